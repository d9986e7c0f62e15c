/*
 * Runs the app's sign-in screen. It reads the username and password, or credentials taken from a
 * scanned QR code, and logs in against the web service. When there is no network, it checks the
 * input against the cached login file instead. Much of the state is shared through the Global,
 * Constants and RetrofitClient statics: the web service URLs, the QR-login flag, the user details
 * and the permissions. Whenever a URL changes, the URL constants are set first and the Retrofit
 * client is rebuilt afterwards. A successful login persists settings and permissions, preloads
 * lookup data and opens MainActivity.
 */
package com.gc.qtc.view.Login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.core.TrippleDes;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.dal.GeneralSetting;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.LoginAttributes;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.User;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.ActivityLoginBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.qrcodescanner.CaptureActivity;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Sync.SyncView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The RequiresApi annotation restricts this activity to Android 7.0 (API 24) and above.
 * BaseActivity provides the activity lifecycle that this screen builds on.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class LoginView extends BaseActivity {

    /**
     * The layout binding is created in onCreate. Every listener, callback and helper method in
     * this class reads its views through it.
     */
    private ActivityLoginBinding LoginViewBinding;
    /**
     * The "Keep me logged in" checkbox, taken from the binding. Its value is read when a login
     * starts and decides how much user data the login file keeps.
     */
    private CheckboxControl RememberMeCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup sits in one try block. If any step throws, the exception is only logged, and
        // the listeners set up after that step are never attached.
        try {

            super.onCreate(savedInstanceState);

            LoginViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

            // Other code here gets the screen through App.GetAppContext(), and the scan listener
            // casts that context to an Activity. This line has to run before any of those handlers
            // fire, and onResume sets it again.
            App.SetContext(LoginView.this);
            Helper.AdjustFontScale();

            // Asks for notification permission at startup. The login button handler asks again if
            // the user denied it.
            if (!DevicePermissions.CheckPermission("Notification"))
                DevicePermissions.RequestPushNotification();

            try {
                // Fetches the push token asynchronously. Until this listener runs, FCMToken stays
                // an empty string, and the login request falls back to the DeviceInstallationID
                // stored in the login file.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the error is only logged and FCMToken keeps its previous
                        // value.
                        if (!task.isSuccessful()) {
                            Log.v("Fetching FCM registration token failed", String.valueOf(task.getException()));
                            return;
                        }

                        // Get new FCM registration token
                        FCMToken = task.getResult();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tablets show the tablet header and hide the mobile header, and phones get the
            // reverse.
            if (Helper.IsTabletDevice()) {
                LoginViewBinding.LoginViewTabletTopViewContainer.setVisibility(View.VISIBLE);
                LoginViewBinding.LoginViewMobileTopViewContainer.setVisibility(View.GONE);
                View v = LoginViewBinding.loginTable;
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // Sets the login table's height in pixels by screen diagonal. An 8.0 diagonal
                // falls inside 7.5–9.0 and gets 500. A 7.0 or 10.1 diagonal falls outside that
                // range and gets 800.
                if (Helper.DiagonalSize() >= 7.5 && Helper.DiagonalSize() <= 9.0) {
                    params.height = 500;
                } else {
                    params.height = 800;
                }
                v.setLayoutParams(params);
            } else {
                LoginViewBinding.LoginViewMobileTopViewContainer.setVisibility(View.VISIBLE);
                LoginViewBinding.LoginViewTabletTopViewContainer.setVisibility(View.GONE);
            }

            // Writes the app version, log size, device and timezone to the log at each launch,
            // which helps diagnose later errors.
            Helper.WriteToLog(Constants.AlertType.Info, "Login", "App Launched - "+ Global.AppVersion);
            Helper.WriteToLog(Constants.AlertType.Info, "Login", "Log file size: "+Helper.GetLogFileSize());
            Helper.WriteToLog(Constants.AlertType.Info, "Login ", "Brand: " + android.os.Build.BRAND  + ", Device: " + android.os.Build.DEVICE + ", Model: " + android.os.Build.MODEL + ", Release:"+Build.VERSION.RELEASE);
            Helper.WriteToLog(Constants.AlertType.Info, "Login", "Login Device's Timezone - " + TimeZone.getDefault().getID() + "(" + TimeZone.getDefault().getDisplayName() + ")");

            // Every visible label goes through GetLabelFromEnglishText, which maps the English
            // text to the current language label.
            LoginViewBinding.version.setText(Helper.GetLabelFromEnglishText("Version") + " - ");
            LoginViewBinding.versionNumber.setText(Global.AppVersion);
            LoginViewBinding.userName.setText(Helper.GetLabelFromEnglishText("Username"));
            LoginViewBinding.password.setText(Helper.GetLabelFromEnglishText("Password"));
            LoginViewBinding.forgotPassword.setText(Helper.GetLabelFromEnglishText("Forgot Password ? Click here"));

            // This message callback is handed to the custom login button. Before logging in it
            // asks for notification permission again if that is still missing. Returning false
            // means the message is not marked as handled.
            Handler handler = new Handler(msg -> {
                if (!DevicePermissions.CheckPermission("Notification"))
                    DevicePermissions.RequestPushNotification();
                LoginButtonClick();
                return false;
            });

            // Builds the custom login button and gives it the handler above. A separate click
            // listener is attached further down, and it also calls LoginButtonClick.
            LoginViewBinding.loginButton.Create(Helper.GetLabelFromEnglishText("LOGIN"), "", "", 280F, 0, null, 0, null, false, handler);
            LoginViewBinding.scanButton.setText(Helper.GetLabelFromEnglishText("Scan").toUpperCase());

            // Starts the QR scanner. If camera permission is missing, it only requests the
            // permission, so the user has to tap Scan again once it is granted.
            LoginViewBinding.scanButton.setOnClickListener(view -> {

                try {

                    if (!DevicePermissions.CheckPermission("Camera")) {
                        DevicePermissions.RequestPermission();
                    } else {
                        Bundle bnd = new Bundle();
                        // Request code 555 is the value that onActivityResult checks to recognise
                        // the scanner's result.
                        bnd.putString("ElementID", "0");
                        Intent Intent = new Intent(App.GetAppContext(), CaptureActivity.class);
                        Intent.putExtras(bnd);
                        // The cast works only because App.SetContext has stored this activity, so
                        // startActivityForResult delivers the result back to this screen.
                        Activity activity = (Activity) App.GetAppContext();
                        activity.startActivityForResult(Intent, 555);
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "Scan button(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            });

            RememberMeCheckBox = LoginViewBinding.rememberMeCheckBox;
            // Creates the checkbox unchecked. BindLoginDetails later sets it from the stored
            // RememberMe flag.
            RememberMeCheckBox.Create("Keep me logged in", R.style.TextMediumBoldBase, "colorWhite", null, false, false);

            // Applies the user's stored orientation preference. The default "Obey Screen Rotation"
            // matches neither Landscape nor Portrait, so the orientation is left to the system.
            String selectedRotation = new UserAttributes().ItemString("OrientationPreferred", "Obey Screen Rotation");
            if (selectedRotation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString()))
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            else if (selectedRotation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString()))
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            LoginViewBinding.loginButton.setOnClickListener(view -> LoginButtonClick());

            LoginViewBinding.forgotPassword.setOnClickListener(view -> {
                Intent intent = new Intent(App.GetAppContext(), ForgotPassword.class);
                App.GetAppContext().startActivity(intent);
            });

            // Opens the Configuration screen. Any failure is logged and the login screen stays
            // open.
            LoginViewBinding.configButtonImage.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(App.GetAppContext(), Configuration.class);
                    App.GetAppContext().startActivity(intent);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "ConfigButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Ends the task and then the whole process. The statements after System.exit do not
            // run once the process ends.
            LoginViewBinding.appCloseButtonImage.setOnClickListener(view -> {

                try {
                    finishAndRemoveTask();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    ActivityManager mngr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    if (mngr != null) {
                        List<ActivityManager.AppTask> appTasksList = mngr.getAppTasks();
                        if (Helper.IsNotNullList(appTasksList))
                            appTasksList.get(0).setExcludeFromRecents(true);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "CloseTheApp():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            });

            // Toggles the password view. If the field currently masks characters, it switches to
            // plain text and shows the hide icon; otherwise it masks again and shows the show
            // icon.
            LoginViewBinding.passwordStringToggleButton.setOnClickListener(view -> {
                try {
                    if (LoginViewBinding.passwordTextBox.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                        LoginViewBinding.passwordStringToggleButton.setImageResource(R.drawable.eyehide);
                        LoginViewBinding.passwordTextBox.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        LoginViewBinding.passwordStringToggleButton.setImageResource(R.drawable.eyeshow);
                        LoginViewBinding.passwordTextBox.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "ShowHidePassword():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // When either field gains focus, QR-login mode is dropped and the service URL goes
            // back to the default, so manual typing always logs in against the default server.
            LoginViewBinding.userNameTextBox.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    InputFieldTextChange();
                }
            });

            LoginViewBinding.passwordTextBox.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    InputFieldTextChange();
                }
            });

            // Runs after the listeners are attached because it may start an auto-login straight
            // away. The keyboard is hidden afterwards so the form is not covered.
            BindLoginDetails();
            Helper.HideKeyboard();

            // Pressing Enter on the key-down event in the password field logs in. Returning true
            // consumes the key so it is not handled again.
            LoginViewBinding.passwordTextBox.setOnKeyListener((view, i, keyEvent) -> {
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (i == KeyEvent.KEYCODE_ENTER)) {
                    LoginButtonClick();
                    return true;
                }
                return false;
            });

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @Override
    public void onDestroy() {

        // The superclass is destroyed first and the view tree is cleared afterwards. A failure in
        // either step is only logged.
        try {
            super.onDestroy();
            Helper.ClearViews(LoginViewBinding.mainLayout);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onDestroy():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Any call to finish also removes this task from the recents list.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registers this activity as the app context again, since another screen may have
            // replaced it while it was in the background.
            App.SetContext(LoginView.this);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onResume():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Fills the form from the login file when RememberMe is set. It also restores the QR flag and
     * any saved server URL. When the activity was started with LoginAction "AutoLogin"
     * (case-insensitive) and RememberMe is set, it logs in straight away.
     */
    private void BindLoginDetails() {
        try {

            if (new LoginAttributes().ItemBool("RememberMe")) {
                // The username comes from the user attribute "username" when that is not empty,
                // and otherwise from the login file's UserName.
                LoginViewBinding.userNameTextBox.setText(Helper.IsNullOrEmptyString(new UserAttributes().ItemString("username"), new LoginAttributes().ItemString("UserName")));
                LoginViewBinding.passwordTextBox.setText(new LoginAttributes().ItemPassword());
                Global.QRCodeLogin = new LoginAttributes().ItemBool("QRCodeLogin");

                // A stored WSBaseURL, saved earlier by an "Incorrect home server" reply, replaces
                // the default server. For a base B, the service URL becomes B followed by the app
                // version and "/", and the domain becomes B alone.
                if(!new LoginAttributes().ItemString("WSBaseURL").isEmpty()) {
                    Constants.WebServiceURL = new LoginAttributes().ItemString("WSBaseURL") + Global.AppVersion + "/";
                    Constants.DomainURL = new LoginAttributes().ItemString("WSBaseURL");

                    // The Retrofit client is rebuilt after the URL constants are set, which is the
                    // same order every URL switch in this class follows.
                    RetrofitClient.Instance = new RetrofitClient();
                }
            }

            // The checkbox reflects the stored flag even when the fields are left blank.
            RememberMeCheckBox.SetValue(new LoginAttributes().ItemBool("RememberMe"));

            Bundle bundle = getIntent().getExtras();
            if ((bundle != null) && (bundle.getString("LoginAction").equalsIgnoreCase("AutoLogin"))
                    && (new LoginAttributes().ItemBool("RememberMe"))) {
                LoginButtonClick();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "BindLoginDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the result for the DevicePermissions request code is handled, and only the
            // first grant result counts.
            if (requestCode == DevicePermissions.getPermissionRequestCode()) {
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Once permission is granted, creates the log file, the login file's parent
                    // folders and the login file itself, so the attribute classes have somewhere
                    // to read and write.
                    Helper.CreateLogFile();
                    File loginFile = new File(Constants.LoginFileName);
                    if (!loginFile.getParentFile().exists()) {
                        loginFile.getParentFile().mkdirs();
                    }

                    if (!loginFile.exists()) {
                        loginFile.createNewFile();
                    }
                    // Fills the form again one second later, so the newly created login file can
                    // be read.
                    new Handler().postDelayed(this::BindLoginDetails, 1000);
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onRequestPermissionsResult():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Turns off QR-login mode and clears the saved server override, both in Global and in the
     * login file. It then points the service URL at the default base plus the app version and "/",
     * and rebuilds the client.
     */
    private static void InputFieldTextChange() {
        LoginAttributes loginSettings;

        Global.QRCodeLogin = false;
        loginSettings = new LoginAttributes();
        loginSettings.SettingName = "QRCodeLogin";
        loginSettings.Value = "false";
        loginSettings.Store();

        loginSettings = new LoginAttributes();
        loginSettings.SettingName = "WSBaseURL";
        loginSettings.Value = "";
        loginSettings.Store();

        Constants.WebServiceURL = Constants.DefaultWebServiceURL + Global.AppVersion + "/";
        Constants.DomainURL = Constants.DefaultWebServiceURL;

        RetrofitClient.Instance = new RetrofitClient();
    }

    // login button click
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private void LoginButtonClick() {

        try {

            // The username must be non-blank and must pass IsInvalidEmail. Both failures show the
            // same prompt and stop before any network call.
            String userName = LoginViewBinding.userNameTextBox.getText().toString();

            // username is mandatory
            if (userName.trim().isEmpty() || Helper.IsInvalidEmail(userName)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter username."));
                return;
            }
            String password = LoginViewBinding.passwordTextBox.getText().toString();
            if (password.trim().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter password."));
                return;
            }

            // The checkbox value is captured once here and used later inside the login callbacks,
            // so unticking the box after tapping Login has no effect on that attempt.
            Boolean rememberMe = RememberMeCheckBox.GetValue();
            // Offline login is used only when both the Global network flag and the live network
            // check report no connection. Otherwise the server is called.
            if (!Global.NetWorkStatus && !Helper.IsNetworkOnline()) {

                try {

                    String userNameFromTextBox = userName;
                    String passwordFromTextBox = password;
                    // The cached username and password come from the login file, where the
                    // password is read through ItemPassword.
                    String UserName = new LoginAttributes().ItemString("UserName");
                    String Password = new LoginAttributes().ItemPassword();

                    // With an empty cache, offline login is refused. A match needs the username
                    // equal ignoring case and the password equal exactly, so "Bob" matches a
                    // cached "bob" but "Pass1" does not match "pass1".
                    if (UserName.isEmpty() || Password.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty. Please connect and try again."));
                    } else if (!userNameFromTextBox.equalsIgnoreCase(UserName) || !passwordFromTextBox.equals(Password)) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("The username or password you have entered is wrong. Please check and try again."));
                    } else {

                        // Marks the session as offline and restores permissions, company
                        // attributes and the QR flag from local storage.
                        Global.IsLoginOnOnline = false;
                        Global.MobileUserPermissions = new MobileUserPermission().List();
                        Global.QRCodeLogin = new LoginAttributes().ItemBool("QRCodeLogin");
                        Global.CompanyAttributes = new CompanyAttribute().List();

                        // Rebuilds the user details field by field from keys in the login file.
                        // Most of these keys are written only when RememberMe was ticked at the
                        // last online login, so missing keys give whatever defaults the attribute
                        // reader returns.
                        Login.UserDetail UserDetails = new Login().new UserDetail();

                        UserDetails.CompanyID = new LoginAttributes().ItemInt("CompanyID");
                        UserDetails.UserID = new LoginAttributes().ItemInt("UserID");
                        UserDetails.UserGroupID = new LoginAttributes().ItemInt("UserGroupID");
                        UserDetails.UserName = new LoginAttributes().ItemString("EmployeeName");

                        UserDetails.DateFormat = new LoginAttributes().ItemString("DateFormat");
                        UserDetails.ApplicationURL = new LoginAttributes().ItemString("ApplicationURL");

                        UserDetails.CompanyDistanceUOMDescription = new LoginAttributes().ItemString("CompanyDistanceUOMDescription");
                        UserDetails.CompanyTemperatureUOMDescription = new LoginAttributes().ItemString("CompanyTemperatureUOMDescription");
                        UserDetails.CompanyVolumeUOMDescription = new LoginAttributes().ItemString("CompanyVolumeUOMDescription");

                        UserDetails.Currency = new LoginAttributes().ItemString("Currency");

                        UserDetails.DistanceUOM = new LoginAttributes().ItemInt("DistanceUOM");
                        UserDetails.PressureUOM = new LoginAttributes().ItemInt("PressureUOM");
                        UserDetails.VolumeUOM = new LoginAttributes().ItemInt("VolumeUOM");
                        UserDetails.TemperatureUOMID = new LoginAttributes().ItemInt("TemperatureUOMID");

                        UserDetails.EmployeeID = new LoginAttributes().ItemString("EmployeeID");
                        UserDetails.PlatformName = new LoginAttributes().ItemString("PlatformName");

                        UserDetails.UserDistanceUOMDescription = new LoginAttributes().ItemString("UserDistanceUOMDescription");
                        UserDetails.UserTemperatureUOMDescription = new LoginAttributes().ItemString("UserTemperatureUOMDescription");
                        UserDetails.UserVolumeUOMDescription = new LoginAttributes().ItemString("UserVolumeUOMDescription");
                        UserDetails.VendorUserID = new LoginAttributes().ItemInt("VendorUserID");

                        Global.UserDetails = UserDetails;
                        // The date format defaults to "M". Any value other than "M" (ignoring
                        // case) selects day-first patterns, so "D" gives "dd/MM/yyyy" and "m"
                        // gives "MM/dd/yyyy".
                        if (new UserAttributes().ItemString("DateFormat", "M").equalsIgnoreCase("M")) {
                            Constants.PreferredDateFormatWithMinutes = "MM/dd/yyyy hh:mm aa";
                            Constants.PreferredDateFormat = "MM/dd/yyyy";
                            Constants.PreferredDateFormatWithSeconds = "MM/dd/yyyy hh:mm:ss aa";
                        } else {
                            Constants.PreferredDateFormatWithMinutes = "dd/MM/yyyy hh:mm aa";
                            Constants.PreferredDateFormat = "dd/MM/yyyy";
                            Constants.PreferredDateFormatWithSeconds = "dd/MM/yyyy hh:mm:ss aa";
                        }

                        // Restores the company modules from the JSON that the last online login
                        // stored in the general settings.
                        GeneralSetting CompanyModules = new GeneralSetting().Item("CompanyModules");
                        Global.CompanyModules = new Gson().fromJson(CompanyModules.SettingValue, Login.CompanyModule.class);

                        // Tells the user the session is offline, hides the progress dialog and
                        // opens the main screen.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("You are now working in offline mode."));
                        LoadingDialog.HideProgress();
                        Intent mainActivity = new Intent(App.GetAppContext(), MainActivity.class);
                        App.GetAppContext().startActivity(mainActivity);
                    }

                } catch (Exception ex) {
                    // Any failure while rebuilding the offline session hides the progress dialog
                    // and shows a generic offline-login error.
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was an error, not able to login in offline. please try again later."));
                }
            } else {

                String AndroidOSVersion = "";
                try {

                    // Builds the user agent from the manufacturer, model and release. The codename
                    // is taken from the VERSION_CODES field whose index equals SDK_INT. If that
                    // reflection throws, the catch logs it and the user agent stays empty.
                    AndroidOSVersion = "Android Studio, " + Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.RELEASE + ", " + Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName() + ", AppVersion - " + Global.AppVersion;

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick()1:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                LoadingDialog.ShowProgress("");
                Login login = new Login();
                login.Email = userName;
                login.Password = password;
                login.UserAgent = AndroidOSVersion;
                // Uses the fresh push token when it is not empty, and otherwise the installation
                // ID stored in the login file.
                login.DeviceInstallationID = Helper.IsNullOrEmptyString(FCMToken, new LoginAttributes().ItemString("DeviceInstallationID"));

                login.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject loginResponse) {
                        try {

                            // The callback outcome decides the next step. An error reply may lead
                            // to a password reset or a retry against another server, and a clean
                            // reply persists the session and opens the main screen.
                            Global.IsLoginOnOnline = true;
                            // Only the presence of the HasError key is tested here, not its value,
                            // so a reply carrying HasError false still takes this error branch.
                            if (loginResponse.has("HasError")) {

                                if (Helper.GetResponseMessageString(loginResponse).equalsIgnoreCase("Password Change Required")) {
                                    LoadingDialog.HideProgress();

                                    // The client is cleared before leaving for the reset-password
                                    // screen. The credentials are saved, with the password
                                    // encrypted by TrippleDes, so the reset screen can use them.
                                    RetrofitClient.Instance = null;
                                    LoginAttributes loginSettings = new LoginAttributes();
                                    JSONObject jsonIn = loginSettings.ReadLoginFile();
                                    jsonIn.put("RememberMe", String.valueOf(rememberMe).trim());
                                    jsonIn.put("UserName", userName);
                                    jsonIn.put("Password", new TrippleDes().Encrypt(password));
                                    jsonIn.put("QRCodeLogin", String.valueOf(Global.QRCodeLogin));
                                    jsonIn.put("DeviceInstallationID", FCMToken);
                                    JSONArray securityArray = new JSONArray();
                                    securityArray.put(jsonIn);
                                    loginSettings.Store(securityArray);

                                    // After the user presses Ok, waits 500 ms and then opens the
                                    // ResetPassword menu.
                                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Change Password"), "Your password has expired. You will be redirected to a page  where you can enter a new password.", Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                            (dialogInterface, i) -> {

                                                dialogInterface.dismiss();
                                                final Handler handler = new Handler();
                                                handler.postDelayed(() -> {
                                                    MenuAdapter.NavigateToMenu("ResetPassword", false);
                                                }, 500);
                                            });
                                } else if (Helper.GetResponseMessageString(loginResponse).contains("Incorrect home server")) {

                                    // The reply names the correct server. Backslashes are removed
                                    // from WSBaseURL, the URL constants are rebuilt as base plus
                                    // version plus "/", and the base is saved so later launches
                                    // use it.
                                    Constants.WebServiceURL = loginResponse.getString("WSBaseURL").replace("\\", "") + Global.AppVersion + "/";
                                    Constants.DomainURL = loginResponse.getString("WSBaseURL").replace("\\", "");

                                    LoginAttributes loginSettings = new LoginAttributes();
                                    loginSettings.SettingName = "WSBaseURL";
                                    loginSettings.Value = loginResponse.getString("WSBaseURL").replace("\\", "");
                                    loginSettings.Store();

                                    // After the client is rebuilt, the login reruns and reads the
                                    // text boxes again. A server that keeps answering "Incorrect
                                    // home server" makes the login retry again each time.
                                    RetrofitClient.Instance = new RetrofitClient();
                                    LoginButtonClick();

                                } else {

                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, loginResponse);
                                }
                            } else {
                                // The root host is taken from Global.UserDetails, not from the
                                // reply parsed further down.
                                Constants.RootURL = new URL(Global.UserDetails.ApplicationURL).getHost();

                                // A non-null static Login.Message stops the login. Its trimmed
                                // text is shown when not blank, and a generic error is shown
                                // otherwise.
                                if (Login.Message != null) {
                                    LoadingDialog.HideProgress();
                                    try {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, (Login.Message != null && !Login.Message.trim().isEmpty()) ? Login.Message.trim() : Helper.GetLabelFromEnglishText("Sorry, there was an error, please try again later."));
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick()2:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                } else {

                                    if (!Global.UserDetails.HasError) {
                                        // A forced upgrade blocks the login. After Ok is pressed,
                                        // the app waits 500 ms and then triggers the close button,
                                        // which ends the process.
                                        if (Global.UserDetails.ForceUpgrade) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowAlertDialog(Global.AppName, Helper.GetLabelFromEnglishText("The version of the application you are using is not supported any more. Please proceed to the app store to download the latest version"), Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                                    (dialogInterface, i) -> {
                                                        dialogInterface.dismiss();
                                                        final Handler handler = new Handler();

                                                        handler.postDelayed(() -> {

                                                            LoginViewBinding.appCloseButtonImage.performClick();
                                                        }, 500);
                                                    });

                                        } else {

                                            //Mobile User Settings
                                            new UserAttributes().GetMobileUserSettingsFromServer();

                                            try {
                                                // When a different user logs in (usernames compared
                                                // ignoring case) after another user was stored, the
                                                // local cache folder, the config file and the sync
                                                // state are cleared. Lookup data is reloaded 2.5
                                                // seconds later on the main thread.
                                                if (!(new LoginAttributes().ItemString("UserName").isEmpty()) && !new LoginAttributes().ItemString("UserName").equalsIgnoreCase(userName)) {
                                                    new Configuration().ClearCache(new File(App.GetAppContext().getExternalFilesDir("") + "/TN360 ACM"));
                                                    new UserAttributes().ClearConfigFile();
                                                    new SyncView().ResetOnUserChange();
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                        PreLoadDataFromWS();
                                                    }, 2500);
                                                }

                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "Change User()3:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                            // Loads the language labels in the background. They
                                            // replace Global.LanguageLabels only when the returned
                                            // list is non-empty, and a failure is only logged.
                                            LanguageLabel languageLabel = new LanguageLabel();
                                            languageLabel.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(Object loginResponse) {
                                                    List<LanguageLabel> languageLabels = (List<LanguageLabel>) loginResponse;
                                                    if (Helper.IsNotNullList(languageLabels))
                                                        Global.LanguageLabels = languageLabels;
                                                }

                                                @Override
                                                public void OnFailure(String errorMessage) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Login", "LanguageLabelList()OnFailure:" + errorMessage);
                                                }
                                            };

                                            languageLabel.List(false);

                                            // Parses the user details from the reply's UserDetails
                                            // string. These values are the ones persisted below.
                                            Login.UserDetail UserDetails = new Gson().fromJson(loginResponse.getString("UserDetails"), Login.UserDetail.class);
                                            // Company modules are persisted only when Global
                                            // already holds them, so the offline path can restore
                                            // them later.
                                            if (Global.CompanyModules != null) {
                                                GeneralSetting settings = new GeneralSetting();
                                                settings.SettingName = "CompanyModules";
                                                settings.SettingValue = new Gson().toJson(Global.CompanyModules);
                                                settings.Store();
                                            }

                                            // Starts from the existing login file contents and
                                            // overwrites the credentials and the QR flag. Keys
                                            // that are not overwritten keep their previous values.
                                            LoginAttributes loginSettings = new LoginAttributes();
                                            JSONObject jsonIn = loginSettings.ReadLoginFile();
                                            jsonIn.put("RememberMe", String.valueOf(rememberMe).trim());
                                            jsonIn.put("UserName", userName);
                                            jsonIn.put("Password", new TrippleDes().Encrypt(password));
                                            jsonIn.put("QRCodeLogin", String.valueOf(Global.QRCodeLogin));

                                            // The user, company and unit fields needed for offline
                                            // login are written only when RememberMe is ticked.
                                            // The reply keys read here throw if missing, and the
                                            // exception leaves the callback through rethrow.
                                            if (rememberMe) {

                                                RememberMeCheckBox.SetValue(true);

                                                jsonIn.put("UserID", UserDetails.UserID);
                                                jsonIn.put("EmployeeName", UserDetails.UserName);
                                                jsonIn.put("EmployeeID", UserDetails.EmployeeID);
                                                jsonIn.put("CompanyID", UserDetails.CompanyID);
                                                jsonIn.put("CompanyDistanceUOMDescription", UserDetails.CompanyDistanceUOMDescription);
                                                jsonIn.put("CompanyTemperatureUOMDescription", UserDetails.CompanyTemperatureUOMDescription);
                                                jsonIn.put("CompanyVolumeUOMDescription", UserDetails.CompanyVolumeUOMDescription);
                                                jsonIn.put("DistanceUOM", UserDetails.DistanceUOM);
                                                jsonIn.put("UploadLogFileOnNextLogin", String.valueOf(loginResponse.getBoolean("UploadLogFileOnNextLogin")));
                                                jsonIn.put("MobileSettingsEnablePositionReport", String.valueOf(loginResponse.getBoolean("MobileSettingsEnablePositionReport")));
                                                jsonIn.put("MobileSettingsEquipmentID", loginResponse.getString("MobileSettingsEquipmentID"));
                                                jsonIn.put("MobileSettingsReportInterval", loginResponse.getString("MobileSettingsReportInterval"));

                                                jsonIn.put("PlatformName", UserDetails.PlatformName);
                                                jsonIn.put("PressureUOM", UserDetails.PressureUOM);
                                                jsonIn.put("TemperatureUOMID", UserDetails.TemperatureUOMID);
                                                jsonIn.put("VolumeUOM", UserDetails.VolumeUOM);

                                                jsonIn.put("UserDistanceUOMDescription", UserDetails.UserDistanceUOMDescription);
                                                jsonIn.put("UserTemperatureUOMDescription", UserDetails.UserTemperatureUOMDescription);
                                                jsonIn.put("UserVolumeUOMDescription", UserDetails.UserVolumeUOMDescription);
                                            }

                                            // The login file is stored as a one-element JSON array
                                            // holding the merged object.
                                            JSONArray securityArray = new JSONArray();
                                            securityArray.put(jsonIn);
                                            loginSettings.Store(securityArray);

                                            // The company and user IDs are also saved as user
                                            // attributes, independently of RememberMe.
                                            UserAttributes CompanyIDAttribute = new UserAttributes();
                                            CompanyIDAttribute.SettingName = "CompanyID";
                                            CompanyIDAttribute.Value = String.valueOf(UserDetails.CompanyID);
                                            CompanyIDAttribute.Store();

                                            UserAttributes UserIDAttribute = new UserAttributes();
                                            UserIDAttribute.SettingName = "UserID";
                                            UserIDAttribute.Value = String.valueOf(UserDetails.UserID);
                                            UserIDAttribute.Store();

                                            // Without mobile permissions the login stops. The
                                            // stored permissions are deleted and the user is told
                                            // to contact an administrator, and the main screen is
                                            // not opened.
                                            if (Helper.IsNullOrEmptyList(Global.MobileUserPermissions)) {
                                                try {

                                                    LoadingDialog.HideProgress();
                                                    new MobileUserPermission().DeleteAll();
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any mobile permissions, please contact your administrator."));
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick()3:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            } else {
                                                // Replaces the stored permissions with copies of the
                                                // ones in Global, one record per entry.
                                                new MobileUserPermission().DeleteAll();
                                                List<MobileUserPermission> MobilePermissions = Global.MobileUserPermissions;
                                                if (Helper.IsNotNullList(MobilePermissions)) {
                                                    for (int i = 0; i < MobilePermissions.size(); i++) {

                                                        MobileUserPermission mobileUserPermission = new MobileUserPermission();
                                                        mobileUserPermission.UserPermission = MobilePermissions.get(i).UserPermission;
                                                        mobileUserPermission.UserGroupID = MobilePermissions.get(i).UserGroupID;
                                                        mobileUserPermission.UserPermissionID = MobilePermissions.get(i).UserPermissionID;
                                                        mobileUserPermission.Description = MobilePermissions.get(i).Description;
                                                        mobileUserPermission.Store();
                                                    }
                                                }

                                                try {
                                                    // Replaces the stored company attributes in the same
                                                    // way. A failure is logged, and the login still
                                                    // continues.
                                                    new CompanyAttribute().DeleteAll();
                                                    List<CompanyAttribute> companyAttributes = Global.CompanyAttributes;
                                                    if ((companyAttributes != null) && (companyAttributes.size() > 0)) {

                                                        for (int i = 0; i < companyAttributes.size(); i++) {
                                                            CompanyAttribute companyAttribute = new CompanyAttribute();
                                                            companyAttribute.AttributeName = companyAttributes.get(i).AttributeName;
                                                            companyAttribute.Value = companyAttributes.get(i).Value;
                                                            companyAttribute.Store();
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "SaveCompanyAttribute():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }

                                                // When online, lookup data is preloaded on a
                                                // separate thread while the main screen opens. The
                                                // progress dialog is not hidden on this path.
                                                if (Global.NetWorkStatus) {
                                                    try {
                                                        Thread thread = new Thread(LoginView::PreLoadDataFromWS);
                                                        thread.start();
                                                        Intent mainActivity = new Intent(App.GetAppContext(), MainActivity.class);
                                                        App.GetAppContext().startActivity(mainActivity);
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick()4:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                } else {
                                                    LoadingDialog.HideProgress();
                                                    Intent mainActivity = new Intent(App.GetAppContext(), MainActivity.class);
                                                    App.GetAppContext().startActivity(mainActivity);
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                        } catch (Exception ex) {
                            // Checked JSON and URL exceptions cannot be declared by this override,
                            // so they are rethrown unchanged through rethrow.
                            throw rethrow(ex);
                        }

                    }

                    @Override
                    public void OnFailure(String errorMessage) {

                        // Failure messages are sorted by substring. "Object" maps to the generic
                        // service error, and a network-style message leads to a retry or the raw
                        // message.
                        LoadingDialog.HideProgress();
                        if (errorMessage.contains("Object"))
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        else if ((errorMessage.contains("Unable to resolve host")) || (errorMessage.contains("Failed to connect to"))
                                || (errorMessage.contains("Internet Unavailable")) || (errorMessage.contains("Your device is offline. Please check your internet connection"))
                                || (errorMessage.contains("timeout")) || (errorMessage.contains("internet"))) {
                            // When the Global network flag is off, the login runs again. That
                            // retry takes the offline branch only if the live network check also
                            // fails; otherwise it calls the server again.
                            if (!Global.NetWorkStatus)
                                LoginButtonClick();
                            else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                            }
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                        }
                        Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick()OnFailure1:" + errorMessage);
                    }
                };
                // Sends the request. Its result arrives later through the callback above.
                login.OnLogin();
            }
        } catch (Exception ex) {
            // A synchronous failure hides the progress dialog, shows a server-unreachable dialog
            // and also shows the exception text as a toast.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "LoginButtonClick:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Server is not reachable at the moment."));
            Toast.makeText(App.GetAppContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode,
                intent);

        // Only the scanner's request code 555 with a returned intent is handled. Other results are
        // ignored here.
        if ((requestCode == 555) && (intent != null)) {
            try {

                String VoiceCommandResult = intent.getExtras().getString("Data");
                // An empty Data extra is rejected as an invalid code before any network call.
                if (Objects.equals(VoiceCommandResult, "")) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid QR Code."));
                    return;
                } else {

                    // QR-login mode is turned on and saved before the code is sent, so the login
                    // that follows stores QRCodeLogin as true.
                    Global.QRCodeLogin = true;
                    LoginAttributes loginSettings = new LoginAttributes();
                    loginSettings.SettingName = "QRCodeLogin";
                    loginSettings.Value = "true";
                    loginSettings.Store();

                    LoadingDialog.ShowProgress("");
                    QRCOdeLogin(VoiceCommandResult);

                }
            } catch (Exception ex) {
                try {

                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onActivityResult()VoiceRecognize:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                } catch (Exception ex1) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "onActivityResult():" + ex1.getMessage() + ex1.getLocalizedMessage() + Arrays.toString(ex1.getStackTrace()));
                }
            }

        }
    }

    /**
     * Sends the scanned code to the service. A successful reply carries the credentials, which are
     * put into the text boxes before the normal login runs. Error replies get the same
     * password-change and wrong-server handling as LoginButtonClick.
     */
    private void QRCOdeLogin(String Result) {
        try {

            Login login = new Login();
            login.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject loginResponse) {

                    try {
                        LoadingDialog.HideProgress();
                        // Unlike the button login, this checks the HasError value, so a reply with
                        // HasError false goes on to read Data.
                        if (loginResponse.has("HasError") && loginResponse.getBoolean("HasError")) {

                            if (Helper.GetResponseMessageString(loginResponse).equalsIgnoreCase("Password Change Required")) {
                                LoadingDialog.HideProgress();

                                LoginAttributes loginSettings = new LoginAttributes();
                                JSONObject jsonIn = loginSettings.ReadLoginFile();
                                // Saves what the form currently holds, not the scanned
                                // credentials, together with the checkbox value.
                                jsonIn.put("RememberMe", String.valueOf(RememberMeCheckBox.GetValue()));
                                jsonIn.put("UserName", LoginViewBinding.userNameTextBox.getText().toString());
                                jsonIn.put("Password", new TrippleDes().Encrypt(LoginViewBinding.passwordTextBox.getText().toString()));
                                jsonIn.put("QRCodeLogin", String.valueOf(Global.QRCodeLogin));
                                JSONArray securityArray = new JSONArray();
                                securityArray.put(jsonIn);
                                loginSettings.Store(securityArray);

                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Change Password"), "Your password has expired. You will be redirected to a page  where you can enter a new password.", Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                        (dialogInterface, i) -> {

                                            dialogInterface.dismiss();
                                            final Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                MenuAdapter.NavigateToMenu("ResetPassword", false);
                                            }, 500);
                                        });
                            } else if (Helper.GetResponseMessageString(loginResponse).contains("Incorrect home server")) {

                                // The QR flag is saved again, the server switches to the returned
                                // base, and the same scanned code is sent again.
                                Global.QRCodeLogin = true;
                                LoginAttributes loginQRSettings = new LoginAttributes();
                                loginQRSettings.SettingName = "QRCodeLogin";
                                loginQRSettings.Value = "true";
                                loginQRSettings.Store();

                                Constants.WebServiceURL = loginResponse.getString("WSBaseURL").replace("\\", "") + Global.AppVersion + "/";
                                Constants.DomainURL = loginResponse.getString("WSBaseURL").replace("\\", "");

                                LoginAttributes loginSettings = new LoginAttributes();
                                loginSettings.SettingName = "WSBaseURL";
                                loginSettings.Value = loginResponse.getString("WSBaseURL").replace("\\", "");
                                loginSettings.Store();

                                RetrofitClient.Instance = new RetrofitClient();
                                QRCOdeLogin(Result);

                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, loginResponse);
                            }

                        } else if (!loginResponse.getBoolean("HasError") && loginResponse.has("Data")
                                && !loginResponse.getString("Data").isEmpty()) {
                            // Data is split on ":". "alice:secret" gives username "alice" and
                            // password "secret". "a:b:c" uses only "a" and "b". Data with no colon
                            // makes the index-1 read throw, and the exception leaves the callback
                            // through rethrow.
                            String[] credentials = loginResponse.getString("Data").split(":");
                            if (credentials[0] != null && credentials[1] != null) {
                                LoginViewBinding.userNameTextBox.setText(credentials[0]);
                                LoginViewBinding.passwordTextBox.setText(credentials[1]);

                                LoginAttributes loginSettings = new LoginAttributes();
                                loginSettings.SettingName = "QRCodeLogin";
                                loginSettings.Value = "true";
                                loginSettings.Store();

                                Global.QRCodeLogin = true;

                                // The client is cleared and the normal login runs with the
                                // credentials just written into the text boxes.
                                RetrofitClient.Instance = null;
                                LoginButtonClick();
                            }
                        } else
                            Helper.ShowResponseMessage(Constants.AlertType.Error, loginResponse);
                    } catch (Exception ex) {
                        throw rethrow(ex);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // Any transport failure is reported as an invalid QR code.
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Invalid QR Code."));
                }
            };
            login.QRCodeLogin(Result);

        } catch (Exception ex) {
            // Only setup errors are caught here. Errors inside the callbacks surface later through
            // the callbacks themselves.
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "QRCOdeLogin():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // pre load data from web service into the local cache
    private static void PreLoadDataFromWS() {

        // Starts four background list loads and does not wait for them. Units and users are stored
        // in Global. The geofence and equipment loads have empty callbacks and run with IsCache
        // set, so their results stay in those classes.
        try {

            //Runs background to load the data in local cache
            UOM uom = new UOM();
            uom.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object loginResponse) {
                    List<UOM> UOMList = (List<UOM>) loginResponse;
                    // Replaces the global unit list with whatever list the call returns.
                    Global.UOMList = UOMList;
                }
            };
            uom.List();
            User user = new User();
            user.IsCache = true;
            user.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object loginResponse) {
                    // Replaces the global user list. The User load was flagged with IsCache before
                    // the call.
                    Global.UsersList = (List<User>) loginResponse;
                }
            };
            user.List();

            DropDownGeoFence dropDownGeoFence = new DropDownGeoFence();
            dropDownGeoFence.IsCache = true;
            dropDownGeoFence.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object loginResponse) {
                }
            };
            dropDownGeoFence.List(false);

            DropDownEquipment dropDownEquipment = new DropDownEquipment();
            dropDownEquipment.IsCache = true;
            dropDownEquipment.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object loginResponse) {
                }
            };
            dropDownEquipment.List();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginView", "PreLoadData():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // lets checked exceptions from the callbacks pass on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent touchEvent) {
        // Any touch anywhere on the screen hides the keyboard while a view has focus. The event is
        // still dispatched normally afterwards.
        if (getCurrentFocus() != null) {
            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(touchEvent);
    }

    /**
     * Empty until the Firebase token listener succeeds. The login request and the password-change
     * save read it directly.
     */
    private String FCMToken = "";
}
