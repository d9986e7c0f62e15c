/*
 * Declares the typed views of the asset list layout, R.layout.assetslist: a page detail header, a
 * description TextView, a status TextView and the RecyclerView that holds the rows. The static
 * bind and inflate overloads all funnel into ViewDataBinding's bind or inflateInternal with that
 * layout id and cast the result to this type. Those taking no component use
 * DataBindingUtil.getDefaultComponent. The protected constructor receives views a subclass has
 * already looked up and keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class AssetslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView equipmentAssetList;

  @NonNull
  public final TextView equipmentAssetListStatus;

  @NonNull
  public final TextView equipmentDetailAssetDescription;

  @NonNull
  public final PageDetailHeader equipmentDetailAssetPageDetailHeader;

  public static AssetslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static AssetslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetslistBinding)bind(component, view, R.layout.assetslist);
  }

  @Deprecated
  @NonNull
  public static AssetslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetslistBinding)inflateInternal(inflater, R.layout.assetslist, root, attachToRoot, component);
  }

  @NonNull
  public static AssetslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetslistBinding)inflateInternal(inflater, R.layout.assetslist, null, false, component);
  }

  /**
   * The views arrive already cast, so this constructor only stores them. The 0-or-more local field
   * count goes straight to the base class.
   */
  protected AssetslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView equipmentAssetList, TextView equipmentAssetListStatus,
      TextView equipmentDetailAssetDescription,
      PageDetailHeader equipmentDetailAssetPageDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAssetList = equipmentAssetList;
    this.equipmentAssetListStatus = equipmentAssetListStatus;
    this.equipmentDetailAssetDescription = equipmentDetailAssetDescription;
    this.equipmentDetailAssetPageDetailHeader = equipmentDetailAssetPageDetailHeader;
  }
}
