/*
 * Gives typed, non-null references to the six views of the conversation_comments_list_item layout:
 * a creator TextView, a date/time LabelValueControl, a notes LabelValueControl, a delete
 * ImageView, a header RelativeLayout and the root RelativeLayout. The static inflate overloads
 * build a new view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * tree that was already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The class is abstract, so
 * a subclass must find the views in the tree and hand them to the protected constructor, which
 * stores them as they come.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Callers read the public final fields to fill in or wire up a comment row; the fields can't be
 * reassigned, so one binding always refers to the same views.
 */
public abstract class ConversationCommentsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationCommentsListCreatedBy;

  @NonNull
  public final LabelValueControl conversationCommentsListDateTimeLabelTextValue;

  @NonNull
  public final ImageView conversationCommentsListDeleteImage;

  @NonNull
  public final RelativeLayout conversationCommentsListHeaderContainer;

  @NonNull
  public final LabelValueControl conversationCommentsListNotesLabelTextValue;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * Stores each view after the base constructor has recorded the component, root and the count of
   * observed fields; the order of the view parameters must match what subclasses pass.
   */
  protected ConversationCommentsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conversationCommentsListCreatedBy,
      LabelValueControl conversationCommentsListDateTimeLabelTextValue,
      ImageView conversationCommentsListDeleteImage,
      RelativeLayout conversationCommentsListHeaderContainer,
      LabelValueControl conversationCommentsListNotesLabelTextValue, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationCommentsListCreatedBy = conversationCommentsListCreatedBy;
    this.conversationCommentsListDateTimeLabelTextValue = conversationCommentsListDateTimeLabelTextValue;
    this.conversationCommentsListDeleteImage = conversationCommentsListDeleteImage;
    this.conversationCommentsListHeaderContainer = conversationCommentsListHeaderContainer;
    this.conversationCommentsListNotesLabelTextValue = conversationCommentsListNotesLabelTextValue;
    this.mainView = mainView;
  }

  @NonNull
  public static ConversationCommentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it gives the same result as the two-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationCommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new row is not added to any ViewGroup
    // and gets no layout parameters from a parent; the caller must attach it.
    return (ConversationCommentsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_comments_list_item, null, false, component);
  }

  @NonNull
  public static ConversationCommentsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationCommentsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, and attachToRoot true adds the inflated view to root.
    return (ConversationCommentsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_comments_list_item, root, attachToRoot, component);
  }

  public static ConversationCommentsListItemBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationCommentsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.conversation_comments_list_item, because the layout id
    // passed here picks the binding class to create.
    return (ConversationCommentsListItemBinding) ViewDataBinding.bind(component, view, R.layout.conversation_comments_list_item);
  }
}
