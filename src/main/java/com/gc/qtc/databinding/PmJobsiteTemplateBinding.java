/*
 * Declares the typed view holder for the jobsite PM template screen: a no-templates TextView, a
 * PageDetailHeader, a ListView and the LinearLayout around the list, all handed in once by the
 * Impl subclass's constructor. Its static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with the pm_jobsite_template layout. The short forms supply
 * DataBindingUtil.getDefaultComponent(), and the one-argument form also passes a null, unattached
 * parent. The bind overloads wrap a view already inflated from the same layout.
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
 * Binding of R.layout.pm_jobsite_template: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class PmJobsiteTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobitePMNoTemplates;

  @NonNull
  public final PageDetailHeader jobsitePMHeader;

  @NonNull
  public final ListView jobsitePmList;

  @NonNull
  public final LinearLayout pmJobsiteTemplateListContainer;

  /**
   * Parameters follow field-name order, not layout order, so the Impl passes slot 2 as
   * jobitePMNoTemplates and slot 1 as jobsitePMHeader.
   */
  protected PmJobsiteTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobitePMNoTemplates, PageDetailHeader jobsitePMHeader, ListView jobsitePmList,
      LinearLayout pmJobsiteTemplateListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobitePMNoTemplates = jobitePMNoTemplates;
    this.jobsitePMHeader = jobsitePMHeader;
    this.jobsitePmList = jobsitePmList;
    this.pmJobsiteTemplateListContainer = pmJobsiteTemplateListContainer;
  }

  @NonNull
  public static PmJobsiteTemplateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmJobsiteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root, and the
    // returned binding still refers to the layout's own root.
    return ViewDataBinding.<PmJobsiteTemplateBinding>inflateInternal(inflater, R.layout.pm_jobsite_template, root, attachToRoot, component);
  }

  @NonNull
  public static PmJobsiteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmJobsiteTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmJobsiteTemplateBinding>inflateInternal(inflater, R.layout.pm_jobsite_template, null, false, component);
  }

  public static PmJobsiteTemplateBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmJobsiteTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a pm_jobsite_template tree; the result is
    // cast from the library's ViewDataBinding.
    return (PmJobsiteTemplateBinding) bind(component, view, R.layout.pm_jobsite_template);
  }
}
