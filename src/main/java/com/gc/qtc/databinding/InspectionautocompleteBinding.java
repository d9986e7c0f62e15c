/*
 * Holds references to the caption, the autocomplete field and its container in
 * R.layout.inspectionautocomplete. The static inflate and bind methods come in pairs. Each public
 * overload fetches DataBindingUtil.getDefaultComponent(), and the deprecated overload passes the
 * layout id to ViewDataBinding. The subclass looks up the three views and fills the fields through
 * the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.inspectionautocomplete: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class InspectionautocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionCaptionText;

  @NonNull
  public final AutoCompleteTextView inspectionControl;

  @NonNull
  public final LinearLayout inspectionControlLayout;

  /**
   * The parameter order is alphabetical by field name: caption, then the AutoCompleteTextView,
   * then its LinearLayout. The subclass must match this order with its casts.
   */
  protected InspectionautocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inspectionCaptionText, AutoCompleteTextView inspectionControl,
      LinearLayout inspectionControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionCaptionText = inspectionCaptionText;
    this.inspectionControl = inspectionControl;
    this.inspectionControlLayout = inspectionControlLayout;
  }

  /**
   * The tree joins root only when root is non-null and attachToRoot is true. Otherwise root, if
   * given, only provides layout params.
   */
  @NonNull
  public static InspectionautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static InspectionautocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionautocompleteBinding>inflateInternal(inflater, R.layout.inspectionautocomplete, root, attachToRoot, component);
  }

  /**
   * No parent: equivalent to passing null and false.
   */
  @NonNull
  public static InspectionautocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionautocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InspectionautocompleteBinding>inflateInternal(inflater, R.layout.inspectionautocomplete, null, false, component);
  }

  /**
   * The view should be the root of an inflated inspectionautocomplete layout. The deprecated
   * overload casts the binding found for that layout id to this type.
   */
  public static InspectionautocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionautocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (InspectionautocompleteBinding) bind(component, view, R.layout.inspectionautocomplete);
  }
}
