/*
 * Shows a timesheet's header and lets the user save or submit it. The header holds summary rows,
 * an editable name, a Submit button that depends on the workflow, and a block of extra attribute
 * inputs built at runtime. Create is the entry point: it fills the view from the given TimeSheet
 * and starts several asynchronous loads whose callbacks refresh totals, build the attribute
 * inputs, set add permissions and find the last time entry. Each generated input takes its master
 * attribute ID as its view ID, and GetValidAttributes uses that ID to read the input back into
 * records. Save and Submit store those records first, then save the name or advance the workflow
 * on the shared ActiveTimeSheet.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimeSheetAttribute;
import com.gc.qtc.dal.TimeSheetAttributesMaster;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TimesheetdetailsheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Timesheet.TimesheetNotesAndDocuments;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Needs API 24 (Android N) because the code uses java.util.stream and Collectors throughout. The
 * constructor does no setup, so Create must run before any other member: it inflates viewBinding
 * and sets ActiveTimeSheet, and every other method reads both.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetHeader extends LinearLayout {

    /**
     * Workflow step ID taken from the first workflow button, and set only when that button is
     * named Submit. SubmitForApproval compares it with each entry of NextSteps when there is more
     * than one, so it must be set before Submit is tapped. Until then it keeps the default value
     * 0.
     */
    private long WorkFlowStepID;

    /**
     * Timesheet this header shows, assigned in Create. SaveTimesheetName and SubmitForApproval
     * change this same instance (name, status, tracking fields, callback) and call Store on it, so
     * after either runs its fields hold the local edits.
     */
    private TimeSheet ActiveTimeSheet;
    /**
     * Master definitions of the additional attributes, set only when the master list loads
     * non-empty. GetValidAttributes walks this list to read each input and gives an empty list
     * while it is null. Submit treats a null or empty list as having no attributes to store.
     */
    private List<TimeSheetAttributesMaster> TimeSheetMasterAttributeList;
    /**
     * Stored attribute values for this timesheet. The attribute load in Create sets this list and
     * searches it by master ID to prefill each generated input.
     */
    private List<TimeSheetAttribute> TimeSheetAttributeList;

    /**
     * Editable name input from the binding. It replaces the read-only name only when the current
     * workflow step allows UserChangeDateRange and the timesheet belongs to the current user. Save
     * and Submit read its value in either case.
     */
    private TextInputControl TimesheetNameTextBoxControl;

    /**
     * Binding for the inflated header layout, null until Create runs. Its
     * tsAdditionalInformationContainer holds the generated attribute inputs that
     * GetValidAttributes looks up by ID.
     */
    private TimesheetdetailsheaderBinding viewBinding;

    /**
     * Latest time entry on the timesheet's start date, chosen by the local time entry load in
     * Create. It stays null until that callback runs, or when no entry matches. In that case the
     * Add Time Entry handler falls back to Helper's default start and end times instead of
     * continuing from this entry's end.
     */
    private TimeEntry lastTimeEntry;

    /**
     * Only passes the context and attributes to LinearLayout. Nothing is inflated here, so the
     * view stays empty until Create is called.
     */
    @SuppressLint("ClickableViewAccessibility")
    public TimesheetHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    //region Private Methods&Functions

    /*
     * Name: GetValidAttributes
     * Purpose: Used to get all valid Time Sheet attribute values
     * Input Parameters: NA
     * Output Parameters: List<TimeSheetAttribute>
     * */
    private List<TimeSheetAttribute> GetValidAttributes() {
        // Builds one TimeSheetAttribute per master attribute, in master list order, from the
        // inputs that Create generated. It returns an empty list when no master list is loaded. It
        // returns null when a required attribute has no value, after showing an error dialog, and
        // also when any step throws, such as a date that fails to parse or an input whose ID is
        // not found. Callers treat a non-empty result as the signal to store.
        List<TimeSheetAttribute> returnVal = null;

        try {
            returnVal = new ArrayList<>();
            String timeSheetItemValue = "", timeSheetItemName;
            Integer timeSheetItemID;
            Boolean isTimeSheetItemRequired;
            boolean hasValue;
            String timeSheetType;

            //region validate and get all attribute data
            if (TimeSheetMasterAttributeList != null) {
                for (TimeSheetAttributesMaster masterAttribute : TimeSheetMasterAttributeList) {
                    // Reset for each attribute so a value from the previous iteration never counts
                    // for this one. Only a non-blank input sets hasValue.
                    hasValue = false;
                    timeSheetItemValue = "";

                    timeSheetItemName = masterAttribute.Name;
                    timeSheetItemID = masterAttribute.TimeSheetAttributesMasterID;
                    // Required is a nullable Boolean, so a null is treated as not required instead
                    // of being unboxed.
                    isTimeSheetItemRequired = masterAttribute.Required != null && masterAttribute.Required;
                    timeSheetType = masterAttribute.Type;
                    // These params give an input a 15 pixel top margin. Only inputs that hold a
                    // value are re-laid out with them.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.setMargins(0, 15, 0, 0);
                    //region Get values
                    if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.MultiLineText.GetTimeSheetAttributesMasterFieldType())) {
                        final TextAreaControl multiTextControl = viewBinding.tsAdditionalInformationContainer.findViewById(timeSheetItemID);
                        timeSheetItemValue = multiTextControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(timeSheetItemValue)) {
                            multiTextControl.setTag(timeSheetItemValue); //Storing the value for future reference
                            multiTextControl.setLayoutParams(marginLayoutParams);
                            hasValue = true;
                        }
                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.SingleLineText.GetTimeSheetAttributesMasterFieldType())) {
                        final TextInputControl textControl = viewBinding.tsAdditionalInformationContainer.findViewById(timeSheetItemID);
                        timeSheetItemValue = textControl.GetValue();
                        if (Helper.IsNotNullOrEmpty(timeSheetItemValue)) {
                            textControl.setTag(timeSheetItemValue); //Storing the value for future reference
                            textControl.setLayoutParams(marginLayoutParams);
                            hasValue = true;
                        }
                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.DateTime.GetTimeSheetAttributesMasterFieldType())) {
                        final DateTimeInputControl dateTimeInputControl = viewBinding.tsAdditionalInformationContainer.findViewById(timeSheetItemID);
                        timeSheetItemValue = dateTimeInputControl.GetValue();
                        // The date-time input is read in the SqlDateTime pattern and rewritten as
                        // MM/dd/yyyy HH:mm. Create parses that same pattern when it prefills the
                        // input, so the value round-trips between storage and the control.
                        if (!timeSheetItemValue.trim().isEmpty()) {
                            SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                            Date date = sdf.parse(timeSheetItemValue);
                            timeSheetItemValue = Helper.ConvertDateFormat(date, "MM/dd/yyyy HH:mm");
                            dateTimeInputControl.setTag(timeSheetItemValue); //Storing the value for future reference
                            dateTimeInputControl.setLayoutParams(marginLayoutParams);
                            hasValue = true;
                        }
                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.Date.GetTimeSheetAttributesMasterFieldType())) {
                        final DateInputControl dateInputControl = viewBinding.tsAdditionalInformationContainer.findViewById(timeSheetItemID);
                        timeSheetItemValue = dateInputControl.GetValue();
                        // Same round trip as the date-time case, using the SqlDate pattern and the
                        // stored format MM/dd/yyyy. Create reads this format back and converts it
                        // to the preferred display format.
                        if (!timeSheetItemValue.trim().isEmpty()) {
                            SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat());
                            Date date = sdf.parse(timeSheetItemValue);
                            timeSheetItemValue = Helper.ConvertDateFormat(date, "MM/dd/yyyy");
                            dateInputControl.setTag(timeSheetItemValue); //Storing the value for future reference
                            dateInputControl.setLayoutParams(marginLayoutParams);
                            hasValue = true;
                        }
                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.Time.GetTimeSheetAttributesMasterFieldType())) {
                        final TimeSelectAutoComplete timeSelectInputControl = viewBinding.tsAdditionalInformationContainer.findViewById(timeSheetItemID);
                        // A time value is stored exactly as the input's text, with no
                        // reformatting.
                        timeSheetItemValue = timeSelectInputControl.GetText();
                        if (!timeSheetItemValue.trim().isEmpty()) {
                            timeSelectInputControl.setTag(timeSheetItemValue); //Storing the value for future reference
                            timeSelectInputControl.setLayoutParams(marginLayoutParams);
                            hasValue = true;
                        }
                    }

                    // Only a required attribute with no value stops the whole collection. An empty
                    // optional attribute is still sent, with an empty Value.
                    if (!hasValue && isTimeSheetItemRequired) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/select the valid detail for the item - '" + timeSheetItemName + "'");
                        return null;
                    }
                    //endregion

                    TimeSheetAttribute timeSheetAttributes = new TimeSheetAttribute();
                    //region Set all required attribute object data
                    timeSheetAttributes.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
                    timeSheetAttributes.TimesheetID = ActiveTimeSheet.TimesheetID;
                    timeSheetAttributes.TimeSheetAttributesMasterID = timeSheetItemID;
                    timeSheetAttributes.Value = timeSheetItemValue;
                    timeSheetAttributes.ModifiedInLocal = true;
                    //endregion

                    //region add time sheet attributes to list
                    returnVal.add(returnVal.size(), timeSheetAttributes);
                    //endregion
                }
            }
            //endregion
        } catch (Exception ex) {
            // Any exception throws away the partly built records, so callers get null instead of
            // an incomplete list.
            returnVal = null;
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "GetValidAttributes():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return returnVal;
    }

    /*
     * Name: SaveTimesheetName
     * Purpose: Used to save the timesheet name changed from the application
     * Input Parameters: NA
     * Output Parameters: NA
     * */
    private void SaveTimesheetName() {
        // Stores the name only when it differs from the current one ignoring case, so renaming
        // 'Week 1' to 'WEEK 1' sends nothing. The Save button calls this after the attribute
        // store, or calls it directly when there are no attribute records.
        try {
            if (!Helper.EqualsIgnoreCase(ActiveTimeSheet.Name, TimesheetNameTextBoxControl.GetValue())) {
                ActiveTimeSheet.Name = TimesheetNameTextBoxControl.GetValue();
                TimeSheet timeSheetDetailsUpdate = new TimeSheet();
                // timeSheetDetailsUpdate is reassigned to ActiveTimeSheet, so the TimeSheet
                // created on the line above is dropped. Every field set below, CallBack included,
                // is written on the shared ActiveTimeSheet before Store runs.
                timeSheetDetailsUpdate = ActiveTimeSheet;
                timeSheetDetailsUpdate.Name = TimesheetNameTextBoxControl.GetValue();
                timeSheetDetailsUpdate.ModifiedOnLocal = true;
                //region Update common required property for tracking
                timeSheetDetailsUpdate.UpdatedBy = Global.UserDetails.UserID;
                // UpdatedOn is formatted with Locale.ENGLISH so the SqlDateTime text does not
                // depend on the device locale.
                timeSheetDetailsUpdate.UpdatedOn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(Calendar.getInstance().getTime());
                //endregion

                //region Store call back function body
                timeSheetDetailsUpdate.CallBack = new CustomCallBack() {

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SaveTimesheetName(): " + errorMessage);
                    }

                    @Override
                    public void OnSuccess(JSONObject responseObject) {
                        Helper.WriteToLog(Constants.AlertType.Info, "TimesheetHeader", "SaveTimesheetName(): " + Helper.GetResponseMessageString(responseObject));
                        //region check for request to do post execution operation
                        boolean hasError = true;
                        //Check response data for message
                        if (Helper.IsResponseHasNoError(responseObject)) {
                            hasError = false;

                            Helper.ShowResponseMessage(Constants.AlertType.Info, responseObject);
                            LoadingDialog.HideProgress();
                        }

                        //endregion

                        if (hasError) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, responseObject);
                        }
                    }
                };
                //endregion

                timeSheetDetailsUpdate.Store();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SaveTimesheetName():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /*
     * Name: SubmitForApproval
     * Purpose: Used to move the state of the time sheet to next
     * Input Parameters: NA
     * Output Parameters: NA
     * Return Value: NA
     * */
    private void SubmitForApproval() {
        // Runs as three chained asynchronous steps: list this timesheet's time entries, then load
        // the workflow steps, then store ActiveTimeSheet with the next step's name and ID. Nothing
        // advances unless at least one time entry exists. It is called from the Submit
        // confirmation after the attribute store succeeds, or directly when no attributes are
        // defined.
        try {
            TimeEntry timeEntryDetail = new TimeEntry();
            timeEntryDetail.AppEntityID = ActiveTimeSheet.AppTimeSheetID;
            timeEntryDetail.WorkDoneOnEntityID = ActiveTimeSheet.TimesheetID;
            // The query covers this timesheet by its local and server IDs and the Timesheet entity
            // type. These are the same keys the Add Time Entry button writes.
            timeEntryDetail.ModuleName = Constants.EntityType.Timesheet.GetEntityType();
            //region Store call back function body
            timeEntryDetail.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Sorry, there was an error, please try again later."));
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        List<TimeEntry> queryResultList = (List<TimeEntry>) response;

                        // An empty entry list blocks submission with a message, so a timesheet
                        // needs at least one time entry to move on.
                        if (Helper.IsNullOrEmptyList(queryResultList)) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the work and time spent on this timesheet.");
                        } else {

                            //region Get current workflow details
                            LoadingDialog.ShowProgress("");
                            TimesheetWorkflowStep timesheetWorkflowStep = new TimesheetWorkflowStep();
                            timesheetWorkflowStep.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object response) {
                                    LoadingDialog.HideProgress();

                                    List<TimesheetWorkflowStep> timesheetWorkflowStepList = (List<TimesheetWorkflowStep>) response;

                                    if (Helper.IsNotNullList(timesheetWorkflowStepList)) {
                                        // The current step is the first one whose Name equals the
                                        // timesheet's Status, ignoring case. When none matches,
                                        // nothing happens and no message is shown.
                                        TimesheetWorkflowStep timesheetWorkflowStepSelected = timesheetWorkflowStepList.stream().filter(p -> Helper.IsNotNullOrEmpty(p.Name) && p.Name.equalsIgnoreCase(ActiveTimeSheet.Status)).findFirst().orElse(null);
                                        if (timesheetWorkflowStepSelected != null) {
                                            //Get next workflow details
                                            try {
                                                JSONObject actionDetailsObject = new JSONObject(timesheetWorkflowStepSelected.ActionDetails);
                                                JSONArray nextSteps = actionDetailsObject.getJSONArray("NextSteps");
                                                JSONObject selectedNextStep = new JSONObject();

                                                // With one next step, that step is taken as is. With
                                                // several, the code picks the one whose
                                                // WorkFlowStepID equals the ID saved from the Submit
                                                // button; for example, NextSteps with IDs 4 and 9
                                                // and a saved ID of 9 picks the second. With no next
                                                // steps or no match, selectedNextStep stays empty,
                                                // getString below throws JSONException, and the
                                                // catch only logs it.
                                                if (nextSteps.length() == 1) {
                                                    selectedNextStep = nextSteps.getJSONObject(0);
                                                } else if (nextSteps.length() > 1) {
                                                    for (int i = 0; i < nextSteps.length(); i++) {
                                                        JSONObject nextStepInner = nextSteps.getJSONObject(i);
                                                        int nextStepInnerWorkFlowStepID = nextStepInner.getInt("WorkFlowStepID");
                                                        if (nextStepInnerWorkFlowStepID == WorkFlowStepID) {
                                                            selectedNextStep = nextStepInner;
                                                            break;
                                                        }
                                                    }
                                                }

                                                //region Set all other values
                                                TimeSheet timeSheetDetailsUpdate = new TimeSheet();
                                                // The name from the edit box is applied here as
                                                // well, so a rename typed before Submit is stored
                                                // together with the status change.
                                                ActiveTimeSheet.Name = TimesheetNameTextBoxControl.GetValue();
                                                ActiveTimeSheet.Status = selectedNextStep.getString("Name");
                                                // WorkFlowStepID is read with getString and then
                                                // parsed to an Integer. A next step whose ID is 9
                                                // therefore sets WorkflowStepID to 9.
                                                ActiveTimeSheet.WorkflowStepID = Integer.valueOf(selectedNextStep.getString("WorkFlowStepID"));
                                                ActiveTimeSheet.ModifiedOnLocal = true;

                                                //region Update common required property for tracking
                                                ActiveTimeSheet.UpdatedBy = Global.UserDetails.UserID;
                                                ActiveTimeSheet.UpdatedOn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(Calendar.getInstance().getTime());
                                                //endregion
                                                //endregion

                                                //region Store call back function body
                                                ActiveTimeSheet.CallBack = new CustomCallBack() {

                                                    @Override
                                                    public void OnFailure(String errorMessage) {
                                                        LoadingDialog.HideProgress();
                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.IsNullOrEmptyString(errorMessage, "Sorry, there was an error, please try again later."));
                                                    }

                                                    @Override
                                                    public void OnSuccess(JSONObject responseObject) {
                                                        LoadingDialog.HideProgress();
                                                        //region check for request to do post execution operation
                                                        boolean hasError = true;
                                                        //Check response data for message
                                                        if (Helper.IsResponseHasNoError(responseObject)) {
                                                            hasError = false;

                                                            //Redirect
                                                            Helper.ShowResponseMessage(Constants.AlertType.Info, responseObject);
                                                            MenuAdapter.NavigateToMenu("Timesheet");
                                                        }

                                                        //endregion

                                                        if (hasError) {
                                                            MenuAdapter.NavigateToMenu("Timesheet");
                                                            Helper.ShowResponseMessage(Constants.AlertType.Error, responseObject);
                                                        }
                                                    }
                                                };
                                                //endregion

                                                ActiveTimeSheet.Store();
                                            } catch (JSONException ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SubmitForApproval():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    }
                                }
                            };
                            // Loads all workflow steps. The progress dialog shown above is hidden
                            // when its success callback begins.
                            timesheetWorkflowStep.List();
                            //endregion
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SubmitForApproval():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            //endregion
            timeEntryDetail.List(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SubmitForApproval():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    @SuppressLint({"ResourceAsColor", "DefaultLocale"})
    public void Create(TimeSheet activeTimeSheet) {
        // Fills the header from activeTimeSheet in a fixed order. It inflates the binding and
        // shows the initial values, then starts the summary refresh, the attribute master load,
        // the workflow step load and the local time entry load. After that it wires the Save, Add
        // Time Entry, Add Meal Break and Add Expense buttons. The asynchronous callbacks can
        // finish in any order. An exception during setup is logged and skips the rest of the
        // setup.
        try {
            //region Create Form Title Control and set details
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            // Inflating with attachToRoot set to true adds the layout as a child of this header,
            // so the binding's views live inside it.
            viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.timesheetdetailsheader, this, true);

            LoadingDialog.ShowProgress("");

            ActiveTimeSheet = activeTimeSheet;
            //DecimalFormat for amount $###,###,##0.00 format
            DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
            TimesheetNameTextBoxControl = this.viewBinding.TimesheetNameTextBoxControl;
            TimesheetNameTextBoxControl.Create("Name", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30F, 0.70F, ActiveTimeSheet.Name, false, false, null);

            viewBinding.TimesheetNameTextControl.Create("Name", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, "Left", ActiveTimeSheet.Name, R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);
            viewBinding.TimesheetStartDateControl.Create("Start Date", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", ActiveTimeSheet.StartDateF, R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);
            viewBinding.TimesheetEndDateControl.Create("End Date", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", ActiveTimeSheet.EndDateF, R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);
            viewBinding.TimesheetStatusControl.Create("Current Status", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", ActiveTimeSheet.Status, R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);
            String formatTimeValue = "00h 00m";
            long hours = 0, minutes = 0;

            // TotalDuration is a string of minutes, split into hours and minutes. For example, 135
            // gives 135 / 60 = 2 and 135 % 60 = 15, shown as ' 2h 15m', because %2d pads
            // single-digit hours with a space. A value that is not an integer throws
            // NumberFormatException, which skips the rest of Create.
            if (Helper.IsNullOrEmpty(ActiveTimeSheet.TotalDuration)) {
                formatTimeValue = "00h 00m";
            } else {
                hours = Integer.parseInt(ActiveTimeSheet.TotalDuration) / 60;
                minutes = Integer.parseInt(ActiveTimeSheet.TotalDuration) % 60;
                formatTimeValue = String.format("%2dh %02dm", hours, minutes);
            }
            viewBinding.TimesheetTotalHoursReportedControl.Create("Total Hours Reported", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", formatTimeValue, R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);
            viewBinding.TimesheetTotalExpensesControl.Create("Total Expenses", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", "$" + decimalFormat.format(ActiveTimeSheet.TotalExpenses), R.style.TextMediumBoldBase, 0.70f, "left", "colorBackgroundGray", false, null, null);

            Helper.UpdatePageTitle(TimesheetHeader.this, ActiveTimeSheet.Name);

            // A second TimeSheet with IsCache false fetches a fresh summary for the same local and
            // server IDs. Its callback overwrites the dates and totals first shown from the
            // passed-in object.
            TimeSheet TimesheetHeaderSummary = new TimeSheet();
            TimesheetHeaderSummary.IsCache = false;
            TimesheetHeaderSummary.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
            TimesheetHeaderSummary.TimesheetID = ActiveTimeSheet.TimesheetID;
            //region Store call back function body
            TimesheetHeaderSummary.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                }

                @Override
                public void OnSuccess(Object response) {
                    TimeSheet timeSheet = (TimeSheet) response;
                    viewBinding.TimesheetStartDateControl.SetValue(timeSheet.StartDateF);
                    viewBinding.TimesheetEndDateControl.SetValue(timeSheet.EndDateF);

                    String formatTimeValueSummary = "";

                    // Same minutes-to-hours formatting as the initial value, applied to the
                    // refreshed total.
                    if (Helper.IsNullOrEmpty(timeSheet.TotalDuration)) {
                        formatTimeValueSummary = "00h 00m";
                    } else {
                        long summaryHours = Integer.parseInt(timeSheet.TotalDuration) / 60;
                        long summaryMinutes = Integer.parseInt(timeSheet.TotalDuration) % 60;
                        formatTimeValueSummary = String.format("%2dh %02dm", summaryHours, summaryMinutes);
                    }

                    viewBinding.TimesheetTotalHoursReportedControl.SetValue(formatTimeValueSummary);
                    viewBinding.TimesheetTotalExpensesControl.SetValue("$" + decimalFormat.format(timeSheet.TotalExpenses));

                    // When offline, both totals are rebuilt from this timesheet's rows in the
                    // local database. Hours are the sum of DurationMinutes: entries of 45 and 30
                    // minutes give 75, shown as ' 1h 15m'. An empty or null entry list gives ' 0h
                    // 00m'.
                    if (!Global.NetWorkStatus) {
                        TimeEntry timeEntry = new TimeEntry();
                        //get list by local db
                        List<TimeEntry> timeEntryListOrg = timeEntry.ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), ActiveTimeSheet.AppTimeSheetID);
                        int totalMinutes = Helper.IsNotNullList(timeEntryListOrg) ? timeEntryListOrg.stream().mapToInt(item -> item.DurationMinutes).sum() : 0;
                        formatTimeValueSummary = String.format("%2dh %02dm", totalMinutes / 60, totalMinutes % 60);
                        viewBinding.TimesheetTotalHoursReportedControl.SetValue(formatTimeValueSummary);

                        Expense expense = new Expense();
                        // Only non-deleted expenses of this local timesheet are listed.
                        expense.Deleted = false;
                        expense.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
                        List<Expense> expenseList = expense.ListFromDB();
                        //get Total expenses Amount

                        double totalAmount = 0;
                        if (Helper.IsNotNullList(expenseList)) {
                            // Expenses are split by whether they have a server ExpenseID above
                            // zero. The server ones pass through Helper.DistinctByKey on ExpenseID
                            // and the rest on AppExpenseID; then each group's Amount values are
                            // summed and the two sums are added.
                            List<Expense> expenseOnline = expenseList.stream().filter(item -> item.ExpenseID != null && item.ExpenseID > 0).collect(Collectors.toList());

                            totalAmount += expenseOnline.stream().filter(Helper.DistinctByKey(item -> item.ExpenseID)).mapToDouble(item -> item.Amount).sum();

                            List<Expense> expenseOffline = expenseList.stream().filter(item -> Helper.IsNullOrZero(item.ExpenseID)).collect(Collectors.toList());
                            totalAmount += expenseOffline.stream().filter(Helper.DistinctByKey(item -> item.AppExpenseID)).mapToDouble(item -> item.Amount).sum();
                        }


                        viewBinding.TimesheetTotalExpensesControl.SetValue("$" + decimalFormat.format(totalAmount));
                    }
                }
            };
            //endregion
            TimesheetHeaderSummary.Item();

            //endregion

            //region Expandable: Timesheet Details
            viewBinding.TimesheetHeaderExpandableControl.Create("Timesheet Detail", "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false, null, false, null);

            ImageView ivTimesheetDetailsExpand = viewBinding.TimesheetHeaderExpandableControl.ExpandableControlRightSideIcon;
            ivTimesheetDetailsExpand.setOnClickListener(v -> {
                try {
                    // The icon's content description holds the toggle state: 'collapse' hides the
                    // details and switches to 'expand', and anything else shows them. The next tap
                    // flips correctly only if SetIcon also updates that description.
                    if (ivTimesheetDetailsExpand.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                        viewBinding.TimesheetHeaderExpandableControl.SetIcon("expand");
                        viewBinding.TimesheetDetailsMainView.setVisibility(View.GONE);
                    } else {
                        viewBinding.TimesheetHeaderExpandableControl.SetIcon("collapse");
                        viewBinding.TimesheetDetailsMainView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //endregion

            //region get time sheet master attribute list

            TimeSheetAttributesMaster timeSheetAttributesMaster = new TimeSheetAttributesMaster();
            //region Store call back function body
            timeSheetAttributesMaster.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String errorMessage) {

                }


                @Override
                public void OnSuccess(Object response) {
                    List<TimeSheetAttributesMaster> timeSheetAttributesMasterList = (List<TimeSheetAttributesMaster>) response;
                    if (Helper.IsNotNullList(timeSheetAttributesMasterList)) {
                        viewBinding.TimesheetSaveButton.setVisibility(VISIBLE);
                        TimeSheetMasterAttributeList = timeSheetAttributesMasterList;

                        //region Get master attribute list values
                        TimeSheetAttribute timeSheetAttributes = new TimeSheetAttribute();
                        timeSheetAttributes.TimesheetID = ActiveTimeSheet.TimesheetID;
                        timeSheetAttributes.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
                        timeSheetAttributes.IsCache = true;
                        //region Store call back function body
                        timeSheetAttributes.CallBack = new CustomCallBack() {

                            @Override
                            public void OnFailure(String errorMessage) {
                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "GetTimeSheetAttribute():" + errorMessage);
                            }


                            @Override
                            public void OnSuccess(Object response) {
                                TimeSheetAttributeList = (List<TimeSheetAttribute>) response;

                                //region add all main master controls
                                LinearLayout mainLayout = new LinearLayout(App.GetAppContext());
                                mainLayout.removeAllViews();
                                mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                mainLayout.setOrientation(LinearLayout.VERTICAL);

                                // True when any attribute is required. It is passed to the
                                // multi-line and date-time controls regardless of that attribute's
                                // own Required flag.
                                Boolean IsAnyTimeSheetRequiredItem = timeSheetAttributesMasterList.stream().anyMatch(p -> p.Required != null && p.Required);

                                String labelPosition = Constants.CaptionPosition.Left.name();
                                for (TimeSheetAttributesMaster timeSheetAttributesMasterItem : timeSheetAttributesMasterList) {
                                    //region Define all details variable
                                    String timeSheetItemValue = "", timeSheetItemName;
                                    Integer timeSheetItemID;
                                    boolean isTimeSheetItemRequired;
                                    String timeSheetType;

                                    timeSheetItemID = timeSheetAttributesMasterItem.TimeSheetAttributesMasterID;
                                    //Find the stored value for this attribute
                                    for (TimeSheetAttribute timeSheetAttributeMappedValueItem : TimeSheetAttributeList) {
                                        if (timeSheetItemID.equals(timeSheetAttributeMappedValueItem.TimeSheetAttributesMasterID)) {
                                            timeSheetItemValue = timeSheetAttributeMappedValueItem.Value;
                                            break;
                                        }
                                    }

                                    timeSheetItemName = timeSheetAttributesMasterItem.Name;
                                    isTimeSheetItemRequired = timeSheetAttributesMasterItem.Required != null && timeSheetAttributesMasterItem.Required;
                                    timeSheetType = timeSheetAttributesMasterItem.Type;
                                    //endregion

                                    //region Create main parent individual row
                                    LinearLayout rowMainLayout = new LinearLayout(App.GetAppContext());
                                    rowMainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    rowMainLayout.setWeightSum(3);
                                    rowMainLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    //endregion

                                    //region create individual controls
                                    LinearLayout individualControl = new LinearLayout(App.GetAppContext());

                                    // Each input's ID is set to the master attribute ID, which is
                                    // the key GetValidAttributes passes to findViewById. These IDs
                                    // must therefore be unique within
                                    // tsAdditionalInformationContainer, and the control type
                                    // chosen here must match the cast in GetValidAttributes for
                                    // the same field type.
                                    if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.SingleLineText.GetTimeSheetAttributesMasterFieldType())) {
                                        TextInputControl textInputControl = new TextInputControl(App.GetAppContext(), null);
                                        textInputControl.Create(timeSheetItemName, "", R.style.TextSmallNormalBase, labelPosition, 0.30F, 0.70F, timeSheetItemValue, isTimeSheetItemRequired, false, null);
                                        textInputControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        textInputControl.setId(timeSheetItemID);
                                        individualControl.addView(textInputControl);
                                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.MultiLineText.GetTimeSheetAttributesMasterFieldType())) {
                                        TextAreaControl multiTextControl = new TextAreaControl(App.GetAppContext(), null);
                                        // Multi-line inputs put the caption on the left on tablets
                                        // and above the field on other devices.
                                        multiTextControl.Create(timeSheetItemName, R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.30F, 0.70F, 300, "", timeSheetItemValue, false, isTimeSheetItemRequired || IsAnyTimeSheetRequiredItem, false, 1000, null);
                                        multiTextControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                                        multiTextControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        multiTextControl.setId(timeSheetItemID);
                                        individualControl.addView(multiTextControl);
                                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.DateTime.GetTimeSheetAttributesMasterFieldType())) {
                                        DateTimeInputControl dateTimeInputControl = new DateTimeInputControl(App.GetAppContext(), null);
                                        String formattedDateTimeValue = "";
                                        try {
                                            // Stored date-times in MM/dd/yyyy HH:mm are shown in
                                            // PreferredDateFormatWithMinutes. A value that fails
                                            // to parse is logged, and the input starts empty.
                                            if (Helper.IsNotNullOrEmpty(timeSheetItemValue)) {
                                                SimpleDateFormat dateStored = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                                                Date date = dateStored.parse(timeSheetItemValue);
                                                formattedDateTimeValue = Helper.ConvertDateFormat(date, Constants.PreferredDateFormatWithMinutes);
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                        dateTimeInputControl.Create(timeSheetItemName, null, labelPosition, 0.30F, 0.70F, formattedDateTimeValue, isTimeSheetItemRequired, IsAnyTimeSheetRequiredItem, false, null, null);
                                        dateTimeInputControl.setGravity(Gravity.CENTER_VERTICAL);
                                        dateTimeInputControl.setId(timeSheetItemID);
                                        dateTimeInputControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        individualControl.addView(dateTimeInputControl);
                                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.Date.GetTimeSheetAttributesMasterFieldType())) {
                                        DateInputControl dateInputControl = new DateInputControl(App.GetAppContext(), null);
                                        try {
                                            // Stored dates in MM/dd/yyyy are shown in
                                            // PreferredDateFormat. If parsing fails, the error is
                                            // logged and the stored text is passed to the control
                                            // unchanged.
                                            if (Helper.IsNotNullOrEmpty(timeSheetItemValue)) {
                                                try {
                                                    SimpleDateFormat dateStored = new SimpleDateFormat("MM/dd/yyyy");
                                                    Date date = dateStored.parse(timeSheetItemValue);
                                                    timeSheetItemValue = Helper.ConvertDateFormat(date, Constants.PreferredDateFormat);
                                                } catch (Exception ex) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                }
                                            } else {
                                                timeSheetItemValue = "";
                                            }
                                            dateInputControl.Create(timeSheetItemName, R.style.TextSmallNormalBase, labelPosition, 0.30F, 0.70F, timeSheetItemValue, isTimeSheetItemRequired, false, "", "", null, null);
                                            dateInputControl.setGravity(Gravity.CENTER_VERTICAL);
                                            dateInputControl.setId(timeSheetItemID);

                                            // An empty value is also set explicitly after Create,
                                            // so the date input starts blank.
                                            if (timeSheetItemValue.isEmpty())
                                                dateInputControl.SetValue("");
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                        dateInputControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        individualControl.addView(dateInputControl);
                                    } else if (timeSheetType.equalsIgnoreCase(Constants.TimeSheetAttributesMasterFieldType.Time.GetTimeSheetAttributesMasterFieldType())) {
                                        TimeSelectAutoComplete timeSelectInputControl = new TimeSelectAutoComplete(App.GetAppContext(), null);
                                        try {
                                            // Stored times in the Hour24WithMinutes pattern are
                                            // shown in the HourWithMinutes pattern. A parse
                                            // failure jumps past the add below, so no time input
                                            // is added for that attribute.
                                            if (timeSheetItemValue != null && !timeSheetItemValue.isEmpty()) {
                                                SimpleDateFormat storedTimeFormat = new SimpleDateFormat(Constants.DateFormats.Hour24WithMinutes.GetDateFormat());
                                                Date timeObject = storedTimeFormat.parse(timeSheetItemValue);
                                                timeSheetItemValue = Helper.ConvertDateFormat(timeObject, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                                            } else {
                                                timeSheetItemValue = "";
                                            }

                                            timeSelectInputControl.Create(timeSheetItemName, R.style.TextSmallNormalBase, labelPosition, 0.30F, 0.70F, timeSheetItemValue, isTimeSheetItemRequired, null);
                                            timeSelectInputControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            timeSelectInputControl.setId(timeSheetItemID);
                                            individualControl.addView(timeSelectInputControl);
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                    //endregion

                                    LinearLayout internalLinearLayoutControl = new LinearLayout(App.GetAppContext());
                                    internalLinearLayoutControl.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f));
                                    individualControl.setPadding(5, 10, 0, 10);
                                    // labelPosition is always CaptionPosition.Left.name(), which
                                    // is 'Left', so the horizontal branch is the one taken.
                                    if (labelPosition.equalsIgnoreCase("Left")) {
                                        internalLinearLayoutControl.setWeightSum(3);
                                        internalLinearLayoutControl.setOrientation(LinearLayout.HORIZONTAL);
                                    } else {
                                        internalLinearLayoutControl.setOrientation(LinearLayout.VERTICAL);
                                    }
                                    individualControl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    internalLinearLayoutControl.addView(individualControl);
                                    rowMainLayout.addView(internalLinearLayoutControl);

                                    //Add parent layout to main master layout
                                    mainLayout.addView(rowMainLayout);
                                }

                                //Add this layout to UI
                                viewBinding.tsAdditionalInformationContainer.addView(mainLayout);
                                //endregion

                                if (Helper.IsNotNullList(TimeSheetMasterAttributeList)) {
                                    viewBinding.TimesheetAttributesExpandControl.Create("ADDITIONAL INFORMATION", "ExpandableControlStyle", "colorBackgroundGray", "downarrow", true, false, null, false, null);

                                    ImageView ivAdditionalInfoTimesheetAttributes = viewBinding.TimesheetAttributesExpandControl.ExpandableControlRightSideIcon;

                                    // Same content-description toggle as the detail section:
                                    // 'downarrow' shows the attributes and switches to 'uparrow',
                                    // and any other value hides them.
                                    ivAdditionalInfoTimesheetAttributes.setOnClickListener(v -> {
                                        try {
                                            if (ivAdditionalInfoTimesheetAttributes.getContentDescription().toString().equalsIgnoreCase("downarrow")) {
                                                viewBinding.TimesheetAttributesExpandControl.SetIcon("uparrow");
                                                viewBinding.AdditionalAttributeLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                viewBinding.TimesheetAttributesExpandControl.SetIcon("downarrow");
                                                viewBinding.AdditionalAttributeLayout.setVisibility(View.GONE);
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    });
                                    viewBinding.TimesheetAttributesExpandControl.setVisibility(View.VISIBLE);
                                    // Status is checked with a case-sensitive contains, so any
                                    // status text that includes 'Draft' opens the block on load.
                                    // Other statuses keep its initial visibility.
                                    if (ActiveTimeSheet.Status.contains("Draft")) {
                                        viewBinding.TimesheetAttributesExpandControl.SetIcon("uparrow");
                                        viewBinding.AdditionalAttributeLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    viewBinding.AdditionalAttributeLayout.setVisibility(View.GONE);
                                }
                            }
                        };

                        //endregion
                        timeSheetAttributes.List();
                    } else {
                        viewBinding.AdditionalAttributeLayout.setVisibility(View.GONE);
                    }

                }
            };
            //endregion
            timeSheetAttributesMaster.List();
            //endregion

            viewBinding.TimesheetSaveButton.Create("SAVE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                try {
                    //Check Timesheet name field empty
                    if (TimesheetNameTextBoxControl.GetValue().trim().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the timesheet name");
                        return false;
                    }

                    //Check the Timesheet Attribute Item Status
                    List<TimeSheetAttribute> timeSheetAttributesList = GetValidAttributes();
                    // When there are attribute records, they are stored first and the name is
                    // saved from the store's success callback. With an empty list the name is
                    // saved directly.
                    if (Helper.IsNotNullList(timeSheetAttributesList)) {
                        LoadingDialog.ShowProgress("");
                        TimeSheetAttribute timeSheetAttributes = new TimeSheetAttribute();
                        timeSheetAttributes.TimesheetID = ActiveTimeSheet.TimesheetID;
                        timeSheetAttributes.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
                        timeSheetAttributes.CallBack = new CustomCallBack() {

                            @Override
                            public void OnFailure(String errorMessage) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + errorMessage);
                            }


                            // SneakyThrows lets the checked JSONException from getBoolean escape
                            // OnSuccess, whose signature does not declare it.
                            @SneakyThrows
                            @Override
                            public void OnSuccess(JSONObject responseObject) {
                                LoadingDialog.HideProgress();
                                // process response to log and display message
                                if (Helper.IsResponseHasNoError(responseObject)) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + Helper.GetResponseMessageString(responseObject));
                                } else if (responseObject != null && responseObject.getBoolean("HasError")) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + Helper.GetResponseMessageString(responseObject));
                                }

                                // If the name changed, SaveTimesheetName reports its own result.
                                // The attribute response is shown only when the name is unchanged,
                                // so a single save shows one message.
                                if (!Helper.EqualsIgnoreCase(ActiveTimeSheet.Name, TimesheetNameTextBoxControl.GetValue())) {
                                    SaveTimesheetName();
                                } else {
                                    if (Helper.IsResponseHasNoError(responseObject)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, responseObject);
                                    } else if (responseObject != null && responseObject.getBoolean("HasError")) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetResponseMessageString(responseObject));
                                    }
                                }

                            }
                        };
                        timeSheetAttributes.Store(timeSheetAttributesList);
                    } else {
                        SaveTimesheetName();
                    }

                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Timesheet Additional Attributes Save:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            //region Get current workflow details
            TimesheetWorkflowStep timesheetWorkflowStep = new TimesheetWorkflowStep();
            // The current workflow step controls name editing, the Submit button and the add
            // permissions. It is matched by Name against the timesheet's Status, ignoring case,
            // and when nothing matches none of this setup runs.
            timesheetWorkflowStep.CallBack = new CustomCallBack() {

                @Override
                public void OnSuccess(Object response) {

                    List<TimesheetWorkflowStep> timesheetWorkflowStepList = (List<TimesheetWorkflowStep>) response;

                    if (Helper.IsNotNullList(timesheetWorkflowStepList)) {
                        TimesheetWorkflowStep timesheetWorkflowStepSelected = timesheetWorkflowStepList.stream().filter(p -> Helper.IsNotNullOrEmpty(p.Name) && p.Name.equalsIgnoreCase(ActiveTimeSheet.Status)).findFirst().orElse(null);
                        if (timesheetWorkflowStepSelected != null) {
                            try {
                                //region check if user can edit timesheet name
                                JSONObject actionDetailsObject = new JSONObject(timesheetWorkflowStepSelected.ActionDetails);

                                // getBoolean throws when UserChangeDateRange is missing or is not
                                // a boolean. The catch below then skips the buttons and
                                // permissions that follow.
                                boolean userChangeDateRange = actionDetailsObject.getBoolean("UserChangeDateRange");
                                if (userChangeDateRange && ActiveTimeSheet.UserID == Global.UserDetails.UserID) {
                                    TimesheetNameTextBoxControl.setVisibility(VISIBLE);
                                    viewBinding.TimesheetNameTextControl.setVisibility(GONE);
                                    viewBinding.TimesheetSaveButton.setVisibility(VISIBLE);
                                } else {
                                    TimesheetNameTextBoxControl.setVisibility(GONE);
                                    viewBinding.TimesheetNameTextControl.setVisibility(VISIBLE);
                                }
                                //endregion

                                //region buttons
                                JSONArray steps = null;

                                // Buttons may be absent or the literal text null, and either case
                                // leaves steps null so no button is built.
                                if (actionDetailsObject.has("Buttons") && !actionDetailsObject.getString("Buttons").equalsIgnoreCase("null")) {
                                    steps = actionDetailsObject.getJSONArray("Buttons");
                                }
                                if (steps != null && steps.length() > 0) {
                                    // Only the first button is examined. When its Name is Submit,
                                    // its WorkFlowStepID is saved and it becomes the approval
                                    // button, labelled with its ButtonText.
                                    if (steps.getJSONObject(0).getString("Name").equalsIgnoreCase("Submit")) {
                                        viewBinding.TimesheetApprovalButton.setVisibility(VISIBLE);
                                        WorkFlowStepID = steps.getJSONObject(0).getLong("WorkFlowStepID");
                                        viewBinding.TimesheetApprovalButton.Create(steps.getJSONObject(0).getString("ButtonText"), "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                                            try {
                                                // Tapping opens a confirmation. On YES the
                                                // attributes are validated and stored, and
                                                // SubmitForApproval runs only after that store
                                                // reports no error. If no attributes are defined, it
                                                // submits at once. If a required attribute is empty,
                                                // GetValidAttributes shows its error and nothing is
                                                // submitted.
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Confirmation"), "Are you sure you want to submit this timesheet for approval?", Helper.GetLabelFromEnglishText("YES"),
                                                        Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                                            dialog.dismiss();
                                                            List<TimeSheetAttribute> timeSheetAttributesList = GetValidAttributes();
                                                            if (Helper.IsNotNullList(timeSheetAttributesList)) {
                                                                LoadingDialog.ShowProgress("");
                                                                TimeSheetAttribute timeSheetAttributes = new TimeSheetAttribute();
                                                                timeSheetAttributes.TimesheetID = ActiveTimeSheet.TimesheetID;
                                                                timeSheetAttributes.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;

                                                                //region Store call back function body
                                                                timeSheetAttributes.CallBack = new CustomCallBack() {

                                                                    @Override
                                                                    public void OnFailure(String errorMessage) {
                                                                        LoadingDialog.HideProgress();
                                                                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + errorMessage);
                                                                    }


                                                                    @SneakyThrows
                                                                    @Override
                                                                    public void OnSuccess(JSONObject responseObject) {
                                                                        LoadingDialog.HideProgress();
                                                                        // process response to log and display message
                                                                        if (responseObject != null && !responseObject.getBoolean("HasError")) {
                                                                            Helper.WriteToLog(Constants.AlertType.Info, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + (responseObject.has("Message") ? responseObject.getString("Message") : "TimeSheetAttributeValues updated successfully"));
                                                                            SubmitForApproval();
                                                                        } else if (responseObject != null && responseObject.getBoolean("HasError")) {
                                                                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "UpdateTimeSheetAttributeValues(): " + (responseObject.has("Message") ? responseObject.getString("Message") : "TimeSheetAttributeValues update error"));
                                                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, responseObject.getString("Message"));
                                                                        }

                                                                    }
                                                                };
                                                                //endregion
                                                                timeSheetAttributes.Store(timeSheetAttributesList);
                                                            } else if (Helper.IsNullOrEmptyList(TimeSheetMasterAttributeList)) {
                                                                SubmitForApproval();
                                                            }
                                                        });

                                            } catch (Exception ex) {
                                                LoadingDialog.HideProgress();
                                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "Tiemsheet Submit for approval:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                                            }

                                            return false;
                                        }));
                                    }
                                }
                                //endregion

                                //region Check user permissions
                                boolean userAddTimeEntry = false, ownerAddTimeEntry = false, userAddExpense = false, ownerAddExpense = false;

                                // Each permission flag stays false when its key is absent from the
                                // action details.
                                if (actionDetailsObject.has("UserAddTimeEntry"))
                                    userAddTimeEntry = actionDetailsObject.getBoolean("UserAddTimeEntry");

                                if (actionDetailsObject.has("OwnerAddTimeEntry"))
                                    ownerAddTimeEntry = actionDetailsObject.getBoolean("OwnerAddTimeEntry");

                                if (actionDetailsObject.has("UserAddExpense"))
                                    userAddExpense = actionDetailsObject.getBoolean("UserAddExpense");

                                if (actionDetailsObject.has("OwnerAddExpense"))
                                    ownerAddExpense = actionDetailsObject.getBoolean("OwnerAddExpense");

                                // Both settings are first stored as false, so a permission from an
                                // earlier timesheet does not carry over. The single UserAttributes
                                // object is reused, with SettingName and Value changed before each
                                // Store.
                                UserAttributes userAttributes = new UserAttributes();
                                userAttributes.SettingName = "CanAddTimeEntry";
                                userAttributes.Value = "false";
                                userAttributes.Store();

                                userAttributes.SettingName = "CanAddTimeExpense";
                                userAttributes.Value = "false";
                                userAttributes.Store();

                                // Time entries are allowed in two cases. Either the timesheet
                                // belongs to the current user and UserAddTimeEntry is set, or it
                                // belongs to someone else, the current user is its owner, and
                                // OwnerAddTimeEntry is set; both IDs must be above zero. For
                                // example, UserID 12, OwnerID 5 and current user 5 needs
                                // OwnerAddTimeEntry. The meal break button shares this permission.
                                if ((ActiveTimeSheet.UserID > 0 && ActiveTimeSheet.UserID == Global.UserDetails.UserID && userAddTimeEntry) ||
                                        (ActiveTimeSheet.UserID > 0 && ActiveTimeSheet.UserID != Global.UserDetails.UserID && ActiveTimeSheet.OwnerID > 0 && ActiveTimeSheet.OwnerID == Global.UserDetails.UserID && ownerAddTimeEntry)) {
                                    userAttributes.SettingName = "CanAddTimeEntry";
                                    userAttributes.Value = "true";
                                    userAttributes.Store();

                                    viewBinding.AddTimeEntryButton.setVisibility(VISIBLE);
                                    viewBinding.AddMealBreakButton.setVisibility(VISIBLE);
                                }

                                // Expenses follow the same two cases, using UserAddExpense and
                                // OwnerAddExpense.
                                if ((ActiveTimeSheet.UserID > 0 && ActiveTimeSheet.UserID == Global.UserDetails.UserID && userAddExpense) ||
                                        (ActiveTimeSheet.UserID > 0 && ActiveTimeSheet.UserID != Global.UserDetails.UserID && ActiveTimeSheet.OwnerID > 0 && ActiveTimeSheet.OwnerID == Global.UserDetails.UserID && ownerAddExpense)) {

                                    userAttributes.SettingName = "CanAddTimeExpense";
                                    userAttributes.Value = "true";
                                    userAttributes.Store();

                                    viewBinding.AddExpenseButton.setVisibility(VISIBLE);
                                }
                                //endregion
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "SubmitTimesheetForApproval():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                }


            };
            timesheetWorkflowStep.List();
            //endregion

            TimeEntry timeEntryDetail = new TimeEntry();
            timeEntryDetail.AppEntityID = ActiveTimeSheet.AppTimeSheetID;
            timeEntryDetail.WorkDoneOnEntityID = ActiveTimeSheet.TimesheetID;
            timeEntryDetail.ModuleName = Constants.EntityType.Timesheet.GetEntityType();
            timeEntryDetail.WorkDoneOnEntityType = "";
            //region Store call back function body
            timeEntryDetail.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {

                }

                @Override
                public void OnSuccess(Object response) {
                    List<TimeEntry> queryResultList = (List<TimeEntry>) response;
                    if (Helper.IsNotNullList(queryResultList)) {

                        queryResultList = queryResultList.stream()
                                .filter(item -> Helper.IsNotNullOrEmpty(item.EntryDateF) && item.EntryDateF.equalsIgnoreCase(ActiveTimeSheet.StartDateF)).collect(Collectors.toList());

                        // StartTimeFormatted is compared as text, so the chosen entry is the last
                        // one in string order.
                        lastTimeEntry = queryResultList.stream().max(Comparator.comparing(m -> m.StartTimeFormatted)).orElse(null);
                    }
                }
            };
            //endregion
            timeEntryDetail.ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), ActiveTimeSheet.AppTimeSheetID);

            viewBinding.AddTimeEntryButton.Create("ADD TIME ENTRY", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                try {

                    // The new entry starts blank: AppTimeEntryID 0, a null TimeEntryID, a one-hour
                    // Duration, dated on the timesheet's start date, and flagged as local and
                    // cached. It is sent as JSON to the add page and is not stored here.
                    TimeEntry viewTimeEntry = new TimeEntry();
                    viewTimeEntry.AppTimeEntryID = 0L;
                    viewTimeEntry.TimeEntryID = null;
                    viewTimeEntry.Name = viewTimeEntry.EntityName = ActiveTimeSheet.Name;
                    viewTimeEntry.WorkDoneOnEntityID = null;
                    viewTimeEntry.WorkDoneOnEntityType = "";
                    viewTimeEntry.TimesheetID = ActiveTimeSheet.TimesheetID;
                    viewTimeEntry.CostCodeID = 0;
                    viewTimeEntry.CreatedBy = Global.UserDetails.UserID;
                    viewTimeEntry.EmployeeName = Global.UserDetails.UserName;
                    viewTimeEntry.EntryDateF = ActiveTimeSheet.StartDateF;

                    String dateFormatTemp = Constants.DateFormats.Hour24WithSeconds.GetDateFormat();
                    Calendar calendar = Calendar.getInstance();
                    // When there is a last entry, the new entry starts at its EndTime and ends 60
                    // minutes later; an end of 14:30 gives 14:30 to 15:30. Online, EndTime is
                    // parsed with the Hour24WithSeconds pattern. Offline, an EndTime longer than
                    // 10 characters is parsed with the SqlDateTime pattern instead, and
                    // dateFormatTemp keeps that pattern for the start time below.
                    if (lastTimeEntry != null) {
                        if (Global.NetWorkStatus) {
                            Date endTime = new SimpleDateFormat(dateFormatTemp, Locale.ENGLISH).parse(lastTimeEntry.EndTime);
                            Objects.requireNonNull(endTime);
                            calendar.setTime(endTime);
                            calendar.add(Calendar.MINUTE, 60);
                        } else {
                            if (lastTimeEntry.EndTime.length() > 10) {
                                dateFormatTemp = Constants.DateFormats.SqlDateTime.GetDateFormat();
                            }
                            Date endTime = new SimpleDateFormat(dateFormatTemp, Locale.ENGLISH).parse(lastTimeEntry.EndTime);
                            Objects.requireNonNull(endTime);
                            calendar.setTime(endTime);
                            calendar.add(Calendar.MINUTE, 60);
                        }
                    }

                    // Without a last entry, the start and end come from Helper.GetDecrementedTime
                    // and Helper.GetIncrementedTime.
                    viewTimeEntry.StartTimeFormatted = lastTimeEntry == null ? Helper.GetDecrementedTime() : Helper.ConvertDateFormat(new SimpleDateFormat(dateFormatTemp).parse(lastTimeEntry.EndTime), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    viewTimeEntry.EndTimeFormatted = lastTimeEntry == null ? Helper.GetIncrementedTime(false) : Helper.ConvertDateFormat(calendar.getTime(), Constants.DateFormats.HourWithMinutes.GetDateFormat());
                    viewTimeEntry.Duration = "01:00";
                    viewTimeEntry.Notes = "";
                    viewTimeEntry.ModuleName = "T";
                    viewTimeEntry.ModifiedOnLocal = viewTimeEntry.IsCache = true;
                    viewTimeEntry.AppEntityID = ActiveTimeSheet.AppTimeSheetID;

                    //update back button value to track where it has to redirect
                    Global.BackButtonLink = "TimesheetDetailTimeEntries";
                    Bundle bundle = new Bundle();
                    // A timesheet made offline has only its local id, which the pages look it up by.
                    bundle.putString("TimesheetID", String.valueOf(Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID : ActiveTimeSheet.AppTimeSheetID)); //Add the bundle data
                    // storing Current Time Entry Details
                    Gson gson = new Gson();
                    // The entry goes to the add page as JSON under CurrentTimeEntry, next to the
                    // timesheet ID.
                    bundle.putString("CurrentTimeEntry", gson.toJson(viewTimeEntry)); //Add the bundle data
                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailAddTimeEntry", bundle);

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            // The meal break button is wired only when online; offline, Create is not called for
            // it. Unlike the other add buttons, it passes only the server TimesheetID.
            if (Global.NetWorkStatus) {
                viewBinding.AddMealBreakButton.Create("ADD MEAL BREAK", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("TimesheetID", String.valueOf(ActiveTimeSheet.TimesheetID)); //Add the bundle data
                        SubMenuAdapter.NavigateToSubMenu("TimesheetDetailMealBreakManage", bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    return false;
                }));
            }

            viewBinding.AddExpenseButton.Create("ADD EXPENSE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                try {
                    // A new expense with a null ExpenseID and AppExpenseID 0 is passed as JSON
                    // with both timesheet IDs. The manage page receives the same fallback ID that
                    // Add Time Entry uses.
                    Expense expense = new Expense();
                    expense.TimesheetID = ActiveTimeSheet.TimesheetID;
                    expense.ExpenseID = null;
                    expense.AppExpenseID = 0L;
                    expense.AppTimeSheetID = ActiveTimeSheet.AppTimeSheetID;
                    Bundle bundle = new Bundle();
                    //Pass Expense Details
                    Gson gson = new Gson();
                    bundle.putString("ActiveTimesheetExpense", gson.toJson(expense));
                    bundle.putString("TimesheetID", String.valueOf(Helper.IsNotNullOrZero(ActiveTimeSheet.TimesheetID) ? ActiveTimeSheet.TimesheetID : ActiveTimeSheet.AppTimeSheetID)); //Add the bundle data
                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailExpenseManage", bundle);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "onCreateView().Add TimeEntry click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            // Two seconds after Create, if the fragment in flContent is
            // TimesheetNotesAndDocuments, the three add buttons are hidden, overriding the
            // permissions applied earlier. The cast requires App.GetAppContext() to return the
            // hosting AppCompatActivity. Because this runs later, a failure here is not caught by
            // the surrounding try.
            new Handler().postDelayed(() -> {
                if (((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof TimesheetNotesAndDocuments) {
                    viewBinding.AddTimeEntryButton.setVisibility(GONE);
                    viewBinding.AddMealBreakButton.setVisibility(GONE);
                    viewBinding.AddExpenseButton.setVisibility(GONE);
                }
            }, 2000L);

        } catch (Exception ex) {
            // A setup failure is logged, and any parts already wired before it stay in place.
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetHeader", "TimesheetHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
