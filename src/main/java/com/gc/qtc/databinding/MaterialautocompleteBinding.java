/*
 * Gives typed, final handles to the views of the materialautocomplete layout: a caption text, a
 * control row, an autocomplete text field and a drop-down image. A concrete subclass passes the
 * views to the protected constructor, which stores them once. The static inflate and bind methods
 * are how instances are made. The public overloads add DataBindingUtil's default component and
 * forward to deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the materialautocomplete layout id.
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

public abstract class MaterialautocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView MaterialAutoComplete;

  @NonNull
  public final TextView MaterialCaptionText;

  /**
   * The subclass fills this field from slot 0 of its view array, the layout's root view, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout MaterialCaptionTextInputLayout;

  @NonNull
  public final LinearLayout MaterialControlLayout;

  @NonNull
  public final ImageView MaterialDropDownImage;

  /**
   * The views arrive in field-name order. A subclass must map its array slots to these positions.
   */
  protected MaterialautocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView MaterialAutoComplete, TextView MaterialCaptionText,
      LinearLayout MaterialCaptionTextInputLayout, LinearLayout MaterialControlLayout,
      ImageView MaterialDropDownImage) {
    // The base class records the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.MaterialAutoComplete = MaterialAutoComplete;
    this.MaterialCaptionText = MaterialCaptionText;
    this.MaterialCaptionTextInputLayout = MaterialCaptionTextInputLayout;
    this.MaterialControlLayout = MaterialControlLayout;
    this.MaterialDropDownImage = MaterialDropDownImage;
  }

  @NonNull
  public static MaterialautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialautocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates materialautocomplete and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<MaterialautocompleteBinding>inflateInternal(inflater, R.layout.materialautocomplete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialautocompleteBinding>inflateInternal(inflater, R.layout.materialautocomplete, null, false, component);
  }

  public static MaterialautocompleteBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialautocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from materialautocomplete, because the layout id
    // selects the binding type.
    return (MaterialautocompleteBinding)ViewDataBinding.bind(component, view, R.layout.materialautocomplete);
  }
}
