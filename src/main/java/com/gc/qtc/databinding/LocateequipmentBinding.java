/*
 * Holds the views of the locateequipment layout and the binding of the map-type option layout that
 * it includes. The views fall into a page header, a status line, a map area, a scrolling list of
 * turn-by-turn steps with start and end address and total distance, and a footer with a
 * last-reported time. The factories work as in the other bindings: the overloads without a
 * component fetch the default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.locateequipment. The protected
 * constructor stores what the concrete subclass resolves.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.PageDetailHeader;
import com.google.android.gms.maps.MapView;

public abstract class LocateequipmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locateEquipmentFooterContainer;

  @NonNull
  public final TextView locateEquipmentLastReportedAt;

  /**
   * The Maps SDK expects the host to forward lifecycle callbacks to a MapView; this field only
   * holds the reference and passes none.
   */
  @NonNull
  public final MapView locateEquipmentMap;

  @NonNull
  public final FrameLayout locateEquipmentMapContainer;

  /**
   * Typed as the app's MapWrapperLayout; it is also the container of the included map-type option
   * layout.
   */
  @NonNull
  public final MapWrapperLayout locateEquipmentMapRelativeLayout;

  @NonNull
  public final LinearLayout locateEquipmentNavigationContainer;

  @NonNull
  public final FrameLayout locateEquipmentNavigationContainerLayout;

  @NonNull
  public final LinearLayout locateEquipmentNavigationResultContainer;

  @NonNull
  public final PageDetailHeader locateEquipmentPageHeader;

  @NonNull
  public final TextView locateEquipmentStatusText;

  @NonNull
  public final TextView locateEquipmentTurnByTurnEndAddress;

  /**
   * Holds the step list; it needs an adapter and a layout manager from outside before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView locateEquipmentTurnByTurnNavigationList;

  @NonNull
  public final TextView locateEquipmentTurnByTurnStartAddress;

  @NonNull
  public final TextView locateEquipmentTurnByTurnTotalDistanceDuration;

  /**
   * A nested binding for the included equipment_googlemaptype_option layout rather than a view, so
   * its controls are reached through its own fields.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding locateEquipmentViewMapOption;

  @NonNull
  public final ScrollView scrollViewLocateEquipment;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator3;

  /**
   * Wraps a view already inflated from locateequipment; the nullable result should be checked.
   */
  @Nullable
  public static LocateequipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static LocateequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LocateequipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LocateequipmentBinding) bind(component, view, R.layout.locateequipment);
  }

  @NonNull
  @Deprecated
  public static LocateequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's root and attach choice to inflateInternal together with the layout id.
    return ViewDataBinding.<LocateequipmentBinding>inflateInternal(inflater, R.layout.locateequipment, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree through the overload at 491, which fixes root to null and attachToRoot
   * to false.
   */
  @NonNull
  public static LocateequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocateequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocateequipmentBinding>inflateInternal(inflater, R.layout.locateequipment, null, false, component);
  }

  /**
   * The nested option binding arrives here already created by the subclass; this constructor
   * stores it with the views and does not register it, which the subclass does.
   */
  protected LocateequipmentBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, LinearLayout locateEquipmentFooterContainer,
      TextView locateEquipmentLastReportedAt, MapView locateEquipmentMap,
      FrameLayout locateEquipmentMapContainer, MapWrapperLayout locateEquipmentMapRelativeLayout,
      LinearLayout locateEquipmentNavigationContainer,
      FrameLayout locateEquipmentNavigationContainerLayout,
      LinearLayout locateEquipmentNavigationResultContainer,
      PageDetailHeader locateEquipmentPageHeader, TextView locateEquipmentStatusText,
      TextView locateEquipmentTurnByTurnEndAddress,
      RecyclerView locateEquipmentTurnByTurnNavigationList,
      TextView locateEquipmentTurnByTurnStartAddress,
      TextView locateEquipmentTurnByTurnTotalDistanceDuration,
      EquipmentGooglemaptypeOptionBinding locateEquipmentViewMapOption,
      ScrollView scrollViewLocateEquipment, View separator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locateEquipmentFooterContainer = locateEquipmentFooterContainer;
    this.locateEquipmentLastReportedAt = locateEquipmentLastReportedAt;
    this.locateEquipmentMap = locateEquipmentMap;
    this.locateEquipmentMapContainer = locateEquipmentMapContainer;
    this.locateEquipmentMapRelativeLayout = locateEquipmentMapRelativeLayout;
    this.locateEquipmentNavigationContainer = locateEquipmentNavigationContainer;
    this.locateEquipmentNavigationContainerLayout = locateEquipmentNavigationContainerLayout;
    this.locateEquipmentNavigationResultContainer = locateEquipmentNavigationResultContainer;
    this.locateEquipmentPageHeader = locateEquipmentPageHeader;
    this.locateEquipmentStatusText = locateEquipmentStatusText;
    this.locateEquipmentTurnByTurnEndAddress = locateEquipmentTurnByTurnEndAddress;
    this.locateEquipmentTurnByTurnNavigationList = locateEquipmentTurnByTurnNavigationList;
    this.locateEquipmentTurnByTurnStartAddress = locateEquipmentTurnByTurnStartAddress;
    this.locateEquipmentTurnByTurnTotalDistanceDuration = locateEquipmentTurnByTurnTotalDistanceDuration;
    this.locateEquipmentViewMapOption = locateEquipmentViewMapOption;
    this.scrollViewLocateEquipment = scrollViewLocateEquipment;
    this.separator3 = separator3;
  }
}
