/*
 * Exposes the six views of the inventorylocationautocomplete layout as public final fields on an
 * abstract data binding. The fields are set only by the protected constructor, which a subclass
 * calls once it has located the views. Each static bind and inflate overload ends in a
 * ViewDataBinding call for R.layout.inventorylocationautocomplete and casts the result to this
 * type. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload with the same remaining parameters.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class InventorylocationautocompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  @NonNull
  public final TextView inventoryCurrentLocationCaptionText;

  @NonNull
  public final AutoCompleteTextView inventoryCurrentLocationControl;

  @NonNull
  public final LinearLayout inventoryCurrentLocationControlLayout;

  @NonNull
  public final LinearLayout inventoryCurrentLocationLayout;

  @NonNull
  public final ImageView inventoryCurrentLocationdropdownImage;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view.
   * Callers must pass the views in this parameter order, which is not the order in which the
   * layout's IDs are mapped.
   */
  protected InventorylocationautocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autoCompleteControlLayout,
      TextView inventoryCurrentLocationCaptionText,
      AutoCompleteTextView inventoryCurrentLocationControl,
      LinearLayout inventoryCurrentLocationControlLayout,
      LinearLayout inventoryCurrentLocationLayout,
      ImageView inventoryCurrentLocationdropdownImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteControlLayout = autoCompleteControlLayout;
    this.inventoryCurrentLocationCaptionText = inventoryCurrentLocationCaptionText;
    this.inventoryCurrentLocationControl = inventoryCurrentLocationControl;
    this.inventoryCurrentLocationControlLayout = inventoryCurrentLocationControlLayout;
    this.inventoryCurrentLocationLayout = inventoryCurrentLocationLayout;
    this.inventoryCurrentLocationdropdownImage = inventoryCurrentLocationdropdownImage;
  }

  /**
   * The view must be the root of an inflated inventorylocationautocomplete layout, since the
   * layout ID is fixed in the overload this delegates to.
   */
  public static InventorylocationautocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorylocationautocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by bind is cast to this type, so a binding of another type fails here with
    // ClassCastException.
    return (InventorylocationautocompleteBinding)ViewDataBinding.bind(component, view, R.layout.inventorylocationautocomplete);
  }

  /**
   * When non-null, root supplies layout parameters for the inflated view, and it also becomes the
   * parent when attachToRoot is true.
   */
  public static InventorylocationautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorylocationautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventorylocationautocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorylocationautocomplete, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the returned binding's root view has no
   * parent.
   */
  public static InventorylocationautocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventorylocationautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Differs from the four-argument inflate only in fixing root to null and attachToRoot to
    // false.
    return (InventorylocationautocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventorylocationautocomplete, null, false, component);
  }
}
