/*
 * Hosts the form for adding or editing a time entry of a performed preventive maintenance record.
 * onCreateView inflates the layout and sets a header with burger icons and no navigation callback.
 * It then sets the global back link to the PM time entry list and hands the PM work-done type,
 * together with this fragment's arguments, to the embedded time entry control.
 */
package com.gc.qtc.view.PM;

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
import com.gc.qtc.databinding.PmtimeentrymanageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformTimeEntryManage extends Fragment {
    private PmtimeentrymanageBinding ViewBinding;

    /**
     * The onCreateView method is called by Android when the Fragment's view is created.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmtimeentrymanage, container, false);
            //region Set page header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "PM Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //endregion

            Global.BackButtonLink = "PMDetailTimeEntry";
            // When opened from the PM time entry list, the arguments hold the serialized new
            // entry, the PM id and the PM record.
            ViewBinding.PMTimeEntryControl.Create(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType(), this.getArguments(), true);
        } catch (Exception ex) {
            // Failures are logged, and the inflated root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformTimeEntryManage", "onCreateView():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
}
