/*
 * Holds references to the three id'd views of the dispatchjobnoteupdate layout, a comments area, a
 * photo attachment picker and a submit button, and offers static bind and inflate entry points.
 * Every entry point ends in the library's bind or inflateInternal with this layout id and casts
 * the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class DispatchjobnoteupdateBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, so they stay fixed for the
   * binding's life.
   */
  @NonNull
  public final AttachmentPhotoSelect DispatchJobAttachment;

  @NonNull
  public final ButtonControl DispatchJobStatusSubmit;

  @NonNull
  public final TextAreaControl dispatchJobComments;

  /**
   * The subclass passes the views already cast from its mapped array, in this parameter order.
   */
  protected DispatchjobnoteupdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentPhotoSelect DispatchJobAttachment, ButtonControl DispatchJobStatusSubmit,
      TextAreaControl dispatchJobComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DispatchJobAttachment = DispatchJobAttachment;
    this.DispatchJobStatusSubmit = DispatchJobStatusSubmit;
    this.dispatchJobComments = dispatchJobComments;
  }

  @Deprecated
  public static DispatchjobnoteupdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchjobnoteupdateBinding)bind(component, view, R.layout.dispatchjobnoteupdate);
  }

  public static DispatchjobnoteupdateBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated; the view must be the root of a dispatchjobnoteupdate
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjobnoteupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DispatchjobnoteupdateBinding)inflateInternal(inflater, R.layout.dispatchjobnoteupdate, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchjobnoteupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DispatchjobnoteupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below with a null root and attachToRoot false, so the returned root is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchjobnoteupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DispatchjobnoteupdateBinding)inflateInternal(inflater, R.layout.dispatchjobnoteupdate, null, false, component);
  }
}
