/*
 * Gives typed access to the views of the titlepermitregistration layout: a page header, a
 * description text inside a relative layout, a view-all checkbox, a status text and a recycler
 * list. Callers get an instance only through the static bind and inflate methods. Each of these
 * passes this layout's resource id to ViewDataBinding, using DataBindingUtil's default component
 * when the caller gives none. A concrete subclass looks up the views and passes them up through
 * the protected constructor, which fills the six final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Holds only view references and factory methods; finding the views is left to the subclass, so
 * code that uses the binding depends on this type alone.
 */
public abstract class TitlepermitregistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentDetailTitlePermitRegistrationDescription;

  @NonNull
  public final PageDetailHeader equipmentDetailTitlePermitRegistrationPageDetailHeader;

  @NonNull
  public final CheckboxControl equipmentDetailTitlePermitRegistrationViewAllCheckBox;

  @NonNull
  public final RecyclerView equipmentTitlePermitRegistrationList;

  @NonNull
  public final TextView equipmentTitlePermitRegistrationStatus;

  @NonNull
  public final RelativeLayout titlePageDescriptionLayout;

  /**
   * Stores each view as given. Two parameters are TextViews, so swapping their order would still
   * compile but would point the description and status fields at each other's views.
   */
  protected TitlepermitregistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentDetailTitlePermitRegistrationDescription,
      PageDetailHeader equipmentDetailTitlePermitRegistrationPageDetailHeader,
      CheckboxControl equipmentDetailTitlePermitRegistrationViewAllCheckBox,
      RecyclerView equipmentTitlePermitRegistrationList,
      TextView equipmentTitlePermitRegistrationStatus, RelativeLayout titlePageDescriptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentDetailTitlePermitRegistrationDescription = equipmentDetailTitlePermitRegistrationDescription;
    this.equipmentDetailTitlePermitRegistrationPageDetailHeader = equipmentDetailTitlePermitRegistrationPageDetailHeader;
    this.equipmentDetailTitlePermitRegistrationViewAllCheckBox = equipmentDetailTitlePermitRegistrationViewAllCheckBox;
    this.equipmentTitlePermitRegistrationList = equipmentTitlePermitRegistrationList;
    this.equipmentTitlePermitRegistrationStatus = equipmentTitlePermitRegistrationStatus;
    this.titlePageDescriptionLayout = titlePageDescriptionLayout;
  }

  /**
   * Use this for a view already inflated from titlepermitregistration; it takes whatever component
   * DataBindingUtil currently holds as the default.
   */
  public static TitlepermitregistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlepermitregistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so the cast
    // holds only for views of this layout.
    return (TitlepermitregistrationBinding)ViewDataBinding.bind(component, view, R.layout.titlepermitregistration);
  }

  @NonNull
  public static TitlepermitregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlepermitregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; use the three-argument form when a parent is at hand.
    return (TitlepermitregistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.titlepermitregistration, null, false, component);
  }

  @NonNull
  public static TitlepermitregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards, so both inflate paths end in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitlepermitregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless form above, root and attachToRoot reach inflateInternal unchanged.
    return (TitlepermitregistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.titlepermitregistration, root, attachToRoot, component);
  }
}
