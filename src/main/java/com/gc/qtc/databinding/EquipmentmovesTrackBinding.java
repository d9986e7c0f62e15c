package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.google.android.gms.maps.MapView;

/**
 * Binding for equipmentmoves_track. equipmentMoveTrackViewMapOption is a nested binding for the
 * included equipment_googlemaptype_option layout, not a view.
 */
public abstract class EquipmentmovesTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentMoveTrackGoogleMap;

  @NonNull
  public final MapView equipmentMoveTrackMap;

  @NonNull
  public final MapWrapperLayout equipmentMoveTrackMapRelativeLayout;

  @NonNull
  public final LinearLayout equipmentMoveTrackPageHeaderContainerLayout;

  @NonNull
  public final TextView equipmentMoveTrackPageHeaderTitle;

  @NonNull
  public final TextView equipmentMoveTrackStatusMessageText;

  @NonNull
  public final EquipmentGooglemaptypeOptionBinding equipmentMoveTrackViewMapOption;

  /**
   * Arguments are matched by position. The two LinearLayout and two TextView parameters can be
   * swapped without a compile error and would bind the wrong views.
   */
  protected EquipmentmovesTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentMoveTrackGoogleMap, MapView equipmentMoveTrackMap,
      MapWrapperLayout equipmentMoveTrackMapRelativeLayout,
      LinearLayout equipmentMoveTrackPageHeaderContainerLayout,
      TextView equipmentMoveTrackPageHeaderTitle, TextView equipmentMoveTrackStatusMessageText,
      EquipmentGooglemaptypeOptionBinding equipmentMoveTrackViewMapOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveTrackGoogleMap = equipmentMoveTrackGoogleMap;
    this.equipmentMoveTrackMap = equipmentMoveTrackMap;
    this.equipmentMoveTrackMapRelativeLayout = equipmentMoveTrackMapRelativeLayout;
    this.equipmentMoveTrackPageHeaderContainerLayout = equipmentMoveTrackPageHeaderContainerLayout;
    this.equipmentMoveTrackPageHeaderTitle = equipmentMoveTrackPageHeaderTitle;
    this.equipmentMoveTrackStatusMessageText = equipmentMoveTrackStatusMessageText;
    this.equipmentMoveTrackViewMapOption = equipmentMoveTrackViewMapOption;
  }

  @NonNull
  public static EquipmentmovesTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_track, null, false, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attaching it is left to the caller.
    return ViewDataBinding.<EquipmentmovesTrackBinding>inflateInternal(inflater, R.layout.equipmentmoves_track, null, false, component);
  }

  @NonNull
  public static EquipmentmovesTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_track, root, attachToRoot, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentmovesTrackBinding>inflateInternal(inflater, R.layout.equipmentmoves_track, root, attachToRoot, component);
  }

  public static EquipmentmovesTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   *
   */
  @Deprecated
  public static EquipmentmovesTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the equipmentmoves_track layout.
    return (EquipmentmovesTrackBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmoves_track);
  }
}
