/*
 * Shows the job tasks of one chosen day in a list, or a message in place of the list when there
 * are none or the request fails. onCreateView restores the last day from the "JobTaskDate" user
 * setting and builds the date box. Both the first load and each change in the date box go through
 * LoadJobTasks. LoadJobTasks saves the date, sends the request and lets its callback pass the
 * result to ShowJobTasks. The three view fields are set once in onCreateView and used by the later
 * calls.
 */
package com.gc.qtc.view.JobTask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.JobTask;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.JobTask.JobTaskAdapter;
import com.gc.qtc.databinding.JobtaskviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The Job Tasks main page: the job tasks of one day, picked with a date box. Users with the
 * JobTaskViewAll permission see every task of that day, others only the tasks they are assigned
 * to. The chosen day is kept as the "JobTaskDate" setting, which the task pages use to come back
 * to the same day. Tapping a task opens its detail (JobTaskAdapter).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskView extends Fragment {
    /**
     * Stays null if inflation fails, in which case onCreateView returns null and onDestroyView
     * skips clearing the views.
     */
    private JobtaskviewBinding ViewBinding;
    private DateInputControl JobTaskDateControl;
    private RecyclerView JobTaskListView;
    private TextView NoResultText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.jobtaskview, container, false);
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Job Tasks"), "Job Tasks", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);

            JobTaskDateControl = root.findViewById(R.id.jobTaskViewDateInput);
            JobTaskListView = root.findViewById(R.id.jobTaskViewList);
            NoResultText = root.findViewById(R.id.jobTaskViewNoResultText);

            // A vertical list built on the application context rather than the activity.
            JobTaskListView.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
            JobTaskListView.setItemAnimator(new DefaultItemAnimator());

            // The day shown last comes back; without one, today.
            String sqlDateFormat = Constants.DateFormats.SqlDate.GetDateFormat();
            // The stored setting is read as an SQL date, with today's date in the same format as
            // the default when nothing has been stored yet.
            String jobTaskDate = new UserAttributes().ItemString("JobTaskDate", Helper.ConvertDateFormat(new Date(), sqlDateFormat));
            // The box shows the day in the preferred display format, so the SQL date is parsed and
            // formatted again.
            String shownDate = Helper.ConvertDateFormat(Helper.ConvertToDate(jobTaskDate, sqlDateFormat), Constants.PreferredDateFormat);
            // Every message the date control posts to this handler reloads the list, so each date
            // the user picks triggers a new request.
            JobTaskDateControl.Create("Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .3f, .7f, shownDate, false, false, "", "", new Handler(message -> {
                LoadJobTasks();
                return false;
            }), null);

            // Fills the list for the restored day right away, before any date is picked.
            LoadJobTasks();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // If inflation succeeded but a later step threw, the partly set up page is still returned.
        return ViewBinding != null ? ViewBinding.getRoot() : null;
    }

    /**
     * Lists the tasks of the date in the date box and stores that date as "JobTaskDate".
     */
    private void LoadJobTasks() {
        try {
            String jobTaskDate = JobTaskDateControl.GetValue();
            // With no date in the box nothing is requested, and the list keeps what it showed
            // before.
            if (Helper.IsNullOrEmpty(jobTaskDate)) return;

            // The date is saved before the request is sent, so the day is remembered even if
            // loading fails.
            UserAttributes selectedDate = new UserAttributes();
            selectedDate.SettingName = "JobTaskDate";
            selectedDate.Value = jobTaskDate;
            selectedDate.Store();

            LoadingDialog.ShowProgress("");
            JobTask jobTask = new JobTask();
            // Both outcomes hide the progress dialog before changing the list, so the spinner
            // never outlasts the request.
            jobTask.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    LoadingDialog.HideProgress();
                    // A failed request empties the list and shows the error text where the "no
                    // tasks" message would go.
                    ShowJobTasks(new ArrayList<>(), jobTaskDate, errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskView", "LoadJobTasks() - OnFailure():" + errorMessage);
                }

                @Override
                public void OnSuccess(Object result) {
                    LoadingDialog.HideProgress();
                    // The result is cast without a check; a null result is treated as an empty
                    // list on the next line.
                    List<JobTask> jobTasks = (List<JobTask>) result;
                    ShowJobTasks(jobTasks != null ? jobTasks : new ArrayList<>(), jobTaskDate, Helper.GetLabelFromEnglishText("No job tasks found for this date."));
                }
            };
            // A null range lists every task of the day; an empty one lists the tasks of one user.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.JobTaskViewAll.PermissionName)) {
                jobTask.List(jobTaskDate, null, "");
            } else {
                jobTask.List(jobTaskDate, "", String.valueOf(Global.UserDetails.UserID));
            }
        } catch (Exception ex) {
            // Hides the spinner shown above in case the exception came after it was shown, since
            // no callback will then run.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskView", "LoadJobTasks():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void ShowJobTasks(List<JobTask> jobTasks, String jobTaskDate, String emptyMessage) {
        try {
            // A new adapter is built on every load, and it is given the day the tasks belong to.
            JobTaskListView.setAdapter(new JobTaskAdapter(jobTasks, jobTaskDate));
            JobTaskListView.setVisibility(jobTasks.isEmpty() ? View.GONE : View.VISIBLE);
            // The message is set on every load but is only visible when the list is empty, because
            // the list and the message toggle in opposite directions.
            NoResultText.setText(emptyMessage);
            NoResultText.setVisibility(jobTasks.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskView", "ShowJobTasks():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, then the binding's views are cleared if the binding
            // was ever created.
            super.onDestroyView();
            if (ViewBinding != null) Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
