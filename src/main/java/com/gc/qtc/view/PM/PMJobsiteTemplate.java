/*
 * Shows the preventive-maintenance templates for one job site as a list, with one header row for
 * each distinct entity name. onCreateView reads the site name and geofence ID from the fragment
 * arguments and wires the header's "View Parts Needed" action. When the device is online, it
 * requests the templates through OpenPMJobsite.List and fills the adapter from the callback. The
 * parts action reads the selected template IDs from that adapter and passes them, with the same
 * name and ID, to the parts-needed screen. Three views (the empty-state text, the list and its
 * container) are toggled so that either the list or a message shows.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.OpenPMJobsite;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.PMJobsiteTemplateAdapter;
import com.gc.qtc.databinding.PmJobsiteTemplateBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMJobsiteTemplate extends Fragment {
    private PmJobsiteTemplateBinding ViewBinding;
    /**
     * Set only once templates arrive; while it is null, the parts action sends an empty selection.
     */
    private PMJobsiteTemplateAdapter PMJobsiteTemplateAdapter;
    /**
     * Kept as a field so the header handler can forward the same ID after onCreateView has
     * returned.
     */
    private Integer GeofenceID;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_jobsite_template, container, false);

            View root = ViewBinding.getRoot();

            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Preventive Maintenance"), "PM Details", true, Constants.NavigationIconType.BackArrow.name(),
                    "PMSearch", null, null, false, false, null,
                    "", null, null);

            Bundle args = getArguments();
            // Without arguments there is no site to load, so an error dialog is shown and the
            // inflated layout is returned unchanged.
            if (args == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }

            String EntityName = args.getString("PMSearchEntityName");
            // A missing ID makes requireNonNull throw, and a non-numeric one makes valueOf throw;
            // the outer catch logs either case.
            GeofenceID = Integer.valueOf(Objects.requireNonNull(args.getString("PMSearchEntityID")));

            // All three views start hidden and are revealed only once the offline check or the
            // request decides what to show.
            ViewBinding.jobitePMNoTemplates.setVisibility(View.GONE);
            ViewBinding.jobsitePmList.setVisibility(View.GONE);
            ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.GONE);

            // Runs when the header action fires; returning false means the message is not marked
            // as handled by this callback.
            Handler openPMViewParts = new Handler(msg -> {
                try {
                    LoadingDialog.ShowProgress("");
                    Bundle args1 = new Bundle();
                    args1.putString("PMSearchEntityName", EntityName);
                    args1.putString("PMSearchEntityID", ((GeofenceID.toString())));

                    String SelectedPMs = "";
                    if (PMJobsiteTemplateAdapter != null) {
                        List<String> Ids = PMJobsiteTemplateAdapter.GetSelectedTemplates();
                        // For example, selected IDs "12" and "40" become "12,40", and no selection
                        // gives an empty string.
                        SelectedPMs = Ids.stream().collect(Collectors.joining(","));
                    }
                    args1.putString("PMPerformedIDs", SelectedPMs);
                    SubMenuAdapter.NavigateToSubMenu("PMJobsitePartsNeeded", args1);

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplates", "onCreateView()" + "openPMViewParts.Onclick:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewBinding.jobsitePMHeader.Create(EntityName, Helper.GetLabelFromEnglishText(" View Parts Needed"), true, openPMViewParts);
            try {
                LoadingDialog.ShowProgress("");

                // The list needs the service, so offline it stops before any request and shows a
                // message instead.
                if (!Global.NetWorkStatus) {
                    ViewBinding.jobitePMNoTemplates.setText("This is not working on offline. Please enable internet and try this page.");
                    ViewBinding.jobitePMNoTemplates.setVisibility(View.VISIBLE);
                    ViewBinding.jobsitePmList.setVisibility(View.GONE);
                    ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.GONE);
                    LoadingDialog.HideProgress();
                    ViewBinding.notifyChange();
                    return ViewBinding.getRoot();
                }

                OpenPMJobsite openPMJobsite = new OpenPMJobsite();
                openPMJobsite.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        // On failure the empty-state text replaces the list, the progress
                        // indicator is hidden and a service error dialog appears.
                        ViewBinding.jobsitePmList.setVisibility(View.GONE);
                        ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.GONE);
                        ViewBinding.jobitePMNoTemplates.setText("No data found for this Job Site.");
                        ViewBinding.jobitePMNoTemplates.setVisibility(View.VISIBLE);
                        ViewBinding.notifyChange();
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        List<OpenPMJobsite> openPMJobsiteList =  (List<OpenPMJobsite>)response;
                        try {
                            List<OpenPMJobsite> openPMJobsiteGroupby = new ArrayList<>();
                            if (Helper.IsNotNullList(openPMJobsiteList)) {
                                // Null names become "" so the case-insensitive comparisons below
                                // cannot hit a null.
                                openPMJobsiteList.forEach(j -> j.EntityName = j.EntityName == null ? "" : j.EntityName);
                                // Within one group every name matches ignoring case, so this
                                // comparator rates them equal and the stable sort keeps them in
                                // response order.
                                Comparator<OpenPMJobsite> comparator = (o1, o2) -> o1.EntityName.compareToIgnoreCase(o2.EntityName);
                                // Collects distinct names in first-seen order. The lookup ignores
                                // case, so "Site A" and "site a" share one header, matching the
                                // case-insensitive filter below.
                                List<String> EntityNames = new ArrayList<>();
                                for (var o : openPMJobsiteList) {
                                    // The else branch adds the first name when the list is still
                                    // empty.
                                    if (EntityNames.size() > 0) {
                                        if (EntityNames.stream().noneMatch(n -> n.equalsIgnoreCase(o.EntityName)))
                                            EntityNames.add(o.EntityName);
                                    } else EntityNames.add(o.EntityName);
                                }

                                // Each distinct name gets a synthetic header row marked IsHeader
                                // with entity type "Jobsite", followed by every record whose name
                                // matches it ignoring case. For example, names "A", "b", "a" give
                                // rows: header A, A, a, header b, b.
                                for (var o : EntityNames) {
                                    OpenPMJobsite pmjobsite = new OpenPMJobsite();
                                    pmjobsite.EntityName = o;
                                    pmjobsite.IsHeader = true;
                                    pmjobsite.TemplateEntityType = "Jobsite";
                                    openPMJobsiteGroupby.add(pmjobsite);
                                    List<OpenPMJobsite> templateGrouoped = openPMJobsiteList.stream().filter(w -> w.EntityName.equalsIgnoreCase(o)).sorted(comparator).collect(Collectors.toList());
                                    openPMJobsiteGroupby.addAll(templateGrouoped);
                                }

                                // Any non-empty response yields at least one header, so this holds
                                // whenever data came back.
                                if (!openPMJobsiteGroupby.isEmpty()) {
                                    PMJobsiteTemplateAdapter = new PMJobsiteTemplateAdapter(openPMJobsiteGroupby);
                                    ViewBinding.jobsitePmList.setVisibility(View.VISIBLE);
                                    ViewBinding.jobsitePmList.setAdapter(PMJobsiteTemplateAdapter);
                                    PMJobsiteTemplateAdapter.notifyDataSetChanged();
                                    ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.VISIBLE);
                                    ViewBinding.jobitePMNoTemplates.setVisibility(View.GONE);
                                    ViewBinding.notifyChange();
                                }
                            }

                            // Reached for a null or empty response, which never built any rows.
                            if (openPMJobsiteGroupby.isEmpty()) {
                                ViewBinding.jobsitePmList.setVisibility(View.GONE);
                                ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.GONE);
                                ViewBinding.jobitePMNoTemplates.setText("No data found for this Job Site.");
                                ViewBinding.jobitePMNoTemplates.setVisibility(View.VISIBLE);
                                ViewBinding.notifyChange();
                            }
                            LoadingDialog.HideProgress();
                        } catch (Exception ex) {
                            // Any exception while grouping or binding falls back to the
                            // empty-state text, a service error dialog and a log entry.
                            ViewBinding.jobsitePmList.setVisibility(View.GONE);
                            ViewBinding.pmJobsiteTemplateListContainer.setVisibility(View.GONE);
                            ViewBinding.jobitePMNoTemplates.setText("No data found.");
                            ViewBinding.jobitePMNoTemplates.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplates", "GetOpenPMJobsite():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            LoadingDialog.HideProgress();
                        }

                    }
                };
                // Starts the request; results arrive through the callback assigned above.
                openPMJobsite.List(GeofenceID);

            } catch (
                    Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplates", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (
                Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplates", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views after the base class has torn down; any exception is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMJobsiteTemplates", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }
}
