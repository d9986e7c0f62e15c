/*
 * Declares typed references to the views of a single-select control and the static factories for
 * R.layout.inventory_singleselect. The views are a caption text, an AppCompatSpinner with
 * drop-down and scan images, and their LinearLayout containers. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Field values come
 * only from the constructor arguments a subclass supplies.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class InventorySingleselectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner InventorySingleSelect;

  @NonNull
  public final TextView InventorySingleSelectCaptionText;

  /**
   * The implementation passes slot 0, the layout's root LinearLayout, into this field.
   */
  @NonNull
  public final LinearLayout InventorySingleSelectCaptionTextInputLayout;

  @NonNull
  public final LinearLayout InventorySingleSelectControlLayout;

  @NonNull
  public final ImageView InventorySingleSelectDropDownImage;

  @NonNull
  public final LinearLayout InventorySingleSelectLayout;

  @NonNull
  public final ImageView inventorySingleSelectScanImage;

  /**
   * Fields are assigned in parameter order, so a subclass must pass each view in the matching
   * position. _localFieldCount is handed to the superclass unchanged.
   */
  protected InventorySingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner InventorySingleSelect, TextView InventorySingleSelectCaptionText,
      LinearLayout InventorySingleSelectCaptionTextInputLayout,
      LinearLayout InventorySingleSelectControlLayout, ImageView InventorySingleSelectDropDownImage,
      LinearLayout InventorySingleSelectLayout, ImageView inventorySingleSelectScanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InventorySingleSelect = InventorySingleSelect;
    this.InventorySingleSelectCaptionText = InventorySingleSelectCaptionText;
    this.InventorySingleSelectCaptionTextInputLayout = InventorySingleSelectCaptionTextInputLayout;
    this.InventorySingleSelectControlLayout = InventorySingleSelectControlLayout;
    this.InventorySingleSelectDropDownImage = InventorySingleSelectDropDownImage;
    this.InventorySingleSelectLayout = InventorySingleSelectLayout;
    this.inventorySingleSelectScanImage = inventorySingleSelectScanImage;
  }

  @NonNull
  public static InventorySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventorySingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<InventorySingleselectBinding>inflateInternal(inflater, R.layout.inventory_singleselect, null, false, component);
  }

  @NonNull
  public static InventorySingleselectBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventorySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<InventorySingleselectBinding>inflateInternal(inflater, R.layout.inventory_singleselect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventorySingleselectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.inventory_singleselect, the layout id
    // passed here.
    return (InventorySingleselectBinding)ViewDataBinding.bind(component, view, R.layout.inventory_singleselect);
  }
}
