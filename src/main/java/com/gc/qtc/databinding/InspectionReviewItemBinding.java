/*
 * Declares the data-binding class for the inspection_review_item layout, holding its single
 * TextView. Each static inflate and bind overload either takes a component or fills in
 * DataBindingUtil's default one, then delegates to ViewDataBinding, which builds the concrete
 * subclass and returns it cast to this type.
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

import com.gc.qtc.R;

public abstract class InspectionReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionReviewTextId;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the base
   * class tracks.
   */
  protected InspectionReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inspectionReviewTextId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionReviewTextId = inspectionReviewTextId;
  }

  @NonNull
  public static InspectionReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned object is already wired to
    // its views; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inspection_review_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inspection_review_item, null, false, component);
  }

  public static InspectionReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class for this layout id; the cast assumes view was
    // inflated from inspection_review_item.
    return (InspectionReviewItemBinding)ViewDataBinding.bind(component, view, R.layout.inspection_review_item);
  }
}
