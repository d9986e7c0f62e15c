/*
 * Gives typed access to the eleven views of the fieldtask_list_item layout. They include a
 * CardView, a RelativeLayout, two LinearLayouts, two TextViews, three LabelValueControl fields, a
 * ButtonControl and a plain View. As with the other bindings, inflate builds a new tree and bind
 * wraps an existing one. Both end in the ViewDataBinding library, which fills the fields through
 * the constructor, and overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Holds view references only; FieldtaskListItemBindingImpl adds the dirty tracking.
 */
public abstract class FieldtaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldTaskSearchListButtonControl;

  /**
   * The subclass fills this from slot 0, so it is the root view of the item tree itself.
   */
  @NonNull
  public final CardView fieldTaskSearchListCardView;

  @NonNull
  public final LabelValueControl fieldTaskSearchListDetailsText;

  @NonNull
  public final LabelValueControl fieldTaskSearchListEntityText;

  @NonNull
  public final TextView fieldTaskSearchListFTNumber;

  @NonNull
  public final TextView fieldTaskSearchListFTStatus;

  @NonNull
  public final LinearLayout fieldTaskSearchListHeaderContainer;

  @NonNull
  public final LabelValueControl fieldTaskSearchListJobsiteText;

  @NonNull
  public final ButtonControl fieldTaskSearchListViewBtn;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Takes its views alphabetically by field name, with fieldTaskSearchListButtonControl first and
   * separator last; the order must match the field assignments below.
   */
  protected FieldtaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldTaskSearchListButtonControl, CardView fieldTaskSearchListCardView,
      LabelValueControl fieldTaskSearchListDetailsText,
      LabelValueControl fieldTaskSearchListEntityText, TextView fieldTaskSearchListFTNumber,
      TextView fieldTaskSearchListFTStatus, LinearLayout fieldTaskSearchListHeaderContainer,
      LabelValueControl fieldTaskSearchListJobsiteText, ButtonControl fieldTaskSearchListViewBtn,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTaskSearchListButtonControl = fieldTaskSearchListButtonControl;
    this.fieldTaskSearchListCardView = fieldTaskSearchListCardView;
    this.fieldTaskSearchListDetailsText = fieldTaskSearchListDetailsText;
    this.fieldTaskSearchListEntityText = fieldTaskSearchListEntityText;
    this.fieldTaskSearchListFTNumber = fieldTaskSearchListFTNumber;
    this.fieldTaskSearchListFTStatus = fieldTaskSearchListFTStatus;
    this.fieldTaskSearchListHeaderContainer = fieldTaskSearchListHeaderContainer;
    this.fieldTaskSearchListJobsiteText = fieldTaskSearchListJobsiteText;
    this.fieldTaskSearchListViewBtn = fieldTaskSearchListViewBtn;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static FieldtaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to inflate(inflater, component), which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent, the row gets that parent's layout params; attachToRoot decides whether it is
    // added to the parent now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldtaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.fieldtask_list_item and returning its
    // binding.
    return ViewDataBinding.<FieldtaskListItemBinding>inflateInternal(inflater, R.layout.fieldtask_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FieldtaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FieldtaskListItemBinding>inflateInternal(inflater, R.layout.fieldtask_list_item, null, false, component);
  }

  public static FieldtaskListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The fieldtask_list_item layout id tells the library which binding to create, so view should
    // be the root of that layout.
    return (FieldtaskListItemBinding)bind(component, view, R.layout.fieldtask_list_item);
  }
}
