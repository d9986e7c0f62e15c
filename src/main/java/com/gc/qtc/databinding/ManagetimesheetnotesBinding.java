/*
 * Declares the typed fields for the managetimesheetnotes layout, a LogBookControl for notes and a
 * RecyclerView for attachments, along with the static inflate and bind entry points. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.managetimesheetnotes.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;

public abstract class ManagetimesheetnotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView TimesheetAddNoteAttachmentsList;

  @NonNull
  public final LogBookControl TimesheetAddNotes;

  /**
   * The RecyclerView comes before the LogBookControl in the parameter list, which is the reverse
   * of their slot order in the subclass.
   */
  protected ManagetimesheetnotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView TimesheetAddNoteAttachmentsList, LogBookControl TimesheetAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TimesheetAddNoteAttachmentsList = TimesheetAddNoteAttachmentsList;
    this.TimesheetAddNotes = TimesheetAddNotes;
  }

  @NonNull
  public static ManagetimesheetnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagetimesheetnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagetimesheetnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always belongs to managetimesheetnotes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheetnotes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagetimesheetnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.managetimesheetnotes, null, false, component);
  }

  /**
   * Wraps an existing view, using the default component.
   */
  public static ManagetimesheetnotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagetimesheetnotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a ManagetimesheetnotesBinding.
    return (ManagetimesheetnotesBinding)ViewDataBinding.bind(component, view, R.layout.managetimesheetnotes);
  }
}
