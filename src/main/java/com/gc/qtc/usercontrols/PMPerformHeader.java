/*
 * Builds the header panel of a preventive-maintenance performance screen from one PMPerformed
 * record: Create inflates a bound layout into this LinearLayout, fills label/value rows and
 * chooses between a lone mark-complete button and a button row with an interval-cycle spinner,
 * depending on whether the interval is cyclic. Equipment details and then its meter attachments
 * are fetched through nested callbacks, so the meter rows are filled and shown only after those
 * requests answer, possibly after Create has returned. The spinner listener writes the chosen
 * cycle into a field that the save handler reads later. The constructor inflates nothing, so
 * Create must be called before the header shows anything.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMTemplateDocument;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmPerformedHeaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * Callers must run on API level 24 or higher, and lint checks this at each use of the class.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformHeader extends LinearLayout {

    //<editor-fold defaultstate="collapsed" desc="Variables">
    private DropdownItem IntervalCycleItem;
    /**
     * IntervalCycleItem holds the last spinner choice and stays null until onItemSelected fires,
     * in which case saving stores an empty cycle; PMIntervalCyclesControl is bound only on the
     * cyclic path.
     */
    private AppCompatSpinner PMIntervalCyclesControl;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor and Initialization">
    @SuppressLint("ClickableViewAccessibility")
    public PMPerformHeader(Context context, AttributeSet attrs) {
        // Only the base LinearLayout is set up here; every child view is added later by Create.
        super(context, attrs);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Control Event Methods">
    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void Create(PMPerformed pmPerformed) {
        // Any exception thrown while the header is built is logged by the outer catch and
        // swallowed, so the header can be left partly filled.
        try {
            // The layout is inflated with attachToParent true, so its root becomes a child of this
            // view and the binding gives typed access to each row.
            PmPerformedHeaderBinding pmPerformedHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.pm_performed_header, this, true);

            // The current fragment's arguments are updated only when they already hold a
            // PMPerformed entry, which is then replaced with this record as JSON; otherwise the
            // bundle is left unchanged.
            Bundle bundle = Global.CurrentFragment.getArguments();
            if (bundle != null && bundle.containsKey("PMPerformed")) {
                bundle.remove("PMPerformed");
                bundle.putString("PMPerformed", new Gson().toJson(pmPerformed));
                Global.CurrentFragment.setArguments(bundle);
            }

            // Every row's Create takes a label, a label style, an alignment, a 0.4/0.6 width
            // split, a value, a value style and a background colour key; the PM number is "PM-00"
            // plus the raw id, so id 57 shows "PM-0057".
            pmPerformedHeaderBinding.pmHeaderPmNumber.Create("PM Number", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", "PM-00" + pmPerformed.PMPerformedID, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
            // Helper.IsNullOrEmptyString is given "-" as the alternative text here and for
            // Template, Status and Scheduled On, while the Interval row gets ScheduleName as it
            // is.
            pmPerformedHeaderBinding.pmHeaderEquipment.Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", Helper.IsNullOrEmptyString(pmPerformed.EquipmentName, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
            pmPerformedHeaderBinding.pmHeaderTemplate.Create("Template", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", Helper.IsNullOrEmptyString(pmPerformed.TemplateName, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
            pmPerformedHeaderBinding.pmHeaderInterval.Create("Interval", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", pmPerformed.ScheduleName, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
            pmPerformedHeaderBinding.pmHeaderStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", Helper.IsNullOrEmptyString(pmPerformed.StatusDescription, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);

            // Only the substrings "overdue" and "Overdue" are matched, so "Overdue by 3 days"
            // turns red but "OVERDUE" does not.
            if (Helper.IsNotNullOrEmpty(pmPerformed.StatusDescription) && (pmPerformed.StatusDescription.contains("overdue") || pmPerformed.StatusDescription.contains("Overdue"))) {
                pmPerformedHeaderBinding.pmHeaderStatus.ValueTextControl.setTextColor(App.GetAppContext().getColor(R.color.colorRed));
            }

            pmPerformedHeaderBinding.pmHeaderScheduledOn.Create("Scheduled On", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", Helper.IsNullOrEmptyString(pmPerformed.ScheduledOnCF, "-"), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);

            // Cyclic intervals hide the standalone mark-complete button and show the button row
            // and the cycle spinner instead; the else branch does the reverse.
            if (pmPerformed.PMIntervalCyclic) {
                pmPerformedHeaderBinding.pmPerformMarkCompleteBtn.setVisibility(GONE);
                pmPerformedHeaderBinding.pmPerformHeaderBtnLayout.setVisibility(VISIBLE);
                pmPerformedHeaderBinding.pmHeaderIntervalCycleLayout.setVisibility(VISIBLE);
                PMIntervalCyclesControl = pmPerformedHeaderBinding.pmHeaderIntervalCycleControl.SingleSelectSpinner;
                List<DropdownItem> lstDropdownItems = new ArrayList<>();
                // Each comma-separated piece becomes both the value and the text of one item,
                // without trimming, so "1, 2" gives "1" and " 2", and an empty string gives a
                // single empty item.
                for (String item: pmPerformed.PMIntervalCycles.split(",")) lstDropdownItems.add(lstDropdownItems.size(),
                        new DropdownItem(item, item));
                ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(),
                        android.R.layout.simple_spinner_item, lstDropdownItems);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                PMIntervalCyclesControl.setAdapter(adapter);
                // The listener stores only the selected item, which the save handler reads;
                // clearing the selection leaves the last value in place.
                PMIntervalCyclesControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                        IntervalCycleItem = ((DropdownItem) parentView.getItemAtPosition(position));
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) { }
                });

                // Tapping the arrow image opens the spinner as if the spinner itself had been
                // tapped.
                pmPerformedHeaderBinding.pmHeaderIntervalCycleControl.DropDownImage.setOnClickListener(view -> {
                    PMIntervalCyclesControl.performClick();
                });

                // The item whose text equals the record's IntervalCycle is preselected; when none
                // matches, or IntervalCycle is null, the first item is selected.
                DropdownItem existItem = CollectionUtils.find(lstDropdownItems, lstItem -> Objects.equals(lstItem.ItemText, pmPerformed.IntervalCycle));
                PMIntervalCyclesControl.setSelection(existItem != null ? lstDropdownItems.indexOf(existItem) : 0);
            } else {
                pmPerformedHeaderBinding.pmPerformMarkCompleteBtn.setVisibility(VISIBLE);
                pmPerformedHeaderBinding.pmPerformHeaderBtnLayout.setVisibility(GONE);
                pmPerformedHeaderBinding.pmHeaderIntervalCycleLayout.setVisibility(GONE);
            }

            // The equipment lookup runs only when the record has an equipment id, so records
            // without one show no meter rows.
            if (pmPerformed.EquipmentID != null) {

                try {
                    // The request object carries the id and the callback; Item() below starts the
                    // lookup, so the callback has to be assigned before it.
                    Equipment equipment = new Equipment();
                    equipment.EquipmentID = pmPerformed.EquipmentID;
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // On failure the progress dialog is hidden and the error is logged;
                            // the equipment row keeps its name and no meter rows are created.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformHeader", "Create()" + "OnFailure:" + errorMessage);
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            Equipment selectedEquipment = ((Equipment) data);

                            // A null result or a null or zero id is treated as not found, leaving
                            // every meter row unset.
                            if (selectedEquipment != null && Helper.IsNotNullOrZero(selectedEquipment.EquipmentID)) {

                                // The equipment row's value is replaced with the customer
                                // equipment id once the lookup succeeds.
                                pmPerformedHeaderBinding.pmHeaderEquipment.SetValue(selectedEquipment.CustomerEquipmentID);

                                // DecimalFormat("#.#") keeps at most one decimal and drops a
                                // trailing zero, so 12.46 hours shows "12.5" and 12.0 shows "12".
                                pmPerformedHeaderBinding.pmHeaderHourMeter.Create("Hour Meter", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", new DecimalFormat("#.#").format(Helper.GetDoubleValue(selectedEquipment.Hours)), R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
                                // A null reading is shown as "0.0" and a value is formatted as
                                // above; the unit comes from UOM looked up by id, so 40.27 shows
                                // "40.3 (" plus the unit's StandardName plus ")".
                                pmPerformedHeaderBinding.pmHeaderFuelMeter.Create("Fuel Meter", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", (selectedEquipment.FuelConsumed != null ? new DecimalFormat("#.#").format(selectedEquipment.FuelConsumed) : 0.0) + " (" + new UOM().Item(selectedEquipment.FuelConsumedUOMID).StandardName + ")", R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);
                                pmPerformedHeaderBinding.pmHeaderOdoMeter.Create("Odometer", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", (selectedEquipment.Odometer != null ? new DecimalFormat("#.#").format(selectedEquipment.Odometer) : 0.0) + " (" + new UOM().Item(selectedEquipment.OdometerUOMID).StandardName + ")", R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);

                                // All three standard meter rows are created first and hidden until
                                // the attachment list says which of them apply.
                                pmPerformedHeaderBinding.pmHeaderHourMeter.setVisibility(GONE);
                                pmPerformedHeaderBinding.pmHeaderOdoMeter.setVisibility(GONE);
                                pmPerformedHeaderBinding.pmHeaderFuelMeter.setVisibility(GONE);

                                // The attachment request is nested inside the equipment callback,
                                // so it runs only after the equipment is found and can use
                                // selectedEquipment for the production meter row.
                                EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                                equipmentMetersAttachment.EquipmentID = pmPerformed.EquipmentID;
                                equipmentMetersAttachment.CallBack = new CustomCallBack() {
                                    // A failed attachment request does nothing, so all meter rows
                                    // stay hidden.
                                    @Override
                                    public void OnFailure(String errorMessage) { }

                                    @Override
                                    public void OnSuccess(Object data) {
                                        // The result is cast to the list wrapper, and its inner
                                        // list holds one row per configured meter.
                                        List<EquipmentMetersAttachment> lstEquipMetersAttachment = ((EquipmentMetersAttachment.
                                                EquipmentMetersAttachmentsList) data).EquipmentMetersAttachmentsLists;

                                        // A null or empty list leaves every meter row hidden.
                                        if (Helper.IsNotNullList(lstEquipMetersAttachment)) {

                                            // A single row flagged "Yes" for no meters keeps all
                                            // three standard meters hidden.
                                            if (lstEquipMetersAttachment.size() == 1 && Helper.EqualsIgnoreCase(
                                                    lstEquipMetersAttachment.get(0).NoMetersOnEquipment, "Yes")) {
                                                pmPerformedHeaderBinding.pmHeaderHourMeter.setVisibility(GONE);
                                                pmPerformedHeaderBinding.pmHeaderOdoMeter.setVisibility(GONE);
                                                pmPerformedHeaderBinding.pmHeaderFuelMeter.setVisibility(GONE);
                                            } else if(lstEquipMetersAttachment.size() == 1 && Helper.IsNullOrEmpty(lstEquipMetersAttachment.get(0).MeterType)){
                                                pmPerformedHeaderBinding.pmHeaderHourMeter.setVisibility(VISIBLE);
                                                pmPerformedHeaderBinding.pmHeaderOdoMeter.setVisibility(VISIBLE);
                                                pmPerformedHeaderBinding.pmHeaderFuelMeter.setVisibility(VISIBLE);
                                            } else {
                                                // Otherwise each row shows the meter whose type
                                                // matches it without regard to case; rows without a
                                                // type are skipped, and repeated types only set the
                                                // same visibility again.
                                                for (EquipmentMetersAttachment row : lstEquipMetersAttachment) {
                                                    String meterType = row.MeterType;
                                                    if (meterType == null) continue;
                                                    if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.
                                                            Hour.GetMeterType())) {
                                                        pmPerformedHeaderBinding.pmHeaderHourMeter.setVisibility(VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.
                                                            Odometer.GetMeterType())) {
                                                        pmPerformedHeaderBinding.pmHeaderOdoMeter.setVisibility(VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.
                                                            FuelMeter.GetMeterType())) {
                                                        pmPerformedHeaderBinding.pmHeaderFuelMeter.setVisibility(VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.
                                                            ProductionMeter.GetMeterType())) {
                                                        // The production meter row is created only here,
                                                        // from the equipment's value and unit name, with the
                                                        // value style and an empty background key unlike the
                                                        // other rows.
                                                        pmPerformedHeaderBinding.pmHeaderProductionMeter.
                                                                Create("Production Meter", R.style.TextSmallNormalBase, "Left",
                                                                        0.4F, "Left", selectedEquipment.ProductionMeter + " (" +
                                                                                selectedEquipment.ProductionMeterUOM + ")", R.style.TextSmallNormalBase,
                                                                        0.6F, "left", "", false, null, null);
                                                        pmPerformedHeaderBinding.pmHeaderProductionMeter.setVisibility(VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                };
                                // List() starts the attachment request that the callback above
                                // answers.
                                equipmentMetersAttachment.List();
                            }
                        }
                    };
                    // Item() starts the equipment lookup whose callback fills the meter rows.
                    equipment.Item();
                } catch (Exception ex) {
                    // Errors thrown while the equipment request is set up are logged here, so the
                    // rest of the header is still built.
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformHeader", ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // The work-order row is created only when the record has a customer work-order number.
            if (Helper.IsNotNullOrEmpty(pmPerformed.CustomerWorkOrderNumber)) {
                pmPerformedHeaderBinding.pmHeaderWorkOrderLinked.Create("Work Order Linked", R.style.TextSmallNormalBase, "Left", 0.4F, "Left", pmPerformed.CustomerWorkOrderNumber, R.style.ListItemValueTextStyle, 0.6F, "left", "colorBackgroundGray", false, null, null);

                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                // The row becomes a link only when the user has the work-order permission and
                // WorkOrderID is non-zero; the underline marks it as tappable.
                if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName) && Helper.IsNotNullOrZero(pmPerformed.WorkOrderID)) {

                    pmPerformedHeaderBinding.pmHeaderWorkOrderLinked.ValueTextControl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                    pmPerformedHeaderBinding.pmHeaderWorkOrderLinked.setOnClickListener(view -> {
                        try {

                            // The back link is set to "PMDetailTask" before the fragment's
                            // argument bundle is reused, and its PMPerformed entry is replaced
                            // with an object holding only the PM id.
                            Global.BackButtonLink = "PMDetailTask";
                            Bundle workOrderBundle = Global.CurrentFragment.getArguments();
                            workOrderBundle.remove("PMPerformed");

                            PMPerformed objPMPerformed = new PMPerformed();
                            objPMPerformed.PMPerformedID = pmPerformed.PMPerformedID;
                            workOrderBundle.putString("PMPerformed", new Gson().toJson(objPMPerformed));
                            // WorkOrderID is passed as a string and PageCalledFrom names this
                            // screen, and both go to the work-order detail screen with the bundle.
                            workOrderBundle.putString("WorkOrderID", String.valueOf(pmPerformed.WorkOrderID));
                            workOrderBundle.putString("PageCalledFrom", "PMDetailTask");

                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", workOrderBundle);

                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformHeader", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                }
            }

            // One HTML anchor per template document is built from the domain, root path, company
            // id and file name, with entries separated by line breaks; LinkMovementMethod lets the
            // rendered links be tapped.
            if (Helper.IsNotNullList(pmPerformed.PMTemplateDocuments)) {
                pmPerformedHeaderBinding.pmHeaderHelpDocumentsContainer.setVisibility(VISIBLE);
                String helpDocuments = "";
                for (PMTemplateDocument pmTemplateDocument : pmPerformed.PMTemplateDocuments) {
                    helpDocuments += "<a href='" + Constants.DomainURL + "/UserContent/" + Constants.RootURL + "/PMTemplateDocuments/" + Global.UserDetails.CompanyID + "/" + pmTemplateDocument.FileName + "' style=\'text-decoration:none;\' > " + pmTemplateDocument.Name + " </a> <br />";
                }
                pmPerformedHeaderBinding.pmHeaderHelpDocuments.setText(Html.fromHtml(helpDocuments));
                pmPerformedHeaderBinding.pmHeaderHelpDocuments.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Mark-complete handlers are wired only when the status is not "Completed", compared
            // without regard to case; both buttons share one handler that shows progress and opens
            // the completion screen.
            if (!Helper.EqualsIgnoreCase(pmPerformed.StatusDescription, "Completed")) {

                Handler handler = new Handler(msg -> {
                    LoadingDialog.ShowProgress("");
                    SubMenuAdapter.NavigateToSubMenu("PMDetailComplete", null);
                    // Returning false lets the Handler's own handleMessage run as well, which this
                    // plain Handler leaves as a no-op.
                    return false;
                });

                pmPerformedHeaderBinding.pmPerformMarkCompleteBtn.Create("MARK COMPLETE", "", "", 250F, 0, null, 0, null, false, handler);
                pmPerformedHeaderBinding.pmPerformHeaderMarkCompleteBtn.Create("MARK COMPLETE", "", "", 250F, 0, null, 0, null, false, handler);
            }

            // The save handler copies the chosen cycle text into the record, or an empty string
            // when no item was selected, before it calls Store.
            Handler handler = new Handler(msg -> {
                LoadingDialog.ShowProgress("");
                pmPerformed.IntervalCycle = IntervalCycleItem != null ? IntervalCycleItem.ItemText : "";
                pmPerformed.Store();
                pmPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // On a failed save the progress dialog is hidden, and the error is both
                        // shown to the user and logged.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformHeader", "SaveOnFailure(): " + errorMessage);
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress();
                        // A response is shown as information when Helper reports no error in it,
                        // and as an error otherwise; the progress dialog is hidden either way.
                        if (Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                        } else {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        }
                    }
                };

                return false;
            });
            // The save button is wired whatever the status, unlike the mark-complete buttons
            // above.
            pmPerformedHeaderBinding.pmPerformHeaderSaveBtn.Create("SAVE", "", "", 250F, 0, null, 0, null, false, handler);
        } catch (Exception ex) {
            // Exceptions from any synchronous step of Create end up here and are logged with their
            // message and stack trace.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformHeader", ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //</editor-fold>
}
