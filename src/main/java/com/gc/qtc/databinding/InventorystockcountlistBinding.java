/*
 * Exposes the inventorystockcountlist layout's ListView and status TextView as public final fields
 * on an abstract data binding. The fields are set only by the protected constructor. Every static
 * bind and inflate overload ends in a ViewDataBinding call for R.layout.inventorystockcountlist
 * and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class InventorystockcountlistBinding extends ViewDataBinding {
  @NonNull
  public final ListView stockCountList;

  @NonNull
  public final TextView stockCountListStatus;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the list
   * first and the status text second, so callers must pass them in that order.
   */
  protected InventorystockcountlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView stockCountList, TextView stockCountListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockCountList = stockCountList;
    this.stockCountListStatus = stockCountListStatus;
  }

  /**
   * The view must be the root of an inflated inventorystockcountlist layout.
   */
  public static InventorystockcountlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned by bind is cast to this type, so another binding type fails with
    // ClassCastException.
    return (InventorystockcountlistBinding)ViewDataBinding.bind(component, view, R.layout.inventorystockcountlist);
  }

  /**
   * When non-null, root gives layout parameters to the inflated view, and it becomes its parent if
   * attachToRoot is true.
   */
  public static InventorystockcountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventorystockcountlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystockcountlist, root, attachToRoot, component);
  }

  /**
   * Ends in a null root with attachToRoot false, so the returned root has no parent.
   */
  public static InventorystockcountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorystockcountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root fixed to null and attachToRoot to false.
    return (InventorystockcountlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorystockcountlist, null, false, component);
  }
}
