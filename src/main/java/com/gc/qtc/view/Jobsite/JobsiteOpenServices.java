/*
 * Shows the open maintenance services for the job site passed in the current fragment's arguments,
 * grouped under one header row per entity name. onCreateView inflates the layout, reads the job
 * site from JSON and sets the page header. When online, it asks OpenPMJobsite to list services by
 * the site's geofence ID and fills the list from the callback. When offline, it shows the offline
 * message instead. The success, empty-result, failure and exception paths each set the visibility
 * of the list, the no-result text and the description, and onDestroyView clears the inflated
 * views.
 */
package com.gc.qtc.view.Jobsite;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.OpenPMJobsite;
import com.gc.qtc.data.Adapter.Jobsite.JobsiteOpenServicesAdapter;
import com.gc.qtc.databinding.JobsiteopenservicesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteOpenServices extends Fragment {
    //region private variable
    private JobsiteopenservicesBinding ViewControlBinding;
    //endregion

    //region on create
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //region View binding assignment
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsiteopenservices, container, false);
            // The job site comes from the "ActiveJobsite" JSON argument of Global.CurrentFragment,
            // not from this fragment's own arguments. If that argument is missing, the exception
            // is caught below and only logged.
            Jobsite activesite = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveJobsite"), Jobsite.class);
            Helper.SetPageHeader(ViewControlBinding.getRoot(), activesite.Name, "Job Site Detail", true, Constants.NavigationIconType.BackArrow.name(), "JobSiteDetail", null, null, false,true,Constants.NavigationIconType.Burger.name(),"", null,null);
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                OpenPMJobsite jobsite = new OpenPMJobsite();
                // Starts the list request for this site's geofence; the progress dialog shown
                // above is hidden by whichever handler below runs.
                jobsite.List(activesite.GeoFenceID);
                jobsite.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        ViewControlBinding.JobsiteOpenserviceList.setVisibility(View.GONE);
                        ViewControlBinding.OpenServiceNoResultText.setVisibility(View.VISIBLE);
                        ViewControlBinding.OpenServicesListLayout.setVisibility(View.GONE);
                        ViewControlBinding.OpenServiceNoResultText.setText("No open service data found");
                        ViewControlBinding.JobsOpenServicesCountHeader.Create("Open Services", "", false, null);
                        ViewControlBinding.JobsOpenServicesPageDescription.setVisibility(View.GONE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object object) {
                        try {
                            // Unchecked cast of the callback payload; a payload of another type
                            // throws and is handled by the catch below.
                            List<OpenPMJobsite> pmjobsites = (List<OpenPMJobsite>) object;
                            if (Helper.IsNotNullList(pmjobsites)) {
                                List<OpenPMJobsite> pmjobsiteSelected = new ArrayList<OpenPMJobsite>();
                                List<String> pmjobsiteHeaders = new ArrayList<String>();
                                // Collects the distinct entity names in first-seen order,
                                // comparing case-insensitively. For example, names Pump, crane and
                                // PUMP give the headers Pump and crane.
                                for (OpenPMJobsite openpmjobsite : pmjobsites) {
                                    // Both branches add the name when the header list is empty,
                                    // since noneMatch on an empty stream is true.
                                    if (pmjobsiteHeaders.size() > 0) {
                                        if (pmjobsiteHeaders.stream().noneMatch(h -> h.equalsIgnoreCase(openpmjobsite.EntityName))) {
                                            pmjobsiteHeaders.add(openpmjobsite.EntityName);
                                        }
                                    } else {
                                        pmjobsiteHeaders.add(openpmjobsite.EntityName);
                                    }
                                }
                                // Builds the flat row list the adapter shows: a synthetic header
                                // row, then every service whose name matches that header ignoring
                                // case. For Pump, crane and PUMP the rows are Pump header, Pump,
                                // PUMP, crane header, crane.
                                for (String pmheader : pmjobsiteHeaders) {
                                    OpenPMJobsite jobsiteheader = new OpenPMJobsite();
                                    jobsiteheader.EntityName = pmheader;
                                    // The IsHeader flag is what marks this synthetic row as a
                                    // header rather than a service.
                                    jobsiteheader.IsHeader = true;
                                    pmjobsiteSelected.add(jobsiteheader);
                                    // A service with a null EntityName throws here, and the catch
                                    // below handles it.
                                    List<OpenPMJobsite> selectedjobsite = pmjobsites.stream().filter(x -> x.EntityName.equalsIgnoreCase(pmheader)).collect(Collectors.toList());
                                    pmjobsiteSelected.addAll(selectedjobsite);
                                }

                                JobsiteOpenServicesAdapter jobsiteopenjserviceadapter = new JobsiteOpenServicesAdapter(pmjobsiteSelected);
                                ViewControlBinding.JobsiteOpenserviceList.setAdapter(jobsiteopenjserviceadapter);
                                // The count uses the original service list, so header rows are not
                                // counted; three services give "3 items" even with two headers.
                                ViewControlBinding.JobsOpenServicesCountHeader.Create("Open Services", pmjobsites.size() != 0 ? pmjobsites.size() + " items" : "", false, null);
                                ViewControlBinding.JobsiteOpenserviceList.setVisibility(View.VISIBLE);
                                ViewControlBinding.OpenServiceNoResultText.setVisibility(View.GONE);
                                ViewControlBinding.JobsOpenServicesPageDescription.setText("List of open equipment maintenance services that are open on equipment at this job site.");
                                ViewControlBinding.JobsOpenServicesPageDescription.setVisibility(View.VISIBLE);
                            } else {
                                // An empty or null result takes the same layout as a failure, but
                                // without the error dialog.
                                ViewControlBinding.JobsiteOpenserviceList.setVisibility(View.GONE);
                                ViewControlBinding.OpenServiceNoResultText.setVisibility(View.VISIBLE);
                                ViewControlBinding.OpenServicesListLayout.setVisibility(View.GONE);
                                ViewControlBinding.OpenServiceNoResultText.setText("No open service data found");
                                ViewControlBinding.JobsOpenServicesCountHeader.Create("Open Services", "", false, null);
                                ViewControlBinding.JobsOpenServicesPageDescription.setVisibility(View.GONE);
                            }
                            // Hiding the progress dialog here covers both the filled and the empty
                            // branch.
                            LoadingDialog.HideProgress();
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            ViewControlBinding.JobsiteOpenserviceList.setVisibility(View.GONE);
                            ViewControlBinding.OpenServiceNoResultText.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewControlBinding.OpenServiceNoResultText.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteOpenServices", "GetOpenServices():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            } else {
                // Offline, no request is made; the offline message replaces the list, and
                // HideProgress is called although nothing was shown.
                ViewControlBinding.OpenServiceNoResultText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewControlBinding.JobsiteOpenserviceList.setVisibility(View.GONE);
                ViewControlBinding.OpenServiceNoResultText.setVisibility(View.VISIBLE);
                ViewControlBinding.OpenServicesListLayout.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            // Exceptions from inflating, parsing or setting the header are only logged, and the
            // method still returns the binding root.
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteOpenServices", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        //endregion
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then Helper.ClearViews runs on the root this
            // fragment inflated; any exception is logged rather than thrown.
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobsiteOpenServices", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion
}
