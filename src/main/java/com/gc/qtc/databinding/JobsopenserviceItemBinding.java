/*
 * Gives typed access to the five views with ids in R.layout.jobsopenservice_item: four TextViews
 * and one LinearLayout. Instances come from the inflate overloads, which create the tree, or from
 * bind, which adopts one that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call through to the deprecated Object-component
 * versions. JobsopenserviceItemBindingImpl finds the views and passes them to the constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.jobsopenservice_item: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class JobsopenserviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobOpenServiceSectionHeader;

  @NonNull
  public final TextView jobOpenserviceIntervalName;

  @NonNull
  public final TextView jobOpenserviceStatus;

  @NonNull
  public final TextView jobOpenserviceTemplateName;

  /**
   * This container is a LinearLayout with its own id inside the item, separate from the binding's
   * root view.
   */
  @NonNull
  public final LinearLayout jobsOpenserviceMainView;

  /**
   * Views arrive already located; JobsopenserviceItemBindingImpl passes 0 for _localFieldCount
   * since nothing is observed.
   */
  protected JobsopenserviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobOpenServiceSectionHeader, TextView jobOpenserviceIntervalName,
      TextView jobOpenserviceStatus, TextView jobOpenserviceTemplateName,
      LinearLayout jobsOpenserviceMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobOpenServiceSectionHeader = jobOpenServiceSectionHeader;
    this.jobOpenserviceIntervalName = jobOpenserviceIntervalName;
    this.jobOpenserviceStatus = jobOpenserviceStatus;
    this.jobOpenserviceTemplateName = jobOpenserviceTemplateName;
    this.jobsOpenserviceMainView = jobsOpenserviceMainView;
  }

  /**
   * root may be null. attachToRoot true adds the item to root, and false only borrows root's
   * layout parameters.
   */
  @NonNull
  public static JobsopenserviceItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static JobsopenserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jobsopenservice_item with the component through
    // DataBindingUtil and returns the binding typed as JobsopenserviceItemBinding.
    return ViewDataBinding.<JobsopenserviceItemBinding>inflateInternal(inflater, R.layout.jobsopenservice_item, root, attachToRoot, component);
  }

  /**
   * Inflates the item with no parent at all.
   */
  @NonNull
  public static JobsopenserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsopenserviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters from the XML are not applied to any
    // container.
    return ViewDataBinding.<JobsopenserviceItemBinding>inflateInternal(inflater, R.layout.jobsopenservice_item, null, false, component);
  }

  /**
   * Adopts an already inflated item tree without inflating anything.
   */
  public static JobsopenserviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsopenserviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an R.layout.jobsopenservice_item tree.
    return (JobsopenserviceItemBinding) bind(component, view, R.layout.jobsopenservice_item);
  }
}
