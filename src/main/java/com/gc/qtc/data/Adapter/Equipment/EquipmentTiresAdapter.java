/*
 * Shows equipment tires as rows of labeled fields: serial number, manufacturer, model and
 * location. Empty values show "-". Each row also has a VIEW DETAIL button. Its Handler looks up
 * the fragment in the flContent container, treats it as EquipmentTires, and passes it the row's
 * tire through OnViewDetail.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.EquipmentTire;
import com.gc.qtc.databinding.EquipmenttireslistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.view.Equipment.EquipmentTires;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentTiresAdapter extends RecyclerView.Adapter<EquipmentTiresAdapter.ViewHolder>{
    /**
     * A raw list; each element is cast to EquipmentTire when bound, so any other element type
     * fails there.
     */
    List tires;



    @Override
    public int getItemCount() {
        return tires.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EquipmenttireslistItemBinding binding;
        // Inflated without a parent; RecyclerView attaches the row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.equipmenttireslist_item, null, false);

        return new ViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try
        {
            EquipmentTire currTire = (EquipmentTire) tires.get(position);
            // Each field row splits its width 0.4 to the label and 0.6 to the value, and falls
            // back to "-" when the value is null or empty.
            holder.binding.tireListSerialNumber.Create("Serial Number",
                    R.style.ListItemLabelTextStyle, "Left",0.4f,
                    "Left", Helper.IsNullOrEmptyString(currTire.SerialNumber, "-"),
                    R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", false, null ,null);

            holder.binding.tireListManufacturer.Create("Manufacturer",
                    R.style.ListItemLabelTextStyle, "Left",0.4f,
                    "Left", Helper.IsNullOrEmptyString(currTire.Manufacturer, "-"),
                    R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", false, null ,null);

            holder.binding.tireListModel.Create("Model",
                    R.style.ListItemLabelTextStyle, "Left",0.4f,
                    "Left", Helper.IsNullOrEmptyString(currTire.Model, "-"),
                    R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", false, null ,null);

            holder.binding.tireListLocation.Create("Location",
                    R.style.ListItemLabelTextStyle, "Left",0.4f,
                    "Left", Helper.IsNullOrEmptyString(currTire.LocationEntityName, "-"),
                    R.style.ListItemValueTextStyle,0.6f,"left", "colorBackgroundGray", false, null ,null);
            // The click callback requires App.GetAppContext() to be an AppCompatActivity whose
            // flContent fragment is EquipmentTires; otherwise the casts throw. It returns false
            // after opening the detail.
            Handler handler  = new Handler(msg -> {
                EquipmentTires equipmentTires = (EquipmentTires) ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                equipmentTires.OnViewDetail(currTire);
                return false;
            });
            // The button control gets the Handler above as its click action, along with the label
            // and a 250f size value.
            holder.binding.tireListViewDetailBtn.Create("VIEW DETAIL", "","", 250f, 0, null, 0,null, false,handler);

        } catch (Exception e) {
            // Any failure while filling the row is logged, and the row keeps whatever it already
            // showed.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTiresAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }

    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        EquipmenttireslistItemBinding binding;
        public ViewHolder(EquipmenttireslistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the caller's list as given; later changes to it are seen through getItemCount and
     * binding.
     */
    public EquipmentTiresAdapter(List<EquipmentTire> tires) {
        this.tires = tires;
    }
}
