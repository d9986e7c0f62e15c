/*
 * Holds typed references to the seven identified views of the job_task_note layout, including a
 * JobTaskDetailHeader and a RecyclerView, plus static factories that create the binding. inflate
 * and bind overloads without a component argument fetch DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads. Those pass R.layout.job_task_note to ViewDataBinding, which
 * builds the matching concrete binding. Fields are final and set only in the constructor.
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
import com.gc.qtc.usercontrols.JobTaskDetailHeader;

public abstract class JobTaskNoteBinding extends ViewDataBinding {
  @NonNull
  public final JobTaskDetailHeader jobTaskNoteDetailHeader;

  @NonNull
  public final LinearLayout jobTaskNotesAddNoteContainer;

  @NonNull
  public final ImageView jobTaskNotesAddNoteListPlusIcon;

  @NonNull
  public final RelativeLayout jobTaskNotesJobTaskListLabelView;

  @NonNull
  public final RecyclerView jobTaskNotesListView;

  @NonNull
  public final TextView jobTaskNotesStatus;

  @NonNull
  public final TextView woLogBookListLabel;

  /**
   * Takes the views in a fixed order that subclasses must match; two TextView parameters sit side
   * by side, so swapping them would still compile. _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected JobTaskNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JobTaskDetailHeader jobTaskNoteDetailHeader, LinearLayout jobTaskNotesAddNoteContainer,
      ImageView jobTaskNotesAddNoteListPlusIcon, RelativeLayout jobTaskNotesJobTaskListLabelView,
      RecyclerView jobTaskNotesListView, TextView jobTaskNotesStatus, TextView woLogBookListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTaskNoteDetailHeader = jobTaskNoteDetailHeader;
    this.jobTaskNotesAddNoteContainer = jobTaskNotesAddNoteContainer;
    this.jobTaskNotesAddNoteListPlusIcon = jobTaskNotesAddNoteListPlusIcon;
    this.jobTaskNotesJobTaskListLabelView = jobTaskNotesJobTaskListLabelView;
    this.jobTaskNotesListView = jobTaskNotesListView;
    this.jobTaskNotesStatus = jobTaskNotesStatus;
    this.woLogBookListLabel = woLogBookListLabel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, it only borrows root's
   * layout parameters.
   */
  @NonNull
  public static JobTaskNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static JobTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing view tree rather than inflating one.
   */
  public static JobTaskNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.job_task_note, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the inflated root gets no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static JobTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.job_task_note, null, false, component);
  }

  @Deprecated
  public static JobTaskNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobTaskNoteBinding) ViewDataBinding.bind(component, view, R.layout.job_task_note);
  }
}
