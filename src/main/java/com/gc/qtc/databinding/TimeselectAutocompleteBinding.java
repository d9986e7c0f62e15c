/*
 * Abstract binding for the timeselect_autocomplete layout that keeps final references to six of
 * its views and offers static factories to get an instance. Each factory ends in the data binding
 * library: inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.timeselect_autocomplete, bind goes through the base class's bind with the same id, and
 * the result is cast to this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class TimeselectAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  @NonNull
  public final AutoCompleteTextView timeSelectAutoComplete;

  @NonNull
  public final ImageView timeSelectAutoCompleteDropDownImage;

  @NonNull
  public final TextView timeSelectCaptionText;

  @NonNull
  public final LinearLayout timeSelectCaptionTextInputLayout;

  @NonNull
  public final LinearLayout timeSelectControlLayout;

  /**
   * Protected so that only a subclass builds the object; it must pass the views already found in
   * the inflated layout, in this parameter order, and each is stored once in a final field.
   */
  protected TimeselectAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoCompleteControlLayout, AutoCompleteTextView timeSelectAutoComplete,
      ImageView timeSelectAutoCompleteDropDownImage, TextView timeSelectCaptionText,
      LinearLayout timeSelectCaptionTextInputLayout, LinearLayout timeSelectControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteControlLayout = autoCompleteControlLayout;
    this.timeSelectAutoComplete = timeSelectAutoComplete;
    this.timeSelectAutoCompleteDropDownImage = timeSelectAutoCompleteDropDownImage;
    this.timeSelectCaptionText = timeSelectCaptionText;
    this.timeSelectCaptionTextInputLayout = timeSelectCaptionTextInputLayout;
    this.timeSelectControlLayout = timeSelectControlLayout;
  }

  @NonNull
  public static TimeselectAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeselectAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only lends layout
    // parameters and may be null.
    return (TimeselectAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeselect_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static TimeselectAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeselectAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return (TimeselectAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeselect_autocomplete, null, false, component);
  }

  public static TimeselectAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeselectAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from timeselect_autocomplete; the layout id tells the library
    // which binding class to create.
    return (TimeselectAutocompleteBinding)bind(component, view, R.layout.timeselect_autocomplete);
  }
}
