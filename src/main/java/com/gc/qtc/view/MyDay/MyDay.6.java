package com.gc.qtc.view.MyDay;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {

    private MydayBinding ViewBinding;
    private Equipment SelectedEquipment;


    private MyDayJobs CurrentMyDayJob;
    /**
     * Empty by default, so none of the config-driven checks apply until it is set.
     */
    private String UserAttrMyDayConfig = "";

    //Whether the odometer of the vehicle is optional or mandatory.
    private boolean IsOdometerRequired = false;

    /**
     * Checks the My Day form in a fixed order and stops at the first failed rule, showing its
     * message. Returns true only when every rule passes; any exception is logged and returns false
     * without a dialog. When isCompleteMyDayTask is true, end time, end date and work details are
     * also required.
     */
    private boolean ValidateMyDayTask(Boolean activityForUsedPermission,Boolean isCompleteMyDayTask){

            // Offline blocks only when activityForUsedPermission is true; otherwise validation
            // goes on offline.
            if(!Global.NetWorkStatus){
                if(activityForUsedPermission) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
            }
            try {
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    // Times are checked only for users who may edit them; other users' times come
                    // from the read-only shift views.
                    if (!Helper.IsValidTime(ViewBinding.myDayStartTimeAutoComplete.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid start time.");
                        return false;
                    }
                    if(isCompleteMyDayTask) {
                        if (!Helper.IsValidTime(ViewBinding.myDayEndTimeAutoComplete.GetText())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid end time.");
                            return false;
                        }
                    }
                }
                // Config codes are matched as substrings of UserAttrMyDayConfig.
                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    if (SelectedEquipment == null && !ViewBinding.myDayEquipmentScan.GetText().isEmpty()) {
                        Equipment equipmentObj = new Equipment();
                        equipmentObj.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                        equipmentObj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateMyDayTask():" + result);
                            }

                            @Override
                            public void OnSuccess(Object result) {
                                MyDay.SetSelectedEquipment(MyDay.this,(Equipment) result);
                                if (MyDay.getSelectedEquipment(MyDay.this) != null && Helper.IsNotNullOrZero(MyDay.getSelectedEquipment(MyDay.this).EquipmentID)) {
                                    MyDay.SetSelectedEquipmentOf(MyDay.this,MyDay.getSelectedEquipment(MyDay.this));
                                } else {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                                }
                            }
                        };
                        equipmentObj.Item();
                    }
                    // The callback above sets the selection through the static helpers. This check
                    // reads SelectedEquipment as it stands once Item() returns.
                    if (ViewBinding.myDayEquipmentScan.GetText().isEmpty() || SelectedEquipment == null) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                        return false;
                    }
                }
                // A jobsite is required only when PJ is configured and PE is not.
                if(!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && Helper.IsNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Jobsite.");
                    return false;
                }
                // A job task is required only when JT is configured and neither PJ nor PE is.
                if(!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name()) && Helper.IsNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Job Task.");
                    return false;
                }
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    // The unit is checked only when a reading was entered. Start tests the picker
                    // text for empty, end tests the picker value for 0.
                    if (IsOdometerRequired && !ViewBinding.startOdoMeterTextBox.GetValue().isEmpty() && ViewBinding.myDayStartOdometerUomPicker.GetText().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                        return false;
                    }
                    if (IsOdometerRequired && !ViewBinding.endOdoMeterTextBox.GetValue().isEmpty() && ViewBinding.myDayEndOdometerUomPicker.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                        return false;
                    }
                }
                // With edit-time permission, a started meal break must also have an end time.
                // Without that permission this rule is skipped.
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break end time."));
                    return false;
                } else if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name()) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime) && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                    Date shiftStartDate = new Date();
                    Date shiftEndDate = new Date();
                    String shiftStartTime = "";
                    String shiftEndTime = "";
                    if(isCompleteMyDayTask) {
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                            shiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                            shiftStartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                            shiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                            shiftEndTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
                            // Rejects a zero-length shift, comparing the date text and time text
                            // as typed.
                            if(ViewBinding.myDayStartDateTextBox.GetText().equalsIgnoreCase(ViewBinding.myDayEndDateTextBox.GetText()) && shiftStartTime.equalsIgnoreCase(shiftEndTime)){
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                                return false;
                            }
                        }else{
                            // In this path a parse failure is only logged. The dates keep their
                            // new Date() defaults and the times stay empty before the comparison
                            // below.
                            try {
                                shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                                Date tempSstartTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                                shiftStartTime = Helper.ConvertDateFormat(tempSstartTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                                shiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                                Date tempEndTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString());
                                shiftEndTime = Helper.ConvertDateFormat(tempEndTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                            }catch (java.text.ParseException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SaveMyDayTask():" + e.getLocalizedMessage()+e.getMessage()+ Arrays.toString(e.getStackTrace()));
                            }
                            if(Objects.equals(shiftStartDate, shiftEndDate) && shiftStartTime.equalsIgnoreCase(shiftEndTime)){
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Start and end time are same,please enter valid shift start and end time"));
                                return false;
                            }
                        }
                    }else{
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                            shiftStartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                            shiftStartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                        }else{
                            // Unlike the completion path, a ParseException here is not caught
                            // locally, so the outer catch returns false.
                            shiftStartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                            Date tempSstartTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                            shiftStartTime = Helper.ConvertDateFormat(tempSstartTime,Constants.DateFormats.HourWithMinutes.GetDateFormat());
                        }
                    }
                    // Joins the stored shift start date, or the screen date when none is stored,
                    // with the start time converted from 12-hour to 24-hour text. For example,
                    // "02:30 PM" becomes "14:30", giving the date followed by "T14:30". A time not
                    // in "hh:mm aa" form throws, and the outer catch returns false.
                    String validShiftStartDateTime = Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate != null ? CurrentMyDayJob.ShiftStartDate : shiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(shiftStartTime)));
                    Date validShiftStartDateTimeObj = Helper.ConvertToDate(validShiftStartDateTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // Both meal break times are placed on the stored shift start date, never on
                    // the end date. A null ShiftStartDate here ends in the outer catch.
                    Date validMbStartDateTimeObj = Helper.ConvertToDate(Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakStartTime))), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date ValidShiftEndDateTimeObj = null;
                    // The shift end is built only when an end time is known. Otherwise
                    // ValidShiftEndDateTimeObj stays null, and it is compared only when
                    // completing.
                    if (Helper.IsNotNullOrEmpty(shiftEndTime)) {
                        String validshiftEndDateTime = Helper.ConvertDateFormat((CurrentMyDayJob.ShiftEndDate != null ? CurrentMyDayJob.ShiftEndDate : shiftEndDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(shiftEndTime)));
                        ValidShiftEndDateTimeObj = Helper.ConvertToDate(validshiftEndDateTime, Constants.DateFormats.SqlDateTime.GetDateFormat());
                    }
                    Date validMbEndDateTimeObj = Helper.ConvertToDate(Helper.ConvertDateFormat((CurrentMyDayJob.ShiftStartDate), Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + (new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(CurrentMyDayJob.MealBreakEndTime))), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    // A break starting exactly at shift start is rejected in both save and
                    // complete.
                    if (validMbStartDateTimeObj.equals(validShiftStartDateTimeObj)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Shift start time and meal break start time are the same. Please enter a valid start time."));
                            return false;
                    }else if( isCompleteMyDayTask && validMbEndDateTimeObj.equals(ValidShiftEndDateTimeObj)){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error,Helper.GetLabelFromEnglishText("Shift end time and meal break start time are the same. Please enter a valid start time."));
                            return false;
                    } else if (isCompleteMyDayTask && (validMbEndDateTimeObj.before(validMbStartDateTimeObj) || validMbStartDateTimeObj.before(validShiftStartDateTimeObj) || validMbEndDateTimeObj.after(ValidShiftEndDateTimeObj))) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break start time and end time within the shift time."));
                        return false;
                    }
                }
                // When the company makes cost codes mandatory, both a nonzero value and non-empty
                // text are needed.
                if(new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()) &&
                        (Helper.IsNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue())||Helper.IsNullOrEmpty(ViewBinding.myDayCostCodeAutoComplete.GetText()))){
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code"));
                    return false;
                }
                if(isCompleteMyDayTask) {
                    // The end date is demanded only from users who can edit times; others take it
                    // from the shift end view.
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNullOrEmpty(ViewBinding.myDayEndDateTextBox.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select shift end date."));
                        return false;
                    }
                    if (Helper.IsNullOrEmpty(ViewBinding.detailsOfWorkTextArea.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter work details"));
                        return false;
                    }
                }
            }
            catch(Exception ex){
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "CompleteMyDay Validation:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                return false;
            }
        return true;
    }
}
