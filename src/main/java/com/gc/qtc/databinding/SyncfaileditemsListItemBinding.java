/*
 * Gives callers typed, non-null handles to the views of the syncfaileditems_list_item layout,
 * including a header text, a description control and two button controls, so a row can be filled
 * and wired without looking views up by id. Every static factory ends in the androidx data binding
 * library, which inflates or binds R.layout.syncfaileditems_list_item and returns the subclass
 * that passes the found views into the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so each pair differs only in which binding
 * component is used.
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

public abstract class SyncfaileditemsListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView syncFailedItemHeaderText;

  @NonNull
  public final LinearLayout syncFailedItemsBtnContainer;

  @NonNull
  public final ButtonControl syncFailedItemsDeleteBtn;

  /**
   * The subclass fills this from slot 0 of its mapped views, which is the layout's root.
   */
  @NonNull
  public final CardView syncFailedItemsListCardView;

  @NonNull
  public final LabelValueControl syncFailedItemsListDescriptionLabelTextValue;

  @NonNull
  public final LinearLayout syncFailedItemsListHeaderView;

  @NonNull
  public final ButtonControl syncFailedItemsResyncBtn;

  /**
   * Only a subclass calls this, handing each view over once; the final fields keep them for the
   * binding's lifetime. Several arguments share a type, so passing them in the wrong order would
   * compile yet bind a field to the wrong view.
   */
  protected SyncfaileditemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainView, TextView syncFailedItemHeaderText, LinearLayout syncFailedItemsBtnContainer,
      ButtonControl syncFailedItemsDeleteBtn, CardView syncFailedItemsListCardView,
      LabelValueControl syncFailedItemsListDescriptionLabelTextValue, LinearLayout syncFailedItemsListHeaderView,
      ButtonControl syncFailedItemsResyncBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.syncFailedItemHeaderText = syncFailedItemHeaderText;
    this.syncFailedItemsBtnContainer = syncFailedItemsBtnContainer;
    this.syncFailedItemsDeleteBtn = syncFailedItemsDeleteBtn;
    this.syncFailedItemsListCardView = syncFailedItemsListCardView;
    this.syncFailedItemsListDescriptionLabelTextValue = syncFailedItemsListDescriptionLabelTextValue;
    this.syncFailedItemsListHeaderView = syncFailedItemsListHeaderView;
    this.syncFailedItemsResyncBtn = syncFailedItemsResyncBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, the usual choice for rows handed back to an adapter.
   */
  @NonNull
  public static SyncfaileditemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncfaileditemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SyncfaileditemsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncfaileditems_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyncfaileditemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view has no parent and no layout
   * parameters taken from one.
   */
  @Deprecated
  @NonNull
  public static SyncfaileditemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SyncfaileditemsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syncfaileditems_list_item, null, false, component);
  }

  /**
   * The view must already come from syncfaileditems_list_item, since the library's result is cast
   * to this type.
   */
  public static SyncfaileditemsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncfaileditemsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncfaileditemsListItemBinding) ViewDataBinding.bind(component, view, R.layout.syncfaileditems_list_item);
  }
}
