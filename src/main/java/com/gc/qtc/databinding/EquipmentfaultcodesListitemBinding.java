/*
 * Exposes the views of the equipmentfaultcodes_listitem layout as final, typed fields on an
 * abstract ViewDataBinding, and offers static factories that inflate that layout or bind an
 * existing view. The overloads without a component use DataBindingUtil's default component and
 * delegate to the @Deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result to this type. Every field is set once, in the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentfaultcodesListitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView faultCodesListCardView;

  @NonNull
  public final LabelValueControl faultCodesListIncidentTime;

  @NonNull
  public final LabelValueControl faultCodesListJobsite;

  @NonNull
  public final LabelValueControl faultCodesListLastReportDate;

  @NonNull
  public final LabelValueControl faultCodesListMakeModel;

  @NonNull
  public final ButtonControl faultCodesListViewDetailBtn;

  @NonNull
  public final LinearLayout faultCodesListViewDetailBtnContainer;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * The argument order must match the parameter order. Four LabelValueControl parameters sit side
   * by side, so swapping two of them still compiles and stores the wrong view.
   */
  protected EquipmentfaultcodesListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView faultCodesListCardView,
      LabelValueControl faultCodesListIncidentTime, LabelValueControl faultCodesListJobsite,
      LabelValueControl faultCodesListLastReportDate, LabelValueControl faultCodesListMakeModel,
      ButtonControl faultCodesListViewDetailBtn, LinearLayout faultCodesListViewDetailBtnContainer,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCodesListCardView = faultCodesListCardView;
    this.faultCodesListIncidentTime = faultCodesListIncidentTime;
    this.faultCodesListJobsite = faultCodesListJobsite;
    this.faultCodesListLastReportDate = faultCodesListLastReportDate;
    this.faultCodesListMakeModel = faultCodesListMakeModel;
    this.faultCodesListViewDetailBtn = faultCodesListViewDetailBtn;
    this.faultCodesListViewDetailBtnContainer = faultCodesListViewDetailBtnContainer;
    this.mainView = mainView;
    this.separator = separator;
  }

  /**
   * The layout id R.layout.equipmentfaultcodes_listitem decides which binding the library builds,
   * so view should be the root of that layout for the cast to hold.
   */
  public static EquipmentfaultcodesListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentfaultcodesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the new view, and attachToRoot true also adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentfaultcodesListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentfaultcodesListitemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentfaultcodes_listitem);
  }

  @Deprecated
  @NonNull
  public static EquipmentfaultcodesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentfaultcodesListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfaultcodes_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentfaultcodesListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and no parent layout params
    // apply, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentfaultcodesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentfaultcodesListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfaultcodes_listitem, null, false, component);
  }
}
