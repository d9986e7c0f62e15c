/*
 * Shows a change-password screen with two masked text inputs and a button, and submits the new
 * password only after local checks pass. The button's Handler callback runs its checks in a fixed
 * order: network status, new password present, confirmation present, both equal, then length of at
 * least eight. It stops at the first failure with an error dialog. When every check passes it
 * shows a progress dialog and hands the password to a ChangePassword object, whose CallBack either
 * shows the server's message and then opens LoginView with a "logout" action, or shows a generic
 * error. The activity registers itself through App.SetContext both on create and on resume.
 */
package com.gc.qtc.view.Common;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.ResetpasswordBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.view.Login.LoginView;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ResetPassword extends BaseActivity {

    /**
     * Assigned in onCreate from the data-binding layout; the input controls and the button used by
     * the submit handler all come from it.
     */
    ResetpasswordBinding resetPasswordBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UserAttributes userAttributes = new UserAttributes();
            // The stored preference defaults to "Obey Screen Rotation"; any value that matches
            // neither Landscape nor Portrait leaves the requested orientation untouched.
            String screenOrientation = userAttributes.ItemString("OrientationPreferred", "Obey Screen Rotation");

            // Compared ignoring case, so "landscape" and "LANDSCAPE" both lock the screen to
            // landscape.
            if (screenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (screenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            setContentView(R.layout.resetpassword);
            // Registers this activity with App; the success dialog later starts LoginView through
            // App.GetAppContext().
            App.SetContext(ResetPassword.this);
            try {
                // The binding supplies the toolbar title, both password inputs and the button
                // configured below.
                resetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.resetpassword);
                resetPasswordBinding.fpToolbarTitle.setText(Helper.GetLabelFromEnglishText("Change Password"));
                TextInputControl newPasswordTextBox = resetPasswordBinding.newPasswordTextBox;
                // The caption sits to the left of the field on tablets and above it, top-left, on
                // other devices.
                newPasswordTextBox.Create("New Password", "", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, "", false, false, null);
                // Combining the password variation with the text class makes the field mask what
                // is typed.
                newPasswordTextBox.SetInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                TextInputControl confirmPasswordTextBox = resetPasswordBinding.confirmPasswordTextBox;
                confirmPasswordTextBox.Create("Confirm Password", "", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, "", false, false, null);
                confirmPasswordTextBox.SetInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                // The click arrives as a Handler message; every path through the callback returns
                // false, including success and every validation failure.
                resetPasswordBinding.ChangePasswordButton.Create("CHANGE PASSWORD", "", "", 300f, 0, null, 0, null, false, new Handler(message -> {
                    try {

                        // Connectivity is checked first, so an offline user gets the offline error
                        // before any field is validated and nothing is sent.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }

                        //check for new password
                        if (newPasswordTextBox.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the new password"));
                            return false;
                        }

                        // Reached only when the new password is non-empty, so at most one "missing
                        // field" message is shown per click.
                        if (confirmPasswordTextBox.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the confirm password"));
                            return false;
                        }

                        // The comparison is exact and case-sensitive, so "Secret123" and
                        // "secret123" are reported as a mismatch.
                        if (!newPasswordTextBox.GetValue().equals(confirmPasswordTextBox.GetValue())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Password mismatch"));
                            return false;
                        }

                        //Check for password length logic
                        if (newPasswordTextBox.GetValue().length() < 8) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid password, it needs to be length of 8 and above."));
                            return false;
                        }
                        //Call change password after validation is completed
                        LoadingDialog.ShowProgress("");

                        // The CallBack is assigned before Store is called, so it is already in
                        // place when Store's result is reported.
                        com.gc.qtc.dal.ChangePassword changePassword = new com.gc.qtc.dal.ChangePassword();
                        changePassword.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject result) {
                                try {
                                    LoadingDialog.HideProgress();
                                    // Helper.IsResponseHasNoError decides between the success
                                    // dialog, which shows the server's message text, and the
                                    // generic error dialog.
                                    if (Helper.IsResponseHasNoError(result)) {
                                        LoadingDialog.HideProgress();
                                        // Title "Change Password", body from the response, one
                                        // "Ok" button; its listener navigates to login and then
                                        // dismisses the dialog.
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Change Password"), Helper.GetResponseMessageString(result), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                            try {
                                                Intent intent = new Intent(App.GetAppContext(), LoginView.class);
                                                Bundle intentBundle = new Bundle();
                                                // LoginView receives LoginAction = "logout" as an
                                                // extra on its starting intent.
                                                intentBundle.putString("LoginAction", "logout");
                                                intent.putExtras(intentBundle);
                                                App.GetAppContext().startActivity(intent);
                                            } catch (Exception e) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "SubmitChangePassword():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                            }
                                            // Sits outside the try, so the dialog is dismissed
                                            // even when starting LoginView throws.
                                            dialog.dismiss();
                                        });
                                    } else {
                                        // A response that carries an error is not shown to the
                                        // user; a fixed retry message is shown instead.
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was an error, please try again."));
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onCreate(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }

                            }

                            @Override
                            public void OnFailure(String result) {
                                // A failure only hides the progress dialog and writes the result
                                // to the log; no dialog is shown to the user.
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onCreate()OnFailure:" + result);
                            }
                        };
                        changePassword.Store(newPasswordTextBox.GetValue());


                    } catch (Exception e) {
                        // Any exception while validating or submitting hides the progress dialog,
                        // so the screen is not left blocked by it.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "SubmitChangePassword():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                }));


            } catch (Exception e) {
                // The inner catch covers binding and control setup; when it fires the earlier
                // orientation and context steps have already run.
                Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e) {
            // The outer catch covers reading the orientation preference and setting the content
            // view.
            Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onCreate():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onDestroy():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-registers this activity on every resume, so App again refers to this screen after
            // returning from another one.
            App.SetContext(ResetPassword.this);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ResetPassword", "onResume():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
