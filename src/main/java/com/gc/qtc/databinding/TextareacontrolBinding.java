/*
 * Gives code typed access to the text-area control layout: a label area with its caption, the
 * EditText, an ImageView and a separator, all held in final fields. Static inflate and bind
 * factories route through ViewDataBinding with R.layout.textareacontrol, filling in the default
 * component where none is given. Instances come from a subclass that calls the protected
 * constructor with views it has already cast.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.textareacontrol: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class TextareacontrolBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in name order, which the subclass relies on when passing
   * views positionally.
   */
  @NonNull
  public final LinearLayout controlandMandatoryIconLayout;

  @NonNull
  public final LinearLayout labelTextAreaControlLayout;

  @NonNull
  public final LinearLayout labelTextAreaControlMainLayout;

  @NonNull
  public final LinearLayout labelTextLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAreaCaptionText;

  @NonNull
  public final EditText textAreaControl;

  @NonNull
  public final ImageView voiceRecordIcon;

  /**
   * Stores each view as given; the count of local fields goes to ViewDataBinding.
   */
  protected TextareacontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlandMandatoryIconLayout, LinearLayout labelTextAreaControlLayout,
      LinearLayout labelTextAreaControlMainLayout, LinearLayout labelTextLayout, View separator,
      TextView textAreaCaptionText, EditText textAreaControl, ImageView voiceRecordIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlandMandatoryIconLayout = controlandMandatoryIconLayout;
    this.labelTextAreaControlLayout = labelTextAreaControlLayout;
    this.labelTextAreaControlMainLayout = labelTextAreaControlMainLayout;
    this.labelTextLayout = labelTextLayout;
    this.separator = separator;
    this.textAreaCaptionText = textAreaCaptionText;
    this.textAreaControl = textAreaControl;
    this.voiceRecordIcon = voiceRecordIcon;
  }

  /**
   * With attachToRoot false, the root argument only supplies layout parameters; with true, the new
   * tree is also added to it.
   */
  @NonNull
  public static TextareacontrolBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TextareacontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextareacontrolBinding>inflateInternal(inflater, R.layout.textareacontrol, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the control's root gets no LayoutParams until the caller attaches
   * it.
   */
  @NonNull
  public static TextareacontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextareacontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TextareacontrolBinding>inflateInternal(inflater, R.layout.textareacontrol, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.textareacontrol and uses the default component.
   */
  public static TextareacontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @Deprecated
  public static TextareacontrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextareacontrolBinding) bind(component, view, R.layout.textareacontrol);
  }
}
