/*
 * Shows the vendor's open inspections in a RecyclerView, fetched once when the view is created.
 * onCreateView inflates the layout and sets the header, then either shows the offline message at
 * once or calls InspectionPerformed.ListVendorPortalInspection with a callback that binds the
 * returned list to a VendorInspectionListAdapter. ShowHideDetails is the one switch between the
 * list and the no-result panel. The failure callback and both normal success outcomes end in it,
 * so the panel text matches the network flag read at that moment.
 */
package com.gc.qtc.view.Inspection;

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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Inspection.VendorInspectionListAdapter;
import com.gc.qtc.databinding.VendorinspectionlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorInspectionList extends Fragment {

    /**
     * Binding for the inflated layout, assigned in onCreateView and read later by the request
     * callbacks, ShowHideDetails and onDestroyView; it stays null if inflation throws.
     */
    private VendorinspectionlistBinding ViewBinding;

    /**
     * The message text is set first, whatever show is, so the panel is ready whenever it is
     * revealed. Online it says no inspections were found, offline it shows the offline error. Show
     * true reveals the list and its heading and hides the panel, false does the reverse. Any
     * exception is logged, not thrown.
     */
    public void ShowHideDetails(boolean show) {
        try {
            if (Global.NetWorkStatus) {
                ViewBinding.vendorInspectionNoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No inspections was found."));
            } else {
                ViewBinding.vendorInspectionNoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            if (show) {
                ViewBinding.vendorInspectionNoResultLayout.setVisibility(View.GONE);
                ViewBinding.vendorInspectionList.setVisibility(View.VISIBLE);
                ViewBinding.vendorInspectionsText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.vendorInspectionList.setVisibility(View.GONE);
                ViewBinding.vendorInspectionsText.setVisibility(View.GONE);
                ViewBinding.vendorInspectionNoResultLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorInspectionList", "ShowHideDetails()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.vendorinspectionlist, container, false);
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Open Inspections"), "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Offline, no request is made and the page goes straight to the no-result panel with
            // the offline text.
            if (!Global.NetWorkStatus) {
                ShowHideDetails(false);
            } else {
                // RecyclerView needs a layout manager before it can lay out any items, so it is
                // set before the request that later attaches the adapter.
                LinearLayoutManager llm = new LinearLayoutManager(requireActivity().getApplicationContext());
                ViewBinding.vendorInspectionList.setLayoutManager(llm);
                ViewBinding.vendorInspectionList.setItemAnimator(new DefaultItemAnimator());
                // Held in an array so the callback below can update it
                boolean[] IfDataBind = {true};
                // Each callback below hides this dialog as its first step, so it is closed on
                // success, on failure and on a binding error.
                LoadingDialog.ShowProgress("");

                InspectionPerformed VendorInspectionObj = new InspectionPerformed();
                VendorInspectionObj.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String strResponse) {
                        LoadingDialog.HideProgress();
                        ShowHideDetails(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object objResponse) {
                        try {
                            LoadingDialog.HideProgress();
                            // Unchecked cast of the response. A payload of another type throws
                            // ClassCastException, which the catch below turns into the fallback
                            // text.
                            List<InspectionPerformed> InspectionList = (List<InspectionPerformed>) objResponse;
                            if (Helper.IsNotNullList(InspectionList)) {
                                VendorInspectionListAdapter VendorInspectionListAdapterObj = new VendorInspectionListAdapter(InspectionList);
                                ViewBinding.vendorInspectionList.setAdapter(VendorInspectionListAdapterObj);
                                ShowHideDetails(true);
                            } else {
                                // A null or empty list is recorded as no data, and the check below
                                // then shows the no-result panel.
                                IfDataBind[0] = false;
                            }
                            if (!IfDataBind[0]) {
                                LoadingDialog.HideProgress();
                                ShowHideDetails(false);
                            }
                        } catch (Exception ex) {
                            // On a binding error the list is hidden and the heading view is reused
                            // to say no data was found, instead of switching to the no-result
                            // panel.
                            ViewBinding.vendorInspectionList.setVisibility(View.GONE);
                            ViewBinding.vendorInspectionsText.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.vendorInspectionsText.setVisibility(View.VISIBLE);

                            Constants.AlertType AlertTypeObj = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(AlertTypeObj, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(AlertTypeObj, "VendorInspectionList", "GetVendorInspectionList()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // Starts the fetch. Results arrive only through CallBack, so the callback must be
                // assigned before this call.
                VendorInspectionObj.ListVendorPortalInspection();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorInspectionList", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Passes the root to Helper.ClearViews after the base teardown; an exception here,
            // such as a null binding, is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorInspectionList", "onDestroyView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
