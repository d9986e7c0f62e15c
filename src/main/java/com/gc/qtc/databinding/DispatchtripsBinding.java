/*
 * Holds references to the ten id'd views of the dispatchtrips layout: a trip list, a status row
 * with its text, and a filter area with a queue multiselect, a date input, two checkboxes and a
 * search button inside an expandable control. Static entry points either bind an existing view
 * tree or inflate the layout, each ending in the library's bind or inflateInternal with this
 * layout id and casting the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DispatchTripQueueMultiselectControl;
import com.gc.qtc.usercontrols.ExpandableControl;

public abstract class DispatchtripsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a caller can keep a field and it
   * will not change under it.
   */
  @NonNull
  public final RelativeLayout dispatchListShowStatus;

  @NonNull
  public final TextView dispatchListStatus;

  @NonNull
  public final RelativeLayout dispatchTripFilterLayout;

  @NonNull
  public final RecyclerView dispatchTripList;

  @NonNull
  public final DispatchTripQueueMultiselectControl dispatchTripQueueMultiselectControl;

  @NonNull
  public final ButtonControl dispatchTripSearchBtn;

  @NonNull
  public final ExpandableControl dispatchTripSearchOptionsControl;

  @NonNull
  public final DateInputControl tripDateTextbox;

  @NonNull
  public final CheckboxControl viewCompletedTripsCheckbox;

  @NonNull
  public final CheckboxControl viewTripsAssignedToMeCheckbox;

  /**
   * The subclass supplies the views already cast from its mapped array; the parameter order here
   * decides which slot goes to which field, so adding a view means changing both this signature
   * and the subclass call.
   */
  protected DispatchtripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dispatchListShowStatus, TextView dispatchListStatus,
      RelativeLayout dispatchTripFilterLayout, RecyclerView dispatchTripList,
      DispatchTripQueueMultiselectControl dispatchTripQueueMultiselectControl,
      ButtonControl dispatchTripSearchBtn, ExpandableControl dispatchTripSearchOptionsControl,
      DateInputControl tripDateTextbox, CheckboxControl viewCompletedTripsCheckbox,
      CheckboxControl viewTripsAssignedToMeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchListShowStatus = dispatchListShowStatus;
    this.dispatchListStatus = dispatchListStatus;
    this.dispatchTripFilterLayout = dispatchTripFilterLayout;
    this.dispatchTripList = dispatchTripList;
    this.dispatchTripQueueMultiselectControl = dispatchTripQueueMultiselectControl;
    this.dispatchTripSearchBtn = dispatchTripSearchBtn;
    this.dispatchTripSearchOptionsControl = dispatchTripSearchOptionsControl;
    this.tripDateTextbox = tripDateTextbox;
    this.viewCompletedTripsCheckbox = viewCompletedTripsCheckbox;
    this.viewTripsAssignedToMeCheckbox = viewTripsAssignedToMeCheckbox;
  }

  @Deprecated
  public static DispatchtripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (DispatchtripsBinding)bind(component, view, R.layout.dispatchtrips);
  }

  public static DispatchtripsBinding bind(@NonNull View view) {
    // Binds a tree already inflated from dispatchtrips; nothing is created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchtripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the returned binding still points
    // to the layout's own root view.
    return (DispatchtripsBinding)inflateInternal(inflater, R.layout.dispatchtrips, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchtripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DispatchtripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below with a null root and attachToRoot false, so the caller must
    // attach getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchtripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DispatchtripsBinding)inflateInternal(inflater, R.layout.dispatchtrips, null, false, component);
  }
}
