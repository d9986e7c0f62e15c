/*
 * Exposes ten views of the open_inspection_rowitem layout as typed, final fields. They are a card
 * view, a template name text, two linear layouts, four LabelValueControl fields for scheduled-on,
 * scheduled-by, hour meter and odo meter, a ButtonControl and a separator view. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.open_inspection_rowitem. The
 * bind overloads resolve an existing view by the same id. Callers therefore get one binding whose
 * fields refer into a single view tree.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class OpenInspectionRowitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionableInspectionCardView;

  @NonNull
  public final ButtonControl completedInspectionBtnControl;

  @NonNull
  public final LabelValueControl openInspectionHourMeter;

  @NonNull
  public final View openInspectionListseparator;

  @NonNull
  public final LinearLayout openInspectionMeterContainer;

  @NonNull
  public final LabelValueControl openInspectionOdoMeter;

  @NonNull
  public final LabelValueControl openInspectionScheduledBy;

  @NonNull
  public final LinearLayout openInspectionScheduledDetailsContainer;

  @NonNull
  public final LabelValueControl openInspectionScheduledOn;

  @NonNull
  public final TextView openInspectionTemplateName;

  /**
   * Takes the ten views already found in the tree in this parameter order and stores each in its
   * final field. The custom controls are stored as passed, with no setup here.
   */
  protected OpenInspectionRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView actionableInspectionCardView,
      ButtonControl completedInspectionBtnControl, LabelValueControl openInspectionHourMeter,
      View openInspectionListseparator, LinearLayout openInspectionMeterContainer,
      LabelValueControl openInspectionOdoMeter, LabelValueControl openInspectionScheduledBy,
      LinearLayout openInspectionScheduledDetailsContainer,
      LabelValueControl openInspectionScheduledOn, TextView openInspectionTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionableInspectionCardView = actionableInspectionCardView;
    this.completedInspectionBtnControl = completedInspectionBtnControl;
    this.openInspectionHourMeter = openInspectionHourMeter;
    this.openInspectionListseparator = openInspectionListseparator;
    this.openInspectionMeterContainer = openInspectionMeterContainer;
    this.openInspectionOdoMeter = openInspectionOdoMeter;
    this.openInspectionScheduledBy = openInspectionScheduledBy;
    this.openInspectionScheduledDetailsContainer = openInspectionScheduledDetailsContainer;
    this.openInspectionScheduledOn = openInspectionScheduledOn;
    this.openInspectionTemplateName = openInspectionTemplateName;
  }

  @NonNull
  public static OpenInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_inspection_rowitem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OpenInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument is attached to only when attachToRoot is true. Otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_inspection_rowitem, root, attachToRoot, component);
  }

  public static OpenInspectionRowitemBinding bind(@NonNull View view) {
    // Supplies the default component. The deprecated overload looks the view up by the
    // open_inspection_rowitem layout id and casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenInspectionRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenInspectionRowitemBinding)bind(component, view, R.layout.open_inspection_rowitem);
  }
}
