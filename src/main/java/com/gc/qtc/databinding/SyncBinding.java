/*
 * Holds direct references to the views of the sync screen layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sync, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the protected constructor, after which the final fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;

/**
 * Binding of R.layout.sync: one field per view of that layout that has an id. The fields are final
 * and set once by the constructor.
 */
public abstract class SyncBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name and the constructor takes them in that same order, so a subclass
   * must pass views in this order rather than the order they appear in the layout.
   */
  @NonNull
  public final ExpandableControl expandMasterList;

  @NonNull
  public final LinearLayout masterListViewContainer;

  @NonNull
  public final LinearLayout mastersLayout;

  @NonNull
  public final LinearLayout syncMasterListLayout;

  @NonNull
  public final RecyclerView syncOfflineList;

  @NonNull
  public final LinearLayout syncOfflineListRelativeLayout;

  @NonNull
  public final TextView syncOfflineListStatus;

  @NonNull
  public final TextView syncPageDescription;

  @NonNull
  public final ButtonControl syncReadConfigButton;

  @NonNull
  public final ButtonControl syncResetButton;

  @NonNull
  public final ButtonControl syncShowLogButton;

  @NonNull
  public final ButtonControl syncSyncNowButton;

  @NonNull
  public final ButtonControl viewSyncFailedItemsButton;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields. Each
   * remaining argument is stored unchanged in the field of the same name.
   */
  protected SyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableControl expandMasterList, LinearLayout masterListViewContainer,
      LinearLayout mastersLayout, LinearLayout syncMasterListLayout, RecyclerView syncOfflineList,
      LinearLayout syncOfflineListRelativeLayout, TextView syncOfflineListStatus,
      TextView syncPageDescription, ButtonControl syncReadConfigButton,
      ButtonControl syncResetButton, ButtonControl syncShowLogButton,
      ButtonControl syncSyncNowButton, ButtonControl viewSyncFailedItemsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMasterList = expandMasterList;
    this.masterListViewContainer = masterListViewContainer;
    this.mastersLayout = mastersLayout;
    this.syncMasterListLayout = syncMasterListLayout;
    this.syncOfflineList = syncOfflineList;
    this.syncOfflineListRelativeLayout = syncOfflineListRelativeLayout;
    this.syncOfflineListStatus = syncOfflineListStatus;
    this.syncPageDescription = syncPageDescription;
    this.syncReadConfigButton = syncReadConfigButton;
    this.syncResetButton = syncResetButton;
    this.syncShowLogButton = syncShowLogButton;
    this.syncSyncNowButton = syncSyncNowButton;
    this.viewSyncFailedItemsButton = viewSyncFailedItemsButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view; when true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static SyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static SyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyncBinding>inflateInternal(inflater, R.layout.sync, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout's root gets no LayoutParams from a container; the
   * caller adds it to a parent later.
   */
  @NonNull
  public static SyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SyncBinding>inflateInternal(inflater, R.layout.sync, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.sync, using the default component.
   */
  public static SyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the generic result to
   * SyncBinding.
   */
  @Deprecated
  public static SyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncBinding) bind(component, view, R.layout.sync);
  }
}
