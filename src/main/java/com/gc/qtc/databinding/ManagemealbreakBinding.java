/*
 * Declares the typed view fields of the meal break screen and the static entry points that inflate
 * or bind R.layout.managemealbreak into this type. Each inflate and bind overload that has no
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload. That overload casts the ViewDataBinding returned by inflateInternal or
 * ViewDataBinding.bind to this class.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.SelectDateMultiSelectControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;

public abstract class ManagemealbreakBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl MealBreakCancelButton;

  @NonNull
  public final SelectDateMultiSelectControl MealBreakDateSelectControl;

  @NonNull
  public final LinearLayout MealBreakDurationLayout;

  @NonNull
  public final TextView MealBreakPageDescription;

  @NonNull
  public final ButtonControl MealBreakSaveButton;

  @NonNull
  public final TimeSelectAutoComplete MealBreakStartingAtSelectControl;

  /**
   * The duration dropdown is an included layout, so it is held as its own binding instead of as a
   * view.
   */
  @NonNull
  public final SingleselectDropdownBinding TimeEntryMealBreakDuration;

  /**
   * Only stores the views it receives; _localFieldCount goes to the superclass, and
   * ManagemealbreakBindingImpl passes 1 for its single dropdown child.
   */
  protected ManagemealbreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl MealBreakCancelButton,
      SelectDateMultiSelectControl MealBreakDateSelectControl, LinearLayout MealBreakDurationLayout,
      TextView MealBreakPageDescription, ButtonControl MealBreakSaveButton,
      TimeSelectAutoComplete MealBreakStartingAtSelectControl,
      SingleselectDropdownBinding TimeEntryMealBreakDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MealBreakCancelButton = MealBreakCancelButton;
    this.MealBreakDateSelectControl = MealBreakDateSelectControl;
    this.MealBreakDurationLayout = MealBreakDurationLayout;
    this.MealBreakPageDescription = MealBreakPageDescription;
    this.MealBreakSaveButton = MealBreakSaveButton;
    this.MealBreakStartingAtSelectControl = MealBreakStartingAtSelectControl;
    this.TimeEntryMealBreakDuration = TimeEntryMealBreakDuration;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static ManagemealbreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is also added
   * to it.
   */
  @NonNull
  public static ManagemealbreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagemealbreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ManagemealbreakBinding)ViewDataBinding.inflateInternal(inflater, R.layout.managemealbreak, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ManagemealbreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ManagemealbreakBinding)ViewDataBinding.inflateInternal(inflater, R.layout.managemealbreak, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static ManagemealbreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagemealbreakBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ManagemealbreakBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.managemealbreak);
  }
}
