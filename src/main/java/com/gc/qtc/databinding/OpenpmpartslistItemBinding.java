/*
 * Declares typed references to the five views of the openpmpartslist_item layout: an ImageView,
 * three TextViews and a RelativeLayout. It also provides static methods that inflate that layout
 * or attach to an existing view tree. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.openpmpartslist_item, and each bind overload ends
 * in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.gc.qtc.R;

public abstract class OpenpmpartslistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView GotoInventoryIcon;

  @NonNull
  public final TextView PartNeedPartName;

  @NonNull
  public final TextView PartNeedPartNumber;

  @NonNull
  public final TextView PartNeedQuantity;

  @NonNull
  public final RelativeLayout openPMPartNeedMainLayout;

  /**
   * Stores each view as passed; the fields are final, so they stay fixed for this binding's
   * lifetime.
   */
  protected OpenpmpartslistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView GotoInventoryIcon, TextView PartNeedPartName, TextView PartNeedPartNumber,
      TextView PartNeedQuantity, RelativeLayout openPMPartNeedMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GotoInventoryIcon = GotoInventoryIcon;
    this.PartNeedPartName = PartNeedPartName;
    this.PartNeedPartNumber = PartNeedPartNumber;
    this.PartNeedQuantity = PartNeedQuantity;
    this.openPMPartNeedMainLayout = openPMPartNeedMainLayout;
  }

  @NonNull
  public static OpenpmpartslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenpmpartslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the two-argument form passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OpenpmpartslistItemBinding bind(@NonNull View view) {
    // The result is @Nullable, so check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenpmpartslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.openpmpartslist_item being mapped to a subclass of this type.
    return (OpenpmpartslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmpartslist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenpmpartslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenpmpartslistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmpartslist_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OpenpmpartslistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one; component may be null.
    return (OpenpmpartslistItemBinding)ViewDataBinding.bind(component, view, R.layout.openpmpartslist_item);
  }
}
