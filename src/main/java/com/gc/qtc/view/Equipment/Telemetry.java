package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentTelemetry;
import com.gc.qtc.data.Adapter.Equipment.TelemetryAdapter;
import com.gc.qtc.databinding.EquipmenttelemetryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment listing telemetry for one equipment, taken from the "EquipmentID" argument, over a date
 * range that defaults to the last ten days. The class requires API N and onCreateView requires API
 * R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Telemetry extends Fragment
{

    //region View Fields
    private EquipmenttelemetryBinding ViewBinding;
    /**
     * Holds the start date as text in the preferred date format. GetTelemetryData reads it back.
     */
    private DateInputControl StartDateTextBox;
    /**
     * Holds the end date, which defaults to today, in the same format as the start date.
     */
    private DateInputControl EndDateTextBox;
    //endregion

    //region Click Handler Fields
    private ImageView FilterIcon;
    //endregion

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        //region Variables
        /*
         * To store start date
         */
        String StartDate;
        /*
         * To store end date
         */
        String EndDate;
        /*
         * To get current long date
         */
        Date CurrentDate;
        /*
         * To get instance of calendar and set current date
         */
        Calendar CalendarInstance;
        /*
         * To get simple date format
         */
        SimpleDateFormat simpleDateFormat;
        //endregion

        try
        {
            //region Data Binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmenttelemetry, container, false);
            //endregion

            //region Page Header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Telemetry"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null, null);
            //endregion

            // To check that an equipment id was passed
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null)
            {
                // Without an EquipmentID the date controls and the report button are never
                // created, so GetTelemetryData cannot be reached from this view.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                // Returns the inflated root so the fragment still has a view to show behind the
                // error dialog.
                return ViewBinding.getRoot();
            }

            // To handle Date fields

            // To get instance of calendar
            CalendarInstance = Calendar.getInstance();
            // To subtract ten days from today to get start date
            CalendarInstance.add(Calendar.DATE, -10);
            // Assign now the simple date format object
            simpleDateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
            // To format start date to string
            StartDate = simpleDateFormat.format(CalendarInstance.getTime());

            // To get today date as end date
            CurrentDate = new Date();
            // To format current date to string
            EndDate = simpleDateFormat.format(CurrentDate);

            //Start Date TextBox
            StartDateTextBox = ViewBinding.startDateTextBox;
            // Both dates use the same pattern. For example, when today is the 15th, the start
            // defaults to the 5th, ten days back, and the end to the 15th.
            StartDateTextBox.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, StartDate, false, false, "","",null,null);

            //End Date TextBox
            EndDateTextBox = ViewBinding.endDateTextBox;
            EndDateTextBox.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, EndDate, false, false, "","",null,null);

            // To generate expand control view
            // To get the equipment by provided equipment id
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));

            // The collapse and expand toggle is wired only when the equipment lookup returns a
            // record. Otherwise the header has no click handling.
            if (equipment != null)
            {
                // To create expandable control with header title, style, color and icon etc
                ViewBinding.equipmentTelemetrySearchOptionsControl.Create(equipment.CustomerEquipmentID, "ExpandableControlStyle", "colorMaroon", "ic_collapse", true, false, null, false, null);
                // To get right side image control of ExpandableControl
                FilterIcon = ViewBinding.equipmentTelemetrySearchOptionsControl.ExpandableControlRightSideIcon;
                // To toggle the search filters on icon click
                FilterIcon.setOnClickListener(v -> {
                    // The icon's content description is read as the current state, so this toggle
                    // relies on it matching the names passed to SetIcon, "ic_collapse" or
                    // "ic_expand".
                    try
                    {
                        // To check the current icon name
                        if (FilterIcon.getContentDescription().toString().equalsIgnoreCase("ic_collapse"))
                        {
                            // To call SetIcon function  to set image by name
                            ViewBinding.equipmentTelemetrySearchOptionsControl.SetIcon("ic_expand");
                            // To hide the search filters
                            ViewBinding.equipmentTelemetryFilters.setVisibility(View.GONE);
                        }
                        else
                        {
                            // To call SetIcon function  to set image by name
                            ViewBinding.equipmentTelemetrySearchOptionsControl.SetIcon("ic_collapse");
                            // To show the search filters
                            ViewBinding.equipmentTelemetryFilters.setVisibility(View.VISIBLE);
                        }
                    }
                    catch (Exception ex)
                    {
                        // Logs without rethrowing, so a failed toggle leaves the filters as they
                        // were.
                        Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }

            // To handle offline message text view
            ViewBinding.offlineMessageText.setVisibility(View.GONE);
            // The text is set while the view is hidden so that it is ready when the offline branch
            // below shows it.
            ViewBinding.offlineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());

            // To handle generate report button click
            ViewBinding.generateReportButton.Create("GENERATE REPORT", "", "", 200f, 0, null, 0, null, false, new Handler(msg ->
            {
                // Returning false lets the Handler's own handleMessage run as well. A plain
                // Handler's handleMessage does nothing.
                GetTelemetryData();
                return false;
            }));

            // To handle telemetry data from server using this logic
            if (Global.NetWorkStatus)
            {
                // Visibility of some views in normal condition
                ViewBinding.noResultText.setVisibility(View.GONE);
                ViewBinding.offlineMessageText.setVisibility(View.GONE);
                // When online, the search header is shown with the "ic_expand" icon before the
                // first load. The load result then decides whether the filters stay open.
                ViewBinding.equipmentTelemetrySearchOptionsControl.setVisibility(View.VISIBLE);
                // To call SetIcon function  to set image by name
                ViewBinding.equipmentTelemetrySearchOptionsControl.SetIcon("ic_expand");

                // To set telemetry data using GetTelemetryData() method
                GetTelemetryData();
            }
            else
            {
                // Visibility of some views in offline condition
                ViewBinding.equipmentTelemetrySearchOptionsControl.setVisibility(View.GONE);
                // When offline, no request is made and only the offline message stays visible. The
                // list, filters and empty-state text are all hidden.
                ViewBinding.equipmentTelemetryFilters.setVisibility(View.GONE);
                ViewBinding.equipmentTelemetryListView.setVisibility(View.GONE);
                ViewBinding.noResultText.setVisibility(View.GONE);
                ViewBinding.offlineMessageText.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex)
        {
            // Setup errors are only logged, and the root view is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "TelemetryView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // To return the root view
        return ViewBinding.getRoot();
    }

    /**
     * To get data from server by providing equipment id and date range by callback method
     */
    private void GetTelemetryData()
    {
        // Checks run in order: both dates must be present, then the start must not sort after the
        // end. Only then is the progress dialog shown and the request sent. When offline, no
        // request is made and the search header is hidden.
        try
        {
            // To check the network connectivity
            if (Global.NetWorkStatus)
            {
                // To check condition for both strat and end date is null or empty for alert
                if (Helper.IsNullOrEmpty(StartDateTextBox.GetValue()) || Helper.IsNullOrEmpty(EndDateTextBox.GetValue()))
                {
                    // To show alert message about date both date fields
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select start date and end date to fetch telemetry data."));
                    // Returns before ShowProgress, so nothing needs hiding here.
                    return;
                }
                else if (StartDateTextBox.GetValue().compareTo(EndDateTextBox.GetValue()) > 0)
                {
                    // To show alert message about date both date fields
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter proper dates."));
                    // Same as above, the dialog has not been shown yet.
                    return;
                }

                // To ShowProgress
                LoadingDialog.ShowProgress("");

                // To convert start date to SQL format
                String StartSelectedDate = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.startDateTextBox.GetValue()), Constants.DateFormats.SqlDate.GetDateFormat());
                // To convert end date to SQL format
                String EndSelectedDate = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.endDateTextBox.GetValue()), Constants.DateFormats.SqlDate.GetDateFormat());

                // To get the Telemetry Data from Server Using EquipmentTelemetry
                EquipmentTelemetry equipmentTelemetry = new EquipmentTelemetry();
                // To request the list by given id and date range
                equipmentTelemetry.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")),StartSelectedDate,EndSelectedDate);
                // Every path through this callback ends with the progress dialog hidden: OnSuccess
                // hides it directly, and OnFailure hides it through ShowNoDataFound.
                equipmentTelemetry.CallBack = new CustomCallBack()
                {
                    @Override
                    public void OnFailure(String message)
                    {
                        // To show no records founded method
                        ShowNoDataFound();
                        // To show error alert message
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        // To write failure message to log
                        Helper.WriteToLog(Constants.AlertType.Error, "TelemetryView", "GetTelemetryData() - OnFailure():" + message);
                    }

                    @Override
                    public void OnSuccess(Object results)
                    {
                        // To hide LoadingDialog process
                        LoadingDialog.HideProgress();

                        // The result is cast to a list without a type check, so a result of
                        // another type lands in the catch block and is shown as no data plus a
                        // service error.
                        try
                        {
                            // To check whether the Telemetry list data is empty or not
                            List<EquipmentTelemetry> equipmentTelemetries = (List<EquipmentTelemetry>) results;

                            // A non-empty list replaces the adapter and collapses the filters. A
                            // null or empty list goes to ShowNoDataFound, which reopens them so
                            // the dates can be changed.
                            if (Helper.IsNotNullList(equipmentTelemetries))
                            {
                                // To visible recycler view
                                ViewBinding.equipmentTelemetryListView.setVisibility(View.VISIBLE);
                                // To hide no data text view
                                ViewBinding.noResultText.setVisibility(View.GONE);

                                // To call TelemetryAdapter with the help of equipmentTelemetries
                                TelemetryAdapter telemetryAdapter = new TelemetryAdapter(equipmentTelemetries);
                                // To set telemetry adapter
                                ViewBinding.equipmentTelemetryListView.setAdapter(telemetryAdapter);
                                // To call SetIcon function  to set image by name
                                ViewBinding.equipmentTelemetrySearchOptionsControl.SetIcon("ic_expand");
                                // To hide search option control
                                ViewBinding.equipmentTelemetryFilters.setVisibility(View.GONE);
                            }
                            else
                            {
                                // To show no records founded method
                                ShowNoDataFound();
                            }

                            // To hide the offline message textview
                            ViewBinding.offlineMessageText.setVisibility(View.GONE);
                        }
                        catch (Exception ex)
                        {
                            // To show no records founded method
                            ShowNoDataFound();
                            // To show error alert message
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            // To write error message to log
                            Helper.WriteToLog(Constants.AlertType.Error, "TelemetryView", "GetTelemetryData() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            }
            else
            {
                // To set the offline error message
                ViewBinding.offlineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                // To hide equipment TelemetrySearchOptionsControl when offline
                ViewBinding.equipmentTelemetrySearchOptionsControl.setVisibility(View.GONE);
                // To hide LoadingDialog process
                LoadingDialog.HideProgress();
            }
        }
        catch (Exception ex)
        {
            // To hide LoadingDialog process
            LoadingDialog.HideProgress();
            // To write error message to log
            Helper.WriteToLog(Constants.AlertType.Error, "TelemetryView", "GetTelemetryData():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * To show no data found by using below method
     */
    private void ShowNoDataFound()
    {
        // Shows the empty state and reopens the filters. It also hides the progress dialog, which
        // the failure and error paths rely on.
        try
        {
            // To hide LoadingDialog process
            LoadingDialog.HideProgress();
            // To hide the recycler view
            ViewBinding.equipmentTelemetryListView.setVisibility(View.GONE);
            // To visible no result textview
            ViewBinding.noResultText.setVisibility(View.VISIBLE);
            // To set error message on data if data is empty
            ViewBinding.noResultText.setText(Helper.GetLabelFromEnglishText("No records available."));
            // sets shape of icon
            ViewBinding.equipmentTelemetrySearchOptionsControl.SetIcon("ic_collapse");
            // To show the search filters
            ViewBinding.equipmentTelemetryFilters.setVisibility(View.VISIBLE);
        } catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // The base class runs first, then the views under the binding root are cleared.
            super.onDestroyView();
            // To clear all views
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "TelemetryView", "onDestroyView():" + ex.getMessage()
                    + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
