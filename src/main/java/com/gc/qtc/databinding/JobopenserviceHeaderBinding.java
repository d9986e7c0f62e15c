/*
 * Exposes the single header TextView of the jobopenservice_header layout, along with static ways
 * to inflate or bind it. The short overloads add DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated ones. Those pass R.layout.jobopenservice_header to ViewDataBinding, which
 * creates the concrete binding.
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

public abstract class JobopenserviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobOpenServiceSectionHeader;

  /**
   * Stores the header view handed in by the subclass; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected JobopenserviceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobOpenServiceSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobOpenServiceSectionHeader = jobOpenServiceSectionHeader;
  }

  @NonNull
  public static JobopenserviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with no parent and attachToRoot false, so the returned view tree is detached.
   */
  @NonNull
  public static JobopenserviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static JobopenserviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobopenserviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.jobopenservice_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JobopenserviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.jobopenservice_header, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, so the view passed in should come from
   * jobopenservice_header.
   */
  @Deprecated
  public static JobopenserviceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobopenserviceHeaderBinding) ViewDataBinding.bind(component, view, R.layout.jobopenservice_header);
  }
}
