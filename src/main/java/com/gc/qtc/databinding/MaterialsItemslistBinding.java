/*
 * Declares typed view fields for the materials_itemslist layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.materials_itemslist, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The shorter overloads only fill in DataBindingUtil's default component. The constructor is
 * protected, so instances come from a subclass that has located each view and passes it in the
 * order declared here.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class MaterialsItemslistBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned exactly once in the constructor, so callers can read them
   * directly after inflation as long as the subclass supplied every view.
   */
  @NonNull
  public final LabelValueControl descriptionTextValue;

  @NonNull
  public final TextView materialItemsLabel;

  @NonNull
  public final RecyclerView materialsItemList;

  @NonNull
  public final TextView noMaterialsListText;

  @NonNull
  public final LabelValueControl partNumberTextValue;

  @NonNull
  public final LabelValueControl purchasedFromTextValue;

  @NonNull
  public final LabelValueControl purchasedOnTextValue;

  /**
   * Parameters follow alphabetical field order, from descriptionTextValue to purchasedOnTextValue,
   * and the subclass must cast and pass its slots in exactly this order.
   */
  protected MaterialsItemslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl descriptionTextValue, TextView materialItemsLabel,
      RecyclerView materialsItemList, TextView noMaterialsListText,
      LabelValueControl partNumberTextValue, LabelValueControl purchasedFromTextValue,
      LabelValueControl purchasedOnTextValue) {
    // The base class is built first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextValue = descriptionTextValue;
    this.materialItemsLabel = materialItemsLabel;
    this.materialsItemList = materialsItemList;
    this.noMaterialsListText = noMaterialsListText;
    this.partNumberTextValue = partNumberTextValue;
    this.purchasedFromTextValue = purchasedFromTextValue;
    this.purchasedOnTextValue = purchasedOnTextValue;
  }

  @NonNull
  public static MaterialsItemslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsItemslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so layout parameters that
    // depend on a parent are not resolved until the caller adds the view to a container.
    return (MaterialsItemslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_itemslist, null, false, component);
  }

  @NonNull
  public static MaterialsItemslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsItemslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterialsItemslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_itemslist, root, attachToRoot, component);
  }

  public static MaterialsItemslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialsItemslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the binding class for this layout, and the cast then
    // narrows the general ViewDataBinding to this type.
    return (MaterialsItemslistBinding)ViewDataBinding.bind(component, view, R.layout.materials_itemslist);
  }
}
