/*
 * Supplies dropdown rows of MaterialItem objects matched by barcode, while each row and each
 * picked result shows the material name plus part of its location. The constructor copies the
 * items into three lists. FilteredMaterialItemList is the search source, SuggestionList holds the
 * latest matches and is what GetFilteredList returns, and the size of MaterialItemList marks the
 * last row for margins. performFiltering rebuilds SuggestionList and hands a copy to
 * publishResults, which replaces the adapter's rows only when at least one item matched. getView
 * reuses convertView and sets the row's text, background and margins.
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
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MaterialItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialItemAutoCompleteAdapter extends ArrayAdapter<MaterialItem> implements Filterable {
    private final List<MaterialItem> FilteredMaterialItemList;
    private final List<MaterialItem> SuggestionList;
    private final List<MaterialItem> MaterialItemList;
    /**
     * Fixed at -1, so no position equals it and every row gets the gray background.
     */
    private final int SelectedItem;

    public MaterialItemAutoCompleteAdapter(Context context, List<MaterialItem> materialItems) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, materialItems);
        this.FilteredMaterialItemList = new ArrayList<>(materialItems);
        this.SuggestionList = new ArrayList<>(materialItems);
        this.MaterialItemList = new ArrayList<>(materialItems);
        this.SelectedItem = -1;
    }

    /**
     * Returns the live SuggestionList, which each non-null filter run clears and refills, so its
     * contents change after later queries.
     */
    public List<MaterialItem> GetFilteredList() {
        return SuggestionList;
    }

    @Override
    public Filter getFilter() {
        return autoCompleteFilter;
    }

    Filter autoCompleteFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The picked text is the name plus the segment of CurrentLocation after the first " -
            // ". That segment is skipped when the location is empty, "Unknown" or lacks it. For
            // example, "Drill" with "Site - Bay 3" gives "Drill - Bay 3", and "A - B - C" keeps only "B".
            MaterialItem materialsItem = (MaterialItem) resultValue;
            String currentLocation = "";
            if (Helper.IsNotNullOrEmpty(materialsItem.CurrentLocation) && !materialsItem.CurrentLocation.equalsIgnoreCase("Unknown") && materialsItem.CurrentLocation.split(" - ").length > 1)
                currentLocation = " - " + materialsItem.CurrentLocation.split(" - ")[1];
            return materialsItem.MaterialsName + currentLocation;

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-null query keeps items whose BarCode contains the trimmed query, with both
            // upper-cased using Locale.ROOT; items with no barcode never match. For example, "ab1
            // " matches barcode "XAB12".
            if (constraint != null) {
                SuggestionList.clear();
                if (Helper.IsNotNullList(FilteredMaterialItemList)) {
                    SuggestionList.addAll(FilteredMaterialItemList.stream().filter(item -> {
                        if (Helper.IsNotNullOrEmpty(item.BarCode))
                            return item.BarCode.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                        else
                            return false;
                    }).collect(Collectors.toList()));
                }
                // A copy is published, so the next run clearing SuggestionList cannot change the
                // list that publishResults iterates.
                results.values = new ArrayList<>(SuggestionList);
            } else {
                // A null query publishes the whole source list without copying it.
                results.values = FilteredMaterialItemList;
            }
            results.count = ((List<?>) results.values).size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            ArrayList<MaterialItem> FilteredMaterialItemList = ((ArrayList<MaterialItem>) filterResults.values);
            // When nothing matches, the previous rows stay shown rather than being emptied.
            if (filterResults.count > 0) {
                clear();
                for (MaterialItem item : FilteredMaterialItemList) {
                    add(item);
                }
                notifyDataSetChanged();
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaterialItem item = getItem(position);
        View v;
        // An existing row view is reused when one is passed in, and a new one is inflated only
        // when none is.
        if (convertView == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_suggestion_item_row, parent, false);
        } else {
            v = convertView;
        }
        TextView AutoCompleteText = v.findViewById(R.id.autoCompleteText);
        if (AutoCompleteText != null) {
            String currentLocation = "";
            // The row text follows the same name-plus-location rule as convertResultToString.
            if (Helper.IsNotNullOrEmpty(item.CurrentLocation) && !item.CurrentLocation.equalsIgnoreCase("Unknown") && item.CurrentLocation.split(" - ").length > 1)
                currentLocation = " - " + item.CurrentLocation.split(" - ")[1];
            AutoCompleteText.setText(item.MaterialsName + currentLocation);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout spinnerMainLayout = v.findViewById(R.id.spinnerMainLayout);
        if (spinnerMainLayout != null) {
            if (position == SelectedItem)
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));

            else
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
        }
        layoutParams.setMargins(0, 0, 0, 0);
        spinnerMainLayout.setLayoutParams(layoutParams);
        // The bottom margin goes to the row at the last index of the full constructor list, and
        // that test runs before the row 0 test, so with one material row 0 gets only the bottom
        // margin. For example, with 10 materials row 9 gets it; while a filter shows fewer rows,
        // the last shown row gets it only if its index is 9.
        int borderStroke = (int) App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);
        if (position == MaterialItemList.size() - 1) {
            layoutParams.setMargins(0, 0, 0, borderStroke);
            spinnerMainLayout.setLayoutParams(layoutParams);
        } else if (position == 0) {
            layoutParams.setMargins(0, borderStroke, 0, 0);
            spinnerMainLayout.setLayoutParams(layoutParams);
        }

        return v;
    }
}
