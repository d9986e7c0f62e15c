package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * Binding of R.layout.closefaultcode: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class ClosefaultcodeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl closeFaultCodeSubmitBtn;

  @NonNull
  public final TextAreaControl fautcodeCommentsText;

  protected ClosefaultcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl closeFaultCodeSubmitBtn, TextAreaControl fautcodeCommentsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFaultCodeSubmitBtn = closeFaultCodeSubmitBtn;
    this.fautcodeCommentsText = fautcodeCommentsText;
  }

  @NonNull
  public static ClosefaultcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static ClosefaultcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosefaultcodeBinding>inflateInternal(inflater, R.layout.closefaultcode, root, attachToRoot, component);
  }

  @NonNull
  public static ClosefaultcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosefaultcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClosefaultcodeBinding>inflateInternal(inflater, R.layout.closefaultcode, null, false, component);
  }

  public static ClosefaultcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosefaultcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClosefaultcodeBinding) bind(component, view, R.layout.closefaultcode);
  }
}
