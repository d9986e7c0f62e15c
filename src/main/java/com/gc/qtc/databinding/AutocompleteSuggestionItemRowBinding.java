/*
 * Holds the four views of the autocomplete suggestion row layout, two TextViews and two
 * LinearLayouts, as public final fields, and creates bindings for
 * R.layout.autocomplete_suggestion_item_row. The inflate and bind methods without a component add
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts use ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this type. A subclass fills the fields by calling the protected constructor with views it has
 * already found.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class AutocompleteSuggestionItemRowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null, so callers can read it right after inflate or
   * bind returns.
   */
  @NonNull
  public final TextView autoCompleteText;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final LinearLayout spinnerMainLayout;

  protected AutocompleteSuggestionItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoCompleteText, TextView groupLabel,
      LinearLayout itemHeader, LinearLayout spinnerMainLayout) {
    // The base class is set up with the root and field count before the four view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteText = autoCompleteText;
    this.groupLabel = groupLabel;
    this.itemHeader = itemHeader;
    this.spinnerMainLayout = spinnerMainLayout;
  }

  @NonNull
  public static AutocompleteSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutocompleteSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; when attachToRoot is true the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompleteSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached hierarchy comes back, so the caller adds the row's root view where it is needed.
    return (AutocompleteSuggestionItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autocomplete_suggestion_item_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AutocompleteSuggestionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AutocompleteSuggestionItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autocomplete_suggestion_item_row, root, attachToRoot, component);
  }

  public static AutocompleteSuggestionItemRowBinding bind(@NonNull View view) {
    // The single-argument form differs from the two-argument form only by using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteSuggestionItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view carries the autocomplete_suggestion_item_row layout.
    return (AutocompleteSuggestionItemRowBinding)ViewDataBinding.bind(component, view, R.layout.autocomplete_suggestion_item_row);
  }
}
