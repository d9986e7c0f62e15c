package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;

/**
 * Binding of R.layout.manageboardlogbook: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class ManageboardlogbookBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl boardAddNotes;

  protected ManageboardlogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogBookControl boardAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardAddNotes = boardAddNotes;
  }

  @NonNull
  public static ManageboardlogbookBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ManageboardlogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageboardlogbookBinding>inflateInternal(inflater, R.layout.manageboardlogbook, root, attachToRoot, component);
  }

  @NonNull
  public static ManageboardlogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageboardlogbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageboardlogbookBinding>inflateInternal(inflater, R.layout.manageboardlogbook, null, false, component);
  }

  public static ManageboardlogbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageboardlogbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageboardlogbookBinding) bind(component, view, R.layout.manageboardlogbook);
  }
}
