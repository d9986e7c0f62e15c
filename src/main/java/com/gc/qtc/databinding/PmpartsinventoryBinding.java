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
 * Binding of R.layout.pmpartsinventory: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmpartsinventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView PartInventoryListStatus;

  @NonNull
  public final RecyclerView PartsInventoryListView;

  protected PmpartsinventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PartInventoryListStatus, RecyclerView PartsInventoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PartInventoryListStatus = PartInventoryListStatus;
    this.PartsInventoryListView = PartsInventoryListView;
  }

  @NonNull
  public static PmpartsinventoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmpartsinventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmpartsinventoryBinding>inflateInternal(inflater, R.layout.pmpartsinventory, root, attachToRoot, component);
  }

  @NonNull
  public static PmpartsinventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmpartsinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmpartsinventoryBinding>inflateInternal(inflater, R.layout.pmpartsinventory, null, false, component);
  }

  public static PmpartsinventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmpartsinventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmpartsinventoryBinding) bind(component, view, R.layout.pmpartsinventory);
  }
}
