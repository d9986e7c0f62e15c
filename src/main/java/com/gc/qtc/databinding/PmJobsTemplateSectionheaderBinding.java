package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.pm_jobs_template_sectionheader: one field per view of that layout that has
 * an id. The fields are final and set once by the constructor.
 */
public abstract class PmJobsTemplateSectionheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView openPMJobsiteSectionHeader;

  protected PmJobsTemplateSectionheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView openPMJobsiteSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPMJobsiteSectionHeader = openPMJobsiteSectionHeader;
  }

  @NonNull
  public static PmJobsTemplateSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmJobsTemplateSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmJobsTemplateSectionheaderBinding>inflateInternal(inflater, R.layout.pm_jobs_template_sectionheader, root, attachToRoot, component);
  }

  @NonNull
  public static PmJobsTemplateSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmJobsTemplateSectionheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmJobsTemplateSectionheaderBinding>inflateInternal(inflater, R.layout.pm_jobs_template_sectionheader, null, false, component);
  }

  public static PmJobsTemplateSectionheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmJobsTemplateSectionheaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmJobsTemplateSectionheaderBinding) bind(component, view, R.layout.pm_jobs_template_sectionheader);
  }
}
