/*
 * Gives typed access to the eight views of one equipmentpmcompleted_rowitem row, all of them
 * LabelValueControl. Instances come from inflating R.layout.equipmentpmcompleted_rowitem through
 * ViewDataBinding.inflateInternal, or from wrapping an existing view of that layout through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). EquipmentpmcompletedRowitemBindingImpl locates the views
 * and calls the protected constructor.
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
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.equipmentpmcompleted_rowitem: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class EquipmentpmcompletedRowitemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl equipmentPMCompletedAt;

  @NonNull
  public final LabelValueControl equipmentPMInterval;

  @NonNull
  public final LabelValueControl equipmentPMIntervalTitle;

  @NonNull
  public final LabelValueControl equipmentPMNotes;

  @NonNull
  public final LabelValueControl equipmentPMPerformedBy;

  @NonNull
  public final LabelValueControl equipmentPMPerformedOn;

  @NonNull
  public final LabelValueControl equipmentPMScheduledOn;

  @NonNull
  public final LabelValueControl equipmentPMToBeCompleted;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable fields to track, and EquipmentpmcompletedRowitemBindingImpl
   * passes 0.
   */
  protected EquipmentpmcompletedRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl equipmentPMCompletedAt,
      LabelValueControl equipmentPMInterval, LabelValueControl equipmentPMIntervalTitle,
      LabelValueControl equipmentPMNotes, LabelValueControl equipmentPMPerformedBy,
      LabelValueControl equipmentPMPerformedOn, LabelValueControl equipmentPMScheduledOn,
      LabelValueControl equipmentPMToBeCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentPMCompletedAt = equipmentPMCompletedAt;
    this.equipmentPMInterval = equipmentPMInterval;
    this.equipmentPMIntervalTitle = equipmentPMIntervalTitle;
    this.equipmentPMNotes = equipmentPMNotes;
    this.equipmentPMPerformedBy = equipmentPMPerformedBy;
    this.equipmentPMPerformedOn = equipmentPMPerformedOn;
    this.equipmentPMScheduledOn = equipmentPMScheduledOn;
    this.equipmentPMToBeCompleted = equipmentPMToBeCompleted;
  }

  @NonNull
  public static EquipmentpmcompletedRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters for the row's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentpmcompletedRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated row, typed by the fixed
    // R.layout.equipmentpmcompleted_rowitem id.
    return ViewDataBinding.<EquipmentpmcompletedRowitemBinding>inflateInternal(inflater, R.layout.equipmentpmcompleted_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentpmcompletedRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and its root's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentpmcompletedRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EquipmentpmcompletedRowitemBinding>inflateInternal(inflater, R.layout.equipmentpmcompleted_rowitem, null, false, component);
  }

  public static EquipmentpmcompletedRowitemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentpmcompletedRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.equipmentpmcompleted_rowitem, because the
    // binding returned is the one for that layout id.
    return (EquipmentpmcompletedRowitemBinding) bind(component, view, R.layout.equipmentpmcompleted_rowitem);
  }
}
