/*
 * Base binding for the required-parts layout. It holds five final view fields (a list view, a
 * header control and three text views) plus static inflate and bind methods for
 * R.layout.workorderpartsrequiredview. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the rest, which call ViewDataBinding to locate the views and
 * return the binding for this layout.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkorderpartsrequiredviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView SendGearflowQuote;

  @NonNull
  public final ListView WokrOrderPartsRequiredList;

  @NonNull
  public final WorkOrderHeaderControl WorkOrderHeaderPartsControl;

  @NonNull
  public final TextView WorkOrderNoPartsTextView;

  @NonNull
  public final TextView WorkOrderPartsLabel;

  /**
   * Stores the views that the subclass passes in as they are; each final field is set only here.
   */
  protected WorkorderpartsrequiredviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView SendGearflowQuote, ListView WokrOrderPartsRequiredList,
      WorkOrderHeaderControl WorkOrderHeaderPartsControl, TextView WorkOrderNoPartsTextView,
      TextView WorkOrderPartsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SendGearflowQuote = SendGearflowQuote;
    this.WokrOrderPartsRequiredList = WokrOrderPartsRequiredList;
    this.WorkOrderHeaderPartsControl = WorkOrderHeaderPartsControl;
    this.WorkOrderNoPartsTextView = WorkOrderNoPartsTextView;
    this.WorkOrderPartsLabel = WorkOrderPartsLabel;
  }

  @NonNull
  public static WorkorderpartsrequiredviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsrequiredviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderpartsrequiredview, null, false, component);
  }

  @NonNull
  public static WorkorderpartsrequiredviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsrequiredviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderpartsrequiredview, root, attachToRoot, component);
  }

  public static WorkorderpartsrequiredviewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderpartsrequiredviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding for the view, and the result is cast to this
    // type.
    return (WorkorderpartsrequiredviewBinding)ViewDataBinding.bind(component, view, R.layout.workorderpartsrequiredview);
  }
}
