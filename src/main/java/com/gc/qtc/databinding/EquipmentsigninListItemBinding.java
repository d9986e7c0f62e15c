/*
 * Holds typed references to the three views with ids in the equipment sign-in list item layout,
 * plus static ways to obtain such a binding. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component. They pass it to the overloads that take one, and
 * those hand R.layout.equipmentsignin_list_item to ViewDataBinding. A concrete subclass supplies
 * the view references through the protected constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;

/**
 * Binding of R.layout.equipmentsignin_list_item: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class EquipmentsigninListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentSignInListCustomerEquipmentID;

  @NonNull
  public final LinearLayout equipmentSignInListMainView;

  @NonNull
  public final ButtonControl equipmentSignInSignOutButton;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; EquipmentsigninListItemBindingImpl
   * passes 0. Each view argument must be the view with the matching id, because the fields are
   * final and never reassigned.
   */
  protected EquipmentsigninListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView equipmentSignInListCustomerEquipmentID,
      LinearLayout equipmentSignInListMainView, ButtonControl equipmentSignInSignOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentSignInListCustomerEquipmentID = equipmentSignInListCustomerEquipmentID;
    this.equipmentSignInListMainView = equipmentSignInListMainView;
    this.equipmentSignInSignOutButton = equipmentSignInSignOutButton;
  }

  @NonNull
  public static EquipmentsigninListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentsigninListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the result.
    return ViewDataBinding.<EquipmentsigninListItemBinding>inflateInternal(inflater, R.layout.equipmentsignin_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentsigninListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentsigninListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is returned detached.
    return ViewDataBinding.<EquipmentsigninListItemBinding>inflateInternal(inflater, R.layout.equipmentsignin_list_item, null, false, component);
  }

  public static EquipmentsigninListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example a recycled list row, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentsigninListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast holds
    // only when the view came from equipmentsignin_list_item.
    return (EquipmentsigninListItemBinding) bind(component, view, R.layout.equipmentsignin_list_item);
  }
}
