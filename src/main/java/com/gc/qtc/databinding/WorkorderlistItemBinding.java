/*
 * Declares the typed view references for one work-order list entry inflated from
 * R.layout.workorderlist_item, along with the static factories that produce it. The
 * parameterless-component inflate and bind overloads fetch DataBindingUtil's default component and
 * forward it to deprecated overloads that take the component explicitly. Those overloads pass the
 * layout id to inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the view
 * instances through the protected constructor, which only stores them.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class WorkorderlistItemBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so it refers to the view found when
   * this binding was built.
   */
  @NonNull
  public final ButtonControl WorkOrderAddToCacheButton;

  @NonNull
  public final ButtonControl WorkOrderCopyButton;

  @NonNull
  public final LabelValueControl WorkOrderDescriptionLabel;

  @NonNull
  public final LabelValueControl WorkOrderEntityLabel;

  @NonNull
  public final ImageView WorkOrderGotoEquipmentImage;

  @NonNull
  public final LabelValueControl WorkOrderJobLabel;

  @NonNull
  public final TextView WorkOrderNumber;

  @NonNull
  public final TextView WorkOrderPriorityLabel;

  @NonNull
  public final ButtonControl WorkOrderSMarkCompleteButton;

  @NonNull
  public final LabelValueControl WorkOrderShopLabel;

  @NonNull
  public final LabelValueControl WorkOrderStatusLabel;

  @NonNull
  public final LabelValueControl WorkOrderTaskCountLabel;

  @NonNull
  public final ButtonControl WorkOrderViewDetailButton;

  @NonNull
  public final LinearLayout WorkorderEntityLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View entitySeperator;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView workOrderSearchListCardView;

  @NonNull
  public final LinearLayout workOrderSearchListView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Several parameters
   * share a type (four ButtonControl and six LabelValueControl), so swapping two of them would
   * still compile but wire the wrong views.
   */
  protected WorkorderlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl WorkOrderAddToCacheButton, ButtonControl WorkOrderCopyButton,
      LabelValueControl WorkOrderDescriptionLabel, LabelValueControl WorkOrderEntityLabel,
      ImageView WorkOrderGotoEquipmentImage, LabelValueControl WorkOrderJobLabel,
      TextView WorkOrderNumber, TextView WorkOrderPriorityLabel,
      ButtonControl WorkOrderSMarkCompleteButton, LabelValueControl WorkOrderShopLabel,
      LabelValueControl WorkOrderStatusLabel, LabelValueControl WorkOrderTaskCountLabel,
      ButtonControl WorkOrderViewDetailButton, LinearLayout WorkorderEntityLayout,
      LinearLayout buttonLayout, View entitySeperator, RelativeLayout mainView, View separator,
      CardView workOrderSearchListCardView, LinearLayout workOrderSearchListView) {
    // The base class must be initialised before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderAddToCacheButton = WorkOrderAddToCacheButton;
    this.WorkOrderCopyButton = WorkOrderCopyButton;
    this.WorkOrderDescriptionLabel = WorkOrderDescriptionLabel;
    this.WorkOrderEntityLabel = WorkOrderEntityLabel;
    this.WorkOrderGotoEquipmentImage = WorkOrderGotoEquipmentImage;
    this.WorkOrderJobLabel = WorkOrderJobLabel;
    this.WorkOrderNumber = WorkOrderNumber;
    this.WorkOrderPriorityLabel = WorkOrderPriorityLabel;
    this.WorkOrderSMarkCompleteButton = WorkOrderSMarkCompleteButton;
    this.WorkOrderShopLabel = WorkOrderShopLabel;
    this.WorkOrderStatusLabel = WorkOrderStatusLabel;
    this.WorkOrderTaskCountLabel = WorkOrderTaskCountLabel;
    this.WorkOrderViewDetailButton = WorkOrderViewDetailButton;
    this.WorkorderEntityLayout = WorkorderEntityLayout;
    this.buttonLayout = buttonLayout;
    this.entitySeperator = entitySeperator;
    this.mainView = mainView;
    this.separator = separator;
    this.workOrderSearchListCardView = workOrderSearchListCardView;
    this.workOrderSearchListView = workOrderSearchListView;
  }

  /**
   * parent supplies layout parameters to the inflated root, and attachToParent decides whether
   * that root is also added to parent.
   */
  @NonNull
  public static WorkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkorderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from workorderlist_item instead of inflating a new one.
   */
  public static WorkorderlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, so the returned object has
    // this type.
    return ViewDataBinding.<WorkorderlistItemBinding>inflateInternal(inflater, R.layout.workorderlist_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WorkorderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<WorkorderlistItemBinding>inflateInternal(inflater, R.layout.workorderlist_item, null, false, component);
  }

  @Deprecated
  public static WorkorderlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type. The layout id selects the concrete class, so
    // the cast holds when view is the root of this layout.
    return (WorkorderlistItemBinding)bind(component, view, R.layout.workorderlist_item);
  }
}
