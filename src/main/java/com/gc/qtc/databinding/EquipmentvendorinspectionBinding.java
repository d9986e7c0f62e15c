/*
 * Gives typed access to the views of the equipmentvendorinspection layout, along with the static
 * entry points that create or attach that binding. Each public field is a view reference set once
 * in the constructor, so callers read views directly instead of looking them up by id. The inflate
 * overloads build a new view tree from R.layout.equipmentvendorinspection, and bind wraps a tree
 * that already exists. A concrete subclass finds the views and passes them up in the constructor's
 * parameter order.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentvendorinspectionBinding extends ViewDataBinding {
  /**
   * Each field is final and NonNull, so it is assigned exactly once, in the constructor, and keeps
   * that view for the life of the binding.
   */
  @NonNull
  public final RecyclerView equipmentVendorInspectionList;

  @NonNull
  public final RelativeLayout equipmentVendorInspectionNoResultContainer;

  @NonNull
  public final TextView equipmentVendorInspectionNoResultMessageTextView;

  @NonNull
  public final PageDetailHeader equipmentVendorInspectionPageDetailHeader;

  @NonNull
  public final TextView equipmentVendorInspectionsText;

  /**
   * The view parameters after _localFieldCount follow the field names in alphabetical order, not
   * their order in the layout. Passing the two TextViews the wrong way round still compiles but
   * swaps the no-result message and the inspections text.
   */
  protected EquipmentvendorinspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView equipmentVendorInspectionList,
      RelativeLayout equipmentVendorInspectionNoResultContainer,
      TextView equipmentVendorInspectionNoResultMessageTextView,
      PageDetailHeader equipmentVendorInspectionPageDetailHeader,
      TextView equipmentVendorInspectionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentVendorInspectionList = equipmentVendorInspectionList;
    this.equipmentVendorInspectionNoResultContainer = equipmentVendorInspectionNoResultContainer;
    this.equipmentVendorInspectionNoResultMessageTextView = equipmentVendorInspectionNoResultMessageTextView;
    this.equipmentVendorInspectionPageDetailHeader = equipmentVendorInspectionPageDetailHeader;
    this.equipmentVendorInspectionsText = equipmentVendorInspectionsText;
  }

  @NonNull
  public static EquipmentvendorinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil, so plain
    // callers bind with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentvendorinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class registered for this layout
    // resource id.
    return (EquipmentvendorinspectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentvendorinspection, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentvendorinspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentvendorinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and gives it no layout
    // params from a parent; the caller must add it to a container.
    return (EquipmentvendorinspectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentvendorinspection, null, false, component);
  }

  public static EquipmentvendorinspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentvendorinspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout so that ViewDataBinding can
    // match it to this binding class.
    return (EquipmentvendorinspectionBinding)ViewDataBinding.bind(component, view, R.layout.equipmentvendorinspection);
  }
}
