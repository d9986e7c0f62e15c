/*
 * Fetches one summary for a date, site and cycle-time value from the web service and hands it to
 * the inherited CallBack. List checks Global.NetWorkStatus first and reports the offline error
 * without sending a request. Otherwise it enqueues an asynchronous Retrofit call whose JSON wraps
 * the summary under the key dataToReturn, unwrapped through UPRSummaryData. The class is also the
 * payload Gson fills: its Expose fields and the inner EquipmentSummary and HourlyProductionData
 * rows. Results and errors reach the caller only through CallBack.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UPRSummary extends BaseClass {

    @Expose
    public List<HourlyProductionData> HourlyProductionData = null;
    @Expose
    public List<EquipmentSummary> EquipmentSummary = null;
    @Expose
    public Integer TotalCycles;
    @Expose
    public Integer TotalFuel;
    @Expose
    public String Best;
    @Expose
    public String Worst;
    @Expose
    public String IdleTime;
    @Expose
    public Integer Exceptions;
    @Expose
    public Integer TotalProduction;

    public void List(String Date, String SiteID, String cycleTime) {
        try {
            if (Global.NetWorkStatus == false) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            // The three arguments are passed to the request as given, and enqueue returns at once,
            // so List finishes before either callback method runs.
            Call<UPRSummary.UPRSummaryData> _Result = RetrofitClient.GetInstance().WebServiceAPI.GetUPRSummary(Date, SiteID, cycleTime);
            _Result.enqueue(new Callback<UPRSummary.UPRSummaryData>() {
                @Override
                public void onFailure(Call<UPRSummary.UPRSummaryData> call, Throwable t) {
                    // The call is cancelled and t's message is only logged, so the caller sees the
                    // generic Global.WSCallExceptionErrorMessage.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "UPRSummary", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<UPRSummary.UPRSummaryData> call, Response<UPRSummaryData> response) {
                    if (response.isSuccessful()) {
                        // Only the inner summary from the dataToReturn envelope is passed on,
                        // while a non-success status sends the server's error body text to
                        // OnFailure instead.
                        UPRSummary UPRSummaryObj = response.body().UPRSummaryData;
                        CallBack.OnSuccess(UPRSummaryObj);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building or enqueuing the request arrive here, because
            // the callbacks run later, outside this try block.
            Helper.WriteToLog(Constants.AlertType.Error, "UPRSummary", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            CallBack.OnFailure(ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Envelope that matches the service's JSON shape, with the summary mapped from the
     * dataToReturn key.
     */
    public class UPRSummaryData {
        @SerializedName("dataToReturn")
        @Expose
        public UPRSummary UPRSummaryData = new UPRSummary();

    }

    /**
     * One row per haul truck, giving its cycle count, average cycle time and production.
     */
    public class EquipmentSummary {
        @Expose
        public String HaulTruckName;
        @Expose
        public Integer TotalCycles;
        @Expose
        public Double AverageCycleTime;
        @Expose
        public Integer Production;

    }

    /**
     * One row per hour, giving the hour's cycle count against its share of the daily goal.
     */
    public class HourlyProductionData {
        @Expose
        public Date CycleHourDate;
        @Expose
        public String CycleHour;
        @Expose
        public Integer DailyGoalByHour;
        @Expose
        public Integer Cycles;
    }
}
