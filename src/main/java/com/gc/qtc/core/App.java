/*
 * Application subclass that keeps process-wide state in static fields: the application context,
 * the activity currently resumed, and the last known internet state. On create it stores the
 * context, tracks resumed and paused activities through lifecycle callbacks, installs a crash
 * handler that logs a report and kills the process, and registers a default network callback. That
 * callback keeps Global.NetWorkStatus current and, when connectivity returns while MainActivity is
 * in front and no database reset is pending, starts a sync of the stored offline items.
 */
package com.gc.qtc.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Sync.SyncView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class App extends Application {

    /**
     * Set in onCreate and replaceable through SetContext; GetAppContext returns whichever value
     * was set last.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Resumed activity, or null between a pause and the next resume.
     */
    private static Activity activeActivity;
    /**
     * Starts empty, then holds "Connected" or "Disconnected"; compared case-insensitively to
     * detect transitions.
     */
    private static String LastInternetStatus = "";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Stored first so GetAppContext works for the crash handler's toast and for network
            // callbacks that fire later.
            context = getApplicationContext();
            SetupActivityListener();
            // route uncaught exceptions to the global handler
            Thread.setDefaultUncaughtExceptionHandler(HandleGlobalTryCatch);
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                // A new default network marks status online and "Connected"; if MainActivity is
                // resumed, no reset is pending and offline items remain, a sync sized to that
                // count starts.
                @Override
                public void onAvailable(Network network) {
                    try {
                        Global.NetWorkStatus = true;
                        setLastInternetStatus("Connected");
                        if (!Global.ResetDB && GetActiveActivity() != null && GetActiveActivity() instanceof MainActivity) {
                            Long TotalOfflineItemRemain = Sync.SyncOfflineItem.OfflineItemCount();
                            if (TotalOfflineItemRemain > 0) {
                                SyncView obj = new SyncView();
                                obj.CountPerformOfflineItemSyncToServer = TotalOfflineItemRemain.intValue();
                                obj.SyncNow(false);
                            }
                        }

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "App", "ConnectivityManager.onAvailable():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }


                // Recomputes status: online needs both the INTERNET and VALIDATED capabilities,
                // and when not validated the result falls back to Helper.IsNetworkOnline.
                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                    try {
                        super.onCapabilitiesChanged(network, capabilities);

                        boolean internetIsConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        boolean internetIsValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

                        Global.NetWorkStatus = internetIsConnected && internetIsValidated;
                        if (!internetIsValidated) {
                            Global.NetWorkStatus = Helper.IsNetworkOnline();
                        }

                        if (GetActiveActivity() != null && GetActiveActivity() instanceof MainActivity) {
                            MainActivity.OpenItemsMenuBadgeCount();
                        }

                        // The state text needs both the computed status and a fresh
                        // IsNetworkOnline check.
                        String newStateText = Global.NetWorkStatus && Helper.IsNetworkOnline() ? "Connected" : "Disconnected";
                        // Acts only when the state text changes. Example: last "Disconnected", now
                        // "Connected", no reset pending and 3 offline items gives a sync with
                        // count 3; from an empty last state no sync runs.
                        if (!Helper.EqualsIgnoreCase(App.getLastInternetStatus(), newStateText)) {
                            if (!Global.ResetDB && Global.NetWorkStatus && Helper.EqualsIgnoreCase(App.getLastInternetStatus(), "Disconnected")) {

                                Long TotalOfflineItemRemain = Sync.SyncOfflineItem.OfflineItemCount();
                                if (TotalOfflineItemRemain > 0) {

                                    SyncView obj = new SyncView();
                                    obj.CountPerformOfflineItemSyncToServer = TotalOfflineItemRemain.intValue();
                                    obj.SyncNow(false);
                                }
                            }
                            // Recorded after the sync check so that check sees the previous state.
                            App.setLastInternetStatus(newStateText);

                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "App", "ConnectivityManager.onCapabilitiesChanged():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                // Losing the default network marks status offline and logs it; when MainActivity
                // is resumed, its menu badges are refreshed by a task posted to the main looper so
                // the RecyclerView is touched on the UI thread.
                @Override
                public void onLost(Network network) {
                    try {
                        Global.NetWorkStatus = false;
                        setLastInternetStatus("Disconnected");
                        Helper.WriteToLog(Constants.AlertType.Error, "App", "Internet disconnected");
                        if (GetActiveActivity() != null && GetActiveActivity() instanceof MainActivity) {
                            Handler handel = new Handler(Looper.getMainLooper());
                            handel.post(new Runnable() {
                                @Override
                                public void run() {

                                    MenuAdapter.BindRedBadgeMenuCount(null, MainActivity.BindMenuList, MainActivity.MainMenuSection2RecyclerView, false);
                                }
                            });
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "App", "ConnectivityManager.onLost():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The default-network callback follows whichever network the system currently uses for
            // the app.
            cm.registerDefaultNetworkCallback(networkCallback);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "App", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Crash handler: hides any progress dialog, writes the stack trace plus device and firmware
     * details to the log, shows a toast when the crashing thread has a Looper, hides the first app
     * task from recents, then kills the process.
     */
    private final Thread.UncaughtExceptionHandler HandleGlobalTryCatch = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            LoadingDialog.HideProgress();
            final StringWriter result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);
            String message = "************ CAUSE OF ERROR ************\n\n" +
                    result +
                    "\n************ DEVICE INFORMATION ***********\n" +
                    "Brand: " + Build.BRAND + "\n" +
                    "Device: " + Build.DEVICE + "\n" +
                    "Model: " + Build.MODEL + "\n" +
                    "Id: " + Build.ID + "\n" +
                    "Product: " + Build.PRODUCT + "\n" +
                    "\n************ FIRMWARE ************\n" +
                    "SDK: " + Build.VERSION.SDK + "\n" +
                    "Release: " + Build.VERSION.RELEASE + "\n" +
                    "Incremental: " + Build.VERSION.INCREMENTAL + "\n";

            Helper.WriteToLog(Constants.AlertType.Error, "GlobalErrorLog", String.valueOf(message));

            // Toast needs a Looper on the calling thread; threads without one skip it.
            if (Looper.myLooper() != null) {
                Toast.makeText(GetAppContext(), Helper.GetLabelFromEnglishText("An error occurred while processing. Please contact support."), Toast.LENGTH_LONG).show();
            }

            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                if (Helper.IsNotNullList(tasks)) {
                    tasks.get(0).setExcludeFromRecents(true);
                }
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    };

    public static Context GetAppContext() {
        return App.context;

    }

    /**
     * Only resume and pause are tracked: resume stores the activity and pause clears it, so the
     * value is briefly null while switching activities.
     */
    private void SetupActivityListener() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                updateActiveActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                updateActiveActivity(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }


            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });
    }

    /**
     * Sets the active activity outside the lifecycle callbacks, which overwrite it on the next
     * resume or pause.
     */
    public static void SetActiveActivity(Activity activity) {
        activeActivity = activity;
    }

    static void updateActiveActivity(Activity activity) {
        activeActivity = activity;
    }

    /**
     * Instance method, so callers need an App object; the network callback reaches it through the
     * enclosing instance.
     */
    public Activity GetActiveActivity() {
        return activeActivity;
    }

    static String getLastInternetStatus() {
        return LastInternetStatus;
    }

    static void setLastInternetStatus(String lastInternetStatus) {

        LastInternetStatus = lastInternetStatus;
    }

    /**
     * Replaces the stored context for every later GetAppContext caller.
     */
    public static void SetContext(Context context) {
        App.context = context;

    }

    @Override
    public void onTerminate() {
        try {
            super.onTerminate();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "App", "onTerminate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
