/*
 * Holds final references to the four views of the shop_autocomplete layout and offers static
 * factories that either inflate that layout or wrap an existing view tree. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.shop_autocomplete, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass such as ShopAutocompleteBindingImpl finds the
 * views and passes them in through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ShopAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView ShopAutocompleteCaptionText;

  @NonNull
  public final AutoCompleteTextView ShopAutocompleteControl;

  @NonNull
  public final LinearLayout ShopAutocompleteControlLayout;

  @NonNull
  public final LinearLayout ShopAutocompleteLayout;

  /**
   * Takes views a subclass has already located and passes _localFieldCount straight to
   * ViewDataBinding; the fields are final, so these references never change after construction.
   */
  protected ShopAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ShopAutocompleteCaptionText, AutoCompleteTextView ShopAutocompleteControl,
      LinearLayout ShopAutocompleteControlLayout, LinearLayout ShopAutocompleteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShopAutocompleteCaptionText = ShopAutocompleteCaptionText;
    this.ShopAutocompleteControl = ShopAutocompleteControl;
    this.ShopAutocompleteControlLayout = ShopAutocompleteControlLayout;
    this.ShopAutocompleteLayout = ShopAutocompleteLayout;
  }

  /**
   * Inflates with DataBindingUtil's default component; root and attachToRoot are passed to
   * inflateInternal unchanged.
   */
  @NonNull
  public static ShopAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, also using the default component.
   */
  @NonNull
  public static ShopAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_autocomplete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_autocomplete, null, false, component);
  }

  /**
   * Wraps an already-inflated shop_autocomplete view tree with the default component instead of
   * inflating a new one.
   */
  public static ShopAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopAutocompleteBinding)ViewDataBinding.bind(component, view, R.layout.shop_autocomplete);
  }
}
