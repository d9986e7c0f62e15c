/*
 * Holds typed references to the views of R.layout.pmpartsinventory_item, four LabelValueControl
 * instances, and offers static factories that either inflate the layout or bind an existing view.
 * Every overload lands in ViewDataBinding: inflate goes through inflateInternal with
 * R.layout.pmpartsinventory_item, and bind goes through ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The data binding library, not
 * this class, chooses the concrete subclass that fills the fields.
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
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.pmpartsinventory_item: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmpartsinventoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl LocationNameText;

  @NonNull
  public final LabelValueControl LocationTypeText;

  @NonNull
  public final LabelValueControl QuantityText;

  @NonNull
  public final LabelValueControl UnitcostText;

  /**
   * Takes the views already located and cast by the subclass and stores them as given; the base
   * ViewDataBinding constructor records the component, the root and how many observable local
   * fields are watched.
   */
  protected PmpartsinventoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl LocationNameText, LabelValueControl LocationTypeText,
      LabelValueControl QuantityText, LabelValueControl UnitcostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LocationNameText = LocationNameText;
    this.LocationTypeText = LocationTypeText;
    this.QuantityText = QuantityText;
    this.UnitcostText = UnitcostText;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * tree; the binding then wraps the newly added views, not root itself.
   */
  @NonNull
  public static PmpartsinventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static PmpartsinventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmpartsinventoryItemBinding>inflateInternal(inflater, R.layout.pmpartsinventory_item, root, attachToRoot, component);
  }

  @NonNull
  public static PmpartsinventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmpartsinventoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmpartsinventoryItemBinding>inflateInternal(inflater, R.layout.pmpartsinventory_item, null, false, component);
  }

  public static PmpartsinventoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmpartsinventoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmpartsinventoryItemBinding) bind(component, view, R.layout.pmpartsinventory_item);
  }
}
