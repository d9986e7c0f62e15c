/*
 * Holds direct, final references to the twelve controls of the work order part layout, so callers
 * reach them without looking views up by id: one ButtonControl and eleven LabelValueControl
 * fields. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.viewworkorderpart, and the bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and a subclass hands the views in
 * through the protected constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ViewworkorderpartBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is final, so it points at the
   * same control for the life of the binding.
   */
  @NonNull
  public final ButtonControl workOrderPartCloseButton;

  @NonNull
  public final LabelValueControl workorderPartComments;

  @NonNull
  public final LabelValueControl workorderPartCore;

  @NonNull
  public final LabelValueControl workorderPartCost;

  @NonNull
  public final LabelValueControl workorderPartCostCode;

  @NonNull
  public final LabelValueControl workorderPartName;

  @NonNull
  public final LabelValueControl workorderPartNumber;

  @NonNull
  public final LabelValueControl workorderPartQuantity;

  @NonNull
  public final LabelValueControl workorderPartStockLocation;

  @NonNull
  public final LabelValueControl workorderPartTotalCost;

  @NonNull
  public final LabelValueControl workorderPartVendor;

  @NonNull
  public final LabelValueControl workorderPartWarranty;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. Each view parameter is stored in the
   * field of the same name, so a subclass must pass the views in this exact order.
   */
  protected ViewworkorderpartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl workOrderPartCloseButton, LabelValueControl workorderPartComments,
      LabelValueControl workorderPartCore, LabelValueControl workorderPartCost,
      LabelValueControl workorderPartCostCode, LabelValueControl workorderPartName,
      LabelValueControl workorderPartNumber, LabelValueControl workorderPartQuantity,
      LabelValueControl workorderPartStockLocation, LabelValueControl workorderPartTotalCost,
      LabelValueControl workorderPartVendor, LabelValueControl workorderPartWarranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workOrderPartCloseButton = workOrderPartCloseButton;
    this.workorderPartComments = workorderPartComments;
    this.workorderPartCore = workorderPartCore;
    this.workorderPartCost = workorderPartCost;
    this.workorderPartCostCode = workorderPartCostCode;
    this.workorderPartName = workorderPartName;
    this.workorderPartNumber = workorderPartNumber;
    this.workorderPartQuantity = workorderPartQuantity;
    this.workorderPartStockLocation = workorderPartStockLocation;
    this.workorderPartTotalCost = workorderPartTotalCost;
    this.workorderPartVendor = workorderPartVendor;
    this.workorderPartWarranty = workorderPartWarranty;
  }

  @NonNull
  public static ViewworkorderpartBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form has no parent, so the inflated layout is returned unattached, and the
    // default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding created for this layout id is of this type. Any other type
   * would throw ClassCastException here.
   */
  @Deprecated
  @NonNull
  public static ViewworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (ViewworkorderpartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkorderpart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewworkorderpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return (ViewworkorderpartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkorderpart, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.viewworkorderpart. The default component is
   * supplied.
   */
  public static ViewworkorderpartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from a different layout would yield a binding of another type, and the cast would fail.
   */
  @Deprecated
  public static ViewworkorderpartBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view of this layout
    return (ViewworkorderpartBinding) ViewDataBinding.bind(component, view, R.layout.viewworkorderpart);
  }
}
