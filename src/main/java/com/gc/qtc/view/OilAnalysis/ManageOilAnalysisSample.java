/*
 * Runs the screen for recording a new oil analysis sample against a piece of equipment.
 * onCreateView builds the input controls and starts a one-second poll that, once the equipment
 * control reports its data received, loads any equipment id passed in the "currentEquipmentId"
 * argument. EquipmentScanCallBack fetches the equipment, then its component list and its meter
 * attachments, and uses them to choose which component input and meter sections are visible.
 * SaveOilSample reads the state left by that load: it needs SelectedEquipment, falls back to its
 * stored meter values for blank fields, and submits through Store(), navigating away on success.
 */
package com.gc.qtc.view.OilAnalysis;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentComponent;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentOilSample;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.EquipmentComponentAdapter;
import com.gc.qtc.databinding.ManageoilanalysisBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The class needs API 24 (N) because SaveOilSample uses java.util.stream (anyMatch) on the stored
 * sample list.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageOilAnalysisSample extends Fragment {
    /**
     * Data-binding object for R.layout.manageoilanalysis, set in onCreateView and read by every
     * other method, so none of them may run before the view is inflated.
     */
    private ManageoilanalysisBinding ViewBinding;
    /**
     * Set only by the Equipment.Item() result in EquipmentScanCallBack and reset to null when that
     * lookup finds nothing; SaveOilSample refuses to save while it is null and uses its ID, meter
     * readings and UOM ids as defaults.
     */
    private Equipment SelectedEquipment;
    /**
     * Free-text component entry, shown only when the equipment has no listed components;
     * SaveOilSample uses its visibility to decide between it and the spinner below.
     */
    private TextInputControl OilAnalysisComponentTextBox;
    /**
     * Component spinner filled by the component list request; its first entry is always the blank
     * placeholder inserted before the adapter is set.
     */
    private AppCompatSpinner ComponentSelectControl;
    private NumberInputControl OilAnalysisHourMeterControl;
    private NumberInputControl OilAnalysisFuelMeterTextBox;
    private UOMTypeSingleSelect OilAnalysisFuelMeterUOMSelectControl;
    private NumberInputControl OilAnalysisOdometerTextBox;
    private UOMTypeSingleSelect OilAnalysisOdometerUOMSelectControl;
    /**
     * Equipment picker whose change handler (set in onCreateView) calls EquipmentScanCallBack
     * whenever its value becomes positive.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    /**
     * Bottle barcode/QR input, filled by typing or by QRCodeScanCallBack; a blank value blocks
     * saving.
     */
    private QRCodeScanControl OilAnalysisBottleControl;

    /**
     * Validates the form, builds an EquipmentOilSample from the inputs with equipment values as
     * fallbacks, and calls Store(); the result is handled asynchronously in the attached callback,
     * which hides the progress dialog and shows the server message.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void SaveOilSample() {
        try {
            // SelectedEquipment is only filled after a successful equipment lookup, so an
            // unscanned or unknown equipment stops here with an error dialog.
            if (SelectedEquipment == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper equipment."));
                return;
            }
            // A blank bottle code is rejected before any network or storage work starts.
            if (OilAnalysisBottleControl.GetValue().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the bottle code");
                return;
            }
            // The duplicate-barcode check against stored samples runs only when
            // Global.NetWorkStatus is false.
            if (!Global.NetWorkStatus) {
                // A one-element array lets the anonymous callback set a flag that the enclosing
                // method can read after List() returns.
                boolean[] duplicate = {false};
                CustomCallBack callBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        List<EquipmentOilSample> samples = (List<EquipmentOilSample>) result;
                        if (samples != null && samples.size() > 0) {
                            // Barcodes are compared ignoring case, so a stored "ab12" counts as a
                            // duplicate of an entered "AB12".
                            if (samples.stream().anyMatch(sample -> sample.BottleBarcode.equalsIgnoreCase(OilAnalysisBottleControl.GetValue()))) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "There is already another oil sample with the same bottle barcode.");
                                duplicate[0] = true;
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "Create()" + "OnFailure:" + message);
                    }
                };
                EquipmentOilSample storedSamples = new EquipmentOilSample();
                storedSamples.CallBack = callBack;
                // List() on a fresh EquipmentOilSample hands the stored samples to the callback
                // above as a List of EquipmentOilSample.
                storedSamples.List();
                // The flag is read immediately after List() returns, so the save is abandoned here
                // only if the callback has already flagged a matching barcode.
                if (duplicate[0]) return;
            }
            // From here on, every exit path (both Store callbacks and the outer catch) calls
            // HideProgress to close this dialog.
            LoadingDialog.ShowProgress("");
            // If the free-text box is visible its text is used; otherwise the spinner's selected
            // EquipmentComponent supplies the name, which is "" when the blank placeholder at
            // position 0 is still selected.
            String componentName = OilAnalysisComponentTextBox.getVisibility() == View.VISIBLE ? OilAnalysisComponentTextBox.GetValue() : ((EquipmentComponent) ComponentSelectControl.getSelectedItem()).Component;
            Location currentLocation = Helper.GetLastKnownLocation();
            EquipmentOilSample equipmentOilSample = new EquipmentOilSample();
            equipmentOilSample.EquipmentID = SelectedEquipment.EquipmentID;
            equipmentOilSample.BottleBarcode = OilAnalysisBottleControl.GetValue();
            // Blank meter inputs fall back to the equipment's stored values: an empty hour box on
            // equipment with Hours 1520.5 stores 1520.5, while typing 1600 stores 1600.0.
            equipmentOilSample.HourMeter = !OilAnalysisHourMeterControl.GetValue().isEmpty() ? OilAnalysisHourMeterControl.GetDoubleValue() : SelectedEquipment.Hours;
            equipmentOilSample.FuelMeter = !OilAnalysisFuelMeterTextBox.GetValue().isEmpty() ? OilAnalysisFuelMeterTextBox.GetDoubleValue() : SelectedEquipment.FuelConsumed;
            equipmentOilSample.OdoMeter = !OilAnalysisOdometerTextBox.GetValue().isEmpty() ? OilAnalysisOdometerTextBox.GetDoubleValue() : SelectedEquipment.Odometer;
            // A null or zero UOM selection means "not chosen", so the equipment's own odometer
            // unit id is used instead; the selectors were preset to those ids when the equipment
            // loaded.
            equipmentOilSample.OdometerUOMID = Helper.IsNotNullOrZero(OilAnalysisOdometerUOMSelectControl.GetValue()) ? OilAnalysisOdometerUOMSelectControl.GetValue() : SelectedEquipment.OdometerUOMID;
            equipmentOilSample.FuelMeterUOMID = Helper.IsNotNullOrZero(OilAnalysisFuelMeterUOMSelectControl.GetValue()) ? OilAnalysisFuelMeterUOMSelectControl.GetValue() : SelectedEquipment.FuelConsumedUOMID;
            // The reading time is the current UTC time converted to a date, not the time of the
            // equipment's last report.
            equipmentOilSample.OdometerDateTime = Helper.ConvertToDate(Helper.GetCurrentUTCDateTime());
            equipmentOilSample.OilChanged = ViewBinding.OilAnalysisOilChangedCheckbox.GetValue();
            equipmentOilSample.FilterChanged = ViewBinding.OilAnalysisFilterChangedCheckbox.GetValue();
            // An empty component name (placeholder selected or blank text box) leaves Component at
            // whatever value a new EquipmentOilSample already holds.
            equipmentOilSample.Component = !componentName.isEmpty() ? componentName : equipmentOilSample.Component;
            // With no last known location, both coordinates are stored as null rather than 0.
            equipmentOilSample.Latitude = (currentLocation != null ? currentLocation.getLatitude() : null);
            equipmentOilSample.Longitude = (currentLocation != null ? currentLocation.getLongitude() : null);
            equipmentOilSample.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "SaveOilSample()" + "OnFailure:" + message);
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        LoadingDialog.HideProgress();
                        // A response without a "HasError" key is treated as success; either way,
                        // the "Message" text is translated through GetLabelFromEnglishText before
                        // being shown.
                        if (response.has("HasError") && response.getBoolean("HasError")) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(String.valueOf(response.get("Message"))));
                        } else {
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Oil Analysis - New Sample"), Helper.GetLabelFromEnglishText(String.valueOf(response.get("Message"))), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                {
                                    dialog.dismiss();
                                    // Navigation after success depends on where the user came
                                    // from: the fluid-analysis detail page is reopened with this
                                    // fragment's arguments, otherwise the bottle field is cleared
                                    // and the oil analysis menu is shown.
                                    if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailFluidAnalysis")) {
                                        SubMenuAdapter.NavigateToSubMenu("EquipmentDetailFluidAnalysis", getArguments());
                                    } else {
                                        OilAnalysisBottleControl.SetValue("");
                                        MenuAdapter.NavigateToMenu("OilAnalysis", false);
                                    }
                                }
                            });
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample",
                                "SaveOilSample()" + ": " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Store() sends the sample; the outcome arrives only through the callback above, so
            // nothing after this call can depend on it.
            equipmentOilSample.Store();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "SubmitNewSample()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Loads the equipment for the given id and then fires two more requests, one for its
     * components and one for its meter attachments, each updating part of the form from its own
     * callback; a null or zero id, or an unknown equipment, resets the picker to 0 and shows the
     * wrong-equipment error.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        // The result is stored before it is checked, so a null result also clears
                        // any earlier selection and disables saving.
                        SelectedEquipment = (Equipment) result;
                        LoadingDialog.HideProgress();
                        if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                            // The control is first set to the numeric id and then to the
                            // customer-facing equipment id, so the displayed value ends as
                            // CustomerEquipmentID.
                            EquipmentScanControl.SetValue(EquipmentID);
                            EquipmentScanControl.SetValue(SelectedEquipment.CustomerEquipmentID);
                            // The meter block becomes visible only once a real equipment has been
                            // found.
                            ViewBinding.metersLayout.setVisibility(View.VISIBLE);
                            EquipmentComponent component = new EquipmentComponent();
                            component.EquipmentID = EquipmentID;
                            component.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String message) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "Create()" + "OnFailure:" + message);
                                }

                                @Override
                                public void OnSuccess(Object result) {
                                    List<EquipmentComponent> components = (List<EquipmentComponent>) result;
                                    // With at least one component the spinner is shown and the
                                    // text box hidden; an empty or null list reverses that, so
                                    // SaveOilSample reads the text box instead.
                                    if (components != null && components.size() > 0) {
                                        LoadingDialog.HideProgress();
                                        EquipmentComponent comp1 = new EquipmentComponent();
                                        comp1.EquipmentID = 0L;
                                        comp1.Component = "";
                                        comp1.ComponentID = 0;
                                        comp1.ComponentCode = "";
                                        // A blank placeholder with ID 0 and empty name and code is
                                        // inserted first, so the spinner starts with no real
                                        // component chosen and an untouched spinner saves an empty
                                        // component name.
                                        components.add(0, comp1);
                                        EquipmentComponentAdapter arrayAdapter = new EquipmentComponentAdapter(App.GetAppContext(), components);
                                        ComponentSelectControl.setAdapter(arrayAdapter);
                                        ComponentSelectControl.setSelection(0);
                                        // On tablets, the caption and spinner are placed side by
                                        // side with 30/70 weights; width 0 is required for
                                        // LinearLayout weights to divide the row.
                                        if (Helper.IsTabletDevice()) {
                                            LinearLayout.LayoutParams spinnerParams = (LinearLayout.LayoutParams) ViewBinding.ComponentSelectControl.getRoot().getLayoutParams();
                                            LinearLayout.LayoutParams captionParams = (LinearLayout.LayoutParams) ViewBinding.ComponentLabel.getLayoutParams();
                                            captionParams.width = 0;
                                            captionParams.weight = 0.3f;
                                            spinnerParams.width = 0;
                                            spinnerParams.weight = 0.7f;
                                            ViewBinding.ComponentControlLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        }
                                        ViewBinding.ComponentControlLayout.setVisibility(View.VISIBLE);
                                        OilAnalysisComponentTextBox.setVisibility(View.GONE);
                                    } else {
                                        ViewBinding.ComponentControlLayout.setVisibility(View.GONE);
                                        OilAnalysisComponentTextBox.setVisibility(View.VISIBLE);
                                    }
                                }
                            };
                            component.List();
                            try {
                                // Readings are formatted with one decimal in the default locale:
                                // Hours 1520.46 shows "1520.5", and a null Hours shows "0".
                                ViewBinding.OilAnalysisHourMeterReadingValue.setText(SelectedEquipment.Hours != null ? String.format("%.1f", SelectedEquipment.Hours) : "0");
                                // A positive raw fuel value wins; otherwise the converted value is
                                // used, and 0.0 when both are missing. For example, FuelConsumed 0
                                // with FuelConsumedConverted 12.34 shows "12.3".
                                ViewBinding.OilSampleFuelMeterReadingValue.setText(String.format("%.1f", SelectedEquipment.FuelConsumed != null && SelectedEquipment.FuelConsumed > 0 ? SelectedEquipment.FuelConsumed : SelectedEquipment.FuelConsumedConverted != null ? SelectedEquipment.FuelConsumedConverted : 0.0));
                                ViewBinding.OilSampleOdometerReadingValue.setText(String.format("%.1f", SelectedEquipment.Odometer != null && SelectedEquipment.Odometer > 0 ? SelectedEquipment.Odometer : SelectedEquipment.OdometerConverted != null ? SelectedEquipment.OdometerConverted : 0.0));
                                // The same trimmed last-report time is shown beside all three
                                // current readings, or an empty string when none is known.
                                String dateValue = SelectedEquipment.LastReportDateTimeConverted != null ? SelectedEquipment.LastReportDateTimeConverted.trim() : "";
                                ViewBinding.CurrentHourMeterReadingTimeValue.setText(dateValue);
                                ViewBinding.CurrentFuelMeterReadingTimeValue.setText(dateValue);
                                ViewBinding.CurrentOdometerTimeValue.setText(dateValue);
                                // The unit label is looked up by id and shown in parentheses with
                                // padding spaces, and is left empty when the equipment has no UOM
                                // id.
                                ViewBinding.CurrentFuelMeterUnit.setText(SelectedEquipment.FuelConsumedUOMID != null ? ("  (" + new UOM().Item(SelectedEquipment.FuelConsumedUOMID).StandardName + ") ") : "");
                                ViewBinding.CurrentOdoMeterUnit.setText(SelectedEquipment.OdometerUOMID != null ? ("  (" + new UOM().Item(SelectedEquipment.OdometerUOMID).StandardName + ") ") : "");
                                // The UOM selectors are preset to the equipment's units, so
                                // SaveOilSample submits those ids unless the user picks others.
                                ViewBinding.OilAnalysisFuelMeterUOMSelectControl.SetValue(SelectedEquipment.FuelConsumedUOMID, null);
                                ViewBinding.OilAnalysisOdometerUOMSelectControl.SetValue(SelectedEquipment.OdometerUOMID, null);
                                // All meter sections start hidden; the attachment callback below
                                // shows only the ones that apply, so a failed or empty attachment
                                // request leaves them all hidden.
                                ViewBinding.OilAnalysisHourMeterLayout.setVisibility(View.GONE);
                                ViewBinding.CurrentOdoMeterReadingLayout.setVisibility(View.GONE);
                                ViewBinding.OilAnalysisOdoMeterInputContainer.setVisibility(View.GONE);
                                ViewBinding.OilAnalysisFuelMeterInputContainer.setVisibility(View.GONE);
                                ViewBinding.CurrentFuelMeterReadingLayout.setVisibility(View.GONE);
                                EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                                equipmentMetersAttachment.EquipmentID = EquipmentID;
                                CustomCallBack callBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {
                                        LoadingDialog.HideProgress();
                                        List<EquipmentMetersAttachment> loadedMeters = ((EquipmentMetersAttachment.EquipmentMetersAttachmentsList) result).EquipmentMetersAttachmentsLists;
                                        if (Helper.IsNotNullList(loadedMeters)) {
                                            // There are three cases: a single attachment marked
                                            // NoMetersOnEquipment "Yes" hides every section; a
                                            // single attachment with no MeterType shows every
                                            // section; otherwise each attachment shows the section
                                            // matching its type.
                                            if (loadedMeters.size() == 1 && Helper.EqualsIgnoreCase(loadedMeters.get(0).NoMetersOnEquipment, "Yes")) {
                                                ViewBinding.OilAnalysisHourMeterLayout.setVisibility(View.GONE);
                                                ViewBinding.CurrentOdoMeterReadingLayout.setVisibility(View.GONE);
                                                ViewBinding.OilAnalysisOdoMeterInputContainer.setVisibility(View.GONE);
                                                ViewBinding.OilAnalysisFuelMeterInputContainer.setVisibility(View.GONE);
                                                ViewBinding.CurrentFuelMeterReadingLayout.setVisibility(View.GONE);
                                            } else if (loadedMeters.size() == 1 && Helper.IsNullOrEmpty(loadedMeters.get(0).MeterType)) {
                                                ViewBinding.OilAnalysisHourMeterLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.CurrentOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.OilAnalysisOdoMeterInputContainer.setVisibility(View.VISIBLE);
                                                ViewBinding.OilAnalysisFuelMeterInputContainer.setVisibility(View.VISIBLE);
                                                ViewBinding.CurrentFuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                for (EquipmentMetersAttachment equipmentMeters : loadedMeters) {
                                                    String meterType = equipmentMeters.MeterType;
                                                    // Attachments without a type are skipped, and types
                                                    // matching none of the hour, odometer or fuel
                                                    // constants change nothing.
                                                    if (meterType == null) continue;
                                                    // Only the hour input layout is shown here; the
                                                    // current hour reading has no separate layout
                                                    // toggled in this method.
                                                    if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                        ViewBinding.OilAnalysisHourMeterLayout.setVisibility(View.VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                        ViewBinding.CurrentOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                        ViewBinding.OilAnalysisOdoMeterInputContainer.setVisibility(View.VISIBLE);
                                                    } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                        ViewBinding.OilAnalysisFuelMeterInputContainer.setVisibility(View.VISIBLE);
                                                        ViewBinding.CurrentFuelMeterReadingLayout.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String message) {
                                        LoadingDialog.HideProgress();
                                    }
                                };
                                equipmentMetersAttachment.CallBack = callBack;
                                equipmentMetersAttachment.List();
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "EquipmentScanCallBack()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            // Clearing the selection here is what blocks SaveOilSample after a
                            // failed lookup.
                            SelectedEquipment = null;
                            LoadingDialog.HideProgress();
                            // When offline, the cache-empty error is shown first, and the
                            // wrong-equipment error then follows for both online and offline
                            // cases.
                            if (!Global.NetWorkStatus)
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                            EquipmentScanControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionMeterEntry", "EquipmentScanCallBack()" + "OnFailure:" + message);
                    }
                };
                equipment.Item();
            } else {
                // A null or zero id skips the lookup entirely and only resets the picker and
                // reports the error.
                EquipmentScanControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "EquipmentScanCallBack()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Receives scanner output and places it in the bottle field as the barcode that SaveOilSample
     * will validate and submit.
     */
    public void QRCodeScanCallBack(String data) {
        try {
            OilAnalysisBottleControl.SetValue(data);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "QRCodeScanCallBack()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates the layout, configures every input control, starts the auto-load poll and wires the
     * submit button; exceptions are logged and the root view is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageoilanalysis, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Oil Analysis Submit New Sample"), "Fuel", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(),
                    "", null, null);
            // This dialog is closed by the polling runnable, either two seconds after data arrives
            // or when the poll gives up.
            LoadingDialog.ShowProgress("");
            ViewBinding.ManageOilAnalysisDescription.setText("Enter oil analysis submit new sample.");
            long currentEquipmentId = 0L;
            try {
                if (getArguments() != null) {
                    // The id arrives as a string argument, so "1042" becomes 1042L; a missing or
                    // non-numeric value throws, is logged, and leaves the id at 0, which disables
                    // the auto-load.
                    currentEquipmentId = Long.parseLong(Objects.requireNonNull(getArguments().getString("currentEquipmentId")));
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            EquipmentScanControl = ViewBinding.OilAnalysisEquipmentScanControl;
            // The equipment control starts with the argument id as its value, and its handler
            // reloads the equipment only for values above 0, so clearing the picker to 0 triggers
            // no lookup.
            EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, currentEquipmentId, true, true, true, new Handler(msg -> {
                if (EquipmentScanControl.GetValue() > 0) {
                    EquipmentScanCallBack(EquipmentScanControl.GetValue());
                }
                return false;
            }), "0");

            // The handler is bound to the main looper so the runnable can touch views and dialogs.
            Handler autoScanHandler = new Handler(Looper.getMainLooper());
            // Poll every second until the equipment control has received its data
            final long equipmentId = currentEquipmentId;
            // The first check runs after 1000 ms. The runnable re-posts itself every 1000 ms while
            // GetDataReceived returns false, for about ten seconds at most and only while this
            // view exists.
            final int[] MaxWaitLoopCounter = {0};
            // Worked timing: the first run is at 1 s, runs 1 through 10 each re-post (counter 0 to
            // 9 pass the "< 10" test), and run 11 at about 11 s hides the dialog and stops.
            autoScanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null view means the fragment's view has been destroyed, so the loop ends
                    // without re-posting and without touching the bindings.
                    if (getView() == null) return;
                    // Show the progress dialog if it is not already showing
                    boolean isNotLoading = !LoadingDialog.IsShowing();
                    // Checking first avoids opening a second progress dialog on top of one already
                    // showing.
                    if (isNotLoading)
                        LoadingDialog.ShowProgress("");
                    // Check if dataReceived flag is true
                    if (EquipmentScanControl.GetDataReceived()) {
                        // dataReceived is true, load the preselected equipment
                        if (equipmentId > 0) {
                            // The argument id is used here instead of the control's value; an id
                            // of 0 just ends the poll without a lookup.
                            EquipmentScanCallBack(equipmentId);
                        }
                        // Removes any pending copy of this runnable so the poll cannot fire again
                        // after data has arrived.
                        autoScanHandler.removeCallbacks(this);
                        // new Handler() binds to the current thread's looper, which is the main
                        // one here, and closes the dialog two seconds later.
                        new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        // dataReceived is false, check again after 1000ms
                        autoScanHandler.postDelayed(this, 1000);
                    } else {
                        // Giving up only closes the dialog; no equipment is loaded and no error is
                        // shown.
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            OilAnalysisBottleControl = ViewBinding.OilAnalysisBottleControl;
            OilAnalysisBottleControl.Create("Enter Bar Code / QR Code On Bottle", R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", true, 0);

            // The hour, fuel and odometer inputs start empty, so SaveOilSample uses equipment
            // values unless the user types a reading.
            OilAnalysisHourMeterControl = ViewBinding.OilAnalysisHourMeterControl;
            OilAnalysisHourMeterControl.Create("Hour Meter", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", false, false, 0, true, null);

            OilAnalysisFuelMeterTextBox = ViewBinding.OilAnalysisFuelMeterTextBox;
            // Fuel and odometer boxes split caption and field 50/50, unlike the 30/70 used by the
            // other inputs.
            OilAnalysisFuelMeterTextBox.Create("Fuel Meter", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .5f, .5f, "", false, false, 0, true, null);

            OilAnalysisFuelMeterUOMSelectControl = ViewBinding.OilAnalysisFuelMeterUOMSelectControl;
            // Both UOM selectors start at id 0, which SaveOilSample treats as unset and replaces
            // with the equipment's unit; this handler returns false and does nothing on change.
            OilAnalysisFuelMeterUOMSelectControl.Create(0, "Volume", " ", Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .1f, .9f, R.style.TextSmallNormalBase, false, new Handler(msg -> false));

            OilAnalysisOdometerTextBox = ViewBinding.OilAnalysisOdometerTextBox;
            OilAnalysisOdometerTextBox.Create("Odometer", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .5f, .5f, "", false, false, 0, true, null);

            OilAnalysisOdometerUOMSelectControl = ViewBinding.OilAnalysisOdometerUOMSelectControl;
            OilAnalysisOdometerUOMSelectControl.Create(0, "Distance", " ", Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .1f, .9f, R.style.TextSmallNormalBase, false, null);

            ViewBinding.OilAnalysisOilChangedCheckbox.Create("Oil Changed", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

            ViewBinding.OilAnalysisFilterChangedCheckbox.Create("Filter Changed", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

            OilAnalysisComponentTextBox = ViewBinding.OilAnalysisComponentTextBox;
            OilAnalysisComponentTextBox.Create("Component", "", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), .3f, .7f, "", false, false, null);

            // The spinner is the inner widget of the included select control, and its selection is
            // only read when saving.
            ComponentSelectControl = ViewBinding.ComponentSelectControl.SingleSelectSpinner;
            // The selection listener is empty because the chosen component is read from
            // getSelectedItem at submit time.
            ComponentSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Open the spinner when the dropdown icon is clicked
            ViewBinding.ComponentSelectControl.DropDownImage.setOnClickListener(view1 -> ComponentSelectControl.performClick());

            // The submit button's handler calls SaveOilSample directly, so every press validates
            // and may store a new sample.
            ViewBinding.OilAnalysisSubmitButton.Create("SUBMIT", "", "", 300.0f, 0, null, 0, null, false, new Handler(msg -> {
                SaveOilSample();
                return false;
            }));

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even if configuration failed part-way, so the screen still shows
        // whatever controls were set up.
        return ViewBinding.getRoot();
    }

    /**
     * Calls the base implementation first and then clears the bound view tree; once the view is
     * gone, the polling runnable's getView check stops it from touching the bindings.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "onDestroyView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
