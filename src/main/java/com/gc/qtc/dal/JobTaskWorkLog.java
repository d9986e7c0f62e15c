/*
 * Holds one job task schedule work log and moves it to and from the web service through the shared
 * Retrofit client. Item fetches a single log synchronously and returns it, while List and Store
 * run asynchronously and report only through the inherited CallBack. Each network method first
 * checks Global.NetWorkStatus, and Store sends this same object as the request body, so its fields
 * must be set before it is called. Errors are written with Helper.WriteToLog under the
 * "JobTaskWorkLog" tag.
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
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskWorkLog extends BaseClass {
    /**
     * Fields marked with Expose are the ones Gson reads and writes, both when parsing server
     * replies and when this object is posted or put in Store.
     */
    @Expose
    public String JobTaskScheduleWorkLogID;
    @Expose
    public Long JobTaskScheduleID;
    @Expose
    public String WorkerCount;
    @Expose
    public String Weather;
    @Expose
    public String Time;
    @Expose
    public String Description;
    @Expose
    public boolean SafetyMeetingCompleted;
    @Expose
    public String OverTime;
    @Expose
    public String DoubleTime;
    @Expose
    public String PayrollNote;
    @Expose
    public String Title;

    @Expose
    public String DateF;

    @Expose
    public Date Date;

    /**
     * execute() runs the request on the calling thread. Being offline, a non-2xx reply and any
     * thrown exception all give null, so a caller cannot tell these cases apart.
     */
    public JobTaskWorkLog Item(Long RecordId) {
        try {
            if (!Global.NetWorkStatus) return null;

            Response<JobTaskWorkLog> response = RetrofitClient.GetInstance().WebServiceAPI.GetJobTaskWorkLog(RecordId).execute();

            if (response.isSuccessful()) return response.body();

            return null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Results arrive later in Retrofit's callback, and the caller gets nothing back directly.
     * Success hands the unwrapped list from the "Data" field to CallBack.OnSuccess.
     */
    public void List(Long RecordId, String TradeNo) {
        try {
            // When offline, this reports OfflineError to CallBack, like Store().
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetJobTaskWorkLogList(RecordId, TradeNo).enqueue(new Callback<JobTaskWorkLogList>() {
                @Override
                public void onResponse(Call<JobTaskWorkLogList> call, Response<JobTaskWorkLogList> response) {
                    if (response.isSuccessful()) {
                        CallBack.OnSuccess(response.body().JobTaskWorkLogList);
                    } else {
                        // A non-2xx reply passes the error body text to OnFailure rather than a
                        // list.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JobTaskWorkLogList> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage());
                }
            });

        } catch (Exception ex) {
            // If building or enqueuing the request throws, only the log records it and CallBack is
            // never called.
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<JsonObject> call;
            // A missing or "0" id means the log has not been saved yet
            boolean IsInsertScenario = Helper.IsNullOrEmpty(JobTaskScheduleWorkLogID) || Helper.EqualsIgnoreCase(JobTaskScheduleWorkLogID, "0");

            // For example, an id of "0" or null sends a POST, while "42" sends a PUT with this
            // object as the body.
            if (IsInsertScenario) {
                call = RetrofitClient.GetInstance().WebServiceAPI.PostJobTaskScheduleWorkLog(JobTaskWorkLog.this);
            } else {
                call = RetrofitClient.GetInstance().WebServiceAPI.PutJobTaskScheduleWorkLog(JobTaskWorkLog.this);
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // The flag stops the generic catch below from calling OnFailure after
                        // OnSuccess has already run, for example when OnSuccess itself throws.
                        boolean delivered = false;
                        try {
                            // The Gson JsonObject is converted to text and parsed again as an
                            // org.json JSONObject, because the Helper response checks and
                            // OnSuccess take that type.
                            JSONObject responseObject = new JSONObject(response.body().toString());
                            // A 2xx reply can still carry an error in its body. That case is
                            // logged and its message goes to OnFailure instead of OnSuccess.
                            if (Helper.IsResponseHasNoError(responseObject)) {
                                delivered = true;
                                CallBack.OnSuccess(responseObject);
                            } else {
                                Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "SaveJobTaskWorkLog Failed:" + Helper.GetResponseMessageString(responseObject));
                                CallBack.OnFailure(Helper.GetResponseMessageString(responseObject));
                            }
                        } catch (JSONException e) {
                            // Parse failures are logged and reported to OnFailure.
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            CallBack.OnFailure(e.getMessage());
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                            if (!delivered) CallBack.OnFailure(ex.getMessage());
                        }
                    } else {
                        // The error body is prefixed with "Error " here, unlike the unprefixed
                        // text in List.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "Store()" + t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                    // A failure whose message contains "timeout" is reported like any other
                    // and not re-posted.
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });

        } catch (Exception ex) {
            // As in List, a failure before the request is queued is only logged, so the caller
            // hears nothing.
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskWorkLog", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Models the list reply, whose items are read from the JSON key "Data" into this list.
     */
    public class JobTaskWorkLogList {
        @Expose
        @SerializedName("Data")
        public List<JobTaskWorkLog> JobTaskWorkLogList = new ArrayList<>();
    }
}
