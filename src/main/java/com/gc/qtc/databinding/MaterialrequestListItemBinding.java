/*
 * Gives typed, final handles to the views of the materialrequest_list_item layout. These are a row
 * of attachments, a card and a main container, plus eight label-and-value rows for part number,
 * quantity, request number, required-by, required-for, shipping method, status and tracking
 * number. A concrete subclass supplies the views to the protected constructor, which stores each
 * one once. The static inflate and bind methods create or attach instances. The public overloads
 * add DataBindingUtil's default component and forward to deprecated ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the materialrequest_list_item
 * layout id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MaterialrequestListItemBinding extends ViewDataBinding {
  /**
   * A FlexboxLayout from the flexbox library, which wraps its children onto new lines when a row
   * fills up.
   */
  @NonNull
  public final FlexboxLayout purchaseRequestAttachmentList;

  @NonNull
  public final LinearLayout purchaseRequestListCardView;

  @NonNull
  public final RelativeLayout purchaseRequestListMainView;

  /**
   * Each LabelValueControl field, from here through the tracking number, holds one label-and-value
   * row, and the class keeps a separate field for each row.
   */
  @NonNull
  public final LabelValueControl purchaseRequestPartNumber;

  @NonNull
  public final LabelValueControl purchaseRequestQuantity;

  @NonNull
  public final LabelValueControl purchaseRequestRequestNumber;

  @NonNull
  public final LabelValueControl purchaseRequestRequiredBy;

  @NonNull
  public final LabelValueControl purchaseRequestRequiredFor;

  @NonNull
  public final LabelValueControl purchaseRequestShippedVia;

  @NonNull
  public final LabelValueControl purchaseRequestStatus;

  @NonNull
  public final LabelValueControl purchaseRequestTrackingNumber;

  /**
   * The eleven views arrive in field-name order, not layout order. A subclass must supply every
   * one, because each field is final and NonNull.
   */
  protected MaterialrequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout purchaseRequestAttachmentList,
      LinearLayout purchaseRequestListCardView, RelativeLayout purchaseRequestListMainView,
      LabelValueControl purchaseRequestPartNumber, LabelValueControl purchaseRequestQuantity,
      LabelValueControl purchaseRequestRequestNumber, LabelValueControl purchaseRequestRequiredBy,
      LabelValueControl purchaseRequestRequiredFor, LabelValueControl purchaseRequestShippedVia,
      LabelValueControl purchaseRequestStatus, LabelValueControl purchaseRequestTrackingNumber) {
    // The base class records the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseRequestAttachmentList = purchaseRequestAttachmentList;
    this.purchaseRequestListCardView = purchaseRequestListCardView;
    this.purchaseRequestListMainView = purchaseRequestListMainView;
    this.purchaseRequestPartNumber = purchaseRequestPartNumber;
    this.purchaseRequestQuantity = purchaseRequestQuantity;
    this.purchaseRequestRequestNumber = purchaseRequestRequestNumber;
    this.purchaseRequestRequiredBy = purchaseRequestRequiredBy;
    this.purchaseRequestRequiredFor = purchaseRequestRequiredFor;
    this.purchaseRequestShippedVia = purchaseRequestShippedVia;
    this.purchaseRequestStatus = purchaseRequestStatus;
    this.purchaseRequestTrackingNumber = purchaseRequestTrackingNumber;
  }

  @NonNull
  public static MaterialrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialrequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the item's root comes back detached. Any
    // parent's layout params have to be applied later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates materialrequest_list_item and adds it to root only when
    // attachToRoot is true. When the binding is built for list rows, a caller normally passes the
    // row's parent with false.
    return ViewDataBinding.<MaterialrequestListItemBinding>inflateInternal(inflater, R.layout.materialrequest_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialrequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialrequestListItemBinding>inflateInternal(inflater, R.layout.materialrequest_list_item, null, false, component);
  }

  public static MaterialrequestListItemBinding bind(@NonNull View view) {
    // Wraps an item view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialrequestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from materialrequest_list_item, since that
    // layout id decides which binding type is built.
    return (MaterialrequestListItemBinding)ViewDataBinding.bind(component, view, R.layout.materialrequest_list_item);
  }
}
