/*
 * Fetches the fault-code list returned by the web service's GetLatestHighFaultCodes call and
 * passes it to the inherited CallBack. List() first checks Global.NetWorkStatus, then enqueues the
 * request asynchronously. Gson maps each entry of the response's Data array onto one instance of
 * this class through the nested wrapper. Every outcome is reported through CallBack.OnSuccess or
 * CallBack.OnFailure, so CallBack must be set before List() is called.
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
public class LatestHighFaultCode extends BaseClass {

    @Expose public Long EquipmentFaultCodeID;
    @Expose public Long EquipmentID;
    @Expose
    @SerializedName(value="CustomerEquipmentID", alternate={"ID"}) public String CustomerEquipmentID;
    @Expose public String MakeModel;
    @Expose public String Module;
    @Expose public String SPN;
    @Expose public String SPNDescription;
    @Expose public String ComponentID;
    @Expose public String FMI;
    @Expose public String FMIDescription;
    @Expose public String OccurrenceCount;
    @Expose public Date LastReportDateTime;
    @Expose public String LastReportDateTimeCF;
    @Expose public Date ClosedOn;
    @Expose public String ClosedOnF;
    @Expose public String ClosedBy;
    @Expose public String Description;
    @Expose public String Severity;
    @Expose public String FaultCodesComponentsMasterDescription;
    @Expose public String FaultCodesSPNDescription;
    @Expose public Double Latitude;
    @Expose public Double Longitude;
    @Expose public String IncidentTimeUTC;
    @Expose public String IncidentTimeCF;
    @Expose public Double IncidentOdometer;
    @Expose public Double IncidentFuelMeter;
    @Expose public Double IncidentHourMeter;
    @Expose public String GeoFencesName;
    public boolean IsHeader;


    public void List() {
        try {
            // When offline no request is built, and the caller receives the offline error message
            // synchronously, before List() returns.
            if (Global.NetWorkStatus) {

                Call<LatestHighFaultCodeList> latestHighFaultCodesCall = null;
                latestHighFaultCodesCall = RetrofitClient.GetInstance().WebServiceAPI.GetLatestHighFaultCodes();
                // enqueue returns immediately and exactly one of onFailure or onResponse runs
                // later, so the result never comes back as List()'s return value.
                latestHighFaultCodesCall.enqueue(new Callback<LatestHighFaultCodeList>() {

                    @Override
                    public void onFailure(Call<LatestHighFaultCodeList> call, Throwable t) {
                        call.cancel();
                        // Network errors are logged, but the caller gets only the generic
                        // web-service error message.
                        Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCode", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(Call<LatestHighFaultCodeList> call, Response<LatestHighFaultCodeList> response) {

                        // Only 2xx statuses count as success. Any other status is logged with its
                        // HTTP code and reported with the generic message rather than the server's
                        // error body.
                        if (response.isSuccessful()) {
                            List<LatestHighFaultCode> latestHighFaultCodes = response.body().LatestHighFaultCodeList;
                            CallBack.OnSuccess(latestHighFaultCodes);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCode", "List() - onResponse(): HTTP " + response.code());
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions thrown while building or enqueuing the call are only logged; CallBack is
            // not invoked on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "LatestHighFaultCode", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Response envelope: the fault-code entries arrive as an array under the JSON key Data.
     */
    public class LatestHighFaultCodeList {
        @Expose
        @SerializedName(value = "Data")
        public List<LatestHighFaultCode> LatestHighFaultCodeList = new ArrayList<>();
    }
}
