/*
 * Holds typed, final references to the five views of the fuelstation_autocomplete layout, and
 * offers static methods that either inflate that layout or wrap a view already inflated from it.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and passes it to its deprecated twin. That twin does the work through ViewDataBinding,
 * keyed by R.layout.fuelstation_autocomplete. The constructor fills every field exactly once, so
 * callers can read the views straight from the fields as soon as they get the binding back.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class FuelstationAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView FuelStationAutoComplete;

  @NonNull
  public final TextView FuelStationCaptionText;

  @NonNull
  public final LinearLayout FuelStationCaptionTextInputLayout;

  @NonNull
  public final LinearLayout FuelStationControlLayout;

  @NonNull
  public final ImageView FuelStationDropDownImage;

  /**
   * Receives views that a subclass has already looked up and only stores them. The local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FuelstationAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView FuelStationAutoComplete, TextView FuelStationCaptionText,
      LinearLayout FuelStationCaptionTextInputLayout, LinearLayout FuelStationControlLayout,
      ImageView FuelStationDropDownImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelStationAutoComplete = FuelStationAutoComplete;
    this.FuelStationCaptionText = FuelStationCaptionText;
    this.FuelStationCaptionTextInputLayout = FuelStationCaptionTextInputLayout;
    this.FuelStationControlLayout = FuelStationControlLayout;
    this.FuelStationDropDownImage = FuelStationDropDownImage;
  }

  @NonNull
  public static FuelstationAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelstationAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FuelstationAutocompleteBinding>inflateInternal(inflater, R.layout.fuelstation_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FuelstationAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelstationAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FuelstationAutocompleteBinding>inflateInternal(inflater, R.layout.fuelstation_autocomplete, null, false, component);
  }

  public static FuelstationAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelstationAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view. The result is then
    // narrowed to this type.
    return (FuelstationAutocompleteBinding)bind(component, view, R.layout.fuelstation_autocomplete);
  }
}
