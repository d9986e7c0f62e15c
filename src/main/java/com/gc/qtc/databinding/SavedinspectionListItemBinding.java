/*
 * Exposes the views of the savedinspection_list_item layout as typed final fields, and provides
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * inflate overload without a component fills in DataBindingUtil.getDefaultComponent() and calls
 * its counterpart, and those counterparts end in ViewDataBinding.inflateInternal with
 * R.layout.savedinspection_list_item. bind goes through ViewDataBinding.bind with the same layout
 * id. The subclass SavedinspectionListItemBindingImpl fills the fields: it maps the layout's views
 * into slots and passes them to the protected constructor, and slot 0, the root, becomes
 * inspectionSavedInspectionListMainView.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class SavedinspectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionSavedInspectionListEntityNameText;

  @NonNull
  public final LinearLayout inspectionSavedInspectionListMainView;

  @NonNull
  public final TextView inspectionSavedInspectionListMakeModelText;

  /**
   * Typed as the app's ButtonControl, so the view with this id must be that class or a subclass,
   * or the cast in the subclass constructor fails.
   */
  @NonNull
  public final ButtonControl savedInspectionCompleteInspectionBtnControl;

  @NonNull
  public final TextView savedInspectionListDateTimeLabel;

  @NonNull
  public final View savedInspectionListSeparator;

  @NonNull
  public final TextView savedInspectionListTemplateDescriptionLabel;

  @NonNull
  public final TextView savedInspectionListTemplateNameLabel;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks, and the
   * subclass passes 0. Each view argument is assigned to the field of the same name, so callers
   * must pass them in exactly this parameter order, which is not the slot order.
   */
  protected SavedinspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inspectionSavedInspectionListEntityNameText,
      LinearLayout inspectionSavedInspectionListMainView,
      TextView inspectionSavedInspectionListMakeModelText,
      ButtonControl savedInspectionCompleteInspectionBtnControl,
      TextView savedInspectionListDateTimeLabel, View savedInspectionListSeparator,
      TextView savedInspectionListTemplateDescriptionLabel,
      TextView savedInspectionListTemplateNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionSavedInspectionListEntityNameText = inspectionSavedInspectionListEntityNameText;
    this.inspectionSavedInspectionListMainView = inspectionSavedInspectionListMainView;
    this.inspectionSavedInspectionListMakeModelText = inspectionSavedInspectionListMakeModelText;
    this.savedInspectionCompleteInspectionBtnControl = savedInspectionCompleteInspectionBtnControl;
    this.savedInspectionListDateTimeLabel = savedInspectionListDateTimeLabel;
    this.savedInspectionListSeparator = savedInspectionListSeparator;
    this.savedInspectionListTemplateDescriptionLabel = savedInspectionListTemplateDescriptionLabel;
    this.savedInspectionListTemplateNameLabel = savedInspectionListTemplateNameLabel;
  }

  @NonNull
  public static SavedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to build LayoutParams from. Use the three-argument form with the parent and
    // attachToRoot false when those attributes matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.savedinspection_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SavedinspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call. With attachToRoot true, the inflated root is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.savedinspection_list_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from savedinspection_list_item instead of inflating a new one.
   */
  public static SavedinspectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedinspectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedinspectionListItemBinding)ViewDataBinding.bind(component, view, R.layout.savedinspection_list_item);
  }
}
