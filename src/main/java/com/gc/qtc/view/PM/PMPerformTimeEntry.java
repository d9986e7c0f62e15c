/*
 * Shows the time entries logged against one performed preventive maintenance record and lets the
 * user start a new entry for it. onCreateView decodes the PMPerformed record from JSON in the
 * current fragment's arguments and fills the headers. It then asks TimeEntry for the entries of
 * the linked work order, or of the PM itself, and the callback either binds PMTimeEntryAdapter or
 * shows the empty layout through SetPMPerformedTimeEntryList. The adapter gets that same method as
 * a reflected Method so it can toggle the list itself. The back handler and the add-entry click
 * both read the PMPerform field, which is only set when the device is online and the arguments
 * carry "PMPerformed".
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.PMTimeEntryAdapter;
import com.gc.qtc.databinding.PmperformtimeentryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformTimeEntry extends Fragment {
    /**
     * Assigned in onCreateView; the asynchronous list callbacks, SetPMPerformedTimeEntryList and
     * onDestroyView all reach the views through it.
     */
    private PmperformtimeentryBinding ViewBinding;
    /**
     * Decoded from the "PMPerformed" argument; it stays null when offline or when the argument is
     * absent, which is why the back handler checks it first.
     */
    private PMPerformed PMPerform;

    /**
     * The onCreateView method is called by Android when the Fragment's view is created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmperformtimeentry, container, false);

            //region Set page header

            Handler pageNavigationCallback = new Handler(msg -> {
                Bundle bundle = new Bundle();
                // With no record or an empty page type, pressing back navigates nowhere; any page
                // type other than Jobsite, Equipment or WorkOrder goes to OpenPMView, the same as
                // Open.
                if (PMPerform != null && Helper.IsNotNullOrEmpty(PMPerform.PMTemplatePageType))
                    if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Open"))
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                    else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Jobsite")) {
                        // The jobsite id and name come from stored user attributes rather than
                        // from the PM record, and are passed back with entity type "Job".
                        String EntityID = new UserAttributes().ItemString("PMSearchEntityID");
                        String EntityName = new UserAttributes().ItemString("PMSearchEntityName");
                        bundle.putString("PMSearchEntityType", "Job");
                        bundle.putString("PMSearchEntityName", EntityName);
                        bundle.putString("PMSearchEntityID", EntityID);
                        SubMenuAdapter.NavigateToSubMenu("PMJobTemplate", bundle);
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("Equipment")) {
                        // Equipment pages return to the maintenance log when that was the last
                        // back link; otherwise they return to the equipment template search keyed
                        // by EquipmentID.
                        if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailMaintenanceLog")) {
                            bundle.putString("EquipmentID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailMaintenanceLog", bundle);
                        } else {
                            bundle.putString("PMSearchEntityType", "Equipment");
                            bundle.putString("PMSearchEntityID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("PMEquipmentTemplate", bundle);
                        }
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("WorkOrder")) {
                        bundle.putString("WorkOrderID", String.valueOf(PMPerform.WorkOrderID));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                    } else
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing more for a plain Handler.
                return false;
            });

            // The back arrow is wired to the navigation callback above and receives this
            // fragment's arguments.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"),
                    "PM Details", true, Constants.NavigationIconType.BackArrow.name(),
                    "", this.getArguments(), pageNavigationCallback, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            //endregion

            Bundle bundle = Global.CurrentFragment.getArguments();
            // Nothing is loaded unless the device is online and the arguments hold the PM record;
            // the progress dialog shown here is closed by the list callbacks or by the else branch
            // below.
            if (Global.NetWorkStatus && bundle != null && bundle.containsKey("PMPerformed")) {
                LoadingDialog.ShowProgress("");
                PMPerform = new Gson().fromJson(bundle.getString("PMPerformed"), PMPerformed.class);
                //region Verify PMPerform is not null
                if (PMPerform != null && Helper.IsNotNullOrZero(PMPerform.PMPerformedID)) {
                    ViewBinding.PMPerformHeader.Create(PMPerform);
                    if (!"Open".equalsIgnoreCase(PMPerform.PMTemplatePageType) && PMPerform.EquipmentID > 0) {
                        // If the "EquipmentMakeModel" argument is missing or decodes to null, no
                        // header text is set, but the header is still made visible below.
                        Equipment Equip = new Gson().fromJson(bundle.getString("EquipmentMakeModel"), Equipment.class);
                        if (Equip != null) {
                            String EquipMakeModel = "";
                            if (Helper.IsNotNullOrEmpty(Equip.Make)) {
                                EquipMakeModel = Equip.Make;
                            }
                            // Make "Cat" and Model "320" give "Cat/320"; a Model with no Make
                            // gives "/320".
                            if (Helper.IsNotNullOrEmpty(Equip.Model)) {
                                EquipMakeModel = EquipMakeModel + "/" + Equip.Model;
                            }
                            ViewBinding.PMTimeEntryPageHeader.Create(Equip.CustomerEquipmentID,
                                    EquipMakeModel, false, null);
                        }
                        ViewBinding.PMTimeEntryPageHeader.setVisibility(View.VISIBLE);
                    }
                    // Looked up by name so the adapter can call it back
                    Method methodPMPerform = PMPerformTimeEntry.this.getClass()
                            .getMethod("SetPMPerformedTimeEntryList", boolean.class);

                    //region Display time entry list
                    TimeEntry timeEntry = new TimeEntry();
                    // A PM tied to a work order lists the work order's entries; otherwise entries
                    // are listed by the PM record's own id.
                    if (Helper.IsNotNullOrZero(PMPerform.WorkOrderID)) {
                        timeEntry.WorkDoneOnEntityID = PMPerform.WorkOrderID;
                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType();
                        timeEntry.IsCache = false;
                    } else {
                        timeEntry.WorkDoneOnEntityID = PMPerform.PMPerformedID;
                        timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType();
                        timeEntry.IsCache = false;
                    }
                    timeEntry.ListByEntityType();
                    timeEntry.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            LoadingDialog.HideProgress();
                            List<TimeEntry> timeEntryList = (List<TimeEntry>) result;
                            // When the PM belongs to a work order task, only entries with a
                            // matching EntitySubID are kept; for task 7 and entries with sub IDs
                            // 7, 9 and null, only the first remains.
                            if (Helper.IsNotNullOrZero(PMPerform.WorkOrderTaskID)) {
                                timeEntryList = timeEntryList.stream().filter(x -> Helper.IsNotNullOrZero(x.EntitySubID) && x.EntitySubID.equals(PMPerform.WorkOrderTaskID)).collect(Collectors.toList());
                            }
                            // A null or empty list after filtering shows the no-result layout
                            // instead of binding an adapter.
                            if (Helper.IsNotNullList(timeEntryList)) {
                                // The list view's own context is used, so this does not depend on
                                // the fragment still being attached when the response arrives.
                                final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ViewBinding.PMTimeEntryListView.getContext());
                                ViewBinding.PMTimeEntryListView.setLayoutManager(layoutManager);
                                ViewBinding.PMTimeEntryListView.setItemAnimator(new DefaultItemAnimator());
                                // The adapter gets this fragment and the reflected
                                // SetPMPerformedTimeEntryList. Renaming that method or changing
                                // its boolean parameter makes getMethod throw
                                // NoSuchMethodException. The outer catch then skips the list
                                // loading and the add-entry click.
                                PMTimeEntryAdapter timesheetAdapter = new PMTimeEntryAdapter(timeEntryList, PMPerformTimeEntry.this,
                                        methodPMPerform);
                                ViewBinding.PMTimeEntryListView.setAdapter(timesheetAdapter);
                            } else {
                                SetPMPerformedTimeEntryList(false);
                            }
                        }

                        @Override
                        public void OnFailure(String Error) {
                            // On failure the empty layout is shown along with a service error
                            // dialog.
                            LoadingDialog.HideProgress();
                            SetPMPerformedTimeEntryList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                    //endregion

                    //region Add Time Entry To Timesheet
                    ViewBinding.PMAddTimeEntryLayout.setOnClickListener(v -> {
                        try {
                            // The back link is set before navigating so that the manage screen can
                            // return here.
                            Global.BackButtonLink = "PMDetailTimeEntry";
                            TimeEntry NewTimeEntry = new TimeEntry();
                            // A zero app id and zero timesheet id mark the entry as unsaved. It is
                            // always logged against the PM record, even when the list was queried
                            // by work order.
                            NewTimeEntry.AppTimeEntryID = 0L;
                            NewTimeEntry.Name = PMPerform.PMNumber;
                            NewTimeEntry.EntityName = PMPerform.PMNumber;
                            NewTimeEntry.WorkDoneOnEntityID = PMPerform.PMPerformedID;
                            NewTimeEntry.WorkDoneOnEntityType =
                                    Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType();
                            NewTimeEntry.TimesheetID = 0L;
                            NewTimeEntry.CreatedBy = Global.UserDetails.UserID;
                            NewTimeEntry.EmployeeName = Global.UserDetails.UserName;
                            // Today's date is formatted in English; start and end times come from
                            // Helper, and the duration is fixed at one hour.
                            NewTimeEntry.EntryDateF = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                            NewTimeEntry.StartTimeFormatted = Helper.GetDecrementedTime();
                            NewTimeEntry.EndTimeFormatted = Helper.GetIncrementedTime(false);
                            NewTimeEntry.Duration = "01:00";
                            // If PMNumber is null or empty, the note falls back to "PM-00" plus
                            // the id, so id 45 gives "PM-0045".
                            NewTimeEntry.Notes = PMPerform.PMNumber != null && !PMPerform.PMNumber.isEmpty() ? PMPerform.PMNumber : "PM-00" +
                                    PMPerform.PMPerformedID;
                            NewTimeEntry.ModuleName = "P";
                            Bundle timeEntryBundle = new Bundle();
                            // The new entry, the PM id and the whole PM record travel as strings
                            // to the manage screen, which hands its arguments to its time entry
                            // control.
                            timeEntryBundle.putString("CurrentTimeEntry", new Gson().toJson(NewTimeEntry));
                            timeEntryBundle.putString("PMPerformID", String.valueOf(PMPerform.PMPerformedID));
                            timeEntryBundle.putString("PMPerformed", new Gson().toJson(PMPerform));
                            SubMenuAdapter.NavigateToSubMenu("PMDetailTimeEntryManage", timeEntryBundle);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTimeEntry",
                                    "onCreateView()." + "Add TimesheetTimeEntry click()" + ex.getMessage() +
                                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                    //endregion
                } else {
                    // If the record has no PMPerformed id, only the dialog is closed, and the page
                    // stays without a list.
                    LoadingDialog.HideProgress();
                }
                //endregion
            }
        } catch (Exception ex) {
            // Any setup failure, including the reflection lookup, is logged, and the partly built
            // view is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTimeEntry", "onCreateView()" +
                    ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    /**
     * Show or Hide PM Time Entry List
     */
    public void SetPMPerformedTimeEntryList(boolean show) {
        try {
            // True shows the list and hides the empty layout; false does the reverse.
            if (show) {
                ViewBinding.noResultLayout.setVisibility(View.GONE);
                ViewBinding.PMTimeEntryListView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                ViewBinding.PMTimeEntryListView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTimeEntry", "SetPMPerformedTimeEntryList():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The onDestroyView method is called by Android when the Fragment's view is destroyed.
     * Therefore, We are freeing resources by calling the ClearViews method.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared after the base class has torn down the view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTimeEntry", "onDestroyView():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
