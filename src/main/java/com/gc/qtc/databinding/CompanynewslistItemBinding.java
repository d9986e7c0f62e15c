/*
 * Binds the views of one company news card: the CardView root, mainView, the date container, the
 * author and date texts, a LabelValueControl for the content, and the FlexboxLayout
 * CompanyNewsAttachmentsLayout. Every static factory resolves a binding for
 * R.layout.companynewslist_item through ViewDataBinding; the overloads without a component first
 * fill in DataBindingUtil's default component. The concrete subclass finds the views and hands
 * them to the protected constructor, and callers then read the final fields to fill in each card.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class CompanynewslistItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout CompanyNewsAttachmentsLayout;

  @NonNull
  public final LabelValueControl CompanyNewsContentText;

  @NonNull
  public final TextView CompanyNewsCreatedByText;

  @NonNull
  public final LinearLayout CompanyNewsDateContainer;

  @NonNull
  public final TextView CompanyNewsDateText;

  @NonNull
  public final CardView companyListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * The subclass's super call fixes the parameter order. CompanyNewsCreatedByText and
   * CompanyNewsDateText share the TextView type, so swapping them would compile but send author
   * and date to the wrong view.
   */
  protected CompanynewslistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout CompanyNewsAttachmentsLayout, LabelValueControl CompanyNewsContentText,
      TextView CompanyNewsCreatedByText, LinearLayout CompanyNewsDateContainer,
      TextView CompanyNewsDateText, CardView companyListCardView, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompanyNewsAttachmentsLayout = CompanyNewsAttachmentsLayout;
    this.CompanyNewsContentText = CompanyNewsContentText;
    this.CompanyNewsCreatedByText = CompanyNewsCreatedByText;
    this.CompanyNewsDateContainer = CompanyNewsDateContainer;
    this.CompanyNewsDateText = CompanyNewsDateText;
    this.companyListCardView = companyListCardView;
    this.mainView = mainView;
  }

  @NonNull
  public static CompanynewslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the inflater uses root to build the card's
    // layout params but does not add the card to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanynewslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding class registered for R.layout.companynewslist_item being a
    // subclass of this type.
    return (CompanynewslistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.companynewslist_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanynewslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanynewslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to build layout params for, so the layout_
    // attributes on the card root are dropped.
    return (CompanynewslistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.companynewslist_item, null, false, component);
  }

  public static CompanynewslistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanynewslistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a card already inflated from companynewslist_item; the cast holds only for views from
    // that layout.
    return (CompanynewslistItemBinding)ViewDataBinding.bind(component, view, R.layout.companynewslist_item);
  }
}
