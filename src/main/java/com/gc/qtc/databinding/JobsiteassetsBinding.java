/*
 * Declares typed handles for the three id'd views of the jobsiteassets layout (a RecyclerView, a
 * PageDetailHeader and a TextView), along with the static ways to get a binding for it. Each bind
 * or inflate overload without a component fills in DataBindingUtil's default component. It then
 * forwards to a deprecated overload that takes the component as Object, calls ViewDataBinding with
 * R.layout.jobsiteassets and casts the result to this type. A subclass supplies the actual views
 * through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Binding for the jobsiteassets layout.
 */
public abstract class JobsiteassetsBinding extends ViewDataBinding {
    @NonNull

    public final RecyclerView JobsiteAssetList;
    @NonNull

    public final PageDetailHeader assetCountHeader;
    @NonNull

    public final TextView noAssetTextView;


    /**
     * Stores the views exactly as the subclass found them; the fields are final, so they point at
     * the same views for the binding's whole life.
     */
    protected JobsiteassetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView JobsiteAssetList
        , PageDetailHeader assetCountHeader
        , TextView noAssetTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.JobsiteAssetList = JobsiteAssetList;
        this.assetCountHeader = assetCountHeader;
        this.noAssetTextView = noAssetTextView;
    }

    public static JobsiteassetsBinding bind(@NonNull View view) {
        // For a view that is already inflated, this passes the view and R.layout.jobsiteassets to
        // ViewDataBinding.bind and casts whatever binding comes back.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    public static JobsiteassetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the tree to root, and false only uses
        // root to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobsiteassetsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (JobsiteassetsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.jobsiteassets);
    }

    @Deprecated
    @NonNull
    
    public static JobsiteassetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument deprecated overload, and both cast
        // the library's result to this type.
        return (JobsiteassetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteassets, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JobsiteassetsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the tree stays detached, and its top view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobsiteassetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null and false match the one-argument inflate: the tree is not attached anywhere.
        return (JobsiteassetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteassets, null, false, bindingComponent);
    }
}
