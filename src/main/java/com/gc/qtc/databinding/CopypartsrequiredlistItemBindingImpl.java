package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.StockLocationAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Binding for one parts row. The root is a CardView, and no variables or expressions are bound.
 */
public class CopypartsrequiredlistItemBindingImpl extends CopypartsrequiredlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the bindings array; for example, mainView is slot 1 and
        // the notes control is slot 7.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.PartsRequiredListItemLayout, 2);
        sViewsWithIds.put(R.id.WOPartSelectCheckbox, 3);
        sViewsWithIds.put(R.id.WOCopyPartNameLabel, 4);
        sViewsWithIds.put(R.id.WOCopyPartStockLocationControl, 5);
        sViewsWithIds.put(R.id.WOCopyPartQuantityControl, 6);
        sViewsWithIds.put(R.id.WOCopyPartNotesTextAreaControl, 7);
    }
    /**
     * -1L sets every bit, so a new binding reports pending bindings until executeBindings sets the flag to zero.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView rootCardView;

    /**
     * 8 slots: slot 0 for the root CardView and slots 1 to 7 for the ids above.
     */
    public CopypartsrequiredlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CopypartsrequiredlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts depend on the sViewsWithIds slots. Slots 4 to 7 hold four different control
        // types, so a shifted index throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LabelValueControl) bindings[4]
            , (TextAreaControl) bindings[7]
            , (NumberInputControl) bindings[6]
            , (StockLocationAutoCompleteControl) bindings[5]
            , (CheckboxControl) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings; there are no expressions to evaluate
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
