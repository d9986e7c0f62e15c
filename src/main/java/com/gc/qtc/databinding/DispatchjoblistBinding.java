/*
 * Holds references to the six id'd views of the dispatchjoblist layout and offers static ways to
 * get them, either by binding a view tree that already exists or by inflating that layout. Each
 * entry point ends in the library's bind or inflateInternal with the layout resource id, and the
 * result is cast to this type, so that id must map to a subclass of it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking forms.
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
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class DispatchjoblistBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can read it directly for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView DispatchJobsList;

  @NonNull
  public final ButtonControl completePostTripInspectionButton;

  @NonNull
  public final ButtonControl completePreTripInspectionButton;

  @NonNull
  public final TextView dispatchJobNoDataText;

  @NonNull
  public final ButtonControl viewPostTripInspectionButton;

  @NonNull
  public final ButtonControl viewPreTripInspectionButton;

  /**
   * The subclass passes the views already cast from its mapped array; _localFieldCount goes
   * straight to the base class and sets how many observables it tracks.
   */
  protected DispatchjoblistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView DispatchJobsList, ButtonControl completePostTripInspectionButton,
      ButtonControl completePreTripInspectionButton, TextView dispatchJobNoDataText,
      ButtonControl viewPostTripInspectionButton, ButtonControl viewPreTripInspectionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DispatchJobsList = DispatchJobsList;
    this.completePostTripInspectionButton = completePostTripInspectionButton;
    this.completePreTripInspectionButton = completePreTripInspectionButton;
    this.dispatchJobNoDataText = dispatchJobNoDataText;
    this.viewPostTripInspectionButton = viewPostTripInspectionButton;
    this.viewPreTripInspectionButton = viewPreTripInspectionButton;
  }

  @Deprecated
  public static DispatchjoblistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchjoblistBinding)bind(component, view, R.layout.dispatchjoblist);
  }

  public static DispatchjoblistBinding bind(@NonNull View view) {
    // Nothing is inflated here: the view must already be the root of an inflated dispatchjoblist
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DispatchjoblistBinding)inflateInternal(inflater, R.layout.dispatchjoblist, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchjoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DispatchjoblistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this ends in the overload below with a null root and attachToRoot false, so
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DispatchjoblistBinding)inflateInternal(inflater, R.layout.dispatchjoblist, null, false, component);
  }
}
