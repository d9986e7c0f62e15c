/*
 * Gives typed access to the views of the labelvaluecontrol layout: a caption text, a value text, a
 * separator and two linear layouts. The static inflate overloads build the view tree from that
 * layout, either under a parent or detached, and the bind overloads wrap a tree that already
 * exists. Each path ends in a ViewDataBinding helper keyed by R.layout.labelvaluecontrol, which
 * returns the concrete subclass. The overloads that take no component pass DataBindingUtil's
 * default one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class LabelvaluecontrolBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionLabelText;

  @NonNull
  public final LinearLayout captionLabelValueLayout;

  @NonNull
  public final LinearLayout captionLabelValueMainView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueLabelText;

  protected LabelvaluecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionLabelText, LinearLayout captionLabelValueLayout,
      LinearLayout captionLabelValueMainView, View separator, TextView valueLabelText) {
    // The base constructor has to run before the final view fields are assigned, and the local
    // field count is passed to it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionLabelText = captionLabelText;
    this.captionLabelValueLayout = captionLabelValueLayout;
    this.captionLabelValueMainView = captionLabelValueMainView;
    this.separator = separator;
    this.valueLabelText = valueLabelText;
  }

  @NonNull
  public static LabelvaluecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and the detached view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelvaluecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.labelvaluecontrol, root, attachToRoot, component);
  }

  @NonNull
  public static LabelvaluecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelvaluecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no layout params taken from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.labelvaluecontrol, null, false, component);
  }

  public static LabelvaluecontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelvaluecontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; the layout id is what tells
    // the base which binding to build for view.
    return (LabelvaluecontrolBinding)bind(component, view, R.layout.labelvaluecontrol);
  }
}
