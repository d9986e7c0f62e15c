/*
 * Supplies manufacturer suggestions for an auto-complete field. The filter keeps the names that
 * contain the typed text and writes the matches into the adapter's own items. A separate
 * filteredManufacturers list is kept for callers through GetFilteredList. getView styles each
 * dropdown row, highlighting the selected index and adding border margins to the first and last
 * rows.
 */
package com.gc.qtc.data.Adapter.Inventory;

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
import com.gc.qtc.dal.InventoryManufacturer;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryManufacturerAutoCompleteAdapter extends ArrayAdapter<InventoryManufacturer> implements Filterable {

    /**
     * The three lists are separate copies made in the constructor. allManufacturers stays complete
     * for every search, and filteredManufacturers is refilled in place by each published result.
     */
    List manufacturerList;
    List allManufacturers;
    List filteredManufacturers;
    /**
     * SelectedItem is a row index, with -1 meaning no highlighted row.
     */
    private int SelectedItem;

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }

    Filter manufacturerFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Choosing a suggestion puts the manufacturer's name into the text field, not the
            // object's toString().
            return ((InventoryManufacturer) resultValue).Manufacturer;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A null constraint returns the full list. A non-null constraint, even an empty one,
            // runs the substring match.
            if (constraint != null) {
                // Matches are collected into a new list; publishResults refills filteredManufacturers
                // in place on the UI thread, so the list returned by GetFilteredList reflects the
                // latest filter.
                List<InventoryManufacturer> matches = new ArrayList<>();
                if (Helper.IsNotNullList(allManufacturers)) {
                    matches.addAll((List<InventoryManufacturer>) allManufacturers.stream()
                            .filter(c -> {
                                InventoryManufacturer manufacturer = (InventoryManufacturer) c;
                                if (Helper.IsNotNullOrEmpty(manufacturer.Manufacturer)) {
                                    // Both sides are upper-cased with Locale.ROOT and the typed
                                    // text is trimmed, so " acme " matches "Acme Corp" regardless
                                    // of the device locale.
                                    return (manufacturer.Manufacturer.toUpperCase(Locale.ROOT)).contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                                }
                                return false;
                            })
                            .collect(Collectors.toList()));
                }
                filterResults.values = matches;
            } else {
                filterResults.values = allManufacturers;
            }
            // The count is taken from whichever list was chosen, so publishResults can tell an
            // empty result apart.
            filterResults.count = ((List) filterResults.values).size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Both branches produce an ArrayList, either the new matches list or the
            // allManufacturers copy, so this cast holds.
            ArrayList<InventoryManufacturer> filterList = (ArrayList<InventoryManufacturer>) results.values; // has the filtered values
            // filteredManufacturers is only refilled for a non-null constraint. Otherwise it keeps
            // its previous contents.
            if (constraint != null) {
                filteredManufacturers.clear();
                filteredManufacturers.addAll(filterList);
            }
            // clear() and add() change the adapter's own item list, the one given to the
            // superclass, while allManufacturers keeps the full set for later searches.
            clear(); // Replace the adapter's items with the filtered values
            if (results.count > 0) {
                for (InventoryManufacturer obj : filterList) {
                    add(obj);
                }
            } else {
                // With no matches, the highlight is reset so a stale index does not colour a later
                // row.
                setSelectedItem(-1);
            }
            notifyDataSetChanged();
        }
    };

    public InventoryManufacturerAutoCompleteAdapter(List<InventoryManufacturer> manufacturerList) {
        super(App.GetAppContext(), android.R.layout.simple_dropdown_item_1line, android.R.id.text1, manufacturerList);
        this.manufacturerList = new ArrayList<>(manufacturerList);
        this.allManufacturers = new ArrayList<>(manufacturerList);
        this.filteredManufacturers = new ArrayList<>(manufacturerList);
        this.SelectedItem = -1;
    }

    /**
     * The live list is returned, so callers see later filter results without calling again.
     */
    public List<InventoryManufacturer> GetFilteredList() {
        return this.filteredManufacturers;
    }

    @Override
    public Filter getFilter() {
        return manufacturerFilter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            InventoryManufacturer item = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.autocomplete_suggestion_item_row, null, false);

            // The row is inflated fresh on each call, and convertView is only used as the return
            // value when an error occurs.
            if (binding.autoCompleteText != null) {
                binding.autoCompleteText.setText(item.Manufacturer);
            }

            LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            if (binding.spinnerMainLayout != null) {

                // Only the row at SelectedItem gets the selected colour, and every other row gets
                // the grey background.
                if (position == SelectedItem) {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));

                } else {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));

                }
            }
            // Margins are first reset to zero, so middle rows get no border gap.
            childParam.setMargins(0, 0, 0, 0);
            binding.spinnerMainLayout.setLayoutParams(childParam);
            int borderStroke = (int) App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);
            // The first row gets a top margin the size of the border stroke. The last row, judged
            // against either the full or the filtered list, gets a bottom margin.
            if (position == 0) {
                // Top item
                childParam.setMargins(0, borderStroke, 0, 0);
                binding.spinnerMainLayout.setLayoutParams(childParam);
            } else if (position == manufacturerList.size() - 1 || position == filteredManufacturers.size() - 1) {
                // Bottom item
                childParam.setMargins(0, 0, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(childParam);
            }
            // This check runs last, so it overrides the earlier margins. A single match gets both
            // top and bottom margins, since filteredManufacturers has size 1.
            if (manufacturerList.size() == 0 || filteredManufacturers.size() <= 1) {
                childParam.setMargins(0, borderStroke, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(childParam);
            }

            // Only the "No data found" row is made clickable. A clickable root consumes its own
            // touches, so the list's item click does not fire for that placeholder.
            binding.getRoot().setClickable(item.Manufacturer.equalsIgnoreCase("No data found"));
            return binding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryManufacturerAutoCompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // On error the exception is logged and the incoming convertView is returned, which may be
        // null.
        return convertView;
    }
}
