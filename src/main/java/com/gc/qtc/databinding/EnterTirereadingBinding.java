/*
 * Binds the views of the enter_tirereading layout to typed public final fields: description and
 * status labels, an equipment scan autocomplete, a RecyclerView for the readings, an offline
 * message, a LinearLayout named showOnlineLayout and a submit button. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A subclass such as
 * EnterTirereadingBindingImpl supplies the views through the protected constructor, and the fields
 * stay fixed after that.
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

public abstract class EnterTirereadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentTireMeterReadingDescription;

  @NonNull
  public final TextView equipmentTireMeterReadingStatus;

  @NonNull
  public final RecyclerView equipmentTireReadingList;

  @NonNull
  public final TextView offlineMessageText;

  @NonNull
  public final LinearLayout showOnlineLayout;

  @NonNull
  public final ButtonControl tireMeterReadingSubmitBtn;

  @NonNull
  public final EquipmentAutoCompleteControl tireReadingEquipmentScan;

  /**
   * Three parameters are TextViews: description, status and, after the list, the offline message.
   * Their order must match the subclass call exactly, because a swap still compiles.
   */
  protected EnterTirereadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentTireMeterReadingDescription, TextView equipmentTireMeterReadingStatus,
      RecyclerView equipmentTireReadingList, TextView offlineMessageText,
      LinearLayout showOnlineLayout, ButtonControl tireMeterReadingSubmitBtn,
      EquipmentAutoCompleteControl tireReadingEquipmentScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentTireMeterReadingDescription = equipmentTireMeterReadingDescription;
    this.equipmentTireMeterReadingStatus = equipmentTireMeterReadingStatus;
    this.equipmentTireReadingList = equipmentTireReadingList;
    this.offlineMessageText = offlineMessageText;
    this.showOnlineLayout = showOnlineLayout;
    this.tireMeterReadingSubmitBtn = tireMeterReadingSubmitBtn;
    this.tireReadingEquipmentScan = tireReadingEquipmentScan;
  }

  @NonNull
  public static EnterTirereadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterTirereadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and its root layout
    // parameters are not applied until the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_tirereading, null, false, component);
  }

  @NonNull
  public static EnterTirereadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterTirereadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_tirereading, root, attachToRoot, component);
  }

  public static EnterTirereadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterTirereadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an enter_tirereading layout.
    return (EnterTirereadingBinding)ViewDataBinding.bind(component, view, R.layout.enter_tirereading);
  }
}
