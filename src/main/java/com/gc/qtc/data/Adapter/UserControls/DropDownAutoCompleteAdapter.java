/*
 * Adapts DropdownItem values for an autocomplete field, matching the typed text as a
 * case-insensitive substring of ItemText. The ArrayAdapter base keeps the caller's list as the
 * shown rows. Two copies taken in the constructor serve as the search source and as the full list
 * returned for a null constraint. publishResults swaps the shown rows for the matches on the UI
 * thread. getView builds each row through data binding, with a selected or plain background and
 * top or bottom border margins.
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
public class DropDownAutoCompleteAdapter extends ArrayAdapter<DropdownItem> implements Filterable {
    /**
     * Copy searched by each filter pass. It is final and only ever read here.
     */
    private final List<DropdownItem> FilteredDropDownItemList;
    /**
     * Copy returned whole when the constraint is null.
     */
    private final List<DropdownItem> DropDownItemList;

    private final Context Context;
    /**
     * Final and set once, so the highlight in getView depends only on whether an item's ItemText
     * equals this fixed value.
     */
    private final String SelectedItem;


    Filter suggestionFilter = new Filter() {


        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Text placed in the field when a suggestion is chosen.
            return ((DropdownItem) resultValue).ItemText;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                ArrayList<DropdownItem> suggestions = new ArrayList<>();

                if (Helper.IsNotNullList(FilteredDropDownItemList)) {
                    // The typed text is trimmed, upper-cased with Locale.ROOT and matched anywhere
                    // in ItemText. Items whose ItemText fails Helper.IsNotNullOrEmpty are skipped.
                    List<DropdownItem> tmpList = FilteredDropDownItemList.stream().filter(i ->
                            Helper.IsNotNullOrEmpty(i.ItemText) && i.ItemText.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))).collect(Collectors.toList());

                    suggestions.addAll(tmpList);
                }

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                suggestionFilter = null;
            } else {
                filterResults.values = DropDownItemList;
                filterResults.count = DropDownItemList.size();
                suggestionFilter = null;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // The cast holds because both branches pass a java.util.ArrayList.
                ArrayList<DropdownItem> filterResultsData = (ArrayList<DropdownItem>) results.values;

                // The rows are replaced only when something matched. An empty result leaves the
                // previous rows in place, but notifyDataSetChanged still runs.
                if (results.count > 0) {
                    DropDownAutoCompleteAdapter.this.clear();

                    for (DropdownItem suggestion : filterResultsData) {
                        DropDownAutoCompleteAdapter.this.add(suggestion);
                    }
                }
                DropDownAutoCompleteAdapter.this.notifyDataSetChanged();
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "DropDownAutoCompleteAdapter", "publishResults()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
            }
        }
    };

    public DropDownAutoCompleteAdapter(Context context, List<DropdownItem> dropdownItemList) {

        // The caller's list becomes the base adapter's live row list, so clear() and add() in
        // publishResults rewrite it. The two copies below are not affected.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, dropdownItemList);
        FilteredDropDownItemList = new ArrayList<>(dropdownItemList);
        DropDownItemList = new ArrayList<>(dropdownItemList);
        Context = context;
        SelectedItem = "";
    }

    public void ResetFilter() {
        suggestionFilter = null;
    }


    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    /**
     * Ignores convertView and inflates a new bound row on every call, with no parent and the
     * context from App.GetAppContext(). Margins go on fresh LayoutParams each time, so no border
     * carries over from an earlier row.
     */
    @SuppressLint("ViewHolder")
    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        DropdownItem dropDownItem = this.getItem(position);
        try {
            final AutocompleteSuggestionItemRowBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(App.GetAppContext()),
                            com.gc.qtc.R.layout.autocomplete_suggestion_item_row, null, false);

            final TextView costCodeTextView = binding.autoCompleteText;
            if (costCodeTextView != null) {
                costCodeTextView.setText(dropDownItem.ItemText);
            }

            final LinearLayout spinnerLayout = binding.spinnerMainLayout;

            // Objects.equals accepts a null ItemText without throwing; such an item is only
            // highlighted if SelectedItem is null too.
            if (Objects.equals(dropDownItem.ItemText, SelectedItem)) {
                // Set the background of the dropdown item
                spinnerLayout.setBackgroundColor(ContextCompat.getColor(Context, com.gc.qtc.R.color.spinner_selected_background_color));
            } else {
                spinnerLayout.setBackgroundColor(ContextCompat.getColor(Context, com.gc.qtc.R.color.grayColorBackground));
            }

            final int borderSize = (int) Context.getResources().getDimension(com.gc.qtc.R.dimen.spinner_border_stroke);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The last-row test comes first, so a one-item list gets only a bottom border. Sizes
            // come from the filtered count shown in the dropdown.
            if (position == getCount() - 1) {
                param.setMargins(0, 0, 0, borderSize);
                spinnerLayout.setLayoutParams(param);
            } else if (position == 0) {
                param.setMargins(0, borderSize, 0, 0);
                spinnerLayout.setLayoutParams(param);
            } else {
                param.setMargins(0, 0, 0, 0);
                spinnerLayout.setLayoutParams(param);
            }
            return binding.getRoot();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownAutoCompleteAdapter", "getPosition()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
            return null;
        }
    }

}
