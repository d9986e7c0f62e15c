/*
 * Gives typed access to the five id'd views of one attachment move auto-complete row: two linear
 * layouts and three text views. A row is either inflated from the layout or bound to a tree that
 * is already inflated, and each path goes through the data binding library, which builds the
 * concrete subclass and passes the found views to the protected constructor. Overloads missing a
 * component argument use DataBindingUtil's default component and delegate to the overload that
 * takes one.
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

/**
 * Binding of R.layout.attachmentmoveautocomplete_rowitem: one field per view of that layout that
 * has an id. The fields are final and set once by the constructor.
 */
public abstract class AttachmentmoveautocompleteRowitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentItemHeader;

  @NonNull
  public final TextView attachmentItemLabel;

  @NonNull
  public final TextView equipmentLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView manufacturerLabel;

  /**
   * Called only by a subclass once the views are located; the view parameters are in alphabetical
   * field order, and _localFieldCount sizes the base class's observer slots.
   */
  protected AttachmentmoveautocompleteRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentItemHeader, TextView attachmentItemLabel,
      TextView equipmentLabel, LinearLayout mainLayout, TextView manufacturerLabel) {
    // Must come first; the base class stores the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentItemHeader = attachmentItemHeader;
    this.attachmentItemLabel = attachmentItemLabel;
    this.equipmentLabel = equipmentLabel;
    this.mainLayout = mainLayout;
    this.manufacturerLabel = manufacturerLabel;
  }

  @NonNull
  public static AttachmentmoveautocompleteRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so only one overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static AttachmentmoveautocompleteRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.attachmentmoveautocomplete_rowitem; with attachToRoot false, a non-null
    // root only supplies layout parameters and the row stays detached.
    return ViewDataBinding.<AttachmentmoveautocompleteRowitemBinding>inflateInternal(inflater, R.layout.attachmentmoveautocomplete_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentmoveautocompleteRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentmoveautocompleteRowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned row lacks parent layout parameters until its container
    // adds it.
    return ViewDataBinding.<AttachmentmoveautocompleteRowitemBinding>inflateInternal(inflater, R.layout.attachmentmoveautocomplete_rowitem, null, false, component);
  }

  public static AttachmentmoveautocompleteRowitemBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentmoveautocompleteRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated row for this layout id; the cast holds because the library selects
    // the class from that id.
    return (AttachmentmoveautocompleteRowitemBinding) bind(component, view, R.layout.attachmentmoveautocomplete_rowitem);
  }
}
