/*
 * Declares typed, final references to the id-bearing views of the equipmentfieldtask_listitem
 * layout. These are a card holding a task number, status, jobsite and summary, plus an open button
 * and a separator. A subclass passes the views it finds through the protected constructor. The
 * static inflate and bind methods create an instance from R.layout.equipmentfieldtask_listitem.
 * The overloads without a component argument fill in DataBindingUtil's default component before
 * delegating to the deprecated overloads.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class EquipmentfieldtaskListitemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl btnOpenFTViewControl;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LabelValueControl captionEquipmentFTListJobsite;

  @NonNull
  public final TextView captionEquipmentFTListSummary;

  /**
   * Root of the item; the subclass binds it from slot 0.
   */
  @NonNull
  public final CardView equipmentFieldTaskListCardView;

  @NonNull
  public final LinearLayout equipmentFieldTaskListView;

  @NonNull
  public final TextView equipmentFieldTaskNumber;

  @NonNull
  public final TextView equipmentFieldTaskStatus;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * Parameters follow alphabetical field order, so mainView and separator come last even though
   * the root card is bound earlier. Types must match argument by argument. The three TextViews or
   * the two LinearLayouts could be swapped without a compile error.
   */
  protected EquipmentfieldtaskListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl btnOpenFTViewControl, LinearLayout buttonContainer,
      LabelValueControl captionEquipmentFTListJobsite, TextView captionEquipmentFTListSummary,
      CardView equipmentFieldTaskListCardView, LinearLayout equipmentFieldTaskListView,
      TextView equipmentFieldTaskNumber, TextView equipmentFieldTaskStatus,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenFTViewControl = btnOpenFTViewControl;
    this.buttonContainer = buttonContainer;
    this.captionEquipmentFTListJobsite = captionEquipmentFTListJobsite;
    this.captionEquipmentFTListSummary = captionEquipmentFTListSummary;
    this.equipmentFieldTaskListCardView = equipmentFieldTaskListCardView;
    this.equipmentFieldTaskListView = equipmentFieldTaskListView;
    this.equipmentFieldTaskNumber = equipmentFieldTaskNumber;
    this.equipmentFieldTaskStatus = equipmentFieldTaskStatus;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  @Deprecated
  public static EquipmentfieldtaskListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not of this type. With
    // attachToRoot true, the card is added to root.
    return (EquipmentfieldtaskListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfieldtask_listitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentfieldtaskListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root, and it
    // gets no parent layout parameters.
    return (EquipmentfieldtaskListitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentfieldtask_listitem, null, false, component);
  }

  public static EquipmentfieldtaskListitemBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentfieldtaskListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated equipmentfieldtask_listitem layout.
    return (EquipmentfieldtaskListitemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentfieldtask_listitem);
  }

  @NonNull
  public static EquipmentfieldtaskListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentfieldtaskListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
