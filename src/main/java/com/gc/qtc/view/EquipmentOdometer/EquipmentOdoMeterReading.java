/*
 * Records an equipment odometer reading. The user scans or types a piece of equipment. The screen
 * looks it up twice, first as an Equipment record and then as a DropDownEquipment kept in
 * SelectedEquipment, and shows its current odometer and unit. The submit handler then validates
 * the entered value and stores an EquipmentMeterReadings record, with GPS coordinates when
 * allowed. onCreateView takes the starting equipment either from a JSON "RequestParameters"
 * argument, used when re-entering a reading that failed to sync, or from the remembered
 * "EquipmentOdometerEquipmentID" user attribute. Each lookup or save gets a CustomCallBack before
 * Item() or Store() is called, and the UI updates inside those callbacks. Offline,
 * SelectedEquipment's last odometer blocks readings that go backwards, and a successful offline
 * save writes the new value back into the local equipment records.
 */
package com.gc.qtc.view.EquipmentOdometer;

import android.annotation.SuppressLint;
import android.location.Location;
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
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.EquipmentodometerreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;

/**
 * Every UI control is created in onCreateView, so the control fields below are null until that
 * method has run; EquipmentScanCallBack relies on them being set.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentOdoMeterReading extends Fragment {

    /**
     * Binding for the equipmentodometerreading layout, inflated in onCreateView and reused by the
     * callbacks to update labels and visibility.
     */
    private EquipmentodometerreadingBinding ViewBinding;
    /**
     * Holds both the selected equipment's ID (GetValue) and its displayed code (GetText); the
     * submit handler needs both to be non-empty.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private UOMTypeSingleSelect OdometerUnitType;
    private NumberInputControl OdometerTextBox;
    private CheckboxControl RememberEquipmentCheckbox;
    /**
     * Set only by the second lookup in EquipmentScanCallBack and stays null until that lookup
     * returns a record. Offline submits refuse to save while it is null, and it supplies the
     * previous odometer for the backwards-reading check.
     */
    private DropDownEquipment SelectedEquipment;

    /**
     * Executes once the equipment scan or select the equipment.
     *
     * @param equipmentID Id of the scanned or selected equipment.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void EquipmentScanCallBack(Long equipmentID) {
        // Any exception thrown while setting up the lookups is logged here and not rethrown, so a
        // failed scan leaves the screen as it was.
        try {
            // A null or zero ID skips both lookups and goes to the else branch, which clears the
            // field and reports a wrong scan.
            if (Helper.IsNotNullOrZero(equipmentID)) {
                // The progress dialog shown here is hidden on every exit path of the callbacks
                // below: failure, not found, and success.
                LoadingDialog.ShowProgress("");
                Equipment currentEquipment = new Equipment();
                currentEquipment.EquipmentID = equipmentID;
                // The result of currentEquipment.Item() arrives in this callback, so it must be
                // assigned before Item() is called at the end of this block.
                currentEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "EquipmentScanCallBack():" + errorMessage);
                    }

                    @Override
                    public void OnSuccess(Object serviceResult) {
                        // A null result or a zero EquipmentID is treated as "not found" by the
                        // else branch further down.
                        Equipment equipmentScanned = (Equipment) serviceResult;
                        LoadingDialog.HideProgress();
                        if (equipmentScanned != null && Helper.IsNotNullOrZero(equipmentScanned.EquipmentID)) {
                            // Writes the equipment's customer-facing code into the scan field so
                            // the user sees which equipment was resolved.
                            EquipmentScanControl.SetValue(equipmentScanned.CustomerEquipmentID);

                            // A second lookup by the same ID yields the DropDownEquipment that the
                            // submit handler uses for offline validation and local updates.
                            DropDownEquipment equipmentDropDown = new DropDownEquipment();
                            equipmentDropDown.EquipmentID = equipmentID;
                            equipmentDropDown.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "EquipmentScanCallBack():" + errorMessage);
                                }

                                @Override
                                public void OnSuccess(Object serviceResult) {
                                    SelectedEquipment = (DropDownEquipment) serviceResult;
                                    if (SelectedEquipment != null) {
                                        // Formats with one decimal in the default locale, for
                                        // example 12345.67 becomes "12345.7", and a null odometer
                                        // shows as "0.0".
                                        String odometerDisplay = String.format("%.1f", equipmentScanned.Odometer == null ? 0.0 : equipmentScanned.Odometer.doubleValue());
                                        if (OdometerUnitType != null) {
                                            // Pre-selects the equipment's recorded unit so a
                                            // submit normally needs no manual unit choice; the
                                            // null check guards against OdometerUnitType not being
                                            // created yet.
                                            OdometerUnitType.SetValue(equipmentScanned.OdometerUOMID, null);
                                        } // end if

                                        ViewBinding.currentOdometerValue.setText(odometerDisplay);
                                        // Resolves the unit's display name from the UOM record
                                        // whose ID is the equipment's OdometerUOMID.
                                        ViewBinding.currentOdoMeterUnit.setText(new UOM().Item(equipmentScanned.OdometerUOMID).StandardName);
                                        // The reading entry area stays hidden until an equipment
                                        // has been fully resolved here.
                                        ViewBinding.equipmentOdometerReadingLayout.setVisibility(View.VISIBLE);

                                        LoadingDialog.HideProgress();
                                    } else {
                                        LoadingDialog.HideProgress();

                                        // Offline, a missing record more likely means the local
                                        // cache lacks it than a bad scan, so a different message
                                        // is shown and the field is kept.
                                        if (!Global.NetWorkStatus) {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                                        } else {
                                            // When online and the equipment is unknown, "Remember
                                            // Equipment" is unchecked so a bad ID is not saved as
                                            // the remembered one.
                                            if (RememberEquipmentCheckbox.GetValue()) {
                                                RememberEquipmentCheckbox.SetValue(false);
                                            } // end if

                                            EquipmentScanControl.SetValue("");
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());

                                        } // end if
                                    }  // end if
                                } // end method
                            }; // end anonymous class
                            // Starts the second lookup; its result is handled by the callback
                            // assigned just above.
                            equipmentDropDown.Item();
                        } else {
                            LoadingDialog.HideProgress();

                            // Same offline-versus-wrong-scan choice as in the inner callback, here
                            // for when the first lookup finds nothing.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                            } else {
                                if (RememberEquipmentCheckbox.GetValue()) {
                                    RememberEquipmentCheckbox.SetValue(false);
                                } // end if

                                EquipmentScanControl.SetValue("");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());

                            } // end if
                        } // end if
                    } // end method
                }; // end ananymous class
                // Starts the first lookup; the second lookup is only started from its success
                // callback, so the two never run in parallel.
                currentEquipment.Item();
            } else {
                // Invalid IDs get the same reset as an unknown equipment: hide progress, uncheck
                // remember, clear the field, show the wrong-scan error.
                LoadingDialog.HideProgress();

                if (RememberEquipmentCheckbox.GetValue()) {
                    RememberEquipmentCheckbox.SetValue(false);
                } // end if

                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        } // end try
        // end method
    }

    /**
     * Builds every control, decides the starting equipment, and wires the submit handler; any
     * exception is logged and the inflated root is still returned.
     */
    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts empty so the odometer box is blank unless a failed-sync reading is being
        // re-entered.
        String recordReference = "";
        long equipmentID = 0;
        // Inflated before the try block so the final return always has a root view, even if later
        // setup throws.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentodometerreading, container, false);

        try {
            View view = ViewBinding.getRoot();

            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Equipment Odometer"), "Equipment Odometer", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            LoadingDialog.ShowProgress("");
            ViewBinding.odometerReadingDescription.setText(Helper.GetLabelFromEnglishText("Enter odometer reading for equipment." +
                    "Select equipment and enter odometer on the equipment."));

            final Bundle arguments = getArguments();

            // "RequestParameters" carries a serialized EquipmentMeterReadings; its EquipmentID and
            // OdoMeter prefill the screen when a previously failed reading is reopened.
            if (arguments != null && arguments.containsKey("RequestParameters")) {
                String sEquipmentMeterReadings = arguments.getString("RequestParameters");

                EquipmentMeterReadings equipmentMeterReadings = new Gson().fromJson(sEquipmentMeterReadings, EquipmentMeterReadings.class);

                // Get the equipment Id from the argument
                equipmentID = equipmentMeterReadings.EquipmentID;
                recordReference = String.valueOf(equipmentMeterReadings.OdoMeter);
            } else {
                // Otherwise it falls back to the remembered equipment from user attributes, with 0
                // meaning none is remembered.
                equipmentID = new UserAttributes().ItemLong("EquipmentOdometerEquipmentID", 0L);
            } // end if



            // equipmentID is reassigned above, so it is not effectively final and cannot be
            // captured by the lambdas below; this final copy is captured instead.
            long finalEquipmentID = equipmentID;
            EquipmentScanControl = ViewBinding.equipmentOdoMeterEquipmentId;
            // Called when the scan control reports a selection. Only a positive ID starts the
            // lookup, and returning false leaves the message to the Handler's default handling.
            final Handler scanCallBack = new Handler(msg -> {
                if (EquipmentScanControl.GetValue() > 0) {
                    EquipmentScanCallBack(EquipmentScanControl.GetValue());
                } // end if

                return false;
            });

            // The scan control starts with finalEquipmentID as its value, so a remembered or
            // reopened equipment is already in the field.
            EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3F, 0.7F,
                    finalEquipmentID, true, true, true, scanCallBack, "0");


            // Polls once a second until the scan control reports that its data has arrived, and
            // only then loads the starting equipment.
            final Handler refreshHandler = new Handler();
            Runnable refreshRunnable = new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.R)
                @Override
                public void run() {
                    // A null view means the fragment's view is gone; returning without re-posting
                    // ends the loop.
                    if (getView() == null)
                        return;
                    // Keeps the progress dialog up during polling, even after the HideProgress at
                    // the end of onCreateView.
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");
                    if (EquipmentScanControl.GetDataReceived()) {
                        // Stops the polling so the lookup below is scheduled only once.
                        refreshHandler.removeCallbacks(this); // Stop the refresh loop

                        // After a further 2000 ms, the starting equipment (if any) is looked up
                        // and the progress dialog is hidden; with no starting equipment only the
                        // dialog is hidden.
                        new Handler().postDelayed(() -> {
                            if (finalEquipmentID > 0) {
                                EquipmentScanCallBack(finalEquipmentID);
                            } // end if
                            LoadingDialog.HideProgress();
                        }, 2000);
                    } else {
                        // Data not ready yet, so this runnable is re-posted to check again in 1000
                        // ms.
                        refreshHandler.postDelayed(this, 1000);
                    }
                }
            };

            refreshHandler.postDelayed(refreshRunnable, 1000);

            OdometerTextBox = ViewBinding.odometerTextBox;
            // Prefilled with recordReference, which is empty unless a failed-sync reading is being
            // reopened.
            OdometerTextBox.Create("Enter Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4F, 0.6F,
                    recordReference, true, false, 0, true, null);

            // Create Odometer UOM single select
            OdometerUnitType = ViewBinding.equipmentOdometerUOMTypeSingleSelect;
            // Unit picker limited to the "Distance" type; its handler does nothing because the
            // unit is only read when Submit is pressed.
            OdometerUnitType.Create(0, "Distance", Helper.GetLabelFromEnglishText("Unit"), Constants.CaptionPosition.TopLeft.name(), 0.0F, 0.0F, R.style.TextSmallNormalBase, true, new Handler(msg -> false));



            ViewBinding.chkBesideEquipment.Create("I'am beside the equipment (this will upload GPS Coordinates to TN360 ACM)",
                    R.style.DefaultCheckBoxStyle, "colorGreen", null, true, false);

            // Without the permission to disable location capture, the checkbox is hidden and
            // forced off, and the submit handler then always attaches the last known location.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                ViewBinding.chkBesideEquipment.setVisibility(View.GONE);
                ViewBinding.chkBesideEquipment.SetValue(false);
            } else {
                ViewBinding.chkBesideEquipment.setVisibility(View.VISIBLE);
            }

            // Besides the user's choice, this box is unchecked by EquipmentScanCallBack on an
            // unknown equipment. Its state on a successful save decides whether the equipment ID
            // is stored or deleted as the remembered attribute.
            RememberEquipmentCheckbox = ViewBinding.chkOdometerRememberEquipment;
            @SuppressLint("HandlerLeak") final Handler rememberMeOnCheckListener = new Handler(msg -> {
                try {
                    // Uncheck "Remember Equipment" when no equipment is selected
                    if (RememberEquipmentCheckbox.isChecked() && SelectedEquipment == null) {
                        RememberEquipmentCheckbox.SetValue(false);
                    } // end if
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "rememberMeOnCheckListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                } // end try

                // The message processed
                return false;
            });

            // Starts checked when a starting equipment exists, whether from the arguments or from
            // the remembered attribute.
            RememberEquipmentCheckbox.Create("Remember Equipment", R.style.DefaultCheckBoxStyle, "colorGreen",
                    null, equipmentID > 0, false);


            ButtonControl SubmitButton = ViewBinding.equipmentOdometerReadingSubmitBtn;

            // Submit handler: checks equipment, odometer and unit in that order, runs the offline
            // backwards-reading check, then builds and stores the reading. Every exit returns
            // false.
            final Handler saveButtonOnClickListener = new Handler(msg -> {

                Long selectedEquipmentId = EquipmentScanControl.GetValue();
                String selectedEquipmentCode = EquipmentScanControl.GetText();

                // Both an ID and a code are required, so a cleared field (ID 0 or empty text)
                // falls through to the "select or scan" error.
                if (selectedEquipmentId != 0 && !selectedEquipmentCode.isEmpty()) {
                    // A blank or zero odometer is rejected before the unit is checked.
                    if (Helper.IsNullOrZero(OdometerTextBox.GetDoubleValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the Odometer."));
                        return false;
                    } // end if

                    if (Helper.IsNullOrZero(OdometerUnitType.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select a valid Odometer unit."));
                        return false;
                    } // end if

                    Double odometer = OdometerTextBox.GetDoubleValue();

                    // Online, the server validates the reading; offline, only the cached
                    // SelectedEquipment is available, and without it nothing can be checked.
                    if (!Global.NetWorkStatus) {
                        if (SelectedEquipment == null) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                            return false;
                        } // end if
                        // A null or zero cached odometer becomes 0, so any non-negative entry
                        // passes. For example, a cached 1500.0 with an entry of 1499 is rejected
                        // with "1499.0" and "1500.0" in the message.
                        double previousOdometer = Helper.IsNullOrZero(SelectedEquipment.Odometer) ? 0 : SelectedEquipment.Odometer;
                        if (odometer < previousOdometer) {
                            // The placeholders {1} to {4} are filled in order: entered value,
                            // previous value to one decimal, last report time (empty when null),
                            // and the equipment code.
                            String errorMessage = Helper.GetLabelFromEnglishText("The odometer you have entered {1} is less than {2} that was recorded on {3} for {4}. Please check the reading and try again.");
                            errorMessage = errorMessage.replace("{1}", String.valueOf(odometer));
                            errorMessage = errorMessage.replace("{2}", String.format("%.1f", previousOdometer));
                            errorMessage = errorMessage.replace("{3}", SelectedEquipment.LastReportDateTimeCF == null ? "" : SelectedEquipment.LastReportDateTimeCF);
                            errorMessage = errorMessage.replace("{4}", SelectedEquipment.CustomerEquipmentID);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                            return false;
                        } // end if
                    } // end if

                    // Latitude and longitude stay null when no last known location exists.
                    Location mLocation = Helper.GetLastKnownLocation();
                    Double currentLatitude = mLocation != null ? mLocation.getLatitude() : null;
                    Double currentLongitude = mLocation != null ? mLocation.getLongitude() : null;

                    // With the permission and the "beside the equipment" box unchecked,
                    // coordinates are cleared so none are sent.
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                        if (!ViewBinding.chkBesideEquipment.isChecked()) {
                            currentLongitude = null;
                            currentLatitude = null;
                        }
                    }
                    try {
                        LoadingDialog.ShowProgress("Please wait while saving Odometer reading");

                        // PageType marks this as an equipment odometer reading, and IsSyncFailed
                        // starts false for a new save.
                        EquipmentMeterReadings equipmentMeterReading = new EquipmentMeterReadings();
                        equipmentMeterReading.EquipmentID = selectedEquipmentId;
                        equipmentMeterReading.OdoMeter = odometer;
                        equipmentMeterReading.OdometerUOMID = OdometerUnitType.GetValue();
                        equipmentMeterReading.Latitude = currentLatitude;
                        equipmentMeterReading.Longitude = currentLongitude;
                        equipmentMeterReading.UpdatedOn = new Date();
                        equipmentMeterReading.PageType = Constants.MeterReadingPageType.EquipmentOdometer.name();
                        equipmentMeterReading.IsSyncFailed = false;

                        // Fetches the location again: when the permission applies, only if the box
                        // is checked; otherwise always. Coordinates therefore end up set only when
                        // the box is checked or the permission is absent, and a location exists.
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                            if (ViewBinding.chkBesideEquipment.isChecked()) {
                                Location currentLocation = Helper.GetLastKnownLocation();
                                if (currentLocation != null) {
                                    equipmentMeterReading.Latitude = currentLocation.getLatitude();
                                    equipmentMeterReading.Longitude = currentLocation.getLongitude();
                                } // end if
                            } // end if
                        } else {
                            Location currentLocation = Helper.GetLastKnownLocation();
                            if (currentLocation != null) {
                                equipmentMeterReading.Latitude = currentLocation.getLatitude();
                                equipmentMeterReading.Longitude = currentLocation.getLongitude();
                            } // end if
                        }

                        // Callback executed once the meter reading is stored
                        equipmentMeterReading.CallBack = new CustomCallBack() {

                            @Override
                            public void OnFailure(String errorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "SaveOdometerReadingsOnFailure(): " + errorMessage);
                            }

                            @RequiresApi(api = Build.VERSION_CODES.R)
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                try {
                                    // On a response without error, the remembered equipment is
                                    // updated, local records are refreshed when offline, and the
                                    // screen then returns to the sync-failed list or reloads.
                                    if (Helper.IsResponseHasNoError(jsonObject)) {
                                        LoadingDialog.HideProgress();

                                        Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                                        UserAttributes lastAttributes = new UserAttributes();
                                        Long lastUsedEquipmentID = lastAttributes.ItemLong("EquipmentOdometerEquipmentID");

                                        // Checked with a different ID than the stored one stores
                                        // the current ID; unchecked with a non-zero stored ID
                                        // deletes the setting; otherwise nothing changes.
                                        if (RememberEquipmentCheckbox.isChecked() && !lastUsedEquipmentID.equals(EquipmentScanControl.GetValue())) {
                                            lastAttributes.SettingName = "EquipmentOdometerEquipmentID";
                                            lastAttributes.Value = String.valueOf(EquipmentScanControl.GetValue());
                                            lastAttributes.Store();
                                        } else if (!RememberEquipmentCheckbox.isChecked() && Helper.IsNotNullOrZero(lastUsedEquipmentID)) {
                                            lastAttributes.SettingName = "EquipmentOdometerEquipmentID";
                                            lastAttributes.Delete();
                                        }

                                        // Sends the user attribute details to the server after the
                                        // remembered-equipment setting may have changed.
                                        new UserAttributes().SaveUserAttributeDetailToServer();

                                        // Offline, the new reading is written into the cached
                                        // DropDownEquipment and Equipment so that the next offline
                                        // check at submit compares against it.
                                        if (!Global.NetWorkStatus) {
                                            SelectedEquipment.OdometerConverted = odometer;
                                            SelectedEquipment.Odometer = odometer;
                                            SelectedEquipment.OdometerUOMID = OdometerUnitType.GetValue();
                                            SelectedEquipment.Store();
                                            SelectedEquipment.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String errorMessage) {

                                                }

                                                @Override
                                                public void OnSuccess(Object serviceResult) {

                                                }
                                            };

                                            // Loads the full Equipment record by ID so its cached
                                            // odometer and unit match the DropDownEquipment.
                                            Equipment equipment = new Equipment().Item(SelectedEquipment.EquipmentID);
                                            if (equipment != null) {
                                                equipment.Odometer = odometer;
                                                equipment.OdometerConverted = odometer;
                                                equipment.OdometerUOMID = OdometerUnitType.GetValue();
                                                equipment.Store();
                                                equipment.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnFailure(String errorMessage) {

                                                    }

                                                    @Override
                                                    public void OnSuccess(Object serviceResult) {

                                                    }
                                                };
                                            } // end if

                                            SelectedEquipment.OdometerConverted = odometer;
                                            SelectedEquipment.Odometer = odometer;
                                            SelectedEquipment.OdometerUOMID = OdometerUnitType.GetValue();
                                            SelectedEquipment.Store();
                                            SelectedEquipment.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnFailure(String errorMessage) {

                                                }

                                                @Override
                                                public void OnSuccess(Object serviceResult) {

                                                }
                                            };
                                        }

                                        // Show the entered reading as the current odometer value
                                        ViewBinding.currentOdometerValue.setText(OdometerTextBox.GetValue());

                                        // Clear the odometer input
                                        OdometerTextBox.SetValue("");
                                        Helper.HideKeyboard();


                                        // When this screen was opened to redo a failed-sync
                                        // reading, that reading is removed from the local
                                        // EquipmentMeterReading table by its AppEquipmentMeterID.
                                        final Bundle arguments = getArguments();

                                        if (arguments != null && arguments.containsKey("RequestParameters")) {
                                            String sEquipmentMeterReadings = arguments.getString("RequestParameters");

                                            EquipmentMeterReadings savedEquipmentMeterReadings = new Gson().fromJson(sEquipmentMeterReadings, EquipmentMeterReadings.class);

                                            DBHandler.OpenDatabase().delete("EquipmentMeterReading", "AppEquipmentMeterID = ?", new String[]{String.valueOf(savedEquipmentMeterReadings.AppEquipmentMeterID)});

                                            DBHandler.CloseDatabase();

                                            // Marks the sync-failed entry (ID taken from the
                                            // "SyncFailedItemID" argument) as "Equipment Meters"
                                            // and to be deleted, then returns to the sync-failed
                                            // list.
                                            SyncFailedItem syncFailedItem = new SyncFailedItem();
                                            syncFailedItem.SyncFailedItemID = arguments.getLong("SyncFailedItemID");
                                            syncFailedItem.EntityType = "Equipment Meters";
                                            syncFailedItem.IsToBeDeleted = true;
                                            syncFailedItem.Store();
                                            SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                                        } else {
                                            // For a normal entry, waits 2500 ms so the response
                                            // message can be seen, then reloads the equipment
                                            // odometer menu to start a fresh reading.
                                            new Handler().postDelayed(() -> {
                                                LoadingDialog.HideProgress();

                                                MenuAdapter.NavigateToMenu("EquipmentOdometer", false);
                                            }, 2500
                                        );
                                        } // end if
                                    } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                        // An error response hides progress and shows the server
                                        // message; the inputs are kept so the user can correct and
                                        // resubmit.
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                    } // end if
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "OnSaveMeterReadings():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                } // end try
                            } // end method
                        }; // end callback

                        // Starts the save; the outcome is handled by the callback assigned above.
                        equipmentMeterReading.Store();
                    } catch (Exception ex) {
                        // A failure before or during Store() hides the progress dialog shown at
                        // the start of this try block, so the screen does not stay blocked.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "SaveOdometerReadings():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    } // end try
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan proper equipment."));
                } // end if

                return false;
            });
            // Wires the submit handler to the SUBMIT button.
            SubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0,null, false, saveButtonOnClickListener);

            ViewBinding.equipmentOdometerCurrentOdometerLabel.setText(Helper.GetLabelFromEnglishText("Current Odometer") + " : ");

            // Loads a starting equipment after 1500 ms and re-checks "Remember Equipment"; the
            // polling loop above may also look it up once the scan control's data arrives.
            if (equipmentID > 0) {
                new Handler().postDelayed(() -> {
                    EquipmentScanCallBack(finalEquipmentID);
                    RememberEquipmentCheckbox.SetValue(true);
                }, 1500);
            }

            // Hides the dialog shown at the start of setup; the polling runnable shows it again
            // until the scan control's data has arrived.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        } // end try

        return ViewBinding.getRoot();
    }


    /**
     * Tears down the view and clears its child views through Helper.ClearViews; any exception is
     * logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentOdoMeterReading", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        } // end try
    } // end method

} // end class
