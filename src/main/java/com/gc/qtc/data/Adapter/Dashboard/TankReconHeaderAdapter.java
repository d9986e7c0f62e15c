/*
 * Feeds a RecyclerView with one header row per tank reconciliation group, showing its geofence
 * name and description. onCreateViewHolder inflates the data-bound header layout and wraps it in
 * TankReconHolder. onBindViewHolder then copies the two text fields from the list entry at the
 * position into that holder's binding. The list is kept by reference, and its size gives the item
 * count.
 */
package com.gc.qtc.data.Adapter.Dashboard;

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
import com.gc.qtc.dal.FuelDashboardTankRecon;
import com.gc.qtc.databinding.TankreconHeaderBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TankReconHeaderAdapter extends RecyclerView.Adapter<TankReconHeaderAdapter.TankReconHolder> {
    private final List<FuelDashboardTankRecon.TankReconHeader> TankReconHeaderList;

    @Override
    public void onBindViewHolder(@NonNull TankReconHolder holder, int position) {

        // The lookup sits outside the try, so only failures while setting text reach the log
        // below.
        FuelDashboardTankRecon.TankReconHeader tankReconHeader = TankReconHeaderList.get(position);

        try
        {
            // The fields go straight to setText with no empty-string substitution, unlike the
            // delivery history rows.
            holder.binding.tankReconGeofence.setText(tankReconHeader.GeofenceName);
            holder.binding.tankReconDescription.setText(tankReconHeader.Description);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "TankReconHeaderAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public TankReconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is inflated without a parent; RecyclerView attaches the holder's root view
        // when it lays out the row.
        TankreconHeaderBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.tankrecon_header, null, Boolean.FALSE);
        return new TankReconHolder(inflate);
    }

    public TankReconHeaderAdapter(List<FuelDashboardTankRecon.TankReconHeader> tankReconHeaders){
        TankReconHeaderList = tankReconHeaders;
    }

    @Override
    public int getItemCount() {
        return TankReconHeaderList.size();
    }

    static class TankReconHolder extends RecyclerView.ViewHolder{
        /**
         * The binding is kept so onBindViewHolder can reach the header's text views without
         * looking them up again.
         */
        TankreconHeaderBinding binding;

        TankReconHolder(@NonNull TankreconHeaderBinding TankTankReconHeaderRowItemBinding) {
            super(TankTankReconHeaderRowItemBinding.getRoot());
            binding = TankTankReconHeaderRowItemBinding;
        }
    }
}
