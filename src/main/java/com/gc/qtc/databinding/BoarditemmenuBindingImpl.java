/*
 * Resolves the menu layout's five views from a six-slot array built by mapBindings. The root
 * LinearLayout stays private while the rest go to the parent's public fields. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded dirty-flag long: setting it
 * schedules a rebind, and the rebind only clears it, because this layout has no variables.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class BoarditemmenuBindingImpl extends BoarditemmenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids map to slots 1 to 5. Slot 0 is the root, which is kept in mboundView0 rather
        // than passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BoardListMenuLayout, 1);
        sViewsWithIds.put(R.id.BoardAddNoteMenu, 2);
        sViewsWithIds.put(R.id.BoardEditMenu, 3);
        sViewsWithIds.put(R.id.BoardCloseMenu, 4);
        sViewsWithIds.put(R.id.BoardMoveToMenu, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit. executeBindings clears it later, and
            // hasPendingBindings watches for that.
            mDirtyFlags = 0x1L;
        }
        // request a rebind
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
        boolean variableSet = true;
            // No variable is stored, and every id is reported as handled.
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BoarditemmenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BoarditemmenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. BoarditemAddNoteMenu is slot 2 but comes first,
        // and BoardCloseMenu is slot 4 but comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding marker tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and requests the first rebind.
        invalidateAll();
    }

    // Executes pending bindings; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
