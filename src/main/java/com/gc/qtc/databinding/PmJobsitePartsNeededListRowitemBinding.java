/*
 * Declares the typed view holder for one parts-needed row: a part-name TextView and a quantity
 * TextView, supplied to the protected constructor by the Impl subclass. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with the row layout. The shorter ones fill
 * in DataBindingUtil.getDefaultComponent(), and the one-argument form also passes a null parent
 * with attachToRoot false. The bind overloads wrap a view that was already inflated from that
 * layout.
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

/**
 * Binding of R.layout.pm_jobsite_parts_needed_list_rowitem: one field per view of that layout that
 * has an id. The fields are final and set once by the constructor.
 */
public abstract class PmJobsitePartsNeededListRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ColumnContentJobsitePartsNeededPartName;

  @NonNull
  public final TextView ColumnContentJobsitePartsNeededQuantity;

  /**
   * _localFieldCount is passed unchanged to the ViewDataBinding constructor, which sizes its
   * observer slots from it.
   */
  protected PmJobsitePartsNeededListRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ColumnContentJobsitePartsNeededPartName,
      TextView ColumnContentJobsitePartsNeededQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnContentJobsitePartsNeededPartName = ColumnContentJobsitePartsNeededPartName;
    this.ColumnContentJobsitePartsNeededQuantity = ColumnContentJobsitePartsNeededQuantity;
  }

  @NonNull
  public static PmJobsitePartsNeededListRowitemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmJobsitePartsNeededListRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets LayoutInflater use root to build the
    // row's layout params without adding the row to it.
    return ViewDataBinding.<PmJobsitePartsNeededListRowitemBinding>inflateInternal(inflater, R.layout.pm_jobsite_parts_needed_list_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static PmJobsitePartsNeededListRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmJobsitePartsNeededListRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row's root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<PmJobsitePartsNeededListRowitemBinding>inflateInternal(inflater, R.layout.pm_jobsite_parts_needed_list_rowitem, null, false, component);
  }

  public static PmJobsitePartsNeededListRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmJobsitePartsNeededListRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding; the cast gives this layout's type.
    return (PmJobsitePartsNeededListRowitemBinding) bind(component, view, R.layout.pm_jobsite_parts_needed_list_rowitem);
  }
}
