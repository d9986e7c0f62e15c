/*
 * Holds typed, final references to the views of the dispatch_detailsview layout and offers static
 * ways to get such a holder, either by inflating that layout or by wrapping a view tree that is
 * already inflated. Every inflate and bind path ends in a ViewDataBinding library helper that is
 * given this layout's id and returns an instance of a concrete subclass, whose constructor fills
 * each field exactly once. Because the fields are final, they never change after creation. Callers
 * then reach the detail rows, the photo picker, the attachment list and the submit button directly
 * through these fields.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract: a concrete subclass finds the views and hands them to the constructor, and callers
 * work only with this type and its public fields.
 */
public abstract class DispatchDetailsviewBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, with capitalised names first, rather than by their place in the
   * layout, and the constructor takes its view parameters in this same order.
   */
  @NonNull
  public final FlexboxLayout DispatchTripAttachmentsListControl;

  @NonNull
  public final AttachmentPhotoSelect DispatchTripPhotoSelect;

  @NonNull
  public final ButtonControl DispatchTripSubmitButton;

  @NonNull
  public final TextView PhotosofTripLabel;

  @NonNull
  public final View assetDetailLocationScanListSourceBorder;

  @NonNull
  public final LabelValueControl dispatchDetailsCostCodeLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsDriverLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsDropoffJobsiteLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsDropoffLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsEndDateLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsHaulerLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsInternalTicketNumberLabelValueControl;

  @NonNull
  public final RelativeLayout dispatchDetailsMainView;

  @NonNull
  public final LabelValueControl dispatchDetailsPhaseCodeLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsPickupJobsiteLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsPickupLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsProductLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsQuantityLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsQueueLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsSpecialInstructionsLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsStartDateLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsStatusLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsSupervisorLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsTicketNumberLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsTripDateLabelValueControl;

  @NonNull
  public final LabelValueControl dispatchDetailsTruckAssignedLabelValueControl;

  @NonNull
  public final ExpandableControl tripDetailsExpandableControl;

  @NonNull
  public final LinearLayout tripDetailsMainView;

  /**
   * The view parameters are positional and most share the LabelValueControl type, so swapping two
   * of them still compiles but wires one row's field to another row's view. Keep this parameter
   * order identical to the field order.
   */
  protected DispatchDetailsviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout DispatchTripAttachmentsListControl,
      AttachmentPhotoSelect DispatchTripPhotoSelect, ButtonControl DispatchTripSubmitButton,
      TextView PhotosofTripLabel, View assetDetailLocationScanListSourceBorder,
      LabelValueControl dispatchDetailsCostCodeLabelValueControl,
      LabelValueControl dispatchDetailsDriverLabelValueControl,
      LabelValueControl dispatchDetailsDropoffJobsiteLabelValueControl,
      LabelValueControl dispatchDetailsDropoffLabelValueControl,
      LabelValueControl dispatchDetailsEndDateLabelValueControl,
      LabelValueControl dispatchDetailsHaulerLabelValueControl,
      LabelValueControl dispatchDetailsInternalTicketNumberLabelValueControl,
      RelativeLayout dispatchDetailsMainView,
      LabelValueControl dispatchDetailsPhaseCodeLabelValueControl,
      LabelValueControl dispatchDetailsPickupJobsiteLabelValueControl,
      LabelValueControl dispatchDetailsPickupLabelValueControl,
      LabelValueControl dispatchDetailsProductLabelValueControl,
      LabelValueControl dispatchDetailsQuantityLabelValueControl,
      LabelValueControl dispatchDetailsQueueLabelValueControl,
      LabelValueControl dispatchDetailsSpecialInstructionsLabelValueControl,
      LabelValueControl dispatchDetailsStartDateLabelValueControl,
      LabelValueControl dispatchDetailsStatusLabelValueControl,
      LabelValueControl dispatchDetailsSupervisorLabelValueControl,
      LabelValueControl dispatchDetailsTicketNumberLabelValueControl,
      LabelValueControl dispatchDetailsTripDateLabelValueControl,
      LabelValueControl dispatchDetailsTruckAssignedLabelValueControl,
      ExpandableControl tripDetailsExpandableControl, LinearLayout tripDetailsMainView) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.DispatchTripAttachmentsListControl = DispatchTripAttachmentsListControl;
    this.DispatchTripPhotoSelect = DispatchTripPhotoSelect;
    this.DispatchTripSubmitButton = DispatchTripSubmitButton;
    this.PhotosofTripLabel = PhotosofTripLabel;
    this.assetDetailLocationScanListSourceBorder = assetDetailLocationScanListSourceBorder;
    this.dispatchDetailsCostCodeLabelValueControl = dispatchDetailsCostCodeLabelValueControl;
    this.dispatchDetailsDriverLabelValueControl = dispatchDetailsDriverLabelValueControl;
    this.dispatchDetailsDropoffJobsiteLabelValueControl = dispatchDetailsDropoffJobsiteLabelValueControl;
    this.dispatchDetailsDropoffLabelValueControl = dispatchDetailsDropoffLabelValueControl;
    this.dispatchDetailsEndDateLabelValueControl = dispatchDetailsEndDateLabelValueControl;
    this.dispatchDetailsHaulerLabelValueControl = dispatchDetailsHaulerLabelValueControl;
    this.dispatchDetailsInternalTicketNumberLabelValueControl = dispatchDetailsInternalTicketNumberLabelValueControl;
    this.dispatchDetailsMainView = dispatchDetailsMainView;
    this.dispatchDetailsPhaseCodeLabelValueControl = dispatchDetailsPhaseCodeLabelValueControl;
    this.dispatchDetailsPickupJobsiteLabelValueControl = dispatchDetailsPickupJobsiteLabelValueControl;
    this.dispatchDetailsPickupLabelValueControl = dispatchDetailsPickupLabelValueControl;
    this.dispatchDetailsProductLabelValueControl = dispatchDetailsProductLabelValueControl;
    this.dispatchDetailsQuantityLabelValueControl = dispatchDetailsQuantityLabelValueControl;
    this.dispatchDetailsQueueLabelValueControl = dispatchDetailsQueueLabelValueControl;
    this.dispatchDetailsSpecialInstructionsLabelValueControl = dispatchDetailsSpecialInstructionsLabelValueControl;
    this.dispatchDetailsStartDateLabelValueControl = dispatchDetailsStartDateLabelValueControl;
    this.dispatchDetailsStatusLabelValueControl = dispatchDetailsStatusLabelValueControl;
    this.dispatchDetailsSupervisorLabelValueControl = dispatchDetailsSupervisorLabelValueControl;
    this.dispatchDetailsTicketNumberLabelValueControl = dispatchDetailsTicketNumberLabelValueControl;
    this.dispatchDetailsTripDateLabelValueControl = dispatchDetailsTripDateLabelValueControl;
    this.dispatchDetailsTruckAssignedLabelValueControl = dispatchDetailsTruckAssignedLabelValueControl;
    this.tripDetailsExpandableControl = tripDetailsExpandableControl;
    this.tripDetailsMainView = tripDetailsMainView;
  }

  /**
   * Inflates a new dispatch_detailsview tree with the default binding component. root supplies
   * layout parameters and, when attachToRoot is true, also becomes the parent of the inflated
   * view; with a null root the view is left without a parent.
   */
  @NonNull
  public static DispatchDetailsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchDetailsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the fixed layout id, so the returned binding
    // always belongs to dispatch_detailsview; component is passed along untyped.
    return ViewDataBinding.<DispatchDetailsviewBinding>inflateInternal(inflater, R.layout.dispatch_detailsview, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached tree: it ends in inflateInternal with a null root and attachToRoot
   * false, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static DispatchDetailsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchDetailsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied while inflating.
    return ViewDataBinding.<DispatchDetailsviewBinding>inflateInternal(inflater, R.layout.dispatch_detailsview, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; view should be the root of a
   * dispatch_detailsview tree.
   */
  public static DispatchDetailsviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchDetailsviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (DispatchDetailsviewBinding)bind(component, view, R.layout.dispatch_detailsview);
  }
}
