/*
 * Exposes three navigation-button views of the startinspection layout as public fields and offers
 * static entry points that either inflate that layout or attach to an already inflated view. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated one that calls ViewDataBinding. The subclass constructor supplies the
 * three field values.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class StartinspectionBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButtonControl lastCompleteInspectionButton;

  @NonNull
  public final NavigationButtonControl startInspectionsSelectEntityBtn;

  @NonNull
  public final NavigationButtonControl startInspectionsSelectTemplateBtn;

  /**
   * The fields are final and assigned once here, so each view reference stays fixed for the life
   * of the binding.
   */
  protected StartinspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl lastCompleteInspectionButton,
      NavigationButtonControl startInspectionsSelectEntityBtn,
      NavigationButtonControl startInspectionsSelectTemplateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastCompleteInspectionButton = lastCompleteInspectionButton;
    this.startInspectionsSelectEntityBtn = startInspectionsSelectEntityBtn;
    this.startInspectionsSelectTemplateBtn = startInspectionsSelectTemplateBtn;
  }

  @NonNull
  public static StartinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartinspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the root's layout params are not resolved from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.startinspection, null, false, dataBindingComponent);
  }

  public static StartinspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartinspectionBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Builds the binding registered for R.layout.startinspection over the given view tree, then
    // narrows the result to this type.
    return (StartinspectionBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.startinspection);
  }

  @Deprecated
  @NonNull
  public static StartinspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root and attachToRoot go straight to the inflater, so passing true adds the inflated tree to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.startinspection, root, attachToRoot, dataBindingComponent);
  }
}
