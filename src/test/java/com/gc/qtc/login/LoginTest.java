/*
 * Drives the app through Robolectric from the launcher to the main screen and back. It checks
 * online and offline sign-in, the stored login, the configuration screen, sign-out, and the
 * acknowledgement and news popups that follow sign-in. Each test builds on Start, which launches
 * the app and follows it to the login screen, and SignIn, which presses login and follows it to
 * MainActivity. The tests then act on the returned activities and read back local attributes or
 * the server replacement's data through Server.Data. A WaitFor whose condition is never true
 * simply lets time pass for the app's background work. Start, SignIn, Tap, Press and PressOk are
 * shared with other tests, so changing their waits or asserts affects those tests too.
 */
package com.gc.qtc.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gc.qtc.AppDriver;
import com.gc.qtc.R;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.dal.LoginAttributes;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Login.Configuration;
import com.gc.qtc.view.Login.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.*;

/**
 * The start path from the launcher: splash, sign-in online and offline, "Keep me logged in",
 * the configuration screen and sign-out, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    @Test
    public void SignInOnlineOpensMainMenuAndSideMenu() throws Exception {
        // The false flag leaves "Keep me logged in" unticked.
        Activity main = SignIn(Start(), "demo@example.com", "demo123", false);
        assertTrue(main instanceof MainActivity);
        // Tapping Dashboard loads the page whose sub-menu is read below, while the drawer's tiles
        // are still in the view tree for the first check.
        Tap(main, "Dashboard");
        // the grid built in MainActivity, and the side menu of the page read from submenu.xml
        assertTrue(AppDriver.Texts(main.findViewById(R.id.drawer_layout)).containsAll(java.util.List.of("Work Order", "Change Password", "Logout")));
        // Comparing whole lists checks the order of the sub-menu entries as well as their titles,
        // so reordering them breaks this test.
        assertEquals(java.util.List.of("Open Items", "Widgets", "Config Widgets", "Actionable Events", "Open Services", "Summary Report", "Fuel Tank Level", "Latest High Fault Codes", "Equipment Map"),
                AppDriver.Texts(main.findViewById(R.id.subMenuRecyclerView)));
    }

    /** Below Android 13, where notifications need no permission, sign-in records them as allowed. */
    @Test
    public void SignInBelowAndroid13RecordsNotificationsAllowed() throws Exception {
        // The real SDK level is kept so that the finally block can restore it even if the sign-in
        // or the assert fails.
        int sdk = android.os.Build.VERSION.SDK_INT;
        // S_V2 is API 32, one level below Android 13, so sign-in takes the path where no
        // notification permission is requested.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", android.os.Build.VERSION_CODES.S_V2);
        try {
            SignIn(Start(), "demo@example.com", "demo123", false);
            assertEquals("Yes", new UserAttributes().ItemString("NotificationPermission"));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void SignInErrors() throws Exception {
        // One login screen serves all four attempts, because ErrorAfterLogin closes each error
        // dialog and leaves the screen open.
        Activity login = Start();
        assertEquals("Please enter username.", ErrorAfterLogin(login, "", "demo123"));
        // A name that is not a full e-mail address gets the same message as an empty one.
        assertEquals("Please enter username.", ErrorAfterLogin(login, "demo", "demo123"));
        assertEquals("Please enter password.", ErrorAfterLogin(login, "demo@example.com", ""));
        assertEquals("Invalid username or password.", ErrorAfterLogin(login, "demo@example.com", "wrong"));
        // None of the failed attempts may open another activity within 500 ms.
        assertNull(AppDriver.FollowNextActivity(500));
    }

    @Test
    public void KeepMeLoggedInSignsInOnNextStart() throws Exception {
        SignIn(Start(), "demo@example.com", "demo123", true);
        assertTrue(new LoginAttributes().ItemBool("RememberMe"));
        // The app restarts from the launcher without signing out, so only the stored login with
        // RememberMe set can lead to the main screen.
        Start();
        // no key pressed: the stored login signs in by itself
        assertTrue(AppDriver.FollowNextActivity(20000) instanceof MainActivity);
    }

    @Test
    public void OfflineSignInFromCachedLogin() throws Exception {
        Activity login = Start();
        // With the network off and no earlier sign-in cached, offline login has nothing to check
        // against, which gives the empty-cache error.
        AppDriver.SetNetwork(false);
        assertEquals("You are currently offline and local cache is also empty. Please connect and try again.", ErrorAfterLogin(login, "demo@example.com", "demo123"));
        AppDriver.SetNetwork(true);
        // This online sign-in, with "Keep me logged in" ticked, fills the local cache that the
        // offline steps below rely on.
        SignIn(login, "demo@example.com", "demo123", true);

        AppDriver.SetNetwork(false);
        // The offline relaunch passes the splash and reaches a login screen that shows the offline
        // notice and then signs in by itself.
        AppDriver.LaunchLauncher();
        login = AppDriver.FollowNextActivity(10000);
        assertTrue(AppDriver.DialogTexts().contains("You are now working in offline mode."));
        assertTrue(AppDriver.FollowNextActivity(5000) instanceof MainActivity);
        // The earlier login screen is used again here. Offline, a wrong password is refused with a
        // different message from the online error.
        assertEquals("The username or password you have entered is wrong. Please check and try again.", ErrorAfterLogin(login, "demo@example.com", "wrong"));
    }

    @Test
    public void OfflineSignInRefusesThePasswordInOtherLetterCase() throws Exception {
        // A single online sign-in followed by logout leaves a cached login. Without it, the
        // offline attempt below would get the empty-cache message instead.
        Tap(SignIn(Start(), "demo@example.com", "demo123", false), "Logout");
        Activity login = AppDriver.FollowNextActivity(5000);
        AppDriver.SetNetwork(false);
        // The typed password differs from the real one only in letter case, so this shows that the
        // offline comparison is case-sensitive.
        assertEquals("The username or password you have entered is wrong. Please check and try again.", ErrorAfterLogin(login, "demo@example.com", "DEMO123"));
    }

    @Test
    public void SignOutReturnsToLogin() throws Exception {
        // "Keep me logged in" is ticked so that the last check shows that signing out also stops
        // the automatic sign-in.
        Activity main = SignIn(Start(), "demo@example.com", "demo123", true);
        Tap(main, "Logout");
        Activity login = AppDriver.FollowNextActivity(5000);
        assertTrue(login instanceof LoginView);
        // isFinishing shows that the main screen is closed and not left under the login screen.
        assertTrue(main.isFinishing());
        // signed out, the stored login does not sign in again by itself
        assertNull(AppDriver.FollowNextActivity(2000));
    }

    @Test
    public void ConfigurationSavesPreferences() throws Exception {
        // The driver account is used. User ID 9, checked in the server data below, belongs to it.
        Tap(SignIn(Start(), "driver@example.com", "drive123", false), "Logout");
        Activity config = OpenConfiguration(AppDriver.FollowNextActivity(5000));
        config.findViewById(R.id.RadioButtonScreenOrientationLandscape).performClick();
        config.findViewById(R.id.RadioButtonDateFormatDMY).performClick();
        Press(config, R.id.configurationSaveButton);
        // A condition that is never true lets 1600 ms pass for the local save and its confirmation
        // dialog.
        AppDriver.WaitFor(() -> false, 1600);
        assertTrue(AppDriver.DialogTexts().contains("Configuration settings has been saved successfully."));
        assertEquals("Landscape", new UserAttributes().ItemString("OrientationPreferred"));
        assertEquals("D", new UserAttributes().ItemString("DateFormat"));
        // The upload to the server can finish after the local save, so the user's UserAttribute
        // rows are polled for up to 5 s before the assert.
        AppDriver.WaitFor(() -> Server.Data.Where("UserAttribute", "UserID", 9L).toString().contains("Landscape"), 5000);
        assertTrue(Server.Data.Where("UserAttribute", "UserID", 9L).toString().contains("Landscape"));
        // Pressing Ok moves on to the next screen, which must ask for landscape orientation as
        // saved.
        PressOk();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, AppDriver.FollowNextActivity(5000).getRequestedOrientation());
    }

    @Test
    public void ConfigurationSavedWithoutTouchingTheLanguageKeepsIt() throws Exception {
        Tap(SignIn(Start(), "driver@example.com", "drive123", false), "Logout");
        // The form is saved with nothing changed, so the stored language must stay as it was.
        Press(OpenConfiguration(AppDriver.FollowNextActivity(5000)), R.id.configurationSaveButton);
        AppDriver.WaitFor(() -> false, 1600);
        assertEquals("en-US", new UserAttributes().ItemString("UserPreferredLanguage"));
    }

    @Test
    public void ConfigurationClearsCacheAndShowsLog() throws Exception {
        Activity login = Start();
        SignIn(login, "demo@example.com", "demo123", true);
        Activity config = OpenConfiguration(login);
        Press(config, R.id.configurationClearCacheButton);
        assertTrue(AppDriver.DialogTexts().contains("Are you sure you wish to clear local cached settings ?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The alert's negative button confirms the clearing here. After 100 ms, the stored user
        // name and user ID both read back empty.
        AppDriver.WaitFor(() -> false, 100);
        assertEquals("", new LoginAttributes().ItemString("UserName"));
        assertEquals("", new UserAttributes().ItemString("UserID"));

        // Show log opens a main screen, and its content area is polled until the log lists the
        // launch entry.
        Press(config, R.id.configurationShowLogButton);
        Activity main = AppDriver.FollowNextActivity(5000);
        AppDriver.WaitFor(() -> AppDriver.Texts(main.findViewById(R.id.flContent)).toString().contains("App Launched"), 5000);
        assertTrue(AppDriver.Texts(main.findViewById(R.id.flContent)).toString().contains("App Launched"));
    }

    @Test
    public void SignInAsksOnceForAcknowledgementAndShowsUnreadNews() throws Exception {
        Activity main = SignIn(Start(), "demo@example.com", "demo123", false);
        // The first sign-in shows the pending asset assignment. Submitting it must set
        // Acknowledged on assignment 2421 in the server data.
        AppDriver.WaitFor(() -> AppDriver.Texts(main).contains("Laser Level LL-1 has been assigned to you."), 5000);
        Press(main, R.id.userAssetAssignmentSubmitButton);
        AppDriver.WaitFor(() -> Server.Data.Get("AssetAssignment", 2421).has("Acknowledged"), 5000);
        assertTrue(Server.Data.Get("AssetAssignment", 2421).get("Acknowledged").getAsBoolean());

        // signed in again: no acknowledgement asked, the news shown until marked read
        Tap(main, "Logout");
        // The second sign-in must show the company news dialog and not the acknowledgement.
        Activity next = SignIn(AppDriver.FollowNextActivity(5000), "demo@example.com", "demo123", false);
        AppDriver.WaitFor(() -> AppDriver.DialogTexts().contains("MARK AS READ & CLOSE"), 5000);
        assertTrue(AppDriver.DialogTexts().contains("Welcome to the demo company. Safety meeting every Monday 7:00."));
        assertFalse(AppDriver.Texts(next).contains("Laser Level LL-1 has been assigned to you."));
        // The mark-read control wraps an app button, so the click goes to its inner formButton, as
        // it does in Press.
        ShadowDialog.getLatestDialog().findViewById(R.id.popupCompanyNewsMarkReadCloseButtonControl).findViewById(R.id.formButton).performClick();
        AppDriver.WaitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
        // The read list holding only 7, the demo user's ID, shows that the read was recorded once,
        // for this user.
        assertEquals("[7]", Server.Data.Get("CompanyNews", 2801).get("ReadByUserIDs").toString());

        Tap(next, "Logout");
        SignIn(AppDriver.FollowNextActivity(5000), "demo@example.com", "demo123", false);
        // After a third sign-in, 1.5 s pass and no news dialog may appear, because the news item
        // is now marked read.
        AppDriver.WaitFor(() -> false, 1500);
        assertFalse(AppDriver.DialogTexts().contains("MARK AS READ & CLOSE"));
    }

    // ------------------------------------------------------------------ steps shared with PasswordTest

    /** Starts the app from the launcher, as Android does, and returns the login screen the splash hands over to. */
    static Activity Start() throws Exception {
        // The network is switched on first, so that an offline state left by an earlier test does
        // not carry into this launch.
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        // Up to 10 s are allowed for the splash to hand over to the login screen.
        Activity login = AppDriver.FollowNextActivity(10000);
        assertTrue(login instanceof LoginView);
        return login;
    }

    /** Signs in on the login screen ("Keep me logged in" ticked if asked) and returns the main screen it opens. */
    static Activity SignIn(Activity login, String userName, String password, boolean keepLoggedIn) throws Exception {
        // The click toggles the inner checkboxControl of the wrapped control, so this step expects
        // the box to start unticked.
        if (keepLoggedIn) login.findViewById(R.id.rememberMeCheckBox).findViewById(R.id.checkboxControl).performClick();
        AppDriver.PressLogin(login, userName, password);
        // 20 s cover the sign-in round trip. If the sign-in fails, the dialog texts become the
        // assert message, so the app's error shows up in the test report.
        Activity main = AppDriver.FollowNextActivity(20000);
        assertTrue(AppDriver.DialogTexts().toString(), main instanceof MainActivity);
        // The final 500 ms let the main screen settle before callers act on it.
        AppDriver.WaitFor(() -> false, 500);
        return main;
    }

    /** Presses login and returns the error the app shows, closing it. */
    private static String ErrorAfterLogin(Activity login, String userName, String password) {
        AppDriver.PressLogin(login, userName, password);
        // Waits until the dialog texts include "Error", then takes the first of those texts as the
        // message.
        AppDriver.WaitFor(() -> AppDriver.DialogTexts().contains("Error"), 10000);
        String message = AppDriver.DialogTexts().get(0);
        // Closing the dialog lets the caller try again on the same login screen.
        AppDriver.DismissDialog();
        return message;
    }

    /**
     * Opens the configuration screen through the login screen's config image and returns that
     * screen.
     */
    private static Activity OpenConfiguration(Activity login) throws Exception {
        login.findViewById(R.id.configButtonImage).performClick();
        Activity config = AppDriver.FollowNextActivity(5000);
        assertTrue(config instanceof Configuration);
        return config;
    }

    /** Opens the main menu and taps the tile with the title (also the vendor's tiles in collab.VendorTest). */
    public static void Tap(Activity main, String title) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, and 300 ms pass before the tile search starts.
        drawer.openDrawer(GravityCompat.START, false);
        AppDriver.WaitFor(() -> false, 300);
        // Find returns the matching text view. Walking up its parents to the card gives the view
        // that takes the click. If no card is found, the walk ends at null and the assert fails
        // with the title as its message.
        View tile = Find(main.findViewById(R.id.mainMenuRecyclerViewContainer), title);
        while (tile != null && tile.getId() != R.id.cardview_id) tile = (View) tile.getParent();
        assertNotNull(title, tile);
        tile.performClick();
        // One second lets the tapped page or activity start.
        AppDriver.WaitFor(() -> false, 1000);
    }

    /**
     * A depth-first search for the first TextView whose trimmed text equals the given text. It
     * returns null if nothing matches.
     */
    private static View Find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = Find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses the app's button control (its inner button takes the click). */
    static void Press(Activity screen, int button) {
        screen.findViewById(button).findViewById(R.id.formButton).performClick();
        // 300 ms let the click's action start before the caller checks its result.
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Presses Ok on the alert shown last (also in collab.VendorTest). */
    public static void PressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 700 ms let the action behind Ok run before the caller goes on.
        AppDriver.WaitFor(() -> false, 700);
    }
}
