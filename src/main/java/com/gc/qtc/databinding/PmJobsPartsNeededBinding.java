/*
 * Holds typed references to four views of R.layout.pm_jobs_parts_needed: a ListView, a
 * LinearLayout, a TextView and a PageDetailHeader. Instances come only from the static inflate and
 * bind methods. Those without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which give the layout id to ViewDataBinding and cast the result to
 * this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Binding of R.layout.pm_jobs_parts_needed: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmJobsPartsNeededBinding extends ViewDataBinding {
  @NonNull
  public final ListView JobsitePartsData;

  @NonNull
  public final LinearLayout JobsitePartsListLayout;

  @NonNull
  public final TextView JobsitePartsNoTemplates;

  @NonNull
  public final PageDetailHeader JobsitePartsPageHeader;

  /**
   * Parameters are in alphabetical field order, one per distinct type, so the compiler rejects
   * views passed in the wrong position.
   */
  protected PmJobsPartsNeededBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView JobsitePartsData, LinearLayout JobsitePartsListLayout,
      TextView JobsitePartsNoTemplates, PageDetailHeader JobsitePartsPageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobsitePartsData = JobsitePartsData;
    this.JobsitePartsListLayout = JobsitePartsListLayout;
    this.JobsitePartsNoTemplates = JobsitePartsNoTemplates;
    this.JobsitePartsPageHeader = JobsitePartsPageHeader;
  }

  @NonNull
  public static PmJobsPartsNeededBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmJobsPartsNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<PmJobsPartsNeededBinding>inflateInternal(inflater, R.layout.pm_jobs_parts_needed, root, attachToRoot, component);
  }

  @NonNull
  public static PmJobsPartsNeededBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmJobsPartsNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned view is detached and has no container-derived layout parameters.
    return ViewDataBinding.<PmJobsPartsNeededBinding>inflateInternal(inflater, R.layout.pm_jobs_parts_needed, null, false, component);
  }

  public static PmJobsPartsNeededBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.pm_jobs_parts_needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmJobsPartsNeededBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a PmJobsPartsNeededBinding.
    return (PmJobsPartsNeededBinding) bind(component, view, R.layout.pm_jobs_parts_needed);
  }
}
