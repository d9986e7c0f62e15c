/*
 * Backs a RecyclerView list of inventory items, where each row shows name, classification, SKU,
 * location count and stock quantity. Each row has a button to open the item's details and, for
 * users with the stock permission, a button to add stock. Both buttons pass the item as JSON to
 * the sub-menu navigator. A text filter narrows the list by name, classification or manufacturer.
 * It swaps displayedItems while allItems remains the source for every new search.
 */
package com.gc.qtc.data.Adapter.Inventory;

import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.data.Adapter.Menu.SubMenuAdapter.NavigateToSubMenu;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.databinding.InventoryListItemRowBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.InventoryStockUnitType;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//Adapter class extends with RecyclerView Adapter
@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryHolder> implements Filterable {

    /**
     * displayedItems is what the list currently shows and is replaced on each filter result.
     * allItems is the unfiltered source that each search scans.
     */
    List displayedItems;
    List allItems;
    /**
     * filteredList is kept between filter runs and holds the most recent search result.
     */
    List filteredList = new ArrayList<>();

    //View Holder class which
    // extends RecyclerView.ViewHolder
    static class InventoryHolder extends RecyclerView.ViewHolder {

        InventoryListItemRowBinding binding;

        public InventoryHolder(InventoryListItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //Constructor of the class
    public InventoryAdapter(List<Inventory> items) {
        // Both fields start as the same list reference, so the unfiltered list is shown until a
        // filter is published.
        this.displayedItems = items;
        this.allItems = items;
    }

    // override onCreateViewHolder which inflates the
    // row layout and passes it
    // to RecyclerView as a ViewHolder
    @NonNull
    @Override
    public InventoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            // A null parent is passed, so the inflated row gets no layout params from the
            // RecyclerView at inflate time.
            InventoryListItemRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.inventory_list_item_row, null, false);
            return new InventoryHolder(binding);
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "InventoryAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // When inflation fails, the error is logged and null is returned to the RecyclerView
            // in place of a holder.
            return null;
        }
    }

    // This method matches each row of
    // RecyclerView with a ViewHolder
    // Passed as a parameter
    @Override
    public void onBindViewHolder(@NonNull InventoryHolder holder,
                                 int position) {

        Format singleDecimalFormat;
        String StockQty = "";
        try {
            // The raw list is cast to Inventory here, so displayedItems must only ever hold
            // Inventory objects.
            Inventory inventory = (Inventory) displayedItems.get(position);
            // "0.##" keeps up to two decimals and drops trailing zeros, so 3.456 shows as "3.46"
            // and 3.0 as "3".
            singleDecimalFormat = new DecimalFormat("0.##");

            //check Unit
            if (inventory.Unit != null && (inventory.Unit.equalsIgnoreCase(InventoryStockUnitType.Pieces.GetKey()) || inventory.Unit.equalsIgnoreCase(InventoryStockUnitType.Box.GetKey()))) {
                StockQty = inventory.InStock != null ? String.valueOf(inventory.InStock.intValue()) : "";
            } else {
                StockQty = inventory.InStock != null ? singleDecimalFormat.format(inventory.InStock) : "";
            }

            holder.binding.InventoryName.setText(inventory.Name == null ? "" : inventory.Name);
            // Each detail line gives its caption 32% of the width and its value 68%. A null field
            // shows as an empty value.
            holder.binding.InventoryClassification.Create("Classification", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32f, CaptionPosition.Left.name(), inventory.Classification == null ? "" : inventory.Classification, R.style.TextMediumBoldBase, 0.68f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.InventorySKU.Create("SKU", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32f, CaptionPosition.Left.name(), inventory.SKU == null ? "" : inventory.SKU, R.style.TextMediumBoldBase, 0.68f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.InventoryLocationCount.Create("Locations", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32f, CaptionPosition.Left.name(), inventory.LocationCount != null ? String.valueOf(inventory.LocationCount) : "", R.style.TextLargeBoldBase, 0.68f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.InventoryStockCount.Create("In Stock", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.32f, CaptionPosition.Left.name(), StockQty, R.style.TextLargeBoldBase, 0.68f, CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

            // The button's handler captures this row's inventory, so pressing it navigates with
            // the item bound at that moment.
            holder.binding.InventoryViewDetailButton.Create("VIEW DETAIL", "", "", 200f, 0, null, 0, null, false,
                    new Handler(message -> {
                        try {
                            Bundle fragArgs = new Bundle();
                            // The item travels as JSON under "ActiveInventory", which the detail
                            // screen must deserialize.
                            fragArgs.putString("ActiveInventory", new Gson().toJson(inventory));
                            NavigateToSubMenu("InventoryDetailShow", fragArgs);
                        } catch (Exception ex) {
                            WriteToLog(AlertType.Error, "InventoryAdapter", "onBindViewHolder.InventoryViewDetailButton.Onclick() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    }));

            //check if add to stock allowed
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            // The permission is checked on every bind. When it is denied, the add-stock button is
            // not created or made visible, so its visibility comes from the row layout.
            if (mobileUserPermission.IsPermissionAllowed(MobileAppPermission.InventoryManageStock.PermissionName)) {
                holder.binding.InventoryAddStockButton.Create("ADD TO STOCK", "", "", 200f, 0, null, 0, null, false,
                        new Handler(message -> {
                            try {
                                Bundle fragArgs = new Bundle();
                                fragArgs.putString("ActiveInventory", new Gson().toJson(inventory));
                                NavigateToSubMenu("ManageInventoryStock", fragArgs);
                            } catch (Exception ex) {
                                WriteToLog(AlertType.Error, "InventoryAdapter", "onBindViewHolder.InventoryViewDetailButton.Onclick() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            return false;
                        }));

                //show button
                holder.binding.InventoryAddStockButton.setVisibility(View.VISIBLE);
            }

            // Marking the holder non-recyclable stops the RecyclerView from reusing it for another
            // position, so buttons and visibility set here stay with this row.
            holder.setIsRecyclable(false);

        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "InventoryAdapter", "onBindViewHolder() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // This Method returns the size of the Recyclerview
    // ie. number of items present in the Recyclerview
    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return displayedItems != null ? displayedItems.size() : 0;
    }

    // Filters the inventory items by name, classification or manufacturer
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String key = constraint.toString();
                // An empty search text restores the full source list.
                if (key.isEmpty()) {
                    filteredList = allItems;
                } else {
                    List<Inventory> lstFiltered = new ArrayList<>();
                    // Matching is a case-insensitive substring test on name, classification or
                    // manufacturer, and null or empty fields are skipped. The key "bolt" matches a
                    // name "Hex BOLT".
                    for (Inventory row : (List<Inventory>) allItems) {
                        if ((IsNotNullOrEmpty(row.Name) && row.Name.toLowerCase().contains(key.toLowerCase()))
                                || (IsNotNullOrEmpty(row.Classification) && row.Classification.toLowerCase().contains(key.toLowerCase()))
                                || (IsNotNullOrEmpty(row.Manufacturer) && row.Manufacturer.toLowerCase().contains(key.toLowerCase()))) {
                            lstFiltered.add(row);
                        }
                        filteredList = lstFiltered;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // publishResults runs on the UI thread, so the list that backs the rows is
                    // only swapped there. notifyDataSetChanged then redraws every row.
                    displayedItems = (List) results.values;
                    notifyDataSetChanged();
                } catch (Exception ex) {
                    WriteToLog(AlertType.Error, "InventoryAdapter", "publishResults()Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        };
    }
}
