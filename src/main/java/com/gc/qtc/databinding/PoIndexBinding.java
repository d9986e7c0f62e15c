/*
 * Gives typed, final access to the four views of the po_index layout: a navigation button, two
 * LinearLayout containers and a TextView. The inflate overloads create the tree from
 * R.layout.po_index, and the bind overloads wrap one that already exists. Shorter overloads add
 * the default DataBindingUtil component and forward to the deprecated forms, which call the
 * ViewDataBinding helpers.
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
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class PoIndexBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButtonControl poIndexBtn;

  @NonNull
  public final LinearLayout poIndexBtnContainer;

  @NonNull
  public final LinearLayout poIndexBtnLayoutContainer;

  @NonNull
  public final TextView poIndexOfflineMessageText;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views from its bindings array in
   * this parameter order.
   */
  protected PoIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl poIndexBtn, LinearLayout poIndexBtnContainer,
      LinearLayout poIndexBtnLayoutContainer, TextView poIndexOfflineMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poIndexBtn = poIndexBtn;
    this.poIndexBtnContainer = poIndexBtnContainer;
    this.poIndexBtnLayoutContainer = poIndexBtnLayoutContainer;
    this.poIndexOfflineMessageText = poIndexOfflineMessageText;
  }

  /**
   * When attachToRoot is false the view is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static PoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoIndexBinding>inflateInternal(inflater, R.layout.po_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PoIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent.
    return ViewDataBinding.<PoIndexBinding>inflateInternal(inflater, R.layout.po_index, null, false, component);
  }

  public static PoIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for R.layout.po_index is a PoIndexBinding.
    return (PoIndexBinding)bind(component, view, R.layout.po_index);
  }
}
