/*
 * Shows the equipment assigned to one job site. onCreateView decodes the job site from the
 * "ActiveJobsite" JSON in the arguments of Global.CurrentFragment. Only when that decodes to a
 * non-null value does it set the header, show progress and ask an Equipment request object for the
 * list. The callback keeps equipment whose JobSite text equals the site name and binds it to a
 * RecyclerView under a count header. Any other outcome shows the empty-state text with "0 items".
 * onDestroyView clears the inflated view tree.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Jobsite.JobsiteEquipmentAdapter;
import com.gc.qtc.databinding.JobsiteequipmentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Display Jobsite equipment list under selected job site.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteEquipments extends Fragment {

    /**
     * Inflated in onCreateView and read by the callback and onDestroyView; it is returned even
     * when no request is made.
     */
    private JobsiteequipmentsBinding JobSiteEquipmentsBinding;

    /**
     * Displays List of equipments that are under a job site.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            JobSiteEquipmentsBinding = DataBindingUtil.inflate(inflater, R.layout.jobsiteequipments, container, false);

            Bundle parameter = Global.CurrentFragment.getArguments();

            Jobsite selectedJobsite = new Gson().fromJson(parameter.getString("ActiveJobsite"), Jobsite.class);
            // Gson returns null for a missing "ActiveJobsite" string; the page is then returned
            // without header, progress or request.
            if (selectedJobsite != null) {
                //Set header for jobsite equipments page
                Helper.SetPageHeader(JobSiteEquipmentsBinding.getRoot(), selectedJobsite.Name, "Job Site Detail", true, Constants.NavigationIconType.BackArrow.name(),
                        "JobSiteDetail", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

                // Shown only once a job site is known; every callback branch hides it again.
                LoadingDialog.ShowProgress("");

                //Request object for the equipment list
                Equipment eq = new Equipment();
                // Attached before eq.List() below, so the request has a handler when it answers.
                eq.CallBack = new CustomCallBack() {

                    @Override
                    public void OnFailure(String listofequipment) {
                        // The error text is ignored; the user sees the empty state and a generic
                        // service-error dialog.
                        LoadingDialog.HideProgress();
                        JobSiteEquipmentsBinding.JobsiteEquipmentsList.setVisibility(View.GONE);
                        JobSiteEquipmentsBinding.noEquipmentTextView.setVisibility(View.VISIBLE);
                        JobSiteEquipmentsBinding.equipmentCountHeader.Create("Equipment", "0 items", false, null);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object returnObject) {
                        try {
                            // Unchecked cast: a non-list result raises ClassCastException, handled
                            // by the catch below.
                            List<Equipment> Equipments = (List<Equipment>) returnObject;

                            // A list rejected by Helper.IsNotNullList takes the same empty state
                            // as a list with no matches.
                            if (Helper.IsNotNullList(Equipments)) {
                                //Filter for this job site equipment
                                CollectionUtils.filter(Equipments, equipment -> Helper.IsNotNullOrEmpty(equipment.JobSite) && equipment.JobSite.equals(selectedJobsite.Name));

                                // The filter above removes entries from the returned list itself.
                                // It keeps equipment whose JobSite text equals the job site
                                // name, case-sensitive. For example, a name "North Yard" does not
                                // match JobSite "North Yard 2". Entries with an empty or null JobSite
                                // are always dropped.
                                if (Equipments.size() > 0) {

                                    //Initialize & bind equipment Recycler view for card layout
                                    LinearLayoutManager equipmentLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    // requireActivity() throws if the fragment is detached when
                                    // the callback runs; the catch then shows the empty state.
                                    JobSiteEquipmentsBinding.JobsiteEquipmentsList.setLayoutManager(equipmentLinearLayoutManager);
                                    JobSiteEquipmentsBinding.JobsiteEquipmentsList.setItemAnimator(new DefaultItemAnimator());
                                    JobsiteEquipmentAdapter equipmentAdapter = new JobsiteEquipmentAdapter(Equipments);
                                    JobSiteEquipmentsBinding.JobsiteEquipmentsList.setAdapter(equipmentAdapter);
                                    // Uses the size after filtering, e.g. 4 matches give "4
                                    // items".
                                    JobSiteEquipmentsBinding.equipmentCountHeader.Create("Equipment", "" + Equipments.size() + " items", false, null);
                                    JobSiteEquipmentsBinding.JobsiteEquipmentsList.setVisibility(View.VISIBLE);
                                    JobSiteEquipmentsBinding.noEquipmentTextView.setVisibility(View.GONE);
                                    // The filled branch hides progress through
                                    // Helper.HideLoadingDialog, given the list view; the other
                                    // branches call LoadingDialog.HideProgress directly.
                                    Helper.HideLoadingDialog(JobSiteEquipmentsBinding.JobsiteEquipmentsList);
                                } else {
                                    LoadingDialog.HideProgress();
                                    JobSiteEquipmentsBinding.JobsiteEquipmentsList.setVisibility(View.GONE);
                                    JobSiteEquipmentsBinding.noEquipmentTextView.setVisibility(View.VISIBLE);
                                    JobSiteEquipmentsBinding.equipmentCountHeader.Create("Equipment", "0 items", false, null);
                                }
                            } else {
                                LoadingDialog.HideProgress();
                                JobSiteEquipmentsBinding.JobsiteEquipmentsList.setVisibility(View.GONE);
                                JobSiteEquipmentsBinding.noEquipmentTextView.setVisibility(View.VISIBLE);
                                JobSiteEquipmentsBinding.equipmentCountHeader.Create("Equipment", "0 items", false, null);
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            JobSiteEquipmentsBinding.JobsiteEquipmentsList.setVisibility(View.GONE);
                            // Only the exception path swaps in a localized "No data found." label;
                            // the count header keeps its last value.
                            JobSiteEquipmentsBinding.noEquipmentTextView.setText(Helper.GetLabelFromEnglishText("No data found."));
                            JobSiteEquipmentsBinding.noEquipmentTextView.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteEquipments","GetEquipment():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }


                    }
                };
                // Starts the request; its results arrive only through the callback above.
                eq.List();
            }
        }
        catch (Exception ex) {
            // HideProgress is also called when the error happened before ShowProgress, such as
            // when the arguments are missing.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteEquipments","onCreateView()Error:"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned in every case, including when no job site was decoded.
        return JobSiteEquipmentsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Called after super.onDestroyView(), with the root of the binding inflated in
            // onCreateView.
            Helper.ClearViews(JobSiteEquipmentsBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteEquipments","onDestroyView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
