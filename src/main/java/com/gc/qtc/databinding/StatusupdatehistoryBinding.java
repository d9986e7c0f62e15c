/*
 * Declares four views of the statusupdatehistory layout: a conversation-detail control, a
 * RecyclerView list and two text views. All four are public final fields that the subclass
 * constructor sets once. Static inflate and bind overloads give access to the layout; the ones
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * variants that call ViewDataBinding with R.layout.statusupdatehistory.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ConversationDetail;

public abstract class StatusupdatehistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConversationDetail conversationDetailsControl;

  @NonNull
  public final RecyclerView conversationHistoryList;

  @NonNull
  public final TextView conversationHistoryStatusText;

  @NonNull
  public final TextView conversationHistoryText;

  /**
   * The parameter order here decides how the subclass must order its binding slots; the two
   * TextViews are told apart only by position.
   */
  protected StatusupdatehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationDetail conversationDetailsControl, RecyclerView conversationHistoryList,
      TextView conversationHistoryStatusText, TextView conversationHistoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationDetailsControl = conversationDetailsControl;
    this.conversationHistoryList = conversationHistoryList;
    this.conversationHistoryStatusText = conversationHistoryStatusText;
    this.conversationHistoryText = conversationHistoryText;
  }

  @NonNull
  public static StatusupdatehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass the deprecated Object argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusupdatehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusupdatehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object dataBindingComponent) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.statusupdatehistory, null, false, dataBindingComponent);
  }

  public static StatusupdatehistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusupdatehistoryBinding bind(@NonNull View view, @Nullable
      Object dataBindingComponent) {
    // Reuses an inflated statusupdatehistory view tree rather than creating one.
    return (StatusupdatehistoryBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.statusupdatehistory);
  }

  @Deprecated
  @NonNull
  public static StatusupdatehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only to
    // resolve layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.statusupdatehistory, root, attachToRoot, dataBindingComponent);
  }
}
