/*
 * Declares four typed view fields for the attachmentlist_rowlistitem layout and the static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.attachmentlist_rowlistitem. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AttachmentlistRowlistitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView attachmentListColumnContentAttachmentName;
    @NonNull
    public final TextView attachmentListColumnContentCategory;
    @NonNull
    public final TextView attachmentListColumnContentManufacturer;
    @NonNull
    public final LinearLayout attachmentListColumnContentViewDetail;

    /**
     * A subclass passes the located views in this order along with its observed-field count; each
     * view is stored once in its final field.
     */
    protected AttachmentlistRowlistitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView attachmentListColumnContentAttachmentName,
        TextView attachmentListColumnContentCategory,
        TextView attachmentListColumnContentManufacturer,
        LinearLayout attachmentListColumnContentViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentListColumnContentAttachmentName = attachmentListColumnContentAttachmentName;
        this.attachmentListColumnContentCategory = attachmentListColumnContentCategory;
        this.attachmentListColumnContentManufacturer = attachmentListColumnContentManufacturer;
        this.attachmentListColumnContentViewDetail = attachmentListColumnContentViewDetail;
    }

    @NonNull
    public static AttachmentlistRowlistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentlistRowlistitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentlistRowlistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach flag, the path the one-argument overload takes.
        return (AttachmentlistRowlistitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist_rowlistitem, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AttachmentlistRowlistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so the layout named in this call applies to each of
        // them.
        return (AttachmentlistRowlistitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist_rowlistitem, root, attachToRoot, component);
    }
    public static AttachmentlistRowlistitemBinding bind(@NonNull View view) {
        // Binds an already inflated row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttachmentlistRowlistitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentlistRowlistitemBinding) ViewDataBinding.bind(component, view, R.layout.attachmentlist_rowlistitem);
    }
}
