/*
 * Gives typed, non-null access to the views of the pm_performed_part_item layout: a card, name and
 * cost header texts, vendor and notes label-value controls, edit and delete buttons, and a
 * divider. A caller gets an instance in one of two ways: inflate the layout through a static
 * inflate overload, or wrap an already inflated view with bind. Both routes go through
 * ViewDataBinding, which builds the concrete subclass and passes the found views into the
 * protected constructor. The final fields are therefore set once and keep pointing at the same
 * views.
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

public abstract class PmPerformedPartItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pmPartButtonContainer;

  @NonNull
  public final CardView pmPartCardView;

  @NonNull
  public final TextView pmPartCostHeader;

  @NonNull
  public final ButtonControl pmPartDeleteBtn;

  @NonNull
  public final ButtonControl pmPartEditBtn;

  @NonNull
  public final LinearLayout pmPartHeaderContainer;

  @NonNull
  public final RelativeLayout pmPartItemContainer;

  @NonNull
  public final LabelValueControl pmPartItemNotes;

  @NonNull
  public final LabelValueControl pmPartItemVendor;

  @NonNull
  public final View pmPartListDivider;

  @NonNull
  public final TextView pmPartNameHeader;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two same-typed arguments, such
   * as the two LinearLayouts or the edit and delete buttons, could be swapped and still compile,
   * but the fields would then point at the wrong views.
   */
  protected PmPerformedPartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pmPartButtonContainer, CardView pmPartCardView, TextView pmPartCostHeader,
      ButtonControl pmPartDeleteBtn, ButtonControl pmPartEditBtn,
      LinearLayout pmPartHeaderContainer, RelativeLayout pmPartItemContainer,
      LabelValueControl pmPartItemNotes, LabelValueControl pmPartItemVendor, View pmPartListDivider,
      TextView pmPartNameHeader) {
    // _localFieldCount is the number of observable fields the base class watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.pmPartButtonContainer = pmPartButtonContainer;
    this.pmPartCardView = pmPartCardView;
    this.pmPartCostHeader = pmPartCostHeader;
    this.pmPartDeleteBtn = pmPartDeleteBtn;
    this.pmPartEditBtn = pmPartEditBtn;
    this.pmPartHeaderContainer = pmPartHeaderContainer;
    this.pmPartItemContainer = pmPartItemContainer;
    this.pmPartItemNotes = pmPartItemNotes;
    this.pmPartItemVendor = pmPartItemVendor;
    this.pmPartListDivider = pmPartListDivider;
    this.pmPartNameHeader = pmPartNameHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static PmPerformedPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmPerformedPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The call is keyed by the layout id, so the returned object
    // is this layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated pm_performed_part_item layout, because the lookup is
   * keyed by that layout id.
   */
  public static PmPerformedPartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmPerformedPartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmPerformedPartItemBinding)bind(component, view, R.layout.pm_performed_part_item);
  }
}
