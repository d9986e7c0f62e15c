/*
 * Holds typed references to the ten views with ids in the equipment sign-in list layout: the
 * description and status texts, the equipment autocomplete control, the submit button, a
 * separator, two label-value controls, and the list with its containers. The no-component inflate
 * and bind overloads fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass R.layout.equipmentsigninlist to ViewDataBinding, which builds the matching
 * subclass and returns it typed as this class. The subclass fills every field once through the
 * protected constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.equipmentsigninlist: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class EquipmentsigninlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentSignInDescription;

  /**
   * The control type is specific to this app, so the layout must place an
   * EquipmentAutoCompleteControl at this id for the subclass cast to succeed.
   */
  @NonNull
  public final EquipmentAutoCompleteControl equipmentSignInEquipmentAutoComplete;

  /**
   * A RecyclerView shows nothing until code outside this binding gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView equipmentSignInList;

  @NonNull
  public final LinearLayout equipmentSignInListContainer;

  @NonNull
  public final TextView equipmentSignInStatus;

  @NonNull
  public final ButtonControl equipmentSignInSubmitButton;

  /**
   * Typed as plain View because only its id is needed; any view class at that id fits.
   */
  @NonNull
  public final View equipmentSignLayoutSeparator1;

  @NonNull
  public final LabelValueControl pmLabelTextValue;

  @NonNull
  public final LinearLayout signInStatusCountLayout;

  @NonNull
  public final LabelValueControl woLabelTextValue;

  /**
   * Parameters are in alphabetical order of field name. EquipmentsigninlistBindingImpl passes its
   * mapped slots in this order, so adding or removing a view id changes both signatures.
   * _localFieldCount is passed on unchanged, and the Impl passes 0.
   */
  protected EquipmentsigninlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentSignInDescription,
      EquipmentAutoCompleteControl equipmentSignInEquipmentAutoComplete,
      RecyclerView equipmentSignInList, LinearLayout equipmentSignInListContainer,
      TextView equipmentSignInStatus, ButtonControl equipmentSignInSubmitButton,
      View equipmentSignLayoutSeparator1, LabelValueControl pmLabelTextValue,
      LinearLayout signInStatusCountLayout, LabelValueControl woLabelTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentSignInDescription = equipmentSignInDescription;
    this.equipmentSignInEquipmentAutoComplete = equipmentSignInEquipmentAutoComplete;
    this.equipmentSignInList = equipmentSignInList;
    this.equipmentSignInListContainer = equipmentSignInListContainer;
    this.equipmentSignInStatus = equipmentSignInStatus;
    this.equipmentSignInSubmitButton = equipmentSignInSubmitButton;
    this.equipmentSignLayoutSeparator1 = equipmentSignLayoutSeparator1;
    this.pmLabelTextValue = pmLabelTextValue;
    this.signInStatusCountLayout = signInStatusCountLayout;
    this.woLabelTextValue = woLabelTextValue;
  }

  @NonNull
  public static EquipmentsigninlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters registered through that component
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EquipmentsigninlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated
    // NestedScrollView.
    return ViewDataBinding.<EquipmentsigninlistBinding>inflateInternal(inflater, R.layout.equipmentsigninlist, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentsigninlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentsigninlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<EquipmentsigninlistBinding>inflateInternal(inflater, R.layout.equipmentsigninlist, null, false, component);
  }

  public static EquipmentsigninlistBinding bind(@NonNull View view) {
    // Use this for a view already inflated from equipmentsigninlist, for example one included in
    // another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentsigninlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; the library uses the layout id to
    // pick the binding class.
    return (EquipmentsigninlistBinding) bind(component, view, R.layout.equipmentsigninlist);
  }
}
