/*
 * Gives typed access to the change password layout's three id'd views: two text inputs and a
 * button. Instances are made by inflating the layout or by binding an inflated tree, always
 * through the data binding library, which creates the concrete subclass and passes the located
 * views to the protected constructor. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Binding of R.layout.changepassword: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class ChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl ChangePasswordButton;

  @NonNull
  public final TextInputControl confirmPasswordTextBox;

  @NonNull
  public final TextInputControl newPasswordTextBox;

  /**
   * Subclass-only; the views arrive after the library has found them, and _localFieldCount sizes
   * the base class's observed-field store.
   */
  protected ChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl ChangePasswordButton, TextInputControl confirmPasswordTextBox,
      TextInputControl newPasswordTextBox) {
    // The base constructor records the root view and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangePasswordButton = ChangePasswordButton;
    this.confirmPasswordTextBox = confirmPasswordTextBox;
    this.newPasswordTextBox = newPasswordTextBox;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, keeping inflation in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.changepassword; with attachToRoot false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, null, false, component);
  }

  public static ChangepasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing tree for this layout id; the cast holds because that id decides which
    // binding class the library builds.
    return (ChangepasswordBinding) bind(component, view, R.layout.changepassword);
  }
}
