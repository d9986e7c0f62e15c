/*
 * Asks the web service for the open item counts per module and hands the resulting OpenItem to
 * CallBack. If either the global flag or Helper's live network check reports offline, a locally
 * built OpenItem with zero counts is delivered instead. The server reply is wrapped in
 * OpenItemResult, whose "result" key holds the OpenItem that reaches the caller.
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

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>To get Open Item count for FieldTask, Workorders, Timesheet and Conversations
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenItem extends BaseClass {
    /** Field Task Count. */
    @Expose
    public int FieldTaskCount;
    /** Work order Count. */
    @Expose
    public int WorkOrderCount;
    /** Timesheet Count. */
    @Expose
    public int TimesheetCount;
    /** PM Count. */
    @Expose
    public int PMCount;
    /** Forms Count. */
    @Expose
    public int FormsCount;
    /** Conversations Count. */
    @Expose
    public int ConversationsCount;
    /**EquipmentMoves Count. */
    @Expose
    public int EquipmentMovesCount;
    /**DispatchJobs Count. */
    @Expose
    public int DispatchJobsCount;
    /**Inspections Count. */
    @Expose
    public int InspectionsCount;
    /**Mobile version. */
    @Expose
    public String MobileVersion;

    public OpenItem() {
        super();
    }

    /** to get all open item counts.
     * when offline, zero counts are returned.
     */

    public void List() {
        try {
            // Both the cached flag and the live check must pass. If either fails, the zero-count
            // object is delivered.
            if (Global.NetWorkStatus && Helper.IsNetworkOnline()) {
                // Asynchronous: List returns at once, and the catch below covers only errors
                // raised while building or enqueuing the call.
                RetrofitClient.GetInstance().WebServiceAPI.GetOpenItems().enqueue(new Callback<OpenItemResult>() {
                    @Override
                    public void onFailure(Call<OpenItemResult> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "OpenItem", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<OpenItemResult> call, Response<OpenItemResult> response) {
                        if (response.isSuccessful()) {
                            // The nested OpenItem is passed on, not the wrapper.
                            CallBack.OnSuccess(response.body().OpenItemResult);
                        } else {
                            // The error body is logged only when it is non-empty, but OnFailure
                            // always receives it, even when it is empty.
                            if (Helper.IsNotNullOrEmpty(Helper.GetErrorBodyString(response)))
                                Helper.WriteToLog(Constants.AlertType.Error, "OpenItem", "List() - onFailure():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // FormsCount and InspectionsCount are not set here but are still 0 as int
                // defaults. MobileVersion stays null.
                OpenItem openItem = new OpenItem();
                openItem.FieldTaskCount = 0;
                openItem.WorkOrderCount = 0;
                openItem.TimesheetCount = 0;
                openItem.ConversationsCount = 0;
                openItem.EquipmentMovesCount = 0;
                openItem.DispatchJobsCount = 0;
                openItem.PMCount = 0;
                CallBack.OnSuccess(openItem);
            }
        } catch (
                Exception ex) {
            // Exceptions are only logged, so CallBack is not notified on this path.
            Helper.WriteToLog(Constants.AlertType.Error, "OpenItem", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gson wrapper that maps the reply's "result" key onto OpenItemResult.
     */
    public class OpenItemResult {
        @Expose
        @SerializedName(value = "result")
        public OpenItem OpenItemResult = new OpenItem();
    }

}
