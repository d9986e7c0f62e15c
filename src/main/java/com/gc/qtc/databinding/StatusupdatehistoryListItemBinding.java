/*
 * Exposes the views of the statusupdatehistory_list_item layout as public final fields: a card
 * view, an inner linear layout, a header relative layout, a created-by text view and two
 * label-value controls. Its static inflate and bind methods reach the layout. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and call the deprecated ones, which
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass constructor
 * assigns all six fields once.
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
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class StatusupdatehistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationHistoryListCreatedBy;

  /**
   * Shares the LabelValueControl type with conversationHistoryListStatus, so only the subclass's
   * slot order keeps these two apart.
   */
  @NonNull
  public final LabelValueControl conversationHistoryListDateTime;

  @NonNull
  public final RelativeLayout conversationHistoryListHeaderContainer;

  @NonNull
  public final LabelValueControl conversationHistoryListStatus;

  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final CardView conversationStatusUpdateHistoryListCardView;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Six views follow the local field count; the subclass must match their order here, not the
   * order in the layout.
   */
  protected StatusupdatehistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conversationHistoryListCreatedBy,
      LabelValueControl conversationHistoryListDateTime,
      RelativeLayout conversationHistoryListHeaderContainer,
      LabelValueControl conversationHistoryListStatus,
      CardView conversationStatusUpdateHistoryListCardView, LinearLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationHistoryListCreatedBy = conversationHistoryListCreatedBy;
    this.conversationHistoryListDateTime = conversationHistoryListDateTime;
    this.conversationHistoryListHeaderContainer = conversationHistoryListHeaderContainer;
    this.conversationHistoryListStatus = conversationHistoryListStatus;
    this.conversationStatusUpdateHistoryListCardView = conversationStatusUpdateHistoryListCardView;
    this.mainView = mainView;
  }

  @NonNull
  public static StatusupdatehistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusupdatehistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusupdatehistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Rows inflated this way have no parent, so no layout params from a container are applied; the
    // overload that takes a parent covers that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.statusupdatehistory_list_item, null, false, dataBindingComponent);
  }

  public static StatusupdatehistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusupdatehistoryListItemBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps a row view that already exists, building the binding over it.
    return (StatusupdatehistoryListItemBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.statusupdatehistory_list_item);
  }

  @Deprecated
  @NonNull
  public static StatusupdatehistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.statusupdatehistory_list_item, root, attachToRoot, dataBindingComponent);
  }
}
