/*
 * Binds the login screen's views for a layout inflated through the data binding library, and
 * exposes each view that has an ID as a public final field. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login.
 * The overloads without a component argument pass DataBindingUtil's process-wide default
 * component. The class is abstract: a subclass such as ActivityLoginBindingImpl finds the views
 * and passes them to the protected constructor, which stores each one once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View LoginViewMobileTopViewContainer;

  @NonNull
  public final View LoginViewTabletTopViewContainer;

  @NonNull
  public final ImageView appCloseButtonImage;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final ImageView configButtonImage;

  @NonNull
  public final Button encryptionButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ButtonControl loginButton;

  @NonNull
  public final LinearLayout loginScanButton;

  @NonNull
  public final LinearLayout loginTable;

  /**
   * ActivityLoginBindingImpl fills this from slot 0 of its bindings array, so it is the root view
   * of the layout rather than a child.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView password;

  @NonNull
  public final ImageView passwordStringToggleButton;

  @NonNull
  public final EditText passwordTextBox;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CheckboxControl rememberMeCheckBox;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final EditText userNameTextBox;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final WebView webViewLayout;

  /**
   * Stores each view reference as given. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and ActivityLoginBindingImpl passes 0. The view arguments are
   * positional, so swapping two of the same type, such as the two EditTexts, still compiles but
   * attaches each field to the other view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View LoginViewMobileTopViewContainer, View LoginViewTabletTopViewContainer,
      ImageView appCloseButtonImage, ImageView appLogoImage, ImageView configButtonImage,
      Button encryptionButton, TextView forgotPassword, ButtonControl loginButton,
      LinearLayout loginScanButton, LinearLayout loginTable, NestedScrollView mainLayout,
      TextView password, ImageView passwordStringToggleButton, EditText passwordTextBox,
      RelativeLayout relativeLayout, CheckboxControl rememberMeCheckBox, TextView scanButton,
      TextView userName, EditText userNameTextBox, TextView version, TextView versionNumber,
      WebView webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginViewMobileTopViewContainer = LoginViewMobileTopViewContainer;
    this.LoginViewTabletTopViewContainer = LoginViewTabletTopViewContainer;
    this.appCloseButtonImage = appCloseButtonImage;
    this.appLogoImage = appLogoImage;
    this.configButtonImage = configButtonImage;
    this.encryptionButton = encryptionButton;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.loginScanButton = loginScanButton;
    this.loginTable = loginTable;
    this.mainLayout = mainLayout;
    this.password = password;
    this.passwordStringToggleButton = passwordStringToggleButton;
    this.passwordTextBox = passwordTextBox;
    this.relativeLayout = relativeLayout;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.scanButton = scanButton;
    this.userName = userName;
    this.userNameTextBox = userNameTextBox;
    this.version = version;
    this.versionNumber = versionNumber;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument inflate(LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for
    // R.layout.activity_login.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent, so the root element's layout params are
    // not resolved against any parent.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of inflating one, using the default
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, unlike the argument order of inflateInternal.
    return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
