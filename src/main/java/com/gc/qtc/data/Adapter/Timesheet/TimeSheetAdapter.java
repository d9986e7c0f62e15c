/*
 * Binds a list of timesheets into RecyclerView rows. Each row shows the name, date range, status,
 * total expense and total duration through label controls, plus DELETE and DETAILS buttons. When
 * Global.NetWorkStatus is false, the duration and expense totals are recomputed from locally
 * stored time entries and expenses rather than taken from the timesheet. DELETE asks for
 * confirmation and then stores a timesheet marked for deletion. Its callback removes the row from
 * the shared list and reflectively tells the fragment whether any timesheets remain.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Expense;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.TimeSheet;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TimesheetlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeSheetAdapter extends RecyclerView.Adapter<TimeSheetAdapter.TimeSheetHolder>  {

    /**
     * The caller's list is stored by reference, so removals made after a delete also change the
     * caller's list.
     */
    List<TimeSheet> timeSheets;
    Fragment fragment;
    /**
     * Invoked reflectively on fragment with one boolean argument, so it must be a method of the
     * fragment's class taking a single boolean; null skips the notification.
     */
    Method callbackMethod;
    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's controls directly.
     */
    static class TimeSheetHolder extends RecyclerView.ViewHolder {
        TimesheetlistItemBinding binding;
        TimeSheetHolder(TimesheetlistItemBinding timesheetlistItemBinding) {
            super(timesheetlistItemBinding.getRoot());
            binding = timesheetlistItemBinding;
        }
    }

    public TimeSheetAdapter(List<TimeSheet> timeSheets, Fragment fragment, Method callbackMethod){
      this.timeSheets = timeSheets;
      this.fragment = fragment;
      this.callbackMethod = callbackMethod;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull TimeSheetHolder holder, int position) {
        try {
            TimeSheet timeSheet = timeSheets.get(position);
            // A null Name falls back to a generated title built from the formatted start and end
            // dates.
            holder.binding.TimesheetNameText.setText(timeSheet.Name == null ?
                    "Timesheet for " + timeSheet.StartDateF + " to " + timeSheet.EndDateF : timeSheet.Name);

            holder.binding.TimesheetDateControl.Create("Date", R.style.TextMediumBoldBase, "Left", 0.4f,"Left",
                    timeSheet.StartDateF + " to " + timeSheet.EndDateF, R.style.TextLargeBoldBase, 0.6f,"left",
                    "colorBackgroundGray", true, null, null);
            holder.binding.TimesheetStatusControl.Create("Status", R.style.TextMediumBoldBase, "Left", 0.4f,"Left",
                    timeSheet.Status, R.style.TextLargeBoldBase, 0.6f,"left", "colorBackgroundGray", true, null, null);

            holder.binding.TimesheetTotalExpenseControl.Create("Total Expense", R.style.TextMediumBoldBase, "Left", 0.4f,"Left",
                    "$" + timeSheet.TotalExpenses, R.style.TextLargeBoldBase, 0.6f,"left", "colorBackgroundGray", true, null, null);

            // TotalDuration holds minutes as text: "135" shows as " 2h 15m" because %2d pads hours
            // with a space, and null or empty shows "00h 00m". A non-numeric value throws and is
            // caught below, leaving the row partly bound.
            holder.binding.TimesheetTotalDurationControl.Create("Total Duration", R.style.TextMediumBoldBase, "Left", 0.4f,"Left",
                    Helper.IsNullOrEmpty(timeSheet.TotalDuration) ? "00h 00m" : String.format("%2dh %02dm" ,
                            (Integer.parseInt(timeSheet.TotalDuration) / 60), (Integer.parseInt(timeSheet.TotalDuration) % 60)),
                    R.style.TextLargeBoldBase, 0.6f,"left", "colorBackgroundGray", true, null, null);

            // Offline: recalculate the totals from the locally stored entries
            if(!Global.NetWorkStatus) {
                // Entries are looked up by the Timesheet entity type and the app-side
                // AppTimeSheetID.
                List<TimeEntry> timeEntries = new TimeEntry().ListFromDB(Constants.EntityType.Timesheet.GetEntityType(), timeSheet.AppTimeSheetID);

                // For example, entries of 90 and 45 minutes give 135, shown as " 2h 15m"; a null
                // or empty list gives 0, shown as " 0h 00m".
                int durationMins = Helper.IsNotNullList(timeEntries)
                        ? timeEntries.stream().mapToInt(tt -> tt.DurationMinutes).sum() : 0;
                holder.binding.TimesheetTotalDurationControl.SetValue(
                        String.format("%2dh %02dm" , (durationMins / 60), (durationMins % 60)));

                NumberFormat amountFormat = new DecimalFormat("###,###,##0.00");
                List<Expense> expenses = new ArrayList<>();
                // The query object is filled with Deleted=false and this timesheet's
                // AppTimeSheetID before ListFromDB is called on it.
                Expense expense = new Expense();
                expense.Deleted = false;
                expense.AppTimeSheetID = timeSheet.AppTimeSheetID;
                expenses = expense.ListFromDB();

                // Synced expenses are counted once per ExpenseID, unsynced ones once per AppExpenseID
                double totalAmount = Helper.IsNotNullList(expenses)?expenses.stream().
                        filter(rec -> rec.ExpenseID != null && rec.ExpenseID > 0)
                        .filter(Helper.DistinctByKey(t -> t.ExpenseID))
                        .mapToDouble(t -> t.Amount).sum() +
                        expenses.stream().
                                filter(rec -> Helper.IsNullOrZero(rec.ExpenseID))
                                .filter(Helper.DistinctByKey(t -> t.AppExpenseID))
                                .mapToDouble(t -> t.Amount).sum() : 0;


                // For example, rows (ExpenseID 7, 10.00), (ExpenseID 7, 10.00) and (ExpenseID
                // null, AppExpenseID 3, 5.00) give 15.00, shown as "$15.00"; 1234.5 would show as
                // "$1,234.50".
                holder.binding.TimesheetTotalExpenseControl.SetValue("$" + amountFormat.format(totalAmount));
            }

            // Runs when the DELETE control delivers a message, so nothing is deleted until the
            // user confirms in the dialog.
            final Handler handler = new Handler(message -> {
                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Timesheet"), Helper.GetLabelFromEnglishText("This action will delete all time entries if any in the time sheet. Are you sure you wish to continue?"),
                        Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"), 1, (dialog, which) -> {
                            dialog.dismiss();
                            LoadingDialog.ShowProgress("");
                            // The delete request is a fresh TimeSheet carrying only the IDs; a
                            // zero or null TimesheetID is sent as null, leaving AppTimeSheetID as
                            // the identifier.
                            TimeSheet timeSheetParamater = new TimeSheet();
                            timeSheetParamater.IsToBeDeleted = true;
                            timeSheetParamater.AppTimeSheetID  = timeSheet.AppTimeSheetID;
                            timeSheetParamater.TimesheetID = Helper.IsNullOrZero(timeSheet.TimesheetID) ? null : timeSheet.TimesheetID;
                            // CallBack has to be set before Store() is called below, so the
                            // response reaches this handler.
                            timeSheetParamater.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject response) {
                                    try {
                                        LoadingDialog.HideProgress();
                                        if(Helper.IsResponseHasNoError(response)){
                                            // timeSheet and position were captured when the row
                                            // was bound. The item is removed by object, and
                                            // notifyDataSetChanged then rebinds every row so the
                                            // other rows capture their new positions.
                                            timeSheets.remove(timeSheet);
                                            notifyItemRemoved(position);
                                            notifyDataSetChanged();
                                            if(Helper.IsResponseHasMessageString(response)) {
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                            }
                                            // Passes true while rows remain and false once the
                                            // list is empty.
                                            if (callbackMethod != null)
                                                callbackMethod.invoke(fragment, Helper.IsNotNullList(timeSheets));
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                        }
                                    } catch (Throwable e) {
                                        // Method.invoke throws checked exceptions that OnSuccess
                                        // cannot declare, so they are rethrown unchecked through
                                        // sneakyThrow.
                                        throw sneakyThrow(e);
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // The progress shown when the delete started is hidden first,
                                    // then the error is shown and logged.
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                    Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAdapter", "onBindViewHolderOnFailure(): "+ error);
                                }

                                // Rethrows a checked exception without declaring it
                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    // T is inferred as an unchecked type at the call site, so the
                                    // cast lets any Throwable escape without a throws clause; this
                                    // method never returns normally.
                                    throw (T) thrown;
                                }
                            };
                            timeSheetParamater.Store();
                        }); return false;
            });
            holder.binding.TimesheetDeleteButton.Create("DELETE", "","",200f, 0,null,
                    0,null, false, handler);

            holder.binding.TimesheetDetailsButton.Create("DETAILS", "", "", 200f,
                    0, null, 0, null, false, new Handler(message -> {
                Bundle bundle = new Bundle();
                // The server TimesheetID is sent when it is non-zero, otherwise the app-side ID;
                // for example, TimesheetID null with AppTimeSheetID 42 sends "42".
                bundle.putString("TimesheetID",  String.valueOf(Helper.IsNotNullOrZero(timeSheet.TimesheetID) ? timeSheet.TimesheetID : timeSheet.AppTimeSheetID));
                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", bundle);
                return false;
            }));
            // Marks the holder as not recyclable, so a bound row is not reused for another
            // position.
            holder.setIsRecyclable(false);
        }catch (Exception e){
            // Any failure while binding is logged, and the row stays as far as it was bound.
            Helper.WriteToLog(Constants.AlertType.Error, "BoardItemListAdapter", "onBindViewHolder():"+ e.getMessage()+ e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public TimeSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflates with the application context and no parent; if inflation fails, the error
            // is logged and null is returned.
            TimesheetlistItemBinding timesheetlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.timesheetlist_item, null, false);
            return new TimeSheetHolder(timesheetlistItemBinding);
        } catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "TimeSheetAdapter", "BoardItemHolder onCreateViewHolder(): "+
                    e.getMessage()+ e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return timeSheets != null ? timeSheets.size() : 0;
    }
}
