/*
 * Gives typed access to the four views with ids in the vendor work order task list layout: a
 * header control, two text views and a RecyclerView. It does so either by inflating the layout or
 * by wrapping a view inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and delegate, so each call reaches ViewDataBinding through a deprecated
 * overload that names the layout id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.VendorWorkOrderHeaderControl;

/**
 * Binding of R.layout.vendorworkordertasklist: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class VendorworkordertasklistBinding extends ViewDataBinding {
  /**
   * VendorWorkOrderHeaderControl is the app's own view; the layout must declare this class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final VendorWorkOrderHeaderControl vendorWorkOrderHeaderTasksControl;

  @NonNull
  public final TextView vendorWorkOrderNoTasksTextView;

  @NonNull
  public final RecyclerView vendorWorkOrderTaskList;

  @NonNull
  public final TextView vendorWorkOrderTasksLabel;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected VendorworkordertasklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VendorWorkOrderHeaderControl vendorWorkOrderHeaderTasksControl,
      TextView vendorWorkOrderNoTasksTextView, RecyclerView vendorWorkOrderTaskList,
      TextView vendorWorkOrderTasksLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorWorkOrderHeaderTasksControl = vendorWorkOrderHeaderTasksControl;
    this.vendorWorkOrderNoTasksTextView = vendorWorkOrderNoTasksTextView;
    this.vendorWorkOrderTaskList = vendorWorkOrderTaskList;
    this.vendorWorkOrderTasksLabel = vendorWorkOrderTasksLabel;
  }

  @NonNull
  public static VendorworkordertasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static VendorworkordertasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorworkordertasklistBinding>inflateInternal(inflater, R.layout.vendorworkordertasklist, root, attachToRoot, component);
  }

  @NonNull
  public static VendorworkordertasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorworkordertasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VendorworkordertasklistBinding>inflateInternal(inflater, R.layout.vendorworkordertasklist, null, false, component);
  }

  public static VendorworkordertasklistBinding bind(@NonNull View view) {
    // The view should be the root of a vendorworkordertasklist layout, as that layout id picks the
    // binding that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorworkordertasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this id is this class or a subclass of it.
    return (VendorworkordertasklistBinding) bind(component, view, R.layout.vendorworkordertasklist);
  }
}
