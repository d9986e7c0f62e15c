/*
 * Gives typed access to sixteen views of the equipmentmoves_itemsmoved_list_item layout:
 * label-value controls, two ButtonControl fields, edit and delete ImageView icons, a
 * FlexboxLayout, a type TextView, several LinearLayout containers, a RelativeLayout and a
 * separator. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward it. The overloads that take a component give
 * R.layout.equipmentmoves_itemsmoved_list_item to the base class's inflateInternal or bind, then
 * cast the result to this type. A subclass constructor sets each final field once, and callers
 * then reach views only through these fields.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class EquipmentmovesItemsmovedListItemBinding extends ViewDataBinding {
  /**
   * Taken from slot 11 in EquipmentmovesItemsmovedListItemBindingImpl, although it is the first
   * field here.
   */
  @NonNull
  public final ButtonControl completeInspectionButton;

  /**
   * Holds the layout's root view, a LinearLayout taken from slot 0 of the bindings array, so it is
   * the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout equipmentMoveEntityCardView;

  /**
   * A FlexboxLayout from com.google.android.flexbox wraps its children onto a new line when they
   * do not fit across.
   */
  @NonNull
  public final FlexboxLayout equipmentMoveEntityListAttachmentList;

  /**
   * No click listener is attached here; the caller wires the delete and edit icons.
   */
  @NonNull
  public final ImageView equipmentMoveEntityListDeleteIcon;

  @NonNull
  public final LabelValueControl equipmentMoveEntityListDimensions;

  @NonNull
  public final ImageView equipmentMoveEntityListEditIcon;

  @NonNull
  public final LabelValueControl equipmentMoveEntityListEntityId;

  @NonNull
  public final LabelValueControl equipmentMoveEntityListHours;

  @NonNull
  public final LinearLayout equipmentMoveEntityListInspectionBtnContainer;

  @NonNull
  public final ButtonControl equipmentMoveEntityListReceivedBtn;

  @NonNull
  public final LinearLayout equipmentMoveEntityListReceivedBtnContainer;

  @NonNull
  public final LabelValueControl equipmentMoveEntityListStatus;

  @NonNull
  public final TextView equipmentMoveEntityListTypeLabel;

  @NonNull
  public final LinearLayout equipmentMoveEntityListTypeLabelContainer;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * The parameters come in the same order as the fields, not in slot order: a subclass passes slot
   * 11 first, slot 0 second and slot 15 last.
   */
  protected EquipmentmovesItemsmovedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl completeInspectionButton,
      LinearLayout equipmentMoveEntityCardView,
      FlexboxLayout equipmentMoveEntityListAttachmentList,
      ImageView equipmentMoveEntityListDeleteIcon,
      LabelValueControl equipmentMoveEntityListDimensions,
      ImageView equipmentMoveEntityListEditIcon,
      LabelValueControl equipmentMoveEntityListEntityId,
      LabelValueControl equipmentMoveEntityListHours,
      LinearLayout equipmentMoveEntityListInspectionBtnContainer,
      ButtonControl equipmentMoveEntityListReceivedBtn,
      LinearLayout equipmentMoveEntityListReceivedBtnContainer,
      LabelValueControl equipmentMoveEntityListStatus,
      TextView equipmentMoveEntityListTypeLabel,
      LinearLayout equipmentMoveEntityListTypeLabelContainer, RelativeLayout mainView, View separator) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // EquipmentmovesItemsmovedListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeInspectionButton = completeInspectionButton;
    this.equipmentMoveEntityCardView = equipmentMoveEntityCardView;
    this.equipmentMoveEntityListAttachmentList = equipmentMoveEntityListAttachmentList;
    this.equipmentMoveEntityListDeleteIcon = equipmentMoveEntityListDeleteIcon;
    this.equipmentMoveEntityListDimensions = equipmentMoveEntityListDimensions;
    this.equipmentMoveEntityListEditIcon = equipmentMoveEntityListEditIcon;
    this.equipmentMoveEntityListEntityId = equipmentMoveEntityListEntityId;
    this.equipmentMoveEntityListHours = equipmentMoveEntityListHours;
    this.equipmentMoveEntityListInspectionBtnContainer = equipmentMoveEntityListInspectionBtnContainer;
    this.equipmentMoveEntityListReceivedBtn = equipmentMoveEntityListReceivedBtn;
    this.equipmentMoveEntityListReceivedBtnContainer = equipmentMoveEntityListReceivedBtnContainer;
    this.equipmentMoveEntityListStatus = equipmentMoveEntityListStatus;
    this.equipmentMoveEntityListTypeLabel = equipmentMoveEntityListTypeLabel;
    this.equipmentMoveEntityListTypeLabelContainer = equipmentMoveEntityListTypeLabelContainer;
    this.mainView = mainView;
    this.separator = separator;
  }

  public static EquipmentmovesItemsmovedListItemBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view)
   */
  @Deprecated
  public static EquipmentmovesItemsmovedListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from equipmentmoves_itemsmoved_list_item.
    return (EquipmentmovesItemsmovedListItemBinding)bind(component, view, R.layout.equipmentmoves_itemsmoved_list_item);
  }

  @NonNull
  public static EquipmentmovesItemsmovedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_itemsmoved_list_item, root, attachToRoot)
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesItemsmovedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to inflate, then casts the binding it returns to this type.
    return (EquipmentmovesItemsmovedListItemBinding)inflateInternal(inflater, R.layout.equipmentmoves_itemsmoved_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmovesItemsmovedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_itemsmoved_list_item, null, false)
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesItemsmovedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach returns a view that has no parent, which suits a list adapter
    // that attaches rows itself.
    return (EquipmentmovesItemsmovedListItemBinding)inflateInternal(inflater, R.layout.equipmentmoves_itemsmoved_list_item, null, false, component);
  }
}
