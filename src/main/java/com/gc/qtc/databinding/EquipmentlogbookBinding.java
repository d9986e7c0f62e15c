/*
 * Exposes the five views of the equipmentlogbook layout as public final fields: a header, a status
 * text, a list, an add-entry control and the scroll view around them. It also provides static bind
 * and inflate helpers. Each helper ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.equipmentlogbook and casts the result to this type. Overloads that take no component
 * use DataBindingUtil's default one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class EquipmentlogbookBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl equipmentAddLogBook;

  @NonNull
  public final PageDetailHeader equipmentDetailLogBookPageDetailHeader;

  @NonNull
  public final RecyclerView equipmentLogBookList;

  /**
   * In EquipmentlogbookBindingImpl this is slot 0, the root view itself, not a child inside it.
   */
  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView statusMessageText;

  /**
   * Each field is assigned once from the views the subclass found. The base constructor receives
   * the component, the root and the observed-field count first.
   */
  protected EquipmentlogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl equipmentAddLogBook, PageDetailHeader equipmentDetailLogBookPageDetailHeader,
      RecyclerView equipmentLogBookList, NestedScrollView nestedSV, TextView statusMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAddLogBook = equipmentAddLogBook;
    this.equipmentDetailLogBookPageDetailHeader = equipmentDetailLogBookPageDetailHeader;
    this.equipmentLogBookList = equipmentLogBookList;
    this.nestedSV = nestedSV;
    this.statusMessageText = statusMessageText;
  }

  /**
   * Binds a view tree already inflated from equipmentlogbook, using the default component.
   */
  public static EquipmentlogbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree. It becomes the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static EquipmentlogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentlogbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentlogbookBinding)ViewDataBinding.bind(component, view, R.layout.equipmentlogbook);
  }

  /**
   * Every inflate overload that takes a parent funnels into this form. The cast holds because
   * R.layout.equipmentlogbook is requested.
   */
  @Deprecated
  @NonNull
  public static EquipmentlogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentlogbookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlogbook, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentlogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attaches nothing, so the caller adds the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static EquipmentlogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentlogbookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentlogbook, null, false, component);
  }
}
