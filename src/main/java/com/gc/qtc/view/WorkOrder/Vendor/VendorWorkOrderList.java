/*
 * Shows the vendor's work orders as a vertical list, or a message in place of the list. On view
 * creation it inflates the data-bound layout and sets the page header. When the network flag is
 * off, it shows the offline message and returns without fetching anything. Otherwise it shows a
 * loader and asks a WorkOrder object for the vendor portal work orders. The callback hides the
 * loader and then either binds an adapter over the returned list or switches to the message.
 * ShowHideDetails picks the message text from the same network flag and toggles which of the two
 * views is visible.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.WorkOrder.VendorWorkOrderListAdapter;
import com.gc.qtc.databinding.VendorworkorderlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorWorkOrderList extends Fragment {
    /**
     * Set in onCreateView and read by ShowHideDetails, the request callback and onDestroyView, so
     * each of those relies on onCreateView having run first.
     */
    private VendorworkorderlistBinding ViewBinding;

    // shows and hides the workorders view
    public void ShowHideDetails(boolean status) {
        // Any exception is logged and swallowed, so callers such as the request callback carry on
        // without it.
        try {
            // set info message.
            if (Global.NetWorkStatus) {
                // The message text is set on every call, even when the list is shown, so it always
                // matches the current network flag whenever the message becomes visible.
                ViewBinding.vendorWorkOrderNoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No work order was found."));
            } else {
                ViewBinding.vendorWorkOrderNoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // true shows the list and hides the message; false does the reverse, so after each
            // call only one of the two is visible.
            if (status) { // visible.
                ViewBinding.noResultText.setVisibility(View.GONE);
                ViewBinding.vendorWorkOrderList.setVisibility(View.VISIBLE);
            } else { // hidden.
                ViewBinding.vendorWorkOrderList.setVisibility(View.GONE);
                ViewBinding.noResultText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderList", "ShowHideDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // onCreateView override method
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater Inflater, @Nullable ViewGroup Container, @Nullable Bundle SavedInstanceState) {
        try {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            ViewBinding = (VendorworkorderlistBinding) DataBindingUtil.inflate(Inflater, R.layout.vendorworkorderlist, Container, false);
            View rootView = ViewBinding.getRoot();
            // set page header.
            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Work Orders"), "Work Order", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            // When offline, the layout manager and the request are skipped; ShowHideDetails(false)
            // reads the same flag and so shows the offline error text.
            if (!Global.NetWorkStatus) // offline
            {
                ShowHideDetails(false);
                return ViewBinding.getRoot();
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.vendorWorkOrderList.setLayoutManager(layoutManager); // set linear layout manager.
            ViewBinding.vendorWorkOrderList.setItemAnimator(new DefaultItemAnimator()); // set default animator.
            // The loader is shown before the request starts; both callback branches hide it again.
            LoadingDialog.ShowProgress("");
            WorkOrder oWorkOrder = new WorkOrder();
            // The callback is assigned before ListVendorPortalWorkOrder is called so that the
            // result has somewhere to go.
            oWorkOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Error) {
                    LoadingDialog.HideProgress();
                    ShowHideDetails(false);
                    // show error.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object obj) {
                    // hide progress bar.
                    LoadingDialog.HideProgress();
                    // Unchecked cast: the success result is expected to be a list of WorkOrder.
                    List<WorkOrder> WorkOrderList = (List<WorkOrder>) obj;
                    // When Helper.IsNotNullList rejects the list, no adapter is set and the
                    // no-result message is shown instead.
                    if (Helper.IsNotNullList(WorkOrderList)) {
                        // set adapter.
                        VendorWorkOrderListAdapter adapter = new VendorWorkOrderListAdapter(WorkOrderList);
                        ViewBinding.vendorWorkOrderList.setAdapter(adapter);
                        ShowHideDetails(true);
                    } else {
                        ShowHideDetails(false);
                    }
                }
            };
            oWorkOrder.ListVendorPortalWorkOrder();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached both on the normal path and after a logged exception.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then Helper.ClearViews is given the binding's
            // root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
