/*
 * Each instance is one element of a fetched list of fuel figures, and List requests that whole
 * list and hands the deserialized items to the inherited CallBack. Being offline, transport
 * failures and unsuccessful statuses go to CallBack.OnFailure. Exceptions thrown while starting
 * the request are only logged.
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelBurntSevenDays extends BaseClass {

    @Expose
    public String Name;

    @Expose
    public Integer GeoFenceID;

    @Expose
    public Double FuelLast7Days;

    @Expose
    public Double IdleFuel;

    @Expose
    public Date EndDate;

    /**
     * Fetches the list and passes it to CallBack.OnSuccess, an empty or null body included. An
     * unsuccessful status is reported through CallBack.OnFailure.
     */
    public void List() {

        try {
            if (Global.NetWorkStatus) {

                Call<List<FuelBurntSevenDays>> call = RetrofitClient.GetInstance().WebServiceAPI.GetFuelBurntSevenDays();
                call.enqueue(new Callback<List<FuelBurntSevenDays>>() {
                    @Override
                    public void onFailure(Call<List<FuelBurntSevenDays>> call, Throwable t) {
                        // The failed call is cancelled and the throwable is logged, while the
                        // caller sees only the generic WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelBurntSevenDays", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<List<FuelBurntSevenDays>> call, Response<List<FuelBurntSevenDays>> response) {
                        if (response.isSuccessful()) {
                            List<FuelBurntSevenDays> fuelBurntSevenDays = response.body();
                            // Because both branches pass the same value, OnSuccess may receive
                            // null and callers must check it before iterating.
                            if (Helper.IsNotNullList(fuelBurntSevenDays)) {
                                    CallBack.OnSuccess(fuelBurntSevenDays);
                            } else {
                                CallBack.OnSuccess(fuelBurntSevenDays);
                            }
                        } else {
                            // Unlike the other fetches in this package, an unsuccessful status
                            // reports the generic message, not the server's error body.
                            CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Only exceptions raised while building or enqueuing the request reach here; they are
            // logged and CallBack is not told.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelBurntSevenDays", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
