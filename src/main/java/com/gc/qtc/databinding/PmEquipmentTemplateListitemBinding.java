/*
 * Holds typed references to four views of R.layout.pm_equipment_template_listitem: one
 * ButtonControl and three LabelValueControls. Instances come only from the static inflate and bind
 * methods. The overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass the layout id to ViewDataBinding and cast the returned
 * binding to this type.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.pm_equipment_template_listitem: one field per view of that layout that has
 * an id. The fields are final and set once by the constructor.
 */
public abstract class PmEquipmentTemplateListitemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl pmEquipmentTemplateCompleteServiceButton;

  @NonNull
  public final LabelValueControl pmEquipmentTemplatePMDue;

  @NonNull
  public final LabelValueControl pmEquipmentTemplatePMIntervalTitle;

  @NonNull
  public final LabelValueControl pmEquipmentTemplatePMTemplateName;

  /**
   * Arguments follow alphabetical field order. The last three are all LabelValueControl, so a
   * caller that swaps them compiles and runs but leaves the due, interval and name fields pointing
   * at the wrong views.
   */
  protected PmEquipmentTemplateListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl pmEquipmentTemplateCompleteServiceButton,
      LabelValueControl pmEquipmentTemplatePMDue,
      LabelValueControl pmEquipmentTemplatePMIntervalTitle,
      LabelValueControl pmEquipmentTemplatePMTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmEquipmentTemplateCompleteServiceButton = pmEquipmentTemplateCompleteServiceButton;
    this.pmEquipmentTemplatePMDue = pmEquipmentTemplatePMDue;
    this.pmEquipmentTemplatePMIntervalTitle = pmEquipmentTemplatePMIntervalTitle;
    this.pmEquipmentTemplatePMTemplateName = pmEquipmentTemplatePMTemplateName;
  }

  @NonNull
  public static PmEquipmentTemplateListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static PmEquipmentTemplateListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only takes layout parameters from
    // root, which may be null.
    return ViewDataBinding.<PmEquipmentTemplateListitemBinding>inflateInternal(inflater, R.layout.pm_equipment_template_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static PmEquipmentTemplateListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmEquipmentTemplateListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is returned unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<PmEquipmentTemplateListitemBinding>inflateInternal(inflater, R.layout.pm_equipment_template_listitem, null, false, component);
  }

  public static PmEquipmentTemplateListitemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmEquipmentTemplateListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.pm_equipment_template_listitem being of
    // this type.
    return (PmEquipmentTemplateListitemBinding) bind(component, view, R.layout.pm_equipment_template_listitem);
  }
}
