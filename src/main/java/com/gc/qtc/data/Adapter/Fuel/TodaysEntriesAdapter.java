/*
 * Shows today's fuel transactions as ListView rows through an ArrayAdapter. getView inflates a new
 * data-bound row on every call without reusing convertView, fills in the equipment ID and volume,
 * and alternates row colours by position parity.
 */
package com.gc.qtc.data.Adapter.Fuel;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.databinding.TodaysentriesRowItemBinding;

import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TodaysEntriesAdapter extends ArrayAdapter<FuelTransaction>
{
    public TodaysEntriesAdapter(List<FuelTransaction> fuelTransactions)
    {
        super(App.GetAppContext(), R.layout.todaysentries_row_item, fuelTransactions);
    }

    /**
     * There is no try/catch here, so an exception while building a row goes to the caller.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        //Get the fuel transaction
        final FuelTransaction fuelTransaction = getItem(position);

        //Get the cell view
        TodaysentriesRowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.todaysentries_row_item, null, false);
        //Change the background color of the cell
        if (position % 2 == 0) { binding.fuelTransactionListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary)); }
        else { binding.fuelTransactionListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor)); }
        binding.fuelTransactionEquipment.setText(fuelTransaction.ExternalEquipmentID);
        // A null volume shows empty text. Otherwise it is formatted with one decimal in the US
        // locale and a trailing ".0" is removed, so 20.0 shows "20" and 20.5 shows "20.5".
        binding.fuelTransactionVolume.setText(fuelTransaction.Volume != null ? String.format(Locale.US, "%.1f", fuelTransaction.Volume).replace(".0", "") : "");
        return binding.getRoot();
    }
}
