/*
 * Exposes the views of the equipmentvendorpm layout as typed fields and offers static inflate and
 * bind entry points for that layout. Every entry point passes through ViewDataBinding with
 * R.layout.equipmentvendorpm, which returns the binding for the resulting view tree. The overloads
 * without a component fill in DataBindingUtil's default component. The constructor receives the
 * views from a concrete subclass and stores them once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentvendorpmBinding extends ViewDataBinding {
  /**
   * These fields are final and NonNull: each one holds a single view from the layout and is fixed
   * when the binding is built.
   */
  @NonNull
  public final ListView equipmentVendorPMList;

  @NonNull
  public final LinearLayout equipmentVendorPMListContainer;

  @NonNull
  public final TextView equipmentVendorPMNoRecordsMessage;

  @NonNull
  public final TextView equipmentVendorPMPageDescription;

  @NonNull
  public final PageDetailHeader equipmentVendorPMPageDetailHeader;

  /**
   * The parameters are ordered alphabetically by field name. The no-records message and the page
   * description are adjacent TextViews, so swapping them compiles and wires each field to the
   * other view.
   */
  protected EquipmentvendorpmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView equipmentVendorPMList, LinearLayout equipmentVendorPMListContainer,
      TextView equipmentVendorPMNoRecordsMessage, TextView equipmentVendorPMPageDescription,
      PageDetailHeader equipmentVendorPMPageDetailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentVendorPMList = equipmentVendorPMList;
    this.equipmentVendorPMListContainer = equipmentVendorPMListContainer;
    this.equipmentVendorPMNoRecordsMessage = equipmentVendorPMNoRecordsMessage;
    this.equipmentVendorPMPageDescription = equipmentVendorPMPageDescription;
    this.equipmentVendorPMPageDetailHeader = equipmentVendorPMPageDetailHeader;
  }

  @NonNull
  public static EquipmentvendorpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the registered default component, which stays null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentvendorpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates under the given parent. The parent supplies layout params, and the root is
    // only added to it when attachToRoot is true.
    return (EquipmentvendorpmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentvendorpm, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentvendorpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentvendorpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller decides where it goes in the
    // hierarchy.
    return (EquipmentvendorpmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentvendorpm, null, false, component);
  }

  public static EquipmentvendorpmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentvendorpmBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view instead of inflating one. The view must come from this layout so
    // the cast to EquipmentvendorpmBinding holds.
    return (EquipmentvendorpmBinding)ViewDataBinding.bind(component, view, R.layout.equipmentvendorpm);
  }
}
