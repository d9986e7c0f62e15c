/*
 * Declares typed references for one expenses list item, plus static factories that inflate or bind
 * the expenseslist_item layout. Factories without a component argument pass DataBindingUtil's
 * default component on to an overload that gives the layout ID to ViewDataBinding. The concrete
 * subclass delivers the twelve views through the protected constructor. Going by the concrete
 * binding, the root is the CardView, not mainView.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ExpenseslistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expenseCloseIcon;

  @NonNull
  public final ImageView expenseEditIcon;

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
  public final TextView expenseStatusTextview;

  /**
   * Filled from slot 0, so this card is the item's outermost view.
   */
  @NonNull
  public final CardView expensesListCardView;

  @NonNull
  public final LinearLayout expensesListHeaderView;

  /**
   * Despite its name, this is slot 1, a RelativeLayout nested inside the card rather than the
   * root.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noAttachmentsMessage;

  /**
   * Views are stored in parameter order; three LabelValueControl and two ImageView parameters
   * share types, so a swapped argument still compiles but lands in the wrong field.
   */
  protected ExpenseslistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expenseCloseIcon, ImageView expenseEditIcon,
      LinearLayout expenseImagePathsContainer, LabelValueControl expenseListAmount,
      LabelValueControl expenseListExpenseDate, LabelValueControl expenseListExpenses,
      FlexboxLayout expensePhotosLayout, TextView expenseStatusTextview, CardView expensesListCardView,
      LinearLayout expensesListHeaderView, RelativeLayout mainView, TextView noAttachmentsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseCloseIcon = expenseCloseIcon;
    this.expenseEditIcon = expenseEditIcon;
    this.expenseImagePathsContainer = expenseImagePathsContainer;
    this.expenseListAmount = expenseListAmount;
    this.expenseListExpenseDate = expenseListExpenseDate;
    this.expenseListExpenses = expenseListExpenses;
    this.expensePhotosLayout = expensePhotosLayout;
    this.expenseStatusTextview = expenseStatusTextview;
    this.expensesListCardView = expensesListCardView;
    this.expensesListHeaderView = expensesListHeaderView;
    this.mainView = mainView;
    this.noAttachmentsMessage = noAttachmentsMessage;
  }

  public static ExpenseslistItemBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpenseslistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from expenseslist_item, the layout ID that
    // ViewDataBinding is asked to bind.
    return (ExpenseslistItemBinding)ViewDataBinding.bind(component, view, R.layout.expenseslist_item);
  }

  @NonNull
  public static ExpenseslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpenseslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the inflated item is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpenseslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExpenseslistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expenseslist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpenseslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (ExpenseslistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expenseslist_item, null, false, component);
  }
}
