/*
 * Gives typed handles to the seven views of the workorder_template_list_item layout. Each view is
 * held in a public final field that is set once in the constructor and never reassigned. The
 * static inflate and bind methods are the entry points. The short overloads fetch
 * DataBindingUtil's default component and forward it. The component overloads pass
 * R.layout.workorder_template_list_item to ViewDataBinding and cast its result to this type. The
 * protected constructor receives views that a subclass has already found in the inflated tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class WorkorderTemplateListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout templateDetail;

  @NonNull
  public final TextView workOrderTemplateListDescriptionLabel;

  @NonNull
  public final LinearLayout workOrderTemplateListMainView;

  @NonNull
  public final ButtonControl workOrderTemplateListSelectBtn;

  @NonNull
  public final View workOrderTemplateListSeparator;

  @NonNull
  public final TextView workOrderTemplateListTitleLabel;

  /**
   * Stores the views the subclass found; the local field count goes to ViewDataBinding unchanged,
   * and the Impl subclass passes 0.
   */
  protected WorkorderTemplateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainView, LinearLayout templateDetail,
      TextView workOrderTemplateListDescriptionLabel, LinearLayout workOrderTemplateListMainView,
      ButtonControl workOrderTemplateListSelectBtn, View workOrderTemplateListSeparator,
      TextView workOrderTemplateListTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.templateDetail = templateDetail;
    this.workOrderTemplateListDescriptionLabel = workOrderTemplateListDescriptionLabel;
    this.workOrderTemplateListMainView = workOrderTemplateListMainView;
    this.workOrderTemplateListSelectBtn = workOrderTemplateListSelectBtn;
    this.workOrderTemplateListSeparator = workOrderTemplateListSeparator;
    this.workOrderTemplateListTitleLabel = workOrderTemplateListTitleLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view; with true, the view is added to root during inflation.
   */
  @NonNull
  public static WorkorderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static WorkorderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding of this type for this layout id; any
    // other type fails with ClassCastException.
    return (WorkorderTemplateListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorder_template_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorkorderTemplateListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workorder_template_list_item, null, false, component);
  }

  public static WorkorderTemplateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderTemplateListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one, with the same
    // cast assumption as inflate.
    return (WorkorderTemplateListItemBinding)ViewDataBinding.bind(component, view, R.layout.workorder_template_list_item);
  }
}
