/*
 * Gives typed access to the eight views of the fieldtask_list layout, each in a public final
 * field. They include a RelativeLayout, an ExpandableControl, a CheckboxControl, a
 * StatusMultiselectControl, a GeofenceSingleSelect, a ButtonControl, a RecyclerView and a
 * TextView. Views come either from inflating R.layout.fieldtask_list or from binding an existing
 * tree, and both routes end in the ViewDataBinding library, whose binding object fills the fields
 * through the constructor. Overloads with no component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.StatusMultiselectControl;

/**
 * Holds view references only; dirty tracking lives in FieldtaskListBindingImpl.
 */
public abstract class FieldtaskListBinding extends ViewDataBinding {
  /**
   * Capitalised to match its view id, R.id.FieldTaskSearchFilterLayout, unlike the other fields.
   */
  @NonNull
  public final RelativeLayout FieldTaskSearchFilterLayout;

  @NonNull
  public final ButtonControl fieldTaskSearchBtn;

  @NonNull
  public final GeofenceSingleSelect fieldTaskSearchJobsiteId;

  @NonNull
  public final RecyclerView fieldTaskSearchList;

  @NonNull
  public final ExpandableControl fieldTaskSearchOptionsControl;

  @NonNull
  public final StatusMultiselectControl fieldTaskStatusMultiSelectAutoComplete;

  @NonNull
  public final TextView fieldtaskListNoResults;

  @NonNull
  public final CheckboxControl showFieldTasksAssignedToMe;

  /**
   * Views are taken in alphabetical field order, so the capitalised FieldTaskSearchFilterLayout
   * comes first; passing them in layout order would put the wrong view in each field.
   */
  protected FieldtaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout FieldTaskSearchFilterLayout, ButtonControl fieldTaskSearchBtn,
      GeofenceSingleSelect fieldTaskSearchJobsiteId, RecyclerView fieldTaskSearchList,
      ExpandableControl fieldTaskSearchOptionsControl,
      StatusMultiselectControl fieldTaskStatusMultiSelectAutoComplete, TextView fieldtaskListNoResults,
      CheckboxControl showFieldTasksAssignedToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FieldTaskSearchFilterLayout = FieldTaskSearchFilterLayout;
    this.fieldTaskSearchBtn = fieldTaskSearchBtn;
    this.fieldTaskSearchJobsiteId = fieldTaskSearchJobsiteId;
    this.fieldTaskSearchList = fieldTaskSearchList;
    this.fieldTaskSearchOptionsControl = fieldTaskSearchOptionsControl;
    this.fieldTaskStatusMultiSelectAutoComplete = fieldTaskStatusMultiSelectAutoComplete;
    this.fieldtaskListNoResults = fieldtaskListNoResults;
    this.showFieldTasksAssignedToMe = showFieldTasksAssignedToMe;
  }

  @NonNull
  public static FieldtaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to inflate(inflater, component), which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root so the inflated tree gets its layout params; attachToRoot decides
    // whether it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldtaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single exit for the inflate overloads: inflateInternal inflates R.layout.fieldtask_list and
    // returns its binding.
    return ViewDataBinding.<FieldtaskListBinding>inflateInternal(inflater, R.layout.fieldtask_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FieldtaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FieldtaskListBinding>inflateInternal(inflater, R.layout.fieldtask_list, null, false, component);
  }

  public static FieldtaskListBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The fieldtask_list layout id picks the binding the library builds, so view should be that
    // layout's root.
    return (FieldtaskListBinding)bind(component, view, R.layout.fieldtask_list);
  }
}
