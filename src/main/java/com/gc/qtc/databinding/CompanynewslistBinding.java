/*
 * Gives typed access to the company news list screen: a scroll container, a message layout, a
 * status text and the RecyclerView of items. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.companynewslist, either inflating it or wrapping a view already
 * built from it. Overloads without a component first fill in DataBindingUtil's default component.
 * The concrete subclass collects the views and passes them through the protected constructor,
 * which fixes them in final fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;

public abstract class CompanynewslistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout companyNewMessageLayout;

  @NonNull
  public final RecyclerView companyNewsList;

  @NonNull
  public final TextView companyNewsStatus;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedSV;

  /**
   * Arguments are positional and must arrive in this order. The concrete subclass passes the
   * layout root as nestedSV, so that field is also the root view.
   */
  protected CompanynewslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout companyNewMessageLayout, RecyclerView companyNewsList, TextView companyNewsStatus,
      androidx.core.widget.NestedScrollView nestedSV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNewMessageLayout = companyNewMessageLayout;
    this.companyNewsList = companyNewsList;
    this.companyNewsStatus = companyNewsStatus;
    this.nestedSV = nestedSV;
  }

  @NonNull
  public static CompanynewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanynewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding class registered for R.layout.companynewslist being a
    // subclass of this type.
    return (CompanynewslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.companynewslist, root, attachToRoot, component);
  }

  @NonNull
  public static CompanynewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanynewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached tree to add
    // later.
    return (CompanynewslistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.companynewslist, null, false, component);
  }

  public static CompanynewslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanynewslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.companynewslist.
    return (CompanynewslistBinding)ViewDataBinding.bind(component, view, R.layout.companynewslist);
  }
}
