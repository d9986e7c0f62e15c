package com.gc.qtc;

import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start command of the README, not a test (it asserts nothing): runs the app in Robolectric as
 * Android would, against the running server replacement. Robolectric creates core.App, this launches
 * the manifest's launcher activity, lets the splash timer hand over to the login screen and prints
 * what each screen shows; given -Dqtc.user and -Dqtc.password it types them, presses the login button
 * and prints the main menu it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void Run() throws Exception {
        AppDriver.SetNetwork(true);
        Activity screen = AppDriver.LaunchLauncher();
        Print(screen);
        screen = AppDriver.FollowNextActivity(10000);
        Print(screen);
        String userName = System.getProperty("qtc.user");
        if (screen == null || userName == null) return;
        AppDriver.PressLogin(screen, userName, System.getProperty("qtc.password", ""));
        Activity next = AppDriver.FollowNextActivity(20000);
        PrintDialog();
        if (next != null) {
            AppDriver.WaitFor(() -> false, 2000);
            Print(next);
            PrintDialog();
            DrawerLayout drawer = next.findViewById(R.id.drawer_layout);
            if (drawer != null) {
                // the main menu is the start drawer, opened as the burger icon opens it
                drawer.openDrawer(GravityCompat.START, false);
                AppDriver.WaitFor(() -> false, 500);
                System.out.println("== main menu");
                for (String text : AppDriver.Texts(drawer.getChildAt(1))) System.out.println("   " + text);
            }
        }
    }

    private static void Print(Activity activity) {
        if (activity == null) return;
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppDriver.Texts(activity)) System.out.println("   " + text);
    }

    private static void PrintDialog() {
        List<String> texts = AppDriver.DialogTexts();
        if (texts.isEmpty()) return;
        System.out.println("== dialog");
        for (String text : texts) System.out.println("   " + text);
    }
}
