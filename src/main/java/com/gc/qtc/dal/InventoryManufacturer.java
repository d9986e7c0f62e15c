/*
 * Fetches manufacturer names from the web service and hands them back as InventoryManufacturer
 * objects, one per name. List checks the global network flag, enqueues the request and returns.
 * The response, a bare list of strings under InventoryManufacturers, is wrapped later and
 * delivered through the CallBack from BaseClass.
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
public class InventoryManufacturer extends BaseClass {
    /**
     * Holds one name when the object is built by List.
     */
    @Expose
    public String Manufacturer = null;

    @Expose
    public List<String> InventoryManufacturers = null;

    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<InventoryManufacturerList> getInventoryManufacturerList = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryManufacturer();
            getInventoryManufacturerList.enqueue(new Callback<InventoryManufacturerList>() {
                @Override
                public void onResponse(Call<InventoryManufacturerList> call, Response<InventoryManufacturerList> response) {
                    if (response.isSuccessful()) {

                        InventoryManufacturerList inventoryList = response.body();
                        List<String> lstInventoryManufacturer = inventoryList.InventoryManufacturerList;
                        // Always a new list, so OnSuccess gets an empty list rather than null when
                        // the server sends no names.
                        List<InventoryManufacturer> return_lstInventoryManufacturer = new ArrayList<>();

                        if (Helper.IsNotNullList(lstInventoryManufacturer)) {
                            // Order and duplicates are kept: ["Acme", "Zed", "Acme"] gives three
                            // objects in that order, each with only Manufacturer set.
                            for (String str : lstInventoryManufacturer) {
                                InventoryManufacturer item = new InventoryManufacturer();
                                item.Manufacturer = str;
                                return_lstInventoryManufacturer.add(item);
                            }
                        }
                        CallBack.OnSuccess(return_lstInventoryManufacturer);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<InventoryManufacturerList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryManufacturer", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Transport failures reach the caller as a generic message; the detail is only
                    // logged.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Errors while building or enqueuing the call are logged only, and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryManufacturer", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Response shape: the strings are read from the JSON key InventoryManufacturers.
     */
    public class InventoryManufacturerList {
        @SerializedName("InventoryManufacturers")
        @Expose
        public List<String> InventoryManufacturerList = new ArrayList<>();
    }
}
