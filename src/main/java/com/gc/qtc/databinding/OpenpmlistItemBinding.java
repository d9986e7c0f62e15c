/*
 * Declares typed references to the eight views of the openpmlist_item layout: a CardView, a
 * LinearLayout, five LabelValueControl views and one ButtonControl. It also provides static
 * methods that inflate that layout or attach to an existing tree. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.openpmlist_item, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class OpenpmlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl OpenPMCompleteServiceButton;

  @NonNull
  public final LabelValueControl OpenPMEquipment;

  @NonNull
  public final LabelValueControl OpenPMInterval;

  @NonNull
  public final LabelValueControl OpenPMNumber;

  @NonNull
  public final LabelValueControl OpenPMStatus;

  @NonNull
  public final LabelValueControl OpenPMTemplateName;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The matching subclass assigns the layout's root view here rather than a child view.
   */
  @NonNull
  public final CardView openPMListCardView;

  /**
   * Stores each view as given; the parent constructor receives the component, the root and the
   * count of observed local fields.
   */
  protected OpenpmlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl OpenPMCompleteServiceButton, LabelValueControl OpenPMEquipment,
      LabelValueControl OpenPMInterval, LabelValueControl OpenPMNumber,
      LabelValueControl OpenPMStatus, LabelValueControl OpenPMTemplateName, LinearLayout mainView,
      CardView openPMListCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OpenPMCompleteServiceButton = OpenPMCompleteServiceButton;
    this.OpenPMEquipment = OpenPMEquipment;
    this.OpenPMInterval = OpenPMInterval;
    this.OpenPMNumber = OpenPMNumber;
    this.OpenPMStatus = OpenPMStatus;
    this.OpenPMTemplateName = OpenPMTemplateName;
    this.mainView = mainView;
    this.openPMListCardView = openPMListCardView;
  }

  @NonNull
  public static OpenpmlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenpmlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OpenpmlistItemBinding bind(@NonNull View view) {
    // The result is @Nullable, so check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenpmlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.openpmlist_item being mapped to a subclass of this type.
    return (OpenpmlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmlist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenpmlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenpmlistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmlist_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OpenpmlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one; component may be null.
    return (OpenpmlistItemBinding)ViewDataBinding.bind(component, view, R.layout.openpmlist_item);
  }
}
