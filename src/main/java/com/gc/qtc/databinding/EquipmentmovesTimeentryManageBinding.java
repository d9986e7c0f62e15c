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
 * Binding for the equipmentmoves_timeentry_manage layout, whose only view with an id is the
 * ManageTimeEntry control. The field name starts with a capital letter, matching the id used in
 * the layout.
 */
public abstract class EquipmentmovesTimeentryManageBinding extends ViewDataBinding {
  @NonNull
  public final ManageTimeEntry EquipmentMoveManageTimeEntryControl;

  /**
   * The single control is passed in after the local field count. Callers pass 0 here, so nothing
   * is observed.
   */
  protected EquipmentmovesTimeentryManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManageTimeEntry EquipmentMoveManageTimeEntryControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EquipmentMoveManageTimeEntryControl = EquipmentMoveManageTimeEntryControl;
  }

  @NonNull
  public static EquipmentmovesTimeentryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_manage, null, false, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller has to attach it.
    return ViewDataBinding.<EquipmentmovesTimeentryManageBinding>inflateInternal(inflater, R.layout.equipmentmoves_timeentry_manage, null, false, component);
  }

  @NonNull
  public static EquipmentmovesTimeentryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_manage, root, attachToRoot, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentmovesTimeentryManageBinding>inflateInternal(inflater, R.layout.equipmentmoves_timeentry_manage, root, attachToRoot, component);
  }

  public static EquipmentmovesTimeentryManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   *
   */
  @Deprecated
  public static EquipmentmovesTimeentryManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from equipmentmoves_timeentry_manage.
    return (EquipmentmovesTimeentryManageBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmoves_timeentry_manage);
  }
}
