/*
 * Binds EquipmentFaultCode records to RecyclerView rows of four label/value lines (incident time,
 * jobsite, make/model, last report date) and a view-detail button. Each row's Handler looks up the
 * EquipmentFaultCodes fragment currently in R.id.flContent and passes it the row's fault code
 * through OnViewDetail, so the detail view is driven by that fragment, not by this adapter.
 * Holders are marked non-recyclable at bind time, so every visible row keeps its own inflated
 * layout.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentFaultCode;
import com.gc.qtc.databinding.EquipmentfaultcodesListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Equipment.EquipmentFaultCodes;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFaultCodesAdapter extends RecyclerView.Adapter<EquipmentFaultCodesAdapter.EquipmentFaultCodesHolder> {
    /**
     * Raw List; onBindViewHolder casts each element to EquipmentFaultCode, so only those objects
     * may be stored.
     */
    List items;

    static class EquipmentFaultCodesHolder extends RecyclerView.ViewHolder {
        EquipmentfaultcodesListitemBinding binding;

        public EquipmentFaultCodesHolder(EquipmentfaultcodesListitemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public EquipmentFaultCodesAdapter(List<EquipmentFaultCode> items) {
        this.items=items;
    }

    @NonNull
    @Override
    public EquipmentFaultCodesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent and no attach; there is no try here, so an inflation failure
        // surfaces to RecyclerView.
        EquipmentfaultcodesListitemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmentfaultcodes_listitem, null, false);
        return new EquipmentFaultCodesHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentFaultCodesHolder holder, int position) {
        try{
            EquipmentFaultCode fc= (EquipmentFaultCode) items.get(position);
            // All four caption lines share one layout: label at 0.40 and value at 0.60 of the
            // width, left aligned, on colorBackgroundGray; only the label text and the value
            // differ between the calls.
            holder.binding.faultCodesListIncidentTime.Create("Incident Time",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.40F,
                    "Left",
                    Helper.IsNullOrEmptyString(fc.IncidentTimeCF),
                    R.style.ListItemValueTextStyle,
                    0.60F,
                    "left",
                    "colorBackgroundGray",
                    true,null,null);

            holder.binding.faultCodesListJobsite.Create("Jobsite",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.40F,
                    "Left",
                    Helper.IsNullOrEmptyString(fc.GeoFencesName),
                    R.style.ListItemValueTextStyle,
                    0.60F,
                    "left",
                    "colorBackgroundGray",
                    true,null,null);

            holder.binding.faultCodesListMakeModel.Create("Make / Model",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.40F,
                    "Left",
                    Helper.IsNullOrEmptyString(fc.MakeModel),
                    R.style.ListItemValueTextStyle,
                    0.60F,
                    "left",
                    "colorBackgroundGray",
                    true,null,null);

            holder.binding.faultCodesListLastReportDate.Create("Last Report Date Time",
                    R.style.ListItemLabelTextStyle,
                    "Left",
                    0.40F,
                    "Left",
                    Helper.IsNullOrEmptyString(fc.LastReportDateTimeCF),
                    R.style.ListItemValueTextStyle,
                    0.60F,
                    "left",
                    "colorBackgroundGray",
                    true,null,null);

            // The lambda captures this row's fc and runs later, outside the bind's try block, so
            // exceptions inside it are not logged by this adapter.
            Handler handlerViewDetails=new Handler(msg -> {
                // Needs App.GetAppContext() to be the hosting AppCompatActivity and the fragment
                // in R.id.flContent to be an EquipmentFaultCodes, or the casts fail.
                EquipmentFaultCodes fragment=((EquipmentFaultCodes)((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent));
                // With no fragment in the container the handler does nothing.
                if(fragment!=null){
                    fragment.OnViewDetail(fc);
                }
                return false;
            });
            holder.binding.faultCodesListViewDetailBtn.Create("VIEW DETAIL","","",300.00F,0,null,0,null,false,handlerViewDetails);
            // Set after binding so RecyclerView does not reuse this holder for another position;
            // rows scrolled away are discarded and new holders are inflated instead.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodesAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the constructor's list.
        return items.size();
    }


}
