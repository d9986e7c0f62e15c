package com.gc.qtc.fieldops;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Common.MainActivity;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Base of the field-operation tests (on a phone of today's size, so that a page's list fits below its
 * search options) for fuel, inventory, time, moves, requests and job sites: signs in as
 * demo through the real LoginView and opens pages the way the app's menus and clicks do.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class FieldOpsBase extends ServerTestBase {

    /** Launches the app, signs in as demo/demo123 and returns the MainActivity reached. */
    static Activity SignIn() throws Exception {
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        Activity login = AppDriver.FollowNextActivity(10000);
        assertNotNull("login screen", login);
        AppDriver.PressLogin(login, "demo", "demo123");
        Activity main = AppDriver.FollowNextActivity(20000);
        assertTrue("main activity", main instanceof MainActivity);
        AppDriver.WaitFor(() -> false, 300);
        AppDriver.DismissDialog();
        return main;
    }

    /** Opens a main-menu item as a tap on the grid does. */
    static Fragment OpenMenu(String menuId, Class<?> page) {
        MenuAdapter.NavigateToMenu(menuId);
        return WaitForPage(page);
    }

    /** Opens a side-menu page by its submenu.xml id, as the app's clicks do. */
    static Fragment OpenSubMenu(String id, Bundle bundle, Class<?> page) {
        SubMenuAdapter.NavigateToSubMenu(id, bundle);
        return WaitForPage(page);
    }

    static Fragment WaitForPage(Class<?> page) {
        AppDriver.WaitFor(() -> page.isInstance(Global.CurrentFragment) && Global.CurrentFragment.getView() != null, 5000);
        assertTrue("page " + page.getSimpleName() + " shown, is " + Global.CurrentFragment, page.isInstance(Global.CurrentFragment));
        assertNotNull("page view", Global.CurrentFragment.getView());
        return Global.CurrentFragment;
    }

    /** Whether the server replacement holds a document of the collection with the text in it. */
    static boolean Stored(String collection, String text) {
        return Server.Data.All(collection).stream().anyMatch(d -> d.toString().contains(text));
    }

    /** The visible texts of the current page. */
    static List<String> PageTexts() {
        View view = Global.CurrentFragment == null ? null : Global.CurrentFragment.getView();
        return view == null ? new ArrayList<>() : AppDriver.Texts(view);
    }

    /** Waits until the current page shows a text containing each of the given parts. */
    static void AssertShows(String... parts) {
        AppDriver.WaitFor(() -> ContainsAll(PageTexts(), parts), 8000);
        List<String> texts = PageTexts();
        assertTrue("page shows " + String.join(", ", parts) + " in " + texts, ContainsAll(texts, parts));
    }

    /**
     * Taps the first visible view showing exactly the text, else containing it (a list row, a
     * button): the nearest clickable view that holds it.
     */
    static void ClickText(String text) {
        AppDriver.WaitFor(() -> FindText(Global.CurrentFragment.getView(), text) != null, 8000);
        View exact = FindExactText(Global.CurrentFragment.getView(), text);
        View view = exact != null ? exact : FindText(Global.CurrentFragment.getView(), text);
        assertNotNull("a view showing " + text + " in " + PageTexts(), view);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull("a clickable view around " + text, view);
        view.performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Taps the first visible view of the page with the id (a row's icon button). */
    static void ClickId(int id) {
        AppDriver.WaitFor(() -> Global.CurrentFragment.getView().findViewById(id) != null, 8000);
        View view = Global.CurrentFragment.getView().findViewById(id);
        assertNotNull("a view with id " + id + " in " + PageTexts(), view);
        view.performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Types the value into the input that the caption labels (the first text field around the caption). */
    static void TypeInto(String caption, String value) {
        View view = FindText(Global.CurrentFragment.getView(), caption);
        assertNotNull("a field captioned " + caption + " in " + PageTexts(), view);
        EditText field = null;
        while (field == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            field = FirstEditText(view);
        }
        assertNotNull("a text field for " + caption, field);
        field.setText(value);
    }

    /** Picks the entry showing the text in the drop-down that the caption labels. */
    static void Choose(String caption, String entry) {
        View view = FindText(Global.CurrentFragment.getView(), caption);
        assertNotNull("a drop-down captioned " + caption + " in " + PageTexts(), view);
        Spinner spinner = null;
        while (spinner == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            spinner = FirstOf(view, Spinner.class);
        }
        assertNotNull("a drop-down for " + caption, spinner);
        Spinner list = spinner;
        AppDriver.WaitFor(() -> IndexOf(list, entry) >= 0, 5000);
        assertTrue(entry + " offered for " + caption, IndexOf(list, entry) >= 0);
        spinner.setSelection(IndexOf(list, entry));
        AppDriver.WaitFor(() -> false, 200);
    }

    private static int IndexOf(Spinner spinner, String entry) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(entry)) return i;
        }
        return -1;
    }

    private static <T extends View> T FirstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = FirstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText FirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = FirstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View FindExactText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = FindExactText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View FindText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = FindText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean ContainsAll(List<String> texts, String... parts) {
        for (String part : parts) {
            boolean found = false;
            for (String text : texts) found |= text.contains(part);
            if (!found) return false;
        }
        return true;
    }
}
