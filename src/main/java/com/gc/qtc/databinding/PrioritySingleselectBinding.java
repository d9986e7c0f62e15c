/*
 * Declares the abstract binding type for R.layout.priority_singleselect. It exposes a caption
 * TextView, two LinearLayouts, a drop-down ImageView and an AppCompatSpinner as public final
 * fields, set only through the protected constructor. Static bind overloads wrap a view tree that
 * is already inflated, and static inflate overloads create one from the layout. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads,
 * which call the ViewDataBinding base helpers.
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

public abstract class PrioritySingleselectBinding extends ViewDataBinding {
  /**
   * The field names start with a capital letter, so callers refer to them as
   * binding.PriorityCaptionText and so on.
   */
  @NonNull
  public final TextView PriorityCaptionText;

  @NonNull
  public final LinearLayout PriorityCaptionTextInputLayout;

  @NonNull
  public final LinearLayout PriorityControlLayout;

  @NonNull
  public final ImageView PriorityDropDownImage;

  @NonNull
  public final AppCompatSpinner PrioritySpinner;

  /**
   * The order of the view parameters is the contract a subclass must follow.
   * PrioritySingleselectBindingImpl passes slot 0 as the second argument.
   */
  protected PrioritySingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PriorityCaptionText, LinearLayout PriorityCaptionTextInputLayout,
      LinearLayout PriorityControlLayout, ImageView PriorityDropDownImage,
      AppCompatSpinner PrioritySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PriorityCaptionText = PriorityCaptionText;
    this.PriorityCaptionTextInputLayout = PriorityCaptionTextInputLayout;
    this.PriorityControlLayout = PriorityControlLayout;
    this.PriorityDropDownImage = PriorityDropDownImage;
    this.PrioritySpinner = PrioritySpinner;
  }

  /**
   * The view must be the root of a priority_singleselect tree, or the cast in the next overload
   * fails.
   */
  public static PrioritySingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrioritySingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (PrioritySingleselectBinding)bind(component, view, R.layout.priority_singleselect);
  }

  @NonNull
  public static PrioritySingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this ends in the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrioritySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrioritySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root only informs layout
    // params.
    return (PrioritySingleselectBinding)inflateInternal(inflater, R.layout.priority_singleselect, root,
                attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrioritySingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied by
    // LayoutInflater.
    return (PrioritySingleselectBinding)inflateInternal(inflater, R.layout.priority_singleselect, null, false, component);
  }
}
