/*
 * Gives typed access to the fieldtask_part_list layout: a details control, an add-part row and
 * container, a label, a status text and a RecyclerView for parts. Instances are created by the
 * static inflate overloads or by bind on an existing root. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fieldtask_part_list to ViewDataBinding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.FieldTaskDetailsControl;

public abstract class FieldtaskPartListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldTaskAddPartContainer;

  @NonNull
  public final RelativeLayout fieldTaskAddPartLayout;

  @NonNull
  public final FieldTaskDetailsControl fieldTaskPartsFTDetails;

  @NonNull
  public final TextView fieldTaskPartsLabel;

  /**
   * The list of parts; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView fieldTaskPartsList;

  @NonNull
  public final TextView fieldTaskPartsStatus;

  /**
   * Stores the six views, already cast by the subclass, in final fields; _localFieldCount is
   * passed to ViewDataBinding.
   */
  protected FieldtaskPartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldTaskAddPartContainer, RelativeLayout fieldTaskAddPartLayout,
      FieldTaskDetailsControl fieldTaskPartsFTDetails, TextView fieldTaskPartsLabel,
      RecyclerView fieldTaskPartsList, TextView fieldTaskPartsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTaskAddPartContainer = fieldTaskAddPartContainer;
    this.fieldTaskAddPartLayout = fieldTaskAddPartLayout;
    this.fieldTaskPartsFTDetails = fieldTaskPartsFTDetails;
    this.fieldTaskPartsLabel = fieldTaskPartsLabel;
    this.fieldTaskPartsList = fieldTaskPartsList;
    this.fieldTaskPartsStatus = fieldTaskPartsStatus;
  }

  @NonNull
  public static FieldtaskPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_part_list, null, false, component);
  }

  @NonNull
  public static FieldtaskPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root before the
    // binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_part_list, root, attachToRoot, component);
  }

  public static FieldtaskPartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskPartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view should be the root of a fieldtask_part_list inflation.
    return (FieldtaskPartListBinding)bind(component, view, R.layout.fieldtask_part_list);
  }
}
