/*
 * Exposes the views of the po_detail_items_list_item layout as typed, final fields, so callers
 * reach each label, input control and button without looking up ids. The inflate overloads build
 * the view tree from R.layout.po_detail_items_list_item and return the matching binding. The bind
 * overloads wrap a view already inflated from that layout. Each shorter overload adds
 * DataBindingUtil's default component and forwards to a longer one, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

public abstract class PoDetailItemsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View poDetailItemListDataColumnContentBorder;

  @NonNull
  public final LinearLayout poDetailItemListDataColumnContentContainer;

  @NonNull
  public final LinearLayout poDetailItemListDataContentFieldItems;

  @NonNull
  public final TextView poDetailItemListDataContentName;

  @NonNull
  public final TextView poDetailItemListDataContentQuantity;

  @NonNull
  public final CheckboxControl poDetailItemListDataContentReceivedCheckBox;

  @NonNull
  public final TextView poDetailItemListDataContentReceivedQuantity;

  @NonNull
  public final TextView poDetailItemListDataContentToBeReceivedQuantity;

  @NonNull
  public final ButtonControl poDetailItemListFieldContentCancel;

  @NonNull
  public final EntityTypeSingleSelect poDetailItemListFieldContentLocationType;

  @NonNull
  public final TextAreaControl poDetailItemListFieldContentNotes;

  @NonNull
  public final NumberInputControl poDetailItemListFieldContentQuantityReceived;

  @NonNull
  public final UserSingleSelect poDetailItemListFieldContentReceivingBy;

  @NonNull
  public final DateInputControl poDetailItemListFieldContentReceivingDate;

  @NonNull
  public final LinearLayout poDetailItemListFieldContentReceivingLocation;

  @NonNull
  public final ButtonControl poDetailItemListFieldContentSubmit;

  /**
   * The subclass passes 0 for _localFieldCount. The views arrive in field-name order, not in the
   * order their ids are numbered, so each array slot must be cast to the matching parameter type;
   * a view of another type under that id fails with ClassCastException here.
   */
  protected PoDetailItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View poDetailItemListDataColumnContentBorder, LinearLayout poDetailItemListDataColumnContentContainer,
      LinearLayout poDetailItemListDataContentFieldItems, TextView poDetailItemListDataContentName,
      TextView poDetailItemListDataContentQuantity,
      CheckboxControl poDetailItemListDataContentReceivedCheckBox,
      TextView poDetailItemListDataContentReceivedQuantity,
      TextView poDetailItemListDataContentToBeReceivedQuantity,
      ButtonControl poDetailItemListFieldContentCancel,
      EntityTypeSingleSelect poDetailItemListFieldContentLocationType,
      TextAreaControl poDetailItemListFieldContentNotes,
      NumberInputControl poDetailItemListFieldContentQuantityReceived,
      UserSingleSelect poDetailItemListFieldContentReceivingBy,
      DateInputControl poDetailItemListFieldContentReceivingDate,
      LinearLayout poDetailItemListFieldContentReceivingLocation,
      ButtonControl poDetailItemListFieldContentSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poDetailItemListDataColumnContentBorder = poDetailItemListDataColumnContentBorder;
    this.poDetailItemListDataColumnContentContainer = poDetailItemListDataColumnContentContainer;
    this.poDetailItemListDataContentFieldItems = poDetailItemListDataContentFieldItems;
    this.poDetailItemListDataContentName = poDetailItemListDataContentName;
    this.poDetailItemListDataContentQuantity = poDetailItemListDataContentQuantity;
    this.poDetailItemListDataContentReceivedCheckBox = poDetailItemListDataContentReceivedCheckBox;
    this.poDetailItemListDataContentReceivedQuantity = poDetailItemListDataContentReceivedQuantity;
    this.poDetailItemListDataContentToBeReceivedQuantity = poDetailItemListDataContentToBeReceivedQuantity;
    this.poDetailItemListFieldContentCancel = poDetailItemListFieldContentCancel;
    this.poDetailItemListFieldContentLocationType = poDetailItemListFieldContentLocationType;
    this.poDetailItemListFieldContentNotes = poDetailItemListFieldContentNotes;
    this.poDetailItemListFieldContentQuantityReceived = poDetailItemListFieldContentQuantityReceived;
    this.poDetailItemListFieldContentReceivingBy = poDetailItemListFieldContentReceivingBy;
    this.poDetailItemListFieldContentReceivingDate = poDetailItemListFieldContentReceivingDate;
    this.poDetailItemListFieldContentReceivingLocation = poDetailItemListFieldContentReceivingLocation;
    this.poDetailItemListFieldContentSubmit = poDetailItemListFieldContentSubmit;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root (if not null) only supplies layout parameters.
   */
  @NonNull
  public static PoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent by forwarding to the two-argument overload, which passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static PoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; inflateInternal inflates the layout and
   * returns its binding typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static PoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoDetailItemsListItemBinding>inflateInternal(inflater, R.layout.po_detail_items_list_item, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PoDetailItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoDetailItemsListItemBinding>inflateInternal(inflater, R.layout.po_detail_items_list_item, null, false, component);
  }

  public static PoDetailItemsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding that ViewDataBinding.bind produces for this layout id is a
   * PoDetailItemsListItemBinding.
   */
  @Deprecated
  public static PoDetailItemsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoDetailItemsListItemBinding)bind(component, view, R.layout.po_detail_items_list_item);
  }
}
