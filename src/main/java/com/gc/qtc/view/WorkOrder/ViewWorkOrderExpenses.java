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
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ViewworkorderexpenseBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;

//Class to view the detail of work order expenses
@RequiresApi(api = Build.VERSION_CODES.N)
public class ViewWorkOrderExpenses extends Fragment {

    //This is the binding object for the page. Create a binding for the page to interact with the layout objects
    private ViewworkorderexpenseBinding ViewBinding;

    /**
     * Reads "WorkOrderID" and "WorkOrderExpense" from the arguments of Global.CurrentFragment, not
     * from this fragment's own. The ID must parse as a long, and the expense must be JSON that
     * maps onto WorkOrderExpense. Any failure is logged, and the rows after it stay as inflated.
     */
    @Override
    //Method to run when the page is first loading to show.
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //The page is loaded into the container for the main activity
        try {
            //Create the binding to the page using data binding. Map the objects in the layout to this binding object
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewworkorderexpense, container, false);

            //Get the record designated by the ID thats passed to the page
            WorkOrder _WorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));

            //Get the expense record using the passed in argument
            WorkOrderExpense _WorkOrderExpense = new Gson().fromJson( Global.CurrentFragment.getArguments().getString("WorkOrderExpense"),WorkOrderExpense.class);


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
                    null);                                  //Refresh button events.


            //Set the expense data bind data

            ViewBinding.expenseDate.Create(
                    "Date",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderExpense.DateF,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            // The code and its description are joined with a single space. This uses the
            // one-argument IsNullOrEmptyString, so no "-" placeholder is supplied here.
            ViewBinding.expenseCostCode.Create(
                    "Cost Code",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderExpense.CostCode) + " " + Helper.IsNullOrEmptyString(_WorkOrderExpense.CostCodeDescription),  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            ViewBinding.expenseVendor.Create(
                    "Vendor",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderExpense.VendorName,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            // A null or zero amount shows as "$0" with no decimals. Any other value is grouped and
            // rounded to two places, so 1234.5 shows as "$1,234.50". The "0" before the point
            // forces a leading digit, so 0.5 shows as "$0.50". DecimalFormat built from a pattern
            // uses the default locale's symbols, so the separators follow the device locale.
            ViewBinding.expenseAmount.Create(
                    "Amount",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNotNullOrZero(_WorkOrderExpense.Amount) ? "$" + new DecimalFormat("###,###,##0.00").format(_WorkOrderExpense.Amount) : "$0", //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            ViewBinding.expenseDetails.Create(
                    "Details",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderExpense.Details,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action

            ViewBinding.expenseCloseButton.Create("CLOSE", "", "", (float) 250, 0, null, 0, null, false, new Handler(msg -> {
                Bundle _b = new Bundle();
                // The expense list page receives only "WorkOrderID", read at click time from the
                // current Global.CurrentFragment.
                _b.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                //Load list page
                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailExpenses", _b);
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }));


        } catch (Exception ex) {
            //Log the error.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // This runs after the catch, so the page is still returned when filling it fails. Only a
        // failed inflate leaves ViewBinding null and makes this line throw.
        return ViewBinding.getRoot();
    }

    //This is the method when the page is being destroyed. Cleanup any resources on the page when destroyed.
    @Override
    public void onDestroyView() {
        // super.onDestroyView() runs first, inside the try. A failure clearing the views,
        // including a null ViewBinding, is logged rather than thrown.
        try {
            super.onDestroyView();
            //Clear the views on the page.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            // The "ViewWorkOrderPart" tag is shared with the other work order detail pages.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
