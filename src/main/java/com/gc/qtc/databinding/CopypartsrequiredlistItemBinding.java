/*
 * Gives typed access to the seven views of the copypartsrequiredlist_item layout through final
 * fields that a protected constructor sets once. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.copypartsrequiredlist_item, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Each casts the result to this type.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.StockLocationAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class CopypartsrequiredlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PartsRequiredListItemLayout;

  @NonNull
  public final LabelValueControl WOCopyPartNameLabel;

  @NonNull
  public final TextAreaControl WOCopyPartNotesTextAreaControl;

  @NonNull
  public final NumberInputControl WOCopyPartQuantityControl;

  @NonNull
  public final StockLocationAutoCompleteControl WOCopyPartStockLocationControl;

  @NonNull
  public final CheckboxControl WOPartSelectCheckbox;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Takes _localFieldCount for the base class, then the seven views in the order the fields are
   * declared, and assigns each one unchanged.
   */
  protected CopypartsrequiredlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout PartsRequiredListItemLayout,
      LabelValueControl WOCopyPartNameLabel,
      TextAreaControl WOCopyPartNotesTextAreaControl,
      NumberInputControl WOCopyPartQuantityControl,
      StockLocationAutoCompleteControl WOCopyPartStockLocationControl,
      CheckboxControl WOPartSelectCheckbox, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PartsRequiredListItemLayout = PartsRequiredListItemLayout;
    this.WOCopyPartNameLabel = WOCopyPartNameLabel;
    this.WOCopyPartNotesTextAreaControl = WOCopyPartNotesTextAreaControl;
    this.WOCopyPartQuantityControl = WOCopyPartQuantityControl;
    this.WOCopyPartStockLocationControl = WOCopyPartStockLocationControl;
    this.WOPartSelectCheckbox = WOPartSelectCheckbox;
    this.mainView = mainView;
  }

  @NonNull
  public static CopypartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopypartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false keeps the root element's layout params but leaves
    // the view unattached. Passing true adds it to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopypartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The cast holds because the library maps
    // R.layout.copypartsrequiredlist_item to a subclass of this type, such as
    // CopypartsrequiredlistItemBindingImpl.
    return (CopypartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.copypartsrequiredlist_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CopypartsrequiredlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CopypartsrequiredlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.copypartsrequiredlist_item, root, attachToRoot, component);
  }

  public static CopypartsrequiredlistItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopypartsrequiredlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.copypartsrequiredlist_item, because the layout id passed
    // here selects which binding class is created.
    return (CopypartsrequiredlistItemBinding) ViewDataBinding.bind(component, view, R.layout.copypartsrequiredlist_item);
  }
}
