/*
 * Renders FuelTransaction records as striped RecyclerView rows showing operator, transaction date
 * and fuel volume. Rows carry no button or handler; the adapter only binds display text and the
 * alternating background.
 */
package com.gc.qtc.data.Adapter.Equipment;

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
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.databinding.FueltransactionlistRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFuelTransactionAdapter extends RecyclerView.Adapter<EquipmentFuelTransactionAdapter.ViewHolder> {
    /**
     * Raw List; each element is cast to FuelTransaction on bind, so only those objects may be
     * stored.
     */
    List items;
    class ViewHolder extends RecyclerView.ViewHolder {
        FueltransactionlistRowitemBinding binding;

        public ViewHolder(FueltransactionlistRowitemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public EquipmentFuelTransactionAdapter(List<FuelTransaction> items) {
        this.items=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent and no attach, leaving attachment to RecyclerView.
        FueltransactionlistRowitemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fueltransactionlist_rowitem,null,false);

        return new ViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            FuelTransaction fuelTrans= (FuelTransaction) items.get(position);
            // Stripes by position parity: positions 0, 2, 4 get colorPrimary and 1, 3, 5 get
            // captionLabelValueMainViewBgColor. Both branches set a colour, so a recycled row
            // never keeps the other stripe.
            if (position % 2 == 0) //intEven
                holder.binding.equipmentFuelTransactionsListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
            else
                holder.binding.equipmentFuelTransactionsListMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor));

            holder.binding.equipmentFuelTransactionsListOperator.setText(Helper.IsNullOrEmptyString(fuelTrans.OperatorName));
            // Set as given, without the Helper.IsNullOrEmptyString call the operator name goes
            // through.
            holder.binding.equipmentFuelTransactionsListTransactionDate.setText(fuelTrans.TransactionDateTimeCF);
            // Volume is rounded to one decimal, then a trailing ".0" is dropped. For example, 12.0
            // becomes "12" and 12.34 becomes "12.3"; a null volume shows as empty. Locale.US keeps the
            // dot separator whatever the device locale.
            holder.binding.equipmentFuelTransactionsListVolume.setText((fuelTrans.Volume!=null?String.format(Locale.US, "%.1f",Helper.RoundOff(fuelTrans.Volume,1)).replace(".0",""):""));


        }catch (Exception ex){
            // A failure partway through binding is logged with its stack trace, and views not yet
            // set keep what they showed before.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactionAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the constructor's list.
        return items.size();
    }
}
