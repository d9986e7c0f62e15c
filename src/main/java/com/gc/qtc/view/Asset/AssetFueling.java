/*
 * Builds a form that records a fuel transaction against an asset and can also record a time entry
 * for the refuelling work. onCreateView inflates the layout, sets up each input control, wires the
 * timer button and the Track Time checkbox, and attaches the SaveAssetFueling handler to the
 * submit button. Saving checks the inputs in a fixed order and turns the picked times into local
 * and UTC date strings. It then stores a FuelTransaction, and only from that save's success
 * callback does it store a TimeEntry, so the entry can carry the new FuelTransactionID. The three
 * public scan callbacks resolve a scanned asset, pump or tank ID to a display name and write it
 * into the matching control.
 */
package com.gc.qtc.view.Asset;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.AssetfuelingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.TimerClockControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The N requirement matches the java.util.stream calls in the pump and tank callbacks, which need
 * API 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetFueling extends Fragment {

    /**
     * Timestamp in the SqlDateTime pattern, taken when the view is created and again after each
     * successful save. The save handler uses it as the transaction start when the start-time
     * picker is empty.
     */
    private String StartTransactionDateTime;
    /**
     * Text of the start-time picker as last read. The timer button reads it only to test whether
     * it is empty, and the save handler re-reads the picker into it before building the start
     * time.
     */
    private String StartTime;
    /**
     * Asset resolved by AssetScanCallBack, or null when a scan did not match. The save handler
     * reads the asset ID and name from AssetScanControl rather than from this field, and the
     * post-save reset clears it.
     */
    private Asset SelectedAsset;
    /**
     * Generated binding for the assetfueling layout. Every control below is taken from it, and
     * onDestroyView passes its root to Helper.ClearViews.
     */
    private AssetfuelingBinding ViewBinding;

    private AssetAutoCompleteControl AssetScanControl;
    private NumberInputControl VolumeTextInput;
    private NumberInputControl HourMeterTextInput;
    private UOMTypeSingleSelect FuelUOMDropDown;
    private TextAreaControl CommentsTextArea;
    /**
     * Shows or hides the timer layout. At save time it decides whether the start and end pickers
     * are format-checked and whether a TimeEntry is stored after the fuel transaction.
     */
    private CheckboxControl TrackTimeCheckBox;
    /**
     * When this is ticked at save time and a last known location exists, latitude and longitude go
     * on the transaction; otherwise both are null.
     */
    private CheckboxControl BesideAssetCheckBox;
    /**
     * Its caption doubles as state: the click listener treats text equal to the START label as
     * stopped, and switches the text to STOP while the clock runs.
     */
    private Button TimerStartButton;
    private TimerClockControl TimerControl;
    private ProductSingleSelectControl ProductTypeSingleSelect;
    private TimeSelectAutoComplete StartTimePicker;
    private TimeSelectAutoComplete EndTimePicker;
    private FuelPumpAutoCompleteControl FuelPumpControl;
    private FuelTankAutoCompleteControl FuelTankControl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Inflated without attaching to the container, because the fragment manager adds the
            // returned root view itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetfueling, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Asset Fueling"), "Asset", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            AssetScanControl = ViewBinding.assetFuelAssetScanControl;
            AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 0L, true, true, true, null, "");

            VolumeTextInput = ViewBinding.assetFuelVolumeInput;
            VolumeTextInput.Create("Enter Volume", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "", true, false, 20, true, null);
            HourMeterTextInput = ViewBinding.assetFuelHourMeterInput;
            HourMeterTextInput.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "", false, false, 20, true, null);
            ProductTypeSingleSelect = ViewBinding.assetFuelProductSingleSelect;
            // The product list is preselected from the AssetFuelProductUOM user attribute, with 0
            // when the attribute is unset. The handler passed here returns false and does nothing
            // else.
            ProductTypeSingleSelect.Create("Select Product", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, new UserAttributes().ItemInt("AssetFuelProductUOM", 0), true, new Handler(message -> {
                return false;
            }));

            FuelUOMDropDown = ViewBinding.assetFuelUomSingleSelect;
            // The unit is preselected from the AssetFuelUOM attribute in the same way, and is
            // applied again after the submit button is created.
            FuelUOMDropDown.Create(new UserAttributes().ItemInt("AssetFuelUOM", 0), "Volume", "Unit", Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, R.style.TextSmallNormalBase, true, null);

            TrackTimeCheckBox = ViewBinding.assetFuelTrackTime;
            // Ticking Track Time replaces the comment text with the default refill note and shows
            // the timer layout. Unticking only hides the layout and leaves the comment and picker
            // text as they are. CommentsTextArea is assigned further down, so this handler must
            // not run before that assignment.
            TrackTimeCheckBox.Create("Track Time", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(message -> {
                if (TrackTimeCheckBox.isChecked()) {
                    CommentsTextArea.SetValue("Fuel re-fill time");
                    ViewBinding.assetFuelTimerLayout.setVisibility(View.VISIBLE);
                } else
                    ViewBinding.assetFuelTimerLayout.setVisibility(View.GONE);
                return false;
            }), false, false);

            BesideAssetCheckBox = ViewBinding.chkassetFuelBesideAsset;
            BesideAssetCheckBox.Create("I'am beside the equipment (this will upload GPS Coordinates to TN360 ACM)", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

            StartTimePicker = ViewBinding.assetFuelStartTime;
            StartTimePicker.Create("Start Time", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.00f, 0.00f, "", false, null);
            EndTimePicker = ViewBinding.assetFuelEndTime;
            EndTimePicker.Create("End Time", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.00f, 0.00f, "", false, null);

            CommentsTextArea = ViewBinding.equipmentFuelComments;
            CommentsTextArea.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", "Fuel re-fill time", false, false, false, 2000, null);

            TimerStartButton = ViewBinding.assetFuelTimerStartBtn;
            TimerStartButton.setText(Helper.GetLabelFromEnglishText("START"));
            TimerStartButton.setBackgroundTintList(null);
            TimerControl = ViewBinding.assetFuelTimerClock;
            TimerControl.Create();

            FuelPumpControl = ViewBinding.fuelPumpScan;
            FuelPumpControl.Create("Enter or Scan Pump",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, true ,0L, null);

            FuelTankControl = ViewBinding.fuelTankScan;
            FuelTankControl.Create("Enter or Scan Tank",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, true,false, 0L, null,0L);
            // Page-open time in the SqlDateTime pattern. It becomes the start of a transaction
            // that is saved with an empty start picker.
            SimpleDateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            StartTransactionDateTime = df.format(new Date());

            ViewBinding.assetFuelDescription.setText(Helper.GetLabelFromEnglishText("Record fuel transactions on asset. Select the asset, enter the volume, select product and unit. Optionally you can also enter the hour meter reading on asset"));

            // One button toggles the timer. Pressing START fills the start picker with the current
            // time only if the picker is empty. Pressing STOP always overwrites the end picker
            // with the current time. Both use the 12-hour "hh:mm aa" format that the save handler
            // parses back.
            ViewBinding.assetFuelTimerStartBtn.setOnClickListener(v -> {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                    // The caption is matched ignoring case against the upper-cased START label, so
                    // it still matches the upper-cased text this listener sets itself.
                    if (TimerStartButton.getText().toString().equalsIgnoreCase(Helper.GetLabelFromEnglishText("START").toUpperCase())) {
                        // StartTime holds the picker text from before this press, so a time the
                        // user chose by hand is kept and only an empty picker is filled with now.
                        StartTime = StartTimePicker.GetText();
                        if (StartTime.isEmpty())
                            StartTimePicker.SetText(sdf.format(new Date()));
                        TimerStartButton.setText(Helper.GetLabelFromEnglishText("STOP").toUpperCase());
                        TimerControl.setVisibility(View.VISIBLE);
                        TimerControl.StartTimer();
                    } else {
                        TimerStartButton.setText(Helper.GetLabelFromEnglishText("START").toUpperCase());
                        TimerControl.setVisibility(View.GONE);
                        TimerControl.StopTimer();
                        EndTimePicker.SetText(sdf.format(new Date()));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "onCreateView.assetFuelTimerStartBtn() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The submit handler. Each failed check shows a message and returns before the
            // progress dialog appears, and the save starts only after every check passes.
            // Returning false lets Handler go on to its own handleMessage, which does nothing in
            // the base class.
            Handler SaveAssetFueling = new Handler(message -> {
                try {
                    Long selectedAssetID = AssetScanControl.GetValue();
                    String AssetName = AssetScanControl.GetText();
                    // A null or zero ID, or an empty name, fails the check. The control is then
                    // cleared so that a half-typed name is not kept.
                    if (Helper.IsNullOrZero(selectedAssetID) || AssetName.isEmpty()) {
                        AssetScanControl.SetValue("");
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                        return false;
                    }
                    // A volume of exactly 0 is rejected and the field is cleared. Negative values
                    // are not checked here.
                    if (VolumeTextInput.GetDoubleValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the volume."));
                        VolumeTextInput.SetValue("");
                        return false;
                    }
                    // Product and unit are each rejected when their value is null or zero.
                    if(Helper.IsNullOrZero(ProductTypeSingleSelect.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the product."));
                        return false;
                    }
                    if (Helper.IsNullOrZero(FuelUOMDropDown.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the unit."));
                        return false;
                    }
                    // Time checks run only with Track Time on and only on non-empty text. Blank
                    // pickers therefore pass and take the default times below.
                    if (TrackTimeCheckBox.GetValue() && !StartTimePicker.GetText().isEmpty() && !Helper.IsValidTime(StartTimePicker.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/select valid start time."));
                        return false;
                    }
                    if (TrackTimeCheckBox.GetValue() && !EndTimePicker.GetText().isEmpty() && !Helper.IsValidTime(EndTimePicker.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/select valid end time."));
                        return false;
                    }
                    // startTime and endTime are declared here and are assigned on every branch
                    // below before they are used.
                    String tempStartTransactionDateTime = StartTransactionDateTime, startTime;
                    StartTime = StartTimePicker.GetText();
                    String lEndTime = EndTimePicker.GetText(), endTime;
                    // When both pickers show the same time, the end is moved one minute later.
                    // Hour and minute come from the first five characters; for example, "10:15 AM"
                    // gives minute 15 and becomes "10:16 AM". At minute 59 the text is left
                    // unchanged, so start and end stay equal.
                    if (TrackTimeCheckBox.GetValue() && !StartTimePicker.GetText().isEmpty() && !EndTimePicker.GetText().isEmpty() && TrackTimeCheckBox.GetValue() && StartTime.equalsIgnoreCase(lEndTime)) {
                        String[] str = EndTimePicker.GetText().substring(0, 5).split(":");
                        if (Integer.parseInt(str[1]) < 59)
                            lEndTime = str[0] + ":" + (Integer.parseInt(str[1]) + 1) + " " + lEndTime.substring(6, 8);
                    }
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    // A picked time is joined to today's date as yyyy-MM-dd, a literal T and the
                    // 24-hour HH:mm; for example, "02:30 PM" becomes today's date plus "T14:30".
                    // With no start picked, the page-open timestamp is used instead.
                    if (Helper.IsNotNullOrEmpty(StartTime)) {
                        startTime = dateFormat.format(new Date()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(StartTime));
                    } else
                        startTime = tempStartTransactionDateTime;
                    // The end is built the same way. With no end picked, the current time in the
                    // SqlDateTime pattern is used, so with both pickers blank the range runs from
                    // page open to submit.
                    if (Helper.IsNotNullOrEmpty(lEndTime)) {
                        endTime = dateFormat.format(new Date()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(lEndTime));
                    } else {
                        SimpleDateFormat sdf1 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                        endTime = sdf1.format(new Date());
                    }

                    String comments = CommentsTextArea.GetValue();
                    // An empty comment is replaced by a generated note that names the asset. The
                    // note is used only on the TimeEntry.
                    String Notes = Helper.IsNullOrEmpty(comments) ? "Fueling on Asset" + AssetName : comments;
                    SimpleDateFormat localEndDateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    // Both strings are parsed with the SqlDateTime pattern in the device time
                    // zone, so that pattern must accept the date-T-time shape built above. A
                    // ParseException goes to the outer catch and nothing is saved.
                    Date startDateTime = localEndDateTimeFormatter.parse(startTime);
                    Date endDateTime = localEndDateTimeFormatter.parse(endTime);
                    // Whole minutes, cut toward zero: 09:30 to 10:15 gives 45. This count becomes
                    // the TimeEntry duration.
                    long diffInMins = TimeUnit.MILLISECONDS.toMinutes(endDateTime.getTime() - startDateTime.getTime());
                    // The same local instants are formatted again in UTC for the fuel transaction,
                    // while the TimeEntry later gets the local strings.
                    SimpleDateFormat utcDateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    utcDateTimeFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String utcStartTime = utcDateTimeFormatter.format(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(startTime));
                    String utcEndTime = utcDateTimeFormatter.format(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(endTime));
                    // This check runs after both conversions, so an invalid range still needs
                    // times that parse. Both times share today's date, so 10:00 to 09:00 gives -60
                    // and stops here, as does any range that crosses midnight.
                    if (diffInMins < 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start time is greater than end time.Invalid time range"));
                        return false;
                    }
                    // Every callback branch and every catch below hides this dialog again.
                    LoadingDialog.ShowProgress("Please wait saving asset fueling");
                    // The location is read once here, before Store, and is used only if the
                    // beside-asset checkbox is ticked.
                    Location FuelingLocation = Helper.GetLastKnownLocation();
                    String CreatedOn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());

                    FuelTransaction fuelTransaction = new FuelTransaction();
                    // Fields are filled from the controls as they stand now. When the callback
                    // runs, only the product and unit pickers are read again, to compare them with
                    // the saved settings.
                    fuelTransaction.EntityType = Constants.FuelTransactionEntityType.Asset.GetFuelTransactionEntityType();
                    fuelTransaction.EntityID = selectedAssetID;
                    fuelTransaction.EntityName = AssetName;
                    fuelTransaction.ExternalEquipmentID = "";
                    // Pump and tank are optional. Their text, ID and equipment values go as the
                    // controls hold them, and nothing checks that a pump or tank was chosen.
                    fuelTransaction.FuelTankName=FuelTankControl.GetText();
                    fuelTransaction.FuelPumpName=FuelPumpControl.GetText();
                    fuelTransaction.FuelPumpId=FuelPumpControl.GetValue();
                    fuelTransaction.FuelPumpEquipmentID=FuelPumpControl.GetEquipment();
                    fuelTransaction.FuelTankEquipmentId=FuelTankControl.GetEquipment();
                    fuelTransaction.Volume = VolumeTextInput.GetDoubleValue();
                    fuelTransaction.FuelUomId = FuelUOMDropDown.GetValue();
                    // CompanyFuelTypeID is assigned only when it is positive; otherwise the
                    // FuelTransaction default stays. FuelTypeID is always copied.
                    if(ProductTypeSingleSelect.GetItem().CompanyFuelTypeID>0)
                        fuelTransaction.CompanyFuelTypeID=ProductTypeSingleSelect.GetItem().CompanyFuelTypeID;
                    fuelTransaction.FuelTypeID=ProductTypeSingleSelect.GetItem().FuelTypeID;
                    fuelTransaction.CumulativeOperatingHours = HourMeterTextInput.GetDoubleValue();

                    // Asset fueling records no odometer, so the reading and its unit are fixed at
                    // zero.
                    fuelTransaction.Odometer = 0.00;
                    fuelTransaction.OdometerUomID = 0;

                    // Both coordinates come from the same location object under the same
                    // condition, so they are either both set or both null.
                    fuelTransaction.Latitude = (BesideAssetCheckBox.isChecked() && FuelingLocation != null) ? FuelingLocation.getLatitude() : null;
                    fuelTransaction.Longitude = (BesideAssetCheckBox.isChecked() && FuelingLocation != null) ? FuelingLocation.getLongitude() : null;
                    // Start and end are sent as UTC. OdometerDateTime reuses the UTC end through
                    // the one-argument ConvertToDate.
                    fuelTransaction.StartTransactionDateTime = Helper.ConvertToDate(utcStartTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    fuelTransaction.EndTransactionDateTime = Helper.ConvertToDate(utcEndTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    fuelTransaction.OperatorName = Global.UserDetails.UserName;
                    fuelTransaction.OperatorID = Global.UserDetails.EmployeeID;
                    // UpdatedOn is the submit time in the device time zone, unlike the UTC
                    // transaction times.
                    fuelTransaction.UpdatedOn = Helper.ConvertToDate(CreatedOn);
                    fuelTransaction.OdometerDateTime = Helper.ConvertToDate(utcEndTime);
                    fuelTransaction.IsEquipmentGreased = 0;
                    fuelTransaction.IsToBeDeleted = false;
                    // Held in an array so the callback can move it on by a minute
                    String[] finalEndTime = {endTime};
                    // Everything after the save runs from this callback, including the time entry.
                    // A failed fuel save therefore never creates a TimeEntry.
                    fuelTransaction.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {
                            // On failure the form stays filled, so the user can submit again
                            // without re-entering data.
                            LoadingDialog.HideProgress();
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), response, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, i) -> dialog.dismiss());
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "SaveAssetFueling()OnFailure:" + response);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            try {
                                if (Helper.IsResponseHasNoError(response)) {
                                    // The new ID links the TimeEntry to this fuel transaction
                                    // through AppEntityID and EntitySubID.
                                    long fuelTransactionId = response.getLong("FuelTransactionID");
                                    UserAttributes userAttribute = new UserAttributes();
                                    // The product and unit in use are stored only when they differ
                                    // from the saved settings, so the next visit preselects them.
                                    Integer savedValue = userAttribute.ItemInt("AssetFuelProductUOM");
                                    if (!savedValue.equals(ProductTypeSingleSelect.GetValue())) {
                                        userAttribute.SettingName = "AssetFuelProductUOM";
                                        userAttribute.Value = String.valueOf(ProductTypeSingleSelect.GetValue());
                                        userAttribute.Store();
                                    }

                                    savedValue = userAttribute.ItemInt("AssetFuelUOM");
                                    if (!savedValue.equals(FuelUOMDropDown.GetValue())) {
                                        userAttribute.SettingName = "AssetFuelUOM";
                                        userAttribute.Value = String.valueOf(FuelUOMDropDown.GetValue());
                                        userAttribute.Store();
                                    }
                                    // A fresh UserAttributes instance sends the stored settings to
                                    // the server after both comparisons.
                                    new UserAttributes().SaveUserAttributeDetailToServer();
                                    // With Track Time off, the flow goes straight to the
                                    // confirmation. With it on, the confirmation waits for the
                                    // TimeEntry save.
                                    if (TrackTimeCheckBox.GetValue()) {
                                        // If start and end still match once the save succeeds, the
                                        // end is pushed one more minute and rewritten with the local
                                        // formatter. Duration is not recomputed and keeps the
                                        // minute count taken before the save.
                                        if (startTime.equalsIgnoreCase(finalEndTime[0])) {
                                            Date lDate = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(finalEndTime[0]);
                                            Calendar cal = Calendar.getInstance();
                                            cal.setTime(lDate);
                                            cal.add(Calendar.MINUTE, 1);
                                            finalEndTime[0] = localEndDateTimeFormatter.format(cal.getTime());
                                        }
                                        // The TimeEntry gets the local start and end strings and
                                        // the minute count worked out before the save.
                                        // WorkDoneOnEntityType and ModuleName both take the asset
                                        // work-done type.
                                        TimeEntry timeEntry = new TimeEntry();
                                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType();
                                        timeEntry.ModuleName = Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType();
                                        timeEntry.WorkDoneOnEntityID = selectedAssetID;
                                        timeEntry.EntityName = AssetName;
                                        timeEntry.Notes = Notes;
                                        timeEntry.Duration = String.valueOf(diffInMins);
                                        timeEntry.EndTime = finalEndTime[0];
                                        timeEntry.EntryDate = new Date();
                                        timeEntry.StartTime = startTime;
                                        timeEntry.CreatedBy = Global.UserDetails.UserID;
                                        // These identifiers are the same for every entry this form
                                        // creates. Only AppEntityID and EntitySubID change, and
                                        // both are set to the new fuel transaction ID.
                                        timeEntry.SubEntityType = "U";
                                        timeEntry.AppTimeEntryID = 0L;
                                        timeEntry.AppEntityID=fuelTransactionId;
                                        timeEntry.TimeEntryID = null;
                                        timeEntry.EntitySubID=fuelTransactionId;
                                        timeEntry.IsCache=true;
                                        timeEntry.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String response) {
                                                // A TimeEntry failure leaves the fuel transaction
                                                // stored and the form filled, so submitting again
                                                // stores a second fuel transaction.
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), response, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, i) -> dialog.dismiss());
                                                Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "SaveAssetFueling()OnFailure:" + response);
                                            }
                                            @Override
                                            public void OnSuccess(JSONObject timeEntryResponse) {
                                                try {
                                                    if (Helper.IsResponseHasNoError(timeEntryResponse)) {
                                                        LoadingDialog.HideProgress();
                                                        // The confirmation shows the message from the fuel
                                                        // transaction response, not the time entry response.
                                                        // The form resets only when the user dismisses the
                                                        // dialog.
                                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("INFO"), Helper.GetResponseMessageString(response), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                                            SelectedAsset=null;
                                                            AssetScanControl.SetValue("");
                                                            VolumeTextInput.SetValue("");
                                                            HourMeterTextInput.SetValue("");
                                                            TrackTimeCheckBox.SetValue(false);
                                                            ViewBinding.assetFuelTimerLayout.setVisibility(View.GONE);
                                                            ViewBinding.assetFuelTimerClock.setVisibility(View.GONE);
                                                            // A new page-open timestamp is taken so the next
                                                            // transaction starts from now.
                                                            StartTransactionDateTime=new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());
                                                            StartTimePicker.SetText("");
                                                            EndTimePicker.SetText("");
                                                            CommentsTextArea.SetValue("");
                                                            // The check compares against the lower-cased STOP
                                                            // label, ignoring case. It matches while the timer
                                                            // runs, so the clock is stopped before the caption
                                                            // goes back to START.
                                                            if (TimerStartButton.getText().toString().equalsIgnoreCase(Helper.GetLabelFromEnglishText("STOP").toLowerCase()))
                                                                TimerControl.StopTimer();
                                                            TimerStartButton.setText(Helper.GetLabelFromEnglishText("START").toUpperCase());
                                                            dialog.dismiss();
                                                        });
                                                    } else {
                                                        LoadingDialog.HideProgress();
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, timeEntryResponse);
                                                    }
                                                } catch (Exception ex) {
                                                    LoadingDialog.HideProgress();
                                                    Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "SaveAssetFueling(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            }
                                        };
                                        // This save starts only after the fuel transaction has
                                        // succeeded, because it needs the new ID.
                                        timeEntry.Store();
                                    } else {
                                        LoadingDialog.HideProgress();
                                        // Same reset as after a tracked save. Both copies must be
                                        // kept in step when fields are added to the form.
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("INFO"), Helper.GetResponseMessageString(response), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                            SelectedAsset=null;
                                            AssetScanControl.SetValue("");
                                            VolumeTextInput.SetValue("");
                                            HourMeterTextInput.SetValue("");
                                            TrackTimeCheckBox.SetValue(false);
                                            ViewBinding.assetFuelTimerLayout.setVisibility(View.GONE);
                                            ViewBinding.assetFuelTimerClock.setVisibility(View.GONE);
                                            StartTransactionDateTime=new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());
                                            StartTimePicker.SetText("");
                                            EndTimePicker.SetText("");
                                            CommentsTextArea.SetValue("");
                                            if (TimerStartButton.getText().toString().equalsIgnoreCase(Helper.GetLabelFromEnglishText("STOP").toLowerCase()))
                                                TimerControl.StopTimer();
                                            TimerStartButton.setText(Helper.GetLabelFromEnglishText("START").toUpperCase());
                                            dialog.dismiss();
                                        });
                                    }
                                } else {
                                    // A response that carries an error is shown to the user, and
                                    // the form keeps what was entered.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "SaveAssetFueling(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    fuelTransaction.Store();

                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "SaveAssetFueling():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            // The submit button posts to SaveAssetFueling; nothing else in this class calls that
            // handler.
            ViewBinding.assetFuelSubmitBtn.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, SaveAssetFueling);
            // Reapplies the saved unit once the control exists. Here the one-argument ItemInt is
            // used, not the default-0 form used when the control was created.
            FuelUOMDropDown.SetValue(new UserAttributes().ItemInt("AssetFuelUOM"), null);

            // Where the user may not disable location capture, the checkbox is hidden. Otherwise
            // it is shown and ticked, so coordinates are attached unless the user unticks it.
            if( !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)){
                BesideAssetCheckBox.setVisibility(View.GONE);
            }else {
                BesideAssetCheckBox.setVisibility(View.VISIBLE);
                BesideAssetCheckBox.SetValue(true);
            }
        } catch (Exception ex) {
            // A failure during setup is only logged, and the method still returns the binding
            // root.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Looks the scanned ID up through Asset.Item. A match puts its display name in the control,
     * while a zero, null or unknown ID clears the control and shows the wrong-asset message.
     * SelectedAsset is set to null first, so a failed scan never leaves the previous asset in it.
     */
    public void AssetScanCallBack(Long selectedValue) {
        try {
            SelectedAsset = null;
            if (Helper.IsNotNullOrZero(selectedValue)) {
                SelectedAsset = new Asset().Item(selectedValue);
                if (SelectedAsset != null && Helper.IsNotNullOrZero(SelectedAsset.AssetID))
                    AssetScanControl.SetValue(SelectedAsset.DisplayName);
                else {
                    SelectedAsset = null;
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the pump list through FuelSystemPump.List and shows the name of the first pump whose
     * EquipmentID equals the scanned ID. A non-positive ID, a failed fetch or no match shows the
     * wrong-pump message. An empty or null list shows nothing and leaves the control as it was.
     */
    public void FuelPumpScanCallBack(long SelectedEquipmentId){
        try{

            if(SelectedEquipmentId>0){

                FuelSystemPump fuelPump =new FuelSystemPump();
                fuelPump.CallBack=new CustomCallBack() {
                    @Override
                    public void OnFailure(String response) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        List<FuelSystemPump> Response = (List<FuelSystemPump>)data;
                        if (Helper.IsNotNullList(Response)) {
                            // Pumps without an EquipmentID are skipped, and findFirst keeps the
                            // first of any pumps that share the ID.
                            FuelSystemPump SelectedPump =  Response.stream().filter(p -> p.EquipmentID!=null && p.EquipmentID == SelectedEquipmentId).findFirst().orElse(null);
                            if(SelectedPump!=null){
                                FuelPumpControl.SetValue(SelectedPump.Name);
                            }else{
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
                            }
                        }
                    }
                };
                fuelPump.List();
            }else{
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "FuelPumpScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Works like the pump callback but for tanks, and also logs a failed fetch. A tank matches
     * when its EquipmentID is non-zero and equals the scanned ID; the two are compared with equals
     * on the boxed values.
     */
    public void FuelTankScanCallBack(Long selectedEquipmentId){

        try{

            if(selectedEquipmentId>0){

                FuelSystemTank tank=new FuelSystemTank();
                tank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String response) {
                        Helper.WriteToLog(Constants.AlertType.Error,"AssetFueling","Create()OnFailure:"+response);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        List<FuelSystemTank> listFuelSystemTank = (List<FuelSystemTank>)data;
                        if (Helper.IsNotNullList(listFuelSystemTank)) {
                            FuelSystemTank fuelSystemTankItem = listFuelSystemTank.stream().filter(e -> Helper.IsNotNullOrZero(e.EquipmentID) &&  e.EquipmentID.equals(selectedEquipmentId)).findFirst().orElse(null);
                            if (fuelSystemTankItem!= null) {
                                FuelTankControl.SetValue(fuelSystemTankItem.Name);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }
                        }
                    }
                };
                tank.List();
            }else{
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "FuelTankScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The superclass runs first, and then Helper.ClearViews is given the binding root. The binding
     * field itself is not reset here.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
