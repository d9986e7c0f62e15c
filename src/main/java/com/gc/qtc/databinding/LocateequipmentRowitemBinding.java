/*
 * Gives typed access to the views of the locate-equipment row layout under the Android data
 * binding library: a card holding a turn image, an instruction, an instruction count, a duration
 * and a separator. Each static bind and inflate overload ends in the library's bind or
 * inflateInternal with R.layout.locateequipment_rowitem, and the binding the library builds is
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already located.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class LocateequipmentRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView locateEquipmentNavigationDuration;

  @NonNull
  public final TextView locateEquipmentNavigationHtmlInstruction;

  @NonNull
  public final TextView locateEquipmentNavigationHtmlInstructionCount;

  @NonNull
  public final ImageView locateEquipmentNavigationTurnImage;

  @NonNull
  public final CardView locateEquipmentNavigationTurnListCardView;

  @NonNull
  public final LinearLayout locateEquipmentNavigationTurnListItem;

  @NonNull
  public final View separator3;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes to
   * ViewDataBinding unchanged; each view argument is stored exactly as given, with no lookup here.
   */
  protected LocateequipmentRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locateEquipmentNavigationDuration, TextView locateEquipmentNavigationHtmlInstruction,
      TextView locateEquipmentNavigationHtmlInstructionCount,
      ImageView locateEquipmentNavigationTurnImage, CardView locateEquipmentNavigationTurnListCardView,
      LinearLayout locateEquipmentNavigationTurnListItem, View separator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locateEquipmentNavigationDuration = locateEquipmentNavigationDuration;
    this.locateEquipmentNavigationHtmlInstruction = locateEquipmentNavigationHtmlInstruction;
    this.locateEquipmentNavigationHtmlInstructionCount = locateEquipmentNavigationHtmlInstructionCount;
    this.locateEquipmentNavigationTurnImage = locateEquipmentNavigationTurnImage;
    this.locateEquipmentNavigationTurnListCardView = locateEquipmentNavigationTurnListCardView;
    this.locateEquipmentNavigationTurnListItem = locateEquipmentNavigationTurnListItem;
    this.separator3 = separator3;
  }

  /**
   * Wraps a view already inflated from the row layout, using the default binding component.
   */
  public static LocateequipmentRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout; a non-null root supplies layout parameters for the new row, and
   * attachToRoot decides whether the row is also added to that root.
   */
  @NonNull
  public static LocateequipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocateequipmentRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LocateequipmentRowitemBinding)bind(component, view, R.layout.locateequipment_rowitem);
  }

  @Deprecated
  @NonNull
  public static LocateequipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocateequipmentRowitemBinding)inflateInternal(inflater, R.layout.locateequipment_rowitem, root, attachToRoot, component);
  }

  /**
   * With no parent the row is inflated against a null root with attachToRoot false, so it is not
   * attached and its root layout attributes have no parent to resolve against.
   */
  @NonNull
  public static LocateequipmentRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocateequipmentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocateequipmentRowitemBinding)inflateInternal(inflater, R.layout.locateequipment_rowitem, null, false, component);
  }
}
