/*
 * Gives typed access to the attribute list item layout's LabelValueControl and RelativeLayout, and
 * creates a binding either by inflating R.layout.attribute_listitem or by binding a view that
 * already holds that layout. The convenience overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. There, inflateInternal or ViewDataBinding.bind does the
 * work, and the result is cast to this type. The protected constructor takes the views a subclass
 * has already found and keeps them in final fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class AttributeListitemBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor and marked non-null, so callers can use it without a lookup by
   * id.
   */
  @NonNull
  public final LabelValueControl equipmentAttributeListItem;

  @NonNull
  public final RelativeLayout relativeLayout;

  protected AttributeListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl equipmentAttributeListItem, RelativeLayout relativeLayout) {
    // The base constructor gets the root and the local field count first; the two view fields are
    // then set from the arguments as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAttributeListItem = equipmentAttributeListItem;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static AttributeListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttributeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttributeListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attribute_listitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttributeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AttributeListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attribute_listitem, root, attachToRoot, component);
  }

  public static AttributeListitemBinding bind(@NonNull View view) {
    // Uses the default component, so the two bind overloads produce the same kind of binding for
    // the same view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the attribute_listitem layout id resolving to a binding of this type.
    return (AttributeListitemBinding)ViewDataBinding.bind(component, view, R.layout.attribute_listitem);
  }
}
