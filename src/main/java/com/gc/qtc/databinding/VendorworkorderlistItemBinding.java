/*
 * Gives typed access to the eight views with ids in the vendor work order list item layout, either
 * by inflating it or by wrapping a view already inflated from it. Each overload without a
 * component supplies DataBindingUtil's default component and delegates. As a result, every call
 * reaches ViewDataBinding through a deprecated overload that names the layout id. The concrete
 * subclass locates the views and passes them to the protected constructor.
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
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.vendorworkorderlist_item: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class VendorworkorderlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl vendorWorkOrderListEntityLabel;

  @NonNull
  public final TextView vendorWorkOrderListPriority;

  @NonNull
  public final LabelValueControl vendorWorkOrderListStatusLabel;

  /**
   * This is an inner LinearLayout, not the item's root; the root view is kept only by the concrete
   * subclass.
   */
  @NonNull
  public final LinearLayout vendorWorkOrderListView;

  @NonNull
  public final TextView vendorWorkOrderListWorkOrderNumber;

  /**
   * ButtonControl and LabelValueControl are the app's own view classes; the layout must declare
   * these classes, or the subclass's casts throw ClassCastException.
   */
  @NonNull
  public final ButtonControl vendorWorkOrderMarkCompleteButton;

  @NonNull
  public final LabelValueControl vendorWorkOrderTaskCountLabel;

  @NonNull
  public final ButtonControl vendorWorkOrderViewDetailButton;

  /**
   * Parameters follow the fields' alphabetical order rather than slot order; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected VendorworkorderlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl vendorWorkOrderListEntityLabel,
      TextView vendorWorkOrderListPriority, LabelValueControl vendorWorkOrderListStatusLabel,
      LinearLayout vendorWorkOrderListView, TextView vendorWorkOrderListWorkOrderNumber,
      ButtonControl vendorWorkOrderMarkCompleteButton,
      LabelValueControl vendorWorkOrderTaskCountLabel,
      ButtonControl vendorWorkOrderViewDetailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorWorkOrderListEntityLabel = vendorWorkOrderListEntityLabel;
    this.vendorWorkOrderListPriority = vendorWorkOrderListPriority;
    this.vendorWorkOrderListStatusLabel = vendorWorkOrderListStatusLabel;
    this.vendorWorkOrderListView = vendorWorkOrderListView;
    this.vendorWorkOrderListWorkOrderNumber = vendorWorkOrderListWorkOrderNumber;
    this.vendorWorkOrderMarkCompleteButton = vendorWorkOrderMarkCompleteButton;
    this.vendorWorkOrderTaskCountLabel = vendorWorkOrderTaskCountLabel;
    this.vendorWorkOrderViewDetailButton = vendorWorkOrderViewDetailButton;
  }

  @NonNull
  public static VendorworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static VendorworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorworkorderlistItemBinding>inflateInternal(inflater, R.layout.vendorworkorderlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static VendorworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorworkorderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VendorworkorderlistItemBinding>inflateInternal(inflater, R.layout.vendorworkorderlist_item, null, false, component);
  }

  public static VendorworkorderlistItemBinding bind(@NonNull View view) {
    // The view should be the root of a vendorworkorderlist_item layout, since that layout id picks
    // the binding that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorworkorderlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for that id is this class or a subclass of it.
    return (VendorworkorderlistItemBinding) bind(component, view, R.layout.vendorworkorderlist_item);
  }
}
