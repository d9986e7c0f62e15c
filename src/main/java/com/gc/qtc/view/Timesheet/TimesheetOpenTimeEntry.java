/*
 * Loads the open time entries for one timesheet, shows them ten at a time, and lets the user
 * filter them by the work type they were done on. onCreateView reads the timesheet id, draws the
 * header, and builds the filter dropdown, limited by a company attribute when one is set. It then
 * wires the load-more button and requests the entries. MainList holds every fetched entry,
 * FilteredList holds the current filter result, and ShownList is the page the adapter displays.
 * CurrentListCount is the paging cursor that the filter and load-more handlers share.
 * SetOpenTimeEntriesList switches to the empty or offline state and is handed to each adapter by
 * reflection.
 */
package com.gc.qtc.view.Timesheet;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.WriteToLog;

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

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Timesheet.OpenTimeEntryAdapter;
import com.gc.qtc.databinding.OpentimeentrylistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**Fragment class to display the list of open time entries in Timesheet module*/
@RequiresApi(api = Build.VERSION_CODES.N)
public class TimesheetOpenTimeEntry extends Fragment {
    private OpentimeentrylistBinding ViewBinding;
    private EntityTypeSingleSelect FilterByEntityTypeControl;
    /**
     * Starts as the page size and then tracks how many entries ShownList holds; it is clamped to a
     * shorter list, so 4 fetched entries make it 4.
     */
    private int CurrentListCount=10;
    private OpenTimeEntryAdapter AdapterOpenTimeEntries;
    /**
     * Empty until a fetch succeeds, so a filter change made before the response arrives yields an
     * empty FilteredList.
     */
    private List<TimeEntry> MainList=new ArrayList<>();
    /**
     * Null until the first page is built; the load-more handler appends to this same list instead
     * of replacing it.
     */
    private List<TimeEntry> ShownList;
    /**
     * Read by the load-more handler only while a work type is selected; otherwise MainList is
     * paged directly.
     */
    private List<TimeEntry> FilteredList=new ArrayList<>();
    /**
     * Stays null when no usable id is found, which sends the user back to the Timesheet menu.
     */
    private TimeSheet ActiveTimeSheet;


    /**
     * Callback to show either the list of open time entries or the no-entries status
     * @param isTimeEntryFound whether any open time entry was found
     */
    public void SetOpenTimeEntriesList(boolean isTimeEntryFound) {
        try {
            LoadingDialog.HideProgress();
            // Online, the localized text set here is visible only in the not-found case, and there
            // it is replaced by the plain text below. Offline, the offline message is kept; if
            // entries were found, the list is shown but the filter stays hidden.
            if (Global.NetWorkStatus) {
                ViewBinding.timeEntryNoStatus.setText(Helper.GetLabelFromEnglishText("No time entries found."));
            } else {
                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.GONE);
                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                ViewBinding.openTimeEntriesEntityType.setVisibility(View.GONE);
                ViewBinding.timeEntryNoStatus.setText("You are currently offline.Please connect and try again");
            }
            if (isTimeEntryFound) {
                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.VISIBLE);
                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
            } else {
                if (Global.NetWorkStatus) {
                    ViewBinding.timeEntryNoStatus.setText("No time entries found.");
                }
                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.GONE);
                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                ViewBinding.openTimeEntriesEntityType.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "SetOpenTimeEntriesList():"
                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Function to initialize the view of time entries(override method)
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {

        // Stays 0 when the arguments carry no TimesheetID, which leads to the error path below.
        Long timeSheetID=0L;
       try{
           TimesheetOpenTimeEntry self = this;
           ViewBinding = (OpentimeentrylistBinding) DataBindingUtil.inflate(inflater, R.layout.opentimeentrylist, parent, false);
           LoadingDialog.ShowProgress("");

           // Reads the arguments of Global.CurrentFragment, not this fragment's own
           // getArguments(). The id arrives as a string, so a non-numeric value throws
           // NumberFormatException into the outer catch.
           if(Global.CurrentFragment.getArguments() !=null &&
                   Global.CurrentFragment.getArguments().containsKey("TimesheetID")){
               timeSheetID =  Long.valueOf(Global.CurrentFragment.getArguments().getString("TimesheetID"));

               // A zero id hides the header and leaves ActiveTimeSheet null, so the check below
               // shows the error and navigates away.
               if(Helper.IsNotNullOrZero(timeSheetID)){
                    TimeSheet timeSheetdetail=  new TimeSheet();
                    ActiveTimeSheet=  timeSheetdetail.Item(timeSheetID);
                    ViewBinding.TimesheetHeaderControl.setVisibility(View.VISIBLE);
                    ViewBinding.TimesheetHeaderControl.Create(ActiveTimeSheet);
                }
                else{
                    ViewBinding.TimesheetHeaderControl.setVisibility(View.GONE);
                }
            }
           // Returns before the list, filter, load-more button and request are set up, so none of
           // the handlers below exist on this path.
           if(ActiveTimeSheet == null){
               MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper timesheet."));
               LoadingDialog.HideProgress();
               MenuAdapter.NavigateToMenu("Timesheet");
               return ViewBinding.getRoot();
           }

            LinearLayoutManager ViewLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.OpenTimeEntriesListControl.setLayoutManager(ViewLayoutManager);
            ViewBinding.OpenTimeEntriesListControl.setItemAnimator(new DefaultItemAnimator());

            FilterByEntityTypeControl = ViewBinding.openTimeEntriesEntityType;

            // The work types come from a JSON constant; a parse failure falls to the outer catch,
            // which hides the progress dialog and returns the unwired view.
            List<DropdownItem> itemsSource = new ObjectMapper().readValue(Constants.TimesheetEntityTypeJSON, new TypeReference<List<DropdownItem>>() {});
            List<DropdownItem> validworkTypes;
            // keep only the work types allowed by the company attribute, if it is set
            if(Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName()))){
                validworkTypes = new ArrayList<>();
                // The attribute is a comma-separated list of names, matched case-insensitively
                // against ItemText. Entries are trimmed before matching, so "A, B" matches items
                // named "A" and "B".
                List<String> allowedList = Arrays.asList(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName()).split(","));
                // Puts an empty entry first; the filter handler treats an empty value as no
                // filter, so choosing it shows every entry again.
                validworkTypes.add(0, new DropdownItem("", ""));
                for (DropdownItem workType : itemsSource) {
                    // The result follows the order of itemsSource, not the attribute. A name
                    // listed twice in the attribute adds the same item twice.
                    for (int i = 0; i < allowedList.size(); i++) {
                        if (allowedList.get(i).trim().equalsIgnoreCase(workType.ItemText)) {
                            validworkTypes.add(workType);
                        }
                    }
                }
                // Clearing the parsed source does not affect validworkTypes, which holds its own
                // references to the kept items.
                itemsSource.clear();
            } else {
                // With no attribute set, the parsed list is used as-is and no empty entry is added
                // here.
                validworkTypes = itemsSource;
            }

            // Looked up once and passed to every adapter built below, so all pages report back
            // through the same method.
            Method callBackMethod = this.getClass().getMethod("SetOpenTimeEntriesList", boolean.class);
            FilterByEntityTypeControl.Create("Filter by work done on:"
                    ,R.style.TextSmallNormalBase
                    , (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name()
                    ,0.4f
                    ,0.6f
                    ,false
                    ,""
                    , new Handler(msg -> {
                        try{
                            // Recomputed from MainList on each selection, so successive filters do
                            // not stack on each other.
                            String entityType = FilterByEntityTypeControl.GetValue();
                            // An empty value keeps every entry; otherwise entries are matched
                            // case-insensitively against WorkDoneOnEntityType.
                            FilteredList = MainList.stream().filter(entry -> entityType.isEmpty() || entry.WorkDoneOnEntityType.equalsIgnoreCase(entityType)).collect(Collectors.toList());
                            if(FilteredList.size() > 0){
                                ViewBinding.openTimeEntriesLabel.setText("Open Time Entries (" + FilteredList.size() + ")");
                                // Each filter change restarts paging. For example, 14 matches show
                                // 10 with the load-more button visible, and 6 matches show all 6
                                // with the button hidden.
                                CurrentListCount= Math.min(FilteredList.size(), 10);
                                ShownList = new ArrayList<>(CurrentListCount);
                                for (int i = 0; i <= CurrentListCount - 1; i++) {
                                    ShownList.add(FilteredList.get(i));
                                }
                                // A new adapter is built over the new ShownList instead of
                                // updating the old one, since ShownList is a fresh list here.
                                AdapterOpenTimeEntries = new OpenTimeEntryAdapter(ShownList,self,callBackMethod);
                                ViewBinding.OpenTimeEntriesListControl.setAdapter(AdapterOpenTimeEntries);
                                AdapterOpenTimeEntries.notifyDataSetChanged();
                                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.VISIBLE);
                                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
                                ViewBinding.openTimeEntriesEntityType.setVisibility(View.VISIBLE);
                                if (CurrentListCount < FilteredList.size()) {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.VISIBLE);
                                } else {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.GONE);
                                }
                            }
                            else if(!entityType.isEmpty()){
                                ViewBinding.openTimeEntriesLabel.setText("Open Time Entries");
                                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.GONE);
                                ViewBinding.timeEntryNoStatus.setVisibility(View.VISIBLE);
                                ViewBinding.timeEntryNoStatus.setText("No time entries found for this timesheet.");
                                ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "onCreateView.getEntityTypeSpinner():"
                                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // Returning false lets the Handler's own handleMessage run after this
                        // callback.
                        return  false;
                    })
                    , validworkTypes
            );
            FilterByEntityTypeControl.setVisibility(View.VISIBLE);

            ViewBinding.OpenTimeEntriesLoadMoreButton.Create("LOAD MORE"
                    ,"" ,""
                    ,300.0f
                    ,0
                    ,null
                    , 0
                    , null
                    , false
                    , new Handler(msg -> {
                        try{
                            // The first index not yet shown, because CurrentListCount always
                            // equals the number of entries already in ShownList when the button is
                            // visible.
                            int startIndex = CurrentListCount;
                            int limit;
                            LoadingDialog.ShowProgress("");
                            // The source list is chosen by the current filter value, so it matches
                            // the list that built ShownList.
                            if (FilterByEntityTypeControl.GetValue().isEmpty())//no filter in worktype
                            {
                                // Example with 23 entries and 10 shown: 13 remain, which is more
                                // than 10, so limit is 19 and entries 10 to 19 are added. On the
                                // next click 3 remain, so limit is 22 and entries 20 to 22 are
                                // added, which fills ShownList.
                                limit = MainList.size() - CurrentListCount <= 10
                                        ? MainList.size() - 1
                                        : CurrentListCount + 9;

                                for (int i = startIndex; i <= limit; i++) {
                                    ShownList.add(MainList.get(i));
                                }

                                // The limit never exceeds size - 1, so the button hides once
                                // ShownList holds every entry.
                                if (limit == MainList.size()|| ShownList.size() == MainList.size()) {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.GONE);
                                } else {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.VISIBLE);
                                    // The cursor advances only while entries remain, which keeps
                                    // it equal to the size of ShownList as the comment above
                                    // relies on.
                                    CurrentListCount += 10;
                                }
                            }
                            else //filtered in worktype
                            {
                                // Same paging as the unfiltered branch, but over FilteredList. For
                                // example, 12 matches with 10 shown give limit 11, two entries are
                                // added, and the button hides.
                                limit = FilteredList.size() - CurrentListCount <= 10
                                        ? FilteredList.size() - 1
                                        : CurrentListCount + 9;

                                for (int i = startIndex; i <= limit; i++) {
                                    ShownList.add(FilteredList.get(i));
                                }

                                if (limit == FilteredList.size() || ShownList.size() == FilteredList.size()) {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.GONE);
                                } else {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.VISIBLE);
                                    CurrentListCount += 10;

                                }
                            }
                            // The adapter is rebuilt over the grown ShownList and then notified.
                            AdapterOpenTimeEntries = new OpenTimeEntryAdapter(ShownList
                                    , self
                                    , callBackMethod);

                            ViewBinding.OpenTimeEntriesListControl.setAdapter(AdapterOpenTimeEntries);
                            AdapterOpenTimeEntries.notifyDataSetChanged();
                            ViewBinding.openTimeEntriesEntityType.setVisibility(View.VISIBLE);
                            Helper.HideLoadingDialog(ViewBinding.OpenTimeEntriesListControl);
                        } catch (Exception ex) {
                            WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "onCreateView()equipmentFuelTransactionsLoadNextBtn.Onclick:"
                                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        return false;
                    })
            );

            // Offline, no request is made and only the offline state is shown.
            if (Global.NetWorkStatus) {

                TimeEntry Model = new TimeEntry();
                Model.WorkDoneOnEntityID = 0l;

                // The callback is set before ListOpenTimeEntries starts the request, so the
                // response is handled here.
                Model.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        try {
                            LoadingDialog.HideProgress();
                            // An unchecked cast; a response that is not a list throws into the
                            // catch below, which shows the empty state and a service error.
                            List<TimeEntry> openTimeEntriesResult = (List<TimeEntry>) response;//getting list of open time entries
                            if (IsNotNullList(openTimeEntriesResult)) {

                                // Replaces MainList; FilteredList keeps its old contents until the
                                // filter handler runs again.
                                MainList = openTimeEntriesResult;
                                ViewBinding.openTimeEntriesLabel.setText("Open Time Entries (" + openTimeEntriesResult.size() + ")");

                                // Clamps the first page to a short result, so 4 entries give
                                // CurrentListCount 4, four rows and a hidden load-more button.
                                if (MainList.size() < CurrentListCount) {
                                    CurrentListCount = MainList.size();
                                }

                                ShownList = new ArrayList<>(CurrentListCount);
                                for (int i = 0; i < CurrentListCount; i++) {
                                    ShownList.add(MainList.get(i));
                                }
                                ViewBinding.OpenTimeEntriesListControl.setVisibility(View.VISIBLE);
                                ViewBinding.timeEntryNoStatus.setVisibility(View.GONE);
                                if (CurrentListCount < openTimeEntriesResult.size()) {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.VISIBLE);
                                } else {
                                    ViewBinding.OpenTimeEntriesLoadMoreButton.setVisibility(View.GONE);
                                }

                                AdapterOpenTimeEntries = new OpenTimeEntryAdapter(ShownList, self, callBackMethod);

                                ViewBinding.OpenTimeEntriesListControl.setAdapter(AdapterOpenTimeEntries);
                                AdapterOpenTimeEntries.notifyDataSetChanged();
                                ViewBinding.openTimeEntriesEntityType.setVisibility(View.VISIBLE);
                            } else {
                                // A null or empty result shows the not-found message through the
                                // shared empty-state method.
                                SetOpenTimeEntriesList(false);
                            }
                        } catch (Exception ex) {
                            SetOpenTimeEntriesList(false);
                            MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "GetTimeEntry():"
                                    + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        SetOpenTimeEntriesList(false);
                        MessageBox.ShowCustomDialog(AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                    }

                };
                Model.ListOpenTimeEntries();

            } else {
                // SetOpenTimeEntriesList(false) shows the offline message and hides the list and
                // the filter, since Global.NetWorkStatus is false here.
                LoadingDialog.HideProgress();
                SetOpenTimeEntriesList(false);
            }
        }
        catch (Exception ex){
           // Any failure during setup leaves a partly wired view; hiding the progress dialog here
           // stops the spinner from staying on screen.
           LoadingDialog.HideProgress();
           WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "onCreateView()"+ ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return  ViewBinding.getRoot();
    }

    /**
     * Function to release the view of time entry(Override method)
     */
    @Override
    public void onDestroyView()
    {
        try {
            // The base class is torn down first, then Helper.ClearViews runs on the bound root
            // view.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex){
            WriteToLog(AlertType.Error, "TimesheetOpenTimeEntry", "onDestroyView():"
                    + ex.getMessage() +ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

}
