/*
 * Exposes the four views with ids in user_companynews_list_item as public fields and provides
 * inflate and bind factories for that layout. Each public non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload does
 * the work through ViewDataBinding with R.layout.user_companynews_list_item.
 * UserCompanynewsListItemBindingImpl supplies the field values through the protected constructor.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Binding of R.layout.user_companynews_list_item: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class UserCompanynewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCompanyListHeaderLeftText;

  @NonNull
  public final TextView userCompanyListHeaderRightText;

  /**
   * Filled from slot 4 in UserCompanynewsListItemBindingImpl, although it is the third view
   * parameter.
   */
  @NonNull
  public final LinearLayout userCompanyNewsAttachmentsLayout;

  /**
   * A LabelValueControl rather than a TextView; it comes from slot 3.
   */
  @NonNull
  public final LabelValueControl userCompanyNewsContentText;

  protected UserCompanynewsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView userCompanyListHeaderLeftText,
      TextView userCompanyListHeaderRightText, LinearLayout userCompanyNewsAttachmentsLayout,
      LabelValueControl userCompanyNewsContentText) {
    // The subclass passes 0 here, meaning no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.userCompanyListHeaderLeftText = userCompanyListHeaderLeftText;
    this.userCompanyListHeaderRightText = userCompanyListHeaderRightText;
    this.userCompanyNewsAttachmentsLayout = userCompanyNewsAttachmentsLayout;
    this.userCompanyNewsContentText = userCompanyNewsContentText;
  }

  @NonNull
  public static UserCompanynewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static UserCompanynewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCompanynewsListItemBinding>inflateInternal(inflater, R.layout.user_companynews_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserCompanynewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCompanynewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the layout's root view is returned
    // unattached.
    return ViewDataBinding.<UserCompanynewsListItemBinding>inflateInternal(inflater, R.layout.user_companynews_list_item, null, false, component);
  }

  public static UserCompanynewsListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCompanynewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so it must be a binding of this layout.
    return (UserCompanynewsListItemBinding) bind(component, view, R.layout.user_companynews_list_item);
  }
}
