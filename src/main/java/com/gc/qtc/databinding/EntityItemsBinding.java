/*
 * Holds typed references to the four views of the entity item layout and creates them either by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.entity_items, and the shorter overloads only
 * supply the default binding component. Subclasses pass the views in through the protected
 * constructor, which fixes them for the binding's lifetime.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

@SuppressWarnings("unchecked")
public abstract class EntityItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entityItemsCloseIcon;

  @NonNull
  public final View entityItemsControlSeparator;

  @NonNull
  public final LinearLayout entityItemsLayout;

  @NonNull
  public final TextView entityItemsName;

  /**
   * _localFieldCount goes to the base class unchanged and sizes its table of observed fields; the
   * views are stored as given, with no checks.
   */
  protected EntityItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entityItemsCloseIcon, View entityItemsControlSeparator,
      LinearLayout entityItemsLayout, TextView entityItemsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityItemsCloseIcon = entityItemsCloseIcon;
    this.entityItemsControlSeparator = entityItemsControlSeparator;
    this.entityItemsLayout = entityItemsLayout;
    this.entityItemsName = entityItemsName;
  }

  @NonNull
  public static EntityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EntityItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entity_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EntityItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EntityItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entity_items, null, false, component);
  }

  /**
   * Use this on a view already inflated from entity_items; it supplies the default component.
   */
  public static EntityItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntityItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EntityItemsBinding)ViewDataBinding.bind(component, view, R.layout.entity_items);
  }
}
