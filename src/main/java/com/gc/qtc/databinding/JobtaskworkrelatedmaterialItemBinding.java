/*
 * Gives typed access to the five identified views of the work-related material item layout.
 * Bindings are built by inflating that layout or by attaching to a view already inflated from it.
 * Each factory ends in ViewDataBinding, which selects the generated implementation for
 * R.layout.jobtaskworkrelatedmaterial_item. Overloads without a component argument supply
 * DataBindingUtil's default component, and the protected constructor fills the fields below once.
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
 * Binding of R.layout.jobtaskworkrelatedmaterial_item: one field per view of that layout that has
 * an id. The fields are final and set once by the constructor.
 */
public abstract class JobtaskworkrelatedmaterialItemBinding extends ViewDataBinding {
  /**
   * Not the layout's root view; the implementation class keeps the root in a separate field.
   */
  @NonNull
  public final LinearLayout JobtaskWorkrelatedMaterialHeaderView;

  @NonNull
  public final TextView JobtaskWorkrelatedMaterialNameLabel;

  @NonNull
  public final TextView JobtaskWorkrelatedMaterialQuantityLabel;

  @NonNull
  public final TextView JobtaskWorkrelatedMaterialRequiredByLabel;

  @NonNull
  public final TextView JobtaskWorkrelatedMaterialUnitLabel;

  /**
   * The subclass passes its array slots in this parameter order. RequiredBy and Unit therefore
   * arrive as slots 5 and 4, the reverse of their slot numbers.
   */
  protected JobtaskworkrelatedmaterialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout JobtaskWorkrelatedMaterialHeaderView,
      TextView JobtaskWorkrelatedMaterialNameLabel,
      TextView JobtaskWorkrelatedMaterialQuantityLabel,
      TextView JobtaskWorkrelatedMaterialRequiredByLabel,
      TextView JobtaskWorkrelatedMaterialUnitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobtaskWorkrelatedMaterialHeaderView = JobtaskWorkrelatedMaterialHeaderView;
    this.JobtaskWorkrelatedMaterialNameLabel = JobtaskWorkrelatedMaterialNameLabel;
    this.JobtaskWorkrelatedMaterialQuantityLabel = JobtaskWorkrelatedMaterialQuantityLabel;
    this.JobtaskWorkrelatedMaterialRequiredByLabel = JobtaskWorkrelatedMaterialRequiredByLabel;
    this.JobtaskWorkrelatedMaterialUnitLabel = JobtaskWorkrelatedMaterialUnitLabel;
  }

  @NonNull
  public static JobtaskworkrelatedmaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Passing the parent with attachToRoot false gives the item
    // its layout parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static JobtaskworkrelatedmaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskworkrelatedmaterialItemBinding>inflateInternal(inflater, R.layout.jobtaskworkrelatedmaterial_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobtaskworkrelatedmaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobtaskworkrelatedmaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JobtaskworkrelatedmaterialItemBinding>inflateInternal(inflater, R.layout.jobtaskworkrelatedmaterial_item, null, false, component);
  }

  public static JobtaskworkrelatedmaterialItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from jobtaskworkrelatedmaterial_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskworkrelatedmaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (JobtaskworkrelatedmaterialItemBinding) bind(component, view, R.layout.jobtaskworkrelatedmaterial_item);
  }
}
