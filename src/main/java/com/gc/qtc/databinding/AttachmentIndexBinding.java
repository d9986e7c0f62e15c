/*
 * Holds typed references to the four NavigationButtonControl views of the attachment_index layout
 * and offers the usual static ways to obtain them. Each inflate or bind overload funnels into a
 * ViewDataBinding call with R.layout.attachment_index. The returned binding's constructor fills
 * the four final fields once.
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
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class AttachmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final NavigationButtonControl addAttachmentButton;

    @NonNull
    public final NavigationButtonControl attachmentListButton;

    @NonNull
    public final NavigationButtonControl attachmentLocationScanButton;

    @NonNull
    public final NavigationButtonControl attachmentMoveButton;

    /**
     * Stores the four buttons in the order they are passed in. The subclass decides which mapped
     * view goes to which parameter.
     */
    protected AttachmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationButtonControl addAttachmentButton, NavigationButtonControl attachmentListButton,
            NavigationButtonControl attachmentLocationScanButton,
            NavigationButtonControl attachmentMoveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachmentButton = addAttachmentButton;
        this.attachmentListButton = attachmentListButton;
        this.attachmentLocationScanButton = attachmentLocationScanButton;
        this.attachmentMoveButton = attachmentMoveButton;
    }

    /**
     * Inflates with the default component into an optional parent. The parent supplies layout
     * parameters, and attachToRoot decides whether the new root is added to it.
     */
    @NonNull
    public static AttachmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component. The overloads without one pass
     * DataBindingUtil.getDefaultComponent() through to it.
     */
    @Deprecated
    @NonNull
    public static AttachmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachment_index, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as passing null and false to the three-argument form.
     */
    @NonNull
    public static AttachmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachment_index, null, false, component);
    }

    /**
     * Binds an existing root view of this layout instead of inflating a new one.
     */
    public static AttachmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (AttachmentIndexBinding) ViewDataBinding.bind(component, view, R.layout.attachment_index);
    }
}
