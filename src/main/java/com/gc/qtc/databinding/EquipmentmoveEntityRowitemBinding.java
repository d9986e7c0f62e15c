/*
 * Holds the four views of one equipmentmove_entity_rowitem layout as public final fields set once
 * by the protected constructor: the ImageView entityDeleteImage and three TextViews. Inflate
 * overloads without a component fetch DataBindingUtil's default component and pass the layout id
 * to ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout and
 * casts the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class EquipmentmoveEntityRowitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entityDeleteImage;

  @NonNull
  public final TextView entityText;

  @NonNull
  public final TextView entityTypeText;

  @NonNull
  public final TextView hoursText;

  /**
   * Parameter order is entityDeleteImage, entityText, entityTypeText, hoursText. The last three
   * are all TextView, so swapping them compiles but attaches the wrong view to each field.
   */
  protected EquipmentmoveEntityRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView entityDeleteImage, TextView entityText, TextView entityTypeText,
      TextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityDeleteImage = entityDeleteImage;
    this.entityText = entityText;
    this.entityTypeText = entityTypeText;
    this.hoursText = hoursText;
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @NonNull
  public static EquipmentmoveEntityRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered, and it is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveEntityRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is unattached and carries no
    // parent layout params.
    return ViewDataBinding.<EquipmentmoveEntityRowitemBinding>inflateInternal(inflater, R.layout.equipmentmove_entity_rowitem, null, false, component);
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @NonNull
    public static EquipmentmoveEntityRowitemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate and bind views without dataBinding object
   */
  @Deprecated
  @NonNull
  public static EquipmentmoveEntityRowitemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params are applied but the row is
    // not added. A RecyclerView adapter needs this form because the list attaches rows itself.
    return ViewDataBinding.<EquipmentmoveEntityRowitemBinding>inflateInternal(inflater, R.layout.equipmentmove_entity_rowitem, root, attachToRoot, component);
  }

  /**
   * bind the inflated view
   */
  public static EquipmentmoveEntityRowitemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind the inflated view
   */
  @Deprecated
  public static EquipmentmoveEntityRowitemBinding bind(@NonNull View root,
                                                       @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a binding of another type fails
    // here with ClassCastException.
    return (EquipmentmoveEntityRowitemBinding)bind(component, root, R.layout.equipmentmove_entity_rowitem);
  }
}
