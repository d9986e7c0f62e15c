/*
 * Gives typed, final access to the ten controls of the work order time entry layout: one
 * ButtonControl and nine LabelValueControl fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.viewworkordertimeentry, and the bind overloads
 * reach ViewDataBinding.bind with the same layout id. DataBindingUtil.getDefaultComponent() fills
 * in the component where the caller gives none. The class is abstract, and a subclass supplies the
 * views through the protected constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ViewworkordertimeentryBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is final, so it keeps the same control for
   * the life of the binding.
   */
  @NonNull
  public final ButtonControl timeEntryCloseButton;

  @NonNull
  public final LabelValueControl timeEntryComments;

  @NonNull
  public final LabelValueControl timeEntryCostCode;

  @NonNull
  public final LabelValueControl timeEntryDuration;

  @NonNull
  public final LabelValueControl timeEntryEndTime;

  @NonNull
  public final LabelValueControl timeEntryRepairType;

  @NonNull
  public final LabelValueControl timeEntryStartTime;

  @NonNull
  public final LabelValueControl timeEntryTask;

  @NonNull
  public final LabelValueControl timeEntryWorkDoneBy;

  @NonNull
  public final LabelValueControl timeEntryWorkDoneOn;

  /**
   * Apart from the button, all parameters share the LabelValueControl type, so swapping two of
   * them would compile but fill the wrong field.
   */
  protected ViewworkordertimeentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl timeEntryCloseButton,
      LabelValueControl timeEntryComments, LabelValueControl timeEntryCostCode,
      LabelValueControl timeEntryDuration, LabelValueControl timeEntryEndTime,
      LabelValueControl timeEntryRepairType, LabelValueControl timeEntryStartTime,
      LabelValueControl timeEntryTask, LabelValueControl timeEntryWorkDoneBy,
      LabelValueControl timeEntryWorkDoneOn) {
    // _localFieldCount is forwarded to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeEntryCloseButton = timeEntryCloseButton;
    this.timeEntryComments = timeEntryComments;
    this.timeEntryCostCode = timeEntryCostCode;
    this.timeEntryDuration = timeEntryDuration;
    this.timeEntryEndTime = timeEntryEndTime;
    this.timeEntryRepairType = timeEntryRepairType;
    this.timeEntryStartTime = timeEntryStartTime;
    this.timeEntryTask = timeEntryTask;
    this.timeEntryWorkDoneBy = timeEntryWorkDoneBy;
    this.timeEntryWorkDoneOn = timeEntryWorkDoneOn;
  }

  @NonNull
  public static ViewworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout is returned unattached, and the default component is
    // used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only lends layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding created for this layout id is of this type; otherwise
   * ClassCastException is thrown.
   */
  @Deprecated
  @NonNull
  public static ViewworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (ViewworkordertimeentryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkordertimeentry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewworkordertimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null parent and attachToRoot false.
    return (ViewworkordertimeentryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkordertimeentry, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.viewworkordertimeentry. The default component
   * is supplied.
   */
  public static ViewworkordertimeentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from another layout would give a different binding type, and the cast would fail.
   */
  @Deprecated
  public static ViewworkordertimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view of this layout
    return (ViewworkordertimeentryBinding) ViewDataBinding.bind(component, view, R.layout.viewworkordertimeentry);
  }
}
