package com.gc.qtc.equipment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.framework.Global;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the equipment-area job tests: signs in as demo through the real splash and login screens
 * into MainActivity, then opens pages as the app's menus do and reads what they show.
 */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public abstract class JobsTestBase extends ServerTestBase {
    protected Activity Main;

    /** Launches the app, signs in as demo/demo123 on LoginView and waits for MainActivity. */
    protected void SignIn() throws Exception {
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        Activity login = AppDriver.FollowNextActivity(10000);
        assertNotNull("login screen", login);
        AppDriver.PressLogin(login, "demo", "demo123");
        Main = AppDriver.FollowNextActivity(20000);
        assertNotNull("main activity", Main);
        AppDriver.WaitFor(() -> false, 500);
    }

    /** Opens the main-menu item with the id, as a tap on it does. */
    protected void OpenMenu(String id) {
        MenuAdapter.NavigateToMenu(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the side-menu page with the id and arguments ("key", "value", ...), as the app's taps do. */
    protected void OpenSubMenu(String id, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        SubMenuAdapter.NavigateToSubMenu(id, bundle);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page shown now. */
    protected Fragment Page() {
        return Global.CurrentFragment;
    }

    /** Texts of the page shown now. */
    protected List<String> PageTexts() {
        Fragment page = Page();
        return page == null || page.getView() == null ? List.of() : AppDriver.Texts(page.getView());
    }

    /** Waits until the page of the type shows every text (each as a part of some shown text). */
    protected void AssertShows(Class<? extends Fragment> type, String... texts) {
        boolean shown = Wait(() -> type.isInstance(Page()) && Page().getView() != null && ContainsAll(PageTexts(), texts), 10000);
        assertTrue((Page() == null ? "no page" : Page().getClass().getSimpleName()) + " shows " + PageTexts() + " / log: dialog " + AppDriver.DialogTexts(), shown);
    }

    /**
     * Runs the main looper with the clock moving on (so frames lay out lists) while the app's threads
     * and HTTP calls run, until the condition holds or 10 s are up.
     */
    protected static boolean Wait(java.util.function.BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * The texts of the rows of the page's list view with the id, as its adapter draws them (the
     * list itself is not laid out in this host).
     */
    protected List<String> ListTexts(int listId) {
        android.widget.AbsListView list = Page().getView().findViewById(listId);
        List<String> texts = new java.util.ArrayList<>();
        if (list == null || list.getAdapter() == null) return texts;
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts.addAll(AppDriver.Texts(list.getAdapter().getView(i, null, list)));
        return texts;
    }

    /** Waits until the rows of the page's list view with the id show every text. */
    protected void AssertListShows(int listId, String... texts) {
        boolean shown = Wait(() -> Page() != null && Page().getView() != null && ContainsAll(ListTexts(listId), texts), 10000);
        assertTrue(Page().getClass().getSimpleName() + " list shows " + ListTexts(listId), shown);
    }

    /** Taps the shown view of the page whose text is the text (a button), as a user does. */
    protected void Press(String text) {
        android.view.View view = Find(Page().getView(), text);
        assertNotNull("button " + text + " on " + PageTexts(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View Find(android.view.View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = Find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean ContainsAll(List<String> shown, String... texts) {
        for (String text : texts) {
            if (shown.stream().noneMatch(s -> s.contains(text))) return false;
        }
        return true;
    }
}
