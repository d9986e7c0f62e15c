/*
 * Holds final references to the six views of the fueltank_autocomplete layout, including the
 * QRCodeControl from the app's usercontrols package next to the AutoCompleteTextView, caption and
 * drop-down image. It also offers static methods that inflate the layout or wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component and
 * delegate to their deprecated twins. Those twins call ViewDataBinding with
 * R.layout.fueltank_autocomplete. The constructor sets every field once, so the views can be read
 * as soon as a binding is returned.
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

public abstract class FueltankAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeControl FuelTankQRCodeControl;

  @NonNull
  public final TextView FuelTankScanCaption;

  @NonNull
  public final LinearLayout FuelTankScanControlLayout;

  @NonNull
  public final ImageView FuelTankScanDropDownImage;

  @NonNull
  public final LinearLayout FuelTankScanLayout;

  @NonNull
  public final AutoCompleteTextView FuelTankScanned;

  /**
   * Parameters come in name order, not layout order, so a subclass must match each view to its
   * parameter by type and name. The constructor only stores them.
   */
  protected FueltankAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRCodeControl FuelTankQRCodeControl, TextView FuelTankScanCaption,
      LinearLayout FuelTankScanControlLayout, ImageView FuelTankScanDropDownImage,
      LinearLayout FuelTankScanLayout, AutoCompleteTextView FuelTankScanned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FuelTankQRCodeControl = FuelTankQRCodeControl;
    this.FuelTankScanCaption = FuelTankScanCaption;
    this.FuelTankScanControlLayout = FuelTankScanControlLayout;
    this.FuelTankScanDropDownImage = FuelTankScanDropDownImage;
    this.FuelTankScanLayout = FuelTankScanLayout;
    this.FuelTankScanned = FuelTankScanned;
  }

  @NonNull
  public static FueltankAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltankAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only its layout parameters and does not
    // receive the inflated view. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FueltankAutocompleteBinding>inflateInternal(inflater, R.layout.fueltank_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FueltankAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltankAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is returned unattached.
    return ViewDataBinding.<FueltankAutocompleteBinding>inflateInternal(inflater, R.layout.fueltank_autocomplete, null, false, component);
  }

  public static FueltankAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FueltankAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (FueltankAutocompleteBinding)bind(component, view, R.layout.fueltank_autocomplete);
  }
}
