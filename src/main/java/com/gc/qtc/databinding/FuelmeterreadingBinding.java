/*
 * Holds typed references to the seven id-bearing views of R.layout.fuelmeterreading. Four of them
 * are controls from com.gc.qtc.usercontrols, exposed with their own types so callers need no
 * casts. The static inflate and bind methods come in pairs: the public overload without a
 * component fetches DataBindingUtil.getDefaultComponent(), and the deprecated overload passes the
 * layout id and component to ViewDataBinding. The concrete subclass locates the views and fills
 * the fields through the protected constructor.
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
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;

/**
 * Binding of R.layout.fuelmeterreading: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class FuelmeterreadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FuelMeterControllerSelectControl;

  @NonNull
  public final TextView FuelMeterReadingDescription;

  @NonNull
  public final DateTimeInputControl FuelMeterReadingTimeControl;

  @NonNull
  public final FuelMeterAutoCompleteControl FuelMeterSelectControl;

  @NonNull
  public final ButtonControl FuelMeterSubmitButton;

  @NonNull
  public final NumberInputControl FuelMeterVolumeControl;

  @NonNull
  public final FuelStationAutoCompleteControl FuelStationSelectControl;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass must pass each view
   * already cast to the matching type, or the call will not compile. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FuelmeterreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FuelMeterControllerSelectControl, TextView FuelMeterReadingDescription,
      DateTimeInputControl FuelMeterReadingTimeControl,
      FuelMeterAutoCompleteControl FuelMeterSelectControl, ButtonControl FuelMeterSubmitButton,
      NumberInputControl FuelMeterVolumeControl,
      FuelStationAutoCompleteControl FuelStationSelectControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelMeterControllerSelectControl = FuelMeterControllerSelectControl;
    this.FuelMeterReadingDescription = FuelMeterReadingDescription;
    this.FuelMeterReadingTimeControl = FuelMeterReadingTimeControl;
    this.FuelMeterSelectControl = FuelMeterSelectControl;
    this.FuelMeterSubmitButton = FuelMeterSubmitButton;
    this.FuelMeterVolumeControl = FuelMeterVolumeControl;
    this.FuelStationSelectControl = FuelStationSelectControl;
  }

  /**
   * Attaches the new tree to root only when root is non-null and attachToRoot is true. A non-null
   * root with false still supplies layout params.
   */
  @NonNull
  public static FuelmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FuelmeterreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.fuelmeterreading. The returned binding is cast through the
    // type argument, so a different layout id here would fail at run time.
    return ViewDataBinding.<FuelmeterreadingBinding>inflateInternal(inflater, R.layout.fuelmeterreading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as if null and false were passed.
   */
  @NonNull
  public static FuelmeterreadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelmeterreadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FuelmeterreadingBinding>inflateInternal(inflater, R.layout.fuelmeterreading, null, false, component);
  }

  /**
   * Intended for a view already inflated from fuelmeterreading. Any other view gives a binding of
   * a different type or none.
   */
  public static FuelmeterreadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelmeterreadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelmeterreadingBinding) bind(component, view, R.layout.fuelmeterreading);
  }
}
