/*
 * Gives typed, final handles to the fifteen views of the equipmentrequestentity_list_item layout:
 * eight LabelValueControl fields, two ButtonControl fields, a CardView, a LinearLayout, a
 * RelativeLayout and two plain Views. The static bind and inflate methods pass
 * R.layout.equipmentrequestentity_list_item to ViewDataBinding and cast the result to this
 * abstract type. What comes back is therefore a subclass that has already looked the views up and
 * passed them to the protected constructor. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward, so every route ends in ViewDataBinding.bind
 * or inflateInternal.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentrequestentityListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LabelValueControl equipmentRequestClassificationText;

  @NonNull
  public final LabelValueControl equipmentRequestCommentsText;

  /**
   * One of two ButtonControl fields; the other is equipmentRequestViewDetailsButton. The
   * constructor tells them apart only by argument position.
   */
  @NonNull
  public final ButtonControl equipmentRequestDeleteButton;

  @NonNull
  public final LabelValueControl equipmentRequestGroupsText;

  @NonNull
  public final LabelValueControl equipmentRequestJobText;

  @NonNull
  public final CardView equipmentRequestListCardView;

  @NonNull
  public final LabelValueControl equipmentRequestQuantity;

  @NonNull
  public final ButtonControl equipmentRequestViewDetailsButton;

  /**
   * lineseparator and separator are both plain Views, told apart only by their place in the
   * constructor's argument list.
   */
  @NonNull
  public final View lineseparator;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LabelValueControl requestEntityText;

  @NonNull
  public final LabelValueControl requestMakeText;

  @NonNull
  public final LabelValueControl requestModelText;

  @NonNull
  public final View separator;

  protected EquipmentrequestentityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout,
      LabelValueControl equipmentRequestClassificationText,
      LabelValueControl equipmentRequestCommentsText, ButtonControl equipmentRequestDeleteButton,
      LabelValueControl equipmentRequestGroupsText, LabelValueControl equipmentRequestJobText,
      CardView equipmentRequestListCardView, LabelValueControl equipmentRequestQuantity,
      ButtonControl equipmentRequestViewDetailsButton, View lineseparator, RelativeLayout mainView,
      LabelValueControl requestEntityText, LabelValueControl requestMakeText,
      LabelValueControl requestModelText, View separator) {
    // The base constructor runs first, and the views are then stored in parameter order. A
    // subclass must pass all fifteen in exactly this order, because the eight LabelValueControl
    // parameters would still compile if swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.equipmentRequestClassificationText = equipmentRequestClassificationText;
    this.equipmentRequestCommentsText = equipmentRequestCommentsText;
    this.equipmentRequestDeleteButton = equipmentRequestDeleteButton;
    this.equipmentRequestGroupsText = equipmentRequestGroupsText;
    this.equipmentRequestJobText = equipmentRequestJobText;
    this.equipmentRequestListCardView = equipmentRequestListCardView;
    this.equipmentRequestQuantity = equipmentRequestQuantity;
    this.equipmentRequestViewDetailsButton = equipmentRequestViewDetailsButton;
    this.lineseparator = lineseparator;
    this.mainView = mainView;
    this.requestEntityText = requestEntityText;
    this.requestMakeText = requestMakeText;
    this.requestModelText = requestModelText;
    this.separator = separator;
  }

  /**
   * Expects a view inflated from equipmentrequestentity_list_item. The default component is
   * supplied here.
   */
  public static EquipmentrequestentityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentrequestentityListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // binds the view to the equipment request entity list item layout
    return (EquipmentrequestentityListItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentrequestentity_list_item);
  }

  @NonNull
  public static EquipmentrequestentityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentrequestentityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card is added to root. With false, root only supplies layout
    // parameters, and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestentityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (EquipmentrequestentityListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestentity_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentrequestentityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attach. The one-argument inflate
    // forwards here.
    return (EquipmentrequestentityListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestentity_list_item, null, false, component);
  }
}
