/*
 * Exposes the views of the numberinputcontrol layout as typed, final fields: the caption layout
 * and text, the mandatory icon layout, an inner layout, the edit text, a separator and the outer
 * main layout. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.numberinputcontrol. Each bind overload resolves an existing view against that same id.
 * Either way, callers get a binding whose fields point into one view tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class NumberinputcontrolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NumberInputControlCaptionLayout;

  @NonNull
  public final TextView NumberInputControlCaptionText;

  @NonNull
  public final EditText NumberInputControlEditText;

  @NonNull
  public final LinearLayout NumberInputControlLayout;

  @NonNull
  public final LinearLayout NumberInputControlMainLayout;

  @NonNull
  public final LinearLayout NumberInputControlMandatoryIconLayout;

  @NonNull
  public final View NumberInputControlSeparator;

  /**
   * Receives the seven views already located in the tree. Subclasses must pass them in this
   * parameter order, since the fields are final and assigned only here.
   */
  protected NumberinputcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NumberInputControlCaptionLayout, TextView NumberInputControlCaptionText,
      EditText NumberInputControlEditText, LinearLayout NumberInputControlLayout,
      LinearLayout NumberInputControlMainLayout,
      LinearLayout NumberInputControlMandatoryIconLayout, View NumberInputControlSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NumberInputControlCaptionLayout = NumberInputControlCaptionLayout;
    this.NumberInputControlCaptionText = NumberInputControlCaptionText;
    this.NumberInputControlEditText = NumberInputControlEditText;
    this.NumberInputControlLayout = NumberInputControlLayout;
    this.NumberInputControlMainLayout = NumberInputControlMainLayout;
    this.NumberInputControlMandatoryIconLayout = NumberInputControlMandatoryIconLayout;
    this.NumberInputControlSeparator = NumberInputControlSeparator;
  }

  @NonNull
  public static NumberinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberinputcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.numberinputcontrol, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NumberinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.numberinputcontrol, root, attachToRoot, component);
  }

  /**
   * Uses the default component. The deprecated overload then looks the view up by the
   * numberinputcontrol layout id and casts the result to this type.
   */
  public static NumberinputcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberinputcontrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (NumberinputcontrolBinding)bind(component, view, R.layout.numberinputcontrol);
  }
}
