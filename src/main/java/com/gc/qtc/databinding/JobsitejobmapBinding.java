/*
 * Typed view holder for the jobsitejobmap layout with twenty final references: a Google Maps
 * MapView inside a MapWrapperLayout, three NumberInputControl fields, a RadioGroup with two
 * RadioButtons, ImageViews, ButtonControl fields and enclosing LinearLayouts. JobMapViewMapOption
 * is a binding object rather than a view. The constructor only stores the references. The static
 * inflate and bind overloads reach the runtime through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.jobsitejobmap, and the ones without a component first fetch
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.google.android.gms.maps.MapView;

public abstract class JobsitejobmapBinding extends ViewDataBinding {
  @NonNull
  public final MapWrapperLayout JobMapMapRelativeLayout;

  @NonNull
  public final TextView JobMapNoResultText;

  /**
   * A binding object, not a view: the views it covers are reached through its own members, one
   * level below this class.
   */
  @NonNull
  public final EquipmentGooglemaptypeOptionBinding JobMapViewMapOption;

  /**
   * A Google Maps MapView only renders once its owner forwards lifecycle calls such as onCreate
   * and onResume to it; holding the reference here does none of that.
   */
  @NonNull
  public final MapView JobsiteJobMap;

  @NonNull
  public final NumberInputControl JobsiteLatitudeTextBox;

  @NonNull
  public final NumberInputControl JobsiteLongitudeTextBox;

  @NonNull
  public final NumberInputControl JobsiteRadiusTextBox;

  @NonNull
  public final RadioGroup LocationTypeRadioGroup;

  @NonNull
  public final RadioButton PolygonLocationRadioButton;

  @NonNull
  public final RadioButton RadiusLocationRadioButton;

  @NonNull
  public final ButtonControl jobMapCancelBtn;

  @NonNull
  public final ImageView jobMapCircleIcon;

  @NonNull
  public final LinearLayout jobMapEditGeofenceLayout;

  @NonNull
  public final ImageView jobMapEraseIcon;

  @NonNull
  public final ButtonControl jobMapMarkCurrentPositionBtn;

  @NonNull
  public final ButtonControl jobMapMarkPositionBtn;

  @NonNull
  public final ImageView jobMapPolygonIcon;

  @NonNull
  public final ButtonControl jobMapSaveGeofenceBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout markPositionButtonLayout;

  /**
   * Subclasses pass the included binding already built, alongside the views; parameters follow the
   * fields' names in character order, capitals first, so the order must stay in step with the
   * subclass's arguments.
   */
  protected JobsitejobmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapWrapperLayout JobMapMapRelativeLayout, TextView JobMapNoResultText,
      EquipmentGooglemaptypeOptionBinding JobMapViewMapOption, MapView JobsiteJobMap,
      NumberInputControl JobsiteLatitudeTextBox, NumberInputControl JobsiteLongitudeTextBox,
      NumberInputControl JobsiteRadiusTextBox, RadioGroup LocationTypeRadioGroup,
      RadioButton PolygonLocationRadioButton, RadioButton RadiusLocationRadioButton,
      ButtonControl jobMapCancelBtn, ImageView jobMapCircleIcon,
      LinearLayout jobMapEditGeofenceLayout, ImageView jobMapEraseIcon,
      ButtonControl jobMapMarkCurrentPositionBtn, ButtonControl jobMapMarkPositionBtn,
      ImageView jobMapPolygonIcon, ButtonControl jobMapSaveGeofenceBtn, LinearLayout mainLayout,
      LinearLayout markPositionButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobMapMapRelativeLayout = JobMapMapRelativeLayout;
    this.JobMapNoResultText = JobMapNoResultText;
    this.JobMapViewMapOption = JobMapViewMapOption;
    this.JobsiteJobMap = JobsiteJobMap;
    this.JobsiteLatitudeTextBox = JobsiteLatitudeTextBox;
    this.JobsiteLongitudeTextBox = JobsiteLongitudeTextBox;
    this.JobsiteRadiusTextBox = JobsiteRadiusTextBox;
    this.LocationTypeRadioGroup = LocationTypeRadioGroup;
    this.PolygonLocationRadioButton = PolygonLocationRadioButton;
    this.RadiusLocationRadioButton = RadiusLocationRadioButton;
    this.jobMapCancelBtn = jobMapCancelBtn;
    this.jobMapCircleIcon = jobMapCircleIcon;
    this.jobMapEditGeofenceLayout = jobMapEditGeofenceLayout;
    this.jobMapEraseIcon = jobMapEraseIcon;
    this.jobMapMarkCurrentPositionBtn = jobMapMarkCurrentPositionBtn;
    this.jobMapMarkPositionBtn = jobMapMarkPositionBtn;
    this.jobMapPolygonIcon = jobMapPolygonIcon;
    this.jobMapSaveGeofenceBtn = jobMapSaveGeofenceBtn;
    this.mainLayout = mainLayout;
    this.markPositionButtonLayout = markPositionButtonLayout;
  }

  @NonNull
  public static JobsitejobmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsitejobmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsitejobmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached; the caller must add the
    // root view to a hierarchy itself.
    return (JobsitejobmapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsitejobmap, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JobsitejobmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root at most supplies layout params.
    return (JobsitejobmapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsitejobmap, root, attachToRoot, component);
  }

  public static JobsitejobmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsitejobmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component passed in, which may be null; the result is cast to this type, so the
    // view must come from the jobsitejobmap layout.
    return (JobsitejobmapBinding)ViewDataBinding.bind(component, view, R.layout.jobsitejobmap);
  }
}
