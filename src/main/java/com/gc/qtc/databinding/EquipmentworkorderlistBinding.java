/*
 * Holds typed references to the views of the equipmentworkorderlist layout: search inputs and
 * their containers, icon views, a message, a checkbox, a create button and a RecyclerView. The
 * constructor stores 26 views that a concrete subclass supplies, each in a final field, so the set
 * of views cannot change after construction. The static inflate overloads build the tree from
 * R.layout.equipmentworkorderlist, and bind wraps an existing one; each returns the result of
 * ViewDataBinding cast to this type. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

public abstract class EquipmentworkorderlistBinding extends ViewDataBinding {
  /**
   * The LinearLayout fields are container views; code that shows or hides a group of views can act
   * on the container instead of on each child.
   */
  @NonNull
  public final LinearLayout createWOButtonLayout;

  @NonNull
  public final LinearLayout equipmentSearchContainer;

  @NonNull
  public final TextView equipmentWOMessage;

  /**
   * This field and several below are custom controls from the usercontrols package, not platform
   * widgets, so their behaviour comes from those classes.
   */
  @NonNull
  public final WorkOrderAutoCompleteControl equipmentWONumberAutoComplete;

  @NonNull
  public final PageDetailHeader equipmentWOPagePageDetailHeader;

  @NonNull
  public final TextView equipmentWOSearchBy;

  @NonNull
  public final LinearLayout equipmentWOSearchByContainer;

  @NonNull
  public final LinearLayout equipmentWOSearchByDateContainer;

  @NonNull
  public final LinearLayout equipmentWOSearchByWONumberContainer;

  @NonNull
  public final LinearLayout equipmentWOSearchContainer;

  /**
   * The two DateInputControl fields have the same type. Mixing up their constructor arguments
   * would pair the end-date field with the start-date view without any compile error.
   */
  @NonNull
  public final DateInputControl equipmentWOSearchEndDate;

  @NonNull
  public final DateInputControl equipmentWOSearchStartDate;

  /**
   * The create button is a ButtonControl, not a platform Button, so it offers only what that
   * control exposes.
   */
  @NonNull
  public final ButtonControl equipmentWorkOrderCreateWOBtn;

  @NonNull
  public final ImageView equipmentWorkOrderHideSearchCloseIcon;

  @NonNull
  public final LinearLayout equipmentWorkOrderHideSearchContainer;

  @NonNull
  public final TextView equipmentWorkOrderHideSearchText;

  @NonNull
  public final LinearLayout equipmentWorkOrderSearchByIconContainer;

  /**
   * Three ImageView fields appear in a row here, and another sits above. Their constructor
   * arguments are also adjacent, so the order matters.
   */
  @NonNull
  public final ImageView equipmentWorkOrderSearchByWODateSearchIcon;

  @NonNull
  public final ImageView equipmentWorkOrderSearchByWONumberCloseIcon;

  @NonNull
  public final ImageView equipmentWorkOrderSearchByWONumberSearchIcon;

  @NonNull
  public final TextView equipmentWorkOrderSearchDate;

  @NonNull
  public final TextView equipmentWorkOrderSearchWONumber;

  /**
   * The list is a RecyclerView, so items come from an adapter set on it and not from this binding.
   */
  @NonNull
  public final RecyclerView equipmentWorkorderList;

  /**
   * The checkbox is a CheckboxControl, so reading or changing its checked state depends on that
   * control's API.
   */
  @NonNull
  public final CheckboxControl showClosedWOCheckbox;

  /**
   * This is typed as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View workOrderEquipmentDetailSearchByContainerSeperator;

  @NonNull
  public final LinearLayout workOrderEquipmentDetailSearchOptionContainer;

  /**
   * The 26 view parameters follow the field names in alphabetical order, with createWOButtonLayout
   * first and workOrderEquipmentDetailSearchOptionContainer last. A subclass must supply them in
   * exactly this order.
   */
  protected EquipmentworkorderlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createWOButtonLayout, LinearLayout equipmentSearchContainer,
      TextView equipmentWOMessage, WorkOrderAutoCompleteControl equipmentWONumberAutoComplete,
      PageDetailHeader equipmentWOPagePageDetailHeader, TextView equipmentWOSearchBy,
      LinearLayout equipmentWOSearchByContainer, LinearLayout equipmentWOSearchByDateContainer,
      LinearLayout equipmentWOSearchByWONumberContainer, LinearLayout equipmentWOSearchContainer,
      DateInputControl equipmentWOSearchEndDate, DateInputControl equipmentWOSearchStartDate,
      ButtonControl equipmentWorkOrderCreateWOBtn, ImageView equipmentWorkOrderHideSearchCloseIcon,
      LinearLayout equipmentWorkOrderHideSearchContainer, TextView equipmentWorkOrderHideSearchText,
      LinearLayout equipmentWorkOrderSearchByIconContainer,
      ImageView equipmentWorkOrderSearchByWODateSearchIcon,
      ImageView equipmentWorkOrderSearchByWONumberCloseIcon,
      ImageView equipmentWorkOrderSearchByWONumberSearchIcon,
      TextView equipmentWorkOrderSearchDate, TextView equipmentWorkOrderSearchWONumber,
      RecyclerView equipmentWorkorderList, CheckboxControl showClosedWOCheckbox,
      View workOrderEquipmentDetailSearchByContainerSeperator,
      LinearLayout workOrderEquipmentDetailSearchOptionContainer) {
    // The parent constructor runs first with the component, root and local field count. The view
    // fields are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.createWOButtonLayout = createWOButtonLayout;
    this.equipmentSearchContainer = equipmentSearchContainer;
    this.equipmentWOMessage = equipmentWOMessage;
    this.equipmentWONumberAutoComplete = equipmentWONumberAutoComplete;
    this.equipmentWOPagePageDetailHeader = equipmentWOPagePageDetailHeader;
    this.equipmentWOSearchBy = equipmentWOSearchBy;
    this.equipmentWOSearchByContainer = equipmentWOSearchByContainer;
    this.equipmentWOSearchByDateContainer = equipmentWOSearchByDateContainer;
    this.equipmentWOSearchByWONumberContainer = equipmentWOSearchByWONumberContainer;
    this.equipmentWOSearchContainer = equipmentWOSearchContainer;
    this.equipmentWOSearchEndDate = equipmentWOSearchEndDate;
    this.equipmentWOSearchStartDate = equipmentWOSearchStartDate;
    this.equipmentWorkOrderCreateWOBtn = equipmentWorkOrderCreateWOBtn;
    this.equipmentWorkOrderHideSearchCloseIcon = equipmentWorkOrderHideSearchCloseIcon;
    this.equipmentWorkOrderHideSearchContainer = equipmentWorkOrderHideSearchContainer;
    this.equipmentWorkOrderHideSearchText = equipmentWorkOrderHideSearchText;
    this.equipmentWorkOrderSearchByIconContainer = equipmentWorkOrderSearchByIconContainer;
    this.equipmentWorkOrderSearchByWODateSearchIcon = equipmentWorkOrderSearchByWODateSearchIcon;
    this.equipmentWorkOrderSearchByWONumberCloseIcon = equipmentWorkOrderSearchByWONumberCloseIcon;
    this.equipmentWorkOrderSearchByWONumberSearchIcon = equipmentWorkOrderSearchByWONumberSearchIcon;
    this.equipmentWorkOrderSearchDate = equipmentWorkOrderSearchDate;
    this.equipmentWorkOrderSearchWONumber = equipmentWorkOrderSearchWONumber;
    this.equipmentWorkorderList = equipmentWorkorderList;
    this.showClosedWOCheckbox = showClosedWOCheckbox;
    this.workOrderEquipmentDetailSearchByContainerSeperator = workOrderEquipmentDetailSearchByContainerSeperator;
    this.workOrderEquipmentDetailSearchOptionContainer = workOrderEquipmentDetailSearchOptionContainer;
  }

  @NonNull
  public static EquipmentworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates under the given parent, and the parent provides layout params. The root is
    // added to the parent only when attachToRoot is true.
    return (EquipmentworkorderlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentworkorderlist, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentworkorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view itself.
    return (EquipmentworkorderlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentworkorderlist, null, false, component);
  }

  public static EquipmentworkorderlistBinding bind(@NonNull View view) {
    // This binds an existing view with the default component and does not inflate anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentworkorderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from equipmentworkorderlist so that ViewDataBinding
    // resolves it to this binding type and the cast holds.
    return (EquipmentworkorderlistBinding)ViewDataBinding.bind(component, view, R.layout.equipmentworkorderlist);
  }
}
