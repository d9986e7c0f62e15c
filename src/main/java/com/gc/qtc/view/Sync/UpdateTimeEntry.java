/*
 * Shows an editable form for a single time entry that arrives as JSON in the fragment's
 * "RequestParameters" argument. onCreateView parses the entry's SQL-format start and end times
 * into hour-and-minute strings, formats the entry date, and builds a padded duration label from
 * DurationMinutes. It then stores the enriched entry back into the same argument bundle as
 * "CurrentTimeEntry" and hands that bundle to the embedded UpdateTimeEntryControl. Any parse or
 * conversion failure is logged, and the inflated view is still returned.
 */
package com.gc.qtc.view.Sync;

import static com.gc.qtc.framework.Constants.PreferredDateFormat;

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
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.databinding.UpdatetimeentryBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.DateFormats;
import com.gc.qtc.framework.Constants.EntityType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class UpdateTimeEntry extends Fragment {
    /**
     * Holds the inflated layout; it is assigned at the start of onCreateView and read again at its
     * end to return the root view.
     */
    private UpdatetimeentryBinding ViewBinding;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.updatetimeentry, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(),
                    Helper.GetLabelFromEnglishText("Update Time Entry"),
                    "Sync",
                    true,
                    NavigationIconType.BackArrow.name(),
                    "",
                    null,
                    null,
                    false,
                    false,
                    NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);
            Bundle args = getArguments();
            if (args != null) {
                // Set only when arguments are present, so the back arrow returns to the
                // sync-failed list only for screens opened with an entry.
                Global.BackButtonLink = "SyncFailedItems";
                String RequestParameters = args.getString("RequestParameters");
                TimeEntry CurrentTimeEntry = new Gson().fromJson(RequestParameters, TimeEntry.class);
                // StartTime and EndTime must match the SqlDateTime pattern; a ParseException jumps
                // to the catch, so the duration, header and control setup below are all skipped.
                SimpleDateFormat sdf = new SimpleDateFormat(DateFormats.SqlDateTime.GetDateFormat(),Locale.ENGLISH);
                Date startTime = sdf.parse(CurrentTimeEntry.StartTime);
                CurrentTimeEntry.StartTimeFormatted = Helper.ConvertDateFormat(startTime,DateFormats.HourWithMinutes.GetDateFormat());
                Date endTime = sdf.parse(CurrentTimeEntry.EndTime);
                CurrentTimeEntry.EndTimeFormatted = Helper.ConvertDateFormat(endTime,DateFormats.HourWithMinutes.GetDateFormat());
                CurrentTimeEntry.EntryDateF = Helper.ConvertDateFormat(CurrentTimeEntry.EntryDate,PreferredDateFormat);
                if(Helper.IsValidTime(CurrentTimeEntry.StartTimeFormatted) && Helper.IsValidTime(CurrentTimeEntry.EndTimeFormatted)){
                    // DurationMinutes is taken as stored and is not recomputed from the parsed
                    // start and end times.
                    int totalMinutes = CurrentTimeEntry.DurationMinutes;

                    int hours = totalMinutes / 60;
                    int minutes = totalMinutes % 60;

                    String hoursStr = "";
                    String minutesStr = "";

                    // Hours are padded only from 1 to 9, so 65 minutes gives "01 : 05" while 30
                    // minutes gives "0 : 30", because zero hours gets no leading zero.
                    if (hours > 0 && hours < 10) {
                        hoursStr += "0";
                    }
                    hoursStr = hoursStr + hours;

                    // Minutes are always two digits, since totalMinutes % 60 is 0–59 for
                    // non-negative input.
                    if (minutes < 10) {
                        minutesStr += "0";
                    }
                    minutesStr = minutesStr + minutes;

                    CurrentTimeEntry.Duration = hoursStr + " : " + minutesStr;
                }
                else {
                    // Used when either formatted time fails Helper.IsValidTime; note this fallback
                    // has no spaces around the colon, unlike the computed form.
                    CurrentTimeEntry.Duration = "0:0";
                }
                // Repeats the header call, this time passing the title text directly instead of
                // through GetLabelFromEnglishText.
                Helper.SetPageHeader(ViewBinding.getRoot(),
                        "Update Time Entry",
                        "Sync",
                        true,
                        NavigationIconType.BackArrow.name(),
                        "",
                        null,
                        null,
                        false,
                        false,
                        NavigationIconType.Burger.name(),
                        "",
                        null,
                        null);
                // A null ModuleName throws here and ends in the catch below; any module other than
                // Timesheet has its TimesheetID cleared before the entry is passed on.
                if(!CurrentTimeEntry.ModuleName.equalsIgnoreCase(EntityType.Timesheet.GetEntityType()))
                {
                    CurrentTimeEntry.TimesheetID = null;
                }
                // The enriched entry is serialized into the same bundle that carried the request,
                // so the control receives both the original "RequestParameters" and
                // "CurrentTimeEntry".
                args.putString("CurrentTimeEntry",new Gson().toJson(CurrentTimeEntry));
                ViewBinding.UpdateTimeEntryControl.Create(CurrentTimeEntry.ModuleName,args,true);
            }

        }
        catch (Exception ex){
            Helper.WriteToLog(AlertType.Error,
                    "UpdateTimeEntry",
                    "onCreateView():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()) );
        }

        return ViewBinding.getRoot();
    }
}
