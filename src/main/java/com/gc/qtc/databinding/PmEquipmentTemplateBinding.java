/*
 * Declares the binding type for pm_equipment_template, exposing the page header, a message
 * TextView and the equipment ListView. Its static factories inflate or bind through
 * ViewDataBinding using the layout id, supplying DataBindingUtil's default component when none is
 * given. The concrete subclass finds the views and passes them to the constructor.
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

public abstract class PmEquipmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ListView equipmentPmList;

  @NonNull
  public final PageDetailHeader pmEquipmentTemplatePageHeader;

  @NonNull
  public final TextView pmListMessageTextView;

  /**
   * Only stores the three views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PmEquipmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView equipmentPmList, PageDetailHeader pmEquipmentTemplatePageHeader,
      TextView pmListMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentPmList = equipmentPmList;
    this.pmEquipmentTemplatePageHeader = pmEquipmentTemplatePageHeader;
    this.pmListMessageTextView = pmListMessageTextView;
  }

  @NonNull
  public static PmEquipmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmEquipmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through, so with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmEquipmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PmEquipmentTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_equipment_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PmEquipmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PmEquipmentTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_equipment_template, null, false, component);
  }

  public static PmEquipmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmEquipmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from pm_equipment_template, since the layout id
    // selects the binding class ViewDataBinding creates.
    return (PmEquipmentTemplateBinding) ViewDataBinding.bind(component, view, R.layout.pm_equipment_template);
  }
}
