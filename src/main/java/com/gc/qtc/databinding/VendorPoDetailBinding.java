/*
 * Holds typed references to the views of the vendor purchase-order detail layout,
 * R.layout.vendor_po_detail, so callers reach the header fields, the shipped controls, and the
 * item and payment lists without calling findViewById. The static inflate and bind methods pass
 * the work to ViewDataBinding, which either inflates the layout or takes an existing tree and
 * returns a concrete binding. That binding's constructor fills these fields. Each overload without
 * a component argument forwards to the overload that takes one, passing
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same ViewDataBinding call. The
 * class declares no binding variables of its own.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Because the class is abstract and its constructor is protected, callers get instances only from
 * the static factories below, which cast whatever ViewDataBinding returns for this layout id.
 */
public abstract class VendorPoDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always points at
   * one view tree; a fresh tree needs a new inflate or bind.
   */
  @NonNull
  public final LabelValueControl vendorPODetailHeaderBillingAddress;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderEmail;

  @NonNull
  public final ExpandableControl vendorPODetailHeaderExpandableControl;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderExpectedDelivery;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderInternalPONumber;

  @NonNull
  public final LinearLayout vendorPODetailHeaderLayout;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderNotes;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderOrderPlaced;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderReferenceNumber;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderShipped;

  /**
   * Declared as CheckboxControl, so the view at this id must be that class or a subclass, or the
   * cast in VendorPoDetailBindingImpl's constructor fails.
   */
  @NonNull
  public final CheckboxControl vendorPODetailHeaderShippedCheckBox;

  @NonNull
  public final ButtonControl vendorPODetailHeaderShippedCloseButton;

  @NonNull
  public final LinearLayout vendorPODetailHeaderShippedFieldsLayout;

  @NonNull
  public final ButtonControl vendorPODetailHeaderShippedLabelCloseButton;

  @NonNull
  public final LinearLayout vendorPODetailHeaderShippedLabelLayout;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderShippedNotes;

  @NonNull
  public final TextAreaControl vendorPODetailHeaderShippedNotesInput;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderShippedOn;

  /**
   * Declared as DateInputControl; the same cast rule applies, so changing this control's class in
   * the layout means changing this type too.
   */
  @NonNull
  public final DateInputControl vendorPODetailHeaderShippedOnDateInput;

  @NonNull
  public final ButtonControl vendorPODetailHeaderShippedUpdateButton;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderShippingAddress;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderShippingMethod;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderStatus;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderTerms;

  @NonNull
  public final LabelValueControl vendorPODetailHeaderVendor;

  @NonNull
  public final TextView vendorPODetailIPaymentTitleLabel;

  /**
   * VendorPoDetailBindingImpl fills this from R.id.vendorPODetailItemList_ColumnContentContainer;
   * the underscores in that id do not appear in the field name, and the other column-content
   * fields follow the same pattern.
   */
  @NonNull
  public final LinearLayout vendorPODetailItemListColumnContentContainer;

  @NonNull
  public final TextView vendorPODetailItemListColumnContentName;

  @NonNull
  public final TextView vendorPODetailItemListColumnContentQuantity;

  @NonNull
  public final TextView vendorPODetailItemListColumnContentReceivedQuantity;

  @NonNull
  public final TextView vendorPODetailItemListColumnContentToBeReceivedQuantity;

  @NonNull
  public final LinearLayout vendorPODetailItemsLayoutContainer;

  /**
   * Neither binding class here gives this RecyclerView an adapter, so rows appear only after the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView vendorPODetailItemsList;

  @NonNull
  public final TextView vendorPODetailItemsTitleLabel;

  /**
   * A single TextView, not grouped in code with either the items or the payments fields; callers
   * decide which list it reports on.
   */
  @NonNull
  public final TextView vendorPODetailListNoResults;

  @NonNull
  public final TextView vendorPODetailPaymentListColumnContentAmount;

  @NonNull
  public final LinearLayout vendorPODetailPaymentListColumnContentContainer;

  @NonNull
  public final TextView vendorPODetailPaymentListColumnContentDate;

  @NonNull
  public final TextView vendorPODetailPaymentListColumnContentNotes;

  @NonNull
  public final TextView vendorPODetailPaymentListColumnContentType;

  @NonNull
  public final LinearLayout vendorPODetailPaymentsLayoutContainer;

  @NonNull
  public final RecyclerView vendorPODetailPaymentsList;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, and
   * VendorPoDetailBindingImpl must pass its views in exactly this order. For example,
   * vendorPODetailHeaderVendor is the 25th view parameter and receives bindings[5]. Swapping two
   * parameters of the same type still compiles but wires the wrong view.
   */
  protected VendorPoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl vendorPODetailHeaderBillingAddress,
      LabelValueControl vendorPODetailHeaderEmail, ExpandableControl vendorPODetailHeaderExpandableControl,
      LabelValueControl vendorPODetailHeaderExpectedDelivery,
      LabelValueControl vendorPODetailHeaderInternalPONumber, LinearLayout vendorPODetailHeaderLayout,
      LabelValueControl vendorPODetailHeaderNotes, LabelValueControl vendorPODetailHeaderOrderPlaced,
      LabelValueControl vendorPODetailHeaderReferenceNumber, LabelValueControl vendorPODetailHeaderShipped,
      CheckboxControl vendorPODetailHeaderShippedCheckBox,
      ButtonControl vendorPODetailHeaderShippedCloseButton,
      LinearLayout vendorPODetailHeaderShippedFieldsLayout,
      ButtonControl vendorPODetailHeaderShippedLabelCloseButton,
      LinearLayout vendorPODetailHeaderShippedLabelLayout,
      LabelValueControl vendorPODetailHeaderShippedNotes,
      TextAreaControl vendorPODetailHeaderShippedNotesInput,
      LabelValueControl vendorPODetailHeaderShippedOn,
      DateInputControl vendorPODetailHeaderShippedOnDateInput,
      ButtonControl vendorPODetailHeaderShippedUpdateButton,
      LabelValueControl vendorPODetailHeaderShippingAddress,
      LabelValueControl vendorPODetailHeaderShippingMethod,
      LabelValueControl vendorPODetailHeaderStatus, LabelValueControl vendorPODetailHeaderTerms,
      LabelValueControl vendorPODetailHeaderVendor, TextView vendorPODetailIPaymentTitleLabel,
      LinearLayout vendorPODetailItemListColumnContentContainer,
      TextView vendorPODetailItemListColumnContentName,
      TextView vendorPODetailItemListColumnContentQuantity,
      TextView vendorPODetailItemListColumnContentReceivedQuantity,
      TextView vendorPODetailItemListColumnContentToBeReceivedQuantity,
      LinearLayout vendorPODetailItemsLayoutContainer, RecyclerView vendorPODetailItemsList,
      TextView vendorPODetailItemsTitleLabel, TextView vendorPODetailListNoResults,
      TextView vendorPODetailPaymentListColumnContentAmount,
      LinearLayout vendorPODetailPaymentListColumnContentContainer,
      TextView vendorPODetailPaymentListColumnContentDate,
      TextView vendorPODetailPaymentListColumnContentNotes,
      TextView vendorPODetailPaymentListColumnContentType,
      LinearLayout vendorPODetailPaymentsLayoutContainer,
      RecyclerView vendorPODetailPaymentsList) {
    // ViewDataBinding keeps the root view and uses the local field count to size its table of
    // observed fields; VendorPoDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as given, and the @NonNull annotations are not checked here, so
    // whatever the subclass passes is what callers read.
    this.vendorPODetailHeaderBillingAddress = vendorPODetailHeaderBillingAddress;
    this.vendorPODetailHeaderEmail = vendorPODetailHeaderEmail;
    this.vendorPODetailHeaderExpandableControl = vendorPODetailHeaderExpandableControl;
    this.vendorPODetailHeaderExpectedDelivery = vendorPODetailHeaderExpectedDelivery;
    this.vendorPODetailHeaderInternalPONumber = vendorPODetailHeaderInternalPONumber;
    this.vendorPODetailHeaderLayout = vendorPODetailHeaderLayout;
    this.vendorPODetailHeaderNotes = vendorPODetailHeaderNotes;
    this.vendorPODetailHeaderOrderPlaced = vendorPODetailHeaderOrderPlaced;
    this.vendorPODetailHeaderReferenceNumber = vendorPODetailHeaderReferenceNumber;
    this.vendorPODetailHeaderShipped = vendorPODetailHeaderShipped;
    this.vendorPODetailHeaderShippedCheckBox = vendorPODetailHeaderShippedCheckBox;
    this.vendorPODetailHeaderShippedCloseButton = vendorPODetailHeaderShippedCloseButton;
    this.vendorPODetailHeaderShippedFieldsLayout = vendorPODetailHeaderShippedFieldsLayout;
    this.vendorPODetailHeaderShippedLabelCloseButton = vendorPODetailHeaderShippedLabelCloseButton;
    this.vendorPODetailHeaderShippedLabelLayout = vendorPODetailHeaderShippedLabelLayout;
    this.vendorPODetailHeaderShippedNotes = vendorPODetailHeaderShippedNotes;
    this.vendorPODetailHeaderShippedNotesInput = vendorPODetailHeaderShippedNotesInput;
    this.vendorPODetailHeaderShippedOn = vendorPODetailHeaderShippedOn;
    this.vendorPODetailHeaderShippedOnDateInput = vendorPODetailHeaderShippedOnDateInput;
    this.vendorPODetailHeaderShippedUpdateButton = vendorPODetailHeaderShippedUpdateButton;
    this.vendorPODetailHeaderShippingAddress = vendorPODetailHeaderShippingAddress;
    this.vendorPODetailHeaderShippingMethod = vendorPODetailHeaderShippingMethod;
    this.vendorPODetailHeaderStatus = vendorPODetailHeaderStatus;
    this.vendorPODetailHeaderTerms = vendorPODetailHeaderTerms;
    this.vendorPODetailHeaderVendor = vendorPODetailHeaderVendor;
    this.vendorPODetailIPaymentTitleLabel = vendorPODetailIPaymentTitleLabel;
    this.vendorPODetailItemListColumnContentContainer = vendorPODetailItemListColumnContentContainer;
    this.vendorPODetailItemListColumnContentName = vendorPODetailItemListColumnContentName;
    this.vendorPODetailItemListColumnContentQuantity = vendorPODetailItemListColumnContentQuantity;
    this.vendorPODetailItemListColumnContentReceivedQuantity = vendorPODetailItemListColumnContentReceivedQuantity;
    this.vendorPODetailItemListColumnContentToBeReceivedQuantity = vendorPODetailItemListColumnContentToBeReceivedQuantity;
    this.vendorPODetailItemsLayoutContainer = vendorPODetailItemsLayoutContainer;
    this.vendorPODetailItemsList = vendorPODetailItemsList;
    this.vendorPODetailItemsTitleLabel = vendorPODetailItemsTitleLabel;
    this.vendorPODetailListNoResults = vendorPODetailListNoResults;
    this.vendorPODetailPaymentListColumnContentAmount = vendorPODetailPaymentListColumnContentAmount;
    this.vendorPODetailPaymentListColumnContentContainer = vendorPODetailPaymentListColumnContentContainer;
    this.vendorPODetailPaymentListColumnContentDate = vendorPODetailPaymentListColumnContentDate;
    this.vendorPODetailPaymentListColumnContentNotes = vendorPODetailPaymentListColumnContentNotes;
    this.vendorPODetailPaymentListColumnContentType = vendorPODetailPaymentListColumnContentType;
    this.vendorPODetailPaymentsLayoutContainer = vendorPODetailPaymentsLayoutContainer;
    this.vendorPODetailPaymentsList = vendorPODetailPaymentsList;
  }

  /**
   * Inflates the detail layout with the default binding component. As with LayoutInflater,
   * attachToRoot true adds the new tree to root, and a null root leaves it unattached.
   */
  @NonNull
  public static VendorPoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with R.layout.vendor_po_detail, so the cast holds
    // only while that layout stays a data-binding layout for this class.
    return (VendorPoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams, as
   * with LayoutInflater.inflate(id, null); the caller must attach the returned root itself.
   */
  @NonNull
  public static VendorPoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VendorPoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the parentless inflate above.
    return (VendorPoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vendor_po_detail, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, for example a tree set with
   * setContentView. The view should be the root of a vendor_po_detail tree, because
   * ViewDataBinding.bind resolves the binding by that layout id.
   */
  public static VendorPoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorPoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VendorPoDetailBinding) ViewDataBinding.bind(component, view, R.layout.vendor_po_detail);
  }
}
