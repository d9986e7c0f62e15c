package com.gc.qtc.data.Adapter.FieldTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskTimeentryListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Instances can only be created on API 24 (Nougat) or later.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskTimeEntriesAdapter extends RecyclerView.Adapter<FieldTaskTimeEntriesAdapter.FieldTaskTimeEntryHolder>
{
    /**
     * Raw list holding the caller's own List<TimeEntry>. Deletions below remove from that same
     * list, and each row casts its item back to TimeEntry.
     */
    final List entries;
    final Context appContext = App.GetAppContext();
    Fragment fragment;
    /**
     * Invoked reflectively on fragment after a successful delete; null means no callback is made.
     */
    Method callbackMethod;

    @NonNull
    @Override
    public FieldTaskTimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with no parent, so layout_ attributes on the item's root are ignored and
        // RecyclerView gives the row default layout params.
        FieldtaskTimeentryListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fieldtask_timeentry_list_item, null, false);
        return new FieldTaskTimeEntryHolder(binding);
    }

    /**
     * The delete listener captures position, and the lint check against that is suppressed. Rows
     * are marked non-recyclable at the end of binding, so each holder keeps the listeners set
     * here.
     */
    @Override
    public void onBindViewHolder(@NonNull FieldTaskTimeEntryHolder holder, @SuppressLint("RecyclerView") int position)
    {
        //Get the time entry
        final TimeEntry entry = (TimeEntry) entries.get(position);

        try
        {
            holder.getViewBinding().FieldTaskTimeEntryCreatedByLabel.setText(entry.EmployeeName);

            holder.getViewBinding().FieldTaskTimeEntryHeaderEditIcon.setOnClickListener(view ->
            {
                try
                {
                    // Records this list as the back target before navigating to the manage screen.
                    Global.BackButtonLink = "FieldTaskDetailTimeEntries";

                    Bundle args = new Bundle();
                    // The field task ID comes from the current fragment's arguments, not from the
                    // entry. If those arguments are missing this throws, and the catch below logs
                    // it. The entry itself is passed as JSON.
                    args.putString("FieldTaskID", Global.CurrentFragment.getArguments().getString("FieldTaskID"));
                    args.putString("CurrentTimeEntry", new Gson().toJson(entry));
                    SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntryManage", args);
                }
                catch (Exception ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntryAdapter", "Edit() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            
            // Deletion happens only after the user confirms. The positive handler turns a zero
            // TimeEntryID into null and sets IsToBeDeleted before calling Store().
            holder.getViewBinding().FieldTaskTimeEntryHeaderDeleteIcon.setOnClickListener(view ->
            {
                try
                {
                    MessageBox.ShowAlertDialog(
                            //Title
                            Helper.GetLabelFromEnglishText("Field Task"),
                            //Body text
                            Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                            //Positive button
                            Helper.GetLabelFromEnglishText("YES"),
                            //Negative button
                            Helper.GetLabelFromEnglishText("No"),
                            1,
                            //Positive button click event
                            (di, which) ->
                            {
                                //Close MessageBox
                                di.dismiss();

                                {
                                    //Show progress bar
                                    LoadingDialog.ShowProgress("");

                                    //Instantiate result return entity
                                    new TimeEntry();

                                    //Set the id to null if it is null or zero
                                    entry.TimeEntryID = (Helper.IsNullOrZero(entry.TimeEntryID)) ? null : entry.TimeEntryID;
                                    //Set the delete flag to true
                                    entry.IsToBeDeleted = true;
                                    //Delete the time entry
                                    entry.CallBack = new CustomCallBack() {
                                        // The row is removed only when the response carries no
                                        // error. remove(entry) removes by object, so the list must
                                        // still hold this instance. notifyItemRemoved uses the
                                        // position captured at bind time, and the following
                                        // notifyDataSetChanged rebinds every row against the
                                        // shortened list.
                                        @Override
                                        public void OnSuccess(JSONObject response) {
                                            //Hide progress dialog
                                            LoadingDialog.HideProgress();

                                            //If Api Call went success
                                            if (Helper.IsResponseHasNoError(response))
                                            {
                                                //Remove deleted item from list
                                                entries.remove(entry);

                                                //Notify the adapter that the list item is removed
                                                notifyItemRemoved(position);
                                                //Refresh the list
                                                notifyDataSetChanged();

                                                //Show success message
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                                //if method to call back after delete is set
                                                if (callbackMethod != null)
                                                {
                                                    // Helper.IsNotNullList(entries) is passed as the
                                                    // only argument, so the callback method must take
                                                    // exactly one parameter of that result's type. Any
                                                    // exception, including one thrown inside the
                                                    // callback, is logged and not rethrown.
                                                    try
                                                    {
                                                        //Call back the method after delete
                                                        callbackMethod.invoke(fragment, Helper.IsNotNullList(entries));
                                                    }
                                                    catch (Exception ex) {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                }
                                            }
                                            //Else show the api call error
                                            else
                                            {
                                                //Show error message
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                            }
                                        }

                                        // On failure the entry stays in the list; the progress
                                        // dialog is closed and the error is shown and logged.
                                        @Override
                                        public void OnFailure(String error)
                                        {
                                            //Hide progress dialog
                                            LoadingDialog.HideProgress();
                                            //Show error message
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                            //Print the error into log
                                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntryAdapter", "onDelete():" + error);
                                        }
                                    };
                                    // CallBack is assigned before Store() so the handlers are in
                                    // place when the store completes.
                                    entry.Store();
                                }
                            }
                    );
                }
                catch (Exception ex)
                {
                    //Print the error into log
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntryAdapter", "onDelete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //region Define dynamic Item view type here
            //               Label               | Label Style                       | Label Alignment | Label Relative VW | Label alignment 2   | Value text      | Value textStyle             | Value relative VW | Alignment | Background Color    | isTwoLineValue  | Value         | Default Value |
            //------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            holder.getViewBinding().FieldTaskTimeEntriesWorkDoneOn.Create("Work Done On", R.style.TextSmallNormalBase, "Left",         0.4f,               "Left",                 Helper.IsNullOrEmptyString(entry.EntryDateF, "-"), R.style.ListItemValueTextStyle, 0.6f,    "left",     "colorBackgroundGray", true,       null,   null);

                    //Converting 1:00 to 1h 00m
            String entry_duration = entry.Duration;
            // Only durations containing a colon are reformatted; any other value is shown as
            // stored. A null Duration throws here, and the outer catch skips the remaining rows.
            if (entry_duration.contains(":"))
            {
                //Split the duration
                String [] duration_parts = entry_duration.split(":");
                //Try to assemble a duration
                try
                {
                    // Drops a leading "0" from a two-character hour, so "01:30" becomes "1h 30m",
                    // while "1:00" keeps its hour and becomes "1h 00m". With no minutes part, as
                    // in "5:", split drops the empty string and index 1 throws. The raw duration
                    // is then shown.
                    entry_duration = (duration_parts[0].trim().length() > 1 ? duration_parts[0].trim().replaceFirst("^0", "") : duration_parts[0]) + "h " + duration_parts[1] + "m";
                }
                catch (Exception ex)
                {
                    //Save into log
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
            holder.getViewBinding().FieldTaskTimeEntriesDuration.Create( "Duration",            R.style.TextSmallNormalBase, "Left",         0.4f,               "Left",                 entry_duration,         R.style.ListItemValueTextStyle, 0.6f,    "left",     "colorBackgroundGray", true,       null,   null);
            // An empty label with zero weight lets the notes take the full row width; empty notes
            // show "-".
            holder.getViewBinding().FieldTaskTimeEntriesDetailsOfWork.Create("",                 R.style.TextSmallNormalBase, "Left",         0.0f,               "Left",                 Helper.IsNullOrEmptyString(entry.Notes, "-"),   R.style.ListItemValueTextStyle, 1.0f,    "left",     "colorBackgroundGray", true,       null,   null);
            //endregion

            holder.setIsRecyclable(false);
        }
        catch (Exception ex)
        {
            //Print the error into log
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Stores the given list by reference, so removals made here are visible to the caller.
     * fragment is the target object for the reflective callback.
     */
    public FieldTaskTimeEntriesAdapter(List<TimeEntry> entries, Fragment fragment, Method methodToCallBackAfterDelete)
    {
        this.entries = entries;
        this.fragment = fragment;
        this.callbackMethod = methodToCallBackAfterDelete;
    }

    @Override
    public int getItemCount() {
        // entries must be non-null.
        return entries.size();
    }

    /*
        Every cell has got access to properties and methods defined inside this class.
        Parent is expected to be a RecyclerView.Adapter class type.
         */
    static class FieldTaskTimeEntryHolder extends RecyclerView.ViewHolder
    {
        //region Local variables
        private final FieldtaskTimeentryListItemBinding ViewBinding;
        //endregion

        FieldTaskTimeEntryHolder(FieldtaskTimeentryListItemBinding binding)
        {
            // The binding root becomes itemView.
            super(binding.getRoot());
            //Get the cell view
            ViewBinding = binding;
        }

        public FieldtaskTimeentryListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
