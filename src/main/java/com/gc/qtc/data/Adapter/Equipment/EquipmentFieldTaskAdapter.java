/*
 * Shows FieldTask records as rows with task number, status, an optional jobsite line and a
 * summary, plus a VIEW button. The task's status picks both the status colour and whether the
 * jobsite line may appear. The position given to the constructor is kept in FieldTasksButtonPos
 * and forwarded unchanged, with the task ID, to the FieldTaskDetailTimeEntries sub menu when a
 * row's Handler runs, after Global.BackButtonLink is set.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentfieldtaskListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFieldTaskAdapter extends RecyclerView.Adapter<EquipmentFieldTaskAdapter.FieldTaskViewHolder> {
    /**
     * Raw List; each element is cast to FieldTask on bind, so only FieldTask objects may be
     * stored.
     */
    List items;
    /**
     * Supplied by the caller and only forwarded in each row's bundle; the adapter does not
     * otherwise use it.
     */
    private final int FieldTasksButtonPos;
    class FieldTaskViewHolder extends RecyclerView.ViewHolder {
        EquipmentfieldtaskListitemBinding binding;

        public FieldTaskViewHolder(EquipmentfieldtaskListitemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public EquipmentFieldTaskAdapter(List<FieldTask> items,int selectedPosition) {
        this.items= items;
        FieldTasksButtonPos=selectedPosition;
    }

    @NonNull
    @Override
    public FieldTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EquipmentfieldtaskListitemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.equipmentfieldtask_listitem,null,false);
        return new FieldTaskViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull FieldTaskViewHolder holder, int position) {
        try{
            FieldTask ft= (FieldTask) items.get(position);
            holder.binding.equipmentFieldTaskNumber.setText(Helper.IsNullOrEmptyString(ft.FieldTaskNo));
            holder.binding.equipmentFieldTaskStatus.setText(Helper.IsNullOrEmptyString(ft.StatusName));

            // Status is compared case-insensitively with the COMPLETED value; every other status
            // takes the else branch.
            if(Helper.EqualsIgnoreCase(ft.Status,Constants.FieldTaskStatus.COMPLETED.GetValue())) {
                holder.binding.equipmentFieldTaskStatus.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorOrange));
                // Completed tasks show the jobsite line only when a geofence name is present.
                if (Helper.IsNotNullOrEmpty(ft.GeofenceName)) {
                    holder.binding.captionEquipmentFTListJobsite.Create("Jobsite",
                            R.style.ListItemLabelTextStyle,
                            "Left",
                            0.4f,
                            "Left",
                            ft.GeofenceName == null ? "" : ft.GeofenceName,
                            R.style.ListItemValueTextStyle,
                            0.6f,
                            "left",
                            "colorBackgroundGray", true, null, null);
                    // Visibility is set in every branch because holders are recycled: a row that
                    // showed a jobsite must be hidden again when rebound to a task without one.
                    holder.binding.captionEquipmentFTListJobsite.setVisibility(View.VISIBLE);
                }
                else
                    holder.binding.captionEquipmentFTListJobsite.setVisibility(View.GONE);

            }
            else {
                // Tasks that are not completed get green status text and never show the jobsite
                // line.
                holder.binding.equipmentFieldTaskStatus.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorGreen));
                holder.binding.captionEquipmentFTListJobsite.setVisibility(View.GONE);
            }

            holder.binding.captionEquipmentFTListSummary.setText(Helper.IsNullOrEmptyString(ft.Summary));
            // Text colours are set on every bind, so a recycled row never keeps a colour from its
            // previous task.
            holder.binding.captionEquipmentFTListSummary.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
            // Captures this row's ft and sets the shared Global.BackButtonLink before the
            // navigation call.
            Handler handlerOpenFieldTaskDetails=new Handler(msg -> {
                Global.BackButtonLink = "EquipmentDetailFieldTask";

                Bundle bundle = new Bundle();
                bundle.putString("FieldTaskID",String.valueOf(ft.FieldTaskID));
                // Stored with putInt while the ID goes in as a string, so the receiver must read
                // them with getInt and getString.
                bundle.putInt("FieldTasksButtonPos",FieldTasksButtonPos);
                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailTimeEntries", bundle);
                return false;
            });
            // Button width depends on the device: 300 when Helper.IsTabletDevice() is true, 200
            // otherwise.
            holder.binding.btnOpenFTViewControl.Create("VIEW","","",(Helper.IsTabletDevice() ? 300.00F : 200.00F),0,null,0,null,false,handlerOpenFieldTaskDetails);
        }catch (Exception ex){
         Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTaskAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));   
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the constructor's list.
        return items.size();
    }
}
