/*
 * Shows the details of an inspection before it is performed, collects its meter readings and
 * inspected date, and then hands the record on to the inspection page. onCreateView builds the
 * input controls and buttons and rebuilds the inspection from the fragment arguments, or from a
 * saved record when an ID is given. It then calls PopulateInspectionDetails, which fills the
 * header, make/model, meter rows and date according to the entity type, loading equipment, asset
 * or attachment data through callbacks. StartInspection copies the entered values back onto the
 * shared CurrentInspectionPerform, serialises it as JSON and navigates on. That happens when the
 * user taps Start, or straight away when meter entry is not wanted.
 */
package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InspectionMeterEntryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The whole fragment requires API level 24 (Android N) or newer, so lint makes callers on lower
 * levels check the version before using it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionMeterEntry extends Fragment {
    //  private variables
    private InspectionMeterEntryBinding ViewBinding;
    /**
     * CurrentInspectionPerform is the record being edited. It is built from the
     * CurrentInspectionDetails argument or replaced by the saved record, then filled by
     * PopulateInspectionDetails (UOM IDs, entity name, PerformedCF) and StartInspection (readings,
     * date) before being sent on as JSON. SavedInspectionPerformed holds only the record loaded
     * through SavedInspectionID.
     */
    private InspectionPerformed CurrentInspectionPerform, SavedInspectionPerformed;

    /**
     * Taken from the binding in onCreateView. PopulateInspectionDetails prefills them from the
     * equipment or saved readings, and StartInspection reads them back.
     */
    private NumberInputControl HourMeterInput, FuelMeterInput, OdoMeterInput, ProductionMeterInput;
    /**
     * Created holding the current time. PopulateInspectionDetails may overwrite it with the stored
     * performed date shown in local time.
     */
    private DateTimeInputControl InspectedDateInput;
    /**
     * Parsed from the MyDayJobId argument, and 0 when that key is absent or empty. It is forwarded
     * as a string under the same key.
     */
    private Long MyDayJobID = 0L;
    /**
     * Comes from the StartTime argument, or the current UTC time when that key is absent. It is
     * forwarded under the InspectionStartTime key.
     */
    private String InspectionStartTime;

    //  populate inspection details
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void PopulateInspectionDetails(InspectionPerformed InspectionPerformed) {
        // Fills the page for one inspection: the entity header and make/model by entity type, then
        // the template name and inspected date. Equipment and attachment data arrive through
        // CustomCallBack, so rows set there are drawn whenever those loads report back, which may
        // be after this method returns. Any exception is caught and logged with the inspection as
        // JSON, leaving whatever was already drawn.
        try {
            // A null inspection leaves every control as onCreateView created it, and the loading
            // dialog is not touched.
            if (InspectionPerformed != null) {
                // Compared case-insensitively with the keys of Constants.InspectionEntityType. An
                // empty value skips every entity lookup and goes straight to the template and date
                // rows, without hiding the loading dialog.
                String InspectionEntityType = InspectionPerformed.EntityType;
                //  inits (single-element arrays so the callbacks can update them)
                String[] Makemodel = {""}, JobSite = {""}, Hours = {""}, Fuel = {""}, Odometer = {""}, ProductionMeter = {""};

                //  check entity type
                if (!InspectionEntityType.isEmpty()) {
                    if (InspectionEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                        Equipment Equipment = new Equipment();
                        // EntityID is preferred and EquipmentID is the fallback, for records that
                        // carry only EquipmentID.
                        Equipment.EquipmentID = InspectionPerformed.EntityID != null ? InspectionPerformed.EntityID : InspectionPerformed.EquipmentID;

                        //  on equipment loaded callback
                        Equipment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMessage) {
                                // A failed equipment lookup only hides the dialog and logs.
                                // Header, make/model and meter rows stay unfilled.
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "PopulateInspectionDetails()OnFailure:" + ErrorMessage);
                            }

                            @Override
                            public void OnSuccess(Object CallBackData) {
                                Equipment EquipmentDetails = (Equipment) CallBackData;

                                // A null result, or one whose EquipmentID is null or zero, counts
                                // as not found and takes the else branch below, which only hides
                                // the dialog.
                                if (EquipmentDetails != null && Helper.IsNotNullOrZero(EquipmentDetails.EquipmentID)) {
                                    //  check Make/Model is not empty
                                    if (Helper.IsNotNullOrEmpty(EquipmentDetails.Make)) {
                                        // Make and Model are joined by "/". Make "CAT" with Model
                                        // "320" gives "CAT/320"; an empty Make gives "/320"; an
                                        // empty Model gives just "CAT".
                                        Makemodel[0] = EquipmentDetails.Make;
                                    }

                                    if (Helper.IsNotNullOrEmpty(EquipmentDetails.Model)) {
                                        Makemodel[0] += "/" + EquipmentDetails.Model;
                                    }
                                    //  Load inspection details
                                    InspectionPerformed.EntityName = EquipmentDetails.CustomerEquipmentID;
                                    // When onCreateView is the caller, the argument is
                                    // CurrentInspectionPerform itself, so EntityName and
                                    // EntityMakeModel travel with the record to the next page.
                                    InspectionPerformed.EntityMakeModel = Makemodel[0];
                                    //  load entity name header
                                    ViewBinding.inspectionDetailsEntityNameHeader.Create(Helper.IsNullOrEmptyString(InspectionPerformed.EntityName),
                                            Makemodel[0], false, null);
                                    // The job site falls back to "-" when the equipment has none.
                                    JobSite[0] = Helper.IsNullOrEmptyString(EquipmentDetails.JobSite, "-");
                                    //  get hour meter
                                    Hours[0] = String.format("%.1f", Helper.RoundOff(EquipmentDetails.Hours != null ? EquipmentDetails.Hours : 0, 1));
                                    // Hours[0] first holds the equipment's cumulative Hours,
                                    // rounded and formatted to one decimal in the device's default
                                    // locale. When a device hour meter reports more than zero,
                                    // that cumulative figure goes into a note, and Hours[0] is
                                    // then replaced by the device reading. The row and the hour
                                    // input therefore show the device value.
                                    if (EquipmentDetails.DeviceHourMeter != null && EquipmentDetails.DeviceHourMeter > 0) {
                                        // The label is the translated sentence, a space, and then
                                        // the cumulative figure, for example "... equipment is
                                        // 1234.5".
                                        String CumulativeLabel = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is") + " " + Hours[0];
                                        SpannableStringBuilder CumulativeBuilder = new SpannableStringBuilder(CumulativeLabel);
                                        // Both spans locate the figure with indexOf of Hours[0] in
                                        // the label. They must be set before Hours[0] is
                                        // reassigned below, because their start and end are
                                        // computed from its current text.
                                        CumulativeBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                                                CumulativeLabel.indexOf(Hours[0]), CumulativeLabel.indexOf(Hours[0]) + Hours[0].length(),
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // AbsoluteSizeSpan built from a plain int takes pixels, so
                                        // 40 is a raw pixel size and is not scaled for screen
                                        // density.
                                        int LargeTextSize = 40;
                                        CumulativeBuilder.setSpan(new AbsoluteSizeSpan(LargeTextSize),
                                                CumulativeLabel.indexOf(Hours[0]), CumulativeLabel.indexOf(Hours[0]) + Hours[0].length(),
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ViewBinding.cummulativeHourMeterTextView.setText(CumulativeBuilder);
                                        // From here on Hours[0] is the device hour meter reading,
                                        // formatted to one decimal like the cumulative value.
                                        Hours[0] = String.format("%.1f", Helper.RoundOff(EquipmentDetails.DeviceHourMeter != null ? EquipmentDetails.DeviceHourMeter : 0, 1));
                                        ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.VISIBLE);
                                    }

                                    // Fuel, odometer and production readings use the one-argument
                                    // RoundOff and String.valueOf, so unlike hours they are not
                                    // forced to one decimal place.
                                    Fuel[0] = String.valueOf(Helper.RoundOff(EquipmentDetails.FuelConsumed));
                                    Odometer[0] = String.valueOf(Helper.RoundOff(EquipmentDetails.Odometer));
                                    ProductionMeter[0] = String.valueOf(Helper.RoundOff(EquipmentDetails.ProductionMeter));
                                    //  hide accordingly
                                    ViewBinding.inspectionDetailsHourMeterContainer.setVisibility(View.GONE);
                                    ViewBinding.inspectionDetailsFuelMeterContainer.setVisibility(View.GONE);
                                    ViewBinding.inspectionDetailsOdoMeterContainer.setVisibility(View.GONE);
                                    ViewBinding.inspectionDetailsProductionMeterContainer.setVisibility(View.GONE);

                                    EquipmentMetersAttachment EquipmentMeters = new EquipmentMetersAttachment();
                                    // The meter list lookup uses the same
                                    // EntityID-then-EquipmentID rule as the equipment lookup.
                                    EquipmentMeters.EquipmentID = InspectionPerformed.EntityID != null ? InspectionPerformed.EntityID : InspectionPerformed.EquipmentID;
                                    EquipmentMeters.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String ErrorMessage) {
                                            // On failure only the dialog is hidden; all meter rows
                                            // stay hidden.
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(Object CallBackData) {
                                            EquipmentMetersAttachment.EquipmentMetersAttachmentsList EquipmentMetersAList =
                                                    (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) CallBackData;
                                            List<EquipmentMetersAttachment> EquipmentMetersAttachmentsLists = EquipmentMetersAList.EquipmentMetersAttachmentsLists;
                                            // When IsNotNullList rejects the list, no row is shown
                                            // and the callback only hides the dialog at its end.
                                            if (Helper.IsNotNullList(EquipmentMetersAttachmentsLists)) {
                                                // There are three cases. A single entry with
                                                // NoMetersOnEquipment "Yes" keeps all rows hidden. A
                                                // single entry with no MeterType shows hour, fuel
                                                // and odometer but not production. Anything else
                                                // shows one row per recognised MeterType.
                                                if (EquipmentMetersAttachmentsLists.size() == 1 && Helper.EqualsIgnoreCase(EquipmentMetersAttachmentsLists.get(0).NoMetersOnEquipment, "Yes")) {
                                                    //  hide accordingly
                                                    ViewBinding.inspectionDetailsHourMeterContainer.setVisibility(View.GONE);
                                                    ViewBinding.inspectionDetailsFuelMeterContainer.setVisibility(View.GONE);
                                                    ViewBinding.inspectionDetailsOdoMeterContainer.setVisibility(View.GONE);
                                                    ViewBinding.inspectionDetailsProductionMeterContainer.setVisibility(View.GONE);
                                                } else if (EquipmentMetersAttachmentsLists.size() == 1
                                                        && Helper.IsNullOrEmpty(EquipmentMetersAttachmentsLists.get(0).MeterType)) {
                                                    //  show accordingly
                                                    ViewBinding.inspectionDetailsHourMeterContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.inspectionDetailsFuelMeterContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.inspectionDetailsOdoMeterContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.inspectionDetailsProductionMeterContainer.setVisibility(View.GONE);
                                                    //  load meter details
                                                    ViewBinding.inspectionDetailsHourMeterTextView.setText(Hours[0]);
                                                    // A saved reading wins over the equipment value.
                                                    // PerformedHours 12 shows as "12.0" after the
                                                    // one-decimal format, while null or zero falls back
                                                    // to Hours[0].
                                                    if (Helper.IsNotNullOrZero(InspectionPerformed.PerformedHours)) {
                                                        HourMeterInput.SetValue(String.format("%.1f", Helper.RoundOff(InspectionPerformed.PerformedHours != null ? InspectionPerformed.PerformedHours : 0, 1)));
                                                    } else {
                                                        HourMeterInput.SetValue(Hours[0]);
                                                    }

                                                    // The unit's StandardName is appended after a space
                                                    // only when the equipment has an odometer UOM ID.
                                                    // Otherwise the bare number is shown.
                                                    ViewBinding.inspectionDetailsOdoMeterTextView.setText(Odometer[0] + (EquipmentDetails.OdometerUOMID != null ?
                                                            " " + new UOM().Item(EquipmentDetails.OdometerUOMID).StandardName : ""));
                                                    if (Helper.IsNotNullOrZero(InspectionPerformed.PerformedOdometer)) {
                                                        OdoMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedOdometer)));
                                                    } else {
                                                        OdoMeterInput.SetValue(Odometer[0]);
                                                    }

                                                    ViewBinding.inspectionDetailsFuelMeterTExtView.setText(Fuel[0] + (EquipmentDetails.FuelConsumedUOMID != null ?
                                                            " " + new UOM().Item(EquipmentDetails.FuelConsumedUOMID).StandardName : ""));
                                                    // As with hours, a null or zero PerformedFuel falls
                                                    // back to the equipment's fuel figure.
                                                    if (Helper.IsNotNullOrZero(InspectionPerformed.PerformedFuel)) {
                                                        FuelMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedFuel)));
                                                    } else {
                                                        FuelMeterInput.SetValue(Fuel[0]);
                                                    }
                                                } else {
                                                    // Each entry's MeterType is compared
                                                    // case-insensitively with the hour, odometer, fuel
                                                    // and production keys. Other types are ignored, and
                                                    // a repeated type just sets the same row again.
                                                    for (EquipmentMetersAttachment EquipmentMeter : EquipmentMetersAttachmentsLists) {
                                                        if (EquipmentMeter.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                            //  show accordingly
                                                            ViewBinding.inspectionDetailsHourMeterContainer.setVisibility(View.VISIBLE);
                                                            ViewBinding.inspectionDetailsHourMeterTextView.setText(Hours[0]);
                                                            // In this branch a saved reading must be above zero
                                                            // to win. Hours use the one-argument RoundOff and
                                                            // String.valueOf, not the one-decimal format of the
                                                            // single-entry case.
                                                            if (InspectionPerformed.PerformedHours != null && InspectionPerformed.PerformedHours > 0) {
                                                                HourMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedHours)));
                                                            } else {
                                                                HourMeterInput.SetValue(Hours[0]);
                                                            }
                                                        } else if (EquipmentMeter.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                            ViewBinding.inspectionDetailsOdoMeterContainer.setVisibility(View.VISIBLE);
                                                            if (InspectionPerformed.PerformedOdometer != null && InspectionPerformed.PerformedOdometer > 0) {
                                                                OdoMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedOdometer)));
                                                            } else {
                                                                OdoMeterInput.SetValue(Odometer[0]);
                                                            }
                                                            // The reading row shows the equipment's odometer
                                                            // with its UOM StandardName, while the input holds
                                                            // the saved or equipment value.
                                                            ViewBinding.inspectionDetailsOdoMeterTextView.setText(Odometer[0] + (EquipmentDetails.OdometerUOMID != null ?
                                                                    " " + new UOM().Item(EquipmentDetails.OdometerUOMID).StandardName : ""));
                                                        } else if (EquipmentMeter.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                            ViewBinding.inspectionDetailsFuelMeterContainer.setVisibility(View.VISIBLE);
                                                            if (InspectionPerformed.PerformedFuel != null && InspectionPerformed.PerformedFuel > 0) {
                                                                FuelMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedFuel)));
                                                            } else {
                                                                FuelMeterInput.SetValue(Fuel[0]);
                                                            }
                                                            ViewBinding.inspectionDetailsFuelMeterTExtView.setText(Fuel[0] + (EquipmentDetails.FuelConsumedUOMID != null ?
                                                                    " " + new UOM().Item(EquipmentDetails.FuelConsumedUOMID).StandardName : ""));
                                                        } else if (EquipmentMeter.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                            ViewBinding.inspectionDetailsProductionMeterContainer.setVisibility(View.VISIBLE);
                                                            // Production follows the same rule as the other
                                                            // meters: a saved value above zero wins, otherwise
                                                            // the equipment reading is used.
                                                            if (InspectionPerformed.PerformedProductionMeter != null && InspectionPerformed.PerformedProductionMeter > 0) {
                                                                ProductionMeterInput.SetValue(String.valueOf(Helper.RoundOff(InspectionPerformed.PerformedProductionMeter)));
                                                            } else {
                                                                ProductionMeterInput.SetValue(ProductionMeter[0]);
                                                            }
                                                            // The production unit is appended as the stored
                                                            // ProductionMeterUOM text itself, not looked up
                                                            // through UOM like the odometer and fuel units.
                                                            ViewBinding.inspectionDetailsProductionMeterTextView.setText(ProductionMeter[0]
                                                                    + (EquipmentDetails.ProductionMeterUOM != null ? " " + EquipmentDetails.ProductionMeterUOM : ""));
                                                        }
                                                    }
                                                }
                                            }

                                            // Reached in all three cases and when the list is
                                            // rejected, so the dialog closes once meter handling
                                            // ends.
                                            LoadingDialog.HideProgress();
                                        }
                                    };
                                    // The meter callback uses only the meter and job site
                                    // values captured above, not Makemodel.
                                    EquipmentMeters.List();
                                    // The make/model row is shown here without waiting for the
                                    // meter list result.
                                    ShowMakeModel(Makemodel[0]);

                                    //  set uom for odometer and fuel
                                    InspectionPerformed.PerformedOdometerUOMID = EquipmentDetails.OdometerUOMID;
                                    // The units are copied onto the inspection so they go with the
                                    // readings when StartInspection serialises the record.
                                    InspectionPerformed.PerformedFuelUOMID = EquipmentDetails.FuelConsumedUOMID;
                                } else {
                                    // Equipment not found: only the dialog is hidden, and
                                    // make/model and meters stay unfilled.
                                    LoadingDialog.HideProgress();
                                }
                            }
                        };

                        // Starts the equipment lookup. All the equipment handling above runs in
                        // its callback.
                        Equipment.Item();
                    } else if (InspectionEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey())) {
                        Asset Asset = new Asset();
                        Long AssetID = InspectionPerformed.EntityID != null ? InspectionPerformed.EntityID : InspectionPerformed.EquipmentID;
                        // The asset comes back as a return value rather than through a callback,
                        // so the header and dialog handling below run after it. A null asset
                        // leaves the make/model row unshown.
                        Asset = Asset.Item(AssetID);

                        if (Asset != null) {
                            if (Helper.IsNotNullOrEmpty(Asset.Make)) {
                                Makemodel[0] = Asset.Make;
                            }

                            if (Helper.IsNotNullOrEmpty(Asset.Model)) {
                                Makemodel[0] += "/" + Asset.Model;
                            }

                            // The job site falls back to "-" when the asset's CurrentLocationName
                            // is empty.
                            JobSite[0] = Helper.IsNullOrEmptyString(Asset.CurrentLocationName, "-");
                            ShowMakeModel(Makemodel[0]);
                        }

                        //  load entity name header
                        ViewBinding.inspectionDetailsEntityNameHeader.Create(Helper.IsNullOrEmptyString(InspectionPerformed.EntityName),
                                Makemodel[0], false, null);
                        // The header is built from EntityName even when the asset was not found,
                        // with an empty make/model in that case.
                        LoadingDialog.HideProgress();
                    } else if (InspectionEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Attachments.GetKey())) {
                        EquipmentAttachmentsComponent EquipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                        // Attachments use EntityID only, with no EquipmentID fallback.
                        EquipmentAttachmentsComponent.EquipmentAttachmentsComponentID = InspectionPerformed.EntityID;
                        //  on attachment loaded callback
                        EquipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMessage) {
                                // Failure is only logged, under the "ManageFieldTask" source
                                // label; the dialog is handled below regardless.
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageFieldTask", "AttachmentScanCallBack():" + ErrorMessage);
                            }

                            @Override
                            public void OnSuccess(Object CallBackData) {
                                EquipmentAttachmentsComponent Attachment = (EquipmentAttachmentsComponent) CallBackData;

                                // For attachments the make/model string is "Manufacturer/Model",
                                // following the same joining rules as equipment.
                                if (Attachment != null) {
                                    if (Helper.IsNotNullOrEmpty(Attachment.Manufacturer)) {
                                        Makemodel[0] = Attachment.Manufacturer;
                                    }

                                    if (Helper.IsNotNullOrEmpty(Attachment.Model)) {
                                        Makemodel[0] += "/" + Attachment.Model;
                                    }

                                    ShowMakeModel(Makemodel[0]);
                                    JobSite[0] = Helper.IsNullOrEmptyString(Attachment.GeoFencesName, "-");
                                }
                            }
                        };
                        // Header and dialog handling follow the Item() call directly, so the
                        // dialog is hidden without waiting for the attachment callback. The header
                        // subtitle is empty rather than the make/model.
                        EquipmentAttachmentsComponent.Item();

                        //  load entity name header
                        ViewBinding.inspectionDetailsEntityNameHeader.Create(Helper.IsNullOrEmptyString(InspectionPerformed.EntityName),
                                "", false, null);
                        LoadingDialog.HideProgress();
                    } else if (InspectionEntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey())) {
                        // The row is created with JobSite[0], which is still "" at this point.
                        // SetValue then replaces the value with EntityJobsite.
                        ViewBinding.inspectionDetailsJobsiteTextView.Create(
                                "Jobsite",
                                R.style.TextSmallNormalBase,
                                "Left",
                                0.4f,
                                "Left",
                                JobSite[0],
                                R.style.ListItemValueTextStyle,
                                0.6f,
                                "left",
                                "colorPrimary",
                                false,
                                null,
                                null);
                        ViewBinding.inspectionDetailsJobsiteTextView.SetValue(InspectionPerformed.EntityJobsite);

                        //  load entity name header
                        JobSite[0] = Helper.IsNullOrEmptyString(InspectionPerformed.EntityJobsite, "-");
                        // The header title is the jobsite name, or "-" when EntityJobsite is
                        // empty, with an empty subtitle.
                        ViewBinding.inspectionDetailsEntityNameHeader.Create(JobSite[0], "", false, null);
                        LoadingDialog.HideProgress();
                    } else {
                        //  load entity name header
                        ViewBinding.inspectionDetailsEntityNameHeader.Create(Helper.IsNullOrEmptyString(InspectionPerformed.EntityName),
                                Makemodel[0], false, null);
                        // Any other entity type gets a header from EntityName and an empty
                        // make/model, and the dialog is hidden.
                        LoadingDialog.HideProgress();
                    }
                }

                //  load template name
                ViewBinding.inspectionTemplateNameTextView.Create(
                        "Inspection Template",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.4f,
                        "Left",
                        InspectionPerformed.InspectionTemplateName != null ? InspectionPerformed.InspectionTemplateName : "-",
                        R.style.ListItemValueTextStyle,
                        0.6f,
                        "left",
                        "colorPrimary",
                        false,
                        null,
                        null);
                //  Load inspection date
                if (Helper.IsNotNullOrEmpty(InspectionPerformed.PerformedOn) && Helper.IsNullOrZero(InspectionPerformed.AppMyDayJobID)) {
                    // The stored date is shown only when PerformedOn is set and AppMyDayJobID is
                    // null or zero. Otherwise the input is reset to the current device time.
                    try {
                        // PerformedOn is read as UTC in the SqlDateTime pattern and written back
                        // in the device's zone with the same pattern. For example, 14:00 UTC
                        // becomes 19:30 on a device at UTC+05:30. The formatter is reused, so its
                        // zone must be switched between parse and format.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date StartDate = simpleDateFormat.parse(InspectionPerformed.PerformedOn);
                        simpleDateFormat.setTimeZone(TimeZone.getDefault());
                        String DateTimeString = simpleDateFormat.format(StartDate);
                        // The local string is re-parsed with a default-locale, default-zone
                        // formatter of the same pattern, so the wall-clock time is kept. It is
                        // then converted to the preferred display format with minutes.
                        DateTimeString = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat()).
                                        parse(DateTimeString),
                                Constants.PreferredDateFormatWithMinutes);
                        InspectedDateInput.SetValue(DateTimeString);
                        // Written to CurrentInspectionPerform, not to the argument. PerformedCF
                        // holds the local display string, while PerformedOn keeps the UTC text
                        // until StartInspection overwrites it from the input.
                        CurrentInspectionPerform.PerformedCF = DateTimeString;
                    } catch (ParseException ParseException) {
                        // A parse failure is only logged, and the input keeps the current time set
                        // in onCreateView.
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "SavedInspectionDateTime:" + ParseException.getMessage() +
                                ParseException.getLocalizedMessage() + Arrays.toString(ParseException.getStackTrace()));
                    }
                } else {
                    SimpleDateFormat SimpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
                    // Uses the current device time in the preferred format with minutes, the same
                    // form onCreateView used when creating the control.
                    InspectedDateInput.SetValue(SimpleDateFormat.format(new Date()));
                }
            }
        } catch (Exception PopulateEx) {
            // The log entry includes the whole inspection as JSON, to show which record failed.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "PopulateInspectionDetails():" + new Gson().toJson(InspectionPerformed) +
                    PopulateEx.getMessage() + PopulateEx.getLocalizedMessage() + Arrays.toString(PopulateEx.getStackTrace()));
        }
    }

    /**
     * Builds the Make / Model label-value row with caption and value weights of 0.4 and 0.6 and
     * the given text, then makes it visible. Each entity branch calls it once its make/model
     * string is known; an empty string still shows the row.
     */
    private void ShowMakeModel(String MakeModel) {
        ViewBinding.inspectionDetailsMakeModelTextView.Create(
                "Make / Model",
                R.style.TextSmallNormalBase,
                "Left",
                0.4f,
                "Left",
                MakeModel,
                R.style.ListItemValueTextStyle,
                0.6f,
                "left",
                "colorPrimary",
                false,
                null,
                null);
        //  show make/model
        ViewBinding.inspectionDetailsMakeModelTextView.setVisibility(View.VISIBLE);
    }

    //  start inspection with readings
    public void StartInspection() {
        //  get the meter details and navigate
        try {
            // Copies the entered readings into CurrentInspectionPerform, adds the record to the
            // current fragment's arguments and opens InspectionPerformInspection. The inspected
            // date read with GetValue(true) replaces PerformedOn. Hours are always read. Fuel,
            // odometer and production are read only when their text is not blank, so a blank field
            // keeps whatever value the record already had.
            CurrentInspectionPerform.PerformedOn = InspectedDateInput.GetValue(true);
            CurrentInspectionPerform.PerformedHours = HourMeterInput.GetDoubleValue();
            if (FuelMeterInput.GetValue() != null && !FuelMeterInput.GetValue().trim().isEmpty()) {
                CurrentInspectionPerform.PerformedFuel = FuelMeterInput.GetDoubleValue();
            }
            if (OdoMeterInput.GetValue() != null && !OdoMeterInput.GetValue().trim().isEmpty()) {
                CurrentInspectionPerform.PerformedOdometer = OdoMeterInput.GetDoubleValue();
            }
            if (ProductionMeterInput.GetValue() != null && !ProductionMeterInput.GetValue().trim().isEmpty()) {
                CurrentInspectionPerform.PerformedProductionMeter = ProductionMeterInput.GetDoubleValue();
            }

            //  create local bundle
            Bundle Bundle = Global.CurrentFragment.getArguments();

            // The arguments of Global.CurrentFragment are reused when present, so any keys already
            // there are passed along next to the three added below. A new Bundle is made only when
            // there are none.
            if (Bundle == null) {
                Bundle = new Bundle();
            }

            Bundle.putString("InspectionStartTime", InspectionStartTime);
            // The whole record goes as JSON, including EntityName, UOM IDs and PerformedCF set by
            // PopulateInspectionDetails. MyDayJobId is sent as a decimal string, "0" when there is
            // none.
            Bundle.putString("CurrentInspectionDetails", new Gson().toJson(CurrentInspectionPerform));
            Bundle.putString("MyDayJobId", String.valueOf(MyDayJobID));

            SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", Bundle);
            // The dialog is shown after the navigation request and is not hidden in this class.
            LoadingDialog.ShowProgress("");
        } catch (Exception SaveEx) {
            // Any exception, including a null CurrentInspectionPerform or control, is logged with
            // the record JSON, and no navigation happens.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "StartInspection(): " + new Gson().toJson(CurrentInspectionPerform) +
                    SaveEx.getMessage() + SaveEx.getLocalizedMessage() + Arrays.toString(SaveEx.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater InflaterLayout, @Nullable ViewGroup Container, @Nullable Bundle SavedInstanceState) {
        // Builds the header, inputs and buttons, reads the arguments, loads the inspection, then
        // either shows the meter form or skips to StartInspection. Any exception is logged and the
        // root view is still returned, so a failure partway leaves a partly built page.
        try {
            // Opened before anything loads. PopulateInspectionDetails hides it in most entity
            // branches; without arguments nothing in this class hides it.
            LoadingDialog.ShowProgress("");
            //  set the view binding
            ViewBinding = DataBindingUtil.inflate(InflaterLayout, R.layout.inspection_meter_entry, Container, false);
            //  set page header
            Helper.SetPageHeader(ViewBinding.getRoot(),
                    Helper.GetLabelFromEnglishText("Inspection Details"), "Inspection",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //  init meter input controls
            HourMeterInput = ViewBinding.inspectionDetailsHourMeterInput;
            // Each meter control gets its caption, the small base style, the caption on the left
            // and 0.4/0.6 weights. The remaining positional flags are passed the same way for all
            // four meters.
            HourMeterInput.Create("Hour Meter",
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, "", false, false, 0, true, null);
            FuelMeterInput = ViewBinding.inspectionDetailsFuelMeterInput;
            FuelMeterInput.Create("Fuel Meter",
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, "", false, false, 0, true, null);
            OdoMeterInput = ViewBinding.inspectionDetailsOdoMeterInput;
            OdoMeterInput.Create("Odometer",
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, "", false, false, 0, true, null);
            ProductionMeterInput = ViewBinding.inspectionDetailsProductionMeterInput;
            ProductionMeterInput.Create("Production Meter",
                    R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, "", false, false, 0, true, null);
            //  init date input
            InspectedDateInput = ViewBinding.inspectionDetailsInspectedDateInput;
            // Starts with the current time in the preferred format, so a new inspection is dated
            // now unless a stored date replaces it.
            InspectedDateInput.Create("Inspected Date",
                    null, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()), false, false, false,
                    null, null);

            //  init buttons
            ViewBinding.startInspectionButton.Create(
                    "START INSPECTION",
                    "",
                    "",
                    200.0f,
                    0,
                    null,
                    0,
                    null,
                    false,
                    new Handler(msg -> {
                        // Start requires non-empty date text; otherwise it shows an info box and
                        // stops. Returning false from a Handler callback lets the Handler's own
                        // handleMessage run too, which does nothing for a plain Handler.
                        if (Helper.IsNullOrEmpty(ViewBinding.inspectionDetailsInspectedDateInput.GetText())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select inspected date."));
                            return false;
                        }

                        //  start inspection
                        StartInspection();
                        return false;
                    }));

            //  cancel navigates back to the source page
            ViewBinding.cancelInspectionButton.Create(
                    "CANCEL",
                    "",
                    "",
                    200.0f,
                    0,
                    null,
                    0,
                    null,
                    false,
                    new Handler(msg -> {
                        //  handle based on source
                        if (Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail")) {
                            // Named back links are checked before the generic non-empty case, so
                            // each gets its own target and bundle. The equipment and asset pages
                            // receive EntityID as a string. "Sync Failed Items" maps to
                            // SyncFailedItems, and "Forms View" opens the Forms menu.
                            Bundle EquipmentDetailBundle = new Bundle();
                            EquipmentDetailBundle.putString("EquipmentID", String.valueOf(CurrentInspectionPerform.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", EquipmentDetailBundle);
                        } else if (Global.BackButtonLink.equalsIgnoreCase("AssetDetailView")) {
                            Bundle AssetDetailBundle = new Bundle();
                            AssetDetailBundle.putString("AssetID", String.valueOf(CurrentInspectionPerform.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("AssetDetailView", AssetDetailBundle);
                        } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection")) {
                            Bundle EquipmentDetail = new Bundle();
                            EquipmentDetail.putString("EquipmentID", String.valueOf(CurrentInspectionPerform.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", EquipmentDetail);
                        } else if (Global.BackButtonLink.equalsIgnoreCase("MyInspections")) {
                            SubMenuAdapter.NavigateToSubMenu("MyInspections", null);
                        } else if (Global.BackButtonLink.equalsIgnoreCase("Sync Failed Items")) {
                            SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                        } else if (Global.BackButtonLink.equalsIgnoreCase("WorkOrderDetailTasks")) {
                            // WorkOrderDetailTasks gets this fragment's own arguments back rather
                            // than a new bundle.
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", getArguments());
                        } else if (Global.BackButtonLink.equalsIgnoreCase("Forms View")) {
                            MenuAdapter.NavigateToMenu("Forms");
                        } else if (!Global.BackButtonLink.isEmpty()) {
                            // Any other non-empty back link is opened by name with this fragment's
                            // own arguments.
                            SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, getArguments());
                        } else if (new UserAttributes().ItemString("InspectionStartPage").equalsIgnoreCase("Select Entity")) {
                            // With no back link, the user's InspectionStartPage attribute picks
                            // the page, compared case-insensitively. A value matching none of the
                            // three choices makes Cancel do nothing.
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntity", null);
                        } else if (new UserAttributes().ItemString("InspectionStartPage").equalsIgnoreCase("SELECT TEMPLATE")) {
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", null);
                        } else if (new UserAttributes().ItemString("InspectionStartPage").equalsIgnoreCase("START INSPECTION")) {
                            SubMenuAdapter.NavigateToSubMenu("StartInspection", null);
                        }
                        // Returning false lets the plain Handler's empty handleMessage run.
                        return false;
                    }));

            //  get inspection details from argument
            Bundle Bundle = getArguments();

            // Without arguments no inspection is read, populated or started, and the page stays as
            // built with the dialog shown.
            if (Bundle != null) {
                //  read bundle arguments
                if (Bundle.containsKey("CurrentInspectionDetails")) {
                    String CurrentInspectionDetails = Bundle.getString("CurrentInspectionDetails");
                    if (Helper.IsNotNullOrEmpty(CurrentInspectionDetails)) {
                        // The record is rebuilt from JSON. It stays null when the key is absent or
                        // its value is empty.
                        CurrentInspectionPerform = new Gson().fromJson(CurrentInspectionDetails, InspectionPerformed.class);
                    }
                }

                // Long.valueOf throws on non-numeric text; the outer catch logs it and skips the
                // rest of this setup.
                MyDayJobID = Bundle.containsKey("MyDayJobId") && Helper.IsNotNullOrEmpty(Bundle.getString("MyDayJobId")) ?
                        Long.valueOf(Bundle.getString("MyDayJobId")) : 0L;

                //  get the inspection start time
                InspectionStartTime = Bundle.containsKey("StartTime") ? Bundle.getString("StartTime") : Helper.GetCurrentUTCDateTime();

                // EntityID is filled from EquipmentID when only the latter is set. The cancel
                // bundles and entity lookups then read an ID from EntityID.
                if (CurrentInspectionPerform != null && Helper.IsNullOrZero(CurrentInspectionPerform.EntityID) &&
                        Helper.IsNotNullOrZero(CurrentInspectionPerform.EquipmentID)) {
                    CurrentInspectionPerform.EntityID = CurrentInspectionPerform.EquipmentID;
                }

                // A non-empty SavedInspectionID loads that record through ItemFromDB instead of
                // populating the argument record. If the load fails or returns null, nothing is
                // populated.
                if (Bundle.containsKey("SavedInspectionID") && !Bundle.getString("SavedInspectionID").isEmpty()) {
                    Long AppInspectionPerformedID = Long.valueOf(Bundle.getString("SavedInspectionID"));
                    InspectionPerformed InspectionPerformed = new InspectionPerformed();
                    InspectionPerformed.AppInspectionPerformedID = AppInspectionPerformedID;
                    //  on saved inspection loaded callback
                    InspectionPerformed.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorMessage) {
                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "SavedInspectionID()OnFailure:" + ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(Object CallBackData) {
                            // After this, SavedInspectionPerformed and CurrentInspectionPerform
                            // refer to the same object, so later edits show through both.
                            SavedInspectionPerformed = (InspectionPerformed) CallBackData;
                            if (SavedInspectionPerformed != null) {
                                CurrentInspectionPerform = SavedInspectionPerformed;
                                //  populate inspection details
                                PopulateInspectionDetails(CurrentInspectionPerform);
                            }
                        }
                    };

                    // Starts the saved-record load. Population happens only in the callback above.
                    InspectionPerformed.ItemFromDB();
                } else {
                    //  populate inspection details
                    PopulateInspectionDetails(CurrentInspectionPerform);
                }

                //  company attribute. hide/show meter details
                if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.InspectionEnterMeterReadings.GetCompanyAttributeName())) {
                    // With meter entry enabled, the form is shown unless the record has a non-zero
                    // AppMyDayJobID, in which case the values already in the controls are sent
                    // straight on. With it disabled, the page always skips to StartInspection. The
                    // check reads CurrentInspectionPerform as it stands at this point.
                    if (CurrentInspectionPerform == null || !Helper.IsNotNullOrZero(CurrentInspectionPerform.AppMyDayJobID)) {
                        ViewBinding.inspectionDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        LoadingDialog.ShowProgress("");
                        //  start inspection
                        StartInspection();
                    }
                } else {
                    LoadingDialog.ShowProgress("");
                    //  start inspection
                    StartInspection();
                }
            }
        } catch (Exception CreateViewEx) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "onCreateView():" + CreateViewEx.getMessage() +
                    CreateViewEx.getLocalizedMessage() + Arrays.toString(CreateViewEx.getStackTrace()));
        }

        // Returned even after a caught exception, so the fragment always gets the inflated root if
        // inflation itself succeeded.
        return ViewBinding.getRoot();
    }

    //  view destroyed. clear views
    @Override
    public void onDestroyView() {
        try {
            // super.onDestroyView runs first, then ClearViews works over the still-assigned
            // binding root; an exception from either is logged and swallowed.
            super.onDestroyView();
            //  clear views from memory
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception DestroyViewEx) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "onDestroyView():" + DestroyViewEx.getMessage() +
                    DestroyViewEx.getLocalizedMessage() + Arrays.toString(DestroyViewEx.getStackTrace()));
        }
    }
}
