/*
 * Gives typed access to the views of one titlepermitregistration_listitem row: a name text, five
 * label-value controls and two relative layouts. The static bind and inflate methods all resolve
 * through ViewDataBinding with this layout's resource id. When no component is given they use
 * DataBindingUtil's default one. A concrete subclass finds the views and passes them up through
 * the protected constructor, which fills the eight final fields once; after that the fields never
 * change.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Keeps only view references and factories, so adapter code can work against this type while a
 * subclass does the view lookup.
 */
public abstract class TitlepermitregistrationListitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assetNameHeaderContainer;

  /**
   * This and the other label-value fields are typed as LabelValueControl, so callers reach the
   * label and value through that control rather than a plain TextView.
   */
  @NonNull
  public final LabelValueControl equipmentTitlePermitRegistrationListAttachmentFileLink;

  @NonNull
  public final LabelValueControl equipmentTitlePermitRegistrationListDescription;

  @NonNull
  public final LabelValueControl equipmentTitlePermitRegistrationListIssuedBy;

  @NonNull
  public final TextView equipmentTitlePermitRegistrationListName;

  @NonNull
  public final LabelValueControl equipmentTitlePermitRegistrationListValidFrom;

  @NonNull
  public final LabelValueControl equipmentTitlePermitRegistrationListValidTo;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Five parameters share the LabelValueControl type and two the RelativeLayout type. A reordered
   * call therefore compiles but binds, for example, the valid-from field to the valid-to view.
   */
  protected TitlepermitregistrationListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout assetNameHeaderContainer,
      LabelValueControl equipmentTitlePermitRegistrationListAttachmentFileLink,
      LabelValueControl equipmentTitlePermitRegistrationListDescription,
      LabelValueControl equipmentTitlePermitRegistrationListIssuedBy,
      TextView equipmentTitlePermitRegistrationListName,
      LabelValueControl equipmentTitlePermitRegistrationListValidFrom,
      LabelValueControl equipmentTitlePermitRegistrationListValidTo,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetNameHeaderContainer = assetNameHeaderContainer;
    this.equipmentTitlePermitRegistrationListAttachmentFileLink = equipmentTitlePermitRegistrationListAttachmentFileLink;
    this.equipmentTitlePermitRegistrationListDescription = equipmentTitlePermitRegistrationListDescription;
    this.equipmentTitlePermitRegistrationListIssuedBy = equipmentTitlePermitRegistrationListIssuedBy;
    this.equipmentTitlePermitRegistrationListName = equipmentTitlePermitRegistrationListName;
    this.equipmentTitlePermitRegistrationListValidFrom = equipmentTitlePermitRegistrationListValidFrom;
    this.equipmentTitlePermitRegistrationListValidTo = equipmentTitlePermitRegistrationListValidTo;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Wraps a row view that was already inflated, for instance one being reused, using
   * DataBindingUtil's current default component.
   */
  public static TitlepermitregistrationListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlepermitregistrationListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding.bind returns, so the cast
    // holds only for rows of this layout.
    return (TitlepermitregistrationListitemBinding)ViewDataBinding.bind(component, view, R.layout.titlepermitregistration_listitem);
  }

  @NonNull
  public static TitlepermitregistrationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlepermitregistrationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row gets no layout params from a list parent; row
    // adapters usually need the three-argument form.
    return (TitlepermitregistrationListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.titlepermitregistration_listitem, null, false, component);
  }

  @NonNull
  public static TitlepermitregistrationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller pass the parent, for example a list, while still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlepermitregistrationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless form above, and both use the same
    // layout id, so one binding type comes back.
    return (TitlepermitregistrationListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.titlepermitregistration_listitem, root, attachToRoot, component);
  }
}
