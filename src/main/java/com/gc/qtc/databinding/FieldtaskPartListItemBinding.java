/*
 * Gives typed access to the views of one fieldtask_part_list_item row: a CardView root, an inner
 * RelativeLayout, a header with a part-name label and edit and delete icons, three
 * LabelValueControls for vendor, quantity and comments, and a separator. Instances are created by
 * inflating through the static overloads or by bind on an existing root. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fieldtask_part_list_item.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class FieldtaskPartListItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl fieldTaskPartListComments;

  @NonNull
  public final ImageView fieldTaskPartListDeleteIcon;

  @NonNull
  public final ImageView fieldTaskPartListEditIcon;

  @NonNull
  public final LinearLayout fieldTaskPartListHeaderLayout;

  @NonNull
  public final TextView fieldTaskPartListPartNameLabel;

  @NonNull
  public final LabelValueControl fieldTaskPartListQuantity;

  @NonNull
  public final LabelValueControl fieldTaskPartListVendor;

  /**
   * This is the root view of the row itself, not a child; the subclass fills it from slot 0.
   */
  @NonNull
  public final CardView fieldTaskPartsListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Typed only as View, so only generic View members are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Receives the ten views, already cast by the subclass, and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected FieldtaskPartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl fieldTaskPartListComments, ImageView fieldTaskPartListDeleteIcon,
      ImageView fieldTaskPartListEditIcon, LinearLayout fieldTaskPartListHeaderLayout,
      TextView fieldTaskPartListPartNameLabel, LabelValueControl fieldTaskPartListQuantity,
      LabelValueControl fieldTaskPartListVendor, CardView fieldTaskPartsListCardView,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTaskPartListComments = fieldTaskPartListComments;
    this.fieldTaskPartListDeleteIcon = fieldTaskPartListDeleteIcon;
    this.fieldTaskPartListEditIcon = fieldTaskPartListEditIcon;
    this.fieldTaskPartListHeaderLayout = fieldTaskPartListHeaderLayout;
    this.fieldTaskPartListPartNameLabel = fieldTaskPartListPartNameLabel;
    this.fieldTaskPartListQuantity = fieldTaskPartListQuantity;
    this.fieldTaskPartListVendor = fieldTaskPartListVendor;
    this.fieldTaskPartsListCardView = fieldTaskPartsListCardView;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static FieldtaskPartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row, since the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_part_list_item, null, false, component);
  }

  @NonNull
  public static FieldtaskPartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskPartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A RecyclerView adapter would pass its parent here with attachToRoot false so that the
    // parent's layout params apply without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fieldtask_part_list_item, root, attachToRoot, component);
  }

  public static FieldtaskPartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskPartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a row root from fieldtask_part_list_item, since that layout id is what is
    // passed.
    return (FieldtaskPartListItemBinding)bind(component, view, R.layout.fieldtask_part_list_item);
  }
}
