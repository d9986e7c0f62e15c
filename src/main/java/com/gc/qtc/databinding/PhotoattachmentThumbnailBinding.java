/*
 * Declares the binding type for the photoattachment_thumbnail layout, exposing its single
 * ImageView. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.photoattachment_thumbnail. The overloads without a component fill in DataBindingUtil's
 * default component.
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

public abstract class PhotoattachmentThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expenseImage;

  /**
   * Receives the ImageView already located by the concrete subclass; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected PhotoattachmentThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expenseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseImage = expenseImage;
  }

  @NonNull
  public static PhotoattachmentThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoattachmentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged, so with attachToRoot false the parent only
    // supplies layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoattachmentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoattachmentThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photoattachment_thumbnail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoattachmentThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (PhotoattachmentThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photoattachment_thumbnail, null, false, component);
  }

  public static PhotoattachmentThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoattachmentThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from
    // photoattachment_thumbnail, since the layout id tells ViewDataBinding which binding class to
    // build.
    return (PhotoattachmentThumbnailBinding) ViewDataBinding.bind(component, view, R.layout.photoattachment_thumbnail);
  }
}
