/*
 * Binds the asset-inspections layout, whose root is a ScrollView with three child views: a page
 * header, a no-result TextView and a ListView. The public constructor walks the view tree once
 * through mapBindings to fill a slot array. The private constructor casts each slot to its view
 * type and passes the three children to the superclass constructor. A single long dirty flag, read
 * and written under the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observable fields are bound, so a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public class AssetinspectionsBindingImpl extends AssetinspectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start
        // at 1, and the size 4 passed to mapBindings is the highest slot (3) plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetDetailInspectionPageHeader, 1);
        sViewsWithIds.put(R.id.assetDetailInspectionNoResultMessageTextView, 2);
        sViewsWithIds.put(R.id.assetDetailInspectionList, 3);
    }
    @NonNull
    private final ScrollView mboundView0;

    public AssetinspectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each cast must match the view type in the layout, or
     * construction fails with ClassCastException.
     */
    private AssetinspectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (ListView) bindings[3]
            , (TextView) bindings[2]
            , (PageDetailHeader) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only one dirty bit is used, and 1 stands for "everything needs
                // rebinding".
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding inline.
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
        // No variable ids are handled, and the value is ignored; the method returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    // field change callback; this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; this layout has no bound expressions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll in the constructor
     * replaces all-ones with 1; either value is nonzero and reports pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
