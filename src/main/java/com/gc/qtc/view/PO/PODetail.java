/*
 * Shows one purchase order: a collapsible header with vendor, address and reference rows, followed
 * by a list of its order lines. onCreateView opens a progress dialog, inflates the layout and sets
 * the page header. When offline it shows only a message. Otherwise it reads "PurchaseOrderID" from
 * Global.CurrentFragment's arguments, takes the order returned by PurchaseOrder.Item, and fills
 * the binding. Each exit path closes the dialog. The header's right-side icon toggles the header
 * layout, using the icon's content description as the current state.
 */
package com.gc.qtc.view.PO;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.PO.PODetailItemListAdapter;
import com.gc.qtc.databinding.PoDetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PODetail extends Fragment {

    private PoDetailBinding ViewBinding;

    /**
     * Left-pads with '0' to at least length characters and returns longer inputs unchanged. For
     * example, "123" with length 7 gets four zeros and becomes "0000123". A null inputString
     * throws NullPointerException at the first length check.
     */
    private String PadLeft(String inputString, Integer length) {
        if (inputString.length() >= length) {
            return inputString;
        }

        StringBuilder sb = new StringBuilder();
        // The loop adds exactly length minus the input length zeros, so sb ends up with length
        // characters once the input is appended.
        while (sb.length() < length - inputString.length()) {
            sb.append('0');
        }

        sb.append(inputString);

        // This recursive call always stops at the early return, because the string already has
        // exactly length characters.
        return PadLeft(sb.toString(), length);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog is hidden at the end of the try block, or by the catch below
            // when an exception is thrown.
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.po_detail, container, false);

            View PODetailRoot = ViewBinding.getRoot();

            //Set the page header title
            Helper.SetPageHeader(PODetailRoot, Helper.GetLabelFromEnglishText("Purchase Order Detail"), "PO", true , Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);

            // When offline, the items container is hidden and the dialog opened above is closed
            // before this early return.
            if (!Global.NetWorkStatus) {
                ViewBinding.poDetailListNoResults.setText("This is not working on offline. Please enable internet and try this page.");
                ViewBinding.poDetailItemsLayoutContainer.setVisibility(View.GONE);
                ViewBinding.notifyChange();
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            }

            // The id comes from Global.CurrentFragment's arguments, not from this fragment's own
            // arguments. A missing or non-numeric value throws here and goes to the catch, which
            // leaves every header row unset.
            PurchaseOrder poItem = (new PurchaseOrder()).Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("PurchaseOrderID")));
            // If no order is returned, nothing below is filled, and only the page header and the
            // layout's default views are shown.
            if (poItem != null) {
                // A PurchaseOrderNumber of "45" becomes the title "PO-0000045", while numbers with
                // 7 or more characters are kept as they are.
                String poHeaderTitle = "PO-" + PadLeft(poItem.PurchaseOrderNumber, 7);
                //Define an expandable layout
                ViewBinding.poDetailHeaderExpandableControl.Create(poHeaderTitle, "ExpandableControlStyle",
                        "colorHeaderBackgroundGray", "collapse",
                        true, false,
                        null, false, null);

                // The click handler reads the icon's content description as the current state.
                // Create starts it at "collapse", and each branch calls SetIcon with the other
                // word, so clicks alternate between hiding and showing poDetailHeaderLayout as
                // long as SetIcon updates that description.
                ImageView img = ViewBinding.poDetailHeaderExpandableControl.ExpandableControlRightSideIcon;
                img.setOnClickListener(v -> {
                    try {
                        String action = img.getContentDescription().toString();
                        if (action.equalsIgnoreCase("collapse")) {
                            ViewBinding.poDetailHeaderExpandableControl.SetIcon("expand");
                            ViewBinding.poDetailHeaderLayout.setVisibility(View.GONE);
                        } else {
                            ViewBinding.poDetailHeaderExpandableControl.SetIcon("collapse");
                            ViewBinding.poDetailHeaderLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader",
                                "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

                // Each header row splits its width 0.4 for the label and 0.6 for the value, and a
                // null field is shown as "-".
                ViewBinding.poDetailHeaderVendor.Create("Vendor", R.style.TextSmallNormalBase, "Left", 0.4F,
                        "Left", poItem.VendorName != null ? poItem.VendorName : "-",
                        R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray",
                        true, null, null);

                ViewBinding.poDetailHeaderBillingAddress.Create("Billing Address", R.style.TextSmallNormalBase, "Left", 0.4F,
                        "Left", poItem.BillingAddress != null ? poItem.BillingAddress : "-",
                        R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray",
                        true, null, null);

                ViewBinding.poDetailHeaderShippingAddress.Create("Shipping Address", R.style.TextSmallNormalBase, "Left", 0.4F,
                        "Left", poItem.DeliveryAddress != null ? poItem.DeliveryAddress : "-",
                        R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray",
                        true, null, null);

                ViewBinding.poDetailHeaderInternalPO.Create("Internal PO Number", R.style.TextSmallNormalBase, "Left", 0.4F,
                        "Left", poItem.ExternalPurchaseOrderID != null ? poItem.ExternalPurchaseOrderID : "-",
                        R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray",
                        true, null, null);

                ViewBinding.poDetailHeaderReferenceNumber.Create("Reference Number", R.style.TextSmallNormalBase, "Left", 0.4F,
                        "Left", poItem.ReferenceNumber != null ? poItem.ReferenceNumber : "-",
                        R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray",
                        true, null, null);

                // The line list is made visible only when the order has lines; otherwise the
                // container keeps the visibility given by the layout.
                if (Helper.IsNotNullList(poItem.Lines)) {
                    ViewBinding.poDetailItemsLayoutContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
                    ViewBinding.poDetailItemsList.setLayoutManager(layoutManager);
                    ViewBinding.poDetailItemsList.setItemAnimator(new DefaultItemAnimator());

                    PODetailItemListAdapter adapter = new PODetailItemListAdapter(poItem.Lines);
                    ViewBinding.poDetailItemsList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            }

            // Reached on the normal path, including when poItem is null, so the dialog is closed
            // in both cases.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Runs after super.onDestroyView(); exceptions are logged and not rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POReceiveList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
