/*
 * Declares the typed view fields for the warranty screen layout on top of the data binding
 * library's ViewDataBinding. The static inflate and bind methods hand the layout ID
 * R.layout.warranty to ViewDataBinding. That call picks the concrete subclass, which fills these
 * fields through the protected constructor. The overloads without a component argument delegate to
 * the deprecated ones, passing DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * This type is abstract, so instances come only from the inflate and bind factories.
 * WarrantyBindingImpl is the subclass that supplies the view references.
 */
public abstract class WarrantyBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader equipmentDetailWarrantyPageDetailHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final ButtonControl warrantyCloseButton;

  @NonNull
  public final LabelValueControl warrantyDescription;

  @NonNull
  public final ScrollView warrantyDetailContainer;

  @NonNull
  public final LabelValueControl warrantyEndDateLabel;

  @NonNull
  public final LabelValueControl warrantyHours;

  @NonNull
  public final RecyclerView warrantyList;

  @NonNull
  public final LabelValueControl warrantyManufacturerLabel;

  @NonNull
  public final TextView warrantyNameLabel;

  @NonNull
  public final LabelValueControl warrantyOdometer;

  @NonNull
  public final TextView warrantyPageDescription;

  @NonNull
  public final LabelValueControl warrantyPartDescriptionLabel;

  @NonNull
  public final LabelValueControl warrantyPartNumberLabel;

  @NonNull
  public final LabelValueControl warrantyPurchaseDateLabel;

  @NonNull
  public final LabelValueControl warrantySerialNumber;

  @NonNull
  public final LabelValueControl warrantyStartDateLabel;

  @NonNull
  public final LabelValueControl warrantyStatusLabel;

  /**
   * Subclasses pass the number of observable fields they track as _localFieldCount, along with one
   * already-resolved view for each public field. The order of the parameters must match the order
   * in which the subclass supplies them.
   */
  protected WarrantyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageDetailHeader equipmentDetailWarrantyPageDetailHeader, View separator,
      ButtonControl warrantyCloseButton, LabelValueControl warrantyDescription,
      ScrollView warrantyDetailContainer, LabelValueControl warrantyEndDateLabel,
      LabelValueControl warrantyHours, RecyclerView warrantyList,
      LabelValueControl warrantyManufacturerLabel, TextView warrantyNameLabel,
      LabelValueControl warrantyOdometer, TextView warrantyPageDescription,
      LabelValueControl warrantyPartDescriptionLabel, LabelValueControl warrantyPartNumberLabel,
      LabelValueControl warrantyPurchaseDateLabel, LabelValueControl warrantySerialNumber,
      LabelValueControl warrantyStartDateLabel, LabelValueControl warrantyStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailWarrantyPageDetailHeader = equipmentDetailWarrantyPageDetailHeader;
    this.separator = separator;
    this.warrantyCloseButton = warrantyCloseButton;
    this.warrantyDescription = warrantyDescription;
    this.warrantyDetailContainer = warrantyDetailContainer;
    this.warrantyEndDateLabel = warrantyEndDateLabel;
    this.warrantyHours = warrantyHours;
    this.warrantyList = warrantyList;
    this.warrantyManufacturerLabel = warrantyManufacturerLabel;
    this.warrantyNameLabel = warrantyNameLabel;
    this.warrantyOdometer = warrantyOdometer;
    this.warrantyPageDescription = warrantyPageDescription;
    this.warrantyPartDescriptionLabel = warrantyPartDescriptionLabel;
    this.warrantyPartNumberLabel = warrantyPartNumberLabel;
    this.warrantyPurchaseDateLabel = warrantyPurchaseDateLabel;
    this.warrantySerialNumber = warrantySerialNumber;
    this.warrantyStartDateLabel = warrantyStartDateLabel;
    this.warrantyStatusLabel = warrantyStatusLabel;
  }

  @NonNull
  public static WarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default DataBindingComponent, which may be null when none was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachment choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.warranty and returns a ViewDataBinding.
    // The cast holds because the warranty layout maps to a WarrantyBinding subclass.
    return (WarrantyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warranty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the caller positions
    // the returned root.
    return (WarrantyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warranty, null, false, component);
  }

  /**
   * Binds an already inflated view tree that must come from R.layout.warranty, using the default
   * component.
   */
  public static WarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.warranty and builds the matching
    // binding, which is then cast to this type.
    return (WarrantyBinding) ViewDataBinding.bind(component, view, R.layout.warranty);
  }
}
