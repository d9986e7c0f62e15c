package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ManageTimeEntry;

/**
 * Binding of R.layout.updatetimeentry: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class UpdatetimeentryBinding extends ViewDataBinding {
  @NonNull
  public final ManageTimeEntry UpdateTimeEntryControl;

  protected UpdatetimeentryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManageTimeEntry UpdateTimeEntryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UpdateTimeEntryControl = UpdateTimeEntryControl;
  }

  @NonNull
  public static UpdatetimeentryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UpdatetimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatetimeentryBinding>inflateInternal(inflater, R.layout.updatetimeentry, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatetimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatetimeentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatetimeentryBinding>inflateInternal(inflater, R.layout.updatetimeentry, null, false, component);
  }

  public static UpdatetimeentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatetimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatetimeentryBinding) bind(component, view, R.layout.updatetimeentry);
  }
}
