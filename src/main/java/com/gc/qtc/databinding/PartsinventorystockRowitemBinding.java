/*
 * Exposes the three text views of an inventory stock row, for entity, quantity and type, as public
 * final fields. Static factories inflate or bind R.layout.partsinventorystock_rowitem. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated ones. Those call inflateInternal or ViewDataBinding.bind and cast the result
 * to this abstract type. A subclass supplies the three views from its mapped array through the
 * protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class PartsinventorystockRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView PartInventoryStockColumnContentEntity;

  @NonNull
  public final TextView PartInventoryStockColumnContentQuantity;

  @NonNull
  public final TextView PartInventoryStockColumnContentType;

  /**
   * Parameters follow field order, entity then quantity then type. The subclass must pass the
   * matching mapped views in that order, or the fields would point at the wrong columns.
   */
  protected PartsinventorystockRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView PartInventoryStockColumnContentEntity,
      TextView PartInventoryStockColumnContentQuantity,
      TextView PartInventoryStockColumnContentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PartInventoryStockColumnContentEntity = PartInventoryStockColumnContentEntity;
    this.PartInventoryStockColumnContentQuantity = PartInventoryStockColumnContentQuantity;
    this.PartInventoryStockColumnContentType = PartInventoryStockColumnContentType;
  }

  @NonNull
  public static PartsinventorystockRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartsinventorystockRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsinventorystockRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows inflateInternal's general ViewDataBinding result to this layout's type.
    return (PartsinventorystockRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partsinventorystock_rowitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartsinventorystockRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the path the single-argument inflate reaches.
    return (PartsinventorystockRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partsinventorystock_rowitem, null, false, component);
  }

  public static PartsinventorystockRowitemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsinventorystockRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view. The result is then cast
    // to this type.
    return (PartsinventorystockRowitemBinding) ViewDataBinding.bind(component, view, R.layout.partsinventorystock_rowitem);
  }
}
