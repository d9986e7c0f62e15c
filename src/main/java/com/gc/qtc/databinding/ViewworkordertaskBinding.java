/*
 * Exposes the seventeen controls of the work order task layout as final fields: three TextView
 * labels, three LinearLayout containers, one AttachmentPhotoSelect, two ButtonControl buttons and
 * eight LabelValueControl fields. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.viewworkordertask, and both bind overloads end in ViewDataBinding.bind with that
 * layout id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * class is abstract, and a subclass passes the views to the protected constructor in declaration
 * order.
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
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class ViewworkordertaskBinding extends ViewDataBinding {
  /**
   * Field names starting with a capital letter are kept exactly as written, because each name
   * matches a view id of the layout. The subclass maps those ids by the same names.
   */
  @NonNull
  public final TextView AddPhotosofDefectLabel;

  /**
   * These three fields are typed as plain LinearLayout, so only LinearLayout and ViewGroup methods
   * are available through them.
   */
  @NonNull
  public final LinearLayout DefectAttachmentsLayout;

  @NonNull
  public final TextView PhotosofDefectLabel;

  @NonNull
  public final TextView PhotosofInspectionLabel;

  @NonNull
  public final LinearLayout WorkOrderInspectionPhotosList;

  /**
   * This is the only AttachmentPhotoSelect in the layout.
   */
  @NonNull
  public final AttachmentPhotoSelect WorkOrderTaskPhotoSelect;

  @NonNull
  public final LinearLayout WorkOrderTaskPhotosList;

  /**
   * Two fields share the ButtonControl type, so swapping them in the constructor would compile but
   * wire the wrong button.
   */
  @NonNull
  public final ButtonControl workOrderTaskCloseButton;

  @NonNull
  public final ButtonControl workOrderTaskUploadButton;

  @NonNull
  public final LabelValueControl workorderCauseText;

  @NonNull
  public final LabelValueControl workorderMechanicText;

  @NonNull
  public final LabelValueControl workorderRepairTypeText;

  @NonNull
  public final LabelValueControl workorderResolutionText;

  @NonNull
  public final LabelValueControl workorderStatusText;

  @NonNull
  public final LabelValueControl workorderTaskComponentText;

  @NonNull
  public final LabelValueControl workorderTaskCostCodeText;

  @NonNull
  public final LabelValueControl workorderTaskDetailsText;

  /**
   * Parameter order sets which view lands in which field, and many neighbouring parameters share a
   * type. The compiler cannot catch a swap between two LabelValueControl or two TextView
   * arguments.
   */
  protected ViewworkordertaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AddPhotosofDefectLabel, LinearLayout DefectAttachmentsLayout,
      TextView PhotosofDefectLabel, TextView PhotosofInspectionLabel,
      LinearLayout WorkOrderInspectionPhotosList, AttachmentPhotoSelect WorkOrderTaskPhotoSelect,
      LinearLayout WorkOrderTaskPhotosList, ButtonControl workOrderTaskCloseButton,
      ButtonControl workOrderTaskUploadButton, LabelValueControl workorderCauseText,
      LabelValueControl workorderMechanicText, LabelValueControl workorderRepairTypeText,
      LabelValueControl workorderResolutionText, LabelValueControl workorderStatusText,
      LabelValueControl workorderTaskComponentText, LabelValueControl workorderTaskCostCodeText,
      LabelValueControl workorderTaskDetailsText) {
    // _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddPhotosofDefectLabel = AddPhotosofDefectLabel;
    this.DefectAttachmentsLayout = DefectAttachmentsLayout;
    this.PhotosofDefectLabel = PhotosofDefectLabel;
    this.PhotosofInspectionLabel = PhotosofInspectionLabel;
    this.WorkOrderInspectionPhotosList = WorkOrderInspectionPhotosList;
    this.WorkOrderTaskPhotoSelect = WorkOrderTaskPhotoSelect;
    this.WorkOrderTaskPhotosList = WorkOrderTaskPhotosList;
    this.workOrderTaskCloseButton = workOrderTaskCloseButton;
    this.workOrderTaskUploadButton = workOrderTaskUploadButton;
    this.workorderCauseText = workorderCauseText;
    this.workorderMechanicText = workorderMechanicText;
    this.workorderRepairTypeText = workorderRepairTypeText;
    this.workorderResolutionText = workorderResolutionText;
    this.workorderStatusText = workorderStatusText;
    this.workorderTaskComponentText = workorderTaskComponentText;
    this.workorderTaskCostCodeText = workorderTaskCostCodeText;
    this.workorderTaskDetailsText = workorderTaskDetailsText;
  }

  @NonNull
  public static ViewworkordertaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout comes back unattached, and the default component is
    // used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. With false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding made for this layout id is of this type; otherwise
   * ClassCastException is thrown.
   */
  @Deprecated
  @NonNull
  public static ViewworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (ViewworkordertaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkordertask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewworkordertaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and attachToRoot false.
    return (ViewworkordertaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewworkordertask, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.viewworkordertask. The default component is
   * supplied.
   */
  public static ViewworkordertaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from another layout would produce a different binding type, and the cast would fail.
   */
  @Deprecated
  public static ViewworkordertaskBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an already inflated view of this layout
    return (ViewworkordertaskBinding) ViewDataBinding.bind(component, view, R.layout.viewworkordertask);
  }
}
