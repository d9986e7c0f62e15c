/*
 * Declares the typed views of the work-order expense layout: five LabelValueControl fields and one
 * ButtonControl. It also provides the static entry points that produce a binding for
 * R.layout.viewworkorderexpense. Each overload reaches ViewDataBinding.bind or inflateInternal,
 * and the forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Callers get instances only through these entry points, with the views passed to the protected
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ViewworkorderexpenseBinding extends ViewDataBinding {
    /**
     * Field order here is alphabetical and matches the constructor parameters, not the slot
     * numbers the views are looked up under.
     */
    @NonNull
    public final LabelValueControl expenseAmount;
    @NonNull
    public final ButtonControl expenseCloseButton;
    @NonNull
    public final LabelValueControl expenseCostCode;
    @NonNull
    public final LabelValueControl expenseDate;
    @NonNull
    public final LabelValueControl expenseDetails;
    @NonNull
    public final LabelValueControl expenseVendor;

    public static ViewworkorderexpenseBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewworkorderexpenseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewworkorderexpenseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.viewworkorderexpense);
    }

    @Deprecated
    @NonNull
    public static ViewworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false a non-null parent still
        // supplies layout params.
        return (ViewworkorderexpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkorderexpense, parent, attachToParent, component);
    }

    @NonNull
    public static ViewworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the root comes back detached, without layout params from a
        // parent.
        return (ViewworkorderexpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkorderexpense, null, false, component);
    }

    /**
     * Five of the six parameters share the type LabelValueControl. A swap among them compiles and
     * fills the wrong field, while the ButtonControl must stay second.
     */
    protected ViewworkorderexpenseBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelValueControl expenseAmount, ButtonControl expenseCloseButton, LabelValueControl expenseCostCode, LabelValueControl expenseDate, LabelValueControl expenseDetails, LabelValueControl expenseVendor) {
        // super records the component, the root and the count of observed fields before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.expenseAmount = expenseAmount;
        this.expenseCloseButton = expenseCloseButton;
        this.expenseCostCode = expenseCostCode;
        this.expenseDate = expenseDate;
        this.expenseDetails = expenseDetails;
        this.expenseVendor = expenseVendor;
    }
}
