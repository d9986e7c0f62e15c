/*
 * Gives typed access to the six views of the entity type single-select control: a caption, a
 * spinner with a drop-down image, and the layouts around them. Instances come from inflating
 * entitytypesingleselect or from binding a view already built from it, and each path ends in one
 * ViewDataBinding call with that layout id. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take it.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

@SuppressWarnings("unchecked")
public abstract class EntitytypesingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView EntityTypeCaptionText;

  @NonNull
  public final LinearLayout EntityTypeCaptionTextInputLayout;

  @NonNull
  public final LinearLayout EntityTypeControlLayout;

  @NonNull
  public final ImageView EntityTypeDropDownImage;

  @NonNull
  public final AppCompatSpinner EntityTypeSingleSelect;

  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  /**
   * Sets all six fields once. Three of the parameters are LinearLayouts, so passing them in the
   * wrong order raises no type error.
   */
  protected EntitytypesingleselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView EntityTypeCaptionText,
      LinearLayout EntityTypeCaptionTextInputLayout, LinearLayout EntityTypeControlLayout,
      ImageView EntityTypeDropDownImage, AppCompatSpinner EntityTypeSingleSelect,
      LinearLayout autoCompleteControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EntityTypeCaptionText = EntityTypeCaptionText;
    this.EntityTypeCaptionTextInputLayout = EntityTypeCaptionTextInputLayout;
    this.EntityTypeControlLayout = EntityTypeControlLayout;
    this.EntityTypeDropDownImage = EntityTypeDropDownImage;
    this.EntityTypeSingleSelect = EntityTypeSingleSelect;
    this.autoCompleteControlLayout = autoCompleteControlLayout;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true also adds the new view to the given parent.
   */
  @NonNull
  public static EntitytypesingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntitytypesingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntitytypesingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EntitytypesingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entitytypesingleselect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EntitytypesingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout parameters are not resolved
    // against any parent.
    return (EntitytypesingleselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entitytypesingleselect, null, false, component);
  }

  public static EntitytypesingleselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed on unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static EntitytypesingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (EntitytypesingleselectBinding)ViewDataBinding.bind(component, view, R.layout.entitytypesingleselect);
  }
}
