/*
 * Exposes the views of the attribute list header layout as public final fields and provides static
 * ways to get a binding, either by inflating R.layout.attribute_listheader or by binding a view
 * that is already inflated. The one- and three-argument inflate methods and the one-argument bind
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Only those
 * overloads call into ViewDataBinding. A subclass supplies the actual view instances through the
 * protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class AttributeListheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentAttributeListHeaderItem;

  @NonNull
  public final RelativeLayout relativeLayout;

  protected AttributeListheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentAttributeListHeaderItem, RelativeLayout relativeLayout) {
    // The field count tells the base class how many observable fields to track; the implementation
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, so callers can keep these references for as long as
    // the binding lives.
    this.equipmentAttributeListHeaderItem = equipmentAttributeListHeaderItem;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static AttributeListheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttributeListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributeListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, and the caller must add
    // the root view to a container itself.
    return (AttributeListheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attribute_listheader, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttributeListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return (AttributeListheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attribute_listheader, root, attachToRoot, component);
  }

  public static AttributeListheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeListheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading ViewDataBinding to a binding of this type for the
    // given view.
    return (AttributeListheaderBinding)ViewDataBinding.bind(component, view, R.layout.attribute_listheader);
  }
}
