/*
 * Binds each purchase order line into a RecyclerView row that shows its name and its ordered,
 * received and to-be-received quantities, with a receive form that a checkbox shows or hides.
 * Within each row, the location type dropdown rebuilds the receiving location picker, and the
 * picker callbacks write the chosen ID into a one-element array. The Submit handler reads that
 * array, validates the form, builds a PurchaseOrderReceive and stores it. When the response has no
 * error, the handler saves the last location type and ID as user attributes, which later binds
 * read back as defaults, and then navigates back to the PODetail screen.
 */
package com.gc.qtc.data.Adapter.PO;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PurchaseOrder;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PoDetailItemsListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.CustomerSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.JobTaskSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * RecyclerView adapter over the purchase order lines passed in. Every control in a row, and all of
 * its state, is built in onBindViewHolder, and onBindViewHolder marks each holder as not
 * recyclable.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PODetailItemListAdapter extends RecyclerView.Adapter<PODetailItemListAdapter.PODetailItemListHolder> {

    /**
     * PODetailItemListAdapter Constructor
     */
    public PODetailItemListAdapter(List<PurchaseOrder.Items> po) {

        // Keeps the caller's list reference as given, without copying it. getItemCount and
        // onBindViewHolder both read it by position, so any change to that list shows up only
        // after the adapter is notified.
        this.PurchaseOrderLineItems = po;
    }

    /**
     * Holds the generated data binding for one row so that onBindViewHolder can reach each view
     * directly by its binding field.
     */
    class PODetailItemListHolder extends RecyclerView.ViewHolder
    {
        PoDetailItemsListItemBinding binding;

        public PODetailItemListHolder(PoDetailItemsListItemBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    private final List<PurchaseOrder.Items> PurchaseOrderLineItems;

    /**
     * Purchase Order Line Holder
     */
    @NonNull
    @Override
    public PODetailItemListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated from the application context with a null parent. Inflating with no
        // parent drops the root layout params from the XML, which is why onBindViewHolder sets
        // MATCH_PARENT and WRAP_CONTENT on the root itself.
        LayoutInflater inflate = LayoutInflater.from(App.GetAppContext());
        PoDetailItemsListItemBinding poDetailItemsListItemBinding = DataBindingUtil.inflate(inflate, R.layout.po_detail_items_list_item, /* root= */null, /* attach= */false);
        return new PODetailItemListHolder(poDetailItemsListItemBinding);
    }

    /**
     * PurchaseOrderLineItems Size
     */
    @Override
    public int getItemCount() {

        // Row count equals the line count, so an empty list produces an empty grid.
        return PurchaseOrderLineItems.size();
    }


    /**
     * PurchaseOrderLineItems onBindViewHolder
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onBindViewHolder(@NonNull PODetailItemListHolder holder, int position) {
        try {

            // Everything the handlers below need for this row is captured in local variables, and
            // purchaseOrderLines is read again at click time rather than copied.
            PurchaseOrder.Items purchaseOrderLines = PurchaseOrderLineItems.get(position);

            // Starts with the saved last-received location ID, or 0 when none has been saved. It
            // is a one-element array so that the handler lambdas can reassign it. If the location
            // type is left unchanged, Submit can pass the location check with this saved ID even
            // when the picker is never touched.
            final long[] locationId = {new UserAttributes()
                    .ItemLong("POReceiveLastLocationReceivedID", 0L)};

            //region Custom Changes
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            // Required because the row was inflated with no parent, so it has no layout params of
            // its own.
            holder.binding.getRoot().setLayoutParams(layoutParams);

            holder.binding.poDetailItemListDataColumnContentContainer
                    .setBackgroundColor(App.GetAppContext().getColor(R.color.gridDarkThemeColorLight));

            // The name is passed through IsNullOrEmptyString with " - " as the fallback argument.
            holder.binding.poDetailItemListDataContentName.setText(Helper.IsNullOrEmptyString(purchaseOrderLines.Name, " - "));

            // A null Quantity or ReceivedQuantity counts as 0. For example, with Quantity 10,
            // ReceivedQuantity 4 and ToBeReceivedQuantity null, the next line derives 10 - 4 = 6.
            double orderQuantity = purchaseOrderLines.Quantity != null ? purchaseOrderLines.Quantity : 0.00, receivedQuantity = purchaseOrderLines.ReceivedQuantity != null ? purchaseOrderLines.ReceivedQuantity : 0.00;

            // The server's ToBeReceivedQuantity wins whenever it is present. Only when it is null
            // is the value derived from ordered minus received, which can be negative if more was
            // received than ordered.
            double toBeReceivedQuantity = purchaseOrderLines.ToBeReceivedQuantity != null ? purchaseOrderLines.ToBeReceivedQuantity : (orderQuantity - receivedQuantity);

            // Formats the value to one decimal and then strips a trailing ".0" so that whole
            // numbers show without a decimal. For example, 10.0 becomes "10.0" and then "10",
            // while 2.5 stays "2.5".
            holder.binding.poDetailItemListDataContentQuantity.setText(String.format(Locale.ENGLISH, "%.1f", orderQuantity)
                    .replace(".0", ""));

            holder.binding.poDetailItemListDataContentReceivedQuantity.setText(String.format(Locale.ENGLISH, "%.1f", receivedQuantity)
                    .replace(".0", ""));

            // The formatted text is kept in a variable because it also prefills the Quantity
            // Received field below.
            String toBeReceivedText = String.format(Locale.ENGLISH, "%.1f", toBeReceivedQuantity)
                    .replace(".0", "");
            holder.binding.poDetailItemListDataContentToBeReceivedQuantity.setText(toBeReceivedText);

            holder.binding.poDetailItemListDataContentReceivedCheckBox
                    .Create("", R.style.DefaultCheckBoxStyle, "colorWhite", new Handler(msg -> {

                        // The checkbox only toggles the visibility of the receive form. Hiding the
                        // form leaves the values already entered in it untouched.
                        if (holder.binding.poDetailItemListDataContentReceivedCheckBox.isChecked()) {
                            holder.binding.poDetailItemListDataContentFieldItems.setVisibility(View.VISIBLE);

                        } else {
                            holder.binding.poDetailItemListDataContentFieldItems.setVisibility(View.GONE);
                        }


                        return false;
                    }), false, false);


            // Prefilled with the to-be-received quantity shown above. Submit still checks the
            // entered value against ToBeReceivedQuantity.
            holder.binding.poDetailItemListFieldContentQuantityReceived
                    .Create(Helper.GetLabelFromEnglishText("Quantity Received"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                            0.30f, 0.70f, toBeReceivedText, false, false, 10, true, null);

            ArrayList<DropdownItem> locationTypeList = new ArrayList<>();

            // Builds one dropdown item for each constant of PurchaseOrderLocationEntityType, from
            // its value and key, in enum declaration order.
            EnumSet.allOf(Constants.PurchaseOrderLocationEntityType.class).forEach(f -> {
                locationTypeList.add(new DropdownItem(f.GetValue(), f.GetKey()));
            });

            // Defaults to Geofence when no location type has been saved yet. The handler updates
            // this element on each change, so it compares against the previous selection.
            final String[] locationType = {new UserAttributes().ItemString("POReceiveLastLocationReceivedType", Constants.PurchaseOrderLocationEntityType.Geofence.GetKey())};

            // Saved last location ID, passed to the picker as its preselected value until the
            // location type is first changed.
            final Long[] defaultLocationTypeId = {new UserAttributes().ItemLong("POReceiveLastLocationReceivedID", 0L)};

            holder.binding.poDetailItemListFieldContentLocationType.Create(Helper.GetLabelFromEnglishText("Location Type"), R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.30f, 0.70f,
                    false, locationType[0], new Handler(msg -> {

                        // The dropdown's current value is compared case-insensitively everywhere
                        // below, both against the previous selection and against each enum key.
                        String selectedLocationTypeName = holder.binding.poDetailItemListFieldContentLocationType.GetValue();

                        // Changing the location type clears the previously chosen location
                        if (!locationType[0].equalsIgnoreCase(selectedLocationTypeName)) {
                            // Drops both the chosen location and the saved default. The picker
                            // built next then starts empty, and Submit rejects the form until a
                            // location is picked for the new type.
                            locationId[0] = 0;
                            defaultLocationTypeId[0] = 0L;
                            locationType[0] = selectedLocationTypeName;
                        }

                        // An empty selection hides the picker container and adds no new picker.
                        // locationId keeps whatever value it held, and Submit rejects the empty
                        // type first.
                        if (selectedLocationTypeName.isEmpty()) {
                            holder.binding.poDetailItemListFieldContentReceivingLocation.setVisibility(View.GONE);

                        } else {

                            holder.binding.poDetailItemListFieldContentReceivingLocation.setVisibility(View.VISIBLE);

                            // Clears the previous picker so the container holds at most one
                            // picker, matching the type that is now selected.
                            holder.binding.poDetailItemListFieldContentReceivingLocation.removeAllViews();

                            if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .Asset.GetKey())) {

                                // Each branch below follows the same pattern: it creates the
                                // picker for the type, preselects defaultLocationTypeId, sets
                                // locationId from the picker's value on change, and adds the
                                // picker at full width.
                                AssetAutoCompleteControl assetAutoCompleteControl = new AssetAutoCompleteControl(App.GetAppContext(), null);

                                assetAutoCompleteControl.Create("Receiving Location", R.style.TextSmallNormalBase, Constants.CaptionPosition
                                        .Left.name(), 0.30f, 0.70f, defaultLocationTypeId[0], false, true, false, new Handler(msg1 -> {

                                    // Resets first, so that clearing the picker, which gives a
                                    // null or zero value, leaves locationId at 0 and makes Submit
                                    // ask for a receiving location.
                                    locationId[0] = 0;

                                    if (Helper.IsNotNullOrZero(assetAutoCompleteControl.GetValue())) {

                                        locationId[0] = assetAutoCompleteControl.GetValue();
                                    }

                                    return false;
                                }), "");

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(assetAutoCompleteControl);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .Equipment.GetKey())) {

                                EquipmentAutoCompleteControl equipmentAutoCompleteControl = new EquipmentAutoCompleteControl(App.GetAppContext(), null);

                                equipmentAutoCompleteControl.Create("Receiving Location", R.style.TextSmallNormalBase, Constants.CaptionPosition
                                        .Left.name(), 0.30f, 0.70f, defaultLocationTypeId[0], true, false, true, new Handler(msg1 -> {

                                    locationId[0] = 0;

                                    if (Helper.IsNotNullOrZero(equipmentAutoCompleteControl.GetValue())) {

                                        locationId[0] = equipmentAutoCompleteControl.GetValue();
                                    }

                                    return false;
                                }), "");

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(equipmentAutoCompleteControl);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .Customer.GetKey())) {

                                CustomerSingleSelect customerSingleSelect = new CustomerSingleSelect(App.GetAppContext(), null);

                                // The customer picker receives the same default, boxed again as a
                                // Long through its decimal string.
                                customerSingleSelect.Create("Receiving Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                                        0.30f, 0.70f, Long.valueOf(defaultLocationTypeId[0].toString()), new Handler(msg1 -> {

                                            locationId[0] = 0;

                                            if (Helper.IsNotNullOrZero(customerSingleSelect.GetValue())) {

                                                locationId[0] = customerSingleSelect.GetValue();
                                            }

                                            return false;
                                        }));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(customerSingleSelect);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .Geofence.GetKey())) {

                                GeofenceSingleSelect geofenceSingleSelect = new GeofenceSingleSelect(App.GetAppContext(), null);

                                // The geofence picker takes an int, so the saved long default is
                                // narrowed by parsing its decimal string.
                                geofenceSingleSelect.Create("Receiving Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left
                                        .name(), 0.30f, 0.70f, Integer.parseInt(defaultLocationTypeId[0].toString())
                                        , false, new Handler(msg1 -> {

                                            locationId[0] = 0;

                                            if (Helper.IsNotNullOrZero(geofenceSingleSelect.GetValue())) {

                                                // The geofence value is narrowed to int and then
                                                // widened back into the long locationId.
                                                locationId[0] = geofenceSingleSelect.GetValue().intValue();
                                            }

                                            return false;
                                        }));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(geofenceSingleSelect);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .Jobtask.GetKey())) {

                                JobTaskSingleSelect jobTaskSingleSelect = new JobTaskSingleSelect(App.GetAppContext(), null);

                                // Unlike the other pickers, the job task picker gets a translated
                                // label and today's date, formatted with the SqlDate pattern.
                                jobTaskSingleSelect.Create(Helper.GetLabelFromEnglishText("Receiving Location"),
                                        R.style.TextSmallNormalBase,
                                        Constants.CaptionPosition
                                                .Left.name(), 0.30f, 0.70f, defaultLocationTypeId[0], new SimpleDateFormat(Constants.DateFormats
                                                .SqlDate.GetDateFormat(), Locale.ENGLISH).format(new Date()), "", false,
                                        new Handler(msg1 -> {

                                            locationId[0] = 0;

                                            if (Helper.IsNotNullOrZero(jobTaskSingleSelect.GetValue())) {

                                                locationId[0] = jobTaskSingleSelect.GetValue();
                                            }

                                            return false;
                                        }));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(jobTaskSingleSelect);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .User.GetKey())) {

                                UserSingleSelect userSingleSelect = new UserSingleSelect(App.GetAppContext(), null);

                                // The user picker also takes an int default, parsed from the
                                // long's decimal string in the same way as the geofence picker.
                                userSingleSelect.Create("Receiving Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                                        0.30f, 0.70f, Integer.parseInt(defaultLocationTypeId[0].toString()), false, new Handler(msg1 -> {

                                            locationId[0] = 0;

                                            if (Helper.IsNotNullOrZero(userSingleSelect.GetValue())) {

                                                locationId[0] = userSingleSelect.GetValue().intValue();
                                            }

                                            return false;
                                        }), "");

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(userSingleSelect);

                            } else if (selectedLocationTypeName.equalsIgnoreCase(Constants.PurchaseOrderLocationEntityType
                                    .WorkOrder.GetKey())) {

                                WorkOrderAutoCompleteControl workOrderAutoCompleteControl = new WorkOrderAutoCompleteControl(App.GetAppContext(), null);

                                workOrderAutoCompleteControl.Create("Receiving Location", R.style.TextSmallNormalBase,
                                        Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, "", defaultLocationTypeId[0], false, new Handler(msg1 -> {

                                            locationId[0] = 0;

                                            if (Helper.IsNotNullOrZero(workOrderAutoCompleteControl.GetValue())) {

                                                locationId[0] = workOrderAutoCompleteControl.GetValue();
                                            }

                                            return false;
                                        }));

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.setLayoutParams(lp);

                                holder.binding.poDetailItemListFieldContentReceivingLocation.addView(workOrderAutoCompleteControl);
                            }
                        }
                        return false;

                    }), locationTypeList);

            // Received On defaults to the current date in the preferred date format.
            holder.binding.poDetailItemListFieldContentReceivingDate.Create(Helper.GetLabelFromEnglishText("Received On"),
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, new SimpleDateFormat(Constants.PreferredDateFormat,
                            Locale.ENGLISH).format(Calendar.getInstance().getTime()), false, false,
                    "", "", null, null);

            // Assigned To defaults to the logged-in user's ID.
            holder.binding.poDetailItemListFieldContentReceivingBy.Create(Helper.GetLabelFromEnglishText("Assigned To"),
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f,
                    Global.UserDetails.UserID, false, null, "");

            // Tablets put the Notes caption on the left, while other devices put it above the
            // field.
            holder.binding.poDetailItemListFieldContentNotes.Create(Helper.GetLabelFromEnglishText("Notes"), R.style.TextSmallNormalBase,
                    (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name())
                    , 0.30f, 0.70f, 200, "",
                    "", false, false, false, 1000, null);

            holder.binding.poDetailItemListFieldContentSubmit.Create("SUBMIT", "", "",
                    250f, 0, null, 0, null, false, new Handler(msg -> {

                        // Submit checks in a fixed order and stops at the first failure, showing
                        // one error dialog. The order is: network, date, quantity, location type,
                        // location.
                        if (!Global.NetWorkStatus) {

                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());

                            return false;
                        }

                        if (Helper.IsNullOrEmpty(holder.binding.poDetailItemListFieldContentReceivingDate.GetValue())) {

                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select received on date."));

                            return false;
                        }

                        // The quantities are recomputed from the line when Submit is clicked,
                        // using the same null-as-zero rule as the display.
                        double lineTotalQuantity = purchaseOrderLines.Quantity != null ? purchaseOrderLines.Quantity : 0.00,
                                lineReceivedQuantity = purchaseOrderLines.ReceivedQuantity != null ? purchaseOrderLines.ReceivedQuantity : 0.00;

                        Double receiveQuantity = holder.binding.poDetailItemListFieldContentQuantityReceived.GetDoubleValue();

                        double lineToBeReceivedQuantity = purchaseOrderLines.ToBeReceivedQuantity != null ? purchaseOrderLines.ToBeReceivedQuantity : (lineTotalQuantity - lineReceivedQuantity);

                        // A null or zero quantity is rejected, and so is anything above the
                        // to-be-received amount. For example, with 6 to be received, entering 7
                        // fails and entering 6 passes. Negative input is not rejected by these
                        // checks.
                        if (Helper.IsNullOrZero(receiveQuantity)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter quantity"));
                            return false;

                        } else if (receiveQuantity > lineToBeReceivedQuantity) {

                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid quantity to be received"));
                            return false;
                        }
                        String lineLocationTypeName = holder.binding.poDetailItemListFieldContentLocationType.GetValue();

                        // A type must be chosen, and then a location ID must be non-zero. That ID
                        // is either the saved default or whatever the current picker last
                        // reported.
                        if (lineLocationTypeName.isEmpty()
                        ) {

                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select location type"));
                            return false;
                        } else if (Helper.IsNullOrZero(locationId[0])) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select receiving location"));
                            return false;

                        }

                        {

                            // The progress dialog stays up until one of the two callbacks hides
                            // it.
                            LoadingDialog.ShowProgress("");

                            PurchaseOrder.PurchaseOrderReceive purchaseOrderReceive = new PurchaseOrder.PurchaseOrderReceive();

                            // PurchaseOrderID comes from the current fragment's arguments, where
                            // it is stored as a string, and Long.valueOf parses it here. The same
                            // argument is passed on again when navigating after success.
                            purchaseOrderReceive.PurchaseOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("PurchaseOrderID"));

                            purchaseOrderReceive.PurchaseOrderLineID = purchaseOrderLines.PurchaseOrderLineID;

                            purchaseOrderReceive.Quantity = receiveQuantity;

                            purchaseOrderReceive.LocationType = lineLocationTypeName;

                            purchaseOrderReceive.LocationID = locationId[0];

                            purchaseOrderReceive.ReceivedOn = holder.binding
                                    .poDetailItemListFieldContentReceivingDate.GetValue();

                            // The Assigned To value is converted to a long through its string
                            // form.
                            purchaseOrderReceive.ReceivedBy = Long.parseLong(holder.binding
                        .poDetailItemListFieldContentReceivingBy.GetValue().toString());

                    purchaseOrderReceive.Notes = holder.binding.poDetailItemListFieldContentNotes.GetValue();

                    // CallBack is assigned before Store is called, so it is already in place
                    // whenever the result arrives.
                    purchaseOrderReceive.CallBack = new CustomCallBack() {

                        @Override
                        public void OnFailure(String errorMsg) {
                            // On failure the dialog is hidden, the error is shown and it is
                            // logged. The form keeps its values so the user can retry.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMsg);
                            Helper.WriteToLog(Constants.AlertType.Error, "PODetailItemListAdapter", "SUBMIT" + "OnFailure(): " + errorMsg);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            LoadingDialog.HideProgress();
                            // A successful call can still carry an error in the response body.
                            // Only a response with no error saves the defaults and navigates away.
                            if (Helper.IsResponseHasNoError(response)) {

                                Helper.ShowResponseMessage(Constants.AlertType
                                        .Info, response);

                                //region User Attribute Keys Save
                                {
                                    // Saves the type and ID that were just used under the same
                                    // keys that onBindViewHolder reads, so the next bind
                                    // preselects them.
                                    UserAttributes POReceiveLastLocationReceivedTypeUserAttributes = new UserAttributes();

                                    POReceiveLastLocationReceivedTypeUserAttributes.SettingName = "POReceiveLastLocationReceivedType";

                                    POReceiveLastLocationReceivedTypeUserAttributes.Value = lineLocationTypeName;

                                    POReceiveLastLocationReceivedTypeUserAttributes.Store();

                                    UserAttributes POReceiveLastLocationReceivedIDUserAttributes = new UserAttributes();

                                    POReceiveLastLocationReceivedIDUserAttributes.SettingName = "POReceiveLastLocationReceivedID";

                                    // The ID is stored as its decimal string, and ItemLong reads
                                    // it back as a long on the next bind.
                                    POReceiveLastLocationReceivedIDUserAttributes.Value = String.valueOf(locationId[0]);

                                    POReceiveLastLocationReceivedIDUserAttributes.Store();

                                    // Called only after both settings have been stored, so the
                                    // pair goes to the server together.
                                    new UserAttributes().SaveUserAttributeDetailToServer();
                                }
                                //endregion

                                Bundle bundle = new Bundle();

                                // Reopens PODetail for the same purchase order, so the lines are
                                // shown again with the updated received quantities.
                                bundle.putString("PurchaseOrderID", Global.CurrentFragment.getArguments().getString("PurchaseOrderID"));

                                SubMenuAdapter.NavigateToSubMenu
                                        ("PODetail", bundle);

                            } else {

                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };

                    purchaseOrderReceive.Store();
                }
                return false;
            }));

                    // Cancel resets the form fields to their bind-time defaults, except that
                    // Quantity Received is emptied rather than refilled with the to-be-received
                    // amount, and then hides the form.
                    holder.binding.poDetailItemListFieldContentCancel.Create("CANCEL", "", "",
                            250f, 0, null, 0, null, false, new Handler(msg -> {

                                // Clears the location type. The locationId and
                                // defaultLocationTypeId arrays are not reset by Cancel itself.
                                holder.binding.poDetailItemListFieldContentLocationType.SetValue("");

                                holder.binding.poDetailItemListDataContentReceivedCheckBox.SetValue(false);


                                holder.binding.poDetailItemListFieldContentQuantityReceived.SetValue("");

                                holder.binding.poDetailItemListFieldContentReceivingDate.SetValue(new SimpleDateFormat(Constants.PreferredDateFormat,
                                        Locale.ENGLISH).format(Calendar.getInstance().getTime()));

                                // Resets Assigned To back to the logged-in user.
                                holder.binding.poDetailItemListFieldContentReceivingBy.SetValue(Global.UserDetails.UserID);

                                holder.binding.poDetailItemListFieldContentNotes.SetValue("");

                                // Hides the form directly as well, in addition to unchecking the
                                // checkbox.
                                holder.binding.poDetailItemListDataContentFieldItems.setVisibility(View.GONE);

                                return false;
                            }));
//endregion

                holder.setIsRecyclable(false);

            } catch (Exception ex) {
                // Any exception thrown during binding is logged with its stack trace and messages
                // and is not rethrown, so the row keeps whatever was bound before the failure.
                String err = "onBindViewHolder():" +
                        Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage();
                Helper.WriteToLog(Constants.AlertType.Error, "PODetailItemListAdapter", err);
            }

    }

}
