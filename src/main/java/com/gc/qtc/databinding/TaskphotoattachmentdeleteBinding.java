/*
 * Holds the five views of the taskphotoattachmentdelete layout: an image, a delete ImageView, and
 * a default-choice row made of a LinearLayout, an ImageView and a TextView label. Instances come
 * only from the static factories, which inflate or bind R.layout.taskphotoattachmentdelete through
 * ViewDataBinding and cast the result. The layout's root LinearLayout is not one of these fields
 * and is reached through getRoot(). The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TaskphotoattachmentdeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Despite its name this is an ImageView, not a CheckBox, so CheckBox methods such as isChecked
   * are not available on it.
   */
  @NonNull
  public final ImageView setDefaultCheckBox;

  @NonNull
  public final TextView setDefaultLabel;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final ImageView taskPhotoDelete;

  protected TaskphotoattachmentdeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout defaultLayout, ImageView setDefaultCheckBox,
      TextView setDefaultLabel, ImageView taskImage, ImageView taskPhotoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.setDefaultCheckBox = setDefaultCheckBox;
    this.setDefaultLabel = setDefaultLabel;
    this.taskImage = taskImage;
    this.taskPhotoDelete = taskPhotoDelete;
  }

  @NonNull
  public static TaskphotoattachmentdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskphotoattachmentdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.inflate.
    return (TaskphotoattachmentdeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taskphotoattachmentdelete, root, attachToRoot, component);
  }

  @NonNull
  public static TaskphotoattachmentdeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskphotoattachmentdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaskphotoattachmentdeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taskphotoattachmentdelete, null, false, component);
  }

  public static TaskphotoattachmentdeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskphotoattachmentdeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. ViewDataBinding.bind selects the binding
    // class from the layout id passed here.
    return (TaskphotoattachmentdeleteBinding) ViewDataBinding.bind(component, view, R.layout.taskphotoattachmentdelete);
  }
}
