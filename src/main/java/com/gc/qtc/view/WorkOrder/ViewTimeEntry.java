package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ViewworkordertimeentryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.Arrays;

//Class to view the detail of work order time entry
@RequiresApi(api = Build.VERSION_CODES.N)
public class ViewTimeEntry extends Fragment {

    //This is the binding object for the page. Create a binding for the page to interact with the layout objects
    private ViewworkordertimeentryBinding ViewBinding;

    /**
     * Reads its inputs from the arguments of Global.CurrentFragment, not from this fragment's own
     * getArguments(). The caller must put two strings in that bundle: "WorkOrderID", which must
     * parse as a long, and "WorkOrderTimeEntry", which holds the time entry as JSON. A missing
     * key, a non-numeric ID or bad JSON throws inside the try. The error is logged, and every row
     * not yet filled stays as inflated.
     */
    @Override
    //Method to run when the page is first loading to show.
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //The page is loaded into the container for the main activity
        try {
            //Create the binding to the page using data binding. Map the objects in the layout to this binding object
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewworkordertimeentry, container, false);


            //Get the record designated by the ID thats passed to the page
            WorkOrder _WorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));

            //Get the time entry from the passed in argument
            TimeEntry _TimeEntry =  new Gson().fromJson(Global.CurrentFragment.getArguments().getString("WorkOrderTimeEntry"),TimeEntry.class);



            // Set the header
            Helper.SetPageHeader(
                    ViewBinding.getRoot(),
                    _WorkOrder.CustomerWorkOrderNumber, //Header title text
                    "Work Order Details",                   //Header menu text
                    true,                                   //Show Menu button on header
                    Constants.NavigationIconType.Burger.name(),                         //Define the navigation buttons
                    "",                                     //Define the navigation title
                    null,                                   //Claim icon
                    null,                                   //Create Claim events
                    false,                                  //Show print icon
                    true,                                   //Show search icon
                    Constants.NavigationIconType.Burger.name(),       //Back nav icon.
                    "",                                     //Additional menu.
                    null,                                   //Refresh button display.
                    null);                              //Refresh button events.


            //Set the time entry data bind data


            ViewBinding.timeEntryWorkDoneBy.Create(
                    "Work Done By",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.EmployeeName,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            // Every row splits its width 30/70: the label takes .30 and the value .70, so the two
            // fill the row together. If either width changes, change the other to match.
            ViewBinding.timeEntryWorkDoneOn.Create(
                    "Work Done On",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.EntryDateF,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);               //Button click action

            ViewBinding.timeEntryStartTime.Create(
                    "Start Time",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.StartTimeFormatted,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action
            ViewBinding.timeEntryEndTime.Create(
                    "End Time",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.EndTimeFormatted,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            // Duration is passed as stored, without the IsNullOrEmptyString "-" fallback that the
            // other rows use. The Task row below works the same way.
            ViewBinding.timeEntryDuration.Create(
                    "Duration",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    _TimeEntry.Duration, //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            ViewBinding.timeEntryTask.Create(
                    "Task",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    _TimeEntry.TaskName, //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            ViewBinding.timeEntryCostCode.Create(
                    "Cost Code",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.CostCode,"-"),                  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            ViewBinding.timeEntryRepairType.Create(
                    "Repair Type",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.RepairType,"-"),  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action
            ViewBinding.timeEntryComments.Create(
                    "Details of Work",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_TimeEntry.Notes,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action
            // The close button's click runs this Handler callback and returns to the time entry
            // list page.
            ViewBinding.timeEntryCloseButton.Create("CLOSE", "", "", (float) 250, 0, null, 0, null, false, new Handler(msg -> {
                Bundle _b = new Bundle();
                // The ID is read again at click time from whatever Global.CurrentFragment is then,
                // not from the value used when the page was built. The list page receives only
                // "WorkOrderID"; the time entry JSON is not sent back.
                _b.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                //Load list page
                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTimeEntries", _b);
                // Returning false lets the Handler's own handleMessage run after this callback. A
                // plain Handler does nothing more there.
                return false;
            }));
        } catch (Exception ex) {
            //Log the error.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // This runs after the catch, so a failure after inflation still returns a partly filled
        // page. Only a failure in the inflate call itself leaves ViewBinding null, and then this
        // line throws outside the try.
        return ViewBinding.getRoot();
    }

    //This is the method when the page is being destroyed. Cleanup any resources on the page when destroyed.
    @Override
    public void onDestroyView() {
        // super.onDestroyView() runs first, inside the try. A failure in ClearViews is logged
        // rather than thrown, and that includes a null ViewBinding after a failed inflate.
        try {
            super.onDestroyView();
            //Clear the views on the page.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            // This page logs under the tag "ViewWorkOrderPart", the same tag the expense and part
            // pages use. The "onDestroyView():" or "onCreateView():" prefix in the message tells
            // the methods apart.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
