/*
 * Gives typed access to the views of the vendor work order list layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and pass it on, so every path ends in a deprecated overload
 * that names the layout id to ViewDataBinding. The concrete subclass that locates the views and
 * fills the fields is the one the data binding library builds for that layout id.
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

/**
 * Binding of R.layout.vendorworkorderlist: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class VendorworkorderlistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noResultText;

  @NonNull
  public final RecyclerView vendorWorkOrderList;

  @NonNull
  public final TextView vendorWorkOrderNoResultMessageTextView;

  /**
   * Receives views the subclass has already located; _localFieldCount, the number of observables
   * the subclass watches, goes straight to ViewDataBinding.
   */
  protected VendorworkorderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noResultText, RecyclerView vendorWorkOrderList,
      TextView vendorWorkOrderNoResultMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultText = noResultText;
    this.vendorWorkOrderList = vendorWorkOrderList;
    this.vendorWorkOrderNoResultMessageTextView = vendorWorkOrderNoResultMessageTextView;
  }

  @NonNull
  public static VendorworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static VendorworkorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorworkorderlistBinding>inflateInternal(inflater, R.layout.vendorworkorderlist, root, attachToRoot, component);
  }

  @NonNull
  public static VendorworkorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorworkorderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VendorworkorderlistBinding>inflateInternal(inflater, R.layout.vendorworkorderlist, null, false, component);
  }

  public static VendorworkorderlistBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from vendorworkorderlist, since that layout
    // id decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorworkorderlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (VendorworkorderlistBinding) bind(component, view, R.layout.vendorworkorderlist);
  }
}
