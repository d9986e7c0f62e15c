/*
 * Gives typed, non-null access to the views of the pm_performed_task layout: a page detail header,
 * a controls layout, a perform header, task text and description views, a no-result text, and a
 * RecyclerView. Callers get an instance from an inflate overload or by wrapping an inflated view
 * with bind. ViewDataBinding then creates the concrete subclass and passes the found views to the
 * protected constructor, which sets each final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PMPerformHeader;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class PmPerformedTaskBinding extends ViewDataBinding {
  @NonNull
  public final PMPerformHeader pmPerformHeader;

  @NonNull
  public final TextView pmPerformTaskDescription;

  @NonNull
  public final TextView pmPerformTaskTextView;

  @NonNull
  public final RecyclerView pmPerformedTaskList;

  @NonNull
  public final LinearLayout pmTaskControlsLayout;

  @NonNull
  public final TextView pmTaskNoResultTextView;

  @NonNull
  public final PageDetailHeader pmTaskPageHeader;

  /**
   * Arguments must keep this order. The three TextViews share a type, so swapping any of them
   * still compiles but points fields at the wrong views.
   */
  protected PmPerformedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PMPerformHeader pmPerformHeader, TextView pmPerformTaskDescription,
      TextView pmPerformTaskTextView, RecyclerView pmPerformedTaskList,
      LinearLayout pmTaskControlsLayout, TextView pmTaskNoResultTextView,
      PageDetailHeader pmTaskPageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmPerformHeader = pmPerformHeader;
    this.pmPerformTaskDescription = pmPerformTaskDescription;
    this.pmPerformTaskTextView = pmPerformTaskTextView;
    this.pmPerformedTaskList = pmPerformedTaskList;
    this.pmTaskControlsLayout = pmTaskControlsLayout;
    this.pmTaskNoResultTextView = pmTaskNoResultTextView;
    this.pmTaskPageHeader = pmTaskPageHeader;
  }

  @NonNull
  public static PmPerformedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to root, which only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmPerformedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view starts without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PmPerformedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, and the layout id decides which binding class is
    // built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_task, root, attachToRoot, component);
  }

  public static PmPerformedTaskBinding bind(@NonNull View view) {
    // The view must be the root of an inflated pm_performed_task layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmPerformedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmPerformedTaskBinding)bind(component, view, R.layout.pm_performed_task);
  }
}
