package com.gc.qtc.dal;

import android.annotation.SuppressLint;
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderEquipmentWarranties extends BaseClass {
    @Expose
    public int AppWorkOrderWarrantyID;
    @Expose
    public long AppWorkOrderID;
    @Expose
    public long WorkOrderID;
    @Expose
    @SerializedName(value = "Name")
    public String WarrantyName;
    @Expose
    public String WarrantyDescription;
    @Expose
    public String Manufacturer;
    @Expose
    public String PartNumber;
    @Expose
    public Date EndDate;
    @Expose
    public String EndDateF;
    @Expose
    public Date StartDate;
    @Expose
    public String StartDateF;
    @Expose
    public Double WarrantyHours;
    @Expose
    public Double WarrantyMiles;

    public WorkOrderEquipmentWarranties() {
    }

    /**
     * Requests warranties for the current WorkOrderID; an unset id is sent as 0.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            // When NetWorkStatus is false, the method returns without calling OnSuccess or
            // OnFailure.
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderEquipmentWarranties(this.WorkOrderID).enqueue(new Callback<List<WorkOrderEquipmentWarranties>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<WorkOrderEquipmentWarranties>> call, @NonNull Response<List<WorkOrderEquipmentWarranties>> response) {
                        if (response.isSuccessful()) {
                            List<WorkOrderEquipmentWarranties> workOrderEquipmentWarranties = response.body();
                            // The list is delivered in server order, without sorting.
                            CallBack.OnSuccess(workOrderEquipmentWarranties);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<WorkOrderEquipmentWarranties>> call, @NonNull Throwable t) {
                        // Transport failure forwards the raw throwable message.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions during setup are logged and the caller is not notified.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderEquipmentWarranties",
                    "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
