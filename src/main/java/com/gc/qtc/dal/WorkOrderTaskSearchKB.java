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

/**
 * WorkOrderTaskSearchKB is a Data Access Layer class responsible for fetching data related to knowledge base search for work order tasks.
 * It contains properties like WorkOrderTaskID, WorkOrderEntityName, WorkOrderNO, etc.
 *
 * This class extends BaseClass and implements the listing of WorkOrderTaskSearchKB entities.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTaskSearchKB extends BaseClass {

    // Gson annotation is used to indicate the field should be considered for Gson serialization
    @Expose public long WorkOrderTaskID, WorkOrderID;
    @Expose public String WorkOrderEntityName, WorkOrderNO, TaskDetails, Cause, Resolution;

    /**
     * List method retrieves the list of WorkOrderTaskSearchKB entities from the server.
     * If the network is available, it makes a request to the server and retrieves the data.
     * Each fetched item is stamped with this task's WorkOrderTaskID and passed to the success callback.
     * If the request is not successful, the failure callback is triggered.
     */
    public void List() {
        // WorkOrderTaskID must be set before calling, since it is the request parameter. When
        // offline, nothing is requested and neither callback fires. This try covers only building
        // and enqueuing the call; the callbacks run later, outside it.
        try {
            // Check if network is available
            if (Global.NetWorkStatus) {
                // Make a request to the server to get the work order task search KB list
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderTaskSearchKB(WorkOrderTaskID).enqueue(new Callback<WorkOrderSearchKBList>() {
                    @Override
                    public void onFailure(Call<WorkOrderSearchKBList> call, Throwable t) {
                        // If the request fails, call the failure callback
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<WorkOrderSearchKBList> call, Response<WorkOrderSearchKBList> response) {
                        if (response.isSuccessful()) {
                            List<WorkOrderTaskSearchKB> workorderSearchKBList = response.body().WorkOrderSearchKBList;
                            // Whenever Helper.IsNotNullList rejects the list, success still
                            // delivers a fresh empty list, never the rejected value. Stamping
                            // replaces any WorkOrderTaskID the server sent with the one used for
                            // this request, so every item ties back to the calling task.
                            if (Helper.IsNotNullList(workorderSearchKBList)) {
                                // Stamp each item with this task's ID and call the success callback
                                workorderSearchKBList.forEach(e -> e.WorkOrderTaskID = WorkOrderTaskID);
                                CallBack.OnSuccess(workorderSearchKBList);
                            } else {
                                // Nothing returned: report an empty list
                                CallBack.OnSuccess(new ArrayList<>());
                            }
                        } else {
                            // If the request is not successful, call the failure callback with the error message
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // If an exception occurs, write it to the log
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasks", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * WorkOrderSearchKBList is a class that encapsulates a list of WorkOrderTaskSearchKB entities.
     */
    public class WorkOrderSearchKBList {
        /**
         * Maps the "Data" key of the response envelope to the result list.
         */
        @Expose
        @SerializedName("Data")
        public List<WorkOrderTaskSearchKB> WorkOrderSearchKBList = new ArrayList<>();
    }
}
