/*
 * Shows fuel transactions in a RecyclerView, one row per item with a date and a volume.
 * onCreateViewHolder inflates the row layout, and the holder looks up its three views once.
 * onBindViewHolder then fills those views for a position and colours rows by whether the position
 * is even or odd. Items come from the list given to the constructor. That list is held by
 * reference, so getItemCount follows its current size.
 */
package com.gc.qtc.data.Adapter.Fuel;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentLatestFuelTransaction;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LatestFuelTransactionAdapter extends RecyclerView.Adapter<LatestFuelTransactionAdapter.FuelTransactionHolder>
{
    /**
     * Raw list. onBindViewHolder casts each element to EquipmentLatestFuelTransaction, so an
     * element of another type throws there, and the exception is caught and logged.
     */
    List items;
    Context context = App.GetAppContext();

    @NonNull
    @Override
    public FuelTransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        //Get the cell view
        View view = LayoutInflater.from(context).inflate(R.layout.equipmentfueling_fueltransactions_list_item, parent, false);
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches holder views itself.
        FuelTransactionHolder holder = new FuelTransactionHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FuelTransactionHolder holder, int position)
    {
        try
        {
            //Get the fuel transaction
            final EquipmentLatestFuelTransaction fuelTransaction = (EquipmentLatestFuelTransaction) items.get(position);

            // mainView and volume can be left null by a failed lookup in the holder constructor,
            // so they are checked before use.
            if (holder.mainView != null)
            {
                //Change the background color of the cell
                if (position % 2 == 0) {
                    // Even positions (0, 2, 4, and so on) get colorPrimary and odd ones get the
                    // caption background, which gives alternating row colours.
                    holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.captionLabelValueMainViewBgColor));
                }
            }
            holder.transactionDate.setText(fuelTransaction.TransactionDateTimeCF);

            if (holder.volume != null) {
                // Formats with one decimal in the US locale so the separator is always a period,
                // then removes a trailing ".0". So 12.0 shows "12", 12.46 rounds to "12.5", and
                // 3.96 rounds to "4.0" and shows "4". A null volume shows empty text.
                holder.volume.setText(fuelTransaction.Volume != null ? String.format(Locale.US, "%.1f", fuelTransaction.Volume).replace(".0", "") : "");
            }
        }
        catch (Exception ex)
        {
            //Save exception into log
            Helper.WriteToLog(Constants.AlertType.Error, "LatestFuelTransactionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LatestFuelTransactionAdapter(List<EquipmentLatestFuelTransaction> items)
    {
        this.items = items;
    }

    /*
    Every cell has got access to properties and methods defined inside this class.
    Parent is expected to be a RecyclerView.Adapter class type.
     */
    class FuelTransactionHolder extends RecyclerView.ViewHolder
    {
        //region Local variables
        RelativeLayout mainView;
        TextView transactionDate;
        TextView volume;
        //endregion

        public FuelTransactionHolder(View holder)
        {
            super(holder);

            // A failed lookup is logged instead of thrown, so the fields not yet assigned stay
            // null for onBindViewHolder to deal with.
            try {
                //Get the cell views
                mainView = holder.findViewById(R.id.equipmentFuelingTransactionsListMainView);
                transactionDate = holder.findViewById(R.id.equipmentFuelingTransactionsListTransactionDate);
                volume = holder.findViewById(R.id.equipmentFuelingTransactionsListVolume);
            } catch (Exception ex) {
                //Save exception into log
                Helper.WriteToLog(Constants.AlertType.Error, "LatestFuelTransactionAdapter", "FuelTransactionHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }
}
