/*
 * Shows an equipment move's time entries as a RecyclerView list, one row per entry, with the
 * employee name, date, duration and notes. Each row has an edit icon and a delete icon. Edit turns
 * the entry into JSON and opens the manage-time-entry submenu with it. Delete asks for
 * confirmation and needs the network; it then marks the entry for deletion and stores it. On a
 * successful response it removes the entry from the shared list, refreshes the rows and, if a
 * callback Method was supplied, invokes it on the fragment. The entries list is the caller's own
 * list object, so a delete shrinks the list the caller holds as well.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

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
import com.gc.qtc.databinding.EquipmentmovesTimeentryListItemBinding;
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
public class EquipmentMoveTimeEntryAdapter extends RecyclerView.Adapter<EquipmentMoveTimeEntryAdapter.EquipmentMoveTimeEntryHolder>{

    /**
     * Raw List holding the TimeEntry objects passed to the constructor. It is the same reference,
     * not a copy, so removals made here are visible to the caller and to getItemCount.
     */
    final List entries;
    final Context appContext = App.GetAppContext();

    /**
     * Receiver object used when callbackMethod is invoked by reflection after a successful delete.
     */
    Fragment fragment;
    /**
     * Optional reflective callback; when null, the post-delete notification step is skipped.
     */
    Method callbackMethod;

    /**
     * Holds the data-binding object for one row so onBindViewHolder can reach the row's child
     * views by their binding fields.
     */
    static class EquipmentMoveTimeEntryHolder extends RecyclerView.ViewHolder {
        private final EquipmentmovesTimeentryListItemBinding ViewBinding;
        EquipmentMoveTimeEntryHolder(EquipmentmovesTimeentryListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            ViewBinding = viewBinding;
        }

        EquipmentmovesTimeentryListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull EquipmentMoveTimeEntryHolder holder, int position) {
        // Items are cast to TimeEntry because the list is stored as a raw List.
        TimeEntry entry = (TimeEntry) this.entries.get(position);
        try {
                // When the entry carries no employee name, it falls back to the signed-in user's
                // name, but only if the entry's UserID matches Global.UserDetails.UserID;
                // otherwise the header shows whatever IsNullOrEmptyString returned.
                String employeeName=Helper.IsNullOrEmptyString(entry.EmployeeName);
                    if(Helper.IsNullOrEmpty(employeeName) && entry.UserID!=null && entry.UserID== Global.UserDetails.UserID){
                        employeeName=Global.UserDetails.UserName;
                    }
                //set the employee name
                holder.getViewBinding().equipmentMovesTimeEntryHeaderText.setText(employeeName);

                //region Edit Icon
                holder.getViewBinding().equipmentMovesTimeEntryHeaderEditIcon.setOnClickListener(view -> {
                    try {
                        // The whole entry is passed to the edit screen as a Gson JSON string under
                        // the key "CurrentTimeEntry", so the destination must parse it back from
                        // that key.
                        Bundle bundle = new Bundle();
                        bundle.putString("CurrentTimeEntry", new Gson().toJson(entry));
                        SubMenuAdapter.NavigateToSubMenu("EquipmentMovesDetailManageTimeEntry", bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "Edit() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
                //endregion

                //region Delete Icon
                holder.getViewBinding().equipmentMovesTimeEntryHeaderDeleteIcon.setOnClickListener(view -> {
                        try{
                            // The positive-button handler does the delete work; the labels go
                            // through GetLabelFromEnglishText so they follow the app's label
                            // lookup.
                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Equipment Moves"), Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                                    Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1,(dialog, which) ->{

                                        //check network availability
                                        if(Global.NetWorkStatus){
                                            // When online, the confirmation closes and a progress
                                            // indicator is shown until one of the callback
                                            // handlers below hides it; when offline, an error
                                            // dialog is shown instead.
                                            dialog.dismiss();
                                            LoadingDialog.ShowProgress("");

                                            new TimeEntry();
                                            // Deletion is requested by flagging the entry and
                                            // storing it, rather than by removing it locally
                                            // first; the list is changed only in OnSuccess.
                                            entry.IsToBeDeleted = true;
                                            entry.Store();

                                            entry.CallBack = new CustomCallBack(){
                                                @Override
                                                public void OnFailure(String response) {
                                                    // On failure the progress indicator is hidden, the
                                                    // raw response is logged, and it is shown to the
                                                    // user; the list is left as it was.
                                                    LoadingDialog.HideProgress();
                                                    //show failure message
                                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "onDeleteOnFailure(): " + response);
                                                    Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                }

                                                @Override
                                                public void OnSuccess(JSONObject response) {
                                                    LoadingDialog.HideProgress();
                                                    // The row is removed only when the response reports
                                                    // no error. The position used is the one captured
                                                    // when this row was bound. notifyItemRemoved is
                                                    // followed by notifyDataSetChanged, so every row is
                                                    // rebound and gets fresh positions.
                                                    if(Helper.IsResponseHasNoError(response)){
                                                        // delete this item from recyclerview
                                                        entries.remove(entry);
                                                        //recyclerviewAdapter to delete item
                                                        notifyItemRemoved(position);
                                                        notifyDataSetChanged();
                                                        // show success message
                                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                        //Call back method
                                                        if(callbackMethod!=null){
                                                            try {
                                                                // The fragment method is called with the result of
                                                                // Helper.IsNotNullList(entries), so its signature
                                                                // must accept that one argument. Reflection errors
                                                                // and exceptions thrown inside the method are caught
                                                                // and logged here.
                                                                callbackMethod.invoke(fragment, Helper.IsNotNullList(entries));
                                                            }
                                                            catch (Exception ex) {
                                                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()) );
                                                            }
                                                        }
                                                    }
                                                    else if(!Helper.IsResponseHasNoError(response)){
                                                        //show failure message
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                    }
                                                }
                                            };

                                        }
                                        else{
                                            LoadingDialog.HideProgress();
                                            //show offline error message
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                        }
                                    }
                            );
                        }
                        catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "onDelete():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    });
                //endregion

                //load values
                holder.getViewBinding().equipmentMovesTimeEntryEntryDate.Create("Date",R.style.TextSmallNormalBase,"Left",0.4f,"Left",
                        Helper.IsNullOrEmptyString(entry.EntryDateF,"-"),
                        R.style.ListItemValueTextStyle,0.6f,"left","colorBackgroundGray",true,null,null);
                //set duration hrs:mins
                String duration = entry.Duration;
                // Turns "hh:mm" into "Xh Ym" by dropping one leading zero from the hour when it
                // has two or more characters. For example, "08:30" becomes "8h 30m", "5:15"
                // becomes "5h 15m" and "10:00" becomes "10h 00m". Text without ":" is shown
                // unchanged. "8:" splits to one part, so parts[1] throws; that is logged and the
                // original text is kept. A null Duration throws at contains, and the outer catch
                // skips the rest of the row.
                if(duration.contains(":")){
                    String[] parts = duration.split(":");
                    try {
                        String hrs =  parts[0].trim().length()>1 ? parts[0].trim().replaceFirst("^0",""):parts[0];
                        duration = hrs + "h " + parts[1] + "m";
                    }
                    catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()) );
                    }
                }
                holder.getViewBinding().equipmentMovesTimeEntryDuration.Create("Duration",R.style.TextSmallNormalBase,"Left",0.4f,"Left",
                        duration,R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray",true,null,null);
                // Comments row uses an empty label with weight 0.0f and a value weight of 1f,
                // unlike the 0.4/0.6 split above, and shows "-" when Notes is empty.
                holder.getViewBinding().equipmentMovesTimeEntryComments.Create("",R.style.TextSmallNormalBase,"Left",0.0f,"Left",
                        Helper.IsNullOrEmptyString(entry.Notes,"-"),R.style.ListItemValueTextStyle,1f,"left","colorBackgroundGray",true,null,null);

                // Marks this holder as not recyclable, so RecyclerView does not reuse its views
                // for other positions.
                holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            // Any exception while binding is only logged, so a row can be left partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentMoveTimeEntryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public EquipmentMoveTimeEntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the app context and no parent, without attaching; RecyclerView attaches
        // the root view itself.
        EquipmentmovesTimeentryListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentmoves_timeentry_list_item, null, false);
        return new EquipmentMoveTimeEntryHolder(binding);
    }

    /**
     * The Method given here is invoked only after a delete succeeds, with fragment as the
     * receiver; either argument may be null when no callback is wanted.
     */
    public EquipmentMoveTimeEntryAdapter(List<TimeEntry> entries, Fragment fragment, Method methodToCallBackAfterDeleteOnFailure) {
        this.entries = entries;
        this.fragment = fragment;
        this.callbackMethod = methodToCallBackAfterDeleteOnFailure;
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }
}
