/*
 * Connects PopupcontrolBinding to an inflated popupcontrol view. The public constructor calls
 * mapBindings over a 27-slot array, and the private one casts each slot to its field type and
 * hands them all to the superclass. It then tags the root and queues a first rebind. The layout
 * has no variables and no observed fields, so executeBindings only clears the dirty flag.
 * invalidateAll sets that flag and requests a rebind, and hasPendingBindings reports whether it is
 * still set, each under the lock on this.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gc.qtc.R;

public class PopupcontrolBindingImpl extends PopupcontrolBinding {

    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slots 1 to 26 are listed here and slot 0 goes to the root,
     * which is why mapBindings is asked for 27 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popupMainTitleLabelCloseView, 1);
        sViewsWithIds.put(R.id.popupMainTitleLabel, 2);
        sViewsWithIds.put(R.id.popupMainCloseContainer, 3);
        sViewsWithIds.put(R.id.popupMainCloseIcon, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.popupControlScrollView, 6);
        sViewsWithIds.put(R.id.pmTask, 7);
        sViewsWithIds.put(R.id.pmTaskPopupFromDateToDateContainer, 8);
        sViewsWithIds.put(R.id.pmTaskPopupFilterSelectFromDateInput, 9);
        sViewsWithIds.put(R.id.pmTaskPopupFilterSelectToDateInput, 10);
        sViewsWithIds.put(R.id.includeCompletedPmEnabledCheckBoxControl, 11);
        sViewsWithIds.put(R.id.includeCompletedPmEnabledCheckBoxLabel, 12);
        sViewsWithIds.put(R.id.includeCompletedPmEnabledCheckBox, 13);
        sViewsWithIds.put(R.id.pmTaskPopupSeperator, 14);
        sViewsWithIds.put(R.id.pmTaskPopupSearchButtonControl, 15);
        sViewsWithIds.put(R.id.PMCaptionTextInputLayout, 16);
        sViewsWithIds.put(R.id.PMCaptionText, 17);
        sViewsWithIds.put(R.id.PMSingleSelect, 18);
        sViewsWithIds.put(R.id.PMDropDownImage, 19);
        sViewsWithIds.put(R.id.pmTaskPopupSeperator2, 20);
        sViewsWithIds.put(R.id.componentTask, 21);
        sViewsWithIds.put(R.id.componentTaskMainTitleLabel, 22);
        sViewsWithIds.put(R.id.componentTaskListButtonLabel, 23);
        sViewsWithIds.put(R.id.componentTaskListSeparator1, 24);
        sViewsWithIds.put(R.id.componentTaskListSeparator2, 25);
        sViewsWithIds.put(R.id.componentTaskList, 26);
    }

    public PopupcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must be one more than the highest slot in sViewsWithIds, or the array cannot hold
        // slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PopupcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump around. The first
        // argument is bindings[17] for PMCaptionText, and popupMain receives bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (com.gc.qtc.usercontrols.CheckboxControl) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[9]
            , (com.gc.qtc.usercontrols.DateInputControl) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // popupMain is the root in slot 0. Its tag is cleared, and setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding on that view can find it.
        this.popupMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and, through requestRebind, schedules the first executeBindings.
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
            // mDirtyFlags starts with all bits set, so this already reports pending work before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so nothing is stored and any id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            // hasPendingBindings stays false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
