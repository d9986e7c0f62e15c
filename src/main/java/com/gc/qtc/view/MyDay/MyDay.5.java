package com.gc.qtc.view.MyDay;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Requires API 24 or higher, so every caller must check the SDK level before showing this
 * fragment.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment  {
    private MydayBinding ViewBinding;
    private Equipment SelectedEquipment;
    /**
     * Each config check below is a substring test against this text, so a status counts as on
     * wherever its name appears. It starts empty, so every status is off until it is assigned.
     */
    private String UserAttrMyDayConfig = "";
    private MyDayJobs CurrentMyDayJob;
    /**
     * Copied into the new job as its start position when My Day starts.
     */
    private double CurrentLatitude, CurrentLongitude;
    /**
     * Odometer unit checks in validation run only while this is true.
     */
    private boolean IsOdometerRequired = false;

    /**
     * Builds the inspection record and opens template selection. With PE in the config it targets
     * SelectedEquipment and waits for a template lookup. Otherwise it targets the jobsite picker
     * and navigates at once.
     */
    private void StartInspection(String StartTime, String ShiftType) {
        try {
            Bundle bundle = new Bundle();
            InspectionPerformed InspectionPerformed = new InspectionPerformed();
            Global.BackButtonLink = "MyDay";
            // With PE on but no equipment selected, nothing is built or opened.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (SelectedEquipment != null) {
                    long EntityId = SelectedEquipment.EquipmentID;
                    String EntityName = SelectedEquipment.CustomerEquipmentID;
                    String EntityJobsite = "";
                    if (Helper.IsNotNullOrEmpty(SelectedEquipment.JobSite))
                        EntityJobsite = SelectedEquipment.JobSite;
                    // A null Make or Model is joined as the text "null", for example "null/320".
                    String EntityMakeModel = SelectedEquipment.Make + "/" + SelectedEquipment.Model;
                    double hours = 0.0;
                    if (SelectedEquipment.Hours != null) {
                        hours = Helper.RoundOff(SelectedEquipment.Hours, 1);
                    }
                    double Fuel = 0.0;
                    // A converted fuel reading wins over the raw FuelConsumed value.
                    if (SelectedEquipment.FuelConsumedConverted != null) {
                        Fuel = Helper.RoundOff(SelectedEquipment.FuelConsumedConverted, 2);
                    } else {
                        Fuel = Helper.RoundOff(SelectedEquipment.FuelConsumed, 2);
                    }
                    // Null or zero means the equipment has no unit of its own, so the user's
                    // volume unit is used. The odometer unit below falls back to the user's
                    // distance unit the same way.
                    int FuelUOMID = Helper.IsNullOrZero(SelectedEquipment.FuelConsumedUOMID)
                            ? Global.UserDetails.VolumeUOM : SelectedEquipment.FuelConsumedUOMID;
                    double Odometer = 0.0;
                    if (SelectedEquipment.Odometer != null) {
                        Odometer = Helper.RoundOff(SelectedEquipment.Odometer, 2);
                    }
                    int OdometerUOMID = Helper.IsNullOrZero(SelectedEquipment.OdometerUOMID)
                            ? Global.UserDetails.DistanceUOM : SelectedEquipment.OdometerUOMID;
                    String EntityType = Constants.EntityType.Equipment.GetEntityType();
                    InspectionPerformed.EquipmentID = EntityId;
                    InspectionPerformed.EntityID = InspectionPerformed.EquipmentID;
                    InspectionPerformed.EntityType = EntityType;
                    InspectionPerformed.EntityName = EntityName;
                    InspectionPerformed.EntityMakeModel = EntityMakeModel;
                    InspectionPerformed.EntityJobsite = EntityJobsite;
                    InspectionPerformed.PerformedHours = hours;
                    InspectionPerformed.PerformedFuel = Fuel;
                    InspectionPerformed.PerformedFuelUOMID = FuelUOMID;
                    InspectionPerformed.PerformedOdometer = Odometer;
                    InspectionPerformed.PerformedOdometerUOMID = OdometerUOMID;
                    InspectionPerformed.PerformedOn = StartTime;
                    InspectionPerformed.StartTime = StartTime;
                    InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    InspectionPerformed.SavedMode = 3;
                    InspectionPerformed.PageCalledFrom = 4;
                    InspectionPerformed.EquipmentID = SelectedEquipment.EquipmentID;
                    if (CurrentMyDayJob != null)
                        InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    InspectionTemplate InspectionTemplate = new InspectionTemplate();
                    // Navigation happens only inside this callback, after the templates allowed
                    // for this equipment are known.
                    InspectionTemplate.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object Data) {
                            String AllowedTemplateIds = (String) Data;
                            try {
                                // Null or whitespace-only ids mean no template applies. The
                                // progress dialog is hidden and the user gets a message instead of
                                // navigation.
                                if (AllowedTemplateIds != null && !AllowedTemplateIds.trim().isEmpty()) {
                                    bundle.putString("AllowedTemplateIds", AllowedTemplateIds);
                                    bundle.putString("EntityType", Constants.EntityType.Equipment.name());
                                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(InspectionPerformed));
                                    // Reads the current job when the callback runs, not when the
                                    // request was made.
                                    bundle.putString("MyDayJobId", String.valueOf(getCurrentMyDayJob(MyDay.this).AppMyDayJobID));
                                    bundle.putString("ShowSaveButton", "False");
                                    bundle.putString("StartTime", StartTime);
                                    bundle.putString("ShiftType", ShiftType);
                                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", bundle);
                                } else {
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                }
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onStartInspection(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                        }
                    };
                    // Issues the template request. The bundle is filled later by the callback
                    // above.
                    InspectionTemplate.ListInspectionTemplatesByEquipment(EntityId);
                }
            } else {
                // Zero or null means no jobsite is picked, and then nothing opens.
                if (Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    long EntityId = ViewBinding.myDayJobsitePicker.GetValue();
                    String EntityName = ViewBinding.myDayJobsitePicker.GetText();
                    String EntityJobsite = "";
                    String EntityMakeModel = "";
                    double hours = 0.0;
                    double Fuel = 0.0;
                    int FuelUOMID = 0;
                    double Odometer = 0.0;
                    int OdometerUOMID = 0;
                    String EntityType = Constants.EntityType.Jobsite.GetEntityType();
                    EntityJobsite = ViewBinding.myDayJobsitePicker.GetText();

                    InspectionPerformed.EquipmentID = SelectedEquipment == null ? 0 : EntityId;
                    InspectionPerformed.EntityID = EntityId;
                    InspectionPerformed.EntityType = EntityType;
                    InspectionPerformed.EntityName = EntityName;
                    InspectionPerformed.EntityMakeModel = EntityMakeModel;
                    InspectionPerformed.EntityJobsite = EntityJobsite;
                    InspectionPerformed.PerformedHours = hours;
                    InspectionPerformed.PerformedFuel = Fuel;
                    InspectionPerformed.PerformedFuelUOMID = FuelUOMID;
                    InspectionPerformed.PerformedOdometer = Odometer;
                    InspectionPerformed.PerformedOdometerUOMID = OdometerUOMID;
                    InspectionPerformed.SavedMode = 3;
                    InspectionPerformed.PageCalledFrom = 4;
                    if (CurrentMyDayJob != null)
                        InspectionPerformed.AppMyDayJobID = CurrentMyDayJob.AppMyDayJobID;
                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(InspectionPerformed));
                    bundle.putString("MyDayJobId", String.valueOf(CurrentMyDayJob.AppMyDayJobID));
                    bundle.putString("ShowSaveButton", "False");
                    // Locale.ENGLISH keeps the digits and any month text fixed whatever the device
                    // language is.
                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                    String currentDateTime = simpleDateFormat.format(Calendar.getInstance().getTime());
                    // In this branch the start time is the device clock at this moment, not the
                    // StartTime argument.
                    bundle.putString("StartTime", currentDateTime);
                    SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", bundle);
                }
            }
            // Shown on every path after the navigation or the request. The template callback hides
            // it only on its empty and failure paths.
            LoadingDialog.ShowProgress("");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "StartInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds a new job from whichever selections the config enables. A section that is off, or
     * left unpicked, keeps its zero or empty default.
     */
    private void StartMyDay() {

        Date CurrentDate = new Date();
        LoadingDialog.ShowProgress("Please wait starting My Day");
        String EquipmentName = "";
        int JobsiteID = 0;
        String JobsiteName = "";
        long JobTaskID = 0;
        String JobTaskName = "";
        long EquipmentId = 0;

        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && SelectedEquipment != null) {
            EquipmentId = SelectedEquipment.EquipmentID;
            EquipmentName = SelectedEquipment.CustomerEquipmentID;
        }
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
            if (Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
                JobsiteName = ViewBinding.myDayJobsitePicker.GetText();
            }
        }


        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            if (Helper.IsNotNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                JobTaskID = ViewBinding.myDayJobtaskPicker.GetValue();
                JobTaskName = ViewBinding.myDayJobtaskPicker.GetText();
            }
        }
        Date StartDate = null;
        String StartTime = "";

        // With the MyDayEditTime permission the user's date and time are used. Otherwise the date
        // is the device clock and the time comes from Helper.
        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            StartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
            StartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
        } else {
            StartDate = Calendar.getInstance().getTime();
            StartTime = Helper.GetIncrementedTime(false);

        }

        MyDayJobs MyDayJob = new MyDayJobs();
        MyDayJob.MyDayJobID = 100;
        MyDayJob.EquipmentID = EquipmentId;
        MyDayJob.EquipmentName = EquipmentName;
        MyDayJob.JobsiteID = JobsiteID;
        MyDayJob.JobsiteName = JobsiteName;
        MyDayJob.ShiftStartDate = StartDate;
        MyDayJob.ShiftEndDate = null;
        MyDayJob.StartWorkDateTime = StartTime;
        MyDayJob.EndWorkDateTime = "";
        MyDayJob.HourMeter = 0.0;
        MyDayJob.Odometer = 0.0;
        MyDayJob.OdometerTypeID = 0;
        MyDayJob.OdometerType = "";
        MyDayJob.EndHourMeter = 0.0;
        MyDayJob.EndOdometer = 0.0;
        MyDayJob.EndOdometerTypeID = 0;
        MyDayJob.EndOdometerType = "";
        MyDayJob.UpdatedOn = Calendar.getInstance().getTime();
        MyDayJob.Deleted = false;
        MyDayJob.Completed = false;
        MyDayJob.JobTaskID = JobTaskID;
        MyDayJob.JobTaskName = JobTaskName;
        MyDayJob.StartLatitude = CurrentLatitude;
        MyDayJob.StartLongitude = CurrentLongitude;

        // new Handler() posts to the looper of the calling thread. beginMyDay runs about 50 ms
        // later, after this method has returned.
        int delay = 50;
        MyDay MyDay = MyDay.this;
        new Handler().postDelayed(() -> MyDay.beginMyDay(MyDayJob), delay);

        // Runs right away, before the posted beginMyDay call executes.
        LoadingDialog.HideProgress();
    }

    /**
     * Static forwarders to private instance methods, for callers in this package. day must not be
     * null.
     */
    static void invokeCompleteMyDay(MyDay day) {
        day.CompleteMyDay();
    }

    static void invokeDeleteOverlapTimeEntries(MyDay day, List<TimeEntry> list, TimeEntry entry) {
        day.DeleteOverlapTimeEntries(list, entry);
    }

    static void invokePublishMyDayTimeEntry(MyDay day, MyDayJobs jobs, Integer integer) {
        day.PublishMyDayTimeEntry(jobs, integer);
    }

    /**
     * Checks run in order. The first one that fails shows its dialog and returns false, and true
     * comes back only when all pass. An exception, such as an unparsable time, is logged and also
     * returns false. Stopping work while offline fails at once.
     */
    private boolean ValidateCompleteMyDaySwitchTask(Boolean StopWork) {
        if (!Global.NetWorkStatus && StopWork) {
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return false;
        }
        try {
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (Helper.IsNullOrEmpty(ViewBinding.myDayStartDateTextBox.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select valid start date.");
                    return false;
                }
            }
            mobileUserPermission = new MobileUserPermission();
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                if (!Helper.IsValidTime(ViewBinding.myDayStartTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid Start time.");
                    return false;
                }
            }
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (SelectedEquipment == null) {
                    // A scanned value with no loaded equipment triggers a lookup. Its callback
                    // stores the equipment for the next attempt. If Item() answers later, the
                    // check below still sees null and rejects this attempt.
                    if(!ViewBinding.myDayEquipmentScan.GetText().isEmpty()) {
                        // Look up the scanned equipment
                        Equipment BLEquipment = new Equipment();
                        BLEquipment.EquipmentID = ViewBinding.myDayEquipmentScan.GetValue();
                        BLEquipment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object Data) {
                                setSelectedEquipment(MyDay.this, (Equipment) Data);
                                if (getSelectedEquipment(MyDay.this) != null && Helper.IsNotNullOrZero(getSelectedEquipment(MyDay.this).EquipmentID))
                                    SetSelectedEquipmentOf(MyDay.this, getSelectedEquipment(MyDay.this));
                                else
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                            }

                            @Override
                            public void OnFailure(String ErrorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateCompleteMyDay():" + ErrorMessage);
                            }
                        };
                        BLEquipment.Item();
                    }
                }
                // Both a scanned text and a loaded equipment are required.
                if (ViewBinding.myDayEquipmentScan.GetText().isEmpty() || SelectedEquipment == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the equipment.");
                    return false;
                }
            }
            // The jobsite is required only when PE is off and PJ is on.
            if (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the jobsite.");
                    return false;
                }
            }
            // The job task is required only when neither PE nor PJ is on.
            if (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                    if (Helper.IsNullOrZero(ViewBinding.myDayJobtaskPicker.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the job task.");
                        return false;
                    }
                }
            }


            // Unit checks apply only with MR and PE both on, and only for a reading that was
            // actually entered.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                    if (IsOdometerRequired) {
                        if (!ViewBinding.startOdoMeterTextBox.GetValue().isEmpty()) {
                            // The start reading is checked by picker text, while the end reading
                            // below is checked by picker value 0.
                            if (ViewBinding.myDayStartOdometerUomPicker.GetText().isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                                return false;
                            }
                        }
                    }

                    if (IsOdometerRequired) {
                        if (!ViewBinding.endOdoMeterTextBox.GetValue().isEmpty()) {
                            if (ViewBinding.myDayEndOdometerUomPicker.GetValue() == 0) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select valid odometer unit."));
                                return false;
                            }
                        }
                    }
                }
            }

            // Every meal break branch also needs the MyDayEditTime permission. Without it the
            // break is not checked here.
            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                // A start without an end fails.
                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the meal break end time."));
                    return false;
                } else if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText()) && Helper.EqualsIgnoreCase(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText(), ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid value for meal break."));
                    return false;
                } else if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText()) && Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                    Date StartDate = new Date();
                    String StartTime = "";

                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                        StartDate = ViewBinding.myDayStartDateTextBox.GetDateValue();
                        StartTime = ViewBinding.myDayStartTimeAutoComplete.GetText();
                    } else {
                        StartDate = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                        SimpleDateFormat formatter = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes);
                        Date date = formatter.parse(ViewBinding.shiftStartDateTimeTextView.getText().toString());
                        StartTime = Helper.ConvertDateFormat(date, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    }
                    // Both break times are placed on the shift start date. The 12-hour text is
                    // converted to 24-hour form, so "01:30 PM" becomes "13:30" and gives
                    // "<date>T13:30". A bad time format throws and ends in the catch below.
                    Date MealBreakStartDateTime = Helper.ConvertToDate(Helper.ConvertDateFormat(StartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" +
                            new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(ViewBinding.myDayMealBreakStartTimeAutoComplete.GetText())), Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date MealBreakEndDateTime = Helper.ConvertToDate(Helper.ConvertDateFormat(StartDate, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" +
                            new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())), Constants.DateFormats.SqlDateTime.GetDateFormat());

                    // Because both times share one date, a break from 11:30 PM to 12:15 AM puts
                    // the end before the start and is rejected.
                    if (MealBreakStartDateTime.after(MealBreakEndDateTime)) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid value for meal break."));
                        return false;
                    }
                }

            }
            CompanyAttribute attribute = new CompanyAttribute();
            // When cost codes are mandatory, both a nonzero value and non-empty text are required.
            if (attribute.GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                if (Helper.IsNullOrZero(ViewBinding.myDayCostCodeAutoComplete.GetValue()) || Helper.IsNullOrEmpty(ViewBinding.myDayCostCodeAutoComplete.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code"));
                    return false;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "ValidateCompleteMyDay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
        return true;
    }
}
