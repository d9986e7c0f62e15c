/*
 * Gives typed access to the views of the linkequipment layout: an offline message area, an asset
 * scan control, an unassign container with a description and notes input, an equipment container
 * with an equipment scan control, an assigned-on date and time input, a notes input, a separator
 * and a submit button. The inflate overloads build that tree, under a parent or detached, and the
 * bind overloads wrap a tree that already exists. Each path ends in a ViewDataBinding helper keyed
 * by R.layout.linkequipment, and the overloads without a component pass DataBindingUtil's default
 * one. The thirteen view fields are final and are set once in the constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class LinkequipmentBinding extends ViewDataBinding {
  @NonNull
  public final DateTimeInputControl assetLinkEquipmentAssignedOn;

  @NonNull
  public final LinearLayout assetLinkEquipmentEquipmentContainer;

  @NonNull
  public final EquipmentAutoCompleteControl assetLinkEquipmentEquipmentScan;

  @NonNull
  public final LinearLayout assetLinkEquipmentMainLayout;

  /**
   * Notes input next to the equipment fields; it shares the TextAreaControl type with the unassign
   * notes input below, so the two are told apart only by constructor position.
   */
  @NonNull
  public final TextAreaControl assetLinkEquipmentNotesInput;

  /**
   * Notes input for unassigning; it has the same type as assetLinkEquipmentNotesInput.
   */
  @NonNull
  public final TextAreaControl assetLinkEquipmentUnAssignNotesInput;

  @NonNull
  public final LinearLayout assetLinkEquipmentUnassignContainer;

  @NonNull
  public final TextView assetLinkEquipmentUnassignDescription;

  /**
   * The field name matches the view id the subclass looks up,
   * R.id.assetassetLinkEquipmentSubmitButton.
   */
  @NonNull
  public final ButtonControl assetassetLinkEquipmentSubmitButton;

  @NonNull
  public final AssetAutoCompleteControl assignLinkEquipmentAssetScan;

  /**
   * This binding sets no visibility or text on the offline message views; callers own that state.
   */
  @NonNull
  public final RelativeLayout offlineMessageLayout;

  @NonNull
  public final TextView offlineMessageText;

  @NonNull
  public final View separator;

  protected LinkequipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimeInputControl assetLinkEquipmentAssignedOn,
      LinearLayout assetLinkEquipmentEquipmentContainer,
      EquipmentAutoCompleteControl assetLinkEquipmentEquipmentScan,
      LinearLayout assetLinkEquipmentMainLayout, TextAreaControl assetLinkEquipmentNotesInput,
      TextAreaControl assetLinkEquipmentUnAssignNotesInput,
      LinearLayout assetLinkEquipmentUnassignContainer,
      TextView assetLinkEquipmentUnassignDescription, ButtonControl assetassetLinkEquipmentSubmitButton,
      AssetAutoCompleteControl assignLinkEquipmentAssetScan, RelativeLayout offlineMessageLayout,
      TextView offlineMessageText, View separator) {
    // Every argument is stored as passed, so subclasses must keep this exact order; several
    // arguments share a type (three LinearLayouts, two TextAreaControls, two TextViews) and a swap
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetLinkEquipmentAssignedOn = assetLinkEquipmentAssignedOn;
    this.assetLinkEquipmentEquipmentContainer = assetLinkEquipmentEquipmentContainer;
    this.assetLinkEquipmentEquipmentScan = assetLinkEquipmentEquipmentScan;
    this.assetLinkEquipmentMainLayout = assetLinkEquipmentMainLayout;
    this.assetLinkEquipmentNotesInput = assetLinkEquipmentNotesInput;
    this.assetLinkEquipmentUnAssignNotesInput = assetLinkEquipmentUnAssignNotesInput;
    this.assetLinkEquipmentUnassignContainer = assetLinkEquipmentUnassignContainer;
    this.assetLinkEquipmentUnassignDescription = assetLinkEquipmentUnassignDescription;
    this.assetassetLinkEquipmentSubmitButton = assetassetLinkEquipmentSubmitButton;
    this.assignLinkEquipmentAssetScan = assignLinkEquipmentAssetScan;
    this.offlineMessageLayout = offlineMessageLayout;
    this.offlineMessageText = offlineMessageText;
    this.separator = separator;
  }

  @NonNull
  public static LinkequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false returns it detached, with root only
    // providing layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.linkequipment and returns the binding the base creates for
    // that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.linkequipment, root, attachToRoot, component);
  }

  @NonNull
  public static LinkequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached and takes no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.linkequipment, null, false, component);
  }

  public static LinkequipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkequipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for the given layout id, and the cast narrows
    // it to this type.
    return (LinkequipmentBinding)bind(component, view, R.layout.linkequipment);
  }
}
