/*
 * Exposes the four views of the workorderequipmentattributes layout as public final fields filled
 * once by the protected constructor: a header control, a label, a ListView and a no-attributes
 * text. The static inflate and bind methods are the entry points. The overloads without a
 * component fetch DataBindingUtil's default component and forward it. The component overloads pass
 * R.layout.workorderequipmentattributes to ViewDataBinding and cast the result back to this type.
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
import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkorderequipmentattributesBinding extends ViewDataBinding {
  @NonNull
  public final TextView WorkOrderAttributesLabel;

  @NonNull
  public final ListView WorkOrderAttributesList;

  @NonNull
  public final WorkOrderHeaderControl WorkOrderHeaderAttributesControl;

  @NonNull
  public final TextView WorkOrderNoAttributesTextView;

  /**
   * Views arrive already looked up by the subclass; the root ScrollView is not among them and is
   * held by the subclass instead.
   */
  protected WorkorderequipmentattributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView WorkOrderAttributesLabel, ListView WorkOrderAttributesList,
      WorkOrderHeaderControl WorkOrderHeaderAttributesControl,
      TextView WorkOrderNoAttributesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderAttributesLabel = WorkOrderAttributesLabel;
    this.WorkOrderAttributesList = WorkOrderAttributesList;
    this.WorkOrderHeaderAttributesControl = WorkOrderHeaderAttributesControl;
    this.WorkOrderNoAttributesTextView = WorkOrderNoAttributesTextView;
  }

  /**
   * Forwards with the default component; root and attachToRoot keep their LayoutInflater meaning,
   * so with false the caller adds the view itself.
   */
  @NonNull
  public static WorkorderequipmentattributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkorderequipmentattributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params apply only once the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderequipmentattributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If ViewDataBinding returns a binding of another type for this layout id, the cast throws
    // ClassCastException.
    return (WorkorderequipmentattributesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderequipmentattributes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderequipmentattributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderequipmentattributesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorderequipmentattributes, null, false, component);
  }

  public static WorkorderequipmentattributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderequipmentattributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating again.
    return (WorkorderequipmentattributesBinding)ViewDataBinding.bind(component, view, R.layout.workorderequipmentattributes);
  }
}
