/*
 * Supplies autocomplete suggestions for Inventory parts, showing each as SKU - Name but matching
 * typed text against the SKU alone. suggestionFilter searches sourceList in performFiltering, then
 * publishResults replaces filteredList and the adapter's rows; ResetFilter runs the same pass with
 * an empty string to show every item. Both filter steps catch and log their own exceptions, so a
 * failed pass publishes null values with count 0 and the rows are cleared. getView inflates a
 * fresh row per call and sets border margins for the first and last positions from getCount().
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryPartAdapter extends ArrayAdapter<Inventory> implements Filterable {
    /**
     * Separate copies are needed because ArrayAdapter's clear() and add() change the list passed
     * to super. sourceList is searched, and originalList keeps the full inventory.
     */
    List<Inventory> sourceList ;
    /**
     * Last published match list, read by GetFilteredList and by getView for the single-row case.
     */
    List<Inventory> filteredList;
    /**
     * Read only for its size in getView.
     */
    List<Inventory> originalList;

    /**
     * Index of the highlighted row; -1 means none.
     */
    private int SelectedItem;

    public InventoryPartAdapter(Context context, List<Inventory> items) {
        // The caller's list is the backing list that clear() and add() change; the fields below
        // are independent copies.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.originalList = new ArrayList<>(items);
        this.sourceList = new ArrayList<>(items);
        this.filteredList = new ArrayList<>(items);
        this.SelectedItem = -1;
    }

    /**
     * Returns the current list, which the next filter pass replaces.
     */
    public List<Inventory> GetFilteredList() {
        return this.filteredList;
    }
    public void ResetFilter() {
        // Any string contains "", so a non-null empty constraint matches every item that has a
        // non-empty SKU, and it updates filteredList.
        suggestionFilter.filter("");
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Inventory item = (Inventory) resultValue;
            // Picking a suggestion puts the displayed form, SKU - Name, into the input box, even
            // though only the SKU is searched.
            return item.SKU + " - " + item.Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            try {
                if (constraint != null) {
                    List<Inventory> matches = new ArrayList<>();

                    if (Helper.IsNotNullList(sourceList))
                        matches.addAll(sourceList.stream().filter(item -> {
                                    // Only the SKU is tested, upper-cased with Locale.ROOT.
                                    // Example: SKU "ab12", Name "Bolt": input "bolt" finds nothing
                                    // even though the row text shows it, while input " B1 "
                                    // matches. An item whose SKU fails Helper.IsNotNullOrEmpty is
                                    // skipped.
                                    if (Helper.IsNotNullOrEmpty(item.SKU) &&
                                            (item.SKU).toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) )
                                        return true;

                                return false;
                                }
                        ).collect(Collectors.toList()));

                    results.values = matches;
                } else {
                    results.values = sourceList;
                }

                // count comes from whichever list ended up in values. If an exception is thrown
                // before this line, values stays null and count stays 0.
                results.count = ((List<?>) results.values).size();
            }
            catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAdapter", "performFiltering():" + ex.getMessage() + ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            try {
                ArrayList<Inventory> filteredList = (ArrayList) results.values;
                // filteredList changes only for a non-null constraint with non-null values; after
                // a failed pass it keeps the previous matches while the rows are cleared.
                if (constraint != null && filteredList != null)
                    InventoryPartAdapter.this.filteredList = filteredList;
                if (results.count > 0 && filteredList != null) {
                    // Rows are rebuilt one add() at a time on the backing list, then a single
                    // notifyDataSetChanged redraws them.
                    clear();
                    for (Inventory inventory : filteredList) {
                        add(inventory);
                    }
                    notifyDataSetChanged();
                }
                else {
                    clear();
                    // Both empty and failed passes end here, leaving no rows and no highlight.
                    setSelectedItem(-1);
                    notifyDataSetChanged();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAdapter", "publishResults():" + ex.getMessage() + ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            }
        }
    };

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This method has no try block, so an error while building a row propagates to the list
        // view.
        final Inventory item = getItem(position);

        final AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                R.layout.autocomplete_suggestion_item_row, null, false);

        if (binding.autoCompleteText != null)
            binding.autoCompleteText.setText(item.SKU + " - " + item.Name);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (binding.spinnerMainLayout != null) {
            if ((position == SelectedItem)) {
                binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
            }
            else {
                binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
            }
        }

        layoutParam.setMargins(0,0,0,0);
        binding.spinnerMainLayout.setLayoutParams(layoutParam);

        int borderStroke = (int)App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);

        // getCount() is the number of rows now in the adapter. Example: with 4 rows, row 3 gets
        // the bottom margin and row 0 the top one.
        if (position == getCount() - 1 ) {
            layoutParam.setMargins(0,0,0,borderStroke);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);
        }
        // This check runs after the last-row check, so with exactly one row, position 0 gets the
        // bottom margin and then has it replaced by the top margin.
        if(position == 0) {
            layoutParam.setMargins(0, borderStroke,0,0);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);

        }
        // With no starting items or at most one match, both margins are set, overriding the steps
        // above.
        if(originalList.size() == 0 || filteredList.size() <= 1)   {
            layoutParam.setMargins(0,borderStroke,0,borderStroke);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);

        }

        return binding.getRoot();
    }

    private void setSelectedItem(int position) {
        this.SelectedItem = position;
    }
}
