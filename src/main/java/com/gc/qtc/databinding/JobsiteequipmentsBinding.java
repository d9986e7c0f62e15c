/*
 * Typed view holder for the R.layout.jobsiteequipments layout: three final view references plus
 * static factories that either inflate that layout or bind an already inflated view, casting the
 * result to this type. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the data binding runtime picks the concrete subclass.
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
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class JobsiteequipmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView JobsiteEquipmentsList;

  @NonNull
  public final PageDetailHeader equipmentCountHeader;

  @NonNull
  public final TextView noEquipmentTextView;

  /**
   * Subclasses supply views they have already located; the references are final, so they stay
   * fixed for the life of the binding.
   */
  protected JobsiteequipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView JobsiteEquipmentsList, PageDetailHeader equipmentCountHeader,
      TextView noEquipmentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobsiteEquipmentsList = JobsiteEquipmentsList;
    this.equipmentCountHeader = equipmentCountHeader;
    this.noEquipmentTextView = noEquipmentTextView;
  }

  @NonNull
  public static JobsiteequipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsiteequipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsiteequipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, and the root's XML layout
    // params are not applied.
    return (JobsiteequipmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteequipments, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JobsiteequipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobsiteequipmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsiteequipments, root, attachToRoot, component);
  }

  /**
   * For a view whose tree was already inflated from this layout; the default component may be null
   * if none was set.
   */
  public static JobsiteequipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsiteequipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobsiteequipmentsBinding)ViewDataBinding.bind(component, view, R.layout.jobsiteequipments);
  }
}
