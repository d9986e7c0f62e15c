/*
 * Concrete binding for repairtype_singleselect that looks up its views once by id, hands them to
 * the base constructor and keeps one dirty flag. The layout binds no variables and tracks no
 * observable fields. Executing bindings therefore only clears that flag, and setting a variable
 * accepts any id without storing it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class RepairtypeSingleselectBindingImpl extends RepairtypeSingleselectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array; slot 0 is not listed here and holds the
        // root, which becomes SelectSelectMainLayout.
        sViewsWithIds.put(R.id.CaptionText, 1);
        sViewsWithIds.put(R.id.ControlLayout, 2);
        sViewsWithIds.put(R.id.AutoCompleteControlLayout, 3);
        sViewsWithIds.put(R.id.SingleSelectSpinner, 4);
        sViewsWithIds.put(R.id.DropDownImage, 5);
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RepairtypeSingleselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 plus the five id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RepairtypeSingleselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, so onFieldChange is
        // never fed a real change.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (AppCompatSpinner) bindings[4]
        );
        // The root's tag is cleared before setRootTag marks the root with this binding.
        this.SelectSelectMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is all a binding pass does, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
