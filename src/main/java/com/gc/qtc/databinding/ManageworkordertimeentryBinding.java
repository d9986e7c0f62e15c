/*
 * Declares the abstract binding for the work order time-entry layout, which exposes its single
 * ManageTimeEntry view as a final field. Every static inflate and bind helper ends in
 * ViewDataBinding's inflation or binding for R.layout.manageworkordertimeentry. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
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

public abstract class ManageworkordertimeentryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass finds in the layout.
   */
  @NonNull
  public final ManageTimeEntry WorkOrderManageTimeEntryControl;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ManageworkordertimeentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManageTimeEntry WorkOrderManageTimeEntryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderManageTimeEntryControl = WorkOrderManageTimeEntryControl;
  }

  @NonNull
  public static ManageworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ManageworkordertimeentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ManageworkordertimeentryBinding>inflateInternal(inflater, R.layout.manageworkordertimeentry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ManageworkordertimeentryBinding>inflateInternal(inflater, R.layout.manageworkordertimeentry, null, false, component);
  }

  @Deprecated
  public static ManageworkordertimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.manageworkordertimeentry.
    return (ManageworkordertimeentryBinding)bind(component, view, R.layout.manageworkordertimeentry);
  }
}
