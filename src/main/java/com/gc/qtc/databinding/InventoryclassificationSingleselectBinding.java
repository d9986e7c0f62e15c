/*
 * Declares the typed view holder for the single-select inventory classification layout. Five
 * public final fields point at views inside that layout, and static bind and inflate methods
 * produce instances. Each bind or inflate overload that lacks a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload. That overload calls
 * ViewDataBinding with the layout id R.layout.inventoryclassification_singleselect and casts the
 * result to this type. The fields are set once in the constructor, so the view references cannot
 * change for the life of a binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.InventoryClassificationSpinner;

public abstract class InventoryclassificationSingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView inventoryClassificationCaptionText;

  @NonNull
  public final LinearLayout inventoryClassificationCaptionTextInputLayout;

  @NonNull
  public final LinearLayout inventoryClassificationControlLayout;

  @NonNull
  public final ImageView inventoryClassificationDropDownImage;

  @NonNull
  public final InventoryClassificationSpinner inventoryClassificationSingleSelect;

  /**
   * Only subclasses build instances. They pass the views already resolved from the layout, plus
   * the count of observable fields the binding tracks, and each view is stored unchanged in its
   * matching field.
   */
  protected InventoryclassificationSingleselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inventoryClassificationCaptionText,
      LinearLayout inventoryClassificationCaptionTextInputLayout,
      LinearLayout inventoryClassificationControlLayout,
      ImageView inventoryClassificationDropDownImage,
      InventoryClassificationSpinner inventoryClassificationSingleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryClassificationCaptionText = inventoryClassificationCaptionText;
    this.inventoryClassificationCaptionTextInputLayout = inventoryClassificationCaptionTextInputLayout;
    this.inventoryClassificationControlLayout = inventoryClassificationControlLayout;
    this.inventoryClassificationDropDownImage = inventoryClassificationDropDownImage;
    this.inventoryClassificationSingleSelect = inventoryClassificationSingleSelect;
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static InventoryclassificationSingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryclassificationSingleselectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when ViewDataBinding returns a binding of this class for the given
    // layout id.
    return (InventoryclassificationSingleselectBinding)ViewDataBinding.bind(component, view, R.layout.inventoryclassification_singleselect);
  }

  @NonNull
  public static InventoryclassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryclassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InventoryclassificationSingleselectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventoryclassification_singleselect, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryclassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryclassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root stands alone and gets no
    // layout parameters from a container, so the caller must add it to a hierarchy itself.
    return (InventoryclassificationSingleselectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inventoryclassification_singleselect, null, false, component);
  }
}
