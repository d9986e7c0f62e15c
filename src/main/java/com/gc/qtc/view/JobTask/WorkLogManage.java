/*
 * Builds a form fragment for adding or editing one job task work log. The caller passes a schedule
 * ID and the log as JSON in the arguments, and a non-empty work log ID switches the form into edit
 * mode with the stored values filled in. Regular, over and double time are stored as whole minutes
 * and shown on number spinners as hours plus minutes. A settings request for the schedule then
 * hides or shows the copy-previous-day button, the weather dropdown and the worker count. Save
 * checks the inputs and the manage-tasks permission, then stores the log; success, back and close
 * all go to the job task detail page with the same schedule ID and task date.
 */
package com.gc.qtc.view.JobTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTaskScheduleWorkLogSettings;
import com.gc.qtc.dal.JobTaskWorkLog;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorklogmanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberSpinner;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Fragment whose controls are set up once in onCreateView and then read by the button handlers.
 * The stream lookup used to preselect a weather item needs API level N, which the annotation
 * declares.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkLogManage extends Fragment {
    /**
     * Set from the binding in onCreateView, before the save and copy handlers that read and fill
     * them are attached to their buttons.
     */
    private NumberSpinner WorkLogRegularTimeSpinner, WorkLogDoubleTimeSpinner, WorkLogOverTimeSpinner;
    private WorklogmanageBinding ViewBinding;
    /**
     * Spinner inside the inflated dropdown layout. Each call to CreateWeatherSelectControl
     * replaces it, and save reads it only while its container is visible.
     */
    private Spinner WeatherSelectControl;
    /**
     * Task date read from user attributes and passed unchanged in every bundle sent to the job
     * task detail page.
     */
    private String JobTaskDate;

    /**
     * Inflates the shared single-select layout into the weather container, arranges caption and
     * control by captionPosition, and fills the spinner with fixed weather choices. selectedText
     * is matched against item values, not display text, and must not be null. Exceptions are only
     * logged, not rethrown.
     */
    private void CreateWeatherSelectControl(String caption, String captionPosition, String selectedText) {
        try {
            View inflaterView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            // Clearing first keeps repeated calls from stacking several dropdowns in the same
            // container.
            ViewBinding.workLogWeatherSelectControl.removeAllViews();
            ViewBinding.workLogWeatherSelectControl.addView(inflaterView);
            WeatherSelectControl = (Spinner) inflaterView.findViewById(R.id.SingleSelectSpinner);
            WeatherSelectControl.setDropDownVerticalOffset(50);
            // The arrow image is a separate view, so taps on it are passed on to open the
            // spinner's popup.
            inflaterView.findViewById(R.id.DropDownImage).setOnClickListener(v -> {
                WeatherSelectControl.performClick();
            });
            TextView textView = (TextView) inflaterView.findViewById(R.id.CaptionText);
            textView.setText(caption);
            textView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            // Looked up under the container, which now holds only the layout just inflated, so
            // these belong to this dropdown.
            LinearLayout SelectMainLayout = (LinearLayout) ViewBinding.workLogWeatherSelectControl.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout ControlLayout = (LinearLayout) ViewBinding.workLogWeatherSelectControl.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams SelectMainLayoutLayoutParams = (LinearLayout.LayoutParams) SelectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams ControlLayoutParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // TopLeft stacks the caption above a full-width control. Left puts them side by side,
            // with zero widths plus weights giving the caption 30% and the control 70% of the row.
            // Any other value keeps the layout's own params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                ControlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionTextParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                SelectMainLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                SelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                WeatherSelectControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                CaptionTextParams.width = 0;
                CaptionTextParams.weight = 0.30f;
                ControlLayoutParams.width = 0;
                ControlLayoutParams.weight = 0.70f;
                SelectMainLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                SelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The params objects were changed in place. Setting them back makes the views lay out
            // again with the new sizes.
            ControlLayout.setLayoutParams(ControlLayoutParams);
            textView.setLayoutParams(CaptionTextParams);
            WeatherSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The callback can pass a null view, so the cast and color change only run
                    // when one exists.
                    if (view != null) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ObjectMapper ob = new ObjectMapper();
            // Nine fixed choices, each with a display Text and a one-letter Value. The Value is
            // what gets saved in Weather and matched by selectedText.
            List<DropdownItem> SelectList = ob.readValue("[{\"Text\":\"Cloudy\",\"Value\":\"A\"},{\"Text\":\"Cold\",\"Value\":\"B\"},{\"Text\":\"Foggy\",\"Value\":\"C\"},{\"Text\":\"Hot\",\"Value\":\"D\"},{\"Text\":\"Raining\",\"Value\":\"E\"},{\"Text\":\"Sleet\",\"Value\":\"F\"},{\"Text\":\"Snowing\",\"Value\":\"G\"},{\"Text\":\"Sunny\",\"Value\":\"H\"},{\"Text\":\"Windy\",\"Value\":\"I\"}]", new TypeReference<List<DropdownItem>>() {
            });
            if (Helper.IsNotNullList(SelectList)) {
                // Placeholder at index 0 with an empty value. Save skips Weather while it is
                // selected, because its value is empty.
                SelectList.add(0, new DropdownItem("Please Select", ""));
                ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, SelectList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                WeatherSelectControl.setAdapter(adapter);
                // An empty selectedText leaves the adapter on its first item, the placeholder.
                if (!selectedText.isEmpty()) {
                    // Takes the adapter index of the first item whose value equals selectedText.
                    // For example, a stored value of D matches Hot, which sits at index 4 because
                    // the placeholder shifts every choice down by one.
                    int position = adapter.getPosition(SelectList.stream().filter(item -> Helper.IsNotNullOrEmpty(item.ItemValue) && item.ItemValue.equals(selectedText)).findFirst().orElse(null));
                    WeatherSelectControl.setSelection(position);
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkLogManage", "CreateWeatherSelectControl:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the whole form in one pass. It reads the arguments, sets the header and controls,
     * fills in stored values, attaches the save, close and copy handlers, and then requests the
     * schedule's work log settings. Any exception in between is logged, and the binding root is
     * still returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shown for the setup and hidden at the end of the try block, right after the settings
        // request call returns.
        LoadingDialog.ShowProgress("");
        try {
            String CaptionPosition = Constants.CaptionPosition.Left.name();
            // Both arguments are required. A missing schedule ID or log JSON throws here, and the
            // outer catch only logs it.
            String ScheduleID = Objects.requireNonNull(getArguments().getString("JobTaskScheduleID"));
            // The JSON holds either an existing log, with a non-empty JobTaskScheduleWorkLogID, or
            // a new log whose DateF supplies the default date.
            JobTaskWorkLog WorkLog = new Gson().fromJson(Objects.requireNonNull(getArguments().getString("JobTaskLogDetails")), JobTaskWorkLog.class);
            JobTaskDate = new UserAttributes().ItemString("JobTaskDate");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.worklogmanage, container, false);
            // The lambdas and the save callback below capture this local.
            Long JobTaskScheduleID = Long.parseLong(ScheduleID);
            // Edit mode never offers copying from the previous day. In add mode the settings
            // callback can still hide the button.
            if (Helper.IsNotNullOrEmpty(WorkLog.JobTaskScheduleWorkLogID)) {
                ViewBinding.copyPrevDayBtn.setVisibility(View.GONE);
            }
            /**Set AppBar*/
            Handler handler = new Handler(message -> {
                Bundle bundle = new Bundle();
                // ActiveJobTask comes from whatever fragment Global.CurrentFragment points to, not
                // from this fragment's own arguments.
                bundle.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                bundle.putString("JobTaskScheduleID", String.valueOf(JobTaskScheduleID));
                bundle.putString("JobTaskDate", JobTaskDate);
                SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", bundle);
                return false;
            });
            // The title depends on the mode. The back arrow runs the handler above, which returns
            // to the job task detail page.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText(Helper.IsNullOrEmpty(WorkLog.JobTaskScheduleWorkLogID) ? "Add Work Log" : "Edit Work Log"), "Job Task Detail", true, Constants.NavigationIconType.BackArrow.name(), "", null, handler, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            /**Regular Time*/
            WorkLogRegularTimeSpinner = ViewBinding.workLogRegularTime;
            // All three time spinners use the same caption layout and the same numeric settings.
            WorkLogRegularTimeSpinner.Create("Regular Time", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0, 0, 999, 1);
            /**Over Time*/
            WorkLogOverTimeSpinner = ViewBinding.workLogOverTime;
            WorkLogOverTimeSpinner.Create("Over Time", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0, 0, 999, 1);
            /**Double Time*/
            WorkLogDoubleTimeSpinner = ViewBinding.workLogDoubleTime;
            WorkLogDoubleTimeSpinner.Create("Double Time", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0, 0, 999, 1);
            // The defaults are empty strings, so in add mode every control except the date starts
            // blank.
            String WorkDone = "", NoOfWorkers = "", Date = "", RegularTimeText = "", OverTimeText = "", DoubleTimeText = "", PayrollNote = "", Description = "";
            if (Helper.IsNotNullOrEmpty(WorkLog.JobTaskScheduleWorkLogID)) {
                WorkDone = WorkLog.Title;
                Date = WorkLog.DateF;
                NoOfWorkers = WorkLog.WorkerCount;
                RegularTimeText = WorkLog.Time;
                OverTimeText = WorkLog.OverTime;
                DoubleTimeText = WorkLog.DoubleTime;
                if (Helper.IsNotNullOrEmpty(RegularTimeText)) {
                    // Stored times are whole minutes split for display: 135 gives 2 on the hour
                    // spinner and 15 minutes. A non-numeric value throws, which ends the rest of
                    // the setup in the outer catch.
                    WorkLogRegularTimeSpinner.SetText(String.valueOf((Integer.parseInt(RegularTimeText)) / 60));
                    WorkLogRegularTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(RegularTimeText) % 60));
                }
                if (Helper.IsNotNullOrEmpty(OverTimeText)) {
                    WorkLogOverTimeSpinner.SetText(String.valueOf((Integer.parseInt(OverTimeText)) / 60));
                    WorkLogOverTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(OverTimeText) % 60));
                }
                if (Helper.IsNotNullOrEmpty(DoubleTimeText)) {
                    WorkLogDoubleTimeSpinner.SetText(String.valueOf((Integer.parseInt(DoubleTimeText)) / 60));
                    WorkLogDoubleTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(DoubleTimeText) % 60));
                }
                Description = WorkLog.Description;
                PayrollNote = WorkLog.PayrollNote;
            } else {
                // For a new log, DateF arrives in the SQL date format and is shown in the
                // preferred display format. A parse failure ends the setup in the outer catch.
                SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                Date StartDate = sdf.parse(WorkLog.DateF);
                Date = Helper.ConvertDateFormat(StartDate, Constants.PreferredDateFormat);
            }
            // Date is reassigned above, so this final copy is what the copy handler captures. As a
            // result, copying keeps the form's initial date rather than the previous log's date.
            String SelectedDate = Date;
            /**Add Task Work Done*/
            ViewBinding.workLogAddWorkDone.Create("Work Done", "", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, WorkDone, true, false, null);
            /**Add Task Date*/
            ViewBinding.workLogAddDate.Create("Date", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, SelectedDate, false, false, "", "", null, null);
            /**No of Workers*/
            ViewBinding.workLogAddWorkCount.Create("No. of Workers", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, NoOfWorkers, false, false, 10, false, null);
            /**Weather Select Control*/
            String WeatherText = WorkLog.Weather == null ? "" : WorkLog.Weather;
            // Weather is optional on the log. Null becomes an empty string, so the placeholder
            // stays selected.
            CreateWeatherSelectControl(Helper.GetLabelFromEnglishText("Weather"), CaptionPosition, WeatherText);
            /**Safety Meeting Completed Checkbox*/
            ViewBinding.workLogSafetyMeetingCheckbox.Create("Safety Meeting Completed", R.style.DefaultCheckBoxStyle, "colorGreen", null, WorkLog.SafetyMeetingCompleted, CaptionPosition.equalsIgnoreCase(Constants.CaptionPosition.Left.name()));
            /**Description Textbox*/
            ViewBinding.workLogDescription.Create(Helper.GetLabelFromEnglishText("Description"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 200, "", Description, false, false, false, 4000, null);
            /**Payroll Note Textbox*/
            ViewBinding.workDonePayrollNote.Create(Helper.GetLabelFromEnglishText("Payroll Note"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 200, "", PayrollNote, false, false, false, 2000, null);
            /**Save Button*/
            Handler handler2 = new Handler(msg -> {
                // Save handler. It checks the date, the work done and, if shown, the worker count,
                // in that order, and stops at the first failure with an error dialog.
                String WorkTitle, RegularTime, OverTime, DoubleTime, LogDescription, WorkerCount;
                Date EstimatedStartDate;
                Boolean SafetyMeetingCompleted;
                if (Helper.IsNullOrEmpty(ViewBinding.workLogAddDate.GetText())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the date."));
                    return false;
                }
                WorkTitle = ViewBinding.workLogAddWorkDone.GetValue();
                // The times go back as strings in the same fields that the load path reads as
                // minutes.
                RegularTime = String.valueOf(WorkLogRegularTimeSpinner.GetSelectedValue());
                OverTime = String.valueOf(WorkLogOverTimeSpinner.GetSelectedValue());
                DoubleTime = String.valueOf(WorkLogDoubleTimeSpinner.GetSelectedValue());
                EstimatedStartDate = ViewBinding.workLogAddDate.GetDateValue();
                WorkerCount = ViewBinding.workLogAddWorkCount.GetValue();
                LogDescription = ViewBinding.workLogDescription.GetValue();
                String LogPayrollNote = ViewBinding.workDonePayrollNote.GetValue();
                if (Helper.IsNullOrEmpty(WorkTitle)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the work done."));
                    return false;
                }
                // The count is checked only while settings keep the field visible, and an empty or
                // zero count is rejected. isEmpty is tested first, so parseInt never sees an empty
                // string.
                if (ViewBinding.workLogAddWorkCount.getVisibility() == View.VISIBLE && (WorkerCount.isEmpty() || Integer.parseInt(WorkerCount) == 0)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the no of workers."));
                    return false;
                }
                try {
                    LoadingDialog.ShowProgress("");
                    JobTaskWorkLog JobTaskWorkLog = new JobTaskWorkLog();
                    // Holds the existing log's ID in edit mode and the new log's null or empty
                    // value in add mode.
                    JobTaskWorkLog.JobTaskScheduleWorkLogID = WorkLog.JobTaskScheduleWorkLogID;
                    JobTaskWorkLog.JobTaskScheduleID = JobTaskScheduleID;
                    JobTaskWorkLog.Title = WorkTitle;
                    JobTaskWorkLog.Date = EstimatedStartDate;
                    JobTaskWorkLog.WorkerCount = WorkerCount;
                    JobTaskWorkLog.Time = RegularTime;
                    JobTaskWorkLog.OverTime = OverTime;
                    JobTaskWorkLog.DoubleTime = DoubleTime;
                    // Description and payroll note are left unset when blank.
                    if (Helper.IsNotNullOrEmpty(LogDescription))
                        JobTaskWorkLog.Description = LogDescription;
                    if (Helper.IsNotNullOrEmpty(LogPayrollNote))
                        JobTaskWorkLog.PayrollNote = LogPayrollNote;
                    // Weather is sent only when its control is visible and a real choice, not the
                    // placeholder, is selected.
                    if (ViewBinding.workLogWeatherSelectControl.getVisibility() == View.VISIBLE && !((DropdownItem) WeatherSelectControl.getSelectedItem()).ItemValue.isEmpty())
                        JobTaskWorkLog.Weather = ((DropdownItem) WeatherSelectControl.getSelectedItem()).ItemValue;
                    SafetyMeetingCompleted = ViewBinding.workLogSafetyMeetingCheckbox.GetValue();
                    JobTaskWorkLog.SafetyMeetingCompleted = SafetyMeetingCompleted;
                    MobileUserPermission userPermission = new MobileUserPermission();
                    // Without the manage-tasks permission nothing is stored, and the progress
                    // dialog is closed here because no callback will close it.
                    if (userPermission.IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName)) {
                        // Both callback paths close the progress dialog. Only a response without
                        // errors leads back to the detail page; an error response keeps the form
                        // open with its values.
                        JobTaskWorkLog.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject response) {
                                LoadingDialog.HideProgress();
                                if (Helper.IsResponseHasNoError(response)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                                    bundle.putString("JobTaskScheduleID", String.valueOf(JobTaskScheduleID));
                                    bundle.putString("JobTaskDate", JobTaskDate);
                                    SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", bundle);
                                } else {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                }
                            }

                            @Override
                            public void OnFailure(String message) {
                                LoadingDialog.HideProgress();
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.ShowResponseMessage(alertType, message);
                                Helper.WriteToLog(alertType, "WorkLogManage", "SaveWorkLogOnFailure(): " + message);
                            }
                        };
                        // Called after the callback is assigned, so the response can reach it.
                        JobTaskWorkLog.Store();
                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You do not have permission to manage tasks."));
                    }
                } catch (Exception e) {
                    // A failure while building or storing the log closes the dialog and is only
                    // logged, leaving the form as it was.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkLogManage", "SaveWorkLog():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            ViewBinding.addWorkLogSaveBtn.Create("SAVE", "", "", 250.0f, 0, null, 0, null, false, handler2);
            /**Close Button*/
            Handler handler3 = new Handler(msg -> {
                // Close leaves without saving and goes to the same detail page as back and a
                // successful save.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ActiveJobTask", Global.CurrentFragment.getArguments().getString("ActiveJobTask"));
                    bundle.putString("JobTaskScheduleID", String.valueOf(JobTaskScheduleID));
                    bundle.putString("JobTaskDate", JobTaskDate);
                    SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", bundle);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkLogManage", "CloseWorkLog(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            ViewBinding.addWorkLogCloseBtn.Create("CLOSE", "", "", 250.0f, 0, null, 0, null, false, handler3);

            /**Copy Previous Day Work Log Button*/
            Handler handler4 = new Handler(msg ->
            {
                try {
                    // Looks up a stored log for this schedule. A null result, or one without a
                    // schedule ID, leaves the form unchanged. Otherwise title, worker count, the
                    // three times, payroll note and description are copied, while the date is
                    // reset to the form's initial date. Weather and the safety checkbox are not
                    // touched.
                    JobTaskWorkLog PreviousWorkLog = new JobTaskWorkLog().Item(Long.parseLong(JobTaskScheduleID.toString()));
                    if (PreviousWorkLog != null && PreviousWorkLog.JobTaskScheduleID != null) {
                        ViewBinding.workLogAddWorkDone.SetValue(PreviousWorkLog.Title);
                        ViewBinding.workLogAddDate.SetValue(SelectedDate);
                        ViewBinding.workLogAddWorkCount.SetValue(PreviousWorkLog.WorkerCount);
                        // Each time uses the same minute split as loading. An empty value leaves
                        // that spinner as it was.
                        if (Helper.IsNotNullOrEmpty(PreviousWorkLog.OverTime)) {
                            WorkLogOverTimeSpinner.SetText(String.valueOf(Integer.parseInt(PreviousWorkLog.OverTime) / 60));
                            WorkLogOverTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(PreviousWorkLog.OverTime) % 60));
                        }
                        if (Helper.IsNotNullOrEmpty(PreviousWorkLog.Time)) {
                            WorkLogRegularTimeSpinner.SetText(String.valueOf(Integer.parseInt(PreviousWorkLog.Time) / 60));
                            WorkLogRegularTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(PreviousWorkLog.Time) % 60));
                        }
                        if (Helper.IsNotNullOrEmpty(PreviousWorkLog.DoubleTime)) {
                            WorkLogDoubleTimeSpinner.SetText(String.valueOf(Integer.parseInt(PreviousWorkLog.DoubleTime) / 60));
                            WorkLogDoubleTimeSpinner.SetMinutes(String.valueOf(Integer.parseInt(PreviousWorkLog.DoubleTime) % 60));
                        }
                        ViewBinding.workDonePayrollNote.SetValue(PreviousWorkLog.PayrollNote);
                        ViewBinding.workLogDescription.SetValue(PreviousWorkLog.Description);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkLogManage", "CopyPrevDayLog(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            ViewBinding.copyPrevDayBtn.Create("Copy Previous Day", "", "", 250.0f, 0, null, 0, null, false, handler4);
            // Settings decide which optional controls appear. The copy button is hidden when
            // CopyWorkLog is false, weather is shown only when Weather is true, and the worker
            // count is hidden when WorkerCount is false. A null settings object changes nothing.
            JobTaskScheduleWorkLogSettings scheduleWorkLogSettings = new JobTaskScheduleWorkLogSettings();
            scheduleWorkLogSettings.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object dataModel) {
                    JobTaskScheduleWorkLogSettings Settings = (JobTaskScheduleWorkLogSettings) dataModel;
                    if (Settings != null) {
                        if (!Settings.CopyWorkLog) {
                            ViewBinding.copyPrevDayBtn.setVisibility(View.GONE);
                        }
                        if (Settings.Weather) {
                            ViewBinding.workLogWeatherSelectControl.setVisibility(View.VISIBLE);
                        }
                        if (!Settings.WorkerCount) {
                            ViewBinding.workLogAddWorkCount.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void OnFailure(String message) {
                    // On failure all three optional controls are hidden, so save then skips the
                    // worker count check and never sends weather.
                    ViewBinding.copyPrevDayBtn.setVisibility(View.GONE);
                    ViewBinding.workLogWeatherSelectControl.setVisibility(View.GONE);
                    ViewBinding.workLogAddWorkCount.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }
            };
            // Requested only after every handler is attached. The visibility its callback sets is
            // what save reads later when checking the worker count and weather.
            scheduleWorkLogSettings.List(Long.valueOf(ScheduleID));
            LoadingDialog.HideProgress();
            ViewBinding.addWorkLogDescription.setText(Helper.GetLabelFromEnglishText("Use this only if you are not using time sheets module to track time."));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkLogManage", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Lets the base class tear down the view first, then clears the views under the binding root.
     * Errors are logged under the JobTasks tag.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTasks", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
