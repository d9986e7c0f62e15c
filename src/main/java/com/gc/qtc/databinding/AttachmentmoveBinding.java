/*
 * Gives typed access to the six id'd views of the attachment move layout: two auto-complete
 * inputs, a submit button, two text views and a linear layout around the current equipment text.
 * Instances come from inflating the layout or from binding an inflated tree; every route goes
 * through the data binding library, which creates the concrete subclass and passes the located
 * views to the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the overload that takes one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;

/**
 * Binding of R.layout.attachmentmove: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class AttachmentmoveBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentAutoCompleteControl attachmentMoveAttachmentID;

  @NonNull
  public final TextView attachmentMoveDescription;

  @NonNull
  public final EquipmentAutoCompleteControl attachmentMoveEquipmentId;

  @NonNull
  public final ButtonControl attachmentMoveSubmitBtn;

  @NonNull
  public final TextView currentEquipment;

  @NonNull
  public final LinearLayout currentEquipmentLayout;

  /**
   * Reached only through a subclass after the views are found; the view arguments are in
   * alphabetical field order, and _localFieldCount sizes the base class's store of observed
   * fields.
   */
  protected AttachmentmoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentAutoCompleteControl attachmentMoveAttachmentID, TextView attachmentMoveDescription,
      EquipmentAutoCompleteControl attachmentMoveEquipmentId, ButtonControl attachmentMoveSubmitBtn,
      TextView currentEquipment, LinearLayout currentEquipmentLayout) {
    // Java requires the base constructor first; it keeps the root view and component used by the
    // rest of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentMoveAttachmentID = attachmentMoveAttachmentID;
    this.attachmentMoveDescription = attachmentMoveDescription;
    this.attachmentMoveEquipmentId = attachmentMoveEquipmentId;
    this.attachmentMoveSubmitBtn = attachmentMoveSubmitBtn;
    this.currentEquipment = currentEquipment;
    this.currentEquipmentLayout = currentEquipmentLayout;
  }

  @NonNull
  public static AttachmentmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static AttachmentmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.attachmentmove; if attachToRoot is true the new views are added to root,
    // otherwise root, when non-null, only provides layout parameters.
    return ViewDataBinding.<AttachmentmoveBinding>inflateInternal(inflater, R.layout.attachmentmove, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentmoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentmoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<AttachmentmoveBinding>inflateInternal(inflater, R.layout.attachmentmove, null, false, component);
  }

  public static AttachmentmoveBinding bind(@NonNull View view) {
    // Binds with the default component instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentmoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree that already holds this layout; the cast holds because the library chooses the
    // binding class from the layout id.
    return (AttachmentmoveBinding) bind(component, view, R.layout.attachmentmove);
  }
}
