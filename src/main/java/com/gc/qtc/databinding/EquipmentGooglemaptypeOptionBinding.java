/*
 * Holds typed references to the six views of the equipment_googlemaptype_option layout: two
 * TextViews, two CheckBoxes, a LinearLayout and an ImageView. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, the overload passes the default binding component. The fields are final and
 * set once, by the protected constructor that only a subclass can call.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Abstract so that the subclass can map the views. Callers only see these fields and the static
 * factories.
 */
public abstract class EquipmentGooglemaptypeOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mapTypeLabelsCheckBox;

  @NonNull
  public final ImageView mapTypeMapExpandIcon;

  @NonNull
  public final LinearLayout mapTypeMapExtension;

  @NonNull
  public final TextView mapTypeNormal;

  @NonNull
  public final TextView mapTypeSatellite;

  @NonNull
  public final CheckBox mapTypeTerrainCheckBox;

  /**
   * Stores each view as it is handed in. The subclass casts them out of its bindings array, so
   * this argument order must match those casts.
   */
  protected EquipmentGooglemaptypeOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox mapTypeLabelsCheckBox, ImageView mapTypeMapExpandIcon,
      LinearLayout mapTypeMapExtension, TextView mapTypeNormal, TextView mapTypeSatellite,
      CheckBox mapTypeTerrainCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapTypeLabelsCheckBox = mapTypeLabelsCheckBox;
    this.mapTypeMapExpandIcon = mapTypeMapExpandIcon;
    this.mapTypeMapExtension = mapTypeMapExtension;
    this.mapTypeNormal = mapTypeNormal;
    this.mapTypeSatellite = mapTypeSatellite;
    this.mapTypeTerrainCheckBox = mapTypeTerrainCheckBox;
  }

  @NonNull
  public static EquipmentGooglemaptypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component. The overload it calls inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentGooglemaptypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentGooglemaptypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for
    // equipment_googlemaptype_option. Any other result throws ClassCastException.
    return (EquipmentGooglemaptypeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_googlemaptype_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentGooglemaptypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return (EquipmentGooglemaptypeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_googlemaptype_option, null, false, component);
  }

  public static EquipmentGooglemaptypeOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentGooglemaptypeOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call takes the component first, the reverse of this method's parameter order.
    return (EquipmentGooglemaptypeOptionBinding)ViewDataBinding.bind(component, view, R.layout.equipment_googlemaptype_option);
  }
}
