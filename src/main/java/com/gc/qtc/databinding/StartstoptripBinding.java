/*
 * Holds the two views of the startstoptrip layout, a submit button control and a comment text-area
 * control, as public final fields. It also offers static inflate and bind helpers for that layout.
 * The plain overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.startstoptrip.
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
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class StartstoptripBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl TripCommentSubmitButton;

  @NonNull
  public final TextAreaControl TripCommentsText;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected StartstoptripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl TripCommentSubmitButton, TextAreaControl TripCommentsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TripCommentSubmitButton = TripCommentSubmitButton;
    this.TripCommentsText = TripCommentsText;
  }

  @NonNull
  public static StartstoptripBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartstoptripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartstoptripBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object dataBindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.startstoptrip, null, false, dataBindingComponent);
  }

  public static StartstoptripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartstoptripBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Builds the binding over an existing view tree instead of inflating a new one.
    return (StartstoptripBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.startstoptrip);
  }

  @Deprecated
  @NonNull
  public static StartstoptripBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.startstoptrip, root, attachToRoot, dataBindingComponent);
  }
}
