/*
 * Hosts the form for adding or editing one equipment-move time entry. onCreateView inflates the
 * layout, sets the page header and records where the back button leads. It then passes the
 * fragment's arguments to the embedded manage control along with the equipment-move work type,
 * leaving the entry handling to that control.
 */
package com.gc.qtc.view.EquipmentMove;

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
import com.gc.qtc.databinding.EquipmentmovesTimeentryManageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveTimeEntryManage extends Fragment {
    private EquipmentmovesTimeentryManageBinding ViewBinding;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_timeentry_manage, container, false);
            View rootView = ViewBinding.getRoot();
            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Equipment Moves"), "Equipment Move Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Set on every creation so back navigation from this screen targets the equipment move
            // time entry list link.
            Global.BackButtonLink = "EquipmentMoveDetailTimeEntries";

            Bundle timeEntry = getArguments();
            // The arguments are forwarded as they are, including null when none were given, so the
            // control receives whatever the opening screen supplied.
            ViewBinding.EquipmentMoveManageTimeEntryControl.Create(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType(), timeEntry, true);
        } catch (Exception ex) {
            // Failures while building the form are only logged; the root is still returned if the
            // binding was created.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryManage", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

}
