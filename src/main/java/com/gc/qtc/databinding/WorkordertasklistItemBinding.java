/*
 * Declares the typed handle for one item of the workordertasklist_item layout: 24 public view
 * fields covering text, label-value controls, buttons, photo lists and the card that wraps the
 * item. Callers get an instance from the static factories, which either inflate the layout or wrap
 * an existing view. The shorter overloads add DataBindingUtil's default component and forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.workordertasklist_item. That call returns
 * the concrete subclass for the layout, which then fills these fields through the protected
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class WorkordertasklistItemBinding extends ViewDataBinding {
  /**
   * All 24 view fields are final and set once in the constructor, so a reference held by an
   * adapter stays the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ChangeOrderDownImage;

  @NonNull
  public final ImageView ChangeOrderUpImage;

  /**
   * DefectPhotosList and InspectionPhotosList are plain LinearLayouts, so any photo views must be
   * added to them by the caller; the binding adds none.
   */
  @NonNull
  public final LinearLayout DefectPhotosList;

  @NonNull
  public final LinearLayout InspectionPhotosList;

  @NonNull
  public final ImageView KnowledgeBaseImage;

  @NonNull
  public final ButtonControl PMTasksInspectionCompleteButton;

  @NonNull
  public final TextView PhotosofDefectLabel;

  @NonNull
  public final TextView PhotosofInspectionLabel;

  /**
   * The LabelValueControl fields expose that control's own methods, not only those of a plain
   * View.
   */
  @NonNull
  public final LabelValueControl WorkOrderComponentText;

  @NonNull
  public final LabelValueControl WorkOrderCostCodeText;

  @NonNull
  public final LabelValueControl WorkOrderMechanicText;

  @NonNull
  public final LabelValueControl WorkOrderStatusText;

  /**
   * Six ButtonControl fields share one type, so a listener placed on the wrong field still
   * compiles.
   */
  @NonNull
  public final ButtonControl WorkOrderTaskDeleteButton;

  @NonNull
  public final LinearLayout WorkOrderTaskDetailContainer;

  @NonNull
  public final ButtonControl WorkOrderTaskEditButton;

  @NonNull
  public final TextView WorkOrderTaskLineLabel;

  @NonNull
  public final TextView WorkOrderTaskLineNumber;

  @NonNull
  public final ButtonControl WorkOrderTaskMarkCompleteButton;

  @NonNull
  public final TextView WorkOrderTaskName;

  @NonNull
  public final LabelValueControl WorkOrderTaskPMText;

  @NonNull
  public final ButtonControl WorkOrderTaskViewButton;

  /**
   * Filled from slot 1 of the item's bindings, directly inside the root card.
   */
  @NonNull
  public final RelativeLayout mainView;

  /**
   * A FlexboxLayout from the com.google.android.flexbox library, which holds the item's action
   * buttons.
   */
  @NonNull
  public final FlexboxLayout workOrderTaskListButtonLayout;

  /**
   * The root view of the item, filled from slot 0, so it is the view an adapter puts into the
   * list.
   */
  @NonNull
  public final CardView workOrderTaskListCardView;

  /**
   * Subclasses pass the views found in the inflated tree in this parameter order. The order is
   * alphabetical by name, not by position in the layout. Same-typed neighbours, such as the four
   * LabelValueControl arguments, would compile if swapped and bind the wrong views.
   */
  protected WorkordertasklistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ChangeOrderDownImage, ImageView ChangeOrderUpImage,
      LinearLayout DefectPhotosList, LinearLayout InspectionPhotosList,
      ImageView KnowledgeBaseImage, ButtonControl PMTasksInspectionCompleteButton,
      TextView PhotosofDefectLabel, TextView PhotosofInspectionLabel,
      LabelValueControl WorkOrderComponentText, LabelValueControl WorkOrderCostCodeText,
      LabelValueControl WorkOrderMechanicText, LabelValueControl WorkOrderStatusText,
      ButtonControl WorkOrderTaskDeleteButton, LinearLayout WorkOrderTaskDetailContainer,
      ButtonControl WorkOrderTaskEditButton, TextView WorkOrderTaskLineLabel,
      TextView WorkOrderTaskLineNumber, ButtonControl WorkOrderTaskMarkCompleteButton,
      TextView WorkOrderTaskName, LabelValueControl WorkOrderTaskPMText,
      ButtonControl WorkOrderTaskViewButton, RelativeLayout mainView,
      FlexboxLayout workOrderTaskListButtonLayout, CardView workOrderTaskListCardView) {
    // ViewDataBinding gets the component, root and local field count first; the view fields are
    // assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChangeOrderDownImage = ChangeOrderDownImage;
    this.ChangeOrderUpImage = ChangeOrderUpImage;
    this.DefectPhotosList = DefectPhotosList;
    this.InspectionPhotosList = InspectionPhotosList;
    this.KnowledgeBaseImage = KnowledgeBaseImage;
    this.PMTasksInspectionCompleteButton = PMTasksInspectionCompleteButton;
    this.PhotosofDefectLabel = PhotosofDefectLabel;
    this.PhotosofInspectionLabel = PhotosofInspectionLabel;
    this.WorkOrderComponentText = WorkOrderComponentText;
    this.WorkOrderCostCodeText = WorkOrderCostCodeText;
    this.WorkOrderMechanicText = WorkOrderMechanicText;
    this.WorkOrderStatusText = WorkOrderStatusText;
    this.WorkOrderTaskDeleteButton = WorkOrderTaskDeleteButton;
    this.WorkOrderTaskDetailContainer = WorkOrderTaskDetailContainer;
    this.WorkOrderTaskEditButton = WorkOrderTaskEditButton;
    this.WorkOrderTaskLineLabel = WorkOrderTaskLineLabel;
    this.WorkOrderTaskLineNumber = WorkOrderTaskLineNumber;
    this.WorkOrderTaskMarkCompleteButton = WorkOrderTaskMarkCompleteButton;
    this.WorkOrderTaskName = WorkOrderTaskName;
    this.WorkOrderTaskPMText = WorkOrderTaskPMText;
    this.WorkOrderTaskViewButton = WorkOrderTaskViewButton;
    this.mainView = mainView;
    this.workOrderTaskListButtonLayout = workOrderTaskListButtonLayout;
    this.workOrderTaskListCardView = workOrderTaskListCardView;
  }

  @NonNull
  public static WorkordertasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in inflateInternal with no parent, so the
    // returned item is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkordertasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits list adapters
    // that attach the item themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkordertasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the generic type casts the result back
    // to this type.
    return ViewDataBinding.<WorkordertasklistItemBinding>inflateInternal(inflater, R.layout.workordertasklist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkordertasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied and the view is not
    // attached.
    return ViewDataBinding.<WorkordertasklistItemBinding>inflateInternal(inflater, R.layout.workordertasklist_item, null, false, component);
  }

  public static WorkordertasklistItemBinding bind(@NonNull View view) {
    // Binds an already inflated item view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkordertasklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.workordertasklist_item, otherwise the cast to
    // this type fails.
    return (WorkordertasklistItemBinding)bind(component, view, R.layout.workordertasklist_item);
  }
}
