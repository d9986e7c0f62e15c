/*
 * Declares the typed view fields for the attachmentlist_rowitem layout and the static factories
 * that create or attach a binding for it. inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, each with R.layout.attachmentlist_rowitem. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the located views once through the constructor, and the final fields never change
 * afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class AttachmentlistRowitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout attachmentImageLayout;
    /**
     * Filled from slot 0 of the located views, which is the layout's root, so this is the same
     * view getRoot() returns.
     */
    @NonNull
    public final LinearLayout equipmentAttachmentCard;
    @NonNull
    public final LabelValueControl equipmentAttachmentCategory;
    @NonNull
    public final ImageView equipmentAttachmentImage;
    @NonNull
    public final LabelValueControl equipmentAttachmentJobsite;
    @NonNull
    public final LinearLayout equipmentAttachmentListHeaderLayout;
    @NonNull
    public final TextView equipmentAttachmentListHeaderText;
    @NonNull
    public final LabelValueControl equipmentAttachmentManufacturer;
    @NonNull
    public final LabelValueControl equipmentAttachmentModel;
    @NonNull
    public final LabelValueControl equipmentAttachmentStatus;
    @NonNull
    public final LabelValueControl equipmentAttachmentYear;
    @NonNull
    public final View headerControlSeparator;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final View separatorAttachmentImage;

    /**
     * Views must be passed in this order; the subclass casts each located view to the type of the
     * matching parameter before calling here.
     */
    protected AttachmentlistRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout attachmentImageLayout, LinearLayout equipmentAttachmentCard,
        LabelValueControl equipmentAttachmentCategory, ImageView equipmentAttachmentImage,
        LabelValueControl equipmentAttachmentJobsite, LinearLayout equipmentAttachmentListHeaderLayout,
        TextView equipmentAttachmentListHeaderText, LabelValueControl equipmentAttachmentManufacturer,
        LabelValueControl equipmentAttachmentModel, LabelValueControl equipmentAttachmentStatus,
        LabelValueControl equipmentAttachmentYear, View headerControlSeparator,
        RelativeLayout relativeLayout, View separatorAttachmentImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentImageLayout = attachmentImageLayout;
        this.equipmentAttachmentCard = equipmentAttachmentCard;
        this.equipmentAttachmentCategory = equipmentAttachmentCategory;
        this.equipmentAttachmentImage = equipmentAttachmentImage;
        this.equipmentAttachmentJobsite = equipmentAttachmentJobsite;
        this.equipmentAttachmentListHeaderLayout = equipmentAttachmentListHeaderLayout;
        this.equipmentAttachmentListHeaderText = equipmentAttachmentListHeaderText;
        this.equipmentAttachmentManufacturer = equipmentAttachmentManufacturer;
        this.equipmentAttachmentModel = equipmentAttachmentModel;
        this.equipmentAttachmentStatus = equipmentAttachmentStatus;
        this.equipmentAttachmentYear = equipmentAttachmentYear;
        this.headerControlSeparator = headerControlSeparator;
        this.relativeLayout = relativeLayout;
        this.separatorAttachmentImage = separatorAttachmentImage;
    }

    @NonNull
    public static AttachmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach flag: the path the one-argument overload takes.
        return (AttachmentlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist_rowitem, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AttachmentlistRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, so the layout resource named here governs all
        // of them.
        return (AttachmentlistRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist_rowitem, root, attachToRoot, component);
    }
    public static AttachmentlistRowitemBinding bind(@NonNull View view) {
        // Wraps a row view that was inflated elsewhere instead of creating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttachmentlistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an attachmentlist_rowitem layout for this layout-keyed
        // lookup to produce this type.
        return (AttachmentlistRowitemBinding) ViewDataBinding.bind(component, view, R.layout.attachmentlist_rowitem);
    }
}
