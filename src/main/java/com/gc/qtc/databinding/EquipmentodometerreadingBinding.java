/*
 * Holds references to the twelve views of the equipmentodometerreading layout as public final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding, either inflateInternal or the inherited
 * bind, with R.layout.equipmentodometerreading. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so both paths share
 * one implementation. The protected constructor only stores the views it is handed, and nothing
 * here writes view content.
 */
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

public abstract class EquipmentodometerreadingBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding keeps pointing at the
   * same view objects for its whole life.
   */
  @NonNull
  public final CheckboxControl chkBesideEquipment;

  @NonNull
  public final CheckboxControl chkOdometerRememberEquipment;

  @NonNull
  public final TextView currentOdoMeterUnit;

  @NonNull
  public final TextView currentOdometerValue;

  @NonNull
  public final EquipmentAutoCompleteControl equipmentOdoMeterEquipmentId;

  @NonNull
  public final TextView equipmentOdometerCurrentOdometerLabel;

  @NonNull
  public final LinearLayout equipmentOdometerOdometerReadingInputContainer;

  @NonNull
  public final LinearLayout equipmentOdometerReadingLayout;

  @NonNull
  public final ButtonControl equipmentOdometerReadingSubmitBtn;

  @NonNull
  public final UOMTypeSingleSelect equipmentOdometerUOMTypeSingleSelect;

  @NonNull
  public final TextView odometerReadingDescription;

  @NonNull
  public final NumberInputControl odometerTextBox;

  /**
   * _localFieldCount tells the base class how many observable fields it must track, and
   * EquipmentodometerreadingBindingImpl passes 0. The parameters follow field order, not the slot
   * order used when the layout is mapped, so match each argument by name rather than by position.
   */
  protected EquipmentodometerreadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckboxControl chkBesideEquipment,
      CheckboxControl chkOdometerRememberEquipment, TextView currentOdoMeterUnit,
      TextView currentOdometerValue, EquipmentAutoCompleteControl equipmentOdoMeterEquipmentId,
      TextView equipmentOdometerCurrentOdometerLabel,
      LinearLayout equipmentOdometerOdometerReadingInputContainer,
      LinearLayout equipmentOdometerReadingLayout, ButtonControl equipmentOdometerReadingSubmitBtn,
      UOMTypeSingleSelect equipmentOdometerUOMTypeSingleSelect, TextView odometerReadingDescription,
      NumberInputControl odometerTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBesideEquipment = chkBesideEquipment;
    this.chkOdometerRememberEquipment = chkOdometerRememberEquipment;
    this.currentOdoMeterUnit = currentOdoMeterUnit;
    this.currentOdometerValue = currentOdometerValue;
    this.equipmentOdoMeterEquipmentId = equipmentOdoMeterEquipmentId;
    this.equipmentOdometerCurrentOdometerLabel = equipmentOdometerCurrentOdometerLabel;
    this.equipmentOdometerOdometerReadingInputContainer = equipmentOdometerOdometerReadingInputContainer;
    this.equipmentOdometerReadingLayout = equipmentOdometerReadingLayout;
    this.equipmentOdometerReadingSubmitBtn = equipmentOdometerReadingSubmitBtn;
    this.equipmentOdometerUOMTypeSingleSelect = equipmentOdometerUOMTypeSingleSelect;
    this.odometerReadingDescription = odometerReadingDescription;
    this.odometerTextBox = odometerTextBox;
  }

  /**
   * root supplies layout parameters for the inflated view; when attachToRoot is true, the view is
   * also added to root.
   */
  @NonNull
  public static EquipmentodometerreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentodometerreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // created for it. The explicit type argument gives that result this class's type.
    return ViewDataBinding.<EquipmentodometerreadingBinding>inflateInternal(inflater, R.layout.equipmentodometerreading, root, attachToRoot, component);
  }

  /**
   * With no parent, this goes through the two-argument overload, which inflates with root null and
   * attachToRoot false, so the new hierarchy is left detached.
   */
  @NonNull
  public static EquipmentodometerreadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentodometerreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent layout parameters are applied.
    return ViewDataBinding.<EquipmentodometerreadingBinding>inflateInternal(inflater, R.layout.equipmentodometerreading, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout, using the default component.
   */
  public static EquipmentodometerreadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentodometerreadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the inherited bind and casts the ViewDataBinding it returns to this
    // type.
    return (EquipmentodometerreadingBinding)bind(component, view, R.layout.equipmentodometerreading);
  }
}
