/*
 * Exposes the views of the equipmentmaintenancelog layout as public final fields: a header, a
 * description text, a no-records text, a list and a checkbox. It also provides static bind and
 * inflate helpers. Each helper resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.equipmentmaintenancelog and casts the result to this type. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentmaintenancelogBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader equipmentDetailMaintenanceLogPageDetailHeader;

  @NonNull
  public final TextView equipmentMaintenanceLogPageDescription;

  @NonNull
  public final TextView equipmentPMNoRecordsText;

  @NonNull
  public final RecyclerView equipmentPmList;

  @NonNull
  public final CheckboxControl equipmentViewCompletedPM;

  /**
   * Parameters follow field order, not slot order. EquipmentmaintenancelogBindingImpl passes slot
   * 2 for the description, 4 for the no-records text, 5 for the list and 3 for the checkbox.
   */
  protected EquipmentmaintenancelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      PageDetailHeader equipmentDetailMaintenanceLogPageDetailHeader,
      TextView equipmentMaintenanceLogPageDescription, TextView equipmentPMNoRecordsText,
      RecyclerView equipmentPmList, CheckboxControl equipmentViewCompletedPM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailMaintenanceLogPageDetailHeader = equipmentDetailMaintenanceLogPageDetailHeader;
    this.equipmentMaintenanceLogPageDescription = equipmentMaintenanceLogPageDescription;
    this.equipmentPMNoRecordsText = equipmentPMNoRecordsText;
    this.equipmentPmList = equipmentPmList;
    this.equipmentViewCompletedPM = equipmentViewCompletedPM;
  }

  /**
   * Binds a view tree already inflated from equipmentmaintenancelog, using the default component.
   */
  public static EquipmentmaintenancelogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree. It becomes the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static EquipmentmaintenancelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmaintenancelogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentmaintenancelogBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmaintenancelog);
  }

  /**
   * Every inflate overload that takes a parent funnels into this form. The cast holds because
   * R.layout.equipmentmaintenancelog is requested.
   */
  @Deprecated
  @NonNull
  public static EquipmentmaintenancelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentmaintenancelogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmaintenancelog, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmaintenancelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attaches nothing, so the caller must place the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static EquipmentmaintenancelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentmaintenancelogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmaintenancelog, null, false, component);
  }
}
