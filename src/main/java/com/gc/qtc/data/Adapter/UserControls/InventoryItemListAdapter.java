/*
 * Supplies autocomplete suggestions for Inventory records, each shown and matched as its SKU and
 * Name joined by " - ". ArrayAdapter works on the very list passed to the constructor, so clear()
 * and addAll() in publishResults change the caller's list, while the three fields hold private
 * copies. Typing drives suggestionFilter: performFiltering searches sourceList on a worker thread,
 * then publishResults on the UI thread replaces filteredList and the adapter's rows. getView then
 * builds each row and picks its border margins from the row's position against originalList and
 * filteredList.
 */
package com.gc.qtc.data.Adapter.UserControls;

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
public class InventoryItemListAdapter extends ArrayAdapter<Inventory> implements Filterable {
    /**
     * The list every filter pass searches; no shown code changes it after construction, so matches
     * always come from the starting items.
     */
    List<Inventory> sourceList ;
    /**
     * Last published match list, returned by GetFilteredList and used by getView to spot the
     * single-row case.
     */
    List<Inventory> filteredList;
    /**
     * Read only for its size in getView.
     */
    List<Inventory> originalList;
    /**
     * This field has the same name as the type android.content.Context, and in an expression such
     * as Context.getResources() Java resolves the name to this field, not to the class.
     */
    private final Context Context;
    /**
     * Row index drawn with the selected colour; -1 means no row is highlighted.
     */
    private int SelectedItem;

    public InventoryItemListAdapter(Context context, List<Inventory> items) {
        // The caller's list becomes ArrayAdapter's backing list, while each field gets its own
        // copy, so later clear() calls leave the copies intact.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.originalList = new ArrayList<>(items);
        this.sourceList = new ArrayList<>(items);
        this.filteredList = new ArrayList<>(items);
        this.Context = context;
        this.SelectedItem = -1;
    }

    /**
     * Returns the current filtered list. It is replaced by the next published filter pass.
     */
    public List<Inventory> GetFilteredList() {
        return this.filteredList;
    }
    public void ResetFilter() {
        // Every string contains "", so this pass matches all of sourceList; because the constraint
        // is not null it also sets filteredList to that full list.
        suggestionFilter.filter("");
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    /**
     * One Filter instance serves getFilter and ResetFilter; the Filter class queues each request,
     * runs performFiltering off the UI thread and publishResults on it.
     */
    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Inventory item = (Inventory) resultValue;
            // Text written into the input box when a suggestion is picked; it matches the row text
            // and the search key.
            return item.SKU + " - " + item.Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // With a null constraint, filteredList is left as it was and values is the whole
            // sourceList, with count taken from sourceList.
            if (constraint != null) {
                ArrayList<Inventory> matches = new ArrayList<>();

                if (Helper.IsNotNullList(sourceList))
                    matches.addAll(sourceList.stream().filter(item -> {
                                // The key is SKU + " - " + Name, upper-cased with Locale.ROOT so
                                // the result does not depend on the device language, tested for
                                // containing the trimmed, upper-cased input. Example: SKU "ab12",
                                // Name "Bolt" and input " b12 " match because "AB12 - BOLT"
                                // contains "B12"; a null SKU is joined as the text "null".
                                if (Helper.IsNotNullOrEmpty(item.SKU + " - " + item.Name) &&
                                        (item.SKU + " - " + item.Name).toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) )
                                    return true;

                            return false;
                            }
                    ).collect(Collectors.toList()));

                results.values = matches;
                results.count = matches.size();
            } else {
                results.values = sourceList;
                results.count = sourceList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            // The cast holds in both branches, since matches and sourceList are both ArrayLists.
            ArrayList<Inventory> filteredList = (ArrayList) results.values;
            // With a null constraint the rows become all of sourceList, but filteredList keeps its
            // earlier value.
            if (constraint != null)
                InventoryItemListAdapter.this.filteredList = filteredList;
            // clear() and addAll() change ArrayAdapter's backing list, that is, the list given to
            // the constructor.
            clear();
            if (results.count > 0) {
                if (Helper.IsNotNullList(filteredList))
                    addAll(filteredList);

            } else {
                // With no rows left, the highlight index is reset so it cannot point at a row that
                // no longer exists.
                setSelectedItem(-1);
            }

            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // A new row is inflated on every call and convertView is not reused.
            final Inventory item = getItem(position);

            final AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row, null, false);

            if (binding.autoCompleteText != null)
                binding.autoCompleteText.setText(item.SKU + " - " + item.Name);

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (binding.spinnerMainLayout != null) {
                if ((position == SelectedItem)) {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }

            // layoutParam is a single object: each setMargins changes it, and setLayoutParams is
            // called again after every change, so a later case overrules an earlier one.
            layoutParam.setMargins(0, 0, 0, 0);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);

            int borderStroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Example: with three rows, row 0 gets a top border margin, row 2 a bottom one and row
            // 1 none. Because of the else-if, a row that is both first and last gets only the top
            // margin at this point.
            if (position == 0) {
                layoutParam.setMargins(0, borderStroke, 0, 0);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);
            } else if (position == originalList.size() - 1 || position == filteredList.size() - 1) {
                layoutParam.setMargins(0, 0, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);
            }
            // With no starting items or at most one match, the row gets border margins on both
            // sides, overriding the cases above.
            if (originalList.size() == 0 || filteredList.size() <= 1) {
                layoutParam.setMargins(0, borderStroke, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);
            }


            return binding.getRoot();
        } catch (Exception ex) {
            // A failure while building the row is logged, and convertView, which may be null, is
            // returned in its place.
            Helper.WriteToLog (Constants.AlertType.Error, "AssetAutoCompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

        return convertView;
    }

    private void setSelectedItem(int position) {
        this.SelectedItem = position;
    }
}
