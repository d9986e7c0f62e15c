/*
 * Shows a filterable list of jobsites and rebuilds an offline cache of them. onCreateView inflates
 * the layout, sets the header, wires two checkboxes whose change handlers reload the list, and
 * makes the first load. GetJobsites passes both checkbox values to Jobsite.List and, in its
 * callback, fills the list or shows a no-result message. CacheJobsites runs on its own: it fetches
 * jobsites for caching, then starts one notes-and-documents request per jobsite, and all of their
 * callbacks share a counter and a failure flag. The binding field is set only in onCreateView and
 * is read by every callback.
 */
package com.gc.qtc.view.Jobsite;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.SetPageHeader;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Jobsite;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.data.Adapter.Jobsite.JobsiteListAdapter;
import com.gc.qtc.databinding.JobsitelistBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Constants.NoteEntityType;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Marked for Android N and later, so lint flags calls to this class from code that may run on
 * older versions.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsiteList extends Fragment {

    /**
     * Assigned in onCreateView and read later by asynchronous callbacks; it stays null when
     * CacheJobsites runs on an instance whose view was never created.
     */
    private JobsitelistBinding ViewControlBinding;
    /**
     * Both checkbox fields are null until onCreateView runs, and GetJobsites reads both of them.
     */
    private CheckboxControl ShowInactiveJobsCheckboxControl;
    private CheckboxControl ShowMyJobsCheckboxControl;

    /**
     * Reloads the visible list. A non-empty answer replaces the adapter and shows the list. An
     * empty answer, a failure or a bad response hides the list and shows the no-result text.
     */
    private void GetJobsites() {

        try {

            LoadingDialog.ShowProgress("");
            Jobsite jobsite = new Jobsite();
            // Display fetch, in contrast to CacheJobsites, which sets IsCache to true.
            jobsite.IsCache = false;
            jobsite.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {

                    try {

                        // Unchecked cast: a response of another type throws here, and the catch
                        // below shows the no-data text and a service error.
                        List<com.gc.qtc.dal.Jobsite> Data = (List<com.gc.qtc.dal.Jobsite>) response;

                        if (Helper.IsNotNullList(Data)) {
                            // Every reload builds a fresh adapter, so toggling a checkbox swaps
                            // the whole list rather than patching rows.
                            JobsiteListAdapter adapter = new JobsiteListAdapter(Data);
                            ViewControlBinding.JobsiteListData.setAdapter(adapter);
                            ViewControlBinding.noResultMessagetextView.setVisibility(View.GONE);
                            ViewControlBinding.JobsiteListLayout.setVisibility(View.VISIBLE);
                            Helper.HideLoadingDialog(ViewControlBinding.JobsiteListData);
                        } else {
                            LoadingDialog.HideProgress();
                            ViewControlBinding.noResultMessagetextView.setVisibility(View.VISIBLE);
                            ViewControlBinding.JobsiteListLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {

                        LoadingDialog.HideProgress();
                        ViewControlBinding.JobsiteListLayout.setVisibility(View.GONE);
                        // Only this path sets the message text, so later empty results show
                        // whatever text the view already holds.
                        ViewControlBinding.noResultMessagetextView.setText(GetLabelFromEnglishText("No data found."));
                        ViewControlBinding.noResultMessagetextView.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(AlertType.Error, "JobsiteList", "GetJobsite():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }

                @Override
                public void OnFailure(String error) {
                    // The error string is ignored and no dialog is shown, unlike the exception
                    // path above.
                    LoadingDialog.HideProgress();
                    ViewControlBinding.noResultMessagetextView.setVisibility(View.VISIBLE);
                    ViewControlBinding.JobsiteListLayout.setVisibility(View.GONE);
                }

            };
            // Argument order is include-inactive first, then my-jobs-only. If this is called
            // before onCreateView, the null checkbox fields throw, and the catch below hides the
            // progress and logs.
            jobsite.List(ShowInactiveJobsCheckboxControl.GetValue(), ShowMyJobsCheckboxControl.GetValue());

        } catch (Exception ex) {
            // Reached only for errors raised while building or starting the request; errors inside
            // the callback are handled there.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "JobsiteList", "GetJobsites():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Rebuilds the jobsite cache. It fetches every jobsite, whose answer replaces the cached
     * jobsites and their logbook entries, then caches each one's notes and documents.
     */
    public void CacheJobsites() {

        try {

            com.gc.qtc.dal.Jobsite jobsite = new com.gc.qtc.dal.Jobsite();
            // The fetch's answer replaces the old rows (in Jobsite.List), so the cache holds only
            // what this run returns; a failed fetch keeps them.
            LoadingDialog.ShowProgress("");
            // Flags the fetch as a cache run so Jobsite.List treats its answer as the new cached
            // set.
            jobsite.IsCache = true;
            jobsite.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {

                    try {

                        // Same unchecked cast as in GetJobsites; a mismatch lands in the catch
                        // below.
                        List<com.gc.qtc.dal.Jobsite> Data = (List<com.gc.qtc.dal.Jobsite>) response;

                        if (Helper.IsNotNullList(Data)) {

                            // Shared by all per-jobsite callbacks. For example, with 3 jobsites
                            // where the second fails, the flag is set at once; the other two still
                            // raise the counter to 3, but the flag blocks the success message.
                            final AtomicInteger completed = new AtomicInteger(0);
                            final AtomicBoolean failed = new AtomicBoolean(false);
                            for (int i = 0; i < Data.size(); i++) {

                                NotesAndDocuments notesAndDocuments = new NotesAndDocuments();

                                // AppGeoFenceID is boxed, so a null value throws here, hides the
                                // progress and shows a service error, even though requests for
                                // earlier jobsites are already running.
                                notesAndDocuments.AppEntityID = Data.get(i).AppGeoFenceID.longValue();
                                notesAndDocuments.EntityID = (long) Data.get(i).GeoFenceID;
                                notesAndDocuments.EntityType = NoteEntityType.JOBSITE.GetEntityType();

                                // Each notes request is also a cache request, so its answer is
                                // stored rather than displayed.
                                notesAndDocuments.IsCache = true;

                                notesAndDocuments.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object response) {

                                        // Only the last request to complete closes the progress dialog
                                        if (completed.incrementAndGet() == Data.size() && !failed.get()) {
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(AlertType.Info, "Jobsite cached successfully.");
                                        }

                                    }

                                    @Override
                                    public void OnFailure(String error) {
                                        // getAndSet lets only the first failure hide the progress
                                        // and show the error; every later failure returns at once.
                                        if (failed.getAndSet(true)) {
                                            return;
                                        }
                                        LoadingDialog.HideProgress();
                                        if (ViewControlBinding != null) ViewControlBinding.JobsiteListLayout.setVisibility(View.GONE);
                                        MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                    }
                                };

                                // One notes request runs per jobsite. With 5 jobsites, 5 requests
                                // start, and success is reported once all 5 have succeeded.
                                notesAndDocuments.List(true);

                            }

                        } else {
                            // No notes requests start, so the progress must be closed here.
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(AlertType.Info, GetLabelFromEnglishText("No data found."));
                        }

                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(AlertType.Error, "JobsiteList", "CacheJobsite():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String error) {
                    LoadingDialog.HideProgress();
                    // The menu caches on a page not on screen, which has no views to hide.
                    if (ViewControlBinding != null) ViewControlBinding.JobsiteListLayout.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                }

            };
            // Both filter flags are false here, whereas GetJobsites takes them from the
            // checkboxes.
            jobsite.List(false, false);

        } catch (Exception ex) {
            // Only errors raised while starting the fetch arrive here; callback errors are handled
            // inside the callbacks.
            Helper.WriteToLog(AlertType.Error, "JobsiteList", "cacheJobsites():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.jobsitelist, container, false);
            SetPageHeader(ViewControlBinding.getRoot(), GetLabelFromEnglishText("Jobs"), "Job Sites", true,
                    NavigationIconType.Burger.name(),
                    "",
                    null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            // GetJobsites below shows the progress again with an empty message, and its callbacks
            // are what hide it.
            LoadingDialog.ShowProgress("Loading...Please wait");
            ShowMyJobsCheckboxControl = ViewControlBinding.ShowMyJobsCheckboxControl;
            // The control posts to this Handler on change, which reloads the list with the new
            // filter values. Returning false lets the Handler's own handleMessage run as well.
            ShowMyJobsCheckboxControl.Create("Show My Jobs Only", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(message -> {
                GetJobsites();
                return false;
            }), false, false);

            // Both checkboxes must be created before the GetJobsites call below, because that call
            // reads both values.
            ShowInactiveJobsCheckboxControl = ViewControlBinding.ShowInactiveJobsCheckboxControl;
            ShowInactiveJobsCheckboxControl.Create("Include Inactive Jobs", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(message -> {
                GetJobsites();
                return false;
            }), false, false);
            // Masks out the size bits of screenLayout. Small and normal screens stack the two
            // checkboxes vertically; large and xlarge screens keep the orientation set in the
            // layout.
            int screenSize = App.GetAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL || screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                ViewControlBinding.checkBoxLayout.setOrientation(LinearLayout.VERTICAL);
            }

            GetJobsites();

            return ViewControlBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
        // After an exception, the fragment gets no view.
        return null;
    }

    @Override
    public void onDestroyView() {

        try {
            // super runs first, then the views under the root are cleared. If onCreateView failed,
            // the binding is null, and the resulting exception is caught and logged.
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "JobsiteList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }
}
