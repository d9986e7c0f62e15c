/*
 * Submits a batch of operator time entries to the web service in one POST. Callers fill
 * OperatorTimeEntryList and call Store, which serializes the list with a default Gson, wraps it as
 * a UTF-8 JSON body and enqueues it. The reply is converted to an org.json object and judged by
 * Helper.IsResponseHasNoError, then sent to OnSuccess whole or to OnFailure as a message.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OperatorTimeEntry extends BaseClass {

    public List<OperatorTimeEntry> OperatorTimeEntryList;

    @Expose
    public String UserID;

    @Expose
    public String CostCodeID;

    @Expose
    public String StartTime;

    @Expose
    public String EndTime;

    @Expose
    public Boolean IstoBeDeleted;

    @Expose
    public Integer Duration;

    @Expose
    public String Notes;

    @Expose
    public String WorkDoneOnEntityType;

    @Expose
    public String WorkDoneOnEntityID;

    @Expose
    public String CostCodeItem;

    @Expose
    public String UserName;

    @Expose
    public String SubEntityType;

    @Expose
    public String EntitySubID;

    @Expose
    public String Name;

    @Expose
    public String TimesheetID;

    @Expose
    public Long TimeEntryID;

    @Expose
    public String PhaseCodeID;

    @Expose
    public String PhaseCodeName;

    @Expose
    @SerializedName("EntryDate")
    public Date EntryDate;

    @Expose
    public String WorkDoneOnEntityName;

    @Expose
    public String RepairTypeID;



    /**
     * OperatorTimeEntryList must be set beforehand; a null list is serialized as the JSON literal
     * null and still posted. The result is reported asynchronously through the inherited CallBack.
     */
    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Gson gson = new Gson();
            String request =  gson.toJson(OperatorTimeEntryList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request);
            RetrofitClient.GetInstance().WebServiceAPI.PostOperatorTimeEntry(body).enqueue(new Callback<JsonObject>() {

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject res = null;
                        try {
                            // Round-trips the Gson JsonObject through its text so the
                            // org.json-based helpers can read it.
                            res = new JSONObject(response.body().toString());

                            // Success depends on the reply's content, not just the HTTP status, so
                            // a 2xx reply that reports an error still ends in OnFailure with its
                            // message.
                            if (Helper.IsResponseHasNoError(res))
                                CallBack.OnSuccess(res);
                            else CallBack.OnFailure(Helper.GetResponseMessageString(res));
                        } catch (JSONException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "OperatorTimeEntry", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            // OnFailure is called here only when the body could not be parsed into
                            // res.
                            if (res == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "OperatorTimeEntry", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            if (res == null)
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                    else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }


                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Unlike the list loaders, this handler does not cancel the call, and the
                    // caller receives the throwable's own message text rather than the generic
                    // service error.
                    Helper.WriteToLog(Constants.AlertType.Error, "OperatorTimeEntry", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A timeout, too, is reported as a failure and not resent, since the server
                    // may already have stored the entries.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });

        } catch (Exception ex) {
            // Catches failures while serializing or enqueuing; these are logged, and no callback
            // is made.
            Helper.WriteToLog(Constants.AlertType.Error, "OperatorTimeEntry", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
