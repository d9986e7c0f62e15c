/*
 * Gives typed access to the four identified views of the work-log item layout. Bindings are
 * created either by inflating the layout or by attaching to a view already inflated from it. Every
 * factory ends in ViewDataBinding, which picks the generated implementation for
 * R.layout.jobtaskworklog_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding of R.layout.jobtaskworklog_item: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class JobtaskworklogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView JobtaskWorklogDescriptionLabel;

  @NonNull
  public final TextView JobtaskWorklogEditLabel;

  @NonNull
  public final LinearLayout JobtaskWorklogHeaderView;

  @NonNull
  public final TextView JobtaskWorklogWorkdoneLabel;

  /**
   * Receives, from the implementation subclass, the views it found for the layout's ids.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected JobtaskworklogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JobtaskWorklogDescriptionLabel, TextView JobtaskWorklogEditLabel,
      LinearLayout JobtaskWorklogHeaderView, TextView JobtaskWorklogWorkdoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobtaskWorklogDescriptionLabel = JobtaskWorklogDescriptionLabel;
    this.JobtaskWorklogEditLabel = JobtaskWorklogEditLabel;
    this.JobtaskWorklogHeaderView = JobtaskWorklogHeaderView;
    this.JobtaskWorklogWorkdoneLabel = JobtaskWorklogWorkdoneLabel;
  }

  /**
   * Passing the parent as root lets the layout's root view pick up its layout_* attributes.
   * attachToRoot decides whether the view is also added to that parent.
   */
  @NonNull
  public static JobtaskworklogItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static JobtaskworklogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskworklogItemBinding>inflateInternal(inflater, R.layout.jobtaskworklog_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_* attributes are not applied and the view
   * is not attached anywhere.
   */
  @NonNull
  public static JobtaskworklogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobtaskworklogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JobtaskworklogItemBinding>inflateInternal(inflater, R.layout.jobtaskworklog_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from jobtaskworklog_item; the result is cast to
   * this class.
   */
  public static JobtaskworklogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskworklogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobtaskworklogItemBinding) bind(component, view, R.layout.jobtaskworklog_item);
  }
}
