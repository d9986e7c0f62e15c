/*
 * Exposes the ten id-bearing views of jobtaskconsumablematerial_item as typed fields and creates
 * bindings for that layout. Inflating with a parent, inflating without one, and binding an
 * existing view each go through an overload that names the component. That overload calls
 * ViewDataBinding with R.layout.jobtaskconsumablematerial_item and casts the result to this type.
 * The constructor is the only place that sets the final fields.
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

/**
 * The layout's root LinearLayout has no field here; the subclass keeps it privately.
 */
public abstract class JobtaskconsumablematerialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ConsumableMaterialNameHeader;

  @NonNull
  public final TextView ConsumableMaterialQuantityHeader;

  @NonNull
  public final TextView ConsumableMaterialRequiredByHeader;

  @NonNull
  public final TextView ConsumableMaterialUnitHeader;

  /**
   * Header row container; the subclass takes it from slot 1, ahead of the four header TextViews in
   * slots 2 to 5.
   */
  @NonNull
  public final LinearLayout JobtaskConsumableMaterialHeaderView;

  /**
   * Main row container from slot 6, followed by the four value labels in slots 7 to 10.
   */
  @NonNull
  public final LinearLayout JobtaskConsumableMaterialMainView;

  @NonNull
  public final TextView JobtaskConsumableMaterialNameLabel;

  @NonNull
  public final TextView JobtaskConsumableMaterialQuantityLabel;

  @NonNull
  public final TextView JobtaskConsumableMaterialRequiredByLabel;

  @NonNull
  public final TextView JobtaskConsumableMaterialUnitLabel;

  /**
   * There are eight TextView parameters, and the subclass maps slots to this name order. For
   * example, ConsumableMaterialRequiredByHeader comes from slot 5 but is the third TextView.
   * Reordering these parameters would compile and quietly assign the wrong views.
   */
  protected JobtaskconsumablematerialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ConsumableMaterialNameHeader,
      TextView ConsumableMaterialQuantityHeader, TextView ConsumableMaterialRequiredByHeader,
      TextView ConsumableMaterialUnitHeader, LinearLayout JobtaskConsumableMaterialHeaderView,
      LinearLayout JobtaskConsumableMaterialMainView, TextView JobtaskConsumableMaterialNameLabel,
      TextView JobtaskConsumableMaterialQuantityLabel,
      TextView JobtaskConsumableMaterialRequiredByLabel,
      TextView JobtaskConsumableMaterialUnitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsumableMaterialNameHeader = ConsumableMaterialNameHeader;
    this.ConsumableMaterialQuantityHeader = ConsumableMaterialQuantityHeader;
    this.ConsumableMaterialRequiredByHeader = ConsumableMaterialRequiredByHeader;
    this.ConsumableMaterialUnitHeader = ConsumableMaterialUnitHeader;
    this.JobtaskConsumableMaterialHeaderView = JobtaskConsumableMaterialHeaderView;
    this.JobtaskConsumableMaterialMainView = JobtaskConsumableMaterialMainView;
    this.JobtaskConsumableMaterialNameLabel = JobtaskConsumableMaterialNameLabel;
    this.JobtaskConsumableMaterialQuantityLabel = JobtaskConsumableMaterialQuantityLabel;
    this.JobtaskConsumableMaterialRequiredByLabel = JobtaskConsumableMaterialRequiredByLabel;
    this.JobtaskConsumableMaterialUnitLabel = JobtaskConsumableMaterialUnitLabel;
  }

  /**
   * Delegates with the default component; attachToRoot false keeps the view out of the parent
   * while still using the parent's layout params.
   */
  @NonNull
  public static JobtaskconsumablematerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs the layout id to map to this binding type, or it throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static JobtaskconsumablematerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobtaskconsumablematerialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskconsumablematerial_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobtaskconsumablematerialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static JobtaskconsumablematerialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JobtaskconsumablematerialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskconsumablematerial_item, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static JobtaskconsumablematerialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskconsumablematerialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to another layout's binding.
    return (JobtaskconsumablematerialItemBinding)ViewDataBinding.bind(component, view, R.layout.jobtaskconsumablematerial_item);
  }
}
