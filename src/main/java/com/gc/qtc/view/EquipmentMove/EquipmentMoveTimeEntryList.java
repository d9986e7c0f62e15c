/*
 * Shows the time entries recorded against one equipment move and lets the user start a new one.
 * onCreateView reads the move ID from the arguments and asks an EquipmentMove to load that move.
 * Only inside that success callback does it wire the add button and ask a TimeEntry to list
 * entries for the move, so the two requests run in that order. Both results arrive through
 * CustomCallBack objects set before Item() and ListByEntityType() are called.
 * SetEquipmentMoveTimeEntryList switches between the list and a status message on the success,
 * empty, offline and failure paths, and its Method is also handed to the list adapter.
 */
package com.gc.qtc.view.EquipmentMove;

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
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.Adapter.EquipmentMove.EquipmentMoveTimeEntryAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentmovesTimeentryListBinding;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveTimeEntryList extends Fragment {
    /**
     * Binding for the list layout; set in onCreateView and read by every later method, including
     * callbacks that may run after the view is built.
     */
    private EquipmentmovesTimeentryListBinding ViewBinding;
    /**
     * The loaded move; it stays null until the move request succeeds, and both the add button
     * handler and the entry loop read it, which is why neither is set up before then.
     */
    private EquipmentMove ActiveEquipmentMoveItem;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception escaping the steps below, such as a non-numeric EquipmentMoveID or a
        // failed reflective lookup, is only logged, so the status message may never be updated on
        // that path.
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_list, container, false);
            View rootView = ViewBinding.getRoot();

            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Equipment Moves"), "Equipment Move Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Offline, nothing is requested and the status shows the offline message via
            // SetEquipmentMoveTimeEntryList.
            if (Global.NetWorkStatus) {
                Bundle args = getArguments();
                if (args != null && args.containsKey("EquipmentMoveID")) {
                    // The ID arrives as a string argument and is parsed here; a value like "42"
                    // becomes 42L.
                    long equipmentMoveID = Long.parseLong(args.getString("EquipmentMoveID"));
                    ViewBinding.equipmentMoveTimeEntriesDetailsPanel.Create(equipmentMoveID);
                    // getMethod only finds public methods, so SetEquipmentMoveTimeEntryList must
                    // stay public and keep its single boolean parameter, or this throws and the
                    // outer catch ends setup.
                    Method EquipmentMoveTimeEntryListCallbackMethod = getClass().getMethod("SetEquipmentMoveTimeEntryList", boolean.class);
                    EquipmentMove equimentmove = new EquipmentMove();
                    equimentmove.EquipmentMoveID = equipmentMoveID;

                    // The callback must be attached before Item() is called below, since the
                    // loaded move is delivered only through it.
                    equimentmove.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            ActiveEquipmentMoveItem = (EquipmentMove) response;
                            // If the response is null, neither the list nor the status is changed
                            // and the add button gets no handler.
                            if (ActiveEquipmentMoveItem != null) {
                                // The click handler is registered only once a move has loaded, so
                                // tapping add before that does nothing here.
                                ViewBinding.equipmentMovesAddTimeEntriesIconContainer.setOnClickListener(v -> {
                                    try {
                                        // A fresh entry with AppTimeEntryID 0 is built from the
                                        // move and the current user and handed to the manage
                                        // screen as JSON under "CurrentTimeEntry".
                                        TimeEntry currentTimeEntry = new TimeEntry();
                                        currentTimeEntry.AppTimeEntryID = 0L;
                                        currentTimeEntry.EntityName = ActiveEquipmentMoveItem.CompanyMoveID;
                                        currentTimeEntry.Name = ActiveEquipmentMoveItem.CompanyMoveID;
                                        currentTimeEntry.WorkDoneOnEntityID = ActiveEquipmentMoveItem.EquipmentMoveID;
                                        currentTimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType();
                                        currentTimeEntry.CreatedBy = Global.UserDetails.UserID;
                                        currentTimeEntry.EmployeeName = Global.UserDetails.UserName;
                                        SimpleDateFormat currentDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                                        currentTimeEntry.EntryDateF = currentDateFormat.format(new Date());

                                        // Start and end times come from Helper, while Duration is
                                        // the fixed text "01:00" and is not computed from them
                                        // here.
                                        currentTimeEntry.StartTimeFormatted = Helper.GetDecrementedTime();
                                        currentTimeEntry.EndTimeFormatted = Helper.GetIncrementedTime(false);
                                        currentTimeEntry.Duration = "01:00";

                                        // Each side falls back from address to entity name to an
                                        // empty string; with FromAddress empty, FromEntityName
                                        // "Yard A" and ToAddress "Site B", the notes read
                                        // "<CompanyMoveID> - Yard A - Site B".
                                        String fromEntity = Helper.IsNotNullOrEmpty(ActiveEquipmentMoveItem.FromAddress) ? ActiveEquipmentMoveItem.FromAddress : (Helper.IsNotNullOrEmpty(ActiveEquipmentMoveItem.FromEntityName) ? ActiveEquipmentMoveItem.FromEntityName : "");
                                        String toEntity = Helper.IsNotNullOrEmpty(ActiveEquipmentMoveItem.ToAddress) ? ActiveEquipmentMoveItem.ToAddress : (Helper.IsNotNullOrEmpty(ActiveEquipmentMoveItem.ToEntityName) ? ActiveEquipmentMoveItem.ToEntityName : "");
                                        currentTimeEntry.Notes = ActiveEquipmentMoveItem.CompanyMoveID + " - " + fromEntity + " - " + toEntity;

                                        Gson gson = new Gson();
                                        Bundle timeEntryNavArgs = new Bundle();
                                        timeEntryNavArgs.putString("CurrentTimeEntry", gson.toJson(currentTimeEntry));

                                        SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageTimeEntry", timeEntryNavArgs);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "equipmentMovesAddTimeEntryIconContainer().Add Note Click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                });

                                // Network status is checked again because it can change while the
                                // move request is outstanding.
                                if (Global.NetWorkStatus) {
                                    // The progress dialog opened here is closed at the start of
                                    // both the success and the failure callback.
                                    LoadingDialog.ShowProgress("");
                                    TimeEntry timeEntry = new TimeEntry();
                                    timeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType();
                                    timeEntry.WorkDoneOnEntityID = equipmentMoveID;
                                    timeEntry.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object response) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                // The response is cast without checks; a different
                                                // type throws into the catch below, which shows the
                                                // status instead of the list.
                                                List<TimeEntry> equipmentMoveTimeEntries = (List<TimeEntry>) response;
                                                if (Helper.IsNotNullList(equipmentMoveTimeEntries)) {
                                                    // Fetched entries get the move's CompanyMoveID as
                                                    // EntityName and Name and the current user as
                                                    // CreatedBy, overwriting whatever the service
                                                    // returned.
                                                    equipmentMoveTimeEntries.forEach(timeEntry -> {
                                                        timeEntry.EntityName = ActiveEquipmentMoveItem.CompanyMoveID;
                                                        timeEntry.Name = ActiveEquipmentMoveItem.CompanyMoveID;
                                                        timeEntry.CreatedBy = Global.UserDetails.UserID;
                                                    });
                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                                    ViewBinding.equipmentMoveTimeEntriesList.setLayoutManager(layoutManager);
                                                    ViewBinding.equipmentMoveTimeEntriesList.setItemAnimator(new DefaultItemAnimator());
                                                    // The adapter receives this fragment and the
                                                    // looked-up method, giving it a receiver and method
                                                    // for calling SetEquipmentMoveTimeEntryList.
                                                    EquipmentMoveTimeEntryAdapter adapter = new EquipmentMoveTimeEntryAdapter(equipmentMoveTimeEntries, EquipmentMoveTimeEntryList.this, EquipmentMoveTimeEntryListCallbackMethod);
                                                    ViewBinding.equipmentMoveTimeEntriesList.setAdapter(adapter);
                                                    SetEquipmentMoveTimeEntryList(true);
                                                } else {
                                                    // A null or empty list shows the "No time entries
                                                    // found" status.
                                                    SetEquipmentMoveTimeEntryList(false);
                                                }
                                            } catch (Exception ex) {
                                                LoadingDialog.HideProgress();
                                                SetEquipmentMoveTimeEntryList(false);
                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }

                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            // The service's errorMessage is not shown; the user
                                            // sees the generic service error dialog and the status
                                            // text.
                                            LoadingDialog.HideProgress();
                                            SetEquipmentMoveTimeEntryList(false);
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                        }
                                    };
                                    timeEntry.ListByEntityType();
                                } else {
                                    SetEquipmentMoveTimeEntryList(false);
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                            // A failed move load is logged, the status is shown and an error
                            // dialog appears. No progress dialog has been opened yet.
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "onCreateView()OnFailure:" + errorMessage);
                            SetEquipmentMoveTimeEntryList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                    equimentmove.Item();
                    // The section label is set right away, independent of when or whether the
                    // requests finish.
                    ViewBinding.equipmentMoveTimeEntriesLabel.setText(Helper.GetLabelFromEnglishText("Time Entries"));
                } else {
                    // Without an EquipmentMoveID argument nothing is loaded and the status message
                    // is shown.
                    SetEquipmentMoveTimeEntryList(false);
                }
            } else {
                SetEquipmentMoveTimeEntryList(false);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    public void SetEquipmentMoveTimeEntryList(boolean result) {//boolean parameter to show/hide status and time entry list
        try {
            // The status text is refreshed on every call so it matches the current network state:
            // the empty-list message online, the offline error otherwise. Then true shows the list
            // and hides the status, and false does the reverse.
            if (Global.NetWorkStatus) {
                ViewBinding.equipmentMoveTimeEntriesStatus.setText(Helper.GetLabelFromEnglishText("No time entries found for this equipment move."));
            } else {
                ViewBinding.equipmentMoveTimeEntriesStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            if (result == true) {
                ViewBinding.equipmentMoveTimeEntriesStatus.setVisibility(View.GONE);//hide status
                ViewBinding.equipmentMoveTimeEntriesList.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentMoveTimeEntriesList.setVisibility(View.GONE);
                ViewBinding.equipmentMoveTimeEntriesStatus.setVisibility(View.VISIBLE);//show status
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "SetEquipmentMoveTimeEntryList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared through the binding after the base teardown, using the root the
            // binding still holds.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
