/*
 * Declares typed, non-null handles to the four views of the jobsite logbook layout: a note-type
 * filter picker, a RecyclerView list, a no-records text and a control for adding logbook entries.
 * Static factories inflate R.layout.jobsitelogbook or bind an existing view, and both return the
 * binding that the data-binding library produces. The fields are final and are set once by the
 * protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;
import com.gc.qtc.usercontrols.NoteTypeSingleSelect;

public abstract class JobsitelogbookBinding extends ViewDataBinding {
  @NonNull
  public final NoteTypeSingleSelect filterByNoteTypePicker;

  @NonNull
  public final RecyclerView jobsLogBookList;

  @NonNull
  public final TextView jobsiteNotesNoRecordsText;

  @NonNull
  public final LogBookControl jobsitesAddLogBook;

  /**
   * A subclass passes the views in this order, and its casts must follow it; _localFieldCount is
   * the number of observed fields handed on to ViewDataBinding.
   */
  protected JobsitelogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoteTypeSingleSelect filterByNoteTypePicker, RecyclerView jobsLogBookList,
      TextView jobsiteNotesNoRecordsText, LogBookControl jobsitesAddLogBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterByNoteTypePicker = filterByNoteTypePicker;
    this.jobsLogBookList = jobsLogBookList;
    this.jobsiteNotesNoRecordsText = jobsiteNotesNoRecordsText;
    this.jobsitesAddLogBook = jobsitesAddLogBook;
  }

  @NonNull
  public static JobsitelogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<JobsitelogbookBinding>inflateInternal(inflater, R.layout.jobsitelogbook, root, attachToRoot, component);
  }

  @NonNull
  public static JobsitelogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitelogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is returned detached, without container layout parameters.
    return ViewDataBinding.<JobsitelogbookBinding>inflateInternal(inflater, R.layout.jobsitelogbook, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated jobsitelogbook layout.
   */
  public static JobsitelogbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsitelogbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the jobsitelogbook layout id.
    return (JobsitelogbookBinding)ViewDataBinding.bind(component, view, R.layout.jobsitelogbook);
  }
}
