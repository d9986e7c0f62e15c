/*
 * Gives typed access to the six id-bearing views of one photo list item: three ImageView
 * instances, two TextView instances and defaultLayout. The binding is built either by inflating
 * R.layout.equipmentphotos_listitem through ViewDataBinding.inflateInternal or by wrapping an
 * existing view of that layout through ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). EquipmentphotosListitemBindingImpl finds the views
 * and calls the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.equipmentphotos_listitem: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class EquipmentphotosListitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView equipmentPhotoItemCheckUnCheckIcon;

  @NonNull
  public final TextView equipmentPhotoItemCreatedBy;

  @NonNull
  public final TextView equipmentPhotoItemDate;

  @NonNull
  public final ImageView equipmentPhotoItemDeleteIcon;

  @NonNull
  public final ImageView equipmentPhotoItemImage;

  /**
   * Stores views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, and it is 0 for EquipmentphotosListitemBindingImpl.
   */
  protected EquipmentphotosListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout defaultLayout,
      ImageView equipmentPhotoItemCheckUnCheckIcon, TextView equipmentPhotoItemCreatedBy,
      TextView equipmentPhotoItemDate, ImageView equipmentPhotoItemDeleteIcon,
      ImageView equipmentPhotoItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.equipmentPhotoItemCheckUnCheckIcon = equipmentPhotoItemCheckUnCheckIcon;
    this.equipmentPhotoItemCreatedBy = equipmentPhotoItemCreatedBy;
    this.equipmentPhotoItemDate = equipmentPhotoItemDate;
    this.equipmentPhotoItemDeleteIcon = equipmentPhotoItemDeleteIcon;
    this.equipmentPhotoItemImage = equipmentPhotoItemImage;
  }

  @NonNull
  public static EquipmentphotosListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated item
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentphotosListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding for the inflated view, typed by the fixed
    // R.layout.equipmentphotos_listitem id.
    return ViewDataBinding.<EquipmentphotosListitemBinding>inflateInternal(inflater, R.layout.equipmentphotos_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentphotosListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is inflated detached and its root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentphotosListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EquipmentphotosListitemBinding>inflateInternal(inflater, R.layout.equipmentphotos_listitem, null, false, component);
  }

  public static EquipmentphotosListitemBinding bind(@NonNull View view) {
    // Wraps an already inflated item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentphotosListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.equipmentphotos_listitem, because the
    // binding returned is the one for that layout id.
    return (EquipmentphotosListitemBinding) bind(component, view, R.layout.equipmentphotos_listitem);
  }
}
