/*
 * Declares the typed view fields of the manage_conversation layout on top of the data binding base
 * class, exposing its input controls, buttons, lists, separators and containers as public fields.
 * Callers get an instance through the static inflate and bind methods. The overloads without a
 * component fill in DataBindingUtil's default component and pass through to the deprecated forms,
 * which give the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result. The fields are set once by the protected constructor, which a concrete subclass calls
 * with the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ConversationAssociationMultiselectControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserMultiselectControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

public abstract class ManageConversationBinding extends ViewDataBinding {
  /**
   * Every field is final and public, so callers read views straight from the binding and none can
   * be replaced after construction.
   */
  @NonNull
  public final ButtonControl addAssociationButton;

  @NonNull
  public final LinearLayout addAssociationContainer;

  @NonNull
  public final TextView associationLabelTextView;

  @NonNull
  public final View associationLabelTextViewSeparator;

  @NonNull
  public final ButtonControl editAssociationCancelButton;

  @NonNull
  public final RecyclerView editAssociationList;

  /**
   * Another distinct view, manageConversationAssociationMultiSelectControl, shares this type, so
   * code must choose between them by field name, not by type.
   */
  @NonNull
  public final ConversationAssociationMultiselectControl editAssociationMultiSelect;

  @NonNull
  public final ButtonControl editAssociationSaveButton;

  @NonNull
  public final TextView editIncludedUsersTitleText;

  /**
   * Another distinct view, manageConversationUserMultiSelectControl, has this same type, so the
   * two must not be swapped.
   */
  @NonNull
  public final UserMultiselectControl includedUserMultiSelect;

  @NonNull
  public final ButtonControl includedUsersAddButton;

  @NonNull
  public final LinearLayout includedUsersAddItemLayout;

  @NonNull
  public final ButtonControl includedUsersCancelButton;

  @NonNull
  public final RecyclerView includedUsersList;

  @NonNull
  public final ButtonControl includedUsersSaveButton;

  @NonNull
  public final LinearLayout includedUsersSaveItemLayout;

  @NonNull
  public final View includedUsersSeparator;

  @NonNull
  public final LinearLayout manageConversationAssociationControlLayout;

  @NonNull
  public final ConversationAssociationMultiselectControl manageConversationAssociationMultiSelectControl;

  @NonNull
  public final NumberInputControl manageConversationCompletedInput;

  @NonNull
  public final TextAreaControl manageConversationDescriptionTextArea;

  @NonNull
  public final DateInputControl manageConversationDueDateInput;

  @NonNull
  public final DateInputControl manageConversationEstCompletedDateInput;

  /**
   * Typed as a plain LinearLayout, like manageConversationTopicSingleSelect, so only LinearLayout
   * methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout manageConversationPrioritySingleSelect;

  @NonNull
  public final ButtonControl manageConversationSubmitButton;

  @NonNull
  public final TextInputControl manageConversationTitleTextBox;

  @NonNull
  public final LinearLayout manageConversationTopicSingleSelect;

  @NonNull
  public final LinearLayout manageConversationUserControlLayout;

  @NonNull
  public final UserMultiselectControl manageConversationUserMultiSelectControl;

  @NonNull
  public final UserSingleSelect manageConversationUserSingleSelect;

  @NonNull
  public final LinearLayout saveAssociationLayout;

  /**
   * Parameters come in the same order as the fields and are stored by position. Several share a
   * type, so swapping two arguments of the same type still compiles but binds the wrong view;
   * subclasses must keep this order.
   */
  protected ManageConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl addAssociationButton, LinearLayout addAssociationContainer,
      TextView associationLabelTextView, View associationLabelTextViewSeparator,
      ButtonControl editAssociationCancelButton, RecyclerView editAssociationList,
      ConversationAssociationMultiselectControl editAssociationMultiSelect,
      ButtonControl editAssociationSaveButton, TextView editIncludedUsersTitleText,
      UserMultiselectControl includedUserMultiSelect, ButtonControl includedUsersAddButton,
      LinearLayout includedUsersAddItemLayout, ButtonControl includedUsersCancelButton,
      RecyclerView includedUsersList, ButtonControl includedUsersSaveButton,
      LinearLayout includedUsersSaveItemLayout, View includedUsersSeparator,
      LinearLayout manageConversationAssociationControlLayout,
      ConversationAssociationMultiselectControl manageConversationAssociationMultiSelectControl,
      NumberInputControl manageConversationCompletedInput,
      TextAreaControl manageConversationDescriptionTextArea,
      DateInputControl manageConversationDueDateInput,
      DateInputControl manageConversationEstCompletedDateInput,
      LinearLayout manageConversationPrioritySingleSelect,
      ButtonControl manageConversationSubmitButton, TextInputControl manageConversationTitleTextBox,
      LinearLayout manageConversationTopicSingleSelect,
      LinearLayout manageConversationUserControlLayout,
      UserMultiselectControl manageConversationUserMultiSelectControl,
      UserSingleSelect manageConversationUserSingleSelect, LinearLayout saveAssociationLayout) {
    // _localFieldCount tells the base class how many observable fields the binding watches; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAssociationButton = addAssociationButton;
    this.addAssociationContainer = addAssociationContainer;
    this.associationLabelTextView = associationLabelTextView;
    this.associationLabelTextViewSeparator = associationLabelTextViewSeparator;
    this.editAssociationCancelButton = editAssociationCancelButton;
    this.editAssociationList = editAssociationList;
    this.editAssociationMultiSelect = editAssociationMultiSelect;
    this.editAssociationSaveButton = editAssociationSaveButton;
    this.editIncludedUsersTitleText = editIncludedUsersTitleText;
    this.includedUserMultiSelect = includedUserMultiSelect;
    this.includedUsersAddButton = includedUsersAddButton;
    this.includedUsersAddItemLayout = includedUsersAddItemLayout;
    this.includedUsersCancelButton = includedUsersCancelButton;
    this.includedUsersList = includedUsersList;
    this.includedUsersSaveButton = includedUsersSaveButton;
    this.includedUsersSaveItemLayout = includedUsersSaveItemLayout;
    this.includedUsersSeparator = includedUsersSeparator;
    this.manageConversationAssociationControlLayout = manageConversationAssociationControlLayout;
    this.manageConversationAssociationMultiSelectControl = manageConversationAssociationMultiSelectControl;
    this.manageConversationCompletedInput = manageConversationCompletedInput;
    this.manageConversationDescriptionTextArea = manageConversationDescriptionTextArea;
    this.manageConversationDueDateInput = manageConversationDueDateInput;
    this.manageConversationEstCompletedDateInput = manageConversationEstCompletedDateInput;
    this.manageConversationPrioritySingleSelect = manageConversationPrioritySingleSelect;
    this.manageConversationSubmitButton = manageConversationSubmitButton;
    this.manageConversationTitleTextBox = manageConversationTitleTextBox;
    this.manageConversationTopicSingleSelect = manageConversationTopicSingleSelect;
    this.manageConversationUserControlLayout = manageConversationUserControlLayout;
    this.manageConversationUserMultiSelectControl = manageConversationUserMultiSelectControl;
    this.manageConversationUserSingleSelect = manageConversationUserSingleSelect;
    this.saveAssociationLayout = saveAssociationLayout;
  }

  @NonNull
  public static ManageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast fails with
    // ClassCastException if the object made for this layout id is not a ManageConversationBinding.
    return (ManageConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag make this the parentless form that takes an
    // explicit component.
    return (ManageConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_conversation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; unlike inflate,
   * the return value carries no NonNull annotation.
   */
  public static ManageConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given view under
    // R.layout.manage_conversation with the given component, and the result is cast to this type.
    return (ManageConversationBinding) ViewDataBinding.bind(component, view, R.layout.manage_conversation);
  }
}
