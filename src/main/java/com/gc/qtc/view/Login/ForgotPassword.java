/*
 * Lets a user ask for a password reset by e-mail address, through either the SUBMIT button or the
 * SEND TEXT MESSAGE button, which call OnSubmit with false or true. OnSubmit checks connectivity
 * and the address, shows a loading dialog and hands the request to the Login data layer, whose
 * CallBack reports back through OnFailure or OnSuccess. On a successful response the server's
 * message is shown, and its Ok button returns to LoginView through BackToLogin, which the BACK TO
 * LOGIN button also calls. The data binding created in onCreate is the shared state that OnSubmit
 * reads the address from.
 */
package com.gc.qtc.view.Login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.ForgotPasswordBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ForgotPassword extends BaseActivity {
    /**
     * Set in onCreate by DataBindingUtil; OnSubmit reads the e-mail box through it, so OnSubmit
     * depends on onCreate having bound the layout first.
     */
    ForgotPasswordBinding binding;

    /**
     * Opens LoginView as the root of a fresh task: CLEAR_TASK together with NEW_TASK removes every
     * activity already in the task, and the LoginAction extra is set to "logout" for LoginView to
     * read. finish() then closes this screen, and any exception is logged rather than thrown.
     */
    public void BackToLogin() {
        try {
            Intent loginIntent = new Intent(App.GetAppContext(), LoginView.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("LoginAction", "logout");
            loginIntent.putExtras(bundle);
            startActivity(loginIntent);

            finish();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "BackToLogin():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * ByText is passed unchanged to Login.ForgotPassword; the text-message button passes true and
     * SUBMIT passes false. Each early exit before the request shows an error dialog and returns
     * without opening the loading dialog.
     */
    public void OnSubmit(Boolean ByText) {
        try {
            // Checked again here even though both buttons test Global.NetWorkStatus first, so any
            // direct caller is also stopped while offline.
            if (!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                return;
            }

            String emailId = binding.emailAddressTextBox.GetValue();
            // An empty address and an address that Helper.IsInvalidEmail rejects both get the same
            // translated prompt.
            if (emailId.isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the email address"));
                return;
            }
            if (Helper.IsInvalidEmail(emailId)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the email address"));
                return;
            }
            // The progress dialog opened here is closed in both OnFailure and OnSuccess, so each
            // reply path must call HideProgress.
            LoadingDialog.ShowProgress("");
            Login loginBLL = new Login();
            loginBLL.ForgotPassword(emailId, ByText);
            loginBLL.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMsg) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMsg);
                    Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "onSubmitOnFailure(): " + errorMsg);
                }

                @Override
                public void OnSuccess(JSONObject loginResult) {
                    LoadingDialog.HideProgress();
                    // A reply with no error shows the response message in an alert whose Ok button
                    // dismisses it and then runs BackToLogin. A reply that carries an error is
                    // shown through ShowResponseMessage, and the user stays on this screen.
                    if (Helper.IsResponseHasNoError(loginResult)) {
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Forgot Password"), Helper.GetResponseMessageString(loginResult),
                                Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    BackToLogin();
                                });
                    } else {
                        Helper.ShowResponseMessage(Constants.AlertType.Error, loginResult);
                    }
                }
            };

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "onSubmit():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UserAttributes userAttributes = new UserAttributes();
            // The stored OrientationPreferred value defaults to "Obey Screen Rotation". Only a
            // case-insensitive match of the Landscape or Portrait name locks the orientation; any
            // other value leaves it to the system.
            String ScreenOrientation = userAttributes.ItemString("OrientationPreferred", "Obey Screen Rotation");
            if (ScreenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (ScreenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setContentView(R.layout.forgot_password);
            // App.SetContext is called here and again in onResume, so the context that App holds
            // points back to this screen each time it comes to the front.
            App.SetContext(this);

            try {

                // DataBindingUtil.setContentView inflates the layout and returns the binding that
                // the rest of onCreate and OnSubmit use.
                binding = DataBindingUtil.setContentView(this, R.layout.forgot_password);
                binding.changePasswordDescription.setText(Helper.GetLabelFromEnglishText("If you have forgotten your password you can enter your e-mail address and recover it. Please enter your e-mail address below and submit the form. If we have your account with this e-mail address we will send you an e-mail with instructions on how to reset your password."));
                binding.fpToolbarTitle.setText(Helper.GetLabelFromEnglishText("Forgot Password"));
                //controls
                binding.emailAddressTextBox.Create("Email Address", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, .7f, "", false, false, null);
                // Each button gets a Handler whose callback returns false, which by Android
                // Handler rules lets the Handler's own handleMessage run after it.
                binding.forgotPasswordSubmitBtn.Create("SUBMIT", "", "", 280f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        OnSubmit(false);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                    return false;
                }));

                binding.forgotPasswordSendTextMessageBtn.Create("SEND TEXT MESSAGE", "", "", 280f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        OnSubmit(true);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                    return false;
                }));

                binding.forgotPasswordBacktoLogin.Create("BACK TO LOGIN", "", "", 280f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    BackToLogin();
                    return false;
                }));

            } catch (Exception ex) {
                // Failures while binding controls are logged as setupBindings() in this inner
                // catch, so the orientation set above still stands.
                Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "setupBindings():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "onDestroy():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            App.SetContext(this);
        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "ForgotPassword", "onResume():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }


}
