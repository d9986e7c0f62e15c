/*
 * Exposes the views of the syncoffline_list_item layout as typed final fields, including two text
 * views, an image, two separator views and a nested RecyclerView, so a row can be filled without
 * findViewById. The static inflate and bind methods go through the androidx data binding library
 * for R.layout.syncoffline_list_item, which creates the matching subclass and passes the found
 * views to the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public abstract class SyncofflineListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView syncOfflineItemDetails;

  @NonNull
  public final LinearLayout syncOfflineListDividerView;

  @NonNull
  public final LinearLayout syncOfflineListMainView;

  @NonNull
  public final TextView syncOfflineModuleCountsLabel;

  @NonNull
  public final ImageView syncOfflineModuleCountsTick;

  @NonNull
  public final TextView syncOfflineModuleLabel;

  @NonNull
  public final View syncOfflineSeparator;

  @NonNull
  public final View syncOfflineSeparator1;

  /**
   * Arguments arrive in the subclass's fixed order; swapping two of the same type, such as the two
   * separators or two TextViews, would still compile but bind the wrong views.
   */
  protected SyncofflineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainView, RecyclerView syncOfflineItemDetails, LinearLayout syncOfflineListDividerView,
      LinearLayout syncOfflineListMainView, TextView syncOfflineModuleCountsLabel,
      ImageView syncOfflineModuleCountsTick, TextView syncOfflineModuleLabel, View syncOfflineSeparator,
      View syncOfflineSeparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.syncOfflineItemDetails = syncOfflineItemDetails;
    this.syncOfflineListDividerView = syncOfflineListDividerView;
    this.syncOfflineListMainView = syncOfflineListMainView;
    this.syncOfflineModuleCountsLabel = syncOfflineModuleCountsLabel;
    this.syncOfflineModuleCountsTick = syncOfflineModuleCountsTick;
    this.syncOfflineModuleLabel = syncOfflineModuleLabel;
    this.syncOfflineSeparator = syncOfflineSeparator;
    this.syncOfflineSeparator1 = syncOfflineSeparator1;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the view is not added to it,
   * which suits rows returned to an adapter.
   */
  @NonNull
  public static SyncofflineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncofflineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SyncofflineListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncoffline_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyncofflineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the inflated root gets no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static SyncofflineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SyncofflineListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncoffline_list_item, null, false, component);
  }

  public static SyncofflineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from syncoffline_list_item, since the result is cast to this
   * type.
   */
  @Deprecated
  public static SyncofflineListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncofflineListItemBinding) ViewDataBinding.bind(component, view, R.layout.syncoffline_list_item);
  }
}
