/*
 * Binds the asset list layout, whose root is a LinearLayout with fourteen child views. The public
 * constructor maps the views once into a fifteen-slot array. The private constructor casts the
 * slots and passes them in the superclass's name-sorted parameter order. A single dirty flag under
 * the instance lock tracks pending work through invalidateAll, hasPendingBindings and
 * executeBindings. There are no variables or observed fields, so a rebind only clears that flag.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.GeofenceMultiselectControl;
import com.gc.qtc.usercontrols.QRCodeControl;

public class AssetlistBindingImpl extends AssetlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these entries, with 0 for the root; the highest is 14, so
        // mapBindings is given a size of 15.
        sViewsWithIds.put(R.id.AssetSearchLayout, 1);
        sViewsWithIds.put(R.id.AssetSearchByKeyword, 2);
        sViewsWithIds.put(R.id.assetListViewQRCodeControl, 3);
        sViewsWithIds.put(R.id.AssetSearchLensIcon, 4);
        sViewsWithIds.put(R.id.AssetSearchOptionLayout, 5);
        sViewsWithIds.put(R.id.AssetSearchJobsiteControl, 6);
        sViewsWithIds.put(R.id.AssetSearchButtonControl, 7);
        sViewsWithIds.put(R.id.AssetListNoResultText, 8);
        sViewsWithIds.put(R.id.AssetListLayout, 9);
        // The ColumnHeader_ ids feed the fields ColumnHeaderAssetName, ColumnHeaderAssetMake,
        // ColumnHeaderDistance and ColumnHeaderViewDetail.
        sViewsWithIds.put(R.id.ColumnHeader_AssetName, 10);
        sViewsWithIds.put(R.id.ColumnHeader_AssetMake, 11);
        sViewsWithIds.put(R.id.ColumnHeader_Distance, 12);
        sViewsWithIds.put(R.id.ColumnHeader_ViewDetail, 13);
        sViewsWithIds.put(R.id.AssetListData, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AssetlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's views into the bindings array by their ids
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AssetlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, the fifth
        // argument, AssetSearchByKeyword, is slot 2, and the last, assetListViewQRCodeControl, is
        // slot 3. A new view needs an id entry, a larger array size and an argument in the
        // matching position.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (ButtonControl) bindings[7]
            , (EditText) bindings[2]
            , (GeofenceMultiselectControl) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (QRCodeControl) bindings[3]
            );
        // Slot 0 is the root LinearLayout, which is kept here and has no id entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing is bound by variable.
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
        // Ignores both arguments and reports success for any id.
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
     * Replaced by 1 when the constructor calls invalidateAll; nonzero means pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
