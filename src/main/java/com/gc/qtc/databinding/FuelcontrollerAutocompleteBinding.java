/*
 * Holds typed references to the five views with ids in the fuel controller autocomplete layout:
 * caption, outer and control layouts, dropdown image and the AutoCompleteTextView input. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component.
 * They delegate to the overloads that take one, and those hand
 * R.layout.fuelcontroller_autocomplete to ViewDataBinding. The concrete subclass sets each final
 * field once through the protected constructor.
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

/**
 * Binding of R.layout.fuelcontroller_autocomplete: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class FuelcontrollerAutocompleteBinding extends ViewDataBinding {
  /**
   * Field names start with a capital letter because they mirror the layout ids, such as
   * R.id.FuelControllerScanCaptionText.
   */
  @NonNull
  public final TextView FuelControllerScanCaptionText;

  @NonNull
  public final LinearLayout FuelControllerScanControlLayout;

  @NonNull
  public final ImageView FuelControllerScanDropdownImage;

  @NonNull
  public final LinearLayout FuelControllerScanLayout;

  /**
   * This is the text input the user types into or that a scan fills. Its suggestions come from
   * whatever adapter is set on it outside this binding.
   */
  @NonNull
  public final AutoCompleteTextView FuelControllerScanned;

  /**
   * Parameters are in alphabetical order of field name. FuelcontrollerAutocompleteBindingImpl
   * passes bindings[2], [3], [5], [1] and [4] to match. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FuelcontrollerAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView FuelControllerScanCaptionText,
      LinearLayout FuelControllerScanControlLayout, ImageView FuelControllerScanDropdownImage,
      LinearLayout FuelControllerScanLayout, AutoCompleteTextView FuelControllerScanned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelControllerScanCaptionText = FuelControllerScanCaptionText;
    this.FuelControllerScanControlLayout = FuelControllerScanControlLayout;
    this.FuelControllerScanDropdownImage = FuelControllerScanDropdownImage;
    this.FuelControllerScanLayout = FuelControllerScanLayout;
    this.FuelControllerScanned = FuelControllerScanned;
  }

  @NonNull
  public static FuelcontrollerAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static FuelcontrollerAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FuelcontrollerAutocompleteBinding>inflateInternal(inflater, R.layout.fuelcontroller_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FuelcontrollerAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelcontrollerAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<FuelcontrollerAutocompleteBinding>inflateInternal(inflater, R.layout.fuelcontroller_autocomplete, null, false, component);
  }

  public static FuelcontrollerAutocompleteBinding bind(@NonNull View view) {
    // Binds an existing view, for example one reached through an include, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelcontrollerAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fuelcontroller_autocomplete; the layout id
    // selects the binding class.
    return (FuelcontrollerAutocompleteBinding) bind(component, view, R.layout.fuelcontroller_autocomplete);
  }
}
