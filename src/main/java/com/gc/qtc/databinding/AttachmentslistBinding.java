/*
 * Gives typed access to the three id'd views of the attachments list layout: an empty-state text
 * view, a RecyclerView and a page detail header. Instances come from inflating the layout or from
 * binding an existing tree, and every factory ends in the data binding library, which builds the
 * concrete subclass and fills the final fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Binding of R.layout.attachmentslist: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class AttachmentslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentAttachmentEmptyText;

  @NonNull
  public final RecyclerView equipmentAttachmentList;

  @NonNull
  public final PageDetailHeader equipmentDetailAttachmentPageDetailHeader;

  /**
   * Only subclasses call this once the views are found; _localFieldCount sizes the base class's
   * store of observed fields.
   */
  protected AttachmentslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentAttachmentEmptyText, RecyclerView equipmentAttachmentList,
      PageDetailHeader equipmentDetailAttachmentPageDetailHeader) {
    // Runs first, as Java requires; the base class keeps the root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAttachmentEmptyText = equipmentAttachmentEmptyText;
    this.equipmentAttachmentList = equipmentAttachmentList;
    this.equipmentDetailAttachmentPageDetailHeader = equipmentDetailAttachmentPageDetailHeader;
  }

  @NonNull
  public static AttachmentslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so a single overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static AttachmentslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.attachmentslist; unless attachToRoot is true, a non-null root only lends
    // layout parameters and is not the parent.
    return ViewDataBinding.<AttachmentslistBinding>inflateInternal(inflater, R.layout.attachmentslist, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<AttachmentslistBinding>inflateInternal(inflater, R.layout.attachmentslist, null, false, component);
  }

  public static AttachmentslistBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a tree already inflated from this layout; the library picks the binding class from the
    // layout id, so the cast matches.
    return (AttachmentslistBinding) bind(component, view, R.layout.attachmentslist);
  }
}
