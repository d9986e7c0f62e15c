/*
 * Holds typed references to an AttachmentPhotoSelect, a TextAreaControl and a ButtonControl from
 * R.layout.managecompanynews. Callers get an instance only through the static inflate and bind
 * methods. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result to this type.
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

/**
 * Binding of R.layout.managecompanynews: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class ManagecompanynewsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentPhotoSelect CompanyNewsAttachmentControl;

  @NonNull
  public final TextAreaControl CompanyNewsContentControl;

  @NonNull
  public final ButtonControl CompanyNewsSubmitButton;

  /**
   * Views arrive in alphabetical field order, not in layout order. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ManagecompanynewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentPhotoSelect CompanyNewsAttachmentControl, TextAreaControl CompanyNewsContentControl,
      ButtonControl CompanyNewsSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompanyNewsAttachmentControl = CompanyNewsAttachmentControl;
    this.CompanyNewsContentControl = CompanyNewsContentControl;
    this.CompanyNewsSubmitButton = CompanyNewsSubmitButton;
  }

  @NonNull
  public static ManagecompanynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static ManagecompanynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ManagecompanynewsBinding>inflateInternal(inflater, R.layout.managecompanynews, root, attachToRoot, component);
  }

  @NonNull
  public static ManagecompanynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagecompanynewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<ManagecompanynewsBinding>inflateInternal(inflater, R.layout.managecompanynews, null, false, component);
  }

  public static ManagecompanynewsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.managecompanynews instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagecompanynewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a ManagecompanynewsBinding.
    return (ManagecompanynewsBinding) bind(component, view, R.layout.managecompanynews);
  }
}
