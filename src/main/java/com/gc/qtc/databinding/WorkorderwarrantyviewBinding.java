/*
 * Declares the views of a work-order warranty screen layout and offers static factories to inflate
 * R.layout.workorderwarrantyview or to bind an existing view of it. The views are a header
 * control, several text views, a divider and a RecyclerView for the warranty list. The protected
 * constructor only stores the views a subclass found. The factories route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkorderwarrantyviewBinding extends ViewDataBinding {
  @NonNull
  public final WorkOrderHeaderControl WarrantyWorkOrderDetailControl;

  /**
   * Only the RecyclerView itself is held here; it shows no items until an adapter and a layout
   * manager are set on it.
   */
  @NonNull
  public final RecyclerView WorkOrderWarrantiesListView;

  @NonNull
  public final TextView WorkOrderWarrantyDescription;

  @NonNull
  public final TextView WorkOrderWarrantyLabel;

  @NonNull
  public final TextView WorkOrderWarrantyListDescription;

  @NonNull
  public final TextView WorkOrderWarrantyStatusText;

  @NonNull
  public final View warrantyListDivider;

  @NonNull
  public final TextView workOrderWarrantyList;

  /**
   * Subclasses pass their found views by position, so this parameter order is the contract with
   * them; none of the views is null-checked.
   */
  protected WorkorderwarrantyviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkOrderHeaderControl WarrantyWorkOrderDetailControl,
      RecyclerView WorkOrderWarrantiesListView, TextView WorkOrderWarrantyDescription,
      TextView WorkOrderWarrantyLabel, TextView WorkOrderWarrantyListDescription,
      TextView WorkOrderWarrantyStatusText, View warrantyListDivider,
      TextView workOrderWarrantyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WarrantyWorkOrderDetailControl = WarrantyWorkOrderDetailControl;
    this.WorkOrderWarrantiesListView = WorkOrderWarrantiesListView;
    this.WorkOrderWarrantyDescription = WorkOrderWarrantyDescription;
    this.WorkOrderWarrantyLabel = WorkOrderWarrantyLabel;
    this.WorkOrderWarrantyListDescription = WorkOrderWarrantyListDescription;
    this.WorkOrderWarrantyStatusText = WorkOrderWarrantyStatusText;
    this.warrantyListDivider = warrantyListDivider;
    this.workOrderWarrantyList = workOrderWarrantyList;
  }

  @NonNull
  public static WorkorderwarrantyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderwarrantyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderwarrantyview, null, false, component);
  }

  @NonNull
  public static WorkorderwarrantyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderwarrantyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderwarrantyview, root, attachToRoot, component);
  }

  public static WorkorderwarrantyviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderwarrantyviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkorderwarrantyviewBinding)ViewDataBinding.bind(component, view, R.layout.workorderwarrantyview);
  }
}
