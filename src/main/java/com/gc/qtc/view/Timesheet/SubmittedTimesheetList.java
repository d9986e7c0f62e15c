/*
 * Lists the user's submitted timesheets. When Global.NetWorkStatus is false it shows an offline
 * message and makes no request. Otherwise it sets a callback on a TimeSheet and calls
 * ListSubmittedTimesheet; the callback binds the returned list or shows an empty or error message.
 * The progress dialog is shown before the branch and hidden in each outcome.
 */
package com.gc.qtc.view.Timesheet;

import android.content.res.Configuration;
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
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Timesheet.SubmittedTimeSheetAdapter;
import com.gc.qtc.databinding.SubmittedtimesheetlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SubmittedTimesheetList extends Fragment {
    private SubmittedtimesheetlistBinding ViewBinding;

    /**
     * Only calls the superclass method.
     */
    @Override
    public void onConfigurationChanged(Configuration Config) {
        super.onConfigurationChanged(Config);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.submittedtimesheetlist, container, false);
            // The title goes through GetLabelFromEnglishText, while the offline and "No timesheets
            // found." texts are set as written.
            String PageTitle = Helper.GetLabelFromEnglishText("Timesheets submitted over past 12 days");
            Helper.SetPageHeader(ViewBinding.getRoot(), PageTitle, "Submitted Timesheet", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            LoadingDialog.ShowProgress("Please wait while loading timesheets");
            // Offline path: no request is made, the message is shown and the progress dialog is
            // hidden at once.
            if (!Global.NetWorkStatus) {
                ViewBinding.TimeSheetNoResultTextView.setText("This is not working in offline. Please go online and try again.");
                ViewBinding.TimeSheetNoResultTextView.setVisibility(View.VISIBLE);
                LoadingDialog.HideProgress();
            } else {
                TimeSheet objTimeSheet = new TimeSheet();
                // Must be assigned before ListSubmittedTimesheet so that the request's result
                // reaches it.
                objTimeSheet.CallBack=new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object dataSource){
                        try{
                            LoadingDialog.HideProgress();
                            // Unchecked cast: a non-list result throws ClassCastException, and the
                            // catch below shows "No data found." plus a service error dialog.
                            List<TimeSheet> timeSheetList = (List<TimeSheet>) dataSource;
                            // A null or empty list shows the empty message; the layout manager and
                            // adapter are set only when there are timesheets.
                            if (Helper.IsNotNullList(timeSheetList)) {
                                //Bind List Of Timesheet
                                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.TimesheetListView.setLayoutManager(layoutManager);
                                ViewBinding.TimesheetListView.setItemAnimator(new DefaultItemAnimator());
                                ViewBinding.TimesheetListView.setAdapter(new SubmittedTimeSheetAdapter(timeSheetList));
                                ViewBinding.TimesheetListView.setVisibility(View.VISIBLE);
                                ViewBinding.TimeSheetNoResultTextView.setVisibility(View.GONE);
                            } else {
                                ViewBinding.TimeSheetNoResultTextView.setVisibility(View.VISIBLE);
                                ViewBinding.TimeSheetNoResultTextView.setText("No timesheets found.");
                            }
                        }catch (Exception ex){
                            ViewBinding.TimesheetListView.setVisibility(View.GONE);
                            ViewBinding.TimeSheetNoResultTextView.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.TimeSheetNoResultTextView.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "GetSubmittedTimeSheet():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String response) {
                        // The failure text is neither shown nor logged; the user sees a generic
                        // service error, and TimesheetListView's visibility is left as it was.
                        LoadingDialog.HideProgress();
                        ViewBinding.TimeSheetNoResultTextView.setVisibility(View.VISIBLE);
                        ViewBinding.TimeSheetNoResultTextView.setText("No timesheets found.");
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                objTimeSheet.ListSubmittedTimesheet();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView. A null binding throws here, and the exception is
            // only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimesheetList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
