/*
 * Gives typed, final references to the views of the submitted_timesheet_timeentry_list_item
 * layout. These are a card, a relative layout, a header linear layout with its text view, and six
 * label/value controls. The static bind and inflate overloads all reach ViewDataBinding with that
 * fixed layout id. ViewDataBinding builds the binding registered for the layout and passes the
 * located views to the constructor, which stores each view once. Overloads without a component
 * argument fill in DataBindingUtil's default component. The deprecated overloads accept a caller's
 * component, which may be null.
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

public abstract class SubmittedTimesheetTimeentryListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LabelValueControl submittedTEDuration;

  @NonNull
  public final LabelValueControl submittedTEEndTime;

  @NonNull
  public final TextView submittedTEListHeader;

  @NonNull
  public final LinearLayout submittedTEListHeaderView;

  @NonNull
  public final LabelValueControl submittedTENotes;

  @NonNull
  public final LabelValueControl submittedTEStartTime;

  @NonNull
  public final LabelValueControl submittedTEWorkDone;

  @NonNull
  public final LabelValueControl submittedTEWorkEntity;

  @NonNull
  public final androidx.cardview.widget.CardView submittedTimeEntriesListCardView;

  /**
   * The root card arrives last, as submittedTimeEntriesListCardView, because parameters are sorted
   * by name. Each argument goes unchanged into the field of the same name, and _localFieldCount
   * goes to ViewDataBinding.
   */
  protected SubmittedTimesheetTimeentryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainView, LabelValueControl submittedTEDuration,
      LabelValueControl submittedTEEndTime, TextView submittedTEListHeader,
      LinearLayout submittedTEListHeaderView, LabelValueControl submittedTENotes,
      LabelValueControl submittedTEStartTime, LabelValueControl submittedTEWorkDone,
      LabelValueControl submittedTEWorkEntity, CardView submittedTimeEntriesListCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.submittedTEDuration = submittedTEDuration;
    this.submittedTEEndTime = submittedTEEndTime;
    this.submittedTEListHeader = submittedTEListHeader;
    this.submittedTEListHeaderView = submittedTEListHeaderView;
    this.submittedTENotes = submittedTENotes;
    this.submittedTEStartTime = submittedTEStartTime;
    this.submittedTEWorkDone = submittedTEWorkDone;
    this.submittedTEWorkEntity = submittedTEWorkEntity;
    this.submittedTimeEntriesListCardView = submittedTimeEntriesListCardView;
  }

  /**
   * Binds an already inflated view. The view must be the root of this item layout, since the
   * layout id used below is fixed and the result is cast to this type.
   */
  public static SubmittedTimesheetTimeentryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters whether or not attachToRoot is set. Only when attachToRoot is
   * true is the item added to root.
   */
  @NonNull
  public static SubmittedTimesheetTimeentryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant behind the single-argument bind.
   */
  @Deprecated
  public static SubmittedTimesheetTimeentryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubmittedTimesheetTimeentryListItemBinding)ViewDataBinding.bind(component, view, R.layout.submitted_timesheet_timeentry_list_item);
  }

  /**
   * Explicit-component variant behind the three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static SubmittedTimesheetTimeentryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SubmittedTimesheetTimeentryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submitted_timesheet_timeentry_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is not attached and the layout attributes on its root
   * element are not applied.
   */
  @NonNull
  public static SubmittedTimesheetTimeentryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static SubmittedTimesheetTimeentryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SubmittedTimesheetTimeentryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submitted_timesheet_timeentry_list_item, null, false, component);
  }
}
