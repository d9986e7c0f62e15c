/*
 * Exposes the text input control layout's caption layout, caption text, EditText, mandatory-icon
 * layout and separator as final fields, set once through the protected constructor. Static inflate
 * and bind methods all pass R.layout.textinputcontrol to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.textinputcontrol: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class TextinputcontrolBinding extends ViewDataBinding {
  /**
   * Fields are in name order, matching the constructor parameters that the subclass fills
   * positionally.
   */
  @NonNull
  public final LinearLayout TextInputControlCaptionLayout;

  @NonNull
  public final TextView TextInputControlCaptionText;

  @NonNull
  public final EditText TextInputControlEditText;

  @NonNull
  public final LinearLayout TextInputControlMandatoryIconLayout;

  /**
   * Declared as View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View TextInputControlSeparator;

  /**
   * Each argument goes unchanged into its field; _localFieldCount is for ViewDataBinding's own
   * field tracking.
   */
  protected TextinputcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TextInputControlCaptionLayout, TextView TextInputControlCaptionText,
      EditText TextInputControlEditText, LinearLayout TextInputControlMandatoryIconLayout,
      View TextInputControlSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextInputControlCaptionLayout = TextInputControlCaptionLayout;
    this.TextInputControlCaptionText = TextInputControlCaptionText;
    this.TextInputControlEditText = TextInputControlEditText;
    this.TextInputControlMandatoryIconLayout = TextInputControlMandatoryIconLayout;
    this.TextInputControlSeparator = TextInputControlSeparator;
  }

  /**
   * attachToRoot true adds the new tree to root; false only lets root provide layout parameters.
   */
  @NonNull
  public static TextinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static TextinputcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextinputcontrolBinding>inflateInternal(inflater, R.layout.textinputcontrol, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root gets no LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static TextinputcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextinputcontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TextinputcontrolBinding>inflateInternal(inflater, R.layout.textinputcontrol, null, false, component);
  }

  /**
   * Binds an already inflated text input control view with the default component.
   */
  public static TextinputcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding returned for R.layout.textinputcontrol to this type.
   */
  @Deprecated
  public static TextinputcontrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextinputcontrolBinding) bind(component, view, R.layout.textinputcontrol);
  }
}
