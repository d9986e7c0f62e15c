/*
 * Lists the PM entries already performed on one equipment record, fetched from the web service by
 * equipment ID. Each EquipmentPMCompleted holds one performed entry, with dates kept as the
 * strings the server sends. The reply's "PMCompleted" array is mapped through
 * EquipmentPMCompletedList, and its inner list goes to CallBack.OnSuccess, so CallBack must be set
 * before List is called.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPMCompleted extends BaseClass {

    @Expose
    public String PerformedBy;

    /**
     * PerformedOn, ScheduledOn and their CF-suffixed partners are plain strings; nothing here
     * parses them, so their format is whatever the server sends.
     */
    @Expose
    public String PerformedOn;

    @Expose
    public String PerformedOnCF;

    @Expose
    public String ScheduledOn;

    @Expose
    public String ScheduledOnCF;

    @Expose
    public String Interval1;

    @Expose
    public String IntervalType1;

    @Expose
    public String IntervalName;

    @Expose
    public String Notes;

    /**
     * PMIntervalID and PMPerformedID are primitive longs, so a value missing from the JSON leaves
     * 0 rather than null.
     */
    @Expose
    public long PMIntervalID;

    @Expose
    public long PMPerformedID;

    @Expose
    public String ToBePerformed;

    /**
     * Reports OfflineError and makes no request when offline; otherwise passes the unwrapped list
     * to OnSuccess, or Helper.GetErrorBodyString's text to OnFailure on a non-success status.
     */
    public void List(Long equipmentID)
    {
        try
        {
            if (!Global.NetWorkStatus)
            {
                this.CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentPMsCompleted(equipmentID).enqueue(new Callback<EquipmentPMCompletedList>() {
                @Override
                public void onFailure(Call<EquipmentPMCompletedList> call, Throwable t) {

                    call.cancel();

                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPMCompleted", "List() - onFailure():" + t.getMessage() + " -- " +  t.getLocalizedMessage());

                    // The caller sees only the fixed Global.WSCallExceptionErrorMessage; the
                    // throwable's details go to the log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<EquipmentPMCompletedList> call, Response<EquipmentPMCompletedList> response) {

                    if (response.isSuccessful()) {

                        EquipmentPMCompletedList equipmentPMCompletedList = response.body();

                        // The caller receives the inner list, not the wrapper.
                        CallBack.OnSuccess(equipmentPMCompletedList.EquipmentPMCompletedList);
                    }
                    else
                    {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentPMCompleted","List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Maps the reply's "PMCompleted" array; the field starts as an empty ArrayList until Gson sets
     * it.
     */
    public class EquipmentPMCompletedList
    {
        @Expose
        @SerializedName("PMCompleted")
        public List<EquipmentPMCompleted> EquipmentPMCompletedList = new ArrayList<>();
    }
}
