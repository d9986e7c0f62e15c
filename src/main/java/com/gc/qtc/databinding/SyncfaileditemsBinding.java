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

/**
 * Binding of R.layout.syncfaileditems: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class SyncfaileditemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView syncFailedItemsList;

  @NonNull
  public final TextView syncFailedItemsStatus;

  protected SyncfaileditemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView syncFailedItemsList, TextView syncFailedItemsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncFailedItemsList = syncFailedItemsList;
    this.syncFailedItemsStatus = syncFailedItemsStatus;
  }

  @NonNull
  public static SyncfaileditemsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SyncfaileditemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyncfaileditemsBinding>inflateInternal(inflater, R.layout.syncfaileditems, root, attachToRoot, component);
  }

  @NonNull
  public static SyncfaileditemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncfaileditemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SyncfaileditemsBinding>inflateInternal(inflater, R.layout.syncfaileditems, null, false, component);
  }

  public static SyncfaileditemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncfaileditemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncfaileditemsBinding) bind(component, view, R.layout.syncfaileditems);
  }
}
