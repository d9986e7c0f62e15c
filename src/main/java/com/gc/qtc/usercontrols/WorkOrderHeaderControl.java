/*
 * Builds the header panel of a work order screen inside this LinearLayout. Create inflates the
 * layout, starts loading the work order, and does almost all of its work in that load's success
 * callback. There it fills labels, picks editable controls or read-only labels from the status and
 * the view-only permission, and starts further loads (warranties, the linked equipment and its
 * meters, signature images, inspection tasks), each of which updates the view from its own
 * callback. Button handlers then save, change equipment status, cancel, merge, complete or close,
 * navigating through SubMenuAdapter. The fields workOrderEquipment and SelectedWorkOrderStatus are
 * filled by callbacks and read later by those handlers.
 */
package com.gc.qtc.usercontrols;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentUpdate;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderEquipmentWarranties;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.WorkorderheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Requires API level N because the callbacks below use List.stream and List.forEach, which Android
 * added at that level. Instances come from layout inflation through the two-argument constructor,
 * and nothing is shown until Create is called, since every member reads ViewBinding.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderHeaderControl extends LinearLayout {

    /**
     * Null until Create inflates the layout. Every callback and click handler reaches its views
     * through this binding, so none of them may run before Create.
     */
    private WorkorderheaderBinding ViewBinding;
    /**
     * Set only in the editable-status branch, where it points at the spinner inside the status
     * control. In the read-only branch it stays null.
     */
    private AppCompatSpinner WorkOrderStatusControl;
    /**
     * Written only by the spinner's item-selected listener. The Save handler reads its ItemValue
     * and ItemText to decide whether to go to the close page or to store the new status.
     */
    private DropdownItem SelectedWorkOrderStatus;

    /**
     * Filled by the equipment lookup that runs only when the work order's entity is equipment. It
     * stays null for any other entity type, which is why the Save handler checks it before copying
     * closing meter readings.
     */
    private Equipment workOrderEquipment;

    /**
     * Only passes the context and attributes to LinearLayout. Inflation and data binding wait
     * until Create.
     */
    public WorkOrderHeaderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the work order with this id and builds the whole header from it. workOrderID goes into
     * every navigation bundle as a string. BackButtonLink is copied into Global.BackButtonLink
     * before each forward navigation and is the target after equipment status saves. bundle is the
     * caller's argument bundle, passed back when closing and read for PageCalledFrom by the
     * inspection button.
     */
    public void Create(Long workOrderID, String BackButtonLink, Bundle bundle) {
        try {
            // The progress dialog shown here is hidden by a two-second timer at the end of Create,
            // by the warranty list callback, or by a signature load failure, whichever comes
            // first.
            LoadingDialog.ShowProgress("");
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            // Passing this as the parent with attachToRoot true adds the inflated layout as
            // children of this control.
            ViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.workorderheader, this, true);

            // The same id goes into both WorkOrderID and AppWorkorderID. IsCache is set to true,
            // while the warranty lookup further down sets it to false.
            WorkOrder workOrder = new WorkOrder();
            workOrder.IsCache = true;
            workOrder.WorkOrderID = workOrderID;
            workOrder.AppWorkorderID = workOrderID;
            // On failure the error is only logged. None of the header is filled in that case.
            workOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMsg) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TodaysTransactionAdapter", "Work Order ViewEntityDetails()OnFailure:" + errorMsg);
                }

                @Override
                public void OnSuccess(Object result) {
                    WorkOrder workOrderDetail = (WorkOrder) result;

                    // A null result skips all setup, so only the expandable header created after
                    // ItemAsync is shown.
                    if(workOrderDetail != null) {
                        // The first title argument is the customer work order number, with "Work
                        // Order Detail" passed as the text to use when that number is empty.
                        Helper.SetPageHeader(ViewBinding.getRoot(), Helper.IsNullOrEmptyString(workOrderDetail.CustomerWorkOrderNumber, "Work Order Detail"), "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(),"",null,null);
                        Helper.UpdatePageTitle(ViewBinding.getRoot(), workOrderDetail.CustomerWorkOrderNumber);

                        // The details area is made visible here, once data has arrived. After that
                        // the expand/collapse icon created at the end of Create toggles it.
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(View.VISIBLE);

                        // The external ID row is built and shown only when the record carries an
                        // external ID.
                        if(Helper.IsNotNullOrEmpty(workOrderDetail.ExternalWorkOrderID)) {
                            ViewBinding.WorkOrderDetailsExternalWOID.Create("External Work Order ID", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(workOrderDetail.ExternalWorkOrderID), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                            ViewBinding.WorkOrderDetailsExternalWOID.setVisibility(View.VISIBLE);
                        }
                        // Each comparison ignores case and maps the entity type key to a caption.
                        // A type that matches none of these keys leaves the caption as the layout
                        // defines it.
                        if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Asset.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Asset");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Attachment.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Attachment");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Jobsite.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Job");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Shop.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Shop");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelMeter.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Meter");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelController.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Controller");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelTank.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Tank");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelStation.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Station");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.FuelPump.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Fuel Pump");
                        }else if(workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())){
                            ViewBinding.WorkOrderEntityLabelText.setText("Equipment");
                        }

                        // The entity name is shown for every entity type. Only for equipment does
                        // it also get underlined and, once the equipment loads, a click handler.
                        ViewBinding.WorkOrderEntityValueText.setText(workOrderDetail.EntityName);

                        // For equipment entities the icon container is shown and its width depends
                        // on warranty coverage. In both branches the width is a fixed base
                        // multiplied by Constants.AppScale, plus 0.5 and truncated to int, which
                        // rounds to the nearest whole number. For example, with AppScale 2.0 it is
                        // 90 × 2.0 + 0.5 = 180.5, giving 180; without coverage it is 40 × 2.0 +
                        // 0.5 = 80.5, giving 80.
                        if (workOrderDetail.EntityType != null && workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())) {
                            ViewBinding.woEquipWarrantyMapIconContainer.setVisibility(View.VISIBLE);
                            ViewBinding.WorkOrderEntityValueText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                            if (Helper.IsNotNullOrEmpty(workOrderDetail.WarrantyCoverage)) {
                                ViewBinding.WorkOrderWarrantyImage.setVisibility(VISIBLE);
                                int cntrlWidthInDp = (int) ( 90 * Constants.AppScale + 0.5f );
                                RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(cntrlWidthInDp, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                                ViewBinding.woEquipWarrantyMapIconContainer.setLayoutParams(lParam);
                                // On tablets the warranty image also gets a minimum width and
                                // height, so it does not shrink below that size inside the widened
                                // container.
                                if(Helper.IsTabletDevice()){
                                    ViewBinding.WorkOrderWarrantyImage.setMinimumWidth(150);
                                    ViewBinding.WorkOrderWarrantyImage.setMinimumHeight(150);
                                }
                            } else {
                                ViewBinding.WorkOrderWarrantyImage.setVisibility(View.GONE);
                                int cntrlWidthInDp = (int) ( 40 * Constants.AppScale + 0.5f );
                                RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(cntrlWidthInDp, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                                ViewBinding.woEquipWarrantyMapIconContainer.setLayoutParams(lParam);
                            }

                            // The map shortcut needs a non-empty entity name and a network
                            // connection. It also needs the MapsDisabled permission to be absent,
                            // because that permission turns maps off, so "not allowed" here means
                            // maps are usable.
                            if (Helper.IsNotNullOrEmpty(workOrderDetail.EntityName) && Global.NetWorkStatus && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName)) {
                                ViewBinding.WorkOrderGotoEquipmentImage.setVisibility(VISIBLE);
                                // Opens the locate-equipment page for the work order's entity.
                                // Global.BackButtonLink is set first so that page can return to
                                // BackButtonLink.
                                ViewBinding.WorkOrderGotoEquipmentImage.setOnClickListener(v -> {
                                    try {
                                        Global.BackButtonLink = BackButtonLink;
                                        Bundle navigationBundle = new Bundle();
                                        navigationBundle.putString("WorkOrderID", String.valueOf(workOrderID));
                                        navigationBundle.putString("EquipmentID", String.valueOf(workOrderDetail.EntityID));
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentDetailLocateEquipment", navigationBundle);
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                            }

                        }


                        // Online only, this asks for the work order's equipment warranties with
                        // IsCache false. A non-empty list shows the warranty image with the same
                        // widened 90-based container as above, so the image can appear even when
                        // WarrantyCoverage was empty. A failure does nothing, and the progress
                        // dialog then waits for the two-second timer.
                        if (Global.NetWorkStatus) {
                            WorkOrderEquipmentWarranties workOrderEquipmentWarranties = new WorkOrderEquipmentWarranties();
                            workOrderEquipmentWarranties.WorkOrderID = workOrderID;
                            workOrderEquipmentWarranties.IsCache = false;
                            workOrderEquipmentWarranties.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMsg) {

                                }
                                @Override
                                public void OnSuccess(Object result) {
                                    try {
                                        // Hidden as soon as the list returns, whether or not it
                                        // has entries, which can be earlier than the timer.
                                        LoadingDialog.HideProgress();
                                        List<WorkOrderEquipmentWarranties> MapLocationList = (List<WorkOrderEquipmentWarranties>) result;
                                        if (Helper.IsNotNullList(MapLocationList)) {
                                            ViewBinding.WorkOrderWarrantyImage.setVisibility(VISIBLE);
                                            int cntrlWidthInDp = (int) ( 90 * Constants.AppScale + 0.5f );
                                            RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(cntrlWidthInDp, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            lParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                                            ViewBinding.woEquipWarrantyMapIconContainer.setLayoutParams(lParam);
                                            if(Helper.IsTabletDevice()){
                                                ViewBinding.WorkOrderWarrantyImage.setMinimumWidth(150);
                                                ViewBinding.WorkOrderWarrantyImage.setMinimumHeight(150);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Warranty List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }
                            };
                            workOrderEquipmentWarranties.List();
                        }

                        // This test goes through Helper.EqualsIgnoreCase rather than calling
                        // equalsIgnoreCase on EntityType. The equipment record is looked up by the
                        // work order's EntityID.
                        if (Helper.EqualsIgnoreCase(workOrderDetail.EntityType,Constants.WorkOrderEntityType.Equipment.GetKey())) {
                            Equipment equipment = new Equipment();
                            equipment.EquipmentID = workOrderDetail.EntityID;
                            equipment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMsg) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderHeaderControl", "Create()OnFailure:" + errorMsg);
                                }
                                @Override
                                public void OnSuccess(Object result) {
                                    // Kept in the field so the Save and status-change handlers,
                                    // which run later, can read the loaded equipment.
                                    workOrderEquipment = (Equipment) result;
                                    // A missing equipment or one with a null or zero id skips
                                    // meters, status and click setup and hides the warranty and
                                    // map icon container instead.
                                    if (workOrderEquipment != null && Helper.IsNotNullOrZero(workOrderEquipment.EquipmentID)) {
                                        // The current-status row appears only when the equipment
                                        // has a status, so the "-" fallback passed in never shows.
                                        if (Helper.IsNotNullOrEmpty(workOrderEquipment.Status)) {
                                            ViewBinding.WorkOrderEquipmentCurrentStatus.setVisibility(View.VISIBLE);
                                            ViewBinding.WorkOrderEquipmentCurrentStatus.Create("Current Equipment Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(workOrderEquipment.Status,"-"), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                                        }

                                        // Editable means not Completed, not Closed and no
                                        // view-only permission; otherwise the same values go into
                                        // read-only labels. The hour meter text uses EndHourMeter
                                        // if non-zero, else the equipment's Hours if non-zero,
                                        // else 0.0. It is formatted with one decimal in Locale.US
                                        // and then ".0" is removed, so 1234.0 becomes "1234" and
                                        // 12.5 stays "12.5".
                                        if (!Helper.EqualsIgnoreCase(workOrderDetail.Status, Constants.WorkOrderStatus.Completed.GetKey()) && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey()) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                            // a zero reading is shown as an empty box
                                            ViewBinding.WorkOrderClosingHourMeterTextBox.Create("Closing Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, String.format(Locale.US, "%.1f", Helper.IsNotNullOrZero(workOrderDetail.EndHourMeter)?workOrderDetail.EndHourMeter : Helper.IsNotNullOrZero(workOrderEquipment.Hours)?workOrderEquipment.Hours :0.0).replace(".0", "").replaceAll("^0$", ""), false, false, 20, true,null);
                                            // The odometer follows a slightly different chain. It
                                            // uses EndOdometer only when non-null and above zero,
                                            // else the equipment's Odometer whenever non-null,
                                            // including zero, else 0.0. Trimming then works as for
                                            // the hour meter, so 5000.0 shows "5000".
                                            ViewBinding.WorkOrderClosingOdometerTextBox.Create("Closing Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, String.format(Locale.US, "%.1f", (workOrderDetail.EndOdometer != null && workOrderDetail.EndOdometer > 0)?workOrderDetail.EndOdometer : (workOrderEquipment != null && workOrderEquipment.Odometer != null)?workOrderEquipment.Odometer :0.0).replace(".0", "").replaceAll("^0$", ""), false, false, 20, true,null);
                                            // A stored end reading is written again with "%.1f" in
                                            // the device's default locale, which keeps the
                                            // trailing ".0". For example, 1234.0 ends up as
                                            // "1234.0", not the trimmed "1234" set just above.
                                            if (Helper.IsNotNullOrZero(workOrderDetail.EndHourMeter)) {
                                                ViewBinding.WorkOrderClosingHourMeterTextBox.SetValue(String.format("%.1f", workOrderDetail.EndHourMeter));
                                            }
                                            if (Helper.IsNotNullOrZero(workOrderDetail.EndOdometer)) {
                                                ViewBinding.WorkOrderClosingOdometerTextBox.SetValue(String.format("%.1f", workOrderDetail.EndOdometer));
                                            }
                                        } else {
                                            // The read-only labels use only the work order's own
                                            // end readings, with null treated as 0.0. ".0" is
                                            // removed but a lone zero is not blanked, so a missing
                                            // reading shows "0" rather than an empty label.
                                            ViewBinding.WorkOrderClosingHourMeterLabel.Create("Closing Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), String.format(Locale.US, "%.1f", workOrderDetail.EndHourMeter != null ? workOrderDetail.EndHourMeter : 0.0).replace(".0", ""), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                                            ViewBinding.WorkOrderClosingOdometerLabel.Create("Closing Odometer", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", String.format(Locale.US, "%.1f", workOrderDetail.EndOdometer != null ? workOrderDetail.EndOdometer : 0.0).replace(".0", ""), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                                        }
                                        // The status button needs EquipmentEdit and no view-only
                                        // permission. Its handler has two modes chosen by its
                                        // current caption. With "CHANGE EQUIPMENT STATUS" it takes
                                        // the value from the status select and rejects an empty
                                        // one with an error dialog. With any other caption it sets
                                        // "Down For Maintenance".
                                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentEdit.PermissionName) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                            ViewBinding.ChangeEquipmentStatusButton.Create("CHANGE EQUIPMENT STATUS TO DOWN FOR MAINTENANCE", "", "", 300f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                                                // The caption is compared trimmed and ignoring case.
                                                // Which caption the button carries is decided below
                                                // from the work order status.
                                                if (ViewBinding.ChangeEquipmentStatusButton.GetText().trim().equalsIgnoreCase("CHANGE EQUIPMENT STATUS")) {
                                                    if (Helper.IsNullOrEmpty(ViewBinding.EquipmentStatusSingleSelectControl.GetValue())) {
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Please select a valid status."));
                                                        return false;
                                                    }
                                                    if(Helper.IsNotNullOrEmpty(ViewBinding.EquipmentStatusSingleSelectControl.GetValue())){
                                                        workOrderEquipment.Status = ViewBinding.EquipmentStatusSingleSelectControl.GetValue();
                                                    }

                                                    workOrderEquipment.Status = ViewBinding.EquipmentStatusSingleSelectControl.GetValue();
                                                } else {
                                                    workOrderEquipment.Status = "Down For Maintenance";
                                                }

                                                // Online, only the Status property is sent through
                                                // EquipmentUpdate. Offline, the change is recorded
                                                // on the work order and the local Equipment row.
                                                // Both paths return to BackButtonLink on success.
                                                try {
                                                    if (Global.NetWorkStatus) {
                                                        LoadingDialog.ShowProgress("");
                                                        EquipmentUpdate equipment = new EquipmentUpdate();
                                                        equipment.EquipmentID = workOrderEquipment.EquipmentID;
                                                        equipment.PropertyName = "Status";
                                                        equipment.PropertyValue = workOrderEquipment.Status;
                                                        equipment.CallBack = new CustomCallBack() {
                                                            @Override
                                                            public void OnFailure(String errorMsg) {
                                                                LoadingDialog.HideProgress();
                                                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMsg);
                                                                Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","SaveEquipmentStatusOnFailure():"+ errorMsg);
                                                            }

                                                            @Override
                                                            public void OnSuccess(JSONObject response) {
                                                                LoadingDialog.HideProgress();
                                                                if (Helper.IsResponseHasNoError(response)) {
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Info,response);
                                                                    SubMenuAdapter.NavigateToSubMenu(BackButtonLink, null);
                                                                } else {
                                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                                }
                                                            }
                                                        };
                                                        equipment.Store();
                                                    } else {
                                                        // Offline, the work order carries the equipment id
                                                        // and new status with ModifiedOnLocal set, and Store
                                                        // saves it. The local Equipment table is also
                                                        // updated so that local reads show the new status at
                                                        // once.
                                                        workOrderDetail.EquipmentID = workOrderEquipment.EquipmentID;
                                                        workOrderDetail.EquipmentStatus = workOrderEquipment.Status;
                                                        workOrderDetail.ModifiedOnLocal = true;
                                                        workOrderDetail.Store();

                                                        ContentValues updateEquipment = new ContentValues();
                                                        updateEquipment.put("Status", workOrderEquipment.Status);
                                                        // Matches the row by EquipmentID through a bound "?"
                                                        // argument, so the id string is never spliced into
                                                        // the SQL.
                                                        DBHandler.Update("Equipment", updateEquipment, "EquipmentID=?", new String[]{String.valueOf(workOrderEquipment.EquipmentID)});

                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Equipment status is updated successfully");
                                                        SubMenuAdapter.NavigateToSubMenu(BackButtonLink, null);
                                                    }

                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderHeaderControl","SaveEquipmentStatus():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                                // Returning false from a Handler callback lets the
                                                // Handler's own handleMessage run as well, and for a
                                                // plain Handler that does nothing. Every button
                                                // handler in this control returns false the same
                                                // way.
                                                return false;
                                            }));


                                            // For an open work order the button is a one-tap
                                            // shortcut to Down For Maintenance. It is shown only
                                            // if the equipment's status is empty or anything other
                                            // than "Down For Maintenance". For a Completed or
                                            // Closed order a status select is shown, pre-set to
                                            // the current equipment status, and the caption
                                            // switches the handler to read that select.
                                            if (!Helper.EqualsIgnoreCase(workOrderDetail.Status, Constants.WorkOrderStatus.Completed.GetKey()) && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey())) {
                                                if (workOrderEquipment != null && (Helper.IsNullOrEmpty(workOrderEquipment.Status) || !Helper.EqualsIgnoreCase(workOrderEquipment.Status, "Down For Maintenance"))) {
                                                    // Masks screenLayout down to its size class. Only
                                                    // large and extra-large screens get the fixed-width
                                                    // button, while smaller screens keep the layout's
                                                    // own size.
                                                    if ((App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                                                        ViewBinding.ChangeEquipmentStatusButton.setLayoutParams(new LinearLayout.LayoutParams(750, ViewGroup.LayoutParams.MATCH_PARENT));
                                                    }
                                                    ViewBinding.ChangeEquipmentStatusButton.SetText("CHANGE EQUIPMENT STATUS TO DOWN FOR MAINTENANCE");
                                                    ViewBinding.WorkOrderChangeEquipmentStatusButtonLayout.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                ViewBinding.EquipmentStatusSingleSelectControl.Create("Change equipment status to", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, (workOrderEquipment != null) ? workOrderEquipment.Status : "");
                                                ViewBinding.EquipmentStatusSingleSelectControl.setVisibility(View.VISIBLE);
                                                ViewBinding.WorkOrderChangeEquipmentStatusButtonLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.ChangeEquipmentStatusButton.SetText("CHANGE EQUIPMENT STATUS");
                                            }
                                        }

                                        // The entity name becomes a link to the equipment detail
                                        // page only when the equipment really loaded with an id.
                                        // The underline was added earlier from the entity type
                                        // alone.
                                        if (workOrderEquipment != null && workOrderEquipment.EquipmentID != null) {
                                            ViewBinding.WorkOrderEntityValueText.setOnClickListener(v -> {
                                                try {
                                                    Global.BackButtonLink = BackButtonLink;
                                                    Bundle navigationBundle = new Bundle();
                                                    navigationBundle.putString("EquipmentID", String.valueOf(workOrderDetail.EntityID));
                                                    navigationBundle.putString("WorkOrderID", String.valueOf(workOrderID));
                                                    SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", navigationBundle);
                                                } catch (Exception e) {
                                                    Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                }
                                            });

                                            // The equipment's meter list alone decides which
                                            // closing hour meter and odometer rows become visible.
                                            // The boxes and labels created above do not set
                                            // visibility themselves.
                                            EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                                            equipmentMetersAttachment.EquipmentID = workOrderEquipment.EquipmentID;
                                            equipmentMetersAttachment.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String errorMsg) {
                                                    // If the meter list cannot be loaded, both meter
                                                    // rows are shown: the text boxes when the order is
                                                    // editable, the labels otherwise.
                                                    if (!workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())
                                                            && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey())
                                                            && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                                        ViewBinding.WorkOrderClosingHourMeterTextBox.setVisibility(View.VISIBLE);
                                                        ViewBinding.WorkOrderClosingOdometerTextBox.setVisibility(View.VISIBLE);
                                                    } else {
                                                        ViewBinding.WorkOrderClosingHourMeterLabel.setVisibility(View.VISIBLE);
                                                        ViewBinding.WorkOrderClosingOdometerLabel.setVisibility(View.VISIBLE);
                                                    }

                                                }

                                                @Override
                                                public void OnSuccess(Object oList) {
                                                    // The result comes wrapped in an
                                                    // EquipmentMetersAttachmentsList, and its inner list
                                                    // is what gets inspected. A null or empty inner list
                                                    // changes no visibility.
                                                    List<EquipmentMetersAttachment> equipmentMetersAttachmentsLists = ((EquipmentMetersAttachment.EquipmentMetersAttachmentsList) oList).EquipmentMetersAttachmentsLists;
                                                    if (Helper.IsNotNullList(equipmentMetersAttachmentsLists)) {
                                                        // Three cases are handled. A single entry flagged
                                                        // NoMetersOnEquipment "Yes" hides all four meter
                                                        // views. A single entry with no MeterType shows both
                                                        // meters. Anything else is handled meter by meter.
                                                        if (equipmentMetersAttachmentsLists.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachmentsLists.get(0).NoMetersOnEquipment, "Yes")) {
                                                            ViewBinding.WorkOrderClosingHourMeterLabel.setVisibility(View.GONE);
                                                            ViewBinding.WorkOrderClosingOdometerLabel.setVisibility(View.GONE);
                                                            ViewBinding.WorkOrderClosingHourMeterTextBox.setVisibility(View.GONE);
                                                            ViewBinding.WorkOrderClosingOdometerTextBox.setVisibility(View.GONE);
                                                        } else if (equipmentMetersAttachmentsLists.size()==1 && Helper.IsNullOrEmpty(equipmentMetersAttachmentsLists.get(0).MeterType)){
                                                            if (!workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())
                                                                    && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey())
                                                                    && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                                                ViewBinding.WorkOrderClosingHourMeterTextBox.setVisibility(View.VISIBLE);
                                                                ViewBinding.WorkOrderClosingOdometerTextBox.setVisibility(View.VISIBLE);
                                                            } else {
                                                                ViewBinding.WorkOrderClosingHourMeterLabel.setVisibility(View.VISIBLE);
                                                                ViewBinding.WorkOrderClosingOdometerLabel.setVisibility(View.VISIBLE);
                                                            }
                                                        } else {
                                                            // Entries with a null MeterType are skipped, so one
                                                            // unknown entry among known ones does not stop the
                                                            // rest.
                                                            for (EquipmentMetersAttachment equipmentMeter : equipmentMetersAttachmentsLists) {
                                                                String MeterType = equipmentMeter.MeterType;
                                                                if (MeterType == null) continue;
                                                                if (!workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())
                                                                        && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey())
                                                                        && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                                                    // Meter type "H" maps to the hour meter and "O" to
                                                                    // the odometer, both case-insensitive. Other codes,
                                                                    // and a missing one, show nothing.
                                                                    if (MeterType.equalsIgnoreCase("H"))
                                                                        ViewBinding.WorkOrderClosingHourMeterTextBox.setVisibility(View.VISIBLE);
                                                                    else if (MeterType.equalsIgnoreCase("O"))
                                                                        ViewBinding.WorkOrderClosingOdometerTextBox.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    // In read-only mode the same H/O mapping applies,
                                                                    // but it reveals the labels instead of the text
                                                                    // boxes.
                                                                    if (MeterType.equalsIgnoreCase("H"))
                                                                        ViewBinding.WorkOrderClosingHourMeterLabel.setVisibility(View.VISIBLE);
                                                                    else if (MeterType.equalsIgnoreCase("O"))
                                                                        ViewBinding.WorkOrderClosingOdometerLabel.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                        }
                                                        // This loop runs after whichever branch above was
                                                        // taken and applies the same H/O rule to every
                                                        // entry. It only makes rows visible and never hides
                                                        // any. For example, entries H and O show both the
                                                        // hour meter and odometer rows.
                                                        for (EquipmentMetersAttachment equipmentMeter : equipmentMetersAttachmentsLists) {
                                                            String MeterType = equipmentMeter.MeterType;
                                                            if (MeterType == null) continue;
                                                            if (!workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())
                                                                    && !workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey())
                                                                    && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                                                if (MeterType.equalsIgnoreCase("H"))
                                                                    ViewBinding.WorkOrderClosingHourMeterTextBox.setVisibility(View.VISIBLE);
                                                                else if (MeterType.equalsIgnoreCase("O"))
                                                                    ViewBinding.WorkOrderClosingOdometerTextBox.setVisibility(View.VISIBLE);
                                                            } else {
                                                                if (MeterType.equalsIgnoreCase("H"))
                                                                    ViewBinding.WorkOrderClosingHourMeterLabel.setVisibility(View.VISIBLE);
                                                                else if (MeterType.equalsIgnoreCase("O"))
                                                                    ViewBinding.WorkOrderClosingOdometerLabel.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                }
                                            };
                                            equipmentMetersAttachment.List();
                                        }
                                    } else {
                                        ViewBinding.woEquipWarrantyMapIconContainer.setVisibility(View.GONE);
                                    }

                                }
                            };
                            // Starts the equipment lookup. Everything in its callback, including
                            // the status button and meter visibility, happens only after it
                            // answers.
                            equipment.Item();
                        }

                        // When the entity is itself a job site, the Job row is hidden as
                        // redundant. Otherwise it appears only when a job site name is present,
                        // and with no name it keeps the layout's default visibility.
                        if (workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Jobsite.GetKey())) {
                            ViewBinding.WorkOrderDetailsJobLabel.setVisibility(View.GONE);
                        } else if(Helper.IsNotNullOrEmpty(workOrderDetail.Jobsite)){
                            ViewBinding.WorkOrderDetailsJobLabel.Create("Job", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.Jobsite, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                            ViewBinding.WorkOrderDetailsJobLabel.setVisibility(View.VISIBLE);
                        }

                        // The Shop row is hidden when the entity is itself a shop. Otherwise it is
                        // filled with ShopName, but its visibility is not changed here.
                        if (workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Shop.GetKey())) {
                            ViewBinding.WorkOrderDetailsShopLabel.setVisibility(View.GONE);
                        } else {
                            ViewBinding.WorkOrderDetailsShopLabel.Create("Shop", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.ShopName, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        }

                        // Only a single-character priority other than "0" or the NUL character is
                        // looked up in Constants.WorkOrderPriorityJSON. The lookup matches
                        // ItemValue ignoring case and shows its ItemText, or an empty label if
                        // nothing matches. Any other value, such as "0" or a two-character code,
                        // is shown as stored.
                        if(Helper.IsNotNullOrEmpty(workOrderDetail.Priority) && !workOrderDetail.Priority.equals("0") && !workOrderDetail.Priority.equals("\0") && workOrderDetail.Priority.length() == 1) {
                            ObjectMapper objectMapper = new ObjectMapper();

                            try {
                                DropdownItem WorkOrderPriority = objectMapper.readValue(Constants.WorkOrderPriorityJSON, new TypeReference<List<DropdownItem>>() {}).stream().filter(ls -> Helper.EqualsIgnoreCase(ls.ItemValue, workOrderDetail.Priority)).findFirst().orElse(null);
                                ViewBinding.WorkOrderDetailsPriorityLabel.Create("Priority", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", WorkOrderPriority != null ? WorkOrderPriority.ItemText : "", R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                            } catch (IOException e) {
                                // If the priority JSON cannot be parsed, the Priority label is not
                                // created at all and the error is only logged.
                                Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }else {
                            ViewBinding.WorkOrderDetailsPriorityLabel.Create("Priority", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.Priority, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        }

                        // Completed, Closed or view-only orders get a fixed status label in place
                        // of the spinner. Completed and Closed orders also show Completed On and
                        // lose the Mark Complete button. View-only alone keeps that button's
                        // layout visibility.
                        if (workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey()) || workOrderDetail.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Closed.GetKey()) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                            ViewBinding.WorkOrderStatusLayout.setVisibility(GONE);
                            ViewBinding.workorderStatusSeparator.setVisibility(GONE);
                            ViewBinding.WorkOrderStatusLabel.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.StatusDescription, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                            ViewBinding.WorkOrderStatusLabel.setVisibility(VISIBLE);
                            if (Helper.EqualsIgnoreCase(workOrderDetail.Status, Constants.WorkOrderStatus.Completed.GetKey()) || Helper.EqualsIgnoreCase(workOrderDetail.Status,Constants.WorkOrderStatus.Closed.GetKey())) {
                                ViewBinding.WorkOrderCompletedOnLabel.Create("Completed On", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.CompletedOnF, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                                ViewBinding.WorkOrderCompletedOnLabel.setVisibility(VISIBLE);
                                ViewBinding.WorkOrderMarkCompleteButton.setVisibility(View.GONE);
                            }
                            ViewBinding.WorkOrderForemanSelect.setVisibility(GONE);
                        } else {
                            // The spinner comes from the status control. Its item list is loaded
                            // synchronously through WorkOrder.ListWorkOrderStatus.
                            WorkOrderStatusControl = ViewBinding.WorkOrderStatusControl.SingleSelectSpinner;
                            List<DropdownItem> WorkOrderStatusList = null;
                            try {
                                WorkOrderStatusList = new WorkOrder().ListWorkOrderStatus();
                            } catch (Exception e) {
                                // A failure to list statuses is rethrown unchecked instead of
                                // being logged like the other errors in this callback.
                                throw new RuntimeException(e);
                            }
                            // ArrayAdapter shows each item through DropdownItem's toString, using
                            // the standard Android spinner row layouts.
                            ArrayAdapter<DropdownItem> SpinnerStatusDataAdapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, WorkOrderStatusList);
                            SpinnerStatusDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            WorkOrderStatusControl.setAdapter(SpinnerStatusDataAdapter);

                            // The match is exact and case-sensitive on ItemValue. A status not in
                            // the list leaves the index at -1, and the spinner then falls back to
                            // position 0. For example, a status stored as "c" where the list holds
                            // "C" shows the first entry.
                            DropdownItem dropdownItem = CollectionUtils.find(WorkOrderStatusList, c -> c.ItemValue.equals(workOrderDetail.Status));
                            int selectedWorkOrderStatus = -1;

                            if (dropdownItem != null) {
                                selectedWorkOrderStatus = WorkOrderStatusList.indexOf(dropdownItem);
                            }

                            WorkOrderStatusControl.setSelection(selectedWorkOrderStatus!=-1?selectedWorkOrderStatus:0);

                            // The only place SelectedWorkOrderStatus is written. The Save handler
                            // reads it when tapped.
                            WorkOrderStatusControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                    SelectedWorkOrderStatus = (DropdownItem) parent.getItemAtPosition(pos);
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });

                            // Lets the arrow image open the spinner as if the spinner itself had
                            // been tapped.
                            ViewBinding.WorkOrderStatusControl.DropDownImage.setOnClickListener(view -> {
                                WorkOrderStatusControl.performClick();
                            });
                            ViewBinding.WorkOrderStatusLayout.setVisibility(VISIBLE);
                            ViewBinding.WorkOrderForemanSelect.setVisibility(View.VISIBLE);
                            ViewBinding.WorkOrderSaveButton.setVisibility(View.VISIBLE);
                        }
                        // The foreman select is editable unless the user is view-only or the order
                        // is Completed. Closed is not tested here. Otherwise the foreman's name
                        // goes into a read-only label.
                        if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName) && !Helper.EqualsIgnoreCase(workOrderDetail.Status, Constants.WorkOrderStatus.Completed.GetKey())) {
                            ViewBinding.WorkOrderForemanSelect.Create("Foreman", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, workOrderDetail.ForemanID, false,null,null);
                            ViewBinding.WorkOrderForemanSelectUnderline.setVisibility(VISIBLE);
                        } else {
                            ViewBinding.WorkOrderForemanLabel.Create("Foreman", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.Foreman, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                            ViewBinding.WorkOrderForemanLabel.setVisibility(View.VISIBLE);
                        }
                        // Names come from MechanicIDList when it has entries. Offline, the single
                        // MechanicNames string is used instead. Names are joined with a comma and
                        // no space, so two names show as "first,second", and no names shows "-".
                        List<String> mechanicList = new ArrayList<>();
                        if (Helper.IsNotNullList(workOrderDetail.MechanicIDList)) {
                            workOrderDetail.MechanicIDList.forEach(mechanics -> mechanicList.add(mechanics.FullName));
                        } else if (!Global.NetWorkStatus && Helper.IsNotNullOrEmpty(workOrderDetail.MechanicNames)) {
                            mechanicList.add(workOrderDetail.MechanicNames);
                        }
                        ViewBinding.WorkOrderMechanicLabel.Create("Mechanic", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", !mechanicList.isEmpty() ? StringUtils.join(mechanicList, ',') : "-", R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        // The created, scheduled and due rows use the record's already formatted
                        // date fields as they are.
                        ViewBinding.WorkOrderCreatedOnLabel.Create("Created On", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.CreatedOnCF, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        ViewBinding.WorkOrderScheduledOnLabel.Create("Scheduled On", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.ScheduledF, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        ViewBinding.WorkOrderDueOnLabel.Create("Due On", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.DueF, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);
                        // The Type label is given an empty background name so that the color
                        // switch below can set its background.
                        ViewBinding.WorkOrderTypeLabel.Create("Type", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(workOrderDetail.Type,"-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", true,null,null);

                        // "Please Select" is skipped ignoring case, but the switch itself is
                        // case-sensitive. Any other unlisted value, such as "red" in lower case,
                        // falls to the maroon default.
                        if (Helper.IsNotNullOrEmpty(workOrderDetail.Type) && !workOrderDetail.Type.equalsIgnoreCase("Please Select")) {
                            switch (workOrderDetail.Type) {
                                case "Red":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.RED);
                                    break;
                                case "Yellow":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.YELLOW);
                                    break;
                                case "Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.GRAY);
                                    break;
                                case "Blue":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.BLUE);
                                    break;
                                case "Green":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorGreen));
                                    break;
                                case "Dark Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.DKGRAY);
                                    break;
                                case "Black":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.BLACK);
                                    break;
                                case "Light Gray":
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(Color.LTGRAY);
                                    break;
                                default:
                                    ViewBinding.WorkOrderTypeLabel.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMaroon));
                            }
                        }
                        ViewBinding.WorkOrderDescriptionLabel.Create("Description", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", workOrderDetail.Description, R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", true,null,null);

                        // Signature images are fetched only when online and only for Completed or
                        // Closed orders. The two lookups run independently, and either one
                        // revealing an image also reveals the shared signature layout.
                        if (Global.NetWorkStatus && (Helper.EqualsIgnoreCase(workOrderDetail.Status,Constants.WorkOrderStatus.Completed.GetKey()) || Helper.EqualsIgnoreCase(workOrderDetail.Status,Constants.WorkOrderStatus.Closed.GetKey()))){
                            try{
                                // This lookup asks for the WorkOrderSignature attachment type, and
                                // its image goes into the mechanic slot with the mechanic label.
                                FileContent superviorImage = new FileContent();
                                superviorImage.EntityType = Constants.AttachmentType.WorkOrderSignature.GetAttachmentType();
                                superviorImage.EntityID = workOrderID;
                                superviorImage.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMsg) {
                                        // A failed signature load hides the progress dialog but
                                        // shows no message. The signature layout stays as it was.
                                        LoadingDialog.HideProgress();
                                    }

                                    @Override
                                    public void OnSuccess(Object response) {
                                        try {
                                            // The response's string form is parsed by Gson into a
                                            // FileContent. Its FileContent field is Base64 text,
                                            // decoded with Android's DEFAULT flags into bytes that
                                            // Glide loads into the image view.
                                            FileContent file = new Gson().fromJson(response.toString(), FileContent.class);
                                            if (file != null && Helper.IsNotNullOrEmpty(file.FileContent)) {
                                                try {
                                                    ViewBinding.woDetailSignatureLayout.setVisibility(VISIBLE);
                                                    ViewBinding.woDetailsMechanicSignatureLabel.setVisibility(VISIBLE);
                                                    Glide.with(App.GetAppContext()).load(Base64.decode(file.FileContent, Base64.DEFAULT)).into(ViewBinding.woDetailsMechanicImage);
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        } catch(Exception ex){
                                            Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Mechanic Signature():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                superviorImage.AsyncItem();
                            }catch(Exception ex){
                                Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Mechanic Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            try{
                                // This lookup asks for the WorkOrderSupervisorSignature attachment
                                // type, and its image goes into the supervisor slot with the
                                // supervisor label.
                                FileContent mechanicImage = new FileContent();
                                mechanicImage.EntityType = Constants.AttachmentType.WorkOrderSupervisorSignature.GetAttachmentType();
                                mechanicImage.EntityID = workOrderID;
                                mechanicImage.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMsg) {
                                        LoadingDialog.HideProgress();
                                    }

                                    @Override
                                    public void OnSuccess(Object response) {
                                        try {
                                            FileContent file = new Gson().fromJson(response.toString(), FileContent.class);
                                            if (file != null && Helper.IsNotNullOrEmpty(file.FileContent)) {
                                                try {
                                                    ViewBinding.woDetailSignatureLayout.setVisibility(VISIBLE);
                                                    ViewBinding.woDetailsSupervisorSignatureLabel.setVisibility(VISIBLE);
                                                    Glide.with(App.GetAppContext()).load(Base64.decode(file.FileContent, Base64.DEFAULT)).into(ViewBinding.woDetailsSupervisorImage);
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        } catch(Exception ex){
                                            Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Supervisor Signature():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                mechanicImage.AsyncItem();
                            }catch(Exception ex){
                                Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Supervisor Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        // Save, Mark Complete and Merge are created only for users without
                        // view-only permission. Close, View Inspection and Cancel are handled
                        // separately below.
                        if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)){
                            // The Save handler first reads both closing meter boxes. For an
                            // equipment order with loaded equipment, the readings are copied when
                            // either one is above zero. Then it either goes to the close page, if
                            // Completed is selected, or stores the chosen status.
                            ViewBinding.WorkOrderSaveButton.Create("SAVE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                                LoadingDialog.ShowProgress("");

                                Double closingHourMeter = ViewBinding.WorkOrderClosingHourMeterTextBox.GetDoubleValue();
                                Double closingOdometer = ViewBinding.WorkOrderClosingOdometerTextBox.GetDoubleValue();
                                if ((workOrderEquipment != null && workOrderDetail.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey())) && (closingHourMeter > 0 || closingOdometer > 0)) {
                                    workOrderDetail.EndHourMeter = closingHourMeter;
                                    workOrderDetail.EndOdometer = closingOdometer;
                                }

                                // Choosing Completed does not store anything here. It opens the
                                // close page with this order's id, where completion is handled.
                                if (SelectedWorkOrderStatus.ItemValue.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())) {
                                    Global.BackButtonLink = BackButtonLink;
                                    Bundle navigationBundle = new Bundle();
                                    navigationBundle.putString("WorkOrderID", String.valueOf(workOrderID));
                                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailClose", navigationBundle);
                                } else {
                                    // On this path the meter readings are copied from the boxes
                                    // whatever the entity type or value, overwriting the
                                    // conditional copy made above. The foreman comes from the
                                    // select.
                                    workOrderDetail.Status = SelectedWorkOrderStatus.ItemValue;
                                    workOrderDetail.StatusDescription = SelectedWorkOrderStatus.ItemText;
                                    workOrderDetail.ModifiedOnLocal = true;
                                    workOrderDetail.EndHourMeter = closingHourMeter;
                                    workOrderDetail.EndOdometer = closingOdometer;
                                    workOrderDetail.ForemanID = ViewBinding.WorkOrderForemanSelect.GetValue();

                                    workOrderDetail.CallBack = new CustomCallBack() {

                                        @Override
                                        public void OnFailure(String errorMsg) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMsg);
                                            Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeader","SAVEOnFailure(): "+ errorMsg);
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasNoError(response)) {
                                                Helper.ShowResponseMessage(Constants.AlertType.Info,response);
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }
                                        }
                                    };

                                    // Store reports through the callback set just above. Success
                                    // or error only shows a message, and the page stays open.
                                    workOrderDetail.Store();
                                }
                                return false;
                            }));

                            // Opens the same close page as choosing Completed in the status
                            // spinner, with the order's id as a string.
                            ViewBinding.WorkOrderMarkCompleteButton.Create("MARK COMPLETE", "", "", 220f, 0, null, 0, null, false, new Handler(message -> {
                                Global.BackButtonLink = BackButtonLink;
                                Bundle navigationBundle = new Bundle();
                                navigationBundle.putString("WorkOrderID", String.valueOf(workOrderID));
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailClose", navigationBundle);
                                return false;
                            }));
                            // At creation the Merge button needs a connection and the WorkOrderAdd
                            // permission. The click handler checks the connection again because it
                            // may have dropped since; offline it shows the offline-unavailable
                            // message instead of navigating.
                            if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                ViewBinding.WorkOrderMergeWOButton.Create("MERGE WO", "", "", 220f, 0, null, 0, null, false, new Handler(message -> {
                                    if (Global.NetWorkStatus) {
                                        Global.BackButtonLink = BackButtonLink;
                                        Bundle navigationBundle = new Bundle();
                                        navigationBundle.putString("WorkOrderID", String.valueOf(workOrderID));
                                        SubMenuAdapter.NavigateToSubMenu("MergeWO", navigationBundle);
                                    } else {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                                    }
                                    return false;
                                }));
                            }
                        }

                        // The Close target is read from Global.BackButtonLink when tapped, not
                        // from the BackButtonLink parameter, so any screen that set it since is
                        // honored.
                        ViewBinding.WorkOrderCloseButton.Create("CLOSE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                            // The knowledge-base search page gets back the caller's original
                            // bundle.
                            if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "WorkOrderTaskSearchKB")) {
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderTaskSearchKB", bundle);
                            } else if (!Global.BackButtonLink.isEmpty() && !Global.BackButtonLink.startsWith("WorkOrder")) {
                                if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "AssetDetailWorkOrder")) {
                                    // The asset and equipment work order pages get a new bundle
                                    // that holds only the entity id.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("AssetID", String.valueOf(workOrderDetail.EntityID));
                                    SubMenuAdapter.NavigateToSubMenu("AssetDetailWorkOrder", bundle);
                                } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "EquipmentDetailWorkOrder")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EquipmentID", String.valueOf(workOrderDetail.EntityID));
                                    SubMenuAdapter.NavigateToSubMenu("EquipmentDetailWorkOrder", bundle);

                                } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "EquipmentDetailInspection") || Helper.EqualsIgnoreCase(Global.BackButtonLink, "CompletedInspectionsDetails")) {
                                    // Both inspection origins return to the completed inspection
                                    // details page with the caller's original bundle.
                                    SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
                                } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "PMDetailTask") || Helper.EqualsIgnoreCase(Global.BackButtonLink, "PMDetailPart")) {
                                    // The PM pages get the current fragment's own arguments rather
                                    // than this control's bundle.
                                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, Global.CurrentFragment.getArguments());
                                } else {
                                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                                }
                            }else {
                                SubMenuAdapter.NavigateToSubMenu("WorkOrder",null);
                            }
                            return false;
                        }));

                        // The View Inspection button needs a connection, the Inspections company
                        // module and the Inspection permission. It is created only if one of the
                        // order's tasks, taken in list order, has an InspectionPerformedID above
                        // zero.
                        if(Global.NetWorkStatus && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name())) {
                            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {
                                WorkOrderTask workOrderTask = new WorkOrderTask();
                                workOrderTask.WorkOrderID = workOrderDetail.WorkOrderID;
                                workOrderTask.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMsg) {
                                    }

                                    @Override
                                    public void OnSuccess(Object result) {
                                        List<WorkOrderTask> workOrderTasks = (List<WorkOrderTask>) result;
                                        if (workOrderTasks != null && workOrderTasks.size() > 0) {
                                            WorkOrderTask workOrderTask = workOrderTasks.stream().filter(x -> x.InspectionPerformedID > 0).findFirst().orElse(null);
                                            if (workOrderTask != null) {
                                                ViewBinding.WorkOrderViewInspectionButton.Create("VIEW INSPECTION", "", "", 220f, 0, null, 0, null, false, new Handler(message -> {
                                                    // The current fragment's arguments bundle is changed
                                                    // in place and handed on. PageCalledFrom tells the
                                                    // inspection page whether it was reached from
                                                    // completed inspection details through this order.
                                                    Bundle arguments = Global.CurrentFragment.getArguments();
                                                    if (bundle.containsKey("PageCalledFrom") && bundle.getString("PageCalledFrom").equalsIgnoreCase("CompletedInspectionsDetails")) {
                                                        arguments.putString("PageCalledFrom", "CompletedInspectionBackToWorkOrderViewInspection");
                                                    } else {
                                                        arguments.putString("PageCalledFrom", "WorkOrderInspection");
                                                    }
                                                    arguments.putString("WorkOrderID", String.valueOf(workOrderDetail.WorkOrderID));
                                                    arguments.putString("CurrInspectionPerformedID", String.valueOf(workOrderTask.InspectionPerformedID));
                                                    SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", arguments);
                                                    return false;
                                                }));
                                            }
                                        }
                                    }
                                };
                                workOrderTask.List();
                            }
                        }

                        // Cancel needs the EquipmentWorkOrderCancel permission and no view-only
                        // permission. The change is applied only after the user confirms with
                        // "Yes".
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentWorkOrderCancel.PermissionName)
                                && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                            ViewBinding.WorkOrderCancelWOButton.Create("CANCEL WO", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                                MessageBox.ShowAlertDialog(
                                        Helper.GetLabelFromEnglishText("Confirmation"),Helper.GetLabelFromEnglishText("Are you sure to cancel this work order?"),
                                        Helper.GetLabelFromEnglishText("Yes"),Helper.GetLabelFromEnglishText("No"),
                                        1, (di, i) -> {

                                            // Cancelling sets the status and its description and
                                            // marks the record ModifiedOnLocal.
                                            workOrderDetail.Status = Constants.WorkOrderStatus.Cancelled.GetKey();
                                            workOrderDetail.StatusDescription = Constants.WorkOrderStatus.Cancelled.GetValue();
                                            workOrderDetail.ModifiedOnLocal = true;

                                            // Offline, a record whose WorkOrderID is null or zero
                                            // is also flagged IsToBeDeleted.
                                            if (!Global.NetWorkStatus && Helper.IsNullOrZero(workOrderDetail.WorkOrderID)) {
                                                workOrderDetail.IsToBeDeleted = true;
                                            }

                                            workOrderDetail.CallBack = new CustomCallBack() {

                                                @Override
                                                public void OnFailure(String errorMsg) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(errorMsg, Helper.GetLabelFromEnglishText("Error occurred while saving part. Please try later.")));
                                                }

                                                @Override
                                                public void OnSuccess(JSONObject response) {
                                                    if (Helper.IsResponseHasNoError(response)) {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                        SubMenuAdapter.NavigateToSubMenu("WorkOrder",null);
                                                    } else {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                    }
                                                }
                                            };
                                            // The dialog is dismissed right after Store is called,
                                            // without waiting for the callback. A successful
                                            // response then opens the work order list.
                                            workOrderDetail.Store();
                                            di.dismiss();
                                        });
                                return false;
                            }));
                        }
                    }
                }
            };
            // ItemAsync starts the load. The expandable header below does not use the loaded
            // record, so it is set up whatever the load returns.
            workOrder.ItemAsync();


            // Starts in the "collapse" state. The click handler reads the icon's content
            // description as the current state and flips both the icon and the details area.
            ViewBinding.WorkOrderDetailsExpandableControl.Create("Work Order Detail", "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false,null,false,null);
            ImageView expandableControlImage = ViewBinding.WorkOrderDetailsExpandableControl.ExpandableControlRightSideIcon;
            expandableControlImage.setOnClickListener(view -> {
                try {
                    // "collapse" means the details are showing, so a tap hides them and switches
                    // the icon to "expand". Any other description shows them again.
                    if(expandableControlImage.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                        ViewBinding.WorkOrderDetailsExpandableControl.SetIcon("expand");
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(GONE);
                    } else  {
                        ViewBinding.WorkOrderDetailsExpandableControl.SetIcon("collapse");
                        ViewBinding.WorkOrderDetailsMainLayout.setVisibility(VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderHeaderControl","Create(): Error:"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Whatever the loads do, the progress dialog is hidden after two seconds. A Handler
            // built with no arguments posts this on the current thread's looper.
            new Handler().postDelayed(LoadingDialog::HideProgress, 2000);
        } catch (Exception ex) {
            // Catches anything thrown while setting up the header and only logs it, so the screen
            // stays open.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderHeaderControl", "Create:"+ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
