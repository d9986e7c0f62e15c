/*
 * Builds and runs a form for creating or editing one time entry against a timesheet, work order,
 * PM or another module, inflated into this LinearLayout. Create reads the entry from the Bundle as
 * JSON, builds each input from it and links the controls through Handler callbacks. A runnable
 * posted 1.5 seconds later re-applies saved cost code, repair type and phase code once the
 * asynchronous lists have had time to load. The Timesheet variant adds a Work Done selector whose
 * choice shows one entity picker, and the static scan callbacks write into those pickers. Saving
 * runs IsValid, which fills the entity through GetWorkDoneOnEntity for timesheets, then stores
 * CurrentTimeEntry either once or, with a meal break, as three entries chained through callbacks.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.DropDownAutoCompleteAdapter;
import com.gc.qtc.data.Adapter.UserControls.EquipmentMoveAutoCompleteAdapter;
import com.gc.qtc.databinding.ManagetimeentryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.view.Inspection.PerformInspection;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * The whole class needs API 24 because it uses java.util.stream, Collectors and Math.toIntExact;
 * Create also carries its own API 30 requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageTimeEntry extends LinearLayout {

    /****************************************************************************************************************************/
    /*VARIABLE DECLARATION*/
    private ManagetimeentryBinding ViewcontrolBinding;

    /**
     * Work Done selector of the Timesheet variant. It is bound only in Create's Timesheet branch.
     * OnSelectionChanged, GetWorkDoneOnEntity, IsValid and both save paths read its value.
     */
    private EntityTypeSingleSelect EntityTypeSelectControl;
    /**
     * Static so that the static AssetScanCallBack can reach it without an instance. It is assigned
     * only in Create's Timesheet branch, so it holds the asset picker of the timesheet form that
     * was built last.
     */
    private static AssetAutoCompleteControl EntityAssetAutocompleteControl;
    /**
     * Static for the same reason as the asset picker: EquipmentScanCallBack writes into it. It is
     * set only when a Timesheet form is created.
     */
    private static EquipmentAutoCompleteControl EntityEquipmentAutocompleteControl;
    /**
     * Static target of AttachmentScanCallBack. Like the other two scan targets, it is bound only
     * by a Timesheet form.
     */
    private static AttachmentAutoCompleteControl EntityAttachmentAutocompleteControl;
    /**
     * Jobsite picker of the Timesheet variant. For timesheets its selection drives the phase code
     * selector through a Handler.
     */
    private GeofenceAutoCompleteControl EntityGeofenceAutoCompleteControl;
    /**
     * Job task picker. It is recreated whenever Job Task is chosen and whenever the Work Done On
     * date changes, because its list is created with the date.
     */
    private JobTaskSingleSelect EntityJobTaskSelectControl;
    /**
     * Phase code selector. It is rebuilt by the delayed runnable and by the jobsite handler, and
     * read by SaveTimeEntry for jobsite entries.
     */
    private PhaseCodeSingleSelect EntityPhasecodeSelectControl;
    private ShopAutoCompleteControl EntityShopAutoCompleteControl;
    /**
     * Spinner for the time off types of the Timesheet variant. Its selection is kept in
     * SelectedTimeOff.
     */
    private AppCompatSpinner EntityTimeOffSelectControl;
    /**
     * The module type passed to Create. It is compared case-insensitively against both EntityType
     * and TimeEntryWorkDoneType constants throughout the class to choose the variant.
     */
    private String currentEntityType = null;
    private TextAreaControl DetailsOfWorkTextArea;
    private CostTypeSingleSelect TimeEntryCostTypeSelectControl;
    private CostCodeAutoCompleteControl TimeEntryCostCodeAutoCompleteControl;
    private RepairTypeSingleSelect TimeEntryRepairTypeSelectControl;
    private TimeSelectAutoComplete StartTimeControl;
    private TimeSelectAutoComplete EndTimeControl;
    private DateInputControl WorkDoneOnDateInput;
    private TextInputControl DurationTextInput;
    private TextInputControl WorkDoneByTextInput;
    /**
     * The entry being edited, deserialized in Create. Save fills it from the form and stores it.
     * The meal-break save reuses this one object for all three steps.
     */
    private TimeEntry CurrentTimeEntry;
    /**
     * Entity ID chosen for the time entry. It is set by GetWorkDoneOnEntity, or in edit mode by
     * the preselection in the picker callbacks. A value of 0 or null means no entity, which
     * IsValid rejects for most Work Done types.
     */
    private Long WorkDoneOnEntityId;
    /**
     * Display name matching WorkDoneOnEntityId. IsValid uses an empty name to tell a missing
     * choice from an entity that is no longer available.
     */
    private String WorkDoneOnEntityName;
    /**
     * Bound only when a timesheet form loads its timesheet from the fragment's TimesheetID. On
     * other paths it stays null, which the save path checks before reading it.
     */
    private CheckboxControl TimeEntryIncludeMealBreakCheckbox;
    private AppCompatSpinner TimeEntryMealBreakDuration;
    private TimeSelectAutoComplete TimeEntryMealBreakStartTime;
    private AppCompatSpinner TaskNameControl;
    private AutoCompleteTextView EntityFieldTaskAutoCompleteControl;
    /**
     * Field task item last tapped or preselected in edit mode. Its ItemValue is the field task ID
     * as text.
     */
    private DropdownItem SelectedFieldTask;
    private AutoCompleteTextView EntityInspectionAutoCompleteControl;
    private DropdownItem SelectedInspection;
    private AutoCompleteTextView EntityEquipmentMoveAutoCompleteControl;
    /**
     * Equipment move last tapped or preselected. GetWorkDoneOnEntity takes its EquipmentMoveID and
     * CompanyMoveID from here.
     */
    private EquipmentMove SelectedEquipmentMove;
    /**
     * Time off item from the spinner. The first item is blank, and GetWorkDoneOnEntity skips it
     * because its value is empty.
     */
    private DropdownItem SelectedTimeOff;
    /**
     * Meal break duration item. Its value is a number of minutes that is added to the break start.
     */
    private DropdownItem SelectedMealbreakDuration;
    private AutoCompleteTextView EntityPMPerformedAutoCompleteControl;
    private DropdownItem SelectedPmPerformed;
    /**
     * True while saved values are being restored: set for an existing entry, or when a single work
     * order task is auto-selected. While it is set, task and cost type changes leave the cost
     * fields alone and the cost code load handler restores the saved cost type. The delayed
     * runnable in Create clears it.
     */
    private boolean IsCostTypeFirstTime = false;
    /**
     * Work order task picked in the task spinner. It is also used on PM forms when the PM is
     * linked to a work order task.
     */
    private WorkOrderTask SelectedWorkOrderTask;
    /**
     * PM task picked on a PM form that is not linked to a work order.
     */
    private PMPerformedTask SelectedPMTask;
    /**
     * Set when the PM being logged belongs to a work order task. The task spinner then holds
     * WorkOrderTask items, and the entry is saved against the work order.
     */
    private boolean IsPMLinkedTOWO=false;
    /**
     * Work order ID that a linked PM entry is saved under.
     */
    private Long pmLinkedToWOID=0L;
    private WorkOrderAutoCompleteControl EntityWorkOrderAutoCompleteControl;
    /**
     * The Bundle passed to Create. The save paths read TimesheetID and SyncFailedItemID from it,
     * and it is passed back when navigating away.
     */
    private Bundle BundleArgs;
    /****************************************************************************************************************************/

    /*Methods*/
    public static void EquipmentScanCallBack(Long value) {
        // Looks up a scanned equipment ID and puts that equipment's CustomerEquipmentID into the
        // static equipment picker. Item() reports through CallBack, so the progress dialog opened
        // here is closed in both OnSuccess and OnFailure. The picker is only assigned by a
        // Timesheet form's Create, so this depends on such a form having been built.
        try {
            if (Helper.IsNotNullOrZero(value)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = value;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorResponse) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "EquipmentScanCallBack():" + ErrorResponse);
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        Equipment item = (Equipment) Result;
                        LoadingDialog.HideProgress();
                        // A result without an EquipmentID counts as a wrong scan, the same as a
                        // null or zero scanned value. The picker is cleared and the
                        // wrong-equipment error is shown.
                        if (item != null && Helper.IsNotNullOrZero(item.EquipmentID)) {
                            EntityEquipmentAutocompleteControl.SetValue(item.CustomerEquipmentID);
                        } else {
                            EntityEquipmentAutocompleteControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                // Starts the lookup. The picker changes only later, inside the callback above.
                equipment.Item();
            } else {
                EntityEquipmentAutocompleteControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            // Exceptions are logged here and not passed back to the scanner's caller.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void AssetScanCallBack(Long value) {
        // Unlike the equipment and attachment scans, the asset is read with the synchronous
        // Item(value) overload. The picker is therefore set before this method returns, and no
        // progress dialog is needed. The picker receives the AssetID itself, not a separate
        // customer ID.
        try {
            if (Helper.IsNotNullOrZero(value)) {
                Asset asset = new Asset();
                Asset item = asset.Item(value);
                // No asset, or an asset without an ID, clears the picker and shows the wrong-asset
                // message. A null or zero scan does the same in the else branch below.
                if (item != null && Helper.IsNotNullOrZero(item.AssetID)) {
                    EntityAssetAutocompleteControl.SetValue(item.AssetID);
                } else {
                    EntityAssetAutocompleteControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                EntityAssetAutocompleteControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static void AttachmentScanCallBack(Long value) {
        // Follows the same flow as EquipmentScanCallBack for attachments: an asynchronous Item()
        // lookup, then the CustomerAttachmentID on success, or a cleared picker and an error
        // otherwise. No progress dialog is opened, so neither callback closes one.
        try {
            if (Helper.IsNotNullOrZero(value)) {
                EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                equipmentAttachmentsComponent.EquipmentAttachmentsComponentID = value;
                equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorResponse) {
                        // A failed lookup is only logged, and the picker keeps what it showed
                        // before the scan.
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "AttachmentScanCallBack():" + ErrorResponse);
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        EquipmentAttachmentsComponent item = (EquipmentAttachmentsComponent) Result;
                        if (item != null && Helper.IsNotNullOrZero(item.EquipmentAttachmentsComponentID)) {
                            EntityAttachmentAutocompleteControl.SetValue(item.CustomerAttachmentID);
                        } else {
                            EntityAttachmentAutocompleteControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }
                };
                equipmentAttachmentsComponent.Item();
            } else {
                EntityAttachmentAutocompleteControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "AttachmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void CalculateDuration() {
        // Fills the read-only Duration box from the start and end times on the Work Done On date.
        // Both times are turned into 24-hour text and joined to the SQL date with a T. The
        // difference is therefore always taken within that one day.
        try {

            /*Check valid time between Start Time and End Time*/
            if (Helper.IsValidTime(StartTimeControl.GetText()) && Helper.IsValidTime(EndTimeControl.GetText())) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                // The date text is parsed with the app's preferred pattern and re-formatted as an
                // SQL date. If it does not parse, the exception is caught below and the previous
                // duration stays in the box.
                Date d1 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
                // Example: 01:15 PM is parsed with hh:mm aa and formatted as 13:15, so the text
                // given to the SQL date-time parser ends in T13:15.
                Date date1 = simpleDateFormat.parse(Helper.ConvertDateFormat(d1, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(StartTimeControl.GetText())));

                Date d2 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
                Date date2 = simpleDateFormat.parse(Helper.ConvertDateFormat(d2, Constants.DateFormats.SqlDate.GetDateFormat()) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(EndTimeControl.GetText())));

                /*Calculate Start Time and End Time difference and pin the result*/
                long diff = date2.getTime() - date1.getTime();
                // Whole minutes. The times carry no seconds, so nothing is lost when toMinutes
                // truncates.
                long Minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

                // Worked example: 08:00 AM to 04:30 PM gives 510 minutes, hh 8 and mm 30, shown as
                // 08 : 30. For 09:00 AM to 09:05 AM, hh is 0, so no zero is added and the text is
                // 0 : 05.
                long hh = Minutes / 60;
                long mm = Minutes % 60;
                String str1 = "", str2 = "";
                // Hours get a leading zero only for 1 to 9. Zero hours stay a single 0, and 10 or
                // more need no padding. Minutes below 10 always get one.
                if (hh > 0 && hh < 10) str1 = str1 + "0";
                if (mm < 10) str2 = str2 + "0";
                // An end before the start gives negative minutes. For example, 10:00 AM to 09:00
                // AM is -60 minutes, so hh is -1 and the text is -1 : 00. IsValid rejects any
                // duration that contains a minus sign.
                DurationTextInput.SetValue(str1 + hh + " : " + str2 + mm);
            /*Default Duration is "0:0" */
            } else DurationTextInput.SetValue("0:0");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CalculateDuration:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public ManageTimeEntry(Context context, AttributeSet attrs){
        // Only calls the LinearLayout constructor. Nothing is inflated until Create runs, so every
        // control field stays null until then.
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public void Create(String EntityType, Bundle Args, final boolean IsMandatory) {
        // Builds the whole form for one time entry. EntityType selects the variant; the code
        // checks for Timesheet, WorkOrder, PM, FieldTask and EquipmentMove. Args must hold the
        // entry as JSON under CurrentTimeEntry and may hold SyncFailedItemID and TimesheetID.
        // IsMandatory marks the main inputs as required. Several lists arrive through callbacks,
        // so later steps and the delayed runnable re-apply saved values once those lists exist.
        try {
            // This dialog is hidden again in several places: in the work order task callback, by
            // the Work Done handler, and at the latest by the runnable posted 1.5 seconds later.
            LoadingDialog.ShowProgress("");
            // Inflates the layout with attach set to true, so the controls become children of this
            // view and the generated binding gives access to each one.
            ViewcontrolBinding = (ManagetimeentryBinding) DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.managetimeentry, this, true);
            currentEntityType = EntityType;
            BundleArgs=Args;

            ObjectMapper mapper = new ObjectMapper();
            // The entry arrives as a Gson JSON string. A new entry carries no TimeEntryID. An
            // existing one switches the title to edit mode and sets IsCostTypeFirstTime, so its
            // saved cost type is restored instead of reset.
            CurrentTimeEntry = new Gson().fromJson(Args.getString("CurrentTimeEntry"), TimeEntry.class);
            if (Helper.IsNotNullOrZero(CurrentTimeEntry.TimeEntryID)) {
                ViewcontrolBinding.TimeEntryTitle.setText("Edit Time Entry");
                IsCostTypeFirstTime=true;
            }

            /* HIDE the Title for sync failed pending Time Entry */
            if (Args.containsKey("SyncFailedItemID")) {
                ViewcontrolBinding.TimeEntryTitle.setVisibility(GONE);
            }
            // Every control below uses this caption position and the same 0.30 to 0.70 split
            // between caption and input.
            final String CaptionPosition = Constants.CaptionPosition.Left.name();

            WorkDoneByTextInput = ViewcontrolBinding.WorkDoneByTextBox;
            // The employee name comes from the entry and becomes the Work Done By text. IsValid
            // requires it to be non-empty.
            WorkDoneByTextInput.Create("Work Done By", "", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.EmployeeName, IsMandatory, false, null);

            WorkDoneOnDateInput = ViewcontrolBinding.workDoneOnTextInput;
            // Only a Timesheet form limits the date to the timesheet's range. On the main path,
            // its date handler also rebuilds the job task list, because that list depends on the
            // selected date.
            if (Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.Timesheet.GetEntityType())) {
                // Main path: the fragment argument TimesheetID names the timesheet. It is read
                // synchronously here so that its start and end dates can bound the date picker.
                if (Global.CurrentFragment.getArguments().containsKey("TimesheetID") && Global.CurrentFragment.getArguments().getString("TimesheetID") != null) {
                    TimeSheet timeSheet = new TimeSheet().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID")));
                    if (timeSheet != null) {
                        // A new entry defaults to the timesheet's start date, and an edited entry
                        // keeps its own date. The handler runs on a date change and recreates the
                        // job task list for the new date, but only when Job Task is the current
                        // Work Done choice.
                        WorkDoneOnDateInput.Create("Work Done On", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, Helper.IsNullOrEmpty(CurrentTimeEntry.EntryDateF) ? timeSheet.StartDateF : CurrentTimeEntry.EntryDateF, IsMandatory, false, timeSheet.StartDateF, timeSheet.EndDateF, null, new Handler(msg -> {
                            try {
                                if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType())) {
                                    EntityJobTaskSelectControl.setVisibility(VISIBLE);
                                    EntityJobTaskSelectControl.removeAllViews();
                                    EntityJobTaskSelectControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.WorkDoneOnEntityID, WorkDoneOnDateInput.GetValue(), "", true, null);
                                }
                            } catch (final Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            return false;
                        }));

                        // The meal break checkbox is bound only on this path. Elsewhere the field
                        // stays null, and the save path and IsValid check for that.
                        TimeEntryIncludeMealBreakCheckbox = ViewcontrolBinding.TimeEntryIncludeMealBreakCheckbox;

                        // Shows the meal break start time and the duration row while the box is
                        // checked, and hides both when it is unchecked.
                        Handler handlerMealbreakCheckbox = new Handler(msg -> {
                            if (TimeEntryIncludeMealBreakCheckbox.isChecked()) {
                                TimeEntryMealBreakStartTime.setVisibility(VISIBLE);
                                ViewcontrolBinding.IncludeMealBreakLayout.setVisibility(VISIBLE);
                            } else {
                                TimeEntryMealBreakStartTime.setVisibility(GONE);
                                ViewcontrolBinding.IncludeMealBreakLayout.setVisibility(GONE);
                            }
                            return false;
                        });

                        // The checkbox is offered only when online and only for a new entry. Its
                        // default is the user attribute that SaveTimeEntry writes, so the user's
                        // last choice is remembered.
                        if (Global.NetWorkStatus && Helper.IsNullOrZero(CurrentTimeEntry.TimeEntryID)) {
                            TimeEntryIncludeMealBreakCheckbox.Create("Include Meal Break", R.style.DefaultCheckBoxStyle, "colorGreen", handlerMealbreakCheckbox, new UserAttributes().ItemBool("TimesheetTimeEntryMealBreakEnabled", false), false);
                            TimeEntryIncludeMealBreakCheckbox.setVisibility(VISIBLE);
                        }
                    }
                    /* Sync failed pending Time Entries */
                } else if (Args.containsKey("SyncFailedItemID")) {
                    final TimeSheet timeSheet = new TimeSheet();
                    timeSheet.TimesheetID = CurrentTimeEntry.TimesheetID;
                    timeSheet.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorResponse) {
                        }

                        @Override
                        public void OnSuccess(Object Result) {
                            TimeSheet item = (TimeSheet) Result;
                            // The date keeps the entry's own value and is bounded by the fetched
                            // timesheet's start and end.
                            WorkDoneOnDateInput.Create("Work Done On", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.EntryDateF, IsMandatory, false, item.StartDateF, item.EndDateF, null, new Handler(msg -> {
                                try {
                                    if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType())) {
                                        EntityJobTaskSelectControl.setVisibility(VISIBLE);
                                        EntityJobTaskSelectControl.removeAllViews();
                                        EntityJobTaskSelectControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.WorkDoneOnEntityID, WorkDoneOnDateInput.GetValue(), "", true, null);
                                        TimeEntryIncludeMealBreakCheckbox.setVisibility(GONE);
                                    }
                                } catch (final Exception ex) {
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                return false;
                            }));
                        }
                    };
                    timeSheet.Item();
                }
            } else {
                // Non-timesheet forms get a date picker with no range limits and no change
                // handler.
                WorkDoneOnDateInput.Create("Work Done On", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.EntryDateF, IsMandatory, false, "", "", null, null);
            }

            // The start time handler recomputes the duration once both time boxes have text. If
            // either is empty, the duration is left as it was.
            Handler CalculateDuration = new Handler(msg -> {
                try {
                    if (Helper.IsNotNullOrEmpty(StartTimeControl.GetText()) && Helper.IsNotNullOrEmpty(EndTimeControl.GetText())) {
                        CalculateDuration();
                    } // END IF
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            StartTimeControl = ViewcontrolBinding.StartTimeSelectControl;
            // The start time is prefilled with the entry's formatted start time. CalculateDuration
            // and the save paths parse this 12-hour text.
            StartTimeControl.Create("Start Time", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.StartTimeFormatted, IsMandatory, CalculateDuration);

            // The same check as the start time handler, attached to the end time picker. The
            // duration is recomputed only when both times are non-empty.
            Handler CalculateDuration2 = new Handler(msg -> {
                try {
                    if (!StartTimeControl.GetText().isEmpty() && !EndTimeControl.GetText().isEmpty()) {
                        CalculateDuration();
                    } // END IF
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });

            EndTimeControl = ViewcontrolBinding.EndTimeSelectControl;
            EndTimeControl.Create("End Time", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.EndTimeFormatted, IsMandatory, CalculateDuration2);

            // The duration box is prefilled from the entry and refreshed by both time handlers and
            // by the delayed runnable.
            DurationTextInput = ViewcontrolBinding.DurationTextBox;
            DurationTextInput.Create("Duration", "", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.Duration, IsMandatory, false, null);
            // The duration is always derived from the two times, so the user cannot type it.
            DurationTextInput.SetEnabled(false);

            // Work order forms show a task spinner that is filled asynchronously with that work
            // order's tasks.
            if (Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.WorkOrder.GetEntityType())) {

                TaskNameControl = ViewcontrolBinding.TaskNameControl.SingleSelectSpinner;
                WorkOrderTask workOrderTask = new WorkOrderTask();
                // A sync-failed entry names its work order through AppEntityID and
                // WorkDoneOnEntityID. Otherwise the fragment's WorkOrderID argument is read and
                // the work order loaded; null or zero IDs are passed on as 0.
                if (Args.containsKey("SyncFailedItemID")) {
                    workOrderTask.AppWorkOrderID = CurrentTimeEntry.AppEntityID;
                    workOrderTask.WorkOrderID = CurrentTimeEntry.WorkDoneOnEntityID;
                } else {
                    WorkOrder workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
                    workOrderTask.AppWorkOrderID = Helper.IsNotNullOrZero(workOrder.AppWorkorderID) ? workOrder.AppWorkorderID : 0L;
                    workOrderTask.WorkOrderID = Helper.IsNotNullOrZero(workOrder.WorkOrderID) ? workOrder.WorkOrderID : 0L;
                }

                workOrderTask.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorResponse) {
                        // On failure the spinner gets no adapter and only the progress dialog is
                        // closed.
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        LoadingDialog.HideProgress();
                        // A blank task with empty details is placed at position 0 so the spinner
                        // can show no task. The selection listener treats position 0 as clearing
                        // SelectedWorkOrderTask.
                        List<WorkOrderTask> woTasks = (List<WorkOrderTask>) Result;
                        WorkOrderTask task = new WorkOrderTask();
                        task.WorkOrderTaskID = null;
                        task.AppWorkOrderTaskID = 0L;
                        task.TaskDetails = "";
                        int pos = 0;
                        woTasks.add(0, task);
                        ArrayAdapter<WorkOrderTask> arrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, woTasks);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        TaskNameControl.setAdapter(arrayAdapter);
                        TaskNameControl.setSelection(pos);
                        // With exactly one real task on a new entry (size 2 counting the blank),
                        // that task is selected automatically and remembered in
                        // SelectedWorkOrderTask.
                        if (woTasks.size() == 2 && Helper.IsNullOrZero(CurrentTimeEntry.TimeEntryID)) {
                            IsCostTypeFirstTime = true;
                            TaskNameControl.setSelection(1);
                            SelectedWorkOrderTask = woTasks.get(1);
                            if (SelectedWorkOrderTask != null && !IsCostTypeFirstTime) {
                                if (Helper.IsNotNullOrZero(SelectedWorkOrderTask.CostCodeID)) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (TimeEntryCostCodeAutoCompleteControl != null && TimeEntryCostCodeAutoCompleteControl.IsCostCodeDataLoaded()) {
                                                handler.removeCallbacks(this);
                                                TimeEntryCostTypeSelectControl.SetValue(TimeEntryCostCodeAutoCompleteControl.GetCostTypeId(SelectedWorkOrderTask.CostCodeID));
                                                if (Helper.IsNotNullOrZero(TimeEntryCostTypeSelectControl.GetValue())) {
                                                    TimeEntryCostCodeAutoCompleteControl.FilterByCostType(TimeEntryCostTypeSelectControl.GetValue());
                                                }
                                                TimeEntryCostCodeAutoCompleteControl.SetValue(SelectedWorkOrderTask.CostCodeID, null, TimeEntryCostTypeSelectControl);

                                            } else {
                                                handler.postDelayed(this, 500);
                                            }
                                        }
                                    }, 500);
                                } else {
                                    TimeEntryCostCodeAutoCompleteControl.FilterByCostType(0);
                                    TimeEntryCostCodeAutoCompleteControl.SetValue(0, null, TimeEntryCostTypeSelectControl);
                                    TimeEntryCostTypeSelectControl.SetValue(0);
                                }
                                TimeEntryRepairTypeSelectControl.SetValue(NullDefaults.orDefault(SelectedWorkOrderTask.RepairTypeID, 0));
                                if (DetailsOfWorkTextArea != null && SelectedWorkOrderTask.TaskDetails != null && Helper.IsNotNullOrEmpty(SelectedWorkOrderTask.TaskDetails)) {
                                    DetailsOfWorkTextArea.SetValue(SelectedWorkOrderTask.TaskDetails);
                                }
                            }
                        }
                        // For an existing entry, the saved task is found by comparing each task's
                        // details with the saved TaskName. No match falls back to the blank first
                        // item.
                        if (CurrentTimeEntry.EntitySubID > 0) {
                            WorkOrderTask selectedItem = CollectionUtils.find(woTasks, workOrderTask1 -> workOrderTask1.TaskDetails.equals(CurrentTimeEntry.TaskName));
                            pos = woTasks.indexOf(selectedItem);
                            if (selectedItem == null) {
                                pos = 0;
                            }
                            TaskNameControl.setSelection(pos);
                        }
                    }
                };
                // List() answers through the callback above, so the spinner has no adapter yet
                // when the listener below is attached.
                workOrderTask.List();

                TaskNameControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        // Choosing a real task copies its cost code, cost type, repair type and
                        // details into the form. This is skipped while IsCostTypeFirstTime is set,
                        // so an edited entry's saved values are not overwritten during the first
                        // 1.5 seconds.
                        if (pos > 0) {
                            SelectedWorkOrderTask = (WorkOrderTask) parent.getItemAtPosition(pos);
                            if (SelectedWorkOrderTask != null && !IsCostTypeFirstTime) {
                                if (Helper.IsNotNullOrZero(SelectedWorkOrderTask.CostCodeID)) {
                                    // The cost code list loads separately. This runnable checks
                                    // again every 500 ms until IsCostCodeDataLoaded is true, then
                                    // removes itself.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (TimeEntryCostCodeAutoCompleteControl != null && TimeEntryCostCodeAutoCompleteControl.IsCostCodeDataLoaded()) {
                                                handler.removeCallbacks(this);
                                                // The cost type is derived from the task's cost code
                                                // and set first, so the cost code list can be
                                                // filtered to that type before the code is chosen.
                                                // Example: if cost code 12 maps to cost type 3, the
                                                // cost type becomes 3, the list narrows to type 3
                                                // and code 12 is selected.
                                                TimeEntryCostTypeSelectControl.SetValue(TimeEntryCostCodeAutoCompleteControl.GetCostTypeId(SelectedWorkOrderTask.CostCodeID));
                                                if (Helper.IsNotNullOrZero(TimeEntryCostTypeSelectControl.GetValue())) {
                                                    TimeEntryCostCodeAutoCompleteControl.FilterByCostType(TimeEntryCostTypeSelectControl.GetValue());
                                                }

                                                TimeEntryCostCodeAutoCompleteControl.SetValue(SelectedWorkOrderTask.CostCodeID, null, TimeEntryCostTypeSelectControl);
                                            } else {
                                                handler.postDelayed(this, 500);
                                            }
                                        }
                                    }, 500);
                                } else {
                                    // A task without a cost code clears the filter, the cost code
                                    // and the cost type.
                                    TimeEntryCostCodeAutoCompleteControl.FilterByCostType(0);
                                    TimeEntryCostCodeAutoCompleteControl.SetValue(0, null, TimeEntryCostTypeSelectControl);
                                    TimeEntryCostTypeSelectControl.SetValue(0);
                                }
                                // A task without a repair type sets the repair type selector to 0.
                                TimeEntryRepairTypeSelectControl.SetValue(NullDefaults.orDefault(SelectedWorkOrderTask.RepairTypeID, 0));
                                // Task details replace the work details only when they are
                                // non-empty. Otherwise the user's text stays.
                                if (DetailsOfWorkTextArea != null && SelectedWorkOrderTask.TaskDetails != null && !SelectedWorkOrderTask.TaskDetails.equals("")) {
                                    DetailsOfWorkTextArea.SetValue(SelectedWorkOrderTask.TaskDetails);
                                }
                            }
                        } else {
                            // The blank first item means no task. SaveTimeEntry then saves the
                            // entry with no EntitySubID and no TaskName.
                            SelectedWorkOrderTask = null;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                ViewcontrolBinding.TaskLayout.setVisibility(VISIBLE);
                // Tapping the arrow image opens the same spinner as tapping the spinner itself.
                ViewcontrolBinding.TaskNameControl.DropDownImage.setOnClickListener((v) -> TaskNameControl.performClick());

            }

            // PM forms also show a task spinner, and its source depends on the PM. A PM with no
            // work order lists its own PM tasks. A PM tied to a work order task lists only that
            // work order task.
            if (Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.PM.GetEntityType())) {
                if (CurrentTimeEntry != null) {
                    if (CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.EntityType.PM.GetEntityType())) {
                        ViewcontrolBinding.TaskLabelText.setText("PM Task");
                    }
                }
                TaskNameControl = ViewcontrolBinding.TaskNameControl.SingleSelectSpinner;


                // The PMPerformID fragment argument is read and parsed here. A missing or
                // non-numeric value throws, and the outer catch ends Create with the rest of the
                // form unbuilt.
                long PmPerformID = Long.parseLong(Global.CurrentFragment.getArguments().getString("PMPerformID"));
                final PMPerformed selectedPM = new PMPerformed().Item(PmPerformID);

                if (selectedPM != null ) {
                    if (Helper.IsNullOrZero(selectedPM.WorkOrderID)) {
                        if(Helper.IsNotNullList(selectedPM.PMTasks)) {
                            // Each PM task is mapped to a PMPerformedTask carrying the PM
                            // performed ID, task ID, name and inspection template. A blank item is
                            // then inserted at position 0.
                            List<PMPerformedTask> pmPerformedTasks = selectedPM.PMTasks.stream().map(m -> new PMPerformedTask(selectedPM.PMPerformedID, m.PMTaskID, m.Name, false, "", 0, m.InspectionTemplateID)).collect(Collectors.toList());
                            pmPerformedTasks.add(0, new PMPerformedTask(null,null,"",false,"",0,0L));
                            ArrayAdapter<PMPerformedTask> arrayAdapter = new ArrayAdapter<PMPerformedTask>(App.GetAppContext(), android.R.layout.simple_spinner_item, pmPerformedTasks);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            TaskNameControl.setAdapter(arrayAdapter);
                            TaskNameControl.setSelection(0);
                            if (CurrentTimeEntry.EntitySubID > 0) {
                                // For an existing entry, EntitySubID holds the PM task ID and the
                                // matching task is selected. Otherwise the blank item stays
                                // selected.
                                PMPerformedTask selectedPmTask = CollectionUtils.find(pmPerformedTasks, pmPerformedTask -> Helper.IsNotNullOrZero(pmPerformedTask.PMTaskID) && pmPerformedTask.PMTaskID.equals(CurrentTimeEntry.EntitySubID));
                                int pos = 0;
                                pos = pmPerformedTasks.indexOf(selectedPmTask);
                                if (selectedPmTask == null) {
                                    pos = 0;
                                }
                                TaskNameControl.setSelection(pos);
                            }
                        }
                    } else if(selectedPM != null && Helper.IsNotNullOrZero(selectedPM.WorkOrderTaskID)){
                        ViewcontrolBinding.TaskLabelText.setText("Task");
                        try {
                            IsPMLinkedTOWO=true;
                            pmLinkedToWOID=selectedPM.WorkOrderID;
                            WorkOrderTask workOrderTaskObj = new WorkOrderTask();
                            workOrderTaskObj.AppWorkOrderID = 0L;
                            workOrderTaskObj.WorkOrderID = selectedPM.WorkOrderID;
                            workOrderTaskObj.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String ErrorResponse) {

                                }

                                @Override
                                public void OnSuccess(Object Result) {
                                  try {
                                      List<WorkOrderTask> woTasks = (List<WorkOrderTask>) Result;
                                      // Only the work order task that the PM points to is kept. If
                                      // none matches, the spinner gets no adapter.
                                      woTasks = woTasks.stream().filter(p -> Helper.IsNotNullOrZero(p.WorkOrderTaskID) && p.WorkOrderTaskID.equals(selectedPM.WorkOrderTaskID) ).collect(Collectors.toList());
                                      if(Helper.IsNotNullList(woTasks))
                                      {
                                         WorkOrderTask task = new WorkOrderTask();
                                         task.WorkOrderTaskID = null;
                                         task.AppWorkOrderTaskID = 0L;
                                         task.TaskDetails = "";
                                         int pos = 0;
                                         woTasks.add(0, task);
                                         ArrayAdapter<WorkOrderTask> arrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, woTasks);
                                         arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                         TaskNameControl.setAdapter(arrayAdapter);
                                         TaskNameControl.setSelection(pos);

                                         if (CurrentTimeEntry.EntitySubID > 0) {
                                            // Here EntitySubID is compared with WorkOrderTaskID,
                                            // not with the task details as on the work order form.
                                            WorkOrderTask selectedItem = CollectionUtils.find(woTasks, workOrderTask1 -> Helper.IsNotNullOrZero(workOrderTask1.WorkOrderTaskID) && workOrderTask1.WorkOrderTaskID.equals(CurrentTimeEntry.EntitySubID));
                                            pos = woTasks.indexOf(selectedItem);
                                            if (selectedItem == null) {
                                              pos = 0;
                                            }
                                            TaskNameControl.setSelection(pos);
                                         }
                                       }
                                      }
                                      catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "PM Task Line:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                      }
                                }
                            };
                            workOrderTaskObj.List();
                        }
                        catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "PM Task Line:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                }

                TaskNameControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        // The flag tells which type the spinner holds, so the item is cast to that
                        // type. Position 0 gives the blank item, which the save path ignores
                        // because its task text is empty.
                        if (IsPMLinkedTOWO) {
                            SelectedWorkOrderTask = (WorkOrderTask) parent.getItemAtPosition(pos);
                        }
                        else {
                            SelectedPMTask = (PMPerformedTask) parent.getItemAtPosition(pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                ViewcontrolBinding.TaskLayout.setVisibility(VISIBLE);
                ViewcontrolBinding.TaskNameControl.DropDownImage.setOnClickListener((v) -> TaskNameControl.performClick());
            }
            List<DropdownItem> dropdownItems = new ArrayList<>();
            // Timesheet forms add the Work Done selector. The allowed types come from the
            // TimeSheetAllowedWorkTypes company attribute, a comma-separated list compared
            // case-insensitively with the item text of TimesheetEntityTypeJSON.
            if (Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.Timesheet.GetEntityType())) {
                List<String> arrTimeOfTypes = Arrays.asList((new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName())).split(","));
                ArrayList<DropdownItem> arrMobileSynItem = mapper.readValue(Constants.TimesheetEntityTypeJSON, new TypeReference<ArrayList<DropdownItem>>() {});
                // With the attribute set, the list starts with Please Select, followed by the
                // matching items in the JSON's order, not the attribute's. A name listed twice
                // adds its item twice. With the attribute empty, the full JSON list is used
                // unchanged.
                if (Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName()))) {
                    ArrayList<DropdownItem> arrMobileTypeItem = new ArrayList<>();
                    arrMobileTypeItem.add(0, new DropdownItem("Please Select", ""));

                    for (int i = 0; i < arrMobileSynItem.size(); i++) {
                        for (int j = 0; j < arrTimeOfTypes.size(); j++) {
                            if (Helper.EqualsIgnoreCase(arrTimeOfTypes.get(j), arrMobileSynItem.get(i).ItemText)) {
                                arrMobileTypeItem.add(arrMobileSynItem.get(i));
                            }
                        }
                    }
                    dropdownItems = arrMobileTypeItem;
                } else {
                    dropdownItems = arrMobileSynItem;
                }
                // Runs when Work Done changes. An empty choice hides the entity container.
                // Otherwise every picker is hidden, and only the one for the chosen type is
                // rebuilt and shown, preloaded with the entry's WorkDoneOnEntityID.
                Handler OnSelectionChanged = new Handler(msg -> {
                    if (EntityTypeSelectControl.GetValue().trim().isEmpty()) {
                        ViewcontrolBinding.tsPickEnityContainer.setVisibility(GONE);
                        return false;
                    } else {
                        LoadingDialog.ShowProgress("");
                        ViewcontrolBinding.tsPickEnityContainer.setVisibility(VISIBLE);

                        // Hiding all pickers first means that switching types never leaves two
                        // pickers visible.
                        EntityAssetAutocompleteControl.setVisibility(GONE);
                        EntityEquipmentAutocompleteControl.setVisibility(GONE);
                        EntityAttachmentAutocompleteControl.setVisibility(GONE);
                        EntityGeofenceAutoCompleteControl.setVisibility(GONE);
                        EntityShopAutoCompleteControl.setVisibility(GONE);
                        EntityPhasecodeSelectControl.setVisibility(GONE);
                        EntityJobTaskSelectControl.setVisibility(GONE);
                        ViewcontrolBinding.TimeOffEntityLayout.setVisibility(GONE);
                        ViewcontrolBinding.EntityEquipmentMoveAutoCompleteControl.setVisibility(GONE);
                        ViewcontrolBinding.EntityFieldTaskAutoCompleteControl.getRoot().setVisibility(GONE);
                        ViewcontrolBinding.EntityInspectionAutoCompleteControl.getRoot().setVisibility(GONE);
                        ViewcontrolBinding.EntityPMPerformedAutoCompleteControl.setVisibility(GONE);
                        ViewcontrolBinding.EntityWorkOrderAutoCompleteControl.setVisibility(GONE);
                        if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType())) {
                            EntityAssetAutocompleteControl.setVisibility(VISIBLE);
                            EntityAssetAutocompleteControl.removeAllViews();
                            // The asset picker is rebuilt from scratch for each selection.
                            // removeAllViews above clears the previous instance before Create adds
                            // a new one.
                            EntityAssetAutocompleteControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f,
                                    CurrentTimeEntry.WorkDoneOnEntityID, IsMandatory, true, true, null, "");

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Attachment.GetTimeEntryWorkDoneType())) {
                            EntityAttachmentAutocompleteControl.setVisibility(VISIBLE);
                            EntityAttachmentAutocompleteControl.removeAllViews();

                            EntityAttachmentAutocompleteControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f,
                                    CurrentTimeEntry.WorkDoneOnEntityID, false, true, IsMandatory, null, "");

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType())) {
                            EntityEquipmentAutocompleteControl.setVisibility(VISIBLE);
                            EntityEquipmentAutocompleteControl.removeAllViews();

                            EntityEquipmentAutocompleteControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f,
                                    CurrentTimeEntry.WorkDoneOnEntityID, false, true, IsMandatory, null, "0");

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType())) {
                            EntityGeofenceAutoCompleteControl.setVisibility(VISIBLE);
                            EntityGeofenceAutoCompleteControl.removeAllViews();

                            // For Jobsite on a timesheet, choosing a jobsite shows the phase code
                            // selector and reloads it for that jobsite with no phase preselected.
                            Handler handlerPhaseCode = new Handler(msg2 -> {
                                EntityPhasecodeSelectControl.setVisibility(VISIBLE);
                                EntityPhasecodeSelectControl.SetValue(0, EntityGeofenceAutoCompleteControl.GetValue(), false);
                                return false;
                            });
                            // The jobsite and shop pickers take an int ID, so the long entity ID
                            // is narrowed with toIntExact, which throws if the value is outside
                            // the int range. A null or zero ID is passed as 0.
                            EntityGeofenceAutoCompleteControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f,
                                    Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) ? Math.toIntExact(CurrentTimeEntry.WorkDoneOnEntityID) : 0, IsMandatory, !Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.Timesheet.GetEntityType()) ? null : handlerPhaseCode);

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType())) {
                            EntityJobTaskSelectControl.setVisibility(VISIBLE);
                            EntityJobTaskSelectControl.removeAllViews();
                            // Choosing a job task fills the work details with its text. This
                            // happens directly when the details are empty, or after a yes/no
                            // prompt when they already hold text.
                            Handler handlerJobTaskSelect = new Handler(msg2 -> {
                                try {
                                    if (Helper.IsNotNullOrEmpty(DetailsOfWorkTextArea.GetValue()) && !EntityJobTaskSelectControl.GetText().isEmpty()) {
                                        MessageBox.ShowAlertDialog("Time Entry", Helper.GetLabelFromEnglishText("Do you want to update the details of work with this selected jobtask?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
                                            DetailsOfWorkTextArea.SetValue(EntityJobTaskSelectControl.GetText());
                                            dialog.dismiss();
                                        });
                                    } else if (!EntityJobTaskSelectControl.GetText().isEmpty()) {
                                        DetailsOfWorkTextArea.SetValue(EntityJobTaskSelectControl.GetText());
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "OnCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                return false;
                            });
                            EntityJobTaskSelectControl.Create(Helper.GetLabelFromEnglishText("Pick Entity"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.WorkDoneOnEntityID, WorkDoneOnDateInput.GetValue(), "", true, handlerJobTaskSelect);

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Shop.GetTimeEntryWorkDoneType())) {
                            EntityShopAutoCompleteControl.setVisibility(VISIBLE);
                            EntityShopAutoCompleteControl.removeAllViews();
                            EntityShopAutoCompleteControl.Create("Pick Entity", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) ? Math.toIntExact(CurrentTimeEntry.WorkDoneOnEntityID) : 0, IsMandatory, null);

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType())) {
                            // Time off only reveals the spinner built further down. The choice is
                            // read through SelectedTimeOff.
                            ViewcontrolBinding.TimeOffEntityLayout.setVisibility(VISIBLE);
                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType())) {
                            ViewcontrolBinding.EntityFieldTaskAutoCompleteControl.getRoot().setVisibility(VISIBLE);

                            // The field task picker is set up again each time this type is chosen,
                            // reloading its list from FieldTask.List.
                            CreateFieldTaskAutoCompleteControl(IsMandatory);
                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType())) {
                            ViewcontrolBinding.EntityEquipmentMoveAutoCompleteControl.setVisibility(VISIBLE);
                            // The equipment move picker inflates a fresh layout each time and
                            // loads moves only when online.
                            CreateEquipmentMoveAutoCompleteControl(IsMandatory);

                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType())) {
                            ViewcontrolBinding.EntityInspectionAutoCompleteControl.getRoot().setVisibility(VISIBLE);
                            // Inspections are listed for the month ending on the current Work Done
                            // On date, so the date should be set before this type is chosen.
                            CreateInspectionAutoCompleteControl(IsMandatory);
                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType())) {
                            ViewcontrolBinding.EntityPMPerformedAutoCompleteControl.setVisibility(VISIBLE);
                            ViewcontrolBinding.EntityPMPerformedAutoCompleteControl.removeAllViews();
                            LoadingDialog.ShowProgress("");
                            // The PM list uses the same one-month window as inspections.
                            CreatePMPerformedAutoComplete(IsMandatory);
                        } else if (Helper.EqualsIgnoreCase(EntityTypeSelectControl.GetValue(), Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType())) {
                            EntityWorkOrderAutoCompleteControl = ViewcontrolBinding.EntityWorkOrderAutoCompleteControl;
                            // The work order picker is preloaded with the entry's
                            // WorkDoneOnEntityID, or with 0 when there is none.
                            EntityWorkOrderAutoCompleteControl.Create("Pick Entity", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, "", Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) ? CurrentTimeEntry.WorkDoneOnEntityID : 0, IsMandatory, null);
                            ViewcontrolBinding.EntityWorkOrderAutoCompleteControl.setVisibility(VISIBLE);
                        } else {
                            // Any other value, such as Other or Office, hides the container, since
                            // those types need no entity.
                            ViewcontrolBinding.tsPickEnityContainer.setVisibility(GONE);
                        }

                        LoadingDialog.HideProgress();
                    } // END IF
                    return false;
                });

                EntityTypeSelectControl = ViewcontrolBinding.EntityTypeSelectControl;
                // The selector starts on the entry's saved WorkDoneOnEntityType. The handler is
                // passed only for Timesheet, which this branch already ensures.
                EntityTypeSelectControl.Create("Work Done", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, IsMandatory, CurrentTimeEntry.WorkDoneOnEntityType, !currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) ? null : OnSelectionChanged, dropdownItems);
                EntityTypeSelectControl.setVisibility(VISIBLE);
            } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.EquipmentMove.GetEntityType())) {
                dropdownItems.add(0, new DropdownItem("Equipment Move", Constants.EntityType.EquipmentMove.GetEntityType()));
            }

            // The timesheet picker fields are bound here, including the static ones used by the
            // scan callbacks. OnSelectionChanged, defined above, uses them when the Work Done
            // choice changes.
            if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType())) {
                EntityAssetAutocompleteControl = ViewcontrolBinding.EntityAssetAutocompleteControl;
                EntityEquipmentAutocompleteControl = ViewcontrolBinding.EntityEquipmentAutocompleteControl;
                EntityAttachmentAutocompleteControl = ViewcontrolBinding.EntityAttachmentAutocompleteControl;
                EntityGeofenceAutoCompleteControl = ViewcontrolBinding.EntityGeofenceAutoCompleteControl;
                EntityPhasecodeSelectControl = ViewcontrolBinding.EntityPhasecodeSelectControl;
                EntityJobTaskSelectControl = ViewcontrolBinding.EntityJobTaskSelectControl;
                EntityShopAutoCompleteControl = ViewcontrolBinding.EntityShopAutoCompleteControl;
                // The time off caption gets the mandatory marker when the inputs are required.
                if (IsMandatory) ViewcontrolBinding.TimeOffLabel.setText(Helper.GetMandatoryLabel("Pick Entity"));
                EntityTimeOffSelectControl = ViewcontrolBinding.TimeOffEntityTypeControl.SingleSelectSpinner;
                ViewcontrolBinding.TimeOffEntityTypeControl.DropDownImage.setOnClickListener((v) -> EntityTimeOffSelectControl.performClick());
                // The time off list is a fixed JSON array whose first item is blank. Each other
                // item's value is a numeric string that GetWorkDoneOnEntity parses into the entity
                // ID and also stores as SubEntityType.
                List<DropdownItem> TimeEntry = mapper.readValue("[{\"Text\":\"\",\"Value\":\"\"},{\"Text\":\"Bereavement\",\"Value\":\"4\"},{\"Text\":\"Holiday\",\"Value\":\"2\"},{\"Text\":\"SickTime\",\"Value\":\"1\"},{\"Text\":\"Vacation\",\"Value\":\"3\"}]", new TypeReference<List<DropdownItem>>() {
                });
                ArrayAdapter<DropdownItem> arrayAdapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, TimeEntry);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                EntityTimeOffSelectControl.setAdapter(arrayAdapter);
                EntityTimeOffSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        SelectedTimeOff = (DropdownItem) parent.getItemAtPosition(pos);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // An existing entry's WorkDoneOnEntityID is compared with each item's parsed
                // value. The blank item is skipped because its value is empty, and no match
                // selects the blank item.
                DropdownItem selectedTimeOff = CollectionUtils.find(TimeEntry, timeEntryObj -> Helper.IsNotNullOrEmpty(timeEntryObj.ItemValue) && Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && Long.parseLong(timeEntryObj.ItemValue) == CurrentTimeEntry.WorkDoneOnEntityID);
                int pos = TimeEntry.indexOf(selectedTimeOff);
                if (selectedTimeOff == null) {
                    pos = 0;
                }
                EntityTimeOffSelectControl.setSelection(pos);

                EntityWorkOrderAutoCompleteControl = ViewcontrolBinding.EntityWorkOrderAutoCompleteControl;
                TimeEntryMealBreakStartTime = ViewcontrolBinding.TimeEntryMealBreakStartTime;
                // The break start is prefilled with Helper.GetIncrementedTime(false). IsValid then
                // checks it against the work span.
                TimeEntryMealBreakStartTime.Create("Starting At", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, Helper.GetIncrementedTime(false), true, null);
                ViewcontrolBinding.MealBreakLabel.setText(Helper.GetMandatoryLabel("For a Duration of"));

                TimeEntryMealBreakDuration = ViewcontrolBinding.TimeEntryMealBreakDuration.SingleSelectSpinner;
                // The meal break values are minute counts, which IsValid and
                // SaveTimeEntryWithMealBreak add to the break start. The first entry is selected
                // at creation.
                List<DropdownItem> mealBreakDuration = new ObjectMapper().readValue("[{\"Text\":\"15 Minutes\",\"Value\":\"15\"},{\"Text\":\"30 Minutes\",\"Value\":\"30\"},{\"Text\":\"45 Minutes\",\"Value\":\"45\"},{\"Text\":\"60 Minutes\",\"Value\":\"60\"}]", new TypeReference<List<DropdownItem>>() {
                });
                ArrayAdapter<DropdownItem> apter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, mealBreakDuration);
                apter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                TimeEntryMealBreakDuration.setAdapter(apter);
                TimeEntryMealBreakDuration.setSelection(0);
                TimeEntryMealBreakDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        SelectedMealbreakDuration = (DropdownItem) parent.getItemAtPosition(pos);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                ViewcontrolBinding.TimeEntryMealBreakDuration.DropDownImage.setOnClickListener((v) -> TimeEntryMealBreakDuration.performClick());
            }
            TimeEntryCostTypeSelectControl = ViewcontrolBinding.TimeEntryCostTypeSelectControl;
            // Cost type is mandatory only on timesheets, and only when the
            // TimeSheetCostCodeMandatory attribute is true. Choosing a non-zero type narrows the
            // cost codes, except while IsCostTypeFirstTime is set.
            TimeEntryCostTypeSelectControl.Create("Cost Type", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, 0, currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()), new Handler(msg -> {
                if (Helper.IsNotNullOrZero(TimeEntryCostTypeSelectControl.GetValue()) && !IsCostTypeFirstTime)
                    TimeEntryCostCodeAutoCompleteControl.FilterByCostType(TimeEntryCostTypeSelectControl.GetValue());
                return false;
            }));
            TimeEntryCostCodeAutoCompleteControl = ViewcontrolBinding.TimeEntryCostCodeAutoCompleteControl;
            // The cost code control gets the saved CostCodeID and the name of the
            // permitted-cost-code attribute. Its handler runs once the codes load and, while
            // IsCostTypeFirstTime is set, sets the cost type from the saved cost code. This
            // restores the pair for an edited entry.
            TimeEntryCostCodeAutoCompleteControl.Create("Cost Code", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, true, new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()), true, Constants.CompanyAttributeName.TimesheetPermittedCostCode.GetCompanyAttributeName(), 0, CurrentTimeEntry.CostCodeID, new Handler(msg -> {
                try {
                    if (IsCostTypeFirstTime) {
                        if (CurrentTimeEntry != null)
                        TimeEntryCostTypeSelectControl.SetValue(TimeEntryCostCodeAutoCompleteControl.GetCostTypeId(CurrentTimeEntry.CostCodeID));
                    }
                } catch (final Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                } // END Try-catch
                return false;
            }));
            // Runs 1.5 seconds after Create so the asynchronous lists have time to arrive. It then
            // re-applies saved values in a fixed order: phase code, cost code, work order task
            // defaults and repair type, then cost code again. Finally it clears
            // IsCostTypeFirstTime and recomputes the duration. It uses controls created later in
            // this method, which exist by the time it runs.
            new Handler().postDelayed(() -> {
                LoadingDialog.HideProgress();
                // A timesheet jobsite entry with a saved phase (EntitySubID above 0) gets the
                // phase selector built for its jobsite and shown. Other timesheet entries get an
                // empty, hidden selector.
                if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType()) && CurrentTimeEntry.EntitySubID != null && CurrentTimeEntry.EntitySubID > 0) {
                    EntityPhasecodeSelectControl.Create(Helper.GetLabelFromEnglishText("Phase Code"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.EntitySubID != null ? Math.toIntExact(CurrentTimeEntry.EntitySubID) : 0, Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) ? Math.toIntExact(CurrentTimeEntry.WorkDoneOnEntityID) : 0, new Handler(msg -> {
                        return false;
                    }), false);
                    EntityPhasecodeSelectControl.setVisibility(VISIBLE);
                } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType())) {
                    EntityPhasecodeSelectControl.Create(Helper.GetLabelFromEnglishText("Phase Code"), R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, 0, 0, new Handler(msg -> {
                        return false;
                    }), true);
                    EntityPhasecodeSelectControl.setVisibility(GONE);
                }
                // PM and timesheet entries with a saved cost code get it set here, together with
                // its cost type.
                if (((currentEntityType.equalsIgnoreCase(Constants.EntityType.PM.GetEntityType()) || currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType())) && Helper.IsNotNullOrZero(CurrentTimeEntry.CostCodeID))) {
                    TimeEntryCostCodeAutoCompleteControl.SetValue(CurrentTimeEntry.CostCodeID, null, TimeEntryCostTypeSelectControl);
                }

            // On work order forms, the cost code and repair type of the auto-selected task are
            // applied first. The entry's own repair type, if any, then takes precedence.
            if (currentEntityType.equalsIgnoreCase(Constants.EntityType.WorkOrder.GetEntityType())) {
              if(SelectedWorkOrderTask!=null)
              {
                  if (Helper.IsNotNullOrZero(SelectedWorkOrderTask.CostCodeID)) {
                          TimeEntryCostCodeAutoCompleteControl.SetValue(SelectedWorkOrderTask.CostCodeID, null, TimeEntryCostTypeSelectControl);
                  }
                if(Helper.IsNotNullOrZero(SelectedWorkOrderTask.RepairTypeID)) {
                  TimeEntryRepairTypeSelectControl.SetValue(SelectedWorkOrderTask.RepairTypeID);
                }
            }
              if(Helper.IsNotNullOrZero(CurrentTimeEntry.RepairTypeID)) {
                TimeEntryRepairTypeSelectControl.SetValue(CurrentTimeEntry.RepairTypeID);
              }
          }
            // The saved cost code is applied last on every form, so an edited entry ends with its
            // own code even if a task set a different one.
            if (Helper.IsNotNullOrZero(CurrentTimeEntry.CostCodeID)) {
                TimeEntryCostCodeAutoCompleteControl.SetValue(CurrentTimeEntry.CostCodeID, null, TimeEntryCostTypeSelectControl);
            }
                // From here on, task and cost type changes made by the user reset and filter the
                // cost codes as usual.
                IsCostTypeFirstTime = false;
            CalculateDuration();
            LoadingDialog.HideProgress();
            }, 1500);

            // The module type is compared here with TimeEntryWorkDoneType constants. FieldTask
            // hides the cost type. EquipmentMove hides both cost fields unless cost codes are
            // mandatory.
            if (currentEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType())) {
                TimeEntryCostTypeSelectControl.setVisibility(GONE);
            }
            if (currentEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType()) && !new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                TimeEntryCostCodeAutoCompleteControl.setVisibility(GONE);
                TimeEntryCostTypeSelectControl.setVisibility(GONE);
            }

            if (!currentEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType())) {
                // Repair type is built for every module except EquipmentMove. It is required only
                // on work order forms where the WorkOrderRepairTypeRequired attribute is true.
                TimeEntryRepairTypeSelectControl = ViewcontrolBinding.TimeEntryRepairTypeSelectControl;
                TimeEntryRepairTypeSelectControl.Create("Repair Type", R.style.TextSmallNormalBase, CaptionPosition, 0.30f, 0.70f, CurrentTimeEntry.RepairTypeID, currentEntityType.equalsIgnoreCase(Constants.EntityType.WorkOrder.GetEntityType()) && new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName()), null);
                TimeEntryRepairTypeSelectControl.setVisibility(VISIBLE);
            }

            /*Details Of Work*/
            DetailsOfWorkTextArea = ViewcontrolBinding.DetailsOfWorkTextArea;
            // The work details caption sits to the left on tablets and above the field elsewhere.
            // IsValid requires the details to be non-empty.
            DetailsOfWorkTextArea.Create("Details of work", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", CurrentTimeEntry.Notes, false, true, false, 1000, null);

            /*handler is used as custom action listener*/
            Handler handlerSave = new Handler(msg -> {
                try {
                    // SaveTimeEntry validates first, so pressing Save with bad input only shows
                    // the error dialog.
                    SaveTimeEntry();
                } catch (ExecutionException | InterruptedException ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeentry", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewcontrolBinding.TimeEntrySaveButton.Create("SAVE", "", "", 250f, 0, null, 0, null, false, handlerSave);

            Handler handlerCancel = new Handler(msg -> {
                /*Back to parent Fragment*/
                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, Args);
                return false;
            });
            ViewcontrolBinding.TimeEntryCancelButton.Create("CANCEL", "", "", 250f, 0, null, 0, null, false, handlerCancel);
        } catch (Exception ex) {
            // An exception while building is logged. Controls built so far stay on screen, and any
            // not yet reached remain null.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeentry", "onCreate():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void CreateFieldTaskAutoCompleteControl(boolean isMandatory) {
        // Sets up the field task picker in the included layout and fills it from FieldTask.List.
        // Touching the field opens the full list, and tapping an item stores it in
        // SelectedFieldTask for GetWorkDoneOnEntity.
        try {
            /* view records based on string, populate each from module, populate respective ID */
            EntityFieldTaskAutoCompleteControl = ViewcontrolBinding.EntityFieldTaskAutoCompleteControl.fieldTaskControl;
            View FieldTaskAutoCompleteControlLayout = ViewcontrolBinding.EntityFieldTaskAutoCompleteControl.fieldTaskControlLayout;
            TextView FieldTaskCaptionText = ViewcontrolBinding.EntityFieldTaskAutoCompleteControl.fieldTaskCaptionText;
            FieldTaskCaptionText.setText("Pick Entity ");

            FieldTaskCaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            if (isMandatory) FieldTaskCaptionText.setText(Helper.GetMandatoryLabel("Pick Entity"));

            /* LayoutParams */
            LinearLayout.LayoutParams FieldTaskAutoCompleteControlLayout_Params = (LayoutParams) FieldTaskAutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompletedropDownLayout_Params = (LayoutParams) FieldTaskCaptionText.getLayoutParams();
            // A width of 0 with a weight makes the LinearLayout share the row 0.30 to 0.70 between
            // caption and field, matching the other controls.
            AutoCompletedropDownLayout_Params.width = 0;
            AutoCompletedropDownLayout_Params.weight = 0.30f;

            FieldTaskAutoCompleteControlLayout_Params.width = 0;
            FieldTaskAutoCompleteControlLayout_Params.weight = 0.70f;

            FieldTaskAutoCompleteControlLayout.setLayoutParams(FieldTaskAutoCompleteControlLayout_Params);
            FieldTaskCaptionText.setLayoutParams(AutoCompletedropDownLayout_Params);

            EntityFieldTaskAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EntityFieldTaskAutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts filtering after one typed character. The touch listener
            // below shows the list even before any typing.
            EntityFieldTaskAutoCompleteControl.setThreshold(1);

            EntityFieldTaskAutoCompleteControl.setOnTouchListener((v, event) -> {
                EntityFieldTaskAutoCompleteControl.showDropDown();
                return false;
            });

            EntityFieldTaskAutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedFieldTask = (DropdownItem) parent.getItemAtPosition(position);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateFieldTaskAutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            EntityFieldTaskAutoCompleteControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            FieldTask fieldTask = new FieldTask();
            // The status list and JobID 0 are passed unchanged as the filter for List.
            fieldTask.Status = "O,P,C";
            fieldTask.JobID = 0;

            fieldTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateFieldTaskAutoCompleteControl()OnFailure:" + ErrorResponse);
                }

                @Override
                public void OnSuccess(Object Result) {
                    List<FieldTask> fieldTasks = (List<FieldTask>) Result;

                    if (Helper.IsNotNullList(fieldTasks)) {
                        // Each task becomes an item with its FieldTaskNo as text and its ID as
                        // value. GetWorkDoneOnEntity parses that value back to a long.
                        List<DropdownItem> dropdownItems = fieldTasks.stream().map(fieldTaskObj -> new DropdownItem(fieldTaskObj.FieldTaskNo, String.valueOf(fieldTaskObj.FieldTaskID))).collect(Collectors.toList());
                        EntityFieldTaskAutoCompleteControl.setAdapter(new DropDownAutoCompleteAdapter(App.GetAppContext(), dropdownItems));

                        // In edit mode with a saved field task, the matching item is selected and
                        // the entity ID and name are filled at once. Saving without touching the
                        // picker therefore keeps the entity. setText with filter false fills the
                        // field without opening the list.
                        if (Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType())) {
                            DropdownItem selectedItem = dropdownItems.stream().filter(dropdownItem -> Helper.IsNotNullOrEmpty(dropdownItem.ItemValue) && Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && Long.parseLong(dropdownItem.ItemValue) == CurrentTimeEntry.WorkDoneOnEntityID).findFirst().orElse(null);
                            if (selectedItem != null) {
                                SelectedFieldTask = selectedItem;
                                WorkDoneOnEntityId = Long.valueOf(selectedItem.ItemValue);
                                WorkDoneOnEntityName = selectedItem.ItemText;
                                EntityFieldTaskAutoCompleteControl.setText(selectedItem.ItemText, false);
                            }

                        }
                    }
                }
            };
            fieldTask.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateFieldTaskAutoCompleteControl:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void CreateInspectionAutoCompleteControl(boolean isMandatory) {
        // Sets up the inspection picker and fills it with completed inspections from the month
        // ending on the Work Done On date. A tapped item is kept in SelectedInspection for
        // GetWorkDoneOnEntity.
        try {
            EntityInspectionAutoCompleteControl = ViewcontrolBinding.EntityInspectionAutoCompleteControl.inspectionControl;
            View InspectionAutoCompleteControlLayout = ViewcontrolBinding.EntityInspectionAutoCompleteControl.inspectionControlLayout;
            TextView InspectionCaptionText = ViewcontrolBinding.EntityInspectionAutoCompleteControl.inspectionCaptionText;
            InspectionCaptionText.setText("Pick Entity");

            InspectionCaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            if (isMandatory) InspectionCaptionText.setText(Helper.GetMandatoryLabel("Pick Entity"));

            /* LayoutParams */
            LinearLayout.LayoutParams InspectionAutoCompleteControlLayout_Params = (LayoutParams) InspectionAutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompletedropDownLayout_Params = (LayoutParams) InspectionCaptionText.getLayoutParams();
            AutoCompletedropDownLayout_Params.width = 0;
            AutoCompletedropDownLayout_Params.weight = 0.30f;

            InspectionAutoCompleteControlLayout_Params.width = 0;
            InspectionAutoCompleteControlLayout_Params.weight = 0.70f;

            InspectionAutoCompleteControlLayout.setLayoutParams(InspectionAutoCompleteControlLayout_Params);
            InspectionCaptionText.setLayoutParams(AutoCompletedropDownLayout_Params);

            EntityInspectionAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EntityInspectionAutoCompleteControl.setDropDownVerticalOffset(3);
            EntityInspectionAutoCompleteControl.setThreshold(1);
            EntityInspectionAutoCompleteControl.setOnTouchListener((v, event) -> {
                EntityInspectionAutoCompleteControl.showDropDown();
                return false;
            });

            EntityInspectionAutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedInspection = (DropdownItem) parent.getItemAtPosition(position);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateInspectionAutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Example: a work date of 15 March gives a window from 15 February to 15 March.
            // Calendar clamps the day, so 31 March gives the last day of February. A date that
            // does not parse throws, and the picker stays empty.
            Date d1 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
            String thruDate = Helper.ConvertDateFormat(d1, Constants.DateFormats.SqlDate.GetDateFormat());
            Date d2 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
            Calendar cal = Calendar.getInstance();
            cal.setTime(d2);
            cal.add(Calendar.MONTH, -1);
            Date startDate = cal.getTime();

            /*Start date is one month before the work done on date*/
            String strStartDate = Helper.ConvertDateFormat(startDate, Constants.DateFormats.SqlDate.GetDateFormat());

            final InspectionPerformed inspectionPerformed = new InspectionPerformed();
            inspectionPerformed.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object Result) {
                    LoadingDialog.HideProgress();
                    List<InspectionPerformed> inspectionperformedList = (List<InspectionPerformed>) Result;
                    if (Helper.IsNotNullList(inspectionperformedList)) {
                        // Inspections are sorted by ascending ID so the list reads in the order
                        // they were recorded.
                        Collections.sort(inspectionperformedList, Comparator.comparing(inspectionPerformedObj -> inspectionPerformedObj.InspectionPerformedID));
                        // Labels are IN - followed by the ID padded to seven digits, so ID 42
                        // shows as IN - 0000042. The item value is the plain ID.
                        List<DropdownItem> dropdownItems = inspectionperformedList.stream().map(inspectionPerformedObj -> new DropdownItem("IN - " + String.format("%07d", inspectionPerformedObj.InspectionPerformedID), inspectionPerformedObj.InspectionPerformedID.toString())).collect(Collectors.toList());
                        EntityInspectionAutoCompleteControl.setAdapter(new DropDownAutoCompleteAdapter(App.GetAppContext(), dropdownItems));

                        if (Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType())) {
                            // Edit mode compares the parsed item value with the saved entity ID
                            // using Long.equals, which compares by value.
                            DropdownItem selectedItem = dropdownItems.stream().filter(dropdownItem -> Helper.IsNotNullOrEmpty(dropdownItem.ItemValue) && Long.valueOf(dropdownItem.ItemValue).equals(CurrentTimeEntry.WorkDoneOnEntityID)).findFirst().orElse(null);
                            if (selectedItem != null) {
                                SelectedInspection = selectedItem;
                                WorkDoneOnEntityId = Long.valueOf(selectedItem.ItemValue);
                                WorkDoneOnEntityName = selectedItem.ItemText;
                                EntityInspectionAutoCompleteControl.setText(selectedItem.ItemText, false);
                            }
                        } else {
                            // When not editing an inspection entry, the field is cleared so no
                            // earlier text remains.
                            EntityInspectionAutoCompleteControl.setText("", false);
                        }
                    }
                }
            };
            inspectionPerformed.ListCompletedInspectionPerformed(strStartDate, thruDate, false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "InventoryCurrentLocationControlCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void CreateEquipmentMoveAutoCompleteControl(final boolean IsMandatory) {
        // Builds the equipment move picker inside its container and loads moves when online.
        // Tapping a move stores it in SelectedEquipmentMove and writes its display name into both
        // the field and the work details.
        try {
            // A fresh autocomplete layout replaces any earlier one in the container, so choosing
            // this type again does not stack pickers.
            View view = LayoutInflater.from(App.GetAppContext()).inflate(R.layout.autocompletecontrol, null, false);
            ViewcontrolBinding.EntityEquipmentMoveAutoCompleteControl.removeAllViews();
            ViewcontrolBinding.EntityEquipmentMoveAutoCompleteControl.addView(view);
            /* view records based on string, populate each from module, populate respective ID */
            EntityEquipmentMoveAutoCompleteControl = view.findViewById(R.id.AutoCompleteTextViewControl);
            LinearLayout AutoCompleteLayout = view.findViewById(R.id.AutoCompleteLayout);
            View AutoCompleteControlLayout = view.findViewById(R.id.AutoCompleteControlLayout);
            TextView tempAutocompleteCaptiontext = view.findViewById(R.id.AutoCompleteCaptionText);
            View tempdropdownImage = view.findViewById(R.id.AutoCompletedropdownImage);

            tempAutocompleteCaptiontext.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            if (IsMandatory) tempAutocompleteCaptiontext.setText(Helper.GetMandatoryLabel("Pick Entity"));

            /* LayoutParams */
            LinearLayout.MarginLayoutParams AutoCompleteLayout_Params = (LayoutParams) AutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompleteControlLayout_Params = (LayoutParams) AutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompletedropDownLayout_Params = (LayoutParams) tempAutocompleteCaptiontext.getLayoutParams();
            AutoCompletedropDownLayout_Params.width = 0;
            AutoCompletedropDownLayout_Params.weight = 0.30f;

            AutoCompleteControlLayout_Params.width = 0;
            AutoCompleteControlLayout_Params.weight = 0.70f;

            // The caption and field sit side by side, sharing the row 0.30 to 0.70.
            AutoCompleteLayout_Params.setLayoutDirection(LinearLayout.HORIZONTAL);
            AutoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);

            AutoCompleteControlLayout.setLayoutParams(AutoCompleteControlLayout_Params);
            tempAutocompleteCaptiontext.setLayoutParams(AutoCompletedropDownLayout_Params);

            EntityEquipmentMoveAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EntityEquipmentMoveAutoCompleteControl.setDropDownVerticalOffset(3);
            EntityEquipmentMoveAutoCompleteControl.setThreshold(1);
            // The keyboard is hidden whenever the dropdown closes.
            EntityEquipmentMoveAutoCompleteControl.setOnDismissListener(Helper::HideKeyboard);
            EntityEquipmentMoveAutoCompleteControl.setOnTouchListener((v, event) -> {
                EntityEquipmentMoveAutoCompleteControl.showDropDown();
                return false;
            });

            EntityEquipmentMoveAutoCompleteControl.setOnItemClickListener((parent, view1, position, id) -> {
                try {
                    SelectedEquipmentMove = (EquipmentMove) parent.getItemAtPosition(position);
                    EntityEquipmentMoveAutoCompleteControl.setText(SelectedEquipmentMove.DisplayName);
                    // Choosing a move overwrites the work details with its display name, whatever
                    // was typed there before.
                    DetailsOfWorkTextArea.SetValue(SelectedEquipmentMove.DisplayName);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateEquipmentMoveAutoCompleteControl" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            tempdropdownImage.setOnTouchListener((v, event) -> {
                EntityEquipmentMoveAutoCompleteControl.showDropDown();
                return false;
            });

            // The list is loaded only online. Offline the picker stays empty, and
            // GetWorkDoneOnEntity finds no move.
            if (Global.NetWorkStatus) {
                final EquipmentMove equipmentMove = new EquipmentMove();
                // The status codes are passed unchanged as the filter for List.
                equipmentMove.Status = "D,A,I";
                equipmentMove.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorResponse) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateEquipmentMoveAutoCompleteControl()OnFailure:" + ErrorResponse);
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        List<EquipmentMove> equipmentMoves = (List<EquipmentMove>) Result;
                        if (Helper.IsNotNullList(equipmentMoves)) {
                            EntityEquipmentMoveAutoCompleteControl.setAdapter(new EquipmentMoveAutoCompleteAdapter(App.GetAppContext(), equipmentMoves));
                            /*Assign selected value to edit mode*/
                            if (Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType())) {
                                // Edit mode matches EquipmentMoveID with Objects.equals, so boxed
                                // Longs are compared by value. The stored name is CompanyMoveID,
                                // while the field shows DisplayName.
                                EquipmentMove selectedItem = equipmentMoves.stream().filter(equipmentMoveItem -> Helper.IsNotNullOrZero(equipmentMoveItem.EquipmentMoveID) && Objects.equals(equipmentMoveItem.EquipmentMoveID, CurrentTimeEntry.WorkDoneOnEntityID)).findFirst().orElse(null);
                                if (selectedItem != null) {
                                    SelectedEquipmentMove = selectedItem;
                                    WorkDoneOnEntityId = selectedItem.EquipmentMoveID;
                                    WorkDoneOnEntityName = selectedItem.CompanyMoveID;
                                    EntityEquipmentMoveAutoCompleteControl.setText(selectedItem.DisplayName, false);
                                }
                            } // END IF
                        } else {
                            // An empty result shows an information dialog and leaves the picker
                            // without an adapter.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, "No data found.");
                        }
                    }
                };
                equipmentMove.List();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreateEquipmentMoveAutoCompleteControl:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void CreatePMPerformedAutoComplete(final boolean IsMandatory) {
        // Builds the PM performed picker inside its container and fills it with PM records from
        // the month ending on the Work Done On date. Both the field and the arrow image open the
        // full list, and a tap stores the item in SelectedPmPerformed.
        try {
            View view = LayoutInflater.from(App.GetAppContext()).inflate(R.layout.autocompletecontrol, null, false);
            ViewcontrolBinding.EntityPMPerformedAutoCompleteControl.removeAllViews();
            ViewcontrolBinding.EntityPMPerformedAutoCompleteControl.addView(view);
            /* view records based on string, populate each from module, populate respective ID */

            EntityPMPerformedAutoCompleteControl = view.findViewById(R.id.AutoCompleteTextViewControl);
            LinearLayout AutoCompleteLayout = view.findViewById(R.id.AutoCompleteLayout);
            View AutoCompleteControlLayout = view.findViewById(R.id.AutoCompleteControlLayout);
            ImageView dropdownImage = view.findViewById(R.id.AutoCompletedropdownImage);
            TextView tempAutocompleteCaptiontext = view.findViewById(R.id.AutoCompleteCaptionText);

            tempAutocompleteCaptiontext.setText("Pick Entity");
            if (IsMandatory) tempAutocompleteCaptiontext.setText(Helper.GetMandatoryLabel("Pick Entity"));

            /* LayoutParams */
            LinearLayout.MarginLayoutParams AutoCompleteLayout_Params = (LayoutParams) AutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompleteControlLayout_Params = (LayoutParams) AutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompletedropDownLayout_Params = (LayoutParams) tempAutocompleteCaptiontext.getLayoutParams();
            AutoCompletedropDownLayout_Params.width = 0;
            AutoCompletedropDownLayout_Params.weight = 0.30f;

            AutoCompleteControlLayout_Params.width = 0;
            AutoCompleteControlLayout_Params.weight = 0.70f;

            AutoCompleteLayout_Params.setLayoutDirection(LinearLayout.HORIZONTAL);
            AutoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);

            AutoCompleteControlLayout.setLayoutParams(AutoCompleteControlLayout_Params);
            tempAutocompleteCaptiontext.setLayoutParams(AutoCompletedropDownLayout_Params);

            EntityPMPerformedAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EntityPMPerformedAutoCompleteControl.setDropDownVerticalOffset(3);
            EntityPMPerformedAutoCompleteControl.setThreshold(1);

            dropdownImage.setOnTouchListener((v, event) -> {
                EntityPMPerformedAutoCompleteControl.showDropDown();
                return false;
            });

            EntityPMPerformedAutoCompleteControl.setOnTouchListener((v, event) -> {
                EntityPMPerformedAutoCompleteControl.showDropDown();
                return false;
            });

            EntityPMPerformedAutoCompleteControl.setOnItemClickListener((parent, view1, position, id) -> {
                try {
                    SelectedPmPerformed = (DropdownItem) parent.getItemAtPosition(position);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "InventoryCurrentLocationControlCreate.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            final PMPerformed PMPerformed = new PMPerformed();
            // The same one-month window as the inspection picker. For example, a work date of 10
            // June lists PMs from 10 May to 10 June.
            Date d1 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
            String thruDate = Helper.ConvertDateFormat(d1, Constants.DateFormats.SqlDate.GetDateFormat());
            Date d2 = new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText());
            Calendar cal = Calendar.getInstance();
            cal.setTime(d2);
            cal.add(Calendar.MONTH, -1);
            Date startDate = cal.getTime();

            PMPerformed.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                   LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object result) {
                  List<PMPerformed> pmPerformedList = (List<PMPerformed>) result;
                  if (Helper.IsNotNullList(pmPerformedList)) {
                    // Labels are PM - followed by the ID padded to seven digits, so ID 315 shows
                    // as PM - 0000315. The value is the plain ID.
                    List<DropdownItem> dropdownItems = pmPerformedList.stream().map(p -> new DropdownItem("PM - " + String.format("%07d", p.PMPerformedID), p.PMPerformedID.toString())).collect(Collectors.toList());
                    EntityPMPerformedAutoCompleteControl.setAdapter(new DropDownAutoCompleteAdapter(App.GetAppContext(), dropdownItems));
                    /*Assign selected value to edit mode*/
                    if (Helper.IsNotNullOrZero(CurrentTimeEntry.WorkDoneOnEntityID) && CurrentTimeEntry.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType())) {
                      // Edit mode selects the PM whose parsed ID equals the saved entity ID and
                      // fills the entity ID and name, so an unchanged save keeps it.
                      DropdownItem selectedItem = dropdownItems.stream().filter(dropdownItem -> Helper.IsNotNullOrEmpty(dropdownItem.ItemValue) && Long.parseLong(dropdownItem.ItemValue) == CurrentTimeEntry.WorkDoneOnEntityID).findFirst().orElse(null);
                      if (selectedItem != null) {
                        SelectedPmPerformed = selectedItem;
                        WorkDoneOnEntityId = Long.valueOf(selectedItem.ItemValue);
                        WorkDoneOnEntityName = selectedItem.ItemText;
                        EntityPMPerformedAutoCompleteControl.setText(selectedItem.ItemText, false);
                      }
                    } else {
                      EntityPMPerformedAutoCompleteControl.setText("", false);
                    }
                    LoadingDialog.HideProgress();
                  } else {
                    // An empty result shows an information dialog instead of filling the picker.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, "No data found.");
                  }
                }
            };
            /*Start date is one month before the work done on date*/
            String strStartDate = Helper.ConvertDateFormat(startDate, Constants.DateFormats.SqlDate.GetDateFormat());
            PMPerformed.List(strStartDate, thruDate);
        } catch (Exception ex) {
            // The progress dialog opened for this picker is closed here when setup throws, for
            // example on an unparsable date.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "CreatePMPerformedAutoComplete:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void GetWorkDoneOnEntity() {
        // Resets the entity to ID 0 and an empty name, then copies both from the picker that
        // matches the Work Done choice. If the choice has no picker, or its picker has nothing
        // selected, the entity stays 0 and empty. IsValid treats that as a missing entity unless
        // the choice is Other or Office.
        try {
            WorkDoneOnEntityId = 0L;
            WorkDoneOnEntityName = "";
            if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType())) {
                if (EntityAssetAutocompleteControl.IsNotNullOrZero()) {
                    WorkDoneOnEntityId = EntityAssetAutocompleteControl.GetValue();
                    WorkDoneOnEntityName = EntityAssetAutocompleteControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Attachment.GetTimeEntryWorkDoneType())) {
                if (EntityAttachmentAutocompleteControl.IsNotNullOrZero()) {
                    WorkDoneOnEntityId = EntityAttachmentAutocompleteControl.GetValue();
                    WorkDoneOnEntityName = EntityAttachmentAutocompleteControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType())) {
                // The equipment, shop and work order pickers return a long that is compared with
                // 0L. The other pickers go through Helper's null-or-zero checks.
                if (EntityEquipmentAutocompleteControl.GetValue() > 0L) {
                    WorkDoneOnEntityId = EntityEquipmentAutocompleteControl.GetValue();
                    WorkDoneOnEntityName = EntityEquipmentAutocompleteControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType())) {
                if (Helper.IsNotNullOrZero(EntityGeofenceAutoCompleteControl.GetValue())) {
                    // The jobsite picker's value is converted to a Long for the entity ID.
                    WorkDoneOnEntityId = (Long.valueOf(EntityGeofenceAutoCompleteControl.GetValue()));
                    WorkDoneOnEntityName = EntityGeofenceAutoCompleteControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType())) {
                if (Helper.IsNotNullOrZero(EntityJobTaskSelectControl.GetValue())) {
                    WorkDoneOnEntityId = (EntityJobTaskSelectControl.GetValue());
                    WorkDoneOnEntityName = EntityJobTaskSelectControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Shop.GetTimeEntryWorkDoneType())) {
                if (EntityShopAutoCompleteControl.GetValue() > 0L) {
                    WorkDoneOnEntityId = EntityShopAutoCompleteControl.GetValue();
                    WorkDoneOnEntityName = EntityShopAutoCompleteControl.GetText();
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType()) && SelectedTimeOff != null && Helper.IsNotNullOrEmpty(SelectedTimeOff.ItemValue)) {
                WorkDoneOnEntityId = Long.parseLong(SelectedTimeOff.ItemValue);
                WorkDoneOnEntityName = SelectedTimeOff.ItemText;
                CurrentTimeEntry.SubEntityType = SelectedTimeOff.ItemValue;
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType())) {
                if (SelectedFieldTask != null) {
                    // Field task, PM and inspection items keep their ID as text, so it is parsed
                    // back to a Long here.
                    WorkDoneOnEntityId = Long.valueOf(SelectedFieldTask.ItemValue);
                    WorkDoneOnEntityName = SelectedFieldTask.ItemText;
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType())) {
                if (SelectedEquipmentMove != null) {
                    WorkDoneOnEntityId = SelectedEquipmentMove.EquipmentMoveID;
                    // For equipment moves, the stored name is the CompanyMoveID, not the display
                    // name shown in the field.
                    WorkDoneOnEntityName = SelectedEquipmentMove.CompanyMoveID;
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType())) {
                if (SelectedPmPerformed != null) {
                    WorkDoneOnEntityId = Long.valueOf(SelectedPmPerformed.ItemValue);
                    WorkDoneOnEntityName = SelectedPmPerformed.ItemText;
                }
            } else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType())) {
                if (EntityWorkOrderAutoCompleteControl.GetValue() > 0L) {
                    WorkDoneOnEntityId = EntityWorkOrderAutoCompleteControl.GetValue();
                    WorkDoneOnEntityName = EntityWorkOrderAutoCompleteControl.GetText();
                }
            }else if (EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType())) {
                if (SelectedInspection != null) {
                    WorkDoneOnEntityId = Long.valueOf(SelectedInspection.ItemValue);
                    WorkDoneOnEntityName = SelectedInspection.ItemText;
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "GetWorkDoneOnEntity():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private boolean IsValid() {
        // Checks the inputs in a fixed order and stops at the first failure, showing one error
        // dialog and returning false. Any exception is logged and also returns false. For
        // timesheets the last branch calls GetWorkDoneOnEntity, and the save paths rely on that
        // having happened.
        try {
            if (Helper.IsNullOrEmpty(WorkDoneByTextInput.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter work done by."));
                return false;
            } else if (Helper.IsNullOrEmpty(WorkDoneOnDateInput.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select work done on date."));
                return false;
                /*Validate date for Timesheet range*/
            } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && Global.CurrentFragment.getArguments().containsKey("TimesheetID") && Global.CurrentFragment.getArguments().getString("TimesheetID") != null) {
                TimeSheet timeSheet = new TimeSheet().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID")));
                if (timeSheet != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat);
                    Date StartDate;
                    Date EndDate;
                    Date WorkDoneOnDate;
                    try {
                        // The formatted date text is used when present, with the Date fields as
                        // the fallback when the text is empty.
                        StartDate = Helper.IsNotNullOrEmpty(timeSheet.StartDateF) ? simpleDateFormat.parse(timeSheet.StartDateF) : timeSheet.StartDate;
                        EndDate = Helper.IsNotNullOrEmpty(timeSheet.EndDateF) ? simpleDateFormat.parse(timeSheet.EndDateF) : timeSheet.EndDate;
                        WorkDoneOnDate = simpleDateFormat.parse(WorkDoneOnDateInput.GetText());
                        /* Work Done on Date should equal to or between Timesheet Start Date to End Date*/
                        if (WorkDoneOnDate.equals(StartDate) || WorkDoneOnDate.equals(EndDate) || (timeSheet.StartDateF.equals(timeSheet.EndDateF) && WorkDoneOnDateInput.GetText().equals(timeSheet.StartDateF)) || (WorkDoneOnDate.after(StartDate) && WorkDoneOnDate.before(EndDate))) {

                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid work done date, between the date range of " + timeSheet.StartDateF + " to " + timeSheet.EndDateF);
                            return false;
                        }
                    } catch (ParseException parseException) {
                        // A date that cannot be parsed is cleared, so the user has to pick a new
                        // one.
                        WorkDoneOnDateInput.SetValue("");
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid work done on date.");
                        return false;
                    }
                }
            }

            if (!Helper.IsValidTime(StartTimeControl.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid start time."));
                return false;
            } else if (!Helper.IsValidTime(EndTimeControl.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid end time."));
                return false;
            } else if (DurationTextInput.GetValue().contains("-") || DurationTextInput.GetValue().equalsIgnoreCase("0") || DurationTextInput.GetValue().equalsIgnoreCase("00:00") || DurationTextInput.GetValue().equalsIgnoreCase("0 : 00")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid time."));
                return false;

            } else if ((currentEntityType.equalsIgnoreCase(Constants.EntityType.WorkOrder.GetEntityType()) && new CompanyAttribute().GetBool(Constants.CompanyAttributeName.WorkOrderRepairTypeRequired.GetCompanyAttributeName()) && (TimeEntryRepairTypeSelectControl.GetText().isEmpty() || Helper.IsNullOrZero(TimeEntryRepairTypeSelectControl.GetValue())))) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the repair type."));
                return false;
            } else if (TimeEntryCostCodeAutoCompleteControl.getVisibility() == VISIBLE && new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()) && (TimeEntryCostCodeAutoCompleteControl.GetText().isEmpty() || Helper.IsNullOrZero(TimeEntryCostCodeAutoCompleteControl.GetValue()))) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code."));
                return false;
            } else if (Helper.IsNullOrEmpty(DetailsOfWorkTextArea.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the work detail."));
                return false;
            } else {
                if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType())) {
                    // Fills WorkDoneOnEntityId and WorkDoneOnEntityName from the selected picker
                    // before the entity check below.
                    GetWorkDoneOnEntity();
                }

                // On timesheets, every Work Done type except Other and Office needs an entity ID.
                // With no name either, the user is asked to pick an entity. If a name is present
                // but the ID is zero, an edited entry with an entity name gets a message naming
                // the unavailable entity. Both cases return false.
                if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && !EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Other.GetTimeEntryWorkDoneType()) && !EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Office.GetTimeEntryWorkDoneType()) && (Helper.IsNullOrZero(WorkDoneOnEntityId))) {
                    if (WorkDoneOnEntityName.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the entity."));
                    } else {
                        if (CurrentTimeEntry.TimeEntryID != null && CurrentTimeEntry.TimeEntryID > 0 && !CurrentTimeEntry.EntityName.isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("This entity <<EntityName>> is not available now. Please choose another.").replace("<<EntityName>>", CurrentTimeEntry.EntityName));
                        }
                    }
                    return false;
                }
                /* Validate Multiple time entry overlap for mobile*/
                else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && TimeEntryIncludeMealBreakCheckbox != null && TimeEntryIncludeMealBreakCheckbox.GetValue()) {

                    if (Integer.parseInt(SelectedMealbreakDuration.ItemValue) == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select meal break duration."));
                        return false;
                    } else {
                        try {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new SimpleDateFormat("hh:mm aa").parse(TimeEntryMealBreakStartTime.GetText()));
                            calendar.add(Calendar.MINUTE, Integer.parseInt(SelectedMealbreakDuration.ItemValue));
                            String newEndTime = new SimpleDateFormat("hh:mm aa").format(calendar.getTime());

                            // A break starting exactly at the work start is rejected too. A break
                            // ending exactly at the work end passes, because only after() is
                            // tested against the end.
                            if (StartTimeControl.GetText().equalsIgnoreCase((TimeEntryMealBreakStartTime.GetText())) ||
                                    new SimpleDateFormat("hh:mm aa").parse(StartTimeControl.GetText()).after(new SimpleDateFormat("hh:mm aa").parse(TimeEntryMealBreakStartTime.GetText())) ||
                                    new SimpleDateFormat("hh:mm aa").parse(newEndTime).after(new SimpleDateFormat("hh:mm aa").parse(EndTimeControl.GetText()))) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid meal break start time/duration."));
                                return false;
                            } else {

                                TimeEntry overlap = new TimeEntry();
                                String meal_WorkDoneOnDateInput = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat).parse(WorkDoneOnDateInput.GetText()), Constants.DateFormats.SqlDate.GetDateFormat());
                                String meal_startTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(StartTimeControl.GetText()));
                                String meal_endTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(EndTimeControl.GetText()));
                                // The whole work span is then checked against other entries on
                                // that date, using the SQL date and 24-hour start and end times.
                                overlap.TimeEntryOverlap(meal_WorkDoneOnDateInput, meal_startTime, meal_endTime);
                                JSONObject jsonObject = overlap.CheckTimeEntryOverlap(meal_WorkDoneOnDateInput, meal_startTime, meal_endTime);

                                if (jsonObject != null) {
                                    String alertmsg = Helper.GetResponseMessageString(jsonObject);
                                    // Only a response with a Message key whose value is empty
                                    // passes. A missing key, or any message text, is shown as the
                                    // overlap error.
                                    if (!jsonObject.has("Message") || !jsonObject.getString("Message").isEmpty()) {
                                        alertmsg = Helper.GetResponseMessageString(jsonObject);/*Overlap*/
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, alertmsg);
                                        return false;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "IsValid(): Meal break check Overlap:" + TimeEntryMealBreakStartTime.GetText() + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
                            return false;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "IsValid():" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
            return false;
        }
        // Reached only when no branch above returned false.
        return true;
    }

    /**
     * Validates the form first. It then either hands over to the three-step meal-break save, or
     * fills CurrentTimeEntry from the form and stores it once.
     */
    private void SaveTimeEntry() throws ExecutionException, InterruptedException {
        // Nothing is stored when IsValid fails; its own dialog tells the user why.
        if (IsValid()) {
            LoadingDialog.ShowProgress("");
            try {
                /* Check and Save Meal Break entry */
                if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && TimeEntryIncludeMealBreakCheckbox != null && TimeEntryIncludeMealBreakCheckbox.GetValue()) {
                    LoadingDialog.ShowProgress("");
                    // The meal break path stores three entries through its own callbacks, so this
                    // method returns without a single store.
                    SaveTimeEntryWithMealBreak(0);
                    return;
                } else {
                    // Date and times are stored as the SQL date, a T and the 24-hour time, the
                    // same shape CalculateDuration builds.
                    CurrentTimeEntry.EntryDate = WorkDoneOnDateInput.GetDateValue();
                    CurrentTimeEntry.EntryDateF = WorkDoneOnDateInput.GetText();
                    CurrentTimeEntry.StartTime = WorkDoneOnDateInput.GetValue(false) + "T" + PerformInspection.Get24HoursTimeFormat(StartTimeControl.GetText());
                    CurrentTimeEntry.EndTime = WorkDoneOnDateInput.GetValue(false) + "T" + PerformInspection.Get24HoursTimeFormat(EndTimeControl.GetText());
                    /* Duration Calculation from Start and End Time */
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                    Date date1 = simpleDateFormat.parse(WorkDoneOnDateInput.GetValue(false) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(StartTimeControl.GetText())));
                    Date date2 = simpleDateFormat.parse(WorkDoneOnDateInput.GetValue(false) + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(EndTimeControl.GetText())));
                    // Online, Duration holds the minute count as text. Offline, DurationMinutes
                    // holds the count and Duration keeps the displayed text. Example: 08:00 AM to
                    // 04:30 PM stores 510 online, or 510 and 08 : 30 offline.
                    if (Global.NetWorkStatus) {
                        CurrentTimeEntry.Duration = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(date2.getTime() - date1.getTime()));
                    } else {
                        CurrentTimeEntry.DurationMinutes = Math.toIntExact(TimeUnit.MILLISECONDS.toMinutes(date2.getTime() - date1.getTime()));
                        CurrentTimeEntry.Duration = DurationTextInput.GetValue();
                    }
                    // On timesheets, the checkbox state is saved as the user attribute that Create
                    // reads as the next default. The entity comes from the Work Done selector and
                    // GetWorkDoneOnEntity. Other modules store their own module type as the entity
                    // type.
                    if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && TimeEntryIncludeMealBreakCheckbox != null) {
                        UserAttributes userAttributes = new UserAttributes();
                        userAttributes.SettingName = "TimesheetTimeEntryMealBreakEnabled";
                        userAttributes.Value = String.valueOf(TimeEntryIncludeMealBreakCheckbox.isChecked());
                        userAttributes.Store();
                        CurrentTimeEntry.WorkDoneOnEntityType = EntityTypeSelectControl.GetValue();
                        CurrentTimeEntry.WorkDoneOnEntityID = WorkDoneOnEntityId;
                        CurrentTimeEntry.EntityName = WorkDoneOnEntityName;
                        // A jobsite entry also saves the chosen phase code, when one is selected.
                        if(EntityTypeSelectControl.GetValue().equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType()) && Helper.IsNotNullOrZero(EntityPhasecodeSelectControl.GetValue())) {
                            CurrentTimeEntry.PhaseCodeID=EntityPhasecodeSelectControl.GetValue();
                        }
                    } else {
                        CurrentTimeEntry.WorkDoneOnEntityType = currentEntityType;
                    }
                    CurrentTimeEntry.Notes = DetailsOfWorkTextArea.GetValue();
                    // PM forms clear the task first and fill it only from a real selection. The
                    // blank first item has empty task text and leaves both fields null.
                    if (Helper.EqualsIgnoreCase(currentEntityType, Constants.EntityType.PM.GetEntityType())) {

                        CurrentTimeEntry.EntitySubID = null;
                        CurrentTimeEntry.TaskName = null;
                        // A PM linked to a work order is saved against that work order, with the
                        // work order task as its sub entity.
                        if(IsPMLinkedTOWO) {
                            CurrentTimeEntry.WorkDoneOnEntityID=pmLinkedToWOID;
                            CurrentTimeEntry.WorkDoneOnEntityType= Constants.EntityType.WorkOrder.GetEntityType();
                            if (SelectedWorkOrderTask != null && Helper.IsNotNullOrEmpty(SelectedWorkOrderTask.TaskDetails)) {
                                CurrentTimeEntry.EntitySubID = SelectedWorkOrderTask.WorkOrderTaskID;
                                CurrentTimeEntry.TaskName = SelectedWorkOrderTask.TaskDetails;
                            }
                        }
                        else {

                            CurrentTimeEntry.WorkDoneOnEntityType=Constants.EntityType.PM.GetEntityType();

                            if (SelectedPMTask != null && Helper.IsNotNullOrEmpty(SelectedPMTask.Task)) {
                                CurrentTimeEntry.EntitySubID = SelectedPMTask.PMTaskID;
                                CurrentTimeEntry.TaskName = SelectedPMTask.Task;
                            }
                        }
                    } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.WorkOrder.GetEntityType())) {
                        if (SelectedWorkOrderTask != null && Helper.IsNotNullOrEmpty(SelectedWorkOrderTask.TaskDetails)) {
                            // The server task ID is preferred. A task that exists only locally
                            // falls back to its AppWorkOrderTaskID.
                            CurrentTimeEntry.EntitySubID = Helper.IsNotNullOrZero(SelectedWorkOrderTask.WorkOrderTaskID) ? SelectedWorkOrderTask.WorkOrderTaskID : SelectedWorkOrderTask.AppWorkOrderTaskID;
                            CurrentTimeEntry.TaskName = SelectedWorkOrderTask.TaskDetails;
                        } else {
                            CurrentTimeEntry.EntitySubID = null;
                            CurrentTimeEntry.TaskName = null;
                        }

                    } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && Helper.IsNotNullOrZero(EntityPhasecodeSelectControl.GetValue())) {
                        CurrentTimeEntry.EntitySubID = Long.valueOf(EntityPhasecodeSelectControl.GetValue());
                    } else {
                        CurrentTimeEntry.EntitySubID = 0L;
                    }
                    if (TimeEntryCostCodeAutoCompleteControl != null) {
                        CurrentTimeEntry.CostCodeID = TimeEntryCostCodeAutoCompleteControl.GetValue();
                    }
                    if (TimeEntryRepairTypeSelectControl != null) {
                        CurrentTimeEntry.RepairTypeID = TimeEntryRepairTypeSelectControl.GetValue();
                    }
                    /* Module Name as current Entity Type */
                    CurrentTimeEntry.ModuleName = currentEntityType;

                    CurrentTimeEntry.ModifiedOnLocal = true;

                    // The last known location is attached when there is one. Otherwise latitude
                    // and longitude stay null.
                    Location loc = Helper.GetLastKnownLocation();
                    Double latitude = null, longitude = null;
                    if (loc != null) {
                        latitude = loc.getLatitude();
                        longitude = loc.getLongitude();
                    }

                    CurrentTimeEntry.Latitude = latitude;
                    CurrentTimeEntry.Longitude = longitude;
                    CurrentTimeEntry.StartTimeFormatted = StartTimeControl.GetText();
                    CurrentTimeEntry.EndTimeFormatted = EndTimeControl.GetText();
                    CurrentTimeEntry.IsCache = true;
                    // A zero ID is turned into null, so a new entry carries no ID.
                    CurrentTimeEntry.TimeEntryID = Helper.IsNullOrZero(CurrentTimeEntry.TimeEntryID) ? null : CurrentTimeEntry.TimeEntryID;
                    // Non-timesheet forms, and timesheets without a checked meal break, go on to
                    // store. The remaining case returns without storing.
                    if (!currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType())) {

                    } else if (currentEntityType.equalsIgnoreCase(Constants.EntityType.Timesheet.GetEntityType()) && (TimeEntryIncludeMealBreakCheckbox == null || !TimeEntryIncludeMealBreakCheckbox.isChecked())) {

                    } else {

                        return;
                    }
                    // A non-empty TimesheetID in the original arguments replaces the entry's
                    // timesheet ID.
                    if (BundleArgs.containsKey("TimesheetID") && !BundleArgs.getString("TimesheetID").isEmpty()) {
                        CurrentTimeEntry.TimesheetID = Long.parseLong(BundleArgs.getString("TimesheetID"));
                    }
                    CurrentTimeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorResponse) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), ErrorResponse, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> dialog.dismiss());
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntry()OnFailure:" + ErrorResponse);
                        }

                        @Override
                        public void OnSuccess(JSONObject Result) {
                            try {
                                // Success is a response with no error or with an empty Message. On
                                // success, the sync-failed item named by SyncFailedItemID is
                                // stored with IsToBeDeleted set, and the form navigates back.
                                // Without that key, Bundle.getLong gives 0 as the ID.
                                if (Helper.IsResponseHasNoError(Result) || Result.getString("Message").isEmpty()) {
                                    LoadingDialog.HideProgress();
                                    SyncFailedItem syncFailedItem = new SyncFailedItem();
                                    syncFailedItem.SyncFailedItemID = BundleArgs.getLong("SyncFailedItemID");
                                    /* Delete the Failed Item from the list */
                                    syncFailedItem.EntityType = "";
                                    syncFailedItem.IsToBeDeleted = true;
                                    syncFailedItem.Store();
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, Result);
                                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, BundleArgs);
                                } else {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, Result);
                                }
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntry(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    // Stores the entry. The outcome arrives through the callback above.
                    CurrentTimeEntry.Store();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntry():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * Saves a timesheet entry with a meal break as three stored entries, one per call, chained
     * through the Store callback. Step 0 is the work before the break, step 1 is the break itself
     * and step 2 is the work after it. Example: 08:00 AM to 04:00 PM with a 30-minute break at
     * 12:00 PM stores 08:00-12:00 (240 minutes), 12:00-12:30 (30) and 12:30-16:00 (210), which add
     * up to the 480 minutes of the full span. The same CurrentTimeEntry object is reused for all
     * three steps, so any field a step does not set keeps the value from the step before.
     */
    private void SaveTimeEntryWithMealBreak(Integer currentStep) {
        try {
            String startDate = "";
            String endDate = "";
            Date date = WorkDoneOnDateInput.GetDateValue(false);
            // The start and end of the whole span are parsed from the date text plus the 12-hour
            // time and re-formatted as SQL date-times. Steps 0 and 2 use them as their outer
            // bounds.
            Date date1 = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(WorkDoneOnDateInput.GetText() + " " + StartTimeControl.GetText());
            startDate = Helper.ConvertDateFormat(date1, Constants.DateFormats.SqlDateTime.GetDateFormat());
            Date date2 = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(WorkDoneOnDateInput.GetText() + " " + EndTimeControl.GetText());
            endDate = Helper.ConvertDateFormat(date2, Constants.DateFormats.SqlDateTime.GetDateFormat());

            if (currentStep == 0) {
                CurrentTimeEntry.EntryDate = date;
                CurrentTimeEntry.StartTime = startDate;
                // Step 0 ends at the break start, written as the SQL date, a T and the break start
                // in 24-hour time.
                CurrentTimeEntry.EndTime = WorkDoneOnDateInput.GetValue() + "T" + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(TimeEntryMealBreakStartTime.GetText()));
                Date date3 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat()).parse(startDate);
                Date date4 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat()).parse(CurrentTimeEntry.EndTime);
                int minutes = (int) (((date4.getTime() - date3.getTime()) / 1000) / 60);
                CurrentTimeEntry.WorkDoneOnEntityType = EntityTypeSelectControl.GetValue();
                CurrentTimeEntry.WorkDoneOnEntityID = WorkDoneOnEntityId;
                CurrentTimeEntry.EntityName = WorkDoneOnEntityName;
                CurrentTimeEntry.Notes = DetailsOfWorkTextArea.GetValue();
                CurrentTimeEntry.DurationMinutes = minutes;
            } else if (currentStep == 1) {
                CurrentTimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.MealBreak.GetTimeEntryWorkDoneType();
                CurrentTimeEntry.Notes = "Meal Break";

                String mealStartTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(TimeEntryMealBreakStartTime.GetText()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("HH:mm").parse(mealStartTime));
                calendar.add(Calendar.MINUTE, Integer.parseInt(SelectedMealbreakDuration.ItemValue));
                String newTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
                CurrentTimeEntry.EntryDate = date;
                CurrentTimeEntry.StartTime = WorkDoneOnDateInput.GetValue() + "T" + mealStartTime;
                CurrentTimeEntry.EndTime = WorkDoneOnDateInput.GetValue() + "T" + newTime;
            } else if (currentStep == 2) {

                // Step 2 recomputes the break end the same way and runs from there to the end of
                // the span. It also restores the entity type and notes that step 1 replaced.
                String mealStartTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(TimeEntryMealBreakStartTime.GetText()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("HH:mm").parse(mealStartTime));
                calendar.add(Calendar.MINUTE, Integer.parseInt(SelectedMealbreakDuration.ItemValue));
                String newTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
                CurrentTimeEntry.EntryDate = date;
                CurrentTimeEntry.StartTime = WorkDoneOnDateInput.GetValue() + "T" + newTime;
                CurrentTimeEntry.EndTime = endDate;
                CurrentTimeEntry.WorkDoneOnEntityType = EntityTypeSelectControl.GetValue();
                CurrentTimeEntry.WorkDoneOnEntityID = WorkDoneOnEntityId;
                CurrentTimeEntry.EntityName = WorkDoneOnEntityName;
                CurrentTimeEntry.Notes = DetailsOfWorkTextArea.GetValue();
            }
            Date date3 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat()).parse(CurrentTimeEntry.StartTime);
            Date date4 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat()).parse(CurrentTimeEntry.EndTime);
            // Every step's DurationMinutes is the difference between that step's own StartTime and
            // EndTime, so the stored minutes follow the split times.
            int minutes = (int) (((date4.getTime() - date3.getTime()) / 1000) / 60);
            CurrentTimeEntry.DurationMinutes = minutes;

            CurrentTimeEntry.Name = (CurrentTimeEntry.Name == null) ? WorkDoneOnEntityName : CurrentTimeEntry.Name;
            CurrentTimeEntry.ModuleName=currentEntityType;


            CurrentTimeEntry.ModifiedOnLocal = true;
            // Each step saves with EntitySubID 0 and the current user's name as the entry name.
            CurrentTimeEntry.EntitySubID = 0L;
            CurrentTimeEntry.Name = Global.UserDetails.UserName;

            if (TimeEntryCostCodeAutoCompleteControl != null) {
                CurrentTimeEntry.CostCodeID = TimeEntryCostCodeAutoCompleteControl.GetValue();
            }

            // Repair type is copied only when non-zero, so a zero value leaves the entry's earlier
            // repair type in place.
            if (Helper.IsNotNullOrZero(TimeEntryRepairTypeSelectControl.GetValue())) {
                CurrentTimeEntry.RepairTypeID = TimeEntryRepairTypeSelectControl.GetValue();
            }


            Location loc = Helper.GetLastKnownLocation();
            Double latitude = null, longitude = null;
            if (loc != null) {
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
            }

            CurrentTimeEntry.Latitude = latitude;
            CurrentTimeEntry.Longitude = longitude;

            // UpdatedBy is set only when a user with a non-zero ID is signed in.
            if (Global.UserDetails != null && Helper.IsNotNullOrZero(Global.UserDetails.UserID)) {
                CurrentTimeEntry.UpdatedBy = Global.UserDetails.UserID;
            }
            // As in the single save, a non-empty TimesheetID in the arguments replaces the entry's
            // timesheet ID on every step.
            if (BundleArgs.containsKey("TimesheetID") && !BundleArgs.getString("TimesheetID").isEmpty()) {
                CurrentTimeEntry.TimesheetID = Long.parseLong(BundleArgs.getString("TimesheetID"));
            }
            CurrentTimeEntry.IsCache = true;
            // A zero ID is turned into null on each step before storing.
            CurrentTimeEntry.TimeEntryID = Helper.IsNullOrZero(CurrentTimeEntry.TimeEntryID) ? null : CurrentTimeEntry.TimeEntryID;



                // The step number is captured so the callback knows which step has just finished.
                Integer finalCurrentStep = currentStep;
                CurrentTimeEntry.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorResponse) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), ErrorResponse, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> dialog.dismiss());
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntryWithMealBreak()OnFailure:" + ErrorResponse);
                    }

                    @Override
                    public void OnSuccess(JSONObject Result) {
                        try {
                            if (Helper.IsResponseHasNoError(Result) || Helper.GetResponseMessageString(Result).isEmpty()) {
                                // After step 2 the progress dialog closes and the form navigates
                                // to TimesheetDetailTimeEntries. After steps 0 and 1 the next step
                                // starts. An error response or a failure stops the chain, and
                                // steps already stored stay stored.
                                if (finalCurrentStep == 2) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, Result);
                                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", BundleArgs);
                                }
                                else {
                                    SaveTimeEntryWithMealBreak(finalCurrentStep + 1);
                                }

                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, Result);
                            }

                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntryWithMealBreak(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            // Stores this step. The callback above then decides whether to run the next one.
            CurrentTimeEntry.Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimeEntry", "SaveTimeEntryWithMealBreak():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


}
