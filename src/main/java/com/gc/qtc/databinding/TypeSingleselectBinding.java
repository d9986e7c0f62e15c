/*
 * Declares the typed binding for the single-select type layout: a TextView, two LinearLayouts, an
 * ImageView and an AppCompatSpinner, each a public final field. Every static inflate and bind
 * overload resolves to R.layout.type_singleselect through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class TypeSingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView TypeCaptionText;

  @NonNull
  public final LinearLayout TypeCaptionTextInputLayout;

  @NonNull
  public final LinearLayout TypeControlLayout;

  @NonNull
  public final ImageView TypeDropDownImage;

  /**
   * Typed as AppCompatSpinner, so callers reach AppCompat methods without a cast.
   */
  @NonNull
  public final AppCompatSpinner TypeSingleSelect;

  /**
   * Parameters arrive in a fixed order from the concrete subclass, which casts them from the
   * bindings array. Reordering them here without matching that call would swap views of the same
   * type, such as the two LinearLayouts, with no compile error.
   */
  protected TypeSingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TypeCaptionText, LinearLayout TypeCaptionTextInputLayout,
      LinearLayout TypeControlLayout, ImageView TypeDropDownImage,
      AppCompatSpinner TypeSingleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeCaptionText = TypeCaptionText;
    this.TypeCaptionTextInputLayout = TypeCaptionTextInputLayout;
    this.TypeControlLayout = TypeControlLayout;
    this.TypeDropDownImage = TypeDropDownImage;
    this.TypeSingleSelect = TypeSingleSelect;
  }

  @NonNull
  public static TypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TypeSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TypeSingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.type_singleselect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TypeSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TypeSingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.type_singleselect, null, false, component);
  }

  public static TypeSingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeSingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (TypeSingleselectBinding) ViewDataBinding.bind(component, view, R.layout.type_singleselect);
  }
}
