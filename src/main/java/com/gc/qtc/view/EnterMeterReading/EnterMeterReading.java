/*
 * Fragment screen where a user picks one piece of equipment from a filtered dropdown, next to a QR
 * scan control, and records its hour, fuel, odometer and production meter readings. onCreateView
 * builds the controls and starts a geofence lookup for the device's last known location. After a
 * two-second delay it restores a retried failed-sync reading, a remembered equipment, or the
 * jobsite around the device. FilterEquipments fills the dropdown from the equipment list, narrowed
 * by jobsite and by days since the last report. EquipmentScanCallBack chains three asynchronous
 * lookups to show the last readings and to set the meter-required flags. Those flags drive the
 * save handler's validation, its offline check against stored readings, the record passed to
 * Store, and the cached readings updated after a successful save.
 */
package com.gc.qtc.view.EnterMeterReading;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.Point;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.GeofencePoints;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.EquipmentAutoCompleteAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.EntermeterreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EnterMeterReading extends Fragment {

    /**
     * Jobsite last chosen through the jobsite control's handler, and only that handler sets it.
     * The day-count watcher reads it and refilters only while it is non-zero.
     */
    private Integer FilterJobsite = 0;
    /**
     * Last known device position, captured once in onCreateView. These stay null when no location
     * is available, and the saved reading then carries null coordinates.
     */
    private Double CurrentLatitude;
    private Double CurrentLongitude;
    /**
     * Inflated at the start of onCreateView. Every control reference below is taken from it, so no
     * method here may run before that inflation.
     */
    private EntermeterreadingBinding ViewBinding;
    /**
     * When ticked at save time, the equipment ID, jobsite and day count are stored as user
     * attributes and restored on the next visit. Any lookup that finds no equipment unticks it.
     */
    private CheckboxControl RememberEquipmentCheckBox;
    private NumberInputControl EquipmentNotReportedPastTextBox;
    /**
     * Its value narrows FilterEquipments by GeoFenceID. A null value and a zero value take
     * different branches there.
     */
    private GeofenceAutoCompleteControl GeofenceAutoCompleteControl;
    private AutoCompleteTextView EquipmentScanAutoCompleteControl;
    /**
     * Replaced by FilterEquipments on each non-empty result and null until the first one arrives.
     * The save handler treats a null adapter as no matching equipment.
     */
    private EquipmentAutoCompleteAdapter EquipmentAutoCompleteAdapter;
    private NumberInputControl HourMeterTextBox;
    private NumberInputControl FuelMeterTextBox;
    private NumberInputControl OdometerTextBox;
    private UOMTypeSingleSelect FuelMeterUOMSelectControl;
    private UOMTypeSingleSelect OdometerUOMSelectControl;
    private NumberInputControl ProductionMeterTextBox;
    /**
     * Set from a dropdown click, from the equipment lookup, or from the equipment matched on save.
     * It is null when nothing is selected.
     */
    private DropDownEquipment SelectedEquipment = null;
    /**
     * These four flags are set by the meter-attachments callback in EquipmentScanCallBack. They
     * decide which inputs are validated on save, which values go into the stored record, and which
     * cached last readings are overwritten after success.
     */
    private boolean IsHourRequired = false;
    private boolean IsFuelMeterRequired = false;
    private boolean IsOdometerRequired = false;
    private boolean IsProductionMeterRequired = false;
    /**
     * Key of the geofence that contains the device, or 0 when none matched. The delayed restore
     * step uses it only if the geofence lookup finished before that step ran.
     */
    private Integer currentLocationGeofenceID = 0;
    /**
     * Full Equipment record from the last lookup. It supplies the displayed last readings and
     * dates. Its Hours, FuelConsumed and Odometer are overwritten with the entered values after a
     * successful save.
     */
    private Equipment EquipmentItem;

    /**
     * Sets up the equipment field, its caption, dropdown arrow, QR button, layout and listeners,
     * then starts the first FilterEquipments. It reads GeofenceAutoCompleteControl and
     * EquipmentNotReportedPastTextBox, so both must already be created when it is called. The
     * meter inputs are created later and are not touched here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void CreateEquipmentScanAutoComplete() {
        try {
            LoadingDialog.ShowProgress("");

            EquipmentScanAutoCompleteControl = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanControl;
            var EquipmentLayout = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanLayout;
            var EquipmentControlLayout = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanControlLayout;
            var EquipmentImage = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScandropdownImage;
            var EquipmentQRCode = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanAutoCompleteQRCodeControl;
            var EquipmentCaption = ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanCaptionText;

            String FormattedCaption = "Enter or Scan Equipment *";
            SpannableStringBuilder Sb = new SpannableStringBuilder(FormattedCaption);
            // Index 23 is the space before the asterisk in the 25-character caption. Both spans
            // therefore cover only the trailing " *", which is drawn 1.5 times larger in
            // BaseTextColor while the rest keeps the text appearance applied below.
            Sb.setSpan(new RelativeSizeSpan(1.5f), 23, Sb.length(), 0);
            Sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 23, Sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            EquipmentCaption.setText(Sb);
            EquipmentCaption.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);

            EquipmentImage.setVisibility(View.VISIBLE);
            // The arrow opens the current filtered list without any typing.
            EquipmentImage.setOnClickListener((view -> EquipmentScanAutoCompleteControl.showDropDown()));

            // The QR control is created for the Equipment entity type and made visible; tapping it
            // starts a scan.
            EquipmentQRCode.Create(Constants.EntityType.Equipment, null);
            EquipmentQRCode.setVisibility(View.VISIBLE);
            EquipmentQRCode.setOnClickListener((view -> EquipmentQRCode.StartQRCodeScan()));

            LinearLayout.LayoutParams EquipmentLayoutParameters = (LinearLayout.LayoutParams) EquipmentLayout.getLayoutParams();
            LinearLayout.LayoutParams EquipmentControlLayoutParameters = (LinearLayout.LayoutParams) EquipmentControlLayout.getLayoutParams();
            LinearLayout.LayoutParams EquipmentCaptionParameters = (LinearLayout.LayoutParams) EquipmentCaption.getLayoutParams();

            // On tablets the caption takes 30 percent and the input 70 percent of one horizontal
            // row. On phones both take full width and stack vertically.
            if (Helper.IsTabletDevice()) {
                EquipmentCaptionParameters.width = 0;
                EquipmentCaptionParameters.weight = (float) 0.3;
                EquipmentControlLayoutParameters.width = 0;
                EquipmentControlLayoutParameters.weight = (float) 0.7;
                ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                EquipmentControlLayoutParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
                EquipmentCaptionParameters.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ViewBinding.enterReadingEquipmentScanAutoComplete.equipmentScanLayout.setOrientation(LinearLayout.VERTICAL);
            }
            EquipmentControlLayout.setLayoutParams(EquipmentControlLayoutParameters);
            EquipmentCaption.setLayoutParams(EquipmentCaptionParameters);

            EquipmentScanAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EquipmentScanAutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 lets suggestions appear after a single typed character.
            EquipmentScanAutoCompleteControl.setThreshold(1);
            // Closing the dropdown also hides the soft keyboard.
            EquipmentScanAutoCompleteControl.setOnDismissListener(Helper::HideKeyboard);
            // Any touch opens the whole filtered list. Returning false lets the field still take
            // focus and place the cursor as usual.
            EquipmentScanAutoCompleteControl.setOnTouchListener((view, motionEvent) -> {
                EquipmentScanAutoCompleteControl.showDropDown();
                return false;
            });
            // Picking a row keeps that row in SelectedEquipment, then reloads the full record by
            // its ID. The reload resets the meter inputs and recomputes which meters are required.
            EquipmentScanAutoCompleteControl.setOnItemClickListener((adapterView, view, position, id) -> {
                try {
                    SelectedEquipment = (DropDownEquipment) adapterView.getItemAtPosition(position);
                    EquipmentScanAutoCompleteSetValue(SelectedEquipment.EquipmentID);
                } catch (Exception exp) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentScanAutoCompleteCreate.setOnItemClickListener():" + exp.getMessage() + exp.getLocalizedMessage() + Arrays.toString(exp.getStackTrace()));
                }
            });

            // Progress is shown again just before filtering. FilterEquipments hides it on every
            // callback and error path.
            LoadingDialog.ShowProgress("");
            // An empty day-count box falls back to 1 day. Text that Integer.parseInt rejects
            // throws into the catch below, so no filter runs and the dropdown stays empty.
            FilterEquipments(GeofenceAutoCompleteControl.GetValue(), Helper.IsNotNullOrEmpty(EquipmentNotReportedPastTextBox.GetValue()) ? Integer.parseInt(EquipmentNotReportedPastTextBox.GetValue()) : 1);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentScanAutoCompleteCreate:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Thin wrapper that routes a picked, remembered or retried equipment ID into
     * EquipmentScanCallBack and logs anything that call throws.
     */
    private void EquipmentScanAutoCompleteSetValue(Long EquipmentID) {
        try {
            EquipmentScanCallBack(EquipmentID);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "AddTimeEntry", "EquipmentMoveAutoCompleteSetValue():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    //Geofence
    private void FilterEquipments(Integer GeofenceId, Integer PastDays) {
        // Loads the equipment list asynchronously and builds a new dropdown adapter. The adapter
        // holds only the entries that pass the jobsite and days-since-report rules, sorted by
        // customer equipment ID. Callers show the progress dialog first, and every outcome path
        // here hides it.
        try {
            var oEquipment = new DropDownEquipment();
            oEquipment.IsCache = true;
            oEquipment.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object oResult) {
                    List<DropDownEquipment> EquipmentList = (List<DropDownEquipment>) oResult;
                    if (Helper.IsNotNullList(EquipmentList)) {
                        ArrayList<DropDownEquipment> EquipmentsList = new ArrayList<>();
                        try {
                            DateFormat IncomingSdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            Calendar c = Calendar.getInstance();
                            // Formatting now and parsing it back with the SqlDateTime pattern
                            // keeps only the fields that pattern holds. The calendar then steps
                            // back PastDays days; for example PastDays 1 at noon gives a cut-off
                            // of noon yesterday.
                            Date compareDate = IncomingSdf.parse(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date()));
                            c.setTime(Objects.requireNonNull(compareDate));
                            c.add(Calendar.DATE, -PastDays);
                            var filteredDate = c.getTime();
                            for (DropDownEquipment equipmentItem : EquipmentList) {
                                try {
                                    // Per item: with a jobsite chosen, equipment in that jobsite
                                    // is kept if its last report is older than the cut-off or if
                                    // it never reported. A null GeofenceId keeps everything, and
                                    // 0, which IsNotNullOrZero rejects, keeps nothing. Example
                                    // with jobsite 5 and 1 day: reported 3 days ago in 5 is kept,
                                    // reported 2 hours ago in 5 is dropped, never reported in 7 is
                                    // dropped.
                                    if (equipmentItem.LastReportDateTime != null && filteredDate.after(equipmentItem.LastReportDateTime) && Helper.IsNotNullOrZero(GeofenceId) && equipmentItem.GeoFenceID == GeofenceId) {
                                        EquipmentsList.add(equipmentItem);
                                    } else if ((equipmentItem.LastReportDateTime == null && (GeofenceId == null || (Helper.IsNotNullOrZero(GeofenceId) && equipmentItem.GeoFenceID == GeofenceId))) || GeofenceId == null) {
                                        EquipmentsList.add(equipmentItem);
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentSanAutoCompleteLoadDropDownData():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                            if (EquipmentsList.size() == 0) {
                                EquipmentsList = new ArrayList<>();
                            }
                            // Null customer codes become "" so the trim in the comparator below
                            // never meets null.
                            EquipmentsList.forEach(x -> {
                                if (x.CustomerEquipmentID == null)
                                    x.CustomerEquipmentID = "";
                            });

                            // Sorting is case-insensitive and ignores surrounding spaces, so "
                            // ab-2" sorts before "AB-3".
                            Collections.sort(EquipmentsList, (lstEquipment1, lstEquipment2) -> (lstEquipment1.CustomerEquipmentID.trim()).compareToIgnoreCase(lstEquipment2.CustomerEquipmentID.trim()));
                            // The new adapter replaces the old one. Typed text and the save
                            // handler's lookup match against this list from now on.
                            EquipmentAutoCompleteAdapter = new EquipmentAutoCompleteAdapter(App.GetAppContext(), EquipmentsList);
                            EquipmentScanAutoCompleteControl.setAdapter(EquipmentAutoCompleteAdapter);
                            EquipmentAutoCompleteAdapter.notifyDataSetChanged();
                            LoadingDialog.HideProgress();
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentSanAutoCompleteLoadDropDownData():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    } else {
                        // A null or empty result only hides progress. The adapter attached
                        // earlier, with its items, stays in place.
                        LoadingDialog.HideProgress();
                    }
                }

                // A failed list call hides progress without a message or a log entry.
                @Override
                public void OnFailure(String ErrorMessage) {
                    LoadingDialog.HideProgress();
                }
            };
            oEquipment.List();
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentSanAutoCompleteLoadDropDownData:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Loads one equipment and prepares the form for it through three chained asynchronous calls.
     * Equipment.Item fetches the full record into EquipmentItem, and DropDownEquipment.Item
     * fetches the dropdown row into SelectedEquipment. EquipmentMetersAttachment.List then decides
     * which meters apply. Progress shown here is hidden by the attachments callbacks on the full
     * path, or by whichever earlier step fails or finds nothing.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            // All inputs and reading panels are blanked and hidden synchronously, before any
            // lookup starts. Values from the previous equipment never show while the calls run,
            // and a caller that prefills inputs must do so after this method returns.
            ViewBinding.noMetersText.setVisibility(View.GONE);
            HourMeterTextBox.SetValue("");
            FuelMeterTextBox.SetValue("");
            OdometerTextBox.SetValue("");
            ViewBinding.hourMeterTextBox.setVisibility(View.GONE);
            ViewBinding.OdometerReadingLayout.setVisibility(View.GONE);
            ViewBinding.fuelMeterReadingInputSection.setVisibility(View.GONE);
            ViewBinding.currentHourReadingLayout.setVisibility(View.GONE);
            ViewBinding.cumulativeHourReadingLayout.setVisibility(View.GONE);
            ViewBinding.currentFuelMeterReadingLayout.setVisibility(View.GONE);
            ViewBinding.currentOdoMeterReadingLayout.setVisibility(View.GONE);
            ViewBinding.productionMeterLayout.setVisibility(View.GONE);

            // A null or zero ID is reported as a wrong scan and unticks Remember Equipment; no
            // lookup is made.
            if (Helper.IsNullOrZero(EquipmentID)) {
                if (RememberEquipmentCheckBox.GetValue()) {
                    RememberEquipmentCheckBox.SetValue(false);
                }
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            } else {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object oResult) {
                        EquipmentItem = (Equipment) oResult;
                        if (EquipmentItem != null && Helper.IsNotNullOrZero(EquipmentItem.EquipmentID)) {
                            // The second argument false sets the customer code without filtering,
                            // so the programmatic text does not open the suggestion list.
                            EquipmentScanAutoCompleteControl.setText(EquipmentItem.CustomerEquipmentID, false);

                            DropDownEquipment dropDownEquipment = new DropDownEquipment();
                            dropDownEquipment.EquipmentID = EquipmentID;
                            dropDownEquipment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object oResult) {
                                    SelectedEquipment = (DropDownEquipment) oResult;

                                    if (SelectedEquipment != null) {

                                        EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                                        equipmentMetersAttachment.EquipmentID = EquipmentID;
                                        equipmentMetersAttachment.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnSuccess(Object oResult) {
                                                LoadingDialog.HideProgress();
                                                // All four flags are cleared before being rebuilt
                                                // from the attachment list, so meters required by
                                                // the previously loaded equipment cannot stay
                                                // required.
                                                IsHourRequired = false;
                                                IsOdometerRequired = false;
                                                IsFuelMeterRequired = false;
                                                IsProductionMeterRequired = false;
                                                ViewBinding.cumulativeHourReadingLayout.setVisibility(View.GONE);
                                                EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) oResult;
                                                List<EquipmentMetersAttachment> lstEquipmentMetersAttachments = equipmentMetersAttachmentList.EquipmentMetersAttachmentsLists;
                                                if (Helper.IsNotNullList(lstEquipmentMetersAttachments)) {
                                                    ViewBinding.noMetersText.setVisibility(View.GONE);
                                                    ViewBinding.enterMeterReadingSaveBtn.setVisibility(View.VISIBLE);
                                                    // A single attachment whose NoMetersOnEquipment is
                                                    // "Yes" means the equipment takes no readings. Every
                                                    // reading section and the save button are hidden,
                                                    // and only the no-meters note is shown.
                                                    if (lstEquipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(lstEquipmentMetersAttachments.get(0).NoMetersOnEquipment, "Yes")) {
                                                        ViewBinding.hourMeterTextBox.setVisibility(View.GONE);
                                                        ViewBinding.OdometerReadingLayout.setVisibility(View.GONE);
                                                        ViewBinding.fuelMeterReadingInputSection.setVisibility(View.GONE);
                                                        ViewBinding.currentHourReadingLayout.setVisibility(View.GONE);
                                                        ViewBinding.cumulativeHourReadingLayout.setVisibility(View.GONE);
                                                        ViewBinding.currentFuelMeterReadingLayout.setVisibility(View.GONE);
                                                        ViewBinding.currentOdoMeterReadingLayout.setVisibility(View.GONE);
                                                        ViewBinding.productionMeterLayout.setVisibility(View.GONE);
                                                        ViewBinding.enterMeterReadingSaveBtn.setVisibility(View.GONE);
                                                        ViewBinding.noMetersText.setVisibility(View.VISIBLE);
                                                    } else if (lstEquipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(lstEquipmentMetersAttachments.get(0).MeterType)) {
                                                        IsHourRequired = true;
                                                        IsOdometerRequired = true;
                                                        IsFuelMeterRequired = true;
                                                        ViewBinding.currentHourReadingLayout.setVisibility(View.VISIBLE);
                                                        ViewBinding.hourMeterTextBox.setVisibility(View.VISIBLE);
                                                        ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                                        ViewBinding.currentOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                        ViewBinding.fuelMeterReadingInputSection.setVisibility(View.VISIBLE);
                                                        ViewBinding.currentFuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                                        ViewBinding.noMetersText.setVisibility(View.GONE);
                                                        ViewBinding.enterMeterReadingSaveBtn.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // Otherwise each attachment turns on its own meter,
                                                        // matched case-insensitively against the meter type
                                                        // constants. Entries with a null type are skipped
                                                        // and unmatched types change nothing. If no type
                                                        // matches, no input is shown, but the save button
                                                        // stays visible from the step above.
                                                        for (EquipmentMetersAttachment equipmentMeterAttachment : lstEquipmentMetersAttachments) {
                                                            String meterType = equipmentMeterAttachment.MeterType;
                                                            if (meterType == null) continue;
                                                            if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                                ViewBinding.currentHourReadingLayout.setVisibility(View.VISIBLE);
                                                                ViewBinding.hourMeterTextBox.setVisibility(View.VISIBLE);
                                                                IsHourRequired = true;
                                                            } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                                ViewBinding.OdometerReadingLayout.setVisibility(View.VISIBLE);
                                                                ViewBinding.currentOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                                IsOdometerRequired = true;
                                                            } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                                ViewBinding.fuelMeterReadingInputSection.setVisibility(View.VISIBLE);
                                                                ViewBinding.currentFuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                                                IsFuelMeterRequired = true;
                                                            } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                                IsProductionMeterRequired = true;
                                                                ViewBinding.productionMeterLayout.setVisibility(View.VISIBLE);
                                                                // Shows the stored production value followed by its
                                                                // unit in parentheses, for example 12.5(t); a null
                                                                // field prints as the text null.
                                                                ViewBinding.currentProductionMeterReadingValue.setText(SelectedEquipment.ProductionMeter + "(" + SelectedEquipment.ProductionMeterUOM + ")");
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void OnFailure(String ErrorMessage) {
                                                LoadingDialog.HideProgress();
                                            }
                                        };
                                        // List() is started here, but the lines below run right
                                        // after the call returns, not inside its callback. They
                                        // see the required flags as they stand at that moment.
                                        equipmentMetersAttachment.List();


                                        EquipmentScanAutoCompleteControl.setText(EquipmentItem.CustomerEquipmentID, false);
                                        // Equipment that has never reported shows " Never Reported
                                        // " in all three time fields.
                                        String LastMeterDate = Helper.IsNullOrEmptyString(EquipmentItem.LastReadingCF, " Never Reported ");

                                        String LastMeterReading = "0";
                                        if (EquipmentItem.Hours != null) {
                                            // "#.##" keeps up to two decimals and drops a leading
                                            // zero: 1234.567 gives "1234.57" and 0.5 gives ".5".
                                            // The odometer and fuel use "0.##", which gives "0.5".
                                            // A null value shows "0".
                                            var Hours = new DecimalFormat("#.##").format(EquipmentItem.Hours);
                                            LastMeterReading = Hours;
                                        }

                                        String LastOdometerReading = "0";
                                        if (EquipmentItem.Odometer != null) {
                                            var Odometer = new DecimalFormat("0.##").format(EquipmentItem.Odometer);
                                            LastOdometerReading = Odometer;
                                        }

                                        String LastFuelMeterReading = "0";
                                        if (EquipmentItem.FuelConsumed != null) {
                                            var FuelConsumed = new DecimalFormat("0.##").format(EquipmentItem.FuelConsumed);
                                            LastFuelMeterReading = FuelConsumed;
                                        }
                                        ViewBinding.currentMeterReadingValue.setText(LastMeterReading);
                                        ViewBinding.currentFuelMeterReadingValue.setText(LastFuelMeterReading);
                                        ViewBinding.currentOdometerReadingValue.setText(LastOdometerReading);
                                        ViewBinding.currentHourReadingTimeValue.setText(LastMeterDate);
                                        ViewBinding.currentFuelReadingTimeValue.setText(LastMeterDate);
                                        ViewBinding.currentOdometerTimeValue.setText(LastMeterDate);
                                        // The unit label prefers the equipment's UOM text, wrapped
                                        // as " (text) ". It falls back to the standard name for
                                        // the UOM ID when that text is null or empty.
                                        ViewBinding.currentFuelMeterUnit.setText((EquipmentItem.FuelConsumedUOM != null && !EquipmentItem.FuelConsumedUOM.isEmpty()) ? " (" + EquipmentItem.FuelConsumedUOM + ") " : FuelMeterUOMSelectControl.GetStandardName(EquipmentItem.FuelConsumedUOMID));
                                        // The unit selector is preset to the equipment's stored
                                        // unit, so a required fuel reading starts with a unit
                                        // already selected.
                                        FuelMeterUOMSelectControl.SetValue(EquipmentItem.FuelConsumedUOMID, null);
                                        FuelMeterUOMSelectControl.SetEmptyCaptionText();
                                        ViewBinding.currentOdoMeterUnit.setText((EquipmentItem.OdometerUOM != null && !EquipmentItem.OdometerUOM.isEmpty()) ? " (" + EquipmentItem.OdometerUOM + ") " : OdometerUOMSelectControl.GetStandardName(EquipmentItem.OdometerUOMID));
                                        OdometerUOMSelectControl.SetValue(EquipmentItem.OdometerUOMID, null);
                                        OdometerUOMSelectControl.SetEmptyCaptionText();

                                        // A null or zero device hour meter yields an empty string,
                                        // which keeps the cumulative panel below hidden.
                                        String DeviceHourMeter = Helper.IsNullOrZero(EquipmentItem.DeviceHourMeter) ? "" : new DecimalFormat("#.##").format(EquipmentItem.DeviceHourMeter);

                                        // When the hour meter is required and a device hour meter
                                        // exists, the current reading shows the device value. A
                                        // note gives Hours as the cumulative reading; for example,
                                        // device 850 and Hours 1200 show 850 above and 1200, bold
                                        // and large, in the note.
                                        if (IsHourRequired && !DeviceHourMeter.isEmpty() && !LastMeterReading.trim().isEmpty()) {
                                            ViewBinding.cumulativeHourReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.currentMeterReadingValue.setText(DeviceHourMeter);
                                            try {
                                                String CummulativeHourText = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is");
                                                CummulativeHourText = CummulativeHourText + " " + LastMeterReading;
                                                int FontSize = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                                                SpannableStringBuilder Sb = new SpannableStringBuilder(CummulativeHourText);
                                                // indexOf finds the first occurrence of the reading.
                                                // Because the reading is appended last, the span
                                                // lands on it unless the same characters already
                                                // appear in the translated label.
                                                Sb.setSpan(new StyleSpan(Typeface.BOLD), CummulativeHourText.indexOf(LastMeterReading), CummulativeHourText.indexOf(LastMeterReading) + LastMeterReading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                Sb.setSpan(new AbsoluteSizeSpan(FontSize), CummulativeHourText.indexOf(LastMeterReading), CummulativeHourText.indexOf(LastMeterReading) + LastMeterReading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ViewBinding.cummulativeHourMeterText.setText(Sb);
                                            } catch (Exception e) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "SetCummulativeHours():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                        }
                                    } else {
                                        // The dropdown row was not found: progress is hidden,
                                        // Remember Equipment is unticked and a wrong-scan error is
                                        // shown.
                                        LoadingDialog.HideProgress();
                                        if (RememberEquipmentCheckBox.GetValue()) {
                                            RememberEquipmentCheckBox.SetValue(false);
                                        }
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                                    }
                                }

                                // A failed dropdown-row lookup only hides progress and logs the
                                // message. The form stays blank.
                                @Override
                                public void OnFailure(String ErrorMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentScanCallBack():" + ErrorMessage);
                                }
                            };
                            dropDownEquipment.Item();
                        } else {
                            LoadingDialog.HideProgress();
                            if (RememberEquipmentCheckBox.GetValue()) {
                                RememberEquipmentCheckBox.SetValue(false);
                            }
                            // With no network, an empty result is reported as an empty local
                            // cache. Online, it is treated as a wrong code and the typed text is
                            // cleared.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                            } else {
                                EquipmentScanAutoCompleteControl.setText("");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                            }
                        }
                    }

                    // A failed equipment lookup hides progress and logs without a dialog.
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentScanCallBack():" + ErrorMessage);
                    }
                };
                equipment.Item();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "EquipmentScan():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * Builds the screen in a fixed order: binding and header, day-count and jobsite controls, a
     * background geofence lookup, and the equipment field. Then come the meter controls and
     * labels, the day-count watcher, the save handler, and a two-second delayed restore. The root
     * view is returned even when a step throws, because the catch only logs. Controls created
     * after the failing step then stay unassigned.
     */
    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.entermeterreading, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Enter Meter Reading"), "Enter Meter Reading", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            EquipmentNotReportedPastTextBox = ViewBinding.equipmentNotReportedPastInputTextBox;
            EquipmentNotReportedPastTextBox.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0f, 0.7f, "1", false, false, 4, false, null);
            GeofenceAutoCompleteControl = ViewBinding.meterReadingJobsiteId;
            // Each jobsite change saves the value in FilterJobsite and refilters the dropdown with
            // the current day count. A non-zero jobsite also clears SelectedEquipment. Returning
            // false leaves the message unconsumed, so the Handler's own handleMessage still runs.
            GeofenceAutoCompleteControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, false, new Handler(msg -> {
                FilterJobsite = GeofenceAutoCompleteControl.GetValue();
                LoadingDialog.ShowProgress("");
                FilterEquipments(FilterJobsite, Helper.IsNotNullOrEmpty(EquipmentNotReportedPastTextBox.GetValue()) ? Integer.parseInt(EquipmentNotReportedPastTextBox.GetValue()) : 1);
                if (Helper.IsNotNullOrZero(FilterJobsite)) {
                    SelectedEquipment = null;
                }
                return false;
            }));

            // Without a last known location the geofence lookup is skipped, the coordinates stay
            // null and currentLocationGeofenceID stays 0.
            var CurrentLocation = Helper.GetLastKnownLocation();
            if (CurrentLocation != null) {

                CurrentLatitude = CurrentLocation.getLatitude();
                CurrentLongitude = CurrentLocation.getLongitude();
                GeofencePoints GeofencePoint = new GeofencePoints();
                GeofencePoint.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object oResult) {
                        try {
                            List<GeofencePoints> LstGeoFencePoints = (List<GeofencePoints>) oResult;
                            if (LstGeoFencePoints != null && LstGeoFencePoints.size() > 0) {
                                for (var GeoFence : LstGeoFencePoints) {
                                    // Polygon fences need more than three stored points, at least
                                    // four, and use a containment test. Later matches overwrite
                                    // earlier ones, so with overlapping fences the last match in
                                    // the list wins.
                                    if (GeoFence.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Polygon.GetKey()) && GeoFence.GeoFencePoints != null && GeoFence.GeoFencePoints.size() > 3) {
                                        List<Point> GeoFencePoints = GeoFence.GeoFencePoints.stream().map(p -> new Point(p.Latitude, p.Longitude)).collect(Collectors.toList());
                                        var Polygon = com.gc.qtc.core.map.Polygon.Builder().addVertex(GeoFencePoints).build();
                                        if (Polygon.contains(new Point(CurrentLatitude, CurrentLongitude))) {
                                            currentLocationGeofenceID = GeoFence.Key;
                                        }
                                    } else if (GeoFence.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Radius.GetKey()) && GeoFence.GeoFencePoints != null && GeoFence.GeoFencePoints.size() > 0) {
                                        float[] distance = new float[1];
                                        // Radius fences use the first point as centre.
                                        // Location.distanceBetween writes the distance in metres
                                        // into distance[0], which is compared with GeoFenceRadius.
                                        Location.distanceBetween(GeoFence.GeoFencePoints.get(0).Latitude, GeoFence.GeoFencePoints.get(0).Longitude, CurrentLatitude, CurrentLongitude, distance);
                                        // The test is strict: a device exactly on the radius does
                                        // not match.
                                        if (distance[0] < GeoFence.GeoFenceRadius)
                                            currentLocationGeofenceID = GeoFence.Key;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "GetGeofencePoints():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    // A failed geofence lookup leaves currentLocationGeofenceID at 0 and shows
                    // nothing.
                    @Override
                    public void OnFailure(String ErrorMessage) {
                    }
                };
                GeofencePoint.List();

            }

            // Must come after the jobsite and day-count controls are created, because it starts
            // the first filter with their values.
            CreateEquipmentScanAutoComplete();
            RememberEquipmentCheckBox = ViewBinding.chkRememberEquipment;
            RememberEquipmentCheckBox.Create("Remember Equipment", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);
            HourMeterTextBox = ViewBinding.hourMeterTextBox;
            HourMeterTextBox.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", true, false, 20, true, null);
            FuelMeterTextBox = ViewBinding.fuelMeterTextBox;
            // On phones the fuel and odometer captions and their unit selectors sit above the
            // input; on tablets they sit to the left.
            FuelMeterTextBox.Create("Fuel Meter", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.5f, 0.5f, "", true, false, 20, true, null);
            OdometerTextBox = ViewBinding.odometerTextBox;
            OdometerTextBox.Create("Odometer", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.5f, 0.5f, "", true, false, 20, true, null);
            FuelMeterUOMSelectControl = ViewBinding.enterMeterReadingFuelMeterUOMId;
            FuelMeterUOMSelectControl.Create(0, "Volume", "UOM ", Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.1f, 0.9f, R.style.TextSmallNormalBase, false, new Handler(msg -> false));
            OdometerUOMSelectControl = ViewBinding.enterMeterReadingOdometerUOMId;
            OdometerUOMSelectControl.Create(0, "Distance", "UOM ", Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.1f, 0.9f, R.style.TextSmallNormalBase, false, new Handler(msg -> false));
            ProductionMeterTextBox = ViewBinding.productionMeterInput;
            ViewBinding.productionMeterDateInput.Create("Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, "", "", null, null);
            ProductionMeterTextBox.Create("Production for the day", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, 20, true, null);

            // The extra top padding on phones applies only to the two unit selectors.
            if (!Helper.IsTabletDevice()) {
                FuelMeterUOMSelectControl.setPadding(0, 15, 0, 0);
                OdometerUOMSelectControl.setPadding(0, 15, 0, 0);
            }
            // Labels are passed through GetLabelFromEnglishText, so the translated text is
            // followed by " : ".
            ViewBinding.currentMeterReadingLabel.setText(Helper.GetLabelFromEnglishText("Current Hour Meter") + " : ");
            ViewBinding.currentFuelMeterReadingLabel.setText(Helper.GetLabelFromEnglishText("Current Fuel Meter") + " : ");
            ViewBinding.currentOdometerReadingLabel.setText(Helper.GetLabelFromEnglishText("Current Odometer") + " : ");
            ViewBinding.currentProductionMeterReadingLabel.setText(Helper.GetLabelFromEnglishText("Current Production Meter") + " : ");

            // Retyping the day count refilters only when the text is non-empty and a jobsite was
            // chosen through the jobsite control. With no jobsite, the list is left as it is.
            EquipmentNotReportedPastTextBox.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (s != null && Helper.IsNotNullOrEmpty(s.toString()) && Helper.IsNotNullOrZero(FilterJobsite)) {
                            LoadingDialog.ShowProgress("");
                            FilterEquipments(FilterJobsite, Helper.IsNotNullOrEmpty(EquipmentNotReportedPastTextBox.GetValue()) ? Integer.parseInt(EquipmentNotReportedPastTextBox.GetValue()) : 1);
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "showEquipmentNotReportedPastDaysControl.onTextChanged():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Runs when SUBMIT is pressed. It resolves the equipment from the typed text,
            // validates the required meters, checks against stored readings when offline, and then
            // stores an EquipmentMeterReadings record. Each early return shows exactly one error
            // dialog and sends nothing.
            Handler SaveEnterMeterReadings = new Handler(msg -> {
                // The equipment is found in the adapter's filtered list by an exact,
                // case-insensitive match of the typed text with CustomerEquipmentID. For example
                // "ex-12" matches "EX-12" but "EX-1" does not. No match, or no adapter yet, ends
                // in the select-equipment error.
                var SelectedEquipmentDrpdwn = EquipmentAutoCompleteAdapter == null ? null : EquipmentAutoCompleteAdapter.GetFilteredList().stream().filter(x -> Helper.IsNotNullOrEmpty(x.CustomerEquipmentID) && x.CustomerEquipmentID.equalsIgnoreCase(EquipmentScanAutoCompleteControl.getText().toString())).findFirst().orElse(null);

                long EquipmentID = (SelectedEquipmentDrpdwn != null) ? SelectedEquipmentDrpdwn.EquipmentID : 0;
                String ScannedEquipmentID = SelectedEquipmentDrpdwn != null ? SelectedEquipmentDrpdwn.CustomerEquipmentID : "";

                if (EquipmentID == 0 || ScannedEquipmentID.isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select a proper equipment."));
                    return false;
                }

                // Checks run in a fixed order and stop at the first failure: hour, fuel value,
                // fuel unit, odometer value, odometer unit, production. A value of zero or below
                // counts as missing.
                if (IsHourRequired && HourMeterTextBox.GetDoubleValue() <= 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the proper hour meter."));
                    return false;
                }
                if (IsFuelMeterRequired && FuelMeterTextBox.GetDoubleValue() <= 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the proper fuel meter."));
                    return false;
                }
                if (IsFuelMeterRequired && Helper.IsNullOrZero(FuelMeterUOMSelectControl.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid fuel meter unit."));
                    return false;
                }
                if (IsOdometerRequired && OdometerTextBox.GetDoubleValue() <= 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the proper odometer."));
                    return false;
                }
                if (IsOdometerRequired && Helper.IsNullOrZero(OdometerUOMSelectControl.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                    return false;
                }

                if (IsProductionMeterRequired && ProductionMeterTextBox.GetDoubleValue() <= 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the production meter for the day."));
                    return false;
                }
                // The row matched from the text replaces a SelectedEquipment with a different ID.
                // The stored readings compared below then belong to the equipment actually named
                // in the field.
                if (SelectedEquipment == null || !Objects.equals(SelectedEquipment.EquipmentID, SelectedEquipmentDrpdwn.EquipmentID)) {
                    SelectedEquipment = SelectedEquipmentDrpdwn;
                }
                // The date text is empty when no last report time is known, and the messages below
                // then show a blank date.
                String lastCummulativeHourTime = Objects.toString(SelectedEquipment.LastReportDateTimeCF, "");
                String ScannedEquipmentCode = SelectedEquipment.CustomerEquipmentID;
                // Offline: compare against the last readings stored locally
                if (!Global.NetWorkStatus) {
                    // Readings may not go backwards while offline. Entering 120 against stored
                    // CumulativeOperatingHours of 125.5 shows "entered 120.0 is less than 125.5",
                    // since String.valueOf prints a Double with at least one decimal.
                    if (IsHourRequired) {
                        Double OdometerReading = HourMeterTextBox.GetDoubleValue();
                        if (SelectedEquipment.CumulativeOperatingHours != null && OdometerReading < SelectedEquipment.CumulativeOperatingHours) {
                            String message = Helper.GetLabelFromEnglishText("The hour meter you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                            message = message.replace("{1}", String.valueOf(OdometerReading));
                            message = message.replace("{2}", String.valueOf(SelectedEquipment.CumulativeOperatingHours));
                            message = message.replace("{3}", lastCummulativeHourTime);
                            message = message.replace("{4}", ScannedEquipmentCode);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                            return false;
                        }
                    }
                    // Fuel is compared with FuelConsumedConverted when present, else with the raw
                    // FuelConsumed. The stored value is printed with %.1f, so 98.76 shows as 98.8
                    // under the default locale.
                    if (IsFuelMeterRequired && Helper.IsNotNullOrZero(FuelMeterTextBox.GetDoubleValue())) {
                        Double EquipmentFuelMeterReading = FuelMeterTextBox.GetDoubleValue();
                        Double CurrentFuelMeterReading = SelectedEquipment.FuelConsumedConverted != null ? SelectedEquipment.FuelConsumedConverted : SelectedEquipment.FuelConsumed;
                        if (CurrentFuelMeterReading != null && EquipmentFuelMeterReading < CurrentFuelMeterReading) {
                            String message = Helper.GetLabelFromEnglishText("The fuel meter you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                            message = message.replace("{1}", String.valueOf(EquipmentFuelMeterReading));
                            message = message.replace("{2}", String.format("%.1f", CurrentFuelMeterReading));
                            message = message.replace("{3}", lastCummulativeHourTime);
                            message = message.replace("{4}", ScannedEquipmentCode);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                            return false;
                        }
                    }
                    // Odometer follows the same rule as fuel, preferring OdometerConverted over
                    // the raw Odometer.
                    if (IsOdometerRequired && Helper.IsNotNullOrZero(OdometerTextBox.GetDoubleValue())) {
                        Double EquipmentOdometerMeterReading = OdometerTextBox.GetDoubleValue();
                        Double CurrentOdometerMeterReading = SelectedEquipment.OdometerConverted != null ? SelectedEquipment.OdometerConverted : SelectedEquipment.Odometer;
                        if (CurrentOdometerMeterReading != null && EquipmentOdometerMeterReading < CurrentOdometerMeterReading) {
                            String message = Helper.GetLabelFromEnglishText("The odometer you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                            message = message.replace("{1}", String.valueOf(EquipmentOdometerMeterReading));
                            message = message.replace("{2}", String.format("%.1f", CurrentOdometerMeterReading));
                            message = message.replace("{3}", lastCummulativeHourTime);
                            message = message.replace("{4}", ScannedEquipmentCode);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                            return false;
                        }
                    }
                }

                // Online, the comparisons above are skipped and the record goes straight to Store.
                try {

                    Calendar c = Calendar.getInstance();
                    DateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    // The reading date is the current time formatted in UTC with the SqlDateTime
                    // pattern, then converted back through Helper.ConvertToDate. UpdatedOn keeps
                    // the device Date object itself.
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date CurrentDate = new Date();
                    String FormattedDate = df.format(c.getTime());
                    LoadingDialog.ShowProgress("Please wait saving meter readings");
                    var oEquipmentMeterReadings = new EquipmentMeterReadings();
                    oEquipmentMeterReadings.EquipmentID = EquipmentID;
                    // Meters that are not required are sent as null, together with their unit IDs,
                    // so only the meters shown on screen are recorded.
                    if (IsHourRequired) {
                        oEquipmentMeterReadings.HourMeter = HourMeterTextBox.GetDoubleValue();
                    } else {
                        oEquipmentMeterReadings.HourMeter = null;
                    }
                    if (IsFuelMeterRequired) {
                        oEquipmentMeterReadings.FuelMeter = FuelMeterTextBox.GetDoubleValue();
                        oEquipmentMeterReadings.FuelUsedUOMID = FuelMeterUOMSelectControl.GetValue();
                    } else {
                        oEquipmentMeterReadings.FuelMeter = null;
                        oEquipmentMeterReadings.FuelUsedUOMID = null;
                    }
                    if (IsOdometerRequired) {
                        oEquipmentMeterReadings.OdoMeter = OdometerTextBox.GetDoubleValue();
                        oEquipmentMeterReadings.OdometerUOMID = OdometerUOMSelectControl.GetValue();
                    } else {
                        oEquipmentMeterReadings.OdoMeter = null;
                        oEquipmentMeterReadings.OdometerUOMID = null;
                    }
                    // Production fields are set only when required; otherwise they keep the new
                    // object's defaults. An empty production box sends null with the chosen date.
                    if (IsProductionMeterRequired) {
                        oEquipmentMeterReadings.ProductionMeter = !ProductionMeterTextBox.GetValue().isEmpty() ? ProductionMeterTextBox.GetDoubleValue() : null;
                        oEquipmentMeterReadings.ProductionMeterReadingDate = ViewBinding.productionMeterDateInput.GetValue();
                    }
                    // Null or zero coordinates are sent as null.
                    oEquipmentMeterReadings.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
                    oEquipmentMeterReadings.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;
                    oEquipmentMeterReadings.UpdatedOn = CurrentDate;
                    oEquipmentMeterReadings.PageType = Constants.MeterReadingPageType.EnterMeterReading.name();
                    oEquipmentMeterReadings.MeterReadingDate = Helper.ConvertToDate(FormattedDate, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    oEquipmentMeterReadings.IsSyncFailed = false;
                    // The ID is copied into a local for the callback that runs after the save
                    // completes.
                    long ScannedEquipmentIDLong = EquipmentID;
                    oEquipmentMeterReadings.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject oResult) {
                            // Success path: the just-saved readings become the stored values on
                            // both cached objects. The next offline check compares against them,
                            // so after saving 130 hours an offline entry of 128 is refused.
                            if (Helper.IsResponseHasNoError(oResult)) {
                                LoadingDialog.HideProgress();
                                if (IsHourRequired) {
                                    SelectedEquipment.CumulativeOperatingHours = HourMeterTextBox.GetDoubleValue();
                                    EquipmentItem.Hours = HourMeterTextBox.GetDoubleValue();
                                }
                                if (IsFuelMeterRequired) {
                                    SelectedEquipment.FuelConsumedConverted = FuelMeterTextBox.GetDoubleValue();
                                    EquipmentItem.FuelConsumed = FuelMeterTextBox.GetDoubleValue();
                                }
                                if (IsOdometerRequired) {
                                    SelectedEquipment.OdometerConverted = OdometerTextBox.GetDoubleValue();
                                    EquipmentItem.Odometer = OdometerTextBox.GetDoubleValue();
                                }

                                if (IsHourRequired || IsFuelMeterRequired || IsOdometerRequired) {
                                    // Both cached objects are stored only when at least one of the
                                    // hour, fuel or odometer meters was required.
                                    SelectedEquipment.Store();
                                    EquipmentItem.Store();
                                    SelectedEquipment.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object oResult) {

                                        }

                                        @Override
                                        public void OnFailure(String ErrorMessage) {

                                        }
                                    };
                                }
                                Helper.ShowResponseMessage(Constants.AlertType.Info, oResult);
                                try {
                                    var oUserAttribute = new UserAttributes();
                                    // Remember Equipment keeps three user settings in step:
                                    // equipment ID, jobsite and day count. When ticked, each is
                                    // stored if it differs from the saved value; when unticked, a
                                    // saved non-zero value is deleted.
                                    // SaveUserAttributeDetailToServer then sends the settings.
                                    Long AttributeValue = oUserAttribute.ItemLong("EquipmentMeterEquipmentID");
                                    if (RememberEquipmentCheckBox.isChecked() && !AttributeValue.equals(ScannedEquipmentIDLong)) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterEquipmentID";
                                        oUserAttribute.Value = String.valueOf(ScannedEquipmentIDLong);
                                        oUserAttribute.Store();
                                    } else if (!RememberEquipmentCheckBox.isChecked() && Helper.IsNotNullOrZero(AttributeValue)) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterEquipmentID";
                                        oUserAttribute.Delete();
                                    }

                                    AttributeValue = oUserAttribute.ItemLong("EquipmentMeterReadingJobSite");
                                    if (RememberEquipmentCheckBox.isChecked() && !AttributeValue.equals(GeofenceAutoCompleteControl.GetValue())) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterReadingJobSite";
                                        oUserAttribute.Value = String.valueOf(GeofenceAutoCompleteControl.GetValue());
                                        oUserAttribute.Store();
                                    } else if (!RememberEquipmentCheckBox.isChecked() && Helper.IsNotNullOrZero(AttributeValue)) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterReadingJobSite";
                                        oUserAttribute.Delete();
                                    }
                                    Integer AttributeIntegerValue = oUserAttribute.ItemInt("EquipmentMeterReadingNotReported");
                                    if (RememberEquipmentCheckBox.isChecked() && !AttributeIntegerValue.equals(EquipmentNotReportedPastTextBox.GetIntegerValue())) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterReadingNotReported";
                                        oUserAttribute.Value = String.valueOf(EquipmentNotReportedPastTextBox.GetValue());
                                        oUserAttribute.Store();
                                    } else if (!RememberEquipmentCheckBox.isChecked() && Helper.IsNotNullOrZero(AttributeIntegerValue)) {
                                        oUserAttribute = new UserAttributes();
                                        oUserAttribute.SettingName = "EquipmentMeterReadingNotReported";
                                        oUserAttribute.Delete();
                                    }
                                    oUserAttribute = new UserAttributes();
                                    oUserAttribute.SaveUserAttributeDetailToServer();

                                    // When remembering, the current-reading panels show the values
                                    // just entered, stamped with the current time in the preferred
                                    // format. Meters that were not required fall back to
                                    // SelectedEquipment's stored values, and their unit labels are
                                    // emptied.
                                    if (RememberEquipmentCheckBox.isChecked()) {
                                        ViewBinding.currentMeterReadingValue.setText(IsHourRequired ? HourMeterTextBox.GetValue() : String.valueOf(SelectedEquipment.CumulativeOperatingHours));
                                        ViewBinding.currentFuelMeterReadingValue.setText(IsFuelMeterRequired ? FuelMeterTextBox.GetValue() : String.valueOf(SelectedEquipment.FuelConsumedConverted));
                                        ViewBinding.currentOdometerReadingValue.setText(IsOdometerRequired ? OdometerTextBox.GetValue() : String.valueOf(SelectedEquipment.OdometerConverted));
                                        SimpleDateFormat formatter = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
                                        String CurrentMeterReadingTime = formatter.format(new Date());
                                        ViewBinding.currentHourReadingTimeValue.setText(CurrentMeterReadingTime);
                                        ViewBinding.currentFuelReadingTimeValue.setText(CurrentMeterReadingTime);
                                        ViewBinding.currentOdometerTimeValue.setText(CurrentMeterReadingTime);
                                        ViewBinding.currentFuelMeterUnit.setText(IsFuelMeterRequired ? " (" + FuelMeterUOMSelectControl.GetText() + ") " : "");
                                        ViewBinding.currentOdoMeterUnit.setText(IsOdometerRequired ? " (" + OdometerUOMSelectControl.GetText() + ") " : "");
                                    } else {
                                        // Otherwise the form is cleared: the text, selection and
                                        // inputs are reset and every reading section is hidden.
                                        EquipmentScanAutoCompleteControl.setText("", false);
                                        ViewBinding.currentFuelMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.cumulativeHourReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.currentHourReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.currentOdoMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.productionMeterLayout.setVisibility(View.GONE);
                                        SelectedEquipment = null;
                                        HourMeterTextBox.SetValue("");
                                        FuelMeterTextBox.SetValue("");
                                        OdometerTextBox.SetValue("");
                                        ViewBinding.hourMeterTextBox.setVisibility(View.GONE);
                                        ViewBinding.fuelMeterReadingInputSection.setVisibility(View.GONE);
                                        ViewBinding.OdometerReadingLayout.setVisibility(View.GONE);
                                    }
                                    // A reading opened from the failed-sync list carries its JSON
                                    // in RequestParameters. After a successful resend, the old
                                    // local row is deleted by AppEquipmentMeterID and the failed
                                    // item is flagged for deletion. The user then returns to that
                                    // list, and the return skips the navigation below.
                                    var oBundle = getArguments();
                                    if (oBundle != null && oBundle.containsKey("RequestParameters")) {
                                        String EquipmentMetersDataJSON = oBundle.getString("RequestParameters");
                                        var EquipmentMeters = new Gson().fromJson(EquipmentMetersDataJSON, EquipmentMeterReadings.class);
                                        DBHandler.OpenDatabase().delete("EquipmentMeterReading", "AppEquipmentMeterID = ?", new String[]{String.valueOf(EquipmentMeters.AppEquipmentMeterID)});
                                        DBHandler.CloseDatabase();
                                        SyncFailedItem oSyncFailedItems = new SyncFailedItem();
                                        oSyncFailedItems.SyncFailedItemID = oBundle.getLong("SyncFailedItemID");
                                        oSyncFailedItems.EntityType = "Equipment Meters";
                                        oSyncFailedItems.IsToBeDeleted = true;
                                        oSyncFailedItems.Store();
                                        SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                                        Helper.HideKeyboard();
                                        return;
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "OnSaveMeterReadings():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                                // Navigates to the EnterMeterReading menu entry and hides the
                                // keyboard. This also runs when the attribute block above threw,
                                // because its catch only logs.
                                MenuAdapter.NavigateToMenu("EnterMeterReading", false);
                                Helper.HideKeyboard();

                            } else {
                                // A response with errors hides progress and shows the server's
                                // message. The form keeps what was entered.
                                if (!Helper.IsResponseHasNoError(oResult)) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, oResult);
                                }
                            }
                        }

                        // Failure to get a response shows and logs the error message and leaves
                        // the form as entered.
                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "SaveMeterReadings(): " + ErrorMessage);
                        }
                    };
                    // Sends the record; the outcome arrives in the callback above.
                    oEquipmentMeterReadings.Store();
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    // Logs the jobsite, day count and equipment text with the error. A
                    // JSONException while building that log is rethrown unchecked.
                    var oJSon = new JSONObject();
                    try {
                        oJSon.put("Geofence", GeofenceAutoCompleteControl.GetValue());
                        oJSon.put("PastDays", EquipmentNotReportedPastTextBox.GetValue());
                        oJSon.put("Equipment", EquipmentScanAutoCompleteControl.getText().toString());
                    } catch (JSONException ex) {
                        throw new RuntimeException(ex);
                    }
                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "SaveMeterReadings():Parameters" + new Gson().toJson(oJSon) + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            // Wires the save handler to the SUBMIT button.
            ViewBinding.enterMeterReadingSaveBtn.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, SaveEnterMeterReadings);

            Handler mHandler = new Handler();
            // Two seconds after creation, one of three paths runs: a failed-sync retry is
            // reloaded, a remembered equipment is reloaded with its jobsite, or the day count is
            // restored and the device's jobsite selected. A geofence result that arrives after
            // this point is not used here.
            mHandler.postDelayed(() -> {
                try {
                    Long LastEquipment = new UserAttributes().ItemLong("EquipmentMeterEquipmentID");
                    var oBundle = getArguments();
                    if (oBundle != null && oBundle.containsKey("RequestParameters")) {
                        String EquipmentMetersDataJSON = oBundle.getString("RequestParameters");
                        var EquipmentMeters = new Gson().fromJson(EquipmentMetersDataJSON, EquipmentMeterReadings.class);
                        EquipmentScanAutoCompleteSetValue(EquipmentMeters.EquipmentID);
                        // The inputs are filled only after EquipmentScanAutoCompleteSetValue,
                        // because that call blanks them synchronously before its lookups start.
                        HourMeterTextBox.SetValue(EquipmentMeters.HourMeter != null ? String.valueOf(EquipmentMeters.HourMeter) : "");
                        OdometerTextBox.SetValue(EquipmentMeters.OdoMeter != null ? String.valueOf(EquipmentMeters.OdoMeter) : "");
                        FuelMeterTextBox.SetValue(EquipmentMeters.FuelMeter != null ? String.valueOf(EquipmentMeters.FuelMeter) : "");
                    } else if (Helper.IsNotNullOrZero(LastEquipment)) {
                        EquipmentScanAutoCompleteSetValue(LastEquipment);
                        RememberEquipmentCheckBox.SetValue(true);
                        Integer LastJobSiteId = new UserAttributes().ItemInt("EquipmentMeterReadingJobSite");
                        // Only a positive stored jobsite is restored.
                        if (LastJobSiteId > 0) {
                            GeofenceAutoCompleteControl.SetValue(LastJobSiteId);
                        }
                    } else {
                        String lastDaysRecorded = new UserAttributes().ItemString("EquipmentMeterReadingNotReported");
                        // An empty stored day count defaults to 1.
                        EquipmentNotReportedPastTextBox.SetValue(lastDaysRecorded.isEmpty() ? "1" : lastDaysRecorded);
                        SelectedEquipment = null;
                        // When the device lies in a known geofence, that jobsite is selected and
                        // the dropdown is refiltered for it.
                        if (Helper.IsNotNullOrZero(currentLocationGeofenceID)) {
                            GeofenceAutoCompleteControl.SetValue(currentLocationGeofenceID);
                            LoadingDialog.ShowProgress("");
                            FilterEquipments(currentLocationGeofenceID, Helper.IsNotNullOrEmpty(EquipmentNotReportedPastTextBox.GetValue()) ? Integer.parseInt(EquipmentNotReportedPastTextBox.GetValue()) : 1);
                        }
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "SetUserConfiguration():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }, 2000);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls the base class first, then Helper.ClearViews on the binding root. Any exception is
     * logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
