/*
 * Exposes the ten views of the fieldtask_timeentry_list_item layout as public final fields, and
 * offers static factories that inflate the layout or wrap an existing view of it. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fieldtask_timeentry_list_item.
 * FieldtaskTimeentryListItemBindingImpl passes the located views to the protected constructor, and
 * it fills fieldTaskTimeEntriesListCardView with the root itself, so that field and getRoot()
 * refer to the same card.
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

public abstract class FieldtaskTimeentryListItemBinding extends ViewDataBinding {

  @NonNull
  public final LabelValueControl FieldTaskTimeEntriesDetailsOfWork;

  @NonNull
  public final LabelValueControl FieldTaskTimeEntriesDuration;

  @NonNull
  public final LabelValueControl FieldTaskTimeEntriesWorkDoneOn;

  @NonNull
  public final LinearLayout FieldTaskTimeEntryCreatedBy;

  @NonNull
  public final TextView FieldTaskTimeEntryCreatedByLabel;

  @NonNull
  public final ImageView FieldTaskTimeEntryHeaderDeleteIcon;

  @NonNull
  public final ImageView FieldTaskTimeEntryHeaderEditIcon;

  @NonNull
  public final CardView fieldTaskTimeEntriesListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View separator;

  /**
   * Parameters are ordered by name with capitals first, not by position in the layout. Three
   * parameters share LabelValueControl and two share ImageView, so swapping any of those would
   * compile but send the wrong views to the fields.
   */
  protected FieldtaskTimeentryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl FieldTaskTimeEntriesDetailsOfWork,
      LabelValueControl FieldTaskTimeEntriesDuration,
      LabelValueControl FieldTaskTimeEntriesWorkDoneOn,
      LinearLayout FieldTaskTimeEntryCreatedBy, TextView FieldTaskTimeEntryCreatedByLabel,
      ImageView FieldTaskTimeEntryHeaderDeleteIcon, ImageView FieldTaskTimeEntryHeaderEditIcon,
      CardView fieldTaskTimeEntriesListCardView, RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FieldTaskTimeEntriesDetailsOfWork = FieldTaskTimeEntriesDetailsOfWork;
    this.FieldTaskTimeEntriesDuration = FieldTaskTimeEntriesDuration;
    this.FieldTaskTimeEntriesWorkDoneOn = FieldTaskTimeEntriesWorkDoneOn;
    this.FieldTaskTimeEntryCreatedBy = FieldTaskTimeEntryCreatedBy;
    this.FieldTaskTimeEntryCreatedByLabel = FieldTaskTimeEntryCreatedByLabel;
    this.FieldTaskTimeEntryHeaderDeleteIcon = FieldTaskTimeEntryHeaderDeleteIcon;
    this.FieldTaskTimeEntryHeaderEditIcon = FieldTaskTimeEntryHeaderEditIcon;
    this.fieldTaskTimeEntriesListCardView = fieldTaskTimeEntriesListCardView;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static FieldtaskTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldtaskTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout params; an adapter can add
    // getRoot() to its list later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The component argument overrides the default DataBindingComponent for this inflation.
    return ViewDataBinding.<FieldtaskTimeentryListItemBinding>inflateInternal(inflater, R.layout.fieldtask_timeentry_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FieldtaskTimeentryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToParent false, so the card root gets no parent
    // layout params.
    return ViewDataBinding.<FieldtaskTimeentryListItemBinding>inflateInternal(inflater, R.layout.fieldtask_timeentry_list_item, null, false, component);
  }

  public static FieldtaskTimeentryListItemBinding bind(@NonNull View view) {
    // The view must be the root of a fieldtask_timeentry_list_item layout, because the library
    // selects the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldtaskTimeentryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (FieldtaskTimeentryListItemBinding)bind(component, view, R.layout.fieldtask_timeentry_list_item);
  }
}
