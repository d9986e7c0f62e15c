/*
 * Holds references to the views of the manageoperatortimeentry layout, such as buttons, texts,
 * list containers and a separator, and provides the static entry points that inflate or bind that
 * layout. Overloads without a component get DataBindingUtil's default component and pass it to the
 * ones that take it. Those call ViewDataBinding's internal inflate or bind with
 * R.layout.manageoperatortimeentry, and the constructor of the concrete subclass supplies each
 * final field once.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class ManageoperatortimeentryBinding extends ViewDataBinding {
  @NonNull
  public final Button LoadPreviousButton;

  @NonNull
  public final TextView OfflineMessageText;

  @NonNull
  public final TextView OperatorTimePageDescription;

  @NonNull
  public final ButtonControl OperatorTimeSubmitButton;

  @NonNull
  public final Button SelectOperatorsButton;

  @NonNull
  public final Button addOperatorTimeButton;

  /**
   * Typed as plain View, so only View members such as visibility are reachable without a cast.
   */
  @NonNull
  public final View operatorStatusSeperator;

  @NonNull
  public final LinearLayout operatorTimeBoxContainer;

  @NonNull
  public final LinearLayout operatorTimeList;

  @NonNull
  public final TextView operatorTimeStatus;

  @NonNull
  public final LinearLayout showOnlineLayout;

  /**
   * Arguments are stored one to one; several share Button, TextView or LinearLayout, so a caller
   * that swaps two still compiles but wires the wrong view.
   */
  protected ManageoperatortimeentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button LoadPreviousButton, TextView OfflineMessageText,
      TextView OperatorTimePageDescription, ButtonControl OperatorTimeSubmitButton,
      Button SelectOperatorsButton, Button addOperatorTimeButton, View operatorStatusSeperator,
      LinearLayout operatorTimeBoxContainer, LinearLayout operatorTimeList,
      TextView operatorTimeStatus, LinearLayout showOnlineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoadPreviousButton = LoadPreviousButton;
    this.OfflineMessageText = OfflineMessageText;
    this.OperatorTimePageDescription = OperatorTimePageDescription;
    this.OperatorTimeSubmitButton = OperatorTimeSubmitButton;
    this.SelectOperatorsButton = SelectOperatorsButton;
    this.addOperatorTimeButton = addOperatorTimeButton;
    this.operatorStatusSeperator = operatorStatusSeperator;
    this.operatorTimeBoxContainer = operatorTimeBoxContainer;
    this.operatorTimeList = operatorTimeList;
    this.operatorTimeStatus = operatorTimeStatus;
    this.showOnlineLayout = showOnlineLayout;
  }

  @NonNull
  public static ManageoperatortimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload reached uses a null root and attachToRoot false; the caller must attach
    // getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageoperatortimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageoperatortimeentryBinding>inflateInternal(inflater, R.layout.manageoperatortimeentry, null, false, component);
  }

  @NonNull
  public static ManageoperatortimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageoperatortimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageoperatortimeentryBinding>inflateInternal(inflater, R.layout.manageoperatortimeentry, root, attachToRoot, component);
  }

  public static ManageoperatortimeentryBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageoperatortimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.manageoperatortimeentry, the only
    // layout id this class passes.
    return (ManageoperatortimeentryBinding)bind(component, view, R.layout.manageoperatortimeentry);
  }
}
