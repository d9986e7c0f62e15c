/*
 * Holds the two column TextViews of the actionableevent_rowitem layout and offers static ways to
 * create or attach a binding for it. Each public inflate and bind adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * passes R.layout.actionableevent_rowitem to ViewDataBinding.inflateInternal or bind.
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

public abstract class ActionableeventRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView columnActionableEvent;

  @NonNull
  public final TextView columnJobsite;

  /**
   * The subclass passes the views in this order, the event column first and then the jobsite
   * column. Both are stored once in final fields.
   */
  protected ActionableeventRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView columnActionableEvent, TextView columnJobsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnActionableEvent = columnActionableEvent;
    this.columnJobsite = columnJobsite;
  }

  @NonNull
  public static ActionableeventRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionableeventRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionableeventRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. When root is null there is
    // no parent to attach to.
    return ViewDataBinding.<ActionableeventRowitemBinding>inflateInternal(inflater, R.layout.actionableevent_rowitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionableeventRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionableeventRowitemBinding>inflateInternal(inflater, R.layout.actionableevent_rowitem, null, false, component);
  }

  public static ActionableeventRowitemBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionableeventRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the actionableevent_rowitem layout id to this type.
    return (ActionableeventRowitemBinding)bind(component, view, R.layout.actionableevent_rowitem);
  }
}
