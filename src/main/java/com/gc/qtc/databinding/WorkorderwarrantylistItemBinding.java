/*
 * Declares the views of a warranty list item layout as final fields and offers static ways to
 * inflate that layout or to wrap one already inflated. A concrete subclass locates the views and
 * passes them to the protected constructor, which only stores them. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.workorderwarrantylist_item, so every binding returned belongs to that layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class WorkorderwarrantylistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl WarrantyDateLabel;

  @NonNull
  public final LabelValueControl WarrantyDescriptionLabel;

  @NonNull
  public final LabelValueControl WarrantyHoursLabel;

  @NonNull
  public final LabelValueControl WarrantyManufacturerLabel;

  @NonNull
  public final LabelValueControl WarrantyMilesLabel;

  @NonNull
  public final RelativeLayout WarrantyNameHeaderContainer;

  @NonNull
  public final LabelValueControl WarrantyPartLabel;

  @NonNull
  public final TextView WorkOrderWarrantyNameText;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CardView workOrderWarrantyCardView;

  protected WorkorderwarrantylistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl WarrantyDateLabel,
      LabelValueControl WarrantyDescriptionLabel, LabelValueControl WarrantyHoursLabel,
      LabelValueControl WarrantyManufacturerLabel, LabelValueControl WarrantyMilesLabel,
      RelativeLayout WarrantyNameHeaderContainer, LabelValueControl WarrantyPartLabel,
      TextView WorkOrderWarrantyNameText, RelativeLayout mainView, View separator,
      CardView workOrderWarrantyCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WarrantyDateLabel = WarrantyDateLabel;
    this.WarrantyDescriptionLabel = WarrantyDescriptionLabel;
    this.WarrantyHoursLabel = WarrantyHoursLabel;
    this.WarrantyManufacturerLabel = WarrantyManufacturerLabel;
    this.WarrantyMilesLabel = WarrantyMilesLabel;
    this.WarrantyNameHeaderContainer = WarrantyNameHeaderContainer;
    this.WarrantyPartLabel = WarrantyPartLabel;
    this.WorkOrderWarrantyNameText = WorkOrderWarrantyNameText;
    this.mainView = mainView;
    this.separator = separator;
    this.workOrderWarrantyCardView = workOrderWarrantyCardView;
  }

  @NonNull
  public static WorkorderwarrantylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderwarrantylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderwarrantylist_item, null, false, component);
  }

  @NonNull
  public static WorkorderwarrantylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderwarrantylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderwarrantylist_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static WorkorderwarrantylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderwarrantylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkorderwarrantylistItemBinding)ViewDataBinding.bind(component, view, R.layout.workorderwarrantylist_item);
  }
}
