/*
 * Gives typed access to the five views with ids in R.layout.jobsiteopenservices: a
 * PageDetailHeader, two TextViews, a ListView and a LinearLayout. inflate overloads build a fresh
 * tree and bind wraps one that already exists. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * JobsiteopenservicesBindingImpl finds the views and calls the constructor with them.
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
 * Binding of R.layout.jobsiteopenservices: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class JobsiteopenservicesBinding extends ViewDataBinding {
  /**
   * This header is the app's own PageDetailHeader type.
   */
  @NonNull
  public final PageDetailHeader JobsOpenServicesCountHeader;

  @NonNull
  public final TextView JobsOpenServicesPageDescription;

  /**
   * This is a ListView, not a RecyclerView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView JobsiteOpenserviceList;

  @NonNull
  public final TextView OpenServiceNoResultText;

  @NonNull
  public final LinearLayout OpenServicesListLayout;

  /**
   * Field names keep the capitalised ids from the layout. _localFieldCount comes in as 0 from
   * JobsiteopenservicesBindingImpl.
   */
  protected JobsiteopenservicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageDetailHeader JobsOpenServicesCountHeader, TextView JobsOpenServicesPageDescription,
      ListView JobsiteOpenserviceList, TextView OpenServiceNoResultText,
      LinearLayout OpenServicesListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobsOpenServicesCountHeader = JobsOpenServicesCountHeader;
    this.JobsOpenServicesPageDescription = JobsOpenServicesPageDescription;
    this.JobsiteOpenserviceList = JobsiteOpenserviceList;
    this.OpenServiceNoResultText = OpenServiceNoResultText;
    this.OpenServicesListLayout = OpenServicesListLayout;
  }

  /**
   * Inflates with a possibly null parent; only attachToRoot decides whether the tree is added to
   * root.
   */
  @NonNull
  public static JobsiteopenservicesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static JobsiteopenservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with R.layout.jobsiteopenservices and the component, and gets
    // back a binding typed as JobsiteopenservicesBinding.
    return ViewDataBinding.<JobsiteopenservicesBinding>inflateInternal(inflater, R.layout.jobsiteopenservices, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the caller attaches the returned root view itself.
   */
  @NonNull
  public static JobsiteopenservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsiteopenservicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the root's XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<JobsiteopenservicesBinding>inflateInternal(inflater, R.layout.jobsiteopenservices, null, false, component);
  }

  /**
   * Reuses views that are already inflated instead of inflating new ones.
   */
  public static JobsiteopenservicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsiteopenservicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an R.layout.jobsiteopenservices tree.
    return (JobsiteopenservicesBinding) bind(component, view, R.layout.jobsiteopenservices);
  }
}
