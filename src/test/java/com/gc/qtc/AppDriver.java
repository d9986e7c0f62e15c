package com.gc.qtc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a user would: launches activities from intents, lets the main
 * looper and the app's own threads run, follows started activities and reads what the screen shows.
 * Used by the start command (StartApp) and the tests.
 */
public final class AppDriver {
    static {
        // Retrofit and OkHttp take their Android behaviour (callbacks on the main thread) from the
        // VM name, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppDriver() {
    }

    /**
     * Runs the main looper, its clock moving with real time (so delayed posts run as on a device),
     * until the condition holds or the time is up; the app's timers, threads and HTTP calls run meanwhile.
     */
    public static boolean WaitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * Gives the device a network with internet (or takes it away) and tells the app's registered
     * network callbacks and its connectivity receivers (the sticky broadcast), as the system does.
     */
    public static void SetNetwork(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            } else {
                callback.onLost(network);
            }
        }
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, online, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity of the manifest, created, started and resumed as Android would. */
    public static Activity LaunchLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Launch(launch);
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity Launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Waits for the next activity the app starts, then launches it; null if none is started in time. */
    public static Activity FollowNextActivity(long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Intents without a component (the system's permission request) open no screen of the app.
        WaitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null, timeoutMs);
        return next[0] == null ? null : Launch(next[0]);
    }

    /** Types the user name and password into the login screen and presses its login button. */
    public static void PressLogin(Activity loginView, String userName, String password) {
        ((TextView) loginView.findViewById(R.id.userNameTextBox)).setText(userName);
        ((TextView) loginView.findViewById(R.id.passwordTextBox)).setText(password);
        loginView.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views (labels, buttons, fields) under the view, in layout order. */
    public static List<String> Texts(View view) {
        List<String> texts = new ArrayList<>();
        CollectTexts(view, texts);
        return texts;
    }

    private static void CollectTexts(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) CollectTexts(group.getChildAt(i), texts);
        }
    }

    /** The texts of the activity's screen. */
    public static List<String> Texts(Activity activity) {
        return Texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last that is still showing, or an empty list when none is showing. */
    public static List<String> DialogTexts() {
        Dialog dialog = Showing();
        if (dialog == null) return new ArrayList<>();
        return Texts(dialog.getWindow().getDecorView());
    }

    /** Dismisses the dialog shown last that is still showing, if any. */
    public static void DismissDialog() {
        Dialog dialog = Showing();
        if (dialog != null) dialog.dismiss();
        if (dialog instanceof AlertDialog) shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last that is still showing (a message again, once a loading spinner shown over it is hidden), or null. */
    private static Dialog Showing() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }
}
