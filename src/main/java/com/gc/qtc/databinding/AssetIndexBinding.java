/*
 * Binds the asset menu layout through the data binding library, exposing eight
 * NavigationButtonControl views as public final fields. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.asset_index. Those
 * without a component argument use DataBindingUtil's default component. AssetIndexBindingImpl
 * supplies the views to the protected constructor, and only that subclass keeps the layout's root.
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
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class AssetIndexBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButtonControl assetAddButton;

  @NonNull
  public final NavigationButtonControl assetAssetFuelingButton;

  @NonNull
  public final NavigationButtonControl assetAssignAssetButton;

  @NonNull
  public final NavigationButtonControl assetLinkEquipmentButton;

  @NonNull
  public final NavigationButtonControl assetListButton;

  @NonNull
  public final NavigationButtonControl assetLocationScanButton;

  @NonNull
  public final NavigationButtonControl assetLocationTransferButton;

  @NonNull
  public final NavigationButtonControl assetMyAssetButton;

  /**
   * The arguments are positional and all of one type, so reordering them still compiles but
   * silently attaches each field to a different button. AssetIndexBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected AssetIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl assetAddButton, NavigationButtonControl assetAssetFuelingButton,
      NavigationButtonControl assetAssignAssetButton,
      NavigationButtonControl assetLinkEquipmentButton,
      NavigationButtonControl assetListButton,
      NavigationButtonControl assetLocationScanButton,
      NavigationButtonControl assetLocationTransferButton,
      NavigationButtonControl assetMyAssetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetAddButton = assetAddButton;
    this.assetAssetFuelingButton = assetAssetFuelingButton;
    this.assetAssignAssetButton = assetAssignAssetButton;
    this.assetLinkEquipmentButton = assetLinkEquipmentButton;
    this.assetListButton = assetListButton;
    this.assetLocationScanButton = assetLocationScanButton;
    this.assetLocationTransferButton = assetLocationTransferButton;
    this.assetMyAssetButton = assetMyAssetButton;
  }

  @NonNull
  public static AssetIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object), so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for
    // R.layout.asset_index.
    return (AssetIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AssetIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AssetIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_index, null, false, component);
  }

  public static AssetIndexBinding bind(@NonNull View view) {
    // For a view already inflated from asset_index; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, unlike the argument order of inflateInternal.
    return (AssetIndexBinding) ViewDataBinding.bind(component, view, R.layout.asset_index);
  }
}
