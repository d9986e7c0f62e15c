/*
 * Builds the screen for adding a timesheet and saves the new record. It sets up a start-date
 * control, and also an end-date control when the company attribute
 * TimeSheetAutoCreateTimeSheetPeriod is empty. In the background it fetches the workflow steps to
 * choose the status a new timesheet starts in, kept in startStatusName. The Save handler reads
 * both date controls and that status, checks the input and builds a TimeSheet. It stores the
 * record and, on success, opens the time-entries sub menu for the saved timesheet. Cancel returns
 * to the Timesheet menu.
 */
package com.gc.qtc.view.Timesheet;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.dal.TimesheetWorkflowStep;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagetimesheetBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The workflow callback filters the step list with java.util.stream, which Android offers only
 * from API 24 (N), hence this requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageTimesheet extends Fragment {

    /**
     * Always set up in onCreateView and read by the Save handler for the start date, its text and,
     * in auto-create mode, the end date too.
     */
    private DateInputControl StartDateTextBox;
    /**
     * Assigned only when the auto-create period attribute is empty, and the Save handler reads it
     * only under that same condition.
     */
    private DateInputControl EndDateTextBox;
    /**
     * Stays "Draft" unless the workflow callback finds a step of type "S". That covers a missing
     * or empty list and a Save that runs before the callback.
     */
    private String startStatusName = "Draft";

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is made outside the try so the closing return can still hand back its root
        // if a later step throws.
        ManagetimesheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.managetimesheet, container, false);
        try {
            View view = binding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Add New Timesheet"), "Timesheet",
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null);

            // Fixed English instruction text; unlike the header, it is not passed through
            // Helper.GetLabelFromEnglishText.
            binding.AddNewTimesheetDescription.setText("Enter the date range for the timesheet you are creating. Please note that the system will not allow a date overlap");

            StartDateTextBox = binding.StartDateTextBox;
            StartDateTextBox.Create("Start Date", R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "",
                    true, false, "", "",
                    null, null);

            // An empty TimeSheetAutoCreateTimeSheetPeriod value means the user enters the end
            // date; otherwise no end-date control is created and Save uses the start date for both
            // ends.
            CompanyAttribute companyAttribute = new CompanyAttribute();
            if (companyAttribute.GetValue(Constants.CompanyAttributeName.TimeSheetAutoCreateTimeSheetPeriod.GetCompanyAttributeName()).isEmpty()) {
                EndDateTextBox = binding.EndDateTextBox;
                EndDateTextBox.Create("End Date", R.style.TextSmallNormalBase,
                        Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "",
                        true, false, "", "",
                        null, null);
                // Made visible only in this branch, so in auto-create mode the user sees a start
                // date alone.
                EndDateTextBox.setVisibility(View.VISIBLE);
            }

            // Loads the workflow steps only to learn the starting status; the result arrives in
            // OnSuccess below and just updates startStatusName.
            TimesheetWorkflowStep ts = new TimesheetWorkflowStep();
            ts.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object data) {
                    LoadingDialog.HideProgress();
                    List<TimesheetWorkflowStep> list = (List<TimesheetWorkflowStep>) data;
                    // Only the first match is used. If several steps have type "S", the earliest
                    // in the list wins, and the match ignores case.
                    if (Helper.IsNotNullList(list)) {
                        // The step of type "S" supplies the status a new timesheet starts in
                        var workflowStep = list.stream()
                                .filter(x -> x.StepType.equalsIgnoreCase("S"))
                                .findFirst()
                                .orElse(null);
                        if(workflowStep != null) {
                            try{
                                startStatusName = workflowStep.Name;
                            }
                            catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error,
                                        "ManageTimesheet",
                                        "SubmitTimesheetForApproval():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                }
            };
            // Starts the load; until OnSuccess runs, Save uses the default status.
            ts.List();

            // Every path of this handler returns false, including validation failures and caught
            // exceptions.
            binding.ManageTimesheetSaveButton.Create("SAVE", "", "",
                    250f, 0, null, 0,
                    null, false, new Handler(msg -> {
                        try {
                            // Checks run in order: start date present, then end date present, then
                            // start not after end. The first failure shows one dialog and stops
                            // the save.
                            if (Helper.IsNullOrEmpty(StartDateTextBox.GetText())) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the start date");
                                return false;
                            }
                            // The attribute is read again at click time rather than reused from
                            // setup; each check below follows the same pattern.
                            CompanyAttribute companyAttribute1 = new CompanyAttribute();
                            if (companyAttribute1.GetValue(Constants.CompanyAttributeName.TimeSheetAutoCreateTimeSheetPeriod.GetCompanyAttributeName()).isEmpty()) {
                                if (Helper.IsNullOrEmpty(EndDateTextBox.GetText())) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the end date");
                                    return false;
                                }
                            }
                            CompanyAttribute companyAttribute2 = new CompanyAttribute();
                            if (companyAttribute2.GetValue(Constants.CompanyAttributeName.TimeSheetAutoCreateTimeSheetPeriod.GetCompanyAttributeName()).isEmpty()) {
                                // Only a start later than the end is rejected. Equal values pass,
                                // so a one-day range is allowed; a start one day after the end
                                // shows the error.
                                if (StartDateTextBox.GetValue().compareTo(EndDateTextBox.GetValue()) > 0) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Invalid date, please enter the valid start/end date based on the timesheet date");
                                    return false;
                                }
                            }
                            // The store callbacks below hide this progress dialog on their
                            // success, error-response and failure paths.
                            LoadingDialog.ShowProgress("");
                            TimeSheet ts1 = new TimeSheet();
                            // A new record starts with a zero AppTimeSheetID and no TimesheetID;
                            // navigation later uses the ids found in the saved copy returned by
                            // the callback.
                            ts1.AppTimeSheetID = 0L;
                            ts1.TimesheetID = null;
                            ts1.StartDate = StartDateTextBox.GetDateValue();
                            CompanyAttribute companyAttribute3 = new CompanyAttribute();
                            if (companyAttribute3.GetValue(Constants.CompanyAttributeName.TimeSheetAutoCreateTimeSheetPeriod.GetCompanyAttributeName()).isEmpty()) {
                                ts1.EndDate = EndDateTextBox.GetDateValue();
                                ts1.EndDateF = EndDateTextBox.GetText();
                            } else {
                                // In auto-create mode both StartDate and EndDate take the start
                                // control's value, and EndDateF takes its text.
                                ts1.EndDate = StartDateTextBox.GetDateValue();
                                ts1.EndDateF = StartDateTextBox.GetText();
                            }
                            ts1.StartDateF = StartDateTextBox.GetText();
                            ts1.Name = "";
                            // A name is composed only when offline, in the form "user name - start
                            // text - end text". Online it is left empty.
                            if (!Global.NetWorkStatus) {
                                ts1.Name = Global.UserDetails.UserName
                                        + " - "
                                        + StartDateTextBox.GetText()
                                        + " - "
                                        + ts1.EndDateF;
                            }
                            ts1.UserID = Global.UserDetails.UserID;
                            // Either the workflow step's Name or "Draft", depending on whether the
                            // workflow callback found a type "S" step.
                            ts1.Status = startStatusName;
                            // Flags the record as changed on the device and not marked for
                            // deletion.
                            ts1.ModifiedOnLocal = true;
                            ts1.IsToBeDeleted = false;
                            ts1.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errMsg) {
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errMsg);
                                    Helper.WriteToLog(Constants.AlertType.Error,
                                            "ManageTimesheet",
                                            "onCreateView():" + errMsg);
                                }

                                @Override
                                public void OnSuccess(JSONObject result) {
                                    try {
                                        // An error-free response carries the stored timesheet as
                                        // JSON text under "List"; it is parsed with the shared
                                        // date-aware Gson.
                                        if (Helper.IsResponseHasNoError(result)) {
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                            TimeSheet savedTimeSheet = Constants.GsonWithDateFormat.fromJson(result.getString("List"), TimeSheet.class);

                                            // The info log with the server id is written only when
                                            // online.
                                            if (Global.NetWorkStatus) {
                                                Helper.WriteToLog(Constants.AlertType.Info,
                                                        "ManageTimesheet",
                                                        "Timesheet added successfully." + savedTimeSheet.TimesheetID);
                                            }
                                            Bundle bundle = new Bundle();
                                            // The id passed on is TimesheetID, or AppTimeSheetID
                                            // when TimesheetID is null or zero. For example, a
                                            // null TimesheetID and an AppTimeSheetID of 12 give
                                            // "12".
                                            bundle.putString("TimesheetID", String.valueOf(Helper.IsNullOrZero(savedTimeSheet.TimesheetID) ? savedTimeSheet.AppTimeSheetID : savedTimeSheet.TimesheetID));
                                            SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", bundle);
                                        } else {
                                            // A response that reports an error hides the progress
                                            // dialog and shows the response's message; no
                                            // navigation happens.
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error,
                                                "ManageTimesheet",
                                                "onCreateView(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }
                            };
                            // Sends the record; the outcome comes back only through the OnFailure
                            // and OnSuccess callbacks set above.
                            ts1.Store();
                        } catch (Exception ex) {

                            Helper.WriteToLog(Constants.AlertType.Error,
                                    "ManageTimesheet",
                                    "onCreateView()ResetBtn():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    })
            );
            // Cancel does no checks and saves nothing; it goes straight back to the Timesheet
            // menu.
            binding.ManageTimesheetCancelButton.Create("CANCEL", "", "",
                    250f, 0, null, 0,
                    null, false, new Handler(msg -> {
                        try {
                            MenuAdapter.NavigateToMenu("Timesheet");
                        } catch (Exception ex) {

                            Helper.WriteToLog(Constants.AlertType.Error,
                                    "ManageTimesheet",
                                    "onCreateView()ResetBtn():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    })
            );

        } catch (Exception e) {
            // Any setup failure is only logged. The remaining controls stay as set so far, and the
            // view is still returned.
            Helper.WriteToLog(Constants.AlertType.Error,
                    "ManageTimesheet",
                    "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        // Returns the same root whether setup finished or stopped early on an exception.
        return (binding.getRoot());
    }
}
