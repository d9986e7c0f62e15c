/*
 * Declares the abstract binding for the material request list layout, which exposes its container,
 * offline message text, RecyclerView and show-all checkbox as final fields. The concrete subclass
 * finds these views and passes them up. Every static inflate and bind helper ends in
 * ViewDataBinding's inflation or binding for R.layout.material_request_list. When the caller gives
 * no component, DataBindingUtil's default component is filled in.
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
import com.gc.qtc.usercontrols.CheckboxControl;

public abstract class MaterialRequestListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout MaterialRequestListContainer;

  @NonNull
  public final TextView MaterialRequestListOfflineMessageText;

  @NonNull
  public final RecyclerView MaterialRequestListRecyclerView;

  @NonNull
  public final CheckboxControl MaterialRequestListShowAllCheckBox;

  /**
   * Stores the four views exactly as passed, so the subclass must supply them in this parameter
   * order.
   */
  protected MaterialRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MaterialRequestListContainer, TextView MaterialRequestListOfflineMessageText,
      RecyclerView MaterialRequestListRecyclerView,
      CheckboxControl MaterialRequestListShowAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MaterialRequestListContainer = MaterialRequestListContainer;
    this.MaterialRequestListOfflineMessageText = MaterialRequestListOfflineMessageText;
    this.MaterialRequestListRecyclerView = MaterialRequestListRecyclerView;
    this.MaterialRequestListShowAllCheckBox = MaterialRequestListShowAllCheckBox;
  }

  @NonNull
  public static MaterialRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MaterialRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MaterialRequestListBinding>inflateInternal(inflater, R.layout.material_request_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<MaterialRequestListBinding>inflateInternal(inflater, R.layout.material_request_list, null, false, component);
  }

  @Deprecated
  public static MaterialRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.material_request_list.
    return (MaterialRequestListBinding)bind(component, view, R.layout.material_request_list);
  }
}
