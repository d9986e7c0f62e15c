/*
 * Exposes the views of the boardlist_item layout as typed, non-null fields on a data-binding base
 * class. Every inflate overload ends in the library's inflateInternal with
 * R.layout.boardlist_item. Both bind overloads end in ViewDataBinding.bind with that same layout
 * id, so the caller gets back the layout-specific subclass the library maps, typed as this
 * abstract class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned, so a holder can keep this object for the life of the inflated view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract so that the layout-specific subclass supplies the view lookup, while callers keep this
 * static type and reach views through the public final fields.
 */
public abstract class BoardlistItemBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl BoardItemDescriptionLabel;

  @NonNull
  public final LabelValueControl BoardItemDueLabel;

  @NonNull
  public final LabelValueControl BoardItemEmailLabel;

  @NonNull
  public final LinearLayout BoardItemListHeader;

  @NonNull
  public final LinearLayout BoardItemNotesLayout;

  @NonNull
  public final LabelValueControl BoardItemPhoneLabel;

  @NonNull
  public final LabelValueControl BoardItemRequestedBy;

  @NonNull
  public final ImageView BoardListMenu;

  @NonNull
  public final TextView BoardSubjectLabel;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View separator;

  /**
   * Stores the views the subclass has already located, without changes; _localFieldCount goes to
   * the base class, where it sizes the table of observed fields.
   */
  protected BoardlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl BoardItemDescriptionLabel, LabelValueControl BoardItemDueLabel,
      LabelValueControl BoardItemEmailLabel, LinearLayout BoardItemListHeader,
      LinearLayout BoardItemNotesLayout, LabelValueControl BoardItemPhoneLabel,
      LabelValueControl BoardItemRequestedBy, ImageView BoardListMenu, TextView BoardSubjectLabel,
      RelativeLayout mainView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BoardItemDescriptionLabel = BoardItemDescriptionLabel;
    this.BoardItemDueLabel = BoardItemDueLabel;
    this.BoardItemEmailLabel = BoardItemEmailLabel;
    this.BoardItemListHeader = BoardItemListHeader;
    this.BoardItemNotesLayout = BoardItemNotesLayout;
    this.BoardItemPhoneLabel = BoardItemPhoneLabel;
    this.BoardItemRequestedBy = BoardItemRequestedBy;
    this.BoardListMenu = BoardListMenu;
    this.BoardSubjectLabel = BoardSubjectLabel;
    this.mainView = mainView;
    this.separator = separator;
  }

  @NonNull
  public static BoardlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root comes back detached and without parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<BoardlistItemBinding>inflateInternal(inflater, R.layout.boardlist_item, null, false, component);
  }

  @NonNull
  public static BoardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument gives the result its type; parent supplies layout params, and the
    // root is attached to it only when attachToParent is true.
    return ViewDataBinding.<BoardlistItemBinding>inflateInternal(inflater, R.layout.boardlist_item, parent, attachToParent, component);
  }

  public static BoardlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated boardlist_item layout; whatever binding
    // the library maps for it is cast to this type.
    return (BoardlistItemBinding)ViewDataBinding.bind(component, view, R.layout.boardlist_item);
  }
}
