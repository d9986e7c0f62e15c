/*
 * Gives typed handles to the views of R.layout.fuelmeter_autocomplete, and static entry points
 * that either inflate that layout or attach to a view tree that is already inflated. Each inflate
 * and bind overload that takes no component gets DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin that takes an Object. That twin hands the layout id to
 * ViewDataBinding. The concrete subclass finds the views and passes them up through the protected
 * constructor, so every public handle is filled before a caller receives the binding.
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
 * Binding of R.layout.fuelmeter_autocomplete: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class FuelmeterAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView FuelMeterScanCaption;

  @NonNull
  public final LinearLayout FuelMeterScanControlLayout;

  @NonNull
  public final ImageView FuelMeterScanDropDownImage;

  @NonNull
  public final LinearLayout FuelMeterScanLayout;

  @NonNull
  public final AutoCompleteTextView FuelMeterScanned;

  /**
   * The subclass casts the five views before passing them in. The parameter order is alphabetical
   * by field name, not the order the views appear in the layout. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FuelmeterAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FuelMeterScanCaption, LinearLayout FuelMeterScanControlLayout,
      ImageView FuelMeterScanDropDownImage, LinearLayout FuelMeterScanLayout,
      AutoCompleteTextView FuelMeterScanned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelMeterScanCaption = FuelMeterScanCaption;
    this.FuelMeterScanControlLayout = FuelMeterScanControlLayout;
    this.FuelMeterScanDropDownImage = FuelMeterScanDropDownImage;
    this.FuelMeterScanLayout = FuelMeterScanLayout;
    this.FuelMeterScanned = FuelMeterScanned;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. When root
   * is non-null and attachToRoot is false, root only supplies layout params. When root is null,
   * neither happens.
   */
  @NonNull
  public static FuelmeterAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FuelmeterAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelmeterAutocompleteBinding>inflateInternal(inflater, R.layout.fuelmeter_autocomplete, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the returned tree is attached nowhere.
   */
  @NonNull
  public static FuelmeterAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelmeterAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FuelmeterAutocompleteBinding>inflateInternal(inflater, R.layout.fuelmeter_autocomplete, null, false, component);
  }

  /**
   * The view should be the root of an inflated fuelmeter_autocomplete layout. The cast in the
   * deprecated overload depends on the binding found for that layout id being of this type.
   */
  public static FuelmeterAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelmeterAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelmeterAutocompleteBinding) bind(component, view, R.layout.fuelmeter_autocomplete);
  }
}
