/*
 * Holds typed, non-null handles to the views of the jobsitelist layout: header text views, the
 * list view, two checkbox controls with their container, an outer layout and a no-result message.
 * It also offers static factories that either inflate that layout or bind a view that already
 * exists, and each one returns the binding that the data-binding library produces for it. Every
 * field is final and is set exactly once by the protected constructor.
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
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class JobsitelistBinding extends ViewDataBinding {
  @NonNull
  public final TextView ColumnHeaderViewDetail;

  @NonNull
  public final TextView JobsiteDescriptionHeader;

  @NonNull
  public final ListView JobsiteListData;

  @NonNull
  public final LinearLayout JobsiteListLayout;

  @NonNull
  public final TextView JobsiteNameHeader;

  @NonNull
  public final CheckboxControl ShowInactiveJobsCheckboxControl;

  @NonNull
  public final CheckboxControl ShowMyJobsCheckboxControl;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView noResultMessagetextView;

  /**
   * A subclass passes the views in exactly this order, and its casts must follow it;
   * _localFieldCount tells ViewDataBinding how many observed fields it tracks.
   */
  protected JobsitelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderViewDetail, TextView JobsiteDescriptionHeader, ListView JobsiteListData,
      LinearLayout JobsiteListLayout, TextView JobsiteNameHeader,
      CheckboxControl ShowInactiveJobsCheckboxControl, CheckboxControl ShowMyJobsCheckboxControl,
      LinearLayout checkBoxLayout, TextView noResultMessagetextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderViewDetail = ColumnHeaderViewDetail;
    this.JobsiteDescriptionHeader = JobsiteDescriptionHeader;
    this.JobsiteListData = JobsiteListData;
    this.JobsiteListLayout = JobsiteListLayout;
    this.JobsiteNameHeader = JobsiteNameHeader;
    this.ShowInactiveJobsCheckboxControl = ShowInactiveJobsCheckboxControl;
    this.ShowMyJobsCheckboxControl = ShowMyJobsCheckboxControl;
    this.checkBoxLayout = checkBoxLayout;
    this.noResultMessagetextView = noResultMessagetextView;
  }

  @NonNull
  public static JobsitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.jobsitelist; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<JobsitelistBinding>inflateInternal(inflater, R.layout.jobsitelist, root, attachToRoot, component);
  }

  @NonNull
  public static JobsitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<JobsitelistBinding>inflateInternal(inflater, R.layout.jobsitelist, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated jobsitelist layout.
   */
  public static JobsitelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsitelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the jobsitelist layout id.
    return (JobsitelistBinding)ViewDataBinding.bind(component, view, R.layout.jobsitelist);
  }
}
