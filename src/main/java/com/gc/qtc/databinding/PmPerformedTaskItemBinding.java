/*
 * Holds typed references to the views of the pm_performed_task_item layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding's bind or
 * inflateInternal with R.layout.pm_performed_task_item and cast the result to this type. The
 * constructor is protected, so instances come only from a subclass, and every view field is final
 * and assigned once there.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Abstract, so a concrete subclass does the view lookup and rebinding while callers work only with
 * this type and its public final view fields.
 */
abstract public class PmPerformedTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView PhotosofResolutionLabel;

  @NonNull
  public final LinearLayout ResolutionPhotosList;

  @NonNull
  public final LinearLayout TaskPhotoLayout;

  @NonNull
  public final ButtonControl pmTaskCompleteInspectionBtn;

  @NonNull
  public final ButtonControl pmTaskItemAddPhotoBtn;

  @NonNull
  public final CheckboxControl pmTaskItemChkTaskCompleted;

  @NonNull
  public final LinearLayout pmTaskItemCompleteTimeSpendContainer;

  @NonNull
  public final LinearLayout pmTaskItemContainer;

  @NonNull
  public final ExpandableControl pmTaskItemExpandableHeader;

  @NonNull
  public final ButtonControl pmTaskItemSaveBtn;

  @NonNull
  public final TextAreaControl pmTaskItemTaskNotes;

  @NonNull
  public final TextView pmTaskItemTaskTitle;

  @NonNull
  public final LabelValueControl pmTaskItemTimeSpent;

  @NonNull
  public final ButtonControl pmTaskViewInspectionBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument lands in the field
   * of the same name. Several parameters share a type (four ButtonControl, four LinearLayout, two
   * TextView), so a subclass that passes views out of order gets swapped fields rather than a cast
   * error.
   */
  protected PmPerformedTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PhotosofResolutionLabel, LinearLayout ResolutionPhotosList,
      LinearLayout TaskPhotoLayout, ButtonControl pmTaskCompleteInspectionBtn,
      ButtonControl pmTaskItemAddPhotoBtn, CheckboxControl pmTaskItemChkTaskCompleted,
      LinearLayout pmTaskItemCompleteTimeSpendContainer, LinearLayout pmTaskItemContainer,
      ExpandableControl pmTaskItemExpandableHeader, ButtonControl pmTaskItemSaveBtn,
      TextAreaControl pmTaskItemTaskNotes, TextView pmTaskItemTaskTitle,
      LabelValueControl pmTaskItemTimeSpent, ButtonControl pmTaskViewInspectionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotosofResolutionLabel = PhotosofResolutionLabel;
    this.ResolutionPhotosList = ResolutionPhotosList;
    this.TaskPhotoLayout = TaskPhotoLayout;
    this.pmTaskCompleteInspectionBtn = pmTaskCompleteInspectionBtn;
    this.pmTaskItemAddPhotoBtn = pmTaskItemAddPhotoBtn;
    this.pmTaskItemChkTaskCompleted = pmTaskItemChkTaskCompleted;
    this.pmTaskItemCompleteTimeSpendContainer = pmTaskItemCompleteTimeSpendContainer;
    this.pmTaskItemContainer = pmTaskItemContainer;
    this.pmTaskItemExpandableHeader = pmTaskItemExpandableHeader;
    this.pmTaskItemSaveBtn = pmTaskItemSaveBtn;
    this.pmTaskItemTaskNotes = pmTaskItemTaskNotes;
    this.pmTaskItemTaskTitle = pmTaskItemTaskTitle;
    this.pmTaskItemTimeSpent = pmTaskItemTimeSpent;
    this.pmTaskViewInspectionBtn = pmTaskViewInspectionBtn;
  }

  /**
   * Wraps an existing view using the process-wide default component, which is null unless the app
   * has set one through DataBindingUtil.
   */
  public static PmPerformedTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the inflated tree is added to root.
   * root may be null, in which case nothing is attached.
   */
  @NonNull
  public static PmPerformedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the library so it builds the binding registered for
   * pm_performed_task_item, then narrows the result to this type.
   */
  @Deprecated
  public static PmPerformedTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PmPerformedTaskItemBinding)bind(component, view, R.layout.pm_performed_task_item);
  }

  /**
   * Inflates through inflateInternal with this layout id. The cast holds because the library
   * creates the subclass tied to that id.
   */
  @Deprecated
  @NonNull
  public static PmPerformedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PmPerformedTaskItemBinding)inflateInternal(inflater, R.layout.pm_performed_task_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PmPerformedTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PmPerformedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PmPerformedTaskItemBinding)inflateInternal(inflater, R.layout.pm_performed_task_item, null, false, component);
  }
}
