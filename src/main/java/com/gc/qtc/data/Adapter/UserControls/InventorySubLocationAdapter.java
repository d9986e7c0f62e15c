/*
 * Supplies autocomplete suggestions for InventoryLocation records, shown and matched by Name.
 * suggestionFilter searches sourceList off the UI thread, and publishResults replaces the
 * adapter's rows and filteredList together. A pass with matches stores them, including the
 * null-constraint case that passes sourceList through. An empty or failed pass sets filteredList
 * to a new empty list. getView inflates one row per call and sets border margins from getCount()
 * and the list sizes.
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
import com.gc.qtc.dal.InventoryLocation;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventorySubLocationAdapter extends ArrayAdapter<InventoryLocation> implements Filterable {
    /**
     * These copies keep the full set apart from ArrayAdapter's backing list, which clear() and
     * add() change. sourceList is searched and originalList tells whether the full set is empty.
     */
    List<InventoryLocation> sourceList ;
    /**
     * After every publish this holds exactly the items now shown as rows.
     */
    List<InventoryLocation> filteredList;
    /**
     * Read only for its size in getView.
     */
    List<InventoryLocation> originalList;

    /**
     * Index of the highlighted row; -1 means none.
     */
    private int SelectedItem;

    public InventorySubLocationAdapter(Context context, List<InventoryLocation> items) {
        // The caller's list is the backing list that clear() and add() change, so the copies below
        // keep the starting items.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.originalList = new ArrayList<>(items);
        this.sourceList = new ArrayList<>(items);
        this.filteredList = new ArrayList<>(items);
        this.SelectedItem = -1;
    }

    public List<InventoryLocation> GetFilteredList() {
        // After a null-constraint pass this returns sourceList itself, since publishResults stores
        // that reference.
        return this.filteredList;
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            InventoryLocation item = (InventoryLocation) resultValue;
            // Picking a suggestion puts the location Name into the input box.
            return item.Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            try {
                if (constraint != null) {
                    List<InventoryLocation> matches = new ArrayList<>();

                    if (Helper.IsNotNullList(sourceList))
                        matches.addAll(sourceList.stream().filter(item -> {
                                    // Name is upper-cased with Locale.ROOT and tested for
                                    // containing the trimmed, upper-cased input. Example: Name
                                    // "Rack a2" and input " A2" match because "RACK A2" contains
                                    // "A2". Items whose Name fails Helper.IsNotNullOrEmpty are
                                    // skipped.
                                    if (Helper.IsNotNullOrEmpty(item.Name) &&
                                            (item.Name).toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) )
                                        return true;

                                return false;
                                }
                        ).collect(Collectors.toList()));

                    results.values = matches;
                } else {
                    results.values = sourceList;
                }

                // count follows whichever list is in values. An exception before this line leaves
                // values null and count 0.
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
                ArrayList<InventoryLocation> filteredList = (ArrayList) results.values;
                // Only a non-empty result becomes filteredList; for a null constraint that is
                // sourceList, shared by reference.
                if (results.count > 0 && filteredList != null) {
                    InventorySubLocationAdapter.this.filteredList = filteredList;
                    clear();
                    for (InventoryLocation item : filteredList) {
                        add(item);
                    }
                    notifyDataSetChanged();
                }
                else {
                    // Empty and failed passes both leave a fresh empty list, so GetFilteredList
                    // reports no matches.
                    InventorySubLocationAdapter.this.filteredList = new ArrayList<>();
                    clear();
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
        final InventoryLocation item = getItem(position);

        // A new row is inflated per call; convertView is never reused.
        final AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                R.layout.autocomplete_suggestion_item_row, null, false);

        if (binding.autoCompleteText != null)
            binding.autoCompleteText.setText(item.Name);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (binding.spinnerMainLayout != null) {
            if ((position == SelectedItem)) {
                binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
            }
            else {
                binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
            }
        }

        // layoutParam is one object, and each later setMargins plus setLayoutParams pair overrides
        // the earlier margins.
        layoutParam.setMargins(0,0,0,0);
        binding.spinnerMainLayout.setLayoutParams(layoutParam);

        int borderStroke = (int)App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);

        // Example: with 3 rows, row 2 gets the bottom margin and row 0 the top one, checked in
        // that order.
        if (position == getCount() - 1 ) {
            layoutParam.setMargins(0,0,0,borderStroke);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);
        }
        // With a single row this runs after the last-row check and replaces its bottom margin with
        // a top margin.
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
