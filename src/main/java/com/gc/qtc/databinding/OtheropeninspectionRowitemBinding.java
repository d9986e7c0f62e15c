/*
 * Exposes the four views of an inspection row layout as public final fields: a card view, a button
 * control, a separator view and a template-name text view. Static factories inflate or bind
 * R.layout.otheropeninspection_rowitem through the data binding library. The factories without a
 * component argument supply DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * overloads, which make the actual inflateInternal or bind call. A concrete subclass picks each
 * view out of its mapped array and passes it to the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class OtheropeninspectionRowitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionableInspectionCardView;

  @NonNull
  public final ButtonControl completedInspectionBtnControl;

  @NonNull
  public final View openInspectionListseparator;

  @NonNull
  public final TextView openInspectionTemplateName;

  /**
   * Only stores the views it is given. _localFieldCount tells the base class how many observable
   * fields to track, and the subclass decides which mapped slot feeds each parameter.
   */
  protected OtheropeninspectionRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView actionableInspectionCardView,
      ButtonControl completedInspectionBtnControl, View openInspectionListseparator,
      TextView openInspectionTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionableInspectionCardView = actionableInspectionCardView;
    this.completedInspectionBtnControl = completedInspectionBtnControl;
    this.openInspectionListseparator = openInspectionListseparator;
    this.openInspectionTemplateName = openInspectionTemplateName;
  }

  @NonNull
  public static OtheropeninspectionRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group and gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtheropeninspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the app-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtheropeninspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding, so the result is cast to this layout's
    // abstract type.
    return (OtheropeninspectionRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.otheropeninspection_rowitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtheropeninspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is the form the single-argument inflate
    // reaches.
    return (OtheropeninspectionRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.otheropeninspection_rowitem, null, false, component);
  }

  public static OtheropeninspectionRowitemBinding bind(@NonNull View view) {
    // Creates a binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtheropeninspectionRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the cast
    // narrows the result to this type.
    return (OtheropeninspectionRowitemBinding) ViewDataBinding.bind(component, view, R.layout.otheropeninspection_rowitem);
  }
}
