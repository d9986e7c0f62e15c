/*
 * Shows an equipment item's warranties as a RecyclerView list, with one card per EquipmentWarranty
 * showing name, manufacturer, part number, dates, hours, odometer and status, plus a VIEW DETAIL
 * button. onBindViewHolder fills the card and gives the button a Handler. When that Handler's
 * callback runs, it finds the EquipmentWarrantyView fragment in R.id.flContent and calls its
 * OnViewDetail with that card's warranty. The adapter keeps no state beyond the list it was given.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.EquipmentWarranty;
import com.gc.qtc.databinding.WarrantyListitemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Equipment.EquipmentWarrantyView;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentWarrantyAdapter extends RecyclerView.Adapter<EquipmentWarrantyAdapter.ViewHolder> {

    // Fields used in this Screen
    List warrantyList;

    /**
     * Inner holder that keeps the warranty_listitem binding, so each bind reaches the card's
     * controls directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        WarrantyListitemBinding warrantyBinding;

        public ViewHolder(WarrantyListitemBinding warrantyBinding) {
            super(warrantyBinding.getRoot());
            this.warrantyBinding = warrantyBinding;
        }
    }

    public EquipmentWarrantyAdapter(List<EquipmentWarranty> warrantyList) {
        this.warrantyList = warrantyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
        WarrantyListitemBinding warrantyBinding = DataBindingUtil.inflate(inflater, R.layout.warranty_listitem, null, false);
        return new ViewHolder(warrantyBinding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Get the Warranty object for the current position
            final EquipmentWarranty warranty = (EquipmentWarranty) warrantyList.get(position);

            // Set the values for all the fields of Warranty
            holder.warrantyBinding.warrantyName.setText(warranty.WarrantyName);
            // Manufacturer, part number, dates and status are passed through unchanged; hours and
            // odometer become "-" when null and otherwise use the value's toString.
            holder.warrantyBinding.warrantyManufacturer.Create("Manufacturer", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.Manufacturer, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyPartNumber.Create("Part Number", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.PartNumber, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyStartDate.Create("Start Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.StartDateF, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyEndDate.Create("End Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.EndDateF, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyHours.Create("Hours", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.WarrantyHours != null ? warranty.WarrantyHours.toString() : "-", R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyOdometer.Create("Odometer", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.WarrantyMiles != null ? warranty.WarrantyMiles.toString() : "-", R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);
            holder.warrantyBinding.warrantyStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", warranty.StatusDescription, R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            //view detail button
            Handler clickHandler = new Handler(new Handler.Callback(){
                public boolean handleMessage(Message msg){
                    // Looks the fragment up when the callback runs: the application context is
                    // cast to AppCompatActivity, and the fragment found in R.id.flContent is cast
                    // to EquipmentWarrantyView; when no fragment is found, nothing happens.
                    EquipmentWarrantyView equipmentWarrantyView =  (EquipmentWarrantyView)((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                    if(equipmentWarrantyView != null)
                        equipmentWarrantyView.OnViewDetail(warranty);
                    // Returning false lets the Handler's own handleMessage also run after this
                    // callback.
                    return false;
                }
            });
            holder.warrantyBinding.warrantyListViewDetailButton.Create("VIEW DETAIL", "","", 250f, 0, null, 0, null, false, clickHandler);

            // Kept out of recycling so the holder, and the click Handler that captured this
            // warranty, are never rebound to another position.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // Binding errors are logged and swallowed, so one faulty warranty does not stop the
            // rest of the list from drawing.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarrantyAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return warrantyList.size();
    }
}
