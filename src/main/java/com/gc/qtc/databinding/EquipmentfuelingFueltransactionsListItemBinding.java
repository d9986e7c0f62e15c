/*
 * Declares the typed view fields for one row of the fuel transaction list, plus factory methods
 * that inflate or attach that row layout. The overloads without a component forward to the
 * deprecated ones with the default binding component. Those call into ViewDataBinding with this
 * row's layout resource, which returns the concrete binding for it. The row holds only view
 * references and no variables.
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

import com.gc.qtc.R;

public abstract class EquipmentfuelingFueltransactionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentFuelingTransactionsListContainer;

  @NonNull
  public final RelativeLayout equipmentFuelingTransactionsListMainView;

  @NonNull
  public final TextView equipmentFuelingTransactionsListTransactionDate;

  @NonNull
  public final TextView equipmentFuelingTransactionsListVolume;

  @NonNull
  public final View separator;

  /**
   * Subclasses pass views already located in the inflated tree. The count of observed local fields
   * goes straight to the base class.
   */
  protected EquipmentfuelingFueltransactionsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentFuelingTransactionsListContainer,
      RelativeLayout equipmentFuelingTransactionsListMainView,
      TextView equipmentFuelingTransactionsListTransactionDate,
      TextView equipmentFuelingTransactionsListVolume, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentFuelingTransactionsListContainer = equipmentFuelingTransactionsListContainer;
    this.equipmentFuelingTransactionsListMainView = equipmentFuelingTransactionsListMainView;
    this.equipmentFuelingTransactionsListTransactionDate = equipmentFuelingTransactionsListTransactionDate;
    this.equipmentFuelingTransactionsListVolume = equipmentFuelingTransactionsListVolume;
    this.separator = separator;
  }

  @NonNull
  public static EquipmentfuelingFueltransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentfuelingFueltransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this row layout, using the default component.
   */
  public static EquipmentfuelingFueltransactionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentfuelingFueltransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding class is created, so every overload here must
    // use the same id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueling_fueltransactions_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentfuelingFueltransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfueling_fueltransactions_list_item, null, false, component);
  }

  @Deprecated
  public static EquipmentfuelingFueltransactionsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding that subclasses this type.
    return (EquipmentfuelingFueltransactionsListItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentfueling_fueltransactions_list_item);
  }
}
