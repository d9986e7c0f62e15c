/*
 * A Fragment screen that adds meal-break time entries to one timesheet, or edits a single existing
 * entry. onCreateView loads the timesheet named by the TimesheetID argument and builds the
 * controls. If a CurrentTimeEntry JSON argument is present, the screen edits that one entry and
 * hides the date picker. Otherwise the user picks any number of dates within the timesheet's
 * range. The save handler checks the inputs, turns the 12-hour start time into 24-hour start and
 * end times, and stores entries. In add mode each date is first sent through an overlap check, and
 * its callback stores the new entry. The handler reads the fields set during setup and the
 * duration item kept by the spinner listener.
 */
package com.gc.qtc.view.Timesheet;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagemealbreakBinding;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.SelectDateMultiSelectControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * The class needs API 24 or higher, and onCreateView additionally needs API 30.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageTimesheetMealBreak extends Fragment {
    private ManagemealbreakBinding ViewBinding;
    private TimeSelectAutoComplete MealBreakStartingAtSelectControl;
    private AppCompatSpinner MealBreakDurationSelectControl;
    /**
     * This stays null in edit mode because it is only assigned in the add branch. The save handler
     * uses that null to choose between the per-date path and the single-entry path.
     */
    private SelectDateMultiSelectControl MealBreakDateSelectControl;
    /**
     * Assigned only by the spinner's item-selected listener. The save handler reads its ItemValue,
     * which is empty for the blank first list item.
     */
    private DropdownItem SelectedMealbreakDuration;
    /**
     * Null when the argument is missing, non-numeric or zero. Setup stops early in that case.
     */
    private TimeSheet ActiveTimeSheet;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.managemealbreak, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, "Meal Break", "Timesheet Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Read the parameters passed to this fragment
            Bundle arguments = this.getArguments();

            // TimesheetID arrives as a String. A non-numeric value makes Long.valueOf throw, which
            // the outer catch logs.
            if (arguments != null && arguments.containsKey("TimesheetID")) {
                Long TimeSheetId = Long.valueOf(arguments.getString("TimesheetID"));
                if(Helper.IsNotNullOrZero(TimeSheetId)) {
                    ActiveTimeSheet = new TimeSheet().Item(TimeSheetId);
                }
            }

            //check TimeSheet exists or not
            if (ActiveTimeSheet == null) {
                // With no timesheet the user is sent back to the Timesheet menu. The bare root is
                // returned, so none of the controls below get set up.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
                MenuAdapter.NavigateToMenu("Timesheet");
                return ViewBinding.getRoot();
            }

            //Set Page description
            ViewBinding.MealBreakPageDescription.setText("Select the days in this time sheet to add meal break to. Then select the start time and duration of the break.");

            // Add mode uses a fresh TimeEntry, so the later reads of StartTimeFormatted and
            // DurationMinutes run the same way in both modes.
            TimeEntry CurrentTimeEntry = new TimeEntry();
            // arguments cannot be null here, because ActiveTimeSheet is only set when arguments is
            // non-null.
            if (arguments.containsKey("CurrentTimeEntry")) {
                Gson g = new Gson();
                CurrentTimeEntry = g.fromJson(arguments.getString("CurrentTimeEntry"), TimeEntry.class);
                // Edit mode works on one known entry, so the date choice is hidden and the entry's
                // own EntryDateF is used at save.
                ViewBinding.MealBreakDateSelectControl.setVisibility(View.GONE);
            } else {
                // The pre-formatted start date is used when present. Otherwise the raw StartDate
                // is converted to PreferredDateFormat. The two values bound the dates the picker
                // offers.
                String MinEntryDate =  Helper.IsNotNullOrEmpty(ActiveTimeSheet.StartDateF) ? ActiveTimeSheet.StartDateF : Helper.ConvertDateFormat(ActiveTimeSheet.StartDate, Constants.PreferredDateFormat);
                String MaxEntryDate =  Helper.IsNotNullOrEmpty(ActiveTimeSheet.EndDateF) ? ActiveTimeSheet.EndDateF : Helper.ConvertDateFormat(ActiveTimeSheet.EndDate, Constants.PreferredDateFormat);
                MealBreakDateSelectControl = ViewBinding.MealBreakDateSelectControl;
                MealBreakDateSelectControl.Create("Select Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, MinEntryDate, MaxEntryDate);
            }

            //Set MealBreakStartingAtSelectControl
            MealBreakStartingAtSelectControl = ViewBinding.MealBreakStartingAtSelectControl;
            // The default of 12:00 PM applies when the entry has no formatted start time. Either
            // way the text must be in the "hh:mm aa" form that the save handler parses.
            MealBreakStartingAtSelectControl.Create("Starting At", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, CurrentTimeEntry.StartTimeFormatted.isEmpty() ? "12:00 PM" : CurrentTimeEntry.StartTimeFormatted, false, null);

            SingleselectDropdownBinding TimeEntryMealBreakDurationBinding = ViewBinding.TimeEntryMealBreakDuration;

            MealBreakDurationSelectControl = TimeEntryMealBreakDurationBinding.SingleSelectSpinner;

            TimeEntryMealBreakDurationBinding.CaptionText.setVisibility(View.GONE);
            // The first item is blank so that nothing is chosen at first, and save rejects it.
            // Values are minute counts as strings, later read with Integer.parseInt.
            String MealBreakDurationJson = "[{\"Text\":\"\",\"Value\":\"\"},{\"Text\":\"15 Minutes\",\"Value\":\"15\"},{\"Text\":\"30 Minutes\",\"Value\":\"30\"},{\"Text\":\"45 Minutes\",\"Value\":\"45\"},{\"Text\":\"60 Minutes\",\"Value\":\"60\"}]";
            ObjectMapper mapper = new ObjectMapper();
            // Jackson builds the DropdownItem list from the JSON. The rest of the code reads each
            // item's ItemValue as the minute count.
            List<DropdownItem> MealBreakDurationList = mapper.readValue(MealBreakDurationJson, new TypeReference<List<DropdownItem>>() {});
            // The adapter shows each DropdownItem through its toString in both the closed spinner
            // and its drop-down.
            ArrayAdapter<DropdownItem> MealBreakDurationAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, MealBreakDurationList);
            MealBreakDurationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// Specify the layout to use when the list of choices appears
            MealBreakDurationSelectControl.setAdapter(MealBreakDurationAdapter);// Apply the adapter to the spinner
            MealBreakDurationSelectControl.setSelection(0);

            MealBreakDurationSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The chosen item is kept in a field because the save handler runs later and
                    // reads it from there.
                    SelectedMealbreakDuration = (DropdownItem)adapterView.getItemAtPosition(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Tapping the arrow image opens the spinner just as tapping the spinner itself would.
            ViewBinding.TimeEntryMealBreakDuration.DropDownImage.setOnClickListener(v-> MealBreakDurationSelectControl.performClick());

            //SetSelected duration onEdit
            if(CurrentTimeEntry.DurationMinutes > 0) {
                // This is an effectively final copy so the lambda can capture it, since
                // CurrentTimeEntry was reassigned above.
                TimeEntry FinalCurrentTimeEntry1 = CurrentTimeEntry;
                DropdownItem selectedValue = CollectionUtils.find(MealBreakDurationList, item ->
                        Objects.equals(item.ItemValue, String.valueOf(FinalCurrentTimeEntry1.DurationMinutes)));
                int selectedIndex = selectedValue != null ? MealBreakDurationList.indexOf(selectedValue) : 0;
                MealBreakDurationSelectControl.setSelection(selectedIndex);
            }

            // Same reason: the save lambda below captures and changes this entry in edit mode.
            TimeEntry FinalCurrentTimeEntry = CurrentTimeEntry;
            // The Handler callback runs when SAVE is pressed.
            ViewBinding.MealBreakSaveButton.Create("SAVE", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                try {
                    // The checks run in a fixed order: dates (add mode only), empty start time,
                    // start time format, blank duration. The first one that fails shows its
                    // message and stops the save.
                    if((MealBreakDateSelectControl != null) && (Helper.IsNullOrEmptyList(MealBreakDateSelectControl.GetValue()))) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select date."));
                        return false;
                    }else if (MealBreakStartingAtSelectControl.GetText().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select meal break start time."));
                        return false;
                    }else if(!Helper.IsValidTime(MealBreakStartingAtSelectControl.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter/select valid meal break start time."));
                        return false;
                    }else if (SelectedMealbreakDuration.ItemValue.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select meal break duration."));
                        return false;
                    }

                    // The progress dialog is hidden in each response callback below, on both
                    // success and failure.
                    LoadingDialog.ShowProgress("");
                    TimeEntry currentTimeEntry;

                    // Add-mode path: one overlap request is made for each selected date, and only
                    // when the check passes is a new entry stored.
                    if((MealBreakDateSelectControl != null) && (MealBreakDateSelectControl.GetValue().size() > 0)) {
                        List<DropdownItem> SelectedEntryDates = MealBreakDateSelectControl.GetValue();
                        for (int i = 0; i<SelectedEntryDates.size(); i++) {
                            DropdownItem SelectedArrivalDates = SelectedEntryDates.get(i);
                            currentTimeEntry = new TimeEntry();
                            // The picker's date text in PreferredDateFormat is re-formatted into
                            // the SQL date format used for StartTime and EndTime.
                            String MealBreakEntryDate = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(SelectedArrivalDates.ItemValue),
                                    Constants.DateFormats.SqlDate.GetDateFormat());
                            // The 12-hour text becomes 24-hour text, for example "01:30 PM"
                            // becomes "13:30".
                            String MealBreakEntryStartTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(MealBreakStartingAtSelectControl.GetText()));
                            Calendar MealBreakEntryEndTimeCalendar = Calendar.getInstance();
                            // The end time is the start plus the chosen minutes, for example 13:30
                            // plus 45 gives 14:15. Only the time of day is kept, so 23:30 plus 60
                            // gives "00:30" while the entry date stays the same.
                            MealBreakEntryEndTimeCalendar.setTime(new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(MealBreakEntryStartTime));
                            MealBreakEntryEndTimeCalendar.add(Calendar.MINUTE, Integer.parseInt(SelectedMealbreakDuration.ItemValue));
                            String MealBreakEntryEndTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(MealBreakEntryEndTimeCalendar.getTime());
                            // The location is read once per date. When it is null, the Latitude
                            // and Longitude of the stored entry are null.
                            Location LastKnowLocation = Helper.GetLastKnownLocation();
                            // This asks whether the date's start and end times clash with existing
                            // entries. The answer arrives in the callback assigned below.
                            currentTimeEntry.TimeEntryOverlap(MealBreakEntryDate, MealBreakEntryStartTime, MealBreakEntryEndTime);
                            // The loop index is captured so the store callback can tell whether
                            // this is the last selected date.
                            final int Index=i;
                            currentTimeEntry.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object response) {
                                    try {
                                        // An empty Message means no overlap. Any other text is
                                        // shown as an error, and nothing is stored for that date.
                                        String Message = (new JSONObject(response.toString())).getString("Message");
                                        if(Message.isEmpty()) {
                                            // A new TimeEntry with a null TimeEntryID is built for
                                            // each date, so no existing entry is reused.
                                            TimeEntry currentTimeEntry = new TimeEntry();
                                            currentTimeEntry.TimeEntryID = null;
                                            // When the timesheet's ID is null or zero, 0 is
                                            // stored.
                                            currentTimeEntry.TimesheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID.longValue() : 0;
                                            currentTimeEntry.Name = Global.UserDetails.UserName;
                                            // StartTime and EndTime take the form of the SQL date,
                                            // a literal "T", then the 24-hour time.
                                            currentTimeEntry.StartTime = MealBreakEntryDate + "T" + MealBreakEntryStartTime;
                                            currentTimeEntry.EndTime = MealBreakEntryDate + "T" + MealBreakEntryEndTime;
                                            currentTimeEntry.Duration = SelectedMealbreakDuration.ItemValue;
                                            currentTimeEntry.PhaseCodeID = null;
                                            currentTimeEntry.RepairTypeID = null;
                                            currentTimeEntry.IsToBeDeleted = false;
                                            currentTimeEntry.EntitySubID = null;
                                            currentTimeEntry.WorkDoneOnEntityID = null;
                                            // The entry is tagged as a meal break and carries no
                                            // phase code, repair type or work-done entity.
                                            currentTimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.MealBreak.GetTimeEntryWorkDoneType();
                                            currentTimeEntry.UserID = Global.UserDetails.UserID;
                                            currentTimeEntry.Latitude = LastKnowLocation != null ? LastKnowLocation.getLatitude() : null;
                                            currentTimeEntry.Longitude = LastKnowLocation != null ? LastKnowLocation.getLongitude() : null;
                                            currentTimeEntry.Notes = "Meal break.";
                                            // The result of the store is handled in the callback
                                            // assigned next.
                                            currentTimeEntry.Store();
                                            currentTimeEntry.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(JSONObject response) {
                                                    try {
                                                        // The progress dialog is hidden on every store
                                                        // response, not just the last one.
                                                        LoadingDialog.HideProgress();;
                                                        // Success means HasError is present and false, or
                                                        // Message is empty. Otherwise the server's Message
                                                        // is shown.
                                                        if((response.has("HasError") && !response.getBoolean("HasError")) || response.getString("Message").isEmpty()) {
                                                            // Only the response carrying the last index shows
                                                            // the success message and navigates back. For
                                                            // example, with 3 dates that is Index 2. Successes
                                                            // for earlier dates are silent.
                                                            if(Index + 1 == SelectedEntryDates.size()) {
                                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Meal break saved successfully."));
                                                                // The original arguments are passed on, so the
                                                                // time-entries screen gets the same TimesheetID.
                                                                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", arguments);
                                                            }
                                                        } else
                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Message"));
                                                    } catch (Exception ex) {
                                                        // JSON errors in the response are logged and not
                                                        // shown to the user.
                                                        LoadingDialog.HideProgress();;
                                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "SaveTimeEntry(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                }

                                                @Override
                                                public void OnFailure(String error) {
                                                    LoadingDialog.HideProgress();;
                                                    // The failure text is shown in an alert with a
                                                    // single Ok button that closes it.
                                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), error, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> dialog.dismiss());
                                                    Helper.WriteToLog(Constants.AlertType.Error, "ManagManageTimesheetMealBreakeTimeEntry", "SaveMealBreak()" + "OnFailure:" + error);
                                                }
                                            };
                                        } else {
                                            // This branch means the overlap check returned a
                                            // Message, which is shown as the error text.
                                            LoadingDialog.HideProgress();;
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Message);
                                        }
                                    } catch (Exception ex) {
                                        LoadingDialog.HideProgress();;
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "SaveMealBreak()" +"OnFailure:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // A failed overlap request is only logged and no dialog is
                                    // shown, so the user sees only the progress dialog close.
                                    LoadingDialog.HideProgress();;
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "SaveTimeEntry()" + "OnFailure:" + error);
                                }
                            };
                        }
                    } else {
                        // Edit-mode path: no overlap check is made. The entry passed in as JSON is
                        // updated in place and keeps whatever TimeEntryID it arrived with.
                        currentTimeEntry = new TimeEntry();
                        // The date comes from the entry's EntryDateF, not from a picker, since the
                        // picker is hidden in this mode.
                        String MealBreakEntryDate = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(FinalCurrentTimeEntry.EntryDateF),
                                Constants.DateFormats.SqlDate.GetDateFormat());
                        // The start and end times are worked out exactly as in the add path, for
                        // example "12:00 PM" with 15 minutes gives 12:00 and 12:15.
                        String MealBreakEntryStartTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(MealBreakStartingAtSelectControl.GetText()));
                        Calendar MealBreakEntryEndTimeCalendar = Calendar.getInstance();
                        MealBreakEntryEndTimeCalendar.setTime(new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(MealBreakEntryStartTime));
                        MealBreakEntryEndTimeCalendar.add(Calendar.MINUTE, Integer.parseInt(SelectedMealbreakDuration.ItemValue));
                        String MealBreakEntryEndTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(MealBreakEntryEndTimeCalendar.getTime());
                        Location LastKnowLocation = Helper.GetLastKnownLocation();

                        // All the same fields as in the add path are overwritten, so the entry
                        // becomes a meal break even if it was another type before.
                        FinalCurrentTimeEntry.TimesheetID = Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID.longValue() : 0;
                        FinalCurrentTimeEntry.Name = Global.UserDetails.UserName;
                        FinalCurrentTimeEntry.StartTime = MealBreakEntryDate + "T" + MealBreakEntryStartTime;
                        FinalCurrentTimeEntry.EndTime = MealBreakEntryDate + "T" + MealBreakEntryEndTime;
                        FinalCurrentTimeEntry.Duration = SelectedMealbreakDuration.ItemValue;
                        FinalCurrentTimeEntry.PhaseCodeID = null;
                        FinalCurrentTimeEntry.RepairTypeID = null;
                        FinalCurrentTimeEntry.IsToBeDeleted = false;
                        FinalCurrentTimeEntry.EntitySubID = null;
                        FinalCurrentTimeEntry.WorkDoneOnEntityID = null;
                        FinalCurrentTimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.MealBreak.GetTimeEntryWorkDoneType();
                        FinalCurrentTimeEntry.UserID = Global.UserDetails.UserID;
                        FinalCurrentTimeEntry.Latitude = LastKnowLocation != null ? LastKnowLocation.getLatitude() : null;
                        FinalCurrentTimeEntry.Longitude = LastKnowLocation != null ? LastKnowLocation.getLongitude() : null;
                        FinalCurrentTimeEntry.Notes = "Meal break.";
                        // The store result is handled by the callback assigned next.
                        FinalCurrentTimeEntry.Store();
                        FinalCurrentTimeEntry.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject response) {
                                try {
                                    LoadingDialog.HideProgress();;
                                    // Success follows the same test as in the add path. Here a
                                    // single entry is saved, so success always shows the message
                                    // and navigates back.
                                    if((response.has("HasError") && !response.getBoolean("HasError")) || response.getString("Message").isEmpty()) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Meal break saved successfully."));
                                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", arguments);
                                    } else
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, response.getString("Message"));
                                } catch (Exception ex) {
                                    LoadingDialog.HideProgress();;
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "SaveTimeEntry(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                LoadingDialog.HideProgress();;
                                // A failed store shows the error text in an alert and logs it.
                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), error, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> dialog.dismiss());
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "SaveMealBreak()" + "OnFailure:" + error);
                            }
                        };
                    }
                } catch (Exception ex) {
                    // Parse failures in the save handler end up here and are only logged. For
                    // example, a date that does not match PreferredDateFormat would do this.
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                // Returning false from the Handler callback lets the Handler's own handleMessage
                // run too.
                return false;
            }));

            ViewBinding.MealBreakCancelButton.Create("CANCEL", "", "", 250f, 0, null, 0, null, false, new Handler(message -> {
                try {
                    // Cancel goes back to the time-entries screen with the same arguments and
                    // saves nothing.
                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", arguments);
                }  catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
        } catch (Exception ex) {
            // Any failure during setup is logged, and the root view is still returned, even if
            // only some controls were set up.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetMealBreak", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
}
