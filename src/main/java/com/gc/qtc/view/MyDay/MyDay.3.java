package com.gc.qtc.view.MyDay;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Fragment holding one MyDayJobs record. It saves, completes or resets the record according to
 * which sections UserAttrMyDayConfig enables.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {

    private MydayBinding ViewBinding;
    private MyDayJobs CurrentMyDayJob;
    private Long TimesheetId;
    /**
     * Section flags are found with contains on this string. The empty default matches no flag, so
     * until it is set only the work details and, if mandatory, the cost code are handled.
     */
    private String UserAttrMyDayConfig="";
    /**
     * Deletes the job's tire readings and its inspections. Attachments and task results go before
     * each inspection row, then the job is only flagged IsToBeDeleted and stored. An exception is
     * logged, not rethrown, and deletions already done stay done.
     */
    private void ResetMyDay() {
        try {
            new MyDayJobs.MyDayTireReadings().DeleteAll(CurrentMyDayJob.AppMyDayJobID);
            List<InspectionPerformed> InspectionList = new InspectionPerformed().ListMyDayInspectionPerformed(CurrentMyDayJob.AppMyDayJobID);
            if (Helper.IsNotNullList(InspectionList)) {
                for (InspectionPerformed insp : InspectionList) {
                    new InspectionAttachment().DeleteByID(insp.AppInspectionPerformedID);
                    new InspectionTaskResult().DeleteByID(insp.AppInspectionPerformedID);
                    new InspectionPerformed().DeleteByID(insp.AppInspectionPerformedID);
                }
            }
            new MyDayJobs();
            CurrentMyDayJob.IsToBeDeleted =true;
            CurrentMyDayJob.Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Each field is cleared under the same config flags and permission that SaveMyDayTask reads it
     * under. Hour and odometer boxes need both PE and MR.
     */
    private void ResetMyDayControls() {
        try {
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                ViewBinding.myDayStartDateTextBox.SetValue("");
                ViewBinding.myDayStartDateTextBox.removeAllViews();

                ViewBinding.myDayEndDateTextBox.SetValue("");
                ViewBinding.myDayEndDateTextBox.removeAllViews();

                ViewBinding.myDayStartTimeAutoComplete.SetText("");
                ViewBinding.myDayStartTimeAutoComplete.removeAllViews();

                ViewBinding.myDayEndTimeAutoComplete.SetText("");
                ViewBinding.myDayEndTimeAutoComplete.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                ViewBinding.myDayEquipmentScan.SetValue("");
                ViewBinding.myDayEquipmentScan.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                ViewBinding.myDayJobsitePicker.SetValue(0);
                ViewBinding.myDayJobsitePicker.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                ViewBinding.myDayJobtaskPicker.SetValue(0L);
                ViewBinding.myDayJobtaskPicker.removeAllViews();
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())
                    && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                ViewBinding.myDayStartMealBreakTimeLabel.SetValue("");
                ViewBinding.myDayEndMealBreakTimeLabel.SetValue("");
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())
                    && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                ViewBinding.startHourMeterTextBox.SetValue("");
                ViewBinding.startHourMeterTextBox.removeAllViews();

                ViewBinding.endHourMeterTextBox.SetValue("");
                ViewBinding.endHourMeterTextBox.removeAllViews();

                ViewBinding.startOdoMeterTextBox.SetValue("");
                ViewBinding.startOdoMeterTextBox.removeAllViews();

                ViewBinding.endOdoMeterTextBox.SetValue("");
                ViewBinding.endOdoMeterTextBox.removeAllViews();
            }

            ViewBinding.detailsOfWorkTextArea.SetValue("");
            ViewBinding.detailsOfWorkTextArea.removeAllViews();

            // The cost code is cleared only when the company makes it mandatory, although saving
            // reads it whenever it is non-zero.
            if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                ViewBinding.myDayCostCodeAutoComplete.SetValue(0, null, null);
                ViewBinding.myDayCostCodeAutoComplete.removeAllViews();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ResetMyDayControls():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Sets the timesheet id of the given screen.
    static void setTimesheetId(MyDay myDay, Long timesheetId) {
        myDay.TimesheetId = timesheetId;
    }

    /**
     * Copies the screen values into CurrentMyDayJob and stores it. NextEvent "CompleteMyDay",
     * matched case-insensitively, hands off to CompleteMyDay(); any other value marks the job
     * Completed.
     */
    private void SaveMyDayTask(String NextEvent, Boolean FromControl) {
        try {
            Date ShiftStartDate;
            String StartWorkTime;
            // Defaults to the current time. It stays that way when FromControl is false or when
            // parsing fails before the end date is read.
            Date ShiftEndDate = new Date();
            String EndWorkTime;
            if (FromControl) {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ShiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                    StartWorkTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                    ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                    EndWorkTime = ViewBinding.myDayEndTimeAutoComplete.GetText();

                    // With edit-time permission the date texts and time texts are compared
                    // case-insensitively. An identical start and end aborts before anything is
                    // saved or the progress dialog is shown.
                    if (ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) &&
                            StartWorkTime.equalsIgnoreCase(EndWorkTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                        return;
                    }
                } else {
                    // Without edit-time permission the times come from the read-only shift text
                    // views. Each is parsed twice: once with PreferredDateFormat for the date, and
                    // once with PreferredDateFormatWithMinutes to take the hour and minutes.
                    Date startDate = new Date();
                    StartWorkTime = "";

                    try {
                        startDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);
                        Date mDate = simpleDateFormat.parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                        StartWorkTime = Helper.ConvertDateFormat(mDate, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                        ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        EndWorkTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    } catch (ParseException e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + e.getLocalizedMessage() + e.getMessage() + Arrays.toString(e.getStackTrace()));
                        EndWorkTime = "";
                    }
                    ShiftStartDate = startDate;
                    // Dates are compared with Objects.equals, so they must match to the
                    // millisecond, not just the displayed text.
                    if (Objects.equals(ShiftStartDate, ShiftEndDate) && StartWorkTime.equalsIgnoreCase(EndWorkTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                        return;
                    }
                }
            } else {
                // When not called from the control, only the start is captured and EndWorkTime is
                // left "". A ParseException here is not caught locally and goes to the outer
                // handler.
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ShiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                    StartWorkTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                } else {
                    ShiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    StartWorkTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                }
                EndWorkTime = "";
            }

            CurrentMyDayJob.ShiftStartDate = ShiftStartDate;
            CurrentMyDayJob.StartWorkDateTime = StartWorkTime;
            CurrentMyDayJob.ShiftEndDate = ShiftEndDate;
            CurrentMyDayJob.EndWorkDateTime = EndWorkTime;

            // With meal breaks enabled and no edit-time permission, a break that was started but
            // not ended is closed before saving, using Helper.GetIncrementedTime(false), and the
            // labels switch to show the start-end range with a delete button. This runs before the
            // progress dialog appears.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)
                        && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)
                        && Helper.IsNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    CurrentMyDayJob.MealBreakEndTime = Helper.GetIncrementedTime(false);
                    ViewBinding.myDayStartMealBreakTimeLabel.removeAllViews();
                    ViewBinding.myDayEndMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + CurrentMyDayJob.MealBreakEndTime, R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
                    ViewBinding.myDayEndMealBreakTimeLabel.setVisibility(View.VISIBLE);
                    ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
                    ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                }
            }

            LoadingDialog.ShowProgress("");
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                CurrentMyDayJob.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                CurrentMyDayJob.EquipmentName = ViewBinding.myDayEquipmentScan.GetText();
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                    // Meter readings are overwritten only when their box is non-empty, so a blank
                    // box keeps the stored value. The unit pickers are copied every time.
                    if (!ViewBinding.startHourMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.HourMeter = ViewBinding.startHourMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.endHourMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.EndHourMeter = ViewBinding.endHourMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.startOdoMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.Odometer = ViewBinding.startOdoMeterTextBox.GetDoubleValue();
                    }
                    if (!ViewBinding.endOdoMeterTextBox.GetValue().isEmpty()) {
                        CurrentMyDayJob.EndOdometer = ViewBinding.endOdoMeterTextBox.GetDoubleValue();
                    }
                    CurrentMyDayJob.OdometerType = ViewBinding.myDayStartOdometerUomPicker.GetText();
                    CurrentMyDayJob.OdometerTypeID = ViewBinding.myDayStartOdometerUomPicker.GetValue();
                    CurrentMyDayJob.EndOdometerType = ViewBinding.myDayEndOdometerUomPicker.GetText();
                    CurrentMyDayJob.EndOdometerTypeID = ViewBinding.myDayEndOdometerUomPicker.GetValue();
                }
            } else {
                CurrentMyDayJob.EquipmentID = 0L;
                CurrentMyDayJob.EquipmentName = "";
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                CurrentMyDayJob.JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
                CurrentMyDayJob.JobsiteName = ViewBinding.myDayJobsitePicker.GetText();
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                CurrentMyDayJob.JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                CurrentMyDayJob.JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();
            }

            // The cost code is only overwritten with a non-null, non-zero value, so clearing the
            // control keeps the previous id.
            if (Helper.IsNotNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue())) {
                CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
            }

            CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();

            if (!NextEvent.equalsIgnoreCase("CompleteMyDay")) {
                CurrentMyDayJob.Completed = true;
            }

            // The job is stored before completing or navigating, so the next screen reads the
            // saved values.
            CurrentMyDayJob.Store();

            if (FromControl) {
                if (NextEvent.equalsIgnoreCase("CompleteMyDay")) {
                    CompleteMyDay();
                } else {
                    LoadingDialog.HideProgress();
                    ViewBinding.myDayLayout.setVisibility(View.GONE);
                    ResetMyDayControls();
                    SubMenuAdapter.NavigateToSubMenu("MyDay", null);
                }
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CompleteMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
