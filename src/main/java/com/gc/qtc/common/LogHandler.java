/*
 * Manages the app's log file at Constants.LogFileName by recreating it with a launch entry,
 * reading it back as text, and sending that text through an email chooser or to the server via
 * UserAttributes.Store. Both sending paths read through ReadLogFile and replace an empty log with
 * a localized placeholder. Exceptions are caught and written to the log through Helper.WriteToLog
 * instead of being thrown.
 */
package com.gc.qtc.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.gc.qtc.core.App;
import com.gc.qtc.dal.LoginAttributes;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LogHandler extends BaseClass {

    public static void DeleteLogFile() {

        // Device and app description appended to the launch entry written once the file is
        // recreated.
        String AppDetails = "Android, " + Build.VERSION.RELEASE + ", " + Build.MODEL + ", Android Studio - 4.2.1 - " + Global.AppVersion;
        try {
            File file = new File(Constants.LogFileName);
            if (file.exists()) {
                // Deletes through the canonical path first; if the file still exists, the
                // app-private file with the same name is removed through the application context.
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    App.GetAppContext().deleteFile(file.getName());
                }
                // Both branches end with a fresh file whose first entry records the launch and
                // whether the network was online.
                Helper.CreateLogFile();
                Helper.WriteToLog(Constants.AlertType.Info, "", "App Lanuched on [" + (Global.NetWorkStatus ? "Online" : "Offline") + "] - " + AppDetails);
            } else {
                Helper.CreateLogFile();
                Helper.WriteToLog(Constants.AlertType.Info, "", "App Lanuched on [" + (Global.NetWorkStatus ? "Online" : "Offline") + "] - " + AppDetails);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogHandler", "DeleteLogFile() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reads the file line by line, putting a newline before every line, so a non-empty result
     * starts with one; returns an empty string when the file can't be opened or read.
     */
    public static String ReadLogFile() {
        String ret = "";
        try {
            FileInputStream inputStream = new FileInputStream(new File(Constants.LogFileName));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();

            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append("\n").append(receiveString);
            }
            // Closing the reader also closes the underlying file stream.
            inputStreamReader.close();
            ret = stringBuilder.toString();
            return ret;

        } catch (IOException ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogHandler", "ReadLogFile() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ret;
    }


    /**
     * Builds an ACTION_SEND intent to the support address, with user and employee name in the
     * subject and the log as body, then starts a chooser from the application context. The
     * progress dialog is hidden on both the normal and the exception path.
     */
    public static void SendLogInEmail() {

        try {
            LoadingDialog.ShowProgress("");
            String emailId = "support@mail.example";

            String subject = Global.AppName + " - Mobile App Log File" + " - " + Global.UserDetails.UserName + " <" + new LoginAttributes().ItemString("EmployeeName") + ">";
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The message/rfc822 type limits the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            String fileData = ReadLogFile();
            // An empty log sends a localized placeholder instead of a blank body.
            if (Helper.IsNullOrEmpty(fileData)) {
                fileData = Helper.GetLabelFromEnglishText("No records available.");
            } else {
                // Trimming drops the newline ReadLogFile puts before the first line.
                fileData = fileData.trim();
            }
            emailIntent.putExtra(Intent.EXTRA_TEXT, fileData);

            try {
                Intent openInChooser = Intent.createChooser(emailIntent, "Send Mail Using:");
                App.GetAppContext().startActivity(openInChooser);
            } catch (ActivityNotFoundException ex) {
                // If no app can take the chooser intent the user only sees a toast; progress is
                // still hidden afterwards.
                Toast.makeText(App.GetAppContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }

            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "LogHandler", "SendLogInEmail():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Uploads the log through UserAttributes.Store under the upload-log setting, with the response
     * going to the callback set on the same object. isSilent chooses between a plain progress
     * dialog and one with a cancel message tied to obj.
     */
    public static void UploadLogFile(Boolean isSilent) {
        try {

            UserAttributes obj = new UserAttributes();
            obj.SettingName = Constants.UserAttributes.UploadLogSetting.UserAttribute;

            if (isSilent) {
                LoadingDialog.ShowProgress("");
            } else {
                LoadingDialog.ShowProgress("Please wait while uploading log file. Click Cancel to stop the process.", obj);
            }

            String FileData = "";
            // An unreadable or blank log becomes the localized placeholder; otherwise the trimmed
            // text is sent.
            if (ReadLogFile() == null || ReadLogFile().trim().isEmpty()) {
                FileData = Helper.GetLabelFromEnglishText("No records available.");
            } else {
                FileData = ReadLogFile().trim();
            }


            // Handles the JSON reply: an error-free reply hides progress, and when it also carries
            // a message string Helper checks and deletes the log file.
            obj.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject result) {

                    if (Helper.IsResponseHasNoError(result)) {
                        if (Helper.IsResponseHasMessageString(result)) {
                            Helper.CheckAndDeleteLogFile();
                            LoadingDialog.HideProgress();
                            if (isSilent) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, "Log file uploaded successfully.");
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            if (isSilent) {
                                MessageBox.ShowAlertDialog("Operator Time", "Log file uploaded successfully.", Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                        (dialog, which) -> dialog.dismiss()
                                );
                            }
                        }
                    } else if (!Helper.IsResponseHasNoError(result)) {
                        LoadingDialog.HideProgress();
                        if (isSilent) {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                        }

                    }
                }

                // Transport failures show the error and record it in the log whatever isSilent is.
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "LogHandler", "UploadLogFileOnFailure(): " + errorMessage);
                }
            };

            // Line breaks become <BR> tags before storing, e.g. "a\nb" is sent as "a<BR>b".
            FileData = FileData.replace("\n", "<BR>");
            obj.Store(FileData);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LogHandler", "UploadLogFile() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
