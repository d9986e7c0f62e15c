/*
 * Gives callers typed, final references to the named views of the workorderheader layout and to
 * the binding of its included status dropdown, so those controls can be reached without looking
 * them up by id. A concrete subclass fills every field by passing the views into the protected
 * constructor once, and the fields are never reassigned after that. The static inflate and bind
 * methods are how callers get an instance. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.workorderheader through ViewDataBinding and cast the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentStatusSingleSelect;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.google.android.flexbox.FlexboxLayout;

public abstract class WorkorderheaderBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl ChangeEquipmentStatusButton;

  @NonNull
  public final EquipmentStatusSingleSelect EquipmentStatusSingleSelectControl;

  @NonNull
  public final ButtonControl WorkOrderCancelWOButton;

  @NonNull
  public final LinearLayout WorkOrderChangeEquipmentStatusButtonLayout;

  @NonNull
  public final ButtonControl WorkOrderCloseButton;

  @NonNull
  public final LabelValueControl WorkOrderClosingHourMeterLabel;

  @NonNull
  public final NumberInputControl WorkOrderClosingHourMeterTextBox;

  @NonNull
  public final LabelValueControl WorkOrderClosingOdometerLabel;

  @NonNull
  public final NumberInputControl WorkOrderClosingOdometerTextBox;

  @NonNull
  public final LabelValueControl WorkOrderCompletedOnLabel;

  @NonNull
  public final LabelValueControl WorkOrderCreatedOnLabel;

  @NonNull
  public final LabelValueControl WorkOrderDescriptionLabel;

  @NonNull
  public final ExpandableControl WorkOrderDetailsExpandableControl;

  @NonNull
  public final LabelValueControl WorkOrderDetailsExternalWOID;

  @NonNull
  public final LabelValueControl WorkOrderDetailsJobLabel;

  @NonNull
  public final LinearLayout WorkOrderDetailsMainLayout;

  @NonNull
  public final LabelValueControl WorkOrderDetailsPriorityLabel;

  @NonNull
  public final LabelValueControl WorkOrderDetailsShopLabel;

  @NonNull
  public final LabelValueControl WorkOrderDueOnLabel;

  @NonNull
  public final TextView WorkOrderEntityLabelText;

  @NonNull
  public final TextView WorkOrderEntityValueText;

  @NonNull
  public final LabelValueControl WorkOrderEquipmentCurrentStatus;

  @NonNull
  public final LabelValueControl WorkOrderForemanLabel;

  @NonNull
  public final UserSingleSelect WorkOrderForemanSelect;

  /**
   * Typed as a plain View, like the separator fields below, so without a cast only View methods
   * such as setVisibility can be called on it.
   */
  @NonNull
  public final View WorkOrderForemanSelectUnderline;

  @NonNull
  public final ImageView WorkOrderGotoEquipmentImage;

  @NonNull
  public final ButtonControl WorkOrderMarkCompleteButton;

  @NonNull
  public final LabelValueControl WorkOrderMechanicLabel;

  @NonNull
  public final ButtonControl WorkOrderMergeWOButton;

  @NonNull
  public final ButtonControl WorkOrderSaveButton;

  @NonNull
  public final LabelValueControl WorkOrderScheduledOnLabel;

  /**
   * Unlike its neighbours this field is not a view but the binding of an included layout. Code
   * reaches the dropdown's own views through its fields, and its pending bindings are executed as
   * part of this binding's pass.
   */
  @NonNull
  public final SingleselectDropdownBinding WorkOrderStatusControl;

  @NonNull
  public final LabelValueControl WorkOrderStatusLabel;

  @NonNull
  public final LinearLayout WorkOrderStatusLayout;

  @NonNull
  public final LabelValueControl WorkOrderTypeLabel;

  @NonNull
  public final ButtonControl WorkOrderViewInspectionButton;

  @NonNull
  public final ImageView WorkOrderWarrantyImage;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout woDetailSignatureLayout;

  @NonNull
  public final ImageView woDetailsMechanicImage;

  @NonNull
  public final TextView woDetailsMechanicSignatureLabel;

  @NonNull
  public final ImageView woDetailsSupervisorImage;

  @NonNull
  public final TextView woDetailsSupervisorSignatureLabel;

  @NonNull
  public final RelativeLayout woEquipWarrantyMapIconContainer;

  @NonNull
  public final FlexboxLayout workOrderDetailsButtonLayout;

  @NonNull
  public final RelativeLayout workOrderDetailsEquipmentContainer;

  @NonNull
  public final LinearLayout workOrderDetailsEquipmentLayout;

  @NonNull
  public final View workOrderDetailsSeparator1;

  @NonNull
  public final View workorderEquipmentStatusChangeSeparator;

  @NonNull
  public final View workorderStatusSeparator;

  /**
   * Takes one argument per field, in field order, and stores each one unchanged. Seven arguments
   * are ButtonControl and sixteen are LabelValueControl, so swapping two of the same type still
   * compiles but wires a field to the wrong view. The subclass must therefore pass them in exactly
   * this order.
   */
  protected WorkorderheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl ChangeEquipmentStatusButton,
      EquipmentStatusSingleSelect EquipmentStatusSingleSelectControl,
      ButtonControl WorkOrderCancelWOButton,
      LinearLayout WorkOrderChangeEquipmentStatusButtonLayout,
      ButtonControl WorkOrderCloseButton, LabelValueControl WorkOrderClosingHourMeterLabel,
      NumberInputControl WorkOrderClosingHourMeterTextBox,
      LabelValueControl WorkOrderClosingOdometerLabel,
      NumberInputControl WorkOrderClosingOdometerTextBox,
      LabelValueControl WorkOrderCompletedOnLabel, LabelValueControl WorkOrderCreatedOnLabel,
      LabelValueControl WorkOrderDescriptionLabel,
      ExpandableControl WorkOrderDetailsExpandableControl,
      LabelValueControl WorkOrderDetailsExternalWOID, LabelValueControl WorkOrderDetailsJobLabel,
      LinearLayout WorkOrderDetailsMainLayout, LabelValueControl WorkOrderDetailsPriorityLabel,
      LabelValueControl WorkOrderDetailsShopLabel, LabelValueControl WorkOrderDueOnLabel,
      TextView WorkOrderEntityLabelText, TextView WorkOrderEntityValueText,
      LabelValueControl WorkOrderEquipmentCurrentStatus,
      LabelValueControl WorkOrderForemanLabel, UserSingleSelect WorkOrderForemanSelect,
      View WorkOrderForemanSelectUnderline, ImageView WorkOrderGotoEquipmentImage,
      ButtonControl WorkOrderMarkCompleteButton, LabelValueControl WorkOrderMechanicLabel,
      ButtonControl WorkOrderMergeWOButton, ButtonControl WorkOrderSaveButton,
      LabelValueControl WorkOrderScheduledOnLabel,
      SingleselectDropdownBinding WorkOrderStatusControl, LabelValueControl WorkOrderStatusLabel,
      LinearLayout WorkOrderStatusLayout, LabelValueControl WorkOrderTypeLabel,
      ButtonControl WorkOrderViewInspectionButton, ImageView WorkOrderWarrantyImage,
      View separator2, LinearLayout woDetailSignatureLayout,
      ImageView woDetailsMechanicImage, TextView woDetailsMechanicSignatureLabel,
      ImageView woDetailsSupervisorImage, TextView woDetailsSupervisorSignatureLabel,
      RelativeLayout woEquipWarrantyMapIconContainer, FlexboxLayout workOrderDetailsButtonLayout,
      RelativeLayout workOrderDetailsEquipmentContainer,
      LinearLayout workOrderDetailsEquipmentLayout, View workOrderDetailsSeparator1,
      View workorderEquipmentStatusChangeSeparator, View workorderStatusSeparator) {
    // _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
    // binding. The subclass passes 1, for the status dropdown binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangeEquipmentStatusButton = ChangeEquipmentStatusButton;
    this.EquipmentStatusSingleSelectControl = EquipmentStatusSingleSelectControl;
    this.WorkOrderCancelWOButton = WorkOrderCancelWOButton;
    this.WorkOrderChangeEquipmentStatusButtonLayout = WorkOrderChangeEquipmentStatusButtonLayout;
    this.WorkOrderCloseButton = WorkOrderCloseButton;
    this.WorkOrderClosingHourMeterLabel = WorkOrderClosingHourMeterLabel;
    this.WorkOrderClosingHourMeterTextBox = WorkOrderClosingHourMeterTextBox;
    this.WorkOrderClosingOdometerLabel = WorkOrderClosingOdometerLabel;
    this.WorkOrderClosingOdometerTextBox = WorkOrderClosingOdometerTextBox;
    this.WorkOrderCompletedOnLabel = WorkOrderCompletedOnLabel;
    this.WorkOrderCreatedOnLabel = WorkOrderCreatedOnLabel;
    this.WorkOrderDescriptionLabel = WorkOrderDescriptionLabel;
    this.WorkOrderDetailsExpandableControl = WorkOrderDetailsExpandableControl;
    this.WorkOrderDetailsExternalWOID = WorkOrderDetailsExternalWOID;
    this.WorkOrderDetailsJobLabel = WorkOrderDetailsJobLabel;
    this.WorkOrderDetailsMainLayout = WorkOrderDetailsMainLayout;
    this.WorkOrderDetailsPriorityLabel = WorkOrderDetailsPriorityLabel;
    this.WorkOrderDetailsShopLabel = WorkOrderDetailsShopLabel;
    this.WorkOrderDueOnLabel = WorkOrderDueOnLabel;
    this.WorkOrderEntityLabelText = WorkOrderEntityLabelText;
    this.WorkOrderEntityValueText = WorkOrderEntityValueText;
    this.WorkOrderEquipmentCurrentStatus = WorkOrderEquipmentCurrentStatus;
    this.WorkOrderForemanLabel = WorkOrderForemanLabel;
    this.WorkOrderForemanSelect = WorkOrderForemanSelect;
    this.WorkOrderForemanSelectUnderline = WorkOrderForemanSelectUnderline;
    this.WorkOrderGotoEquipmentImage = WorkOrderGotoEquipmentImage;
    this.WorkOrderMarkCompleteButton = WorkOrderMarkCompleteButton;
    this.WorkOrderMechanicLabel = WorkOrderMechanicLabel;
    this.WorkOrderMergeWOButton = WorkOrderMergeWOButton;
    this.WorkOrderSaveButton = WorkOrderSaveButton;
    this.WorkOrderScheduledOnLabel = WorkOrderScheduledOnLabel;
    this.WorkOrderStatusControl = WorkOrderStatusControl;
    this.WorkOrderStatusLabel = WorkOrderStatusLabel;
    this.WorkOrderStatusLayout = WorkOrderStatusLayout;
    this.WorkOrderTypeLabel = WorkOrderTypeLabel;
    this.WorkOrderViewInspectionButton = WorkOrderViewInspectionButton;
    this.WorkOrderWarrantyImage = WorkOrderWarrantyImage;
    this.separator2 = separator2;
    this.woDetailSignatureLayout = woDetailSignatureLayout;
    this.woDetailsMechanicImage = woDetailsMechanicImage;
    this.woDetailsMechanicSignatureLabel = woDetailsMechanicSignatureLabel;
    this.woDetailsSupervisorImage = woDetailsSupervisorImage;
    this.woDetailsSupervisorSignatureLabel = woDetailsSupervisorSignatureLabel;
    this.woEquipWarrantyMapIconContainer = woEquipWarrantyMapIconContainer;
    this.workOrderDetailsButtonLayout = workOrderDetailsButtonLayout;
    this.workOrderDetailsEquipmentContainer = workOrderDetailsEquipmentContainer;
    this.workOrderDetailsEquipmentLayout = workOrderDetailsEquipmentLayout;
    this.workOrderDetailsSeparator1 = workOrderDetailsSeparator1;
    this.workorderEquipmentStatusChangeSeparator = workorderEquipmentStatusChangeSeparator;
    this.workorderStatusSeparator = workorderStatusSeparator;
  }

  /**
   * Inflates a new header with the default component. With attachToRoot false, root only supplies
   * layout parameters and the inflated views are not added to it.
   */
  @NonNull
  public static WorkorderheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container
   * itself, and no parent layout parameters are applied during inflation.
   */
  @NonNull
  public static WorkorderheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from the workorderheader layout instead of inflating a
   * new one, using the default component.
   */
  public static WorkorderheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument form below. inflateInternal
   * inflates R.layout.workorderheader and returns the binding made for it, which the cast expects
   * to be a WorkorderheaderBinding. The component is passed through as given and may be null.
   */
  @Deprecated
  @NonNull
  public static WorkorderheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WorkorderheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderheader, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the result is
   * never attached to anything.
   */
  @Deprecated
  @NonNull
  public static WorkorderheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderheader, null, false, component);
  }

  /**
   * Binds an existing view against the workorderheader layout id with the given component; the
   * cast expects that view to come from this layout.
   */
  @Deprecated
  public static WorkorderheaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkorderheaderBinding) ViewDataBinding.bind(component, view, R.layout.workorderheader);
  }
}
