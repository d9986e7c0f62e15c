/*
 * Holds typed references to the four views of the activity_enlargeimage layout: two ImageViews, a
 * LinearLayout and a RelativeLayout. The static inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() and route to the deprecated overloads. Those overloads
 * pass R.layout.activity_enlargeimage to ViewDataBinding. The protected constructor stores each
 * view once in a final field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ActivityEnlargeimageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeimage;

  @NonNull
  public final ImageView enlargeImageView;

  /**
   * This LinearLayout is the layout's root view, since the subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout enlargeImageViewFrameLayout;

  @NonNull
  public final RelativeLayout enlargeImageViewLayout;

  /**
   * The views arrive in this order: closeimage, enlargeImageView, the root LinearLayout, then the
   * RelativeLayout. Both ImageViews share a type, so swapping them would not fail at runtime.
   */
  protected ActivityEnlargeimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeimage, ImageView enlargeImageView, LinearLayout enlargeImageViewFrameLayout,
      RelativeLayout enlargeImageViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeimage = closeimage;
    this.enlargeImageView = enlargeImageView;
    this.enlargeImageViewFrameLayout = enlargeImageViewFrameLayout;
    this.enlargeImageViewLayout = enlargeImageViewLayout;
  }

  @NonNull
  public static ActivityEnlargeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnlargeimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnlargeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and returns the binding
    // typed by the generic argument.
    return ViewDataBinding.<ActivityEnlargeimageBinding>inflateInternal(inflater, R.layout.activity_enlargeimage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnlargeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEnlargeimageBinding>inflateInternal(inflater, R.layout.activity_enlargeimage, null, false, component);
  }

  public static ActivityEnlargeimageBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnlargeimageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the activity_enlargeimage layout id to this type.
    return (ActivityEnlargeimageBinding)bind(component, view, R.layout.activity_enlargeimage);
  }
}
