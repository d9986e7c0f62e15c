/*
 * Gives typed access to the ten views of the fieldtask_complete layout: two TextView labels, five
 * LabelValueControl rows, a SignaturePadControl and two ButtonControl buttons, each in a public
 * final field. The static inflate overloads build a new view tree, and the bind overloads wrap a
 * tree that already exists. Both routes end in the ViewDataBinding library, which builds the
 * binding object whose constructor fills these fields. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to a deprecated overload that takes one.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.SignaturePadControl;

/**
 * Holds view references only; dirty tracking and rebinding are left to subclasses such as
 * FieldtaskCompleteBindingImpl.
 */
public abstract class FieldtaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeConfirmLabel;

  @NonNull
  public final TextView completeHeadingLabel;

  @NonNull
  public final LabelValueControl completeSummaryTextValue;

  @NonNull
  public final LabelValueControl currentStatusTextValue;

  @NonNull
  public final LabelValueControl detailsTextValue;

  @NonNull
  public final LabelValueControl entityNameTextValue;

  @NonNull
  public final ButtonControl fieldTaskCompleteButton;

  @NonNull
  public final ButtonControl fieldTaskCompleteCancelButton;

  @NonNull
  public final SignaturePadControl fieldTaskSignature;

  @NonNull
  public final LabelValueControl jobTextValue;

  /**
   * Stores each view exactly as given, so callers must pass views in this parameter order, which
   * follows the field names alphabetically rather than the layout order; a view passed in the
   * wrong slot ends up in the wrong field.
   */
  protected FieldtaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeConfirmLabel, TextView completeHeadingLabel,
      LabelValueControl completeSummaryTextValue, LabelValueControl currentStatusTextValue,
      LabelValueControl detailsTextValue, LabelValueControl entityNameTextValue,
      ButtonControl fieldTaskCompleteButton, ButtonControl fieldTaskCompleteCancelButton,
      SignaturePadControl fieldTaskSignature, LabelValueControl jobTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeConfirmLabel = completeConfirmLabel;
    this.completeHeadingLabel = completeHeadingLabel;
    this.completeSummaryTextValue = completeSummaryTextValue;
    this.currentStatusTextValue = currentStatusTextValue;
    this.detailsTextValue = detailsTextValue;
    this.entityNameTextValue = entityNameTextValue;
    this.fieldTaskCompleteButton = fieldTaskCompleteButton;
    this.fieldTaskCompleteCancelButton = fieldTaskCompleteCancelButton;
    this.fieldTaskSignature = fieldTaskSignature;
    this.jobTextValue = jobTextValue;
  }

  @NonNull
  public static FieldtaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component) with the default component, so the tree is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when root is given it also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldtaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates R.layout.fieldtask_complete and
    // returns the binding for its root, typed as this class.
    return ViewDataBinding.<FieldtaskCompleteBinding>inflateInternal(inflater, R.layout.fieldtask_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FieldtaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FieldtaskCompleteBinding>inflateInternal(inflater, R.layout.fieldtask_complete, null, false, component);
  }

  public static FieldtaskCompleteBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should be the root
    // of a fieldtask_complete tree.
    return (FieldtaskCompleteBinding)bind(component, view, R.layout.fieldtask_complete);
  }
}
