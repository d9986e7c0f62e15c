/*
 * Declares the typed binding for the trip log list item layout, holding its status TextView,
 * RelativeLayout and separator View as public final fields. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.triploglist_item,
 * which builds the concrete binding. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.gc.qtc.R;

public abstract class TriploglistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView TripLogStatusText;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * Called by the concrete subclass with views it has already cast from the bindings array. The
   * argument order must match that subclass's call.
   */
  protected TriploglistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TripLogStatusText, RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TripLogStatusText = TripLogStatusText;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static TriploglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TriploglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriploglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TriploglistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.triploglist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TriploglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TriploglistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.triploglist_item, null, false, component);
  }

  public static TriploglistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriploglistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the triploglist_item layout, because the cast to this type
    // depends on it.
    return (TriploglistItemBinding) ViewDataBinding.bind(component, view, R.layout.triploglist_item);
  }
}
