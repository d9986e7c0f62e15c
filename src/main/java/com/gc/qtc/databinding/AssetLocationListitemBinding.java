/*
 * Gives typed, final references to the thirteen views of R.layout.asset_location_listitem, and
 * static methods that inflate or bind that layout. The views are header, source, time and
 * description texts with their border views, a locate icon and a photo grid. Overloads without a
 * component read DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding and cast the result to this type. The protected
 * constructor is the only place the fields are assigned.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Abstract: a subclass locates the views and passes them to the constructor in the order its
 * parameters are declared.
 */
public abstract class AssetLocationListitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetDetailLocationScanListDescription;

  @NonNull
  public final View assetDetailLocationScanListDescriptionBorder;

  @NonNull
  public final RelativeLayout assetDetailLocationScanListHeaderContainer;

  @NonNull
  public final TextView assetDetailLocationScanListHeaderName;

  @NonNull
  public final TextView assetDetailLocationScanListSource;

  @NonNull
  public final View assetDetailLocationScanListSourceBorder;

  @NonNull
  public final TextView assetDetailLocationScanListTime;

  @NonNull
  public final View assetDetailLocationScanListTimeBorder;

  /**
   * The shown subclass fills this from slot 0 of its bindings array, the slot that holds the
   * layout's root. Unlike the other fields, it therefore refers to the root itself.
   */
  @NonNull
  public final RelativeLayout assetDetailsListViewMainView;

  @NonNull
  public final ImageView assetLocationScanLocateIcon;

  @NonNull
  public final ImageView gridImageView;

  @NonNull
  public final LinearLayout photoGridViewContainer;

  @NonNull
  public final LinearLayout photoGridViewMainLayout;

  /**
   * Parameters follow the alphabetical order of the field names. Four TextView, three View and two
   * each of RelativeLayout, ImageView and LinearLayout share types, so passing two of them in
   * swapped positions would still compile but wire the wrong views.
   */
  protected AssetLocationListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetDetailLocationScanListDescription,
      View assetDetailLocationScanListDescriptionBorder,
      RelativeLayout assetDetailLocationScanListHeaderContainer,
      TextView assetDetailLocationScanListHeaderName,
      TextView assetDetailLocationScanListSource,
      View assetDetailLocationScanListSourceBorder,
      TextView assetDetailLocationScanListTime, View assetDetailLocationScanListTimeBorder,
      RelativeLayout assetDetailsListViewMainView, ImageView assetLocationScanLocateIcon,
      ImageView gridImageView, LinearLayout photoGridViewContainer,
      LinearLayout photoGridViewMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDetailLocationScanListDescription = assetDetailLocationScanListDescription;
    this.assetDetailLocationScanListDescriptionBorder = assetDetailLocationScanListDescriptionBorder;
    this.assetDetailLocationScanListHeaderContainer = assetDetailLocationScanListHeaderContainer;
    this.assetDetailLocationScanListHeaderName = assetDetailLocationScanListHeaderName;
    this.assetDetailLocationScanListSource = assetDetailLocationScanListSource;
    this.assetDetailLocationScanListSourceBorder = assetDetailLocationScanListSourceBorder;
    this.assetDetailLocationScanListTime = assetDetailLocationScanListTime;
    this.assetDetailLocationScanListTimeBorder = assetDetailLocationScanListTimeBorder;
    this.assetDetailsListViewMainView = assetDetailsListViewMainView;
    this.assetLocationScanLocateIcon = assetLocationScanLocateIcon;
    this.gridImageView = gridImageView;
    this.photoGridViewContainer = photoGridViewContainer;
    this.photoGridViewMainLayout = photoGridViewMainLayout;
  }

  /**
   * Binds an existing view; the later cast assumes the view was inflated from
   * R.layout.asset_location_listitem.
   */
  public static AssetLocationListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the hierarchy to root; root may be null only when attachToRoot
   * is false.
   */
  @NonNull
  public static AssetLocationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and false attachToRoot, so the result is detached and the caller
   * must add getRoot() to a parent.
   */
  @NonNull
  public static AssetLocationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed to the base class as is.
   */
  @Deprecated
  public static AssetLocationListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetLocationListitemBinding)bind(component, view, R.layout.asset_location_listitem);
  }

  /**
   * Shared path for the inflate overloads that take root and attachToRoot; the cast requires the
   * layout's binding to be this type.
   */
  @Deprecated
  @NonNull
  public static AssetLocationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetLocationListitemBinding)inflateInternal(inflater, R.layout.asset_location_listitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssetLocationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetLocationListitemBinding)inflateInternal(inflater, R.layout.asset_location_listitem, null, false, component);
  }
}
