/*
 * Holds typed references to the views of the submittedtimesheetdetail layout and provides static
 * factories that either inflate that layout or attach to a view that already holds it. Every
 * factory ends in one of two ViewDataBinding helpers, inflateInternal or bind, and passes
 * R.layout.submittedtimesheetdetail so the library can pick the concrete subclass, which then
 * fills the final fields through the protected constructor. The overloads that take no binding
 * component read DataBindingUtil's default component, so a component set there applies to all of
 * them. The fields are assigned once at construction and never reassigned, so callers may keep
 * them for the life of the binding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class SubmittedtimesheetdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalAttributeLayout;

  @NonNull
  public final ButtonControl submittedExpensesBtn;

  @NonNull
  public final ButtonControl submittedNotesBtn;

  @NonNull
  public final ButtonControl submittedTimeEntriesBtn;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimeSheetName;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimesheetCurrentStatus;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimesheetEndDate;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimesheetStartDate;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimesheetTotalExpenses;

  @NonNull
  public final LabelValueControl submittedTimesheetDetailTimesheetTotalHoursReported;

  @NonNull
  public final LinearLayout submittedTimesheetDetailsMainView;

  @NonNull
  public final TextView timeEntryNoStatus;

  @NonNull
  public final LinearLayout timesheetBtnContainer;

  @NonNull
  public final LinearLayout tsAdditionalInformationContainer;

  @NonNull
  public final TextView tsListHeader;

  @NonNull
  public final RecyclerView tsTimeEntriesList;

  @NonNull
  public final RecyclerView tsTimeSheetExpenseList;

  @NonNull
  public final RecyclerView tsTimeSheetNotesList;

  @NonNull
  public static SubmittedtimesheetdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component and passes
    // root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubmittedtimesheetdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmittedtimesheetdetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library chooses which binding class to build from this layout id, and that is why the
    // cast to this type holds.
    return (SubmittedtimesheetdetailBinding)bind(bindingComponent, view, R.layout.submittedtimesheetdetail);
  }

  @NonNull
  public static SubmittedtimesheetdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is attached to nothing, and no parent applies the layout
    // params declared on the root in XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmittedtimesheetdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SubmittedtimesheetdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtimesheetdetail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SubmittedtimesheetdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller must
    // add getRoot() to a parent itself.
    return (SubmittedtimesheetdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submittedtimesheetdetail, null, false, bindingComponent);
  }

  protected SubmittedtimesheetdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalAttributeLayout, ButtonControl submittedExpensesBtn,
      ButtonControl submittedNotesBtn, ButtonControl submittedTimeEntriesBtn,
      LabelValueControl submittedTimesheetDetailTimeSheetName,
      LabelValueControl submittedTimesheetDetailTimesheetCurrentStatus,
      LabelValueControl submittedTimesheetDetailTimesheetEndDate,
      LabelValueControl submittedTimesheetDetailTimesheetStartDate,
      LabelValueControl submittedTimesheetDetailTimesheetTotalExpenses,
      LabelValueControl submittedTimesheetDetailTimesheetTotalHoursReported,
      LinearLayout submittedTimesheetDetailsMainView, TextView timeEntryNoStatus,
      LinearLayout timesheetBtnContainer, LinearLayout tsAdditionalInformationContainer,
      TextView tsListHeader, RecyclerView tsTimeEntriesList, RecyclerView tsTimeSheetExpenseList,
      RecyclerView tsTimeSheetNotesList) {
    // The base constructor records the component, the root and the count of observed fields, which
    // the subclass passes as zero, before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalAttributeLayout = additionalAttributeLayout;
    this.submittedExpensesBtn = submittedExpensesBtn;
    this.submittedNotesBtn = submittedNotesBtn;
    this.submittedTimeEntriesBtn = submittedTimeEntriesBtn;
    this.submittedTimesheetDetailTimeSheetName = submittedTimesheetDetailTimeSheetName;
    this.submittedTimesheetDetailTimesheetCurrentStatus = submittedTimesheetDetailTimesheetCurrentStatus;
    this.submittedTimesheetDetailTimesheetEndDate = submittedTimesheetDetailTimesheetEndDate;
    this.submittedTimesheetDetailTimesheetStartDate = submittedTimesheetDetailTimesheetStartDate;
    this.submittedTimesheetDetailTimesheetTotalExpenses = submittedTimesheetDetailTimesheetTotalExpenses;
    this.submittedTimesheetDetailTimesheetTotalHoursReported = submittedTimesheetDetailTimesheetTotalHoursReported;
    this.submittedTimesheetDetailsMainView = submittedTimesheetDetailsMainView;
    this.timeEntryNoStatus = timeEntryNoStatus;
    this.timesheetBtnContainer = timesheetBtnContainer;
    this.tsAdditionalInformationContainer = tsAdditionalInformationContainer;
    this.tsListHeader = tsListHeader;
    this.tsTimeEntriesList = tsTimeEntriesList;
    this.tsTimeSheetExpenseList = tsTimeSheetExpenseList;
    this.tsTimeSheetNotesList = tsTimeSheetNotesList;
  }
}
