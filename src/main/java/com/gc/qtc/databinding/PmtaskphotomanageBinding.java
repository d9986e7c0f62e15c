/*
 * Declares the three typed view fields of the pmtaskphotomanage layout and the static factories
 * that produce them through ViewDataBinding. The inflate overloads create a new view tree and the
 * bind overloads wrap one already inflated; both resolve the concrete subclass by layout id. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class PmtaskphotomanageBinding extends ViewDataBinding {
    @NonNull
    public final com.gc.qtc.usercontrols.AttachmentPhotoSelect PMTaskPhotoSelect;
    @NonNull
    public final com.gc.qtc.usercontrols.ButtonControl PMTaskUpdateButton;
    @NonNull
    public final android.widget.TextView PhotosofDefectLabel;

    /**
     * Called by a subclass with views it has already located; the references are final and are not
     * looked up again after construction.
     */
    protected PmtaskphotomanageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gc.qtc.usercontrols.AttachmentPhotoSelect PMTaskPhotoSelect
        , com.gc.qtc.usercontrols.ButtonControl PMTaskUpdateButton
        , android.widget.TextView PhotosofDefectLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PMTaskPhotoSelect = PMTaskPhotoSelect;
        this.PMTaskUpdateButton = PMTaskUpdateButton;
        this.PhotosofDefectLabel = PhotosofDefectLabel;
    }

    @NonNull
    public static PmtaskphotomanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtaskphotomanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.pmtaskphotomanage producing a PmtaskphotomanageBinding
        // subclass.
        return (PmtaskphotomanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmtaskphotomanage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmtaskphotomanageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PmtaskphotomanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return (PmtaskphotomanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pmtaskphotomanage, null, false, bindingComponent);
    }
    public static PmtaskphotomanageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PmtaskphotomanageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a pmtaskphotomanage inflation for the lookup by layout id and
        // the cast to hold.
        return (PmtaskphotomanageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pmtaskphotomanage);
    }
}
