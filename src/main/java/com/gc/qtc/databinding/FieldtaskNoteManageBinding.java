/*
 * Gives typed access to the fieldtask_note_manage layout, whose only named view is a
 * LogBookControl for adding notes. Instances come either from the static inflate overloads, which
 * create the view tree, or from bind, which wraps an existing root. The overloads without a
 * component use DataBindingUtil's default component, and all paths pass this layout's id to
 * ViewDataBinding.
 */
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

public abstract class FieldtaskNoteManageBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl fieldTaskAddNotes;

  /**
   * Keeps the LogBookControl that the subclass found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FieldtaskNoteManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl fieldTaskAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTaskAddNotes = fieldTaskAddNotes;
  }

  @NonNull
  public static FieldtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_note_manage, null, false, component);
  }

  @NonNull
  public static FieldtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskNoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_note_manage, root, attachToRoot, component);
  }

  public static FieldtaskNoteManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskNoteManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fieldtask_note_manage inflation, because that layout id is
    // what is passed.
    return (FieldtaskNoteManageBinding)bind(component, view, R.layout.fieldtask_note_manage);
  }
}
