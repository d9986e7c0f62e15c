/*
 * Gives typed access to the eleven views of the materials_materialitem_list_item layout: seven
 * LabelValueControl rows, a barcode name TextView, a header RelativeLayout, a second
 * RelativeLayout and a plain separator View. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each passing
 * R.layout.materials_materialitem_list_item. The shorter forms fill in DataBindingUtil's default
 * component. A subclass locates the views and passes them through the protected constructor, which
 * stores each once in a final field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class MaterialsMaterialitemListItemBinding extends ViewDataBinding {
  /**
   * All seven LabelValueControl fields are exposed as they are. This class writes nothing into
   * them, so any text they show comes from the layout or from code using the binding.
   */
  @NonNull
  public final LabelValueControl materialItemCurrentLocationText;

  @NonNull
  public final LabelValueControl materialItemNotesText;

  @NonNull
  public final LabelValueControl materialItemPurchasedFromText;

  @NonNull
  public final LabelValueControl materialItemPurchasedOnText;

  @NonNull
  public final LabelValueControl materialItemQuantityText;

  @NonNull
  public final LabelValueControl materialItemStatusText;

  @NonNull
  public final LabelValueControl materialItemValueText;

  @NonNull
  public final TextView materialItemsListBarCodeName;

  @NonNull
  public final RelativeLayout materialItemsListHeaderContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed only as View, so without a cast only View methods are available on it.
   */
  @NonNull
  public final View separator;

  /**
   * Parameters follow alphabetical field order, with materialItemCurrentLocationText first and
   * separator last, and the subclass must match this order when it casts and passes the views.
   * super runs before any field is set.
   */
  protected MaterialsMaterialitemListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl materialItemCurrentLocationText,
      LabelValueControl materialItemNotesText, LabelValueControl materialItemPurchasedFromText,
      LabelValueControl materialItemPurchasedOnText, LabelValueControl materialItemQuantityText,
      LabelValueControl materialItemStatusText, LabelValueControl materialItemValueText,
      TextView materialItemsListBarCodeName, RelativeLayout materialItemsListHeaderContainer,
      RelativeLayout relativeLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialItemCurrentLocationText = materialItemCurrentLocationText;
    this.materialItemNotesText = materialItemNotesText;
    this.materialItemPurchasedFromText = materialItemPurchasedFromText;
    this.materialItemPurchasedOnText = materialItemPurchasedOnText;
    this.materialItemQuantityText = materialItemQuantityText;
    this.materialItemStatusText = materialItemStatusText;
    this.materialItemValueText = materialItemValueText;
    this.materialItemsListBarCodeName = materialItemsListBarCodeName;
    this.materialItemsListHeaderContainer = materialItemsListHeaderContainer;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
  }

  @NonNull
  public static MaterialsMaterialitemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsMaterialitemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is detached, and its root's layout parameters are not resolved
    // against any container until the caller adds it.
    return (MaterialsMaterialitemListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_materialitem_list_item, null, false, component);
  }

  @NonNull
  public static MaterialsMaterialitemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating list rows, pass attachToRoot false, because the list adds rows to itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsMaterialitemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterialsMaterialitemListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_materialitem_list_item, root, attachToRoot, component);
  }

  public static MaterialsMaterialitemListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, so the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialsMaterialitemListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, and the cast
    // narrows the general result to this type.
    return (MaterialsMaterialitemListItemBinding)ViewDataBinding.bind(component, view, R.layout.materials_materialitem_list_item);
  }
}
