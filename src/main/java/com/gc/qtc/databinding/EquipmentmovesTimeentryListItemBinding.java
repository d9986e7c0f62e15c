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

/**
 * Binding for the equipmentmoves_timeentry_list_item layout. Each public field is a view with an
 * id in that layout and is assigned once in the constructor. Concrete instances are built by
 * EquipmentmovesTimeentryListItemBindingImpl.
 */
public abstract class EquipmentmovesTimeentryListItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl equipmentMovesTimeEntryComments;

  @NonNull
  public final LabelValueControl equipmentMovesTimeEntryDuration;

  @NonNull
  public final LabelValueControl equipmentMovesTimeEntryEntryDate;

  @NonNull
  public final ImageView equipmentMovesTimeEntryHeaderDeleteIcon;

  @NonNull
  public final ImageView equipmentMovesTimeEntryHeaderEditIcon;

  @NonNull
  public final LinearLayout equipmentMovesTimeEntryHeaderLayout;

  @NonNull
  public final TextView equipmentMovesTimeEntryHeaderText;

  @NonNull
  public final CardView equipmentTimeEntryListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Views are matched by parameter position, not by name. Three parameters are LabelValueControl
   * and two are ImageView, so swapping two of the same type still compiles and silently binds the
   * wrong view. Keep this order in step with the subclass's super call.
   */
  protected EquipmentmovesTimeentryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl equipmentMovesTimeEntryComments,
      LabelValueControl equipmentMovesTimeEntryDuration,
      LabelValueControl equipmentMovesTimeEntryEntryDate,
      ImageView equipmentMovesTimeEntryHeaderDeleteIcon,
      ImageView equipmentMovesTimeEntryHeaderEditIcon,
      LinearLayout equipmentMovesTimeEntryHeaderLayout,
      TextView equipmentMovesTimeEntryHeaderText, CardView equipmentTimeEntryListCardView,
      RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMovesTimeEntryComments = equipmentMovesTimeEntryComments;
    this.equipmentMovesTimeEntryDuration = equipmentMovesTimeEntryDuration;
    this.equipmentMovesTimeEntryEntryDate = equipmentMovesTimeEntryEntryDate;
    this.equipmentMovesTimeEntryHeaderDeleteIcon = equipmentMovesTimeEntryHeaderDeleteIcon;
    this.equipmentMovesTimeEntryHeaderEditIcon = equipmentMovesTimeEntryHeaderEditIcon;
    this.equipmentMovesTimeEntryHeaderLayout = equipmentMovesTimeEntryHeaderLayout;
    this.equipmentMovesTimeEntryHeaderText = equipmentMovesTimeEntryHeaderText;
    this.equipmentTimeEntryListCardView = equipmentTimeEntryListCardView;
    this.mainView = mainView;
  }

  @NonNull
  public static EquipmentmovesTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_list_item, null, false, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the item view has no parent yet. The caller, for
    // example a list adapter, must add it itself.
    return ViewDataBinding.<EquipmentmovesTimeentryListItemBinding>inflateInternal(inflater, R.layout.equipmentmoves_timeentry_list_item, null, false, component);
  }

  @NonNull
  public static EquipmentmovesTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_list_item, root, attachToRoot, component)
   *             instead.
   *
   */
  @Deprecated
  @NonNull
  public static EquipmentmovesTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentmovesTimeentryListItemBinding>inflateInternal(inflater, R.layout.equipmentmoves_timeentry_list_item, root, attachToRoot, component);
  }

  public static EquipmentmovesTimeentryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   *
   */
  @Deprecated
  public static EquipmentmovesTimeentryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view. The cast relies on the result being built for
    // this layout.
    return (EquipmentmovesTimeentryListItemBinding)ViewDataBinding.bind(component, view, R.layout.equipmentmoves_timeentry_list_item);
  }
}
