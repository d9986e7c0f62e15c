/*
 * Declares typed handles for the views of the popupcontrol layout: 27 final fields, each assigned
 * once by the constructor. They range from plain layouts and separator Views to a
 * NestedScrollView, a RecyclerView, an AppCompatSpinner and the app's DateInputControl,
 * CheckboxControl and ButtonControl widgets. Instances come from the static inflate overloads,
 * which inflate R.layout.popupcontrol, or from bind on an already inflated root. The overloads
 * without a component forward with DataBindingUtil's default component. Every field is annotated
 * NonNull, so code reading them expects each view to exist in the layout.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;

public abstract class PopupcontrolBinding extends ViewDataBinding {
  /**
   * Fields follow the order the constructor takes them, with capitalised names sorting first. The
   * concrete subclass fills each field from a numbered slot; this one comes from slot 17.
   */
  @NonNull
  public final TextView PMCaptionText;

  @NonNull
  public final LinearLayout PMCaptionTextInputLayout;

  @NonNull
  public final ImageView PMDropDownImage;

  /**
   * Typed as AppCompatSpinner, so adapter and selection calls reach it without a cast. It is
   * filled from slot 18.
   */
  @NonNull
  public final AppCompatSpinner PMSingleSelect;

  @NonNull
  public final LinearLayout componentTask;

  /**
   * Filled from slot 26, the highest id slot. As a RecyclerView it shows nothing until the caller
   * sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView componentTaskList;

  @NonNull
  public final LinearLayout componentTaskListButtonLabel;

  /**
   * componentTaskListSeparator1 and componentTaskListSeparator2 are plain Views in slots 24 and
   * 25, so only View-level calls such as visibility changes apply to them.
   */
  @NonNull
  public final View componentTaskListSeparator1;

  @NonNull
  public final View componentTaskListSeparator2;

  @NonNull
  public final TextView componentTaskMainTitleLabel;

  /**
   * The app's CheckboxControl comes from slot 13. Its LinearLayout is in slot 11 and its TextView
   * label in slot 12.
   */
  @NonNull
  public final CheckboxControl includeCompletedPmEnabledCheckBox;

  @NonNull
  public final LinearLayout includeCompletedPmEnabledCheckBoxControl;

  @NonNull
  public final TextView includeCompletedPmEnabledCheckBoxLabel;

  @NonNull
  public final LinearLayout pmTask;

  /**
   * The from and to date inputs share the DateInputControl type and sit in slots 9 and 10, next to
   * pmTaskPopupFromDateToDateContainer in slot 8.
   */
  @NonNull
  public final DateInputControl pmTaskPopupFilterSelectFromDateInput;

  @NonNull
  public final DateInputControl pmTaskPopupFilterSelectToDateInput;

  @NonNull
  public final LinearLayout pmTaskPopupFromDateToDateContainer;

  @NonNull
  public final ButtonControl pmTaskPopupSearchButtonControl;

  /**
   * Spelled Seperator, unlike the separator field. The name must stay matched with
   * R.id.pmTaskPopupSeperator, which the subclass uses to find the view.
   */
  @NonNull
  public final View pmTaskPopupSeperator;

  @NonNull
  public final View pmTaskPopupSeperator2;

  @NonNull
  public final NestedScrollView popupControlScrollView;

  /**
   * The root view of the layout. The subclass takes it from slot 0 of the mapped array rather than
   * by id, and clears its tag after construction.
   */
  @NonNull
  public final RelativeLayout popupMain;

  @NonNull
  public final LinearLayout popupMainCloseContainer;

  @NonNull
  public final ImageView popupMainCloseIcon;

  @NonNull
  public final TextView popupMainTitleLabel;

  @NonNull
  public final RelativeLayout popupMainTitleLabelCloseView;

  @NonNull
  public final View separator;

  /**
   * Parameters come in the same order as the fields. Many neighbours share a type, such as the
   * View separators, the LinearLayouts and the two DateInputControls. A swapped argument in the
   * subclass call would therefore compile and run while binding the wrong view.
   */
  protected PopupcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PMCaptionText, LinearLayout PMCaptionTextInputLayout, ImageView PMDropDownImage,
      AppCompatSpinner PMSingleSelect, LinearLayout componentTask, RecyclerView componentTaskList,
      LinearLayout componentTaskListButtonLabel, View componentTaskListSeparator1,
      View componentTaskListSeparator2, TextView componentTaskMainTitleLabel,
      CheckboxControl includeCompletedPmEnabledCheckBox,
      LinearLayout includeCompletedPmEnabledCheckBoxControl,
      TextView includeCompletedPmEnabledCheckBoxLabel, LinearLayout pmTask,
      DateInputControl pmTaskPopupFilterSelectFromDateInput,
      DateInputControl pmTaskPopupFilterSelectToDateInput,
      LinearLayout pmTaskPopupFromDateToDateContainer, ButtonControl pmTaskPopupSearchButtonControl,
      View pmTaskPopupSeperator, View pmTaskPopupSeperator2, NestedScrollView popupControlScrollView,
      RelativeLayout popupMain, LinearLayout popupMainCloseContainer, ImageView popupMainCloseIcon,
      TextView popupMainTitleLabel, RelativeLayout popupMainTitleLabelCloseView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PMCaptionText = PMCaptionText;
    this.PMCaptionTextInputLayout = PMCaptionTextInputLayout;
    this.PMDropDownImage = PMDropDownImage;
    this.PMSingleSelect = PMSingleSelect;
    this.componentTask = componentTask;
    this.componentTaskList = componentTaskList;
    this.componentTaskListButtonLabel = componentTaskListButtonLabel;
    this.componentTaskListSeparator1 = componentTaskListSeparator1;
    this.componentTaskListSeparator2 = componentTaskListSeparator2;
    this.componentTaskMainTitleLabel = componentTaskMainTitleLabel;
    this.includeCompletedPmEnabledCheckBox = includeCompletedPmEnabledCheckBox;
    this.includeCompletedPmEnabledCheckBoxControl = includeCompletedPmEnabledCheckBoxControl;
    this.includeCompletedPmEnabledCheckBoxLabel = includeCompletedPmEnabledCheckBoxLabel;
    this.pmTask = pmTask;
    this.pmTaskPopupFilterSelectFromDateInput = pmTaskPopupFilterSelectFromDateInput;
    this.pmTaskPopupFilterSelectToDateInput = pmTaskPopupFilterSelectToDateInput;
    this.pmTaskPopupFromDateToDateContainer = pmTaskPopupFromDateToDateContainer;
    this.pmTaskPopupSearchButtonControl = pmTaskPopupSearchButtonControl;
    this.pmTaskPopupSeperator = pmTaskPopupSeperator;
    this.pmTaskPopupSeperator2 = pmTaskPopupSeperator2;
    this.popupControlScrollView = popupControlScrollView;
    this.popupMain = popupMain;
    this.popupMainCloseContainer = popupMainCloseContainer;
    this.popupMainCloseIcon = popupMainCloseIcon;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.popupMainTitleLabelCloseView = popupMainTitleLabelCloseView;
    this.separator = separator;
  }

  @NonNull
  public static PopupcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the popup view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<PopupcontrolBinding>inflateInternal(inflater, R.layout.popupcontrol, root, attachToRoot, component);
  }

  @NonNull
  public static PopupcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so popupMain gets no parent layout params until the caller places
    // it.
    return ViewDataBinding.<PopupcontrolBinding>inflateInternal(inflater, R.layout.popupcontrol, null, false, component);
  }

  public static PopupcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupcontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of popupcontrol, because the base helper resolves the
    // binding by that layout id.
    return (PopupcontrolBinding)bind(component, view, R.layout.popupcontrol);
  }
}
