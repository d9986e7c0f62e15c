/*
 * Exposes the fifteen views of the equipmentmoves_list_item layout as final fields and provides
 * static factories to inflate it or wrap an existing view. The layout holds a card view, a header
 * with text, several label-value rows, a flexbox holding two buttons, and a separator. Factories
 * without a component take DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads build the binding through ViewDataBinding for
 * R.layout.equipmentmoves_list_item. A concrete subclass supplies every view once through the
 * protected constructor, so the fields stay fixed for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Callers set texts and listeners through these references instead of searching the hierarchy for
 * each view.
 */
public abstract class EquipmentmovesListItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl equipmentMoveListAdditionalNotes;

  @NonNull
  public final FlexboxLayout equipmentMoveListBtnContainer;

  /**
   * In the concrete subclass this field is the layout's root view, not a child of it.
   */
  @NonNull
  public final CardView equipmentMoveListCardView;

  @NonNull
  public final LabelValueControl equipmentMoveListDriverName;

  @NonNull
  public final LabelValueControl equipmentMoveListEntities;

  @NonNull
  public final RelativeLayout equipmentMoveListHeaderContainer;

  @NonNull
  public final TextView equipmentMoveListHeaderText;

  @NonNull
  public final LinearLayout equipmentMoveListMainView;

  @NonNull
  public final ButtonControl equipmentMoveListOpenBtn;

  @NonNull
  public final LabelValueControl equipmentMoveListPhoneNumber;

  @NonNull
  public final ButtonControl equipmentMoveListTrackBtn;

  @NonNull
  public final LabelValueControl equipmentMoveStatus;

  @NonNull
  public final LabelValueControl equipmentMovesListHaulCompany;

  @NonNull
  public final LabelValueControl equipmentMovesListMoveId;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Views are passed by position, so a subclass must follow this exact order. _localFieldCount is
   * handed to ViewDataBinding as the number of observable fields to track.
   */
  protected EquipmentmovesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl equipmentMoveListAdditionalNotes,
      FlexboxLayout equipmentMoveListBtnContainer, CardView equipmentMoveListCardView,
      LabelValueControl equipmentMoveListDriverName, LabelValueControl equipmentMoveListEntities,
      RelativeLayout equipmentMoveListHeaderContainer, TextView equipmentMoveListHeaderText,
      LinearLayout equipmentMoveListMainView, ButtonControl equipmentMoveListOpenBtn,
      LabelValueControl equipmentMoveListPhoneNumber, ButtonControl equipmentMoveListTrackBtn,
      LabelValueControl equipmentMoveStatus, LabelValueControl equipmentMovesListHaulCompany,
      LabelValueControl equipmentMovesListMoveId, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveListAdditionalNotes = equipmentMoveListAdditionalNotes;
    this.equipmentMoveListBtnContainer = equipmentMoveListBtnContainer;
    this.equipmentMoveListCardView = equipmentMoveListCardView;
    this.equipmentMoveListDriverName = equipmentMoveListDriverName;
    this.equipmentMoveListEntities = equipmentMoveListEntities;
    this.equipmentMoveListHeaderContainer = equipmentMoveListHeaderContainer;
    this.equipmentMoveListHeaderText = equipmentMoveListHeaderText;
    this.equipmentMoveListMainView = equipmentMoveListMainView;
    this.equipmentMoveListOpenBtn = equipmentMoveListOpenBtn;
    this.equipmentMoveListPhoneNumber = equipmentMoveListPhoneNumber;
    this.equipmentMoveListTrackBtn = equipmentMoveListTrackBtn;
    this.equipmentMoveStatus = equipmentMoveStatus;
    this.equipmentMovesListHaulCompany = equipmentMovesListHaulCompany;
    this.equipmentMovesListMoveId = equipmentMovesListMoveId;
    this.separator = separator;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the card is left unattached.
   */
  @NonNull
  public static EquipmentmovesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters from a container.
   */
  @NonNull
  public static EquipmentmovesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item hierarchy instead of creating new views.
   */
  public static EquipmentmovesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentmovesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id mapping to an EquipmentmovesListItemBinding subclass.
    return (EquipmentmovesListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentmovesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentmovesListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_list_item, null, false, component);
  }

  @Deprecated
  public static EquipmentmovesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens; the layout id decides which binding class is built around the given
    // view.
    return (EquipmentmovesListItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmoves_list_item);
  }
}
