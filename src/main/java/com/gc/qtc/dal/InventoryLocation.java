/*
 * Models an inventory location and fetches the full location list from the web service through the
 * shared Retrofit client. List checks the global network flag, enqueues the request and returns at
 * once. The result arrives later through the CallBack from BaseClass, with null parent IDs
 * replaced by -1.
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
public class InventoryLocation extends BaseClass {

    @Expose
    public String Name;
    @Expose
    public String InventoryLocationPath;
    /**
     * InventoryMasterID and InventoryLocationID are primitive long, so a value absent from the
     * JSON reads as 0, unlike the nullable Long fields below.
     */
    @Expose
    public long InventoryMasterID;
    @Expose
    public long InventoryLocationID;
    @Expose
    public String BarCode;
    @Expose
    public Double CurrentStock;
    @Expose
    public Long ParentInventoryLocationID;
    @Expose
    public Long EntityID;
    @Expose
    public String EntityName;
    @Expose
    public String EntityTypeEntityID;
    @Expose
    public String EntityType;
    @Expose
    public String EntityTypeDescription;
    @Expose
    public String InventoryMasterName;
    @Expose
    public String InventoryMasterSKU;

    /**
     * Takes no filter: the request asks for all locations, and the parsed list itself, not a copy,
     * goes to OnSuccess.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            Call<InventoryLocationList> getInventoryLocationList = RetrofitClient.GetInstance().WebServiceAPI.GetInventoryLocationList();
            getInventoryLocationList.enqueue(new Callback<InventoryLocationList>() {
                @Override
                public void onResponse(Call<InventoryLocationList> call, Response<InventoryLocationList> response) {
                    if (response.isSuccessful()) {
                        InventoryLocationList inventoryList = response.body();

                        List<InventoryLocation> lstInventoryLocation = inventoryList.InventoryLocationList;

                        //Check if parent location is null then make it -1
                        if (Helper.IsNotNullList(lstInventoryLocation)) {
                            // Example: a location with no parent arrives with
                            // ParentInventoryLocationID null and leaves with -1, while one with
                            // parent 7 keeps 7. After this loop no item in the list has a null
                            // parent.
                            lstInventoryLocation.forEach(item -> {
                                if (item.ParentInventoryLocationID == null)
                                    item.ParentInventoryLocationID = -1L;
                            });
                        }

                        // A list that fails the check above is passed on as parsed, without the -1
                        // fill.
                        CallBack.OnSuccess(lstInventoryLocation);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<InventoryLocationList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryLocation", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // Transport failures give the caller a generic message; details go only to the
                    // log.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception ex) {
            // Errors raised while building or enqueuing the call are logged and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryLocation", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The location list is read from the JSON key Data.
     */
    public class InventoryLocationList {
        @SerializedName("Data")
        @Expose
        public List<InventoryLocation> InventoryLocationList = new ArrayList<>();
    }
}
