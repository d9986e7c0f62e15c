/*
 * Declares the typed fields for the managetimesheet layout: a description label, start and end
 * date inputs, a name input, and save and cancel buttons. It also provides the static inflate and
 * bind entry points that build a binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.managetimesheet.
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
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ManagetimesheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView AddNewTimesheetDescription;

  @NonNull
  public final DateInputControl EndDateTextBox;

  @NonNull
  public final ButtonControl ManageTimesheetCancelButton;

  @NonNull
  public final ButtonControl ManageTimesheetSaveButton;

  @NonNull
  public final DateInputControl StartDateTextBox;

  @NonNull
  public final TextInputControl TimesheetNameTextBox;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. Each view is
   * stored once in a final field, so the fields can't be swapped out after construction.
   */
  protected ManagetimesheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AddNewTimesheetDescription, DateInputControl EndDateTextBox,
      ButtonControl ManageTimesheetCancelButton, ButtonControl ManageTimesheetSaveButton,
      DateInputControl StartDateTextBox, TextInputControl TimesheetNameTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNewTimesheetDescription = AddNewTimesheetDescription;
    this.EndDateTextBox = EndDateTextBox;
    this.ManageTimesheetCancelButton = ManageTimesheetCancelButton;
    this.ManageTimesheetSaveButton = ManageTimesheetSaveButton;
    this.StartDateTextBox = StartDateTextBox;
    this.TimesheetNameTextBox = TimesheetNameTextBox;
  }

  @NonNull
  public static ManagetimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagetimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagetimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any binding produced here belongs to managetimesheet whatever the
    // caller's inflater or root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagetimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheet, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ManagetimesheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagetimesheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a ManagetimesheetBinding.
    return (ManagetimesheetBinding)ViewDataBinding.bind(component, view, R.layout.managetimesheet);
  }
}
