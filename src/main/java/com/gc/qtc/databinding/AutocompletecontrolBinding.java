/*
 * Gives typed access to the seven views of the autocomplete control layout: a caption TextView,
 * three LinearLayouts, a QRCodeControl, an AutoCompleteTextView and an ImageView. Bindings for
 * R.layout.autocompletecontrol are created either by inflating that layout or by binding a view
 * that already has it. The overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The public final fields are set only through the
 * protected constructor, which a subclass calls with the views it has already located.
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
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class AutocompletecontrolBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and assigned exactly once in the constructor, so code using
   * the binding can read them directly.
   */
  @NonNull
  public final TextView AutoCompleteCaptionText;

  @NonNull
  public final LinearLayout AutoCompleteControlLayout;

  @NonNull
  public final LinearLayout AutoCompleteControlLayoutContainer;

  @NonNull
  public final LinearLayout AutoCompleteLayout;

  @NonNull
  public final QRCodeControl AutoCompleteQRScanImage;

  @NonNull
  public final AutoCompleteTextView AutoCompleteTextViewControl;

  @NonNull
  public final ImageView AutoCompletedropdownImage;

  /**
   * The seven view arguments must arrive in the same order as the fields they fill; a subclass
   * that swaps two views of the same type, such as two LinearLayouts, would compile but wire the
   * wrong view.
   */
  protected AutocompletecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AutoCompleteCaptionText, LinearLayout AutoCompleteControlLayout,
      LinearLayout AutoCompleteControlLayoutContainer, LinearLayout AutoCompleteLayout,
      QRCodeControl AutoCompleteQRScanImage,
      AutoCompleteTextView AutoCompleteTextViewControl,
      ImageView AutoCompletedropdownImage) {
    // The base constructor gets the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AutoCompleteCaptionText = AutoCompleteCaptionText;
    this.AutoCompleteControlLayout = AutoCompleteControlLayout;
    this.AutoCompleteControlLayoutContainer = AutoCompleteControlLayoutContainer;
    this.AutoCompleteLayout = AutoCompleteLayout;
    this.AutoCompleteQRScanImage = AutoCompleteQRScanImage;
    this.AutoCompleteTextViewControl = AutoCompleteTextViewControl;
    this.AutoCompletedropdownImage = AutoCompletedropdownImage;
  }

  @NonNull
  public static AutocompletecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutocompletecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through as given; with attachToRoot true the control's
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutocompletecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, so the caller adds the root view to a container itself.
    return (AutocompletecontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autocompletecontrol, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AutocompletecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used here and in the bind overloads, so inflate and bind yield
    // bindings of the same type.
    return (AutocompletecontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autocompletecontrol, root, attachToRoot, component);
  }

  public static AutocompletecontrolBinding bind(@NonNull View view) {
    // Differs from the two-argument bind only in using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompletecontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying the autocompletecontrol layout, which leads
    // ViewDataBinding to a binding of this type.
    return (AutocompletecontrolBinding)ViewDataBinding.bind(component, view, R.layout.autocompletecontrol);
  }
}
