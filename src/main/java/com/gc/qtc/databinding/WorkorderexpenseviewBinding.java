/*
 * Exposes the nine views of the workorderexpenseview screen as public final fields set once in the
 * protected constructor. They are a header control, a label row, an add-expense container and
 * button, a no-expense text, a list container, a separator and a RecyclerView. The static methods
 * are the entry points. Overloads without a component look up DataBindingUtil's default component
 * and forward it. The component overloads give R.layout.workorderexpenseview to ViewDataBinding
 * and cast its result to this type. The root NestedScrollView is not a field here; the subclass
 * holds it.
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
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkorderexpenseviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView WokrOrderExpenseList;

  @NonNull
  public final TextView WorkOrderExpenseLabel;

  @NonNull
  public final LinearLayout WorkOrderExpenseViewContainer;

  @NonNull
  public final WorkOrderHeaderControl WorkOrderHeaderExpenseControl;

  @NonNull
  public final TextView WorkOrderNoExpenseTextView;

  @NonNull
  public final RelativeLayout WorkOrderNotesLabelView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView workOrderAddExpenseButton;

  @NonNull
  public final LinearLayout workOrderAddExpenseContainer;

  /**
   * Receives views already found by the subclass, ordered by field name rather than by their slot
   * in the inflated tree.
   */
  protected WorkorderexpenseviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView WokrOrderExpenseList, TextView WorkOrderExpenseLabel,
      LinearLayout WorkOrderExpenseViewContainer, WorkOrderHeaderControl WorkOrderHeaderExpenseControl,
      TextView WorkOrderNoExpenseTextView, RelativeLayout WorkOrderNotesLabelView, View separator,
      ImageView workOrderAddExpenseButton, LinearLayout workOrderAddExpenseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WokrOrderExpenseList = WokrOrderExpenseList;
    this.WorkOrderExpenseLabel = WorkOrderExpenseLabel;
    this.WorkOrderExpenseViewContainer = WorkOrderExpenseViewContainer;
    this.WorkOrderHeaderExpenseControl = WorkOrderHeaderExpenseControl;
    this.WorkOrderNoExpenseTextView = WorkOrderNoExpenseTextView;
    this.WorkOrderNotesLabelView = WorkOrderNotesLabelView;
    this.separator = separator;
    this.workOrderAddExpenseButton = workOrderAddExpenseButton;
    this.workOrderAddExpenseContainer = workOrderAddExpenseContainer;
  }

  /**
   * Keeps LayoutInflater's meaning of root and attachToRoot: with false, the caller adds the
   * returned root view.
   */
  @NonNull
  public static WorkorderexpenseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static WorkorderexpenseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderexpenseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if ViewDataBinding returns a binding of another type for this
    // layout id.
    return (WorkorderexpenseviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderexpenseview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderexpenseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderexpenseviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderexpenseview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, reusing its views instead of inflating new
   * ones.
   */
  public static WorkorderexpenseviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderexpenseviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkorderexpenseviewBinding)ViewDataBinding.bind(component, view, R.layout.workorderexpenseview);
  }
}
