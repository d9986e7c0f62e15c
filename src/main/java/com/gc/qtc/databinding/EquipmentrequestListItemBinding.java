/*
 * Gives typed, final handles to the twelve views of the equipmentrequest_list_item layout: seven
 * LabelValueControl fields, one ButtonControl, a CardView, two LinearLayouts and a plain View. The
 * static bind and inflate methods pass R.layout.equipmentrequest_list_item to ViewDataBinding and
 * cast the result. Because this class is abstract, what comes back is a subclass that has looked
 * the views up and handed them to the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward, so every route ends in
 * ViewDataBinding.bind or inflateInternal.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentrequestListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentRequestBtnContainer;

  @NonNull
  public final LabelValueControl equipmentRequestComments;

  @NonNull
  public final LabelValueControl equipmentRequestDate;

  @NonNull
  public final LabelValueControl equipmentRequestItemsNeeded;

  /**
   * The card is the layout's root. The subclass fills this field from bindings[0], the slot
   * mapBindings keeps for the root view.
   */
  @NonNull
  public final CardView equipmentRequestListCardView;

  @NonNull
  public final LabelValueControl equipmentRequestListJobName;

  @NonNull
  public final LabelValueControl equipmentRequestListStatus;

  @NonNull
  public final LabelValueControl equipmentRequestSearchCriteria;

  @NonNull
  public final ButtonControl equipmentRequestViewDetailsBtn;

  @NonNull
  public final LabelValueControl equipmentRequestedBy;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are reachable without a
   * cast.
   */
  @NonNull
  public final View workOrderEquipmentDetailSearchByContainerSeperator;

  protected EquipmentrequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentRequestBtnContainer,
      LabelValueControl equipmentRequestComments, LabelValueControl equipmentRequestDate,
      LabelValueControl equipmentRequestItemsNeeded, CardView equipmentRequestListCardView,
      LabelValueControl equipmentRequestListJobName, LabelValueControl equipmentRequestListStatus,
      LabelValueControl equipmentRequestSearchCriteria,
      ButtonControl equipmentRequestViewDetailsBtn, LabelValueControl equipmentRequestedBy,
      LinearLayout mainView, View workOrderEquipmentDetailSearchByContainerSeperator) {
    // The base constructor runs first, and the views are then stored in parameter order. Seven
    // parameters are LabelValueControl, so a subclass that swapped two of them would still compile
    // but would bind fields to the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentRequestBtnContainer = equipmentRequestBtnContainer;
    this.equipmentRequestComments = equipmentRequestComments;
    this.equipmentRequestDate = equipmentRequestDate;
    this.equipmentRequestItemsNeeded = equipmentRequestItemsNeeded;
    this.equipmentRequestListCardView = equipmentRequestListCardView;
    this.equipmentRequestListJobName = equipmentRequestListJobName;
    this.equipmentRequestListStatus = equipmentRequestListStatus;
    this.equipmentRequestSearchCriteria = equipmentRequestSearchCriteria;
    this.equipmentRequestViewDetailsBtn = equipmentRequestViewDetailsBtn;
    this.equipmentRequestedBy = equipmentRequestedBy;
    this.mainView = mainView;
    this.workOrderEquipmentDetailSearchByContainerSeperator = workOrderEquipmentDetailSearchByContainerSeperator;
  }

  /**
   * Expects a view inflated from equipmentrequest_list_item and uses the default component.
   */
  public static EquipmentrequestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentrequestListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // binds the view to the equipment request list item layout
    return (EquipmentrequestListItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentrequest_list_item);
  }

  @NonNull
  public static EquipmentrequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root. With false, root only supplies its layout
    // parameters, and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (EquipmentrequestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequest_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach. The one-argument inflate
    // forwards here.
    return (EquipmentrequestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequest_list_item, null, false, component);
  }
}
