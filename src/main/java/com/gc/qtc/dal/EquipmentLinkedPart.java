/*
 * Fetches the parts linked to one equipment item from the web service and passes them, sorted by
 * name, to the inherited CallBack; when offline it fails at once with the offline error. Gson maps
 * the reply's "EquipmentParts" array into EquipmentLinkedPartList, and onResponse unwraps that
 * list, cleans it and sorts it before OnSuccess.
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
public class EquipmentLinkedPart extends BaseClass {
    @Expose
    public long EquipmentPartEquipmentID;
    @Expose
    public long EquipmentPartID;
    @Expose
    public String Name;
    @Expose
    public String Manufacturer;
    @Expose
    public String SKU;
    @Expose
    public String Vendor;
    @Expose
    public long InventoryMasterID;

    public void List(Long equipmentID) {
        try {
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }
            Call<EquipmentLinkedPartList> call = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentLinkedParts(equipmentID);
            call.enqueue(new Callback<EquipmentLinkedPartList>() {
                @Override
                public void onResponse(Call<EquipmentLinkedPartList> call, Response<EquipmentLinkedPartList> response) {
                    if (response.isSuccessful()) {
                        List<EquipmentLinkedPart> equipmentLinkedParts = response.body().EquipmentLinkedPartList;
                        // A null or empty list skips the cleanup and the sort and goes to
                        // OnSuccess as it is.
                        if (Helper.IsNotNullList(equipmentLinkedParts)) {
                            equipmentLinkedParts.forEach(e -> {
                                // Null names become "" so the comparison below cannot throw on
                                // null.
                                e.Name = e.Name == null ? "" : e.Name;
                            });
                            // Names are compared without trimming, so leading spaces count: "
                            // zinc" sorts before "Axle" because a space precedes any letter.
                            Collections.sort(equipmentLinkedParts, (a, b) -> a.Name.compareToIgnoreCase(b.Name));
                        }
                        CallBack.OnSuccess(equipmentLinkedParts);
                    }
                    else {
                        // The error body text reaches the caller without any prefix.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<EquipmentLinkedPartList> call, Throwable t) {
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentLinkedPart", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    // The throwable's detail goes to the log only, and the caller receives the
                    // generic message.
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentLinkedPart", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This class serves only as the reply shape, and its list starts empty.
     */
    public class EquipmentLinkedPartList {
        @Expose
        @SerializedName("EquipmentParts")
        public List<EquipmentLinkedPart> EquipmentLinkedPartList = new ArrayList<>();
    }
}
