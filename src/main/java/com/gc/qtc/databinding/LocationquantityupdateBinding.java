/*
 * Gives typed access to the controls of the location quantity update form under the Android data
 * binding library: a location label, a quantity label, an actual-quantity number input, a comments
 * text area and a save button. Each static bind and inflate overload ends in the library's bind or
 * inflateInternal with R.layout.locationquantityupdate, and the result is cast to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores controls that a subclass has already located.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class LocationquantityupdateBinding extends ViewDataBinding {
  @NonNull
  public final NumberInputControl InventoryStockActualQuantityInput;

  @NonNull
  public final TextAreaControl InventoryStockCommentsTextArea;

  @NonNull
  public final LabelValueControl InventoryStockLocationLabel;

  @NonNull
  public final LabelValueControl InventoryStockQuantityLabel;

  @NonNull
  public final ButtonControl InventoryStockSaveButton;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the five controls are stored as
   * given, so their order must match the parameter list rather than the layout.
   */
  protected LocationquantityupdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberInputControl InventoryStockActualQuantityInput,
      TextAreaControl InventoryStockCommentsTextArea,
      LabelValueControl InventoryStockLocationLabel,
      LabelValueControl InventoryStockQuantityLabel, ButtonControl InventoryStockSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventoryStockActualQuantityInput = InventoryStockActualQuantityInput;
    this.InventoryStockCommentsTextArea = InventoryStockCommentsTextArea;
    this.InventoryStockLocationLabel = InventoryStockLocationLabel;
    this.InventoryStockQuantityLabel = InventoryStockQuantityLabel;
    this.InventoryStockSaveButton = InventoryStockSaveButton;
  }

  /**
   * Wraps a view already inflated from the form layout, using the default binding component.
   */
  public static LocationquantityupdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the form's root view, and attachToRoot decides
   * whether the form is also added to it.
   */
  @NonNull
  public static LocationquantityupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationquantityupdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocationquantityupdateBinding)bind(component, view, R.layout.locationquantityupdate);
  }

  @Deprecated
  @NonNull
  public static LocationquantityupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocationquantityupdateBinding)inflateInternal(inflater, R.layout.locationquantityupdate, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the form is returned detached and its
   * root layout attributes are not resolved against any parent.
   */
  @NonNull
  public static LocationquantityupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationquantityupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocationquantityupdateBinding)inflateInternal(inflater, R.layout.locationquantityupdate, null, false, component);
  }
}
