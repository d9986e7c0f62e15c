/*
 * Concrete binding for the documentlibrary layout. mapBindings fills a 6-slot array: slot 0 is the
 * root ScrollView and slots 1 to 5 are the views whose ids sViewsWithIds lists. The constructor
 * casts these into the superclass fields. There are no variables or observed fields, so the rebind
 * cycle only sets mDirtyFlags to 1 and back to 0 under the object's lock.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public class DocumentlibraryBindingImpl extends DocumentlibraryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The id R.id.search_container maps to slot 1 and becomes the searchContainer field; it is the
     * only id in this table whose spelling differs from its field name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_container, 1);
        sViewsWithIds.put(R.id.documentSearchKeywordInputControl, 2);
        sViewsWithIds.put(R.id.documentLibraryList, 3);
        sViewsWithIds.put(R.id.documentLibraryStatus, 4);
        sViewsWithIds.put(R.id.noResultMessageTextView, 5);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Nonzero means bindings are pending. invalidateAll sets it to 1, and executeBindings sets it to 0. It is
     * only touched while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public DocumentlibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: five listed ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DocumentlibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // DocumentlibraryBinding has no public field for the root ScrollView, so this class keeps
        // it. Its tag is cleared before setRootTag ties this binding to root.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock, then requests a rebind after the lock is released.
                mDirtyFlags = 1L;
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
