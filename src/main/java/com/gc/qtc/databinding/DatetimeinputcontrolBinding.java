/*
 * Exposes the eight views of the datetimeinputcontrol layout as final fields. These are a caption
 * layout with its text, a mandatory-icon layout, an input layout holding an EditText and a date
 * icon, a separator view, and the outer main layout. Instances come from inflating the layout
 * through one of four inflate overloads, each of which ends in ViewDataBinding.inflateInternal
 * with R.layout.datetimeinputcontrol, or from bind on a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor expects a subclass to find the views and pass them in.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class DatetimeinputcontrolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout DateTimeInputControlCaptionLayout;
    @NonNull
    public final TextView DateTimeInputControlCaptionText;
    @NonNull
    public final ImageView DateTimeInputControlDateIcon;
    @NonNull
    public final EditText DateTimeInputControlEditText;
    @NonNull
    public final LinearLayout DateTimeInputControlLayout;
    @NonNull
    public final LinearLayout DateTimeInputControlMainLayout;
    @NonNull
    public final LinearLayout DateTimeInputControlMandatoryIconLayout;
    @NonNull
    public final View DateTimeInputControlSeparator;
    /**
     * The view arguments are stored unchanged in the fields of the same name. _localFieldCount is
     * forwarded to ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected DatetimeinputcontrolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout DateTimeInputControlCaptionLayout,
        TextView DateTimeInputControlCaptionText, ImageView DateTimeInputControlDateIcon,
        EditText DateTimeInputControlEditText, LinearLayout DateTimeInputControlLayout,
        LinearLayout DateTimeInputControlMainLayout,
        LinearLayout DateTimeInputControlMandatoryIconLayout, View DateTimeInputControlSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DateTimeInputControlCaptionLayout = DateTimeInputControlCaptionLayout;
        this.DateTimeInputControlCaptionText = DateTimeInputControlCaptionText;
        this.DateTimeInputControlDateIcon = DateTimeInputControlDateIcon;
        this.DateTimeInputControlEditText = DateTimeInputControlEditText;
        this.DateTimeInputControlLayout = DateTimeInputControlLayout;
        this.DateTimeInputControlMainLayout = DateTimeInputControlMainLayout;
        this.DateTimeInputControlMandatoryIconLayout = DateTimeInputControlMandatoryIconLayout;
        this.DateTimeInputControlSeparator = DateTimeInputControlSeparator;
    }
    /**
     * attachToRoot true adds the inflated tree to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static DatetimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, going through the component overload below.
     */
    @NonNull
    public static DatetimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and a false attach flag leave adding the returned root to a hierarchy to the
     * caller.
     */
    @NonNull
    @Deprecated
    public static DatetimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.datetimeinputcontrol, null, false, component);
    }
    /**
     * Every inflate overload ends in this call or the one above, so the layout resource named here
     * decides which views the fields hold.
     */
    @NonNull
    @Deprecated
    public static DatetimeinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.datetimeinputcontrol, root, attachToRoot, component);
    }
    /**
     * The view passed in must be the root of a datetimeinputcontrol inflation. The default
     * component is used.
     */
    public static DatetimeinputcontrolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DatetimeinputcontrolBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast throws ClassCastException if bind returns a binding of another class.
        return (DatetimeinputcontrolBinding)ViewDataBinding.bind(component, view, R.layout.datetimeinputcontrol);
    }

}
