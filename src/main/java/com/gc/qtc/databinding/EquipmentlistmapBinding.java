/*
 * Holds direct references to the views of the equipmentlistmap layout and offers static entry
 * points that either inflate that layout or bind a view tree already built from it. The views are
 * a map view inside a wrapper container, a filter panel with jobsite, search, label checkbox and
 * apply button, a status message area, and the binding of an included map-type option layout.
 * Every entry point ends in ViewDataBinding.bind or inflateInternal with R.layout.equipmentlistmap
 * and casts the result to this abstract type, so callers get a concrete subclass without naming
 * it. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.android.gms.maps.MapView;

public abstract class EquipmentlistmapBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the option views themselves are reached
   * through its own fields.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding equipmentDetailMapViewOption;

  @NonNull
  public final ButtonControl equipmentMapApplyFilterBtn;

  @NonNull
  public final GeofenceSingleSelect equipmentMapJobsite;

  @NonNull
  public final TextInputControl equipmentMapSearch;

  @NonNull
  public final MapView equipmentMapView;

  @NonNull
  public final RelativeLayout mapViewFilterContainer;

  /**
   * This is the container that wraps equipmentMapView. It is typed as MapWrapperLayout rather than
   * a plain layout.
   */
  @NonNull
  public final MapWrapperLayout mapViewGoogleMapContainer;

  @NonNull
  public final ExpandableControl mapViewSeachOptionsControl;

  @NonNull
  public final CheckboxControl showLabels;

  @NonNull
  public final RelativeLayout statusMessageContainer;

  @NonNull
  public final TextView statusMessageTextControl;

  /**
   * A subclass passes in the views it found in the inflated tree, in this parameter order. Each
   * field is final, so it is assigned exactly once here. _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected EquipmentlistmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentGooglemaptypeOptionBinding equipmentDetailMapViewOption,
      ButtonControl equipmentMapApplyFilterBtn, GeofenceSingleSelect equipmentMapJobsite,
      TextInputControl equipmentMapSearch, MapView equipmentMapView,
      RelativeLayout mapViewFilterContainer, MapWrapperLayout mapViewGoogleMapContainer,
      ExpandableControl mapViewSeachOptionsControl, CheckboxControl showLabels,
      RelativeLayout statusMessageContainer, TextView statusMessageTextControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailMapViewOption = equipmentDetailMapViewOption;
    this.equipmentMapApplyFilterBtn = equipmentMapApplyFilterBtn;
    this.equipmentMapJobsite = equipmentMapJobsite;
    this.equipmentMapSearch = equipmentMapSearch;
    this.equipmentMapView = equipmentMapView;
    this.mapViewFilterContainer = mapViewFilterContainer;
    this.mapViewGoogleMapContainer = mapViewGoogleMapContainer;
    this.mapViewSeachOptionsControl = mapViewSeachOptionsControl;
    this.showLabels = showLabels;
    this.statusMessageContainer = statusMessageContainer;
    this.statusMessageTextControl = statusMessageTextControl;
  }

  /**
   * Binds a view that was already inflated from equipmentlistmap, using the default binding
   * component.
   */
  public static EquipmentlistmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree. It becomes the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static EquipmentlistmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentlistmapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentlistmapBinding)ViewDataBinding.bind(component, view, R.layout.equipmentlistmap);
  }

  /**
   * Every inflate overload that takes a parent funnels into this form. The cast holds because
   * inflateInternal is asked for R.layout.equipmentlistmap.
   */
  @Deprecated
  @NonNull
  public static EquipmentlistmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentlistmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlistmap, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentlistmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static EquipmentlistmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentlistmapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlistmap, null, false, component);
  }
}
