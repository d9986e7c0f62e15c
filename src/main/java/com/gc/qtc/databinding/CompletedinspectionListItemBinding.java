/*
 * Holds final, typed references to the views of the completedinspection_list_item layout: five
 * TextViews, a ButtonControl, a LinearLayout and the RelativeLayout root. Static factories either
 * inflate that layout or attach to a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass locates the views and passes them to the protected constructor, and callers then read
 * the fields directly.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class CompletedinspectionListItemBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalisation of the view ids they are matched to. Each field is
   * assigned once, in the constructor.
   */
  @NonNull
  public final TextView CompletedInspectionListEntityName;

  @NonNull
  public final TextView CompletedInspectionListEntityType;

  @NonNull
  public final TextView CompletedInspectionListMakeModel;

  @NonNull
  public final TextView CompletedInspectionListPerformedOn;

  @NonNull
  public final TextView CompletedInspectionListTitle;

  @NonNull
  public final ButtonControl CompletedInspectionViewDetailsBtn;

  /**
   * Filled from bindings[0] by the concrete subclass, so this is the layout root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout completedInspectionListMainView;

  /**
   * Taken from slot 1 of the subclass's id table.
   */
  @NonNull
  public final LinearLayout completedInspectionListMainViewLayout;

  /**
   * Parameter order differs from the subclass's slot order; the first argument comes from slot 4.
   * Five parameters are TextViews, so a misplaced TextView argument compiles but binds the wrong
   * view.
   */
  protected CompletedinspectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CompletedInspectionListEntityName,
      TextView CompletedInspectionListEntityType, TextView CompletedInspectionListMakeModel,
      TextView CompletedInspectionListPerformedOn, TextView CompletedInspectionListTitle,
      ButtonControl CompletedInspectionViewDetailsBtn, RelativeLayout completedInspectionListMainView,
      LinearLayout completedInspectionListMainViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompletedInspectionListEntityName = CompletedInspectionListEntityName;
    this.CompletedInspectionListEntityType = CompletedInspectionListEntityType;
    this.CompletedInspectionListMakeModel = CompletedInspectionListMakeModel;
    this.CompletedInspectionListPerformedOn = CompletedInspectionListPerformedOn;
    this.CompletedInspectionListTitle = CompletedInspectionListTitle;
    this.CompletedInspectionViewDetailsBtn = CompletedInspectionViewDetailsBtn;
    this.completedInspectionListMainView = completedInspectionListMainView;
    this.completedInspectionListMainViewLayout = completedInspectionListMainViewLayout;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params, and the item is
   * attached only when attachToRoot is true.
   */
  @NonNull
  public static CompletedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload routes here with the default one.
   */
  @Deprecated
  @NonNull
  public static CompletedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompletedinspectionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completedinspection_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static CompletedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompletedinspectionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completedinspection_list_item, null, false, component);
  }

  /**
   * The view must be the root of a completedinspection_list_item inflation, because the lookup is
   * keyed by that layout id.
   */
  public static CompletedinspectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedinspectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompletedinspectionListItemBinding) ViewDataBinding.bind(component, view, R.layout.completedinspection_list_item);
  }
}
