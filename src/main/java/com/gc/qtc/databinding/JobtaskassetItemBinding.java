/*
 * Holds typed references to the eight id-bearing views of the jobtaskasset_item layout and creates
 * bindings for it. The inflate and bind overloads each pass through a variant that takes an
 * explicit component. That variant calls ViewDataBinding with R.layout.jobtaskasset_item and casts
 * the result to this type. The subclass constructor sets the fields once, and they are final
 * afterwards.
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

/**
 * Only views with an id appear here; the subclass keeps the layout's root LinearLayout privately
 * as mboundView0.
 */
public abstract class JobtaskassetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView AssetExpUtilizationHeader;

  @NonNull
  public final TextView AssetNameHeader;

  @NonNull
  public final TextView DeleteAssetHeader;

  @NonNull
  public final TextView JobtaskAssetDeleteLabel;

  @NonNull
  public final TextView JobtaskAssetExpUtilizationLabel;

  @NonNull
  public final LinearLayout JobtaskAssetHeaderView;

  @NonNull
  public final TextView JobtaskAssetNameLabel;

  @NonNull
  public final LinearLayout inventoryCurrentLocationMainView;

  /**
   * The parameters run in name order, which differs from slot order; the subclass, for instance,
   * passes slot 4 first as AssetExpUtilizationHeader. Six of the arguments are TextViews, so a
   * swapped pair would compile yet put text in the wrong view.
   */
  protected JobtaskassetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AssetExpUtilizationHeader, TextView AssetNameHeader, TextView DeleteAssetHeader,
      TextView JobtaskAssetDeleteLabel, TextView JobtaskAssetExpUtilizationLabel,
      LinearLayout JobtaskAssetHeaderView, TextView JobtaskAssetNameLabel,
      LinearLayout inventoryCurrentLocationMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AssetExpUtilizationHeader = AssetExpUtilizationHeader;
    this.AssetNameHeader = AssetNameHeader;
    this.DeleteAssetHeader = DeleteAssetHeader;
    this.JobtaskAssetDeleteLabel = JobtaskAssetDeleteLabel;
    this.JobtaskAssetExpUtilizationLabel = JobtaskAssetExpUtilizationLabel;
    this.JobtaskAssetHeaderView = JobtaskAssetHeaderView;
    this.JobtaskAssetNameLabel = JobtaskAssetNameLabel;
    this.inventoryCurrentLocationMainView = inventoryCurrentLocationMainView;
  }

  /**
   * With a parent root and attachToRoot false, the parent's layout params apply but the view is
   * not added to the parent; pass true to add it at once.
   */
  @NonNull
  public static JobtaskassetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the other inflate overloads reach this one through
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static JobtaskassetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobtaskassetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskasset_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobtaskassetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false, component): no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static JobtaskassetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JobtaskassetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskasset_item, null, false, component);
  }

  /**
   * Use this when the row view already exists, for example after a plain LayoutInflater call.
   */
  public static JobtaskassetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskassetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from jobtaskasset_item.
    return (JobtaskassetItemBinding)ViewDataBinding.bind(component, view, R.layout.jobtaskasset_item);
  }
}
