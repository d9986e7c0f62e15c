/*
 * Shows the tasks of one performed preventive-maintenance record and saves changes to them.
 * onCreateView decodes the record from the "PMPerformed" argument and, when online and the record
 * has a non-zero PMPerformedID, asks a request object to fetch it. The callback merges the
 * template tasks with any saved results and photos and hands the rows to the list adapter, or
 * shows the empty state. The PMPerform field is shared by that callback, the back-navigation
 * handler and SavePMTask, so after a successful load both of them see the fetched record.
 */
package com.gc.qtc.view.PM;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.PMPerformedTasksAdapter;
import com.gc.qtc.databinding.PmPerformedTaskBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformTask extends Fragment {
    /**
     * Set in onCreateView and used by the load callback and ShowNoTasks, so those need the view to
     * have been inflated first.
     */
    private PmPerformedTaskBinding ViewBinding;
    private PMPerformedTasksAdapter PMTasksAdapter;
    /**
     * Starts as the copy decoded from the arguments and is replaced by the fetched record when the
     * load succeeds.
     */
    private PMPerformed PMPerform;

    /**
     * Empty public constructor, which Fragment needs so the framework can recreate it.
     */
    public PMPerformTask() {
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the inflated view tree; an exception here is logged, not thrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Filled from the equipment make and model further down, once the equipment header check
        // passes.
        String makeModelString = "";
        try {
            ViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pm_performed_task, viewGroup, false);
            // Each path below hides this again: the load callbacks (directly or through
            // ShowNoTasks), the offline and missing-ID branches, and the inner catch.
            LoadingDialog.ShowProgress("");
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            // A missing "PMPerformed" string throws here; the outer catch logs it and the method
            // goes straight to returning the root view.
            PMPerform = gson.fromJson(Objects.requireNonNull(bundle.getString("PMPerformed")), PMPerformed.class);
            try {
                // A fetch happens only when online and the record has a non-zero PMPerformedID;
                // otherwise the progress is hidden and the list keeps the layout's visibility.
                if (Global.NetWorkStatus) {
                    if (PMPerform != null && Helper.IsNotNullOrZero(PMPerform.PMPerformedID)) {
                        // A new object carrying only the ID serves as the request; the full record
                        // comes back through its callback.
                        PMPerformed pmPerformed = new PMPerformed();
                        pmPerformed.PMPerformedID = PMPerform.PMPerformedID;

                        pmPerformed.CallBack=new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                PMPerformed pmPerformedResults = (PMPerformed) response;
                                if(pmPerformedResults != null){
                                    // These four values come from the argument copy and overwrite
                                    // the fetched ones, so the back handler and header keep the
                                    // caller's context.
                                    pmPerformedResults.PMStatus=PMPerform.PMStatus;
                                    pmPerformedResults.PMTemplatePageType=PMPerform.PMTemplatePageType;
                                    pmPerformedResults.EquipmentID=PMPerform.EquipmentID;
                                    pmPerformedResults.EquipmentName=PMPerform.EquipmentName;
                                    PMPerform=pmPerformedResults;
                                    ViewBinding.pmPerformHeader.Create(PMPerform);

                                    if (Helper.IsNotNullList(pmPerformedResults.PMTasks)) {
                                        // One row per template task in PMTasks, starting as not
                                        // completed, with empty notes and zero time spent; saved
                                        // results are laid over it below.
                                        List<PMPerformedTask> pmPerformedTasks = pmPerformedResults.PMTasks.stream().map(x -> new PMPerformedTask(pmPerformedResults.PMPerformedID, x.PMTaskID, x.Name, false, "", 0, x.InspectionTemplateID)).collect(Collectors.toList());
                                        for (PMPerformedTask mapTask : pmPerformedTasks) {
                                            // The saved result is matched by PMTaskID, skipping
                                            // null or zero IDs, and the first match wins. Example:
                                            // template tasks 7 and 9 with one saved result for 9
                                            // give row 7 with defaults and row 9 with its saved
                                            // values.
                                            PMPerformedTask task = pmPerformedResults.PMPerformedTasks.stream().filter(w -> Helper.IsNotNullOrZero(mapTask.PMTaskID) && Helper.IsNotNullOrZero(w.PMTaskID) && w.PMTaskID.equals(mapTask.PMTaskID)).findFirst().orElse(null);
                                            if (task != null) {
                                                mapTask.PMPerformedTaskID = task.PMPerformedTaskID;
                                                mapTask.Completed = task.Completed;
                                                mapTask.TimeSpent = task.TimeSpent;
                                                mapTask.Notes = task.Notes;
                                                mapTask.InspectionPerformedID=task.InspectionPerformedID;
                                                // Photos are attached by the saved row's
                                                // PMPerformedTaskID, so a saved task whose ID is
                                                // null or zero gets an empty photo list.
                                                mapTask.PMPerformedTaskPhotos = pmPerformedResults.PMPerformedTaskPhotos.stream().filter(f -> Helper.IsNotNullOrZero(f.PMPerformedTaskID) && Helper.IsNotNullOrZero(task.PMPerformedTaskID) && f.PMPerformedTaskID.equals(task.PMPerformedTaskID)).collect(Collectors.toList());
                                            }
                                        }

                                        // The adapter gets both the merged rows and the whole
                                        // fetched record.
                                        PMTasksAdapter = new PMPerformedTasksAdapter(pmPerformedTasks, pmPerformedResults);
                                        ViewBinding.pmPerformedTaskList.setAdapter(PMTasksAdapter);
                                        ViewBinding.pmTaskNoResultTextView.setVisibility(View.GONE);
                                        ViewBinding.pmPerformedTaskList.setVisibility(View.VISIBLE);
                                        ViewBinding.pmPerformTaskDescription.setVisibility(View.VISIBLE);
                                        LoadingDialog.HideProgress();
                                    } else {
                                        // When the PMTasks check fails, the empty state is shown
                                        // even if saved results exist.
                                        ShowNoTasks();
                                    }
                                }
                                else{
                                    ShowNoTasks();
                                }
                            }
                            @Override
                            public void OnFailure(String message) {
                                // A failed fetch is logged and shown, and the empty state is displayed.
                                ShowNoTasks();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "onCreateView()OnFailure:" + message);
                            }
                        };
                        // Starts the fetch; its outcome is handled by the callback set above.
                        pmPerformed.Item();
                    } else {
                        LoadingDialog.HideProgress();
                    }
                } else {
                    LoadingDialog.HideProgress();
                }
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            // Back navigation: return to the page this PM was opened from
            Handler handler = new Handler(msg -> {
                // Reads PMPerform when the back action fires. Each matched branch navigates and
                // returns false; a blank page type or any unmatched type falls through to the open
                // PM list.
                Bundle taskBackPage = new Bundle();
                if (PMPerform != null && Helper.IsNotNullOrEmpty(PMPerform.PMTemplatePageType)) {
                    // Opened from the maintenance log, the page goes back there with the equipment
                    // ID, whatever the page type.
                    if (bundle.containsKey("PageCalledFrom") && bundle.getString("PageCalledFrom").equalsIgnoreCase("EquipmentDetailMaintenanceLog")) {
                            taskBackPage.putString("EquipmentID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailMaintenanceLog", taskBackPage);
                        return false;
                    }
                    else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Open")) {
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                        return false;
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Jobsite")) {
                        // The job list is reopened from the search entity ID and name held in user
                        // attributes.
                        String jobSiteId = new UserAttributes().ItemString("PMSearchEntityID");
                        String jobSiteName = new UserAttributes().ItemString("PMSearchEntityName");
                        taskBackPage.putString("PMSearchEntityType","Job");
                        taskBackPage.putString("PMSearchEntityName", jobSiteName);
                        taskBackPage.putString("PMSearchEntityID", jobSiteId);
                        SubMenuAdapter.NavigateToSubMenu("PMJobTemplate", taskBackPage);
                        return false;
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Equipment")) {
                        // For the Equipment page type, the global back link picks between the
                        // maintenance log and the equipment PM template list.
                        if(Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailMaintenanceLog")){
                            taskBackPage.putString("EquipmentID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailMaintenanceLog", taskBackPage);
                            return false;
                        }
                        else{
                            taskBackPage.putString("PMSearchEntityType","Equipment");
                            taskBackPage.putString("PMSearchEntityID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("PMEquipmentTemplate", taskBackPage);
                            return false;
                        }
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("WorkOrder")) {
                        // The work order ID goes back as a string for the work order task page.
                        taskBackPage.putString("WorkOrderID", String.valueOf(PMPerform.WorkOrderID));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", taskBackPage);
                        return false;
                    }
                }

                // Fallback for a null record, a blank page type or one not matched above.
                SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                return false;
            });

            // The back arrow in the page header runs the handler defined above.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "PM Details", true, Constants.NavigationIconType.BackArrow.name(), "", getArguments(), handler, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The equipment header appears for page types other than Open when the arguments carry
            // an EquipmentID above zero or the record has a non-zero one.
            if (PMPerform != null && !Helper.EqualsIgnoreCase(PMPerform.PMTemplatePageType, "Open") && ((bundle.containsKey("EquipmentID") && Long.parseLong(bundle.getString("EquipmentID")) > 0) || Helper.IsNotNullOrZero(PMPerform.EquipmentID))) {
                Equipment equipment = new Gson().fromJson(bundle.getString("EquipmentMakeModel"), Equipment.class);
                if (equipment != null) {
                    if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                        // Example: make "A" and model "B" give "A/B"; a model with no make gives
                        // "/B"; a make with no model gives "A".
                        makeModelString = equipment.Make;
                    }
                    if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                        makeModelString += "/" + equipment.Model;
                    }
                    ViewBinding.pmTaskPageHeader.Create(equipment.CustomerEquipmentID, makeModelString, false, null);
                    // The joined make/model text is also stored on the record held at this point.
                    PMPerform.EquipmentMakeModel = makeModelString;
                }

                ViewBinding.pmTaskPageHeader.setVisibility(View.VISIBLE);
            }

            // The list scrolls vertically, one task per row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.pmPerformedTaskList.setLayoutManager(layoutManager);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    /**
     * Stores one task. On success it swaps the server's copy into PMPerform's task list, matched
     * by PMTaskID, and reopens PMDetailTask with this fragment's arguments. PMPerform must already
     * be set.
     */
    public void SavePMTask(PMPerformedTask pmPerformedTask) {
        try {
            LoadingDialog.ShowProgress("");
            pmPerformedTask.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject jsonObject) {
                    LoadingDialog.HideProgress();
                    Gson gson = new Gson();
                    // The saved task is rebuilt from the response JSON.
                    PMPerformedTask performedTask = gson.fromJson(String.valueOf(jsonObject), PMPerformedTask.class);
                    if (Helper.IsNotNullList(PMPerform.PMPerformedTasks) && Helper.IsNotNullOrZero(pmPerformedTask.PMTaskID)) {
                        // Any entry with the same PMTaskID is removed before the new copy is
                        // appended, so its position changes. Example: saving 8 in [8, 5] gives [5,
                        // 8].
                        PMPerformedTask existedTask = CollectionUtils.find(PMPerform.PMPerformedTasks, heldTask -> heldTask != null && Helper.IsNotNullOrZero(heldTask.PMTaskID) && heldTask.PMTaskID.equals(pmPerformedTask.PMTaskID));
                        if (existedTask != null) {
                            int position = PMPerform.PMPerformedTasks.indexOf(existedTask);
                            PMPerform.PMPerformedTasks.remove(position);
                        }
                    }
                    // Appended whether or not a match was removed, so a task with a null or zero
                    // PMTaskID is added without replacing anything.
                    PMPerform.PMPerformedTasks.add(performedTask);

                    Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                    SubMenuAdapter.NavigateToSubMenu("PMDetailTask", getArguments());
                }

                @Override
                public void OnFailure(String message) {
                    // On failure the task list stays as it was and the page remains open.
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "SavePMTaskOnFailure(): " + message);
                }
            };
            pmPerformedTask.Store();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTask", "SavePMTask():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /** The empty state: the no-result text instead of the task list and description. */
    private void ShowNoTasks() {
        ViewBinding.pmTaskNoResultTextView.setVisibility(View.VISIBLE);
        ViewBinding.pmPerformedTaskList.setVisibility(View.GONE);
        ViewBinding.pmPerformTaskDescription.setVisibility(View.GONE);
        // This also ends the progress shown in onCreateView, because the load callbacks reach the
        // empty state through here.
        LoadingDialog.HideProgress();
    }
}
