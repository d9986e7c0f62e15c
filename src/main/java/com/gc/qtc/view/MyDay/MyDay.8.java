package com.gc.qtc.view.MyDay;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for the current My Day job: shift start and end times, meal break, job task and shift
 * inspections. Each handler that takes a Message returns false.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {

    private MydayBinding ViewBinding;
    private Equipment SelectedEquipment;

    private static final String MYDAY_PAGE_CALLED_FROM = "MyDay";
    private String UserAttrMyDayConfig = "";
    private MyDayJobs CurrentMyDayJob;

    /**
     * Builds the end timestamp as "<date>T<time>" and starts the "End" inspection with it. Where
     * it is read from depends on the MyDayEditTime permission: the editable date and time fields,
     * or the read-only shift end text view.
     */
    private boolean endShiftInspection(Message m) {
        String newDateTime = "";


        MobileUserPermission mobileUserPermission = new MobileUserPermission();
        if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            try {
                // A fixed locale, so parsing the typed time does not depend on the device locale.
                SimpleDateFormat fmt = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
                Date myDate = fmt.parse(ViewBinding.myDayEndTimeAutoComplete.GetText());

                // The time is parsed with HourWithMinutes and written back with Hour24WithMinutes.
                // The date and the time are joined with a literal "T".
                newDateTime = ViewBinding.myDayEndDateTextBox.GetDateValue() + "T" + Helper.ConvertDateFormat(myDate, Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
            } catch (ParseException e) {
                // In this branch a bad time is not logged. It leaves the handler as an unchecked
                // exception.
                throw new RuntimeException(e);
            }

        } else {
            try {
                newDateTime = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat)
                        + "T" + Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()),
                        Constants.DateFormats.HourWithMinutes.GetDateFormat());
            } catch (ParseException e) {
                // In this branch a bad time is only logged. newDateTime stays "", and
                // StartInspection below still runs with it.
                Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "onCreateView():" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
            }
        }
        String inspectionMode = "End";
        StartInspection(newDateTime, inspectionMode);
        return false;
    }
    private boolean navigateToEndInspectionDetails(Message m) {
        Global.BackButtonLink = MYDAY_PAGE_CALLED_FROM;
        Bundle b = new Bundle();
        b.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
        // CurrentMyDayJob must be non-null here. Only the job id goes in as a long; the inspection
        // id goes in as a string.
        b.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
        b.putString("CurrInspectionPerformedID", String.valueOf(CurrentMyDayJob.ShiftEndInspectionPerformedID));
        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", b);
        return false;
    }

    /**
     * The icon's content description holds the current state. "collapse" (any case) means the
     * section is open, so it gets hidden. Any other value opens it. A null description throws, and
     * the exception is logged.
     */
    private void toggleTireTransactions(ImageView icon, View b) {
        try {
            if (icon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                ViewBinding.myDayTireTransactionsExpandableControl.SetIcon("expand");
                ViewBinding.myDayTireTransactionsMainContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.myDayTireTransactionsExpandableControl.SetIcon("collapse");
                ViewBinding.myDayTireTransactionsMainContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    private boolean openTireReading(Message m) {

        // Only SelectedEquipment is checked. CurrentMyDayJob is assumed to be set.
        if (SelectedEquipment != null) {
            Bundle bundle = new Bundle();
            // Pass data to the fragment if required
            bundle.putLong("EquipmentId", SelectedEquipment.EquipmentID);
            bundle.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
            bundle.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
            SubMenuAdapter.NavigateToSubMenu("TireReadingManage", bundle);
        } else {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter or select proper equipment."));
        }
        return false;
    }

    private void toggleMealBreak(ImageView icon, View b) {
        try {
            if (icon.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                ViewBinding.myDayMealBreakExpandableControl.SetIcon("expand");
                ViewBinding.myDayMealBreakMainContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.myDayMealBreakExpandableControl.SetIcon("collapse");
                ViewBinding.myDayMealBreakMainContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    private boolean saveMealBreakStart(Message m) {
        try {
            // A valid time is stored and shows the delete button. An invalid or empty entry does
            // not keep the old value: it clears the stored start time and saves that.
            if (Helper.IsValidTime(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText())) {
                CurrentMyDayJob.MealBreakStartTime = ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText();
                CurrentMyDayJob.Store();
                ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
            } else {
                CurrentMyDayJob.MealBreakStartTime = "";
                CurrentMyDayJob.Store();

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "Meal Break Start time OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean saveMealBreakEnd(Message m) {
        try {
            // Same rule as the start time: an invalid entry clears and saves the stored end time.
            if (Helper.IsValidTime(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                CurrentMyDayJob.MealBreakEndTime = ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText();
                CurrentMyDayJob.Store();
                ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
            } else {
                CurrentMyDayJob.MealBreakEndTime = "";
                CurrentMyDayJob.Store();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "Meal Break End time OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    /**
     * The one-tap flow for users without edit-time permission. The start button gives way to the
     * end button, and the start time is stored right away.
     */
    private boolean setMealBreakStartLabel(Message m) {
        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal break start time", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", Helper.GetIncrementedTime(Boolean.FALSE), R.style.ListItemValueTextStyle, 0.7f, "left", "", Boolean.FALSE, null, null);
        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.VISIBLE);
        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
        CurrentMyDayJob.MealBreakStartTime = Helper.GetIncrementedTime(Boolean.FALSE);
        CurrentMyDayJob.Store();
        return false;
    }

    private boolean setMealBreakEndLabel(Message m) {
        // The end label shows the stored start time and the new end time as one range. That is why
        // the separate start label is removed next.
        ViewBinding.myDayEndMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + Helper.GetIncrementedTime(Boolean.FALSE), R.style.ListItemValueTextStyle, 0.7F, "left", "", Boolean.FALSE, null, null);
        ViewBinding.myDayEndMealBreakTimeLabel.setVisibility(View.VISIBLE);
        ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
        CurrentMyDayJob.MealBreakEndTime = Helper.GetIncrementedTime(Boolean.FALSE);
        CurrentMyDayJob.Store();
        return false;
    }

    private boolean saveJobTask(Message m) {
        // Runs only when the user's My Day config string contains the JT name. This is a substring
        // match.
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            if (ViewBinding.myDayJobtaskPicker.GetItem() != null && Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                ViewBinding.jobtaskShiftText.setText("Shift Time - " + ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.jobtaskShiftText.setText("");
                ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
            }
            // The job is updated only when it exists and a non-zero job task is picked. The shift
            // text above is refreshed in every case.
            if (CurrentMyDayJob != null && Helper.IsNotNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                CurrentMyDayJob.JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                CurrentMyDayJob.JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();

                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    // The end date and time come from the same two sources as in
                    // endShiftInspection, chosen by the same permission check.
                    CurrentMyDayJob.ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                    CurrentMyDayJob.EndWorkDateTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                } else {
                    try {
                        CurrentMyDayJob.ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);

                        CurrentMyDayJob.EndWorkDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    } catch (ParseException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "onCreateView():" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
                    }
                }

                // A zero or empty cost code does not overwrite the stored one. Clearing the picker
                // therefore keeps the previous cost code.
                if (Helper.IsNotNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue()))
                    CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
                // Empty work details default to the job task name. The text area is filled too, so
                // the screen matches what gets stored.
                if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                    ViewBinding.detailsOfWorkTextArea.SetValue(ViewBinding.myDayJobtaskPicker.GetText());
                }
                CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();
                CurrentMyDayJob.Store();
            }
        }
        return false;
    }
    /**
     * Both stored meal times are cleared in either permission mode. Only the way the screen is
     * reset differs: editable fields are blanked, or the labels are removed and the start button
     * is shown again.
     */
    private boolean clearMealBreak(Message m) {
        LoadingDialog.ShowProgress("");
        MobileUserPermission mobileUserPermission = new MobileUserPermission();
        if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            ViewBinding.myDayMealBreakStartTimeAutoComplete.SetText("");
            ViewBinding.myDayMealBreakEndTimeAutoComplete.SetText("");
        } else {
            ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
            ViewBinding.myDayEndMealBreakTimeLabel.removeAllViews();
            ViewBinding.myDayStartMealBreakBtn.setVisibility(View.VISIBLE);
            ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
        }
        ViewBinding.deleteMealBreakButton.setVisibility(View.GONE);
        CurrentMyDayJob.MealBreakStartTime = "";
        CurrentMyDayJob.MealBreakEndTime = "";
        CurrentMyDayJob.Store();
        LoadingDialog.HideProgress();
        return false;
    }

    private boolean clearInspectionSettings(Message m) {
        LoadingDialog.ShowProgress("");
        new UserAttributes();
        // One instance is reused. SettingName is changed before each Delete, so all four start and
        // end inspection settings get removed.
        UserAttributes u= new UserAttributes();
        u.SettingName = "ShiftStartInspectionTemplateName";
        u.Delete();
        u.SettingName = "ShiftStartInspectionPerformedID";
        u.Delete();
        u.SettingName = "ShiftEndInspectionTemplateName";
        u.Delete();
        u.SettingName = "ShiftEndInspectionPerformedID";
        u.Delete();
        // Validation runs again once the inspection settings are gone.
        IsValid();
        return false;
    }

    private boolean showEndDatePartFromSwitch(Message m) {
        {
            // Switching and submitting share this layout change. They differ only in the flag
            // passed to validation and in which button is shown: save task or submit.
            if (!ValidateCompleteMyDaySwitchTask(Boolean.FALSE)) {
                return false;
            }

            ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
            ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
            ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
            ViewBinding.saveTaskButton.setVisibility(View.VISIBLE);
            ViewBinding.completeMyDayButton.setVisibility(View.GONE);
            ViewBinding.switchTaskButton.setVisibility(View.GONE);
        }
        return false;
    }
    private boolean showEndDatePartFromSubmit(Message m) {
        {
            if (!ValidateCompleteMyDaySwitchTask(Boolean.TRUE)) {
                return false;
            }

            ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
            ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
            ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
            ViewBinding.submitMyDayButton.setVisibility(View.VISIBLE);
            ViewBinding.completeMyDayButton.setVisibility(View.GONE);
            ViewBinding.switchTaskButton.setVisibility(View.GONE);
        }
        return false;
    }

    private void confirmCancelMyDay(DialogInterface dialog, int which) {
        // The job is reset before this page is opened again, so it reloads from the cleared state.
        ResetMyDay();
    SubMenuAdapter.NavigateToSubMenu("MyDay", null);
        dialog.dismiss();
    }
    private boolean cancelMyDay(Message m) {
        try {
            // Cancel works in two stages. From the end-date part it only goes back to the start
            // and content view. Otherwise it asks before cancelling the whole job.
            if (ViewBinding.myDayEndDatePartContainer.getVisibility() == View.VISIBLE) {
                ViewBinding.myDayStartDatePartContainer.setVisibility(View.VISIBLE);
                ViewBinding.myDayContentPartContainer.setVisibility(View.VISIBLE);
                ViewBinding.myDayEndDatePartContainer.setVisibility(View.GONE);
                ViewBinding.saveTaskButton.setVisibility(View.GONE);
                ViewBinding.submitMyDayButton.setVisibility(View.GONE);
                ViewBinding.completeMyDayButton.setVisibility(View.VISIBLE);
                ViewBinding.switchTaskButton.setVisibility(View.VISIBLE);
            } else {
                MessageBox.ShowAlertDialog("My Day Job", Helper.GetLabelFromEnglishText("Are you sure want to cancel this job?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, this::confirmCancelMyDay);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "CancelMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }
    private boolean closeMyDay(Message m) {
        try {

            // Closing the day and saving a task pass the same validation. They differ only in the
            // mode string given to SaveMyDayTask.
            if (!ValidateSubmitMyDaySaveTask(Boolean.TRUE)) {
                return false;
            }

            SaveMyDayTask("CompleteMyDay", Boolean.TRUE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "CloseMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }

    private boolean saveTask(Message m) {
        if (!ValidateSubmitMyDaySaveTask(Boolean.TRUE)) {
            return false;
        }

        SaveMyDayTask("SaveTask", Boolean.TRUE);
        return false;
    }

    private boolean saveNextTask(Message m) {
        // Uses a different validation than saveTask. When it passes, it shows the end-date part
        // with the save task button.
        if (!ValidateMyDayTask(Boolean.TRUE, Boolean.FALSE)) {
            return false;
        }

        ViewBinding.myDayStartDatePartContainer.setVisibility(View.GONE);
        ViewBinding.myDayContentPartContainer.setVisibility(View.GONE);
        ViewBinding.myDayEndDatePartContainer.setVisibility(View.VISIBLE);
        ViewBinding.saveNextTaskButton.setVisibility(View.GONE);
        ViewBinding.saveTaskButton.setVisibility(View.VISIBLE);
        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
        ViewBinding.switchTaskButton.setVisibility(View.GONE);

        return false;
    }


    private static boolean navigateToMyDay(Message m) {
        SubMenuAdapter.NavigateToSubMenu("MyDay", null);
        return false;
    }


    private boolean navigateToStartInspectionDetails(Message m) {
        Global.BackButtonLink = MYDAY_PAGE_CALLED_FROM;
        Bundle b = new Bundle();
        b.putString("PageCalledFrom", MYDAY_PAGE_CALLED_FROM);
        b.putLong("MyDayJobId", CurrentMyDayJob.AppMyDayJobID);
        b.putString("CurrInspectionPerformedID", String.valueOf(CurrentMyDayJob.ShiftStartInspectionPerformedID));
        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", b);
        return false;
    }

    private static boolean isCompletedJob(MyDayJobs myDayJob) {
        // Completed must be non-null. equals(true) is false for a false value.
        return myDayJob.Completed.equals(true);
    }

    private static boolean isCurrentMyDayJob(MyDayJobs myDayJob) {
        // The current fragment's arguments must hold MyDayJobId as a numeric string. Long.valueOf
        // throws if it is missing or not a number.
        return myDayJob.AppMyDayJobID == Long.valueOf(Global.CurrentFragment.getArguments().getString("MyDayJobId"));
    }

    /**
     * The progress dialog is hidden first, so it does not stay up if storing or the reset throws.
     * Navigation to the dashboard happens only after the job is stored and the controls are reset.
     */
    private void onStartMyDayDone(MyDayJobs myDayJob) {
        try {
            LoadingDialog.HideProgress();
            myDayJob.Store();
            ResetMyDayControls();
            SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, MYDAY_PAGE_CALLED_FROM, "StartMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
