/*
 * Shows warranty information for one work order: the order's own WarrantyCoverage text and, when
 * online, a list of equipment warranties. onCreateView reads the order ID from
 * Global.CurrentFragment's arguments, loads the order into workOrder and fills the header control.
 * It then sets up a WorkOrderEquipmentWarranties request whose callback either binds a
 * WorkOrderWarrantyAdapter or reveals the status text. Offline, no request is made and only the
 * status text is shown.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderEquipmentWarranties;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderWarrantyAdapter;
import com.gc.qtc.databinding.WorkorderwarrantyviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderWarrantyView extends Fragment {
    /**
     * Starts as a blank WorkOrder, so when the arguments lack "WorkOrderID" the rest of
     * onCreateView runs against that object's unset fields.
     */
    WorkOrder workOrder = new WorkOrder();

    private WorkorderwarrantyviewBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.workorderwarrantyview, container, false);
            // A missing bundle or key skips loading and carries on, rather than showing the error
            // and leaving as a zero ID does.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // Long.parseLong throws NumberFormatException for null or non-numeric text; the
                // outer catch logs it and the bare root is returned.
                long activeWorkOrderId = Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                // An ID of zero shows the error dialog and navigates back to the work order menu.
                if (Helper.IsNotNullOrZero(activeWorkOrderId)) {
                    workOrder = new WorkOrder().Item(activeWorkOrderId);
                    ViewBinding.WarrantyWorkOrderDetailControl.Create(activeWorkOrderId, "WorkOrderDetailWarranty", Global.CurrentFragment.getArguments());
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    MenuAdapter.NavigateToMenu("WorkOrder");
                    return ViewBinding.getRoot();
                }
            }
            // Progress is hidden on every path: the failure callback, the success callback, the
            // HideProgress after the warranty request is set up and the catch around that request.
            LoadingDialog.ShowProgress("");
            // Both descriptions are fixed English strings, not looked up through
            // GetLabelFromEnglishText.
            ViewBinding.WorkOrderWarrantyDescription.setText("Below is the details of any warranty covered for entities worked on this work order.");
            ViewBinding.WorkOrderWarrantyListDescription.setText("Below is the warranty on this equipment that would apply to this work order.");
            try {
                if (Global.NetWorkStatus) {
                    // The coverage text is shown only when online and the order's WarrantyCoverage
                    // is neither null nor empty.
                    if (Helper.IsNotNullOrEmpty(workOrder.WarrantyCoverage)) {
                        ViewBinding.WorkOrderWarrantyDescription.setVisibility(View.VISIBLE);
                        ViewBinding.workOrderWarrantyList.setText(workOrder.WarrantyCoverage);
                        ViewBinding.workOrderWarrantyList.setVisibility(View.VISIBLE);
                    }
                    WorkOrderEquipmentWarranties workOrderEquipmentWarranties = new WorkOrderEquipmentWarranties();
                    workOrderEquipmentWarranties.WorkOrderID = workOrder.WorkOrderID;
                    // IsCache is false here, the opposite of the time-entries request.
                    workOrderEquipmentWarranties.IsCache = Boolean.FALSE;
                    workOrderEquipmentWarranties.List();
                    workOrderEquipmentWarranties.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // On failure, the status text is revealed with whatever text the
                            // layout gives it, and the service error dialog is shown.
                            LoadingDialog.HideProgress();
                            ViewBinding.WorkOrderWarrantyStatusText.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            try {
                                LoadingDialog.HideProgress();
                                List<WorkOrderEquipmentWarranties> warrantiesList = (List<WorkOrderEquipmentWarranties>) result;
                                // A null or empty list reveals only the status text; the list,
                                // divider and list description stay as the layout sets them.
                                if (Helper.IsNotNullList(warrantiesList)) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.WorkOrderWarrantiesListView.setLayoutManager(linearLayoutManager);
                                    ViewBinding.WorkOrderWarrantiesListView.setItemAnimator(new DefaultItemAnimator());
                                    WorkOrderWarrantyAdapter workOrderWarrantyAdapter = new WorkOrderWarrantyAdapter(warrantiesList);
                                    ViewBinding.WorkOrderWarrantiesListView.setAdapter(workOrderWarrantyAdapter);
                                    ViewBinding.warrantyListDivider.setVisibility(View.VISIBLE);
                                    ViewBinding.WorkOrderWarrantyListDescription.setVisibility(View.VISIBLE);
                                    ViewBinding.WorkOrderWarrantiesListView.setVisibility(View.VISIBLE);
                                    Helper.HideLoadingDialog(ViewBinding.WorkOrderWarrantiesListView);
                                } else {
                                    ViewBinding.WorkOrderWarrantyStatusText.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                // Any exception while binding hides the list and sets the status
                                // text to the localized "No data found." before showing it.
                                ViewBinding.WorkOrderWarrantiesListView.setVisibility(View.GONE);
                                ViewBinding.WorkOrderWarrantyStatusText.setText(Helper.GetLabelFromEnglishText("No data found."));
                                ViewBinding.WorkOrderWarrantyStatusText.setVisibility(View.VISIBLE);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyView", "GetWorkOrderEquipmentWarranties():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                } else {
                    // Offline, the warranty request is never built.
                    ViewBinding.WorkOrderWarrantyStatusText.setVisibility(View.VISIBLE);
                }
                LoadingDialog.HideProgress();
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                ViewBinding.WorkOrderWarrantyStatusText.setVisibility(View.VISIBLE);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyView", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Every path returns the root, including after the outer catch has logged a failure
        // partway through setup.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The superclass runs first, then Helper clears the views under the binding root.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
