package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;

/**
 * Binding of R.layout.jobtask_note_manage: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class JobtaskNoteManageBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl jobTaskAddNotes;

  protected JobtaskNoteManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl jobTaskAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTaskAddNotes = jobTaskAddNotes;
  }

  @NonNull
  public static JobtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static JobtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobtaskNoteManageBinding>inflateInternal(inflater, R.layout.jobtask_note_manage, root, attachToRoot, component);
  }

  @NonNull
  public static JobtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JobtaskNoteManageBinding>inflateInternal(inflater, R.layout.jobtask_note_manage, null, false, component);
  }

  public static JobtaskNoteManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskNoteManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobtaskNoteManageBinding) bind(component, view, R.layout.jobtask_note_manage);
  }
}
