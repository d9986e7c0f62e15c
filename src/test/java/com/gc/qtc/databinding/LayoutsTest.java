/*
 * Checks, under Robolectric, that each layout listed in the generated data-binding mapper's
 * private INTERNAL_LAYOUT_ID_LOOKUP inflates through DataBindingUtil into the binding class named
 * after it. It also checks that every public instance field of that binding is non-null after
 * inflation. A second pass walks R.layout and keeps layouts that have a binding class but are
 * neither in the lookup nor a ViewDataBinding; each of these is inflated through its static
 * inflate method and given the same field check. Failures are collected rather than thrown, so one
 * run reports every broken layout, and the final assertion also requires minimum counts so a
 * near-empty pass cannot succeed.
 */
package com.gc.qtc.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.DataBinderMapperImpl;
import com.gc.qtc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout the app's binder mapper knows inflates, in an activity themed with AppTheme, into
 * its own binding class with every view field set; the app's other layouts do the same through
 * their view-binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void EveryLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Setting the theme before create() makes the activity start with AppTheme, so views that
        // read its attributes inflate as they would in the app.
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The lookup is a private static field of the generated mapper, read by reflection;
        // get(null) works because it is static, and its keys are layout resource ids.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                // Class.forName throws ClassNotFoundException when the name built by ClassName has
                // no binding class; the catch below records that as a failure for this layout.
                Class<?> bindingClass = Class.forName("com.gc.qtc.databinding." + ClassName(name) + "Binding");
                // A fresh FrameLayout parent with attach false lets layout params resolve without
                // adding the inflated view to anything.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
                // isInstance is also false for null, so a null binding is reported here as "null"
                // instead of failing in the field loop.
                if (!bindingClass.isInstance(binding)) {
                    failures.add(name + ": gives " + (binding == null ? "null" : binding.getClass().getSimpleName()));
                    continue;
                }
                // getFields returns public fields only and static ones are skipped, so every
                // public view reference the binding exposes must be set.
                for (Field field : bindingClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " is null");
                    }
                }
            } catch (Throwable ex) {
                // Catching Throwable keeps inflation and reflection errors per layout; the cause
                // is appended so a wrapping exception still shows its underlying reason.
                failures.add(name + ": " + ex + (ex.getCause() != null ? " / " + ex.getCause() : ""));
            }
        }
        // the app's other layouts: bound by id through their view-binding classes, without the mapper
        int others = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Each R.layout field is a static int, so getInt(null) gives the layout id.
            int layoutId = layout.getInt(null);
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName("com.gc.qtc.databinding." + ClassName(layout.getName()) + "Binding");
            } catch (ClassNotFoundException ex) {
                // Layouts with no generated binding class are skipped and are not counted in
                // others.
                continue;
            }
            // Layouts already checked through the mapper, and any data-binding class, are skipped,
            // so only view-binding classes remain for this pass.
            if (lookup.indexOfKey(layoutId) >= 0 || ViewDataBinding.class.isAssignableFrom(bindingClass)) continue;
            others++;
            try {
                // The generated static inflate(LayoutInflater, ViewGroup, boolean) is called
                // reflectively; an exception thrown inside it arrives wrapped in
                // InvocationTargetException, whose cause the catch prints.
                Object binding = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, new FrameLayout(activity), false);
                for (Field field : bindingClass.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(layout.getName() + ": " + field.getName() + " is null");
                    }
                }
            } catch (Throwable ex) {
                failures.add(layout.getName() + ": " + ex + (ex.getCause() != null ? " / " + ex.getCause() : ""));
            }
        }
        // The message lists both counts and each failure on its own line; the count conditions
        // make the test fail if either pass finds far fewer layouts than expected, for example
        // zero.
        assertTrue(lookup.size() + " bound layouts, " + others + " others, failing:\n" + String.join("\n", failures), lookup.size() > 400 && others > 30 && failures.isEmpty());
    }

    /** The binding class name the data-binding compiler gives a layout: asset_list_item -> AssetListItem. */
    private static String ClassName(String layoutName) {
        // Splits on underscores and upper-cases each part's first letter, keeping the rest of each
        // part as is; empty parts from doubled or edge underscores are dropped, so "_a__b" gives
        // "AB".
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
