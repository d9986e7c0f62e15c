/*
 * Exposes the views of a part-number entry layout as public final fields: an autocomplete text
 * field, its caption text and three LinearLayout containers. Static factories inflate or bind
 * R.layout.partnumber_autocomplete. The overloads without a component add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind and cast the result to this type. The field values
 * come from the subclass, which maps the inflated tree into an array and passes its slots to the
 * protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class PartnumberAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView PartNumberAutoComplete;

  @NonNull
  public final LinearLayout PartNumberAutoCompleteLayout;

  @NonNull
  public final LinearLayout PartNumberCaptionInputLayout;

  @NonNull
  public final TextView PartNumberCaptionText;

  @NonNull
  public final LinearLayout PartNumberControlLayout;

  /**
   * Parameters follow field order, not the order views appear in the layout. Matching each one to
   * the right mapped slot is the subclass's job.
   */
  protected PartnumberAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView PartNumberAutoComplete,
      LinearLayout PartNumberAutoCompleteLayout, LinearLayout PartNumberCaptionInputLayout,
      TextView PartNumberCaptionText, LinearLayout PartNumberControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PartNumberAutoComplete = PartNumberAutoComplete;
    this.PartNumberAutoCompleteLayout = PartNumberAutoCompleteLayout;
    this.PartNumberCaptionInputLayout = PartNumberCaptionInputLayout;
    this.PartNumberCaptionText = PartNumberCaptionText;
    this.PartNumberControlLayout = PartNumberControlLayout;
  }

  @NonNull
  public static PartnumberAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnumberAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the app-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnumberAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding, so the cast narrows it to this layout's
    // abstract type.
    return (PartnumberAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partnumber_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartnumberAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the path the single-argument inflate takes.
    return (PartnumberAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partnumber_autocomplete, null, false, component);
  }

  public static PartnumberAutocompleteBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnumberAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast as
    // in the inflate overloads.
    return (PartnumberAutocompleteBinding) ViewDataBinding.bind(component, view, R.layout.partnumber_autocomplete);
  }
}
