/*
 * Base binding for the work-order notes layout. It exposes seven of the layout's views as final
 * fields and offers static ways to get an instance, either by inflating
 * R.layout.workordernotesdocuments or by binding a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one, which hand the work to ViewDataBinding.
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

public abstract class WorkordernotesdocumentsBinding extends ViewDataBinding {
  @NonNull
  public final WorkOrderHeaderControl WorkOrderHeaderNotesControl;

  @NonNull
  public final TextView WorkOrderNoNotesTextView;

  @NonNull
  public final TextView WorkOrderNotesLabel;

  @NonNull
  public final RelativeLayout WorkOrderNotesLabelView;

  @NonNull
  public final RecyclerView WorkOrderNotesList;

  @NonNull
  public final ImageView workOrderAddNotesButton;

  @NonNull
  public final LinearLayout workOrderAddNotesContainer;

  /**
   * The subclass passes in the views it has already located in the inflated layout; this
   * constructor only stores them, and each final field is set once here.
   */
  protected WorkordernotesdocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkOrderHeaderControl WorkOrderHeaderNotesControl, TextView WorkOrderNoNotesTextView,
      TextView WorkOrderNotesLabel, RelativeLayout WorkOrderNotesLabelView,
      RecyclerView WorkOrderNotesList, ImageView workOrderAddNotesButton,
      LinearLayout workOrderAddNotesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderHeaderNotesControl = WorkOrderHeaderNotesControl;
    this.WorkOrderNoNotesTextView = WorkOrderNoNotesTextView;
    this.WorkOrderNotesLabel = WorkOrderNotesLabel;
    this.WorkOrderNotesLabelView = WorkOrderNotesLabelView;
    this.WorkOrderNotesList = WorkOrderNotesList;
    this.workOrderAddNotesButton = workOrderAddNotesButton;
    this.workOrderAddNotesContainer = workOrderAddNotesContainer;
  }

  @NonNull
  public static WorkordernotesdocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, since the component overload
    // passes exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkordernotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached and the caller must add the root
    // wherever it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.workordernotesdocuments, null, false, component);
  }

  @NonNull
  public static WorkordernotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkordernotesdocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workordernotesdocuments, root, attachToRoot, component);
  }

  public static WorkordernotesdocumentsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkordernotesdocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets ViewDataBinding choose the binding that matches the view, which
    // this method then casts to this type.
    return (WorkordernotesdocumentsBinding)ViewDataBinding.bind(component, view, R.layout.workordernotesdocuments);
  }
}
