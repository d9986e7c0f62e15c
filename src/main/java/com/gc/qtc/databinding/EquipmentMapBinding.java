/*
 * Exposes typed references for the equipment_map layout. The layout holds a page header, a
 * description TextView, a MapView, and a MapWrapperLayout that contains the map-type option
 * layout. That option layout arrives as its own EquipmentGooglemaptypeOptionBinding rather than as
 * separate views. The inflate and bind overloads route through ViewDataBinding with
 * R.layout.equipment_map, using the default component when none is given.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.gms.maps.MapView;

/**
 * Abstract: the subclass maps the views and manages the nested binding's state.
 */
public abstract class EquipmentMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentDetailViewMapDescription;

  /**
   * The option views are reached through this nested binding, for example
   * equipmentDetailViewMapOption.mapTypeNormal. They have no fields of their own here.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding equipmentDetailViewMapOption;

  @NonNull
  public final PageDetailHeader equipmentDetailViewMapPageDetailHeader;

  /**
   * The binding only holds the MapView and calls none of the lifecycle methods it needs forwarded.
   */
  @NonNull
  public final MapView equipmentMap;

  @NonNull
  public final MapWrapperLayout equipmentMapMapRelativeLayout;

  /**
   * The nested binding is passed in already built. The subclass casts it from slot 2 of its
   * bindings array.
   */
  protected EquipmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentDetailViewMapDescription,
      EquipmentGooglemaptypeOptionBinding equipmentDetailViewMapOption,
      PageDetailHeader equipmentDetailViewMapPageDetailHeader, MapView equipmentMap,
      MapWrapperLayout equipmentMapMapRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailViewMapDescription = equipmentDetailViewMapDescription;
    this.equipmentDetailViewMapOption = equipmentDetailViewMapOption;
    this.equipmentDetailViewMapPageDetailHeader = equipmentDetailViewMapPageDetailHeader;
    this.equipmentMap = equipmentMap;
    this.equipmentMapMapRelativeLayout = equipmentMapMapRelativeLayout;
  }

  @NonNull
  public static EquipmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for equipment_map.
    return (EquipmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root.
    return (EquipmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_map, null, false, component);
  }

  public static EquipmentMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from equipment_map.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentMapBinding)ViewDataBinding.bind(component, view, R.layout.equipment_map);
  }
}
