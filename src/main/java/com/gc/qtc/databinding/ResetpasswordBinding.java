/*
 * Exposes the six id-bearing views of the resetpassword layout and the static ways to obtain them.
 * These are two TextInputControl boxes, a ButtonControl, a ProgressBar and two TextViews. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with R.layout.resetpassword, and
 * each bind overload resolves to ViewDataBinding.bind with that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ResetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl ChangePasswordButton;

  @NonNull
  public final TextView changePasswordDescription;

  @NonNull
  public final TextInputControl confirmPasswordTextBox;

  /**
   * The field is in camel case although the layout id is fp_toolbar_title; the implementation maps
   * that id's slot to this field.
   */
  @NonNull
  public final TextView fpToolbarTitle;

  @NonNull
  public final TextInputControl newPasswordTextBox;

  @NonNull
  public final ProgressBar progressBarControl;

  /**
   * newPasswordTextBox and confirmPasswordTextBox share the type TextInputControl, so their
   * positions here must match the field order. Otherwise the two inputs would be swapped without a
   * compile error.
   */
  protected ResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl ChangePasswordButton, TextView changePasswordDescription,
      TextInputControl confirmPasswordTextBox, TextView fpToolbarTitle,
      TextInputControl newPasswordTextBox, ProgressBar progressBarControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangePasswordButton = ChangePasswordButton;
    this.changePasswordDescription = changePasswordDescription;
    this.confirmPasswordTextBox = confirmPasswordTextBox;
    this.fpToolbarTitle = fpToolbarTitle;
    this.newPasswordTextBox = newPasswordTextBox;
    this.progressBarControl = progressBarControl;
  }

  /**
   * Yields a root not attached to any parent, since the chain passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for every inflate overload, forwarding the Object component untouched.
   */
  @NonNull
  @Deprecated
  public static ResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetpasswordBinding>inflateInternal(inflater, R.layout.resetpassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetpasswordBinding>inflateInternal(inflater, R.layout.resetpassword, null, false, component);
  }

  public static ResetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind is typed to the base class. The view should be
   * the root of a resetpassword layout.
   */
  @Deprecated
  public static ResetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResetpasswordBinding)bind(component, view, R.layout.resetpassword);
  }
}
