/*
 * Exposes five views from the equipmentpartslist_rowitem layout, four TextViews and a
 * LinearLayout, as public final fields. It offers static inflate and bind methods that reach
 * ViewDataBinding with R.layout.equipmentpartslist_rowitem. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, and the constructor only stores
 * the views it receives.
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

public abstract class EquipmentpartslistRowitemBinding extends ViewDataBinding {
  /**
   * Four of the fields are TextViews; equipmentPartColumnContentViewDetail is a LinearLayout
   * instead.
   */
  @NonNull
  public final TextView equipmentPartColumnContentManufacturer;

  @NonNull
  public final TextView equipmentPartColumnContentName;

  @NonNull
  public final TextView equipmentPartColumnContentSKU;

  @NonNull
  public final TextView equipmentPartColumnContentVendor;

  @NonNull
  public final LinearLayout equipmentPartColumnContentViewDetail;

  /**
   * Assignments follow parameter order, with each view stored in the field of the same name.
   */
  protected EquipmentpartslistRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView equipmentPartColumnContentManufacturer,
      TextView equipmentPartColumnContentName, TextView equipmentPartColumnContentSKU,
      TextView equipmentPartColumnContentVendor,
      LinearLayout equipmentPartColumnContentViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentPartColumnContentManufacturer = equipmentPartColumnContentManufacturer;
    this.equipmentPartColumnContentName = equipmentPartColumnContentName;
    this.equipmentPartColumnContentSKU = equipmentPartColumnContentSKU;
    this.equipmentPartColumnContentVendor = equipmentPartColumnContentVendor;
    this.equipmentPartColumnContentViewDetail = equipmentPartColumnContentViewDetail;
  }

  /**
   * root is used for layout parameters, and the inflated view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static EquipmentpartslistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartslistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here keeps the underscore that the class name drops:
    // equipmentpartslist_rowitem.
    return ViewDataBinding.<EquipmentpartslistRowitemBinding>inflateInternal(inflater, R.layout.equipmentpartslist_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentpartslistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentpartslistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false flag mean the view gets no parent layout parameters.
    return ViewDataBinding.<EquipmentpartslistRowitemBinding>inflateInternal(inflater, R.layout.equipmentpartslist_rowitem, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EquipmentpartslistRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentpartslistRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, which is cast to this type before it is
    // returned.
    return (EquipmentpartslistRowitemBinding)bind(component, view, R.layout.equipmentpartslist_rowitem);
  }
}
