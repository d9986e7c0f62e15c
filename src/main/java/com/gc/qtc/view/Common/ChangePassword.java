/*
 * Lets a signed-in user set a new password through two masked text fields and a button. On each
 * press, the input is checked in a fixed order: network available, new password not empty,
 * confirmation not empty, the two equal, and at least 8 characters. The first failed check shows
 * an error and stops. When all pass, a progress dialog is shown and the new password goes to
 * com.gc.qtc.dal.ChangePassword.Store, whose CallBack receives the outcome. On a response without
 * an error, a dialog shows the server message, and its OK button starts LoginView with LoginAction
 * set to "logout". Exceptions are written to the log through Helper.WriteToLog rather than thrown.
 */
package com.gc.qtc.view.Common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.ChangepasswordBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.view.Login.LoginView;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ChangePassword extends Fragment {

    ChangepasswordBinding changePasswordBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            changePasswordBinding = DataBindingUtil.inflate(inflater, R.layout.changepassword, container, false);
            // The header title and every message to the user below go through
            // Helper.GetLabelFromEnglishText.
            Helper.SetPageHeader(changePasswordBinding.getRoot(),Helper.GetLabelFromEnglishText("Change Password"),"Change Password",true, Constants.NavigationIconType.Burger.name(),"",null,null,true,false,null,null,null,null);

            com.gc.qtc.usercontrols.TextInputControl newPasswordTextBox = changePasswordBinding.newPasswordTextBox;
            // The caption sits to the left of the field on tablets and above it on phones.
            newPasswordTextBox.Create("New Password", "", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,  "", false, false,null);
            // The password variation only masks input when it is combined with TYPE_CLASS_TEXT;
            // the variation alone sets no input class.
            newPasswordTextBox.SetInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

            com.gc.qtc.usercontrols.TextInputControl confirmPasswordTextBox = changePasswordBinding.confirmPasswordTextBox;
            confirmPasswordTextBox.Create("Confirm Password", "", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f,   "", false, false,null);
            confirmPasswordTextBox.SetInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

            changePasswordBinding.ChangePasswordButton.Create("CHANGE PASSWORD", "", "", 300f, 0, null, 0, null, false, new Handler(message -> {
                try {
                    // Checks stop at the first failure. For example, an empty new password entered
                    // while offline reports only the offline error.
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }
                    if (newPasswordTextBox.GetValue().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the new password"));
                        return false;
                    }
                    if (confirmPasswordTextBox.GetValue().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the confirm password"));
                        return false;
                    }
                    // Equality is checked before length, so "abc"/"abd" reports a mismatch, while
                    // "abc"/"abc" passes this check and then fails the length check (3 < 8).
                    if (!newPasswordTextBox.GetValue().equals(confirmPasswordTextBox.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Password mismatch"));
                        return false;
                    }
                    // Only the new password is measured, because the check above already made both
                    // values equal; exactly 8 characters passes.
                    if (newPasswordTextBox.GetValue().length() < 8) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid password, it needs to be length of 8 and above."));
                        return false;
                    }
                    // Every later path hides this dialog again: OnSuccess, OnFailure, and the
                    // catch below.
                    LoadingDialog.ShowProgress("");
                    com.gc.qtc.dal.ChangePassword changePasswordProcess = new com.gc.qtc.dal.ChangePassword();
                    // The callback is set before Store is called, so the response always has a
                    // handler when it arrives.
                    changePasswordProcess.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject jsonResult) {
                            try {
                                LoadingDialog.HideProgress();
                                // The response is checked for an error field, not only for
                                // arrival; a reply that reports an error goes to the else branch.
                                if (Helper.IsResponseHasNoError(jsonResult)) {
                                    LoadingDialog.HideProgress();
                                    // The message shown is taken from the server response. The
                                    // user is sent to logout only after pressing OK.
                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Change Password"), Helper.GetResponseMessageString(jsonResult), Helper.GetLabelFromEnglishText("Ok"), "", 2, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                // Starts LoginView with LoginAction "logout", so the
                                                // user has to sign in again with the new password.
                                                Intent intent = new Intent(App.GetAppContext(), LoginView.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("LoginAction", "logout");
                                                intent.putExtras(bundle);
                                                App.GetAppContext().startActivity(intent);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "SubmitChangePassword():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                            // Runs even if starting LoginView threw, because that
                                            // catch only logs.
                                            dialog.dismiss();

                                        }
                                    });

                                } else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, jsonResult);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "SaveAsset(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            // OnFailure receives a plain string, not JSON; it is shown to the user
                            // and also logged.
                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "SubmitChangePassword()" + "OnFailure:" + errorMessage);
                        }
                    };
                    // Only the new password is sent; the confirmation field is used for checking
                    // alone.
                    changePasswordProcess.Store(newPasswordTextBox.GetValue());
                } catch (Exception ex) {
                    // Also hides the progress dialog when the exception came before it was shown.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "SubmitChangePassword():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
        return changePasswordBinding.getRoot();
    }
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ChangePassword", "onDestroy():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }
}
