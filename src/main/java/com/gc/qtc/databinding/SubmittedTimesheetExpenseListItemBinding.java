/*
 * Gives typed, final references to the views of the submitted_timesheet_expense_list_item layout:
 * a card, a relative layout, three label/value controls, a linear container, a flexbox layout and
 * a text view. All static inflate and bind overloads end in ViewDataBinding calls fixed to that
 * layout id. Those calls build the binding registered for the layout, which passes the views found
 * in the hierarchy to the constructor. The constructor only stores them. Overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones let a caller
 * supply its own.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class SubmittedTimesheetExpenseListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expenseImagePathsContainer;

  @NonNull
  public final LabelValueControl expenseListAmount;

  @NonNull
  public final LabelValueControl expenseListExpenseDate;

  @NonNull
  public final LabelValueControl expenseListExpenses;

  @NonNull
  public final FlexboxLayout expensePhotosLayout;

  @NonNull
  public final androidx.cardview.widget.CardView expensesListCardView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noAttachmentsMessage;

  /**
   * Unlike the stock row binding, the root card is a parameter here and is stored as
   * expensesListCardView. The root is therefore reachable through this field as well as through
   * getRoot().
   */
  protected SubmittedTimesheetExpenseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout expenseImagePathsContainer,
      LabelValueControl expenseListAmount, LabelValueControl expenseListExpenseDate,
      LabelValueControl expenseListExpenses, FlexboxLayout expensePhotosLayout,
      CardView expensesListCardView, RelativeLayout mainView, TextView noAttachmentsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseImagePathsContainer = expenseImagePathsContainer;
    this.expenseListAmount = expenseListAmount;
    this.expenseListExpenseDate = expenseListExpenseDate;
    this.expenseListExpenses = expenseListExpenses;
    this.expensePhotosLayout = expensePhotosLayout;
    this.expensesListCardView = expensesListCardView;
    this.mainView = mainView;
    this.noAttachmentsMessage = noAttachmentsMessage;
  }

  /**
   * Binds an already inflated view, which must be the root of this item layout for the cast to
   * hold.
   */
  public static SubmittedTimesheetExpenseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters even when attachToRoot is false. When attachToRoot is true,
   * the item is also added to root.
   */
  @NonNull
  public static SubmittedTimesheetExpenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant behind the single-argument bind; component may be null.
   */
  @Deprecated
  public static SubmittedTimesheetExpenseListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubmittedTimesheetExpenseListItemBinding)ViewDataBinding.bind(component, view, R.layout.submitted_timesheet_expense_list_item);
  }

  /**
   * Explicit-component variant behind the three-argument inflate above.
   */
  @Deprecated
  @NonNull
  public static SubmittedTimesheetExpenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubmittedTimesheetExpenseListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submitted_timesheet_expense_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is detached and the layout attributes on its root element
   * are not applied.
   */
  @NonNull
  public static SubmittedTimesheetExpenseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static SubmittedTimesheetExpenseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SubmittedTimesheetExpenseListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submitted_timesheet_expense_list_item, null, false, component);
  }
}
