/*
 * Connects the root and twelve inner views of an inspection list item layout to the typed fields
 * of its base binding, and keeps one dirty flag for rebinding. The static table gives each view id
 * a slot from 1 to 12. The public constructor has the library scan the root into a 13-slot array,
 * and the private constructor casts the slots into the base constructor's parameters. The binding
 * holds no variables, so a rebind only clears the dirty flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.google.android.flexbox.FlexboxLayout;

public class MyinspectionListItemBindingImpl extends MyinspectionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and each id takes one slot. The array size passed to
        // mapBindings must therefore be the highest slot plus one: 12 + 1 = 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myInspectionListMainContainer, 1);
        sViewsWithIds.put(R.id.myInspectionListMainLayout, 2);
        sViewsWithIds.put(R.id.myInspectionDetailLayout, 3);
        sViewsWithIds.put(R.id.currentHourMeterReading, 4);
        sViewsWithIds.put(R.id.myInspectionListEntityName, 5);
        sViewsWithIds.put(R.id.myInspectionListMakeModel, 6);
        sViewsWithIds.put(R.id.myInspectionsListTemplateName, 7);
        sViewsWithIds.put(R.id.myInspectionsListDetails, 8);
        sViewsWithIds.put(R.id.myInspectionsMechanicNotesContainer, 9);
        sViewsWithIds.put(R.id.myInspectionsMechanicNotes, 10);
        sViewsWithIds.put(R.id.myInspectionsSelectBtnLayout, 11);
        sViewsWithIds.put(R.id.myInspectionsListSelectBtn, 12);
    }

    public MyinspectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyinspectionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Slot 4
        // comes first and the root, slot 0, comes second. The 0 is the local field count, since
        // this binding observes no fields.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ButtonControl) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            );
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        // invalidateAll then marks the binding dirty so that a first pass is scheduled.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1L sets just bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
