/*
 * Exposes the views of the pm_performed_header layout as public final fields, so callers reach
 * them without findViewById. It also offers static entry points that either inflate that layout or
 * attach to an already inflated view. Every inflate and bind call passes
 * R.layout.pm_performed_header to ViewDataBinding and casts the result back to this type. The
 * concrete subclass for that layout fills the fields through the protected constructor. Overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract, so the layout-specific subclass decides how views are found; this class only holds
 * references and factory methods.
 */
public abstract class PmPerformedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl pmHeaderEquipment;

  @NonNull
  public final LabelValueControl pmHeaderFuelMeter;

  @NonNull
  public final TextView pmHeaderHelpDocuments;

  @NonNull
  public final LinearLayout pmHeaderHelpDocumentsContainer;

  @NonNull
  public final TextView pmHeaderHelpDocumentsLabel;

  @NonNull
  public final LabelValueControl pmHeaderHourMeter;

  @NonNull
  public final LabelValueControl pmHeaderInterval;

  /**
   * Holds the binding of the included dropdown layout rather than a view, so the dropdown's own
   * views are reached through this object and its rebinds are driven by the subclass.
   */
  @NonNull
  public final SingleselectDropdownBinding pmHeaderIntervalCycleControl;

  @NonNull
  public final LinearLayout pmHeaderIntervalCycleLayout;

  @NonNull
  public final LabelValueControl pmHeaderOdoMeter;

  @NonNull
  public final LabelValueControl pmHeaderPmNumber;

  @NonNull
  public final LabelValueControl pmHeaderProductionMeter;

  @NonNull
  public final LabelValueControl pmHeaderScheduledOn;

  @NonNull
  public final View pmHeaderSeparator;

  @NonNull
  public final LabelValueControl pmHeaderStatus;

  @NonNull
  public final LabelValueControl pmHeaderTemplate;

  @NonNull
  public final LabelValueControl pmHeaderWorkOrderLinked;

  @NonNull
  public final LinearLayout pmPerformHeaderBtnLayout;

  @NonNull
  public final ButtonControl pmPerformHeaderMarkCompleteBtn;

  @NonNull
  public final ButtonControl pmPerformHeaderSaveBtn;

  @NonNull
  public final ButtonControl pmPerformMarkCompleteBtn;

  /**
   * Parameters after _localFieldCount follow name order by character code, not slot order, so a
   * subclass must cast each mapped slot into the matching position. _localFieldCount sizes the set
   * of observable fields ViewDataBinding tracks.
   */
  protected PmPerformedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl pmHeaderEquipment, LabelValueControl pmHeaderFuelMeter,
      TextView pmHeaderHelpDocuments, LinearLayout pmHeaderHelpDocumentsContainer,
      TextView pmHeaderHelpDocumentsLabel, LabelValueControl pmHeaderHourMeter,
      LabelValueControl pmHeaderInterval, SingleselectDropdownBinding pmHeaderIntervalCycleControl,
      LinearLayout pmHeaderIntervalCycleLayout, LabelValueControl pmHeaderOdoMeter,
      LabelValueControl pmHeaderPmNumber, LabelValueControl pmHeaderProductionMeter,
      LabelValueControl pmHeaderScheduledOn, View pmHeaderSeparator,
      LabelValueControl pmHeaderStatus, LabelValueControl pmHeaderTemplate,
      LabelValueControl pmHeaderWorkOrderLinked, LinearLayout pmPerformHeaderBtnLayout,
      ButtonControl pmPerformHeaderMarkCompleteBtn, ButtonControl pmPerformHeaderSaveBtn,
      ButtonControl pmPerformMarkCompleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmHeaderEquipment = pmHeaderEquipment;
    this.pmHeaderFuelMeter = pmHeaderFuelMeter;
    this.pmHeaderHelpDocuments = pmHeaderHelpDocuments;
    this.pmHeaderHelpDocumentsContainer = pmHeaderHelpDocumentsContainer;
    this.pmHeaderHelpDocumentsLabel = pmHeaderHelpDocumentsLabel;
    this.pmHeaderHourMeter = pmHeaderHourMeter;
    this.pmHeaderInterval = pmHeaderInterval;
    this.pmHeaderIntervalCycleControl = pmHeaderIntervalCycleControl;
    this.pmHeaderIntervalCycleLayout = pmHeaderIntervalCycleLayout;
    this.pmHeaderOdoMeter = pmHeaderOdoMeter;
    this.pmHeaderPmNumber = pmHeaderPmNumber;
    this.pmHeaderProductionMeter = pmHeaderProductionMeter;
    this.pmHeaderScheduledOn = pmHeaderScheduledOn;
    this.pmHeaderSeparator = pmHeaderSeparator;
    this.pmHeaderStatus = pmHeaderStatus;
    this.pmHeaderTemplate = pmHeaderTemplate;
    this.pmHeaderWorkOrderLinked = pmHeaderWorkOrderLinked;
    this.pmPerformHeaderBtnLayout = pmPerformHeaderBtnLayout;
    this.pmPerformHeaderMarkCompleteBtn = pmPerformHeaderMarkCompleteBtn;
    this.pmPerformHeaderSaveBtn = pmPerformHeaderSaveBtn;
    this.pmPerformMarkCompleteBtn = pmPerformMarkCompleteBtn;
  }

  @NonNull
  public static PmPerformedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ parameters are not
    // resolved against a container; use the three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it; the cast throws ClassCastException if that binding is not of this type.
    return (PmPerformedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_header, null, false, component);
  }

  @NonNull
  public static PmPerformedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent during inflation; the default component
    // is supplied here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same path as the two-argument form, but the parent and attach flag reach LayoutInflater.
    return (PmPerformedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_header, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from pm_performed_header, for example one built by a plain
   * LayoutInflater, using the default component.
   */
  public static PmPerformedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmPerformedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here: the existing hierarchy under view is mapped and the resulting
    // binding is cast to this type.
    return (PmPerformedHeaderBinding) ViewDataBinding.bind(component, view, R.layout.pm_performed_header);
  }
}
