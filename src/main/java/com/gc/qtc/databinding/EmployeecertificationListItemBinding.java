/*
 * Gives typed access to the views of the employee certification list item layout, and builds the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.employeecertification_list_item. Each bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). EmployeecertificationListItemBindingImpl finds the views
 * in the inflated tree and hands them to the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.employeecertification_list_item: one field per view of that layout that has
 * an id. The fields are final and set once by the constructor.
 */
public abstract class EmployeecertificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout employeeCertificationButtonLayout;

  @NonNull
  public final LabelValueControl employeeCertificationDescription;

  @NonNull
  public final LabelValueControl employeeCertificationIssuedBy;

  @NonNull
  public final LinearLayout employeeCertificationListMainView;

  @NonNull
  public final LabelValueControl employeeCertificationName;

  @NonNull
  public final LabelValueControl employeeCertificationValidFrom;

  @NonNull
  public final LabelValueControl employeeCertificationValidTo;

  @NonNull
  public final ButtonControl employeeCertificationViewDocumentButton;

  /**
   * A subclass passes views it has already located in the inflated tree, and they are stored as
   * given. _localFieldCount tells the base class how many observable fields it must track, and
   * EmployeecertificationListItemBindingImpl passes 0.
   */
  protected EmployeecertificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout employeeCertificationButtonLayout,
      LabelValueControl employeeCertificationDescription,
      LabelValueControl employeeCertificationIssuedBy,
      LinearLayout employeeCertificationListMainView, LabelValueControl employeeCertificationName,
      LabelValueControl employeeCertificationValidFrom,
      LabelValueControl employeeCertificationValidTo,
      ButtonControl employeeCertificationViewDocumentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCertificationButtonLayout = employeeCertificationButtonLayout;
    this.employeeCertificationDescription = employeeCertificationDescription;
    this.employeeCertificationIssuedBy = employeeCertificationIssuedBy;
    this.employeeCertificationListMainView = employeeCertificationListMainView;
    this.employeeCertificationName = employeeCertificationName;
    this.employeeCertificationValidFrom = employeeCertificationValidFrom;
    this.employeeCertificationValidTo = employeeCertificationValidTo;
    this.employeeCertificationViewDocumentButton = employeeCertificationViewDocumentButton;
  }

  @NonNull
  public static EmployeecertificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EmployeecertificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it, typed as this class. The type matches because the layout id is fixed to
    // R.layout.employeecertification_list_item.
    return ViewDataBinding.<EmployeecertificationListItemBinding>inflateInternal(inflater, R.layout.employeecertification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeecertificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root view's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeecertificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EmployeecertificationListItemBinding>inflateInternal(inflater, R.layout.employeecertification_list_item, null, false, component);
  }

  public static EmployeecertificationListItemBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeecertificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.employeecertification_list_item, because
    // the binding returned is the one for that layout id.
    return (EmployeecertificationListItemBinding) bind(component, view, R.layout.employeecertification_list_item);
  }
}
