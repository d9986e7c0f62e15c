package com.gc.qtc.view.MyDay;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.map.Point;
import com.gc.qtc.core.map.Polygon;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.GeofencePoints;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.MyDay.MyDayTaskAdapter;
import com.gc.qtc.data.Adapter.MyDay.MyDayTireReadingAdapter;
import com.gc.qtc.databinding.MydayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Fragment for the user's daily job entry. The stream calls need API 24 (N), and onCreateView
 * itself is limited to API 30 (R).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDay extends Fragment {

    /**
     * Created in onCreateView and cleared in onDestroyView.
     */
    private MydayBinding ViewBinding;
    private MyDayJobs CurrentMyDayJob;
    /**
     * Comma-separated MyDayConfigStatus names. It is never null once onCreateView has passed the
     * config block.
     */
    private String UserAttrMyDayConfig="";
    private double CurrentLatitude;
    private double CurrentLongitude;
    /**
     * 0 means no geofence contains the current location.
     */
    private Integer CurrentLocationGeofenceID=0;

    @SuppressLint({"SetValueI18n", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {

            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.myday, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("My Day"), "My Day", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, Global.NetWorkStatus, Constants.NavigationIconType.Settings.name(), "MyDayConfig", null, null);

            // When offline, only the offline message is shown and none of the controls below are
            // created.
            if(!Global.NetWorkStatus) {
                ViewBinding.offlineMessageLayout.setVisibility(View.VISIBLE);
                ViewBinding.myDayofflineMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.myDayLayout.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
                return ViewBinding.getRoot();
            }

            ViewBinding.myDayLayout.setVisibility(View.VISIBLE);
            ViewBinding.offlineMessageLayout.setVisibility(View.GONE);

            // Without a last known location, no geofence is checked and CurrentLatitude and
            // CurrentLongitude keep their previous values.
            Location lastLocation=Helper.GetLastKnownLocation();
            if(lastLocation!=null) {

                CurrentLatitude=lastLocation.getLatitude();
                CurrentLongitude=lastLocation.getLongitude();

                // Preselect the jobsite whose geofence contains the current location
                GeofencePoints points=new GeofencePoints();
                points.CallBack=new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {

                        try {
                            // The callback result is expected to be a List<GeofencePoints>. A
                            // different type throws and is only logged below.
                            List<GeofencePoints> geofencePointsList = (List<GeofencePoints>) result;
                            if(Helper.IsNotNullList(geofencePointsList)) {

                                for (GeofencePoints point : geofencePointsList) {

                                    // A polygon geofence is only tested when it has more than
                                    // three vertices, so a four-point ring is the smallest
                                    // accepted. Shorter polygon entries fall through to the radius
                                    // check, which ignores them because their type is not Radius.
                                    if (point.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Polygon.GetKey())&&point.GeoFencePoints!=null && point.GeoFencePoints.size() > 3) {

                                        List<Point> polygonPoints = point.GeoFencePoints.stream().map(p -> {
                                            return new Point(p.Latitude, p.Longitude);
                                        }).collect(Collectors.toList());


                                        Polygon areaWithBarricade = Polygon.Builder()
                                                .addVertex(polygonPoints).build();

                                        // CurrentLatitude and CurrentLongitude are read when the
                                        // callback runs, not when it is created. They hold the
                                        // values set just above.
                                        if(areaWithBarricade.contains(new Point(CurrentLatitude, CurrentLongitude))){

                                            CurrentLocationGeofenceID=point.Key;
                                            ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                                        }
                                        // Polygon entries skip the radius check below. The loop
                                        // never breaks, so when several geofences contain the
                                        // location, the last one in the list wins.
                                        continue;
                                    }

                                    if (point.GeoFenceType.equalsIgnoreCase(Constants.GeofenceType.Radius.GetKey())) {

                                        if(Helper.IsNotNullList(point.GeoFencePoints)){

                                            float[] distance = new float[1];
                                            // Only the first stored point is used as the circle
                                            // centre. Location.distanceBetween writes the distance
                                            // in metres into distance[0].
                                            Location.distanceBetween(point.GeoFencePoints.get(0).Latitude, point.GeoFencePoints.get(0).Longitude,
                                                    CurrentLatitude, CurrentLongitude, distance);

                                            // The check is strictly less-than, so a location
                                            // exactly on the boundary is outside. GeoFenceRadius
                                            // is compared directly with metres, so it must be
                                            // stored in metres.
                                            if (distance[0] < point.GeoFenceRadius.floatValue()) {

                                                CurrentLocationGeofenceID=point.Key;
                                                ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error, "MyDay",
                                    "GetGeofencePoints():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                    }
                };
                points.List();
            }

            // onCreateView can run again on the same fragment instance, so the job from an earlier
            // view is cleared before selection.
            CurrentMyDayJob=null;
            boolean isShiftStart = true;

            // shiftStartDate defaults to today. It is replaced by the job's own start date when a
            // current job is found.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
            String shiftStartDate = simpleDateFormat.format(Calendar.getInstance().getTime());

            UserAttributes attribute=new UserAttributes();
            UserAttrMyDayConfig=attribute.ItemString("MyDayJobConfig");
            // MyDayJobConfig is a comma-separated list of MyDayConfigStatus names, and each
            // feature is tested by substring with contains(). An empty or blank value falls back
            // to the PE,MR default below.
            if(!UserAttrMyDayConfig.trim().isEmpty()) {

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())){

                    ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){

                    ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);
                }

                // Meter readings require both PE and MR.
                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) && UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())){

                    ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                    ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                }

                // Inspections require the company module, the user permission, CI, and at least
                // one of PE or PJ.
                if(Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()) || UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()))&&
                                (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))){

                    ViewBinding. myDayCompleteInspectionsLayout.setVisibility(View.VISIBLE);
                    ViewBinding. myDayShiftEndInspectionsLayout.setVisibility(View.VISIBLE);
                }

                // Tire readings require the permission together with both PE and TR.
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterTireReading.PermissionName) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) &&
                        (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name()))){

                    ViewBinding. myDayTireTransactionsLayout.setVisibility(View.VISIBLE);
                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {
                    ViewBinding.myDayMealBreakLayout.setVisibility(View.VISIBLE);

                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {
                    ViewBinding.myDayJobtaskPicker.setVisibility(View.VISIBLE);

                    if(ViewBinding.myDayJobtaskPicker.GetItem()!=null&&Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                        ViewBinding.jobtaskShiftText.setText("Shift Time - "+ViewBinding.myDayJobtaskPicker.GetItem().Shifts);
                        ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
                    }
                    else {
                        ViewBinding.jobtaskShiftText.setText("");
                        ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
                    }
                }
            }
            else {

                ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);
                ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.VISIBLE);
                ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.VISIBLE);

                UserAttributes attributes=new UserAttributes();
                // The default is written only when the stored value differs, which avoids a
                // redundant Store().
                if(!Helper.EqualsIgnoreCase(attributes.ItemString("MyDayJobConfig"), Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name()))
                {
                    attributes.SettingName = "MyDayJobConfig";
                    attributes.Value = Constants.MyDayConfigStatus.PE.name() + "," + Constants.MyDayConfigStatus.MR.name();
                    attributes.Store();
                }
                // Re-read after storing so that every later contains() check sees the value that
                // was actually persisted.
                UserAttrMyDayConfig = new UserAttributes().ItemString("MyDayJobConfig");
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat,Locale.ENGLISH);
            Date today = Calendar.getInstance().getTime();
            String todayDate = dateFormat.format(today);
            ViewBinding.shiftStartDateTimeTextView.setText(todayDate + " "+Helper.GetIncrementedTime(false));

            // Job selection has four cases. If an id was passed in the arguments, the matching
            // previous job is opened for editing. Otherwise, when previous jobs exist alongside at
            // least one other job, the last job in the list is current. When no previous jobs
            // exist, the first job is current. In every remaining case (no jobs, or only previous
            // jobs and no id) CurrentMyDayJob stays null and the start screen is shown.
            List<MyDayJobs> mydayJobsList=new MyDayJobs().List();
            List<MyDayJobs> previousDayList=null;
            if(Helper.IsNotNullList(mydayJobsList)){
                previousDayList=mydayJobsList.stream().filter(p-> IsPreviousMyDayJob(p)).collect(Collectors.toList());
                if(previousDayList.size()>0){
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.previousMydayList.setLayoutManager(layoutManager);
                    MyDayTaskAdapter adapter = new MyDayTaskAdapter(previousDayList);
                    ViewBinding.previousMydayList.setAdapter(adapter);
                    ViewBinding.previousMydayList.setVisibility(View.VISIBLE);

                    // The id is read from Global.CurrentFragment's arguments, not from this
                    // fragment's own getArguments().
                    if(Global.CurrentFragment.getArguments()!=null && Helper.IsNotNullOrEmpty(Global.CurrentFragment.getArguments().getString("MyDayJobId"))){
                        // Editing a previous job turns off the shift-start controls. Only Save &
                        // Next and its Cancel stay visible. findFirst leaves CurrentMyDayJob null
                        // when no previous job passes IsRequestedMyDayJob.
                        CurrentMyDayJob = previousDayList.stream().filter(p-> IsRequestedMyDayJob(p)).findFirst().orElse(null);
                        isShiftStart=false;
                        ViewBinding.previousMydayList.setVisibility(View.GONE);
                        ViewBinding.switchTaskButton.setVisibility(View.GONE);
                        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                        ViewBinding.myDayCancelButton.setVisibility(View.GONE);
                        ViewBinding.saveNextTaskButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDaySaveTaskCancelButton.setVisibility(View.VISIBLE);
                    }
                    else if(mydayJobsList.size()>1 && previousDayList.size()!=mydayJobsList.size()) {
                        CurrentMyDayJob = mydayJobsList.get(mydayJobsList.size() - 1);
                    }

                    if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                        ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                        ViewBinding.endDateTimeLayout.setVisibility(View.GONE);
                    }
                    else {
                        ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                        ViewBinding.shiftEndDateTimeLayout.setVisibility(View.GONE);
                    }

                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))
                        ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                    if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name()))
                        ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);

                    if(CurrentMyDayJob==null) {

                        ViewBinding. myDayStartMeterReadingLayout.setVisibility(View.GONE);
                        ViewBinding. myDayEndMeterReadingLayout.setVisibility(View.GONE);
                        ViewBinding. myDayCompleteInspectionsLayout.setVisibility(View.GONE);
                        ViewBinding. myDayShiftEndInspectionsLayout.setVisibility(View.GONE);
                        ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                        ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                        ViewBinding.myDayTireTransactionsLayout.setVisibility(View.GONE);
                        ViewBinding.myDayMealBreakLayout.setVisibility(View.GONE);
                        ViewBinding.switchTaskButton.setVisibility(View.GONE);
                        ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                        ViewBinding.startMyDayButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDayCancelButton.setVisibility(View.GONE);
                    }
                }
                else{
                    // Reached only when the list is non-empty and no job passes
                    // IsPreviousMyDayJob.
                    CurrentMyDayJob = mydayJobsList.get(0);
                }
            }

            // An existing job shows both start and end fields. Outside edit-time mode the end text
            // is set to today plus GetIncrementedTime(false).
            if(CurrentMyDayJob!=null){

                shiftStartDate=Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate,Constants.PreferredDateFormat);
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.endDateTimeLayout.setVisibility(View.VISIBLE);
                }
                else {
                    ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.shiftEndDateTimeLayout.setVisibility(View.VISIBLE);
                    // Outside edit-time mode the start text comes from the job's stored date and
                    // StartWorkDateTime, not from today.
                    ViewBinding.shiftStartDateTimeTextView.setText(Helper.ConvertDateFormat(CurrentMyDayJob.ShiftStartDate,Constants.PreferredDateFormat) + " " + CurrentMyDayJob.StartWorkDateTime);
                    SimpleDateFormat shifEndtDate = new SimpleDateFormat(Constants.PreferredDateFormat,Locale.ENGLISH);
                    today = Calendar.getInstance().getTime();
                    String shifEndtDateStr = shifEndtDate.format(today);
                    ViewBinding.shiftEndDateTimeTextView.setText(shifEndtDateStr + " "+ Helper.GetIncrementedTime(false));
                }

                // isShiftStart is false only when a previous job was opened by id. In that case
                // the switch, complete and cancel buttons stay hidden.
                if(isShiftStart){
                    ViewBinding.switchTaskButton.setVisibility(View.VISIBLE);
                    ViewBinding.completeMyDayButton.setVisibility(View.VISIBLE);
                    ViewBinding.myDayCancelButton.setVisibility(View.VISIBLE);
                }
                ViewBinding.startMyDayButton.setVisibility(View.GONE);
                ViewBinding.costCodeLayout.setVisibility(View.VISIBLE);

            }
            else if(Helper.IsNullOrEmptyList(previousDayList)){

                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {
                    ViewBinding.startDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.endDateTimeLayout.setVisibility(View.GONE);
                }
                else {
                    ViewBinding.shiftStartDateTimeLayout.setVisibility(View.VISIBLE);
                    ViewBinding.shiftEndDateTimeLayout.setVisibility(View.GONE);
                }

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()))
                        ViewBinding.myDayEquipmentScan.setVisibility(View.VISIBLE);

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
                    // The preselect is applied only for a positive geofence id. 0 means no
                    // geofence matched or the callback has not set one yet.
                    if (CurrentLocationGeofenceID > 0)
                        ViewBinding.myDayJobsitePicker.SetValue(CurrentLocationGeofenceID);
                    ViewBinding.myDayJobsitePicker.setVisibility(View.VISIBLE);
                }

                ViewBinding.myDayStartMeterReadingLayout.setVisibility(View.GONE);
                ViewBinding.myDayEndMeterReadingLayout.setVisibility(View.GONE);
                ViewBinding.myDayCompleteInspectionsLayout.setVisibility(View.GONE);
                ViewBinding.myDayShiftEndInspectionsLayout.setVisibility(View.GONE);
                ViewBinding.cumulativeMeterReadingStartLayout.setVisibility(View.GONE);
                ViewBinding.cumulativeMeterReadingEndLayout.setVisibility(View.GONE);
                ViewBinding.myDayTireTransactionsLayout.setVisibility(View.GONE);
                ViewBinding.myDayMealBreakLayout.setVisibility(View.GONE);
                ViewBinding.switchTaskButton.setVisibility(View.GONE);
                ViewBinding.completeMyDayButton.setVisibility(View.GONE);
                ViewBinding.startMyDayButton.setVisibility(View.VISIBLE);
                ViewBinding.myDayCancelButton.setVisibility(View.GONE);

            }

            // Handlers and listeners below call back through this_ rather than through the
            // lambda's own this.
            MyDay this_=this;
            Handler mydayhandler=new Handler(msg -> this_.OnJobTaskMessage(msg));

            MobileUserPermission p = new MobileUserPermission();
            if (p.IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName)) {

                Handler datehandler=new Handler(msg -> this_.OnStartDateMessage(mydayhandler, msg));

                ViewBinding.myDayStartDateTextBox.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,shiftStartDate, false,false,"","",datehandler,null);
                // The end date falls back to the shift start date when the job has no end date or
                // the end date is the epoch (getTime()==0).
                ViewBinding.myDayEndDateTextBox.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,(CurrentMyDayJob!=null&& CurrentMyDayJob.ShiftEndDate!=null&&CurrentMyDayJob.ShiftEndDate.getTime()!=0)? Helper.ConvertDateFormat(CurrentMyDayJob.ShiftEndDate,Constants.PreferredDateFormat) :shiftStartDate, false,false,"","",null,  null);
                ViewBinding.myDayStartTimeAutoComplete.Create("Start Time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                       ( CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.StartWorkDateTime)) ?CurrentMyDayJob.StartWorkDateTime: Helper.GetIncrementedTime(false), false, null);
                ViewBinding.myDayEndTimeAutoComplete.Create("End Time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                         ( CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.EndWorkDateTime)) ?CurrentMyDayJob.EndWorkDateTime: Helper.GetIncrementedTime(false), false, null);

                // OnDateControlsCreated runs one second after the date and time controls are
                // created.
                new Handler().postDelayed(() -> this_.OnDateControlsCreated(),
                        1000);

            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())) {

                Handler equipmenthandler=new Handler(msg -> this_.OnEquipmentMessage(msg));
                // The stored equipment is preselected only when the job list was non-empty
                // (previousDayList is set) and the EquipmentID is positive. Otherwise 0 is passed.
                ViewBinding.myDayEquipmentScan.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                        (previousDayList!=null&&CurrentMyDayJob!=null&&CurrentMyDayJob.EquipmentID!=null&&CurrentMyDayJob.EquipmentID>0) ?CurrentMyDayJob.EquipmentID:0L, true, true,
                        true,equipmenthandler,"0");
                // Keep the progress dialog up until the equipment control has received its data
                Handler handler=new Handler();
                // This polls every second and re-posts itself for as long as GetDataReceived()
                // returns false. It re-shows the progress dialog if the HideProgress at the end of
                // onCreateView has already closed it. Once data arrives, the dialog is hidden two
                // seconds later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!LoadingDialog.IsShowing())
                            LoadingDialog.ShowProgress("");

                        if (ViewBinding.myDayEquipmentScan.GetDataReceived()){
                            handler.removeCallbacks(this);
                            new Handler().postDelayed(() -> LoadingDialog.HideProgress(),2000);
                        }
                        else
                            handler.postDelayed(this, 1000);
                    }
                }, 1000);

                if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MR.name())) {

                    ViewBinding.startHourMeterTextBox.removeAllViews();
                    // A stored hour meter is rounded to one decimal and formatted with "%.1f", so
                    // 1234.56 shows as "1234.6". String.format without a locale uses the device
                    // default, so the decimal separator can be a comma. Zero or null shows an
                    // empty box.
                    ViewBinding.startHourMeterTextBox.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && Helper.IsNotNullOrZero(CurrentMyDayJob.HourMeter)) ? String.format("%.1f",Helper.RoundOff(CurrentMyDayJob.HourMeter,1)) : "", false, false, 0, true, null);
                    ViewBinding.endHourMeterTextBox.removeAllViews();
                    // The end hour meter and both odometers are shown only when greater than zero.
                    // A zero reading displays as empty.
                    ViewBinding.endHourMeterTextBox.Create("End Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.EndHourMeter!=null && CurrentMyDayJob.EndHourMeter > 0) ? String.valueOf(CurrentMyDayJob.EndHourMeter) : "", false, false, 0, true, null);
                    ViewBinding.startOdoMeterTextBox.removeAllViews();
                    ViewBinding.startOdoMeterTextBox.Create("Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.Odometer!=null && CurrentMyDayJob.Odometer > 0) ? String.valueOf(CurrentMyDayJob.Odometer) : "", false, false, 0, true, null);
                    ViewBinding.endOdoMeterTextBox.removeAllViews();
                    ViewBinding.endOdoMeterTextBox.Create("End Odometer", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f,
                            (CurrentMyDayJob!=null && CurrentMyDayJob.EndOdometer!=null && CurrentMyDayJob.EndOdometer > 0) ? String.valueOf(CurrentMyDayJob.EndOdometer) : "", false, false, 0, true, null);
                }
                // When the job names an equipment, the full record is fetched asynchronously and
                // applied. Otherwise the scan box is cleared.
                if(previousDayList!=null&&CurrentMyDayJob!=null&& Helper.IsNotNullOrEmpty(CurrentMyDayJob.EquipmentName)){

                    Equipment equipmentschedule=new Equipment();
                    equipmentschedule.EquipmentID=CurrentMyDayJob.EquipmentID;
                    equipmentschedule.CallBack=new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            Equipment detail=(Equipment)result;
                            // SelectedEquipment is assigned even when the result is null. It is
                            // only applied to the view when it carries a non-zero EquipmentID.
                            SelectedEquipment=detail;

                            if(SelectedEquipment!=null&&Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID))
                                SetSelectedEquipmentOf(SelectedEquipment);
                        }

                        @Override
                        public void OnFailure(String errorMessage) {

                        }
                    };
                    equipmentschedule.Item();
                }
                else
                    ViewBinding.myDayEquipmentScan.SetValue("");
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())) {
            	Handler handler=new Handler(msg -> this_.OnJobsiteMessage(msg));
                // The jobsite preselect is the job's JobsiteID when positive, and otherwise the
                // geofence match (0 when none matched). The boolean argument is true only when PE
                // is not configured.
                ViewBinding.myDayJobsitePicker.Create("Select the jobsite you are going to work on today"
                        , R.style.TextMediumNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f,(CurrentMyDayJob!=null&&CurrentMyDayJob.JobsiteID!=null&&CurrentMyDayJob.JobsiteID>0) ?CurrentMyDayJob.JobsiteID:CurrentLocationGeofenceID,
                        !UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name()),handler);
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())) {

                ViewBinding.myDayJobtaskPicker.removeAllViews();
                // The task picker is given today's date in SqlDate format. The boolean argument is
                // true only when JT is configured without both PJ and PE.
                ViewBinding.myDayJobtaskPicker.Create(Helper.GetLabelFromEnglishText("Select the job task you are going to work on today"),R.style.TextSmallNormalBase,
                        Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,(CurrentMyDayJob!=null&&Helper.IsNotNullOrZero(CurrentMyDayJob.JobTaskID)) ?CurrentMyDayJob.JobTaskID.longValue():0L,
                new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(),Locale.ENGLISH).format(new Date()),"",
                (!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())&&!UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())&&UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.JT.name())),mydayhandler);

                // This overwrites the shift text set in the config block above, this time wrapping
                // the shifts in brackets.
                if(ViewBinding.myDayJobtaskPicker.GetItem()!=null&&Helper.IsNotNullOrEmpty(ViewBinding.myDayJobtaskPicker.GetItem().Shifts)) {
                    ViewBinding.jobtaskShiftText.setText("Shift Time - ["+ViewBinding.myDayJobtaskPicker.GetItem().Shifts+"]");
                    ViewBinding.jobtaskShiftText.setVisibility(View.VISIBLE);
                }
                else {
                    ViewBinding.jobtaskShiftText.setText("");
                    ViewBinding.jobtaskShiftText.setVisibility(View.GONE);
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.CI.name()) &&
                (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) &&
                new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName))) {

                ViewBinding.mydayInspectionListExpandableControl.Create("Shift Start Inspections","ExpandableControlStyle","colorPrimary","expand",true,false,null,false,null);
                ViewBinding.mydayInspectionListExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.OnShiftStartInspectionExpandClick(ViewBinding.mydayInspectionListExpandableControl, l));

                ViewBinding.mydayShiftEndInspectionExpandableControl.Create("Shift End Inspections","ExpandableControlStyle","colorPrimary","expand",true,false,null,false,null);
                ViewBinding.mydayShiftEndInspectionExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.OnShiftEndInspectionExpandClick(ViewBinding.mydayShiftEndInspectionExpandableControl, l));

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())||UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){
                    // An already-performed shift start inspection shows its summary and a View
                    // button. Otherwise a Start button is offered.
                    if(CurrentMyDayJob!=null&&!Helper.IsNullOrZero(CurrentMyDayJob.ShiftStartInspectionPerformedID)){

                        InspectionPerformed inspectionPerformed=new InspectionPerformed();
                        inspectionPerformed.InspectionPerformedID=CurrentMyDayJob.ShiftStartInspectionPerformedID;
                        inspectionPerformed.CallBack=(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                InspectionPerformed performed=(InspectionPerformed)result;
                                ViewBinding.shiftStartInspectionListMainView.setVisibility(View.VISIBLE);
                                ViewBinding.startInspectionLayout.setVisibility(View.GONE);
                                // CurrentMyDayJob is read when the callback runs, so it must still
                                // refer to the same job at that point.
                                ViewBinding.shiftStartInspectionTemplateName.setText(CurrentMyDayJob.ShiftStartInspectionTemplateName);
                                ViewBinding.shiftStartInspectionTime.setText(performed.PerformedOnCF);
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay","onCreateView()"+"OnFailure:"+errorMessage);
                            }
                        });
                        inspectionPerformed.Item();
                        ViewBinding.shiftStartInspectionViewBtn.Create("VIEW INSPECTION","","",250,0,null,0,null,false,new Handler(msg -> this_.OnViewShiftStartInspectionMessage(msg)));

                    }
                    else {
                        ViewBinding.startInspectionLayout.setVisibility(View.VISIBLE);
                        Handler starthandler=new Handler(msg -> this_.OnStartShiftStartInspectionMessage(msg));
                        ViewBinding.myDayStartInspectionBtn.Create("START INSPECTION","","", 250, 0,null,0, null, false, starthandler);
                        ViewBinding.myDayStartInspectionBtn.setVisibility(View.VISIBLE);

                    }
                }

                if(UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PE.name())||UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.PJ.name())){

                    // The shift end inspection follows the same rule as the shift start one, using
                    // ShiftEndInspectionPerformedID.
                    if(CurrentMyDayJob!=null&&!Helper.IsNullOrZero(CurrentMyDayJob.ShiftEndInspectionPerformedID)){
                        ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.GONE);
                        InspectionPerformed inspectionPerformed=new InspectionPerformed();
                        inspectionPerformed.InspectionPerformedID=CurrentMyDayJob.ShiftEndInspectionPerformedID;
                        inspectionPerformed.CallBack=(new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object result) {
                                InspectionPerformed performed=(InspectionPerformed)result;
                                ViewBinding.myDayShiftEndInspectionPerformedLayout.setVisibility(View.VISIBLE);
                                ViewBinding.shiftEndInspectionTemplateName.setText(CurrentMyDayJob.ShiftEndInspectionTemplateName);
                                ViewBinding.shiftEndInspectionTime.setText(performed.PerformedOnCF);
                            }

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MyDay","onCreateView()"+"OnFailure:"+errorMessage);
                            }
                        });
                        inspectionPerformed.Item();
                        ViewBinding.shiftEndInspectionViewBtn.Create("VIEW INSPECTION","","",250,0,null,0,null,false,new Handler(msg -> this_.OnViewShiftEndInspectionMessage(msg)));

                    }
                    else {
                        ViewBinding.shiftEndStartInspectionLayout.setVisibility(View.VISIBLE);
                        Handler shiftEndHandler=new Handler(msg -> this_.OnStartShiftEndInspectionMessage(msg));

                        ViewBinding.myDayShiftEndStartInspectionBtn.Create("START INSPECTION","","", 250, 0,null,0, null, false, shiftEndHandler);
                        ViewBinding.myDayShiftEndStartInspectionBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.TR.name())) {

            	ViewBinding.myDayTireTransactionsExpandableControl.Create("Tire Transactions","ExpandableControlStyle",
                        "colorPrimary","expand",true,false,null,false,null);

            	ViewBinding.myDayTireTransactionsExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.OnTireTransactionsExpandClick(ViewBinding.myDayTireTransactionsExpandableControl.ExpandableControlRightSideIcon, l));

            	RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            	ViewBinding.myDayEnterTireReadingsList.setLayoutManager(layoutManager);
            	ViewBinding.myDayEnterTireReadingsList.setItemAnimator(new DefaultItemAnimator());

            	Handler handler =new Handler(msg -> this_.OnEnterTireReadingsMessage(msg));

            	ViewBinding.myDayEnterTireReadingsBtn.Create("Enter Tire Readings", "","",250,0,null,0, null, false, handler);

                // Tire readings are loaded only for an existing job. The list is shown when
                // readings exist, and otherwise the Enter button container is shown.
                if(CurrentMyDayJob != null)
                {
                	List<MyDayJobs.MyDayTireReadings> tireReadings = new MyDayJobs.MyDayTireReadings().List(CurrentMyDayJob.AppMyDayJobID);

                	if(Helper.IsNotNullList(tireReadings))
                	{
                		MyDayTireReadingAdapter adapter = new MyDayTireReadingAdapter(tireReadings);
                		ViewBinding.myDayEnterTireReadingsList.setAdapter(adapter);

                		ViewBinding.myDayEnterTireReadingsLayout.setVisibility(View.VISIBLE);
                		ViewBinding.myDayTireTransactionsBtnContainer.setVisibility(View.GONE);
                	}
                	else
                	{
                		ViewBinding.myDayEnterTireReadingsLayout.setVisibility(View.GONE);
                		ViewBinding.myDayTireTransactionsBtnContainer.setVisibility(View.VISIBLE);
                	}
                }
            }

            if (UserAttrMyDayConfig.contains(Constants.MyDayConfigStatus.MB.name())) {

                ViewBinding.myDayMealBreakExpandableControl.Create("ADD MEAL BREAK","ExpandableControlStyle",
                            "colorPrimary","expand",true,false,null,false,null,"Center");

                ViewBinding.myDayMealBreakExpandableControl.ExpandableControlRightSideIcon.setOnClickListener(l ->
                        this_.OnMealBreakExpandClick(ViewBinding.myDayMealBreakExpandableControl.ExpandableControlRightSideIcon, l));

                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MyDayEditTime.PermissionName))
                {
                   // In edit-time mode, missing meal break times are defaulted and immediately
                   // stored on the current job. Simply opening the screen therefore persists a
                   // start of GetCurrentTime(0) and an end of GetCurrentTime(30).
                   String mealBreakStartTime = (CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)) ? CurrentMyDayJob.MealBreakStartTime : Helper.GetCurrentTime(0);
                   if(CurrentMyDayJob!=null) {
                       CurrentMyDayJob.MealBreakStartTime = mealBreakStartTime;
                       CurrentMyDayJob.Store();
                   }

                   ViewBinding.myDayMealBreakTimeContainer.setVisibility(View.VISIBLE);
                   ViewBinding.myDayMealBreakStartTimeAutoComplete.Create("Meal break start time",R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,mealBreakStartTime, false,
                           new Handler(msg -> this_.OnMealBreakStartTimeMessage(msg)));

                    String mealBreakEndTime = (CurrentMyDayJob!=null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) ? CurrentMyDayJob.MealBreakEndTime : Helper.GetCurrentTime(30);
                    if(CurrentMyDayJob!=null) {
                        CurrentMyDayJob.MealBreakEndTime = mealBreakEndTime;
                        CurrentMyDayJob.Store();
                    }
                    ViewBinding.myDayMealBreakEndTimeAutoComplete.Create("Meal break end time",R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(), 0.3f,0.7f,mealBreakEndTime , false,
                            new Handler(msg -> this_.OnMealBreakEndTimeMessage(msg)));

                    if(Helper.IsNotNullOrEmpty(ViewBinding.myDayMealBreakEndTimeAutoComplete.GetText())) {
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                    }

                }
                else {
                    ViewBinding.myDayMealBreakTimeContainer.setVisibility(View.GONE);
                    ViewBinding.myDayMealBreakBtnContainer.setVisibility(View.VISIBLE);

                    Handler startmealhandler=new Handler(msg -> this_.OnStartMealBreakMessage(msg));

                    ViewBinding.myDayStartMealBreakBtn.Create("START MEAL BREAK", "","",250,0,null,0, null, false, startmealhandler);

                    Handler endmealhandler=new Handler(msg -> this_.OnEndMealBreakMessage(msg));

                    ViewBinding.myDayEndMealBreakBtn.Create("END MEAL BREAK", "","",250,0,null,0, null, false, endmealhandler);

                    // A stored end time means the break is complete: both buttons are hidden and
                    // the start–end range is shown. A start time without an end time leaves only
                    // the End button visible.
                    if(CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakEndTime)) {
                        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal Break - ", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                        0.3f, "Left", CurrentMyDayJob.MealBreakStartTime + " - " + CurrentMyDayJob.MealBreakEndTime, R.style.ListItemValueTextStyle, 0.7f, "left", "",false,null,null);
                        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                    }
                    else if(CurrentMyDayJob != null && Helper.IsNotNullOrEmpty(CurrentMyDayJob.MealBreakStartTime)) {
                        ViewBinding.myDayEndMealBreakBtn.setVisibility(View.VISIBLE);
                        ViewBinding.myDayStartMealBreakBtn.setVisibility(View.GONE);
                        ViewBinding.deleteMealBreakButton.setVisibility(View.VISIBLE);
                        ViewBinding.myDayStartMealBreakTimeLabel.Create("Meal break start time", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                        0.3f, "Left", CurrentMyDayJob.MealBreakStartTime, R.style.ListItemValueTextStyle, 0.7f, "left", "",false,null,null);
                        ViewBinding.myDayStartMealBreakTimeLabel.setVisibility(View.VISIBLE);
                    }
                }

                Handler deletehandler=new Handler(msg -> this_.OnDeleteMealBreakMessage(msg));
                ViewBinding.deleteMealBreakButton.Create("DELETE MEAL BREAK", "","",250,0,null,0, null, false, deletehandler);

            }

            // The cost code field is created only when the company attribute marks it as
            // mandatory. The stored CostCodeID is preselected when non-zero.
            if(new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                ViewBinding.myDayCostCodeAutoComplete.setVisibility(View.VISIBLE);
                ViewBinding.myDayCostCodeAutoComplete.removeAllViews();
                ViewBinding.myDayCostCodeAutoComplete.Create("Cost Code",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f,true,true,false,"",0,(CurrentMyDayJob!=null && Helper.IsNotNullOrZero(CurrentMyDayJob.CostCodeID))?CurrentMyDayJob.CostCodeID.intValue():0,null);
            }

            ViewBinding.detailsOfWorkTextArea.Create(Helper.GetLabelFromEnglishText("Work done"),R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()),
                    0.3f, 0.7f,300,"",CurrentMyDayJob!=null && CurrentMyDayJob.DetailsOfWork!=null?CurrentMyDayJob.DetailsOfWork:"",false,true,false,2000,null);

            Handler startmydayhandler=new Handler(msg -> this_.OnStartMyDayMessage(msg));
            ViewBinding.startMyDayButton.Create("START MY DAY","","",250,0,null,0, null,false, startmydayhandler);

            Handler switchtaskhandler=new Handler(msg -> this_.OnSwitchTaskMessage(msg));
            ViewBinding.switchTaskButton.Create("SWITCH TASK","","",250,0,null,0, null,false, switchtaskhandler);

            Handler completemydayhandler=new Handler(msg -> this_.OnCompleteMyDayMessage(msg));
            ViewBinding.completeMyDayButton.Create("COMPLETE MY DAY","","",250,0,null,0, null, false, completemydayhandler);

            Handler cancelhandler=new Handler(msg -> this_.OnCancelMyDayMessage(msg));
            ViewBinding.myDayCancelButton.Create("CANCEL","","",250,0,null,0, null, false, cancelhandler);

            Handler submithandler=new Handler(msg -> this_.OnSubmitMyDayMessage(msg));
            ViewBinding.submitMyDayButton.Create("SUBMIT","","",250,0,null,0, null, false, submithandler);

            Handler savetaskhandler=new Handler(msg -> this_.OnSaveTaskMessage(msg));
            ViewBinding.saveTaskButton.Create("SUBMIT","","",250,0,null,0, null, false, savetaskhandler);

            Handler nexttaskhandler=new Handler(msg -> this_.OnSaveNextTaskMessage(msg));
            ViewBinding.saveNextTaskButton.Create("SAVE & NEXT","","",250,0,null,0, null, false, nexttaskhandler);

            Handler cancelhandletask=new Handler(msg -> OnSaveTaskCancelMessage(msg));
            ViewBinding.myDaySaveTaskCancelButton.Create("CANCEL","","",250,0,null,0, null, false, cancelhandletask);

            SpannableStringBuilder startDateTimeString=new SpannableStringBuilder("Select the shift start date and time. *");
            // The size and colour spans start at index 38, the position of the trailing "*" in
            // "Select the shift start date and time. *" (39 characters), so only the asterisk is
            // styled. Any change to the wording must move this offset with it.
            startDateTimeString.setSpan(new RelativeSizeSpan(1.5f), 38, startDateTimeString.length(), 0);
            startDateTimeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 38,startDateTimeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.myDayStartDateTimeDescription.setText(startDateTimeString);

            SpannableStringBuilder endDateTimeString=new SpannableStringBuilder("Select the shift end date and time. *");
            // Same pattern as the start text: "Select the shift end date and time. *" is 37
            // characters and index 36 is the "*". The offset has to follow any change to the text.
            endDateTimeString.setSpan(new RelativeSizeSpan(1.5f), 36, endDateTimeString.length(), 0);
            endDateTimeString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 36,endDateTimeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewBinding.myDayEndDateTimeDescription.setText(endDateTimeString);

            // The progress dialog is hidden on both the normal path and the exception path. The
            // equipment poll above may show it again.
            LoadingDialog.HideProgress();
        } catch (Exception e){
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error,"MyDay", "onCreateView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try{
            // super.onDestroyView() runs first, then the layout's child views are removed and
            // cleared. Failures are only logged.
            super.onDestroyView();
            ViewBinding.myDayLayout.removeAllViews();
            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"MyDay", "onDestroyView():"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }

    }

}
