/*
 * Retrieves the current preventive-maintenance status of each piece of equipment on one job and
 * passes it to the inherited CallBack. List checks the global network flag, then enqueues an
 * asynchronous Retrofit call whose reply is unwrapped from the webPMCurrentStatus key. Records
 * come back in server order, with no sorting or null cleanup. Offline, HTTP and transport errors
 * go to OnFailure.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMEquipment extends BaseClass {

    @Expose
    public Date LastPerformedOn;

    @Expose
    public String LastPerformed = "";

    @Expose
    public String EntityType = "";

    @Expose
    public Long EntityID;

    @Expose
    public String EquipmentDescription = "";

    @Expose
    public Integer JobID;

    @Expose
    public String IntervalName = "";

    @Expose
    public String Interval1 = "";

    @Expose
    public String IntervalType1 = "";

    @Expose
    public String IntervalNameWithCycleInstance;

    @Expose
    public String DueAtInterval1 = "";

    @Expose
    public String TemplateName = "";

    /**
     * Primitive, so a record without this key reads as false.
     */
    @Expose
    public boolean OverDue = false;

    @Expose
    public Date ScheduledOn;

    @Expose
    public Date PerformedOn;

    @Expose
    public Date Completedon;

    /**
     * Primitive long, so a missing ID reads as 0 rather than null.
     */
    @Expose
    public long PMPerformedID;

    @Expose
    public long PMIntervalID;

    /**
     * Gson reads either CompletedBy or PerformedBy from the JSON into this field, so both reply
     * shapes fill it; when written out, it uses CompletedBy.
     */
    @Expose
    @SerializedName(value = "CompletedBy", alternate = "PerformedBy")
    public String CompletedBy = "";

    @Expose
    public String Interval = "";

    @Expose
    public String Jobsite = "";

    @Expose
    public String Notes = "";

    @Expose
    public String ToBePerformed = "";

    /**
     * jobId is passed straight to GetPMEquipments. The outcome arrives later on the callback, and
     * an exception while enqueuing is only logged, with no callback.
     */
    public void List(Long jobId)
    {
        try {
            if(!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            RetrofitClient.GetInstance().WebServiceAPI.GetPMEquipments(jobId).enqueue(new Callback<PMEquipmentList>() {

                @Override
                public void onResponse(Call<PMEquipmentList> call, Response<PMEquipmentList> response) {
                    if (response.isSuccessful()) {
                        List<PMEquipment> logs = response.body().PMEquipmentList;
                        // Handed over as deserialized, so callers deal with server order and any
                        // null fields themselves.
                        CallBack.OnSuccess(logs);
                    } else
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                }

                @Override
                public void onFailure(Call<PMEquipmentList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "PMEquipment", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMEquipment", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class PMEquipmentList
    {
        @SerializedName(value = "webPMCurrentStatus")
        @Expose
        public List<PMEquipment> PMEquipmentList = new ArrayList<>();
    }


}
