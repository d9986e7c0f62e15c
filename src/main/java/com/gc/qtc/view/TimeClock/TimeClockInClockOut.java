/*
 * A time-clock screen that clocks an employee in or out. Whether a clock-in is already stored for
 * the employee decides which of the two flows the main button runs. Clocking in stores a local
 * TimeClock record and can take a front-camera photo. Clocking out builds a timesheet entry from
 * the stored clock-in and the end time and sends it. On success it takes another photo and posts
 * the saved photos as a note on the returned timesheet, then deletes the local clock record and
 * the photos. The camera preview, the chosen time control and the employee are fields set in
 * onCreateView and read later by the button handlers and callbacks.
 */
package com.gc.qtc.view.TimeClock;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeClock;
import com.gc.qtc.dal.TimeClockAppTimeEntry;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.TimeappclockinclockoutBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * Fragment whose view offers one button that clocks in or clocks out, plus an exit button. Photos
 * come from the live front-camera preview and are kept in the app's Temp folder until a clock-out
 * sends them.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeClockInClockOut extends Fragment {

    // region Data Members
    private PreviewView CametaPreviewView;
    /**
     * Built in bindPreview and bound to the camera with the preview. Photos are taken from the
     * preview view's bitmap in Capturephoto.
     */
    private ImageCapture CameraImageCapture;
    /**
     * Requested in onCreateView. StartCamera waits on it before anything is bound to the camera.
     */
    private ListenableFuture<ProcessCameraProvider> CameraProviderFuture;
    /**
     * Read from the fragment arguments as JSON. UserID keys the stored clock record, and
     * EmployeeID starts each photo file name and picks photos out of Temp.
     */
    private User ClockInOutEmployee;
    /**
     * Holds the inflated layout. Each view this fragment uses is reached through it.
     */
    private TimeappclockinclockoutBinding ViewControlBinding;
    /**
     * Time picker whose text gives the clock-in or clock-out time when the edit-time permission is
     * granted. It is read when the button is pressed, not when the view is built.
     */
    private TimeSelectAutoComplete ClockInOutTimeControl;
    // endregion

    @RequiresApi(api = Build.VERSION_CODES.N)
    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception in setup goes to the log, and the rest of setup is skipped. That includes
        // the exit button, so a failure here can leave a button without a handler.
        try {

            // Inflated with attachToRoot false because the fragment returns the root view itself
            // at the end.
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.timeappclockinclockout, container, false);
            Helper.SetPageHeader(ViewControlBinding.getRoot(), "", "Time clock", false, "",
                    "", null, null, false, false, "", "", null, null);

            Gson gson = new Gson();
            // Requires a "ClockInOutEmployee" string argument holding a User as JSON. Without it
            // the call throws, and the outer catch ends setup.
            ClockInOutEmployee = gson.fromJson(getArguments().getString("ClockInOutEmployee"), User.class);

            // Initialize time control
            ClockInOutTimeControl = ViewControlBinding.clockInOutTimeSelectControl;
            // The control starts with the value from Helper.GetIncrementedTime(false). The two
            // float arguments split its width between caption and input.
            ClockInOutTimeControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,
                    Helper.GetIncrementedTime(false), false, null);

            CametaPreviewView = ViewControlBinding.previewView;
            // Only the future is obtained here. The provider is resolved and bound later, in
            // StartCamera.
            CameraProviderFuture = ProcessCameraProvider.getInstance(App.GetAppContext());

            // On phones the camera frame is shrunk to 80% of its width and 70% of its height. On
            // tablets it keeps full size.
            if (!Helper.IsTabletDevice()) {
                ViewControlBinding.cameraSurfaceView.setScaleX((float) 0.8);
                ViewControlBinding.cameraSurfaceView.setScaleY((float) 0.7);
            } else {
                ViewControlBinding.cameraSurfaceView.setScaleX((float) 1.0);
                ViewControlBinding.cameraSurfaceView.setScaleY((float) 1.0);
            }

            // The camera is shown and started only when the picture permission is granted.
            // Otherwise no preview exists, and every Capturephoto call is also gated by this
            // permission.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockCapturePicture.PermissionName)) {
                ViewControlBinding.cameraSurfaceView.setVisibility(View.VISIBLE);

                // StartCamera runs right after the request, without waiting for the user's answer.
                // Any binding error is logged in bindPreview.
                if (!DevicePermissions.CheckPermission("Camera")) {
                    DevicePermissions.RequestCameraPermission();
                }

                StartCamera();
            }

            // UserID is set before the lookup because Item fetches the stored entry for this user
            // and employee. A result that has a ClockIn means the employee is clocked in, so the
            // screen switches to clock-out mode.
            TimeClock timeClock = new TimeClock();
            timeClock.UserID = ClockInOutEmployee.UserID;
            TimeClock emplTimeEntry = timeClock.Item(ClockInOutEmployee.EmployeeID);

            // A non-null entry with a null ClockIn is treated as not clocked in.
            if(emplTimeEntry != null && emplTimeEntry.ClockIn != null){
                // The edit-time row and the "Clock Out" label appear only with the edit-time
                // permission. Without it, the clock-out always uses the current moment.
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){
                    ViewControlBinding.employeeEditTimeLayout.setVisibility(View.VISIBLE);
                    ViewControlBinding.employeeCLockInOutLabel.setText("Clock Out");
                }
                ViewControlBinding.clockInLayout.setVisibility(View.VISIBLE);
                // The stored ClockIn must match the SqlDateTime pattern. If it does not,
                // ParseException jumps to the outer catch and the buttons are never set up.
                ViewControlBinding.clockInTimeTextView.setText(Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(emplTimeEntry.ClockIn), Constants.PreferredDateFormatWithMinutes));

                // Clock out button
                ViewControlBinding.clockInClockOutButton.Create("CLOCK OUT", "",
                        0, 0,
                        new Handler(message -> {

                            // Errors in this handler are only printed. The handler returns false
                            // on every path.
                            try {
                                // The typed time is checked only when the edit permission is
                                // granted and the picker is visible. In any other case the current
                                // time is used, so there is nothing to check.
                                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){
                                    if(ClockInOutTimeControl.getVisibility() == View.VISIBLE){
                                        if(Helper.IsValidTime(ClockInOutTimeControl.GetText()) == false) {
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid clock out time.");
                                            return false;
                                        }
                                    }
                                }

                                // Clock-out needs a live connection because the entry is sent at
                                // once. Clock-in has no such check because it only stores locally.
                                if(Global.NetWorkStatus == false){
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,  Helper.GetLabelFromEnglishText("Please go online to clock out."));
                                    return false;
                                }

                                // The progress dialog stays up until one of the callbacks in
                                // CreateTimeEntry hides it.
                                LoadingDialog.ShowProgress("");
                                // The stored clock-in entry is passed in, so its ClockIn becomes
                                // the start time of the timesheet entry.
                                CreateTimeEntry(emplTimeEntry);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        })
                );
            }else{
                if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){
                    ViewControlBinding.employeeEditTimeLayout.setVisibility(View.VISIBLE);
                }

                // Clock in button
                ViewControlBinding.clockInClockOutButton.Create("CLOCK IN", "",
                        0, 0,
                        new Handler(message -> {

                            // Same time check as clock-out. An invalid typed time stops the
                            // clock-in before anything is stored.
                            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){
                                if(ClockInOutTimeControl.getVisibility() == View.VISIBLE) {
                                    if(Helper.IsValidTime(ClockInOutTimeControl.GetText()) == false) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select/enter valid clock in time.");
                                        return false;
                                    }
                                }
                            }

                            // A new record for the same UserID. Its ClockIn is what the next
                            // screen load finds when it picks clock-out mode.
                            TimeClock tClock = new TimeClock();
                            tClock.UserID = ClockInOutEmployee.UserID;

                            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){
                                // Today's date, then "T", then the picked time in 24-hour form. A
                                // picked time always lands on today's date, whatever time it is
                                // now.
                                tClock.ClockIn = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).format(new Date())
                                        + "T" +
                                        PerformInspection.Get24HoursTimeFormat(ClockInOutTimeControl.GetText());
                            }else {
                                // Without the edit permission, the current date and time are
                                // written in the same SqlDateTime pattern that onCreateView parses
                                // back.
                                tClock.ClockIn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());
                            }
                            // Stored before the photo, so a failed capture still leaves the
                            // employee clocked in.
                            tClock.Store();

                            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockCapturePicture.PermissionName)) {
                                // The clock-in photo stays in Temp. The clock-out flow later finds
                                // it by the employee's ID.
                                Capturephoto();
                            }

                            // Navigation does not wait for anything. The clock-in is complete once
                            // the record is stored.
                            MenuAdapter.NavigateToMenu("Time Clock");
                            return false;
                        })
                );
            }

            // Exit button
            ViewControlBinding.exittButton.Create("EXIT", "TimeClockApp",
                    0, 0,
                    new Handler(message -> {
                        // Leaves without storing or sending anything.
                        MenuAdapter.NavigateToMenu("Time Clock");
                        return false;
                    }));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "onCreateView()" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
        }

        // Returned even when setup failed part way, so a partial view can be shown.
        return ViewControlBinding.getRoot();
    }

    /**
     * Registers a one-shot listener that runs on the main thread once the camera provider is
     * ready.
     */
    private void StartCamera() {
        CameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // The future is already complete when the listener runs, so get returns
                    // without blocking. Its exceptions come from a failed provider setup.
                    ProcessCameraProvider cameraProvider = CameraProviderFuture.get();
                    bindPreview(cameraProvider);
                } catch (ExecutionException | InterruptedException e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "StartCamera(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }
        }, ContextCompat.getMainExecutor(App.GetAppContext()));
    }

    /**
     * Binds three use cases to the front camera and ties them to this fragment's lifecycle. The
     * camera stops when that lifecycle ends, with no explicit unbind.
     */
    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        try {
            Preview preview = new Preview.Builder().build();
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();

            // No analyzer is attached, so this use case receives no frames to process.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();

            // Capture rotation follows the display rotation at bind time. Turning the screen later
            // does not update it.
            CameraImageCapture = new ImageCapture.Builder()
                    .setTargetRotation(getActivity().getWindowManager().getDefaultDisplay()
                            .getRotation()).build();

            // Frames go to the preview view, which is also where Capturephoto reads its bitmap.
            preview.setSurfaceProvider(CametaPreviewView.getSurfaceProvider());

            cameraProvider.bindToLifecycle((LifecycleOwner) this,
                    cameraSelector,
                    preview,
                    imageAnalysis,
                    CameraImageCapture);

        } catch (Exception e) {
            // Failures are logged only. The screen keeps working without a preview, and later
            // captures fail inside Capturephoto.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "BindPreview(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    // region Capture photo
    private void Capturephoto() {
        try {
            // Second precision, so the name sorts by capture time.
            final String dateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
            File dir = new File(Constants.AppStorageFolderPath + "/Temp/");
            // The name is "<EmployeeID>_<yyyyMMddHHmmss>.jpg". Clock-out later collects every Temp
            // file named in that pattern for the EmployeeID. Two captures in the same second write to
            // the same file.
            File file = new File(Constants.AppStorageFolderPath + "/Temp/", ClockInOutEmployee.EmployeeID + "_" + dateTime + ".jpg");

            try {
                // PreviewView returns null until the preview is streaming. compress then throws,
                // and the inner catch logs it and removes the empty file.
                Bitmap b = CametaPreviewView.getBitmap();
                // Creates the Temp folder on first use. mkdirs also creates any missing parent
                // folders.
                if (!dir.exists())
                    dir.mkdirs();

                // Returns false if a file of the same name exists. The stream below then
                // overwrites it.
                file.createNewFile();
                // try-with-resources closes the stream even when compress throws.
                try (FileOutputStream ostream = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG quality, which gives the largest files to
                    // upload later.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                }

            } catch (Exception e) {
                // Removes any empty or partial file so the clock-out listing does not attach it.
                file.delete();
                Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Capturephoto()" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
            }
        } catch (Exception e) {
            // Catches failures outside the file write, such as a missing employee when the name is
            // built.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Capturephoto()" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
        }
    }
    // endregion Capture photo

    // Create timesheet
    private void CreateTimeEntry(TimeClock timeClock) {
        try {

            // The user's full name becomes the entry's Name. A failed lookup ends in the outer
            // catch, and nothing is sent.
            User user = new User().Item(timeClock.UserID);

            final TimeClockAppTimeEntry newTimeEntry = new TimeClockAppTimeEntry();

            // A null TimeEntryID and TimesheetID 0 mark the entry as new. The server returns the
            // IDs it assigns in TimeSheetIDs.
            newTimeEntry.TimeEntryID = null;
            newTimeEntry.Name = user.FullName;
            newTimeEntry.WorkDoneOnEntityID = "";
            newTimeEntry.WorkDoneOnEntityType = "O";
            newTimeEntry.TimesheetID = 0l;
            // The stored ClockIn string is passed on unchanged, so it must match the SqlDateTime
            // pattern for the duration parse below.
            newTimeEntry.StartTime = timeClock.ClockIn;

            // Same rule as clock-in. The picked time goes on today's date, or the current moment
            // is used without the edit permission.
            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockAllowEditTime.PermissionName)){

                newTimeEntry.EndTime = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).format(new Date())
                        + "T" + PerformInspection.Get24HoursTimeFormat(ClockInOutTimeControl.GetText());
            }else {
                newTimeEntry.EndTime = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());
            }

            DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            Date startDate;
            Date endDate;
            // If either string does not parse, Duration keeps its default and the entry is still
            // sent.
            try {
                startDate = dateFormat.parse(newTimeEntry.StartTime);
                endDate = dateFormat.parse(newTimeEntry.EndTime);

                // Whole minutes, rounded down. A start of 08:00:00 and an end of 09:29:59 is
                // 5,399,000 ms, which is 89 minutes. An end before the start gives a negative
                // duration.
                long duration  = endDate.getTime() - startDate.getTime();
                long diffInMinutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(duration);
                // toIntExact throws ArithmeticException only beyond the int range. That exception
                // skips the ParseException catch and stops the send.
                newTimeEntry.Duration =  Math.toIntExact(diffInMinutes);
            } catch (ParseException e) {
                Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "CreateTimeEntry()" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
            }

            newTimeEntry.Notes = "Sent from Time Clock App";
            newTimeEntry.IsToBeDeleted = false;
            newTimeEntry.UserID = timeClock.UserID;

            // The location is optional. With no last known fix, Latitude and Longitude keep their
            // defaults.
            Location lastLocation = Helper.GetLastKnownLocation();
            if (lastLocation != null) {
                newTimeEntry.Latitude = lastLocation.getLatitude();
                newTimeEntry.Longitude = lastLocation.getLongitude();
            }

            // The outcome of newTimeEntry.Store arrives here. Every path hides the progress dialog
            // shown by the clock-out handler, except a success that still has a note upload
            // pending.
            newTimeEntry.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject dataObject) {
                    try {
                        // && binds tighter than ||, so this is true when HasError is present and
                        // false, or when Message is empty. A missing Message throws to the catch
                        // below.
                        if (dataObject.has("HasError") && dataObject.getBoolean("HasError") == false || dataObject.getString("Message").isEmpty()) {
                            // The clock-out photo is taken before Temp is listed, so it is sent
                            // with the clock-in photo.
                            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockCapturePicture.PermissionName)) {
                                Capturephoto();
                            }

                            // Must hold a single number, because Long.valueOf below parses it.
                            // Anything else throws to the outer catch, which hides the dialog and
                            // logs.
                            String timeIds = dataObject.getString("TimeSheetIDs");
                            if (!timeIds.isEmpty() && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.TimeClockCapturePicture.PermissionName)) {
                                final List<PhotoAttachments> timeSheetAttachments = new ArrayList<>();
                                File[] fileAC = null;
                                File dir = new File(Constants.AppStorageFolderPath + "/Temp/");
                                // listFiles returns null if the folder cannot be read, which is
                                // why fileAC is checked for null below.
                                if (dir.isDirectory())
                                    fileAC = dir.listFiles(item -> TimeClock.IsClockPhoto(item, ClockInOutEmployee.EmployeeID));

                                if (fileAC != null && fileAC.length > 0) {

                                    for (File file : fileAC) {
                                        PhotoAttachments photoAttachments = new PhotoAttachments();
                                        photoAttachments.ImageName = file.getName();
                                        photoAttachments.File = file;
                                        timeSheetAttachments.add(photoAttachments);
                                    }
                                }

                                // A note with the photos attached, posted against the timesheet
                                // the server returned. Its zero and null IDs mark it as new.
                                final LogBook timeNote = new LogBook();
                                timeNote.AppNoteID = 0l;
                                timeNote.NoteID = null;
                                timeNote.UserID = 0;
                                timeNote.NoteTypeID = 0;
                                timeNote.NoteType = "";
                                timeNote.NoteTemplate = "";
                                timeNote.Notes = "Sent from Time Clock App";
                                timeNote.EntityType = Constants.NoteEntityType.TIMESHEET.GetEntityType();
                                timeNote.EntityID = Long.valueOf(timeIds);
                                timeNote.AppEntityID = 0l;
                                timeNote.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                timeNote.AttachmentType = Constants.AttachmentType.TimeSheetNotes.GetAttachmentType();
                                timeNote.Attachments = timeSheetAttachments;
                                timeNote.ModifiedOnLocal = true;
                                // At least 1, so the navigation delay below is never zero.
                                final int attachmentsCount = timeSheetAttachments.size() != 0 ? timeSheetAttachments.size() : 1; // if attachments found then multiply with slow loading else one attachment


                                // A copy for the inner callback, which can only use effectively
                                // final locals.
                                File[] finalFileAC1 = fileAC;
                                timeNote.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject dataObject) {
                                        try {
                                            // Only after the note upload succeeds is the local
                                            // clock record flagged for deletion and the sent
                                            // photos removed. A failed upload leaves both in
                                            // place.
                                            if (Helper.IsResponseHasNoError(dataObject)) {

                                                final TimeClock clockToDelete = new TimeClock();
                                                clockToDelete.UserID = timeClock.UserID;
                                                clockToDelete.IsToBeDeleted = true;
                                                // Store with IsToBeDeleted set removes the clock-in
                                                // for this user, so the next load shows clock-in
                                                // mode again.
                                                clockToDelete.Store();

                                                // Only files listed before the upload are deleted. A
                                                // photo written later stays in Temp.
                                                if (finalFileAC1 != null) {
                                                    File[] files = finalFileAC1;
                                                    if (files != null) {
                                                        for (File file : files) {
                                                            file.delete();
                                                        }
                                                    }
                                                }

                                                if (!Helper.GetResponseMessage(dataObject).isEmpty()) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "TimeClockInClockOut", "Clockout-upload notes(): " + dataObject.getString("Message"));
                                                }

                                                // 3,500 ms per attachment: 2 photos wait 7,000 ms,
                                                // and no photos wait 3,500 ms, before the dialog
                                                // closes and the menu opens.
                                                Handler handler = new Handler();
                                                handler.postDelayed(() -> {
                                                    LoadingDialog.HideProgress();
                                                    MenuAdapter.NavigateToMenu("Time Clock");
                                                }, attachmentsCount * 3500); // Wait for few second based on attachments count

                                            } else if (!Helper.IsResponseHasNoError(dataObject)) {
                                                LoadingDialog.HideProgress();
                                                Helper.WriteToLog(Constants.AlertType.Info, "TimeClockInClockOut", "Clockout-upload notes(): " + dataObject.getString("Message"));
                                            }
                                        } catch (Exception ex) {
                                            // Rethrows any exception as it is, out of OnSuccess,
                                            // so it reaches whatever calls the callback instead of
                                            // being logged here.
                                            throw sneakyThrow(ex);
                                        }
                                    }

                                    // Rethrows a checked exception without wrapping it
                                    @SuppressWarnings("unchecked")
                                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                        // The unchecked cast to T lets a checked exception escape
                                        // without being declared. The method never returns
                                        // normally.
                                        throw (T) thrown;
                                    }

                                    @Override
                                    public void OnFailure(String message) {
                                        // The failure is only logged, with no message to the user.
                                        // The clock record and photos stay.
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Clockout-upload notes(): " + message);
                                    }
                                };
                                timeNote.Store();
                            } else {
                                // With no timesheet ID or no picture permission, the photos are
                                // deleted and no note is posted. This branch also clears the
                                // stored clock-in.
                                final TimeClock clockToDelete = new TimeClock();
                                clockToDelete.UserID = timeClock.UserID;
                                clockToDelete.IsToBeDeleted = true;
                                clockToDelete.Store();
                                // The progress dialog is hidden before the files are deleted and
                                // the screen leaves.
                                LoadingDialog.HideProgress();

                                // remove picture
                                File dir = new File(Constants.AppStorageFolderPath + "/Temp/");
                                File[] fileAC = null;
                                if (dir.isDirectory())
                                    fileAC = dir.listFiles(item -> TimeClock.IsClockPhoto(item, ClockInOutEmployee.EmployeeID));

                                if (fileAC != null) {
                                    for (File file : fileAC) {
                                        file.delete();
                                    }
                                }
                                MenuAdapter.NavigateToMenu("Time Clock");
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            // Any server message containing "Overlapping" is replaced with fixed
                            // text. Other messages are shown as the server sent them.
                            if (dataObject.getString("Message").contains("Overlapping")) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "There is already another time entry in the same time frame. There are multiple time entries in this time frame. Please check and try again.");
                            }else{
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, dataObject.getString("Message"));
                            }
                            Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "SaveTimeEntry(): " + dataObject.getString("Message"));
                        }
                    } catch (Exception ex) {
                        // Covers JSON errors and the number parse of TimeSheetIDs. The local clock
                        // record is left as it was.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Timeclock-SaveTimeEntry(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String message) {
                    // A failed send is only logged. The user gets no message, and the employee
                    // stays clocked in.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Timeclock-SaveTimeEntry()" + "OnFailure:" + message);
                }
            };
            // Sends the entry. Its result comes back through the CallBack set above.
            newTimeEntry.Store();
        } catch (Exception e) {
            // Reached when building the entry fails, before or during the send. The progress
            // dialog from the clock-out handler is not hidden here.
            Helper.WriteToLog(Constants.AlertType.Error, "TimeClockInClockOut", "Timeclock-SaveTimeEntry(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
