/*
 * Fetches the parts required for one work order task from the web service and hands the decoded
 * list to the CallBack inherited from BaseClass. List only enqueues an asynchronous Retrofit call
 * when Global.NetWorkStatus is set. Gson fills instances of this class from the "Data" array of
 * the response wrapper. The @Expose fields take part in that mapping, while the quantity-on-hand
 * and selection fields carry no @Expose and are set by the caller.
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
public class WorkOrderPartsRequired extends BaseClass {

    @Expose public Long WorkOrderPartRequiredID, WorkOrderTaskID;
    @Expose public Long SourceID, GearFlowQuoteID;
    @Expose public String Source, PartNumber, PartName, Notes, GearFlowURL, GearFlowStatus, InventoryItemLocationID;
    @Expose public Double Quantity;

    public Double InventoryItemLocationActualQuantity;

    public boolean IsSelected;

    /*#region API Methods */
    public void List(Long workOrderTaskID) {
        try {
            // With no network no request is made and neither OnSuccess nor OnFailure runs, so a
            // caller waiting on CallBack gets no answer.
            if (Global.NetWorkStatus)
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderPartsRequired(workOrderTaskID).enqueue(new Callback<WorkOrderPartRequiredList>() {
                    @Override
                    public void onFailure(Call<WorkOrderPartRequiredList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<WorkOrderPartRequiredList> call, Response<WorkOrderPartRequiredList> response) {
                        // A non-2xx response goes to OnFailure with the server's error body text
                        // instead of a list.
                        if (response.isSuccessful()) {
                            List<WorkOrderPartsRequired> WorkOrderPartRequiredList = response.body().WorkOrderPartRequiredList;
                            CallBack.OnSuccess(WorkOrderPartRequiredList);
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                });
        } catch (Exception ex) {
            // Only exceptions thrown while building or enqueuing the call reach here. Request
            // errors arrive in onFailure, and this path logs without calling CallBack.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsRequired", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /*#endregion */

    public class WorkOrderPartRequiredList {
        /**
         * Receives the "Data" array of the response body.
         */
        @Expose @SerializedName("Data") public List<WorkOrderPartsRequired> WorkOrderPartRequiredList = new ArrayList<>();
    }
}
