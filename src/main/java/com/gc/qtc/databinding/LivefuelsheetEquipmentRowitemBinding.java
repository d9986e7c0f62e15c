/*
 * Holds the views of one livefuelsheet_equipment_rowitem row, with seven LabelValueControl fields
 * and a LinearLayout container, and provides static factories to inflate or bind that row. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.livefuelsheet_equipment_rowitem. The protected constructor only stores the views that a
 * concrete subclass has resolved.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class LivefuelsheetEquipmentRowitemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl LiveFuelEquipmentFuelType;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentJobsite;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentMakeModel;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentName;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentReadingTime;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentTankCapacity;

  @NonNull
  public final LabelValueControl LiveFuelEquipmentTankLevel;

  @NonNull
  public final LinearLayout relativeLayout;

  /**
   * Attaches to a row view inflated from livefuelsheet_equipment_rowitem; the nullable result
   * should be checked before its fields are used.
   */
  @Nullable
  public static LivefuelsheetEquipmentRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When this is called from a list adapter, passing the parent with attachToRoot false keeps the
   * parent's layout params without adding the row, which the list itself does.
   */
  @NonNull
  public static LivefuelsheetEquipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LivefuelsheetEquipmentRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really came from this row layout.
    return (LivefuelsheetEquipmentRowitemBinding) bind(component, view, R.layout.livefuelsheet_equipment_rowitem);
  }

  @NonNull
  @Deprecated
  public static LivefuelsheetEquipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach choice through unchanged, together with the row layout
    // id.
    return ViewDataBinding.<LivefuelsheetEquipmentRowitemBinding>inflateInternal(inflater,
        R.layout.livefuelsheet_equipment_rowitem, root, attachToRoot, component);
  }

  /**
   * Produces a detached row, using the overload at 268 with a null root and false.
   */
  @NonNull
  public static LivefuelsheetEquipmentRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivefuelsheetEquipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivefuelsheetEquipmentRowitemBinding>inflateInternal(inflater,
        R.layout.livefuelsheet_equipment_rowitem, null, false, component);
  }

  /**
   * Stores each resolved view in a final field; the order of the parameters is what a subclass
   * must match when it passes its mapped views.
   */
  protected LivefuelsheetEquipmentRowitemBinding(@Nullable Object _bindingComponent,
      @Nullable View _root, int _localFieldCount, LabelValueControl LiveFuelEquipmentFuelType,
      LabelValueControl LiveFuelEquipmentJobsite, LabelValueControl LiveFuelEquipmentMakeModel,
      LabelValueControl LiveFuelEquipmentName, LabelValueControl LiveFuelEquipmentReadingTime,
      LabelValueControl LiveFuelEquipmentTankCapacity, LabelValueControl LiveFuelEquipmentTankLevel,
      LinearLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LiveFuelEquipmentFuelType = LiveFuelEquipmentFuelType;
    this.LiveFuelEquipmentJobsite = LiveFuelEquipmentJobsite;
    this.LiveFuelEquipmentMakeModel = LiveFuelEquipmentMakeModel;
    this.LiveFuelEquipmentName = LiveFuelEquipmentName;
    this.LiveFuelEquipmentReadingTime = LiveFuelEquipmentReadingTime;
    this.LiveFuelEquipmentTankCapacity = LiveFuelEquipmentTankCapacity;
    this.LiveFuelEquipmentTankLevel = LiveFuelEquipmentTankLevel;
    this.relativeLayout = relativeLayout;
  }
}
