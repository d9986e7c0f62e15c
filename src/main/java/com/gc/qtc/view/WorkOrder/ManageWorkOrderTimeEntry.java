/*
 * Shows the time-entry screen for one work order. It loads the work order so its customer number
 * can head the page. It then hands this fragment's own arguments to a time-entry control set to
 * work-order mode.
 */
package com.gc.qtc.view.WorkOrder;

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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.databinding.ManageworkordertimeentryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrderTimeEntry extends Fragment {
    private ManageworkordertimeentryBinding ViewBinding;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkordertimeentry, container, false);
            Bundle arguments = getArguments();
            // The ID comes from Global.CurrentFragment's arguments, while the time-entry control
            // gets this fragment's arguments.
            WorkOrder workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            // Unlike the part screen, no fallback title is used when the customer work order
            // number is empty.
            Helper.SetPageHeader(ViewBinding.getRoot(),workOrder.CustomerWorkOrderNumber, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null,null, false,true,Constants.NavigationIconType.Burger.name(), "", null,null);
            // The control is told the work it records belongs to a work order.
            ViewBinding.WorkOrderManageTimeEntryControl.Create(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType(), arguments, true);
        }
        catch (Exception e)
        {
            // Errors are only logged; the method still returns the binding's root view below.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderTimeEntry", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
}
