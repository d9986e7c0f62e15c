/*
 * Gives typed, final access to the six views of the singleselect_dropdown layout and provides
 * static factories for it. The views include an AppCompatSpinner, a drop-down ImageView and a
 * caption TextView. Every inflate overload resolves through ViewDataBinding.inflateInternal with
 * R.layout.singleselect_dropdown, and every bind overload through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is given. A subclass
 * finds the views and hands them in through the protected constructor.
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

public abstract class SingleselectDropdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AutoCompleteControlLayout;

  @NonNull
  public final TextView CaptionText;

  @NonNull
  public final LinearLayout ControlLayout;

  @NonNull
  public final ImageView DropDownImage;

  @NonNull
  public final LinearLayout SelectSelectMainLayout;

  @NonNull
  public final AppCompatSpinner SingleSelectSpinner;

  /**
   * Parameters follow the alphabetical order of the field names. Three of them are LinearLayout,
   * so a swapped argument would compile and point a field at the wrong layout.
   */
  protected SingleselectDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout AutoCompleteControlLayout, TextView CaptionText,
      LinearLayout ControlLayout, ImageView DropDownImage, LinearLayout SelectSelectMainLayout,
      AppCompatSpinner SingleSelectSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AutoCompleteControlLayout = AutoCompleteControlLayout;
    this.CaptionText = CaptionText;
    this.ControlLayout = ControlLayout;
    this.DropDownImage = DropDownImage;
    this.SelectSelectMainLayout = SelectSelectMainLayout;
    this.SingleSelectSpinner = SingleSelectSpinner;
  }

  /**
   * Uses the default component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static SingleselectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static SingleselectDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleselectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingleselectDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleselect_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleselectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SingleselectDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.singleselect_dropdown, null, false, component);
  }

  /**
   * Wraps an existing singleselect_dropdown view tree with the default component instead of
   * inflating one.
   */
  public static SingleselectDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleselectDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleselectDropdownBinding)ViewDataBinding.bind(component, view, R.layout.singleselect_dropdown);
  }
}
