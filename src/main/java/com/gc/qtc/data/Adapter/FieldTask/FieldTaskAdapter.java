/*
 * Binds each FieldTask into a row of the field-task search list: its number, colour-coded status,
 * entity, optional jobsite and summary, and a view-detail button. onCreateViewHolder inflates the
 * row binding and wraps it in FieldTaskHolder, and onBindViewHolder fills that holder from the
 * list entry at the same position. Binding also wires two actions. Tapping the entity label
 * navigates through SubMenuAdapter to the equipment, asset or attachment detail screen. The
 * button's handler opens the task's time-entries page when Global.NetWorkStatus is true, and
 * otherwise shows an offline error. Errors raised while binding or inflating are written to the
 * log and not rethrown.
 */
package com.gc.qtc.data.Adapter.FieldTask;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FieldtaskListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskAdapter extends RecyclerView.Adapter<FieldTaskAdapter.FieldTaskHolder> {
    /**
     * The list is kept by reference, not copied, so getItemCount and binding read it live. Whoever
     * owns the list must call the notify methods after changing it.
     */
    private final List<FieldTask> FieldTaskList;

    public FieldTaskAdapter(List<FieldTask> fieldTaskList) {
        FieldTaskList = fieldTaskList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FieldTaskHolder fieldTaskHolder, int position) {
        try {
            FieldTask fieldTask = FieldTaskList.get(position);
            // A null task number is shown as an empty string, and a null status is handled the
            // same way on the next line.
            fieldTaskHolder.binding.fieldTaskSearchListFTNumber.setText(fieldTask.FieldTaskNo != null ? fieldTask.FieldTaskNo : "");
            String status = fieldTask.StatusName != null ? fieldTask.StatusName : "";
            fieldTaskHolder.binding.fieldTaskSearchListFTStatus.setText(status);
            // The status is compared case-insensitively against the enum keys. A status that
            // matches none of the three keeps the text colour from the layout, because holders are
            // never reused (see setIsRecyclable below).
            if (status.equalsIgnoreCase(Constants.FieldTaskStatus.Open.GetKey())) // Display Open Field Task status in Green color
                fieldTaskHolder.binding.fieldTaskSearchListFTStatus.setTextColor(Color.parseColor("#009900"));
            else if (status.equalsIgnoreCase(Constants.FieldTaskStatus.COMPLETED.GetKey())) // Display Completed Field Task status in Orange color
                fieldTaskHolder.binding.fieldTaskSearchListFTStatus.setTextColor(Color.parseColor("#FF6600"));
            else if (status.equalsIgnoreCase(Constants.FieldTaskStatus.CANCELLED.GetKey())) // Display Cancelled Field Task status in Red color
                fieldTaskHolder.binding.fieldTaskSearchListFTStatus.setTextColor(Color.parseColor("#FF0000"));


            fieldTaskHolder.binding.fieldTaskSearchListEntityText.Create("Entity", R.style.ListItemLabelTextStyle,
                    "Left", 0.4f, "Left", fieldTask.EntityName != null ? fieldTask.EntityName : "",
                    R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray",
                    true, null, null);
            // EntityType is dereferenced without a null check. A null value throws, and the outer
            // catch logs it, so the jobsite, summary, click and button setup for that row are
            // skipped.
            if(fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Equipment.GetKey()) || fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Asset.GetKey()) || fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Attachment.GetKey())){
                // Reads back the value text that Create just placed and rewraps it with an
                // underline and a white colour span covering its full length. Only the three
                // navigable entity types get this link-style look. An empty name gives zero-length
                // spans.
                SpannableString content = new SpannableString(fieldTaskHolder.binding.fieldTaskSearchListEntityText.ValueTextControl.getText());
                content.setSpan(new UnderlineSpan(), 0, fieldTaskHolder.binding.fieldTaskSearchListEntityText.ValueTextControl.getText().length(), 0);
                content.setSpan(new ForegroundColorSpan(Color.WHITE), 0, fieldTaskHolder.binding.fieldTaskSearchListEntityText.ValueTextControl.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fieldTaskHolder.binding.fieldTaskSearchListEntityText.ValueTextControl.setText(content);
            }


            // The jobsite row is explicitly set to GONE in the else branch, so an empty
            // GeofenceName never leaves a stale row visible.
            if(Helper.IsNotNullOrEmpty(fieldTask.GeofenceName)) {
                fieldTaskHolder.binding.fieldTaskSearchListJobsiteText.setVisibility(View.VISIBLE);
                fieldTaskHolder.binding.fieldTaskSearchListJobsiteText.Create("Jobsite", R.style.ListItemLabelTextStyle,
                                                "Left", 0.4f, "Left", fieldTask.GeofenceName, R.style.ListItemValueTextStyle,
                                                0.6f, "left", "colorBackgroundGray",
                                                true, null, null);
            }else{
                fieldTaskHolder.binding.fieldTaskSearchListJobsiteText.setVisibility(View.GONE);
            }
            if(Helper.IsNotNullOrEmpty(fieldTask.Summary)) {
                fieldTaskHolder.binding.fieldTaskSearchListDetailsText.setVisibility(View.VISIBLE);
                // The summary is passed with an empty label, so only the summary text itself is
                // shown.
                fieldTaskHolder.binding.fieldTaskSearchListDetailsText.Create("", R.style.ListItemLabelTextStyle, "Left", 0.0f,
                        "Left", fieldTask.Summary, R.style.ListItemValueTextStyle, 1f, "left",
                        "colorBackgroundGray", true, null, null);
            }else{
                fieldTaskHolder.binding.fieldTaskSearchListDetailsText.setVisibility(View.GONE);
            }


            // The click does nothing when EntityName is empty. Otherwise the branch is chosen by
            // EntityType, and the EntityID goes into the bundle as a string.
            fieldTaskHolder.binding.fieldTaskSearchListEntityText.setOnClickListener(view -> {
                try{
                    if(Helper.IsNotNullOrEmpty(fieldTask.EntityName)){
                        // BackButtonLink is set before any branch runs. It therefore changes even
                        // when no navigation follows, such as when the equipment lookup fails or
                        // the entity type matches none of the three.
                        Global.BackButtonLink = "FieldTaskDetailBackToList";
                        Bundle bundle = new Bundle();
                        if (fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Equipment.GetKey())){
                            // Only equipment navigation is guarded by a lookup: the screen opens
                            // only if DropDownEquipment finds the EntityID. Asset and attachment
                            // navigate without any check.
                            if(new DropDownEquipment().Item(fieldTask.EntityID) != null){
                                bundle.putString("EquipmentID",String.valueOf(fieldTask.EntityID));
                                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail",bundle);
                            }
                        } else if (fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Asset.GetKey())) {
                            bundle.putString("AssetID",String.valueOf(fieldTask.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("AssetDetailView",bundle);
                        } else if (fieldTask.EntityType.equalsIgnoreCase(Constants.FieldTaskEntityType.Attachment.GetKey())) {
                            bundle.putString("AttachmentID",String.valueOf(fieldTask.EntityID));
                            SubMenuAdapter.NavigateToSubMenu("AttachmentDetail",bundle);
                        }
                    }
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error,"FieldTaskAdapter","Entity Label Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Show Field Task time entries page on click
            @SuppressLint("HandlerLeak") Handler handler = new Handler(msg -> {
                //Check internet off mode
                if(Global.NetWorkStatus){
                    // The bundle carries FieldTaskID as a string for the time-entries screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("FieldTaskID", String.valueOf(fieldTask.FieldTaskID));
                    SubMenuAdapter.NavigateToSubMenu(
                            "FieldTaskDetailTimeEntries", bundle);
                }
                else{
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error ,Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }
                // Returning false from a Handler.Callback lets the Handler's own handleMessage run
                // afterwards, which does nothing for a plain Handler.
                return false;
            });

            // The handler is given to the button control as its action, and the message is posted
            // from inside that control.
            fieldTaskHolder.binding.fieldTaskSearchListViewBtn.Create("VIEW DETAIL", "", "", 250f,
                    0, null, 0,
                    null, false, handler);

            // Because the holder is marked non-recyclable, RecyclerView never rebinds it to
            // another position. Each row keeps its own listeners and status colour, at the cost of
            // inflating a new holder for rows that scroll in.
            fieldTaskHolder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"FieldTaskAdapter","onBindViewHolder() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    @NonNull
    @Override
    public FieldTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // Inflates with no parent and attachToParent false, using the application context
            // instead of the parent's.
            FieldtaskListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                            R.layout.fieldtask_list_item, null, false);
            return new FieldTaskHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"FieldTaskAdapter","FieldTaskHolder() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // If inflation fails, the error is logged and null is returned to RecyclerView.
            return null;
        }
    }
    @Override
    public int getItemCount() {
        return FieldTaskList.size();
    }
    /**
     * The holder keeps the generated binding so onBindViewHolder can reach each row view through
     * its fields.
     */
    static class FieldTaskHolder extends RecyclerView.ViewHolder {
        FieldtaskListItemBinding binding;
        public FieldTaskHolder(FieldtaskListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
