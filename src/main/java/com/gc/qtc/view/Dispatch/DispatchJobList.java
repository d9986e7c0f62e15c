/*
 * Loads today's dispatch jobs into a RecyclerView and offers up to four inspection buttons, driven
 * by flags in the response. onCreateView shows a progress dialog and starts DispatchJob.List().
 * Its callback binds Data.TodayJobs or shows a message. When Data exists, the callback then
 * requests the job's equipment with Equipment.Item() and sets up the view-inspection buttons right
 * away. Once the equipment callback has a non-zero EquipmentID, it sets up the complete pre-trip
 * and post-trip buttons, which build an InspectionPerformed, pass it as JSON in a Bundle and
 * navigate by screen name. Each button shown also sets Global.BackButtonLink to "DispatchJobList".
 */
package com.gc.qtc.view.Dispatch;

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
import com.gc.qtc.dal.DispatchJob;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Dispatch.DispatchJobAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.DispatchjoblistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The class needs API 24 (N); onCreateView below also carries an API 30 (R) requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchJobList extends Fragment {
    /**
     * Set in onCreateView. Every nested callback and button handler reads it after the request
     * returns, and onDestroyView reads it too.
     */
    private DispatchjoblistBinding ViewBinding;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // No network check comes before the request here; a failure is reported only through
            // the callback below.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.dispatchjoblist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Jobs For Today"), "Dispatch Jobs",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false,
                    null, "", null, null);

            // The progress dialog is closed on the failure, server-error, empty and exception
            // paths. When jobs are listed and Data is present, the equipment callbacks close it
            // instead.
            LoadingDialog.ShowProgress("");
            // The inner try logs errors raised while building or starting the request. Both
            // catches fall through to returning the root view.
            try {
                DispatchJob dispatchJob = new DispatchJob();
                dispatchJob.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        // Every failure shows the offline text, whatever errorMessage says, and
                        // errorMessage itself is not logged.
                        LoadingDialog.HideProgress();
                        ViewBinding.dispatchJobNoDataText.setVisibility(View.VISIBLE);
                        ViewBinding.dispatchJobNoDataText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        try {
                            // A result of any other type throws here and is handled by the catch
                            // at the end of this callback.
                            DispatchJob.DispatchJobList dispatchJobList = (DispatchJob.DispatchJobList) data;
                            // With HasError, the server Message goes only to the log. The user
                            // sees fixed text plus a service error dialog, and no equipment lookup
                            // or buttons follow.
                            if (dispatchJobList.HasError) {
                                LoadingDialog.HideProgress();
                                ViewBinding.dispatchJobNoDataText.setVisibility(View.VISIBLE);
                                ViewBinding.dispatchJobNoDataText.setText("No data found.");
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onCreateView() - OnSuccess():" + dispatchJobList.Message);
                            } else {
                                // The list is bound only when Data exists and TodayJobs passes
                                // IsNotNullList; otherwise the server Message takes the list's
                                // place.
                                if (dispatchJobList.Data != null && Helper.IsNotNullList(dispatchJobList.Data.TodayJobs)) {
                                    // requireActivity throws if the fragment is no longer attached
                                    // when the result arrives; that is caught below like any other
                                    // error.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.DispatchJobsList.setLayoutManager(layoutManager);
                                    ViewBinding.DispatchJobsList.setItemAnimator(new DefaultItemAnimator());
                                    DispatchJobAdapter dataAdapter = new DispatchJobAdapter(dispatchJobList.Data.TodayJobs);
                                    ViewBinding.DispatchJobsList.setAdapter(dataAdapter);
                                    // On this path the progress dialog stays open until one of the
                                    // equipment callbacks runs.
                                    Helper.HideLoadingDialog(ViewBinding.DispatchJobsList);

                                } else {
                                    ViewBinding.DispatchJobsList.setVisibility(View.GONE);
                                    ViewBinding.dispatchJobNoDataText.setVisibility(View.VISIBLE);
                                    ViewBinding.dispatchJobNoDataText.setText(dispatchJobList.Message);
                                    // Here the progress dialog closes directly. This also covers a
                                    // null Data, because the check below then returns before any
                                    // equipment lookup.
                                    LoadingDialog.HideProgress();
                                }
                                // Without Data there is no equipment ID and there are no flags, so
                                // no buttons are set up.
                                if (dispatchJobList.Data == null) {
                                    return;
                                }
                                // The equipment lookup runs for the job's EquipmentID. Only its
                                // result decides the complete-inspection buttons; the view buttons
                                // below are set up without waiting for it.
                                Equipment equipment = new Equipment();
                                equipment.EquipmentID = dispatchJobList.Data.EquipmentID;
                                equipment.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        // Failure only closes the dialog and logs; neither
                                        // complete-inspection button appears.
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onCreateView():" + errorMessage);
                                    }

                                    @Override
                                    public void OnSuccess(Object data) {
                                        Equipment equipmentDetails = (Equipment) data;
                                        LoadingDialog.HideProgress();
                                        // Both complete-inspection buttons need equipment details
                                        // with a non-zero EquipmentID.
                                        if (equipmentDetails != null && Helper.IsNotNullOrZero(equipmentDetails.EquipmentID)) {
                                            if (dispatchJobList.Data.ShowPreTripInspection) {
                                                Global.BackButtonLink = "DispatchJobList";
                                                ViewBinding.completePreTripInspectionButton.setVisibility(View.VISIBLE);
                                                // Button width is 320 on tablets and 350 otherwise.
                                                // The lambda passed in through the Handler holds
                                                // what a press does, and it reads dispatchJobList
                                                // and equipmentDetails captured from the two
                                                // responses.
                                                ViewBinding.completePreTripInspectionButton.Create("Complete Pre-Trip Inspection", "", "",
                                                        Helper.IsTabletDevice() ? 320f : 350f, 0, null, 0, null,
                                                        false, new Handler(message -> {
                                                            // Complete Pre-Trip Inspection
                                                            Bundle queryParam = new Bundle();
                                                            // A new InspectionPerformed is built on every press.
                                                            // Its readings come from the equipment response
                                                            // already received, not from a new request.
                                                            InspectionPerformed inspectionObject = new InspectionPerformed();
                                                            // When a pre-trip template ID is set, the user goes
                                                            // straight to the inspection screen with the
                                                            // template and the current hours, fuel and odometer
                                                            // readings. Otherwise the user goes to template
                                                            // selection, which gets the jobsite but no readings
                                                            // or template.
                                                            if (Helper.IsNotNullOrZero(dispatchJobList.Data.PreTripInspectionTemplateID)) {
                                                                // Data.EquipmentID is the same ID the equipment
                                                                // lookup was issued for.
                                                                inspectionObject.EntityID = dispatchJobList.Data.EquipmentID;
                                                                inspectionObject.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                                                inspectionObject.EntityName = equipmentDetails.CustomerEquipmentID;
                                                                inspectionObject.EntityMakeModel = equipmentDetails.Make + "/" + equipmentDetails.Model;
                                                                inspectionObject.InspectionTemplateID = dispatchJobList.Data.PreTripInspectionTemplateID;
                                                                // GetDoubleValue converts each reading before it is
                                                                // stored on the inspection.
                                                                inspectionObject.PerformedHours = Helper.GetDoubleValue(equipmentDetails.Hours);
                                                                inspectionObject.PerformedFuel = Helper.GetDoubleValue(equipmentDetails.FuelConsumed);
                                                                inspectionObject.PerformedFuelUOMID = equipmentDetails.FuelConsumedUOMID;
                                                                inspectionObject.PerformedOdometer = Helper.GetDoubleValue(equipmentDetails.Odometer);
                                                                inspectionObject.PerformedOdometerUOMID = equipmentDetails.OdometerUOMID;
                                                                // Driver IDs and inspection type are copied from the
                                                                // response in both branches.
                                                                inspectionObject.DispatchJobTaskDriverIDs = dispatchJobList.Data.PreTripInspectionDispatchJobTaskDriverIDs;
                                                                inspectionObject.DispatchJobInspectionType = dispatchJobList.Data.PreTripInspectionDispatchJobInspectionType;

                                                                // StartTime and InspectionStartTime come from two
                                                                // separate GetCurrentUTCDateTime calls.
                                                                queryParam.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                                queryParam.putString("ShowSaveButton", "False");
                                                                // The whole inspection object is passed as a Gson
                                                                // JSON string, because every Bundle entry here is a
                                                                // string.
                                                                queryParam.putString("CurrentInspectionDetails", new Gson().toJson(inspectionObject));
                                                                queryParam.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                                                SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", queryParam);
                                                            } else {
                                                                inspectionObject.EntityID = equipmentDetails.EquipmentID;
                                                                inspectionObject.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                                                inspectionObject.EntityName = equipmentDetails.CustomerEquipmentID;
                                                                // Make, Model and JobSite pass through
                                                                // IsNullOrEmptyString here, while the template
                                                                // branch above joins Make and Model directly.
                                                                inspectionObject.EntityMakeModel = Helper.IsNullOrEmptyString(equipmentDetails.Make) + "/" + Helper.IsNullOrEmptyString(equipmentDetails.Model);
                                                                inspectionObject.EntityJobsite = Helper.IsNullOrEmptyString(equipmentDetails.JobSite);
                                                                inspectionObject.DispatchJobTaskDriverIDs = dispatchJobList.Data.PreTripInspectionDispatchJobTaskDriverIDs;
                                                                inspectionObject.DispatchJobInspectionType = dispatchJobList.Data.PreTripInspectionDispatchJobInspectionType;

                                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                                queryParam.putString("ShowSaveButton", "False");
                                                                queryParam.putString("CurrentInspectionDetails", new Gson().toJson(inspectionObject));
                                                                queryParam.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                                                queryParam.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                                                SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", queryParam);
                                                            }
                                                            // Returning false from a Handler.Callback lets the
                                                            // Handler's own handleMessage run afterwards.
                                                            return false;
                                                        }));
                                            }

                                            // Mirrors the pre-trip block, using the PostTrip
                                            // fields of Data and its own button.
                                            if (dispatchJobList.Data.ShowPostTripInspection) {
                                                Global.BackButtonLink = "DispatchJobList";
                                                ViewBinding.completePostTripInspectionButton.setVisibility(View.VISIBLE);
                                                ViewBinding.completePostTripInspectionButton.Create("Complete Post-Trip Inspection", "", "",
                                                        Helper.IsTabletDevice() ? 320f : 350f, 0, null, 0, null,
                                                        false, new Handler(message -> {
                                                            // Complete Post-Trip Inspection
                                                            Bundle queryParam = new Bundle();
                                                            InspectionPerformed inspectionObject = new InspectionPerformed();
                                                            // Same split as pre-trip: a post-trip template ID
                                                            // leads to the inspection screen, and no ID leads to
                                                            // template selection.
                                                            if (Helper.IsNotNullOrZero(dispatchJobList.Data.PostTripInspectionTemplateID)) {
                                                                inspectionObject.EntityID = dispatchJobList.Data.EquipmentID;
                                                                inspectionObject.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                                                inspectionObject.EntityName = equipmentDetails.CustomerEquipmentID;
                                                                inspectionObject.EntityMakeModel = equipmentDetails.Make + "/" + equipmentDetails.Model;
                                                                inspectionObject.InspectionTemplateID = dispatchJobList.Data.PostTripInspectionTemplateID;
                                                                inspectionObject.PerformedHours = Helper.GetDoubleValue(equipmentDetails.Hours);
                                                                inspectionObject.PerformedFuel = Helper.GetDoubleValue(equipmentDetails.FuelConsumed);
                                                                inspectionObject.PerformedFuelUOMID = equipmentDetails.FuelConsumedUOMID;
                                                                inspectionObject.PerformedOdometer = Helper.GetDoubleValue(equipmentDetails.Odometer);
                                                                inspectionObject.PerformedOdometerUOMID = equipmentDetails.OdometerUOMID;
                                                                // Driver IDs and inspection type come from the
                                                                // post-trip fields, not the pre-trip ones.
                                                                inspectionObject.DispatchJobTaskDriverIDs = dispatchJobList.Data.PostTripInspectionDispatchJobTaskDriverIDs;
                                                                inspectionObject.DispatchJobInspectionType = dispatchJobList.Data.PostTripInspectionDispatchJobInspectionType;

                                                                queryParam.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                                queryParam.putString("ShowSaveButton", "False");
                                                                queryParam.putString("CurrentInspectionDetails", new Gson().toJson(inspectionObject));
                                                                queryParam.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                                                SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", queryParam);
                                                            } else {
                                                                inspectionObject.EntityID = equipmentDetails.EquipmentID;
                                                                inspectionObject.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                                                inspectionObject.EntityName = equipmentDetails.CustomerEquipmentID;
                                                                inspectionObject.EntityMakeModel = Helper.IsNullOrEmptyString(equipmentDetails.Make) + "/" + Helper.IsNullOrEmptyString(equipmentDetails.Model);
                                                                inspectionObject.EntityJobsite = Helper.IsNullOrEmptyString(equipmentDetails.JobSite);
                                                                inspectionObject.DispatchJobTaskDriverIDs = dispatchJobList.Data.PostTripInspectionDispatchJobTaskDriverIDs;
                                                                inspectionObject.DispatchJobInspectionType = dispatchJobList.Data.PostTripInspectionDispatchJobInspectionType;

                                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                                queryParam.putString("ShowSaveButton", "False");
                                                                queryParam.putString("CurrentInspectionDetails", new Gson().toJson(inspectionObject));
                                                                queryParam.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                                                queryParam.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                                                SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", queryParam);
                                                            }
                                                            return false;
                                                        }));
                                            }
                                        }
                                    }
                                };
                                // Started after its callback is assigned. The code below continues
                                // without waiting for the equipment result.
                                equipment.Item();

                                // View Pre-Trip Inspection
                                if (dispatchJobList.Data.ViewPreTripInspection && Helper.IsNotNullOrZero(dispatchJobList.Data.ViewPreTripInspectionPerformedID)) {
                                    // A view button needs both its flag and a non-zero
                                    // performed-inspection ID.
                                    Global.BackButtonLink = "DispatchJobList";
                                    ViewBinding.viewPreTripInspectionButton.setVisibility(View.VISIBLE);
                                    ViewBinding.viewPreTripInspectionButton.Create("View Pre-Trip Inspection", "", "",
                                            Helper.IsTabletDevice() ? 320f : 350f, 0, null, 0, null,
                                            false, new Handler(message -> {
                                                Bundle queryParam = new Bundle();
                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                // The performed ID is converted with String.valueOf,
                                                // since every Bundle entry here is a string.
                                                queryParam.putString("CurrInspectionPerformedID", String.valueOf(dispatchJobList.Data.ViewPreTripInspectionPerformedID));
                                                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", queryParam);
                                                return false;
                                            }));
                                }

                                // View Post-Trip Inspection
                                if (dispatchJobList.Data.ViewPostTripInspection && Helper.IsNotNullOrZero(dispatchJobList.Data.ViewPostTripInspectionPerformedID)) {
                                    Global.BackButtonLink = "DispatchJobList";
                                    ViewBinding.viewPostTripInspectionButton.setVisibility(View.VISIBLE);
                                    ViewBinding.viewPostTripInspectionButton.Create("View Post-Trip Inspection", "", "",
                                            Helper.IsTabletDevice() ? 320f : 350f, 0, null, 0, null,
                                            false, new Handler(message -> {
                                                Bundle queryParam = new Bundle();
                                                queryParam.putString("PageCalledFrom", "DispatchJobList");
                                                // Opens the same details screen as the pre-trip view
                                                // button, but with the post-trip performed ID.
                                                queryParam.putString("CurrInspectionPerformedID", String.valueOf(dispatchJobList.Data.ViewPostTripInspectionPerformedID));
                                                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", queryParam);
                                                return false;
                                            }));
                                }
                            }

                        } catch (Exception ex) {
                            // Any exception in the success handling closes the dialog, shows the
                            // service error dialog and logs the stack trace. Buttons already set
                            // up before the exception stay visible.
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // The request starts only after the callback is attached.
                dispatchJob.List();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // Catches errors from inflation and header setup.
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // ClearViews runs on the binding's root after the base teardown; any error there is
            // logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchJobList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
