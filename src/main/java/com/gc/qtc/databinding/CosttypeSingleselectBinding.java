/*
 * Declares the six view fields of the costtype_singleselect layout and the static factories that
 * inflate or bind it. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to its deprecated counterpart. Those counterparts call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. The protected
 * constructor only stores the views a subclass passes, after ViewDataBinding records the
 * component, root and local field count.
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

public abstract class CosttypeSingleselectBinding extends ViewDataBinding {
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
     * Three parameters are LinearLayouts; a subclass that passes them in the wrong positions still
     * compiles but fills the wrong fields.
     */
    protected CosttypeSingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout AutoCompleteControlLayout, TextView CaptionText, LinearLayout ControlLayout,
            ImageView DropDownImage, LinearLayout SelectSelectMainLayout,
            AppCompatSpinner SingleSelectSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AutoCompleteControlLayout = AutoCompleteControlLayout;
        this.CaptionText = CaptionText;
        this.ControlLayout = ControlLayout;
        this.DropDownImage = DropDownImage;
        this.SelectSelectMainLayout = SelectSelectMainLayout;
        this.SingleSelectSpinner = SingleSelectSpinner;
    }

    @NonNull
    public static CosttypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view; it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CosttypeSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CosttypeSingleselectBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the deprecated overload this forwards to passes
        // the costtype_singleselect layout id, so the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CosttypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the caller's root and attach flag straight through with this layout's id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.costtype_singleselect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CosttypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.costtype_singleselect, null, false, component);
    }

    @Deprecated
    public static CosttypeSingleselectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this class.
        return (CosttypeSingleselectBinding)ViewDataBinding.bind(component, view, R.layout.costtype_singleselect);
    }
}
