/*
 * Exposes nine views of the numberspinner layout as typed, final fields: a caption text, the hours
 * edit text, the stepperIncreament and stepperDecreament images, an AppCompatSpinner with its
 * drop-down image, and three linear layouts. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.numberspinner. Each bind overload resolves an
 * existing view by that id. All routes give one binding whose fields refer into a single view
 * tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class NumberspinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView minutesDropDownImage;

  @NonNull
  public final LinearLayout numberPickerMinutes;

  @NonNull
  public final AppCompatSpinner numberPickerMinutesSelect;

  @NonNull
  public final TextView numberStepperCaptionText;

  @NonNull
  public final LinearLayout numberStepperControlLayout;

  @NonNull
  public final EditText numberStepperHoursText;

  @NonNull
  public final LinearLayout numberStepperLayout;

  @NonNull
  public final ImageView stepperDecreament;

  @NonNull
  public final ImageView stepperIncreament;

  /**
   * Receives the nine views found in the tree in this parameter order, which differs from the
   * order the subclass reads them out of its slot array. The fields are final and assigned only
   * here.
   */
  protected NumberspinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView minutesDropDownImage, LinearLayout numberPickerMinutes,
      AppCompatSpinner numberPickerMinutesSelect, TextView numberStepperCaptionText,
      LinearLayout numberStepperControlLayout, EditText numberStepperHoursText,
      LinearLayout numberStepperLayout, ImageView stepperDecreament, ImageView stepperIncreament) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minutesDropDownImage = minutesDropDownImage;
    this.numberPickerMinutes = numberPickerMinutes;
    this.numberPickerMinutesSelect = numberPickerMinutesSelect;
    this.numberStepperCaptionText = numberStepperCaptionText;
    this.numberStepperControlLayout = numberStepperControlLayout;
    this.numberStepperHoursText = numberStepperHoursText;
    this.numberStepperLayout = numberStepperLayout;
    this.stepperDecreament = stepperDecreament;
    this.stepperIncreament = stepperIncreament;
  }

  @NonNull
  public static NumberspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.numberspinner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NumberspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.numberspinner, root, attachToRoot, component);
  }

  public static NumberspinnerBinding bind(@NonNull View view) {
    // Supplies the default component. The deprecated overload looks the view up by the
    // numberspinner layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberspinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NumberspinnerBinding)bind(component, view, R.layout.numberspinner);
  }
}
