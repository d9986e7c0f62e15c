/*
 * Loads one purchase order by the id in the current fragment's arguments and shows its header
 * fields, item and payment lists, and a shipping section. onCreateView inflates the layout and
 * sets the page header. It gives a new PurchaseOrder a callback and then asks it for the vendor
 * PO. All screen filling happens in that callback's OnSuccess, which writes into the shared
 * ViewBinding field. A "Closed" status gives a read-only shipping summary; any other status gives
 * inputs whose UPDATE button stores a separate PurchaseOrder and reopens this screen.
 * onDestroyView clears the inflated views.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PO.VendorPODetailItemListAdapter;
import com.gc.qtc.data.Adapter.PO.VendorPODetailPaymentListAdapter;
import com.gc.qtc.databinding.VendorPoDetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment for a single vendor purchase order; the class as a whole is limited to API N and up,
 * and onCreateView further to API R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorPODetail extends Fragment {

    /*#region Variables */

    private final List<PurchaseOrder> PurchaseOrderList = new ArrayList<>();
    /**
     * Set by the inflate in onCreateView and read later by every callback, click handler and
     * onDestroyView, so they all work on the same view tree.
     */
    private VendorPoDetailBinding ViewBinding;

    /*#endregion */

    /*#region Overridden methods */

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception from inflating, header setup, argument parsing or the load request is
        // logged here, and the method still goes on to return the root view.
        try {

            //Show Wait progress
            LoadingDialog.ShowProgress("");

            /*Data Binding for View*/
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.vendor_po_detail, container, false);

            //view root binding
            View root = ViewBinding.getRoot();

            /*#region Load Navigation menu */

            Helper.SetPageHeader(
                    root,
                    Helper.GetLabelFromEnglishText("Purchase Order Detail"),
                    "PO",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    false,
                    null,
                    "",
                    null,
                    null);

            /*#endregion */

            //If Net work is not available then show message
            if(!Global.NetWorkStatus){

                // Offline, the page shows this text and hides the items container, but there is no
                // return, so the load request below is still issued.
                ViewBinding.vendorPODetailListNoResults.setText("This is not working on offline. Please enable internet and try this page.");
                // Only the items container is hidden here; the success callback sets it back to
                // VISIBLE when it binds a non-empty item list.
                ViewBinding.vendorPODetailItemsLayoutContainer.setVisibility(View.GONE);

                // Re-evaluates all binding expressions so the text and visibility just set are
                // applied to the layout.
                ViewBinding.notifyChange();
                ViewBinding.getRoot();
            }

            /*#region Item PO and assign response events */

            PurchaseOrder PurchaseOrder = new PurchaseOrder();

            // The callback is attached before ItemVendorPO is called, so the loaded order can be
            // delivered to it.
            PurchaseOrder.CallBack = new CustomCallBack() {
                // On a failed load only the progress dialog is closed; no message is shown and the
                // layout keeps its inflated defaults.
                @Override
                public void OnFailure(String errorMessage) {

                    //Hide progress
                    LoadingDialog.HideProgress();

                }

                // Every header row, list and shipping control is built here, from the order
                // returned by the load.
                @Override
                public void OnSuccess(Object response) {

                    //hide Loading
                    LoadingDialog.HideProgress();

                    // The response is expected to be a PurchaseOrder; a null one leaves the screen
                    // unfilled.
                    PurchaseOrder purchaseOrder = (PurchaseOrder) response;

                    // Header rows use label weight 0.4 and value weight 0.6, and most fall back to
                    // "-" when the field is null.
                    if(purchaseOrder != null){

                        /*#region Header */

                        ViewBinding.vendorPODetailHeaderExpandableControl.Create("Purchase Order Detail", "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false, null, false, null);

                        //Action for images
                        ViewBinding.vendorPODetailHeaderExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(view -> {

                            // The listener runs on a later tap, outside onCreateView's try, so it
                            // catches and logs its own errors.
                            try {

                                // The clicked view is the control's right-side icon, cast so its
                                // content description can be read.
                                ImageView imageView = (ImageView)view;

                                // The control was created with "collapse", so while the icon reads
                                // "collapse" the header is open and a tap hides it; any other
                                // description opens it again.
                                if(imageView.getContentDescription().toString().equalsIgnoreCase("collapse")){

                                    // Switches the icon to "expand" so the next tap takes the else
                                    // branch and shows the header.
                                    ViewBinding.vendorPODetailHeaderExpandableControl.SetIcon("expand");
                                    // GONE removes the header rows from layout entirely rather
                                    // than leaving blank space.
                                    ViewBinding.vendorPODetailHeaderLayout.setVisibility(View.GONE);
                                }
                                else{

                                    // Restores the "collapse" icon so the next tap hides the
                                    // header again.
                                    ViewBinding.vendorPODetailHeaderExpandableControl.SetIcon("collapse");
                                    // Makes the header rows visible again when the user expands
                                    // the control.
                                    ViewBinding.vendorPODetailHeaderLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            catch (Exception ex) {
                                // Logs any failure from the toggle so a bad icon state does not
                                // crash the tap handler.
                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        });

                        //Internal PO number
                        ViewBinding.vendorPODetailHeaderInternalPONumber.Create("Internal PO Number", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.ExternalPurchaseOrderID != null ?  purchaseOrder.ExternalPurchaseOrderID : "-", R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Status
                        ViewBinding.vendorPODetailHeaderStatus.Create("Status", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.Status != null ?  purchaseOrder.Status : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Vendor name
                        ViewBinding.vendorPODetailHeaderVendor.Create("Vendor", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.VendorName != null ?  purchaseOrder.VendorName : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Email
                        ViewBinding.vendorPODetailHeaderEmail.Create("Email", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.VendorEmail != null ?  purchaseOrder.VendorEmail : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Address
                        ViewBinding.vendorPODetailHeaderBillingAddress.Create("Billing Address", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.BillingAddress  != null ?  purchaseOrder.BillingAddress : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Shipping
                        ViewBinding.vendorPODetailHeaderShippingAddress.Create("Shipping Address", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.DeliveryAddress  != null ?  purchaseOrder.DeliveryAddress : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Order Placed
                        String orderPlaced = purchaseOrder.OrderPlacedFormatted != null && !purchaseOrder.OrderPlacedFormatted.isEmpty() ? purchaseOrder.OrderPlacedFormatted : "-";
                        // Here both null and empty fall back to "-", while rows such as VendorName
                        // fall back only on null, so an empty string there shows blank.
                        ViewBinding.vendorPODetailHeaderOrderPlaced.Create("Order Placed", R.style.TextSmallNormalBase, "Left",0.4f,"Left", orderPlaced,  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Expected Delivery Date
                        String expectedDeliveryDate = purchaseOrder.ExpectedDeliveryDateFormatted != null && !purchaseOrder.ExpectedDeliveryDateFormatted.isEmpty() ? purchaseOrder.ExpectedDeliveryDateFormatted : "-";
                        // Built the same way as Order Placed: a null or empty formatted date shows
                        // "-".
                        ViewBinding.vendorPODetailHeaderExpectedDelivery.Create("Expected Delivery", R.style.TextSmallNormalBase, "Left",0.4f,"Left", expectedDeliveryDate,  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Shipping Method
                        ViewBinding.vendorPODetailHeaderShippingMethod.Create("Shipping Method", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.ShippingMethod  != null ?  purchaseOrder.ShippingMethod : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                        //Reference Number
                        ViewBinding.vendorPODetailHeaderReferenceNumber.Create("Reference Number", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.ReferenceNumber  != null ?  purchaseOrder.ReferenceNumber : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);


                        // Terms is shown only when it has text; visibility is set in both branches
                        // so the row never keeps an earlier state.
                        if(purchaseOrder.Terms != null && !purchaseOrder.Terms.isEmpty()){

                            // Made visible explicitly before the row is filled, since the else
                            // branch may have hidden it.
                            ViewBinding.vendorPODetailHeaderTerms.setVisibility(View.VISIBLE);

                            // TopLeft caption with weights 0.0 and 1.0 gives the terms value the
                            // full row width, which suits long text.
                            ViewBinding.vendorPODetailHeaderTerms.Create("Terms", R.style.TextSmallNormalBase, "TopLeft",0.0f,"Left", purchaseOrder.Terms,  R.style.ListItemValueTextStyle,1.0f,"left", "colorBackgroundGray", true,null, null);
                        }
                        else {

                            //Hide terms
                            ViewBinding.vendorPODetailHeaderTerms.setVisibility(View.GONE);
                        }
                        // The Notes row first gets Description here; for a "Closed" order the
                        // shipping section creates this same row again with ShippingNotes, so the
                        // later call sets its content.
                        if(purchaseOrder.Description != null && !purchaseOrder.Description.isEmpty()){

                            // Made visible explicitly before the row is filled, since the else
                            // branch may have hidden it.
                            ViewBinding.vendorPODetailHeaderNotes.setVisibility(View.VISIBLE);
                            //Notes
                            ViewBinding.vendorPODetailHeaderNotes.Create("Notes", R.style.TextSmallNormalBase, "TopLeft",0.0f,"Left", purchaseOrder.Description,  R.style.ListItemValueTextStyle,1.0f,"left", "colorBackgroundGray", true,null, null);
                        }
                        else {

                            //Hide notes
                            ViewBinding.vendorPODetailHeaderNotes.setVisibility(View.GONE);

                        }

                        /*#endregion */

                        if(purchaseOrder.Items != null){

                            // Items is serialized to JSON and parsed back so the adapter receives
                            // an ArrayList<PurchaseOrder.Items> whatever collection type Items
                            // holds.
                            String PurchaseOrderItems = new Gson().toJson(purchaseOrder.Items);

                            // Guards the parse so an empty JSON string is not handed to Gson.
                            if(PurchaseOrderItems != null && !PurchaseOrderItems.isEmpty()){

                                // The anonymous TypeToken subclass keeps the generic element type,
                                // which erasure would otherwise lose, so Gson builds Items objects
                                // rather than maps.
                                ArrayList<PurchaseOrder.Items> purchaseItems = new Gson().fromJson(PurchaseOrderItems, new TypeToken<ArrayList<PurchaseOrder.Items>>() {}.getType());

                                // If the list fails this check, the items container keeps whatever
                                // visibility it already had.
                                if(Helper.IsNotNullList(purchaseItems)){

                                    /*#region Bind Items */

                                    //Show items layout
                                    ViewBinding.vendorPODetailItemsLayoutContainer.setVisibility(View.VISIBLE);

                                    // requireActivity throws IllegalStateException if the fragment
                                    // is no longer attached when the response arrives.
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VendorPODetail.this.requireActivity().getApplicationContext());
                                    // Lays out the item rows as a vertical list.
                                    ViewBinding.vendorPODetailItemsList.setLayoutManager(mLayoutManager);
                                    // Uses the standard add, remove and change animations for item
                                    // rows.
                                    ViewBinding.vendorPODetailItemsList.setItemAnimator(new DefaultItemAnimator());

                                    //assign data source to adaptor
                                    VendorPODetailItemListAdapter vendorPODetailItemListAdapter = new VendorPODetailItemListAdapter(purchaseItems);

                                    //assign adaptor
                                    ViewBinding.vendorPODetailItemsList.setAdapter(vendorPODetailItemListAdapter);

                                    // Asks the list to bind every row of the new adapter.
                                    vendorPODetailItemListAdapter.notifyDataSetChanged();

                                    /*#endregion */
                                }
                            }
                        }

                        /*#region Bind Payments */


                        if(Helper.IsNotNullList(purchaseOrder.Payments)){

                            //Show payment layout
                            ViewBinding.vendorPODetailPaymentsLayoutContainer.setVisibility(View.VISIBLE);

                            // The payments list gets its own LayoutManager because one instance
                            // cannot be attached to two RecyclerViews.
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VendorPODetail.this.requireActivity().getApplicationContext());
                            // Lays out the payment rows as a vertical list.
                            ViewBinding.vendorPODetailPaymentsList.setLayoutManager(mLayoutManager);
                            // Uses the standard add, remove and change animations for payment
                            // rows.
                            ViewBinding.vendorPODetailPaymentsList.setItemAnimator(new DefaultItemAnimator());

                            //assign data source to adaptor
                            VendorPODetailPaymentListAdapter vendorPODetailPaymentListAdapter = new VendorPODetailPaymentListAdapter(purchaseOrder.Payments);

                            //assign adaptor
                            ViewBinding.vendorPODetailPaymentsList.setAdapter(vendorPODetailPaymentListAdapter);

                            // Asks the list to bind every payment row.
                            vendorPODetailPaymentListAdapter.notifyDataSetChanged();

                        }

                        /*#endregion */

                        /*#region Shipping data */

                        if(purchaseOrder.Status != null && !purchaseOrder.Status.isEmpty() && purchaseOrder.Status.equalsIgnoreCase("Closed")){

                            /*#region Set non editable fields*/

                            //Show labels
                            ViewBinding.vendorPODetailHeaderShippedLabelLayout.setVisibility(View.VISIBLE);

                            //Hide input components
                            ViewBinding.vendorPODetailHeaderShippedFieldsLayout.setVisibility(View.GONE);

                            //Shipped
                            ViewBinding.vendorPODetailHeaderShipped.Create("Shipped", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.Shipped  != null && purchaseOrder.Shipped ?  "Yes" : "No",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                            //ShippedOn
                            ViewBinding.vendorPODetailHeaderShippedOn.Create("Shipped On", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.ShippedOn != null && !purchaseOrder.ShippedOn.isEmpty() ? Helper.ConvertDateFormat(Helper.ConvertToDate(purchaseOrder.ShippedOn,Constants.DateFormats.SqlDateTime.GetDateFormat()), Constants.PreferredDateFormat) : "-",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                            //Notes
                            ViewBinding.vendorPODetailHeaderNotes.Create("Notes", R.style.TextSmallNormalBase, "Left",0.4f,"Left", purchaseOrder.ShippingNotes != null && !purchaseOrder.ShippingNotes.isEmpty() ? purchaseOrder.ShippingNotes : " - ",  R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", true,null, null);

                            // In read-only mode the only action is CLOSE, which returns to the
                            // vendor PO list without parameters.
                            ViewBinding.vendorPODetailHeaderShippedLabelCloseButton.Create("CLOSE","","", 200.0f, 0,null,0,null,false,new Handler(msg -> {

                                // Navigates back to the vendor PO list.
                                SubMenuAdapter.NavigateToSubMenu("VendorPOList", null);

                                // Returning false from a Handler.Callback passes the message on to
                                // the Handler's own handleMessage, which does nothing for a plain
                                // Handler.
                                return false;
                            }));


                            /*#endregion */

                        }
                        else {

                            /*#region Create input components*/

                            //Show input components
                            ViewBinding.vendorPODetailHeaderShippedFieldsLayout.setVisibility(View.VISIBLE);

                            // Each branch sets both shipping layouts, so exactly one of them is
                            // visible.
                            ViewBinding.vendorPODetailHeaderShippedLabelLayout.setVisibility(View.GONE);

                            //Create Shipped input checkbox
                            ViewBinding.vendorPODetailHeaderShippedCheckBox.Create("Shipped", R.style.TextSmallNormalBase, "colorWhite", null, purchaseOrder.Shipped != null ? purchaseOrder.Shipped : false, false );

                            //Create ShippedOn input date
                            String shippedOnDate = purchaseOrder.ShippedOn != null && !purchaseOrder.ShippedOn.isEmpty() ? Helper.ConvertDateFormat(Helper.ConvertToDate(purchaseOrder.ShippedOn,Constants.DateFormats.SqlDateTime.GetDateFormat()), Constants.PreferredDateFormat) : "";
                            // shippedOnDate is "" rather than "-" when absent, so the input starts
                            // blank and the UPDATE check below makes the user pick a date.
                            ViewBinding.vendorPODetailHeaderShippedOnDateInput.Create("Shipped On",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.4f,0.6f,shippedOnDate,false,false,"","",null,null);

                            // Tablets put the notes caption on the left; other devices put it
                            // above the text area to save width.
                            if(Helper.IsTabletDevice()){

                                //Create Notes input text-area
                                ViewBinding.vendorPODetailHeaderShippedNotesInput.Create("Notes",R.style.TextSmallNormalBase,Constants.CaptionPosition.Left.name(),0.4f,0.6f,300,"", purchaseOrder.ShippingNotes != null && !purchaseOrder.ShippingNotes.isEmpty() ? purchaseOrder.ShippingNotes : "",false,false,false,1000,null);
                            }
                            else {

                                //Create Notes input text-area
                                ViewBinding.vendorPODetailHeaderShippedNotesInput.Create("Notes",R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.4f,0.6f,300,"", purchaseOrder.ShippingNotes != null && !purchaseOrder.ShippingNotes.isEmpty() ? purchaseOrder.ShippingNotes : "",false,false,false,1000,null);
                            }


                            //Create update button
                            ViewBinding.vendorPODetailHeaderShippedUpdateButton.Create("UPDATE","","", 200.0f, 0,null,0,null,false,new Handler(msg -> {

                                //Update is not possible offline
                                if(!Global.NetWorkStatus){

                                    // The network is checked again at tap time because it may have
                                    // changed since the page was loaded.
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "This is not working on offline. Please enable internet and try this page.");

                                    // Returning before ShowProgress means no progress dialog is
                                    // left open on this path.
                                    return false;
                                }

                                //Shipped on date is required
                                if(Helper.IsNullOrEmpty(ViewBinding.vendorPODetailHeaderShippedOnDateInput.GetText())){

                                    // The check reads the input's displayed text, while the stored
                                    // value below comes from GetValue.
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select shipped on.");

                                    // Stops the update so nothing is sent without a shipped-on
                                    // date.
                                    return false;
                                }

                                //Show Wait progress
                                LoadingDialog.ShowProgress("");

                                // A fresh object carries only the id and the three shipping
                                // fields, and its own callback keeps update responses apart from
                                // the load callback.
                                PurchaseOrder updatePurchaseOrder = new PurchaseOrder();

                                // The id comes from the loaded order, which this lambda captures.
                                updatePurchaseOrder.PurchaseOrderID = purchaseOrder.PurchaseOrderID;
                                // Values are read when UPDATE is tapped, so they reflect the
                                // user's current input.
                                updatePurchaseOrder.Shipped = ViewBinding.vendorPODetailHeaderShippedCheckBox.GetValue();
                                // Takes the shipped-on value from the date input at tap time.
                                updatePurchaseOrder.ShippedOn = ViewBinding.vendorPODetailHeaderShippedOnDateInput.GetValue();
                                // Takes the shipping notes from the text area at tap time.
                                updatePurchaseOrder.ShippingNotes = ViewBinding.vendorPODetailHeaderShippedNotesInput.GetValue();

                                // This callback is typed to JSONObject, so OnSuccess receives the
                                // raw server response.
                                updatePurchaseOrder.CallBack = new CustomCallBack<JSONObject>() {
                                    // On failure the progress dialog is closed, the message is
                                    // shown to the user and it is logged.
                                    @Override
                                    public void OnFailure(String errorMessage) {

                                        //Hide progress
                                        LoadingDialog.HideProgress();

                                        //Show Message
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);

                                        //WRITE TO LOG
                                        Helper.WriteToLog(Constants.AlertType.Error, "VendorPODetail", "OnFailure(): " + errorMessage);
                                    }

                                    // The progress dialog is closed first, whatever the response
                                    // holds.
                                    @Override
                                    public void OnSuccess(JSONObject response) {

                                        //Hide progress
                                        LoadingDialog.HideProgress();

                                        // Only an error-free response reloads the screen;
                                        // otherwise the error is shown and the inputs keep their
                                        // values.
                                        if(Helper.IsResponseHasNoError(response)){

                                            //Show Message
                                            Helper.ShowResponseMessage(Constants.AlertType.Info,response);

                                            // Carries the id for the reload of this screen.
                                            Bundle PurchaseOrderDetailParams = new Bundle();

                                            // The id is passed as a string because the load path
                                            // reads it with getString and Long.parseLong, e.g.
                                            // 1234 becomes "1234" and parses back to 1234.
                                            PurchaseOrderDetailParams.putString("PurchaseOrderID",String.valueOf(updatePurchaseOrder.PurchaseOrderID));

                                            // Reopens this same screen with the saved order's id
                                            // so the page shows the data as stored.
                                            SubMenuAdapter.NavigateToSubMenu("VendorPODetail", PurchaseOrderDetailParams);
                                        }
                                        else {

                                            //Show Message
                                            Helper.ShowResponseMessage(Constants.AlertType.Error,response);
                                        }
                                    }
                                };

                                // Sent only after the callback is assigned, so the result reaches
                                // OnSuccess or OnFailure above.
                                updatePurchaseOrder.Store();

                                // Returning false passes the message on to the Handler's own
                                // handleMessage, which does nothing for a plain Handler.
                                return false;
                            }));

                            // CLOSE in edit mode returns to the list without calling Store.
                            ViewBinding.vendorPODetailHeaderShippedCloseButton.Create("CLOSE","","", 200.0f, 0,null,0,null,false,new Handler(msg -> {

                                // Navigates back to the vendor PO list with no parameters.
                                SubMenuAdapter.NavigateToSubMenu("VendorPOList", null);

                                // Returning false passes the message on to the Handler's own
                                // handleMessage, which does nothing for a plain Handler.
                                return false;
                            }));

                            /*#endregion */

                        }

                        /*#endregion */

                    }
                }
            };

            //Get vendor PO detail
            PurchaseOrder.ItemVendorPO(Long.parseLong(Global.CurrentFragment.getArguments().getString("PurchaseOrderID")));

            /*#endregion*/

            //Hide Loading
            LoadingDialog.HideProgress();

        } catch (Exception ex) {

            //WRITE TO Log
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPODetail", "onCreateView():" + ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }

        // The same root is returned that the callbacks later fill through ViewBinding.
        return ViewBinding.getRoot();
    }

    /**
     * The framework calls this when the fragment's view is torn down.
     */
    @Override
    public void onDestroyView() {
        // Failures while clearing views are logged instead of being thrown out of the lifecycle
        // call.
        try {

            // The superclass teardown runs first; the cleanup then still reaches the view tree
            // through the ViewBinding field.
            super.onDestroyView();

            //Clear memory
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {

            //WRITE TO Log
            Helper.WriteToLog(Constants.AlertType.Error, "VendorPODetail", "onDestroyView():" + ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    /*#endregion */
}
