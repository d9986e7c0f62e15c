/*
 * Fetches telemetry records for one piece of equipment over a date range from the web service and
 * passes them to CallBack.OnSuccess. Gson fills each record's fields from an entry of the reply's
 * "list" array, through the EquipmentTelemetryList wrapper. When offline, on a non-success
 * response or on a transport failure, CallBack.OnFailure is called, each case with its own
 * message. Nothing is stored locally, so no data is available offline.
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
public class EquipmentTelemetry extends BaseClass {
    @Expose
    public Double BurnRate;
    @Expose
    public Double CumulativeFuel;
    @Expose
    public Double CumulativeHours;
    @Expose
    public String Date;
    @Expose
    public Double Distance;
    @Expose
    public Double FuelBurned;
    @Expose
    public Float IdleHours;
    @Expose
    public String JobName;
    @Expose
    public String LocalDateTimeF;
    @Expose
    public String Location;
    @Expose
    public Double Odometer;
    @Expose
    public Double RunTime;

    public EquipmentTelemetry() {
    }

    /**
     * StartDate and EndDate are passed on as they are, with no parsing here, so they must already
     * be in the form the service accepts.
     */
    public void List(Long EquipmentID, String StartDate, String EndDate) {
        try {
            if (Global.NetWorkStatus) {
                Call<EquipmentTelemetryList> Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentTelemetry(EquipmentID, StartDate, EndDate);
                Call.enqueue(new Callback<EquipmentTelemetryList>() {
                    @Override
                    public void onResponse(Call<EquipmentTelemetryList> call, Response<EquipmentTelemetryList> response) {
                        if (response.isSuccessful()) {
                            // The records list can be empty when the range has no data; it is
                            // passed on unchanged.
                            List<EquipmentTelemetry> List = response.body().EquipmentTelemetryList;
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentTelemetryList> call, Throwable t) {
                        // Cancels the failed call, then logs the throwable and reports only the
                        // generic message to the caller.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTelemetry", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Covers only building and enqueuing the call; exceptions caught here reach no
            // callback.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTelemetry", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson target whose one field maps the reply's "list" array.
     */
    public class EquipmentTelemetryList {
        @Expose
        @SerializedName("list")
        public List<EquipmentTelemetry> EquipmentTelemetryList = new ArrayList();
    }
}
