/*
 * Declares the ten view handles of one vendor inspection list row. They are a separator View, a
 * button LinearLayout, a ButtonControl, and seven LabelValueControl views for inspection number,
 * template name, equipment, jobsite, status, scheduled hour and current hour. The protected
 * constructor stores whatever views a subclass passes in. The static inflate and bind overloads
 * all resolve through R.layout.vendorinspectionlist_item and supply the default component when
 * none is given.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class VendorinspectionlistItemBinding extends ViewDataBinding {
  @NonNull
  public final View openInspectionListseparator;

  @NonNull
  public final LinearLayout vendorInspectionListButtonLayout;

  /**
   * ButtonControl and LabelValueControl are project view classes, so the layout must declare
   * exactly these classes for the casts in the subclass to succeed.
   */
  @NonNull
  public final ButtonControl vendorInspectionListCompleteButton;

  @NonNull
  public final LabelValueControl vendorInspectionListCurrentHourText;

  @NonNull
  public final LabelValueControl vendorInspectionListEquipmentText;

  @NonNull
  public final LabelValueControl vendorInspectionListInspectionNumber;

  @NonNull
  public final LabelValueControl vendorInspectionListJobsiteText;

  @NonNull
  public final LabelValueControl vendorInspectionListScheduledHourText;

  @NonNull
  public final LabelValueControl vendorInspectionListStatusText;

  @NonNull
  public final LabelValueControl vendorInspectionListTemplateName;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. A subclass must match them argument by argument. Seven of them share the
   * LabelValueControl type, so a swapped pair would still compile and would put the wrong control
   * in a field.
   */
  protected VendorinspectionlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View openInspectionListseparator,
      LinearLayout vendorInspectionListButtonLayout,
      ButtonControl vendorInspectionListCompleteButton,
      LabelValueControl vendorInspectionListCurrentHourText,
      LabelValueControl vendorInspectionListEquipmentText,
      LabelValueControl vendorInspectionListInspectionNumber,
      LabelValueControl vendorInspectionListJobsiteText,
      LabelValueControl vendorInspectionListScheduledHourText,
      LabelValueControl vendorInspectionListStatusText,
      LabelValueControl vendorInspectionListTemplateName) {
    // The base class receives the root and the local field count before any handle is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.openInspectionListseparator = openInspectionListseparator;
    this.vendorInspectionListButtonLayout = vendorInspectionListButtonLayout;
    this.vendorInspectionListCompleteButton = vendorInspectionListCompleteButton;
    this.vendorInspectionListCurrentHourText = vendorInspectionListCurrentHourText;
    this.vendorInspectionListEquipmentText = vendorInspectionListEquipmentText;
    this.vendorInspectionListInspectionNumber = vendorInspectionListInspectionNumber;
    this.vendorInspectionListJobsiteText = vendorInspectionListJobsiteText;
    this.vendorInspectionListScheduledHourText = vendorInspectionListScheduledHourText;
    this.vendorInspectionListStatusText = vendorInspectionListStatusText;
    this.vendorInspectionListTemplateName = vendorInspectionListTemplateName;
  }

  @NonNull
  public static VendorinspectionlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes two hops: first the overload that takes a component, then inflateInternal with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VendorinspectionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorinspectionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. The cast fails if the layout maps to a
    // different binding class.
    return (VendorinspectionlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorinspectionlist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VendorinspectionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the row itself.
    return (VendorinspectionlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorinspectionlist_item, null, false, component);
  }

  public static VendorinspectionlistItemBinding bind(@NonNull View view) {
    // Binds a row view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorinspectionlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (VendorinspectionlistItemBinding) ViewDataBinding.bind(component, view, R.layout.vendorinspectionlist_item);
  }
}
