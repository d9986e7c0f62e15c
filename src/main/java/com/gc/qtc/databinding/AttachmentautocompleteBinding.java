/*
 * Exposes the views of the attachmentautocomplete layout as typed final fields: a caption
 * TextView, an AutoCompleteTextView with its dropdown ImageView, a QRCodeControl, and the
 * LinearLayouts that nest them. One of these fields, attachmentScanLayout, is filled from index 0
 * of the mapped views, which is the layout's root. Every static inflate and bind method reaches
 * ViewDataBinding with R.layout.attachmentautocomplete and gets back a binding whose constructor
 * fills the fields once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class AttachmentautocompleteBinding extends ViewDataBinding {
    @NonNull
    public final QRCodeControl attachmentScanAutoCompleteQRCodeControl;

    @NonNull
    public final TextView attachmentScanCaptionText;

    @NonNull
    public final AutoCompleteTextView attachmentScanControl;

    @NonNull
    public final LinearLayout attachmentScanControlLayout;

    @NonNull
    public final LinearLayout attachmentScanLayout;

    @NonNull
    public final ImageView attachmentScandropdownImage;

    @NonNull
    public final LinearLayout autoCompleteControlLayout;

    /**
     * The base constructor runs first with the observable field count. Each view argument is then
     * kept as is, in the parameter order the subclass must follow.
     */
    protected AttachmentautocompleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            QRCodeControl attachmentScanAutoCompleteQRCodeControl,
            TextView attachmentScanCaptionText,
            AutoCompleteTextView attachmentScanControl,
            LinearLayout attachmentScanControlLayout,
            LinearLayout attachmentScanLayout,
            ImageView attachmentScandropdownImage,
            LinearLayout autoCompleteControlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentScanAutoCompleteQRCodeControl = attachmentScanAutoCompleteQRCodeControl;
        this.attachmentScanCaptionText = attachmentScanCaptionText;
        this.attachmentScanControl = attachmentScanControl;
        this.attachmentScanControlLayout = attachmentScanControlLayout;
        this.attachmentScanLayout = attachmentScanLayout;
        this.attachmentScandropdownImage = attachmentScandropdownImage;
        this.autoCompleteControlLayout = autoCompleteControlLayout;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the new root is added to
     * the optional parent or only takes layout parameters from it.
     */
    @NonNull
    public static AttachmentautocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component. The overloads without one forward here with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AttachmentautocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachmentautocomplete, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters are applied until a caller adds
     * the view.
     */
    @NonNull
    public static AttachmentautocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentautocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attachmentautocomplete, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static AttachmentautocompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentautocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result; view must be the root of an
        // attachmentautocomplete layout.
        return (AttachmentautocompleteBinding) ViewDataBinding.bind(component, view, R.layout.attachmentautocomplete);
    }
}
