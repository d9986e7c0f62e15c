/*
 * Loads the fuel dashboard tank reconciliation from the web service and passes it to the inherited
 * CallBack. When offline, List reports the offline error and sends no request. When online, it
 * enqueues an asynchronous Retrofit call whose body is a raw String, so the caller receives
 * unparsed text. TankReconHeader declares a header row with group, geofence, equipment, controller
 * and tank ids, but List does not fill it.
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

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelDashboardTankRecon extends BaseClass {

    /**
     * An inner, non-static class, so each instance needs an enclosing FuelDashboardTankRecon; it
     * only declares exposed fields.
     */
    public class TankReconHeader {
        @Expose
        public String TankGroupName;
        @Expose
        public String Description;
        @Expose
        public String GeofenceName;
        @Expose
        public Integer EquipmentID;
        @Expose
        public Integer FuelSystemControllerID;
        @Expose
        public Integer FuelSystemTankID;
    }


    /////////////////////////////////////SERVER MANIPULATION FUNCTIONS//////////////////////////////////////////
    public void List() {
        try {

            if (Global.NetWorkStatus == false) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            } else {
                RetrofitClient client = RetrofitClient.GetInstance();
                Call<String> call = client.WebServiceAPI.GetFuelDashboardTankRecon();
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardTankRecon", ("List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage()));
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }


                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // Only 2xx statuses count as success; any other status forwards the error
                        // body text instead.
                        if (response.isSuccessful()) {
                            CallBack.OnSuccess(response.body());
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }

        } catch (Exception ex) {
            // Logs exceptions thrown while building or enqueuing the call; errors inside the
            // callbacks happen after List returns and are not caught here.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelDashboardTankRecon", ("List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace())));
        }
    }
}
