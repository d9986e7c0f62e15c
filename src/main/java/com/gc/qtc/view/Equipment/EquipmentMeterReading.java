/*
 * Shows a form for entering an equipment's meter readings and saves them. onCreateView loads the
 * Equipment from an ID argument and pre-fills the header, date, meter inputs and unit selectors
 * from the equipment's last values. It then calls EquipmentMetersAttachment.List(), and that
 * callback decides which meter sections are visible and sets the four Show flags. The save Handler
 * given to the SAVE button reads those flags to choose which inputs to validate and which fields
 * to set on an EquipmentMeterReadings record before calling Store(). Results of both the list call
 * and the store call come back through CustomCallBack objects, which hide the progress dialog.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.databinding.EquipmentmeterreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMeterReading extends Fragment {

    /**
     * Created in onCreateView and used later by the asynchronous callbacks and the save handler,
     * so those depend on the inflated view being the one they update.
     */
    private EquipmentmeterreadingBinding ViewBinding;

    /**
     * Each flag starts false and is only ever set to true, by the meter-list success callback. The
     * save handler reads these flags to decide which inputs to validate and which reading fields
     * to send, so what gets saved depends on that callback having run.
     */
    private boolean ShowHourMeter = false, ShowOdoMeter = false, ShowFuelMeter = false, ShowProductionMeter = false;

    @SuppressLint("DefaultLocale")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflates with attachToRoot false, because the fragment manager attaches the returned
            // root itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmeterreading, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Enter Meter Reading"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // This progress dialog is hidden by the delayed call at the end of this method, or by
            // the meter-list failure callback.
            LoadingDialog.ShowProgress("");
            // The returned location is not used here; the save handler calls this again and reads
            // the result there.
            Helper.GetLastKnownLocation();

            // The ID is read as a string from the arguments of Global.CurrentFragment and parsed
            // to a long. A missing or non-numeric value throws, and the outer catch only logs it.
            var equipmentId = Global.CurrentFragment.getArguments().getString("EquipmentID");
            Equipment equipment = new Equipment().Item(Long.parseLong(equipmentId));

            // When no equipment is found, no inputs or save button are set up; only the delayed
            // progress hide still runs.
            if (equipment != null) {

                // Builds "Make/Model" for the header. With only a make it is just the make; with
                // only a model it becomes "/Model"; with neither it is empty.
                String equipmentText = "";
                if (Helper.IsNotNullOrEmpty(equipment.Make))
                    equipmentText += equipment.Make;
                if (Helper.IsNotNullOrEmpty(equipment.Model))
                    equipmentText += "/" + equipment.Model;

                ViewBinding.equipmentDetailMeterReadingPageDetailHeader.Create(equipment.CustomerEquipmentID, equipmentText, false, null);

                // Defaults the reading date to now, formatted in English with the preferred
                // date-with-minutes pattern and uppercased, so any letters the pattern produces
                // appear in capitals.
                ViewBinding.equipmentMeterReadingDateInput.Create("Reading Date/Time", null, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()).toUpperCase(), false, false, false, null, null);

                // Each meter default is rounded to one decimal, then ".0" is stripped. For
                // example, 12.0 shows as "12", while 12.34 rounds to 12.3 and stays "12.3".
                ViewBinding.equipmentMeterReadingHourInput.Create("Hour Meter", null, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, String.format(Locale.ENGLISH, "%.1f", Helper.RoundOff(equipment.Hours, 1)).replace(".0", ""), false, false, 20, true, null);
                ViewBinding.equipmentMeterReadingFuelInput.Create("Fuel Meter", null, Constants.CaptionPosition.Left.name(), 0.5f, 0.5f, String.format(Locale.ENGLISH, "%.1f", Helper.RoundOff(equipment.FuelConsumed, 1)).replace(".0", ""), false, false, 20, true, null);
                ViewBinding.equipmentMeterOdometerInput.Create("Odometer", null, Constants.CaptionPosition.Left.name(), 0.5f, 0.5f, String.format(Locale.ENGLISH, "%.1f", Helper.RoundOff(equipment.Odometer, 1)).replace(".0", ""), false, false, 20, true, null);
                ViewBinding.equipmentMeterProductionMeterInput.Create("Production Meter", null, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, String.format(Locale.ENGLISH, "%.1f", Helper.RoundOff(equipment.ProductionMeter, 1)).replace(".0", ""), false, false, 20, true, null);

                // The selection callback returns false, so the selector's messages are left to the
                // Handler's own default handling. The selected ID is read again only at save time.
                ViewBinding.equipmentMeterFuelUomSingleSelect.Create(equipment.FuelConsumedUOMID, "Volume", " ", Constants.CaptionPosition.Left.name(), 0.1f, 0.9f, R.style.TextSmallNormalBase, false, new Handler(msg -> {

                    return false;
                }));
                // Selects the equipment's stored fuel unit. The save handler rejects a null or
                // zero unit ID when the fuel meter is shown.
                ViewBinding.equipmentMeterFuelUomSingleSelect.SetValue(equipment.FuelConsumedUOMID, null);

                ViewBinding.equipmentMeterOdometerUomSingleSelect.Create(equipment.OdometerUOMID, "Distance", " ", Constants.CaptionPosition.Left.name(), 0.1f, 0.9f, R.style.TextSmallNormalBase, false, new Handler(msg -> {

                    return false;
                }));
                ViewBinding.equipmentMeterOdometerUomSingleSelect.SetValue(equipment.OdometerUOMID, null);

                // Asks which meters are fitted to this equipment. The answer drives section
                // visibility and the Show flags through the callback below.
                EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                equipmentMetersAttachment.EquipmentID = equipment.EquipmentID;
                equipmentMetersAttachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // On failure only the progress dialog is hidden. Sections keep their
                        // layout visibility and the Show flags stay false.
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object object) {
                        // Every meter section is hidden first, so only the meters named in the
                        // response end up visible. A null or empty list therefore leaves all of
                        // them hidden and all flags false.
                        ViewBinding.equipmentMeterReadingHourInput.setVisibility(View.GONE);
                        ViewBinding.fuelMeterReadingInputSection.setVisibility(View.GONE);
                        ViewBinding.equipmentMeterReadingOdometerInputSection.setVisibility(View.GONE);
                        ViewBinding.equipmentMeterProductionMeterInput.setVisibility(View.GONE);
                        ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.GONE);

                        EquipmentMetersAttachment.EquipmentMetersAttachmentsList list = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) object;
                        if (Helper.IsNotNullList(list.EquipmentMetersAttachmentsLists)) {

                            // A single entry whose NoMetersOnEquipment equals "Yes"
                            // (case-insensitive) replaces the whole reading area with the
                            // no-meters text. No flag is set, so save validates no meter.
                            if (list.EquipmentMetersAttachmentsLists.size() == 1 && Helper.EqualsIgnoreCase(list.EquipmentMetersAttachmentsLists.get(0).NoMetersOnEquipment, "Yes")) {
                                ViewBinding.meterReadingLayout.setVisibility(View.GONE);
                                ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.GONE);
                                ViewBinding.noMetersText.setVisibility(View.VISIBLE);
                            } else {
                                // A single entry with no MeterType turns on the hour, fuel and
                                // odometer meters together. The production meter stays hidden and
                                // unflagged in this case.
                                if (list.EquipmentMetersAttachmentsLists.size() == 1 && Helper.IsNullOrEmpty(list.EquipmentMetersAttachmentsLists.get(0).MeterType)) {
                                    ShowHourMeter = true;
                                    ShowOdoMeter = true;
                                    ShowFuelMeter = true;

                                    ViewBinding.equipmentMeterReadingHourInput.setVisibility(View.VISIBLE);
                                    ViewBinding.fuelMeterReadingInputSection.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentMeterReadingOdometerInputSection.setVisibility(View.VISIBLE);
                                    // The cumulative note appears only when the device hour meter
                                    // is present and positive.
                                    if (equipment.DeviceHourMeter != null && equipment.DeviceHourMeter > 0) {
                                        // "#.##" keeps at most two decimals and drops trailing
                                        // zeros. For example, 1234.567 becomes "1234.57" and 12.0
                                        // becomes "12".
                                        DecimalFormat dec = new DecimalFormat("#.##");
                                        var cumulativeHourMeter = dec.format(equipment.DeviceHourMeter);
                                        var cumulativeMeterReadingText = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is");
                                        var cummulativeHourMeterMessage = cumulativeMeterReadingText + " " + cumulativeHourMeter;
                                        SpannableStringBuilder sb = new SpannableStringBuilder(cummulativeHourMeterMessage);
                                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                                        // The bold span covers the first occurrence of the number
                                        // text in the message, from its index to index plus its
                                        // length.
                                        sb.setSpan(boldSpan, cummulativeHourMeterMessage.indexOf(cumulativeHourMeter), cummulativeHourMeterMessage.indexOf(cumulativeHourMeter) + (cumulativeHourMeter).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        // AbsoluteSizeSpan with a single int argument sizes the
                                        // number at 40 pixels.
                                        AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(40);
                                        sb.setSpan(fontSizeSpan, cummulativeHourMeterMessage.indexOf(cumulativeHourMeter), cummulativeHourMeterMessage.indexOf(cumulativeHourMeter) + (cumulativeHourMeter).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ViewBinding.cummulativeHourMeterText.setText(sb);
                                        ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    // Otherwise each entry's MeterType is matched
                                    // case-insensitively against the known meter types. A null
                                    // type is treated as empty and matches none. Several entries
                                    // can each reveal their own section, and unknown types are
                                    // ignored.
                                    for (EquipmentMetersAttachment attachment : list.EquipmentMetersAttachmentsLists) {
                                        String type = attachment.MeterType != null ? attachment.MeterType : "";
                                        if (type.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                            ViewBinding.equipmentMeterReadingHourInput.setVisibility(View.VISIBLE);
                                            ShowHourMeter = true;
                                            if (equipment.DeviceHourMeter != null && equipment.DeviceHourMeter > 0) {
                                                // Here the raw Double text is used rather than the
                                                // "#.##" format, so 12.0 shows as "12.0".
                                                var cumulativeHourMeter = equipment.DeviceHourMeter.toString();
                                                var cumulativeMeterReadingText = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is");
                                                var cummulativeHourMeterMessage = cumulativeMeterReadingText + " " + cumulativeHourMeter;
                                                SpannableStringBuilder sb = new SpannableStringBuilder(cummulativeHourMeterMessage);
                                                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                                                sb.setSpan(boldSpan, cummulativeHourMeterMessage.indexOf(cumulativeHourMeter), cummulativeHourMeterMessage.indexOf(cumulativeHourMeter) + (cumulativeHourMeter).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(40);
                                                sb.setSpan(fontSizeSpan, cummulativeHourMeterMessage.indexOf(cumulativeHourMeter), cummulativeHourMeterMessage.indexOf(cumulativeHourMeter) + (cumulativeHourMeter).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ViewBinding.cummulativeHourMeterText.setText(sb);
                                                ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.VISIBLE);
                                            }
                                        } else if (type.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                            ViewBinding.equipmentMeterReadingOdometerInputSection.setVisibility(View.VISIBLE);
                                            ShowOdoMeter = true;
                                        } else if (type.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                            ViewBinding.fuelMeterReadingInputSection.setVisibility(View.VISIBLE);
                                            ShowFuelMeter = true;
                                        } else if (type.equalsIgnoreCase(Constants.EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                            ViewBinding.equipmentMeterProductionMeterInput.setVisibility(View.VISIBLE);
                                            ShowProductionMeter = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                };

                // Starts the meter-list request. Its callback may run after the rest of this
                // method, including after the save button is created.
                equipmentMetersAttachment.List();

                // Runs when the SAVE button control fires. Checks are made in this order: hour,
                // production, fuel value and unit, odometer value and unit, the offline
                // comparisons, then the date. The first failure shows a dialog and returns false,
                // so nothing is stored. Every path, including success, returns false.
                Handler saveEquipmentMeterReading = new Handler(msg -> {
                    double hourMeter = 0D, fuelMeter = 0D, odoMeter = 0D, productionMeterReading = 0D;
                    try {
                        var geoLocation = Helper.GetLastKnownLocation();
                        // With no known location, the reading is saved with latitude and longitude
                        // of 0.
                        double latitude = 0, longitude = 0;
                        if (geoLocation != null) {
                            latitude = geoLocation.getLatitude();
                            longitude = geoLocation.getLongitude();
                        }

                        if (ShowHourMeter) {
                            // The hour meter must be strictly positive. For example, an entry of 0
                            // stops the save with the hour-meter error.
                            if (ViewBinding.equipmentMeterReadingHourInput.GetDoubleValue() > 0)
                                hourMeter = ViewBinding.equipmentMeterReadingHourInput.GetDoubleValue();
                            else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please enter the proper hour meter."))));
                                return false;
                            }
                        }

                        if (ShowProductionMeter) {
                            if (ViewBinding.equipmentMeterProductionMeterInput.GetDoubleValue() > 0)
                                productionMeterReading = ViewBinding.equipmentMeterProductionMeterInput.GetDoubleValue();
                            else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please enter the proper production meter."))));
                                return false;
                            }
                        }

                        if (ShowFuelMeter) {

                            if (ViewBinding.equipmentMeterReadingFuelInput.GetDoubleValue() > 0)
                                fuelMeter = ViewBinding.equipmentMeterReadingFuelInput.GetDoubleValue();
                            else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please enter the proper fuel meter."))));
                                return false;
                            }

                            // A null or zero unit ID counts as no selection.
                            if (Helper.IsNullOrZero(ViewBinding.equipmentMeterFuelUomSingleSelect.GetValue())) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please select valid fuel meter unit."))));
                                return false;
                            }

                        }
                        if (ShowOdoMeter) {

                            // Unlike the other meters, any nonzero odometer value passes this
                            // check, including a negative one.
                            if (ViewBinding.equipmentMeterOdometerInput.GetDoubleValue() != 0)
                                odoMeter = ViewBinding.equipmentMeterOdometerInput.GetDoubleValue();
                            else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please enter the proper Odometer."))));
                                return false;
                            }

                            if (Helper.IsNullOrZero(ViewBinding.equipmentMeterOdometerUomSingleSelect.GetValue())) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText((String.format("Please select valid odo meter unit."))));
                                return false;
                            }
                        }

                        // Readings lower than the last recorded ones are only rejected while offline
                        if (!Global.NetWorkStatus) {

                            // For example, with 150.5 hours on record, an entry of 140 produces a
                            // message with {1} as "140.0" from String.valueOf and {2} as "150.5",
                            // followed by the last report time and the customer equipment ID.
                            if (ShowHourMeter && hourMeter < equipment.Hours) {
                                String reading = Helper.GetLabelFromEnglishText("The hour meter you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                                reading = reading.replace("{1}", String.valueOf(hourMeter));
                                reading = reading.replace("{2}", String.valueOf(equipment.Hours));
                                reading = reading.replace("{3}", (equipment.LastReportDateTimeConverted != null) ? equipment.LastReportDateTimeConverted : "");
                                reading = reading.replace("{4}", equipment.CustomerEquipmentID);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, reading);
                                return false;
                            }

                            // A missing previous fuel value counts as 0, so any positive entry
                            // passes. Unlike {1}, the {2} placeholder goes through the same ".0"
                            // stripping used for the input defaults.
                            double fuelReadingConsumed = (equipment.FuelConsumed != null) ? equipment.FuelConsumed : 0;

                            if (ShowFuelMeter && fuelMeter < fuelReadingConsumed) {
                                String reading = Helper.GetLabelFromEnglishText("The fuel meter you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                                reading = reading.replace("{1}", String.valueOf(fuelMeter));
                                reading = reading.replace("{2}", String.format(Locale.ENGLISH, "%.1f", fuelReadingConsumed).replace(".0", ""));
                                reading = reading.replace("{3}", (equipment.LastReportDateTimeConverted != null) ? equipment.LastReportDateTimeConverted : "");
                                reading = reading.replace("{4}", equipment.CustomerEquipmentID);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, reading);
                                return false;
                            }

                            // A missing previous odometer value counts as 0 in the same way.
                            double odoMeterReading = (equipment.Odometer != null) ? equipment.Odometer : 0;
                            if (ShowOdoMeter && odoMeter < odoMeterReading) {
                                String reading = Helper.GetLabelFromEnglishText("The odometer you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                                reading = reading.replace("{1}", String.valueOf(odoMeter));
                                reading = reading.replace("{2}", String.format(Locale.ENGLISH, "%.1f", odoMeterReading).replace(".0", ""));
                                reading = reading.replace("{3}", (equipment.LastReportDateTimeConverted != null) ? equipment.LastReportDateTimeConverted : "");
                                reading = reading.replace("{4}", equipment.CustomerEquipmentID);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, reading);
                                return false;
                            }
                        }

                        // This date check runs only after all meter checks have passed, and it
                        // uses an Info dialog rather than an Error one.
                        if (Helper.IsNullOrEmpty(ViewBinding.equipmentMeterReadingDateInput.GetText())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select reading date time."));
                            return false;
                        }

                        // This dialog is hidden by either Store callback, or by the catch block
                        // below.
                        LoadingDialog.ShowProgress("");
                        // Copies the new values onto the loaded Equipment object. A meter that was
                        // not shown contributes its initial 0. The production reading is not
                        // copied here.
                        equipment.Hours = hourMeter;
                        equipment.FuelConsumed = fuelMeter;
                        equipment.Odometer = odoMeter;
                        EquipmentMeterReadings equipmentMeterReadings = new EquipmentMeterReadings();
                        equipmentMeterReadings.EquipmentID = equipment.EquipmentID;
                        // Only shown meters are set on the record. Fuel and odometer carry the
                        // unit IDs read from their selectors at save time.
                        if (ShowHourMeter)
                            equipmentMeterReadings.HourMeter = hourMeter;
                        if (ShowFuelMeter) {
                            equipmentMeterReadings.FuelMeter = fuelMeter;
                            equipmentMeterReadings.FuelUsedUOMID = ViewBinding.equipmentMeterFuelUomSingleSelect.GetValue();
                        }
                        if (ShowOdoMeter) {
                            equipmentMeterReadings.OdoMeter = odoMeter;
                            equipmentMeterReadings.OdometerUOMID = ViewBinding.equipmentMeterOdometerUomSingleSelect.GetValue();
                        }

                        if (ShowProductionMeter) {
                            equipmentMeterReadings.ProductionMeter = productionMeterReading;
                            // The production reading date and the general reading date below both
                            // come from the same date input.
                            equipmentMeterReadings.ProductionMeterReadingDate = ViewBinding.equipmentMeterReadingDateInput.GetValue(true);
                        }
                        equipmentMeterReadings.Latitude = latitude;
                        equipmentMeterReadings.Longitude = longitude;
                        equipmentMeterReadings.UpdatedOn = new Date();
                        equipmentMeterReadings.PageType = Constants.MeterReadingPageType.EquipmentMeterReading.name();
                        // Each new record is marked as not failed to sync.
                        equipmentMeterReadings.IsSyncFailed = false;
                        equipmentMeterReadings.MeterReadingDate = ViewBinding.equipmentMeterReadingDateInput.GetDateValue(true);
                        equipmentMeterReadings.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String errorMessage) {
                                LoadingDialog.HideProgress();
                                // A store failure is shown to the user and written to the log with
                                // the error text.
                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);

                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReading", "SaveEquipmentMeterReadingOnFailure(): " + errorMessage);
                            }

                            @Override
                            public void OnSuccess(JSONObject jsonResponse) {
                                LoadingDialog.HideProgress();
                                // A response counts as success only when IsResponseHasNoError
                                // passes. Otherwise the same response is shown as an error.
                                Helper.ShowResponseMessage(Helper.IsResponseHasNoError(jsonResponse) ? Constants.AlertType.Info : Constants.AlertType.Error, jsonResponse);
                            }
                        };

                        equipmentMeterReadings.Store();

                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        // Any exception during save hides the progress dialog and is logged.
                        // The user sees an error message.
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMeterReading", "SaveEquipmentMeterReading():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                    return false;
                });
                // The save handler runs only through this button, which exists only when the
                // equipment was found.
                ViewBinding.equipmentMeterReadingSaveButtonControl.Create("SAVE", "", "", 300f, 0, null, 0, null, false, saveEquipmentMeterReading);
            }
            // Hides the progress dialog one second after setup on this thread's looper, whether or
            // not the meter list has answered yet.
            new Handler().postDelayed(LoadingDialog::HideProgress, 1000);

        } catch (Exception ex) {
            // Setup errors are only logged; the root view is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentmeterreadingBinding", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The binding's views are cleared after the base class has torn the view down. Any
            // error here is logged and does not reach the caller.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttributes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
