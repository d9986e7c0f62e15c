/*
 * Lets a user complete or close a work order and records the final meter readings, equipment
 * status, comments and signatures. onCreateView builds the controls and loads the work order from
 * the current fragment's arguments. For non-vendor users on equipment or fuel-tank orders, it also
 * loads the linked equipment and then the equipment's meter attachments; these two nested
 * callbacks decide which meter controls are shown and what they are prefilled with. The close
 * button runs CompleteWorkOrder, which reads those same controls, stores the signatures and saves
 * the work order. The work order and equipment fields set during loading are the state the two
 * paths share, so CompleteWorkOrder depends on what the load callbacks have already filled in.
 */
package com.gc.qtc.view.WorkOrder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentUpdate;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.Signature;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CloseworkorderBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.CompanyAttributeName;
import com.gc.qtc.framework.Constants.EquipmentMeterType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Constants.SignatureType;
import com.gc.qtc.framework.Constants.TimeEntryWorkDoneType;
import com.gc.qtc.framework.Constants.WorkOrderEntityType;
import com.gc.qtc.framework.Constants.WorkOrderStatus;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.EquipmentStatusSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The fragment is marked as needing API level 24 (Android N), so callers on older devices must not
 * create it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CloseWorkOrder extends Fragment {

    //region Variable Declaration
    private CloseworkorderBinding ViewBinding;
    /**
     * Meter inputs; CompleteWorkOrder copies a value only from a control that is VISIBLE, so
     * visibility set during loading decides which readings are saved.
     */
    private NumberInputControl CloseWorkOrderOdoMeterControl, CloseWorkOrderHourMeterControl, CloseWorkOrderProductionMeterControl;
    private UOMTypeSingleSelect CloseWorkOrderOdometerUOMControl;
    private TextAreaControl CloseWorkOrderFinalCommentsTextAreaControl;
    /**
     * Signature pads; a pad's bitmap is stored only when it exists and has an alpha channel.
     */
    private SignaturePadControl CloseWorkOrderMechanicSignature, CloseWorkOrderSupervisorSignature;
    /**
     * Work order loaded in onCreateView from the "WorkOrderID" argument; it stays null if the
     * argument is missing or the lookup fails.
     */
    private WorkOrder ActiveWorkOrder;
    /**
     * Equipment linked to the work order, or to its fuel tank's equipment; set only in the
     * equipment load callback when that equipment has a non-zero ID.
     */
    private Equipment WOEquipment;
    /**
     * Status selector, assigned only in the same callback that sets WOEquipment, so it is null
     * whenever WOEquipment is null.
     */
    private EquipmentStatusSingleSelect CloseWOEquipmentStatusControl;
    //endregion

    //region #CompleteWorkOrder
    @SuppressLint("DefaultLocale")
    public void CompleteWorkOrder() {
        // The whole completion runs in one try, so any exception is handled by the single catch at
        // the end.
        try {
            // A one-element array lets the anonymous callback set the flag, because a captured
            // local must be effectively final; the check below reads whatever value the flag holds
            // when it is reached.
            boolean[] EntriesFound = {false};
            CompanyAttribute Attribute = new CompanyAttribute();
            // The company attribute decides whether time entries must exist before a work order
            // can be completed.
            String ValidateTimeEntries = Attribute.GetValue(CompanyAttributeName.WorkOrderValidateTimeEntries.GetCompanyAttributeName());
            // Time entries are looked up only when the device is offline and the attribute reads
            // "Yes" in any letter case; in every other case the flag is set to true at once and
            // the check passes.
            if (!Global.NetWorkStatus && ValidateTimeEntries != null && ValidateTimeEntries.equalsIgnoreCase("Yes")) {
                TimeEntry timeEntry = new TimeEntry();
                timeEntry.AppEntityID = ActiveWorkOrder.AppWorkorderID;
                timeEntry.WorkDoneOnEntityType = TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                timeEntry.WorkDoneOnEntityID = ActiveWorkOrder.WorkOrderID;
                timeEntry.ModuleName = TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                // On success the callback hides the progress dialog and sets the flag if the
                // returned list is non-empty; a failure leaves the flag false.
                timeEntry.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        LoadingDialog.HideProgress();
                        List<TimeEntry> timeEntryList = (List<TimeEntry>) response;
                        if (Helper.IsNotNullList(timeEntryList)) {
                            EntriesFound[0] = true;
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                    }
                };
                // Local lookup keyed by the work-done type and the app-side work order ID; its
                // result arrives through the callback set just above.
                timeEntry.ListFromDB(TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType(), ActiveWorkOrder.AppWorkorderID);
            } else {
                EntriesFound[0] = true;
            }

            // Completion stops here with an error dialog, before any field is changed or stored,
            // when no time entries were found.
            if (!EntriesFound[0]) {
                MessageBox.ShowCustomDialog(AlertType.Error, "Time entries required to complete this work order.");
                return;
            }

            LoadingDialog.ShowProgress("");
            // Final comments are always copied to Notes, whatever the entity type or user.
            ActiveWorkOrder.Notes = CloseWorkOrderFinalCommentsTextAreaControl.GetValue();
            // Meter, UOM and equipment status values are written only for non-vendor users,
            // meaning VendorUserID is null or zero, on Equipment or FuelTank work orders; these
            // are the same conditions onCreateView uses to show those sections.
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && (ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.Equipment.GetKey())
                    || ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.FuelTank.GetKey()))) {
                // The UOM is overwritten only when the control is shown and holds a non-zero
                // value, so a blank selection keeps the stored end UOM.
                if (CloseWorkOrderOdometerUOMControl.getVisibility() == View.VISIBLE && CloseWorkOrderOdometerUOMControl != null && Helper.IsNotNullOrZero(CloseWorkOrderOdometerUOMControl.GetValue())) {
                    ActiveWorkOrder.EndOdometerUOMID = CloseWorkOrderOdometerUOMControl.GetValue();
                }
                // The production meter is copied only when the control is shown and its value is
                // non-zero; entering 0 leaves the stored value as it was.
                if (CloseWorkOrderProductionMeterControl.getVisibility() == View.VISIBLE && CloseWorkOrderProductionMeterControl != null && Helper.IsNotNullOrZero(CloseWorkOrderProductionMeterControl.GetDoubleValue())) {
                    ActiveWorkOrder.PerformedProductionMeter = CloseWorkOrderProductionMeterControl.GetDoubleValue();
                }

                // WOEquipment is tested first, so the short-circuit keeps the status control from
                // being read when the equipment callback never assigned it.
                if (WOEquipment != null && CloseWOEquipmentStatusControl.IsNotNullOrEmpty()) {
                    // A change is recorded only when a status is chosen and it differs, ignoring
                    // case, from the equipment's current status.
                    if (Helper.IsNotNullOrEmpty(CloseWOEquipmentStatusControl.GetValue()) && !Helper.EqualsIgnoreCase(WOEquipment.Status, CloseWOEquipmentStatusControl.GetValue())) {
                        // Online, the new status is stored directly on the equipment through a
                        // single-property update; offline, the equipment ID and status travel on
                        // the work order and are saved with it at the end.
                        if (Global.NetWorkStatus) {
                            EquipmentUpdate Updater = new EquipmentUpdate();
                            Updater.EquipmentID = WOEquipment.EquipmentID;
                            Updater.PropertyName = "Status";
                            Updater.PropertyValue = CloseWOEquipmentStatusControl.GetValue();
                            Updater.Store();
                        } else {
                            ActiveWorkOrder.EquipmentID = WOEquipment.EquipmentID;
                            ActiveWorkOrder.EquipmentStatus = CloseWOEquipmentStatusControl.GetValue();
                        }
                    }
                }

                // The completion reading and the end reading both take the value of a shown meter
                // control; a hidden control writes nothing, so the stored end reading stays.
                if (CloseWorkOrderHourMeterControl.getVisibility() == View.VISIBLE) {
                    ActiveWorkOrder.HourMeter = CloseWorkOrderHourMeterControl.GetDoubleValue();
                    ActiveWorkOrder.EndHourMeter = CloseWorkOrderHourMeterControl.GetDoubleValue();
                }
                if (ViewBinding.workOrderCloseOdoMeterLayout.getVisibility() == View.VISIBLE) {
                    ActiveWorkOrder.Odometer = CloseWorkOrderOdoMeterControl.GetDoubleValue();
                    ActiveWorkOrder.EndOdometer = CloseWorkOrderOdoMeterControl.GetDoubleValue();
                }
                // Unlike the end UOM above, the start UOM is set whenever the control exists, even
                // to an empty or zero value.
                if (CloseWorkOrderOdometerUOMControl != null) {
                    ActiveWorkOrder.StartOdometerUOMID = CloseWorkOrderOdometerUOMControl.GetValue();
                }
            }

            // Marks the work order as changed on the device; it is set again before the final
            // Store.
            ActiveWorkOrder.ModifiedOnLocal = true;
            CompanyAttribute Applicable = new CompanyAttribute();
            // The company attribute lists the statuses that apply to work orders, and it decides
            // whether this action ends in Completed or Closed.
            String ApplicableStatus = Applicable.GetValue(CompanyAttributeName.WorkOrderApplicableStatuses.GetCompanyAttributeName());
            // Completed wins when the list is empty, when it contains the Completed key, or when
            // it lacks the Closed key; Closed is used only when Closed is present and Completed is
            // not. Example: a list holding only the Closed key gives Closed, while a list holding
            // both keys gives Completed. contains is a substring test, so a key found inside a
            // longer entry also counts.
            if (ApplicableStatus.isEmpty() || ApplicableStatus.contains(WorkOrderStatus.Completed.GetKey()) || !ApplicableStatus.contains(WorkOrderStatus.Closed.GetKey())) {
                ActiveWorkOrder.Status = WorkOrderStatus.Completed.GetKey();
                ActiveWorkOrder.StatusDescription = WorkOrderStatus.Completed.GetValue();
            } else if (ApplicableStatus.contains(WorkOrderStatus.Closed.GetKey())) {
                ActiveWorkOrder.Status = WorkOrderStatus.Closed.GetKey();
                ActiveWorkOrder.StatusDescription = WorkOrderStatus.Closed.GetValue();
            }

            // GetValue is called again for each use below, so every step reads the pad's current
            // bitmap.
            Bitmap bMechSignature = CloseWorkOrderMechanicSignature.GetValue();
            // A signature is stored only when the pad returns a bitmap that has an alpha channel.
            if (bMechSignature != null && CloseWorkOrderMechanicSignature.GetValue().hasAlpha()) {
                ByteArrayOutputStream mechSignatureOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                CloseWorkOrderMechanicSignature.GetValue().compress(Bitmap.CompressFormat.PNG, 100, mechSignatureOutputStream);
                Signature MechanicSignature = new Signature();
                // App-side and server-side IDs are each linked only when non-zero, so a work order
                // not yet on the server stores its signature with only the app entity ID.
                if (Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID)) {
                    MechanicSignature.AppEntityID = ActiveWorkOrder.AppWorkorderID;
                }
                if (Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID)) {
                    MechanicSignature.EntityID = ActiveWorkOrder.WorkOrderID;
                    MechanicSignature.TaskID = ActiveWorkOrder.WorkOrderID;
                }
                // Stored as a data URI string; Base64.DEFAULT inserts line breaks into long
                // output, and those breaks become part of the stored string.
                MechanicSignature.SignatureData = "data:image/png;base64," + Base64.encodeToString(mechSignatureOutputStream.toByteArray(), Base64.DEFAULT);
                // The signature type enum supplies the entity type from its value and the type
                // from its key; the supervisor block below follows the same pattern with the
                // supervisor type.
                MechanicSignature.EntityType = SignatureType.WorkOrderMechanic.GetValue();
                MechanicSignature.Type = SignatureType.WorkOrderMechanic.GetKey();
                MechanicSignature.Store();
            }

            // Same steps as the mechanic signature, using the supervisor pad and type.
            if (CloseWorkOrderSupervisorSignature.GetValue() != null && CloseWorkOrderSupervisorSignature.GetValue().hasAlpha()) {
                ByteArrayOutputStream SupSignatureOutputStream = new ByteArrayOutputStream();
                CloseWorkOrderSupervisorSignature.GetValue().compress(Bitmap.CompressFormat.PNG, 100, SupSignatureOutputStream);
                Signature SupervisorSignature = new Signature();
                if (Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID)) {
                    SupervisorSignature.AppEntityID = ActiveWorkOrder.AppWorkorderID;
                }
                if (Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID)) {
                    SupervisorSignature.EntityID = ActiveWorkOrder.WorkOrderID;
                    SupervisorSignature.TaskID = ActiveWorkOrder.WorkOrderID;
                }
                SupervisorSignature.SignatureData = "data:image/png;base64," + Base64.encodeToString(SupSignatureOutputStream.toByteArray(), Base64.DEFAULT);
                SupervisorSignature.EntityType = SignatureType.WorkOrderSupervisor.GetValue();
                SupervisorSignature.Type = SignatureType.WorkOrderSupervisor.GetKey();
                SupervisorSignature.Store();
            }

            WorkOrder wo = new WorkOrder();
            ActiveWorkOrder.ModifiedOnLocal = true;
            // The flags are reset before saving so the stored record is neither marked for
            // deletion nor treated as a quick work order.
            ActiveWorkOrder.IsToBeDeleted = false;
            ActiveWorkOrder.IsQuickWO = false;
            // The result of Store comes back through this callback, and the progress dialog shown
            // earlier is hidden on every path through it.
            ActiveWorkOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject response) {
                    // If the response has no error, the server message is shown and navigation
                    // happens only after the user taps Ok; otherwise the progress is hidden and
                    // the error message is shown.
                    if (Helper.IsResponseHasNoError(response)) {
                        MessageBox.ShowAlertDialog("WorkOrder Complete", Helper.GetResponseMessageString(response), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                            dialog.dismiss();
                            LoadingDialog.HideProgress();
                            // Goes back to the stored back-link with the current fragment's
                            // arguments, which is the same target the Cancel button uses.
                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, Global.CurrentFragment.getArguments());
                        });
                    } else {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(AlertType.Error, response);
                    }
                }

                @Override
                public void OnFailure(String error) {
                    LoadingDialog.HideProgress();
                    // On a failure the error is shown to the user and also written to the log with
                    // the method name.
                    Helper.ShowResponseMessage(AlertType.Error, error);
                    Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "CompleteWorkOrderOnFailure(): " + error);
                }
            };
            ActiveWorkOrder.Store();
        } catch (Exception ex) {
            // Any exception hides the progress, shows a service error to the user and is logged.
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
            Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "CompleteWorkOrder(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region # Overrride Methods

    //region #onCreateView
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog shown here must be hidden on every path; each branch and nested
            // callback below ends with HideProgress.
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.closeworkorder, container, false);
            CloseWorkOrderHourMeterControl = ViewBinding.CloseWorkOrderHourMeterControl;
            CloseWorkOrderOdoMeterControl = ViewBinding.CloseWorkOrderOdoMeterControl;
            CloseWorkOrderOdometerUOMControl = ViewBinding.CloseWorkOrderOdometerUOMControl;
            CloseWorkOrderProductionMeterControl = ViewBinding.CloseWorkOrderProductionMeterControl;
            CloseWorkOrderFinalCommentsTextAreaControl = ViewBinding.CloseWorkOrderFinalCommentsTextAreaControl;
            // Every control is built with a top-left caption and the same small text style; the
            // meters and the UOM selector start out with whatever visibility the layout gives
            // them.
            CloseWorkOrderHourMeterControl.Create("Hour Meter", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(), 0.3F, 0.7F,
                    "", false, false, 0, true, null);
            CloseWorkOrderOdoMeterControl.Create("Odometer", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(), 0.3F, 0.7F, "", false,
                    false, 0, true, null);
            CloseWorkOrderOdometerUOMControl.Create(0, "Distance", "Unit", CaptionPosition.TopLeft.name(),
                    0.4F, 0.6F, R.style.TextSmallNormalBase, false, null);
            CloseWorkOrderProductionMeterControl.Create("Production Meter", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(),
                    0.3F, 0.7F, "", false, false, 0, true, null);
            CloseWorkOrderFinalCommentsTextAreaControl.Create("Final Comments", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(), 0.3F, 0.7F, 300, "", "", false, false, true, 1000, null);

            CloseWorkOrderMechanicSignature = ViewBinding.CloseWorkOrderMechanicSignature;
            CloseWorkOrderMechanicSignature.Create("Mechanic / Engineer", 0.3F, 0.7F, 300, null, CaptionPosition.TopLeft.name(), "Clear Signature");

            CloseWorkOrderSupervisorSignature = ViewBinding.CloseWorkOrderSupervisorSignature;
            CloseWorkOrderSupervisorSignature.Create("Supervisor", 0.3F, 0.7F, 300, null, CaptionPosition.TopLeft.name(), "Clear Signature");

            // Each button runs its action through a Handler callback; the action is the lambda,
            // and it returns false.
            ViewBinding.CloseWorkOrderButton.Create("CLOSE WORK ORDER", "", "", 300.0F, 0, null, 0, null, false, new Handler(msg -> {
                CompleteWorkOrder();
                return false;
            }));

            // Cancel saves nothing and goes back to the stored back-link.
            ViewBinding.CloseWorkOrderCancelButton.Create("CANCEL", "", "", 300.0F, 0, null, 0, null, false, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, Global.CurrentFragment.getArguments());
                return false;
            }));

            // Arguments are read from Global.CurrentFragment rather than from this fragment, and
            // the ID is carried as a string.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                // A non-numeric ID string throws here, and the outer catch hides the progress and
                // logs the error.
                Long WorkOrderID = Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                if (Helper.IsNotNullOrZero(WorkOrderID)) {
                    // The work order is looked up and returned directly; a null result only hides
                    // the progress and leaves the screen without data.
                    ActiveWorkOrder = new WorkOrder().Item(WorkOrderID);
                    if (ActiveWorkOrder != null) {
                        // The header shows the customer work order number, or the translated label
                        // "Work Order Close" when that number is empty.
                        String Title = Helper.IsNullOrEmpty(ActiveWorkOrder.CustomerWorkOrderNumber) ?
                                Helper.GetLabelFromEnglishText("Work Order Close") : ActiveWorkOrder.CustomerWorkOrderNumber;
                        Helper.SetPageHeader(ViewBinding.getRoot(), Title, "Work Order Details", true, NavigationIconType.Burger.name(),
                                "", null, null, false, true,
                                NavigationIconType.Burger.name(), "", null, null);
                        // The meter label and final comments sections are shown only under the
                        // same vendor and entity-type conditions that CompleteWorkOrder uses for
                        // saving meters.
                        if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && (ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.Equipment.GetKey())
                                || ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.FuelTank.GetKey()))) {

                            ViewBinding.CloseWorkOrderMeterLabel.setVisibility(View.VISIBLE);
                            ViewBinding.CloseWorkOrderFinalComments.setVisibility(View.VISIBLE);
                        }

                        try {
                            if ((Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.Equipment.GetKey())
                                    || ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.FuelTank.GetKey()))) {
                                // For equipment orders the entity ID is the equipment ID; for
                                // fuel-tank orders the tank is looked up and its EquipmentID is
                                // used instead.
                                long EquipmentID = ActiveWorkOrder.EntityID;
                                if (ActiveWorkOrder.EntityType.equalsIgnoreCase(WorkOrderEntityType.FuelTank.GetKey())) {
                                    FuelSystemTank tank = new FuelSystemTank();
                                    tank.FuelSystemTankID = ActiveWorkOrder.EntityID;
                                    tank = tank.Item();
                                    EquipmentID = tank.EquipmentID;
                                }
                                // The equipment is fetched only for a positive ID and a non-vendor
                                // user; otherwise only the progress is hidden.
                                if (EquipmentID > 0 && Helper.IsNullOrZero(Global.UserDetails.VendorUserID)) {
                                    Equipment Equip = new Equipment();
                                    Equip.EquipmentID = EquipmentID;
                                    // The equipment result arrives here; a null result or a zero
                                    // ID hides both meter sections and the progress.
                                    Equip.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object response) {
                                            Equipment equipment = (Equipment) response;
                                            if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                                                WOEquipment = equipment;
                                                // The status section is shown and its selector is
                                                // created with the equipment's current status as the
                                                // default.
                                                ViewBinding.EquipmentStatusChangeContainer.setVisibility(View.VISIBLE);
                                                CloseWOEquipmentStatusControl = ViewBinding.CloseWOEquipmentStatusControl;
                                                CloseWOEquipmentStatusControl.Create("Change Equipment Status To", R.style.TextSmallNormalBase, CaptionPosition.TopLeft.name(),
                                                        0.4F, 0.6F, WOEquipment.Status);

                                                // Both meters are shown at first so they can be
                                                // prefilled; the attachment lookup below then
                                                // decides which of them stay visible.
                                                CloseWorkOrderHourMeterControl.setVisibility(View.VISIBLE);
                                                ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.VISIBLE);
                                                try {
                                                    // Prefill uses the work order's end reading if it is
                                                    // above 0, otherwise the equipment reading,
                                                    // otherwise 0. Example: 1250.0 becomes "1250.00" and
                                                    // then "1250", while 12.5 stays "12.50". Locale.US keeps
                                                    // the dot separator whatever the device locale.
                                                    CloseWorkOrderHourMeterControl.SetValue(String.format(Locale.US, "%.2f", (ActiveWorkOrder.EndHourMeter != null &&
                                                            ActiveWorkOrder.EndHourMeter > 0 ? ActiveWorkOrder.EndHourMeter : (WOEquipment != null && WOEquipment.Hours != null ? WOEquipment.Hours : 0))).replace(".00", ""));
                                                    CloseWorkOrderOdoMeterControl.SetValue(String.format(Locale.US, "%.2f", (ActiveWorkOrder.EndOdometer != null &&
                                                            ActiveWorkOrder.EndOdometer > 0 ? ActiveWorkOrder.EndOdometer : (WOEquipment != null && WOEquipment.Odometer != null ? WOEquipment.Odometer : 0))).replace(".00", ""));

                                                    // Meter attachments for this equipment decide which
                                                    // meter controls stay visible; the progress dialog
                                                    // stays up until this lookup answers.
                                                    EquipmentMetersAttachment equipmentMeterAttachment = new EquipmentMetersAttachment();
                                                    equipmentMeterAttachment.EquipmentID = WOEquipment.EquipmentID;
                                                    equipmentMeterAttachment.CallBack = new CustomCallBack() {

                                                        @Override
                                                        public void OnSuccess(Object response) {
                                                            try {
                                                                LoadingDialog.HideProgress();
                                                                EquipmentMetersAttachment.EquipmentMetersAttachmentsList meterLists = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) response;
                                                                List<EquipmentMetersAttachment> list = meterLists.EquipmentMetersAttachmentsLists;
                                                                // Both meters are hidden first and shown again only
                                                                // as the list requires, so a null or empty list
                                                                // leaves both hidden.
                                                                CloseWorkOrderHourMeterControl.setVisibility(View.GONE);
                                                                ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.GONE);
                                                                if (Helper.IsNotNullList(list)) {
                                                                    // A single entry that says there are no meters keeps
                                                                    // both hidden.
                                                                    if (list.size() == 1 && Helper.EqualsIgnoreCase(list.get(0).NoMetersOnEquipment, "Yes")) {
                                                                        CloseWorkOrderHourMeterControl.setVisibility(View.GONE);
                                                                        ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.GONE);
                                                                    } else if (list.size() == 1 && Helper.IsNullOrEmpty(list.get(0).MeterType)) {
                                                                        CloseWorkOrderHourMeterControl.setVisibility(View.VISIBLE);
                                                                        ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.VISIBLE);
                                                                        CloseWorkOrderOdometerUOMControl.SetValue(WOEquipment.OdometerUOMID, null);
                                                                    } else {
                                                                        // Otherwise each entry shows the control for its
                                                                        // meter type; a type that matches none of the three
                                                                        // is ignored.
                                                                        for (EquipmentMetersAttachment mtr : list) {
                                                                            String mType = mtr.MeterType;
                                                                            if (mType.equalsIgnoreCase(EquipmentMeterType.Hour.GetMeterType())) {
                                                                                CloseWorkOrderHourMeterControl.setVisibility(View.VISIBLE);
                                                                            } else if (mType.equalsIgnoreCase(EquipmentMeterType.Odometer.GetMeterType())) {
                                                                                ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.VISIBLE);
                                                                            } else if (mType.equalsIgnoreCase(EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                                                // The production meter is shown only through this
                                                                                // branch and is prefilled from the equipment, or
                                                                                // left empty when the equipment has no value.
                                                                                CloseWorkOrderProductionMeterControl.setVisibility(View.VISIBLE);
                                                                                CloseWorkOrderProductionMeterControl.SetValue(WOEquipment.ProductionMeter != null ? WOEquipment.ProductionMeter.toString() : "");
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } catch (Exception ex) {
                                                                // The progress was already hidden at the start of
                                                                // this callback, so this handler only reports the
                                                                // error and logs it.
                                                                MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                                                Helper.WriteToLog(AlertType.Error, "Close WorkOrder", "Get EquipmentMetersAttachment - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                            }
                                                        }

                                                        @Override
                                                        public void OnFailure(String error) {
                                                            // If the attachment lookup fails, both hour and
                                                            // odometer meters are shown so readings can still be
                                                            // entered.
                                                            LoadingDialog.HideProgress();
                                                            CloseWorkOrderHourMeterControl.setVisibility(View.VISIBLE);
                                                            ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.VISIBLE);
                                                        }
                                                    };
                                                    // Starts the attachment lookup; its result arrives
                                                    // in the callback set just above.
                                                    equipmentMeterAttachment.List();
                                                } catch (Exception ex) {
                                                    LoadingDialog.HideProgress();
                                                    Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "onActivityCreated():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            } else {
                                                CloseWorkOrderHourMeterControl.setVisibility(View.GONE);
                                                ViewBinding.workOrderCloseOdoMeterLayout.setVisibility(View.GONE);
                                                LoadingDialog.HideProgress();
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String error) {
                                            // An equipment lookup failure is only logged; the
                                            // meter and status sections keep their layout
                                            // visibility.
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "onActivityCreated()OnFailure:" + error);
                                        }
                                    };
                                    // Starts the equipment lookup; the callback above does all of
                                    // the equipment-dependent setup.
                                    Equip.Item();
                                } else {
                                    LoadingDialog.HideProgress();
                                }
                            } else {
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "onActivityCreated():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    } else {
                        LoadingDialog.HideProgress();
                    }
                } else {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(AlertType.Error,
                            Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    // A missing or zero work order ID shows an error and sends the user back to
                    // the work order menu.
                    MenuAdapter.NavigateToMenu("WorkOrder");
                }
            } else {
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "CloseWorkOrder", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root view is returned on every path, including after a caught error during setup.
        return ViewBinding.getRoot();
    }
    //endregion

    //endregion
}
