/*
 * Turns a list of TimeEntry records into RecyclerView rows showing who logged the work, the work
 * date, the duration, the task and the notes. Each bind checks the WorkOrderViewOnly permission.
 * Users without it get edit and delete icons, while view-only users get a VIEW button. Edit and
 * view both navigate through SubMenuAdapter with a Bundle holding the entry as Gson JSON and the
 * WorkOrderID taken from Global.CurrentFragment's arguments. Delete asks for confirmation, flags
 * the entry and calls Store(). A successful response then removes the entry from the shared list
 * and reflectively calls callbackMethod on the fragment.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkordertimeentriesItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTimeEntriesAdapter extends RecyclerView.Adapter<WorkOrderTimeEntriesAdapter.WorkOrderTimeEntryHolder>
{
    final Context context = App.GetAppContext();
    /**
     * The caller's own list reference, not a copy. A successful delete removes from it, so the
     * caller sees the smaller list too.
     */
    final List entries;
    /**
     * Invoked reflectively on fragment after a successful delete, with the single argument
     * Helper.IsNotNullList(entries), so its signature must accept exactly that one value. Null
     * skips the call.
     */
    Method callbackMethod;
    Fragment fragment;



    public WorkOrderTimeEntriesAdapter(List<TimeEntry> entries, Fragment fragment, Method callbackMethod)
    {
        this.entries = entries;
        this.fragment = fragment;
        this.callbackMethod = callbackMethod;
    }

    @NonNull
    @Override
    public WorkOrderTimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        WorkordertimeentriesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.workordertimeentries_item, null, false);
        return new WorkOrderTimeEntryHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull WorkOrderTimeEntryHolder holder, final int position)
    {
        // The raw List needs this cast; any element that is not a TimeEntry fails here.
        final TimeEntry entry = (TimeEntry) entries.get(position);
        try
        {
            // Prefers EmployeeName, then Name. When neither yields text the result is empty and
            // the user lookup below runs.
            String createdBy = Helper.IsNullOrEmptyString(entry.EmployeeName, Helper.IsNullOrEmptyString(entry.Name));
            if(createdBy.isEmpty())
            {
                // The lookup by UserID is used only when the user exists and has a FirstName.
                // FullName is then written back into entry.EmployeeName, so later binds of this
                // entry take the first branch and skip the lookup.
                User employee = new User().Item(entry.UserID);
                if (employee != null && Helper.IsNotNullOrEmpty(employee.FirstName))
                {
                    createdBy = employee.FullName;
                    entry.EmployeeName = createdBy;
                }
            }
            holder.getViewBinding().WorkOrderTimeEntryCreatedByLabel.setText(createdBy);
            holder.getViewBinding().WorkOrderTimeEntriesWorkDoneOn.Create("Work Done On", R.style.TextSmallNormalBase,  "Left", .4f, "Left",Helper.IsNullOrEmptyString(entry.EntryDateF, "-"), R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray",true, null, null);
            // Splits the minutes into hours and minutes. For example, 135 gives 135/60 = 2 and
            // 135%60 = 15, rendered as " 2h 15m". The %2d pads the hours to two characters and
            // %02d zero-pads the minutes.
            holder.getViewBinding().WorkOrderTimeEntriesDuration.Create("Duration", R.style.TextSmallNormalBase,  "Left", .4f, "Left",String.format("%2dh %02dm", entry.DurationMinutes / 60 , entry.DurationMinutes % 60),  R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", true, null, null);
            holder.getViewBinding().WorkOrderTimeEntriesTask.Create("Task", R.style.TextSmallNormalBase,  "Left", .4f, "Left", Helper.IsNullOrEmptyString(entry.TaskName, "-"), R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", true, null, null);
            // An empty label with weight 0 and a value weight of 1 gives the notes the full row
            // width, instead of the 0.4/0.6 split used above.
            holder.getViewBinding().WorkOrderTimeEntriesDetailsOfWork.Create("", R.style.TextSmallNormalBase,  "Left", 0f, "Left",Helper.IsNullOrEmptyString(entry.Notes, "-"), R.style.ListItemValueTextStyle, 1f, "left", "colorBackgroundGray", true, null, null);

            // View-only users get a VIEW button instead of the edit/delete actions
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            boolean isViewOnly = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName);
            if(!isViewOnly)
            {
                holder.getViewBinding().actionButtonLayout.setVisibility(View.VISIBLE);
                holder.getViewBinding().WorkOrderTimeEntryHeaderEditIcon.setOnClickListener(click ->
                {
                    // Set before navigating, so the back link points at the time-entries screen
                    // key.
                    Global.BackButtonLink = "WorkOrderDetailTimeEntries";
                    Bundle data = new Bundle();
                    // The work order ID comes from whichever fragment Global.CurrentFragment holds
                    // when the click happens, not from the entry.
                    data.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                    data.putString("CurrentTimeEntry", new Gson().toJson(entry));
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTimeEntryManage", data);
                });

                holder.getViewBinding().WorkOrderTimeEntryHeaderDeleteIcon.setOnClickListener(v ->
                {
                    try
                    {
                        MessageBox.ShowAlertDialog(
                                Helper.GetLabelFromEnglishText("WorkOrder"),
                                Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                                Helper.GetLabelFromEnglishText("YES"),
                                Helper.GetLabelFromEnglishText("No"),
                                1,
                                (dialog, position1) ->
                                {
                                    dialog.dismiss();
                                    LoadingDialog.ShowProgress("");
                                    TimeEntry deletedEntry = new TimeEntry();
                                    // A null or zero TimeEntryID is stored as null, and any other
                                    // ID is kept unchanged.
                                    entry.TimeEntryID = Helper.IsNullOrZero(entry.TimeEntryID) ? null : entry.TimeEntryID;
                                    // These flags and the CallBack are set on entry itself, which
                                    // deletedEntry is pointed at below, so the object passed to
                                    // Store() carries them.
                                    entry.IsCache = true;
                                    entry.IsToBeDeleted = true;
                                    entry.CallBack = new CustomCallBack()
                                    {
                                        @Override
                                        public void OnFailure(String error)
                                        {
                                            // Hides the progress shown before Store(), in both the
                                            // failure and the success paths.
                                            LoadingDialog.HideProgress();
                                            Constants.AlertType alertType = Constants.AlertType.Error;
                                            Helper.ShowResponseMessage(alertType, error);
                                            Helper.WriteToLog(alertType, "WorkOrderTimeEntryAdapter", "onDeleteOnFailure(): " + error);
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject response)
                                        {
                                            LoadingDialog.HideProgress();
                                            if (Helper.IsResponseHasNoError(response))
                                            {
                                                // Removes the entry from the shared list first, so
                                                // getItemCount already reflects the removal when the
                                                // notifications run.
                                                entries.remove(entry);
                                                notifyItemRemoved(position);
                                                // A full rebind also recreates every row's
                                                // listeners, so the position each lambda captured
                                                // matches the list again after the shift.
                                                notifyDataSetChanged();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                                if (callbackMethod != null)
                                                {
                                                    try
                                                    {
                                                        // Reflection errors are caught and logged, so the
                                                        // removal above stands even if the fragment callback
                                                        // fails.
                                                        callbackMethod.invoke(fragment, Helper.IsNotNullList(entries));
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntryAdapter","MethodToCallBackAfterDeleteOnFailure(): " + e.getMessage() +  e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                    }
                                                }

                                            }
                                            else { Helper.ShowResponseMessage(Constants.AlertType.Error, response);}
                                        }
                                    };
                                    // deletedEntry now refers to the same object as entry, so the
                                    // flagged entry itself is what gets stored.
                                    deletedEntry = entry;
                                    deletedEntry.Store();
                                });
                    }catch (Exception e)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntryAdapter", "onDelete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            else
            {
                // Built only for view-only users. The Handler callback returns false, so the
                // message is not marked as handled by the callback.
                holder.getViewBinding().WorkOrderTimeEntryViewButton.Create("VIEW","","", 150f, 0, R.style.FormButtonControlStyleSmall, View.VISIBLE, null, false, new Handler(message ->
                {
                    Bundle data = new Bundle();
                    // Uses the key "WorkOrderTimeEntry", unlike the edit path's
                    // "CurrentTimeEntry". Each destination reads its own key.
                    data.putString("WorkOrderTimeEntry", new Gson().toJson(entry));
                    data.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                    SubMenuAdapter.NavigateToSubMenu("ViewTimeEntry", data);
                    return false;
                }));
            }
            // Keeps the RecyclerView from reusing this holder's views and listeners for another
            // position.
            holder.setIsRecyclable(false);
        }
        catch (Exception e)
        {
            // Any failure during binding is only logged, so the row can stay partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTimeEntryAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount()
    {
        // Read live from the shared list, so removals made during a delete are reflected on the
        // next layout pass.
        return entries.size();
    }



    /**
     * Wraps the data-binding object so onBindViewHolder can reach the row's views through
     * getViewBinding().
     */
    static class WorkOrderTimeEntryHolder extends RecyclerView.ViewHolder

    {
        private final WorkordertimeentriesItemBinding ViewBinding;
        WorkOrderTimeEntryHolder(WorkordertimeentriesItemBinding viewBinding)
        {
            super(viewBinding.getRoot());
            ViewBinding = viewBinding;
        }
        private WorkordertimeentriesItemBinding getViewBinding() { return ViewBinding; }
    }
}
