/*
 * Holds typed references to the views of the logbookattachmentlist_item layout and gives static
 * ways to inflate that layout or attach to a view tree built from it. Each path reaches the data
 * binding library with this layout id. The concrete subclass maps views by id and hands them to
 * the constructor, which stores them in final public fields. Overloads without a component
 * argument pass the library's default component on to the deprecated overloads that take one.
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

public abstract class LogbookattachmentlistItemBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and read directly by callers; the class keeps no
     * other state.
     */
    @NonNull
    public final ImageView bigSizeImageView;

    @NonNull
    public final LinearLayout bigSizeImageViewConatiner;

    @NonNull
    public final ImageView iconAttachmentImage;

    @NonNull
    public final LinearLayout iconImageContainer;

    @NonNull
    public final ImageView logBookAttachmentsImage;

    @NonNull
    public final TextView logBookAttachmentsImagename;

    @NonNull
    public final LinearLayout smallSizeImageViewContainer;

    /**
     * Parameters follow the fields' alphabetical order, which the subclass's argument list must
     * match. Three parameters are ImageViews and three are LinearLayouts, so swapping two of the
     * same type still compiles but binds the wrong view.
     */
    protected LogbookattachmentlistItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bigSizeImageView, LinearLayout bigSizeImageViewConatiner,
        ImageView iconAttachmentImage, LinearLayout iconImageContainer,
        ImageView logBookAttachmentsImage, TextView logBookAttachmentsImagename,
        LinearLayout smallSizeImageViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigSizeImageView = bigSizeImageView;
        this.bigSizeImageViewConatiner = bigSizeImageViewConatiner;
        this.iconAttachmentImage = iconAttachmentImage;
        this.iconImageContainer = iconImageContainer;
        this.logBookAttachmentsImage = logBookAttachmentsImage;
        this.logBookAttachmentsImagename = logBookAttachmentsImagename;
        this.smallSizeImageViewContainer = smallSizeImageViewContainer;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it.
     */
    @NonNull
    public static LogbookattachmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogbookattachmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the sibling below, passing this layout id so the
        // library builds the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.logbookattachmentlist_item, root, attachToRoot, component);
    }

    @NonNull
    public static LogbookattachmentlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogbookattachmentlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.logbookattachmentlist_item, null, false, component);
    }

    /**
     * Attaches to an existing view tree using the default component.
     */
    public static LogbookattachmentlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogbookattachmentlistItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if view is the root of a tree inflated from
        // logbookattachmentlist_item, since the library resolves the binding from that layout id.
        return (LogbookattachmentlistItemBinding)ViewDataBinding.bind(component, view, R.layout.logbookattachmentlist_item);
    }
}
