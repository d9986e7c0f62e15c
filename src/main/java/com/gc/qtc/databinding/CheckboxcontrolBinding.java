/*
 * Gives typed access to the checkbox control layout's three id'd views: a CheckBox, the
 * LinearLayout around it and a caption TextView. Instances are made by inflating that layout or by
 * binding an inflated tree, always through the data binding library, which creates the concrete
 * subclass and fills the final fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.checkboxcontrol: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class CheckboxcontrolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxControl;

  @NonNull
  public final LinearLayout checkboxControlLayout;

  @NonNull
  public final TextView dummyCaptionText;

  /**
   * Only subclasses call this after the views are located; _localFieldCount sizes the base class's
   * observed-field store.
   */
  protected CheckboxcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxControl, LinearLayout checkboxControlLayout, TextView dummyCaptionText) {
    // Runs first; the base class records the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxControl = checkboxControl;
    this.checkboxControlLayout = checkboxControlLayout;
    this.dummyCaptionText = dummyCaptionText;
  }

  @NonNull
  public static CheckboxcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so one overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static CheckboxcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.checkboxcontrol; if attachToRoot is true the views join root, otherwise a
    // non-null root only lends layout parameters.
    return ViewDataBinding.<CheckboxcontrolBinding>inflateInternal(inflater, R.layout.checkboxcontrol, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxcontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root gets no parent layout parameters until the caller adds
    // it.
    return ViewDataBinding.<CheckboxcontrolBinding>inflateInternal(inflater, R.layout.checkboxcontrol, null, false, component);
  }

  public static CheckboxcontrolBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxcontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated tree for this layout id; the cast matches because the library
    // chooses the class from that id.
    return (CheckboxcontrolBinding) bind(component, view, R.layout.checkboxcontrol);
  }
}
