/*
 * Shows submitted timesheets in a RecyclerView, one row per TimeSheet with its name, date range,
 * status, total expenses and total duration. Each row's DETAILS button puts the sheet's
 * TimesheetID into a Bundle and navigates to the submitted-timesheet detail sub-menu. Binding and
 * inflation errors are logged rather than thrown.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SubmittedtlistItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Reads the list given to the constructor on every bind and count, so changes the caller makes to
 * it appear once the adapter is notified.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SubmittedTimeSheetAdapter extends RecyclerView.Adapter<SubmittedTimeSheetAdapter.TimeSheetHolder> {
    /**
     * The TimeSheet objects, shared with the caller.
     */
    List<TimeSheet> sheets;

    /**
     * Keeps the row's generated binding for onBindViewHolder.
     */
    static class TimeSheetHolder extends RecyclerView.ViewHolder {
        SubmittedtlistItemBinding binding;

        public TimeSheetHolder(SubmittedtlistItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Fills the row at position from sheets. The first exception, such as a non-numeric
     * TotalDuration, is logged, and the controls after it, including the DETAILS button, are not
     * set up.
     */
    @SuppressLint({"DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final TimeSheetHolder holder, int position) {
        final TimeSheet ts = sheets.get(position);
        try {
            // A null Name shows the fixed text "Timesheet for"; an empty name is shown as it is.
            holder.binding.TimesheetNameText.setText(ts.Name == null ? "Timesheet for" : ts.Name);
            holder.binding.TimesheetDateControl.Create(
                    "Date",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.40f,
                    "Left",
                    ts.StartDateF + " to " + ts.EndDateF,
                    R.style.ListItemValueTextStyle,
                    0.60f,
                    "left",
                    "colorBackgroundGray",
                    true, null, null
            );

            holder.binding.TimesheetStatusControl.Create(
                    "Status",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.40f, "Left", ts.Status,
                    R.style.ListItemValueTextStyle,
                    0.60f,
                    "left",
                    "colorBackgroundGray",
                    true, null, null
            );
            holder.binding.TimesheetTotalExpenseControl.Create(
                    "Total Expense",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.40f,
                    "Left",
                    "$" + ts.TotalExpenses,
                    R.style.ListItemValueTextStyle,
                    0.60f,
                    "left",
                    "colorBackgroundGray",
                    true, null, null
            );
            // TotalDuration is read as whole minutes and shown as hours and minutes. For example
            // "135" gives " 2h 15m", since %2d pads the hour to width two. Null or non-numeric
            // text makes parseInt throw.
            holder.binding.TimesheetTotalDurationControl.Create(
                    "Total Duration",
                    R.style.TextMediumBoldBase,
                    "Left",
                    0.40f,
                    "Left",
                    String.format("%2dh %02dm", Integer.parseInt(ts.TotalDuration) / 60, Integer.parseInt(ts.TotalDuration) % 60),
                    R.style.ListItemValueTextStyle,
                    0.60f,
                    "left",
                    "colorBackgroundGray",
                    true, null, null
            );

            // The click runs in the Handler's callback, so TimesheetID is read only when the
            // button is pressed. Returning false lets the Handler's own handleMessage run too.
            holder.binding.TimesheetDetailsButton.Create(
                    "DETAILS",
                    "",
                    "",
                    250.0f,
                    0,
                    null,
                    0,
                    null,
                    false, new Handler(message -> {

                        Bundle param = new Bundle();
                        param.putString("TimesheetID", ts.TimesheetID.toString());
                        SubMenuAdapter.NavigateToSubMenu("SubmittedTimesheetDetail", param);
                        return false;
                    })
            );

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimeSheetAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Inflates a new item binding with no parent. If inflation throws, the error is logged and
     * null is returned.
     */
    @NonNull
    @Override
    public SubmittedTimeSheetAdapter.TimeSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            SubmittedtlistItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.submittedtlist_item, null, false);
            return new SubmittedTimeSheetAdapter.TimeSheetHolder(itemBinding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SubmittedTimeSheetAdapter", "AssetHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    public SubmittedTimeSheetAdapter(List<TimeSheet> list) {
        this.sheets = list;
    }

    @Override
    public int getItemCount() {
        return sheets.size();
    }
}
