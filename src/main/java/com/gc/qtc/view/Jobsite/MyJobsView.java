/*
 * Shows the user's job sites as a checkable list and saves the checked ones as the user's
 * preferred jobs. On creation, when Global.NetWorkStatus is true, the fragment first fetches the
 * geofenced job sites through Jobsite.GeoFenceList. It then fetches the stored preferred IDs
 * through MyJobs.List as one comma-separated string, marks the matching sites, sorts them by name
 * and binds them to MyJobsAdapter. The SAVE button reads the checked IDs back from that adapter,
 * joins them with commas and sends them through MyJobs.Store. ShowHideFields switches the page
 * between the list and a message, and neither request is made while offline.
 */
package com.gc.qtc.view.Jobsite;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.MyJobs;
import com.gc.qtc.data.Adapter.Jobsite.MyJobsAdapter;
import com.gc.qtc.databinding.MyjobsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Iterable.forEach, used in the preferred-jobs callback, is available from API 24, the level this
 * annotation requires for the whole fragment.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyJobsView extends Fragment
{

    /**
     * Assigned in onCreateView and read by every other method and callback, so ShowHideFields and
     * onDestroyView depend on onCreateView having inflated it first.
     */
    private MyjobsBinding ViewBinding;
    /**
     * Set only after the preferred-jobs response has been bound to the list; the save handler
     * reads the checked GeoFence IDs from it.
     */
    private MyJobsAdapter MyJobsAdapter;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Exceptions inside this block are logged rather than rethrown, and the method then
        // returns the binding root.
        try
        {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.myjobs, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(),
                    Helper.GetLabelFromEnglishText("My Jobs"), "Job Sites", true,
                    Constants.NavigationIconType.BackArrow.name(), "JobSites", null, null, true, false, null, "", null, null);

            //Initialize the button controls
            ViewBinding.myJobsSaveBtn.Create("SAVE", "", "", 220f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg ->
            {
                try
                {
                    // Saving is attempted only online; offline nothing is sent and the standard
                    // offline error dialog is shown instead.
                    if (Global.NetWorkStatus) //Online-process
                    {
                        try
                        {
                            LoadingDialog.ShowProgress("");

                            // For example, if the adapter returns IDs 3, 7 and 12 this gives
                            // "3,7,12", the same comma-separated shape that MyJobs.List returns
                            // and the load code below splits.
                            String myJobs = StringUtils.join(MyJobsAdapter.GetGeofenceIdsList(), ',');

                            MyJobs myJobsService = new MyJobs();
                            myJobsService.MyJobs = myJobs;

                            // Both callback paths hide the progress dialog before showing any
                            // message, so the dialog opened above is dismissed whatever the server
                            // answers.
                            myJobsService.CallBack = new CustomCallBack<>()
                            {
                                @Override
                                public void OnFailure(String errorMessage)
                                {
                                    LoadingDialog.HideProgress();
                                    // A null or empty failure text falls back to a fixed localised
                                    // save error.
                                    if (Helper.IsNotNullOrEmpty(errorMessage))
                                    {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                    }
                                    else
                                    {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while saving my jobs. Please try later."));
                                    }
                                }

                                @Override
                                public void OnSuccess(JSONObject successMessage)
                                {
                                    LoadingDialog.HideProgress();
                                    // A delivered response can still carry a server-side error;
                                    // IsResponseHasNoError picks Info or Error for the same
                                    // response body.
                                    if (Helper.IsResponseHasNoError(successMessage))
                                    {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, successMessage);
                                    }
                                    else
                                    {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, successMessage);
                                    }
                                }
                            };


                            myJobsService.Store();

                        }
                        catch (Exception ex)
                        {
                            LoadingDialog.HideProgress();
                            // Save exceptions are logged and the user gets the generic save error dialog.
                            Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "OnSave(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Error occurred while saving my jobs. Please try later."));
                        }
                    }
                    else //Offline-process
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                }
                catch (Exception ex)
                {
                    // Errors outside the save request are only logged; the user sees no dialog for
                    // them.
                    Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                // Returning false tells the Handler the message was not fully handled, so the
                // Handler's own handleMessage also runs.
                return false;
            }));

            // Offline, no request is made and ShowHideFields(false) shows the offline message in
            // place of the list.
            if (Global.NetWorkStatus)
            {
                LoadingDialog.ShowProgress("");

                //Load the job sites for the user.
                Jobsite jobsitService = new Jobsite();

                jobsitService.CallBack = new CustomCallBack<>()
                {

                    @Override
                    public void OnFailure(String errorMessage)
                    {
                        // If the site list cannot be fetched, the list container is hidden, the
                        // "No jobsites found." text is shown and a service error dialog follows.
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object response)
                    {
                        // The response is cast unchecked; GeoFenceList is expected to deliver a
                        // List of Jobsite objects here.
                        List<Jobsite> dataSource = (List<Jobsite>) response;

                        //If Jobsites exists then get the list of JobSites that user is preferred from my jobs service.
                        if (Helper.IsNotNullList(dataSource))
                        {
                            //Get the user's preferred job sites
                            MyJobs myJobsService = new MyJobs();

                            myJobsService.CallBack = new CustomCallBack<>()
                            {

                                @Override
                                public void OnFailure(String errorMessage)
                                {
                                    // A failed preference lookup hides the list even though sites
                                    // were found, so the user cannot save until a reload succeeds.
                                    ShowHideFields(false);
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                }

                                @Override
                                public void OnSuccess(Object response)
                                {
                                    try
                                    {
                                        String myJobs = (String) response;

                                        // With a non-empty string every site's check box is first
                                        // cleared, so only IDs named in the stored list end up
                                        // checked.
                                        if (Helper.IsNotNullOrEmpty(myJobs))
                                        {
                                            //Make default check box value false.
                                            dataSource.forEach(x -> x.IsCheckBoxValue = false);

                                            // For example "3,7" gives ["3","7"]; sites with
                                            // GeoFenceID 3 and 7 become checked and the rest stay
                                            // false. Each ID is compared with every site, so an ID
                                            // with no matching site is ignored. Integer.valueOf
                                            // throws NumberFormatException for a non-numeric
                                            // piece, such as " 7" with a space, which sends
                                            // control to the catch below.
                                            List<String> myJobsList = new ArrayList<String>(Arrays.asList(myJobs.split(",")));

                                            for (String item : myJobsList)
                                            {
                                                //Set value based on MyJobs List.
                                                dataSource.forEach(x ->
                                                {
                                                    if (x.GeoFenceID == Integer.valueOf(item))
                                                        x.IsCheckBoxValue = true;
                                                });
                                            }

                                            // Sorting the job sites by name before adding them to the adapter.
                                            try
                                            {
                                                // Orders by Name regardless of case, so "beta",
                                                // "Alpha" become "Alpha", "beta". A null Name throws
                                                // here; that is logged and the list is bound in its
                                                // current order.
                                                Collections.sort(dataSource, (obj1, obj2) -> obj1.Name.toLowerCase().compareToIgnoreCase(obj2.Name.toLowerCase()));
                                            }
                                            catch (Exception ex)
                                            {
                                                Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "observeViewModel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }

                                            // The adapter is built only after the check states and
                                            // order are final, so the list shows them on first
                                            // display.
                                            MyJobsAdapter = new MyJobsAdapter(dataSource);
                                            ViewBinding.myJobslist.setAdapter(MyJobsAdapter);

                                            //Show the list view.
                                            ShowHideFields(true);

                                        }
                                        else
                                        {
                                            //Bind all the Jobsites to Adapter.
                                            MyJobsAdapter = new MyJobsAdapter(dataSource);
                                            // With no stored preferences the sites are bound
                                            // without clearing IsCheckBoxValue and without
                                            // sorting, so they keep the order and check state that
                                            // GeoFenceList delivered.
                                            ViewBinding.myJobslist.setAdapter(MyJobsAdapter);

                                            //Show the list view.
                                            ShowHideFields(true);
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        // Any parse or binding error hides the list, replaces the
                                        // description with "No data found." and shows a service
                                        // error dialog.
                                        ViewBinding.myJobslist.setVisibility(View.GONE);
                                        ViewBinding.myJobsPageDescription.setText(Helper.GetLabelFromEnglishText("No data found."));
                                        ViewBinding.myJobsPageDescription.setVisibility(View.VISIBLE);

                                        Constants.AlertType type = Constants.AlertType.Error;
                                        MessageBox.ShowCustomDialog(type, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                        Helper.WriteToLog(type, "MyJobsView", "GetJobsite():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }
                                }

                            };
                            myJobsService.List();

                        }
                        else
                        {
                            // An empty or null site list skips the preference request entirely;
                            // the page shows the no-jobsites message.
                            ShowHideFields(false);
                        }
                    }
                };

                // Starts the two-step load; the preference request is issued only from inside this
                // request's success callback.
                jobsitService.GeoFenceList();
            }
            else
            {
                ShowHideFields(false);
            }

            // Progress is hidden here, after GeoFenceList() has returned, rather than inside the
            // load callbacks.
            LoadingDialog.HideProgress();
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "onCreateView()Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            super.onDestroyView();
            // ClearViews runs on the binding root after the superclass call; any exception from
            // either is logged and not rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * True reveals the list container and save button and sets the instruction text. False hides
     * only the list container, leaving the save button's visibility unchanged, and picks the
     * message by the current network status.
     */
    public void ShowHideFields(boolean appendView)
    {
        try
        {
            if (appendView)
            {
                ViewBinding.myJobsListContainer.setVisibility(View.VISIBLE);
                ViewBinding.myJobsSaveBtn.setVisibility(View.VISIBLE);
                ViewBinding.myJobsPageDescription.setText(Helper.GetLabelFromEnglishText("List of job sites you have access to. Optionally pick your preferred job sites."));
            }
            else
            {
                ViewBinding.myJobsListContainer.setVisibility(View.GONE);

                // The same false call shows "No jobsites found." online and the offline error text
                // offline, because the status is read at call time.
                if (Global.NetWorkStatus)
                    ViewBinding.myJobsPageDescription.setText(Helper.GetLabelFromEnglishText("No jobsites found."));
                else
                    ViewBinding.myJobsPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "MyJobsView", "ShowHideFields():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
