/*
 * Holds references to the list and status views of R.layout.inspection_selectentitytemplate. The
 * list is a RecyclerView, so whatever adapter fills it is set by code outside this class. Every
 * public inflate and bind overload fetches DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated overload, which hands the layout id to ViewDataBinding. The subclass finds both
 * views and fills the fields through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

/**
 * Binding of R.layout.inspection_selectentitytemplate: one field per view of that layout that has
 * an id. The fields are final and set once by the constructor.
 */
public abstract class InspectionSelectentitytemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inspectionTemplateListView;

  @NonNull
  public final TextView selectEntityTemplateStatusTextView;

  /**
   * The RecyclerView comes first because parameters are ordered alphabetically by field name.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected InspectionSelectentitytemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView inspectionTemplateListView,
      TextView selectEntityTemplateStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionTemplateListView = inspectionTemplateListView;
    this.selectEntityTemplateStatusTextView = selectEntityTemplateStatusTextView;
  }

  /**
   * The tree is added to root only when root is non-null and attachToRoot is true. A non-null root
   * with false only supplies layout params.
   */
  @NonNull
  public static InspectionSelectentitytemplateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static InspectionSelectentitytemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionSelectentitytemplateBinding>inflateInternal(inflater, R.layout.inspection_selectentitytemplate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, like passing null and false.
   */
  @NonNull
  public static InspectionSelectentitytemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionSelectentitytemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InspectionSelectentitytemplateBinding>inflateInternal(inflater, R.layout.inspection_selectentitytemplate, null, false, component);
  }

  /**
   * Expects the root view of an inflated inspection_selectentitytemplate layout. The deprecated
   * overload casts the binding found for that id to this type.
   */
  public static InspectionSelectentitytemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionSelectentitytemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (InspectionSelectentitytemplateBinding) bind(component, view, R.layout.inspection_selectentitytemplate);
  }
}
