/*
 * Fetches delivery history as a wrapper object and hands its list to the inherited CallBack. The
 * response converter maps the server's "DeliveryReadings" array onto the inner DeliveryHistoryList
 * class, and that class's list field is what OnSuccess receives. A null body yields an empty list
 * instead. Transport failures, unsuccessful statuses and being offline go to OnFailure, while
 * exceptions raised when starting the request are only logged.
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
public class FuelDashboardDeliveryHistory extends BaseClass {

    @Expose
    public Integer GeofenceID;

    @Expose
    public Long EquipmentID;

    @Expose
    public String GeofenceName;

    @Expose
    public String Description;

    @Expose
    public Integer FuelSystemTankID;

    @Expose
    public Double Deliveries;

    /**
     * Runs asynchronously; the result reaches the caller only through CallBack.
     */
    public void List() {

        try {
            if (Global.NetWorkStatus) {

                Call<DeliveryHistoryList> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelDashboardDeliveryHistory();
                call.enqueue(new Callback<DeliveryHistoryList>() {
                    @Override
                    public void onFailure(Call<DeliveryHistoryList> call, Throwable t) {
                        // The failed call is cancelled and the throwable logged, but the caller
                        // gets only the generic WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardDeliveryHistory", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<DeliveryHistoryList> call, Response<DeliveryHistoryList> response) {
                        if (response.isSuccessful()) {
                            DeliveryHistoryList body = response.body();
                            // A null body becomes an empty list, but a body whose list field is
                            // null passes that null on.
                            CallBack.OnSuccess(body != null ? body.DeliveryHistoryList : new ArrayList<FuelDashboardDeliveryHistory>());
                        } else
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }

                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions raised while building or enqueuing the request are logged only; CallBack
            // is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardDeliveryHistory", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public class DeliveryHistoryList {
        @Expose
        @SerializedName("DeliveryReadings")
        public List<FuelDashboardDeliveryHistory> DeliveryHistoryList = new ArrayList<>();
    }
}
