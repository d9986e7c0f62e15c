/*
 * Shows the timesheet time entry screen: inflates the layout, sets the header, then builds the
 * time entry control with the Timesheet entity type and this fragment's arguments.
 */
package com.gc.qtc.view.Timesheet;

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
import com.gc.qtc.databinding.ManagetimesheettimeentryBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageTimesheetTimeEntry extends Fragment {
    private ManagetimesheettimeentryBinding ViewBinding;

    /**
     * The method-level annotation asks for API level R, above the class-level N.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding=  DataBindingUtil.inflate(inflater, R.layout.managetimesheettimeentry, container, false);
            // The header must be set after inflation because it uses the binding's root.
            Helper.SetPageHeader(ViewBinding.getRoot(), "Time Entry", "Timesheet Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //Create Time Entry Control
            ViewBinding.TimesheetTimeEntryControl.Create(Constants.EntityType.Timesheet.GetEntityType(), this.getArguments(), true);
        }catch (Exception ex) {
            // Failures are only logged; the method still goes on to return the binding's root.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageTimesheetTimeEntry", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
}
