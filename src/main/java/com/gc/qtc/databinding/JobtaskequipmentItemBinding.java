/*
 * Gives typed access to the views of the jobtaskequipment_item layout: two LinearLayouts and six
 * TextViews, held in final public fields. An instance comes from one of the inflate overloads,
 * which inflate R.layout.jobtaskequipment_item, or from bind, which wraps a view already inflated
 * from that layout. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Both paths end in ViewDataBinding, which maps the
 * layout id to a concrete subclass that finds the views and passes them to the constructor.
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

import com.gc.qtc.R;

public abstract class JobtaskequipmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView DeleteEquipmentHeader;

  @NonNull
  public final TextView EquipmentExpUtilizationHeader;

  @NonNull
  public final TextView EquipmentNameHeader;

  @NonNull
  public final TextView JobtaskEquipmentDeleteLabel;

  @NonNull
  public final TextView JobtaskEquipmentExpUtilizationLabel;

  @NonNull
  public final LinearLayout JobtaskEquipmentHeaderView;

  @NonNull
  public final TextView JobtaskEquipmentNameLabel;

  @NonNull
  public final LinearLayout inventoryCurrentLocationMainView;

  /**
   * Stores views the subclass has already found and cast. The parameter order, alphabetical by
   * field name, is what the subclass's super call must follow. _localFieldCount goes up to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected JobtaskequipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DeleteEquipmentHeader, TextView EquipmentExpUtilizationHeader,
      TextView EquipmentNameHeader, TextView JobtaskEquipmentDeleteLabel,
      TextView JobtaskEquipmentExpUtilizationLabel, LinearLayout JobtaskEquipmentHeaderView,
      TextView JobtaskEquipmentNameLabel, LinearLayout inventoryCurrentLocationMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeleteEquipmentHeader = DeleteEquipmentHeader;
    this.EquipmentExpUtilizationHeader = EquipmentExpUtilizationHeader;
    this.EquipmentNameHeader = EquipmentNameHeader;
    this.JobtaskEquipmentDeleteLabel = JobtaskEquipmentDeleteLabel;
    this.JobtaskEquipmentExpUtilizationLabel = JobtaskEquipmentExpUtilizationLabel;
    this.JobtaskEquipmentHeaderView = JobtaskEquipmentHeaderView;
    this.JobtaskEquipmentNameLabel = JobtaskEquipmentNameLabel;
    this.inventoryCurrentLocationMainView = inventoryCurrentLocationMainView;
  }

  @NonNull
  public static JobtaskequipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskequipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobtaskequipmentItemBinding>inflateInternal(inflater, R.layout.jobtaskequipment_item, null, false, component);
  }

  @NonNull
  public static JobtaskequipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets the root's layout parameters be built for that parent type.
    // With attachToRoot true, the root is also added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobtaskequipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskequipmentItemBinding>inflateInternal(inflater, R.layout.jobtaskequipment_item, root, attachToRoot, component);
  }

  public static JobtaskequipmentItemBinding bind(@NonNull View view) {
    // Expects a view inflated from jobtaskequipment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskequipmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type. A view from another
    // layout leads to a failure rather than a mismatched binding.
    return (JobtaskequipmentItemBinding)bind(component, view, R.layout.jobtaskequipment_item);
  }
}
