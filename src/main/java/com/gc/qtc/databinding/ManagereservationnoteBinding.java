/*
 * Exposes the single LogBookControl of the managereservationnote layout as a public field and
 * offers static factories to inflate that layout or bind to an existing inflated view of it. Every
 * factory without a component argument supplies DataBindingUtil's default component, and all
 * inflation routes end in ViewDataBinding.inflateInternal with the same layout id.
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
import com.gc.qtc.usercontrols.LogBookControl;

public abstract class ManagereservationnoteBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl reservationManageNotes;

  /**
   * Only the log book control is passed in; the local field count goes straight to the superclass.
   */
  protected ManagereservationnoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl reservationManageNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationManageNotes = reservationManageNotes;
  }

  @NonNull
  public static ManagereservationnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagereservationnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagereservationnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managereservationnote, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagereservationnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.managereservationnote, null, false, component);
  }

  public static ManagereservationnoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagereservationnoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it, so the view is expected to come from
    // managereservationnote.
    return (ManagereservationnoteBinding)bind(component, view, R.layout.managereservationnote);
  }
}
