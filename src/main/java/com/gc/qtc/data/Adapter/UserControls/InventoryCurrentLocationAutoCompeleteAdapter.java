/*
 * Backs an autocomplete field that suggests inventory locations, each row showing a location type
 * name, an entity name and a quantity. Typing runs the Filter: performFiltering matches entity
 * names on a worker thread, and publishResults refills the adapter on the UI thread and keeps the
 * matches for GetFilteredList. convertResultToString gives the text placed in the field when a row
 * is picked. GetEntityTypeName turns a type key into its display value for both the rows and that
 * text. GetPosition and GetInventoryLocationItem look locations up by LocationID in the
 * construction-time list.
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.databinding.InventoryCurrentLocationRowItemBinding;
import com.gc.qtc.framework.Constants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryCurrentLocationAutoCompeleteAdapter extends ArrayAdapter<InventoryItem> implements Filterable
{
    List<InventoryItem> originalItems;
    List<InventoryItem> filteredItems;
    List<InventoryItem> items;
    /**
     * Fixed at -1 and compared with row positions in getView.
     */
    private final int SelectedItem;
    /**
     * Picks one decimal (true) or none (false) for the quantity in the picked text; getView's
     * quantity label formats the same way either way.
     */
    private final Boolean ShowDecimalQuantity;

    public InventoryCurrentLocationAutoCompeleteAdapter(List<InventoryItem> itemList, Boolean showDecimalQuantity)
    {
        // The caller's list goes to the ArrayAdapter superclass, while the fields below each get
        // their own ArrayList copy of it.
        super(App.GetAppContext(), R.layout.inventory_current_location_row_item, itemList);
        // originalItems is the full set every filter starts from. filteredItems is replaced by
        // each published filter and handed out by GetFilteredList. items never changes after
        // construction and backs GetPosition and GetInventoryLocationItem, so their positions
        // refer to the unfiltered order. getView draws the shown (filtered) rows.
        originalItems = new ArrayList<>(itemList);
        filteredItems = new ArrayList<>(itemList);
        items = new ArrayList<>(itemList);
        ShowDecimalQuantity = showDecimalQuantity;
        SelectedItem = -1;
    }

    /**
     * A single Filter instance returned by getFilter, so every query goes through it and shares
     * the fields above.
     */
    Filter filter = new Filter()
    {
        @Override
        public CharSequence convertResultToString(Object resultValue)
        {
            InventoryItem item = (InventoryItem) resultValue;
            String entityType = GetEntityTypeName(item.LocationType);

            // Quantity 12.34 gives "... - 12.3" here and "... - 12" in the branch below; a null
            // quantity leaves the text ending in " - ". String.format uses the default locale, so
            // the decimal separator can be a comma.
            if (ShowDecimalQuantity)
            {
                return entityType + " - " + item.LocationEntityName + " - " + (item.Quantity != null ? String.format("%.1f",
                        item.Quantity) : "");
            }
            else
            {
                return entityType + " - " + item.LocationEntityName + " - " + (item.Quantity != null ? String.format("%.0f",
                        item.Quantity) : "");
            }
        }

        // Case-insensitive match on the location entity name
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults result = new FilterResults();
            // A null constraint returns all of originalItems. An empty or blank constraint trims
            // to "", which every non-empty name contains, so it yields every item that has a name.
            if (constraint != null)
            {
                // Runs on the filter's worker thread, so matches go to a new list that
                // publishResults stores in filteredItems on the UI thread.
                List<InventoryItem> matches = new ArrayList<>();
                if (Helper.IsNotNullList(originalItems))
                {
                    matches.addAll((Collection) originalItems.stream().filter(item ->
                    {
                        if (Helper.IsNotNullOrEmpty(item.LocationEntityName))
                        {
                            // Example: typing " dock " becomes "DOCK" and matches "Loading Dock
                            // 2". Items with a null or empty name never match.
                            return item.LocationEntityName.toUpperCase(Locale.ROOT).contains(constraint.
                                    toString().trim().toUpperCase(Locale.ROOT));
                        }
                        return false;
                    }).collect(Collectors.toList()));
                }
                result.values = matches;
                result.count = matches.size();
            }
            else
            {
                // Hands over originalItems itself; publishResults only reads from it.
                result.values = originalItems;
                result.count = originalItems.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            try
            {
                // Both possible values are ArrayLists.
                ArrayList<InventoryItem> filteredList = (ArrayList<InventoryItem>) results.values;
                // A null constraint, meaning the full list, leaves filteredItems at its previous
                // value.
                if (constraint != null)
                {
                    filteredItems = filteredList;
                }
                // With zero matches, the rows already shown stay in place, while filteredItems has
                // already become the empty match list.
                if (results.count > 0)
                {
                    clear();
                    for (InventoryItem item : filteredList)
                    {
                        add(item);
                    }
                    notifyDataSetChanged();
                }
            }
            catch (Exception ex)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryCurrentLocationAutoCompeleteAdapter",
                        "getView():" + ex.getMessage() +
                                ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    };

    /**
     * Compares the key case-insensitively with the eight InventoryEntityType keys in turn and
     * returns the display value of the first match. An unmatched key gives "", and a null key
     * throws inside the try, is logged, and also gives "".
     */
    public static String GetEntityTypeName(String locationType)
    {
        String entityTypeName = "";
        try
        {
            if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Equipment.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Asset.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Customer.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Customer.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Jobsite.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Shop.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.User.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.Vendor.GetValue();
            }
            else if (locationType.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey()))
            {
                entityTypeName = Constants.InventoryEntityType.WorkOrder.GetValue();
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "Utility",
                    "getView():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return entityTypeName;
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        InventoryItem item = getItem(position);
        // A new binding is inflated for every row, and convertView is not reused.
        InventoryCurrentLocationRowItemBinding rowItemBinding = DataBindingUtil.inflate(LayoutInflater.
                        from(App.GetAppContext()), R.layout.inventory_current_location_row_item,
                null, false);

        // Only the first row shows the header
        if (position == 0)
        {
            // The header is only ever made visible here; on other rows it keeps whatever
            // visibility the layout gives it.
            rowItemBinding.InventoryCurrentLocationHeaderView.setVisibility(View.VISIBLE);
        }

        rowItemBinding.InventoryCurrentLocationEntityTypeLabel.setText(GetEntityTypeName(item.LocationType));
        rowItemBinding.InventoryCurrentLocationEntityNameLabel.setText(item.LocationEntityName);
        if (ShowDecimalQuantity)
        {
            // "#.#" keeps at most one decimal: 12.34 shows "12.3" and 12.0 shows "12". A null
            // quantity shows "0".
            rowItemBinding.InventoryCurrentLocationQuantityLabel.setText(item.Quantity != null ?
                    new DecimalFormat("#.#").format(item.Quantity) : "0");
        }
        else
        {
            rowItemBinding.InventoryCurrentLocationQuantityLabel.setText(item.Quantity != null ?
                    new DecimalFormat("#.#").format(item.Quantity) : "0");
        }

        LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View mainLayoutView = rowItemBinding.inventoryCurrentLocationMainView;
        if (mainLayoutView != null)
        {
            // SelectedItem is always -1, which no position equals, so each row takes the grey
            // branch.
            if (position == SelectedItem)
            {
                mainLayoutView.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(),
                        R.color.spinner_selected_background_color));
            }
            else
            {
                mainLayoutView.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(),
                        R.color.grayColorBackground));
            }
        }
         if (position == 0)
         {
            // Gives the first row's header a top margin equal to the spinner_border_stroke
            // dimension in pixels, using a fresh MATCH_PARENT by WRAP_CONTENT params object.
            layoutParams.setMargins(0, (int) App.GetAppContext().getResources().
                            getDimension(R.dimen.spinner_border_stroke),
                    0, 0);
            rowItemBinding.InventoryCurrentLocationHeaderView.setLayoutParams(layoutParams);
        }
        return rowItemBinding.getRoot();
    }

    @Override
    public Filter getFilter()
    {
        return filter;
    }

    public InventoryItem GetInventoryLocationItem(Long itemID)
    {
        // Returns the first location whose LocationID equals itemID, or null when none does; the
        // currently filtered rows are not consulted.
        return CollectionUtils.find(items,
                p -> p.LocationID.equals(itemID));

    }

    // Falls back to position 0 when the location is not found
    public int GetPosition(Long itemID)
    {
        // A missing id and an item found at index 0 both return 0, so the result alone cannot tell
        // them apart.
        int position = 0;
        InventoryItem item = CollectionUtils.find(items,
                p -> p.LocationID.equals(itemID));
        if (item != null)
        {
            position = items.indexOf(item);
        }
        return position;
    }

    public List<InventoryItem> GetFilteredList()
    {
        // Returns the list of the last published filter; the next filtering replaces it.
        return filteredItems;
    }
}
