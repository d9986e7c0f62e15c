/*
 * Holds the three views of the attribute list screen layout, a ListView, a TextView and a
 * PageDetailHeader, as public final fields, and creates bindings for R.layout.attributelist. The
 * inflate and bind entry points without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or
 * ViewDataBinding.bind and cast the result. The fields are set only by the protected constructor,
 * which a subclass calls with views it has already located.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class AttributelistBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor and marked non-null, so callers can use it directly after
   * inflate or bind.
   */
  @NonNull
  public final ListView equipmentAttributeList;

  @NonNull
  public final TextView equipmentAttributeListStatus;

  @NonNull
  public final PageDetailHeader equipmentDetailAttributePageDetailHeader;

  protected AttributelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView equipmentAttributeList, TextView equipmentAttributeListStatus,
      PageDetailHeader equipmentDetailAttributePageDetailHeader) {
    // The local field count sets how many observable fields the base class tracks; a count of 0
    // means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAttributeList = equipmentAttributeList;
    this.equipmentAttributeListStatus = equipmentAttributeListStatus;
    this.equipmentDetailAttributePageDetailHeader = equipmentDetailAttributePageDetailHeader;
  }

  @NonNull
  public static AttributelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root view must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding created for the newly inflated hierarchy, cast to this type.
    return (AttributelistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attributelist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AttributelistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attributelist, root, attachToRoot, component);
  }

  public static AttributelistBinding bind(@NonNull View view) {
    // Delegates with the default component so that both bind forms behave the same for the same
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the attributelist layout for the cast to this type to hold.
    return (AttributelistBinding)ViewDataBinding.bind(component, view, R.layout.attributelist);
  }
}
