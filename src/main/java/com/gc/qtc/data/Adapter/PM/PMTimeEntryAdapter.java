/*
 * Binds a list of preventive-maintenance time entries to RecyclerView rows. Each row shows the
 * date, a duration reformatted from "H:MM" to "Hh MMm", the start–end range, who performed the
 * work and the notes, plus edit and delete buttons. Edit writes the row's entry as JSON into the
 * current fragment's own argument Bundle and opens the manage screen. Delete asks for
 * confirmation, marks the entry for deletion and stores it. On a successful response it removes
 * the entry from the shared list and reflectively calls the caller's method on the owning fragment
 * so the screen can refresh.
 */
package com.gc.qtc.data.Adapter.PM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.User;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmtimeentrylistItemBinding;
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
public class PMTimeEntryAdapter extends RecyclerView.Adapter<PMTimeEntryAdapter.PMTimeEntryHolder> {
    /**
     * This is the caller's own list object, held by reference, so a removal on delete is seen by
     * the caller and by getItemCount at once. It is unparameterized, so every read casts the
     * element to TimeEntry.
     */
    final List entries;
    Fragment fragment;
    /**
     * After a successful delete this is invoked on fragment with one argument,
     * Helper.IsNotNullList(entries). If its parameter does not accept that value, invoke throws
     * and the error is logged. When it is null, no refresh call is made.
     */
    Method callbackMethod;
    final Context context = App.GetAppContext();

    public PMTimeEntryAdapter(List<TimeEntry> entries, Fragment fragment, Method callbackMethod) {
        this.entries = entries;
        this.fragment = fragment;
        this.callbackMethod = callbackMethod;
    }

    @NonNull
    @Override
    public PMTimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PmtimeentrylistItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.pmtimeentrylist_item, null, false);
        return new PMTimeEntryHolder(itemBinding);
    }


    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull PMTimeEntryHolder holder, int position) {
        final TimeEntry item = (TimeEntry) entries.get(position);
        try {
            holder.getViewBinding().PMWorkDoneOnTextView.setText(item.EntryDateF);

            String finalDuration = item.Duration;
            // A duration without a colon is shown exactly as stored.
            if (finalDuration.contains(":")) {
                String[] time = finalDuration.split(":");
                try {
                    String timeHours = time[0];
                    String timeMins = time[1];
                    // Strip a leading zero from the hours
                    if (timeHours.length() > 1 && timeHours.startsWith("0"))
                        timeHours = timeHours.replaceFirst("0", "");
                    // Example: "01:30" becomes hours "1" and shows "1h 30m". For "00:45" only the
                    // first zero is removed, giving "0h 45m". A value like "5:" splits to one
                    // element, so time[1] throws, the catch logs it and the raw text is shown.
                    finalDuration = timeHours + "h " + timeMins + "m";
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMTimeEntryAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }
            holder.getViewBinding().PMTEDurationHeader.setText(finalDuration);


            // The range is written only when both times are non-empty; otherwise the view keeps
            // whatever its layout defines.
            if (Helper.IsNotNullOrEmpty(item.StartTimeFormatted) && Helper.IsNotNullOrEmpty(item.EndTimeFormatted)) {
                String StartEndTimeF = item.StartTimeFormatted + " to " + item.EndTimeFormatted;
                holder.getViewBinding().PMTEStartEndTime.setText(StartEndTimeF);
            }


            // The user is looked up by CreatedBy, but its name is used only when EmployeeName is
            // empty. A missing user or name falls back to " - ".
            User user = new User().Item(item.CreatedBy);
            holder.getViewBinding().PMTEPerformedBy.Create("Performed By", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", Helper.IsNotNullOrEmpty(item.EmployeeName) ? item.EmployeeName : (user != null ? Helper.IsNullOrEmptyString(user.FullName, " - ") : " - "), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", false, null, null);
            holder.getViewBinding().PMTimeEntryNotes.Create("Notes", R.style.TextSmallNormalBase, "Left", 0.30f, "Left", Helper.IsNullOrEmptyString(item.Notes, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "colorBackgroundGray", false, null, null);

            // The lambda is a Handler.Callback. Returning false leaves the message to the
            // Handler's own handleMessage as well.
            holder.getViewBinding().PMTEEditBtn.Create("EDIT", "", "", 200f, 0, null, 0, null, false, new Handler(message -> {
                try {
                    Global.BackButtonLink = "PMDetailTimeEntry";
                    // This zeroes the ID on the list's own object before it is serialized, so the
                    // change stays on the item in entries, not only in the JSON sent on.
                    item.AppTimeEntryID = 0L;

                    // args is the current fragment's Bundle itself, so the keys below are added to
                    // it, not to a copy.
                    Bundle args = Global.CurrentFragment.getArguments();
                    // If "PMPerformed" is absent, getString gives null and Gson returns null.
                    // Reading PMPerformedID then throws, the catch logs it and navigation is
                    // skipped.
                    PMPerformed PMPerformedItem = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("PMPerformed"), PMPerformed.class);
                    args.putString("PMPerformID", String.valueOf(PMPerformedItem.PMPerformedID));
                    args.putString("CurrentTimeEntry", new Gson().toJson(item));

                    SubMenuAdapter.NavigateToSubMenu("PMDetailTimeEntryManage", args);

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMTimeEntryAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));

            holder.getViewBinding().PMTEDeleteBtn.Create("DELETE", "", "", 200f, 0, null, 0, null, false, new Handler(message -> {
                try {
                    // Deletion happens only inside the listener handed to the dialog; pressing
                    // DELETE by itself changes nothing.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("PM Time Entry"), Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, id) -> {
                        // Deletion needs a network connection. When offline, the offline error is
                        // shown and the entry is left untouched.
                        if (Global.NetWorkStatus) {
                            //Close the popup
                            dialog.dismiss();
                            LoadingDialog.ShowProgress("");

                            TimeEntry TimeEntryItem = new TimeEntry();
                            // The flags are set on the list's own item before Store, so the stored
                            // record carries the delete request and is not marked as cached.
                            item.IsToBeDeleted = true;
                            item.IsCache = false;
                            item.Store();
                            item.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(result)) {
                                        // The entry is removed from the shared list. position is
                                        // the index captured when this row was bound.
                                        entries.remove(item);
                                        notifyItemRemoved(position);
                                        notifyDataSetChanged();
                                        Constants.AlertType callback = Constants.AlertType.Info;
                                        Helper.ShowResponseMessage(callback, result);

                                        //Refresh Work Done on List after delete
                                        try {
                                            if (callbackMethod != null) {
                                                // The fragment is passed as the target, so
                                                // callbackMethod must be a method of that fragment's
                                                // class.
                                                callbackMethod.invoke(fragment, Helper.IsNotNullList(entries));
                                            }
                                        } catch (Exception exception) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedPartsAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                        }
                                    } else {
                                        Constants.AlertType callback = Constants.AlertType.Error;
                                        Helper.ShowResponseMessage(callback, result);
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // On failure the entry stays in the list, although
                                    // IsToBeDeleted remains set on the object.
                                    LoadingDialog.HideProgress();
                                    Constants.AlertType callback = Constants.AlertType.Error;
                                    Helper.ShowResponseMessage(callback, error);
                                    Helper.WriteToLog(callback, "PMTimeEntryAdapter", "onDeleteOnFailure():" + error);
                                }
                            };
                        } else {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        }
                    });
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMTimeEntryAdapter", "onDelete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));

            // On tablets the edit and delete buttons sit side by side; on other devices the
            // layout's own orientation stays.
            if (Helper.IsTabletDevice()) {
                holder.getViewBinding().PMTEButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
            }

            // This stops RecyclerView from reusing the holder for another position, so each row
            // keeps the text, handlers and captured position set here.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMTimeEntryAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class PMTimeEntryHolder extends RecyclerView.ViewHolder {
        private final PmtimeentrylistItemBinding ViewBinding;

        PMTimeEntryHolder(PmtimeentrylistItemBinding holder) {
            super(holder.getRoot());
            this.ViewBinding = holder;
        }

        public PmtimeentrylistItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
