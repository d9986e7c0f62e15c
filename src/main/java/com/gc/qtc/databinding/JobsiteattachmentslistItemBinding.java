/*
 * Declares typed handles for the twelve id'd views of the jobsiteattachmentslist_item layout,
 * along with static bind and inflate entry points. Six handles are LabelValueControl views, and
 * the rest are a TextView, an ImageView, a CardView, two LinearLayouts and a Button. Overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding with R.layout.jobsiteattachmentslist_item and cast the result to this type. A
 * subclass supplies the views through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding for the jobsiteattachmentslist_item layout.
 */
public abstract class JobsiteattachmentslistItemBinding extends ViewDataBinding {
    /**
     * The six LabelValueControl fields share one type, so only their names tell them apart.
     */
    @NonNull

    public final LabelValueControl AttachmentCategory;
    @NonNull

    public final LabelValueControl AttachmentEquipmentName;
    @NonNull

    public final LabelValueControl AttachmentManufacturer;
    @NonNull

    public final LabelValueControl AttachmentModel;
    @NonNull

    public final LabelValueControl AttachmentStatus;
    @NonNull

    public final LabelValueControl AttachmentYear;
    @NonNull

    public final TextView JobsiteAttachmentComponentName;
    @NonNull

    public final ImageView JobsiteAttachmentImage;
    @NonNull

    public final LinearLayout attachmentImageLayout;
    /**
     * An androidx CardView, as the import shows, not a platform widget.
     */
    @NonNull

    public final CardView jobsAttachmentCard;
    @NonNull

    public final LinearLayout relativeLayout;
    @NonNull

    public final Button viewDetailsButton;


    /**
     * Parameters run in ASCII name order, so the six LabelValueControl arguments come first, from
     * AttachmentCategory to AttachmentYear. Because they share a type, a subclass that swapped two
     * of them would compile but would bind the wrong controls.
     */
    protected JobsiteattachmentslistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelValueControl AttachmentCategory
        , LabelValueControl AttachmentEquipmentName
        , LabelValueControl AttachmentManufacturer
        , LabelValueControl AttachmentModel
        , LabelValueControl AttachmentStatus
        , LabelValueControl AttachmentYear
        , TextView JobsiteAttachmentComponentName
        , ImageView JobsiteAttachmentImage
        , LinearLayout attachmentImageLayout
        , CardView jobsAttachmentCard
        , LinearLayout relativeLayout
        , Button viewDetailsButton
        ) {
        // ViewDataBinding is set up first, then each view is kept unchanged in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.AttachmentCategory = AttachmentCategory;
        this.AttachmentEquipmentName = AttachmentEquipmentName;
        this.AttachmentManufacturer = AttachmentManufacturer;
        this.AttachmentModel = AttachmentModel;
        this.AttachmentStatus = AttachmentStatus;
        this.AttachmentYear = AttachmentYear;
        this.JobsiteAttachmentComponentName = JobsiteAttachmentComponentName;
        this.JobsiteAttachmentImage = JobsiteAttachmentImage;
        this.attachmentImageLayout = attachmentImageLayout;
        this.jobsAttachmentCard = jobsAttachmentCard;
        this.relativeLayout = relativeLayout;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * Binds a row view that is already inflated, such as a reused one, using DataBindingUtil's
     * default component.
     */
    public static JobsiteattachmentslistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    public static JobsiteattachmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout params, and the tree is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobsiteattachmentslistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the view and R.layout.jobsiteattachmentslist_item to ViewDataBinding.bind and
        // casts the result.
        return (JobsiteattachmentslistItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.jobsiteattachmentslist_item);
    }

    @Deprecated
    @NonNull
    
    public static JobsiteattachmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the end of the inflate chain that takes a parent; the cast assumes this layout
        // id maps to this binding type.
        return (JobsiteattachmentslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteattachmentslist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JobsiteattachmentslistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is built detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobsiteattachmentslistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null and false match the one-argument overload, so the result is never attached here.
        return (JobsiteattachmentslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteattachmentslist_item, null, false, bindingComponent);
    }
}
