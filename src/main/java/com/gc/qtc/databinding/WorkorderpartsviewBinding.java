/*
 * Declares the typed handle for the workorderpartsview layout: twelve public view fields and
 * static factories that build it. The factories either inflate the layout or wrap an existing
 * view. The short overloads fill in DataBindingUtil's default component and forward to the longer
 * ones. Those end in ViewDataBinding's inflateInternal or bind with R.layout.workorderpartsview,
 * which picks the concrete subclass for that layout.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkorderpartsviewBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a reference taken from
   * it stays valid for the life of the binding.
   */
  @NonNull
  public final LinearLayout CopyWoPartLayout;

  @NonNull
  public final ButtonControl WorkOrderAddPartFromInventoryButton1;

  @NonNull
  public final ButtonControl WorkOrderAddPartFromInventoryButton2;

  @NonNull
  public final ButtonControl WorkOrderCopyPartRequiredButton;

  /**
   * Holds a WorkOrderHeaderControl, not a plain view, so callers can use that control's own
   * methods through this field.
   */
  @NonNull
  public final WorkOrderHeaderControl WorkOrderHeaderPartsControl;

  @NonNull
  public final TextView WorkOrderNoPartsTextView;

  @NonNull
  public final TextView WorkOrderPartsLabel;

  @NonNull
  public final RelativeLayout WorkOrderPartsLabelView;

  /**
   * A RecyclerView shows nothing until the caller attaches an adapter and a layout manager; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView WorkOrderPartsList;

  @NonNull
  public final ImageView workOrderAddPartButton;

  @NonNull
  public final LinearLayout workOrderAddPartContainer1;

  @NonNull
  public final LinearLayout workOrderAddPartContainer2;

  /**
   * Subclasses pass the views found in the inflated tree in this fixed parameter order. Swapping
   * two arguments of the same type, such as the three ButtonControl ones, would compile and
   * silently misassign the fields.
   */
  protected WorkorderpartsviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CopyWoPartLayout, ButtonControl WorkOrderAddPartFromInventoryButton1,
      ButtonControl WorkOrderAddPartFromInventoryButton2,
      ButtonControl WorkOrderCopyPartRequiredButton, WorkOrderHeaderControl WorkOrderHeaderPartsControl,
      TextView WorkOrderNoPartsTextView, TextView WorkOrderPartsLabel,
      RelativeLayout WorkOrderPartsLabelView, RecyclerView WorkOrderPartsList,
      ImageView workOrderAddPartButton, LinearLayout workOrderAddPartContainer1,
      LinearLayout workOrderAddPartContainer2) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.CopyWoPartLayout = CopyWoPartLayout;
    this.WorkOrderAddPartFromInventoryButton1 = WorkOrderAddPartFromInventoryButton1;
    this.WorkOrderAddPartFromInventoryButton2 = WorkOrderAddPartFromInventoryButton2;
    this.WorkOrderCopyPartRequiredButton = WorkOrderCopyPartRequiredButton;
    this.WorkOrderHeaderPartsControl = WorkOrderHeaderPartsControl;
    this.WorkOrderNoPartsTextView = WorkOrderNoPartsTextView;
    this.WorkOrderPartsLabel = WorkOrderPartsLabel;
    this.WorkOrderPartsLabelView = WorkOrderPartsLabelView;
    this.WorkOrderPartsList = WorkOrderPartsList;
    this.workOrderAddPartButton = workOrderAddPartButton;
    this.workOrderAddPartContainer1 = workOrderAddPartContainer1;
    this.workOrderAddPartContainer2 = workOrderAddPartContainer2;
  }

  @NonNull
  public static WorkorderpartsviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in inflateInternal with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkorderpartsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, root must be non-null for
    // the view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built, and the generic type only casts the
    // result back.
    return ViewDataBinding.<WorkorderpartsviewBinding>inflateInternal(inflater, R.layout.workorderpartsview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a parent are not applied and the
    // view stays detached.
    return ViewDataBinding.<WorkorderpartsviewBinding>inflateInternal(inflater, R.layout.workorderpartsview, null, false, component);
  }

  public static WorkorderpartsviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderpartsviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.workorderpartsview, or the cast to this type fails.
    return (WorkorderpartsviewBinding)bind(component, view, R.layout.workorderpartsview);
  }
}
