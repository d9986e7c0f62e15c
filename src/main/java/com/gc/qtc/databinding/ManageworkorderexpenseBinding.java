/*
 * Exposes twelve views of the manageworkorderexpense layout as final public fields: input
 * controls, an attachment layout with its name text, icon and photo select, a label and two
 * ButtonControls. Callers read these to fill and wire the form. The static inflate and bind
 * overloads reach ViewDataBinding with R.layout.manageworkorderexpense. The overloads without a
 * component argument fill in DataBindingUtil's default component. The subclass supplies every view
 * by position through the constructor, so the parameter order here is the contract it must follow.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

public abstract class ManageworkorderexpenseBinding extends ViewDataBinding {
  @NonNull
  public final NumberInputControl ExpenseAmountControl;

  @NonNull
  public final LinearLayout ExpenseAttachmentLayout;

  @NonNull
  public final TextView ExpenseAttachmentName;

  @NonNull
  public final AttachmentPhotoSelect ExpenseAttachments;

  @NonNull
  public final CostCodeAutoCompleteControl ExpenseCostCodeControl;

  @NonNull
  public final DateInputControl ExpenseDateTextInput;

  @NonNull
  public final TextAreaControl ExpenseDetailsControl;

  @NonNull
  public final VendorSingleSelect ExpenseVendorSelectControl;

  /**
   * The field name follows R.id.WorkOderExpenseViewDocumentIcon in the subclass's id table, so
   * renaming it means changing the layout id too.
   */
  @NonNull
  public final ImageView WorkOderExpenseViewDocumentIcon;

  /**
   * Both buttons share the ButtonControl type and differ only by field. The subclass passes slot
   * 12 here and slot 11 to the save button.
   */
  @NonNull
  public final ButtonControl WorkOrderExpenseCancelButton;

  @NonNull
  public final ButtonControl WorkOrderExpenseSaveButton;

  @NonNull
  public final TextView workOrderAddExpenseLabel;

  /**
   * The parameter order is not the order of the views in the mapping array. The subclass matches
   * by position, passing slot 6 first as the amount control and slot 1 last as the label.
   */
  protected ManageworkorderexpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberInputControl ExpenseAmountControl, LinearLayout ExpenseAttachmentLayout,
      TextView ExpenseAttachmentName, AttachmentPhotoSelect ExpenseAttachments,
      CostCodeAutoCompleteControl ExpenseCostCodeControl, DateInputControl ExpenseDateTextInput,
      TextAreaControl ExpenseDetailsControl, VendorSingleSelect ExpenseVendorSelectControl,
      ImageView WorkOderExpenseViewDocumentIcon, ButtonControl WorkOrderExpenseCancelButton,
      ButtonControl WorkOrderExpenseSaveButton, TextView workOrderAddExpenseLabel) {
    // Sets up the base binding state before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ExpenseAmountControl = ExpenseAmountControl;
    this.ExpenseAttachmentLayout = ExpenseAttachmentLayout;
    this.ExpenseAttachmentName = ExpenseAttachmentName;
    this.ExpenseAttachments = ExpenseAttachments;
    this.ExpenseCostCodeControl = ExpenseCostCodeControl;
    this.ExpenseDateTextInput = ExpenseDateTextInput;
    this.ExpenseDetailsControl = ExpenseDetailsControl;
    this.ExpenseVendorSelectControl = ExpenseVendorSelectControl;
    this.WorkOderExpenseViewDocumentIcon = WorkOderExpenseViewDocumentIcon;
    this.WorkOrderExpenseCancelButton = WorkOrderExpenseCancelButton;
    this.WorkOrderExpenseSaveButton = WorkOrderExpenseSaveButton;
    this.workOrderAddExpenseLabel = workOrderAddExpenseLabel;
  }

  @NonNull
  public static ManageworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageworkorderexpense, root, attachToRoot, component);
  }

  @NonNull
  public static ManageworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageworkorderexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root attributes get no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.manageworkorderexpense, null, false, component);
  }

  public static ManageworkorderexpenseBinding bind(@NonNull View view) {
    // Use this for a view already inflated from manageworkorderexpense.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageworkorderexpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds; the cast assumes the view came
    // from this layout.
    return (ManageworkorderexpenseBinding)ViewDataBinding.bind(component, view, R.layout.manageworkorderexpense);
  }
}
