package com.gc.qtc.collab;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gc.qtc.AppDriver;
import com.gc.qtc.R;
import com.gc.qtc.ServerTestBase;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the collaboration-module tests: signs in as demo through the real login screen before
 * each test and drives the main activity as a user does (main-menu taps, row and button taps). The
 * screen is a tall phone, so that the lists below the search panels get room to show rows.
 */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class CollabBase extends ServerTestBase {
    protected Activity Main;

    @Before
    public void SignIn() throws Exception {
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        Activity login = AppDriver.FollowNextActivity(10000);
        AppDriver.PressLogin(login, "demo@example.com", "demo123");
        Main = AppDriver.FollowNextActivity(20000);
        assertNotNull(Main);
        Settle(1000);
        AppDriver.DismissDialog();
    }

    /** Lets the app's timers (main-looper clock) and threads run for about ms. */
    protected static void Settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppDriver.WaitFor(() -> true, 0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The page shown in the main activity's content frame. */
    protected Fragment Page() {
        return ((FragmentActivity) Main).getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The texts the current page shows. */
    protected List<String> PageTexts() {
        Fragment page = Page();
        return AppDriver.Texts(page == null || page.getView() == null ? Main.getWindow().getDecorView() : page.getView());
    }

    /** Taps the main-menu tile with this title, as the user does in the drawer, and waits. */
    protected void TapMainMenu(String title) {
        DrawerLayout drawer = Main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        Settle(300);
        View tile = Find(drawer.getChildAt(1), title);
        assertNotNull("main-menu tile " + title, tile);
        Tap(tile);
    }

    /** Taps the text (row, button, tile) on the current screen and waits; fails when not shown. */
    protected void TapText(String text) {
        View view = Find(Main.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        Tap(view);
    }

    /** Taps the text (button) in the dialog shown last and waits; fails when not shown. */
    protected void TapDialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : Find(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog shows: " + text, view);
        Tap(view);
    }

    /** Taps the view with this id on the current page (an icon without text) and waits. */
    protected void TapId(int id) {
        View view = Page().getView().findViewById(id);
        assertNotNull(view);
        Tap(view);
    }

    /** The stored document of the server replacement. */
    protected static JsonObject Stored(String collection, long id) {
        return Server.Data.Get(collection, id);
    }

    private static void Tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        assertNotNull(target);
        target.performClick();
        Settle(2000);
    }

    /** The visible edit fields under the view, in layout order. */
    protected static List<EditText> EditTexts(View view) {
        List<EditText> fields = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) return fields;
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields.addAll(EditTexts(((ViewGroup) view).getChildAt(i)));
        return fields;
    }

    /** The first visible text view showing exactly this text (ignoring case), or null. */
    protected static View Find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = Find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
