/*
 * Exposes the views of the actionableevents layout: a ListView, its enclosing LinearLayout and
 * three TextViews, two of which serve as column headers. The static inflate and bind methods add
 * the default binding component and end in the deprecated overloads, which pass
 * R.layout.actionableevents to ViewDataBinding. All five references are final and set once by the
 * protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ActionableeventsBinding extends ViewDataBinding {
  @NonNull
  public final ListView ActionableEventsData;

  @NonNull
  public final LinearLayout ActionableEventsListLayout;

  @NonNull
  public final TextView ColumnHeaderActionableEvents;

  @NonNull
  public final TextView ColumnHeaderJobsite;

  @NonNull
  public final TextView NoResultMessageTextView;

  /**
   * The field names start with capitals and match the view ids minus any underscores. The subclass
   * must pass the views in this parameter order, and three of them share the TextView type.
   */
  protected ActionableeventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView ActionableEventsData, LinearLayout ActionableEventsListLayout,
      TextView ColumnHeaderActionableEvents, TextView ColumnHeaderJobsite,
      TextView NoResultMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ActionableEventsData = ActionableEventsData;
    this.ActionableEventsListLayout = ActionableEventsListLayout;
    this.ColumnHeaderActionableEvents = ColumnHeaderActionableEvents;
    this.ColumnHeaderJobsite = ColumnHeaderJobsite;
    this.NoResultMessageTextView = NoResultMessageTextView;
  }

  @NonNull
  public static ActionableeventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionableeventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionableeventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.actionableevents, attaching it to root only if attachToRoot is true, and
    // returns its binding typed as ActionableeventsBinding.
    return ViewDataBinding.<ActionableeventsBinding>inflateInternal(inflater, R.layout.actionableevents, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionableeventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated detached.
    return ViewDataBinding.<ActionableeventsBinding>inflateInternal(inflater, R.layout.actionableevents, null, false, component);
  }

  public static ActionableeventsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionableeventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the inflated view and casts it to this type.
    return (ActionableeventsBinding)bind(component, view, R.layout.actionableevents);
  }
}
