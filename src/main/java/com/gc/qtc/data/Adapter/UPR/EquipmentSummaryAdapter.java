/*
 * Shows one row per equipment summary in a RecyclerView. onCreateViewHolder inflates the row
 * binding and wraps it in a holder, and onBindViewHolder fills the truck name, cycle count,
 * average cycle time and production for a position. getItemCount and onBindViewHolder read the
 * list live, so callers change it and then notify the adapter. Exceptions in either callback are
 * logged, not thrown.
 */
package com.gc.qtc.data.Adapter.UPR;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UPRSummary;
import com.gc.qtc.databinding.EquipmentsummaryRowItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentSummaryAdapter extends RecyclerView.Adapter<EquipmentSummaryAdapter.EquipmentSummaryHolder> {

    /**
     * Keeps the row binding so that binding a position writes straight to its views.
     */
    static class EquipmentSummaryHolder extends RecyclerView.ViewHolder {
        EquipmentsummaryRowItemBinding binding;

        public EquipmentSummaryHolder(EquipmentsummaryRowItemBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
        }
    }

    /**
     * Stored as passed, not copied, so later changes to the caller's list show up after a notify.
     */
    private final List<UPRSummary.EquipmentSummary> EquipmentSummaryList;

    public EquipmentSummaryAdapter(List<UPRSummary.EquipmentSummary> eqpSummaryList) {
        EquipmentSummaryList = eqpSummaryList;
    }

    @Override
    public int getItemCount() {
        return EquipmentSummaryList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EquipmentSummaryHolder holder, int position) {
        try {
            UPRSummary.EquipmentSummary summary = EquipmentSummaryList.get(position);
            holder.binding.haulTruckName.setText(summary.HaulTruckName);
            // The three value fields are blanked first. If a later step throws, a reused holder
            // then does not keep the previous row's numbers.
            holder.binding.totalCycles.setText("");
            holder.binding.averageCycleTime.setText("");
            holder.binding.production.setText("");
            // A null TotalCycles throws here, and the catch then leaves cycle time and production
            // blank as well.
            holder.binding.totalCycles.setText(summary.TotalCycles.toString());
            // AverageCycleTime is treated as seconds and goes through String.valueOf and
            // parseDouble. A null value becomes "null" and throws; the catch logs it, and this
            // row's later fields stay blank.
            int sec = (int) (Double.parseDouble(String.valueOf(summary.AverageCycleTime)) % 60);
            int min = (int) (Double.parseDouble(String.valueOf(summary.AverageCycleTime)) / 60);
            String actualAverageCycleTime="";
            // Worked example: 3725.6 seconds gives sec 5 and min 62, so this branch yields hour 1
            // and remainder 2, shown as "1:02:05". 125 seconds takes the else branch and shows
            // "2:05"; minutes are not padded there.
            if (min >= 60) {
                int hour = min / 60;
                int remainMin = min % 60;
                actualAverageCycleTime=  hour+":"+(remainMin<10?"0"+remainMin:remainMin)+":"+
                        (sec<10?"0"+sec:sec);
            } else {
                actualAverageCycleTime = min+":"+
                        (sec<10?"0"+sec:sec);
            }
            holder.binding.averageCycleTime.setText(actualAverageCycleTime);
            holder.binding.production.setText(summary.Production.toString());
        } catch (Exception ex) {
            String exMsg = "onBindViewHolder():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentSummaryAdapter",exMsg);
        }
    }

    @NonNull
    @Override
    public EquipmentSummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            EquipmentsummaryRowItemBinding equipmentsummaryRowItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.equipmentsummary_row_item,
                    null,
                    false);
            return new EquipmentSummaryHolder(equipmentsummaryRowItemBinding);
        } catch (Exception ex) {
            String exMsg = "EquipmentSummaryHolder():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"EquipmentSummaryAdapter",exMsg);
        }
        return null;
    }
}
