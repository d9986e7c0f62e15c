/*
 * Declares typed view references and static entry points for the inspection_meter_entry data
 * binding layout. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout, and the bind overloads reach ViewDataBinding.bind. Each uses DataBindingUtil's default
 * component unless one is passed, and each casts the result to this abstract type. A concrete
 * subclass supplies the views through the protected constructor, which stores them in public final
 * fields. Screens read the four meter inputs, the inspected date, the header and detail labels,
 * and the start and cancel buttons through those fields.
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
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds only fields and factories; a subclass such as InspectionMeterEntryBindingImpl finds the
 * views in the tree and implements the rebinding callbacks of ViewDataBinding.
 */
public abstract class InspectionMeterEntryBinding extends ViewDataBinding {
  /**
   * This button and startInspectionButton take slots 34 and 33 in the subclass, the last two of
   * its 35-slot array.
   */
  @NonNull
  public final ButtonControl cancelInspectionButton;

  @NonNull
  public final TextView cummulativeHourMeterTextView;

  @NonNull
  public final LinearLayout cumulativeMeterReadingLayout;

  /**
   * The four FlexboxLayout fields hold the current-reading rows for fuel, hour, odo and
   * production; the subclass fills them from slots 17, 9, 23 and 29.
   */
  @NonNull
  public final FlexboxLayout currentFuelMeterReading;

  @NonNull
  public final FlexboxLayout currentHourMeterReading;

  @NonNull
  public final FlexboxLayout currentOdoMeterReading;

  @NonNull
  public final FlexboxLayout currentProductionMeterReading;

  /**
   * Filled from slot 2, directly after the inspectionDetailsLayout container in slot 1.
   */
  @NonNull
  public final PageDetailHeader inspectionDetailsEntityNameHeader;

  /**
   * Each meter (fuel, hour, odo, production) has the same six views: an outer container, a
   * NumberInputControl for the new value, a container for the current reading, its FlexboxLayout,
   * a label and a text view. For example, the subclass maps the fuel set to slots 14 to 19 in that
   * order.
   */
  @NonNull
  public final LinearLayout inspectionDetailsFuelMeterContainer;

  @NonNull
  public final NumberInputControl inspectionDetailsFuelMeterInput;

  @NonNull
  public final TextView inspectionDetailsFuelMeterLabel;

  @NonNull
  public final LinearLayout inspectionDetailsFuelMeterReadingContainer;

  @NonNull
  public final TextView inspectionDetailsFuelMeterTExtView;

  @NonNull
  public final LinearLayout inspectionDetailsHourMeterContainer;

  @NonNull
  public final NumberInputControl inspectionDetailsHourMeterInput;

  @NonNull
  public final TextView inspectionDetailsHourMeterLabel;

  @NonNull
  public final LinearLayout inspectionDetailsHourMeterReadingContainer;

  @NonNull
  public final TextView inspectionDetailsHourMeterTextView;

  /**
   * The only date control in the layout, filled from slot 32.
   */
  @NonNull
  public final DateTimeInputControl inspectionDetailsInspectedDateInput;

  /**
   * The three LabelValueControl fields (make/model, jobsite, template name) come from slots 3, 4
   * and 5.
   */
  @NonNull
  public final LabelValueControl inspectionDetailsJobsiteTextView;

  @NonNull
  public final LinearLayout inspectionDetailsLayout;

  @NonNull
  public final LabelValueControl inspectionDetailsMakeModelTextView;

  @NonNull
  public final LinearLayout inspectionDetailsOdoMeterContainer;

  @NonNull
  public final NumberInputControl inspectionDetailsOdoMeterInput;

  @NonNull
  public final TextView inspectionDetailsOdoMeterLabel;

  @NonNull
  public final LinearLayout inspectionDetailsOdoMeterReadingContainer;

  @NonNull
  public final TextView inspectionDetailsOdoMeterTextView;

  @NonNull
  public final LinearLayout inspectionDetailsProductionMeterContainer;

  @NonNull
  public final NumberInputControl inspectionDetailsProductionMeterInput;

  @NonNull
  public final TextView inspectionDetailsProductionMeterLabel;

  @NonNull
  public final LinearLayout inspectionDetailsProductionMeterReadingContainer;

  @NonNull
  public final TextView inspectionDetailsProductionMeterTextView;

  @NonNull
  public final LabelValueControl inspectionTemplateNameTextView;

  @NonNull
  public final ButtonControl startInspectionButton;

  /**
   * Parameters follow alphabetical field order, not slot order, and the subclass passes bindings
   * entries in this exact sequence. For example, the first argument is bindings[34] for
   * cancelInspectionButton. Reordering parameters here without matching the casts there puts views
   * in the wrong fields or throws ClassCastException.
   */
  protected InspectionMeterEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl cancelInspectionButton, TextView cummulativeHourMeterTextView,
      LinearLayout cumulativeMeterReadingLayout, FlexboxLayout currentFuelMeterReading,
      FlexboxLayout currentHourMeterReading, FlexboxLayout currentOdoMeterReading,
      FlexboxLayout currentProductionMeterReading,
      PageDetailHeader inspectionDetailsEntityNameHeader,
      LinearLayout inspectionDetailsFuelMeterContainer,
      NumberInputControl inspectionDetailsFuelMeterInput,
      TextView inspectionDetailsFuelMeterLabel,
      LinearLayout inspectionDetailsFuelMeterReadingContainer,
      TextView inspectionDetailsFuelMeterTExtView,
      LinearLayout inspectionDetailsHourMeterContainer,
      NumberInputControl inspectionDetailsHourMeterInput,
      TextView inspectionDetailsHourMeterLabel,
      LinearLayout inspectionDetailsHourMeterReadingContainer,
      TextView inspectionDetailsHourMeterTextView,
      DateTimeInputControl inspectionDetailsInspectedDateInput,
      LabelValueControl inspectionDetailsJobsiteTextView, LinearLayout inspectionDetailsLayout,
      LabelValueControl inspectionDetailsMakeModelTextView,
      LinearLayout inspectionDetailsOdoMeterContainer,
      NumberInputControl inspectionDetailsOdoMeterInput, TextView inspectionDetailsOdoMeterLabel,
      LinearLayout inspectionDetailsOdoMeterReadingContainer,
      TextView inspectionDetailsOdoMeterTextView,
      LinearLayout inspectionDetailsProductionMeterContainer,
      NumberInputControl inspectionDetailsProductionMeterInput,
      TextView inspectionDetailsProductionMeterLabel,
      LinearLayout inspectionDetailsProductionMeterReadingContainer,
      TextView inspectionDetailsProductionMeterTextView,
      LabelValueControl inspectionTemplateNameTextView,
      ButtonControl startInspectionButton) {
    // _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelInspectionButton = cancelInspectionButton;
    this.cummulativeHourMeterTextView = cummulativeHourMeterTextView;
    this.cumulativeMeterReadingLayout = cumulativeMeterReadingLayout;
    this.currentFuelMeterReading = currentFuelMeterReading;
    this.currentHourMeterReading = currentHourMeterReading;
    this.currentOdoMeterReading = currentOdoMeterReading;
    this.currentProductionMeterReading = currentProductionMeterReading;
    this.inspectionDetailsEntityNameHeader = inspectionDetailsEntityNameHeader;
    this.inspectionDetailsFuelMeterContainer = inspectionDetailsFuelMeterContainer;
    this.inspectionDetailsFuelMeterInput = inspectionDetailsFuelMeterInput;
    this.inspectionDetailsFuelMeterLabel = inspectionDetailsFuelMeterLabel;
    this.inspectionDetailsFuelMeterReadingContainer = inspectionDetailsFuelMeterReadingContainer;
    this.inspectionDetailsFuelMeterTExtView = inspectionDetailsFuelMeterTExtView;
    this.inspectionDetailsHourMeterContainer = inspectionDetailsHourMeterContainer;
    this.inspectionDetailsHourMeterInput = inspectionDetailsHourMeterInput;
    this.inspectionDetailsHourMeterLabel = inspectionDetailsHourMeterLabel;
    this.inspectionDetailsHourMeterReadingContainer = inspectionDetailsHourMeterReadingContainer;
    this.inspectionDetailsHourMeterTextView = inspectionDetailsHourMeterTextView;
    this.inspectionDetailsInspectedDateInput = inspectionDetailsInspectedDateInput;
    this.inspectionDetailsJobsiteTextView = inspectionDetailsJobsiteTextView;
    this.inspectionDetailsLayout = inspectionDetailsLayout;
    this.inspectionDetailsMakeModelTextView = inspectionDetailsMakeModelTextView;
    this.inspectionDetailsOdoMeterContainer = inspectionDetailsOdoMeterContainer;
    this.inspectionDetailsOdoMeterInput = inspectionDetailsOdoMeterInput;
    this.inspectionDetailsOdoMeterLabel = inspectionDetailsOdoMeterLabel;
    this.inspectionDetailsOdoMeterReadingContainer = inspectionDetailsOdoMeterReadingContainer;
    this.inspectionDetailsOdoMeterTextView = inspectionDetailsOdoMeterTextView;
    this.inspectionDetailsProductionMeterContainer = inspectionDetailsProductionMeterContainer;
    this.inspectionDetailsProductionMeterInput = inspectionDetailsProductionMeterInput;
    this.inspectionDetailsProductionMeterLabel = inspectionDetailsProductionMeterLabel;
    this.inspectionDetailsProductionMeterReadingContainer = inspectionDetailsProductionMeterReadingContainer;
    this.inspectionDetailsProductionMeterTextView = inspectionDetailsProductionMeterTextView;
    this.inspectionTemplateNameTextView = inspectionTemplateNameTextView;
    this.startInspectionButton = startInspectionButton;
  }

  @NonNull
  public static InspectionMeterEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionMeterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, LayoutInflater uses root's layout params for the inflated root view,
    // and attachToRoot decides whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionMeterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for
    // R.layout.inspection_meter_entry; any other result fails here with ClassCastException.
    return (InspectionMeterEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inspection_meter_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionMeterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return (InspectionMeterEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inspection_meter_entry, null, false, component);
  }

  /**
   * Expects a view tree already inflated from inspection_meter_entry; no new views are created.
   */
  public static InspectionMeterEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionMeterEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given tree rather than inflating it, so a view from another layout leads to a
    // failed cast or missing views.
    return (InspectionMeterEntryBinding) ViewDataBinding.bind(component, view, R.layout.inspection_meter_entry);
  }
}
