/*
 * Gives typed access to the ten views with ids in R.layout.jobtask_list_item: a CardView, eight
 * TextViews and a LinearLayout. inflate creates a new item tree, and bind wraps a tree that is
 * already inflated. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that accept an Object component.
 * JobtaskListItemBindingImpl maps the views and passes all ten to the constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.jobtask_list_item: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class JobtaskListItemBinding extends ViewDataBinding {
  /**
   * CardView comes from androidx.cardview.
   */
  @NonNull
  public final CardView jobTaskListCardView;

  @NonNull
  public final TextView jobTaskListDateRange;

  @NonNull
  public final TextView jobTaskListDescription;

  @NonNull
  public final TextView jobTaskListEquipmentList;

  /**
   * The field name follows the view id as it appears in the layout.
   */
  @NonNull
  public final TextView jobTaskListJPersonnelUserNames;

  @NonNull
  public final TextView jobTaskListJobsite;

  @NonNull
  public final TextView jobTaskListPhaseCode;

  @NonNull
  public final TextView jobTaskListTaskName;

  @NonNull
  public final TextView jobTaskListTimeRange;

  /**
   * A LinearLayout with its own id inside the item, separate from the binding's root view.
   */
  @NonNull
  public final LinearLayout jobTaskMainView;

  /**
   * Ten view parameters, in the same order as the fields. JobtaskListItemBindingImpl passes 0 for
   * _localFieldCount because no fields are observed.
   */
  protected JobtaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView jobTaskListCardView, TextView jobTaskListDateRange, TextView jobTaskListDescription,
      TextView jobTaskListEquipmentList, TextView jobTaskListJPersonnelUserNames,
      TextView jobTaskListJobsite, TextView jobTaskListPhaseCode, TextView jobTaskListTaskName,
      TextView jobTaskListTimeRange, LinearLayout jobTaskMainView) {
    // The fields are assigned only after the base constructor returns, so they are null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTaskListCardView = jobTaskListCardView;
    this.jobTaskListDateRange = jobTaskListDateRange;
    this.jobTaskListDescription = jobTaskListDescription;
    this.jobTaskListEquipmentList = jobTaskListEquipmentList;
    this.jobTaskListJPersonnelUserNames = jobTaskListJPersonnelUserNames;
    this.jobTaskListJobsite = jobTaskListJobsite;
    this.jobTaskListPhaseCode = jobTaskListPhaseCode;
    this.jobTaskListTaskName = jobTaskListTaskName;
    this.jobTaskListTimeRange = jobTaskListTimeRange;
    this.jobTaskMainView = jobTaskMainView;
  }

  /**
   * Inflates under an optional root. If attachToRoot is false, root only provides layout
   * parameters for the item's root view.
   */
  @NonNull
  public static JobtaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static JobtaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jobtask_list_item via DataBindingUtil using the given
    // component and returns the new binding typed as JobtaskListItemBinding.
    return ViewDataBinding.<JobtaskListItemBinding>inflateInternal(inflater, R.layout.jobtask_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates the item with no parent.
   */
  @NonNull
  public static JobtaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobtaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view is detached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<JobtaskListItemBinding>inflateInternal(inflater, R.layout.jobtask_list_item, null, false, component);
  }

  /**
   * Binds to an item tree that is already inflated; no views are created.
   */
  public static JobtaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.jobtask_list_item tree.
    return (JobtaskListItemBinding) bind(component, view, R.layout.jobtask_list_item);
  }
}
