/*
 * Declares the typed views of a jobs list row: a checkbox, the row's LinearLayout and a name text.
 * It also provides static helpers that inflate or bind the myjobs_list_item layout. Each inflate
 * overload ends in inflateInternal with that layout and a component, and the short forms supply
 * the default component. The bind overloads attach a binding to a row that is already inflated. A
 * subclass hands over the views through the protected constructor, which stores them in final
 * fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class MyjobsListItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckboxControl myJobsChk;
    @NonNull
    public final LinearLayout myJobsMainView;
    @NonNull
    public final TextView myJobsName;

    /**
     * The parameter order is the one a subclass must follow when passing views by position.
     */
    protected MyjobsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckboxControl myJobsChk
        , LinearLayout myJobsMainView
        , TextView myJobsName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myJobsChk = myJobsChk;
        this.myJobsMainView = myJobsMainView;
        this.myJobsName = myJobsName;
    }

    @NonNull
    public static MyjobsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	
    @NonNull
    public static MyjobsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	
    @Deprecated
    @NonNull
    public static MyjobsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller is responsible for adding the returned root to a parent.
        return (MyjobsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myjobs_list_item
            , null, false, component);
    }

    @Deprecated
    @NonNull
    public static MyjobsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // Passing attachToRoot true adds the row to root, so root must not be null in that case.
        return (MyjobsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myjobs_list_item
            , root, attachToRoot, component);
    }

    public static MyjobsListItemBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static MyjobsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps the view to this layout's binding type.
        return (MyjobsListItemBinding)ViewDataBinding.bind(component, view, R.layout.myjobs_list_item);
    }
}
