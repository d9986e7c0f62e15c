/*
 * Shows DropdownItem rows in a dropdown and narrows them by a case-insensitive substring match on
 * ItemText. The constructor keeps a private copy of the items as the search source.
 * performFiltering builds a fresh list of matches from that copy, and publishResults swaps the
 * adapter's rows for those matches when at least one item matched. getView inflates a bound row on
 * each call, highlights the row whose text equals SelectedItem, and sets edge margins from the
 * current row count.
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MultiSelectAutoCompleteAdapter extends ArrayAdapter<DropdownItem> implements Filterable {
    private final List<DropdownItem> FilteredDropDownItemList;
    private final Context Context;

    /**
     * Compared with each row's ItemText in getView; a row with equal text gets the selected
     * background.
     */
    private final String SelectedItem;

    /**
     * FilteredDropDownItemList is its own copy of items, so clearing the adapter's rows leaves the
     * search source intact.
     */
    public MultiSelectAutoCompleteAdapter(Context context, List<DropdownItem> items) {
        // The adapter's shown rows start as the given items and are later replaced by
        // publishResults.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.FilteredDropDownItemList = new ArrayList<>(items);
        this.Context = context;
        this.SelectedItem = "";
    }




    @Override
    public Filter getFilter() {
        return autoCompleteFilter;
    }

    Filter autoCompleteFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((DropdownItem) resultValue).ItemText;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The trimmed query and each ItemText are upper-cased with Locale.ROOT, so both "PUMP"
            // and " pu" match "Pump A".
            if (constraint != null) {
                ArrayList<DropdownItem> suggestions = new ArrayList<>();
                if (Helper.IsNotNullList(FilteredDropDownItemList)) {
                    suggestions.addAll(
                            FilteredDropDownItemList.stream().filter(item -> {
                                return item.ItemText.toUpperCase(Locale.ROOT)
                                        .contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                            }).collect(Collectors.toList())
                    );
                }
                // Each run publishes a new list, so the source copy is never changed by filtering.
                results.values = suggestions;
            } else {
                // A null query publishes the full source list itself.
                results.values = FilteredDropDownItemList;
            }

            results.count = ((List<?>) results.values).size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            try {
                ArrayList<DropdownItem> FilteredDropDownItemList = ((ArrayList<DropdownItem>) filterResults.values);
                // With no matches the current rows stay unchanged; an exception from the cast or
                // the update is logged instead of propagating.
                if (filterResults.count > 0) {
                    clear();
                    if (Helper.IsNotNullList(FilteredDropDownItemList))
                        addAll(FilteredDropDownItemList);
                    notifyDataSetChanged();
                }

            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "MultiSelectAutoCompleteAdapter", "publishResults()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
            }
        }
    };

    /**
     * The ViewHolder lint is silenced because a fresh row is inflated on every call instead of
     * reusing convertView.
     */
    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        DropdownItem item = getItem(position); // Get the DropdownItem at the given position
        View v = null;
        try {
            // The row is inflated from the application context with no parent, and its text is set
            // from the item's ItemText.
            AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row,
                    null,
                    false);
            binding.autoCompleteText.setText(item.ItemText);
            View spinnerMainLayout = binding.spinnerMainLayout;
            if (Objects.equals(item.ItemText, SelectedItem)) {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            } else {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
            }
            // borderStroke becomes the top margin of row 0 and the bottom margin of the last index
            // of the rows currently shown. The last-row test runs first, so a single item
            // gets only the bottom margin. For example, with 5 items, row 4 gets the bottom
            // margin.
            int borderStroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Update the margins of the LinearLayout (R.id.spinnerMainLayout)
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // Check if it's the last item
            if (position == getCount() - 1) {
                layoutParams.setMargins(
                        0, 0, 0, borderStroke
                );
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            // Check if it's the first item
            else if (position == 0) {
                layoutParams.setMargins(
                        0, borderStroke, 0, 0
                );
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            // Default case (not the first or last item)
            else {
                layoutParams.setMargins(
                        0, 0, 0, 0
                );
                spinnerMainLayout.setLayoutParams(layoutParams);
            }

            v = binding.getRoot();
            return v;
        } catch (Exception e) {
            // On failure the error is logged with its stack trace, and the method returns null as
            // the row view.
            Helper.WriteToLog(Constants.AlertType.Error, "MultiSelectAutoCompleteAdapter", "getView()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
            return null;
        }
    }
}
