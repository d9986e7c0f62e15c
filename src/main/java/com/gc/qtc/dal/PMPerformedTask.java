/*
 * Models the result of one task inside a PMPerformed record and saves it to the web service. The
 * constructor fills in the task's identity and outcome. Store then sends the whole object as the
 * request body and reports the outcome through the CallBack inherited from BaseClass. When
 * Global.NetWorkStatus is false, Store sends nothing and reports an offline error instead.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformedTask extends BaseClass {
    /**
     * A primitive long, so it holds 0 rather than null when it is never set.
     */
    @Expose
    public long InspectionPerformedID;

    @Expose
    public Long PMTaskID;
    @Expose
    public Integer TimeSpent;
    @Expose
    public String Notes;
    @Expose
    public Boolean Completed;
    @Expose
    public String Task;

    @Expose
    public Long PMPerformedID;
    /**
     * The constructor sets neither PMPerformedTaskID nor PMEquipmentTaskID, so both stay null
     * unless assigned afterwards.
     */
    @Expose
    public Long PMPerformedTaskID;
    @Expose
    public Integer PMEquipmentTaskID;

    @Expose
    public Long InspectionTemplateID;

    /**
     * Links a photo ID to its task. Being an inner class, each instance is created through an
     * enclosing PMPerformedTask.
     */
    public class PMPerformedTaskPhotos {
        @Expose
        public Long PMPerformedTaskPhotoID;
        @Expose
        public Long PMPerformedTaskID;
    }

    /**
     * Starts as an empty list rather than null, so photos can be added without a null check.
     */
    @Expose
    public List<PMPerformedTaskPhotos> PMPerformedTaskPhotos = new ArrayList<>();

    /**
     * Fills only the fields passed in; every other ID keeps its default until the caller assigns
     * it.
     */
    public PMPerformedTask(Long PMPerformedID, Long PMTaskID, String Task, Boolean Completed, String Notes, Integer TimeSpent, Long InspectionTemplateID) {
        this.PMPerformedID = PMPerformedID;
        this.PMTaskID = PMTaskID;
        this.Task = Task;
        this.Completed = Completed;
        this.Notes = Notes;
        this.TimeSpent = TimeSpent;
        this.InspectionTemplateID = InspectionTemplateID;
    }

    public void Store() {
        try {
            if (Global.NetWorkStatus) {
                // The object itself is the body, so every field it serializes is sent, rather than
                // a hand-built map as in PMPerformed.Store.
                RetrofitClient.GetInstance().WebServiceAPI.PutPMPerformedTask(this).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Stays null until the body is read, so the catches below report only
                            // a failure that came before a callback was delivered.
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response.body().toString());
                                // Success depends only on the presence of a result key, and its
                                // value is never inspected, so a body of {"result": false} still
                                // reaches OnSuccess.
                                if (jsonObject.has("result")) {
                                    CallBack.OnSuccess(jsonObject);
                                } else
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));

                            } catch (final JSONException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (jsonObject == null)
                                    CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                            } catch (final Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (jsonObject == null)
                                    CallBack.OnFailure(ex.getMessage() + " -- " + ex.getLocalizedMessage());
                            }

                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));

                        // A failure whose message contains "timeout" is reported like any other
                        // and not re-sent.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }
                });
            } else
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

        } catch (final Exception ex) {
            // An exception thrown while the request is built or enqueued is only logged, and
            // CallBack is not called.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTask", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public String toString() {
        // The Task text is what shows wherever the object is rendered as a string.
        return Task;
    }
}
