/*
 * Keeps the five views with ids in the vendorsingleselect layout as public fields, one of them a
 * Spinner, and offers factories that inflate the layout or bind an existing view of it. The public
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with R.layout.vendorsingleselect and
 * return the result as VendorsingleselectBinding. The protected constructor is filled by
 * VendorsingleselectBindingImpl from its mapped view slots.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.vendorsingleselect: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class VendorsingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView VendorCaptionText;

  /**
   * A LinearLayout despite its name; it is filled from slot 1.
   */
  @NonNull
  public final LinearLayout VendorCaptionTextInputLayout;

  @NonNull
  public final LinearLayout VendorControlLayout;

  @NonNull
  public final ImageView VendorDropDownImage;

  /**
   * The Spinner for the selection, filled from slot 4 in VendorsingleselectBindingImpl.
   */
  @NonNull
  public final Spinner VendorSingleSelect;

  protected VendorsingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView VendorCaptionText, LinearLayout VendorCaptionTextInputLayout,
      LinearLayout VendorControlLayout, ImageView VendorDropDownImage, Spinner VendorSingleSelect) {
    // _localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.VendorCaptionText = VendorCaptionText;
    this.VendorCaptionTextInputLayout = VendorCaptionTextInputLayout;
    this.VendorControlLayout = VendorControlLayout;
    this.VendorDropDownImage = VendorDropDownImage;
    this.VendorSingleSelect = VendorSingleSelect;
  }

  @NonNull
  public static VendorsingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static VendorsingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorsingleselectBinding>inflateInternal(inflater, R.layout.vendorsingleselect, root, attachToRoot, component);
  }

  @NonNull
  public static VendorsingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorsingleselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the root's layout parameters from XML unresolved.
    return ViewDataBinding.<VendorsingleselectBinding>inflateInternal(inflater, R.layout.vendorsingleselect, null, false, component);
  }

  public static VendorsingleselectBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorsingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being of this layout's type.
    return (VendorsingleselectBinding) bind(component, view, R.layout.vendorsingleselect);
  }
}
