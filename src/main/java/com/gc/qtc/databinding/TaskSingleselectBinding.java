/*
 * Exposes the views of the task_singleselect layout as public final fields: a caption TextView,
 * three LinearLayouts, a drop-down ImageView and an AppCompatSpinner. The constructor only stores
 * views that a subclass has already found. The static inflate and bind methods create or attach
 * that subclass through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.task_singleselect, then cast the result. Overloads that omit the component argument
 * fill it with DataBindingUtil.getDefaultComponent() and call the deprecated overload that takes
 * it.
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

public abstract class TaskSingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView TaskCaptionText;

  @NonNull
  public final LinearLayout TaskCaptionTextInputLayout;

  @NonNull
  public final LinearLayout TaskControlLayout;

  @NonNull
  public final ImageView TaskDropDownImage;

  @NonNull
  public final AppCompatSpinner TaskSingleSelect;

  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  /**
   * Parameters arrive in field declaration order. A subclass that passes the three LinearLayouts
   * in the wrong positions still compiles, but it silently swaps TaskCaptionTextInputLayout,
   * TaskControlLayout and autoCompleteControlLayout.
   */
  protected TaskSingleselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TaskCaptionText, LinearLayout TaskCaptionTextInputLayout,
      LinearLayout TaskControlLayout, ImageView TaskDropDownImage,
      AppCompatSpinner TaskSingleSelect, LinearLayout autoCompleteControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TaskCaptionText = TaskCaptionText;
    this.TaskCaptionTextInputLayout = TaskCaptionTextInputLayout;
    this.TaskControlLayout = TaskControlLayout;
    this.TaskDropDownImage = TaskDropDownImage;
    this.TaskSingleSelect = TaskSingleSelect;
    this.autoCompleteControlLayout = autoCompleteControlLayout;
  }

  @NonNull
  public static TaskSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a TaskSingleselectBinding; any
    // other type fails here with ClassCastException.
    return (TaskSingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_singleselect, root, attachToRoot, component);
  }

  @NonNull
  public static TaskSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return (TaskSingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_singleselect, null, false, component);
  }

  public static TaskSingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskSingleselectBinding) ViewDataBinding.bind(component, view, R.layout.task_singleselect);
  }
}
