/*
 * Holds references to the seven views of one workorderexpenselist_item row as public final fields
 * set once by the protected constructor: date, vendor and amount texts, three action icons, and
 * the inner row layout. The static inflate and bind methods are the entry points. Overloads
 * without a component supply DataBindingUtil's default one. The component overloads give
 * R.layout.workorderexpenselist_item to ViewDataBinding and cast what it returns. The root
 * RelativeLayout is not exposed here; the subclass keeps it.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class WorkorderexpenselistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView WorkOderExpenseAmount;

  @NonNull
  public final ImageView WorkOderExpenseDeleteIcon;

  @NonNull
  public final ImageView WorkOderExpenseEditIcon;

  @NonNull
  public final TextView WorkOderExpenseVendor;

  @NonNull
  public final ImageView WorkOderExpenseViewDocumentIcon;

  @NonNull
  public final TextView WorkOrderExpenseDate;

  @NonNull
  public final LinearLayout expenserowLayout;

  /**
   * Takes the seven views in field-name order, which differs from the slot order the subclass uses
   * when it finds them.
   */
  protected WorkorderexpenselistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView WorkOderExpenseAmount, ImageView WorkOderExpenseDeleteIcon,
      ImageView WorkOderExpenseEditIcon, TextView WorkOderExpenseVendor,
      ImageView WorkOderExpenseViewDocumentIcon, TextView WorkOrderExpenseDate,
      LinearLayout expenserowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOderExpenseAmount = WorkOderExpenseAmount;
    this.WorkOderExpenseDeleteIcon = WorkOderExpenseDeleteIcon;
    this.WorkOderExpenseEditIcon = WorkOderExpenseEditIcon;
    this.WorkOderExpenseVendor = WorkOderExpenseVendor;
    this.WorkOderExpenseViewDocumentIcon = WorkOderExpenseViewDocumentIcon;
    this.WorkOrderExpenseDate = WorkOrderExpenseDate;
    this.expenserowLayout = expenserowLayout;
  }

  /**
   * Inflates into root only when attachToRoot is true; otherwise root just supplies layout params.
   */
  @NonNull
  public static WorkorderexpenselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the row gets its layout params only when a container adds it.
   */
  @NonNull
  public static WorkorderexpenselistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderexpenselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if ViewDataBinding returns a binding of another type
    // for this layout id.
    return (WorkorderexpenselistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderexpenselist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderexpenselistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderexpenselistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderexpenselist_item, null, false, component);
  }

  public static WorkorderexpenselistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderexpenselistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this row layout rather than inflating a new one.
    return (WorkorderexpenselistItemBinding)ViewDataBinding.bind(component, view, R.layout.workorderexpenselist_item);
  }
}
