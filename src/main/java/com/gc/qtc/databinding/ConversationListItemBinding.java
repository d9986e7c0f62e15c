/*
 * Gives typed, non-null references to the fourteen views of the conversation_list_item layout: a
 * CardView, the root RelativeLayout, a header and a button LinearLayout, title and priority
 * TextViews, five LabelValueControls for associations, status, assignee, last comment and
 * commenter, a view-details ButtonControl and two plain separator Views. The static inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.conversation_list_item, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The abstract class stores the views a subclass hands to its protected
 * constructor and does no lookup of its own.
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

/**
 * Callers use these public final fields to fill a list row and to wire up the details button; the
 * references can't be reassigned, so they stay tied to one inflated tree.
 */
public abstract class ConversationListItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl conversationListAssignedToText;

  @NonNull
  public final LabelValueControl conversationListAssociationsText;

  @NonNull
  public final LinearLayout conversationListBtnContainer;

  @NonNull
  public final CardView conversationListCardView;

  @NonNull
  public final LabelValueControl conversationListCommentedByText;

  @NonNull
  public final LinearLayout conversationListHeaderLayout;

  @NonNull
  public final LabelValueControl conversationListLastCommentText;

  @NonNull
  public final TextView conversationListPriorityText;

  @NonNull
  public final LabelValueControl conversationListStatusText;

  @NonNull
  public final TextView conversationListTitleText;

  @NonNull
  public final ButtonControl conversationListViewDetailsBtn;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * Stores each of the fourteen views after the base constructor has recorded the component, root
   * and count of observed fields; subclasses must pass the views in this parameter order, which is
   * alphabetical by field name.
   */
  protected ConversationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelValueControl conversationListAssignedToText,
      LabelValueControl conversationListAssociationsText, LinearLayout conversationListBtnContainer,
      CardView conversationListCardView, LabelValueControl conversationListCommentedByText,
      LinearLayout conversationListHeaderLayout, LabelValueControl conversationListLastCommentText,
      TextView conversationListPriorityText, LabelValueControl conversationListStatusText,
      TextView conversationListTitleText, ButtonControl conversationListViewDetailsBtn,
      RelativeLayout mainView, View separator, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationListAssignedToText = conversationListAssignedToText;
    this.conversationListAssociationsText = conversationListAssociationsText;
    this.conversationListBtnContainer = conversationListBtnContainer;
    this.conversationListCardView = conversationListCardView;
    this.conversationListCommentedByText = conversationListCommentedByText;
    this.conversationListHeaderLayout = conversationListHeaderLayout;
    this.conversationListLastCommentText = conversationListLastCommentText;
    this.conversationListPriorityText = conversationListPriorityText;
    this.conversationListStatusText = conversationListStatusText;
    this.conversationListTitleText = conversationListTitleText;
    this.conversationListViewDetailsBtn = conversationListViewDetailsBtn;
    this.mainView = mainView;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it gives the same result as the two-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and without parent
    // layout parameters; the caller must add it to a container.
    return (ConversationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_list_item, null, false, component);
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters for the new row, while attachToRoot true also adds the row to root.
    return (ConversationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_list_item, root, attachToRoot, component);
  }

  public static ConversationListItemBinding bind(@NonNull View view) {
    // Binds a view tree that already exists rather than inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.conversation_list_item, because this layout id decides
    // which binding class is created for it.
    return (ConversationListItemBinding) ViewDataBinding.bind(component, view, R.layout.conversation_list_item);
  }
}
