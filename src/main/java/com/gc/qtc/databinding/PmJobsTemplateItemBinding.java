/*
 * Holds typed references to five views of R.layout.pm_jobs_template_item: a LinearLayout, a
 * CheckboxControl and three TextViews. Instances come only from the static inflate and bind
 * methods. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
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
import com.gc.qtc.usercontrols.CheckboxControl;

/**
 * Binding of R.layout.pm_jobs_template_item: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmJobsTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pmJobsiteTemplateMainView;

  @NonNull
  public final TextView pmJobsiteTemplateName;

  @NonNull
  public final CheckboxControl pmJobsiteTemplateSelect;

  @NonNull
  public final TextView pmJobsiteTemplateStatus;

  @NonNull
  public final TextView pmTemplateInterval;

  /**
   * Views arrive in alphabetical field order. pmJobsiteTemplateName, pmJobsiteTemplateStatus and
   * pmTemplateInterval are all TextView, so swapping them compiles and runs but binds the wrong
   * text views. pmJobsiteTemplateMainView is a LinearLayout inside the layout, not the root view.
   */
  protected PmJobsTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pmJobsiteTemplateMainView, TextView pmJobsiteTemplateName,
      CheckboxControl pmJobsiteTemplateSelect, TextView pmJobsiteTemplateStatus,
      TextView pmTemplateInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmJobsiteTemplateMainView = pmJobsiteTemplateMainView;
    this.pmJobsiteTemplateName = pmJobsiteTemplateName;
    this.pmJobsiteTemplateSelect = pmJobsiteTemplateSelect;
    this.pmJobsiteTemplateStatus = pmJobsiteTemplateStatus;
    this.pmTemplateInterval = pmTemplateInterval;
  }

  @NonNull
  public static PmJobsTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static PmJobsTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root. False only borrows root's layout parameters.
    return ViewDataBinding.<PmJobsTemplateItemBinding>inflateInternal(inflater, R.layout.pm_jobs_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static PmJobsTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmJobsTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item view is returned detached, without container layout
    // parameters.
    return ViewDataBinding.<PmJobsTemplateItemBinding>inflateInternal(inflater, R.layout.pm_jobs_template_item, null, false, component);
  }

  public static PmJobsTemplateItemBinding bind(@NonNull View view) {
    // Binds an item view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmJobsTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.pm_jobs_template_item being of this type.
    return (PmJobsTemplateItemBinding) bind(component, view, R.layout.pm_jobs_template_item);
  }
}
