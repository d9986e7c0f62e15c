package com.gc.qtc.view.MyDay;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.TimeSheet;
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
import java.util.List;
import java.util.Locale;

/**
 * Fragment for the My Day shift screen. CurrentMyDayJob holds the shift being edited, and the
 * handlers below validate it, complete it or switch its equipment. Requires API level N or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {
    private MydayBinding ViewBinding;

    private Equipment SelectedEquipment;
    private Long TimesheetId;

    private MyDayJobs CurrentMyDayJob;

    private String UserAttrMyDayConfig = "";

    private boolean IsOdometerRequired = false;

    /**
     * Checks the rules in order and stops at the first one that fails, showing its message and
     * returning false. Any exception, including a time that fails to parse, is logged and also
     * returns false. When CheckOffline is true and there is no network, nothing else is checked.
     */
    private boolean ValidateSubmitMyDaySaveTask(Boolean CheckOffline) {
        String startTime = "";
        String endTime = "";
        if (!Global.NetWorkStatus && CheckOffline) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return false;
        }
        try {
            Date shiftStartDate = new Date();
            Date shiftEndDate = new Date();
            // Users with the MyDayEditTime permission enter times in editable controls. Everyone
            // else has times read back from the read-only shift text views in the else branch.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select shift end date.");
                    return false;
                }
                if (!Helper.IsValidTime(ViewBinding.myDayEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid end time.");
                    return false;
                }
                startTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                endTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                // Rejects a zero-length shift. This only applies when the date texts match exactly
                // and the time texts match ignoring case, so "09:00 am" equals "09:00 AM".
                if (ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) && startTime.equalsIgnoreCase(endTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same, please enter valid shift start and end time"));
                    return false;
                }
                // Builds "<SqlDate date>T<24-hour time>" from the job's ShiftStartDate, or today
                // if that is null. For example, "02:30 PM" becomes "...T14:30". Time text must be
                // English 12-hour with AM/PM, or the parse throws and validation fails.
                String startTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(startTime))).toString();
                Date startTimeDateWithHoursMinute = Helper.ConvertToDate(startTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                Date endTimeDateWithHoursMinute = null;
                if (Helper.IsNotNullOrEmpty(endTime)) {
                    // The end timestamp takes its date from shiftEndDate, which is still the
                    // current date on this path.
                    String endTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(shiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(endTime))).toString();
                    endTimeDateWithHoursMinute = Helper.ConvertToDate(endTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                }
                // Only start strictly after end is rejected, so equal instants on different date
                // texts pass this check.
                if (startTimeDateWithHoursMinute.after(endTimeDateWithHoursMinute)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid time selection: Shift end time must be after the shift start time."));
                    return false;
                }
            } else {
                // A parse failure here is logged and validation goes on with whatever start and
                // end values were set before the failure.
                try {
                    shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    startTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    shiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    endTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                } catch (ParseException ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + ex.getLocalizedMessage() + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
                }
                if (shiftStartDate == shiftEndDate && startTime.equalsIgnoreCase(endTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                    return false;
                }
            }
            //Check MealBreakStartTime within start and end time
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                // The check is skipped unless both meal break times are present.
                if (Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    String startTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(startTime))).toString();
                    Date shiftStartDateWithHoursMinute = Helper.ConvertToDate(startTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Both meal break timestamps are anchored to CurrentMyDayJob.ShiftStartDate.
                    // For example, with a 10:00 PM to 06:00 AM shift, a break from 11:30 PM to
                    // 12:30 AM ends at 00:30 on the start date. That is before 23:30, so it is
                    // rejected.
                    Date mealBreakStartWithDate = Helper.ConvertToDate(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakStartTime)), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date shiftEndDateWithHoursMinute = null;
                    if (Helper.IsNotNullOrEmpty(endTime)) {
                        String endTimeFinal = new StringBuilder().append(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftEndDate != null ? CurrentMyDayJob.ShiftEndDate : shiftEndDate, Constants.DateFormats.SqlDate.GetDateFormat())).append("T").append(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(endTime))).toString();
                        shiftEndDateWithHoursMinute = Helper.ConvertToDate(endTimeFinal, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    }
                    Date mealBreakEndWithDate = Helper.ConvertToDate(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakEndTime)), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Rejects a break that ends before it starts, begins before the shift starts,
                    // or ends after the shift ends.
                    if (mealBreakEndWithDate.before(mealBreakStartWithDate) || mealBreakStartWithDate.before(shiftStartDateWithHoursMinute) || mealBreakEndWithDate.after(shiftEndDateWithHoursMinute)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break start time and end time within the shift time."));
                        return false;
                    }
                }
            }

            // Users who can edit times must also have an end date value, not just display text.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select shift end date."));
                    return false;
                }
            }
            // Work details are required for every user, whatever their permissions.
            if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter work details"));
                return false;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateSubmitMyDaySaveTask():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }

        return true;
    }

    /**
     * Runs after the user confirms completing the day. The form is hidden and reset before
     * anything else. Both branches then clear the four shift inspection user settings. The user
     * goes to the timesheet only when the module, the permission and a non-zero TimesheetId all
     * apply; otherwise they go to the dashboard.
     */
    private void onCompleteMyDayConfirmed(DialogInterface Dialog, int Which) {
        ViewBinding.myDayLayout.setVisibility(View.GONE);
        ResetMyDayControls();
        ResetMyDay();
        Dialog.dismiss();
        //If timesheets are on then go to the timesheet page
        if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName) && Helper.IsNotNullOrZero(TimesheetId)) {
            //clear the user attributes
            new UserAttributes();
            // One instance is reused, and SettingName is changed before each Delete, so each call
            // removes a different setting.
            UserAttributes userAttribute = new UserAttributes();
            userAttribute.SettingName = "ShiftStartInspectionTemplateName";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftStartInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionTemplateName";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            // The progress dialog covers the timesheet lookup. On failure the user still lands on
            // the dashboard.
            LoadingDialog.ShowProgress("");
            TimeSheet timesheet = new TimeSheet();
            timesheet.IsCache = true;
            timesheet.TimesheetID = TimesheetId;
            timesheet.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    LoadingDialog.HideProgress();
                    SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                }

                @Override
                public void OnSuccess(Object Objects) {
                    TimeSheet timeSheet = (TimeSheet) Objects;
                    if (timeSheet != null) {
                        Bundle bundle = new Bundle();
                        // The detail page receives the id as a string under the key "TimesheetID".
                        bundle.putString("TimesheetID", TimesheetId.toString());
                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", bundle);
                    }
                }
            };
            timesheet.Item();
        } else {
            //clear the user attributes
            new UserAttributes();
            UserAttributes userAttribute = new UserAttributes();
            userAttribute.SettingName = "ShiftStartInspectionTemplateName";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftStartInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionTemplateName";
            userAttribute.Value = "";
            userAttribute.Delete();

            userAttribute.SettingName = "ShiftEndInspectionPerformedID";
            userAttribute.Value = "";
            userAttribute.Delete();

            LoadingDialog.HideProgress();
            SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
        }

    }

    /**
     * Handles the confirm dialog for changing equipment. Positive applies the new equipment and
     * discards everything tied to the old one. Negative puts the scanner back to the job's current
     * equipment.
     */
    private void onResetEquipmentConfirmed(Equipment Equipment, DialogInterface Dialog, int Which) {
        switch (Which) {
            case DialogInterface.BUTTON_POSITIVE:
                SelectedEquipment = Equipment;
                if (CurrentMyDayJob != null) {
                    CurrentMyDayJob.EquipmentName = Equipment.CustomerEquipmentID;
                    CurrentMyDayJob.EquipmentID = Equipment.EquipmentID;

                    // Shift start and end inspections belonged to the previous equipment, so their
                    // names, ids and times are cleared and stored with the new equipment id.
                    CurrentMyDayJob.ShiftStartInspectionTemplateName = ""; //Shift Start - Show Template
                    CurrentMyDayJob.ShiftStartInspectionPerformedID = null;
                    CurrentMyDayJob.ShiftEndInspectionTemplateName = ""; //Shift End - Show Template
                    CurrentMyDayJob.ShiftEndInspectionPerformedID = null;
                    CurrentMyDayJob.ShiftStartInspectionTime = ""; //Shift Start - InspectionTime
                    CurrentMyDayJob.ShiftEndInspectionTime = ""; //Shift End - InspectionTime

                    CurrentMyDayJob.Store();

                    // Meter inputs are emptied and every meter layout is hidden.
                    // IsOdometerRequired is also reset here. Only the attachment result below
                    // turns layouts back on.
                    ViewBinding.myDayStartHourMeterValue.setText("");
                    ViewBinding.myDayEndHourMeterValue.setText("");
                    ViewBinding.myDayStartCurrentOdoMeterValue.setText("");
                    ViewBinding.myDayStartOdometerUomPicker.SetValue(SelectedEquipment.OdometerUOMID, null);
                    ViewBinding.myDayEndOdometerUomPicker.SetValue(SelectedEquipment.OdometerUOMID, null);
                    ViewBinding.myDayEndCurrentOdoMeterValue.setText("");
                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                    ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);

                    IsOdometerRequired = false;
                    EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                    equipmentMetersAttachment.EquipmentID = SelectedEquipment.EquipmentID;
                    equipmentMetersAttachment.List();
                    equipmentMetersAttachment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ex) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object Objects) {
                            LoadingDialog.HideProgress();
                            EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) Objects;

                            List<EquipmentMetersAttachment> equipmentMetersAttachments = equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists;

                            if (Helper.IsNotNullList(equipmentMetersAttachments)) {
                                // A single attachment marked "Yes" for NoMetersOnEquipment means
                                // no readings are taken, so every meter layout stays hidden.
                                if (equipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachments.get(0).NoMetersOnEquipment, "Yes")) {
                                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);

                                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);

                                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                                    IsOdometerRequired = false;
                                } else if (equipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachments.get(0).MeterType)) {
                                    ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                                    ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);

                                    ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                    IsOdometerRequired = true;
                                } else {
                                    // Each attachment only turns on the layouts for its own type,
                                    // so several attachments add up. Only an odometer attachment
                                    // sets IsOdometerRequired.
                                    for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachments) {
                                        String metersType = equipmentMetersAttachment.MeterType;
                                        if (metersType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                            ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);
                                        } else if (metersType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                            ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);
                                            IsOdometerRequired = true;
                                        }
                                    }
                                }
                            }
                        }
                    };

                    // For each inspection recorded on this job, attachments and task results are
                    // deleted before the performed record that owns them.
                    List<InspectionPerformed> PerformedInspections = new InspectionPerformed().ListMyDayInspectionPerformed(CurrentMyDayJob.AppMyDayJobID);
                    if (Helper.IsNotNullList(PerformedInspections)) {
                        for (InspectionPerformed PerformedInspection : PerformedInspections) {
                            new InspectionAttachment().DeleteByID(PerformedInspection.AppInspectionPerformedID);
                            new InspectionTaskResult().DeleteByID(PerformedInspection.AppInspectionPerformedID);
                            new InspectionPerformed().DeleteByID(PerformedInspection.AppInspectionPerformedID);
                        }
                    }
                    // DeleteAll is called on a fresh instance with no job or equipment set.
                    MyDayJobs.MyDayTireReadings tire = new MyDayJobs.MyDayTireReadings();
                    tire.DeleteAll();
                }
                Dialog.dismiss();
                // This runs even when CurrentMyDayJob is null, so the selected equipment is still
                // applied to the screen.
                SetSelectedEquipment(SelectedEquipment);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Restores the scanner from CurrentMyDayJob, so a job must be loaded whenever the
                // dialog can be cancelled.
                ViewBinding.myDayEquipmentScan.SetValue(CurrentMyDayJob.EquipmentID);
                Dialog.dismiss();
                break;
        }
    }
}
