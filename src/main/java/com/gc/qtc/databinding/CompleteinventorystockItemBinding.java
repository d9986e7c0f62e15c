/*
 * Declares typed handles for the completeinventorystock_item layout: a root LinearLayout, two
 * TextViews and a ButtonControl. The constructor stores each view a subclass supplies in a public
 * final field. The inflate and bind overloads create or attach a binding for that layout through
 * ViewDataBinding, using the default component unless one is passed.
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

/**
 * Abstract: a subclass maps the views and handles rebinding.
 */
public abstract class CompleteinventorystockItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout CompletedInventoryCountMainLayout;

  @NonNull
  public final TextView InventoryMasterName;

  @NonNull
  public final ButtonControl InventoryStartButton;

  @NonNull
  public final TextView LocationCountText;

  /**
   * The subclass passes the root LinearLayout first. InventoryMasterName and LocationCountText are
   * both TextViews, so swapping them still compiles.
   */
  protected CompleteinventorystockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout CompletedInventoryCountMainLayout,
      TextView InventoryMasterName, ButtonControl InventoryStartButton,
      TextView LocationCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompletedInventoryCountMainLayout = CompletedInventoryCountMainLayout;
    this.InventoryMasterName = InventoryMasterName;
    this.InventoryStartButton = InventoryStartButton;
    this.LocationCountText = LocationCountText;
  }

  @NonNull
  public static CompleteinventorystockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteinventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteinventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding.
    return (CompleteinventorystockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completeinventorystock_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompleteinventorystockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompleteinventorystockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completeinventorystock_item, null, false, component);
  }

  public static CompleteinventorystockItemBinding bind(@NonNull View view) {
    // Wraps an existing completeinventorystock_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteinventorystockItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompleteinventorystockItemBinding)ViewDataBinding.bind(component, view, R.layout.completeinventorystock_item);
  }
}
