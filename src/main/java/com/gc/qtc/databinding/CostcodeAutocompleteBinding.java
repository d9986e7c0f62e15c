/*
 * Holds the six views of the costcode_autocomplete layout as final fields and offers factories to
 * inflate that layout or bind an already inflated copy. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The overloads that take a component call
 * ViewDataBinding with R.layout.costcode_autocomplete and cast the result to this type. All six
 * fields are platform widget types, so this binding depends on no usercontrols classes.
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

public abstract class CostcodeAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  @NonNull
  public final AutoCompleteTextView costCodeAutoComplete;

  @NonNull
  public final ImageView costCodeAutoCompleteDropDownImage;

  @NonNull
  public final TextView costCodeCaptionText;

  @NonNull
  public final LinearLayout costCodeCaptionTextInputLayout;

  @NonNull
  public final LinearLayout costCodeControlLayout;

  /**
   * Assigns each of the six views to the field of the same name. The base constructor gets the
   * component, the root and the count of observed fields.
   */
  protected CostcodeAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoCompleteControlLayout, AutoCompleteTextView costCodeAutoComplete,
      ImageView costCodeAutoCompleteDropDownImage, TextView costCodeCaptionText,
      LinearLayout costCodeCaptionTextInputLayout, LinearLayout costCodeControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteControlLayout = autoCompleteControlLayout;
    this.costCodeAutoComplete = costCodeAutoComplete;
    this.costCodeAutoCompleteDropDownImage = costCodeAutoCompleteDropDownImage;
    this.costCodeCaptionText = costCodeCaptionText;
    this.costCodeCaptionTextInputLayout = costCodeCaptionTextInputLayout;
    this.costCodeControlLayout = costCodeControlLayout;
  }

  @NonNull
  public static CostcodeAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CostcodeAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostcodeAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout params. The cast assumes the
    // binding made for R.layout.costcode_autocomplete is a subclass of this type.
    return (CostcodeAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.costcode_autocomplete, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CostcodeAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CostcodeAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.costcode_autocomplete, root, attachToRoot, component);
  }

  public static CostcodeAutocompleteBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CostcodeAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding class that is created, so the view must have
    // been inflated from R.layout.costcode_autocomplete.
    return (CostcodeAutocompleteBinding) ViewDataBinding.bind(component, view, R.layout.costcode_autocomplete);
  }
}
