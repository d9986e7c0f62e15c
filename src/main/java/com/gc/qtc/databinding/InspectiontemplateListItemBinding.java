/*
 * Exposes typed references to the views of the inspection template list item layout, along with
 * the static entry points that create them. Callers either inflate the layout through one of the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.inspectiontemplate_list_item, or wrap an already inflated view with bind. A concrete
 * subclass locates each view and passes it to the protected constructor, so each public field is
 * filled once and never reassigned.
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

public abstract class InspectiontemplateListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionTemplateListDetails;

  @NonNull
  public final LinearLayout inspectionTemplateListMainContainer;

  @NonNull
  public final TextView inspectionTemplateListName;

  /**
   * Both the PDF and select buttons use the custom ButtonControl type, so the layout must declare
   * these ids with that class or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final ButtonControl inspectionTemplateListPDFBtn;

  @NonNull
  public final ButtonControl inspectionTemplateListSelectBtn;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view parameters arrive already cast and are stored as they are.
   */
  protected InspectiontemplateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inspectionTemplateListDetails,
      LinearLayout inspectionTemplateListMainContainer, TextView inspectionTemplateListName,
      ButtonControl inspectionTemplateListPDFBtn, ButtonControl inspectionTemplateListSelectBtn,
      RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionTemplateListDetails = inspectionTemplateListDetails;
    this.inspectionTemplateListMainContainer = inspectionTemplateListMainContainer;
    this.inspectionTemplateListName = inspectionTemplateListName;
    this.inspectionTemplateListPDFBtn = inspectionTemplateListPDFBtn;
    this.inspectionTemplateListSelectBtn = inspectionTemplateListSelectBtn;
    this.mainView = mainView;
  }

  /**
   * With no parent given, the returned root is not attached to any ViewGroup, so the caller must
   * add it to a parent.
   */
  @NonNull
  public static InspectiontemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * inflated view, following LayoutInflater's usual rule.
   */
  @NonNull
  public static InspectiontemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectiontemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectiontemplateListItemBinding>inflateInternal(inflater, R.layout.inspectiontemplate_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectiontemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectiontemplateListItemBinding>inflateInternal(inflater, R.layout.inspectiontemplate_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated inspectiontemplate_list_item layout. The result of
   * the library bind call is cast to this type.
   */
  public static InspectiontemplateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectiontemplateListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InspectiontemplateListItemBinding)bind(component, view, R.layout.inspectiontemplate_list_item);
  }
}
