/*
 * Gives typed access to the views of the jobtask_notes_list_item layout and creates bindings for
 * it, either by inflating the layout or by wrapping a view that already exists. Each inflate
 * overload and the one-argument bind end in a variant that takes an explicit component. That
 * variant passes R.layout.jobtask_notes_list_item to ViewDataBinding and casts the result to this
 * type. The concrete subclass fills the public view fields once in the constructor, and they are
 * final after that.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Declares only the view fields and the factories; the rebind behaviour comes from a subclass such
 * as JobtaskNotesListItemBindingImpl.
 */
public abstract class JobtaskNotesListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView equipmetnMovesNotesAttachmentList;

  @NonNull
  public final TextView equipmetnMovesNotesAttachmentStatus;

  @NonNull
  public final LinearLayout jobTaskNotesAttachmentContainer;

  @NonNull
  public final LabelValueControl jobTaskNotesComments;

  @NonNull
  public final LabelValueControl jobTaskNotesCreatedTimeStamp;

  @NonNull
  public final ImageView jobTaskNotesHeaderDeleteIcon;

  @NonNull
  public final ImageView jobTaskNotesHeaderEditIcon;

  @NonNull
  public final LinearLayout jobTaskNotesHeaderLayout;

  @NonNull
  public final TextView jobTaskNotesHeaderText;

  /**
   * Root of the item: the subclass fills it from binding slot 0, the one slot that its id table
   * never assigns.
   */
  @NonNull
  public final CardView jobTaskNotesListCardView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Several views share a type (two LabelValueControls, two ImageViews and two
   * LinearLayouts), so a swapped argument in the subclass would still compile but would wire the
   * wrong view.
   */
  protected JobtaskNotesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView equipmetnMovesNotesAttachmentList, TextView equipmetnMovesNotesAttachmentStatus,
      LinearLayout jobTaskNotesAttachmentContainer, LabelValueControl jobTaskNotesComments,
      LabelValueControl jobTaskNotesCreatedTimeStamp, ImageView jobTaskNotesHeaderDeleteIcon,
      ImageView jobTaskNotesHeaderEditIcon, LinearLayout jobTaskNotesHeaderLayout,
      TextView jobTaskNotesHeaderText, CardView jobTaskNotesListCardView,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmetnMovesNotesAttachmentList = equipmetnMovesNotesAttachmentList;
    this.equipmetnMovesNotesAttachmentStatus = equipmetnMovesNotesAttachmentStatus;
    this.jobTaskNotesAttachmentContainer = jobTaskNotesAttachmentContainer;
    this.jobTaskNotesComments = jobTaskNotesComments;
    this.jobTaskNotesCreatedTimeStamp = jobTaskNotesCreatedTimeStamp;
    this.jobTaskNotesHeaderDeleteIcon = jobTaskNotesHeaderDeleteIcon;
    this.jobTaskNotesHeaderEditIcon = jobTaskNotesHeaderEditIcon;
    this.jobTaskNotesHeaderLayout = jobTaskNotesHeaderLayout;
    this.jobTaskNotesHeaderText = jobTaskNotesHeaderText;
    this.jobTaskNotesListCardView = jobTaskNotesListCardView;
    this.mainView = mainView;
    this.separator = separator;
  }

  /**
   * Passing the parent as root with attachToRoot false applies the parent's layout params to the
   * card but does not add it to the parent yet.
   */
  @NonNull
  public static JobtaskNotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant does the inflation. The cast needs the layout id to map to this binding type;
   * otherwise it throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static JobtaskNotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobtaskNotesListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtask_notes_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static JobtaskNotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static JobtaskNotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JobtaskNotesListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jobtask_notes_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static JobtaskNotesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobtaskNotesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout's binding.
    return (JobtaskNotesListItemBinding)ViewDataBinding.bind(component, view, R.layout.jobtask_notes_list_item);
  }
}
