/*
 * Completes the inspection list item binding. mapBindings walks the item's view tree into a
 * five-slot array, with the root LinearLayout at slot 0 and the four id-mapped views at slots 1 to
 * 4. The private constructor casts them in the superclass's parameter order. The dirty flags are
 * the only state: invalidateAll sets them, and executeBindings clears them with no expressions to
 * evaluate.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class MydayInspectionListItemBindingImpl extends MydayInspectionListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4; slot 0 stays free for the root, which the table does not list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myDayInspectionListTitle, 1);
        sViewsWithIds.put(R.id.myDayInspectionListTemplateDescription, 2);
        sViewsWithIds.put(R.id.myDayCompletedInspectionBtn, 3);
        sViewsWithIds.put(R.id.myDayListSeparator, 4);
    }
    private long mDirtyFlags = -1L;
    public MydayInspectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids. For example, myDayCompletedInspectionBtn sits at
        // slot 3, is cast to ButtonControl and is passed first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MydayInspectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // The root is stored in the superclass field myDayListMainView, so its tag is cleared
        // through that field rather than through a local root field.
        this.myDayListMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
