/*
 * Feeds a dropdown with DropdownItem rows and narrows them by a case-insensitive substring match
 * on ItemText. The constructor copies the given items into three lists. sourceList is the fixed
 * search source, filteredList mirrors the latest published matches, and suggestionList is only
 * read by the margin checks in getView. A filter run builds the matches in performFiltering, then
 * publishResults refills filteredList and replaces the adapter's own rows. getView then builds a
 * bound row whose background and margins depend on its position and on these list sizes.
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
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * API 24 is required because filtering uses java.util.stream.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialAutoCompleteAdapter extends ArrayAdapter<DropdownItem> implements Filterable {

    List<DropdownItem> suggestionList;
    List<DropdownItem> sourceList;
    List<DropdownItem> filteredList;
    /**
     * Used for the color and dimension lookups in getView.
     */
    private final Context Context;
    /**
     * Index of the row drawn with the selected background, where -1 means none; it is set back to
     * -1 whenever a filter run publishes no rows.
     */
    private  int SelectedItem;

    public MaterialAutoCompleteAdapter(Context context, List<DropdownItem> items) {
        // The adapter's shown rows start as the given items; publishResults later replaces them
        // through clear and add.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.suggestionList = new ArrayList<>(items);
        this.sourceList = new ArrayList<>(items);
        this.filteredList = new ArrayList<>(items);
        this.Context = context;
        this.SelectedItem = -1;
    }

    public List<DropdownItem>GetFilteredList(){
        return filteredList;
    }
    /**
     * Filtering with "" keeps every item whose ItemText is non-empty, since any string contains
     * the empty string; the filter runs asynchronously, so rows change only once publishResults
     * runs.
     */
    public void ResetFilter(){autoCompleteFilter.filter("");}



    @Override
    public Filter getFilter() {
        return autoCompleteFilter;
    }

    Filter autoCompleteFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The text placed in the field when a row is picked is the item's ItemText.
            return ((DropdownItem) resultValue).ItemText;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null) {
                // Matches go into a new list here; filteredList is refilled in place in
                // publishResults, so the list GetFilteredList returned earlier shows the newest run.
                ArrayList<DropdownItem> matches = new ArrayList<>();
                if (Helper.IsNotNullList(sourceList)) {
                    matches.addAll(sourceList.stream().filter(item -> {
                        // Both sides are upper-cased with Locale.ROOT and the query is trimmed, so
                        // " dri " matches "Hand Drill".
                        return Helper.IsNotNullOrEmpty(item.ItemText)
                                && item.ItemText.toUpperCase(Locale.ROOT)
                                .contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                    }).collect(Collectors.toList()));
                }
                results.values = matches;
                results.count = matches.size();
            } else {
                // A null constraint publishes sourceList itself, including items with empty text,
                // and publishResults then leaves filteredList as it was.
                results.values = sourceList;
                results.count = sourceList.size();
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            @SuppressWarnings("unchecked")
            ArrayList<DropdownItem> filteredList = ((ArrayList<DropdownItem>) filterResults.values);
            if (charSequence != null) {
                MaterialAutoCompleteAdapter.this.filteredList.clear();
                MaterialAutoCompleteAdapter.this.filteredList.addAll(filteredList);
            }
            // The shown rows are emptied and refilled from the results; with no matches they stay
            // empty and the selection index is dropped.
            clear();
            if (filterResults.count > 0) {
                for (DropdownItem item : filteredList) {
                    add(item);
                }
            }else{
                SelectedItem = -1;
            }
            notifyDataSetChanged();

        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropdownItem item;
        View v;
        try {
            item = getItem(position);
            // A new binding is inflated on every call with the application context, so convertView
            // is never reused.
            AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row,
                    null,
                    false);
            if(binding.autoCompleteText!=null)
                binding.autoCompleteText.setText(item.ItemText);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(binding.spinnerMainLayout!=null) {
                if (position == SelectedItem)
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context,R.color.spinner_selected_background_color));
                else
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context,R.color.grayColorBackground));
            }
            layoutParams.setMargins(0, 0, 0, 0);
            binding.spinnerMainLayout.setLayoutParams(layoutParams);
            // Row 0 gets a top margin, and a row at the last index of suggestionList or
            // filteredList gets a bottom margin. The final check gives a row both margins when
            // suggestionList is empty or filteredList has at most one item. For example, with 3
            // filtered items row 2 gets the bottom margin, and with 1 item row 0 gets both.
            int borderStroke =(int)Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            if(position == 0){
                layoutParams.setMargins(0, borderStroke, 0, 0);
                binding.spinnerMainLayout.setLayoutParams(layoutParams);
            }
             else if(position == suggestionList.size()-1 || position == filteredList.size() - 1){
                layoutParams.setMargins(0, 0, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParams);
            }

            if(suggestionList.size() == 0 || filteredList.size() <= 1){
                layoutParams.setMargins(0, borderStroke, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParams);
            }
            // The row view is clickable only when its text is "No data found" in any letter case.
            binding.getRoot().setClickable(item.ItemText.equalsIgnoreCase("No data found"));
            v = binding.getRoot();
            return v;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialAutoCompleteAdapter",
                    "getView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return super.getView(position, null, parent);
        }
    }

}
