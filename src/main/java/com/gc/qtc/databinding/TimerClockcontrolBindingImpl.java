/*
 * Builds the concrete timer clock binding. Its constructor maps the view tree once into a
 * thirteen-slot array, hands slots 1 to 12 to the base class fields, keeps slot 0 as its own root
 * reference, and marks itself dirty. Nothing is bound beyond that. setVariable and onFieldChange
 * return constants, and executeBindings only clears mDirtyFlags, so hasPendingBindings is true
 * only between an invalidateAll and the next executeBindings.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class TimerClockcontrolBindingImpl extends TimerClockcontrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id a slot from 1 to 12. Slot 0 is unlisted and is read below as the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalSeperatorTop, 1);
        sViewsWithIds.put(R.id.chronometer, 2);
        sViewsWithIds.put(R.id.timerLayout, 3);
        sViewsWithIds.put(R.id.hoursText, 4);
        sViewsWithIds.put(R.id.hoursCaption, 5);
        sViewsWithIds.put(R.id.hourSeperaterText, 6);
        sViewsWithIds.put(R.id.minutesText, 7);
        sViewsWithIds.put(R.id.minutesCaption, 8);
        sViewsWithIds.put(R.id.minuteSeperaterText, 9);
        sViewsWithIds.put(R.id.secondsText, 10);
        sViewsWithIds.put(R.id.secondsCaption, 11);
        sViewsWithIds.put(R.id.horizontalSeperatorBottom, 12);
    }
    /**
     * The root RelativeLayout, held privately because the base class declares no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public TimerClockcontrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the twelve registered ids plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimerClockcontrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes fields alphabetically, so slots arrive out of order:
        // chronometer is slot 2 but passed first, and horizontalSeperatorBottom, slot 12, is
        // passed second.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0, which sViewsWithIds does not list, holds the root, and it must be a
        // RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones by this point. This call lowers
        // mDirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is pending. Only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass consists of resetting the flag, because no views receive
            // values here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
