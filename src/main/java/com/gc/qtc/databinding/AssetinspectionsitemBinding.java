/*
 * Declares the views of one inspection item layout, together with the static factories that
 * produce a binding for that layout. The views are a template name, performed-by and performed-on
 * texts with their labels, and a view button. Overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one. Those overloads either inflate the item layout
 * resource through inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * final view fields are set once by a subclass constructor and keep the same views for the
 * binding's lifetime.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class AssetinspectionsitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView inspectionPerformedBy;
    @NonNull
    public final TextView inspectionPerformedByLabel;
    @NonNull
    public final TextView inspectionPerformedOn;
    @NonNull
    public final TextView inspectionPerformedOnLabel;
    @NonNull
    public final TextView inspectionTemplateName;
    @NonNull
    public final ButtonControl viewInspectionButton;
    /**
     * Subclasses must pass the views in exactly this parameter order; five are TextViews, so
     * swapping two still compiles but wires fields to the wrong views.
     */
    protected AssetinspectionsitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inspectionPerformedBy
        , TextView inspectionPerformedByLabel
        , TextView inspectionPerformedOn
        , TextView inspectionPerformedOnLabel
        , TextView inspectionTemplateName
        , ButtonControl viewInspectionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inspectionPerformedBy = inspectionPerformedBy;
        this.inspectionPerformedByLabel = inspectionPerformedByLabel;
        this.inspectionPerformedOn = inspectionPerformedOn;
        this.inspectionPerformedOnLabel = inspectionPerformedOnLabel;
        this.inspectionTemplateName = inspectionTemplateName;
        this.viewInspectionButton = viewInspectionButton;
    }

    @NonNull
    public static AssetinspectionsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetinspectionsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the item layout resource yields a binding of this type; a mismatched
        // layout would fail here with ClassCastException.
        return (AssetinspectionsitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetinspectionsitem, root, attachToRoot, component);
    }
    @NonNull
    public static AssetinspectionsitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, delegating with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssetinspectionsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
        // ignores the layout params declared on the layout's root.
        return (AssetinspectionsitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assetinspectionsitem, null, false, component);
    }
    /**
     * For a view tree already inflated from the item layout, such as a recycled row.
     */
    public static AssetinspectionsitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetinspectionsitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of the item layout with the given component instead of inflating
        // a new one.
        return (AssetinspectionsitemBinding) ViewDataBinding.bind(component, view, R.layout.assetinspectionsitem);
    }
}
