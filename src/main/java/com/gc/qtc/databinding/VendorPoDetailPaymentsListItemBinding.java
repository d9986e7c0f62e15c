/*
 * Declares the view handles of a payments list row layout and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vendor_po_detail_payments_list_item, and every bind overload ends in
 * ViewDataBinding.bind with the same id. When a caller gives no component,
 * DataBindingUtil.getDefaultComponent is supplied. The protected constructor only stores the six
 * views that a subclass passes in, so each handle stays fixed for the life of the binding.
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

public abstract class VendorPoDetailPaymentsListItemBinding extends ViewDataBinding {
  /**
   * The public final handles are set once in the constructor and never change after that.
   */
  @NonNull
  public final View vendorPODetailPaymentListDataColumnContentBorder;

  @NonNull
  public final LinearLayout vendorPODetailPaymentListDataColumnContentContainer;

  @NonNull
  public final TextView vendorPODetailPaymentListDataContentAmount;

  @NonNull
  public final TextView vendorPODetailPaymentListDataContentDate;

  @NonNull
  public final TextView vendorPODetailPaymentListDataContentNote;

  @NonNull
  public final TextView vendorPODetailPaymentListDataContentType;

  /**
   * The parameters follow the alphabetical order of the field names, so a subclass must pass its
   * views in that order, not in layout order. Four of them share the TextView type, so a swapped
   * argument still compiles.
   */
  protected VendorPoDetailPaymentsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vendorPODetailPaymentListDataColumnContentBorder,
      LinearLayout vendorPODetailPaymentListDataColumnContentContainer,
      TextView vendorPODetailPaymentListDataContentAmount,
      TextView vendorPODetailPaymentListDataContentDate,
      TextView vendorPODetailPaymentListDataContentNote,
      TextView vendorPODetailPaymentListDataContentType) {
    // The base class gets the root and _localFieldCount before any handle is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorPODetailPaymentListDataColumnContentBorder = vendorPODetailPaymentListDataColumnContentBorder;
    this.vendorPODetailPaymentListDataColumnContentContainer = vendorPODetailPaymentListDataColumnContentContainer;
    this.vendorPODetailPaymentListDataContentAmount = vendorPODetailPaymentListDataContentAmount;
    this.vendorPODetailPaymentListDataContentDate = vendorPODetailPaymentListDataContentDate;
    this.vendorPODetailPaymentListDataContentNote = vendorPODetailPaymentListDataContentNote;
    this.vendorPODetailPaymentListDataContentType = vendorPODetailPaymentListDataContentType;
  }

  @NonNull
  public static VendorPoDetailPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and with attachToRoot
    // set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VendorPoDetailPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root. The cast throws
    // ClassCastException if the layout yields a different binding type.
    return (VendorPoDetailPaymentsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail_payments_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and no attaching, so the inflated root
    // gets no layout params from a container.
    return (VendorPoDetailPaymentsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail_payments_list_item, null, false, component);
  }

  public static VendorPoDetailPaymentsListItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one. The view must come
    // from the payments list item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorPoDetailPaymentsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the library can build the matching binding for view.
    return (VendorPoDetailPaymentsListItemBinding) ViewDataBinding.bind(component, view, R.layout.vendor_po_detail_payments_list_item);
  }
}
