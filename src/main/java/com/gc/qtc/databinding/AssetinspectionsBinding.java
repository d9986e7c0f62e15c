/*
 * Declares typed references to the assetinspections layout's list view, text view and page header,
 * plus static factories that inflate that layout or attach to an existing root. Overloads called
 * without a component fall back to DataBindingUtil's default component and end in inflateInternal
 * or bind with R.layout.assetinspections, which produce the concrete binding that fills these
 * fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class AssetinspectionsBinding extends ViewDataBinding {
  @NonNull
  public final ListView assetDetailInspectionList;

  @NonNull
  public final TextView assetDetailInspectionNoResultMessageTextView;

  @NonNull
  public final PageDetailHeader assetDetailInspectionPageHeader;

  /**
   * Stores the three views as given; a subclass must pass them in this parameter order.
   */
  protected AssetinspectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView assetDetailInspectionList, TextView assetDetailInspectionNoResultMessageTextView,
      PageDetailHeader assetDetailInspectionPageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDetailInspectionList = assetDetailInspectionList;
    this.assetDetailInspectionNoResultMessageTextView = assetDetailInspectionNoResultMessageTextView;
    this.assetDetailInspectionPageHeader = assetDetailInspectionPageHeader;
  }

  @NonNull
  public static AssetinspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssetinspectionsBinding>inflateInternal(inflater, R.layout.assetinspections, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssetinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AssetinspectionsBinding>inflateInternal(inflater, R.layout.assetinspections, null, false, component);
  }

  public static AssetinspectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetinspectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (AssetinspectionsBinding)bind(component, view, R.layout.assetinspections);
  }
}
