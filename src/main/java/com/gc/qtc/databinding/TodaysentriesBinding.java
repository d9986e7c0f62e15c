/*
 * Gives typed access to the views of the todaysentries layout: a list of fuel transactions, a
 * header row in a relative container, three text views for its columns, a text view for when there
 * are no entries, and a separator. The static bind and inflate methods pass this layout's resource
 * id to ViewDataBinding. They use DataBindingUtil's default component unless the caller gives one.
 * A subclass supplies the views to the protected constructor, which sets the eight final fields
 * once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Abstract, so the view lookup lives in a subclass; this type holds references and factories only.
 */
public abstract class TodaysentriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView fuelTransactionDescription;

  @NonNull
  public final TextView fuelTransactionEquipment;

  /**
   * A framework ListView, not a RecyclerView, so rows are supplied through a ListAdapter.
   */
  @NonNull
  public final ListView fuelTransactionList;

  @NonNull
  public final LinearLayout fuelTransactionListHeader;

  @NonNull
  public final RelativeLayout fuelTransactionListHeaderContainer;

  @NonNull
  public final TextView fuelTransactionVolume;

  @NonNull
  public final TextView noFuelTransactionText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Four parameters are TextViews, so their order alone decides which field gets which view; a
   * swap compiles but mislabels the columns.
   */
  protected TodaysentriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fuelTransactionDescription, TextView fuelTransactionEquipment,
      ListView fuelTransactionList, LinearLayout fuelTransactionListHeader,
      RelativeLayout fuelTransactionListHeaderContainer, TextView fuelTransactionVolume,
      TextView noFuelTransactionText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTransactionDescription = fuelTransactionDescription;
    this.fuelTransactionEquipment = fuelTransactionEquipment;
    this.fuelTransactionList = fuelTransactionList;
    this.fuelTransactionListHeader = fuelTransactionListHeader;
    this.fuelTransactionListHeaderContainer = fuelTransactionListHeaderContainer;
    this.fuelTransactionVolume = fuelTransactionVolume;
    this.noFuelTransactionText = noFuelTransactionText;
    this.separator = separator;
  }

  /**
   * Uses the default component that DataBindingUtil holds when this is called.
   */
  public static TodaysentriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodaysentriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from todaysentries, since that layout id picks
    // the binding.
    return (TodaysentriesBinding)ViewDataBinding.bind(component, view, R.layout.todaysentries);
  }

  @NonNull
  public static TodaysentriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodaysentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no layout params from a parent.
    return (TodaysentriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todaysentries, null, false, component);
  }

  @NonNull
  public static TodaysentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag on with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodaysentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the todaysentries id, so they return the same
    // binding type.
    return (TodaysentriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todaysentries, root, attachToRoot, component);
  }
}
