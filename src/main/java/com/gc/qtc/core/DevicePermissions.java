/*
 * Checks and requests Android runtime permissions through App.GetAppContext(), and records each
 * check's result as a user attribute. CheckPermission maps a type name to one or more permissions,
 * depending on the SDK level. It stores "<Type>Permission" as Yes or No and returns the flag.
 * Every Request* method calls ActivityCompat.requestPermissions with the same request code. For
 * that reason onRequestPermissionsResult cannot tell which of them asked. It reacts only to
 * results with two or more entries, and it re-asks for write storage and camera after an OK/Cancel
 * dialog. Most methods cast the context to Activity, so that context has to be an Activity for the
 * requests to be made.
 */
package com.gc.qtc.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

/**
 * Requires Android 7.0 (N). Every member except onRequestPermissionsResult is static and works on
 * the shared app context.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DevicePermissions implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Shared by every request in this class. onRequestPermissionsResult ignores any other code,
     * and getPermissionRequestCode exposes it so callers can match results.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Checks whether the permission of the given type is granted and stores the result as "&lt;Type&gt;Permission".
     */
    public static boolean CheckPermission(String Type) {
        // Any exception is logged, and the method returns true, which treats the permission as
        // granted. Examples are a null Type in the switch, or the Activity cast in the Storage
        // case failing. If the failure happens before Store(), no attribute is written.
        try {
            // Starts at -1, the PERMISSION_DENIED value. The Camera and Location cases both reuse
            // this variable for their own check.
            int resultCamera = -1;
            boolean isGranted = false;
            int SDK_INT = Build.VERSION.SDK_INT;


            // These three results are read for every type, but only the Microphone case uses them.
            int resultReadStorage = ContextCompat.checkSelfPermission(App.GetAppContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int resultWriteStorage = ContextCompat.checkSelfPermission(App.GetAppContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int resultMicrophone = ContextCompat.checkSelfPermission(App.GetAppContext(), android.Manifest.permission.RECORD_AUDIO);
            int resultNotification = -1;


            // Type names are matched case-sensitively. Any other name matches no case, so
            // isGranted stays false and "No" is stored under that name plus "Permission".
            switch (Type) {
                case "Camera": {
                    resultCamera = ContextCompat.checkSelfPermission(App.GetAppContext(), android.Manifest.permission.CAMERA);
                    isGranted = (resultCamera == PackageManager.PERMISSION_GRANTED) ? true : false;
                    break;
                }
                case "Location": {
                    resultCamera = ContextCompat.checkSelfPermission(App.GetAppContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                    isGranted = (resultCamera == PackageManager.PERMISSION_GRANTED) ? true : false;
                    break;
                }
                case "Microphone": {
                    // From Android 12 (S), recording needs only RECORD_AUDIO. Below that, both
                    // legacy storage permissions must also be granted. For example, on API 30 with
                    // audio granted but write storage denied, the result is false.
                    if (SDK_INT >= Build.VERSION_CODES.S) {
                        isGranted = (resultMicrophone == PackageManager.PERMISSION_GRANTED);
                    } else {
                        isGranted = ((resultMicrophone == PackageManager.PERMISSION_GRANTED) && (resultReadStorage == PackageManager.PERMISSION_GRANTED) && (resultWriteStorage == PackageManager.PERMISSION_GRANTED));
                    }

                    break;
                }
                case "Storage": {
                    // Android 13 replaced READ_EXTERNAL_STORAGE with per-media permissions. Images
                    // are checked here, matching what RequestStoragePermission asks for.
                    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isGranted = (ContextCompat.checkSelfPermission((Activity) App.GetAppContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
                    } else {
                        isGranted = (ContextCompat.checkSelfPermission((Activity) App.GetAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                    }

                    break;
                }
                case "Notification": {
                    // Below Android 13 there is no such permission: notifications are allowed unless
                    // the user turned them off for the app.
                    resultNotification = SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(App.GetAppContext(), android.Manifest.permission.POST_NOTIFICATIONS)
                            : NotificationManagerCompat.from(App.GetAppContext()).areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                    isGranted = (resultNotification == PackageManager.PERMISSION_GRANTED) ? true : false;
                    break;
                }
            }
            // Example: a granted "Camera" check stores CameraPermission = Yes, overwriting the
            // previous value under that name.
            UserAttributes objUserAttributes = new UserAttributes();
            objUserAttributes.SettingName = Type + "Permission";
            objUserAttributes.Value = isGranted ? "Yes" : "No";
            objUserAttributes.Store();

            return isGranted;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "CheckPermission():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return true;
        }
    }

    /**
     * Asks for the same pair as RequestPermission. This method has no catch, so a failed Activity
     * cast or request reaches the caller.
     */
    public static void RequestCameraPermission() {
        ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    public static void RequestPermission() {
        try {
            // Order matters: index 0 is write storage and index 1 is camera.
            // onRequestPermissionsResult reads grantResults by these positions.
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestPermission():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    public static void RequestPushNotification() {
        try {
            // Below Android 13 there is no runtime notification permission, so nothing is
            // requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission((Activity) App.GetAppContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // The request is made only while no rationale is due. When the system says a
                    // rationale should be shown, this method does nothing and leaves the
                    // explanation to the caller.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) App.GetAppContext(), android.Manifest.permission.POST_NOTIFICATIONS)) {
                        ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestPushNotification():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public static void RequestScanPermission() {
        try {
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestScanPermission():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @SuppressLint("NewApi")
    public static void RequestStoragePermission() {
        try {
            // Picks the same permission that CheckPermission("Storage") tests at this SDK level.
            String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), permissions, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestStoragePermission():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public static void RequestToEnableLocation() {
        try {
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestToEnableLocation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public static void RequestToMakeCall() {
        try {
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestToMakeCall():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public static void RequestToRecordAudio() {
        try {
            // Two permissions are requested, so the result has two entries and reaches the retry
            // check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestToRecordAudio():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public static void RequestToSpeechToText() {
        try {
            // A single permission gives one result entry, which the length check in
            // onRequestPermissionsResult skips.
            ActivityCompat.requestPermissions((Activity) App.GetAppContext(), new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "RequestToSpeechToText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * OK runs okListener. Cancel has no listener, so it only dismisses the dialog. Both labels
     * come from Helper.GetLabelFromEnglishText, and building the dialog needs App.GetAppContext()
     * to be a context that can show windows.
     */
    public static void ShowMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        try {
            new AlertDialog.Builder(App.GetAppContext())
                    .setMessage(message)
                    .setPositiveButton(Helper.GetLabelFromEnglishText("Ok"), okListener)
                    .setNegativeButton(Helper.GetLabelFromEnglishText("CANCEL"), null)
                    .create()
                    .show();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "showMessageOKCancel():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Always 1, the code every request here uses.
     */
    public static int getPermissionRequestCode() {
        return PERMISSION_REQUEST_CODE;
    }

    /**
     * Results from any request made in this class carry this same code. Entries are read by
     * position, not by permission name.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {

        //checking the request code of our request

        if (requestCode == PERMISSION_REQUEST_CODE) {
            try {
                // The first and second grant results are read, so this needs at least two
                // entries. A shorter array is skipped.
                if (grantResults.length > 1) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Example: results {GRANTED, DENIED} make the second flag false, so the dialog
                    // is shown. Pressing OK re-asks via RequestPermission, and Cancel ends the
                    // flow.
                    if (!locationAccepted || !cameraAccepted) {
                        ShowMessageOKCancel("You need to allow access the permissions",
                                (dialog, which) -> {
                                    try {
                                        //Requesting the permissions again if they are denied
                                        RequestPermission();
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "onRequestPermissionsResult():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                });
                    }
                }
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "DevicePermissions", "onRequestPermissionsResult():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }
    }
}
