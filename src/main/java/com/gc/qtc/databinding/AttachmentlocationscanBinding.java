/*
 * Gives typed access to the four id'd views of the attachment location scan layout and builds
 * instances either by inflating that layout or by binding a view tree that is already inflated.
 * Each factory ends in the data binding library, which creates the concrete subclass and passes
 * the views it found to the protected constructor, so callers receive filled fields and never call
 * the constructor themselves. Overloads without a component argument forward DataBindingUtil's
 * default component to the overload that takes one.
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
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Binding of R.layout.attachmentlocationscan: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class AttachmentlocationscanBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentAutoCompleteControl locationScanAttachmentId;

  @NonNull
  public final AttachmentPhotoSelect locationScanAttachments;

  @NonNull
  public final TextAreaControl locationScanComments;

  @NonNull
  public final ButtonControl locationScanSubmitBtn;

  /**
   * Only subclasses call this, once the views have been located; _localFieldCount tells the base
   * class how many observable local fields to make room for.
   */
  protected AttachmentlocationscanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentAutoCompleteControl locationScanAttachmentId,
      AttachmentPhotoSelect locationScanAttachments, TextAreaControl locationScanComments,
      ButtonControl locationScanSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationScanAttachmentId = locationScanAttachmentId;
    this.locationScanAttachments = locationScanAttachments;
    this.locationScanComments = locationScanComments;
    this.locationScanSubmitBtn = locationScanSubmitBtn;
  }

  @NonNull
  public static AttachmentlocationscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload does all the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static AttachmentlocationscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.attachmentlocationscan; when attachToRoot is false, a non-null root only
    // supplies layout parameters and the result stays detached.
    return ViewDataBinding.<AttachmentlocationscanBinding>inflateInternal(inflater, R.layout.attachmentlocationscan, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentlocationscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentlocationscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new root gets no parent layout parameters, and the caller
    // must add it to a container.
    return ViewDataBinding.<AttachmentlocationscanBinding>inflateInternal(inflater, R.layout.attachmentlocationscan, null, false, component);
  }

  public static AttachmentlocationscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentlocationscanBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree for this layout id instead of inflating one; the cast holds
    // because the library picks the binding class from that same id.
    return (AttachmentlocationscanBinding) bind(component, view, R.layout.attachmentlocationscan);
  }
}
