/*
 * Shows inventory records as RecyclerView rows of label/value pairs: location type, location name,
 * quantity and unit cost. Each bind turns the stored location-type key into a readable label by
 * comparing it, ignoring case, with the keys of Constants.InventoryEntityType. It then formats the
 * quantity as a whole number and the cost as US-dollar currency. The list is held by reference and
 * only read by position.
 */
package com.gc.qtc.data.Adapter.PM;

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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.databinding.PmpartsinventoryItemBinding;
import com.gc.qtc.framework.Constants;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PartsInventoryItemAdapter extends RecyclerView.Adapter<PartsInventoryItemAdapter.ViewHolder> {

    /**
     * The list is unparameterized, so every read casts the element to InventoryItem.
     */
    List items;

    public PartsInventoryItemAdapter(List<InventoryItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PartsInventoryItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation fails, the error is logged and null is returned in place of a holder.
        try {
            PmpartsinventoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.pmpartsinventory_item, null, false);
            return new ViewHolder(itemBinding);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartsInventoryItemAdapter", "onCreateViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return null;
        }

    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull PartsInventoryItemAdapter.ViewHolder holder, int position) {
        try {
            InventoryItem item = (InventoryItem) items.get(position);
            // The label starts as the raw key, so a key that matches no entity type is shown
            // unchanged. A null LocationType throws at the first equalsIgnoreCase; the outer catch
            // logs it and the row's fields stay unbound.
            String LocationType = item.LocationType;
            if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey())) {
                LocationType = "Jobsite";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey())) {
                LocationType = "Asset";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey())) {
                LocationType = "Equipment";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Customer.GetKey())) {
                LocationType = "Customer";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
                LocationType = "Shop";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey())) {
                LocationType = "User";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey())) {
                LocationType = "Vendor";
            } else if (item.LocationType.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey())) {
                LocationType = "Work Order";
            }
            // Each pair gives the label 40% of the width and the value 60%.
            holder.binding.LocationTypeText.Create("Location Type", R.style.TextMediumBoldBase, "Left", 0.40f, "Left", LocationType, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", false, null, null);

            holder.binding.LocationNameText.Create("Location", R.style.TextMediumBoldBase, "Left", 0.40f, "Left", item.LocationEntityName, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", false, null, null);
            // "%.0f" rounds half up in the default locale: 2.5 shows "3" and 4.0 shows "4". A null
            // quantity shows " - ".
            holder.binding.QuantityText.Create("Quantity", R.style.TextMediumBoldBase, "Left", 0.40f, "Left", item.Quantity != null ? String.format("%.0f", item.Quantity) : " - ", R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", false, null, null);

            // A null, zero or negative cost shows " - ". Otherwise the en-US currency format is
            // used whatever the device locale, so 12.5 shows "$12.50".
            String unitCost = item.UnitCost != null ? (item.UnitCost > 0 ? NumberFormat.getCurrencyInstance(new Locale("en", "US")).format(item.UnitCost) : " - ") : " - ";
            holder.binding.UnitcostText.Create("Unit Cost", R.style.TextMediumBoldBase, "Left", 0.40f, "Left", unitCost, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", false, null, null);
            // The holder is not reused for another position, so the values set above stay with
            // this row.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartsInventoryItemAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        PmpartsinventoryItemBinding binding;

        public ViewHolder(PmpartsinventoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
