/*
 * Declares the typed view fields for the jobs screen layout and the static entry points that
 * inflate or bind that layout. Each inflate overload ends in inflateInternal, called with this
 * layout resource and a component. The short forms fill in the default component, and the
 * one-argument form inflates with no parent. The bind overloads wrap a view that is already
 * inflated. A subclass passes each view through the protected constructor, which stores it in a
 * final field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class MyjobsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout AssetIdLayout;
    @NonNull
    public final TextView JobsiteAssetName;
    @NonNull
    public final LinearLayout myJobsListContainer;
    @NonNull
    public final TextView myJobsPageDescription;
    @NonNull
    public final ButtonControl myJobsSaveBtn;
    @NonNull
    public final ListView myJobslist;

    /**
     * The views must arrive in this parameter order, because a subclass supplies them by position.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected MyjobsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout AssetIdLayout
        , TextView JobsiteAssetName
        , LinearLayout myJobsListContainer
        , TextView myJobsPageDescription
        , ButtonControl myJobsSaveBtn
        , ListView myJobslist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AssetIdLayout = AssetIdLayout;
        this.JobsiteAssetName = JobsiteAssetName;
        this.myJobsListContainer = myJobsListContainer;
        this.myJobsPageDescription = myJobsPageDescription;
        this.myJobsSaveBtn = myJobsSaveBtn;
        this.myJobslist = myJobslist;
    }

    @NonNull
    public static MyjobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	
    @NonNull
    public static MyjobsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add the returned root to a view
        // group itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	
    @Deprecated
    @NonNull
    public static MyjobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library returning a binding of this type for this layout.
        return (MyjobsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myjobs
            , null, false, component);
    }

    @Deprecated
    @NonNull
    public static MyjobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // When attachToRoot is true, the library adds the inflated layout to root, so root must
        // then be non-null.
        return (MyjobsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myjobs
            , root, attachToRoot, component);
    }

    public static MyjobsBinding bind(@NonNull View view) {
        // Fills in the default component and uses the same lookup as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static MyjobsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the jobs layout, so the library can match it to
        // this binding.
        return (MyjobsBinding)ViewDataBinding.bind(component, view, R.layout.myjobs);
    }
}
