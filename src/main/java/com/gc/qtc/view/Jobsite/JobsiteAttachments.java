/*
 * Lists the attachments of one job site, with a checkbox that also brings in attachments and
 * components fitted to equipment at the site. onCreateView decodes the job site from the arguments
 * of Global.CurrentFragment into ActiveJobsite and sets the header. It also wires the checkbox so
 * that each click reloads the list, then loads once. LoadJobsiteAttachmentList asks
 * GeoFenceAttachments for the list by the site's GeoFenceID and the checkbox state, but only when
 * Global.NetWorkStatus is true. Results fill the list through JobsiteAttachmentAdapter, or an
 * empty-state text explains that nothing was found or that the option is unavailable offline.
 */
package com.gc.qtc.view.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.GeoFenceAttachments;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.data.Adapter.Jobsite.JobsiteAttachmentAdapter;
import com.gc.qtc.databinding.JobsiteattachmentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * Displays Jobsite attachment List
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteAttachments extends Fragment {

    /**
     * Shared by onCreateView and LoadJobsiteAttachmentList; the callbacks read and write views
     * through it.
     */
    private JobsiteattachmentsBinding ViewControlBinding;
    /**
     * Set once in onCreateView and read on every reload; its GeoFenceID selects which attachments
     * are requested.
     */
    private Jobsite ActiveJobsite;
    /**
     * Must be assigned before the first load, since its checked state is part of every request.
     */
    private CheckBox IncludeEquipmentAttachmentCheckbox;

    /**
     * Create view for JobsiteAttachments page loading
     * @param inflater - View inflater
     * @param container - ViewGroup
     * @param savedInstanceState - Bundle
     * @return - View for JobsiteAttachments page
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Assign view to current context
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsiteattachments, container, false);

            Bundle parameter = Global.CurrentFragment.getArguments();

            ActiveJobsite = new Gson().fromJson(parameter.getString("ActiveJobsite"), Jobsite.class);

            //Set header for this page
            Helper.SetPageHeader(ViewControlBinding.getRoot(), ActiveJobsite.Name, "Job Site Detail", true, Constants.NavigationIconType.BackArrow.name(),
                    "JobSiteDetail", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The layout id is spelled IcludeEquipmentAttachmentCheckbox; this field is the only
            // correctly spelled reference to it.
            IncludeEquipmentAttachmentCheckbox = ViewControlBinding.IcludeEquipmentAttachmentCheckbox;
            IncludeEquipmentAttachmentCheckbox.setText("Include attachments and components that are attached to equipment at this job site");
            // Each click starts a new request with the new checked state, and a successful result
            // replaces the adapter rather than merging lists.
            IncludeEquipmentAttachmentCheckbox.setOnClickListener(view -> {
                try
                {
                    LoadJobsiteAttachmentList();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAttachments","onCreateView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The first load uses whatever checked state the layout gives the checkbox.
            LoadJobsiteAttachmentList();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAttachments","onCreateView()Error:"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    private void LoadJobsiteAttachmentList() {
        try {

            // When offline, no progress dialog is shown and no request is made.
            if (Global.NetWorkStatus) {

                LoadingDialog.ShowProgress("");
                GeoFenceAttachments objAttachments = new GeoFenceAttachments();

                // The second argument is the checkbox state, so toggling it widens or narrows the
                // result on the next load.
                objAttachments.List(ActiveJobsite.GeoFenceID, IncludeEquipmentAttachmentCheckbox.isChecked());

                objAttachments.CallBack = new CustomCallBack() {

                    @Override
                    public void OnFailure(String error) {
                        // Failure only hides progress and logs; the list and empty text keep
                        // whatever they showed before.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "JobsiteAttachments", "Create()OnFailure:" + error);
                    }

                    @Override
                    public void OnSuccess(Object returnObject) {
                        List<GeoFenceAttachments> attachmentList = (List<GeoFenceAttachments>) returnObject;

                        // A list rejected by Helper.IsNotNullList is treated as "no attachment".
                        if (Helper.IsNotNullList(attachmentList)) {

                            JobsiteAttachmentAdapter attachmentAdapter = new JobsiteAttachmentAdapter(attachmentList);
                            ViewControlBinding.jobsiteAttachmentsList.setAdapter(attachmentAdapter);

                            ViewControlBinding.jobsiteAttachmentsList.setVisibility(View.VISIBLE);
                            ViewControlBinding.equipmentAttachmentEmptyText.setVisibility(View.GONE);
                            // Shows the checkbox again in case an earlier offline pass hid it; the
                            // empty branch below leaves its visibility unchanged.
                            IncludeEquipmentAttachmentCheckbox.setVisibility(View.VISIBLE);
                            // This branch hides progress through Helper.HideLoadingDialog, given
                            // the list view, instead of LoadingDialog.HideProgress.
                            Helper.HideLoadingDialog(ViewControlBinding.jobsiteAttachmentsList);
                        } else {
                            LoadingDialog.HideProgress();
                            ViewControlBinding.equipmentAttachmentEmptyText.setText("No attachment was found.");
                            ViewControlBinding.jobsiteAttachmentsList.setVisibility(View.GONE);
                            ViewControlBinding.equipmentAttachmentEmptyText.setVisibility(View.VISIBLE);
                        }
                    }
                };
            } else {
                // The offline branch hides the checkbox, so the user cannot trigger reloads until
                // the page is opened again; the list's visibility is left as it was.
                ViewControlBinding.equipmentAttachmentEmptyText.setText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                ViewControlBinding.IcludeEquipmentAttachmentCheckbox.setVisibility(View.GONE);
                ViewControlBinding.equipmentAttachmentEmptyText.setVisibility(View.VISIBLE);
            }
        } catch(Exception ex) {
            // Hiding here covers an exception thrown after ShowProgress but before any callback.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAttachments","LoadJobsiteAttachmentList()Error:"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView(), using the binding set in onCreateView.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"JobsiteAttachments","onDestroyView():"+ ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
