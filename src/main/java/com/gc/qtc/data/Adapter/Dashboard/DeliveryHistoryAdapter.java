/*
 * Feeds a RecyclerView with one row per fuel delivery history entry, showing site, tank and
 * delivered volume. onCreateViewHolder inflates a data-bound row and wraps it in
 * DeliveryHistoryHolder, and onBindViewHolder then fills that holder's binding from the list entry
 * at the given position. The list passed to the constructor is kept by reference, so the adapter
 * reads whatever it holds at bind time.
 */
package com.gc.qtc.data.Adapter.Dashboard;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelDashboardDeliveryHistory;
import com.gc.qtc.databinding.DeliveryhistoryRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DeliveryHistoryAdapter extends RecyclerView.Adapter<DeliveryHistoryAdapter.DeliveryHistoryHolder>  {
    /**
     * This list also gives getItemCount its size, so the caller must notify the adapter after
     * changing it before RecyclerView shows the change.
     */
    private final List<FuelDashboardDeliveryHistory> DeliveryHistoryList;

    @Override
    public void onBindViewHolder(@NonNull DeliveryHistoryHolder holder, int position) {
        try
        {
            FuelDashboardDeliveryHistory deliveryHistory = DeliveryHistoryList.get(position);

            holder.binding.deliveryHistorySite.setText(deliveryHistory.GeofenceName == null ? "" : deliveryHistory.GeofenceName);
            holder.binding.deliveryHistoryTank.setText(deliveryHistory.Description == null ? "" : deliveryHistory.Description);
            // Locale.US fixes the decimal point as '.', which the replace depends on: 12.0 formats
            // to "12.0" and becomes "12", while 3.46 becomes "3.5" and stays that way. A null
            // volume shows as empty text.
            holder.binding.deliveryHistoryVolume.setText(deliveryHistory.Deliveries != null ? String.format(Locale.US, "%.1f",deliveryHistory.Deliveries).replace(".0","") : "");
        }
        catch (Exception ex)
        {
            // Any failure while binding is logged rather than thrown, so one bad entry does not
            // stop the list from drawing.
            Helper.WriteToLog(Constants.AlertType.Error, "DeliveryHistoryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public DeliveryHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent and not attached; RecyclerView attaches the holder's
        // root view itself.
        DeliveryhistoryRowitemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.deliveryhistory_rowitem, null, Boolean.FALSE);
        return new DeliveryHistoryHolder(inflate);
    }

    public DeliveryHistoryAdapter(List<FuelDashboardDeliveryHistory> deliveryHistoryList){
        DeliveryHistoryList = deliveryHistoryList;
    }

    @Override
    public int getItemCount() {
        return DeliveryHistoryList.size();
    }

    static class DeliveryHistoryHolder extends RecyclerView.ViewHolder{
        /**
         * The binding is kept so onBindViewHolder can reach the row's text views without looking
         * them up again.
         */
        DeliveryhistoryRowitemBinding binding;

        DeliveryHistoryHolder(@NonNull DeliveryhistoryRowitemBinding DeliveryHistoryHeaderRowItemBinding) {
            super(DeliveryHistoryHeaderRowItemBinding.getRoot());
            binding = DeliveryHistoryHeaderRowItemBinding;
        }
    }
}
