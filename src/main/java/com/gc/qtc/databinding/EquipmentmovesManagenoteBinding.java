/*
 * Binds the equipmentmoves_managenote layout, whose single tracked view is a LogBookControl held
 * in a final field. The inflate and bind overloads resolve R.layout.equipmentmoves_managenote
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use DataBindingUtil's
 * default component when none is passed.
 */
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

public abstract class EquipmentmovesManagenoteBinding extends ViewDataBinding {
  @NonNull
  public final LogBookControl equipmentMoveAddNotes;

  /**
   * A concrete subclass supplies the LogBookControl found in the inflated layout.
   */
  protected EquipmentmovesManagenoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LogBookControl equipmentMoveAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentMoveAddNotes = equipmentMoveAddNotes;
  }

  @NonNull
  public static EquipmentmovesManagenoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesManagenoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentmovesManagenoteBinding>inflateInternal(inflater, R.layout.equipmentmoves_managenote, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentmovesManagenoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentmovesManagenoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root element's layout_ attributes are not applied at
    // inflation.
    return ViewDataBinding.<EquipmentmovesManagenoteBinding>inflateInternal(inflater, R.layout.equipmentmoves_managenote, null, false, component);
  }

  public static EquipmentmovesManagenoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentmovesManagenoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning this binding type for the managenote layout id.
    return (EquipmentmovesManagenoteBinding)bind(component, view, R.layout.equipmentmoves_managenote);
  }
}
