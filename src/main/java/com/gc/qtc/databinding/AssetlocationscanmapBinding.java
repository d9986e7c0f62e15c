/*
 * Exposes typed, non-null references to the views of the assetlocationscanmap layout: a map view
 * inside a MapWrapperLayout, a description text, a page header, and a nested binding for the
 * included map-type option layout. Callers get an instance through the static bind or inflate
 * methods. Each short overload passes DataBindingUtil's default component to the overload that
 * takes a component explicitly. That overload asks ViewDataBinding to map or inflate this layout
 * id and casts the result. The constructor only stores the views a subclass hands in, so this
 * class keeps no binding state of its own.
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

public abstract class AssetlocationscanmapBinding extends ViewDataBinding {
  @NonNull
  public final MapView assetDetailLocationScanMap;

  @NonNull
  public final TextView assetDetailLocationScanMapDescription;

  @NonNull
  public final MapWrapperLayout assetDetailLocationScanMapMapRelativeLayout;

  /**
   * A binding object for an included layout, not a view. Its views are reached through its own
   * fields, and the concrete subclass watches it for changes.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding assetDetailLocationScanMapOption;

  @NonNull
  public final PageDetailHeader assetDetailLocationScanMapPageDetailHeader;

  protected AssetlocationscanmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView assetDetailLocationScanMap, TextView assetDetailLocationScanMapDescription,
      MapWrapperLayout assetDetailLocationScanMapMapRelativeLayout,
      EquipmentGooglemaptypeOptionBinding assetDetailLocationScanMapOption,
      PageDetailHeader assetDetailLocationScanMapPageDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDetailLocationScanMap = assetDetailLocationScanMap;
    this.assetDetailLocationScanMapDescription = assetDetailLocationScanMapDescription;
    this.assetDetailLocationScanMapMapRelativeLayout = assetDetailLocationScanMapMapRelativeLayout;
    this.assetDetailLocationScanMapOption = assetDetailLocationScanMapOption;
    this.assetDetailLocationScanMapPageDetailHeader = assetDetailLocationScanMapPageDetailHeader;
  }

  /**
   * Expects the root view of this layout, because the overload it calls passes this layout's id
   * along with the view.
   */
  public static AssetlocationscanmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetlocationscanmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetlocationscanmapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssetlocationscanmapBinding)bind(component, view, R.layout.assetlocationscanmap);
  }

  @Deprecated
  @NonNull
  public static AssetlocationscanmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated tree is also added to root.
    return (AssetlocationscanmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetlocationscanmap, root, attachToRoot, component);
  }

  @NonNull
  public static AssetlocationscanmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetlocationscanmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetlocationscanmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetlocationscanmap, null, false, component);
  }
}
