/*
 * Declares the typed view holder for the mark-complete form. For each of four meters (fuel, hour,
 * odometer, production) it keeps a LinearLayout, a TextView and a NumberInputControl, and it adds
 * one TextAreaControl and one ButtonControl. The Impl subclass casts the matching views out of the
 * layout and passes all fourteen to the protected constructor, which stores them once. Callers get
 * an instance through the static inflate overloads, which end in ViewDataBinding.inflateInternal
 * with pm_markcomplete, or through bind on a view already inflated from it.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Binding of R.layout.pm_markcomplete: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmMarkcompleteBinding extends ViewDataBinding {
  /**
   * Each *ReadingLayout field pairs with the current-reading TextView and input box of the same
   * meter; the Impl gives each triple consecutive slots, for example hour at 1, 2 and 3.
   */
  @NonNull
  public final LinearLayout FuelMeterReadingLayout;

  @NonNull
  public final LinearLayout HourMeterReadingLayout;

  @NonNull
  public final LinearLayout OdometerReadingLayout;

  @NonNull
  public final LinearLayout ProductionMeterReadingLayout;

  /**
   * Names vary per meter (currentHourReadingText but currentOdometerTextView, odoMeterTextBox but
   * fuelMeterTextBox), so search by meter rather than by suffix.
   */
  @NonNull
  public final TextView currentFuelMeterTextView;

  @NonNull
  public final TextView currentHourReadingText;

  @NonNull
  public final TextView currentOdometerTextView;

  @NonNull
  public final TextView currentProductionTextView;

  @NonNull
  public final NumberInputControl fuelMeterTextBox;

  @NonNull
  public final NumberInputControl hourMeterTextBox;

  @NonNull
  public final TextAreaControl observationTextArea;

  @NonNull
  public final NumberInputControl odoMeterTextBox;

  @NonNull
  public final ButtonControl pmCompleteBtn;

  @NonNull
  public final NumberInputControl productionMeterTextBox;

  /**
   * Parameters are in ASCII name order, with capitalised names first. That is why the Impl passes
   * slot 7 first: FuelMeterReadingLayout sorts before HourMeterReadingLayout, which is in slot 1.
   */
  protected PmMarkcompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FuelMeterReadingLayout, LinearLayout HourMeterReadingLayout,
      LinearLayout OdometerReadingLayout, LinearLayout ProductionMeterReadingLayout,
      TextView currentFuelMeterTextView, TextView currentHourReadingText,
      TextView currentOdometerTextView, TextView currentProductionTextView,
      NumberInputControl fuelMeterTextBox, NumberInputControl hourMeterTextBox,
      TextAreaControl observationTextArea, NumberInputControl odoMeterTextBox,
      ButtonControl pmCompleteBtn, NumberInputControl productionMeterTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelMeterReadingLayout = FuelMeterReadingLayout;
    this.HourMeterReadingLayout = HourMeterReadingLayout;
    this.OdometerReadingLayout = OdometerReadingLayout;
    this.ProductionMeterReadingLayout = ProductionMeterReadingLayout;
    this.currentFuelMeterTextView = currentFuelMeterTextView;
    this.currentHourReadingText = currentHourReadingText;
    this.currentOdometerTextView = currentOdometerTextView;
    this.currentProductionTextView = currentProductionTextView;
    this.fuelMeterTextBox = fuelMeterTextBox;
    this.hourMeterTextBox = hourMeterTextBox;
    this.observationTextArea = observationTextArea;
    this.odoMeterTextBox = odoMeterTextBox;
    this.pmCompleteBtn = pmCompleteBtn;
    this.productionMeterTextBox = productionMeterTextBox;
  }

  @NonNull
  public static PmMarkcompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static PmMarkcompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pm_markcomplete and returns its binding; with attachToRoot true and
    // a non-null root, the form is also added to root.
    return ViewDataBinding.<PmMarkcompleteBinding>inflateInternal(inflater, R.layout.pm_markcomplete, root, attachToRoot, component);
  }

  @NonNull
  public static PmMarkcompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmMarkcompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root NestedScrollView gets no container
    // layout params until the caller adds it.
    return ViewDataBinding.<PmMarkcompleteBinding>inflateInternal(inflater, R.layout.pm_markcomplete, null, false, component);
  }

  public static PmMarkcompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmMarkcompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already in the tree; the library result is cast to this layout's type.
    return (PmMarkcompleteBinding) bind(component, view, R.layout.pm_markcomplete);
  }
}
