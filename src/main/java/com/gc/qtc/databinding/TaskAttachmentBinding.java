/*
 * Gives typed access to the task_attachment layout through one public ImageView field and static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.task_attachment, and each bind overload ends in ViewDataBinding.bind; both results are
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class TaskAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView taskImage;

  /**
   * Protected, so only a subclass builds it. The subclass locates the ImageView and passes it in,
   * and _localFieldCount says how many observable fields the binding watches.
   */
  protected TaskAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView taskImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskImage = taskImage;
  }

  @NonNull
  public static TaskAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The delegate passes a null root and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TaskAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_attachment, null, false, component);
  }

  public static TaskAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.task_attachment);
  }
}
