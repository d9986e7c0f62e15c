/*
 * Exposes typed, non-null references to the views of the assetmap layout: a map view inside a
 * MapWrapperLayout, a description text, a page header, and the binding of the included map-type
 * option layout. The short bind and inflate overloads pass DataBindingUtil's default component to
 * the component-taking overloads. Those overloads hand this layout's id to ViewDataBinding and
 * cast the result. The constructor only stores what a subclass passes in.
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
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.gms.maps.MapView;

public abstract class AssetmapBinding extends ViewDataBinding {
  @NonNull
  public final MapView assetMap;

  @NonNull
  public final TextView assetMapDescription;

  /**
   * A nested binding of the included map-type option layout, not a view. Its contents are reached
   * through its own fields.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding assetMapOption;

  @NonNull
  public final PageDetailHeader assetMapPageDetailHeader;

  @NonNull
  public final MapWrapperLayout assetMapRelativeLayout;

  protected AssetmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView assetMap, TextView assetMapDescription,
      EquipmentGooglemaptypeOptionBinding assetMapOption,
      PageDetailHeader assetMapPageDetailHeader, MapWrapperLayout assetMapRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetMap = assetMap;
    this.assetMapDescription = assetMapDescription;
    this.assetMapOption = assetMapOption;
    this.assetMapPageDetailHeader = assetMapPageDetailHeader;
    this.assetMapRelativeLayout = assetMapRelativeLayout;
  }

  /**
   * Expects this layout's root view, because the next overload pairs it with this layout's id.
   */
  public static AssetmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetmapBinding)bind(component, view, R.layout.assetmap);
  }

  @Deprecated
  @NonNull
  public static AssetmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AssetmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetmap, root, attachToRoot, component);
  }

  @NonNull
  public static AssetmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return (AssetmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetmap, null, false, component);
  }
}
