/*
 * Holds final references to the views of the managepartwarranty layout that have ids, plus one
 * nested binding for an included dropdown, and supplies static factories to inflate that layout or
 * attach to a copy that is already inflated. The protected constructor sets each field once from
 * views that a subclass has located. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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

import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ManagepartwarrantyBinding extends ViewDataBinding {
  @NonNull
  public final TextView ManageWarrantyDescription;

  @NonNull
  public final ButtonControl PartWarrantyCloseButton;

  @NonNull
  public final DateInputControl PartWarrantyPurchaseDateControl;

  @NonNull
  public final ButtonControl PartWarrantySaveButton;

  @NonNull
  public final LinearLayout PartWarrantyTypeLayout;

  /**
   * A nested binding for the included singleselect_dropdown layout, not a View; the dropdown's
   * widgets are reached through its fields.
   */
  @NonNull
  public final SingleselectDropdownBinding PartWarrantyTypeSelectControl;

  @NonNull
  public final NumberInputControl WarrantyBeginningMeterControl;

  @NonNull
  public final TextAreaControl WarrantyDescriptionControl;

  @NonNull
  public final DateInputControl WarrantyEndDateControl;

  @NonNull
  public final TextInputControl WarrantyManufacturerTextControl;

  @NonNull
  public final NumberInputControl WarrantyMeterControl;

  @NonNull
  public final TextInputControl WarrantyPartNumberTextControl;

  @NonNull
  public final TextInputControl WarrantySerialNumberTextControl;

  @NonNull
  public final DateInputControl WarrantyStartDateControl;

  protected ManagepartwarrantyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ManageWarrantyDescription, ButtonControl PartWarrantyCloseButton,
      DateInputControl PartWarrantyPurchaseDateControl, ButtonControl PartWarrantySaveButton,
      LinearLayout PartWarrantyTypeLayout, SingleselectDropdownBinding PartWarrantyTypeSelectControl,
      NumberInputControl WarrantyBeginningMeterControl, TextAreaControl WarrantyDescriptionControl,
      DateInputControl WarrantyEndDateControl, TextInputControl WarrantyManufacturerTextControl,
      NumberInputControl WarrantyMeterControl, TextInputControl WarrantyPartNumberTextControl,
      TextInputControl WarrantySerialNumberTextControl,
      DateInputControl WarrantyStartDateControl) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // its single include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ManageWarrantyDescription = ManageWarrantyDescription;
    this.PartWarrantyCloseButton = PartWarrantyCloseButton;
    this.PartWarrantyPurchaseDateControl = PartWarrantyPurchaseDateControl;
    this.PartWarrantySaveButton = PartWarrantySaveButton;
    this.PartWarrantyTypeLayout = PartWarrantyTypeLayout;
    this.PartWarrantyTypeSelectControl = PartWarrantyTypeSelectControl;
    this.WarrantyBeginningMeterControl = WarrantyBeginningMeterControl;
    this.WarrantyDescriptionControl = WarrantyDescriptionControl;
    this.WarrantyEndDateControl = WarrantyEndDateControl;
    this.WarrantyManufacturerTextControl = WarrantyManufacturerTextControl;
    this.WarrantyMeterControl = WarrantyMeterControl;
    this.WarrantyPartNumberTextControl = WarrantyPartNumberTextControl;
    this.WarrantySerialNumberTextControl = WarrantySerialNumberTextControl;
    this.WarrantyStartDateControl = WarrantyStartDateControl;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ManagepartwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result to one.
   */
  @NonNull
  public static ManagepartwarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.managepartwarranty and returns the binding made for it,
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ManagepartwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.managepartwarranty, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ManagepartwarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.managepartwarranty, null, false, component);
  }

  /**
   * Binds a view already inflated from managepartwarranty, using the default component.
   */
  public static ManagepartwarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagepartwarrantyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed being this class's own layout.
    return (ManagepartwarrantyBinding)bind(component, view, com.gc.qtc.R.layout.managepartwarranty);
  }
}
