/*
 * Reads and posts work order merges through the web service and reports results to CallBack, which
 * this class never assigns. List asks for the merge list for a customer number and work order ID
 * and hands the decoded list to OnSuccess. Store posts a pair of work order IDs to
 * PostWorkOrderMergeList and hands the parsed response to OnSuccess. Unlike WorkOrderExpense.List,
 * both methods report OfflineError as a failure when there is no network.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import static com.gc.qtc.framework.Constants.ErrorMessages.OfflineError;

/**
 * Requires API level 24 like the other classes here, so callers on older devices must not use it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderMerge extends BaseClass {
    @Expose
    public String Description;
    @Expose
    public long WorkOrderID;

    /**
     * Sends the WorkOrderID parameter, not the field. An exception before the call is queued is
     * only logged.
     */
    public void List(final String CustomerNumber, final long WorkOrderID) {
        try {
            if (Global.NetWorkStatus) {
                Call<WorkOrderMergeList> call = RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderMergeList(CustomerNumber, WorkOrderID);
                call.enqueue(new retrofit2.Callback<WorkOrderMergeList>() {
                    @Override
                    public void onResponse(Call<WorkOrderMergeList> call, Response<WorkOrderMergeList> response) {
                        if (response.isSuccessful()) {
                            WorkOrderMergeList mResponse = response.body();
                            List<WorkOrderMerge> List = mResponse.WorkOrderMergeList;
                            // The list goes to OnSuccess as decoded, with no check for null or
                            // empty.
                            CallBack.OnSuccess(List);
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<WorkOrderMergeList> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            } else {
                CallBack.OnFailure(OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderMerge", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Both IDs pass straight to the call; none of this object's fields are used.
     */
    public void Store(Long WorkOrderId, Long MergeFromWorkOrderID) {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostWorkOrderMergeList(WorkOrderId, MergeFromWorkOrderID);
                call.enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The body is converted to an org.json JSONObject through its
                                // text. If this conversion or OnSuccess throws, the error is only
                                // logged and CallBack gets no failure.
                                JSONObject ResponseModel = new JSONObject(response.body().toString());
                                CallBack.OnSuccess(ResponseModel);
                            } catch (JSONException e) {
                                Helper.WriteToLog(AlertType.Error, "WorkOrderMerge", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            } catch (Exception e) {
                                Helper.WriteToLog(AlertType.Error, "WorkOrderMerge", "Store()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            }
                        } else {
                            // Error bodies reach OnFailure with "Error " in front.
                            CallBack.OnFailure("Error " + Helper.GetErrorBodyString(response));
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The message and localized message are joined with " -- ". For a
                        // Throwable that does not override getLocalizedMessage, the two halves are
                        // the same text.
                        CallBack.OnFailure(t.getMessage() + " -- " +t.getLocalizedMessage());
                    }
                });
            } else {
                CallBack.OnFailure(OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "WorkOrderMerge", "Store():" +ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //WorkOrderMergeList model from API
    public class WorkOrderMergeList {
        /**
         * Gson fills this from the "Data" array of the merge list response.
         */
        @Expose @SerializedName("Data")
        public List<WorkOrderMerge> WorkOrderMergeList= new ArrayList<>();
    }
}
