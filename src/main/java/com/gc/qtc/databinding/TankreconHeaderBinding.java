/*
 * Holds typed references to the three views of the tankrecon_header layout, two TextViews and a
 * plain View, and offers static factories that create or attach the binding. The inflate and bind
 * overloads go through the androidx data binding library for R.layout.tankrecon_header, which
 * builds the subclass that passes the found views to the protected constructor. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class TankreconHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tankReconDescription;

  @NonNull
  public final TextView tankReconGeofence;

  @NonNull
  public final View tankReconHeaderSeperator;

  /**
   * tankReconDescription and tankReconGeofence share a type, so passing them in the wrong order
   * compiles but binds each field to the other text view.
   */
  protected TankreconHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tankReconDescription, TextView tankReconGeofence, View tankReconHeaderSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tankReconDescription = tankReconDescription;
    this.tankReconGeofence = tankReconGeofence;
    this.tankReconHeaderSeperator = tankReconHeaderSeperator;
  }

  /**
   * With attachToRoot false, root supplies layout parameters without the view being added to it.
   */
  @NonNull
  public static TankreconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TankreconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TankreconHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tankrecon_header, root, attachToRoot, component);
  }

  @NonNull
  public static TankreconHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the root gets no layout parameters from one.
   */
  @Deprecated
  @NonNull
  public static TankreconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TankreconHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tankrecon_header, null, false, component);
  }

  public static TankreconHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from tankrecon_header, as the result is cast to this type.
   */
  @Deprecated
  public static TankreconHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TankreconHeaderBinding) ViewDataBinding.bind(component, view, R.layout.tankrecon_header);
  }
}
