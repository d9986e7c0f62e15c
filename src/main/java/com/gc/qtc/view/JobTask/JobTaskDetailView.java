/*
 * Shows one scheduled job task for one day. onCreateView works out the schedule ID and date from
 * this fragment's arguments, the stored user attribute or today, and reloads the task when the ID
 * is positive. It then fills the equipment, asset, personnel and material lists and starts an
 * asynchronous work-log load whose callback fills the last list. The four fields set during
 * onCreateView are shared with the click handlers, which read them at click time. Each handler
 * builds a bundle with the task JSON, ID and date and navigates to a sub-menu, but only while the
 * network is up.
 */
package com.gc.qtc.view.JobTask;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.JobTaskWorkLog;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.JobTask.JobtaskAssetAdapter;
import com.gc.qtc.data.Adapter.JobTask.JobtaskConsumableMaterialAdapter;
import com.gc.qtc.data.Adapter.JobTask.JobtaskEquipmentAdapter;
import com.gc.qtc.data.Adapter.JobTask.JobtaskPersonnelAdapter;
import com.gc.qtc.data.Adapter.JobTask.JobtaskWorkRelatedMaterialAdapter;
import com.gc.qtc.data.Adapter.JobTask.JobtaskWorklogAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Lint treats any use of this fragment on devices below API 24 as an error.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskDetailView extends Fragment {
    /**
     * Set by the inflate at the start of onCreateView. The click lambdas, the work-log callback
     * and onDestroyView all reach the views through it.
     */
    private JobtaskdetailBinding ViewBinding;

    /**
     * First parsed from JSON and then replaced by a fresh load when the ID is positive. Its lists
     * decide which sections are shown, and the click handlers serialize it.
     */
    private JobTaskDetail ActiveJobTaskDetail;

    /**
     * Date string in the SqlDate format. It comes from the arguments, the stored "JobTaskDate"
     * user attribute, or today.
     */
    private String JobTaskDate;

    /**
     * Boxed Long, so the comparison with 0 and the toString calls below unbox or dereference it.
     */
    private Long JobScheduleID;

    /**
     * The steps run in order: progress dialog, inflate, header, resolve ID and date, bind lists,
     * request work log, attach listeners. An exception anywhere jumps to the outer catch, skipping
     * every later step, including the listeners.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, @Nullable final Bundle savedInstanceState) {
        try {

            // Paired with HideProgress at the end, which sits outside the try, so the dialog is
            // dismissed even when the outer catch runs.
            LoadingDialog.ShowProgress("");
            //INITIALIZE VIEW
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.jobtaskdetail, container, false);

            // SET PAGE HEADER
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Job Task Detail"), "Job Task Detail", true, Constants.NavigationIconType.BackArrow.name(), "JobTaskDetailBackToList", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //GET ACTIVE JOB TASK FROM CURRENT FRAGMENT ARGUMENTS
            Gson gson = new Gson();
            // The task JSON comes from Global.CurrentFragment's arguments, not this fragment's own
            // getArguments(). The setArguments call on Global.CurrentFragment further down replaces
            // that same bundle, so a later re-creation parses only the ID and date written there.
            ActiveJobTaskDetail = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobTask"), JobTaskDetail.class);

            // These are this fragment's own arguments. When they are null the whole block is
            // skipped: no header, lists or work log are shown, and JobScheduleID and JobTaskDate
            // stay null for the click handlers below.
            Bundle args = getArguments();
            if (args != null) {

                if (args.containsKey("JobTaskScheduleID")) {
                    // The ID travels as a string, so "1542" becomes 1542L. A non-numeric string
                    // throws NumberFormatException, which the outer catch handles.
                    JobScheduleID = Objects.requireNonNull(Long.valueOf(args.getString("JobTaskScheduleID")));
                } else {
                    // Falls back to the ID inside the parsed task JSON. If that JSON was absent
                    // and parsed to null, this throws into the outer catch.
                    JobScheduleID = ActiveJobTaskDetail.JobTaskScheduleID;
                }

                //GET TASK DATE FROM ARGS
                if (args.containsKey("JobTaskDate") && args.get("JobTaskDate") != null) {
                    // The key must be present and its value non-null. Otherwise the else branch
                    // reads the stored attribute instead.
                    JobTaskDate = Objects.requireNonNull(args.getString("JobTaskDate"));
                    UserAttributes JobTaskSelectedDate = new UserAttributes();
                    JobTaskSelectedDate.SettingName = "JobTaskDate";
                    JobTaskSelectedDate.Value = JobTaskDate;
                    // Persisting the chosen date lets a later open without a "JobTaskDate"
                    // argument reuse it through the else branch.
                    JobTaskSelectedDate.Store();
                } else {
                    // Reads the same "JobTaskDate" setting stored above. Today's date, formatted
                    // as SqlDate, is the default when nothing was stored.
                    JobTaskDate = new UserAttributes().ItemString("JobTaskDate", Helper.ConvertDateFormat(new Date(), Constants.DateFormats.SqlDate.GetDateFormat()));
                }

                //GENERATE JOB TASK HEADER
                if (JobScheduleID > 0) {
                    // This replaces the parsed object entirely. The null check below covers a
                    // lookup that yields nothing.
                    ActiveJobTaskDetail = new JobTaskDetail().Item(JobScheduleID);
                    ViewBinding.JobTaskDetailHeader.Create(ActiveJobTaskDetail, JobTaskDate);
                }

                if (ActiveJobTaskDetail != null) {
                    // Overwrites the task's date with the selected day, converted from the SqlDate
                    // string to a Date.
                    ActiveJobTaskDetail.JobTaskDate = Helper.ConvertToDate(JobTaskDate, Constants.DateFormats.SqlDate.GetDateFormat());
                    // Only the ID and date go into the stored JSON, with no lists. When the
                    // current fragment is re-created, the positive ID then makes it reload the
                    // full task rather than show stale lists.
                    JobTaskDetail taskDetail = new JobTaskDetail();
                    taskDetail.JobTaskScheduleID = ActiveJobTaskDetail.JobTaskScheduleID;
                    taskDetail.JobTaskDate = ActiveJobTaskDetail.JobTaskDate;
                    Bundle actualBundle = new Bundle();
                    actualBundle.putString("ActiveJobTask", new Gson().toJson(taskDetail));
                    actualBundle.putString("JobTaskScheduleID", String.valueOf(ActiveJobTaskDetail .JobTaskScheduleID));
                    actualBundle.putString("JobTaskDate", JobTaskDate);
                    Global.CurrentFragment.setArguments(actualBundle);
                }

                // SHOW ADD BUTTONS
                MobileUserPermission eqptDeletePermission = new MobileUserPermission();
                // One permission, JobTaskManageTasks, gates all four add controls. Without it they
                // keep the visibility set in the layout. The notes button is not gated here.
                if (eqptDeletePermission.IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName)) {
                    ViewBinding.JobTaskAddEquipmentContainer.setVisibility(View.VISIBLE);
                    ViewBinding.JobTaskAddAssetContainer.setVisibility(View.VISIBLE);
                    ViewBinding.jobTaskDetailsPersonnelListPlusIconContainer.setVisibility(View.VISIBLE);
                    ViewBinding.AddWorkLogButton.setVisibility(View.VISIBLE);
                }

                //BIND EQUIPMENT LIST WITH RECYCLE VIEW
                if (Helper.IsNotNullList(ActiveJobTaskDetail.EquipmentList)) {
                    ViewBinding.JobTaskEquipmentListGridContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager equipmentLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.JobtaskEquipmentList.setLayoutManager(equipmentLayoutManager);
                    ViewBinding.JobtaskEquipmentList.setItemAnimator(new DefaultItemAnimator());
                    ViewBinding.NoEquipmentMessageText.setVisibility(View.GONE);
                    ViewBinding.JobtaskEquipmentList.setVisibility(View.VISIBLE);
                    // The adapter gets this fragment's own argument bundle, not the rewritten one
                    // stored on Global.CurrentFragment.
                    ViewBinding.JobtaskEquipmentList.setAdapter(new JobtaskEquipmentAdapter(ActiveJobTaskDetail.EquipmentList, args));
                } else {
                    ViewBinding.NoEquipmentMessageText.setVisibility(View.VISIBLE);
                }

                    //BIND ASSET LIST WITH RECYCLE VIEW
                if (Helper.IsNotNullList(ActiveJobTaskDetail.AssetList)) {
                    ViewBinding.JobTaskAssetListGridContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager assetLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.JobtaskAssetList.setLayoutManager(assetLayoutManager);
                    ViewBinding.JobtaskAssetList.setItemAnimator(new DefaultItemAnimator());
                    ViewBinding.NoAssetMessageTextView.setVisibility(View.GONE);
                    ViewBinding.JobtaskAssetList.setVisibility(View.VISIBLE);
                    ViewBinding.JobtaskAssetList.setAdapter(new JobtaskAssetAdapter(ActiveJobTaskDetail.AssetList, args));
                } else {
                    ViewBinding.NoAssetMessageTextView.setVisibility(View.VISIBLE);
                }

                //BIND HUMAN RESOURCES LIST WITH RECYCLE VIEW
                if (Helper.IsNotNullList(ActiveJobTaskDetail.UserList)) {
                    ViewBinding.NoPersonnelMessageTextView.setVisibility(View.GONE);
                    ViewBinding.jobTaskDetailsPersonnelListGridContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager personnelLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.JobtaskPersonnelList.setLayoutManager(personnelLayoutManager);
                    ViewBinding.JobtaskPersonnelList.setItemAnimator(new DefaultItemAnimator());
                    ViewBinding.JobtaskPersonnelList.setVisibility(View.VISIBLE);
                    ViewBinding.JobtaskPersonnelList.setAdapter(new JobtaskPersonnelAdapter(ActiveJobTaskDetail.UserList, args));
                } else {
                    ViewBinding.NoPersonnelMessageTextView.setVisibility(View.VISIBLE);
                }

                //BIND CONSUMABLES MATERIALS LIST WITH RECYCLE VIEW
                if (Helper.IsNotNullList(ActiveJobTaskDetail.ConsumableMaterials)) {
                    ViewBinding.JobTaskConsumableMaterialContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager consumableMaterialLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.JobtaskConsumableList.setLayoutManager(consumableMaterialLayoutManager);
                    ViewBinding.JobtaskConsumableList.setItemAnimator(new DefaultItemAnimator());
                    ViewBinding.JobtaskConsumableList.setVisibility(View.VISIBLE);
                    ViewBinding.JobtaskConsumableList.setAdapter(new JobtaskConsumableMaterialAdapter(ActiveJobTaskDetail.ConsumableMaterials, args));
                }

                //BIND WORK RELATED MATERIALS LIST WITH RECYCLE VIEW
                if (Helper.IsNotNullList(ActiveJobTaskDetail.WorkRelatedMaterials)) {
                    ViewBinding.JobTaskDetailsWorkrelatedMaterialContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager workMaterialLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.JobtaskWorkMaterialsList.setLayoutManager(workMaterialLayoutManager);
                    ViewBinding.JobtaskWorkMaterialsList.setItemAnimator(new DefaultItemAnimator());
                    ViewBinding.JobtaskWorkMaterialsList.setVisibility(View.VISIBLE);
                    ViewBinding.JobtaskWorkMaterialsList.setAdapter(new JobtaskWorkRelatedMaterialAdapter(ActiveJobTaskDetail.WorkRelatedMaterials, args));
                }

                // The callback must be assigned before List is called at the end of this block so
                // the result has somewhere to go.
                JobTaskWorkLog taskWorkLog = new JobTaskWorkLog();
                taskWorkLog.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            // Unchecked cast. A result of another type throws ClassCastException,
                            // which the catch below turns into a hidden list and a log entry.
                            List<JobTaskWorkLog> jobTaskWorkLogList = (List<JobTaskWorkLog>) result;

                            //BIND WORK LOG LIST WITH RECYCLE VIEW
                            if (Helper.IsNotNullList(jobTaskWorkLogList)) {
                                // The container is made visible only for a non-empty log. An empty
                                // result leaves the section as the layout defines it.
                                ViewBinding.JobTaskWorkLogContainer.setVisibility(View.VISIBLE);
                                LinearLayoutManager logBookLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.JobtaskWorkLogList.setLayoutManager(logBookLayoutManager);
                                ViewBinding.JobtaskWorkLogList.setItemAnimator(new DefaultItemAnimator());
                                ViewBinding.JobtaskWorkLogList.setVisibility(View.VISIBLE);
                                ViewBinding.JobtaskWorkLogList.setAdapter(new JobtaskWorklogAdapter(jobTaskWorkLogList, args));
                            }
                        } catch (Exception e) {
                            // Hides only the list on error. The container's visibility stays as it
                            // was before the failure.
                            ViewBinding.JobtaskWorkLogList.setVisibility(View.GONE);
                            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "GetJobTaskWorkLog():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String Error) {
                        // A failed load shows the generic service error and leaves the work-log
                        // views unchanged.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                // Uses the ID and date resolved above, so the log matches the day shown in the
                // header.
                taskWorkLog.List(JobScheduleID, JobTaskDate);
            }

            // Blocked while offline. Otherwise it passes the full task, ID, date and a work log
            // with no log ID, carrying this task's schedule ID and date, to the work-log screen.
            ViewBinding.AddWorkLogButton.setOnClickListener(v -> {
                try {
                    if (Global.NetWorkStatus) {
                        Bundle args1 = new Bundle();
                        args1.putString("ActiveJobTask", new Gson().toJson(ActiveJobTaskDetail));
                        args1.putString("JobTaskScheduleID", JobScheduleID.toString());
                        args1.putString("JobTaskDate", JobTaskDate);
                        JobTaskWorkLog taskWorklog = new JobTaskWorkLog();
                        taskWorklog.JobTaskScheduleWorkLogID = null;
                        taskWorklog.JobTaskScheduleID = ActiveJobTaskDetail.JobTaskScheduleID;
                        taskWorklog.DateF = JobTaskDate;
                        args1.putString("JobTaskLogDetails", new Gson().toJson(taskWorklog));
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailWorkLogManage", args1);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetails", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Blocked while offline. Otherwise it sends a note item with NoteID null and AppNoteID
            // 0 along with the task, ID and date to the note screen.
            ViewBinding.AddNotesButton.setOnClickListener(v -> {
                try {
                    if (Global.NetWorkStatus) {
                        NotesAndDocuments logBookItem = new NotesAndDocuments();
                        logBookItem.NoteID = null;
                        logBookItem.AppNoteID = (long) 0;
                        Bundle args1 = new Bundle();
                        args1.putString("ActiveJobTask", new Gson().toJson(ActiveJobTaskDetail));
                        args1.putString("JobTaskScheduleID", JobScheduleID.toString());
                        args1.putString("JobTaskDate", JobTaskDate);
                        args1.putString("LogBookItem", new Gson().toJson(logBookItem));
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailNoteManage", args1);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
            // Entity type "E". Unlike the asset and personnel handlers, it sends a trimmed task
            // holding only the ID and the date parsed from JobTaskDate.
            ViewBinding.JobTaskAddEquipmentButton.setOnClickListener(v -> {
                try {
                    if (Global.NetWorkStatus) {
                        Bundle args1 = new Bundle();
                        JobTaskDetail jobTaskDetail = new JobTaskDetail();
                        jobTaskDetail.JobTaskScheduleID = ActiveJobTaskDetail.JobTaskScheduleID;
                        jobTaskDetail.JobTaskDate = Helper.ConvertToDate(JobTaskDate, Constants.DateFormats.SqlDate.GetDateFormat());
                        args1.putString("ActiveJobTask", new Gson().toJson(jobTaskDetail));
                        args1.putString("JobTaskScheduleID", JobScheduleID.toString());
                        args1.putString("JobTaskDate", JobTaskDate);
                        args1.putString("JobTaskEntityType", "E");
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailEntityManage", args1);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Same target screen as equipment but with entity type "S", and it sends the full task
            // JSON.
            ViewBinding.JobTaskAddAssetButton.setOnClickListener(v -> {
                try {
                    if (Global.NetWorkStatus) {
                        Bundle args1 = new Bundle();
                        args1.putString("ActiveJobTask", new Gson().toJson(ActiveJobTaskDetail));
                        args1.putString("JobTaskScheduleID", JobScheduleID.toString());
                        args1.putString("JobTaskDate", JobTaskDate);
                        args1.putString("JobTaskEntityType", "S");
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailEntityManage", args1);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });


            // The listener is on the container rather than a button. The entity type comes from
            // the User constant instead of a literal.
            ViewBinding.jobTaskDetailsPersonnelListPlusIconContainer.setOnClickListener(v -> {
                try {
                    if (Global.NetWorkStatus) {
                        Bundle args1 = new Bundle();
                        args1.putString("ActiveJobTask", new Gson().toJson(ActiveJobTaskDetail));
                        args1.putString("JobTaskScheduleID", JobScheduleID.toString());
                        args1.putString("JobTaskDate", JobTaskDate);
                        args1.putString("JobTaskEntityType", Constants.EntityType.User.GetEntityType());
                        SubMenuAdapter.NavigateToSubMenu("JobTaskDetailEntityManage", args1);
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
        } catch (Exception e) {
            // Logs message, localized message and stack trace, then shows the service error. The
            // view is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
        }
        LoadingDialog.HideProgress();
        // Returns the inflated root whether or not binding completed.
        return ViewBinding.getRoot();
    }

    /**
     * super runs first, then Helper.ClearViews walks the root. Any exception is logged, not
     * rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskDetailView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
