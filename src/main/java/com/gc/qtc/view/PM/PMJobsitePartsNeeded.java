/*
 * A fragment that lists the parts needed for preventive maintenance at one job site. It reads a
 * geofence ID, a job site name and a comma-separated list of performed-PM IDs from its arguments.
 * The header link sends those same three values back to the "PMJobTemplate" page. Offline it shows
 * a message and stops. With no performed-PM IDs it requests the open parts for the geofence
 * through a callback; otherwise it loads each performed-PM record in turn and copies its named
 * parts. Both paths fill OpenPMJobsitePartsList and end in BindDataToGrid, which merges parts that
 * share a name, sorts them and binds the adapter.
 */
package com.gc.qtc.view.PM;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.HideLoadingDialog;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.data.Adapter.Menu.SubMenuAdapter.NavigateToSubMenu;
import static com.gc.qtc.usercontrols.MessageBox.ShowCustomDialog;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.OpenPMJobsitePart;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.PM.PMJobsitePartsNeededAdapter;
import com.gc.qtc.databinding.PmJobsPartsNeededBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMJobsitePartsNeeded extends Fragment {

    private PmJobsPartsNeededBinding ViewBinding;
    /**
     * Filled either from the service result or from the performed-PM records, then merged and
     * shown by BindDataToGrid.
     */
    private List<OpenPMJobsitePart> OpenPMJobsitePartsList = new ArrayList<>();
    /**
     * Used both for the open-parts request and to rebuild the arguments for navigating back.
     */
    private Integer GeofenceID;
    /**
     * Comma-separated performed-PM IDs; an empty value selects the request by geofence instead.
     */
    private String PMPerformedIDs = "";

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        try {
            LoadingDialog.ShowProgress("");
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_jobs_parts_needed, container, false);
            Bundle bundle = getArguments();
            // Without arguments there is no geofence ID to load, so an error dialog is shown and
            // the bare view is returned.
            if (bundle == null) {
                ShowCustomDialog(AlertType.Error, GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            // A missing or non-numeric ID makes Integer.valueOf throw; the outer catch logs it.
            GeofenceID = Integer.valueOf(bundle.getString("PMSearchEntityID"));
            String JobsiteName = bundle.getString("PMSearchEntityName");
            PMPerformedIDs = bundle.getString("PMPerformedIDs");
            Helper.SetPageHeader(ViewBinding.getRoot(), GetLabelFromEnglishText("Preventive Maintenance"), "PM Job Template", true, NavigationIconType.BackArrow.name(), "PMJobTemplate", bundle, null, false, false, null, "", null, null);
            // Runs when the header link fires and reopens the template page with the same job
            // site, geofence ID and PM selection. Returning false from the Handler.Callback leaves
            // the message unhandled, so the Handler's own handleMessage also runs.
            Handler openPMViewParts = new Handler(msg -> {
                try {
                    Bundle data = new Bundle();
                    data.putString("PMSearchEntityName", JobsiteName);
                    data.putString("PMSearchEntityID", GeofenceID.toString());
                    data.putString("PMPerformedIDs", PMPerformedIDs);
                    NavigateToSubMenu("PMJobTemplate", data);
                } catch (Exception ex) {
                    WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "onCreateView()openPMViewParts.Onclick:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewBinding.JobsitePartsPageHeader.Create(JobsiteName, GetLabelFromEnglishText(" View PM List"), true, openPMViewParts);
            try {
                // The offline check comes before either load path, so no request or record lookup
                // happens without a network.
                if (!Global.NetWorkStatus) {
                    ViewBinding.JobsitePartsNoTemplates.setText("This is not working on offline. Please enable internet and try this page.");
                    ViewBinding.JobsitePartsNoTemplates.setVisibility(View.VISIBLE);
                    ViewBinding.JobsitePartsListLayout.setVisibility(View.GONE);
                    ViewBinding.notifyChange();
                    LoadingDialog.HideProgress();
                    return ViewBinding.getRoot();
                }
                // An empty ID string means no PMs are selected, so the open parts come from the
                // service; otherwise they come from the listed performed-PM records.
                if (PMPerformedIDs.isEmpty()) {
                    OpenPMJobsitePart oPMJobsitePart = new OpenPMJobsitePart();
                    oPMJobsitePart.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String message) {
                            ViewBinding.JobsitePartsNoTemplates.setText("No data found for this Job Site.");
                            ViewBinding.JobsitePartsNoTemplates.setVisibility(View.VISIBLE);
                            ViewBinding.JobsitePartsListLayout.setVisibility(View.GONE);
                            ViewBinding.notifyChange();
                            LoadingDialog.HideProgress();
                            ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                        }

                        @Override
                        public void OnSuccess(Object data) {
                            try {
                                // An unchecked cast; a result of another type throws, and the
                                // catch below hides the grid and shows "No data found." with a
                                // service error dialog.
                                List<OpenPMJobsitePart> _OpenPMJobsitePartsList = (List<OpenPMJobsitePart>) data;
                                OpenPMJobsitePartsList.clear();
                                OpenPMJobsitePartsList = _OpenPMJobsitePartsList;
                                BindDataToGrid();
                            } catch (Exception ex) {
                                ViewBinding.JobsitePartsData.setVisibility(View.GONE);
                                ViewBinding.JobsitePartsNoTemplates.setText(GetLabelFromEnglishText("No data found."));
                                ViewBinding.JobsitePartsNoTemplates.setVisibility(View.VISIBLE);
                                ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "GetOpenPMJobsitePart():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    // The callback is assigned before List is called so that List can report its
                    // result through it.
                    oPMJobsitePart.List(GeofenceID);
                } else {
                    OpenPMJobsitePartsList.clear();
                    // The regex also strips spaces around each comma, e.g. "12, 15 ,20" becomes
                    // "12", "15" and "20". The values go into an ArrayList because Arrays.asList
                    // is fixed-size and LoadUpdatedPMPerform removes entries from it.
                    List<String> PMPerformedList = new ArrayList<>(Arrays.asList(PMPerformedIDs.split("\\s*,\\s*")));
                    LoadUpdatedPMPerform(PMPerformedList);
                }
            } catch (Exception ex) {
                WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    // Collects the parts of each performed PM one ID at a time, then binds the grid.
    private void LoadUpdatedPMPerform(List<String> PMPerformedList) {
        // Handles one ID per call and recurses on the shortened list, so the recursion depth
        // equals the number of IDs; once the list is empty it binds the grid.
        try {
            if (Helper.IsNotNullList(PMPerformedList)) {
                // Only the first entry is handled in each call; a non-numeric entry throws, and
                // the catch below logs it, which stops the remaining IDs and skips the grid
                // binding.
                Long PMPerformedID = Long.valueOf(PMPerformedList.get(0));
                // When no record is found, nothing is added, but the ID is still removed below so
                // the recursion moves on.
                PMPerformed oPMPerformed = new PMPerformed().Item(PMPerformedID);
                if (oPMPerformed != null) {
                    if (Helper.IsNotNullList(oPMPerformed.PMPerformedParts)) {
                        for (PMPart oPMPart : oPMPerformed.PMPerformedParts) {
                            // Parts without a name are skipped, and this matters because
                            // BindDataToGrid groups by PartName and groupingBy rejects a null key.
                            if (Helper.IsNotNullOrEmpty(oPMPart.PartName)) {
                                OpenPMJobsitePart oPMJobsitePart = new OpenPMJobsitePart();
                                oPMJobsitePart.PartName = oPMPart.PartName;
                                oPMJobsitePart.Quantity = oPMPart.Quantity;
                                // Inserting at the current size appends, so parts keep the order
                                // of their records.
                                OpenPMJobsitePartsList.add(OpenPMJobsitePartsList.size(), oPMJobsitePart);
                            }
                        }
                    }
                }
                // remove(Object) drops only the first matching string, so an ID listed twice, as
                // in "5,5", is loaded twice and its parts are counted twice.
                PMPerformedList.remove(PMPerformedID.toString());
                LoadUpdatedPMPerform(PMPerformedList);
            } else {
                BindDataToGrid();
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "LoadUpdatedPMPerform():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * When online, shows the empty message for a null or empty list, or otherwise merges, sorts
     * and binds the parts. When offline, neither branch runs.
     */
    private void BindDataToGrid() {
        try {
            // Hides the progress dialog and shows the job-site empty text instead of the grid.
            if (Global.NetWorkStatus && Helper.IsNullOrEmptyList(OpenPMJobsitePartsList)) {
                LoadingDialog.HideProgress();
                ViewBinding.JobsitePartsNoTemplates.setText("No data found for this Job Site.");
                ViewBinding.JobsitePartsNoTemplates.setVisibility(View.VISIBLE);
                ViewBinding.JobsitePartsListLayout.setVisibility(View.GONE);
                ViewBinding.notifyChange();
                return;
            }
            if (Helper.IsNotNullList(OpenPMJobsitePartsList) && Global.NetWorkStatus) {
                // Sum the quantities of parts with the same name, then sort by name
                List<OpenPMJobsitePart> listData = OpenPMJobsitePartsList.stream().collect(Collectors.groupingBy(item -> item.PartName)).values().stream().map(item -> item.stream().reduce((a, b) -> new OpenPMJobsitePart(a.PartName, a.Quantity + b.Quantity))).map(Optional::get).collect(Collectors.toList());
                // Sorting ignores case and surrounding spaces, so "belt" comes before " Filter".
                // Grouping is exact, though, so "Belt" and "belt " stay as separate rows that end
                // up next to each other.
                Collections.sort(listData, (item1, item2) -> item1.PartName.trim().compareToIgnoreCase(item2.PartName.trim()));
                PMJobsitePartsNeededAdapter oPMJobsitePartsNeededAdapter = new PMJobsitePartsNeededAdapter(listData);
                ViewBinding.JobsitePartsData.setAdapter(oPMJobsitePartsNeededAdapter);
                ViewBinding.JobsitePartsListLayout.setVisibility(View.VISIBLE);
                ViewBinding.JobsitePartsNoTemplates.setVisibility(View.GONE);
                HideLoadingDialog(ViewBinding.JobsitePartsData);
                ViewBinding.notifyChange();
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "BindDataToGrid():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the binding root after the base fragment has torn down its
            // view.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "PMJobsitePartsNeeded", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
