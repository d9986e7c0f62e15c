/*
 * Gives typed access to ten views of the equipmentmoves_itemsmoved_list layout: a RecyclerView, an
 * EquipmentMoveDetailControl, two ButtonControl fields, two TextView fields and four layout
 * containers. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * pass it on. The overloads that take a component give R.layout.equipmentmoves_itemsmoved_list to
 * the base class's inflateInternal or bind, then cast the result to this type. A subclass
 * constructor sets each final field once. The root view has no field here and is reached through
 * getRoot().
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
import com.gc.qtc.usercontrols.EquipmentMoveDetailControl;

public abstract class EquipmentmovesItemsmovedListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentMoveEntityContainer;

  @NonNull
  public final EquipmentMoveDetailControl equipmentMoveEntityDetailsPanel;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager, and
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView equipmentMoveEntityList;

  @NonNull
  public final LinearLayout equipmentMoveEntityPlusIconContainer;

  @NonNull
  public final TextView equipmentMoveEntityStatus;

  @NonNull
  public final TextView equipmentMovenotesLabel;

  @NonNull
  public final RelativeLayout equipmentMovesAddNotesLayout;

  @NonNull
  public final ButtonControl markEntitiesLoadedBtn;

  @NonNull
  public final LinearLayout markEntitiesLoadedBtnContainer;

  @NonNull
  public final ButtonControl markEntitiesReceivedBtn;

  /**
   * The parameters come in the same order as the fields; this differs from the slot order in
   * EquipmentmovesItemsmovedListBindingImpl, so a subclass must pass each view in this position.
   */
  protected EquipmentmovesItemsmovedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentMoveEntityContainer,
      EquipmentMoveDetailControl equipmentMoveEntityDetailsPanel, RecyclerView equipmentMoveEntityList,
      LinearLayout equipmentMoveEntityPlusIconContainer, TextView equipmentMoveEntityStatus,
      TextView equipmentMovenotesLabel, RelativeLayout equipmentMovesAddNotesLayout,
      ButtonControl markEntitiesLoadedBtn, LinearLayout markEntitiesLoadedBtnContainer,
      ButtonControl markEntitiesReceivedBtn) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // EquipmentmovesItemsmovedListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveEntityContainer = equipmentMoveEntityContainer;
    this.equipmentMoveEntityDetailsPanel = equipmentMoveEntityDetailsPanel;
    this.equipmentMoveEntityList = equipmentMoveEntityList;
    this.equipmentMoveEntityPlusIconContainer = equipmentMoveEntityPlusIconContainer;
    this.equipmentMoveEntityStatus = equipmentMoveEntityStatus;
    this.equipmentMovenotesLabel = equipmentMovenotesLabel;
    this.equipmentMovesAddNotesLayout = equipmentMovesAddNotesLayout;
    this.markEntitiesLoadedBtn = markEntitiesLoadedBtn;
    this.markEntitiesLoadedBtnContainer = markEntitiesLoadedBtnContainer;
    this.markEntitiesReceivedBtn = markEntitiesReceivedBtn;
  }

  public static EquipmentmovesItemsmovedListBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view)
   */
  @Deprecated
  public static EquipmentmovesItemsmovedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from equipmentmoves_itemsmoved_list.
    return (EquipmentmovesItemsmovedListBinding)bind(component, view, R.layout.equipmentmoves_itemsmoved_list);
  }

  @NonNull
  public static EquipmentmovesItemsmovedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // applies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_itemsmoved_list, root, attachToRoot)
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesItemsmovedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentmovesItemsmovedListBinding)inflateInternal(inflater, R.layout.equipmentmoves_itemsmoved_list, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmovesItemsmovedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_itemsmoved_list, null, false)
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesItemsmovedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach leaves the new view unattached, so the caller adds getRoot()
    // to a container.
    return (EquipmentmovesItemsmovedListBinding)inflateInternal(inflater, R.layout.equipmentmoves_itemsmoved_list, null, false, component);
  }
}
