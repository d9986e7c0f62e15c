/*
 * Declares typed references to the views of one inventory list row card, plus the static entry
 * points that build a binding from R.layout.inventory_list_item_row. Each overload without a
 * component argument fetches DataBindingUtil's default component. It then forwards to a deprecated
 * overload that takes the component and calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The constructor only stores the views a subclass hands
 * it, and the subclass decides which view goes into which field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class InventoryListItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl InventoryAddStockButton;

  @NonNull
  public final LabelValueControl InventoryClassification;

  @NonNull
  public final FlexboxLayout InventoryListButtonControl;

  @NonNull
  public final LinearLayout InventoryListHeaderContainer;

  @NonNull
  public final LabelValueControl InventoryLocationCount;

  @NonNull
  public final TextView InventoryName;

  @NonNull
  public final LabelValueControl InventorySKU;

  @NonNull
  public final LabelValueControl InventoryStockCount;

  @NonNull
  public final ButtonControl InventoryViewDetailButton;

  /**
   * The implementation fills this with slot 0, the row's root card.
   */
  @NonNull
  public final CardView inventoryListCardView;

  /**
   * Receives slot 1 from the implementation: the RelativeLayout directly inside the card.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * Arguments are stored in declaration order, and the subclass must pass them in exactly this
   * order. _localFieldCount goes to the superclass as the number of observed data fields.
   */
  protected InventoryListItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl InventoryAddStockButton, LabelValueControl InventoryClassification,
      FlexboxLayout InventoryListButtonControl, LinearLayout InventoryListHeaderContainer,
      LabelValueControl InventoryLocationCount, TextView InventoryName,
      LabelValueControl InventorySKU, LabelValueControl InventoryStockCount,
      ButtonControl InventoryViewDetailButton, CardView inventoryListCardView,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventoryAddStockButton = InventoryAddStockButton;
    this.InventoryClassification = InventoryClassification;
    this.InventoryListButtonControl = InventoryListButtonControl;
    this.InventoryListHeaderContainer = InventoryListHeaderContainer;
    this.InventoryLocationCount = InventoryLocationCount;
    this.InventoryName = InventoryName;
    this.InventorySKU = InventorySKU;
    this.InventoryStockCount = InventoryStockCount;
    this.InventoryViewDetailButton = InventoryViewDetailButton;
    this.inventoryListCardView = inventoryListCardView;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static InventoryListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The caller must then add the returned
    // root view to a parent itself, as a list adapter does with a row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout parameters of the row's top view are not resolved against any
    // parent.
    return ViewDataBinding.<InventoryListItemRowBinding>inflateInternal(inflater, R.layout.inventory_list_item_row, null, false, component);
  }

  @NonNull
  public static InventoryListItemRowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<InventoryListItemRowBinding>inflateInternal(inflater, R.layout.inventory_list_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventoryListItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from R.layout.inventory_list_item_row. The layout id
    // tells ViewDataBinding.bind which binding class to build.
    return (InventoryListItemRowBinding)ViewDataBinding.bind(component, view, R.layout.inventory_list_item_row);
  }
}
