/*
 * Declares the binding type for the manageexpense layout. Each view with an id, and one included
 * task dropdown binding, is held in a public final field that the protected constructor sets once.
 * The static inflate and bind factories create instances. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind using R.layout.manageexpense.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PhaseCodeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

/**
 * Abstract, so callers get an instance only through the inflate and bind factories below, which go
 * through ViewDataBinding.
 */
public abstract class ManageexpenseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ExpenseEntityEquipmentContainer;

  @NonNull
  public final LinearLayout ExpensePhaseCodeContainer;

  @NonNull
  public final LinearLayout ExpenseWorkOrderContainer;

  @NonNull
  public final LinearLayout ExpenseWorkOrderTaskContainer;

  @NonNull
  public final NumberInputControl ManageExpenseAmountControl;

  @NonNull
  public final AttachmentPhotoSelect ManageExpenseAttachmentControl;

  @NonNull
  public final RecyclerView ManageExpenseAttachmentsListControl;

  @NonNull
  public final ButtonControl ManageExpenseCancelButton;

  @NonNull
  public final CostCodeAutoCompleteControl ManageExpenseCostCodeControl;

  @NonNull
  public final DateInputControl ManageExpenseDateControl;

  @NonNull
  public final EquipmentAutoCompleteControl ManageExpenseEquipmentControl;

  @NonNull
  public final CostCodeAutoCompleteControl ManageExpenseEquipmentCostCodeControl;

  @NonNull
  public final GeofenceSingleSelect ManageExpenseGeofenceControl;

  @NonNull
  public final TextAreaControl ManageExpenseNotesControl;

  @NonNull
  public final PhaseCodeSingleSelect ManageExpensePhasecodeControl;

  @NonNull
  public final ButtonControl ManageExpenseSaveButton;

  /**
   * Unlike its sibling fields, this is the child binding of an included layout, not a view. Its
   * views are reached through its own fields.
   */
  @NonNull
  public final TaskSingleselectBinding ManageExpenseWorkOrderTaskControl;

  @NonNull
  public final WorkOrderAutoCompleteControl ManageExpenseWorkorderControl;

  @NonNull
  public final LinearLayout tsExpenseAssignEntityJobsiteContainer;

  /**
   * Arguments are matched by position, so a caller must pass the views in exactly this order.
   * _localFieldCount is handed to the base class as the number of observed local fields.
   */
  protected ManageexpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ExpenseEntityEquipmentContainer, LinearLayout ExpensePhaseCodeContainer,
      LinearLayout ExpenseWorkOrderContainer, LinearLayout ExpenseWorkOrderTaskContainer,
      NumberInputControl ManageExpenseAmountControl, AttachmentPhotoSelect ManageExpenseAttachmentControl,
      RecyclerView ManageExpenseAttachmentsListControl, ButtonControl ManageExpenseCancelButton,
      CostCodeAutoCompleteControl ManageExpenseCostCodeControl, DateInputControl ManageExpenseDateControl,
      EquipmentAutoCompleteControl ManageExpenseEquipmentControl,
      CostCodeAutoCompleteControl ManageExpenseEquipmentCostCodeControl,
      GeofenceSingleSelect ManageExpenseGeofenceControl, TextAreaControl ManageExpenseNotesControl,
      PhaseCodeSingleSelect ManageExpensePhasecodeControl, ButtonControl ManageExpenseSaveButton,
      TaskSingleselectBinding ManageExpenseWorkOrderTaskControl,
      WorkOrderAutoCompleteControl ManageExpenseWorkorderControl,
      LinearLayout tsExpenseAssignEntityJobsiteContainer) {
    // Java requires the base constructor to run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ExpenseEntityEquipmentContainer = ExpenseEntityEquipmentContainer;
    this.ExpensePhaseCodeContainer = ExpensePhaseCodeContainer;
    this.ExpenseWorkOrderContainer = ExpenseWorkOrderContainer;
    this.ExpenseWorkOrderTaskContainer = ExpenseWorkOrderTaskContainer;
    this.ManageExpenseAmountControl = ManageExpenseAmountControl;
    this.ManageExpenseAttachmentControl = ManageExpenseAttachmentControl;
    this.ManageExpenseAttachmentsListControl = ManageExpenseAttachmentsListControl;
    this.ManageExpenseCancelButton = ManageExpenseCancelButton;
    this.ManageExpenseCostCodeControl = ManageExpenseCostCodeControl;
    this.ManageExpenseDateControl = ManageExpenseDateControl;
    this.ManageExpenseEquipmentControl = ManageExpenseEquipmentControl;
    this.ManageExpenseEquipmentCostCodeControl = ManageExpenseEquipmentCostCodeControl;
    this.ManageExpenseGeofenceControl = ManageExpenseGeofenceControl;
    this.ManageExpenseNotesControl = ManageExpenseNotesControl;
    this.ManageExpensePhasecodeControl = ManageExpensePhasecodeControl;
    this.ManageExpenseSaveButton = ManageExpenseSaveButton;
    this.ManageExpenseWorkOrderTaskControl = ManageExpenseWorkOrderTaskControl;
    this.ManageExpenseWorkorderControl = ManageExpenseWorkorderControl;
    this.tsExpenseAssignEntityJobsiteContainer = tsExpenseAssignEntityJobsiteContainer;
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
   * With false, root is used only for layout parameters.
   */
  @NonNull
  public static ManageexpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ManageexpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated manageexpense layout.
   */
  public static ManageexpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.manageexpense with the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ManageexpenseBinding>inflateInternal(inflater, R.layout.manageexpense, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ManageexpenseBinding>inflateInternal(inflater, R.layout.manageexpense, null, false, component);
  }

  @Deprecated
  public static ManageexpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ManageexpenseBinding)bind(component, view, R.layout.manageexpense);
  }
}
