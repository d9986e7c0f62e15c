/*
 * Models dispatch jobs and reads or updates them through the web service, reporting through the
 * CallBack inherited from BaseClass. List fetches a DispatchJobList envelope whose Data holds the
 * TodayJobs list plus the pre-trip and post-trip inspection fields. It hands that whole envelope
 * to OnSuccess without reading its HasError or Message. Store sends this instance's
 * DispatchJobTaskDriverID and Status to the status endpoint and decides success from the parsed
 * reply. Both methods check Global.NetWorkStatus first and deliver their results only
 * asynchronously.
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchJob extends BaseClass {

    /**
     * Identifies the record whose status Store changes; set it before calling Store.
     */
    @Expose
    public Long DispatchJobTaskDriverID;
    @Expose
    public String CustomerEquipmentID;
    @Expose
    public Integer EquipmentID;
    @Expose
    public Date StartTime;
    @Expose
    public String DelayedStatus;
    @Expose
    public String RejectedStatus;
    @Expose
    public Integer TripCount;
    @Expose
    public String StartTimeFormatted;
    @Expose
    public String Supervisors;
    /**
     * Each pickup point carries a name and a latitude/longitude pair as boxed Doubles, which stay
     * null when the JSON omits them.
     */
    @Expose
    public List<PickupLocation> PickupLocations;
    @Expose
    public String DropoffLocation;
    @Expose
    public String Instructions;
    /**
     * The status value that Store sends; set it to the new status before calling Store.
     */
    @Expose
    public String Status;
    @Expose
    public String AcceptStatus;
    @Expose
    public String CompleteStatus;
    @Expose
    public String TemporaryHoldStatus;
    @Expose
    public String EmergencyStatus;
    /**
     * The Show flags are boxed Booleans, so a missing JSON value leaves null rather than false,
     * and unboxing such a field throws.
     */
    @Expose
    public Boolean ShowEmergencyButton;
    @Expose
    public Boolean ShowAcceptButton;
    @Expose
    public Boolean ShowRejectedButton;
    @Expose
    public Boolean ShowTemporaryHoldButton;
    @Expose
    public Boolean ShowCompletedButton;
    @Expose
    public Boolean ShowDelayedButton;


    /**
     * Payload of the List response: the TodayJobs list together with pre-trip and post-trip
     * inspection fields (Show and View flags, performed IDs, template IDs, and inspection type and
     * ID strings) and an EquipmentID. Unlike the other holders here, it is a static nested class.
     */
    public static class Data {
        @Expose
        @SerializedName("TodayJobs")
        public List<DispatchJob> TodayJobs;
        @Expose
        public Boolean ShowPreTripInspection;
        @Expose
        public Boolean ShowPostTripInspection;
        @Expose
        public Boolean ViewPreTripInspection;
        @Expose
        public Long ViewPreTripInspectionPerformedID;
        @Expose
        public Boolean ViewPostTripInspection;
        @Expose
        public Long ViewPostTripInspectionPerformedID;
        @Expose
        public Integer PreTripInspectionTemplateID;
        @Expose
        public String PreTripInspectionDispatchJobInspectionType;
        @Expose
        public String PreTripInspectionDispatchJobTaskDriverIDs;
        @Expose
        public Integer PostTripInspectionTemplateID;
        @Expose
        public String PostTripInspectionDispatchJobInspectionType;
        @Expose
        public String PostTripInspectionDispatchJobTaskDriverIDs;
        @Expose
        public Long EquipmentID;

    }

    public class PickupLocation {
        @Expose
        public String Name;
        @Expose
        public Double Latitude;
        @Expose
        public Double Longitude;

    }

   /**
    * Envelope of the List response; HasError and Message come from the server and are left for the
    * caller to check.
    */
   public class DispatchJobList {
        @Expose
        public DispatchJob.Data Data;
        @Expose
        public Boolean HasError;
        @Expose
        public String Message;

    }

    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetDispatchJobs().enqueue(new Callback<DispatchJobList>() {
                @Override
                public void onResponse(Call<DispatchJobList> call, Response<DispatchJobList> response) {
                    // response.isSuccessful() is true
                    // if response code is 200, 201 ..etc.
                    if (response.isSuccessful()) {
                       DispatchJobList list = response.body();
                        // The whole envelope is passed on, so the caller reads Data.TodayJobs and
                        // must itself look at HasError and Message.
                        CallBack.OnSuccess(list);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<DispatchJobList> call, Throwable ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "List()-onFailure():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Store(){
        try
        {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // Both values travel as request arguments; nothing else from this instance is sent.
            RetrofitClient.GetInstance().WebServiceAPI.PutDispatchJobsStatus(this.DispatchJobTaskDriverID, this.Status).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The reply text is reparsed as org.json so that Helper can check its
                            // error flag and message.
                            JSONObject json = new JSONObject(response.body().toString());
                            if (Helper.IsResponseHasNoError(json)) {
                                CallBack.OnSuccess(json);
                            } else {
                                CallBack.OnFailure(Helper.GetResponseMessageString(json));
                            }
                        } catch (JSONException jex) {
                            // A parse failure is only logged, so the caller gets no callback; any
                            // other exception below also reports the generic error message.
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "Store():" + jex.getMessage() + jex.getLocalizedMessage() + Arrays.toString(jex.getStackTrace()));
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "Store():" + ex.getMessage() + " -- " + ex.getLocalizedMessage());
                    // The Throwable's text goes only to the log; the caller sees the generic
                    // message.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building or enqueueing the call end here, with no
            // callback to the caller.
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJob", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
