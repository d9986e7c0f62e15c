/*
 * Startup screen that loads shared data in the background and then moves on to another activity.
 * When it is launched with intent extras, it stores the "OnClickGoto" extra as the
 * PushNotifyGoToLink user attribute and starts MainActivity. It then starts a thread that fills
 * Global.LanguageLabels, Global.MainMenuList and Global.SubMenuList and applies the preferred
 * orientation. If it is the task root, it also schedules a one-second timer that opens LoginView
 * with LoginAction "AutoLogin".
 */
package com.gc.qtc.view.Login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.BaseActivity;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Common.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilderFactory;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SplashScreen extends BaseActivity {
    /**
     * Kept so that onDestroy can hand the layout to Helper.ClearViews.
     */
    private LinearLayout MainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                UserAttributes userAttributes = new UserAttributes();
                userAttributes.SettingName = "PushNotifyGoToLink";
                // Any non-null extras bundle takes this branch; if the bundle has no "OnClickGoto"
                // key, String.valueOf stores the text "null".
                userAttributes.Value = String.valueOf(extras.get("OnClickGoto"));
                userAttributes.Store();

                Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            setContentView(R.layout.activity_splash);
            MainLayout = findViewById(R.id.mainLayout);
            // A permitAll policy turns off StrictMode checks for the thread running onCreate, the
            // main thread, so disk or network work there is not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);
            // Nothing joins this thread; the timer below is scheduled without waiting for it to
            // finish.
            Thread t1 = new Thread(() -> {
                try {
                    LanguageLabel labelBLL = new LanguageLabel();
                    // The callback is assigned before ListFromDB runs. A failure is ignored, and
                    // only a non-empty list replaces Global.LanguageLabels, so an empty result
                    // keeps whatever it already held.
                    labelBLL.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMsg) {

                        }

                        @Override
                        public void OnSuccess(Object r) {
                            var list = (List<LanguageLabel>) r;
                            if (list != null && list.size() > 0) {
                                Global.LanguageLabels = list;
                            }
                        }
                    };
                    labelBLL.ListFromDB();
                    // MainMenuList keeps only the item elements of mainmenu.xml, while SubMenuList
                    // keeps the whole parsed submenu.xml document.
                    Global.MainMenuList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(App.GetAppContext().getAssets().open("mainmenu.xml")).getElementsByTagName("item");
                    Global.SubMenuList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(App.GetAppContext().getAssets().open("submenu.xml"));
                    UserAttributes userAttributes = new UserAttributes();
                    // Same orientation rule as ForgotPassword: only a case-insensitive Landscape
                    // or Portrait name locks the screen, with "Obey Screen Rotation" as the
                    // default.
                    String ScreenOrientation = userAttributes.ItemString("OrientationPreferred", "Obey Screen Rotation");
                    if (ScreenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString())) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (ScreenOrientation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString())) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                } catch (Exception ex) {
                    // A failure at any step ends the thread after logging. For example, if
                    // mainmenu.xml cannot be opened, SubMenuList and the orientation are not set.
                    Helper.WriteToLog(Constants.AlertType.Error, "SplashActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            t1.start();


            try {
                // When this activity is not the root of its task, it closes at once and no timer
                // is scheduled, so LoginView is not started from here.
                if (!isTaskRoot()) {
                    finish();
                    return;
                }
                try {
                    Timer timer = new Timer();
                    // The task runs on the Timer's own background thread, not the main thread;
                    // cancelling the timer once the task has run lets that thread end.
                    TimerTask timerTask = new TimerTask() { //runs once after the delay given below
                        @Override
                        public void run() {
                            Intent i = new Intent(SplashScreen.this, LoginView.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("LoginAction", "AutoLogin");
                            i.putExtras(bundle);
                            startActivity(i);
                            finish();
                            timer.cancel();
                        }
                    };
                    timer.schedule(timerTask, 1000); //delay of 1 second

                } catch (Exception ex) {

                    Helper.WriteToLog(Constants.AlertType.Error, "SplashActivity", "ShowSplashScreen():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            } catch (Exception ex) {

                Helper.WriteToLog(Constants.AlertType.Error, "SplashActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "SplashActivity", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }


    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Runs after super.onDestroy with the layout found in onCreate; any exception is
            // logged so that destroy does not throw.
            Helper.ClearViews(MainLayout);
        } catch (Exception ex) {

            Helper.WriteToLog(Constants.AlertType.Error, "SplashActivity", "onDestroy():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
