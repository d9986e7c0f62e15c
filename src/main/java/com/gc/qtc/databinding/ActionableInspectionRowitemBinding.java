/*
 * Holds typed references to the views of the actionable_inspection_rowitem layout and offers
 * static factories that produce them. The three-argument and one-argument inflate methods add the
 * default binding component and fall through to the deprecated overloads. Those overloads pass
 * R.layout.actionable_inspection_rowitem to ViewDataBinding.inflateInternal, and bind does the
 * same lookup for a view that is already inflated. Subclasses supply the views through the
 * protected constructor, which stores each one in a final field, so the references do not change
 * after construction.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract because the concrete subclass resolves the views from the layout and hands them to the
 * constructor in the parameter order declared here.
 */
public abstract class ActionableInspectionRowitemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl actionableInspectionDetailBtnControl;

  @NonNull
  public final LabelValueControl actionableInspectionHourMeter;

  @NonNull
  public final View actionableInspectionListseparator;

  @NonNull
  public final LinearLayout actionableInspectionMeterContainer;

  @NonNull
  public final TextView actionableInspectionObservation;

  @NonNull
  public final LinearLayout actionableInspectionObservationContainer;

  @NonNull
  public final TextView actionableInspectionObservationLabel;

  @NonNull
  public final LabelValueControl actionableInspectionOdoMeter;

  @NonNull
  public final TextView actionableInspectionPerformedOn;

  @NonNull
  public final LinearLayout actionableInspectionPerformedOnContainer;

  @NonNull
  public final TextView actionableInspectionTaskDetails;

  @NonNull
  public final TextView actionableInspectionTemplateName;

  @NonNull
  public final TextView actionablePerformedOnLabel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view parameters must arrive in exactly this order, because each is assigned to
   * the field of the same name and several share a type, such as the seven TextViews.
   */
  protected ActionableInspectionRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl actionableInspectionDetailBtnControl, LabelValueControl actionableInspectionHourMeter,
      View actionableInspectionListseparator, LinearLayout actionableInspectionMeterContainer,
      TextView actionableInspectionObservation, LinearLayout actionableInspectionObservationContainer,
      TextView actionableInspectionObservationLabel, LabelValueControl actionableInspectionOdoMeter,
      TextView actionableInspectionPerformedOn, LinearLayout actionableInspectionPerformedOnContainer,
      TextView actionableInspectionTaskDetails, TextView actionableInspectionTemplateName,
      TextView actionablePerformedOnLabel) {
    // The superclass is given the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionableInspectionDetailBtnControl = actionableInspectionDetailBtnControl;
    this.actionableInspectionHourMeter = actionableInspectionHourMeter;
    this.actionableInspectionListseparator = actionableInspectionListseparator;
    this.actionableInspectionMeterContainer = actionableInspectionMeterContainer;
    this.actionableInspectionObservation = actionableInspectionObservation;
    this.actionableInspectionObservationContainer = actionableInspectionObservationContainer;
    this.actionableInspectionObservationLabel = actionableInspectionObservationLabel;
    this.actionableInspectionOdoMeter = actionableInspectionOdoMeter;
    this.actionableInspectionPerformedOn = actionableInspectionPerformedOn;
    this.actionableInspectionPerformedOnContainer = actionableInspectionPerformedOnContainer;
    this.actionableInspectionTaskDetails = actionableInspectionTaskDetails;
    this.actionableInspectionTemplateName = actionableInspectionTemplateName;
    this.actionablePerformedOnLabel = actionablePerformedOnLabel;
  }

  @NonNull
  public static ActionableInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component; the
    // result comes from the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionableInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the delegate inflates the row detached, with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionableInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.actionable_inspection_rowitem and attaches it to root only
    // when attachToRoot is true. It returns the binding for that layout, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ActionableInspectionRowitemBinding>inflateInternal(inflater, R.layout.actionable_inspection_rowitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionableInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so no layout
    // params can be derived from a parent.
    return ViewDataBinding.<ActionableInspectionRowitemBinding>inflateInternal(inflater, R.layout.actionable_inspection_rowitem, null, false, component);
  }

  public static ActionableInspectionRowitemBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionableInspectionRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts the binding it
    // returns to this type.
    return (ActionableInspectionRowitemBinding)bind(component, view, R.layout.actionable_inspection_rowitem);
  }
}
