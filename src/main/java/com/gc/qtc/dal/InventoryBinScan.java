/*
 * Looks up what a scanned code refers to: an item's SKU, name, current stock and the locations
 * holding it, with a quantity for each. The lookup is a single asynchronous Retrofit call whose
 * outcome goes to the inherited CallBack. InventoryBinScanData is the wrapper Gson fills from the
 * "Data" key, and List passes that one InventoryBinScan object, not a list, to OnSuccess.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryBinScan extends BaseClass {
    @Expose
    public String InventoryMasterSKU;
    @Expose
    public String InventoryMasterName;
    @Expose
    public Double CurrentStock;

    /**
     * Each entry is one location holding the item, with the quantity held there.
     */
    @Expose
    public List<InventoryItemLocation> InventoryItemLocations;
    @Expose
    public Integer InventoryLocationID;

    public static class InventoryItemLocation {
        @Expose
        public String InventoryLocationName;
        @Expose
        public String LocationEntityName;
        @Expose
        public String LocationEntityTypeDescription;
        @Expose
        public Double Quantity;
    }

    /**
     * Here "Data" holds a single object rather than an array. The default instance is replaced
     * when Gson finds that key.
     */
    public class InventoryBinScanData {
        @Expose
        @SerializedName("Data")
        public InventoryBinScan InventoryBinScand = new InventoryBinScan();
    }

    /**
     * code is sent unchanged to GetInventoryBinScan. Exceptions while building the call are only
     * logged.
     */
    public void List(String code) {
        try {
            if(!Global.NetWorkStatus){
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<InventoryBinScanData> call = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryBinScan(code);
            call.enqueue(new Callback<InventoryBinScanData>() {
                @Override
                public void onFailure(Call<InventoryBinScanData> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScan", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }

                @Override
                public void onResponse(Call<InventoryBinScanData> call, Response<InventoryBinScanData> response) {
                    // A non-successful response is reported to the caller through OnFailure.
                    if (response.isSuccessful()) {
                        InventoryBinScanData objList = response.body();
                        InventoryBinScan inventoryBinScan = objList.InventoryBinScand;
                        // An exception thrown by the caller's OnSuccess is caught and logged, so
                        // it does not propagate into Retrofit's callback.
                        try {
                            CallBack.OnSuccess(inventoryBinScan);
                        }catch (Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScan",
                                    "List:" +
                                            ex.getMessage() +
                                            ex.getLocalizedMessage() +
                                            Arrays.toString(ex.getStackTrace())
                            );
                        }
                    } else {
                        // Only the HTTP status code is logged, and the caller receives the generic
                        // web-service message rather than the server's error body.
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScan", "List() - onResponse(): HTTP " + response.code());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                }
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScan", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
