/*
 * Declares the typed views of one asset photo list row from R.layout.assetphotos_listitem: three
 * ImageViews, two TextViews and an inner LinearLayout. Each static bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with that layout id and casts the result to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class AssetphotosListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assetPhotoItemCheckUnCheckIcon;

  @NonNull
  public final TextView assetPhotoItemCreatedBy;

  @NonNull
  public final TextView assetPhotoItemDate;

  @NonNull
  public final ImageView assetPhotoItemDeleteIcon;

  @NonNull
  public final ImageView assetPhotoItemImage;

  @NonNull
  public final LinearLayout defaultLayout;

  public static AssetphotosListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list's parent with attachToRoot false lets the row take layout params from that
   * parent without being added to it, which is what a recycling list expects.
   */
  @NonNull
  public static AssetphotosListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetphotosListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetphotosListitemBinding)bind(component, view, R.layout.assetphotos_listitem);
  }

  @Deprecated
  @NonNull
  public static AssetphotosListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetphotosListitemBinding)inflateInternal(inflater, R.layout.assetphotos_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static AssetphotosListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's root layout attributes have no parent to resolve
   * against.
   */
  @Deprecated
  @NonNull
  public static AssetphotosListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetphotosListitemBinding)inflateInternal(inflater, R.layout.assetphotos_listitem, null, false, component);
  }

  /**
   * The parameter order decides which view feeds which field. The subclass passes views already
   * cast from its mapped array, so a swap here would put the wrong view in a field.
   */
  protected AssetphotosListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assetPhotoItemCheckUnCheckIcon, TextView assetPhotoItemCreatedBy,
      TextView assetPhotoItemDate, ImageView assetPhotoItemDeleteIcon,
      ImageView assetPhotoItemImage, LinearLayout defaultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetPhotoItemCheckUnCheckIcon = assetPhotoItemCheckUnCheckIcon;
    this.assetPhotoItemCreatedBy = assetPhotoItemCreatedBy;
    this.assetPhotoItemDate = assetPhotoItemDate;
    this.assetPhotoItemDeleteIcon = assetPhotoItemDeleteIcon;
    this.assetPhotoItemImage = assetPhotoItemImage;
    this.defaultLayout = defaultLayout;
  }
}
