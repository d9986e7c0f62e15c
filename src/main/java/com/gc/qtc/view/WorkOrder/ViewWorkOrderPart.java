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
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ViewworkorderpartBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

//Class to view the detail of work order parts
@RequiresApi(api = Build.VERSION_CODES.N)
public class ViewWorkOrderPart extends Fragment {

    //This is the binding object for the page. Create a binding for the page to interact with the layout objects
    private ViewworkorderpartBinding ViewBinding;

    /**
     * Reads "WorkOrderID" and "WorkOrderPart" from the arguments of Global.CurrentFragment, not
     * from this fragment's own. The ID must parse as a long, and the part must be JSON that maps
     * onto WorkOrderPart. An exception stops filling at that row, gets logged, and leaves the
     * remaining rows and the close button unset.
     */
    @Override
    //Method to run when the page is first loading to show.
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //The page is loaded into the container for the main activity
        try {
            //Create the binding to the page using data binding. Map the objects in the layout to this binding object
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewworkorderpart, container, false);

            //Get the record designated by the ID thats passed to the page
            WorkOrder _WorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));

            //Get the part record using the passed in argument
            WorkOrderPart _WorkOrderPart = new Gson().fromJson( Global.CurrentFragment.getArguments().getString("WorkOrderPart"),WorkOrderPart.class);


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


            //Set the part data bind data

            ViewBinding.workorderPartNumber.Create(
                    "Part Number",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderPart.PartNumber,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            ViewBinding.workorderPartName.Create(
                    "Part Name",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderPart.PartName,"-"),  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            // Quantity is printed to one decimal place, then ".0" is removed. So 3 shows as "3",
            // 2.5 as "2.5" and 10.04 as "10". A null or zero quantity shows as "-". Locale.US
            // keeps the dot separator whatever the device locale.
            ViewBinding.workorderPartQuantity.Create(
                    "Quantity",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNotNullOrZero(_WorkOrderPart.Quantity) ? String.format(Locale.US, "%.1f", _WorkOrderPart.Quantity).replace(".0","") : "-",  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            ViewBinding.workorderPartVendor.Create(
                    "Vendor",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderPart.Vendor,"-"),  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action

            // Cost is held as text and parsed with Double.parseDouble. A non-numeric value throws
            // here, so Cost Code, Warranty, Core, Comments and the close button are never set. An
            // empty value shows as "$0". A value of "12.5" shows as "$12.50" and "1234" as
            // "$1,234.00", with separators taken from the default locale.
            ViewBinding.workorderPartCost.Create(
                    "Cost",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNotNullOrEmpty(_WorkOrderPart.Cost) ? "$" + new DecimalFormat("###,###,##0.00").format(Double.parseDouble(_WorkOrderPart.Cost)) : "$0", //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action

            // This row shows only the cost code description, not the code itself.
            ViewBinding.workorderPartCostCode.Create(
                    "Cost Code",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderPart.CostCodeDescription,"-"),  //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            // Warranty and Core below are shown as "Yes" when true and "No" otherwise.
            ViewBinding.workorderPartWarranty.Create(
                    "Warranty",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    (_WorkOrderPart.Warranty) ? "Yes" : "No", //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action
            ViewBinding.workorderPartCore.Create(
                    "Core",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    (_WorkOrderPart.Core) ? "Yes" : "No", //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                 //Button click action
            ViewBinding.workorderPartComments.Create(
                    "Comments",
                    R.style.TextSmallNormalBase, //Message style
                    "Left",                         //Message text alignment
                    (float) .30,                         //message label width
                    "Left",                         //Message text alignment
                    Helper.IsNullOrEmptyString(_WorkOrderPart.Notes,"-"), //Value Text
                    R.style.ListItemValueTextStyle,         //Value Text Style
                    (float) .70,                       //Value Text width
                    "left", //Value text alignment
                    "",  //Value drawable resource id
                    false, //Value Button
                    null,                   //Button text style
                    null);                  //Button click action

            // The close button's click returns to the parts list page.
            ViewBinding.workOrderPartCloseButton.Create("CLOSE", "", "", (float) 250, 0, null, 0, null, false, new Handler(msg -> {
                Bundle _b = new Bundle();
                // Only "WorkOrderID" is sent back, read from whatever Global.CurrentFragment is at
                // click time.
                _b.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                //Load list page
                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", _b);
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }));


        } catch (Exception ex) {
            //Log the error.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // This runs after the catch, so a partly filled page is still returned. Only a failed
        // inflate leaves ViewBinding null and makes this line throw.
        return ViewBinding.getRoot();
    }

    //This is the method when the page is being destroyed. Cleanup any resources on the page when destroyed.
    @Override
    public void onDestroyView() {
        // super.onDestroyView() runs first, inside the try. A failure clearing the views,
        // including a null ViewBinding after a failed inflate, is logged rather than thrown.
        try {
            super.onDestroyView();
            //Clear the views on the page.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            // The log tag matches this class name and is also used by the time entry and expense
            // pages.
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderPart", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
