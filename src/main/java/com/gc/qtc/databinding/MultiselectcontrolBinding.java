/*
 * Gives typed access to the multiselectcontrol layout. Its six views are a caption TextView, an
 * AppCompatAutoCompleteTextView for input, a FlexboxLayout and a Material ChipGroup, an outer
 * LinearLayout and an ImageView for QR scanning. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls build
 * the layout's concrete subclass and return it cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract so that a layout-specific subclass finds the views; each field is final and set once in
 * the constructor.
 */
public abstract class MultiselectcontrolBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final AppCompatAutoCompleteTextView multiSelectAutocompleteControl;

  @NonNull
  public final FlexboxLayout multiselectAutoCompleteLayout;

  @NonNull
  public final ChipGroup multiselectChipGroup;

  /**
   * This is the layout's root view, not a child.
   */
  @NonNull
  public final LinearLayout multiselectControlLayout;

  @NonNull
  public final ImageView multiselectControlQRScanImage;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected MultiselectcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionTextView,
      AppCompatAutoCompleteTextView multiSelectAutocompleteControl,
      FlexboxLayout multiselectAutoCompleteLayout, ChipGroup multiselectChipGroup,
      LinearLayout multiselectControlLayout, ImageView multiselectControlQRScanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTextView = captionTextView;
    this.multiSelectAutocompleteControl = multiSelectAutocompleteControl;
    this.multiselectAutoCompleteLayout = multiselectAutoCompleteLayout;
    this.multiselectChipGroup = multiselectChipGroup;
    this.multiselectControlLayout = multiselectControlLayout;
    this.multiselectControlQRScanImage = multiselectControlQRScanImage;
  }

  /**
   * root may be null, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static MultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (MultiselectcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiselectcontrol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MultiselectcontrolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multiselectcontrol, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout for the result to be this binding type.
   */
  public static MultiselectcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves all six view fields from the given view.
   */
  @Deprecated
  public static MultiselectcontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view
    return (MultiselectcontrolBinding) ViewDataBinding.bind(component, view, R.layout.multiselectcontrol);
  }
}
