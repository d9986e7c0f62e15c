/*
 * Exposes the six views of the loaded/received entity row layout as final fields and offers two
 * ways to get an instance. One inflates a fresh copy of entity_loadedreceived_item, and the other
 * attaches to a view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which make the
 * single call into ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

@SuppressWarnings("unchecked")
public abstract class EntityLoadedreceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entityLoadedReceivedCheckbox;

  @NonNull
  public final TextView entityLoadedReceivedDate;

  @NonNull
  public final TextView entityLoadedReceivedEntityName;

  @NonNull
  public final LinearLayout entityLoadedReceivedListContainer;

  @NonNull
  public final RelativeLayout entityLoadedReceivedMainView;

  @NonNull
  public final View separator;

  /**
   * The views arrive in alphabetical parameter order, not layout order. A subclass must pass each
   * view to its matching parameter, and the two TextView parameters, date and entity name, can be
   * swapped without any type error.
   */
  protected EntityLoadedreceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView entityLoadedReceivedCheckbox,
      TextView entityLoadedReceivedDate, TextView entityLoadedReceivedEntityName,
      LinearLayout entityLoadedReceivedListContainer,
      RelativeLayout entityLoadedReceivedMainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityLoadedReceivedCheckbox = entityLoadedReceivedCheckbox;
    this.entityLoadedReceivedDate = entityLoadedReceivedDate;
    this.entityLoadedReceivedEntityName = entityLoadedReceivedEntityName;
    this.entityLoadedReceivedListContainer = entityLoadedReceivedListContainer;
    this.entityLoadedReceivedMainView = entityLoadedReceivedMainView;
    this.separator = separator;
  }

  /**
   * Passing a parent lets the root's layout parameters come from it, and attachToRoot decides
   * whether the root is also added to that parent, following LayoutInflater rules.
   */
  @NonNull
  public static EntityLoadedreceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntityLoadedreceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityLoadedreceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EntityLoadedreceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entity_loadedreceived_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EntityLoadedreceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EntityLoadedreceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entity_loadedreceived_item, null, false, component);
  }

  /**
   * Wraps an existing row view using the default component.
   */
  public static EntityLoadedreceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntityLoadedreceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EntityLoadedreceivedItemBinding)ViewDataBinding.bind(component, view, R.layout.entity_loadedreceived_item);
  }
}
