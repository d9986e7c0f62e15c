/*
 * Provides a screen for editing one job task. onCreateView finds the task by the schedule id in
 * Global.CurrentFragment's arguments, or else from a JSON copy in those arguments, and builds the
 * name, date, all-day, status and description inputs pre-filled from it. The status dropdown is
 * built separately by JobTaskStatusSingleSelectCreate into a placeholder container and kept in a
 * field so the submit handler can read what is selected. Three Handler callbacks drive the page:
 * the all-day toggle switches between date-only and date-time fields, submit checks the inputs and
 * sends a new JobTaskDetail through Store with a callback attached, and back/cancel return to the
 * JobTaskDetail submenu. Every handler reads the binding field, so they can only work once
 * onCreateView has filled it.
 */
package com.gc.qtc.view.JobTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskmanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Streams, used by JobTaskStatusSingleSelectCreate through stream().filter, are only available on
 * Android from API 24, which this annotation requires of every caller.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskManage extends Fragment {
    /**
     * Set by onCreateView and read later by each Handler built there and by onDestroyView; it is
     * null until onCreateView inflates it.
     */
    private JobtaskmanageBinding ViewBinding;
    /**
     * Assigned each time JobTaskStatusSingleSelectCreate runs; the submit handler reads its
     * selected item from here, so it stays null if that method fails before the spinner is found.
     */
    private Spinner JobTaskStatusSingleSelectDropDown;
    /**
     * Static, so it is shared by every instance and replaced on each onCreateView; the submit
     * callback reads the field itself rather than a captured copy.
     */
    private static JobTaskDetail ActiveJobTask;

    /**
     * Inflates a caption-plus-spinner row into the editTaskStatusId container, lays it out by
     * CaptionPosition, fills it with a fixed list of six job task statuses and preselects
     * SelectedValue. It must run after ViewBinding is inflated. CaptionStyleName and
     * CaptionPosition must be non-null, because a null reaches the catch block and leaves the row
     * partly built.
     */
    public void JobTaskStatusSingleSelectCreate(
            String Caption,
            String CaptionStyleName,
            String CaptionPosition,
            Float CaptionWidthWeight,
            Float ControlWidthWeight,
            String SelectedValue) {
        try {
            View DynamicView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            // Clearing the container first means a second call replaces the row instead of adding
            // another beside it.
            ViewBinding.editTaskStatusId.removeAllViews();
            ViewBinding.editTaskStatusId.addView(DynamicView);
            JobTaskStatusSingleSelectDropDown = (Spinner) DynamicView
                    .findViewById(R.id.SingleSelectSpinner);
            JobTaskStatusSingleSelectDropDown.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner popup just as tapping the spinner itself
            // does.
            DynamicView.findViewById(R.id.DropDownImage).setOnClickListener(
                    DropDownImage -> JobTaskStatusSingleSelectDropDown.performClick());
            TextView CaptionView = DynamicView.findViewById(R.id.CaptionText);
            CaptionView.setText(Caption);
            // An empty style name keeps the caption style from the inflated layout; otherwise the
            // name is resolved as a style resource of the app package at run time, so a misspelled
            // name yields id 0 instead of a compile error.
            if (!CaptionStyleName.isEmpty())
                CaptionView.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources()
                        .getIdentifier(CaptionStyleName, "style", App.GetAppContext().getPackageName()));
            // These lookups search inside the container, which after the replacement above holds
            // only the row just inflated, so they find that row's layouts.
            LinearLayout DropDownSelectMainLayout = (LinearLayout) ViewBinding.editTaskStatusId
                    .findViewById(R.id.SelectSelectMainLayout);
            LinearLayout DropDownControlLinearLayout = (LinearLayout) ViewBinding.editTaskStatusId
                    .findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams DropDownMainLayoutParams = (LinearLayout.LayoutParams) DropDownSelectMainLayout
                    .getLayoutParams();
            LinearLayout.LayoutParams DropDowncontrolLayoutParams = (LinearLayout.LayoutParams) DropDownControlLinearLayout
                    .getLayoutParams();
            LinearLayout.LayoutParams DropDowncaptionLayoutParams = (LinearLayout.LayoutParams) CaptionView
                    .getLayoutParams();
            // TopLeft stacks the caption above the control, both full width. Left puts them side
            // by side with width 0 so the weights split the row: with 0.3 and 0.7 the caption gets
            // 30% and the spinner 70%. Any other value leaves the widths from the layout file.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                DropDowncontrolLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                DropDowncaptionLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                DropDownMainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                DropDownSelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                JobTaskStatusSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                DropDowncaptionLayoutParams.width = 0;
                DropDowncaptionLayoutParams.weight = CaptionWidthWeight;
                DropDowncontrolLayoutParams.width = 0;
                DropDowncontrolLayoutParams.weight = ControlWidthWeight;
                DropDownMainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                DropDownSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Setting the params again after changing them makes the next layout pass use the new
            // widths and weights.
            DropDownControlLinearLayout.setLayoutParams(DropDowncontrolLayoutParams);
            CaptionView.setLayoutParams(DropDowncaptionLayoutParams);

            // The choices are parsed from an inline JSON array of six Text/Value pairs, so adding
            // or renaming a status means editing this string.
            List<DropdownItem> DropdownItems = new ObjectMapper().readValue(
                    "[{\"Text\":\"Assigned\",\"Value\":\"A\"},{\"Text\":\"Cancelled\",\"Value\":\"Z\"},{\"Text\":\"Completed\",\"Value\":\"C\"},{\"Text\":\"Draft\",\"Value\":\"D\"},{\"Text\":\"In Progress\",\"Value\":\"I\"},{\"Text\":\"On Hold\",\"Value\":\"H\"}]",
                    new TypeReference<List<DropdownItem>>() {
                    });
            // ArrayAdapter shows each item through its toString, using the platform's simple
            // spinner layouts for the closed view and for the popup rows.
            ArrayAdapter<DropdownItem> DropDownAdapter = new ArrayAdapter<>(
                    App.GetAppContext(), android.R.layout.simple_spinner_item,
                    DropdownItems);
            DropDownAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            JobTaskStatusSingleSelectDropDown.setAdapter(DropDownAdapter);
            // A null or empty value skips preselection, so the spinner stays on its first item.
            if (SelectedValue != null && !SelectedValue.isEmpty()) {
                // When no status value matches, SelectedRecord is null and getPosition returns -1
                // for it.
                DropdownItem SelectedRecord = DropdownItems.stream()
                        .filter(m -> m.ItemValue.equals(SelectedValue)).findFirst().orElse(null);
                JobTaskStatusSingleSelectDropDown
                        .setSelection(DropDownAdapter.getPosition(SelectedRecord), false);
                DropDownAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // The log entry joins the message, the localized message and the stack trace, so the
            // failing line can be found from the log alone.
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManage",
                    "JobTaskStatusSingleSelectCreate:" + ex.getMessage()
                            + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the whole edit form. The loading dialog is shown first and hidden both at the normal
     * end and in the catch, so a failure part way through does not leave it on screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.jobtaskmanage, container, false);
            // The id and the fallback JSON come from Global.CurrentFragment's arguments, not from
            // this fragment's own; a missing or non-numeric "JobTaskScheduleID" throws here, and
            // the catch logs it with the form unbuilt.
            long TaskScheduleID = Long.parseLong(
                    Global.CurrentFragment.getArguments().getString("JobTaskScheduleID"));
            // Lookup by id comes first; only when it gives null is the "ActiveJobTask" JSON
            // argument deserialized, and Gson returns null for an absent argument, so
            // ActiveJobTask can still be null below.
            ActiveJobTask = new JobTaskDetail().Item(TaskScheduleID);
            if (ActiveJobTask == null)
                ActiveJobTask = new Gson().fromJson(
                        Global.CurrentFragment.getArguments().getString("ActiveJobTask"),
                        JobTaskDetail.class);
            // Shared by the header back arrow and the CANCEL button. It serializes the task, sends
            // its id (or the parsed id when the task is null), forwards "JobTaskDate" from this
            // fragment's own arguments when present, and navigates to the JobTaskDetail submenu
            // without saving.
            Handler BackPressed = new Handler(msg -> {
                Bundle BundleObj = new Bundle();
                BundleObj.putString("ActiveJobTask", new Gson().toJson(ActiveJobTask));
                BundleObj.putString("JobTaskScheduleID", String.valueOf(
                        ActiveJobTask != null ? ActiveJobTask.JobTaskScheduleID : TaskScheduleID));
                Bundle args = getArguments();
                if (args != null && args.containsKey("JobTaskDate"))
                    BundleObj.putString("JobTaskDate", args.getString("JobTaskDate"));
                SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", BundleObj);
                return false;
            });
            View pageViewRoot = ViewBinding.getRoot();
            Helper.SetPageHeader(pageViewRoot,
                    Helper.GetLabelFromEnglishText("Edit Job Task"),
                    "Job Task Detail",
                    true,
                    Constants.NavigationIconType.BackArrow.name(),
                    "",
                    null,
                    BackPressed,
                    true,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null, null);
            // Each input is pre-filled from the task, falling back to an empty string whenever the
            // task or that field is null or empty; the 0.3/0.7 weights match the status row's Left
            // layout.
            ViewBinding.editTaskTaskName.Create(
                    "Task Name",
                    "",
                    R.style.TextSmallNormalBase,
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.Name != null
                            && !ActiveJobTask.Name.isEmpty() ? ActiveJobTask.Name : "",
                    false,
                    false,
                    null);
            // The date-only and date-time pickers are both filled from the same
            // StartDateCF/EndDateCF strings; only one pair is visible at a time, chosen by the
            // all-day checkbox.
            ViewBinding.editTaskStartDate.Create(
                    "Start Date",
                    null,
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.StartDateCF != null
                            && !ActiveJobTask.StartDateCF.isEmpty()
                            ? ActiveJobTask.StartDateCF
                            : "",
                    false,
                    false,
                    null,
                    null,
                    null,
                    null);
            ViewBinding.editTaskEndDate.Create(
                    "End Date",
                    null,
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.EndDateCF != null
                            && !ActiveJobTask.EndDateCF.isEmpty() ? ActiveJobTask.EndDateCF : "",
                    false,
                    false,
                    null,
                    null,
                    null,
                    null);
            ViewBinding.editTaskStartDateTime.Create(
                    "Start Date",
                    null,
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.StartDateCF != null
                            && !ActiveJobTask.StartDateCF.isEmpty()
                            ? ActiveJobTask.StartDateCF
                            : "",
                    false,
                    false,
                    false,
                    null,
                    null);
            ViewBinding.editTaskEndDateTime.Create(
                    "End Date",
                    null,
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.EndDateCF != null
                            && !ActiveJobTask.EndDateCF.isEmpty() ? ActiveJobTask.EndDateCF : "",
                    false,
                    false,
                    false,
                    null,
                    null);
            // Runs on checkbox change. Checked shows the date-only pair and hides the date-time
            // pair, unchecked does the reverse, which keeps the visible pair the same one submit
            // validates and saves.
            Handler AllDayOnChangeHandle = new Handler(msg -> {
                if (ViewBinding.editTaskAllDay.GetValue()) {
                    ViewBinding.editTaskStartDate.setVisibility(View.VISIBLE);
                    ViewBinding.editTaskEndDate.setVisibility(View.VISIBLE);
                    ViewBinding.editTaskStartDateTime.setVisibility(View.GONE);
                    ViewBinding.editTaskEndDateTime.setVisibility(View.GONE);
                } else {
                    ViewBinding.editTaskStartDateTime.setVisibility(View.VISIBLE);
                    ViewBinding.editTaskEndDateTime.setVisibility(View.VISIBLE);
                    ViewBinding.editTaskStartDate.setVisibility(View.GONE);
                    ViewBinding.editTaskEndDate.setVisibility(View.GONE);
                }
                return false;
            });
            // The checkbox starts checked only when AllDay is non-null and true; a null AllDay
            // counts as unchecked.
            ViewBinding.editTaskAllDay.Create(
                    "All Day",
                    R.style.DefaultCheckBoxStyle,
                    "colorGreen",
                    AllDayOnChangeHandle,
                    ActiveJobTask != null && ActiveJobTask.AllDay != null && ActiveJobTask.AllDay,
                    false);
            // A null or empty Status is passed as an empty string, which skips preselection in the
            // spinner.
            JobTaskStatusSingleSelectCreate(
                    "Status",
                    "CaptionTextStyleNoPadding",
                    Constants.CaptionPosition.Left.name(),
                    0.3F,
                    0.7F,
                    ActiveJobTask != null
                            && ActiveJobTask.Status != null
                            && !ActiveJobTask.Status.isEmpty() ? ActiveJobTask.Status : "");
            // Tablets place the description caption to the left; other devices place it above the
            // text box.
            ViewBinding.editTaskDescription.Create(
                    "Description",
                    R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice()
                            ? Constants.CaptionPosition.Left.name()
                            : Constants.CaptionPosition.TopLeft.name(),
                    0.3F,
                    0.7F,
                    300,
                    "",
                    ActiveJobTask != null
                            && ActiveJobTask.Description != null
                            && !ActiveJobTask.Description.isEmpty()
                            ? ActiveJobTask.Description
                            : "",
                    false,
                    false,
                    false,
                    4000,
                    null);
            // Sets the starting visibility from the stored AllDay with the same rule the checkbox
            // handler uses, so the form opens with the date pair that matches the task.
            if (ActiveJobTask != null && ActiveJobTask.AllDay != null && ActiveJobTask.AllDay) {
                ViewBinding.editTaskStartDate.setVisibility(View.VISIBLE);
                ViewBinding.editTaskEndDate.setVisibility(View.VISIBLE);
                ViewBinding.editTaskStartDateTime.setVisibility(View.GONE);
                ViewBinding.editTaskEndDateTime.setVisibility(View.GONE);
            } else {
                ViewBinding.editTaskStartDateTime.setVisibility(View.VISIBLE);
                ViewBinding.editTaskEndDateTime.setVisibility(View.VISIBLE);
                ViewBinding.editTaskStartDate.setVisibility(View.GONE);
                ViewBinding.editTaskEndDate.setVisibility(View.GONE);
            }
            // Submit checks run in order: network, then the date pair for the current all-day
            // mode, then task name. Each failure shows a dialog and returns before the loading
            // dialog is shown, so no progress indicator is left open.
            Handler SaveJobTask = new Handler(msg -> {
                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(
                            Constants.AlertType.Error,
                            Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    return false;
                }
                if (ViewBinding.editTaskAllDay.isChecked()
                        && (Helper.IsNullOrEmpty(ViewBinding.editTaskStartDate.GetText())
                        || Helper.IsNullOrEmpty(ViewBinding.editTaskEndDate.GetText()))) {
                    MessageBox.ShowCustomDialog(
                            Constants.AlertType.Error,
                            Helper.GetLabelFromEnglishText("Please select start date and end date."));
                    return false;
                }
                if (!ViewBinding.editTaskAllDay.isChecked() && (Helper.IsNullOrEmpty(ViewBinding.editTaskStartDateTime.GetText())
                        || Helper.IsNullOrEmpty(ViewBinding.editTaskEndDateTime.GetText()))) {
                    MessageBox.ShowCustomDialog(
                            Constants.AlertType.Error,
                            Helper.GetLabelFromEnglishText("Please select start date and end date."));
                    return false;
                }
                // Only an empty name is rejected; a name made of spaces passes.
                if (ViewBinding.editTaskTaskName.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter task name");
                    return false;
                }
                LoadingDialog.ShowProgress("");

                // With nothing selected the position is -1, getItemAtPosition returns null, and
                // Status is sent as an empty string.
                DropdownItem StatusDrpdwnValue = (DropdownItem) JobTaskStatusSingleSelectDropDown.getItemAtPosition(
                        JobTaskStatusSingleSelectDropDown.getSelectedItemPosition());

                // A new object is filled from the form instead of changing ActiveJobTask. Its id
                // comes from the loaded task when there is one, else from the parsed argument: a
                // null task with argument "42" saves under id 42.
                JobTaskDetail ObjJobTaskDetail = new JobTaskDetail();
                ObjJobTaskDetail.JobTaskScheduleID = ActiveJobTask != null ? ActiveJobTask.JobTaskScheduleID : TaskScheduleID;
                ObjJobTaskDetail.Name = ViewBinding.editTaskTaskName.GetValue();
                ObjJobTaskDetail.AllDay = ViewBinding.editTaskAllDay.isChecked();
                // Start and end are read from whichever pair the checkbox currently selects, the
                // same pair the checks above validated.
                ObjJobTaskDetail.StartDate = ViewBinding.editTaskAllDay.isChecked() ? ViewBinding.editTaskStartDate.GetDateValue() : ViewBinding.editTaskStartDateTime.GetDateValue();
                ObjJobTaskDetail.EndDate = ViewBinding.editTaskAllDay.isChecked() ? ViewBinding.editTaskEndDate.GetDateValue() : ViewBinding.editTaskEndDateTime.GetDateValue();
                ObjJobTaskDetail.Description = ViewBinding.editTaskDescription.GetValue();
                ObjJobTaskDetail.Status = StatusDrpdwnValue != null ? StatusDrpdwnValue.ItemValue : "";
                // The callback is attached before Store is called, so it is in place whatever
                // Store does with it; both outcomes hide the loading dialog shown above.
                ObjJobTaskDetail.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                        Helper.WriteToLog(
                                Constants.AlertType.Error,
                                "JobTaskManage",
                                "SubmitOnFailure(): " + message);
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress();
                        // A response can arrive without a transport failure yet still hold an
                        // error; only a response without one navigates away.
                        if (Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            // The bundle carries the task as serialized when the view was built,
                            // together with the id just saved, and forwards JobTaskDate the same
                            // way the back handler does.
                            Bundle BundleObj = new Bundle();
                            BundleObj.putString("ActiveJobTask", new Gson().toJson(ActiveJobTask));
                            BundleObj.putString("JobTaskScheduleID", String.valueOf(ObjJobTaskDetail.JobTaskScheduleID));
                            Bundle args = getArguments();
                            if (args != null && args.containsKey("JobTaskDate"))
                                BundleObj.putString("JobTaskDate", args.getString("JobTaskDate"));
                            SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", BundleObj);
                        } else
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                    }
                };
                ObjJobTaskDetail.Store();
                return false;
            });
            // SUBMIT runs the save handler; CANCEL below reuses BackPressed, so cancelling and the
            // header back arrow lead to the same screen.
            ViewBinding.editTaskSaveButton.Create(
                    "SUBMIT",
                    "",
                    "",
                    250.0F,
                    0,
                    null,
                    0,
                    null,
                    false,
                    SaveJobTask);
            ViewBinding.editTaskCancelButton.Create(
                    "CANCEL",
                    "",
                    "",
                    250.0F,
                    0,
                    null,
                    0,
                    null,
                    false,
                    BackPressed);
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManage",
                    "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * The super call runs first, then the form's views are cleared; if onCreateView never inflated
     * the binding, the resulting exception is only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskManage",
                    "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
