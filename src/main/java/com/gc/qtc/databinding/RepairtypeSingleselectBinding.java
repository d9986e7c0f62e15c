/*
 * Exposes the views of the repairtype_singleselect layout as typed final fields and offers static
 * entry points that either inflate that layout or attach to a view hierarchy that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads hand the layout id to ViewDataBinding
 * and cast the result to this abstract type, so the concrete subclass registered for that layout
 * is what actually fills the fields.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class RepairtypeSingleselectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout AutoCompleteControlLayout;
    @NonNull
    public final TextView CaptionText;
    @NonNull
    public final LinearLayout ControlLayout;
    @NonNull
    public final ImageView DropDownImage;
    @NonNull
    public final LinearLayout SelectSelectMainLayout;
    @NonNull
    public final AppCompatSpinner SingleSelectSpinner;
    /**
     * Only stores view references that a subclass has already looked up; _localFieldCount goes to
     * ViewDataBinding and sets how many observable fields the binding will track.
     */
    protected RepairtypeSingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout AutoCompleteControlLayout, TextView CaptionText, LinearLayout ControlLayout, ImageView DropDownImage, LinearLayout SelectSelectMainLayout, AppCompatSpinner SingleSelectSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AutoCompleteControlLayout = AutoCompleteControlLayout;
        this.CaptionText = CaptionText;
        this.ControlLayout = ControlLayout;
        this.DropDownImage = DropDownImage;
        this.SelectSelectMainLayout = SelectSelectMainLayout;
        this.SingleSelectSpinner = SingleSelectSpinner;
    }

    public static RepairtypeSingleselectBinding bind(@NonNull View view) {
        // Same as the deprecated overload below, with the component fixed to the default one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairtypeSingleselectBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast holds only if the view was inflated from repairtype_singleselect; a view from
        // another layout yields a binding of some other type, or none.
        return (RepairtypeSingleselectBinding)bind(component, view, R.layout.repairtype_singleselect);
    }

    @NonNull
    public static RepairtypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets callers skip choosing a component; the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairtypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated views
        // are not added to it, as with LayoutInflater itself.
        return (RepairtypeSingleselectBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.repairtype_singleselect, root, attachToRoot, component);
    }

    @NonNull
    public static RepairtypeSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairtypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no layout
        // parameters from one.
        return (RepairtypeSingleselectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.repairtype_singleselect, (ViewGroup)null, false, component);
    }
}
