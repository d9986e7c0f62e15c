/*
 * Gives typed, final handles to the five views of the materialitem_autocomplete layout: a caption
 * text, a control row, an autocomplete field, a drop-down image and the root layout. A concrete
 * subclass passes these views to the protected constructor, which stores each once. The static
 * inflate and bind overloads create or attach instances. The public overloads add
 * DataBindingUtil's default component and forward to deprecated ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the materialitem_autocomplete
 * layout id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class MaterialitemAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView MaterialItemAutoComplete;

  @NonNull
  public final TextView MaterialItemCaptionText;

  /**
   * The subclass fills this field from slot 0 of its view array, the layout's root, so it matches
   * the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout MaterialItemCaptionTextInputLayout;

  @NonNull
  public final LinearLayout MaterialItemControlLayout;

  @NonNull
  public final ImageView MaterialItemDropDownImage;

  /**
   * The parameters are in field-name order, so a subclass must map its array slots to these
   * positions rather than to layout order.
   */
  protected MaterialitemAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView MaterialItemAutoComplete,
      TextView MaterialItemCaptionText, LinearLayout MaterialItemCaptionTextInputLayout,
      LinearLayout MaterialItemControlLayout, ImageView MaterialItemDropDownImage) {
    // The base class must store the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.MaterialItemAutoComplete = MaterialItemAutoComplete;
    this.MaterialItemCaptionText = MaterialItemCaptionText;
    this.MaterialItemCaptionTextInputLayout = MaterialItemCaptionTextInputLayout;
    this.MaterialItemControlLayout = MaterialItemControlLayout;
    this.MaterialItemDropDownImage = MaterialItemDropDownImage;
  }

  @NonNull
  public static MaterialitemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialitemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialitemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates materialitem_autocomplete and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MaterialitemAutocompleteBinding>inflateInternal(inflater, R.layout.materialitem_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialitemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialitemAutocompleteBinding>inflateInternal(inflater, R.layout.materialitem_autocomplete, null, false, component);
  }

  public static MaterialitemAutocompleteBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialitemAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from materialitem_autocomplete, since that layout id
    // chooses the binding type.
    return (MaterialitemAutocompleteBinding)ViewDataBinding.bind(component, view, R.layout.materialitem_autocomplete);
  }
}
