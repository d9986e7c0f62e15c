package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.NonNull;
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
public class UserOpenPMPart extends BaseClass {
    @Expose
    public int PMPartID;
    @Expose
    public String PartNumber;
    @Expose
    public String PartName;
    @Expose
    public Double Quantity;
    @Expose
    public long PMPerformedID;
    @Expose
    public int PMIntervalID;
    @Expose
    public String PMTaskID;
    @Expose
    public long InventoryMasterID;

    //region Constructors
    public UserOpenPMPart() {
    }

    /**
     * Sets only the name, number, quantity and inventory id, and leaves the other ids at 0 or
     * null. inventoryMasterID is unboxed into a long, so passing null throws NullPointerException.
     */
    public UserOpenPMPart(String partName,
                          String partNumber,
                          Double quantity,
                          Long inventoryMasterID) {
        PartName = partName;
        PartNumber = partNumber;
        Quantity = quantity;
        InventoryMasterID = inventoryMasterID;
    }
    //endregion

    public void List() {
        try {
            // Offline returns at once with the offline message through OnFailure.
            if (!Global.NetWorkStatus) {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            RetrofitClient.GetInstance().WebServiceAPI.GetUserOpenPMParts().enqueue(new Callback<UserOpenPMPartList>() {
                @Override
                public void onResponse(@NonNull Call<UserOpenPMPartList> call, @NonNull Response<UserOpenPMPartList> response) {
                    if (response.isSuccessful()) {
                        UserOpenPMPartList PartsList = response.body();
                        List<UserOpenPMPart> UserOpenPMPartList = PartsList.UserOpenPMPartList;

                        // Names are blank-filled before sorting so compareToIgnoreCase never
                        // receives null. For example, "bolt", null and "Axle" become "", "Axle",
                        // "bolt".
                        if (Helper.IsNotNullList(UserOpenPMPartList)) {
                            UserOpenPMPartList.forEach(p -> p.PartName = (p.PartName == null ? "" : p.PartName));
                            // Sorts the list in place, so the same list object is what OnSuccess
                            // receives.
                            Collections.sort(UserOpenPMPartList, (pp1, pp2) -> pp1.PartName.compareToIgnoreCase(pp2.PartName));
                        }

                        CallBack.OnSuccess(UserOpenPMPartList);
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserOpenPMPartList> call, @NonNull Throwable t) {
                    // Cancels the call first, then logs the throwable's messages and reports the
                    // generic service error message.
                    call.cancel();
                    Helper.WriteToLog(Constants.AlertType.Error, "UserOpenPMPart", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } catch (Exception e) {
            // Setup exceptions are logged only, and no callback fires.
            Helper.WriteToLog(Constants.AlertType.Error, "UserOpenPMPart",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Envelope for the response; its "Data" array is read into the list, which this constructor
     * starts empty.
     */
    public class UserOpenPMPartList {
        @Expose
        @SerializedName(value = "Data")
        public List<UserOpenPMPart> UserOpenPMPartList;

        public UserOpenPMPartList() {
            UserOpenPMPartList = new ArrayList<>();
        }
    }
}
