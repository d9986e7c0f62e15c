/*
 * Holds final references to six views of the fueltanklevel layout. These are three column header
 * TextViews, the ListView for level rows, the LinearLayout around that list, and a no-result
 * message TextView. Static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads call ViewDataBinding
 * with R.layout.fueltanklevel. Every field is set once in the constructor, so callers can fill
 * FuelTankLevelData or show NoResultMessageTextView directly through the binding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class FueltanklevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView ColumnHeaderCustomerEquipmentID;

  @NonNull
  public final TextView ColumnHeaderReadingTime;

  @NonNull
  public final TextView ColumnHeaderTankLevel;

  @NonNull
  public final ListView FuelTankLevelData;

  @NonNull
  public final LinearLayout FuelTankLevelListLayout;

  @NonNull
  public final TextView NoResultMessageTextView;

  /**
   * Stores the views passed in by a subclass and forwards the local field count to ViewDataBinding
   * untouched.
   */
  protected FueltanklevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderCustomerEquipmentID, TextView ColumnHeaderReadingTime,
      TextView ColumnHeaderTankLevel, ListView FuelTankLevelData,
      LinearLayout FuelTankLevelListLayout, TextView NoResultMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderCustomerEquipmentID = ColumnHeaderCustomerEquipmentID;
    this.ColumnHeaderReadingTime = ColumnHeaderReadingTime;
    this.ColumnHeaderTankLevel = ColumnHeaderTankLevel;
    this.FuelTankLevelData = FuelTankLevelData;
    this.FuelTankLevelListLayout = FuelTankLevelListLayout;
    this.NoResultMessageTextView = NoResultMessageTextView;
  }

  @NonNull
  public static FueltanklevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltanklevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FueltanklevelBinding>inflateInternal(inflater, R.layout.fueltanklevel, root, attachToRoot, component);
  }

  @NonNull
  public static FueltanklevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FueltanklevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree.
    return ViewDataBinding.<FueltanklevelBinding>inflateInternal(inflater, R.layout.fueltanklevel, null, false, component);
  }

  public static FueltanklevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FueltanklevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view, and the result is
    // narrowed to this type.
    return (FueltanklevelBinding)bind(component, view, R.layout.fueltanklevel);
  }
}
