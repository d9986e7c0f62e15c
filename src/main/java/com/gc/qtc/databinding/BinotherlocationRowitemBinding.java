/*
 * Declares the typed handle for a four-column row layout and exposes its text views as public
 * final fields that a subclass fills in. Each static factory ends in one library call. The inflate
 * methods go through ViewDataBinding.inflateInternal with this layout's resource id, and the bind
 * methods go through ViewDataBinding.bind on an existing view; both cast the result to this type.
 * The overloads without a component argument supply DataBindingUtil's default component.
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

import com.gc.qtc.R;

public abstract class BinotherlocationRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView columnBin;

  @NonNull
  public final TextView columnLocation;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final TextView columnQuantity;

  /**
   * The views arrive already resolved, and _localFieldCount tells the parent how many observed
   * fields the subclass tracks.
   */
  protected BinotherlocationRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView columnBin, TextView columnLocation, TextView columnName, TextView columnQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnBin = columnBin;
    this.columnLocation = columnLocation;
    this.columnName = columnName;
    this.columnQuantity = columnQuantity;
  }

  @NonNull
  public static BinotherlocationRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BinotherlocationRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BinotherlocationRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout by resource id and returns the binding the library creates for it,
    // cast to this type.
    return (BinotherlocationRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binotherlocation_rowitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BinotherlocationRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attaching off, so the returned root is detached and the caller
    // must add it where needed.
    return (BinotherlocationRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binotherlocation_rowitem, null, false, component);
  }

  public static BinotherlocationRowitemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BinotherlocationRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for the view, and the
    // cast fixes the return type.
    return (BinotherlocationRowitemBinding)ViewDataBinding.bind(component, view, R.layout.binotherlocation_rowitem);
  }
}
