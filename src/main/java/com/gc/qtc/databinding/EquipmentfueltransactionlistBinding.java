/*
 * Declares the typed view fields for the equipment fuel transaction list page and the factories
 * that inflate or attach that layout. The page includes a detail header, several text views and
 * layouts, a RecyclerView of transactions and a load-next button. Overloads without a component
 * forward to the deprecated ones with the default binding component. Those call ViewDataBinding
 * with this page's layout resource and return the concrete binding. No bindable variables are
 * declared.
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
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Fields are final and set once in the constructor, so each one points at the same view for the
 * binding's lifetime.
 */
public abstract class EquipmentfueltransactionlistBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader equipmentDetailFuelTransactionPageDetailHeader;

  @NonNull
  public final LinearLayout equipmentFuelTransactionsButton;

  @NonNull
  public final RecyclerView equipmentFuelTransactionsList;

  @NonNull
  public final LinearLayout equipmentFuelTransactionsListBannerContainer;

  @NonNull
  public final TextView fuelTransactionDate;

  @NonNull
  public final LinearLayout fuelTransactionHeaderLayout;

  @NonNull
  public final LinearLayout fuelTransactionListLayout;

  @NonNull
  public final TextView fuelTransactionOperator;

  @NonNull
  public final TextView fuelTransactionVolume;

  @NonNull
  public final TextView fuelTransactionsPageDescription;

  @NonNull
  public final ButtonControl loadNextButton;

  @NonNull
  public final View separator;

  /**
   * The view arguments arrive in the order the concrete subclass passes them, not in layout order.
   * Swapping two arguments of the same type would bind a field to the wrong view without any
   * error.
   */
  protected EquipmentfueltransactionlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageDetailHeader equipmentDetailFuelTransactionPageDetailHeader,
      LinearLayout equipmentFuelTransactionsButton, RecyclerView equipmentFuelTransactionsList,
      LinearLayout equipmentFuelTransactionsListBannerContainer, TextView fuelTransactionDate,
      LinearLayout fuelTransactionHeaderLayout, LinearLayout fuelTransactionListLayout,
      TextView fuelTransactionOperator, TextView fuelTransactionVolume,
      TextView fuelTransactionsPageDescription, ButtonControl loadNextButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailFuelTransactionPageDetailHeader = equipmentDetailFuelTransactionPageDetailHeader;
    this.equipmentFuelTransactionsButton = equipmentFuelTransactionsButton;
    this.equipmentFuelTransactionsList = equipmentFuelTransactionsList;
    this.equipmentFuelTransactionsListBannerContainer = equipmentFuelTransactionsListBannerContainer;
    this.fuelTransactionDate = fuelTransactionDate;
    this.fuelTransactionHeaderLayout = fuelTransactionHeaderLayout;
    this.fuelTransactionListLayout = fuelTransactionListLayout;
    this.fuelTransactionOperator = fuelTransactionOperator;
    this.fuelTransactionVolume = fuelTransactionVolume;
    this.fuelTransactionsPageDescription = fuelTransactionsPageDescription;
    this.loadNextButton = loadNextButton;
    this.separator = separator;
  }

  @NonNull
  public static EquipmentfueltransactionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentfueltransactionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the page is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EquipmentfueltransactionlistBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this page's layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentfueltransactionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding is built, so all overloads here must name the
    // same resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueltransactionlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentfueltransactionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueltransactionlist, null, false, component);
  }

  @Deprecated
  public static EquipmentfueltransactionlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this page's layout id.
    return (EquipmentfueltransactionlistBinding)ViewDataBinding.bind(component, view, R.layout.equipmentfueltransactionlist);
  }
}
