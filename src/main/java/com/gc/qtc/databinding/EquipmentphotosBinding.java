/*
 * Gives typed access to the nine id-bearing views of the equipment photos layout, among them a
 * RecyclerView, two ButtonControl instances and an AttachmentPhotoSelect. It builds the binding
 * either by inflating R.layout.equipmentphotos or by wrapping a view already inflated from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). EquipmentphotosBindingImpl finds the views and supplies
 * them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Binding of R.layout.equipmentphotos: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class EquipmentphotosBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader equipmentDetailPhotoPageDetailHeader;

  @NonNull
  public final RecyclerView equipmentPhotoList;

  @NonNull
  public final LinearLayout equipmentPhotoListViewContainer;

  @NonNull
  public final TextView equipmentPhotoNoDataFound;

  @NonNull
  public final TextView equipmentPhotoPageDescription;

  @NonNull
  public final ButtonControl equipmentPhotoSaveChangesBtnControl;

  @NonNull
  public final ButtonControl equipmentPhotoUploadBtnControl;

  @NonNull
  public final LinearLayout equipmentPhotoUploadContainer;

  @NonNull
  public final AttachmentPhotoSelect equipmentPhotoUploadControl;

  /**
   * The subclass passes views already located in the inflated tree. _localFieldCount tells the
   * base class how many observable fields to track, and EquipmentphotosBindingImpl passes 0.
   */
  protected EquipmentphotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageDetailHeader equipmentDetailPhotoPageDetailHeader, RecyclerView equipmentPhotoList,
      LinearLayout equipmentPhotoListViewContainer, TextView equipmentPhotoNoDataFound,
      TextView equipmentPhotoPageDescription, ButtonControl equipmentPhotoSaveChangesBtnControl,
      ButtonControl equipmentPhotoUploadBtnControl, LinearLayout equipmentPhotoUploadContainer,
      AttachmentPhotoSelect equipmentPhotoUploadControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailPhotoPageDetailHeader = equipmentDetailPhotoPageDetailHeader;
    this.equipmentPhotoList = equipmentPhotoList;
    this.equipmentPhotoListViewContainer = equipmentPhotoListViewContainer;
    this.equipmentPhotoNoDataFound = equipmentPhotoNoDataFound;
    this.equipmentPhotoPageDescription = equipmentPhotoPageDescription;
    this.equipmentPhotoSaveChangesBtnControl = equipmentPhotoSaveChangesBtnControl;
    this.equipmentPhotoUploadBtnControl = equipmentPhotoUploadBtnControl;
    this.equipmentPhotoUploadContainer = equipmentPhotoUploadContainer;
    this.equipmentPhotoUploadControl = equipmentPhotoUploadControl;
  }

  @NonNull
  public static EquipmentphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // the layout parameters for the layout's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated view, typed as EquipmentphotosBinding. The type
    // matches because the layout id is fixed to R.layout.equipmentphotos.
    return ViewDataBinding.<EquipmentphotosBinding>inflateInternal(inflater, R.layout.equipmentphotos, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentphotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root view's layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentphotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EquipmentphotosBinding>inflateInternal(inflater, R.layout.equipmentphotos, null, false, component);
  }

  public static EquipmentphotosBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentphotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.equipmentphotos, because the binding
    // returned is the one for that layout id.
    return (EquipmentphotosBinding) bind(component, view, R.layout.equipmentphotos);
  }
}
