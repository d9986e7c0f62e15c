/*
 * Declares the typed view fields of the material view history screen and the static entry points
 * that create a binding for its layout. bind attaches to an inflated view, and inflate builds the
 * views from the layout resource first. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one.
 * Every path ends in the ViewDataBinding helpers with R.layout.materials_viewhistory, which choose
 * the implementation class whose constructor fills these fields.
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
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class MaterialsViewhistoryBinding extends ViewDataBinding {
  @NonNull
  public final LabelValueControl descriptionTextValue;

  @NonNull
  public final RelativeLayout materialViewHistoryLabelContainer;

  @NonNull
  public final RecyclerView materialViewHistoryList;

  @NonNull
  public final TextView materialViewHistoryStatus;

  @NonNull
  public final LabelValueControl partNumberTextValue;

  @NonNull
  public final LabelValueControl purchasedFromTextValue;

  @NonNull
  public final LabelValueControl purchasedOnTextValue;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves;
   * MaterialsViewhistoryBindingImpl passes 0.
   */
  protected MaterialsViewhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl descriptionTextValue, RelativeLayout materialViewHistoryLabelContainer,
      RecyclerView materialViewHistoryList, TextView materialViewHistoryStatus,
      LabelValueControl partNumberTextValue, LabelValueControl purchasedFromTextValue,
      LabelValueControl purchasedOnTextValue) {
    // The superclass must run first because it holds the root view and the component the fields
    // are bound with.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextValue = descriptionTextValue;
    this.materialViewHistoryLabelContainer = materialViewHistoryLabelContainer;
    this.materialViewHistoryList = materialViewHistoryList;
    this.materialViewHistoryStatus = materialViewHistoryStatus;
    this.partNumberTextValue = partNumberTextValue;
    this.purchasedFromTextValue = purchasedFromTextValue;
    this.purchasedOnTextValue = purchasedOnTextValue;
  }

  public static MaterialsViewhistoryBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialsViewhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from materials_viewhistory, since the layout
    // ID picks the implementation class.
    return (MaterialsViewhistoryBinding)bind(component, view, R.layout.materials_viewhistory);
  }

  @NonNull
  public static MaterialsViewhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; the parent still supplies layout parameters
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsViewhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned binding
    // already owns the new root view.
    return (MaterialsViewhistoryBinding)inflateInternal(inflater, R.layout.materials_viewhistory, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialsViewhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsViewhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the caller responsible for adding the root to a container.
    return (MaterialsViewhistoryBinding)inflateInternal(inflater, R.layout.materials_viewhistory, null, false, component);
  }
}
