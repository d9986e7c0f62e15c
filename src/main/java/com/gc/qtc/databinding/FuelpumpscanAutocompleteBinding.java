/*
 * Holds references to the six id-bearing views of R.layout.fuelpumpscan_autocomplete, one of them
 * a QRCodeControl from com.gc.qtc.usercontrols. Callers reach the binding through the static
 * inflate and bind methods. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which passes
 * R.layout.fuelpumpscan_autocomplete to ViewDataBinding. The concrete subclass resolves the views
 * and fills the fields through the protected constructor before the binding is returned.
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
import com.gc.qtc.usercontrols.QRCodeControl;

/**
 * Binding of R.layout.fuelpumpscan_autocomplete: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class FuelpumpscanAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeControl FuelPumpQRCodeControl;

  @NonNull
  public final TextView FuelPumpScanCaption;

  @NonNull
  public final LinearLayout FuelPumpScanControlLayout;

  @NonNull
  public final ImageView FuelPumpScanDropDownImage;

  @NonNull
  public final LinearLayout FuelPumpScanLayout;

  @NonNull
  public final AutoCompleteTextView FuelPumpScanned;

  /**
   * The views are ordered alphabetically by field name, so FuelPumpQRCodeControl comes first even
   * though the layout lists it last. The subclass must cast each view to the declared type.
   * _localFieldCount is forwarded unchanged.
   */
  protected FuelpumpscanAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QRCodeControl FuelPumpQRCodeControl, TextView FuelPumpScanCaption,
      LinearLayout FuelPumpScanControlLayout, ImageView FuelPumpScanDropDownImage,
      LinearLayout FuelPumpScanLayout, AutoCompleteTextView FuelPumpScanned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelPumpQRCodeControl = FuelPumpQRCodeControl;
    this.FuelPumpScanCaption = FuelPumpScanCaption;
    this.FuelPumpScanControlLayout = FuelPumpScanControlLayout;
    this.FuelPumpScanDropDownImage = FuelPumpScanDropDownImage;
    this.FuelPumpScanLayout = FuelPumpScanLayout;
    this.FuelPumpScanned = FuelPumpScanned;
  }

  /**
   * The tree joins root only when root is non-null and attachToRoot is true. Otherwise root, if
   * given, only provides layout params.
   */
  @NonNull
  public static FuelpumpscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FuelpumpscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's type comes from the layout id. Pairing this cast with another id
    // would fail at run time.
    return ViewDataBinding.<FuelpumpscanAutocompleteBinding>inflateInternal(inflater, R.layout.fuelpumpscan_autocomplete, root, attachToRoot, component);
  }

  /**
   * No parent: the same as passing null and false to the overload above.
   */
  @NonNull
  public static FuelpumpscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelpumpscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FuelpumpscanAutocompleteBinding>inflateInternal(inflater, R.layout.fuelpumpscan_autocomplete, null, false, component);
  }

  /**
   * The view should be the root of an inflated fuelpumpscan_autocomplete layout. The deprecated
   * overload casts the binding found for that layout id to this type.
   */
  public static FuelpumpscanAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelpumpscanAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelpumpscanAutocompleteBinding) bind(component, view, R.layout.fuelpumpscan_autocomplete);
  }
}
