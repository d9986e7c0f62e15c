/*
 * Gives typed, final access to the views of the managetimeentry layout. It is a time entry form
 * with a work date, start and end times, duration, work-done-by, meal break inputs and a task. It
 * also has cost code and type, repair type, details, save and cancel, plus pickers for the entity
 * the work was done on. Every static inflate and bind call reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.managetimeentry, and DataBindingUtil's default component
 * is used when none is given. Five fields are nested bindings of included layouts rather than
 * views, so code reaching into those goes one level deeper.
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

import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.CostTypeSingleSelect;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.JobTaskSingleSelect;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PhaseCodeSingleSelect;
import com.gc.qtc.usercontrols.RepairTypeSingleSelect;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;

/**
 * Each field is final and assigned only in the constructor, so the view references of one binding
 * never change after it is made; a new inflate gives a new binding.
 */
public abstract class ManagetimeentryBinding extends ViewDataBinding {
  @NonNull
  public final TextAreaControl DetailsOfWorkTextArea;

  @NonNull
  public final TextInputControl DurationTextBox;

  /**
   * One of three TimeSelectAutoComplete fields, with StartTimeSelectControl and
   * TimeEntryMealBreakStartTime; they share a type, so only the field chosen tells them apart.
   */
  @NonNull
  public final TimeSelectAutoComplete EndTimeSelectControl;

  @NonNull
  public final AssetAutoCompleteControl EntityAssetAutocompleteControl;

  @NonNull
  public final AttachmentAutoCompleteControl EntityAttachmentAutocompleteControl;

  @NonNull
  public final EquipmentAutoCompleteControl EntityEquipmentAutocompleteControl;

  /**
   * Typed as a plain LinearLayout whatever its name says, so through this reference only container
   * and view methods are reachable; EntityPMPerformedAutoCompleteControl is the same.
   */
  @NonNull
  public final LinearLayout EntityEquipmentMoveAutoCompleteControl;

  /**
   * A nested binding of an included layout, not a view: its inner views come through its own
   * fields and its top view through getRoot().
   */
  @NonNull
  public final FieldtaskautocompleteBinding EntityFieldTaskAutoCompleteControl;

  @NonNull
  public final GeofenceAutoCompleteControl EntityGeofenceAutoCompleteControl;

  /**
   * Also a nested binding, of a separate included layout type from the field task one above.
   */
  @NonNull
  public final InspectionautocompleteBinding EntityInspectionAutoCompleteControl;

  @NonNull
  public final JobTaskSingleSelect EntityJobTaskSelectControl;

  @NonNull
  public final LinearLayout EntityPMPerformedAutoCompleteControl;

  @NonNull
  public final PhaseCodeSingleSelect EntityPhasecodeSelectControl;

  @NonNull
  public final ShopAutoCompleteControl EntityShopAutoCompleteControl;

  /**
   * The same EntityTypeSingleSelect class that the stock form uses for its location entity picker.
   */
  @NonNull
  public final EntityTypeSingleSelect EntityTypeSelectControl;

  @NonNull
  public final WorkOrderAutoCompleteControl EntityWorkOrderAutoCompleteControl;

  @NonNull
  public final LinearLayout IncludeMealBreakLayout;

  @NonNull
  public final LinearLayout MealBreakDurationLayout;

  @NonNull
  public final TextView MealBreakLabel;

  @NonNull
  public final TimeSelectAutoComplete StartTimeSelectControl;

  @NonNull
  public final LinearLayout TaskControlLayout;

  @NonNull
  public final TextView TaskLabelText;

  @NonNull
  public final LinearLayout TaskLayout;

  /**
   * TaskNameControl, TimeEntryMealBreakDuration and TimeOffEntityTypeControl are three separate
   * SingleselectDropdownBinding objects, one for each include, so a change made through one field
   * leaves the other two untouched.
   */
  @NonNull
  public final SingleselectDropdownBinding TaskNameControl;

  @NonNull
  public final ButtonControl TimeEntryCancelButton;

  @NonNull
  public final CostCodeAutoCompleteControl TimeEntryCostCodeAutoCompleteControl;

  @NonNull
  public final CostTypeSingleSelect TimeEntryCostTypeSelectControl;

  /**
   * A CheckboxControl, the only checkbox among these fields.
   */
  @NonNull
  public final CheckboxControl TimeEntryIncludeMealBreakCheckbox;

  @NonNull
  public final SingleselectDropdownBinding TimeEntryMealBreakDuration;

  @NonNull
  public final TimeSelectAutoComplete TimeEntryMealBreakStartTime;

  @NonNull
  public final RepairTypeSingleSelect TimeEntryRepairTypeSelectControl;

  /**
   * Save and cancel are both ButtonControl, the same control type the stock form uses for its save
   * and close buttons.
   */
  @NonNull
  public final ButtonControl TimeEntrySaveButton;

  @NonNull
  public final TextView TimeEntryTitle;

  @NonNull
  public final LinearLayout TimeOffEntityLayout;

  @NonNull
  public final SingleselectDropdownBinding TimeOffEntityTypeControl;

  @NonNull
  public final TextView TimeOffLabel;

  @NonNull
  public final TextInputControl WorkDoneByTextBox;

  @NonNull
  public final LabelValueControl WorkDoneOnEntityLabelValue;

  @NonNull
  public final LabelValueControl WorkDoneOnEntityTypeLabelValue;

  @NonNull
  public final LinearLayout timeEntryMainLayout;

  @NonNull
  public final LinearLayout tsPickEnityContainer;

  /**
   * A DateInputControl for the work date, the same control type as the stock form's received-on
   * date.
   */
  @NonNull
  public final DateInputControl workDoneOnTextInput;

  /**
   * Takes the three base arguments and then 42 view or nested binding references, one per field,
   * in the ASCII order of the field names. Capitals sort before lower case, so
   * timeEntryMainLayout, tsPickEnityContainer and workDoneOnTextInput come last. A subclass must
   * pass its views in exactly this order; adding a field means a new parameter and a new
   * assignment.
   */
  protected ManagetimeentryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextAreaControl DetailsOfWorkTextArea, TextInputControl DurationTextBox,
      TimeSelectAutoComplete EndTimeSelectControl,
      AssetAutoCompleteControl EntityAssetAutocompleteControl,
      AttachmentAutoCompleteControl EntityAttachmentAutocompleteControl,
      EquipmentAutoCompleteControl EntityEquipmentAutocompleteControl,
      LinearLayout EntityEquipmentMoveAutoCompleteControl,
      FieldtaskautocompleteBinding EntityFieldTaskAutoCompleteControl,
      GeofenceAutoCompleteControl EntityGeofenceAutoCompleteControl,
      InspectionautocompleteBinding EntityInspectionAutoCompleteControl,
      JobTaskSingleSelect EntityJobTaskSelectControl,
      LinearLayout EntityPMPerformedAutoCompleteControl,
      PhaseCodeSingleSelect EntityPhasecodeSelectControl,
      ShopAutoCompleteControl EntityShopAutoCompleteControl,
      EntityTypeSingleSelect EntityTypeSelectControl,
      WorkOrderAutoCompleteControl EntityWorkOrderAutoCompleteControl,
      LinearLayout IncludeMealBreakLayout, LinearLayout MealBreakDurationLayout,
      TextView MealBreakLabel, TimeSelectAutoComplete StartTimeSelectControl,
      LinearLayout TaskControlLayout, TextView TaskLabelText, LinearLayout TaskLayout,
      SingleselectDropdownBinding TaskNameControl, ButtonControl TimeEntryCancelButton,
      CostCodeAutoCompleteControl TimeEntryCostCodeAutoCompleteControl,
      CostTypeSingleSelect TimeEntryCostTypeSelectControl,
      CheckboxControl TimeEntryIncludeMealBreakCheckbox,
      SingleselectDropdownBinding TimeEntryMealBreakDuration,
      TimeSelectAutoComplete TimeEntryMealBreakStartTime,
      RepairTypeSingleSelect TimeEntryRepairTypeSelectControl, ButtonControl TimeEntrySaveButton,
      TextView TimeEntryTitle, LinearLayout TimeOffEntityLayout,
      SingleselectDropdownBinding TimeOffEntityTypeControl, TextView TimeOffLabel,
      TextInputControl WorkDoneByTextBox, LabelValueControl WorkDoneOnEntityLabelValue,
      LabelValueControl WorkDoneOnEntityTypeLabelValue, LinearLayout timeEntryMainLayout,
      LinearLayout tsPickEnityContainer, DateInputControl workDoneOnTextInput) {
    // Runs first, as Java requires, so the base class has recorded the root and the observed local
    // field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.DetailsOfWorkTextArea = DetailsOfWorkTextArea;
    this.DurationTextBox = DurationTextBox;
    this.EndTimeSelectControl = EndTimeSelectControl;
    this.EntityAssetAutocompleteControl = EntityAssetAutocompleteControl;
    this.EntityAttachmentAutocompleteControl = EntityAttachmentAutocompleteControl;
    this.EntityEquipmentAutocompleteControl = EntityEquipmentAutocompleteControl;
    this.EntityEquipmentMoveAutoCompleteControl = EntityEquipmentMoveAutoCompleteControl;
    this.EntityFieldTaskAutoCompleteControl = EntityFieldTaskAutoCompleteControl;
    this.EntityGeofenceAutoCompleteControl = EntityGeofenceAutoCompleteControl;
    this.EntityInspectionAutoCompleteControl = EntityInspectionAutoCompleteControl;
    this.EntityJobTaskSelectControl = EntityJobTaskSelectControl;
    this.EntityPMPerformedAutoCompleteControl = EntityPMPerformedAutoCompleteControl;
    this.EntityPhasecodeSelectControl = EntityPhasecodeSelectControl;
    this.EntityShopAutoCompleteControl = EntityShopAutoCompleteControl;
    this.EntityTypeSelectControl = EntityTypeSelectControl;
    this.EntityWorkOrderAutoCompleteControl = EntityWorkOrderAutoCompleteControl;
    this.IncludeMealBreakLayout = IncludeMealBreakLayout;
    this.MealBreakDurationLayout = MealBreakDurationLayout;
    this.MealBreakLabel = MealBreakLabel;
    this.StartTimeSelectControl = StartTimeSelectControl;
    this.TaskControlLayout = TaskControlLayout;
    this.TaskLabelText = TaskLabelText;
    this.TaskLayout = TaskLayout;
    this.TaskNameControl = TaskNameControl;
    this.TimeEntryCancelButton = TimeEntryCancelButton;
    this.TimeEntryCostCodeAutoCompleteControl = TimeEntryCostCodeAutoCompleteControl;
    this.TimeEntryCostTypeSelectControl = TimeEntryCostTypeSelectControl;
    this.TimeEntryIncludeMealBreakCheckbox = TimeEntryIncludeMealBreakCheckbox;
    this.TimeEntryMealBreakDuration = TimeEntryMealBreakDuration;
    this.TimeEntryMealBreakStartTime = TimeEntryMealBreakStartTime;
    this.TimeEntryRepairTypeSelectControl = TimeEntryRepairTypeSelectControl;
    this.TimeEntrySaveButton = TimeEntrySaveButton;
    this.TimeEntryTitle = TimeEntryTitle;
    this.TimeOffEntityLayout = TimeOffEntityLayout;
    this.TimeOffEntityTypeControl = TimeOffEntityTypeControl;
    this.TimeOffLabel = TimeOffLabel;
    this.WorkDoneByTextBox = WorkDoneByTextBox;
    this.WorkDoneOnEntityLabelValue = WorkDoneOnEntityLabelValue;
    this.WorkDoneOnEntityTypeLabelValue = WorkDoneOnEntityTypeLabelValue;
    this.timeEntryMainLayout = timeEntryMainLayout;
    this.tsPickEnityContainer = tsPickEnityContainer;
    this.workDoneOnTextInput = workDoneOnTextInput;
  }

  /**
   * Inflates without a parent and without attaching, using the default component, by way of the
   * two-argument overload.
   */
  @NonNull
  public static ManagetimeentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, when given, supplies layout parameters for the root; attachToParent decides
   * whether the root is also added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ManagetimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagetimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.managetimeentry and returns the binding for its root,
    // typed to this class.
    return ViewDataBinding.<ManagetimeentryBinding>inflateInternal(inflater, com.gc.qtc.R.layout.managetimeentry, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ManagetimeentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false, so the root's layout
    // parameters resolve against no container.
    return ViewDataBinding.<ManagetimeentryBinding>inflateInternal(inflater, com.gc.qtc.R.layout.managetimeentry, null, false, component);
  }

  /**
   * For a view already inflated from the layout: it builds or finds the binding instead of
   * inflating again.
   */
  public static ManagetimeentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagetimeentryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a managetimeentry hierarchy, since this layout id
    // selects the binding class that bind creates.
    return (ManagetimeentryBinding)bind(component, view, com.gc.qtc.R.layout.managetimeentry);
  }
}
