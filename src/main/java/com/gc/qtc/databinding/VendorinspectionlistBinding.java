/*
 * Declares the four view handles of the vendor inspection list layout: a RecyclerView, a no-result
 * RelativeLayout with its message TextView, and one more TextView. Inflating or binding always
 * targets R.layout.vendorinspectionlist. The short overloads forward to the longer ones and add
 * DataBindingUtil.getDefaultComponent.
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

public abstract class VendorinspectionlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vendorInspectionList;

  @NonNull
  public final RelativeLayout vendorInspectionNoResultLayout;

  @NonNull
  public final TextView vendorInspectionNoResultMessageTextView;

  @NonNull
  public final TextView vendorInspectionsText;

  /**
   * Subclasses must pass the views in this alphabetical order. After that the fields stay final
   * for the life of the binding.
   */
  protected VendorinspectionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vendorInspectionList, RelativeLayout vendorInspectionNoResultLayout,
      TextView vendorInspectionNoResultMessageTextView, TextView vendorInspectionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorInspectionList = vendorInspectionList;
    this.vendorInspectionNoResultLayout = vendorInspectionNoResultLayout;
    this.vendorInspectionNoResultMessageTextView = vendorInspectionNoResultMessageTextView;
    this.vendorInspectionsText = vendorInspectionsText;
  }

  @NonNull
  public static VendorinspectionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VendorinspectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorinspectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the layout maps to a different binding class, this cast throws ClassCastException.
    return (VendorinspectionlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorinspectionlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VendorinspectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from any container.
    return (VendorinspectionlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendorinspectionlist, null, false, component);
  }

  public static VendorinspectionlistBinding bind(@NonNull View view) {
    // Used for a view that was inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorinspectionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view.
    return (VendorinspectionlistBinding) ViewDataBinding.bind(component, view, R.layout.vendorinspectionlist);
  }
}
