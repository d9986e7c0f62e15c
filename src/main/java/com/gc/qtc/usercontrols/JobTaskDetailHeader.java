/*
 * Builds a read-only summary of one job task inside this LinearLayout. Create inflates the header
 * layout and then fills each LabelValueControl row from fields of the JobTaskDetail, all with the
 * same caption and value styling. The phase-code row is filled only when a phase code exists. An
 * edit button is wired up only when the current user holds the manage-tasks permission. Tapping
 * that button while online packs the task's schedule ID and date into a Bundle and hands
 * navigation to SubMenuAdapter; offline it shows an error dialog instead.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskdetailheaderBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskDetailHeader extends LinearLayout {
    /**
     * Binding of the inflated header layout, set by Create; it holds the row controls and the
     * edit-button views.
     */
    private JobtaskdetailheaderBinding ViewBinding;

    public JobTaskDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The JobTaskDate parameter goes into the edit bundle unchanged under "JobTaskDate", while the
     * task's own JobTaskDate goes into the serialized ActiveJobTask. Each call inflates another
     * copy of the layout into this view, because nothing is cleared first.
     */
    public void Create(JobTaskDetail jobTaskObj, String JobTaskDate) {
        try {
            Integer CaptionStyle;
            Float CaptionWeight;
            String CaptionPosition;
            Float ValueWeight;
            String ValueAlignment;
            String BackgroundColorName;
            Boolean ShowSeparator;

            // Inflating with attachToParent true adds the layout as a child of this header, so the
            // rows exist before any of them is filled.
            ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskdetailheader, this, true);

            LabelValueControl JobTaskJobsite = ViewBinding.JobTaskJobsite;
            // Every row uses the same settings: caption on the left with weight 0.4 and value with
            // weight 0.6, so in a 1000 px wide row the caption gets 400 px and the value 600 px.
            // Caption alignment "Left" is neither "center" nor "start", so LabelValueControl
            // leaves the caption gravity as laid out.
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            String CaptionAlignment = "Left";
            // Only the jobsite falls back to "-". The other rows pass their fields as they are,
            // and LabelValueControl.SetValue skips null or empty text, so such rows show the
            // caption with no value.
            String Value = (jobTaskObj.GeoFenceName != null && !jobTaskObj.GeoFenceName.isEmpty() ? jobTaskObj.GeoFenceName : "-");
            Integer ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            // An empty background name tells LabelValueControl to leave the row's background
            // unchanged.
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskJobsite.Create("Jobsite", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            LabelValueControl JobTaskName = ViewBinding.JobTaskName;
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            CaptionAlignment = "Left";
            Value = jobTaskObj.Name;
            ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskName.Create("Task Name", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            LabelValueControl JobTaskStartDate = ViewBinding.JobTaskStartDate;
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            CaptionAlignment = "Left";
            Value = jobTaskObj.StartDateCF;
            ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskStartDate.Create("Start Date", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            LabelValueControl JobTaskEndDate = ViewBinding.JobTaskEndDate;
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            CaptionAlignment = "Left";
            Value = jobTaskObj.EndDateCF;
            ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskEndDate.Create("End Date", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            //Hide Phasecode if blank
            if (jobTaskObj.PhaseCode != null && !jobTaskObj.PhaseCode.isEmpty()) {
                // When the phase code is null or empty, this row's Create is never called.
                // LabelValueControl inflates its layout only in Create, so the row stays an empty
                // layout with no caption.
                LabelValueControl JobTaskPhaseCode = ViewBinding.JobTaskPhaseCode;
                CaptionStyle = R.style.TextMediumBoldBase;
                CaptionPosition = "Left";
                CaptionWeight = 0.4f;
                CaptionAlignment = "Left";
                Value = jobTaskObj.PhaseCode;
                ValueStyle = R.style.ListItemValueTextStyle;
                ValueWeight = 0.6F;
                ValueAlignment = "left";
                BackgroundColorName = "";
                ShowSeparator = false;
                JobTaskPhaseCode.Create("Phase Code", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);
            }

            LabelValueControl JobTaskStatus = ViewBinding.JobTaskStatus;
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            CaptionAlignment = "Left";
            Value = jobTaskObj.StatusDescription;
            ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskStatus.Create("Status", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            LabelValueControl JobTaskDescription = ViewBinding.JobTaskDescription;
            CaptionStyle = R.style.TextMediumBoldBase;
            CaptionPosition = "Left";
            CaptionWeight = 0.4f;
            CaptionAlignment = "Left";
            Value = jobTaskObj.Description;
            ValueStyle = R.style.ListItemValueTextStyle;
            ValueWeight = 0.6F;
            ValueAlignment = "left";
            BackgroundColorName = "";
            ShowSeparator = false;
            JobTaskDescription.Create("Description", CaptionStyle, CaptionPosition, CaptionWeight, CaptionAlignment, Value, ValueStyle, ValueWeight, ValueAlignment, BackgroundColorName, ShowSeparator, null, null);

            MobileUserPermission UserPermission = new MobileUserPermission();
            // Without the manage-tasks permission, the button layout keeps its initial visibility
            // and no click handler is attached.
            if (UserPermission.IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName)) {
                ViewBinding.JobTaskDetailsEditTaskButtonLayout.setVisibility(VISIBLE);
                // The callback runs for each message the button control delivers to this Handler.
                // Returning false from a Handler.Callback lets the Handler's own handleMessage run
                // after it.
                ViewBinding.JobTaskDetailsEditTaskButton.Create("EDIT JOB TASK", "", "", (float) 250, 0, null, 0, null, false, new Handler(p_Message -> {
                    if (Global.NetWorkStatus) {
                        Bundle bundle = new Bundle();
                        // Only JobTaskScheduleID and JobTaskDate are copied, so the JSON under
                        // "ActiveJobTask" carries these two fields plus the defaults of a fresh
                        // JobTaskDetail.
                        JobTaskDetail ActiveJobTask = new JobTaskDetail();
                        ActiveJobTask.JobTaskScheduleID = jobTaskObj.JobTaskScheduleID;
                        ActiveJobTask.JobTaskDate = jobTaskObj.JobTaskDate;
                        bundle.putString("JobTaskScheduleID", jobTaskObj.JobTaskScheduleID.toString());
                        bundle.putString("ActiveJobTask", new Gson().toJson(ActiveJobTask));
                        bundle.putString("JobTaskDate", JobTaskDate);
                        // The schedule ID travels twice, as its own string and inside the JSON.
                        // "JobTaskDetailManage" is the sub-menu name handed to SubMenuAdapter.
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailManage", bundle);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, (Constants.ErrorMessages.OfflineError.GetErrorMessage()));
                    }
                    return false;
                }));

            }
        } catch (Exception e) {
            // Any exception ends Create early and is only logged, and rows filled before the
            // failure stay on screen.
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailHeader", "TimesheetHeader():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
