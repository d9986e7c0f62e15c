/*
 * Holds typed references to five views of the documentlibrary layout: a ListView, a status
 * RelativeLayout, a keyword EditText, a no-result TextView and a search LinearLayout. It also
 * provides static factories that inflate or bind that layout through ViewDataBinding. The concrete
 * subclass passes the looked-up views to the protected constructor, which stores them in final
 * fields for callers to use in place of findViewById.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

@SuppressWarnings("unchecked")
public abstract class DocumentlibraryBinding extends ViewDataBinding {
    @NonNull
    public final ListView documentLibraryList;

    @NonNull
    public final RelativeLayout documentLibraryStatus;

    @NonNull
    public final EditText documentSearchKeywordInputControl;

    @NonNull
    public final TextView noResultMessageTextView;

    @NonNull
    public final LinearLayout searchContainer;

    /**
     * Parameters are in ASCII order of field name. DocumentlibraryBindingImpl fills these
     * positions from its slots 3, 4, 2, 5 and 1, in that order.
     */
    protected DocumentlibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView documentLibraryList, RelativeLayout documentLibraryStatus,
            EditText documentSearchKeywordInputControl, TextView noResultMessageTextView,
            LinearLayout searchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentLibraryList = documentLibraryList;
        this.documentLibraryStatus = documentLibraryStatus;
        this.documentSearchKeywordInputControl = documentSearchKeywordInputControl;
        this.noResultMessageTextView = noResultMessageTextView;
        this.searchContainer = searchContainer;
    }

    @NonNull
    public static DocumentlibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentlibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal builds a DocumentlibraryBinding subclass for
        // R.layout.documentlibrary.
        return (DocumentlibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.documentlibrary, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentlibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentlibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add getRoot() to a
        // hierarchy itself.
        return (DocumentlibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.documentlibrary, null, false, component);
    }

    public static DocumentlibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentlibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout; the layout id selects which binding
        // is built for it.
        return (DocumentlibraryBinding) ViewDataBinding.bind(component, view, R.layout.documentlibrary);
    }
}
