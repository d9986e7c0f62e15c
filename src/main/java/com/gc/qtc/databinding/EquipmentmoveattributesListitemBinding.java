/*
 * Gives typed access to five views of the equipmentmoveattributes_listitem layout: two
 * LabelValueControl labels, a CardView, a RelativeLayout and a separator View. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and pass it on. The overloads
 * that take a component hand R.layout.equipmentmoveattributes_listitem to the base class's
 * inflateInternal or bind, then cast the result to this abstract type. A subclass constructor sets
 * each final view field once, so callers read views from these fields instead of searching the
 * view tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentmoveattributesListitemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl EquipmentMoveAttributeNameLabel;

  @NonNull
  public final LabelValueControl EquipmentMoveAttributeValueLabel;

  @NonNull
  public final CardView equipmentMoveAttributesCardView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  protected EquipmentmoveattributesListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl EquipmentMoveAttributeNameLabel,
      LabelValueControl EquipmentMoveAttributeValueLabel, CardView equipmentMoveAttributesCardView,
      RelativeLayout mainView, View separator) {
    // _localFieldCount tells the base class how many observable fields to track;
    // EquipmentmoveattributesListitemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EquipmentMoveAttributeNameLabel = EquipmentMoveAttributeNameLabel;
    this.EquipmentMoveAttributeValueLabel = EquipmentMoveAttributeValueLabel;
    this.equipmentMoveAttributesCardView = equipmentMoveAttributesCardView;
    this.mainView = mainView;
    this.separator = separator;
  }

  public static EquipmentmoveattributesListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view)
   */
  @Deprecated
  public static EquipmentmoveattributesListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from; the cast assumes
    // the binding it returns belongs to equipmentmoveattributes_listitem.
    return (EquipmentmoveattributesListitemBinding)bind(component, view, R.layout.equipmentmoveattributes_listitem);
  }

  @NonNull
  public static EquipmentmoveattributesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoveattributes_listitem, root, attachToRoot)
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveattributesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentmoveattributesListitemBinding)inflateInternal(inflater, R.layout.equipmentmoveattributes_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmoveattributesListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoveattributes_listitem, null, false)
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveattributesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach leaves the new view unattached and without parent layout
    // params, so the caller must add getRoot() to a container.
    return (EquipmentmoveattributesListitemBinding)inflateInternal(inflater, R.layout.equipmentmoveattributes_listitem, null, false, component);
  }
}
