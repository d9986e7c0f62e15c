/*
 * Gives typed access to the views of the fieldtask_note_list layout: a details control, an
 * add-note row with its icon and container, a label, a status text and a RecyclerView. Callers get
 * an instance in one of two ways: inflate the layout with one of the static inflate overloads, or
 * wrap a view that is already inflated with bind. Both routes end in ViewDataBinding, which
 * receives the layout id. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes the component explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.FieldTaskDetailsControl;

public abstract class FieldtaskNoteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldTaskAddNoteContainer;

  @NonNull
  public final ImageView fieldTaskAddNoteIcon;

  @NonNull
  public final RelativeLayout fieldTaskAddNoteLayout;

  @NonNull
  public final FieldTaskDetailsControl fieldTaskNotesFTDetails;

  @NonNull
  public final TextView fieldTaskNotesLabel;

  /**
   * The list of notes; no adapter or layout manager is set in this class, so callers must supply
   * them before items appear.
   */
  @NonNull
  public final RecyclerView fieldTaskNotesList;

  @NonNull
  public final TextView fieldTaskNotesStatus;

  /**
   * Stores views that a subclass has already found. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields the subclass tracks.
   */
  protected FieldtaskNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldTaskAddNoteContainer, ImageView fieldTaskAddNoteIcon,
      RelativeLayout fieldTaskAddNoteLayout, FieldTaskDetailsControl fieldTaskNotesFTDetails,
      TextView fieldTaskNotesLabel, RecyclerView fieldTaskNotesList, TextView fieldTaskNotesStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTaskAddNoteContainer = fieldTaskAddNoteContainer;
    this.fieldTaskAddNoteIcon = fieldTaskAddNoteIcon;
    this.fieldTaskAddNoteLayout = fieldTaskAddNoteLayout;
    this.fieldTaskNotesFTDetails = fieldTaskNotesFTDetails;
    this.fieldTaskNotesLabel = fieldTaskNotesLabel;
    this.fieldTaskNotesList = fieldTaskNotesList;
    this.fieldTaskNotesStatus = fieldTaskNotesStatus;
  }

  @NonNull
  public static FieldtaskNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, and no parent layout
    // params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_note_list, null, false, component);
  }

  @NonNull
  public static FieldtaskNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_note_list, root, attachToRoot, component);
  }

  public static FieldtaskNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands over this layout's id, so the view should be the root of a fieldtask_note_list
    // inflation for the cast to this type to hold.
    return (FieldtaskNoteListBinding)bind(component, view, R.layout.fieldtask_note_list);
  }
}
