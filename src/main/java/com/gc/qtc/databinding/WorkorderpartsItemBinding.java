/*
 * Base binding for one parts row. It holds twelve final view fields for
 * R.layout.workorderparts_item: a card view, layouts, image views, a text view, label-value
 * controls and a button control. Static inflate and bind methods return instances. The overloads
 * without a component add DataBindingUtil's default component and defer to the component-taking
 * versions, which call ViewDataBinding with this layout id.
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
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class WorkorderpartsItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl WorkOrderPartCommentsLabel;

  @NonNull
  public final LinearLayout WorkOrderPartHeader;

  @NonNull
  public final ImageView WorkOrderPartHeaderDeleteIcon;

  @NonNull
  public final ImageView WorkOrderPartHeaderEditIcon;

  @NonNull
  public final ImageView WorkOrderPartHeaderWarrantyIcon;

  @NonNull
  public final TextView WorkOrderPartNameLabel;

  @NonNull
  public final LabelValueControl WorkOrderPartQuantityLabel;

  @NonNull
  public final LabelValueControl WorkOrderPartTaskLabel;

  @NonNull
  public final ButtonControl WorkOrderPartViewButton;

  @NonNull
  public final LinearLayout actionButtonLayout;

  @NonNull
  public final CardView fieldTaskPartListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Each parameter is stored unchanged in the field of the same name; the subclass decides which
   * located view goes into which parameter.
   */
  protected WorkorderpartsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl WorkOrderPartCommentsLabel, LinearLayout WorkOrderPartHeader,
      ImageView WorkOrderPartHeaderDeleteIcon, ImageView WorkOrderPartHeaderEditIcon,
      ImageView WorkOrderPartHeaderWarrantyIcon, TextView WorkOrderPartNameLabel,
      LabelValueControl WorkOrderPartQuantityLabel, LabelValueControl WorkOrderPartTaskLabel,
      ButtonControl WorkOrderPartViewButton, LinearLayout actionButtonLayout,
      CardView fieldTaskPartListCardView, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderPartCommentsLabel = WorkOrderPartCommentsLabel;
    this.WorkOrderPartHeader = WorkOrderPartHeader;
    this.WorkOrderPartHeaderDeleteIcon = WorkOrderPartHeaderDeleteIcon;
    this.WorkOrderPartHeaderEditIcon = WorkOrderPartHeaderEditIcon;
    this.WorkOrderPartHeaderWarrantyIcon = WorkOrderPartHeaderWarrantyIcon;
    this.WorkOrderPartNameLabel = WorkOrderPartNameLabel;
    this.WorkOrderPartQuantityLabel = WorkOrderPartQuantityLabel;
    this.WorkOrderPartTaskLabel = WorkOrderPartTaskLabel;
    this.WorkOrderPartViewButton = WorkOrderPartViewButton;
    this.actionButtonLayout = actionButtonLayout;
    this.fieldTaskPartListCardView = fieldTaskPartListCardView;
    this.mainView = mainView;
  }

  @NonNull
  public static WorkorderpartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is returned detached, ready for a list adapter or another
    // container to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderparts_item, null, false, component);
  }

  @NonNull
  public static WorkorderpartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkorderpartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument version, both with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.workorderparts_item, root, attachToRoot, component);
  }

  public static WorkorderpartsItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkorderpartsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (WorkorderpartsItemBinding)ViewDataBinding.bind(component, view, R.layout.workorderparts_item);
  }
}
