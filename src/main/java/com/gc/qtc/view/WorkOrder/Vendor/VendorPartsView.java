/*
 * Lists the parts recorded on one work order. onCreateView reads the work order ID from
 * Global.CurrentFragment's arguments, creates the header control, loads the work order, shows an
 * add-part action to users without view-only permission, and sends a WorkOrderPart list request.
 * The request's callbacks either attach a WorkOrderPartsAdapter or show the empty message through
 * SetWorkOrderPartsList, which is also handed to the adapter as a reflected Method, and each
 * callback hides the loading dialog.
 */
package com.gc.qtc.view.WorkOrder.Vendor;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderPartsAdapter;
import com.gc.qtc.databinding.VendorpartsviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorPartsView extends Fragment {

    /**
     * Set in onCreateView and read by SetWorkOrderPartsList, the callbacks and onDestroyView.
     */
    private VendorpartsviewBinding ViewBinding;
    /**
     * Loaded only when a non-zero WorkOrderID argument is present; otherwise it stays null.
     */
    private WorkOrder ActiveWorkOrder;


    /**
     * Opens the part editor for a new part: a WorkOrderPart with zero app and detail IDs, null
     * server ID and empty task line and name goes as Gson JSON under CurrentWorkOrderPart,
     * alongside the WorkOrderID string copied from Global.CurrentFragment's arguments.
     */
    private void AddWorkOrderPart() {
        try {
            final WorkOrderPart CurrentWorkOrderPart = new WorkOrderPart();
            CurrentWorkOrderPart.AppWorkOrderPartID = 0L;
            CurrentWorkOrderPart.WorkOrderPartID = null;
            CurrentWorkOrderPart.TaskLine = "";
            CurrentWorkOrderPart.WorkOrderDetailID = 0L;
            CurrentWorkOrderPart.PartName = "";
            Bundle bundle = new Bundle();
            bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
            bundle.putString("CurrentWorkOrderPart", new Gson().toJson(CurrentWorkOrderPart));
            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartManage", bundle);
        } catch (Exception ex) {
            // Any failure, such as missing arguments, is logged and no navigation happens.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "AddWorkOrderPart().Add Part click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Public so onCreateView can find it with getMethod; true shows the RecyclerView and hides the
     * message, false hides the list and shows the localized no-parts text.
     */
    public void SetWorkOrderPartsList(boolean hasList) {
        try {
            if (hasList) {
                ViewBinding.WorkOrderPartsList.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderPartsList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No parts found."));
                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "SetWorkOrderPartsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = (VendorpartsviewBinding) DataBindingUtil.inflate(inflater, R.layout.vendorpartsview, container, false);

            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // Long.valueOf throws on non-numeric text, and the outer catch only logs it; when
                // the key is absent this block is skipped and ActiveWorkOrder stays null.
                Long workOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));

                if (Helper.IsNotNullOrZero(workOrderID)) {
                    // The header control is created before the work order is loaded, both from the
                    // same ID.
                    ViewBinding.WorkOrderHeaderPartsControl.Create(workOrderID, "VendorWorkOrderParts", Global.CurrentFragment.getArguments());
                    ActiveWorkOrder = new WorkOrder().Item(workOrderID);
                } else {
                    // A null or zero ID shows an error, returns to the WorkOrder menu and stops
                    // before any progress dialog is shown.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    MenuAdapter.NavigateToMenu("WorkOrder");
                    return ViewBinding.getRoot();
                }
            }

            LoadingDialog.ShowProgress("");
            // Adding parts is offered only when the WorkOrderViewOnly permission is not allowed.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                ViewBinding.workOrderAddPartContainer.setOnClickListener(view -> AddWorkOrderPart());
                ViewBinding.workOrderAddPartContainer.setVisibility(View.VISIBLE);
            }
            RecyclerView.LayoutManager workOrderPartsManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.WorkOrderPartsList.setLayoutManager(workOrderPartsManager);
            ViewBinding.WorkOrderPartsList.setItemAnimator(new DefaultItemAnimator());

            try {
                // getMethod needs the exact public name and a single boolean parameter; any
                // mismatch throws and the catch below shows the empty state.
                final Method callback = VendorPartsView.this.getClass().getMethod("SetWorkOrderPartsList", boolean.class);
                final WorkOrderPart workOrderPart = new WorkOrderPart();
                // Null or zero IDs become 0L, so an order with AppWorkorderID null and WorkOrderID
                // 42 queries with 0 and 42. If ActiveWorkOrder is null because no ID argument was
                // given, these reads throw and the catch below shows the empty state.
                workOrderPart.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                workOrderPart.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID) ? ActiveWorkOrder.WorkOrderID : 0L;
                workOrderPart.IsCache = Boolean.TRUE;
                workOrderPart.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        // Failure hides the list, hides the loading dialog through the list view,
                        // and shows a generic service error; the message argument is not shown.
                        SetWorkOrderPartsList(false);
                        Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void OnSuccess(Object Data) {
                        try {
                            // Cast without a check; a result that is not a List throws and takes
                            // the catch path.
                            final List<WorkOrderPart> WorkOrderPartsList = (List<WorkOrderPart>) Data;

                            if (Helper.IsNotNullList(WorkOrderPartsList)) {
                                // Replaces the layout manager set before the request with a new
                                // one.
                                RecyclerView.LayoutManager workOrderPartsManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.WorkOrderPartsList.setLayoutManager(workOrderPartsManager);
                                ViewBinding.WorkOrderPartsList.setItemAnimator(new DefaultItemAnimator());

                                // The adapter gets the parts, this fragment and the reflected
                                // SetWorkOrderPartsList Method as an instance-and-method pair.
                                WorkOrderPartsAdapter workOrderPartsAdapter = new WorkOrderPartsAdapter(WorkOrderPartsList, VendorPartsView.this, callback);
                                ViewBinding.WorkOrderPartsList.setAdapter(workOrderPartsAdapter);
                                SetWorkOrderPartsList(true);
                            } else {
                                SetWorkOrderPartsList(false);
                            }
                            // Hidden after the visibility change on both the filled and the empty
                            // branch.
                            Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                        } catch (Exception ex) {
                            SetWorkOrderPartsList(false);
                            Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "GetPartsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // Nothing after this call hides the loading dialog, so it stays up until a
                // callback runs.
                workOrderPart.List();
            } catch (Exception ex) {
                // Setup errors hide the loading dialog, show the empty message and log, without an
                // error dialog.
                Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                SetWorkOrderPartsList(false);
                Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then the binding's root views go to Helper.ClearViews; errors are
            // only logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPartsView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
