/*
 * Holds typed references to the jobsite_userdetails views: two TextInputControl fields, one
 * NumberInputControl and a TextView, along with factories that create the binding. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and call the deprecated
 * variants. Those pass R.layout.jobsite_userdetails to ViewDataBinding, which builds the concrete
 * binding.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class JobsiteUserdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputControl JobsiteUserEmail;

  @NonNull
  public final TextInputControl JobsiteUserName;

  @NonNull
  public final NumberInputControl JobsiteUserPhone;

  @NonNull
  public final TextView JobsiteUserSectionTitle;

  /**
   * Subclasses pass views in this order: email, name, phone, then title. Swapping the two
   * TextInputControl arguments would compile but put each view in the other's field.
   */
  protected JobsiteUserdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputControl JobsiteUserEmail, TextInputControl JobsiteUserName,
      NumberInputControl JobsiteUserPhone, TextView JobsiteUserSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobsiteUserEmail = JobsiteUserEmail;
    this.JobsiteUserName = JobsiteUserName;
    this.JobsiteUserPhone = JobsiteUserPhone;
    this.JobsiteUserSectionTitle = JobsiteUserSectionTitle;
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static JobsiteUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsiteUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static JobsiteUserdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsiteUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.jobsite_userdetails, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is a detached view tree.
   */
  @Deprecated
  @NonNull
  public static JobsiteUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.jobsite_userdetails, null, false, component);
  }

  /**
   * Binds an already inflated view tree by its layout ID rather than inflating a new one.
   */
  @Deprecated
  public static JobsiteUserdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobsiteUserdetailsBinding) ViewDataBinding.bind(component, view, R.layout.jobsite_userdetails);
  }
}
