/*
 * Declares the typed view fields for one warranty list row on top of ViewDataBinding. The factory
 * methods pass R.layout.warranty_listitem to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills these fields through the protected constructor. The variants without a
 * component fall back to DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract: the factories return a subclass instance, WarrantyListitemBindingImpl, which passes
 * the row's root RelativeLayout in as tiresListMainView.
 */
public abstract class WarrantyListitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout tiresListMainView;

  @NonNull
  public final LabelValueControl warrantyEndDate;

  @NonNull
  public final LabelValueControl warrantyHours;

  @NonNull
  public final ButtonControl warrantyListViewDetailButton;

  @NonNull
  public final LabelValueControl warrantyManufacturer;

  @NonNull
  public final TextView warrantyName;

  @NonNull
  public final LabelValueControl warrantyOdometer;

  @NonNull
  public final LabelValueControl warrantyPartNumber;

  @NonNull
  public final LabelValueControl warrantyStartDate;

  @NonNull
  public final LabelValueControl warrantyStatus;

  /**
   * The view parameters must arrive in this order, already resolved. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected WarrantyListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout relativeLayout, View separator, RelativeLayout tiresListMainView,
      LabelValueControl warrantyEndDate, LabelValueControl warrantyHours,
      ButtonControl warrantyListViewDetailButton, LabelValueControl warrantyManufacturer,
      TextView warrantyName, LabelValueControl warrantyOdometer,
      LabelValueControl warrantyPartNumber, LabelValueControl warrantyStartDate,
      LabelValueControl warrantyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.separator = separator;
    this.tiresListMainView = tiresListMainView;
    this.warrantyEndDate = warrantyEndDate;
    this.warrantyHours = warrantyHours;
    this.warrantyListViewDetailButton = warrantyListViewDetailButton;
    this.warrantyManufacturer = warrantyManufacturer;
    this.warrantyName = warrantyName;
    this.warrantyOdometer = warrantyOdometer;
    this.warrantyPartNumber = warrantyPartNumber;
    this.warrantyStartDate = warrantyStartDate;
    this.warrantyStatus = warrantyStatus;
  }

  @NonNull
  public static WarrantyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding for R.layout.warranty_listitem. The cast relies on
    // that layout producing a WarrantyListitemBinding.
    return (WarrantyListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warranty_listitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarrantyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument overload.
    return (WarrantyListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.warranty_listitem, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.warranty_listitem tree.
   */
  public static WarrantyListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view to R.layout.warranty_listitem and builds the binding,
    // which is then cast to this type.
    return (WarrantyListitemBinding) ViewDataBinding.bind(component, view, R.layout.warranty_listitem);
  }
}
