/*
 * Holds typed references to the views of the documentlibrary_list_item layout: a CardView, two
 * LinearLayouts, a plain View, a LabelValueControl, a TextView, a ButtonControl and a
 * RelativeLayout. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding. The protected constructor only stores each view it is handed, so every field
 * stays fixed once the binding is created.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

@SuppressWarnings("unchecked")
public abstract class DocumentlibraryListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionTextValue;

    @NonNull
    public final LinearLayout documentLibraryBtnContainer;

    @NonNull
    public final CardView documentLibraryListCardView;

    @NonNull
    public final LinearLayout documentLibraryListMainLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View documentLibraryListMainSpaceLayout;

    @NonNull
    public final LabelValueControl documentLibraryName;

    @NonNull
    public final ButtonControl documentLibraryViewDocumentBtn;

    @NonNull
    public final RelativeLayout mainView;

    /**
     * Parameters are in ASCII order of field name, and a subclass must cast its bindings slots
     * into these positions. Each argument is stored as given.
     */
    protected DocumentlibraryListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView descriptionTextValue,
            LinearLayout documentLibraryBtnContainer, CardView documentLibraryListCardView,
            LinearLayout documentLibraryListMainLayout, View documentLibraryListMainSpaceLayout,
            LabelValueControl documentLibraryName, ButtonControl documentLibraryViewDocumentBtn,
            RelativeLayout mainView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextValue = descriptionTextValue;
        this.documentLibraryBtnContainer = documentLibraryBtnContainer;
        this.documentLibraryListCardView = documentLibraryListCardView;
        this.documentLibraryListMainLayout = documentLibraryListMainLayout;
        this.documentLibraryListMainSpaceLayout = documentLibraryListMainSpaceLayout;
        this.documentLibraryName = documentLibraryName;
        this.documentLibraryViewDocumentBtn = documentLibraryViewDocumentBtn;
        this.mainView = mainView;
    }

    @NonNull
    public static DocumentlibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentlibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding that inflateInternal builds for
        // R.layout.documentlibrary_list_item is a DocumentlibraryListItemBinding subclass;
        // otherwise it throws ClassCastException.
        return (DocumentlibraryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.documentlibrary_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentlibraryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied until the caller
        // adds the view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentlibraryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached.
        return (DocumentlibraryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.documentlibrary_list_item, null, false, component);
    }

    public static DocumentlibraryListItemBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentlibraryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view, and the cast
        // relies on that choice.
        return (DocumentlibraryListItemBinding) ViewDataBinding.bind(component, view, R.layout.documentlibrary_list_item);
    }
}
