/*
 * Represents one stock entry of a material at a location, with its status, value and quantity, and
 * loads every such entry for one material. List() uses this object's MaterialID as the request
 * parameter. It reports offline state, HTTP errors and transport failures through OnFailure. On
 * success it passes a list sorted by CurrentLocation, or an empty list when the body carries no
 * list. toString pairs the location with the quantity for display.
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
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialItem extends BaseClass {
    @Expose
    public Long MaterialID;
    @Expose
    public Long MaterialItemID;
    @Expose
    public String Status;
    @Expose
    public String BarCode;
    @Expose
    public String Notes;
    @Expose
    public String CurrentLocation;
    @Expose
    public String MaterialsName;
    @Expose
    public Double Value;
    @Expose
    public Double Quantity;
    @Expose
    public String PurchasedFrom;
    @Expose
    public String PurchasedOnFormatted;
    @Expose
    public String PurchasedOn;
    @Expose
    public String EntityName;
    @Expose
    public Integer EntityID;
    @Expose
    public Integer MaterialValueChangeID;
    @Expose
    public Integer MaterialStatusChangeID;

    /**
     * Asynchronous: returns as soon as the call is enqueued, and results are delivered later
     * through CallBack.
     */
    public void List() {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            // MaterialID is read from this instance, so it must be set before List() is called.
            Call<MaterialLocationList> call = RetrofitClient.GetInstance().WebServiceAPI.GetMaterialItems(this.MaterialID);
            call.enqueue(new Callback<MaterialLocationList>() {
                @Override
                public void onResponse(Call<MaterialLocationList> call, Response<MaterialLocationList> response) {
                    if (response.isSuccessful()) {
                        // A body without "Data" leaves MaterialLocationList null, because the
                        // field has no initializer. That case becomes an empty list below, so
                        // OnSuccess receives a list on both branches.
                        if (response.body().MaterialLocationList != null) {
                            final List<MaterialItem> list = response.body().MaterialLocationList;
                            if (Helper.IsNotNullList(list)) {
                                // Null locations are replaced by "" in place so that trim() in the
                                // comparator is safe, and even single-item lists go through this
                                // step. Example: "Yard B", null and " annex" sort as "", " annex",
                                // "Yard B".
                                list.forEach(item -> item.CurrentLocation = item.CurrentLocation == null ? "" : item.CurrentLocation);
                                Collections.sort(list, (p1, p2) -> p1.CurrentLocation.trim().compareToIgnoreCase(p2.CurrentLocation.trim()));
                            }
                            CallBack.OnSuccess(list);
                        } else {
                            CallBack.OnSuccess(new ArrayList<MaterialItem>());
                        }
                    } else {
                        // The error body text is both logged and sent to OnFailure.
                        Helper.WriteToLog(Constants.AlertType.Error, "MaterialItem", "List() - onFailure():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<MaterialLocationList> call, Throwable t) {
                    // The failed call is cancelled before the failure is logged and reported with
                    // the generic message.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "MaterialItem", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });

        } catch (
                final Exception ex) {
            // Exceptions raised before the callback is registered are only logged, so CallBack
            // gets nothing in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialItem", "MaterialItemsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    //Override toString() method
    @Override
    public String toString() {
        // Example: CurrentLocation "Shelf 3" with Quantity 2.0 gives "Shelf 3 - 2.0". A null
        // Quantity prints "0", while a null location prints "null".
        return this.CurrentLocation + " - " + (this.Quantity == null ? "0" : this.Quantity);
    }

    /**
     * Envelope for the "Data" array. The list has no default value and can be null, which List()
     * handles.
     */
    public class MaterialLocationList {
        @Expose
        @SerializedName("Data")
        public List<MaterialItem> MaterialLocationList;
    }
}
