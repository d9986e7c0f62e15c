package com.gc.qtc.workorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the work order, field task, inspection and PM tests do on the main screen: open pages, tap, type, read. */
final class Pages {
    private Pages() {
    }

    /** Opens a main-menu page as its menu item does and returns what the screen shows. */
    static List<String> Menu(Activity main, String menuId) {
        MenuAdapter.NavigateToMenu(menuId);
        AppDriver.WaitFor(() -> false, 1500);
        return AppDriver.Texts(main);
    }

    /** Opens a sub-menu page as the app's clicks do, with the arguments given as key/value pairs. */
    static List<String> Open(Activity main, String subMenuId, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        SubMenuAdapter.NavigateToSubMenu(subMenuId, bundle);
        AppDriver.WaitFor(() -> false, 1500);
        return AppDriver.Texts(main);
    }

    static void AssertShows(List<String> texts, String... expected) {
        for (String text : expected) assertTrue(text + " not in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
    }

    /** The first visible view under the view that shows the text. */
    static View Find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = Find(((ViewGroup) view).getChildAt(i), text);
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

    /** Taps the visible control that shows the label and returns what the screen then shows. */
    static List<String> Press(Activity main, String label) {
        View view = Find(main.getWindow().getDecorView(), label);
        assertNotNull(label + " not shown in " + AppDriver.Texts(main), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.WaitFor(() -> false, 2000);
        return AppDriver.Texts(main);
    }

    /** Types the value into the input field of the control captioned with the label. */
    static void Type(Activity main, String label, String value) {
        View view = Find(main.getWindow().getDecorView(), label);
        assertNotNull(label + " not shown in " + AppDriver.Texts(main), view);
        EditText field = null;
        while (field == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            field = FirstEditText(view);
        }
        assertNotNull("no field for " + label, field);
        field.setText(value);
    }

    /** Puts a stored server document back as it was (the test class shares one server between its tests). */
    static void Restore(com.google.gson.JsonObject stored, com.google.gson.JsonObject before) {
        stored.keySet().clear();
        before.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
    }
}
