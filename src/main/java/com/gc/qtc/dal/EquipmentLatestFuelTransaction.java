/*
 * Fetches the latest fuel transactions for one equipment item from the web service and returns
 * them through the inherited CallBack; when offline it fails at once with the offline error. The
 * reply arrives wrapped in EquipmentLatestFuelTransactionsList, whose "FuelTransactions" array
 * Gson maps into the inner list, and only that list is passed on. Nothing is cached or stored
 * locally.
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
public class EquipmentLatestFuelTransaction extends BaseClass {
    @Expose
    public long FuelTransactionID;
    @Expose
    public String ExternalEquipmentID;
    @Expose
    public String OperatorID;
    @Expose
    public Date TransactionDateTime;
    @Expose
    public String TransactionDateTimeCF;
    /**
     * Volume starts at 0.0 rather than null on instances created through the constructor.
     */
    @Expose
    public Double Volume = 0.0;

    public void List(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // The second argument is always the fixed value 0; only the equipment ID varies
            // between calls.
            Call<EquipmentLatestFuelTransactionsList> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentLatestFuelTransactions(equipmentID, (long) 0);
            call.enqueue(new Callback<EquipmentLatestFuelTransactionsList>() {
                @Override
                public void onResponse(Call<EquipmentLatestFuelTransactionsList> call, Response<EquipmentLatestFuelTransactionsList> response) {
                    if (response.isSuccessful()) {
                        List<EquipmentLatestFuelTransaction> equipmentLatestFuelTransactions = response.body().EquipmentLatestFuelTransactionsList;
                        // The list is passed on unsorted, exactly as Gson built it.
                        CallBack.OnSuccess(equipmentLatestFuelTransactions);
                    }
                    else {
                        // Server errors reach the caller as "Error " followed by the error body
                        // text.
                        CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<EquipmentLatestFuelTransactionsList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentLatestFuelTransaction", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // The throwable's message goes only to the log, and callers see the generic
                    // message.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentLatestFuelTransaction", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This non-static inner class serves only as the reply shape, and its list field starts as an
     * empty list.
     */
    public class EquipmentLatestFuelTransactionsList {
        @Expose
        @SerializedName("FuelTransactions")
        public List<EquipmentLatestFuelTransaction> EquipmentLatestFuelTransactionsList = new ArrayList<>();

        public EquipmentLatestFuelTransactionsList() {
        }
    }
}
