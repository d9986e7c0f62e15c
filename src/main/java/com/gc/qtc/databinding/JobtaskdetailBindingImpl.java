/*
 * Concrete binding for the jobtaskdetail layout: it locates the 41 views that have ids, plus the
 * root NestedScrollView, in one pass, then hands them to the abstract base. The static table maps
 * each view id to a slot. mapBindings fills a 42-slot array from the tree under root, and the
 * private constructor casts each slot into the matching base parameter. No variables or observable
 * fields are bound, so the dirty flag is the only state. invalidateAll sets it, requestRebind
 * schedules work, executeBindings clears it and hasPendingBindings reads it, each under this
 * object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class JobtaskdetailBindingImpl extends JobtaskdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is not in
        // the table and holds the root. For example, JobtaskWorkLogList maps to 41, the highest
        // slot, so the array needs 42 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.JobTaskDetailHeader, 1);
        sViewsWithIds.put(R.id.AddWorkLogButton, 2);
        sViewsWithIds.put(R.id.AddNotesButton, 3);
        sViewsWithIds.put(R.id.JobTaskEquipmentListGridContainer, 4);
        sViewsWithIds.put(R.id.JobTaskEquipmentListLabelView, 5);
        sViewsWithIds.put(R.id.EquipmentLabelText, 6);
        sViewsWithIds.put(R.id.JobTaskAddEquipmentContainer, 7);
        sViewsWithIds.put(R.id.JobTaskAddEquipmentButton, 8);
        sViewsWithIds.put(R.id.equipmentSeparator, 9);
        sViewsWithIds.put(R.id.JobtaskEquipmentList, 10);
        sViewsWithIds.put(R.id.NoEquipmentMessageText, 11);
        sViewsWithIds.put(R.id.JobTaskAssetListGridContainer, 12);
        sViewsWithIds.put(R.id.assetHeader, 13);
        sViewsWithIds.put(R.id.JobTaskAddAssetContainer, 14);
        sViewsWithIds.put(R.id.JobTaskAddAssetButton, 15);
        sViewsWithIds.put(R.id.assetSeperator, 16);
        sViewsWithIds.put(R.id.JobtaskAssetList, 17);
        sViewsWithIds.put(R.id.NoAssetMessageTextView, 18);
        sViewsWithIds.put(R.id.jobTaskDetailsPersonnelListGridContainer, 19);
        sViewsWithIds.put(R.id.jobTaskDetailsPersonnelListLabelView, 20);
        sViewsWithIds.put(R.id.personnelHeader, 21);
        sViewsWithIds.put(R.id.jobTaskDetailsPersonnelListPlusIconContainer, 22);
        sViewsWithIds.put(R.id.jobTaskDetailsPersonnelListPlusIcon, 23);
        sViewsWithIds.put(R.id.personnelseparator, 24);
        sViewsWithIds.put(R.id.personnelListContainer, 25);
        sViewsWithIds.put(R.id.JobtaskPersonnelList, 26);
        sViewsWithIds.put(R.id.NoPersonnelMessageTextView, 27);
        sViewsWithIds.put(R.id.JobTaskConsumableMaterialContainer, 28);
        sViewsWithIds.put(R.id.consumableHeader, 29);
        sViewsWithIds.put(R.id.consumableseparator, 30);
        sViewsWithIds.put(R.id.JobtaskConsumableList, 31);
        sViewsWithIds.put(R.id.JobTaskDetailsWorkrelatedMaterialContainer, 32);
        sViewsWithIds.put(R.id.workMaterialHeader, 33);
        sViewsWithIds.put(R.id.workMaterialSeparator, 34);
        sViewsWithIds.put(R.id.workMaterialListContainer, 35);
        sViewsWithIds.put(R.id.JobtaskWorkMaterialsList, 36);
        sViewsWithIds.put(R.id.JobTaskWorkLogContainer, 37);
        sViewsWithIds.put(R.id.workLogHeader, 38);
        sViewsWithIds.put(R.id.workLogSeparator, 39);
        sViewsWithIds.put(R.id.workLogListContainer, 40);
        sViewsWithIds.put(R.id.JobtaskWorkLogList, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The 42 must stay greater than the largest slot in sViewsWithIds; if a view is added with
     * slot 42, this count has to grow with it.
     */
    public JobtaskdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view at that slot has the listed type, and a different view type in
     * the layout makes the cast throw ClassCastException. Arguments follow the base constructor's
     * order, not slot order: slot 3 (AddNotesButton) comes before slot 2 (AddWorkLogButton). The 0
     * is the local field count.
     */
    private JobtaskdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.gc.qtc.usercontrols.JobTaskDetailHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[34]
            );
        // The root stays private; it is reachable only through this slot-0 reference and the root
        // passed in.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain view tag, then setRootTag records this binding on the root so
        // the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super() and set every bit. This call narrows them to
        // 0x1, which is still nonzero, so hasPendingBindings reports true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writes in invalidateAll and executeBindings, so a read from another thread
        // sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and nothing is stored, so the method reports true for every
        // variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flag: the layout binds no expressions, so there are no view values to
        // write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
