/*
 * Holds typed references to the six views of the equipment move time entry list layout: a detail
 * panel, label and status texts, the entries list, and the add-entry layout with its icon
 * container. Static inflate overloads inflate that layout resource and supply the default binding
 * component when none is passed. The bind overloads wrap a view already inflated from it. A
 * subclass provides the views through the protected constructor.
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
import com.gc.qtc.usercontrols.EquipmentMoveDetailControl;

public abstract class EquipmentmovesTimeentryListBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentMoveDetailControl equipmentMoveTimeEntriesDetailsPanel;

  @NonNull
  public final TextView equipmentMoveTimeEntriesLabel;

  @NonNull
  public final RecyclerView equipmentMoveTimeEntriesList;

  @NonNull
  public final TextView equipmentMoveTimeEntriesStatus;

  @NonNull
  public final LinearLayout equipmentMovesAddTimeEntriesIconContainer;

  @NonNull
  public final RelativeLayout equipmentMovesAddTimeEntriesLayout;

  /**
   * Parameters are in field name order. The label and the status are both TextView, so a subclass
   * that swaps them still compiles but fills the wrong field.
   */
  protected EquipmentmovesTimeentryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EquipmentMoveDetailControl equipmentMoveTimeEntriesDetailsPanel,
      TextView equipmentMoveTimeEntriesLabel, RecyclerView equipmentMoveTimeEntriesList,
      TextView equipmentMoveTimeEntriesStatus, LinearLayout equipmentMovesAddTimeEntriesIconContainer,
      RelativeLayout equipmentMovesAddTimeEntriesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveTimeEntriesDetailsPanel = equipmentMoveTimeEntriesDetailsPanel;
    this.equipmentMoveTimeEntriesLabel = equipmentMoveTimeEntriesLabel;
    this.equipmentMoveTimeEntriesList = equipmentMoveTimeEntriesList;
    this.equipmentMoveTimeEntriesStatus = equipmentMoveTimeEntriesStatus;
    this.equipmentMovesAddTimeEntriesIconContainer = equipmentMovesAddTimeEntriesIconContainer;
    this.equipmentMovesAddTimeEntriesLayout = equipmentMovesAddTimeEntriesLayout;
  }

  /**
   * Passes the default component on to the four-argument overload, which does the inflating
   * against root.
   */
  @NonNull
  public static EquipmentmovesTimeentryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent, through the component overload.
   */
  @NonNull
  public static EquipmentmovesTimeentryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_timeentry_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentmoves_timeentry_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view with the default component; the result is cast to this type, so the
   * view is expected to come from the time entry list layout.
   */
  public static EquipmentmovesTimeentryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmovesTimeentryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentmovesTimeentryListBinding)bind(component, view, R.layout.equipmentmoves_timeentry_list);
  }
}
