/*
 * Builds the work order template list binding. mapBindings fills a six-slot array with the
 * NestedScrollView root in slot 0 and five id-mapped views in slots 1 to 5. The private
 * constructor passes them on, and the root becomes woTemplateLayout. There are no variables or
 * observed fields, so invalidateAll only sets the dirty flag and schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class WorkorderTemplateListBindingImpl extends WorkorderTemplateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5, so together with the root the array needs the count of 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.workOrderTemplatePageDescription, 1);
        sViewsWithIds.put(R.id.noWOTemplatesText, 2);
        sViewsWithIds.put(R.id.workOrderTemplateList, 3);
        sViewsWithIds.put(R.id.workOrderTemplateBlankWOBtn, 4);
        sViewsWithIds.put(R.id.workOrderTemplateCancelBtn, 5);
    }

    public WorkorderTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * For example, the first view argument is slot 2, which the static block gives to
     * noWOTemplatesText.
     */
    private WorkorderTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, and each cast picks its slot by id.
        // The 0 local field count fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[4]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.woTemplateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs and resets the flag to zero.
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
        // Returns true for every variable id without storing anything, as this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindings
    }
}
