/*
 * Gives typed access to the five views with ids in R.layout.inspectionperformed_list_item: four
 * TextViews and one ButtonControl. Callers get an instance from an inflate overload, which builds
 * a new view tree, or from bind, which wraps a tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin, so
 * all paths end in inflateInternal or the base bind. InspectionperformedListItemBindingImpl finds
 * the views and passes them to the constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

/**
 * Binding of R.layout.inspectionperformed_list_item: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class InspectionperformedListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView syncInspectionPerformedInspectionListDateTimeLabel;

  /**
   * The layout declares this view as the app's own ButtonControl, not a platform Button.
   */
  @NonNull
  public final ButtonControl syncInspectionPerformedInspectionListDeleteButton;

  @NonNull
  public final TextView syncInspectionPerformedListEntityNameText;

  @NonNull
  public final TextView syncInspectionPerformedListMakeModelText;

  @NonNull
  public final TextView syncInspectionPerformedListTemplateNameLabel;

  /**
   * Protected, so only a subclass can build one. _localFieldCount is the number of observed fields
   * the base class tracks; the Impl subclass passes 0.
   */
  protected InspectionperformedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView syncInspectionPerformedInspectionListDateTimeLabel,
      ButtonControl syncInspectionPerformedInspectionListDeleteButton,
      TextView syncInspectionPerformedListEntityNameText,
      TextView syncInspectionPerformedListMakeModelText,
      TextView syncInspectionPerformedListTemplateNameLabel) {
    // The base constructor runs before the fields are assigned, so the view fields are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.syncInspectionPerformedInspectionListDateTimeLabel = syncInspectionPerformedInspectionListDateTimeLabel;
    this.syncInspectionPerformedInspectionListDeleteButton = syncInspectionPerformedInspectionListDeleteButton;
    this.syncInspectionPerformedListEntityNameText = syncInspectionPerformedListEntityNameText;
    this.syncInspectionPerformedListMakeModelText = syncInspectionPerformedListMakeModelText;
    this.syncInspectionPerformedListTemplateNameLabel = syncInspectionPerformedListTemplateNameLabel;
  }

  /**
   * root may be null, and then nothing is attached. A non-null root with attachToRoot false still
   * supplies layout parameters for the item's root view without adding it.
   */
  @NonNull
  public static InspectionperformedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static InspectionperformedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inspectionperformed_list_item through DataBindingUtil with
    // the given component and returns the binding for the new tree, typed by the explicit type
    // argument.
    return ViewDataBinding.<InspectionperformedListItemBinding>inflateInternal(inflater, R.layout.inspectionperformed_list_item, root, attachToRoot, component);
  }

  /**
   * Use this form when no parent is known yet, for example before a list adapter adds the row.
   */
  @NonNull
  public static InspectionperformedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionperformedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root view comes back detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<InspectionperformedListItemBinding>inflateInternal(inflater, R.layout.inspectionperformed_list_item, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static InspectionperformedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionperformedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from
    // R.layout.inspectionperformed_list_item.
    return (InspectionperformedListItemBinding) bind(component, view, R.layout.inspectionperformed_list_item);
  }
}
