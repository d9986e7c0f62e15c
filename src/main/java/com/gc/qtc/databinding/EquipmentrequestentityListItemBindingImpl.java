/*
 * Builds the concrete binding for the equipmentrequestentity_list_item layout. A static table maps
 * fourteen view ids to slots 1 to 14, and mapBindings fills a fifteen-slot array from the inflated
 * tree, with the root in slot 0. The private constructor then casts each slot to its field's type
 * and passes it up. The layout has no variables or expressions, so the state comes down to a
 * single dirty-flag field: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under this object's lock.
 */
package com.gc.qtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class EquipmentrequestentityListItemBindingImpl extends EquipmentrequestentityListItemBinding  {

    /**
     * Null: there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 1 because slot 0 holds the root. The top slot, 14, plus one gives the
        // size of 15 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.requestEntityText, 2);
        sViewsWithIds.put(R.id.requestMakeText, 3);
        sViewsWithIds.put(R.id.requestModelText, 4);
        sViewsWithIds.put(R.id.equipmentRequestClassificationText, 5);
        sViewsWithIds.put(R.id.equipmentRequestGroupsText, 6);
        sViewsWithIds.put(R.id.equipmentRequestCommentsText, 7);
        sViewsWithIds.put(R.id.equipmentRequestQuantity, 8);
        sViewsWithIds.put(R.id.equipmentRequestJobText, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
        sViewsWithIds.put(R.id.equipmentRequestViewDetailsButton, 11);
        sViewsWithIds.put(R.id.equipmentRequestDeleteButton, 12);
        sViewsWithIds.put(R.id.lineseparator, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }

    public EquipmentrequestentityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the 15 views of the layout into the bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For example,
     * equipmentRequestDeleteButton sits at slot 12 yet is the fourth argument, while the other
     * ButtonControl, at slot 11, is the ninth.
     */
    private EquipmentrequestentityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[5]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[7]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[12]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[6]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[8]
            , (com.gc.qtc.usercontrols.ButtonControl) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[2]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[3]
            , (com.gc.qtc.usercontrols.LabelValueControl) bindings[4]
            , (android.view.View) bindings[14]
            );
        // The card is the root view, so its plain tag is cleared before setRootTag records this
        // binding on it.
        this.equipmentRequestListCardView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the binding dirty from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It stays set, so a rebind stays pending, until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requests a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold while writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId, with any value including null, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; there are no bound expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings stays false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones. The field initializer runs after the super call, and then the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
