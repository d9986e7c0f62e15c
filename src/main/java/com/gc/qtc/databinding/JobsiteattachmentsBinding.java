/*
 * Declares typed handles for the four id'd views of the jobsiteattachments layout: a CheckBox, two
 * TextViews and a ListView. It also provides static bind and inflate entry points. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those call ViewDataBinding with R.layout.jobsiteattachments and cast the
 * result to this type. A subclass provides the views through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding for the jobsiteattachments layout.
 */
public abstract class JobsiteattachmentsBinding extends ViewDataBinding {
    /**
     * Only the view is exposed; any checked-state handling is left to the code that holds this
     * binding.
     */
    @NonNull

    public final CheckBox IcludeEquipmentAttachmentCheckbox;
    @NonNull

    public final TextView JobsiteAttachmentTitle;
    @NonNull

    public final TextView equipmentAttachmentEmptyText;
    /**
     * A ListView rather than a RecyclerView, so it takes a ListAdapter.
     */
    @NonNull

    public final ListView jobsiteAttachmentsList;


    /**
     * Parameters are in ASCII name order, so IcludeEquipmentAttachmentCheckbox and
     * JobsiteAttachmentTitle come before the lowercase names. The subclass must match this order,
     * since the two TextView arguments are interchangeable to the compiler.
     */
    protected JobsiteattachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox IcludeEquipmentAttachmentCheckbox
        , TextView JobsiteAttachmentTitle
        , TextView equipmentAttachmentEmptyText
        , ListView jobsiteAttachmentsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IcludeEquipmentAttachmentCheckbox = IcludeEquipmentAttachmentCheckbox;
        this.JobsiteAttachmentTitle = JobsiteAttachmentTitle;
        this.equipmentAttachmentEmptyText = equipmentAttachmentEmptyText;
        this.jobsiteAttachmentsList = jobsiteAttachmentsList;
    }

    /**
     * For a view that is already inflated, this passes the view with DataBindingUtil's default
     * component.
     */
    public static JobsiteattachmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    public static JobsiteattachmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: true attaches the tree to root, and false
        // only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobsiteattachmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the view and R.layout.jobsiteattachments to ViewDataBinding.bind and casts what
        // comes back.
        return (JobsiteattachmentsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.jobsiteattachments);
    }

    @Deprecated
    @NonNull
    
    public static JobsiteattachmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate chains with a parent end here, and the cast assumes this layout id maps to
        // this binding type.
        return (JobsiteattachmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteattachments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JobsiteattachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the tree stays detached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobsiteattachmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null and false match the one-argument overload above.
        return (JobsiteattachmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteattachments, null, false, bindingComponent);
    }
}
