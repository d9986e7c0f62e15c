/*
 * Gives screen code direct, typed references to the views of the managejobsite layout, including
 * six nested bindings for included layouts: two state dropdowns and four user-detail sections. The
 * protected constructor only stores what a subclass passes in. Callers obtain an instance through
 * the static inflate and bind methods, each of which ends in the data binding library's
 * inflateInternal or bind call for R.layout.managejobsite and casts the result. Views inside the
 * included layouts are reached through the nested bindings, not through fields here.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeZoneSingleSelect;

/**
 * Abstract: a subclass supplies the views to the constructor and the rebinding logic for the
 * nested bindings.
 */
public abstract class ManagejobsiteBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl JobCancelButton;

  @NonNull
  public final TextInputControl JobMailAddress1;

  @NonNull
  public final TextInputControl JobMailAddress2;

  @NonNull
  public final TextInputControl JobMailAddressCity;

  /**
   * Container for the mailing-address state dropdown, whose binding is JobMailStateSelect.
   */
  @NonNull
  public final LinearLayout JobMailStateLayout;

  /**
   * Binding of an included dropdown layout rather than a view; its inner views are reached through
   * it.
   */
  @NonNull
  public final SingleselectDropdownBinding JobMailStateSelect;

  @NonNull
  public final TextInputControl JobMailZipcode;

  @NonNull
  public final ButtonControl JobSaveButton;

  @NonNull
  public final TextInputControl JobShipAddress1;

  @NonNull
  public final TextInputControl JobShipAddress2;

  @NonNull
  public final TextInputControl JobShipAddressCity;

  /**
   * Shipping-address counterpart of JobMailStateLayout, hosting JobShipStateSelect.
   */
  @NonNull
  public final LinearLayout JobShipStateLayout;

  @NonNull
  public final SingleselectDropdownBinding JobShipStateSelect;

  @NonNull
  public final TextInputControl JobShipZipcode;

  @NonNull
  public final TextView JobsiteAddressSectionTitle;

  @NonNull
  public final TextAreaControl JobsiteDescription;

  /**
   * One of four JobsiteUserdetailsBinding sections; each is a nested binding that exposes its own
   * views, rather than a single view held here.
   */
  @NonNull
  public final JobsiteUserdetailsBinding JobsiteEstimatorDetails;

  @NonNull
  public final TextInputControl JobsiteFax;

  @NonNull
  public final TextInputControl JobsiteName;

  @NonNull
  public final NumberInputControl JobsitePhone;

  @NonNull
  public final JobsiteUserdetailsBinding JobsiteProjectAccountantDetails;

  @NonNull
  public final JobsiteUserdetailsBinding JobsiteProjectManagerDetails;

  @NonNull
  public final TextInputControl JobsiteProjectType;

  @NonNull
  public final JobsiteUserdetailsBinding JobsiteSuperintendentDetails;

  @NonNull
  public final TimeZoneSingleSelect JobsiteTimezone;

  /**
   * Each argument goes straight to the field of the same name. Many share a type, such as the
   * eleven TextInputControl arguments, so a swapped pair still compiles but binds the wrong view.
   */
  protected ManagejobsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl JobCancelButton, TextInputControl JobMailAddress1,
      TextInputControl JobMailAddress2, TextInputControl JobMailAddressCity,
      LinearLayout JobMailStateLayout, SingleselectDropdownBinding JobMailStateSelect,
      TextInputControl JobMailZipcode, ButtonControl JobSaveButton,
      TextInputControl JobShipAddress1, TextInputControl JobShipAddress2,
      TextInputControl JobShipAddressCity, LinearLayout JobShipStateLayout,
      SingleselectDropdownBinding JobShipStateSelect, TextInputControl JobShipZipcode,
      TextView JobsiteAddressSectionTitle, TextAreaControl JobsiteDescription,
      JobsiteUserdetailsBinding JobsiteEstimatorDetails, TextInputControl JobsiteFax,
      TextInputControl JobsiteName, NumberInputControl JobsitePhone,
      JobsiteUserdetailsBinding JobsiteProjectAccountantDetails,
      JobsiteUserdetailsBinding JobsiteProjectManagerDetails,
      TextInputControl JobsiteProjectType, JobsiteUserdetailsBinding JobsiteSuperintendentDetails,
      TimeZoneSingleSelect JobsiteTimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobCancelButton = JobCancelButton;
    this.JobMailAddress1 = JobMailAddress1;
    this.JobMailAddress2 = JobMailAddress2;
    this.JobMailAddressCity = JobMailAddressCity;
    this.JobMailStateLayout = JobMailStateLayout;
    this.JobMailStateSelect = JobMailStateSelect;
    this.JobMailZipcode = JobMailZipcode;
    this.JobSaveButton = JobSaveButton;
    this.JobShipAddress1 = JobShipAddress1;
    this.JobShipAddress2 = JobShipAddress2;
    this.JobShipAddressCity = JobShipAddressCity;
    this.JobShipStateLayout = JobShipStateLayout;
    this.JobShipStateSelect = JobShipStateSelect;
    this.JobShipZipcode = JobShipZipcode;
    this.JobsiteAddressSectionTitle = JobsiteAddressSectionTitle;
    this.JobsiteDescription = JobsiteDescription;
    this.JobsiteEstimatorDetails = JobsiteEstimatorDetails;
    this.JobsiteFax = JobsiteFax;
    this.JobsiteName = JobsiteName;
    this.JobsitePhone = JobsitePhone;
    this.JobsiteProjectAccountantDetails = JobsiteProjectAccountantDetails;
    this.JobsiteProjectManagerDetails = JobsiteProjectManagerDetails;
    this.JobsiteProjectType = JobsiteProjectType;
    this.JobsiteSuperintendentDetails = JobsiteSuperintendentDetails;
    this.JobsiteTimezone = JobsiteTimezone;
  }

  /**
   * Inflates against root so the layout's root params are resolved there; with attachToRoot true
   * the view is also added to root.
   */
  @NonNull
  public static ManagejobsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ManagejobsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate delegates here, passing the default component.
   */
  @Deprecated
  @NonNull
  public static ManagejobsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a ManagejobsiteBinding for R.layout.managejobsite; a
    // mismatch throws ClassCastException.
    return (ManagejobsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.managejobsite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagejobsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ManagejobsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.managejobsite, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a managejobsite layout, using the
   * default component.
   */
  public static ManagejobsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagejobsiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagejobsiteBinding) ViewDataBinding.bind(component, view, R.layout.managejobsite);
  }
}
