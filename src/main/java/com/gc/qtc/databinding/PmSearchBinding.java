/*
 * Gives typed access to the views of the pm_search layout and static ways to obtain it. The
 * no-component factories supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those overloads call ViewDataBinding.bind or inflateInternal with R.layout.pm_search
 * and cast the result. All view fields are final and are filled once by the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;

/**
 * Callers hold this abstract type; the subclass created for pm_search supplies the view lookup.
 */
abstract public class PmSearchBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentAutoCompleteControl equipmentScan;

  @NonNull
  public final GeofenceSingleSelect jobsitePicker;

  @NonNull
  public final TextView noResultMessageTextView;

  @NonNull
  public final LinearLayout pmEntityLayout;

  @NonNull
  public final RadioButton pmSearchRadioButtonEquipmentEntity;

  @NonNull
  public final RadioButton pmSearchRadioButtonJobsiteEntity;

  @NonNull
  public final RadioGroup pmSearchRadioOptionEntityPreference;

  @NonNull
  public final TextView pmSearchRadioOptionLabelTextView;

  @NonNull
  public final RelativeLayout pmSelectEntity;

  @NonNull
  public final ButtonControl showOpenPMButton;

  /**
   * Arguments are stored by position into same-named fields. The two RadioButton and two TextView
   * parameters share types, so swapping them would compile and run with the wrong views.
   */
  protected PmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EquipmentAutoCompleteControl equipmentScan, GeofenceSingleSelect jobsitePicker,
      TextView noResultMessageTextView, LinearLayout pmEntityLayout,
      RadioButton pmSearchRadioButtonEquipmentEntity,
      RadioButton pmSearchRadioButtonJobsiteEntity,
      RadioGroup pmSearchRadioOptionEntityPreference, TextView pmSearchRadioOptionLabelTextView,
      RelativeLayout pmSelectEntity, ButtonControl showOpenPMButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentScan = equipmentScan;
    this.jobsitePicker = jobsitePicker;
    this.noResultMessageTextView = noResultMessageTextView;
    this.pmEntityLayout = pmEntityLayout;
    this.pmSearchRadioButtonEquipmentEntity = pmSearchRadioButtonEquipmentEntity;
    this.pmSearchRadioButtonJobsiteEntity = pmSearchRadioButtonJobsiteEntity;
    this.pmSearchRadioOptionEntityPreference = pmSearchRadioOptionEntityPreference;
    this.pmSearchRadioOptionLabelTextView = pmSearchRadioOptionLabelTextView;
    this.pmSelectEntity = pmSelectEntity;
    this.showOpenPMButton = showOpenPMButton;
  }

  /**
   * Binds an already inflated pm_search view with the default component, which is null unless one
   * was set through DataBindingUtil.
   */
  public static PmSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static PmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.pm_search so the library returns the binding registered for that layout before
   * the cast.
   */
  @Deprecated
  public static PmSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmSearchBinding)bind(component, view, R.layout.pm_search);
  }

  /**
   * Inflation with an explicit component; the cast relies on the library building the subclass
   * tied to pm_search.
   */
  @Deprecated
  @NonNull
  public static PmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PmSearchBinding)inflateInternal(inflater, R.layout.pm_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static PmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PmSearchBinding)inflateInternal(inflater, R.layout.pm_search, null, false, component);
  }
}
