/*
 * Declares the abstract binding for the jobsitedetails layout: one public final field for each of
 * 57 id'd views, plus static factories that inflate or bind that layout. The protected constructor
 * takes the view references in field order and stores each once, so after construction the fields
 * can't be reassigned; only the views they point to can change. inflate calls
 * ViewDataBinding.inflateInternal with R.layout.jobsitedetails, and bind calls
 * ViewDataBinding.bind with the same id; both cast the binding they get back to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract because it holds no binding logic: dirty tracking and slot mapping sit in a subclass
 * such as JobsitedetailsBindingImpl, which passes every view to the constructor here. Fields and
 * constructor parameters are listed in character order of their names, with uppercase before
 * lowercase, which is why mertricsRow1Layout, rowSeperater and workOrderDetailsSeparator1 come
 * last.
 */
public abstract class JobsitedetailsBinding extends ViewDataBinding {
  /**
   * ActionableEventsCountLayout comes from slot 52 of the mapBindings array in
   * JobsitedetailsBindingImpl and is the first constructor argument after the local field count.
   */
  @NonNull
  public final LinearLayout ActionableEventsCountLayout;

  @NonNull
  public final LinearLayout EquipmentServicesCountLayout;

  @NonNull
  public final LinearLayout FuelBurnedLast7DaysCountLayout;

  /**
   * Plain TextViews hold the counts on this screen; nothing in this class writes their text, so
   * callers set it through these fields.
   */
  @NonNull
  public final TextView JobsiteActionableEventsCount;

  @NonNull
  public final TextView JobsiteAssetCount;

  @NonNull
  public final LinearLayout JobsiteAssetCountLayout;

  /**
   * One of the LabelValueControl fields; this class only keeps the reference and sets neither
   * label nor value, leaving that to code that holds the binding.
   */
  @NonNull
  public final LabelValueControl JobsiteDescriptionLabelTextValue;

  @NonNull
  public final TextView JobsiteEquipmentCount;

  @NonNull
  public final LinearLayout JobsiteEquipmentCountLayout;

  /**
   * Each RelativeLayout named Details sits in the field list next to an ExpandableControl with the
   * same prefix, but this class does not connect the two.
   */
  @NonNull
  public final RelativeLayout JobsiteEstimatorDetails;

  @NonNull
  public final LabelValueControl JobsiteEstimatorEmailAddressLabelTextValue;

  @NonNull
  public final ExpandableControl JobsiteEstimatorExpandableControl;

  @NonNull
  public final LabelValueControl JobsiteEstimatorNameLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteEstimatorPhoneLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteFaxLabelTextValue;

  @NonNull
  public final TextView JobsiteFuelBurnedLast7DaysCount;

  @NonNull
  public final LabelValueControl JobsiteJobNumberLabelTextValue;

  /**
   * The five MA fields fill slots 32 to 36 in JobsitedetailsBindingImpl and reach the constructor
   * in that same order, Address1 through Zip.
   */
  @NonNull
  public final LabelValueControl JobsiteMAAddress1LabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteMAAddress2LabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteMACityLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteMAStateLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteMAZipLabelTextValue;

  @NonNull
  public final RelativeLayout JobsiteMailingAddressDetails;

  @NonNull
  public final ExpandableControl JobsiteMailingAddressExpandableControl;

  /**
   * JobsiteMainView is a RelativeLayout from slot 3. It is not the layout root, which the subclass
   * keeps privately as a NestedScrollView.
   */
  @NonNull
  public final RelativeLayout JobsiteMainView;

  @NonNull
  public final TextView JobsiteNameText;

  @NonNull
  public final TextView JobsiteOpenEquipmentServicesCount;

  /**
   * The PAD fields are passed as Email, Name, Phone by name order, while their slots run Name 12,
   * Phone 13, Email 14, so constructor order and slot order differ here.
   */
  @NonNull
  public final LabelValueControl JobsitePADEmailAddressLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePADNameLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePADPhoneLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePMEmailAddressLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePMNameLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePMPhoneLabelTextValue;

  @NonNull
  public final LabelValueControl JobsitePhoneLabelTextValue;

  @NonNull
  public final TextView JobsiteProductionLast7DaysCount;

  @NonNull
  public final RelativeLayout JobsiteProjectAccountantDetails;

  @NonNull
  public final ExpandableControl JobsiteProjectAccountantExpandableControl;

  @NonNull
  public final RelativeLayout JobsiteProjectManagerDetails;

  @NonNull
  public final ExpandableControl JobsiteProjectManagerExpandableControl;

  @NonNull
  public final LabelValueControl JobsiteProjectTypeLabelTextValue;

  /**
   * The SA fields take slots 39 to 43 and mirror the MA group one for one.
   */
  @NonNull
  public final LabelValueControl JobsiteSAAddress1LabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteSAAddress2LabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteSACityLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteSAStateLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteSAZipLabelTextValue;

  @NonNull
  public final RelativeLayout JobsiteShippingAddressDetails;

  @NonNull
  public final ExpandableControl JobsiteShippingAddressExpandableControl;

  @NonNull
  public final RelativeLayout JobsiteSuperintendentDetails;

  @NonNull
  public final LabelValueControl JobsiteSuperintendentEmailAddressLabelTextValue;

  @NonNull
  public final ExpandableControl JobsiteSuperintendentExpandableControl;

  @NonNull
  public final LabelValueControl JobsiteSuperintendentNameLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteSuperintendentPhoneLabelTextValue;

  @NonNull
  public final LabelValueControl JobsiteTimezoneLabelTextValue;

  @NonNull
  public final LinearLayout ProductionLast7DaysCountLayout;

  /**
   * Starts with a lowercase letter, so it sorts after all uppercase names and is the third-last
   * constructor parameter.
   */
  @NonNull
  public final LinearLayout mertricsRow1Layout;

  /**
   * Typed only as View, so callers get no widget methods from it; it and
   * workOrderDetailsSeparator1 come from slots 51 and 2.
   */
  @NonNull
  public final View rowSeperater;

  @NonNull
  public final View workOrderDetailsSeparator1;

  /**
   * Arguments must arrive in exactly this order because many share a type: swapping two
   * LabelValueControl arguments still compiles but binds the wrong views. For example, the 7th
   * argument after _localFieldCount becomes JobsiteDescriptionLabelTextValue, and
   * JobsitedetailsBindingImpl fills it from slot 6.
   */
  protected JobsitedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ActionableEventsCountLayout, LinearLayout EquipmentServicesCountLayout,
      LinearLayout FuelBurnedLast7DaysCountLayout, TextView JobsiteActionableEventsCount,
      TextView JobsiteAssetCount, LinearLayout JobsiteAssetCountLayout,
      LabelValueControl JobsiteDescriptionLabelTextValue, TextView JobsiteEquipmentCount,
      LinearLayout JobsiteEquipmentCountLayout, RelativeLayout JobsiteEstimatorDetails,
      LabelValueControl JobsiteEstimatorEmailAddressLabelTextValue,
      ExpandableControl JobsiteEstimatorExpandableControl,
      LabelValueControl JobsiteEstimatorNameLabelTextValue,
      LabelValueControl JobsiteEstimatorPhoneLabelTextValue,
      LabelValueControl JobsiteFaxLabelTextValue, TextView JobsiteFuelBurnedLast7DaysCount,
      LabelValueControl JobsiteJobNumberLabelTextValue,
      LabelValueControl JobsiteMAAddress1LabelTextValue,
      LabelValueControl JobsiteMAAddress2LabelTextValue,
      LabelValueControl JobsiteMACityLabelTextValue, LabelValueControl JobsiteMAStateLabelTextValue,
      LabelValueControl JobsiteMAZipLabelTextValue, RelativeLayout JobsiteMailingAddressDetails,
      ExpandableControl JobsiteMailingAddressExpandableControl, RelativeLayout JobsiteMainView,
      TextView JobsiteNameText, TextView JobsiteOpenEquipmentServicesCount,
      LabelValueControl JobsitePADEmailAddressLabelTextValue,
      LabelValueControl JobsitePADNameLabelTextValue,
      LabelValueControl JobsitePADPhoneLabelTextValue,
      LabelValueControl JobsitePMEmailAddressLabelTextValue,
      LabelValueControl JobsitePMNameLabelTextValue, LabelValueControl JobsitePMPhoneLabelTextValue,
      LabelValueControl JobsitePhoneLabelTextValue, TextView JobsiteProductionLast7DaysCount,
      RelativeLayout JobsiteProjectAccountantDetails,
      ExpandableControl JobsiteProjectAccountantExpandableControl,
      RelativeLayout JobsiteProjectManagerDetails,
      ExpandableControl JobsiteProjectManagerExpandableControl,
      LabelValueControl JobsiteProjectTypeLabelTextValue,
      LabelValueControl JobsiteSAAddress1LabelTextValue,
      LabelValueControl JobsiteSAAddress2LabelTextValue,
      LabelValueControl JobsiteSACityLabelTextValue, LabelValueControl JobsiteSAStateLabelTextValue,
      LabelValueControl JobsiteSAZipLabelTextValue, RelativeLayout JobsiteShippingAddressDetails,
      ExpandableControl JobsiteShippingAddressExpandableControl,
      RelativeLayout JobsiteSuperintendentDetails,
      LabelValueControl JobsiteSuperintendentEmailAddressLabelTextValue,
      ExpandableControl JobsiteSuperintendentExpandableControl,
      LabelValueControl JobsiteSuperintendentNameLabelTextValue,
      LabelValueControl JobsiteSuperintendentPhoneLabelTextValue,
      LabelValueControl JobsiteTimezoneLabelTextValue,
      LinearLayout ProductionLast7DaysCountLayout, LinearLayout mertricsRow1Layout, View rowSeperater,
      View workOrderDetailsSeparator1) {
    // _localFieldCount tells ViewDataBinding how many observed local fields to track;
    // JobsitedetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class won't compile, so adding a
    // view means adding a field, a parameter and an assignment together.
    this.ActionableEventsCountLayout = ActionableEventsCountLayout;
    this.EquipmentServicesCountLayout = EquipmentServicesCountLayout;
    this.FuelBurnedLast7DaysCountLayout = FuelBurnedLast7DaysCountLayout;
    this.JobsiteActionableEventsCount = JobsiteActionableEventsCount;
    this.JobsiteAssetCount = JobsiteAssetCount;
    this.JobsiteAssetCountLayout = JobsiteAssetCountLayout;
    this.JobsiteDescriptionLabelTextValue = JobsiteDescriptionLabelTextValue;
    this.JobsiteEquipmentCount = JobsiteEquipmentCount;
    this.JobsiteEquipmentCountLayout = JobsiteEquipmentCountLayout;
    this.JobsiteEstimatorDetails = JobsiteEstimatorDetails;
    this.JobsiteEstimatorEmailAddressLabelTextValue = JobsiteEstimatorEmailAddressLabelTextValue;
    this.JobsiteEstimatorExpandableControl = JobsiteEstimatorExpandableControl;
    this.JobsiteEstimatorNameLabelTextValue = JobsiteEstimatorNameLabelTextValue;
    this.JobsiteEstimatorPhoneLabelTextValue = JobsiteEstimatorPhoneLabelTextValue;
    this.JobsiteFaxLabelTextValue = JobsiteFaxLabelTextValue;
    this.JobsiteFuelBurnedLast7DaysCount = JobsiteFuelBurnedLast7DaysCount;
    this.JobsiteJobNumberLabelTextValue = JobsiteJobNumberLabelTextValue;
    this.JobsiteMAAddress1LabelTextValue = JobsiteMAAddress1LabelTextValue;
    this.JobsiteMAAddress2LabelTextValue = JobsiteMAAddress2LabelTextValue;
    this.JobsiteMACityLabelTextValue = JobsiteMACityLabelTextValue;
    this.JobsiteMAStateLabelTextValue = JobsiteMAStateLabelTextValue;
    this.JobsiteMAZipLabelTextValue = JobsiteMAZipLabelTextValue;
    this.JobsiteMailingAddressDetails = JobsiteMailingAddressDetails;
    this.JobsiteMailingAddressExpandableControl = JobsiteMailingAddressExpandableControl;
    this.JobsiteMainView = JobsiteMainView;
    this.JobsiteNameText = JobsiteNameText;
    this.JobsiteOpenEquipmentServicesCount = JobsiteOpenEquipmentServicesCount;
    this.JobsitePADEmailAddressLabelTextValue = JobsitePADEmailAddressLabelTextValue;
    this.JobsitePADNameLabelTextValue = JobsitePADNameLabelTextValue;
    this.JobsitePADPhoneLabelTextValue = JobsitePADPhoneLabelTextValue;
    this.JobsitePMEmailAddressLabelTextValue = JobsitePMEmailAddressLabelTextValue;
    this.JobsitePMNameLabelTextValue = JobsitePMNameLabelTextValue;
    this.JobsitePMPhoneLabelTextValue = JobsitePMPhoneLabelTextValue;
    this.JobsitePhoneLabelTextValue = JobsitePhoneLabelTextValue;
    this.JobsiteProductionLast7DaysCount = JobsiteProductionLast7DaysCount;
    this.JobsiteProjectAccountantDetails = JobsiteProjectAccountantDetails;
    this.JobsiteProjectAccountantExpandableControl = JobsiteProjectAccountantExpandableControl;
    this.JobsiteProjectManagerDetails = JobsiteProjectManagerDetails;
    this.JobsiteProjectManagerExpandableControl = JobsiteProjectManagerExpandableControl;
    this.JobsiteProjectTypeLabelTextValue = JobsiteProjectTypeLabelTextValue;
    this.JobsiteSAAddress1LabelTextValue = JobsiteSAAddress1LabelTextValue;
    this.JobsiteSAAddress2LabelTextValue = JobsiteSAAddress2LabelTextValue;
    this.JobsiteSACityLabelTextValue = JobsiteSACityLabelTextValue;
    this.JobsiteSAStateLabelTextValue = JobsiteSAStateLabelTextValue;
    this.JobsiteSAZipLabelTextValue = JobsiteSAZipLabelTextValue;
    this.JobsiteShippingAddressDetails = JobsiteShippingAddressDetails;
    this.JobsiteShippingAddressExpandableControl = JobsiteShippingAddressExpandableControl;
    this.JobsiteSuperintendentDetails = JobsiteSuperintendentDetails;
    this.JobsiteSuperintendentEmailAddressLabelTextValue = JobsiteSuperintendentEmailAddressLabelTextValue;
    this.JobsiteSuperintendentExpandableControl = JobsiteSuperintendentExpandableControl;
    this.JobsiteSuperintendentNameLabelTextValue = JobsiteSuperintendentNameLabelTextValue;
    this.JobsiteSuperintendentPhoneLabelTextValue = JobsiteSuperintendentPhoneLabelTextValue;
    this.JobsiteTimezoneLabelTextValue = JobsiteTimezoneLabelTextValue;
    this.ProductionLast7DaysCountLayout = ProductionLast7DaysCountLayout;
    this.mertricsRow1Layout = mertricsRow1Layout;
    this.rowSeperater = rowSeperater;
    this.workOrderDetailsSeparator1 = workOrderDetailsSeparator1;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
   * been set there.
   */
  @NonNull
  public static JobsitedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view. Either way the result is the binding, whose getRoot gives
   * the inflated view, not the ViewGroup.
   */
  @Deprecated
  @NonNull
  public static JobsitedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobsitedetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsitedetails, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view comes back detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static JobsitedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsitedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to build layout
    // parameters from, so the root's layout_ attributes in the XML don't apply until the view is
    // added somewhere.
    return (JobsitedetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobsitedetails, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.jobsitedetails instead of inflating a new one.
   */
  public static JobsitedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsitedetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.jobsitedetails, the layout id passed alongside
    // it.
    return (JobsitedetailsBinding)bind(component, view, R.layout.jobsitedetails);
  }
}
