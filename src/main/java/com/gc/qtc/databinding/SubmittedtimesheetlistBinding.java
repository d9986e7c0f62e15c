/*
 * Exposes the two views of the submittedtimesheetlist layout, a TextView and a RecyclerView,
 * through final fields, and creates bindings either by inflating that layout or by binding an
 * existing view. The overloads without a component use DataBindingUtil's default one. Each path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.submittedtimesheetlist, which
 * picks the concrete subclass that calls the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public abstract class SubmittedtimesheetlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView TimeSheetNoResultTextView;

  @NonNull
  public final RecyclerView TimesheetListView;

  @NonNull
  public static SubmittedtimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on as given to the four-argument form, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubmittedtimesheetlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmittedtimesheetlistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library builds the subclass registered for this layout id.
    return (SubmittedtimesheetlistBinding)bind(bindingComponent, view, R.layout.submittedtimesheetlist);
  }

  @NonNull
  public static SubmittedtimesheetlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmittedtimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SubmittedtimesheetlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtimesheetlist, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SubmittedtimesheetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and nothing attached, the caller must place getRoot() in a parent itself.
    return (SubmittedtimesheetlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtimesheetlist, null, false, bindingComponent);
  }

  protected SubmittedtimesheetlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TimeSheetNoResultTextView, RecyclerView TimesheetListView) {
    // Both fields keep their leading capital, so code refers to them as TimeSheetNoResultTextView
    // and TimesheetListView exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.TimeSheetNoResultTextView = TimeSheetNoResultTextView;
    this.TimesheetListView = TimesheetListView;
  }
}
