/*
 * Shows the time-entry editor for a field task. It loads the task from the "FieldTaskID" argument,
 * sets the page header with its number and sets the back link. Then it passes the whole argument
 * bundle to the time-entry control, marked as field-task work.
 */
package com.gc.qtc.view.FieldTask;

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
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.databinding.FieldtaskTimeentrymanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageFieldTaskTimeEntry extends Fragment {

    private FieldtaskTimeentrymanageBinding ViewBinding;
    private FieldTask ActiveFieldTask;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fieldtask_timeentrymanage, container, false);

            Bundle Bundle = getArguments();

            // FieldTaskID is a string parsed to a long. The header below dereferences the loaded
            // task, so the ID is needed in practice.
            if (Bundle.containsKey("FieldTaskID")) {
                FieldTask Task = new FieldTask();
                Task.FieldTaskID = Long.valueOf(Bundle.getString("FieldTaskID"));
                ActiveFieldTask = Task.Item();
            }

            Helper.SetPageHeader(ViewBinding.getRoot(), ActiveFieldTask.FieldTaskNo, "Field Task Details", true, NavigationIconType.Burger.name(), "", null, null, false, true, NavigationIconType.Burger.name(), "", null, null);

            // Sets the shared back link to the time-entries list.
            Global.BackButtonLink = "FieldTaskDetailTimeEntries";

            // The full argument bundle is handed on, so the control gets the same arguments this
            // fragment read.
            ViewBinding.FieldTaskManageTimeEntryControl.Create(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType(),
                    Bundle, false);
        } catch (Exception e) {
            // Failures are logged, and the root view is still returned.
            Helper.WriteToLog(AlertType.Error, "ManageFieldTaskTimeEntry", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }
}
