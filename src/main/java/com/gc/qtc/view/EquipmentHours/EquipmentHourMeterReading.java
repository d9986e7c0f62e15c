/*
 * Android fragment screen for sending an equipment hour meter reading, or only the equipment's GPS
 * position, to the server. onCreateView builds the controls and gets a starting equipment ID from
 * either a JSON "RequestParameters" argument or a remembered user setting. It then polls until the
 * equipment control has its data and calls EquipmentScanCallBack, which looks up the equipment
 * asynchronously and fills in the current meter display. The submit handler validates the input,
 * gathers the location and stores an EquipmentMeterReadings record; its callback updates the
 * remembered equipment and the offline caches, then navigates away. Every handler and callback
 * reads and writes the ViewBinding field, so they depend on onCreateView having assigned it first.
 */
package com.gc.qtc.view.EquipmentHours;

import android.annotation.SuppressLint;
import android.location.Location;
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
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMeterReadings;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.EquipmenthourmeterreadingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Whole fragment needs API level N, and onCreateView needs level R; all UI state goes through the
 * single ViewBinding field, which is assigned in onCreateView.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentHourMeterReading extends Fragment {
    //region [ Local Members ]
    private EquipmenthourmeterreadingBinding ViewBinding;

    //endregion

    //@region [ EquipmentScanCallBack(Long EquipmentID) ]
    @SuppressLint({"DefaultLocale", "SetTextI18n", "LongLogTag"})
    public void EquipmentScanCallBack(Long EquipmentID) {
        // Exceptions thrown while starting the lookup are only logged. The lookup result itself
        // arrives later through the CallBack set below.
        try {
            // A null or zero ID skips the lookup and goes to the else branch, which clears both
            // fields and shows the wrong-equipment error.
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                // Progress shown here is hidden in OnSuccess on both branches and in OnFailure.
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentID;
                // CallBack must be assigned before equipment.Item() is called at the end of this
                // block, because Item() reports its result through it.
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object object) {
                        // Shadows the outer request object; this is the record returned by the
                        // lookup, and it may be null.
                        Equipment equipment = (Equipment) object;
                        LoadingDialog.HideProgress();
                        String DeviceHourMeterValue = "";
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            ViewBinding.equipmentHourMeterEquipmentId.SetValue(equipment.CustomerEquipmentID);
                            // "#.##" keeps at most two decimals and drops trailing zeros. For
                            // example 1234.567 becomes "1234.57", 10.0 becomes "10", and null
                            // becomes "0".
                            String EquipmentHours = equipment.Hours != null ?
                                    new DecimalFormat("#.##").format(equipment.Hours) : "0";
                            // Null or 0 gives an empty string, which routes the display below to
                            // the plain "Current Hour Meter" branch.
                            DeviceHourMeterValue = equipment.DeviceHourMeter != null &&
                                    equipment.DeviceHourMeter != 0 ? new DecimalFormat("#.##").format(equipment.DeviceHourMeter) : "";

                            // When capture-position-only is checked, both reading layouts are
                            // hidden and no meter text is shown.
                            if (!ViewBinding.capturePositionOnlyCheckbox.GetValue()) {
                                // Provisional value; both branches below set the label and value
                                // again.
                                ViewBinding.currentHourMeterValue.setText(EquipmentHours);

                                ViewBinding.hourMeterReadingLayout.setVisibility(View.VISIBLE);
                                // Cumulative layout starts hidden and is only made visible when a
                                // device hour meter value exists.
                                ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.GONE);
                                // Verify Hour Meter Value Exist in API Response
                                if (Helper.IsNotNullOrEmpty(DeviceHourMeterValue) &&
                                        Helper.IsNotNullOrEmpty(EquipmentHours)) {
                                    // Device meter present: the main value shows the device
                                    // reading, and the cumulative hours move into the explanatory
                                    // sentence below.
                                    ViewBinding.currentHourMeterLabel.setText(Helper.GetLabelFromEnglishText("Hour Meter Reading") + " : ");
                                    ViewBinding.currentHourMeterValue.setText(DeviceHourMeterValue);

                                    // Cumulative Hour Meter Reading
                                    String MeterReadingText = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is")
                                            + " " + EquipmentHours;

                                    // AbsoluteSizeSpan takes pixels, so the dimension resource is
                                    // converted to a pixel size first.
                                    int FontLargePx = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);

                                    Spannable spannable = new SpannableStringBuilder(MeterReadingText);
                                    // Span ends after the first occurrence of the hours text. For
                                    // example, if EquipmentHours is "1200" and starts at index
                                    // 110, the span covers 110 to 114.
                                    int MeterReadingEndIndex = MeterReadingText.indexOf(EquipmentHours) + EquipmentHours.length();
                                    // Bold and large-size spans cover the same range.
                                    // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge
                                    // from taking on the style.
                                    spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                            MeterReadingText.indexOf(EquipmentHours), MeterReadingEndIndex,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    spannable.setSpan(new AbsoluteSizeSpan(FontLargePx),
                                            MeterReadingText.indexOf(EquipmentHours),
                                            MeterReadingEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    // Styled sentence is set before the layout is shown, so the
                                    // layout never appears with stale text.
                                    ViewBinding.cummulativeHourMeterText.setText(spannable);
                                    ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ViewBinding.currentHourMeterLabel.setText(Helper.GetLabelFromEnglishText("Current Hour Meter") + " : ");
                                    ViewBinding.currentHourMeterValue.setText(EquipmentHours);
                                }
                            } else {
                                // Capture-only mode: no reading is needed, so neither meter
                                // section is shown.
                                ViewBinding.hourMeterReadingLayout.setVisibility(View.GONE);
                                ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.GONE);
                            }

                            LoadingDialog.HideProgress();
                        } else {
                            // No record or zero ID returned: both fields are cleared so a stale
                            // equipment is not left selected.
                            LoadingDialog.HideProgress();
                            ViewBinding.currentHourMeterValue.setText("");
                            ViewBinding.equipmentHourMeterEquipmentId.SetValue("");
                            // Offline, the empty result means the local cache has no entry. The
                            // return keeps the wrong-equipment message from also appearing.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                                return;
                            }
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String Message) {
                        // Failure only hides progress and logs; the fields keep whatever they
                        // showed before.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReadings", "EquipmentScanCallBack(): EquipmentID" + EquipmentID + Message);
                    }
                };
                // Starts the lookup; results come back through the CallBack assigned above.
                equipment.Item();
            } else {
                // Invalid ID path: the same clearing and error as an unknown equipment, without
                // any lookup.
                LoadingDialog.HideProgress();
                ViewBinding.currentHourMeterValue.setText("");
                ViewBinding.equipmentHourMeterEquipmentId.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }

        } catch (Exception ex) {
            // Logs the ID together with the exception details; the UI is left as it was.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReadings",
                    "EquipmentScan() EquipmentID" + EquipmentID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //@endregion

    //@region [ View ]
    @SuppressLint({"LongLogTag"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception during setup is logged, and the root view is still returned at the end.
        try {
            {
                // Binding must be assigned before any handler, runnable or EquipmentScanCallBack
                // runs, since all of them read this field.
                ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmenthourmeterreading, container, false);
                Helper.SetPageHeader(ViewBinding.getRoot(),
                        Helper.GetLabelFromEnglishText("Equipment Hour"),
                        "Equipment Hour",
                        true,
                        Constants.NavigationIconType.Burger.name(), "", null, null, false,
                        false, Constants.NavigationIconType.Burger.name(), "",
                        null, null);

                // Progress stays visible until the auto-trigger runnable below either finds the
                // data received or gives up.
                LoadingDialog.ShowProgress("");
                //region [ Notification Title ]
                ViewBinding.enterMeterReadingDescription.setText(Helper.GetLabelFromEnglishText("Enter hour meter reading/position for equipment. Select equipment and enter hours " +
                        "on the equipment or select capture position only and select equipment and send the position of the equipment."));
                //endregion

                //region [ Components ]
                String HourMeterText = "";
                // Zero means no starting equipment; the equipment control and the remember
                // checkbox both treat zero as none.
                long EquipmentID = 0;
                Bundle arguments = getArguments();
                // A "RequestParameters" argument carries a previously saved reading as JSON. It
                // prefills both the equipment and the hour meter text, and it also switches the
                // submit success path to the failed-sync cleanup.
                if (arguments != null && arguments.containsKey("RequestParameters")) {
                    EquipmentMeterReadings EquipmentMeterReadingsParams = new Gson().fromJson(arguments.getString("RequestParameters"), EquipmentMeterReadings.class);
                    EquipmentID = EquipmentMeterReadingsParams.EquipmentID;
                    HourMeterText = String.valueOf(EquipmentMeterReadingsParams.HourMeter);
                } else {
                    // With no arguments, the remembered equipment from user settings is used,
                    // defaulting to 0 when none is stored.
                    EquipmentID = new UserAttributes().ItemLong("EquipmentHourEquipmentID", 0L);
                }

                //region [ Equipment AutoComplete ]
                Handler EquipmentHandlerMessage = new Handler(message -> {
                    Long EquipmentID1 = ViewBinding.equipmentHourMeterEquipmentId.GetValue();
                    if (Helper.IsNotNullOrZero(EquipmentID1))
                        EquipmentScanCallBack(EquipmentID1);
                    return false;
                });
                // Effectively final copy so the anonymous Runnable and the lambda below can
                // capture the starting ID.
                final long EquipmentID_Final = EquipmentID;
                // Control is created with the starting ID as its initial value; the auto-trigger
                // below waits for its data before scanning that ID.
                ViewBinding.equipmentHourMeterEquipmentId.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"),
                        R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, EquipmentID_Final,
                        true, true, true, EquipmentHandlerMessage, "0");
                //endregion

                //region [ AutoTrigger Equipment Selection ]
                // Expose Variable to Increment on local Inner Function
                Handler handleTimeoutEquipmentSelection = new Handler();
                // Counter rises by one on each one-second retry. Trace: checks 1 to 11 see counts
                // 0 to 10 and retry, and check 12 sees 11 (greater than 10) and shows the error,
                // about 12 seconds after creation.
                final int[] EquipmentSelectionRetryCount = {0};
                // First check runs one second after the view is built; later checks repost the
                // same Runnable.
                handleTimeoutEquipmentSelection.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops polling once the fragment's view has been destroyed, so the
                        // binding is not touched after teardown.
                        if (getView() == null) return;
                        // Capture-only is forced off on every tick, so the initial scan shows the
                        // meter reading layout.
                        ViewBinding.capturePositionOnlyCheckbox.SetValue(false);
                        if (!LoadingDialog.IsShowing())
                            LoadingDialog.ShowProgress("");
                        // Data has arrived: pending reposts are cancelled, and after 2 seconds the
                        // starting ID, if nonzero, is scanned. Progress is hidden even when there
                        // is no ID.
                        if (ViewBinding.equipmentHourMeterEquipmentId.GetDataReceived()) {
                            handleTimeoutEquipmentSelection.removeCallbacks(this);
                            new Handler().postDelayed(() -> {
                                if (Helper.IsNotNullOrZero(EquipmentID_Final)) {
                                    EquipmentScanCallBack(EquipmentID_Final);
                                }
                                LoadingDialog.HideProgress();
                            }, 2000);
                        } else if (EquipmentSelectionRetryCount[0] > 10) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            handleTimeoutEquipmentSelection.removeCallbacks(this);
                        } else {
                            EquipmentSelectionRetryCount[0] = EquipmentSelectionRetryCount[0] + 1;
                            // Not ready yet: check again in one second.
                            handleTimeoutEquipmentSelection.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
                //endregion

                //region [ Hour Meter Entry ]
                ViewBinding.hourMeterTextBox.Create("Enter Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),
                        0.3f, 0.7f, HourMeterText, true, false, 0, true, null);
                //endregion
                //region [ Remember Equipment Selection ]
                ViewBinding.rememberEquipmentCheckbox.Create("Remember Equipment", R.style.DefaultCheckBoxStyle,
                        "colorGreen", null, Helper.IsNotNullOrZero(EquipmentID), false);
                //endregion
                //region [ Capture Position Only ]
                Handler RememberMeCheckListener = new Handler(msg1 -> {
                    try {
                        if (ViewBinding.capturePositionOnlyCheckbox.isChecked()) {
                            ViewBinding.hourMeterReadingLayout.setVisibility(View.GONE);
                            ViewBinding.cumulativeMeterReadingLayout.setVisibility(View.GONE);
                            ViewBinding.chkBesideEquipment.setVisibility(View.GONE);

                            ViewBinding.hourMeterTextBox.setVisibility(View.GONE);
                            ViewBinding.hourMeterTextBox.SetValue("");
                        } else {
                            ViewBinding.hourMeterTextBox.setVisibility(View.VISIBLE);
                            // Unchecking with an equipment selected restores the reading layout
                            // and rescans that equipment to refresh the display.
                            if (ViewBinding.equipmentHourMeterEquipmentId.GetValue() > 0) {
                                ViewBinding.hourMeterReadingLayout.setVisibility(View.VISIBLE);

                                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                                // Beside-equipment is set true in both branches; the permission
                                // only decides whether the user can see it and uncheck it.
                                if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                                    ViewBinding.chkBesideEquipment.setVisibility(View.VISIBLE);
                                    ViewBinding.chkBesideEquipment.SetValue(true);
                                } else {
                                    ViewBinding.chkBesideEquipment.setVisibility(View.GONE);
                                    ViewBinding.chkBesideEquipment.SetValue(true);
                                }

                                // Rescan refreshes the current and cumulative values, which the
                                // checked state had hidden.
                                EquipmentScanCallBack(ViewBinding.equipmentHourMeterEquipmentId.GetValue());
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReading",
                                "rememberMeOnCheckListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(
                                        ex.getStackTrace()));
                    }
                    // Returning false lets the handler's normal message handling run too.
                    return false;
                });
                // Starts unchecked, so the screen opens in meter reading mode.
                ViewBinding.capturePositionOnlyCheckbox.Create("Capture Position Only", R.style.DefaultCheckBoxStyle,
                        "colorGreen", RememberMeCheckListener, false, false);
                //endregion
                //region [ I am beside Equipment ]
                ViewBinding.chkBesideEquipment.Create("I'am beside the equipment (this will upload GPS Coordinates to TN360 ACM)", R.style.DefaultCheckBoxStyle,
                        "colorGreen", null, false, false);
                //endregion
                //region [ Hour Meter Reading Submit ]
                Handler HourMeterSubmitMsg = new Handler(msg1 -> {
                    // Both a nonzero ID and non-empty text are required; otherwise the "select or
                    // scan" error is shown.
                    if (!Helper.IsNullOrZero(ViewBinding.equipmentHourMeterEquipmentId.GetValue())
                            && !Helper.IsNullOrEmpty(ViewBinding.equipmentHourMeterEquipmentId.GetText())) {
                        // Synchronous local lookup, used for the offline cache check and for the
                        // offline backward-reading check below.
                        Equipment equipment = new Equipment().Item(ViewBinding.equipmentHourMeterEquipmentId.GetValue());
                        // Offline with no cached record for this equipment, the reading cannot be
                        // validated, so submit stops.
                        if (!Global.NetWorkStatus && (equipment == null || equipment.CustomerEquipmentID == null)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                            return false;
                        }
                        boolean ValidateCheck;
                        Double HourMeterValue = ViewBinding.hourMeterTextBox.GetDoubleValue();

                        // Meter validation applies only when not in capture-only mode; in
                        // capture-only mode the box was cleared and the value is null.
                        if (!ViewBinding.capturePositionOnlyCheckbox.isChecked()) {
                            // Null, zero or negative readings are rejected.
                            ValidateCheck = Helper.IsNullOrZero(HourMeterValue) || HourMeterValue <= 0;
                            if (ValidateCheck) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                        Helper.GetLabelFromEnglishText("Please enter the proper hour meter."));
                                return false;
                            } else {
                                if (Helper.IsNotNullOrZero(HourMeterValue)) {
                                    // Leading zeros collapse to one and trailing zeros are
                                    // stripped. For example "007.50" becomes "07.50", which parses
                                    // as 7.50 and is shown as "7.5"; "1200.00" becomes "1200",
                                    // because toPlainString avoids the 1.2E+3 form.
                                    BigDecimal finalBigDecimal = new BigDecimal(
                                            ViewBinding.hourMeterTextBox.GetValue().replaceFirst("^0+(?!$)", "0")).stripTrailingZeros();
                                    ViewBinding.hourMeterTextBox.SetValue(finalBigDecimal.toPlainString());
                                    // Value re-read from the normalized text, so the checks and
                                    // the payload use what the user now sees.
                                    HourMeterValue = Double.parseDouble(finalBigDecimal.toPlainString());
                                }
                                // Offline only: a reading below the cached Hours is rejected. For
                                // example, entering 950 when 1000 is cached shows the message.
                                if (!Global.NetWorkStatus && equipment != null &&
                                        equipment.Hours != null && HourMeterValue < equipment.Hours) {
                                    // The Hour meter you have entered {1} is less than {2} that was recorded
                                    // on {3} for {4}. Please check the reading and try again.
                                    String message = Helper.GetLabelFromEnglishText("The hour meter you have entered {1} is less than {2}" +
                                            " that was recorded on {3} for {4}. Please check the reading and try again.");
                                    // Placeholders are filled in order; {3} becomes empty when
                                    // there is no last-reading text.
                                    message = message.replace("{1}", String.valueOf(HourMeterValue))
                                            .replace("{2}", String.valueOf(equipment.Hours))
                                            .replace("{3}", (equipment.LastReadingCF != null) ? equipment.LastReadingCF : "")
                                            .replace("{4}", Objects.requireNonNull(equipment.CustomerEquipmentID));
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                                    return false;
                                }
                            }
                        }

                        // Coordinates stay null when no last known location exists.
                        Double Latitude = null, Longitude = null;
                        Location currentLocation = Helper.GetLastKnownLocation();
                        if (currentLocation != null) {
                            Latitude = currentLocation.getLatitude();
                            Longitude = currentLocation.getLongitude();
                        }
                        MobileUserPermission mobileUserPermission = new MobileUserPermission();
                        // Coordinates are dropped only when the user has the disable-location
                        // permission and has unchecked beside-equipment. Without the permission
                        // the box is hidden and kept checked, so location is always sent when
                        // available.
                        if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)
                                && !ViewBinding.chkBesideEquipment.isChecked()) {
                            Latitude = null;
                            Longitude = null;
                        }

                        try {
                            // Progress is hidden on error responses, on failure, on exceptions and
                            // in the delayed menu navigation.
                            LoadingDialog.ShowProgress("");
                            EquipmentMeterReadings equipmentMeterReadings = new EquipmentMeterReadings();
                            equipmentMeterReadings.PageType = Constants.MeterReadingPageType.EquipmentHour.name();
                            equipmentMeterReadings.EquipmentID = ViewBinding.equipmentHourMeterEquipmentId.GetValue();
                            // Rounds to two decimals, for example 12.3456 is sent as 12.35 (a
                            // locale's decimal comma read as a point). In capture-only mode the box
                            // was cleared, so HourMeter is null.
                            equipmentMeterReadings.HourMeter = !Helper.IsNullOrZero(HourMeterValue) ? Double.parseDouble(
                                    new DecimalFormat("#.##").format(HourMeterValue).replace(',', '.')) : null;
                            equipmentMeterReadings.Latitude = Latitude;
                            equipmentMeterReadings.Longitude = Longitude;
                            // New submissions are marked as not sync-failed.
                            equipmentMeterReadings.IsSyncFailed = false;
                            // Store() reports the server result through this callback.
                            equipmentMeterReadings.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject object) {
                                    try {
                                        // Success path: confirm the save to the user, update the
                                        // remembered equipment, refresh the offline caches, then
                                        // leave the page.
                                        if (Helper.IsResponseHasNoError(object)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, object);

                                            UserAttributes userAttributes = new UserAttributes();
                                            // Stored value for comparison with the currently
                                            // selected equipment.
                                            Long SavedEquipmentID = userAttributes.ItemLong("EquipmentHourEquipmentID");

                                            // Saves the setting when remember is checked and the
                                            // ID differs from the stored one. Deletes it when
                                            // remember is unchecked and a nonzero ID is stored, so
                                            // an unchanged selection is not rewritten.
                                            if (ViewBinding.rememberEquipmentCheckbox.isChecked() && !SavedEquipmentID.equals(ViewBinding.equipmentHourMeterEquipmentId.GetValue())) {
                                                userAttributes.SettingName = "EquipmentHourEquipmentID";
                                                userAttributes.Value = String.valueOf(ViewBinding.equipmentHourMeterEquipmentId.GetValue());
                                                userAttributes.Store();
                                            } else if (!ViewBinding.rememberEquipmentCheckbox.isChecked() && Helper.IsNotNullOrZero(SavedEquipmentID)) {
                                                userAttributes.SettingName = "EquipmentHourEquipmentID";
                                                userAttributes.Delete();
                                            }

                                            // Pushes the user attributes to the server after the
                                            // local change.
                                            new UserAttributes().SaveUserAttributeDetailToServer();

                                            // Offline saves update the cached dropdown hours and
                                            // the equipment Hours, so the next offline
                                            // backward-reading check compares against this
                                            // reading. The box is then cleared.
                                            if (!Global.NetWorkStatus && Helper.IsNotNullOrEmpty(ViewBinding.hourMeterTextBox.GetValue())) {
                                                DropDownEquipment dropDownEquipment = new DropDownEquipment().Item(ViewBinding.equipmentHourMeterEquipmentId.GetValue());
                                                if (dropDownEquipment != null) {
                                                    dropDownEquipment.CumulativeOperatingHours = ViewBinding.hourMeterTextBox.GetDoubleValue();
                                                    // Store results are ignored; an empty callback is
                                                    // supplied for the call.
                                                    dropDownEquipment.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnSuccess(Object object) {
                                                        }

                                                        @Override
                                                        public void OnFailure(String Message) {
                                                        }
                                                    };
                                                    // Persists the cached cumulative hours for this
                                                    // equipment.
                                                    dropDownEquipment.Store();
                                                }

                                                if (equipment != null) {
                                                    equipment.Hours = ViewBinding.hourMeterTextBox.GetDoubleValue();
                                                    equipment.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnSuccess(Object object) {
                                                        }

                                                        @Override
                                                        public void OnFailure(String Message) {
                                                        }
                                                    };
                                                    // Persists the new Hours that the offline
                                                    // backward-reading check uses.
                                                    equipment.Store();
                                                }

                                                ViewBinding.hourMeterTextBox.SetValue("");
                                            }

                                            // RequestParameters present means the reading came
                                            // from a failed-sync item. That item's local reading
                                            // row is deleted by AppEquipmentMeterID, the failed
                                            // item is marked for deletion, and the user goes back
                                            // to the failed-items list.
                                            Bundle arguments = getArguments();
                                            if (arguments != null && arguments.containsKey("RequestParameters")) {
                                                EquipmentMeterReadings EquipmentMeterReadingsParams = new Gson().fromJson(arguments.getString("RequestParameters"), EquipmentMeterReadings.class);
                                                // Delete the local record of the failed sync item.
                                                DBHandler.OpenDatabase().delete("EquipmentMeterReading", "AppEquipmentMeterID = ?", new String[]{String.valueOf(EquipmentMeterReadingsParams.AppEquipmentMeterID)});
                                                // Database handle is closed right after the single
                                                // delete.
                                                DBHandler.CloseDatabase();

                                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                // Bundle.getLong returns 0 when the key is absent.
                                                syncFailedItem.SyncFailedItemID = arguments.getLong("SyncFailedItemID");
                                                syncFailedItem.EntityType = "Equipment Meters";
                                                syncFailedItem.IsToBeDeleted = true;
                                                syncFailedItem.Store();
                                                SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                                            } else {
                                                // Normal path: hide the keyboard, then after 2.5
                                                // seconds hide progress and return to the menu,
                                                // leaving the info message visible meanwhile.
                                                Helper.HideKeyboard();
                                                // Wait briefly, then redirect to the menu page
                                                new Handler().postDelayed(() -> {
                                                    LoadingDialog.HideProgress();
                                                    MenuAdapter.NavigateToMenu("EquipmentHour", false);
                                                }, 2500);
                                            }
                                        } else {
                                            // Server reported an error: progress is hidden and the
                                            // response message is shown; the page stays for
                                            // correction.
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, object);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "OnSaveMeterReadings():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String Message) {
                                    // Transport failure: the message is shown and logged, and the
                                    // entered values remain.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, Message);
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReadings", "onHourMeterSubmit()" + "OnFailure(): " + Message);
                                }
                            };

                            // Sends the reading; the outcome is handled in the callback above.
                            equipmentMeterReadings.Store();
                        } catch (Exception ex) {
                            // Exceptions while building or storing are logged with the equipment
                            // text, and progress is hidden.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReadings",
                                    "onHourMeterSubmit():" + "CustomerEquipmentID:" + ViewBinding.equipmentHourMeterEquipmentId.GetText()
                                            + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    } else {
                        // No valid equipment selected or scanned.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                Helper.GetLabelFromEnglishText("Please select or scan proper equipment."));
                    }
                    return false;
                });
                // Submit button wired to the handler above.
                ViewBinding.houtMeterReadingSubmitBtn.Create("SUBMIT", "", "", 250f, 0, null, 0,
                        null, false, HourMeterSubmitMsg);
                //endregion

                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                // Initial beside-equipment state: checked either way, and visible only to users
                // allowed to disable location capture.
                if(!mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                    ViewBinding.chkBesideEquipment.setVisibility(View.GONE);
                    ViewBinding.chkBesideEquipment.SetValue(true);
                }else {
                    ViewBinding.chkBesideEquipment.setVisibility(View.VISIBLE);
                    ViewBinding.chkBesideEquipment.SetValue(true);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReadings", "onCreateView():" + ex.getMessage()
                    + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Root of the inflated layout is returned to the fragment manager.
        return ViewBinding.getRoot();
    }
    //@endregion

    //@region [ onDestroyView() ]
    @Override
    public void onDestroyView() {
        try {
            // super is called first, then the bound views are cleared through Helper.ClearViews.
            super.onDestroyView();

            //region [ Clear Controls ]
            Helper.ClearViews(ViewBinding.getRoot());
            //endregion

        } catch (Exception ex) {
            // Teardown errors are logged and not rethrown.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentHourMeterReading", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //@endregion

}
