/*
 * Lets the user enter meter readings and notes and mark a preventive-maintenance task complete.
 * onCreateView builds the meter and notes inputs, restores a PMPerformed item from JSON in the
 * current fragment's arguments and stamps its start time. For a positive EquipmentID it then loads
 * the equipment, which fills the current readings and requests the meter attachments that decide
 * which meter rows are visible. The MARK COMPLETE handler stamps the end time, copies readings
 * only from visible rows, stores the item and, on success, navigates according to
 * Global.BackButtonLink. PMPerformedItem carries the state between these two phases.
 */
package com.gc.qtc.view.PM;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmMarkcompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMComplete extends Fragment {

    /**
     * The nested equipment and meter callbacks and the button handler read this binding after
     * onCreateView has returned.
     */
    private PmMarkcompleteBinding ViewBinding;
    /**
     * Item being completed. It gets its start time in onCreateView and its readings, notes and end
     * time in the button handler; it stays null when Gson is given no JSON.
     */
    private PMPerformed PMPerformedItem;

    /**
     * DefaultLocale covers the String.format calls without a Locale that fill the fuel and
     * odometer boxes, and SetTextI18n covers the readings joined with unit names in the labels.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_markcomplete, container, false);

            // The back arrow targets PMDetailTask and hands this fragment's own arguments back to
            // it.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"),
                    "PM Details", true, Constants.NavigationIconType.BackArrow.name(),
                    "PMDetailTask", this.getArguments(), null,
                    false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);


            ViewBinding.hourMeterTextBox.Create("Hour Meter", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 0, true, null);

            ViewBinding.fuelMeterTextBox.Create("Fuel Meter", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 0, true, null);

            ViewBinding.odoMeterTextBox.Create("Odometer", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 0, true, null);

            ViewBinding.productionMeterTextBox.Create("Production Meter", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, 0, true, null);

            ViewBinding.observationTextArea.Create("Special observations made during the service",
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f,
                    0.7f, 300, "", "", false, false, true, 1000, null);

            // The JSON comes from Global.CurrentFragment's arguments, not from this.getArguments()
            // as passed to the header above.
            PMPerformedItem = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("PMPerformed"), PMPerformed.class);
            if (PMPerformedItem != null) {
                // The start time is the moment this screen is built, formatted with the SQL
                // date-time pattern in the English locale so the text does not depend on the
                // device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                //Get current date-time in string
                PMPerformedItem.PMPerformStartTime = simpleDateFormat.format(Calendar.getInstance().getTime());

                // Only a positive EquipmentID triggers the equipment lookup; a null or
                // non-positive ID shows the hour, odometer and fuel rows at once.
                if (PMPerformedItem.EquipmentID != null && PMPerformedItem.EquipmentID > 0) {

                    // 获取 equipment 的current meter
                    Equipment equipment = new Equipment();
                    equipment.EquipmentID = PMPerformedItem.EquipmentID;
                    // The callback is assigned before equipment.Item() starts the request at the
                    // end of this block.
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            Equipment equipment = (Equipment) response;
                            // An equipment with a null or zero ID counts as not found and falls
                            // back to showing the three standard meter rows.
                            if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                                // '#.##' keeps at most two decimals and drops trailing zeros, so
                                // 1250.0 shows as 1250 and 12.5 as 12.5.
                                DecimalFormat fmtObj = new DecimalFormat("#.##");
                                //For displaying meter types and reading information
                                EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                                equipmentMetersAttachment.EquipmentID = equipment.EquipmentID;
                                // The meter list is requested separately, and the current readings
                                // below are filled in this callback whatever that request returns.
                                equipmentMetersAttachment.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {
                                        LoadingDialog.HideProgress();
                                        EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) response;
                                        List<EquipmentMetersAttachment> meterList = equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists;
                                        // A null or empty meter list changes no row, so each row
                                        // keeps its current visibility.
                                        if (Helper.IsNotNullList(meterList)) {
                                            // A single entry with NoMetersOnEquipment set to 'Yes'
                                            // hides the hour, odometer and fuel rows; neither this
                                            // branch nor the next touches the production row.
                                            if (meterList.size() == 1 && Helper.EqualsIgnoreCase(meterList.get(0).NoMetersOnEquipment, "Yes")) {
                                                ViewBinding.HourMeterReadingLayout.setVisibility(View.GONE);
                                                ViewBinding.OdometerReadingLayout.setVisibility(View.GONE);
                                                ViewBinding.FuelMeterReadingLayout.setVisibility(View.GONE);
                                            } else if (meterList.size() == 1 && Helper.IsNullOrEmpty(meterList.get(0).MeterType)) {
                                                //不填类型的时候，都默认是可输即展示
                                                ViewBinding.HourMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.FuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                // In this loop each entry only turns its own row
                                                // visible and no row is ever hidden, so entries for
                                                // Hour and ProductionMeter show those two rows and
                                                // leave odometer and fuel as they were.
                                                for (EquipmentMetersAttachment equipmentMetersAttachment : meterList) {
                                                    // A null MeterType becomes an empty string so
                                                    // equalsIgnoreCase is never called on null.
                                                    String meterType = equipmentMetersAttachment.MeterType != null ? equipmentMetersAttachment.MeterType : "";
                                                    if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                        ViewBinding.HourMeterReadingLayout.setVisibility(View.VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                        ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                        ViewBinding.FuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                        ViewBinding.ProductionMeterReadingLayout.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String message) {
                                        // If the meter list cannot be loaded, the three standard
                                        // rows are shown and the production row stays as it was.
                                        LoadingDialog.HideProgress();
                                        //Default全部要现实
                                        ViewBinding.HourMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.FuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                    }
                                };
                                equipmentMetersAttachment.List();

                                //填充控件
                                if (equipment.Hours != null) {
                                    ViewBinding.currentHourReadingText.setText(fmtObj.format(equipment.Hours));
                                    ViewBinding.hourMeterTextBox.SetValue(fmtObj.format(equipment.Hours));
                                } else {
                                    // Without an hour reading the box starts at '0.0' and the
                                    // current-hour label is left unchanged.
                                    ViewBinding.hourMeterTextBox.SetValue("0.0");
                                }
                                // The box is filled by String.format in the device locale, while
                                // the label uses English and strips '.0': a reading of 150.0 gives
                                // '150.0' in the box and '150 (name)' in the label, where the name
                                // is the StandardName of the UOM found by FuelConsumedUOMID.
                                ViewBinding.fuelMeterTextBox.SetValue(String.format("%.1f", equipment.FuelConsumed));
                                ViewBinding.currentFuelMeterTextView.setText(String.format(Locale.ENGLISH, "%.1f", equipment.FuelConsumed).replace(".0", "")
                                        + " (" + new UOM().Item(equipment.FuelConsumedUOMID).StandardName + ")");
                                // The odometer follows the same pattern, with its unit name looked
                                // up by OdometerUOMID.
                                ViewBinding.odoMeterTextBox.SetValue(String.format("%.1f", equipment.Odometer));
                                ViewBinding.currentOdometerTextView.setText(String.format(Locale.ENGLISH, "%.1f", equipment.Odometer).replace(".0", "")
                                        + " (" + new UOM().Item(equipment.OdometerUOMID).StandardName + ")");
                                // A null production reading leaves both the box and the label
                                // empty; its unit is the ProductionMeterUOM text itself rather
                                // than a UOM lookup.
                                ViewBinding.productionMeterTextBox.SetValue(equipment.ProductionMeter != null ?
                                        String.format(Locale.ENGLISH, "%.1f", equipment.ProductionMeter).replace(".0", "") : "");
                                ViewBinding.currentProductionTextView.setText(equipment.ProductionMeter != null ?
                                        String.format(Locale.ENGLISH, "%.1f", equipment.ProductionMeter).replace(".0", "")
                                                + " (" + equipment.ProductionMeterUOM + ")" : "");
                            } else {
                                //默认展示所有
                                LoadingDialog.HideProgress();
                                ViewBinding.HourMeterReadingLayout.setVisibility(View.VISIBLE);
                                ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                ViewBinding.FuelMeterReadingLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void OnFailure(String message) {
                            // A failed equipment lookup is only logged; no meter row visibility
                            // changes.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "PopulateInspectionDetails()OnFailure:" + message);
                        }
                    };
                    equipment.Item();

                } else {
                    ViewBinding.HourMeterReadingLayout.setVisibility(View.VISIBLE);
                    ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                    ViewBinding.FuelMeterReadingLayout.setVisibility(View.VISIBLE);
                    LoadingDialog.HideProgress();
                }
            }
            ViewBinding.pmCompleteBtn.Create("MARK COMPLETE", "",
                    "", 250f, 0, null,
                    0, null, false,
                    new Handler(msg -> {
                        try {

                            // Progress is shown before the end time is stamped with the same
                            // English SQL date-time format as the start time; if PMPerformedItem
                            // is null, that assignment throws and the catch closes the dialog and
                            // shows the generic error.
                            LoadingDialog.ShowProgress("");
                            //The end time is always the current local date time
                            SimpleDateFormat dateformat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            //Get current date-time in string
                            PMPerformedItem.PMPerformEndTime = dateformat.format(Calendar.getInstance().getTime());

                            // Readings are copied only from visible rows with non-empty text, so
                            // hidden or blank meters keep whatever value came with the PMPerformed
                            // JSON.
                            if (ViewBinding.HourMeterReadingLayout.getVisibility() == View.VISIBLE) {
                                if (!ViewBinding.hourMeterTextBox.GetValue().isEmpty()) {
                                    PMPerformedItem.Hours = ViewBinding.hourMeterTextBox.GetDoubleValue();
                                }
                            }
                            if (ViewBinding.FuelMeterReadingLayout.getVisibility() == View.VISIBLE) {
                                if (!ViewBinding.fuelMeterTextBox.GetValue().isEmpty()) {
                                    PMPerformedItem.Fuel = ViewBinding.fuelMeterTextBox.GetDoubleValue();
                                }
                            }
                            if (ViewBinding.OdometerReadingLayout.getVisibility() == View.VISIBLE) {
                                if (!ViewBinding.odoMeterTextBox.GetValue().isEmpty()) {
                                    // The odometer value also passes through Helper.GetDoubleValue
                                    // before it is stored.
                                    PMPerformedItem.Odometer = Helper.GetDoubleValue(ViewBinding.odoMeterTextBox.GetDoubleValue());
                                }
                            }
                            if (ViewBinding.ProductionMeterReadingLayout.getVisibility() == View.VISIBLE) {
                                // Production is copied only when Helper.IsNotNullOrZero accepts
                                // the parsed value, unlike the other meters, which only check for
                                // non-empty text.
                                if (Helper.IsNotNullOrZero(ViewBinding.productionMeterTextBox.GetDoubleValue())) {
                                    PMPerformedItem.PerformedProductionMeter = ViewBinding.productionMeterTextBox.GetDoubleValue();
                                }
                            }
                            // Notes are overwritten on every attempt, even when the text area is
                            // empty.
                            PMPerformedItem.Notes = ViewBinding.observationTextArea.GetValue();
                            PMPerformedItem.Store();
                            PMPerformedItem.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    LoadingDialog.HideProgress();
                                    // An error response keeps the user on this screen and shows
                                    // the server's message; only a response without an error
                                    // navigates away.
                                    if (Helper.IsResponseHasNoError(response)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                        // The return target depends on Global.BackButtonLink. The
                                        // maintenance log reopens with this item's EquipmentID,
                                        // OpenPMView and PMSearch reopen without arguments, and
                                        // any other value sends vendor users to VendorOpenPMList
                                        // and everyone else to PMSearch.
                                        if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailMaintenanceLog")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("EquipmentID", String.valueOf(PMPerformedItem.EquipmentID));
                                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                                        } else if (Global.BackButtonLink.equalsIgnoreCase("OpenPMView")) {
                                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                                        } else if (Global.BackButtonLink.equalsIgnoreCase("PMSearch")) {
                                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                                        } else {
                                            if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                                                SubMenuAdapter.NavigateToSubMenu("VendorOpenPMList", null);
                                            } else {
                                                SubMenuAdapter.NavigateToSubMenu("PMSearch", null);
                                            }
                                        }
                                        // Cleared after navigating so a later completion does not
                                        // reuse this return target.
                                        Global.BackButtonLink = "";
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }

                                }

                                @Override
                                public void OnFailure(String message) {
                                    // A failure shows and logs the message and leaves the user
                                    // here; pressing the button again stamps a new end time and
                                    // reads the boxes again before storing.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                    Helper.WriteToLog(Constants.AlertType.Error, "PMComplete", "CompletePMOnFailure(): " + message);
                                }
                            };
                        } catch (Exception ex) {

                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, "Unable to mark the PM complete.");
                            Helper.WriteToLog(Constants.AlertType.Error, "PMComplete", "CompletePM():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMComplete", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteParts", "onDestroyView():"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
