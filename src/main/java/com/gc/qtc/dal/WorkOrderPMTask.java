/*
 * Fetches PM task entries for one customer equipment ID between two PerformedOn bounds. The class
 * is both requester and response model: Gson fills PMTaskLists from the response's "result" key,
 * and List passes that list to CallBack.OnSuccess.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPMTask extends BaseClass {

    /**
     * Filled only on the response instance Retrofit decodes. The instance that calls List is not
     * changed.
     */
    @Expose @SerializedName("result")
    public List<PMTaskList> PMTaskLists = null;


    /**
     * Both bounds are sent as the given strings, with no parsing or format check here, so the
     * caller must use the form the service expects. An exception before the call is queued is only
     * logged.
     */
    public void List(String PerformedOnFrom, String PerformedOnTo, Long CustomerEquipmentId) {
        try {
            // When offline no request is made and CallBack reports a failure.
            if (Global.NetWorkStatus) {
                Call<WorkOrderPMTask>  call =  RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderPM(PerformedOnFrom, PerformedOnTo, CustomerEquipmentId);
                call.enqueue(
                        new retrofit2.Callback<WorkOrderPMTask>() {
                            @Override
                            public void onResponse(Call<WorkOrderPMTask> call, Response<WorkOrderPMTask> response) {
                                if (response.isSuccessful()) {
                                    WorkOrderPMTask mResponse = response.body();
                                    List<PMTaskList> WorkOrderPMList = mResponse.PMTaskLists;
                                    // Passed as decoded, so it stays null when the response has no
                                    // "result" key.
                                    CallBack.OnSuccess(WorkOrderPMList);
                                } else {
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<WorkOrderPMTask> call, Throwable t) {
                                CallBack.OnFailure(t.getMessage());
                            }
                        });
            } else {
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderPMTask", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    public static class PMTaskList {

        @Expose
        public String IntervalName;
        @Expose
        public String PerformedOn;
        @Expose
        public String PMID;
        @Expose
        public Long PMPerformedID;
        @Expose
        public String TemplateName;
        /**
         * Returns PMID, so anything that renders an item through toString shows its PMID.
         */
        @Override
        public String toString() {
            return PMID;
        }
        @Expose
        public String CustomerEquipmentID;
    }


}
