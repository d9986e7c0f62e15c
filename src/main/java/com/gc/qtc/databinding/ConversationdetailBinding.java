/*
 * Gives typed, non-null references to the sixteen views of the conversationdetail layout: an
 * ExpandableControl, two LinearLayouts for the main content and the buttons, two separator Views,
 * an edit ButtonControl and ten LabelValueControls for the title, assignee, priority, status,
 * estimated completion, due date, completion, associations, included users and description. The
 * static inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.conversationdetail, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The root LinearLayout is not among these fields, so callers reach it
 * through the binding's root view.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * The public final fields let a screen fill the detail labels and hook up the edit button; each
 * binding keeps the same views for its whole life.
 */
public abstract class ConversationdetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl conversationAssignedToLabel;

  @NonNull
  public final LabelValueControl conversationAssociationsLabel;

  @NonNull
  public final LabelValueControl conversationCompletedLabel;

  @NonNull
  public final LabelValueControl conversationDescriptionLabel;

  @NonNull
  public final LinearLayout conversationDetailsBtnContainer;

  @NonNull
  public final ExpandableControl conversationDetailsExpandableControl;

  @NonNull
  public final LinearLayout conversationDetailsMainView;

  @NonNull
  public final View conversationDetailsSeparator;

  @NonNull
  public final LabelValueControl conversationDueDateLabel;

  @NonNull
  public final ButtonControl conversationEditButton;

  @NonNull
  public final LabelValueControl conversationEstCompDateLabel;

  @NonNull
  public final LabelValueControl conversationPriorityLabel;

  @NonNull
  public final LabelValueControl conversationStatusLabel;

  @NonNull
  public final LabelValueControl conversationTitleLabel;

  @NonNull
  public final LabelValueControl conversationUsersIncludedLabel;

  @NonNull
  public final View separator;

  /**
   * Stores all sixteen views after the base constructor records the component, root and count of
   * observed fields; the parameter order is alphabetical by field name and subclasses must keep to
   * it.
   */
  protected ConversationdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl conversationAssignedToLabel,
      LabelValueControl conversationAssociationsLabel,
      LabelValueControl conversationCompletedLabel,
      LabelValueControl conversationDescriptionLabel,
      LinearLayout conversationDetailsBtnContainer,
      ExpandableControl conversationDetailsExpandableControl,
      LinearLayout conversationDetailsMainView, View conversationDetailsSeparator,
      LabelValueControl conversationDueDateLabel, ButtonControl conversationEditButton,
      LabelValueControl conversationEstCompDateLabel, LabelValueControl conversationPriorityLabel,
      LabelValueControl conversationStatusLabel, LabelValueControl conversationTitleLabel,
      LabelValueControl conversationUsersIncludedLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAssignedToLabel = conversationAssignedToLabel;
    this.conversationAssociationsLabel = conversationAssociationsLabel;
    this.conversationCompletedLabel = conversationCompletedLabel;
    this.conversationDescriptionLabel = conversationDescriptionLabel;
    this.conversationDetailsBtnContainer = conversationDetailsBtnContainer;
    this.conversationDetailsExpandableControl = conversationDetailsExpandableControl;
    this.conversationDetailsMainView = conversationDetailsMainView;
    this.conversationDetailsSeparator = conversationDetailsSeparator;
    this.conversationDueDateLabel = conversationDueDateLabel;
    this.conversationEditButton = conversationEditButton;
    this.conversationEstCompDateLabel = conversationEstCompDateLabel;
    this.conversationPriorityLabel = conversationPriorityLabel;
    this.conversationStatusLabel = conversationStatusLabel;
    this.conversationTitleLabel = conversationTitleLabel;
    this.conversationUsersIncludedLabel = conversationUsersIncludedLabel;
    this.separator = separator;
  }

  @NonNull
  public static ConversationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it gives the same result as the two-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the detail tree detached and without parent
    // layout parameters, so the caller must place it, for example as a content view.
    return (ConversationdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversationdetail, null, false, component);
  }

  @NonNull
  public static ConversationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, while attachToRoot true also adds the tree to root.
    return (ConversationdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversationdetail, root, attachToRoot, component);
  }

  public static ConversationdetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.conversationdetail, because that layout id selects the
    // binding class that is built.
    return (ConversationdetailBinding) ViewDataBinding.bind(component, view, R.layout.conversationdetail);
  }
}
