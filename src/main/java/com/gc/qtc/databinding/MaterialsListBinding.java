/*
 * Exposes the three views of the materials_list layout (a ListView, a status TextView and a
 * RelativeLayout) as final fields, and offers static inflate and bind entry points for that
 * layout. The inflate and bind overloads reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.materials_list. The undeprecated ones fill in
 * DataBindingUtil's default component. Concrete instances come from a subclass that locates the
 * views and calls the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class MaterialsListBinding extends ViewDataBinding {
  @NonNull
  public final ListView materialsList;

  @NonNull
  public final TextView materialsListStatus;

  @NonNull
  public final RelativeLayout noResultsLayout;

  /**
   * Views are assigned after the base constructor returns, in the order the subclass passes them,
   * and each stays the same instance for the binding's life.
   */
  protected MaterialsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView materialsList, TextView materialsListStatus, RelativeLayout noResultsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialsList = materialsList;
    this.materialsListStatus = materialsListStatus;
    this.noResultsLayout = noResultsLayout;
  }

  @NonNull
  public static MaterialsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller receives an unattached root and must add it
    // to a container itself.
    return (MaterialsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_list, null, false, component);
  }

  @NonNull
  public static MaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; only the component argument is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterialsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_list, root, attachToRoot, component);
  }

  public static MaterialsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the framework builds for the view, and the cast
    // narrows the result to this type.
    return (MaterialsListBinding)ViewDataBinding.bind(component, view, R.layout.materials_list);
  }
}
