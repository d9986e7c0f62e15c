/*
 * Lists knowledge base results for one work order task. When the device is offline it shows the
 * offline message at once and makes no request. Otherwise it sets a page header whose back arrow
 * leads to WorkOrderDetailTasks and starts WorkOrderTaskSearchKB.List for the task ID in the
 * arguments. The callback then shows the results through WorkOrderTaskKBAdapter, "No result
 * found." for an empty reply, or the offline message on failure.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrderTaskSearchKB;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderTaskKBAdapter;
import com.gc.qtc.databinding.WorkordertasksearchkbBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Lint marks this class as usable only from API level R (30) upward.
 */
@RequiresApi(api = Build.VERSION_CODES.R)
public class WorkOrderSearchKB extends Fragment {

    /**
     * Set in onCreateView and read by the asynchronous callback and by onDestroyView.
     */
    private WorkordertasksearchkbBinding ViewBinding;

    public WorkOrderSearchKB(){
        //Blank Constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layInflater, @Nullable ViewGroup layContainer, @Nullable Bundle itemBundle) {
        try {
            ViewBinding = DataBindingUtil.inflate(layInflater, R.layout.workordertasksearchkb, layContainer, false);

            //API Call
            LoadingDialog.ShowProgress("");
            // The offline check runs before the header is set, so an offline page shows only the
            // status text; the progress dialog opened just above is hidden at once.
            if(!Global.NetWorkStatus){
                LoadingDialog.HideProgress();
                ViewBinding.SearchKBStatusTextView.setVisibility(View.VISIBLE);
                String text = Constants.ErrorMessages.OfflineError.GetErrorMessage();
                ViewBinding.SearchKBStatusTextView.setText(text);
                ViewBinding.WorkOrderSearchKBListView.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }

            // This fragment's own arguments are read here, and containsKey is called on them
            // below, so the bundle has to be present.
            Bundle menuBundle = getArguments();
            // Header name parentID , SubPageName
            String page_title = Helper.GetLabelFromEnglishText("Search Knowledge Base");
            // Back arrow target "WorkOrderDetailTasks" and the same bundle are handed to the
            // header, so going back reopens the task page with these arguments.
            Helper.SetPageHeader(
                    ViewBinding.getRoot(),
                    page_title,
                    "Work Order Details",
                    true,
                    Constants.NavigationIconType.BackArrow.name(),
                    "WorkOrderDetailTasks",
                    menuBundle,
                    null,
                    false,
                    false,
                    null,
                    "",
                    null,
                    null
            );

            // A missing WorkOrderTaskID falls back to "0", which parses to 0L. A non-numeric value
            // throws in parseLong and is only logged by the outer catch.
            String WorkOrderTaskID = menuBundle.containsKey("WorkOrderTaskID") ? menuBundle.getString("WorkOrderTaskID") : "0";
            WorkOrderTaskSearchKB workOrderTaskSearchKB = new WorkOrderTaskSearchKB();
            workOrderTaskSearchKB.WorkOrderTaskID = Long.parseLong(WorkOrderTaskID);

            workOrderTaskSearchKB.CallBack = new CustomCallBack() {
                public void OnSuccess(Object callbackResponse) {
                    // The dialog is hidden first, so it closes whichever branch follows.
                    LoadingDialog.HideProgress();
                    List<WorkOrderTaskSearchKB> workOrderTaskSearchKBList = (List<WorkOrderTaskSearchKB>) callbackResponse;
                    if (Helper.IsNotNullList(workOrderTaskSearchKBList)) {
                        WorkOrderTaskKBAdapter WorkOrderTaskKBAdapter = new WorkOrderTaskKBAdapter(workOrderTaskSearchKBList);
                        ViewBinding.WorkOrderSearchKBListView.setAdapter(WorkOrderTaskKBAdapter);

                        ViewBinding.WorkOrderSearchKBListView.setVisibility(View.VISIBLE);
                    } else {
                        // A null or empty result shows the translated "No result found." text in
                        // place of the list.
                        ViewBinding.SearchKBStatusTextView.setVisibility(View.VISIBLE);
                        ViewBinding.SearchKBStatusTextView.setText(Helper.GetLabelFromEnglishText("No result found."));

                        ViewBinding.WorkOrderSearchKBListView.setVisibility(View.GONE);
                    }
                }

                // Any failure shows the offline error text; errorMsg is not displayed.
                public void OnFailure(String errorMsg) {
                    LoadingDialog.HideProgress();
                    ViewBinding.SearchKBStatusTextView.setVisibility(View.VISIBLE);
                    String text = Constants.ErrorMessages.OfflineError.GetErrorMessage();
                    ViewBinding.SearchKBStatusTextView.setText(text);

                    ViewBinding.WorkOrderSearchKBListView.setVisibility(View.GONE);
                }
            };
            // Starts the request; results arrive only through the callback above.
            workOrderTaskSearchKB.List();

        } catch (Exception ex) {
            // Only logs; the inflated root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearchKB", "onCreateView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views of the root kept in ViewBinding after the superclass has torn down
            // the view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderSearchKB", "onDestroyView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
