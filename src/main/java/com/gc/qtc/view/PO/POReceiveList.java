/*
 * Shows the purchase orders available for receiving, fetched through PurchaseOrder.List and
 * displayed in a list through POReceivedListAdapter. onCreateView shows a progress dialog and the
 * page header, then stops early with a message when offline. Otherwise it builds a collapsible
 * search panel, a vendor picker and a search button, and starts one load for vendor 0. Each load,
 * initial or from the search button, goes through LoadPOReceivedList. Its callback hides the
 * progress dialog and switches between the list and the no-results text. The binding field is
 * shared by setup, the click and search handlers, those callbacks and onDestroyView.
 */
package com.gc.qtc.view.PO;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.PO.POReceivedListAdapter;
import com.gc.qtc.databinding.PoReceiveListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class POReceiveList extends Fragment {
    /**
     * Set in onCreateView and read later by the toggle listener, the search handler, both load
     * callbacks and onDestroyView, so those all work on the views inflated here.
     */
    private PoReceiveListBinding ViewBinding;
    private final List<PurchaseOrder> PurchaseOrderList = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog opened here stays up until the first LoadPOReceivedList call
            // reports back, or until the offline check below hides it.
            LoadingDialog.ShowProgress("");
            // attachToRoot is false because the fragment returns the root view and leaves
            // attaching it to the framework.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.po_receive_list, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Purchase Order Receive"), "PO",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);
            // When offline, the offline message is shown and setup stops here, so the search
            // controls are not built and the initial load below does not run.
            if (!Global.NetWorkStatus) {
                ViewBinding.poReceiveListNoResults.setText("This is not working on offline. Please enable internet and try this page.");
                ViewBinding.poReceiveListNoResults.setVisibility(View.VISIBLE);
                ViewBinding.poReceiveListLayoutContainer.setVisibility(View.GONE);
                ViewBinding.notifyChange();
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            }
            // The panel starts with the "ic_expand" icon, which the toggle below reads as the
            // collapsed state.
            ViewBinding.poReceiveListSearchOptionsControl.Create("Search Options", "ExpandableControlStyle", "colorBlack", "ic_expand",
                    true, false, null, false, null);
            ImageView POReceiveListSearchOptions = ViewBinding.poReceiveListSearchOptionsControl.ExpandableControlRightSideIcon;
            // The panel's open or closed state is not stored in a field; each click reads it back
            // from the icon's content description.
            POReceiveListSearchOptions.setOnClickListener(clickedView -> {
                try {
                    // "ic_collapse" means the filters are showing, so this click hides them and
                    // switches the icon back to "ic_expand"; any other description opens the
                    // panel.
                    if (POReceiveListSearchOptions.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.poReceiveListSearchOptionsControl.SetIcon("ic_expand");
                        ViewBinding.poReceiveListSearchFilterLayout.setVisibility(View.GONE);
                    } else {
                        ViewBinding.poReceiveListSearchOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.poReceiveListSearchFilterLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "POReceiveListSearchOptions(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            ViewBinding.poReceiveListVendorSingleSelect.Create("Vendor", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f
                    , 0f, null, null);
            // Each search shows the progress dialog again, and the load callback hides it.
            // Returning false from this Handler.Callback lets the Handler's own handleMessage run
            // as well.
            Handler POReceiveListSearch = new Handler(message -> {
                LoadingDialog.ShowProgress("");
                Long VendorID = ViewBinding.poReceiveListVendorSingleSelect.GetValue();
                // A null or non-positive selection becomes 0, so an empty picker searches the same
                // way as the initial load. For example, a selected vendor 42 loads vendor 42,
                // while null or -1 loads vendor 0.
                LoadPOReceivedList(VendorID != null && VendorID > 0 ? Long.parseLong(VendorID.toString()) : 0);
                return false;
            });
            // The search handler above is handed to the button here, which is the only link
            // between the button and LoadPOReceivedList.
            ViewBinding.poReceiveListSearchBtn.Create("SEARCH", "", "", 250f,
                    0, null, 0, null, false, POReceiveListSearch);
            // The first load runs with vendor 0 before the user picks anything, and it hides the
            // dialog shown at the top of this method.
            LoadPOReceivedList(Long.valueOf(0));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage()
                    + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // ClearViews runs on the binding root after the base class has torn down the view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage()
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds a fresh PurchaseOrder request for each call, carrying only the vendor ID and a
     * callback. Every outcome of the request lands in that callback, which owns hiding the
     * progress dialog.
     */
    private void LoadPOReceivedList(Long VendorID) {
        try {
            PurchaseOrder purchaseOrder = new PurchaseOrder();
            purchaseOrder.VendorID = VendorID;
            purchaseOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    // On a service failure, both the list wrapper and the inner list are hidden,
                    // the fixed no-results text is shown and a service-error dialog opens.
                    LoadingDialog.HideProgress();
                    ViewBinding.poReceiveListNoResults.setText("No purchase orders  found ");
                    ViewBinding.poReceiveListNoResults.setVisibility(View.VISIBLE);
                    ViewBinding.poReceiveListLayoutContainer.setVisibility(View.GONE);
                    ViewBinding.poReceiveListLayout.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object Result) {
                    try {
                        LoadingDialog.HideProgress();
                        // The result is cast without a check; a non-list result throws here and is
                        // handled by the catch below.
                        List<PurchaseOrder> PurchaseOrderList = (List<PurchaseOrder>) Result;
                        // An empty or rejected result does not open an error dialog, unlike the
                        // failure path.
                        if (Helper.IsNotNullList(PurchaseOrderList)) {
                            ViewBinding.poReceiveListView.setAdapter(new POReceivedListAdapter(PurchaseOrderList));
                            ViewBinding.poReceiveListLayout.setVisibility(View.VISIBLE);
                            ViewBinding.poReceiveListLayoutContainer.setVisibility(View.VISIBLE);
                            ViewBinding.poReceiveListNoResults.setVisibility(View.GONE);
                            ViewBinding.notifyChange();
                        } else {
                            ViewBinding.poReceiveListNoResults.setText("No purchase orders  found ");
                            ViewBinding.poReceiveListNoResults.setVisibility(View.VISIBLE);
                            ViewBinding.poReceiveListLayoutContainer.setVisibility(View.GONE);
                            // Unlike the failure path, this branch leaves poReceiveListLayout
                            // visible and hides only the container.
                            ViewBinding.poReceiveListLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // An error while showing the result falls back to the translated "No data
                        // found." text, shows the service-error dialog and writes a log entry.
                        ViewBinding.poReceiveListLayoutContainer.setVisibility(View.GONE);
                        ViewBinding.poReceiveListNoResults.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewBinding.poReceiveListNoResults.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "GetLoadPOReceivedList():"
                                + e.getMessage()
                                + e.getLocalizedMessage()
                                + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            // CallBack is assigned before List is called, so it is already in place whenever a
            // result is reported.
            purchaseOrder.List();
        } catch (Exception e) {
            // Exceptions raised while building or starting the request are only logged; neither
            // callback runs in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList",
                    "LoadPOReceivedList():Error:"
                            + e.getMessage()
                            + e.getLocalizedMessage()
                            + Arrays.toString(e.getStackTrace()));
        }
    }
}
