package com.gc.qtc.view.MyDay;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.MyDay.EquipmentScheduledInspectionAdapter;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Requires API 24 because the inspection filter below uses java.util.stream, which is not
 * available on older Android versions.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {


    private MydayBinding ViewBinding;
    /**
     * Feature flags are found by substring search, so an empty string turns off meter readings and
     * scheduled inspections until it is set.
     */
    private String UserAttrMyDayConfig = "";
    private Equipment SelectedEquipment;
    private MyDayJobs CurrentMyDayJob;

    /**
     * String.format below uses the device's default locale, so the one-decimal values may show a
     * comma as the decimal separator.
     */
    @SuppressLint("DefaultLocale")
    private void SetSelectedEquipment(Equipment SelectedEquipment) {
        //Job/Locate When we select the Equipment get all the details from the Equipment
        if (SelectedEquipment != null) {
            try {
                // Written first because the inspection callback reads the equipment back from this
                // field when it runs. A newer selection made before then is what gets filtered on.
                ViewBinding.myDayEquipmentScan.SetValue(SelectedEquipment.CustomerEquipmentID);
                if (CurrentMyDayJob != null) {

                    //Check for Meter Reading
                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {
                        EquipmentMetersAttachment equipmentMetersAttachmentRequest = new EquipmentMetersAttachment();
                        equipmentMetersAttachmentRequest.EquipmentID = SelectedEquipment.EquipmentID;
                        equipmentMetersAttachmentRequest.List();
                        equipmentMetersAttachmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object data) {
                                LoadingDialog.HideProgress();
                                List<EquipmentMetersAttachment> equipmentMetersAttachments = ((EquipmentMetersAttachment.EquipmentMetersAttachmentsList) data).EquipmentMetersAttachmentsLists;
                                if (Helper.IsNotNullList(equipmentMetersAttachments)) {
                                    // A single attachment flagged NoMetersOnEquipment "Yes" means
                                    // the equipment has no meters, so every hour and odometer
                                    // field and the cumulative view are hidden.
                                    if (equipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachments.get(0).NoMetersOnEquipment, "Yes")) {
                                        ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.endHourMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.startHourMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.GONE);
                                        ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.GONE);
                                        ViewBinding.currentEndOdoMeterLayout.setVisibility(View.GONE);
                                        ViewBinding.endOdoMeterReadingLayout.setVisibility(View.GONE);
                                        setCummulativeReadingView(false);
                                    } else if (equipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachments.get(0).MeterType)) { // Show both Odometer and Hours
                                        ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                                        ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                        setCummulativeReadingView(true);
                                    } else {
                                        // In this branch each listed meter type only turns its own
                                        // layouts on. A type missing from the list keeps whatever
                                        // visibility it already had.
                                        for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachments) {
                                            String meterType = equipmentMetersAttachment.MeterType;

                                            if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                ViewBinding.endHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.startHourMeterReadingLayout.setVisibility(View.VISIBLE);
                                            } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                ViewBinding.myDayStartOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.myDayStartCurrentOdoMeterLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.currentEndOdoMeterLayout.setVisibility(View.VISIBLE);
                                                ViewBinding.endOdoMeterReadingLayout.setVisibility(View.VISIBLE);
                                                setCummulativeReadingView(true);
                                            }
                                        }
                                    }
                                }
                            }
                        };

                        //Hours
                        final String[] selectedeqOpHoursVal = new String[1];
                        // Kept in a one-element array so the callback below can replace the value,
                        // since captured locals must be effectively final. For example, Hours
                        // 12.34 becomes "12.3", and null becomes "0.0".
                        String selectedeqOpHours =  String.format("%.1f", (SelectedEquipment.Hours != null ? Helper.RoundOff(SelectedEquipment.Hours, 1) : 0.0));
                        selectedeqOpHoursVal[0] = selectedeqOpHours;

                        //Odometer
                        String selectedeqOdOmtrHours = String.format("%.1f", Helper.RoundOff((SelectedEquipment.Odometer != null ? SelectedEquipment.Odometer : 0.0), 1));

                        //get Cummulative reading for Equipment
                        Equipment cummulativeEquipmentRequest = new Equipment();
                        cummulativeEquipmentRequest.EquipmentID = SelectedEquipment.EquipmentID;
                        cummulativeEquipmentRequest.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMove", "PopulateInspectionDetails()OnFailure:" + result);
                            }

                            @Override
                            public void OnSuccess(Object data) {

                                Equipment eq = (Equipment) data;
                                if (eq != null && Helper.IsNotNullOrZero(eq.EquipmentID)) {
                                    // DeviceHourMeter is the cumulative hour reading. It is turned
                                    // into text so an absent value can be tested as an empty
                                    // string.
                                    String cummulativeHrs = eq.DeviceHourMeter != null ? eq.DeviceHourMeter + "" : "";
                                    // The cumulative note is shown only when that reading is
                                    // present and above zero and the equipment has its own Hours
                                    // value.
                                    if (!cummulativeHrs.isEmpty() && SelectedEquipment.Hours != null && Double.parseDouble(cummulativeHrs) > 0) {
                                        try {
                                            int fontSize = (int) App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                                            // This note is built from the rounded Hours value
                                            // before the array is replaced below.
                                            String text = Helper.GetLabelFromEnglishText("The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is ") + " " + selectedeqOpHoursVal[0];
                                            SpannableStringBuilder str = new SpannableStringBuilder(text);
                                            // Bold and the large font apply only to the appended
                                            // hours number.
                                            str.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(selectedeqOpHoursVal[0]), text.indexOf(selectedeqOpHoursVal[0]) + selectedeqOpHoursVal[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            str.setSpan(new AbsoluteSizeSpan(fontSize), text.indexOf(selectedeqOpHoursVal[0]), text.indexOf(selectedeqOpHoursVal[0]) + selectedeqOpHoursVal[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            ViewBinding.startCummulativeHourMeterTextView.setText(str);
                                            ViewBinding.endCummulativeHourMeterTextView.setText(str);
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SetCummulativeHours():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                        // From here on, the start and end hour fields show the
                                        // cumulative reading instead of Hours, for example 1520.0
                                        // rather than 12.3.
                                        selectedeqOpHoursVal[0] = String.format("%.1f", Double.parseDouble(cummulativeHrs));
                                        ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.VISIBLE);
                                    }

                                    // The unit is shown in parentheses after the current odometer
                                    // value.
                                    ViewBinding.myDayStartCurrentOdoMeterUnit.setText(" (" + new UOM().Item(eq.OdometerUOMID).StandardName + ")");
                                    ViewBinding.myDayEndCurrentOdoMeterUnit.setText(" (" + new UOM().Item(eq.OdometerUOMID).StandardName + ")");

                                    //Populate equip Odometer UOM
                                    ViewBinding.myDayStartOdometerUomPicker.removeAllViews();
                                    // Uses the job's saved odometer unit when it is positive,
                                    // otherwise the equipment's odometer unit.
                                    ViewBinding.myDayStartOdometerUomPicker.Create((CurrentMyDayJob != null && CurrentMyDayJob.OdometerTypeID != null && CurrentMyDayJob.OdometerTypeID > 0) ? CurrentMyDayJob.OdometerTypeID : eq.OdometerUOMID, "Distance", "UOM", Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, R.style.TextMediumNormalBase, false, new Handler(msg -> false));

                                    ViewBinding.myDayEndOdometerUomPicker.removeAllViews();
                                    ViewBinding.myDayEndOdometerUomPicker.Create((CurrentMyDayJob != null && CurrentMyDayJob.EndOdometerTypeID != null && CurrentMyDayJob.EndOdometerTypeID > 0) ? CurrentMyDayJob.EndOdometerTypeID : eq.OdometerUOMID, "Distance", "UOM", Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, R.style.TextMediumNormalBase, false, new Handler(msg -> false));
                                    // After creation, the end picker is set to the equipment's
                                    // odometer unit.
                                    ViewBinding.myDayEndOdometerUomPicker.SetValue(eq.OdometerUOMID, null);

                                }
                                // Runs even when the lookup returned no equipment, so the fields
                                // still get the locally formatted Hours and Odometer values.
                                ViewBinding.myDayStartHourMeterValue.setText(selectedeqOpHoursVal[0]);
                                ViewBinding.myDayStartCurrentOdoMeterValue.setText(selectedeqOdOmtrHours);
                                ViewBinding.myDayEndHourMeterValue.setText(selectedeqOpHoursVal[0]);
                                ViewBinding.myDayEndCurrentOdoMeterValue.setText(selectedeqOdOmtrHours);
                                ViewBinding.myDayStartOdometerUomPicker.SetEmptyCaptionText();
                                ViewBinding.myDayEndOdometerUomPicker.SetEmptyCaptionText();
                            }
                        };
                        // Sent after both callbacks are assigned.
                        cummulativeEquipmentRequest.Item();
                    }
                    // Scheduled inspections are loaded only when the config contains both the CI
                    // and the PE flags.
                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {
                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                        inspectionPerformed.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String result) {
                                // On failure only the shift-start inspection layout is hidden.
                                ViewBinding.scheduledInspectionLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void OnSuccess(Object data) {
                                List<InspectionPerformed> inspectionPerformedList = (List<InspectionPerformed>) data;
                                try {
                                    if (Helper.IsNotNullList(inspectionPerformedList)) {
                                        // Keeps only equipment-type inspections for the equipment
                                        // currently in the scan field.
                                        List<InspectionPerformed> scheduledInspectionPerformedList = inspectionPerformedList.stream().filter(w -> Helper.EqualsIgnoreCase(w.EntityType, Constants.InspectionEntityType.Equipment.GetKey()) && w.EquipmentID.equals(ViewBinding.myDayEquipmentScan.GetValue())).collect(Collectors.toList());
                                        if (Helper.IsNotNullList(scheduledInspectionPerformedList)) {
                                            // The start list is built only while no shift-start
                                            // inspection has been recorded for the job, meaning
                                            // the ID is null or zero.
                                            if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.ShiftStartInspectionPerformedID)) {
                                                // Uses the application context rather than the
                                                // fragment's, so the layout manager does not depend
                                                // on the fragment being attached.
                                                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(Objects.requireNonNull(App.GetAppContext()).getApplicationContext());
                                                ViewBinding.myDayScheduledInspectionList.setLayoutManager(linearLayoutmanager);
                                                ViewBinding.myDayScheduledInspectionList.setItemAnimator(new DefaultItemAnimator());
                                                EquipmentScheduledInspectionAdapter equipmentScheduledInspectionAdapter = new EquipmentScheduledInspectionAdapter(scheduledInspectionPerformedList, CurrentMyDayJob.AppMyDayJobID, "Start");
                                                ViewBinding.myDayScheduledInspectionList.setAdapter(equipmentScheduledInspectionAdapter);
                                                ViewBinding.scheduledInspectionLayout.setVisibility(View.VISIBLE);
                                            }
                                            // The end list follows the same rule, based on the
                                            // shift-end inspection ID.
                                            if (CurrentMyDayJob != null && Helper.IsNullOrZero(CurrentMyDayJob.ShiftEndInspectionPerformedID)) {
                                                //End equip
                                                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(Objects.requireNonNull(App.GetAppContext()).getApplicationContext());
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setLayoutManager(linearLayoutmanager);
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setItemAnimator(new DefaultItemAnimator());
                                                EquipmentScheduledInspectionAdapter equipmentScheduledInspectionAdapterEnd = new EquipmentScheduledInspectionAdapter(scheduledInspectionPerformedList, CurrentMyDayJob.AppMyDayJobID, "End");
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setAdapter(equipmentScheduledInspectionAdapterEnd);
                                                ViewBinding.myDayShiftEndScheduledInspectionList.setVisibility(View.VISIBLE);

                                                ViewBinding.shiftEndScheduledInspectionLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        //hide scheduled inspection layouts
                                        ViewBinding.scheduledInspectionLayout.setVisibility(View.GONE);
                                        ViewBinding.shiftEndScheduledInspectionLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "MyDayView() Get Scheduled Inspection for equipment:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            }
                        };
                        inspectionPerformed.ListMyInspections();
                    }
                }
            } catch (Exception ex) {
                // Errors are logged and not rethrown, so the progress dialog below is still
                // hidden.
                Helper.WriteToLog(Constants.AlertType.Error, "MyDay", "SetSelectedEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
        // Hidden here on every path, including null equipment. The request callbacks hide it again
        // when they finish.
        LoadingDialog.HideProgress();
        // Stored even when null and only after the requests have started. The callbacks use the
        // parameter, not this field.
        this.SelectedEquipment = SelectedEquipment;
    }

}
