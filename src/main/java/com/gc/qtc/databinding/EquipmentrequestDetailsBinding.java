/*
 * Gives typed, final handles to the twelve views of the equipmentrequest_details layout, among
 * them three ButtonControl fields, the request entity RecyclerView and the date, text and geofence
 * input controls. The static bind and inflate methods pass R.layout.equipmentrequest_details to
 * ViewDataBinding and cast what comes back to this abstract type. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards, so every route
 * ends in ViewDataBinding.bind or inflateInternal. The protected constructor only stores views
 * that a subclass has already looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class EquipmentrequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addEntityButton;

  @NonNull
  public final ButtonControl closeButton;

  @NonNull
  public final ButtonControl deleteButton;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView pmPartsHeaderLabel;

  @NonNull
  public final RelativeLayout pmPartsListPartsLabelView;

  @NonNull
  public final RecyclerView requestEntitiesList;

  @NonNull
  public final LabelValueControl requestStatusText;

  @NonNull
  public final TextInputControl requestedByText;

  @NonNull
  public final GeofenceSingleSelect requiredByJobControl;

  @NonNull
  public final DateInputControl requiredByText;

  @NonNull
  public final ButtonControl saveCloseButton;

  protected EquipmentrequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addEntityButton, ButtonControl closeButton, ButtonControl deleteButton,
      LinearLayout mainView, TextView pmPartsHeaderLabel, RelativeLayout pmPartsListPartsLabelView,
      RecyclerView requestEntitiesList, LabelValueControl requestStatusText,
      TextInputControl requestedByText, GeofenceSingleSelect requiredByJobControl,
      DateInputControl requiredByText, ButtonControl saveCloseButton) {
    // The base constructor must run first. The views are then stored as received, so a subclass
    // has to pass them in this exact parameter order. The three ButtonControl parameters share a
    // type, as do the two LinearLayout ones, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntityButton = addEntityButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.mainView = mainView;
    this.pmPartsHeaderLabel = pmPartsHeaderLabel;
    this.pmPartsListPartsLabelView = pmPartsListPartsLabelView;
    this.requestEntitiesList = requestEntitiesList;
    this.requestStatusText = requestStatusText;
    this.requestedByText = requestedByText;
    this.requiredByJobControl = requiredByJobControl;
    this.requiredByText = requiredByText;
    this.saveCloseButton = saveCloseButton;
  }

  /**
   * Needs a view that was already inflated from this layout. The default component is supplied, so
   * callers need not hold one.
   */
  public static EquipmentrequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentrequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // binds the view to the equipment request details layout
    return (EquipmentrequestDetailsBinding)ViewDataBinding.bind(component, view, R.layout.equipmentrequest_details);
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout parameters against a
   * container, and the view is not attached anywhere.
   */
  @NonNull
  public static EquipmentrequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentrequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (EquipmentrequestDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequest_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach. The one-argument inflate ends up here.
    return (EquipmentrequestDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequest_details, null, false, component);
  }
}
