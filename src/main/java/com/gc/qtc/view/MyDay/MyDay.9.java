package com.gc.qtc.view.MyDay;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

// This file holds one section of the MyDay fragment: the handlers for its view
// callbacks, the job and jobsite pickers, the inspection toggles, and equipment scanning.
// Members used here but declared in other sections of the class:
//   static MyDayJobs getCurrentMyDayJob(MyDay day)
//   static Equipment getSelectedEquipment(MyDay day)
//   static MydayBinding getViewBinding(MyDay day)
//   static void AssignSelectedEquipment(MyDay day, Equipment equipment)
//   private void StartInspection(String c, String d)
//   static void ResetEquipmentOf(MyDay day, Equipment equipment)
//   static void SetSelectedEquipmentOf(MyDay day, Equipment equipment)
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {
    private MyDayJobs CurrentMyDayJob;
    private Equipment SelectedEquipment;
    private MydayBinding ViewBinding;
    private String UserAttrMyDayConfig = "";

    private boolean onJobTaskPickerReady(Handler viewHandler, Message viewMessage) {
        // Nothing is rebuilt unless the config contains JT.
        if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
            // The picker is emptied first so that each call builds it from scratch.
            ViewBinding.myDayJobtaskPicker.removeAllViews();
            // The final flag is true only when the config contains JT and contains neither PJ nor
            // PE.
            ViewBinding.myDayJobtaskPicker.Create(Helper.GetLabelFromEnglishText("Select the job task you are going to work on today"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, ViewBinding.myDayStartDateTextBox.GetValue(), "", !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()) && !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name()), viewHandler);
            // The shift label is hidden when no item is selected or the item has no shifts.
            if (ViewBinding.myDayJobtaskPicker.GetItem() != null && Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                ViewBinding.jobtaskShiftText.setText("Shift Time - " + ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.jobtaskShiftText.setText("");
                ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
            }
        }
        return false;
    }

    /**
     * A picker is reset only when a current job exists and has no ID for that field.
     */
    private void clearUnsetPickers() {
        if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.JobTaskID)) {
            ViewBinding.myDayJobtaskPicker.SetValue(0l);
        }

        if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.JobsiteID)) {
            ViewBinding.myDayJobsitePicker.SetValue(0);
        }
    }

    private boolean onEquipmentScanned(Message viewMessage) {
        Long equipmentId = ViewBinding.myDayEquipmentScan.GetValue();
        // The Long is unboxed for this comparison, so GetValue must not return null here.
        if (equipmentId > 0) {
            Equipment equipment = new Equipment();
            equipment.EquipmentID = equipmentId;
            equipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + Message);
                }

                @Override
                public void OnSuccess(Object data) {
                    MyDay.AssignSelectedEquipment(MyDay.this, (Equipment) data);

                    // A null result or a zero ID counts as not found.
                    if (MyDay.getSelectedEquipment(MyDay.this) != null && Helper.IsNotNullOrZero(MyDay.getSelectedEquipment(MyDay.this).EquipmentID)) {
                        // With a current job the equipment is reset on it; otherwise it becomes
                        // the selection.
                        if (MyDay.getCurrentMyDayJob(MyDay.this) != null)
                            MyDay.ResetEquipmentOf(MyDay.this, MyDay.getSelectedEquipment(MyDay.this));
                        else {
                            MyDay.SetSelectedEquipmentOf(MyDay.this, MyDay.getSelectedEquipment(MyDay.this));
                        }
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper equipment.");
                    }
                }
            };
            // Item() starts the lookup, and the result comes back only through CallBack, so
            // CallBack must be set before this call.
            equipment.Item();
        }
        return false;
    }

    private boolean saveJobsiteAndTimes(Message viewMessage) {
        // Nothing is saved without a current job and a chosen non-zero jobsite. In that case cost
        // code and details are not saved either.
        if (CurrentMyDayJob != null && Helper.IsNotNullOrZero(ViewBinding.myDayJobsitePicker.GetValue())) {
            CurrentMyDayJob.JobsiteID = ViewBinding.myDayJobsitePicker.GetValue();
            CurrentMyDayJob.JobsiteName = ViewBinding.myDayJobsitePicker.GetText();

            MobileUserPermission userPermission = new MobileUserPermission();
            // With MyDayEditTime the end comes from the editable fields. Without it, the end is
            // taken from the read-only end text.
            if (userPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                CurrentMyDayJob.ShiftEndDate = ViewBinding.myDayEndDateTextBox.GetDateValue();
                CurrentMyDayJob.EndWorkDateTime = ViewBinding.myDayEndTimeAutoComplete.GetText();
            } else {
                try {
                    // The one text value is parsed twice: once for the date and once with the
                    // minutes pattern for the time of day. After a parse failure the error is
                    // logged and Store below still runs.
                    CurrentMyDayJob.ShiftEndDate = Helper.ConvertToDate(ViewBinding.shiftEndDateTimeTextView.getText().toString(), Constants.PreferredDateFormat);
                    CurrentMyDayJob.EndWorkDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(ViewBinding.shiftEndDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                } catch (ParseException ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
                }
            }
            CurrentMyDayJob.CostCodeID = ViewBinding.myDayCostCodeAutoComplete.GetValue();
            CurrentMyDayJob.DetailsOfWork = ViewBinding.detailsOfWorkTextArea.GetValue();

            CurrentMyDayJob.Store();
        }
        return false;
    }

    private void toggleInspectionsSection(ExpandableControl view, View viewHandler) {
        try {
            // The icon's content description holds the open state, and "collapse" means the
            // section is currently open. A null description throws; the catch logs it and leaves
            // visibility unchanged.
            String iconName = view.ExpandableControlRightSideIcon.getContentDescription().toString();
            if (iconName.equalsIgnoreCase("collapse")) {
                view.SetIcon("expand");
                ViewBinding.completeInspectionMainLayout.setVisibility(View.GONE);
                ViewBinding.startInspectionLayout.setVisibility(View.GONE);
            } else {
                view.SetIcon("collapse");
                ViewBinding.completeInspectionMainLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView().View Inspections:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void toggleShiftEndInspections(ExpandableControl view, View viewHandler) {
        try {
            // Same state rule as toggleInspectionsSection, but expanding here also shows the start
            // layout.
            String iconName = view.ExpandableControlRightSideIcon.getContentDescription().toString();
            if (iconName.equalsIgnoreCase("collapse")) {
                view.SetIcon("expand");
                ViewBinding.shiftEndInspectionMainLayout.setVisibility(View.GONE);
                ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.GONE);
            } else {
                view.SetIcon("collapse");
                ViewBinding.shiftEndInspectionMainLayout.setVisibility(View.VISIBLE);
                ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView().View Inspections:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private boolean onStartInspectionRequested(Message viewMessage) {

        String shiftStartTime = "";
        MobileUserPermission userPermission = new MobileUserPermission();
        if (userPermission.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
            try {
                // The date and the time are joined with a literal T. A time that fails to parse is
                // rethrown unchecked, so here a bad time aborts the start instead of being logged.
                shiftStartTime = ViewBinding.myDayStartDateTextBox.GetDateValue() + "T" + Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.myDayStartTimeAutoComplete.GetText()), Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            // If parsing fails here, the error is only logged, shiftStartTime stays empty, and
            // StartInspection is still called with the empty string.
            try {
                shiftStartTime = Helper.ConvertToDate(ViewBinding.shiftStartDateTimeTextView.getText().toString(), Constants.PreferredDateFormat) + "T" + Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(ViewBinding.shiftStartDateTimeTextView.getText().toString()), Constants.DateFormats.HourWithMinutes.GetDateFormat());
            } catch (ParseException ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "onCreateView():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
            }
        }
        StartInspection(shiftStartTime, "Start");
        return false;
    }

    public void EquipmentScanCallBack(Long equipmentId) {
        try {
            // The scan field is cleared first and set again only when the lookup finds equipment
            // with a non-zero ID. Any other outcome leaves it at 0.
            ViewBinding.myDayEquipmentScan.SetValue(0l);
            // A null or zero ID clears the selected equipment and reports a wrong scan.
            if (Helper.IsNotNullOrZero(equipmentId)) {
                // Every path below hides this progress again: OnFailure, OnSuccess, the else
                // branch and the catch.
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentId;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Message) {
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        MyDay.AssignSelectedEquipment(MyDay.this, (Equipment) data);
                        LoadingDialog.HideProgress();
                        if (MyDay.getSelectedEquipment(MyDay.this) != null && Helper.IsNotNullOrZero(MyDay.getSelectedEquipment(MyDay.this).EquipmentID)) {
                            MyDay.getViewBinding(MyDay.this).myDayEquipmentScan.SetValue(MyDay.getSelectedEquipment(MyDay.this).EquipmentID);
                            // Without a current job, the found equipment is only shown in the scan
                            // field. onEquipmentScanned instead calls SetSelectedEquipmentOf in
                            // that case.
                            if (MyDay.getCurrentMyDayJob(MyDay.this) != null)
                                MyDay.ResetEquipmentOf(MyDay.this, MyDay.getSelectedEquipment(MyDay.this));
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            } else {
                LoadingDialog.HideProgress();
                SelectedEquipment = null;
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

}
