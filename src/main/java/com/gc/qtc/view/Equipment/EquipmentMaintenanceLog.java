/*
 * Shows the maintenance log for one equipment item, whose ID is read as a string argument of
 * Global.CurrentFragment and parsed to a long. onCreateView inflates the binding, sets the page
 * header and a detail header built from the equipment's CustomerEquipmentID and Make/Model, then
 * calls LoadEquipmentMaintenanceLog. That method builds a Handler whose callback checks
 * Global.NetWorkStatus and, depending on whether the completed-PM checkbox is checked, asks either
 * EquipmentPMCompleted or EquipmentMaintenanceCurrentStatus for a list. Their CustomCallBack
 * replies fill the RecyclerView with the matching adapter or fall back to
 * EquipmentMaintenanceLogUpdateNoDataContent. ViewBinding is shared by every method and must be
 * inflated before any of them runs.
 */
package com.gc.qtc.view.Equipment;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMaintenanceCurrentStatus;
import com.gc.qtc.dal.EquipmentPMCompleted;
import com.gc.qtc.data.Adapter.Equipment.EquipmentMaintenanceLogAdapter;
import com.gc.qtc.data.Adapter.Equipment.EquipmentPMCompletedAdapter;
import com.gc.qtc.databinding.EquipmentmaintenancelogBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The class-level API level N requirement covers List.removeIf, which is used to filter the
 * current-status reply.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMaintenanceLog extends Fragment {
    /*Private variables*/
    private EquipmentmaintenancelogBinding ViewBinding;
    /**
     * Holds the last filtered current-status reply. It starts empty, is replaced rather than
     * merged on each successful online load, and is read in the fallback branch to choose between
     * the no-data text and the error-object path; the completed-PM path never touches it.
     */
    private List<EquipmentMaintenanceCurrentStatus> EquipmentPMList = new ArrayList<>();

    /*Private functions*/

    /**
     * Method to update EquipmentMaintenanceLog fail response and No record found content.
     */
    private void EquipmentMaintenanceLogUpdateNoDataContent() {
        // Hides the progress dialog first so the empty state is not left behind a spinner, then
        // swaps the list out for the no-records text. Exceptions are only logged, so callers can
        // use it inside their own catch blocks.
        try {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentPMNoRecordsText.setText(Helper.GetLabelFromEnglishText("No data found."));
            ViewBinding.equipmentPmList.setVisibility(View.GONE);
            ViewBinding.equipmentPMNoRecordsText.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMaintenanceLog", "EquipmentMaintenanceLogUpdateNoDataContent():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to get EquipmentMaintenanceCurrentStatus.
     */
    private void LoadEquipmentMaintenanceLog() {
        try {
            // Looked up here so the current-status callback can pass CustomerEquipmentID to its
            // adapter; a missing or non-numeric EquipmentID makes Long.parseLong throw, which
            // lands in the outer catch and shows the no-data text.
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            // The handler is both sent a message below and handed to the checkbox control, so each
            // time it is handled the list is rebuilt for whichever mode the checkbox shows at that
            // moment.
            Handler RenderViewAfterLast = new Handler(msg -> {
                // When offline no request is made: the offline error replaces the list, and the
                // checkbox and page description are hidden so the user cannot switch modes.
                if (!Global.NetWorkStatus) {
                    ViewBinding.equipmentPMNoRecordsText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.equipmentPmList.setVisibility(View.GONE);
                    ViewBinding.equipmentPMNoRecordsText.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentViewCompletedPM.setVisibility(View.GONE);
                    ViewBinding.equipmentMaintenanceLogPageDescription.setVisibility(View.GONE);
                    return false;
                }

                // The spinner is shown before either request; the success paths hide it through
                // HideLoadingDialog and the empty paths through
                // EquipmentMaintenanceLogUpdateNoDataContent.
                LoadingDialog.ShowProgress("");

                //Load completed PM performed
                if (ViewBinding.equipmentViewCompletedPM.isChecked()) {
                    EquipmentPMCompleted equipmentPMCompleted = new EquipmentPMCompleted();
                    equipmentPMCompleted.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object returnValue) {
                            try {
                                List<EquipmentPMCompleted> response = (List<EquipmentPMCompleted>) returnValue;
                                // The network flag is checked again here because the reply arrives
                                // asynchronously, after the check made before the request.
                                if (response != null && response.size() > 0 && Global.NetWorkStatus) {
                                    // A new layout manager and adapter are set on every load,
                                    // replacing whatever adapter the other mode installed earlier.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.equipmentPmList.setLayoutManager(layoutManager);
                                    ViewBinding.equipmentPmList.setItemAnimator(new DefaultItemAnimator());
                                    EquipmentPMCompletedAdapter equipmentPMCompletedAdapter = new EquipmentPMCompletedAdapter(response);
                                    ViewBinding.equipmentPmList.setAdapter(equipmentPMCompletedAdapter);
                                    ViewBinding.equipmentPmList.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentPMNoRecordsText.setVisibility(View.GONE);
                                    Helper.HideLoadingDialog(ViewBinding.equipmentPmList);
                                }
                                // A null or empty reply, or a reply that arrives offline, falls
                                // through to the no-data text.
                                if (!Global.NetWorkStatus || Helper.IsNullOrEmptyList(response)) {
                                    EquipmentMaintenanceLogUpdateNoDataContent();
                                }
                            } catch (Exception ex) {
                                // A cast or UI error while handling the reply is treated like a
                                // service failure: logged with its stack trace, empty state shown,
                                // and the generic service-error dialog raised.
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.WriteToLog(alertType, "EquipmentMaintenanceLog-LoadEquipmentMaintenanceLog", "OnSuccess()CompletedList:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                EquipmentMaintenanceLogUpdateNoDataContent();
                                MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            }
                        }

                        @Override
                        public void OnFailure(String returnValue) {
                            // The failure text goes only to the log; the user sees the generic
                            // service error and the no-data text.
                            Constants.AlertType alertType = Constants.AlertType.Error;
                            Helper.WriteToLog(alertType, "EquipmentMaintenanceLog-LoadEquipmentMaintenanceLog", "OnFailure()CompletedList:" + returnValue);
                            EquipmentMaintenanceLogUpdateNoDataContent();
                            MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                    // The ID is parsed again from the arguments rather than taken from the
                    // equipment object, so the request is sent even when the lookup returned null.
                    equipmentPMCompleted.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                } else {
                    //Load PM performed
                    EquipmentMaintenanceCurrentStatus equipmentMaintenanceCurrentStatus = new EquipmentMaintenanceCurrentStatus();
                    equipmentMaintenanceCurrentStatus.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object returnValue) {
                            try {
                                List<EquipmentMaintenanceCurrentStatus> response = (List<EquipmentMaintenanceCurrentStatus>) returnValue;
                                if (Helper.IsNotNullList(response) && Global.NetWorkStatus) {
                                    //Filter out null or zero PMPerformedIDs from list
                                    response.removeIf(x -> Helper.IsNullOrZero(x.PMPerformedID));
                                    // Entries with a null or zero PMPerformedID were removed in
                                    // place, so the adapter and EquipmentPMList hold the same
                                    // filtered list; for example a reply of three items where one
                                    // has PMPerformedID 0 shows two rows, and a reply where all
                                    // three do falls to the no-data text below.
                                    EquipmentPMList = response;
                                    if (Helper.IsNotNullList(EquipmentPMList)) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                        ViewBinding.equipmentPmList.setLayoutManager(layoutManager);
                                        ViewBinding.equipmentPmList.setItemAnimator(new DefaultItemAnimator());
                                        ViewBinding.equipmentPmList.setVisibility(View.VISIBLE);
                                        ViewBinding.equipmentPMNoRecordsText.setVisibility(View.GONE);
                                        // The adapter receives the equipment's
                                        // CustomerEquipmentID, or null when the lookup failed, and
                                        // the subtitle text currently shown in the detail header.
                                        EquipmentMaintenanceLogAdapter equipmentMaintenanceLogAdapter = new EquipmentMaintenanceLogAdapter(response, equipment == null ? null : equipment.CustomerEquipmentID, ViewBinding.equipmentDetailMaintenanceLogPageDetailHeader.GetSubTitleText());
                                        ViewBinding.equipmentPmList.setAdapter(equipmentMaintenanceLogAdapter);
                                        equipmentMaintenanceLogAdapter.notifyDataSetChanged();
                                        Helper.HideLoadingDialog(ViewBinding.equipmentPmList);
                                    } else {
                                        EquipmentMaintenanceLogUpdateNoDataContent();
                                    }
                                } else {
                                    // Reached for a reply that fails the list check or arrives
                                    // offline. Online with no rows stored from an earlier load, a
                                    // zero-size reply shows the empty state; otherwise the reply
                                    // is read as a JSON object carrying a HasError flag. Offline,
                                    // or when earlier rows are stored, the no-data text is shown.
                                    if (Global.NetWorkStatus && Helper.IsNullOrEmptyList(EquipmentPMList)) {
                                        if (((List<EquipmentMaintenanceCurrentStatus>) returnValue).size() == 0) {
                                            EquipmentMaintenanceLogUpdateNoDataContent();
                                        } else {
                                            JSONObject jsonObject = (JSONObject) returnValue;
                                            // The service-error dialog is raised only when
                                            // HasError is present and true, and the server's
                                            // Message is logged only when
                                            // Helper.IsResponseHasMessageString reports one.
                                            if (jsonObject != null && jsonObject.has("HasError") && jsonObject.getBoolean("HasError")) {
                                                Constants.AlertType alertType = Constants.AlertType.Error;
                                                MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                                if (Helper.IsResponseHasMessageString(jsonObject)) {
                                                    Helper.WriteToLog(alertType, "EquipmentMaintenanceLog-LoadEquipmentMaintenanceLog", "OnSuccess():" + jsonObject.getString("Message"));
                                                }
                                            }
                                        }
                                    } else {
                                        EquipmentMaintenanceLogUpdateNoDataContent();
                                    }
                                }
                            } catch (Exception ex) {
                                // Mirrors the completed-path handler: progress hidden, error
                                // logged with its stack trace, empty state shown and the generic
                                // service-error dialog raised.
                                LoadingDialog.HideProgress();
                                Constants.AlertType alertType = Constants.AlertType.Error;
                                Helper.WriteToLog(alertType, "EquipmentMaintenanceLog", "LoadEquipmentMaintenanceLog-OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                EquipmentMaintenanceLogUpdateNoDataContent();
                                MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            }
                        }

                        @Override
                        public void OnFailure(String returnValue) {
                            LoadingDialog.HideProgress();
                            Constants.AlertType alertType = Constants.AlertType.Error;
                            Helper.WriteToLog(alertType, "EquipmentMaintenanceLog", "LoadEquipmentMaintenanceLog-OnFailure():" + returnValue);
                            EquipmentMaintenanceLogUpdateNoDataContent();
                            MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                    // Only sends the request; the reply is handled by the callback assigned above.
                    equipmentMaintenanceCurrentStatus.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                }

                return false;
            });
            // The same handler goes to the checkbox control together with its label and style, and
            // the message sent next renders the first view with the checkbox in its initial state.
            ViewBinding.equipmentViewCompletedPM.Create("View Completed PM\u2019s", R.style.DefaultCheckBoxStyle, "colorGreen", RenderViewAfterLast, false, false);
            RenderViewAfterLast.sendEmptyMessage(0);
        } catch (Exception ex) {
            // Any setup failure, such as a missing EquipmentID, shows the no-data text before the
            // error is logged.
            EquipmentMaintenanceLogUpdateNoDataContent();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMaintenanceLog-LoadEquipmentMaintenanceLog", "LoadEquipmentMaintenanceLog():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /*Public functions*/

    /**
     * Method to init Layout.
     *
     * @param inflater           The layout inflater.
     * @param container          The container ViewGroup.
     * @param savedInstanceState Bundle of the saved instance.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The layout is inflated with attachToParent false because the fragment manager
            // attaches the returned root view itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmaintenancelog, container, false);
            View view = ViewBinding.getRoot();

            /*Set Page header*/
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Equipment Maintenance Log"), "Equipment Details",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false,
                    true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // A missing EquipmentID stops setup after the page header is set: an error dialog is
            // shown and the bare layout returned, so no request is made. If the fragment has no
            // arguments at all, the exception is caught below and only logged.
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }

            // The equipment is looked up here separately from LoadEquipmentMaintenanceLog, only to
            // fill the detail header.
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (equipment != null) {
                // Make and Model are joined with a slash: Make "X1" and Model "Z" give "X1/Z",
                // Make alone gives "X1", Model alone gives "/Z", and neither gives an empty
                // string.
                String equipmentMakeModel = "";
                if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                    equipmentMakeModel = equipment.Make;
                }
                if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                    equipmentMakeModel = equipmentMakeModel + "/" + equipment.Model;
                }
                // The detail header is created only when the lookup succeeds; the current-status
                // adapter later reads its subtitle either way.
                ViewBinding.equipmentDetailMaintenanceLogPageDetailHeader.Create(equipment.CustomerEquipmentID, equipmentMakeModel, false, null);
            }
            // Because the handler message is queued, the network check and the request run only
            // after onCreateView returns, by which time the description text below has been set.
            LoadEquipmentMaintenanceLog();
            ViewBinding.equipmentMaintenanceLogPageDescription.setText(Helper.GetLabelFromEnglishText("Maintenance tasks coming due or scheduled for this equipment."));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMaintenanceLog", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Method to destroy/clear Layout.
     */
    @Override
    public void onDestroyView() {
        try {
            // The superclass call runs first, then Helper.ClearViews is given the binding's root
            // view; any failure is logged and not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPreventiveMaintenance", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
