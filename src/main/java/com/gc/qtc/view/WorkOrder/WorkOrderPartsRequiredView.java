/*
 * Shows the parts required for one work order, or a text label in their place when the list is
 * empty, the fetch fails or the device is offline. onCreateView reads the work order ID from the
 * arguments of Global.CurrentFragment, builds the header and, when online, asks
 * WorkOrderPartsRequired for the list through a callback. A successful, non-empty result fills the
 * list adapter and, when the GearFlowIntegration company attribute is on, reveals an underlined
 * link to the GearFlowRequest page. onDestroyView clears the inflated views.
 */
package com.gc.qtc.view.WorkOrder;

import android.graphics.Paint;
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
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderPartsRequiredAdapter;
import com.gc.qtc.databinding.WorkorderpartsrequiredviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N) public class WorkOrderPartsRequiredView extends Fragment {
    /**
     * Bound in onCreateView and read by both fetch callbacks and onDestroyView.
     */
    private WorkorderpartsrequiredviewBinding ViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorderpartsrequiredview, container, false);
            // Load values from previous page if exists
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // A null or non-numeric string makes Long.valueOf throw; the outer catch only logs
                // and the bare layout is returned without label or fetch.
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                if (Helper.IsNotNullOrZero(WorkOrderID)) {
                    // Load work order header
                    ViewBinding.WorkOrderHeaderPartsControl.Create(WorkOrderID, "WorkOrderPartsRequiredParts", Global.CurrentFragment.getArguments());
                } else {
                    // An ID that fails Helper.IsNotNullOrZero shows an error, opens the work order
                    // menu and returns at once, skipping the progress dialog and the fetch.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    // Navigate to workorder page
                    MenuAdapter.NavigateToMenu("WorkOrder");
                    return ViewBinding.getRoot();
                }
            }

            LoadingDialog.ShowProgress("");
            ViewBinding.WorkOrderPartsLabel.setText(Helper.GetLabelFromEnglishText("Parts Required"));

            // Fetch parts required items and bind it with list
            try {
                // Parts are fetched only when Global.NetWorkStatus is true; otherwise the offline
                // message takes the list's place.
                if (Global.NetWorkStatus) {
                    WorkOrderPartsRequired PartsReqList = new WorkOrderPartsRequired();
                    PartsReqList.CallBack = new CustomCallBack() {
                        // A failed fetch hides the list, shows the empty-list text and a generic
                        // service error dialog; errorMessage is not displayed.
                        @Override public void OnFailure(String errorMessage) {
                            ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.GONE);
                            ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No parts required found for this work order."));
                            ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }

                        @Override public void OnSuccess(Object data) {
                            try {
                                // Unchecked cast: data of another type throws ClassCastException
                                // and ends in the catch below.
                                List<WorkOrderPartsRequired> PartsRequiredList = (List<WorkOrderPartsRequired>) data;
                                if (Helper.IsNotNullList(PartsRequiredList)) {
                                    WorkOrderPartsRequiredAdapter adapter = new WorkOrderPartsRequiredAdapter(PartsRequiredList);
                                    ViewBinding.WokrOrderPartsRequiredList.setAdapter(adapter);
                                    ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.VISIBLE);

                                    // Check for Gearflow integration
                                    if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.GearFlowIntegration.GetCompanyAttributeName())) {
                                        ViewBinding.SendGearflowQuote.setVisibility(View.VISIBLE);
                                        // Show underline to the request quote label
                                        ViewBinding.SendGearflowQuote.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                                        ViewBinding.SendGearflowQuote.setOnClickListener(view -> {
                                            // Passes this fragment's own getArguments(), not those
                                            // of Global.CurrentFragment used elsewhere on the
                                            // page.
                                            SubMenuAdapter.NavigateToSubMenu("GearFlowRequest", getArguments());
                                        });
                                    }
                                } else {
                                    ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.GONE);
                                    ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No parts required found for this work order."));
                                    ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.GONE);
                                // Errors while building the list show 'No data found.' instead of
                                // the empty-list wording, together with a service error dialog and
                                // a log entry.
                                ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No data found."));
                                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsRequiredView", "GetWorkOrderPartsRequired():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    };
                    // The ID is parsed again from Global.CurrentFragment; if that fragment has no
                    // arguments, getArguments() returns null, and the exception lands in the catch
                    // below, which shows the empty-list label.
                    PartsReqList.List(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
                } else {
                    ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.GONE);
                    // The offline message goes through the same label lookup as the other texts.
                    ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                    ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Setup errors show the empty-list label and are logged, with no dialog.
                ViewBinding.WokrOrderPartsRequiredList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No parts required found for this work order."));
                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsRequiredView", "onCreateView:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsRequiredView", "onCreateView()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Also returned after the early exit's catch paths, so the layout is shown in whatever
        // state setup reached.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs before Helper.ClearViews is given the binding root; an
            // exception in either is logged, not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsRequiredView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
