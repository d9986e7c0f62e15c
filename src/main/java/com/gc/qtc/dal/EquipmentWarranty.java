/*
 * Holds one warranty record for a piece of equipment and fetches the warranty list for an
 * equipment ID from the web service. List() checks Global.NetWorkStatus, then requests the
 * warranties asynchronously. The nested EquipmentWarrantyList is the response envelope whose
 * "Warranty" array Gson maps into EquipmentWarranty objects, and that list goes to the inherited
 * CallBack's OnSuccess. Errors go to OnFailure, so CallBack must be set before List() is called.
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

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ConstantConditions")
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentWarranty extends BaseClass {

    @Expose
    public Integer EquipmentID;
    @Expose
    public String CustomerEquipmentID;
    @Expose
    public String PartNumber;
    @Expose
    public String WarrantyName;
    @Expose
    public String WarrantyDescription;
    @Expose
    public Date PurchaseDate;
    @Expose
    public String PurchaseDateF;
    @Expose
    public Date StartDate;
    @Expose
    public String StartDateF;
    @Expose
    public Date EndDate;
    @Expose
    public String EndDateF;
    @Expose
    public Double WarrantyHours;
    @Expose
    public Double WarrantyMiles;
    @Expose
    public String Status;
    @Expose
    public String StatusDescription;
    @Expose
    public String PartDescription;
    @Expose
    public String Manufacturer;
    @Expose
    public String SerialNumber;

    /**
     * No-argument constructor for Gson and for callers that only need an instance to call List()
     * on.
     */
    public EquipmentWarranty() {
    }

    /**
     * The equipmentID argument, not the EquipmentID field, selects which warranties are requested.
     */
    public void List(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient
                    .GetInstance()
                    .WebServiceAPI
                    .GetEquipmentWarranty(equipmentID)
                    .enqueue(new Callback<EquipmentWarrantyList>() {
                        @Override
                        public void onResponse(@NotNull Call<EquipmentWarrantyList> call, @NotNull Response<EquipmentWarrantyList> response) {
                            if (response.isSuccessful()) {
                                EquipmentWarrantyList body = response.body();
                                // A successful response with no body yields an empty list instead
                                // of null.
                                EquipmentWarranty.this.CallBack.OnSuccess(body != null ? body.EquipmentWarrantyList : new ArrayList<EquipmentWarranty>());
                            } else {
                                // Non-2xx responses pass the raw error body text with no prefix.
                                EquipmentWarranty.this.CallBack.OnFailure(Helper.GetErrorBodyString(response));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<EquipmentWarrantyList> call, @NotNull Throwable t) {
                            // Cancels the failed call before logging and reporting the generic
                            // web-service error message.
                            call.cancel();
                            String mSqlStmt = "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage();
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", mSqlStmt);
                            EquipmentWarranty.this.CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                        }
                    });
        } catch (Exception e) {
            // Errors while building or enqueuing the request are only logged; CallBack is not
            // invoked on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Response envelope; as a non-static inner class, constructing it directly needs an enclosing
     * EquipmentWarranty instance.
     */
    public class EquipmentWarrantyList {
        @Expose
        @SerializedName("Warranty")
        public List<EquipmentWarranty> EquipmentWarrantyList;

        public EquipmentWarrantyList() {
            // A newly constructed envelope starts with an empty list rather than null.
            EquipmentWarrantyList = new ArrayList<>();
        }
    }
}
