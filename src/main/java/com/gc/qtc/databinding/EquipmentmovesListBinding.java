/*
 * Exposes the views of the equipmentmoves_list layout as final fields and provides static
 * factories that either inflate that layout or wrap a view that already holds it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * matching overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.equipmentmoves_list and casts the result to this type. The fields are set once through
 * the protected constructor, so a concrete subclass must supply every view, in the declared
 * parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract, so the lookup of views and the rebind cycle live in a subclass, while callers hold
 * this type and read the view fields directly.
 */
public abstract class EquipmentmovesListBinding extends ViewDataBinding {
  @NonNull
  public final CheckboxControl assignedCheckBox;

  @NonNull
  public final CheckboxControl completedCheckBox;

  @NonNull
  public final CheckboxControl deliveredCheckBox;

  @NonNull
  public final CheckboxControl draftCheckBox;

  @NonNull
  public final RecyclerView equipmentMoveList;

  @NonNull
  public final TextView equipmentMoveListFilterByText;

  @NonNull
  public final TextView equipmentMoveListListStatus;

  @NonNull
  public final RelativeLayout equipmentMoveListListStatusContainer;

  @NonNull
  public final ButtonControl equipmentMoveSearchButton;

  @NonNull
  public final FlexboxLayout equipmentMoveSearchLayout;

  @NonNull
  public final LinearLayout equipmentMoveStatusLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CheckboxControl showMyMovesCheckBox;

  @NonNull
  public final CheckboxControl transitCheckBox;

  /**
   * View arguments are matched by position, not by id, so a subclass must pass them in exactly
   * this order. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields it should track.
   */
  protected EquipmentmovesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxControl assignedCheckBox, CheckboxControl completedCheckBox,
      CheckboxControl deliveredCheckBox, CheckboxControl draftCheckBox,
      RecyclerView equipmentMoveList, TextView equipmentMoveListFilterByText,
      TextView equipmentMoveListListStatus, RelativeLayout equipmentMoveListListStatusContainer,
      ButtonControl equipmentMoveSearchButton, FlexboxLayout equipmentMoveSearchLayout,
      LinearLayout equipmentMoveStatusLayout, LinearLayout searchLayout,
      CheckboxControl showMyMovesCheckBox, CheckboxControl transitCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedCheckBox = assignedCheckBox;
    this.completedCheckBox = completedCheckBox;
    this.deliveredCheckBox = deliveredCheckBox;
    this.draftCheckBox = draftCheckBox;
    this.equipmentMoveList = equipmentMoveList;
    this.equipmentMoveListFilterByText = equipmentMoveListFilterByText;
    this.equipmentMoveListListStatus = equipmentMoveListListStatus;
    this.equipmentMoveListListStatusContainer = equipmentMoveListListStatusContainer;
    this.equipmentMoveSearchButton = equipmentMoveSearchButton;
    this.equipmentMoveSearchLayout = equipmentMoveSearchLayout;
    this.equipmentMoveStatusLayout = equipmentMoveStatusLayout;
    this.searchLayout = searchLayout;
    this.showMyMovesCheckBox = showMyMovesCheckBox;
    this.transitCheckBox = transitCheckBox;
  }

  /**
   * Uses root's context for inflation. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EquipmentmovesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static EquipmentmovesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a hierarchy that is already inflated instead of creating new views.
   */
  public static EquipmentmovesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentmovesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to an EquipmentmovesListBinding subclass.
    return (EquipmentmovesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentmovesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentmovesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_list, null, false, component);
  }

  @Deprecated
  public static EquipmentmovesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Same cast as inflation, but no views are created: the layout id tells ViewDataBinding which
    // binding class to build around the given view.
    return (EquipmentmovesListBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmoves_list);
  }
}
