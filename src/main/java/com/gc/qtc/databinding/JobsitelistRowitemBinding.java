/*
 * Declares typed, non-null handles to the three views of one jobsite list row, namely a name text,
 * a description text and a detail layout. Static factories inflate R.layout.jobsitelist_rowitem or
 * bind an existing row view, and both return the binding that the data-binding library produces.
 * The fields are final and are set once by the protected constructor.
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

public abstract class JobsitelistRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView JobsiteDescriptionText;

  @NonNull
  public final TextView JobsiteNameText;

  @NonNull
  public final LinearLayout JobsiteViewDetail;

  /**
   * A subclass passes the views in this order; the order is description, name, detail, and not the
   * order of their slots.
   */
  protected JobsitelistRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JobsiteDescriptionText, TextView JobsiteNameText, LinearLayout JobsiteViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobsiteDescriptionText = JobsiteDescriptionText;
    this.JobsiteNameText = JobsiteNameText;
    this.JobsiteViewDetail = JobsiteViewDetail;
  }

  @NonNull
  public static JobsitelistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new row.
    return ViewDataBinding.<JobsitelistRowitemBinding>inflateInternal(inflater, R.layout.jobsitelist_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static JobsitelistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is returned detached, without container layout parameters.
    return ViewDataBinding.<JobsitelistRowitemBinding>inflateInternal(inflater, R.layout.jobsitelist_rowitem, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated jobsitelist_rowitem layout.
   */
  public static JobsitelistRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsitelistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the row layout id.
    return (JobsitelistRowitemBinding)ViewDataBinding.bind(component, view, R.layout.jobsitelist_rowitem);
  }
}
