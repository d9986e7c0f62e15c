/*
 * Fetches the tire records for one piece of equipment from the web service and passes them to
 * CallBack.OnSuccess. The reply is a bare JSON array, so Retrofit converts it directly into
 * List<EquipmentTire> and no wrapper class is needed. When offline, on an error status or on a
 * transport failure, OnFailure is called, each case with its own message. The method returns
 * before the reply arrives.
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
public class EquipmentTire extends BaseClass {
    @Expose
    public Double CurrentHourMeter;
    @Expose
    public Double CurrentOdometer;
    @Expose
    public Long EquipmentID;
    @Expose
    public Double InitialHourMeter;
    @Expose
    public Double InitialOdometer;
    @Expose
    public String LocationEntityName;
    @Expose
    public String Manufacturer;
    @Expose
    public String Model;
    @Expose
    public String PartNumber;
    @Expose
    public String Position;
    /**
     * Held as a Date, so Gson must be able to parse the service's date text. PurchaseDateF beside
     * it stays plain text.
     */
    @Expose
    public Date PurchaseDate;
    @Expose
    public String PurchaseDateF;
    @Expose
    public String RimWidth;
    @Expose
    public String SerialNumber;
    @Expose
    public String Shop;
    @Expose
    public String Size;
    @Expose
    public Long TireID;
    @Expose
    public String Weight;

    public EquipmentTire() {
    }

    public void List(Long EquipmentID) {
        try {
            if (Global.NetWorkStatus) {
                // The declared type is the list itself, because the reply body is a top-level
                // array.
                Call<List<EquipmentTire>> Call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentTires(EquipmentID);
                Call.enqueue(new Callback<List<EquipmentTire>>() {
                    @Override
                    public void onResponse(Call<List<EquipmentTire>> call, Response<List<EquipmentTire>> response) {
                        if (response.isSuccessful()) {
                            List<EquipmentTire> List = response.body();
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    // Cancels the failed call, logs the throwable's message, and sends the caller
                    // the generic message.
                    @Override
                    public void onFailure(Call<List<EquipmentTire>> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTire", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Logs failures to build or enqueue the call; the caller gets no answer in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTire", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
