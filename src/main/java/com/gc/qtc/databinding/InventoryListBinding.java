/*
 * Holds typed references to the views of the inventory list screen layout: a RecyclerView, a
 * keyword TextInputControl, a search ButtonControl, two ImageViews, two TextViews and a
 * RelativeLayout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.inventory_list, and bind wraps a view already inflated from that layout. Either way,
 * the protected constructor fills each final field once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class InventoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView InventoryListOptionsControl;

  @NonNull
  public final ImageView InventoryListQRScanControl;

  /**
   * This binding only holds the RecyclerView reference and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView InventoryListRecyclerView;

  @NonNull
  public final ButtonControl InventorySearchButton;

  @NonNull
  public final RelativeLayout InventorySearchFilterContainer;

  @NonNull
  public final TextInputControl InventorySearchKeywordInputControl;

  @NonNull
  public final TextView InventorySearchLabel;

  @NonNull
  public final TextView InventorySearchStatus;

  /**
   * The parameters are in name order, with uppercase names first, matching the field order. A
   * subclass must cast its slots in this order.
   */
  protected InventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView InventoryListOptionsControl, ImageView InventoryListQRScanControl,
      RecyclerView InventoryListRecyclerView, ButtonControl InventorySearchButton,
      RelativeLayout InventorySearchFilterContainer,
      TextInputControl InventorySearchKeywordInputControl, TextView InventorySearchLabel,
      TextView InventorySearchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventoryListOptionsControl = InventoryListOptionsControl;
    this.InventoryListQRScanControl = InventoryListQRScanControl;
    this.InventoryListRecyclerView = InventoryListRecyclerView;
    this.InventorySearchButton = InventorySearchButton;
    this.InventorySearchFilterContainer = InventorySearchFilterContainer;
    this.InventorySearchKeywordInputControl = InventorySearchKeywordInputControl;
    this.InventorySearchLabel = InventorySearchLabel;
    this.InventorySearchStatus = InventorySearchStatus;
  }

  /**
   * With no parent, the returned root is detached, so the caller must add it to a view hierarchy.
   */
  @NonNull
  public static InventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given with attachToRoot false, it only lends layout parameters to the inflated
   * root, as with LayoutInflater.
   */
  @NonNull
  public static InventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryListBinding>inflateInternal(inflater, R.layout.inventory_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryListBinding>inflateInternal(inflater, R.layout.inventory_list, null, false, component);
  }

  public static InventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed. bind(View) passes DataBindingUtil.getDefaultComponent() in its
   * place.
   */
  @Deprecated
  public static InventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryListBinding)bind(component, view, R.layout.inventory_list);
  }
}
