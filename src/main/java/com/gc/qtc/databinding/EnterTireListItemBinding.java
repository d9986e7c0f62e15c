/*
 * Binds the views of the enter_tire_list_item layout to typed public final fields: a position
 * label, a details control, pressure and depth number inputs and a pressure unit selector, all
 * inside a root LinearLayout. A caller gets an instance from one of the static inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one. A subclass such as EnterTireListItemBindingImpl supplies the views
 * through the protected constructor, and the fields never change after that.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class EnterTireListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final UOMTypeSingleSelect pressureUnitSingleSelect;

  @NonNull
  public final LabelValueControl tireDetails;

  @NonNull
  public final NumberInputControl tireMeterReadingTireDepthInput;

  @NonNull
  public final NumberInputControl tireMeterReadingTirePressureInput;

  /**
   * Each view arrives already cast to its type. The two NumberInputControl parameters share a
   * type, so passing depth and pressure in swapped order still compiles but binds each field to
   * the wrong input.
   */
  protected EnterTireListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPosition, LinearLayout mainView, UOMTypeSingleSelect pressureUnitSingleSelect,
      LabelValueControl tireDetails, NumberInputControl tireMeterReadingTireDepthInput,
      NumberInputControl tireMeterReadingTirePressureInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPosition = currentPosition;
    this.mainView = mainView;
    this.pressureUnitSingleSelect = pressureUnitSingleSelect;
    this.tireDetails = tireDetails;
    this.tireMeterReadingTireDepthInput = tireMeterReadingTireDepthInput;
    this.tireMeterReadingTirePressureInput = tireMeterReadingTirePressureInput;
  }

  @NonNull
  public static EnterTireListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterTireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. Its root layout parameters
    // are not resolved against any container until the caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_tire_list_item, null, false, component);
  }

  @NonNull
  public static EnterTireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterTireListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_tire_list_item, root, attachToRoot, component);
  }

  public static EnterTireListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterTireListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an enter_tire_list_item layout.
    return (EnterTireListItemBinding)ViewDataBinding.bind(component, view, R.layout.enter_tire_list_item);
  }
}
