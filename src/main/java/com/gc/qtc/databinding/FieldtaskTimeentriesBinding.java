/*
 * Exposes the six views of the fieldtask_timeentries layout as public final fields: a details
 * control, two text views, two layouts and a RecyclerView. Static factories either inflate that
 * layout or wrap an existing view of it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fieldtask_timeentries, and FieldtaskTimeentriesBindingImpl supplies the
 * located views to the protected constructor.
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
import com.gc.qtc.usercontrols.FieldTaskDetailsControl;

public abstract class FieldtaskTimeentriesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout FieldTaskAddTimeEntryContainer;

  @NonNull
  public final RelativeLayout FieldTaskAddTimeEntryLayout;

  @NonNull
  public final TextView FieldTaskNoTimeEntriesTextView;

  @NonNull
  public final FieldTaskDetailsControl FieldTaskTimeEntriesFTDetails;

  @NonNull
  public final TextView FieldTaskTimeEntriesLabel;

  @NonNull
  public final RecyclerView FieldTaskTimeEntriesList;

  /**
   * Arguments follow the alphabetical order of the field names. The two TextView parameters are
   * told apart only by position, so swapping them would still compile but label the wrong views.
   */
  protected FieldtaskTimeentriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FieldTaskAddTimeEntryContainer, RelativeLayout FieldTaskAddTimeEntryLayout,
      TextView FieldTaskNoTimeEntriesTextView, FieldTaskDetailsControl FieldTaskTimeEntriesFTDetails,
      TextView FieldTaskTimeEntriesLabel, RecyclerView FieldTaskTimeEntriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FieldTaskAddTimeEntryContainer = FieldTaskAddTimeEntryContainer;
    this.FieldTaskAddTimeEntryLayout = FieldTaskAddTimeEntryLayout;
    this.FieldTaskNoTimeEntriesTextView = FieldTaskNoTimeEntriesTextView;
    this.FieldTaskTimeEntriesFTDetails = FieldTaskTimeEntriesFTDetails;
    this.FieldTaskTimeEntriesLabel = FieldTaskTimeEntriesLabel;
    this.FieldTaskTimeEntriesList = FieldTaskTimeEntriesList;
  }

  @NonNull
  public static FieldtaskTimeentriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskTimeentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds getRoot() to its parent; a non-null parent still
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // An explicit component replaces the default DataBindingComponent for this instance.
    return ViewDataBinding.<FieldtaskTimeentriesBinding>inflateInternal(inflater, R.layout.fieldtask_timeentries, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldtaskTimeentriesBinding>inflateInternal(inflater, R.layout.fieldtask_timeentries, null, false, component);
  }

  public static FieldtaskTimeentriesBinding bind(@NonNull View view) {
    // The view must come from fieldtask_timeentries, since the library chooses the binding by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskTimeentriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FieldtaskTimeentriesBinding)bind(component, view, R.layout.fieldtask_timeentries);
  }
}
