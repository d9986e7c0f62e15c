/*
 * Gives typed final fields for the attachmentdetail layout: an ImageView, a PageDetailHeader, nine
 * LabelValueControl rows, the LinearLayout attachmentDetailsMainView, and the TextView
 * attachmentGetDirectionsButton. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.attachmentdetail, and the binding that comes back fills these fields once through the
 * protected constructor. Callers read the fields to fill the rows; nothing here writes a value
 * into any view.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class AttachmentdetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentDetailImageView;

    @NonNull
    public final PageDetailHeader attachmentDetailPageDetailHeader;

    @NonNull
    public final LabelValueControl attachmentDetailsCategory;

    @NonNull
    public final LabelValueControl attachmentDetailsDescription;

    @NonNull
    public final LabelValueControl attachmentDetailsEquipment;

    @NonNull
    public final LabelValueControl attachmentDetailsJob;

    @NonNull
    public final LinearLayout attachmentDetailsMainView;

    @NonNull
    public final LabelValueControl attachmentDetailsManufacturer;

    @NonNull
    public final LabelValueControl attachmentDetailsModel;

    @NonNull
    public final LabelValueControl attachmentDetailsSerialNumber;

    @NonNull
    public final LabelValueControl attachmentDetailsStatus;

    @NonNull
    public final LabelValueControl attachmentDetailsYear;

    @NonNull
    public final TextView attachmentGetDirectionsButton;

    /**
     * The 13 view arguments are stored in their declared order. Nine of them share the
     * LabelValueControl type, so a caller that passes them in a different order would still
     * compile but would point fields such as attachmentDetailsModel and attachmentDetailsYear at
     * the wrong rows.
     */
    protected AttachmentdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView attachmentDetailImageView,
            PageDetailHeader attachmentDetailPageDetailHeader,
            LabelValueControl attachmentDetailsCategory,
            LabelValueControl attachmentDetailsDescription,
            LabelValueControl attachmentDetailsEquipment,
            LabelValueControl attachmentDetailsJob,
            LinearLayout attachmentDetailsMainView,
            LabelValueControl attachmentDetailsManufacturer,
            LabelValueControl attachmentDetailsModel,
            LabelValueControl attachmentDetailsSerialNumber,
            LabelValueControl attachmentDetailsStatus,
            LabelValueControl attachmentDetailsYear,
            TextView attachmentGetDirectionsButton) {
        // The base constructor runs first and keeps the root and component that the inherited
        // methods use.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentDetailImageView = attachmentDetailImageView;
        this.attachmentDetailPageDetailHeader = attachmentDetailPageDetailHeader;
        this.attachmentDetailsCategory = attachmentDetailsCategory;
        this.attachmentDetailsDescription = attachmentDetailsDescription;
        this.attachmentDetailsEquipment = attachmentDetailsEquipment;
        this.attachmentDetailsJob = attachmentDetailsJob;
        this.attachmentDetailsMainView = attachmentDetailsMainView;
        this.attachmentDetailsManufacturer = attachmentDetailsManufacturer;
        this.attachmentDetailsModel = attachmentDetailsModel;
        this.attachmentDetailsSerialNumber = attachmentDetailsSerialNumber;
        this.attachmentDetailsStatus = attachmentDetailsStatus;
        this.attachmentDetailsYear = attachmentDetailsYear;
        this.attachmentGetDirectionsButton = attachmentGetDirectionsButton;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * parameters and the new view stays detached.
     */
    @NonNull
    public static AttachmentdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component. The overloads without one pass
     * DataBindingUtil.getDefaultComponent() through to it.
     */
    @Deprecated
    @NonNull
    public static AttachmentdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachmentdetail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as calling the overload below with null and false.
     */
    @NonNull
    public static AttachmentdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachmentdetail, null, false, component);
    }

    /**
     * Binds an existing root view of this layout instead of inflating, again using the default
     * component.
     */
    public static AttachmentdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result; view must be the root of an
        // attachmentdetail layout.
        return (AttachmentdetailBinding) ViewDataBinding.bind(component, view, R.layout.attachmentdetail);
    }
}
