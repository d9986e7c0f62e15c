/*
 * Declares typed handles for the views of the completed-inspections screen, plus the static
 * methods that create them. Each public final field is set once in the constructor from a view
 * that a concrete subclass locates, so callers reach views without looking them up by id. The
 * inflate overloads build the completedinspections layout, and the bind overloads attach to a view
 * that is already inflated. The shorter overloads pass the library's default component to the
 * longer ones, which hand the work to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract: view lookup and dirty-flag handling live in a subclass, and this type holds only the
 * references and the factory methods.
 */
public abstract class CompletedinspectionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout CompletedInspectionDateTimeContainer;

  @NonNull
  public final DateInputControl CompletedInspectionEndDateInput;

  @NonNull
  public final TextView CompletedInspectionPageDescription;

  @NonNull
  public final ButtonControl CompletedInspectionSearchButton;

  @NonNull
  public final ExpandableControl CompletedInspectionSearchOptionsControl;

  @NonNull
  public final DateInputControl CompletedInspectionStartDateControl;

  @NonNull
  public final TextView CompletedInspectionStatus;

  @NonNull
  public final TextInputControl SearchByKeywordTextboxControl;

  @NonNull
  public final RecyclerView completedInspectionList;

  @NonNull
  public final LinearLayout completedInspectionStartDateEndDateContainer;

  /**
   * The subclass must pass arguments in exactly this order. The two DateInputControls and the two
   * TextViews share types, so passing them in swapped order still compiles, but each field would
   * then point at the wrong view.
   */
  protected CompletedinspectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout CompletedInspectionDateTimeContainer,
      DateInputControl CompletedInspectionEndDateInput, TextView CompletedInspectionPageDescription,
      ButtonControl CompletedInspectionSearchButton,
      ExpandableControl CompletedInspectionSearchOptionsControl,
      DateInputControl CompletedInspectionStartDateControl, TextView CompletedInspectionStatus,
      TextInputControl SearchByKeywordTextboxControl, RecyclerView completedInspectionList,
      LinearLayout completedInspectionStartDateEndDateContainer) {
    // The superclass receives the root and the count of observable fields before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.CompletedInspectionDateTimeContainer = CompletedInspectionDateTimeContainer;
    this.CompletedInspectionEndDateInput = CompletedInspectionEndDateInput;
    this.CompletedInspectionPageDescription = CompletedInspectionPageDescription;
    this.CompletedInspectionSearchButton = CompletedInspectionSearchButton;
    this.CompletedInspectionSearchOptionsControl = CompletedInspectionSearchOptionsControl;
    this.CompletedInspectionStartDateControl = CompletedInspectionStartDateControl;
    this.CompletedInspectionStatus = CompletedInspectionStatus;
    this.SearchByKeywordTextboxControl = SearchByKeywordTextboxControl;
    this.completedInspectionList = completedInspectionList;
    this.completedInspectionStartDateEndDateContainer = completedInspectionStartDateEndDateContainer;
  }

  @NonNull
  public static CompletedinspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false. The view comes back unattached, and no parent
    // layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletedinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, so any value compiles. The cast relies on the library returning a
    // binding for this layout id.
    return (CompletedinspectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completedinspections, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompletedinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with no parent and no attachment.
    return (CompletedinspectionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.completedinspections, null, false, component);
  }

  public static CompletedinspectionsBinding bind(@NonNull View view) {
    // For a view already inflated from completedinspections. The layout id passed along tells the
    // library which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedinspectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompletedinspectionsBinding)ViewDataBinding.bind(component, view, R.layout.completedinspections);
  }
}
