/*
 * Holds final references to eleven views of the submittedtlist_item layout, including its CardView
 * root, so callers can reach each view without searching the tree. Static factories either inflate
 * the layout or bind an existing view. Every route ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.submittedtlist_item, which creates the concrete subclass. The overloads without a
 * binding component use DataBindingUtil's default component.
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

public abstract class SubmittedtlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl TimesheetDateControl;

  @NonNull
  public final ButtonControl TimesheetDetailsButton;

  @NonNull
  public final TextView TimesheetNameText;

  @NonNull
  public final LabelValueControl TimesheetStatusControl;

  @NonNull
  public final LabelValueControl TimesheetTotalDurationControl;

  @NonNull
  public final LabelValueControl TimesheetTotalExpenseControl;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View labelTextInputSeparator;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout timesheetTimesheetListBtnContainer;

  /**
   * This field is the layout's root, the same object getRoot() returns, so detaching or replacing
   * it affects the whole item.
   */
  @NonNull
  public final CardView tsListCardView;

  @NonNull
  public final LinearLayout tsListHeaderContainer;

  @NonNull
  public static SubmittedtlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and passes root and attachToRoot on as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubmittedtlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmittedtlistItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library decides which binding class to build from this layout id, and that is why this
    // cast holds.
    return (SubmittedtlistItemBinding)bind(bindingComponent, view, R.layout.submittedtlist_item);
  }

  @NonNull
  public static SubmittedtlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmittedtlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SubmittedtlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtlist_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SubmittedtlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a parent
    // itself.
    return (SubmittedtlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtlist_item, null, false, bindingComponent);
  }

  protected SubmittedtlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl TimesheetDateControl, ButtonControl TimesheetDetailsButton,
      TextView TimesheetNameText, LabelValueControl TimesheetStatusControl,
      LabelValueControl TimesheetTotalDurationControl,
      LabelValueControl TimesheetTotalExpenseControl, View labelTextInputSeparator,
      RelativeLayout mainView, LinearLayout timesheetTimesheetListBtnContainer,
      CardView tsListCardView, LinearLayout tsListHeaderContainer) {
    // Each argument is stored as given, so the subclass must pass the views in exactly this
    // parameter order or fields receive the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.TimesheetDateControl = TimesheetDateControl;
    this.TimesheetDetailsButton = TimesheetDetailsButton;
    this.TimesheetNameText = TimesheetNameText;
    this.TimesheetStatusControl = TimesheetStatusControl;
    this.TimesheetTotalDurationControl = TimesheetTotalDurationControl;
    this.TimesheetTotalExpenseControl = TimesheetTotalExpenseControl;
    this.labelTextInputSeparator = labelTextInputSeparator;
    this.mainView = mainView;
    this.timesheetTimesheetListBtnContainer = timesheetTimesheetListBtnContainer;
    this.tsListCardView = tsListCardView;
    this.tsListHeaderContainer = tsListHeaderContainer;
  }
}
