/*
 * Exposes five views of a parts-required list item as public final fields: four LabelValueControl
 * views, for part name, quantity, notes and a status, and a RelativeLayout container. Static
 * factories inflate or bind R.layout.partsrequiredlist_item through the data binding library. The
 * overloads without a component add DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those call inflateInternal or ViewDataBinding.bind and cast the result to
 * this abstract type. The views themselves reach the fields only through the protected
 * constructor, called by a subclass.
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

public abstract class PartsrequiredlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl WorkOderPartGearFlowStatus;

  @NonNull
  public final LabelValueControl WorkOderPartNotes;

  @NonNull
  public final LabelValueControl WorkOderPartQuantity;

  @NonNull
  public final LabelValueControl WorkOrderPartName;

  @NonNull
  public final RelativeLayout openPMPartNeedMainLayout;

  /**
   * Only assigns the given views. _localFieldCount tells the base class how many observable fields
   * to track, and parameters follow the fields' declaration order.
   */
  protected PartsrequiredlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl WorkOderPartGearFlowStatus,
      LabelValueControl WorkOderPartNotes, LabelValueControl WorkOderPartQuantity,
      LabelValueControl WorkOrderPartName, RelativeLayout openPMPartNeedMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOderPartGearFlowStatus = WorkOderPartGearFlowStatus;
    this.WorkOderPartNotes = WorkOderPartNotes;
    this.WorkOderPartQuantity = WorkOderPartQuantity;
    this.WorkOrderPartName = WorkOrderPartName;
    this.openPMPartNeedMainLayout = openPMPartNeedMainLayout;
  }

  @NonNull
  public static PartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the app-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding, which is cast to this layout's type.
    return (PartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partsrequiredlist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the path the single-argument inflate takes.
    return (PartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partsrequiredlist_item, null, false, component);
  }

  public static PartsrequiredlistItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsrequiredlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view. The result is
    // then cast to this type.
    return (PartsrequiredlistItemBinding) ViewDataBinding.bind(component, view, R.layout.partsrequiredlist_item);
  }
}
