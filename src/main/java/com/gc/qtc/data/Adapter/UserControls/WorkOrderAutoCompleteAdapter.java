/*
 * Supplies DropdownItem suggestions for an autocomplete dropdown by matching the typed text
 * against each item's ItemText, ignoring case. performFiltering builds a match list from a
 * constructor snapshot, and publishResults swaps the displayed items for that list and records it
 * so GetFilteredList can return it. getView inflates a new bound row for each position, colours
 * the selected position, and adds border-stroke margins to frame the first and last rows. The
 * filter and getView share the list copies and the selected index.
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
import android.widget.TextView;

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

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderAutoCompleteAdapter extends ArrayAdapter<DropdownItem> implements Filterable {
    /**
     * dropdownItems is the snapshot the filter searches, allItems is read only by getView for its
     * last-row check, and filteredItems holds the latest non-null query result.
     */
    List<DropdownItem> dropdownItems, filteredItems, allItems;
    private final Context Context;
    /**
     * -1 means no highlight. In this class it is only ever reassigned to -1.
     */
    private int SelectedItem;
    public WorkOrderAutoCompleteAdapter(Context context, List<DropdownItem> data) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, data);
        // Separate copies, so clearing and refilling the adapter's displayed data leaves the match
        // source intact.
        allItems = new ArrayList<>(data);
        dropdownItems = new ArrayList<>(data);
        filteredItems = new ArrayList<>(data);
        Context = context;
        SelectedItem = -1;
    }

    /**
     * Returns the list from the latest published filter pass. Each query replaces it with a new
     * list.
     */
    public List<DropdownItem> GetFilteredList() {
        return filteredItems;
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion writes its ItemText into the input.
            return ((DropdownItem) resultValue).ItemText;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null constraint passes all items through unfiltered. Any other text builds a new
            // filtered list.
            if (charSequence != null) {
                List<DropdownItem> matches = new ArrayList<>();
                if (Helper.IsNotNullList(dropdownItems)) {
                    // The query is trimmed and upper-cased with Locale.ROOT: " wo-1 " becomes
                    // "WO-1" and matches both "Wo-1" and "wo-12". Items with empty or null text
                    // are skipped.
                    matches.addAll(dropdownItems.stream()
                            .filter(x -> Helper.IsNotNullOrEmpty(x.ItemText) && x.ItemText.toUpperCase(Locale.ROOT)
                                    .contains(charSequence.toString().trim().toUpperCase(Locale.ROOT)))
                            .collect(Collectors.toList()));
                }
                filterResults.values = matches;
                filterResults.count = matches.size();
            } else {
                // The snapshot list itself is passed through, not a copy.
                filterResults.values = dropdownItems;
                filterResults.count = dropdownItems.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Both branches of performFiltering produce an ArrayList, so the cast holds.
            ArrayList<DropdownItem> values = (ArrayList<DropdownItem>) filterResults.values;
            if (charSequence != null) {
                filteredItems = values;
            }
            // The list is cleared before the count is checked, so a zero-match pass leaves the
            // dropdown empty.
            clear();
            if (filterResults.count > 0) {
                if (Helper.IsNotNullList(values)) {
                    addAll(values);
                }
            } else {
                setSelectedItem(-1);
            }
            notifyDataSetChanged();
        }

    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // The item is read inside the try, so a bad position is logged and falls through to
            // the recycled view.
            DropdownItem dataItem = getItem(position);
            // Each call inflates a new row and never reuses convertView.
            AutocompleteSuggestionItemRowBinding acRowBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.autocomplete_suggestion_item_row, null, false);
            if (acRowBinding.autoCompleteText != null) {
                acRowBinding.autoCompleteText.setText(dataItem.ItemText);
            }
            ViewGroup.MarginLayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (acRowBinding.spinnerMainLayout != null) {
                if (position == SelectedItem) {
                    acRowBinding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    acRowBinding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }
            margin.setMargins(0, 0, 0, 0);
            acRowBinding.spinnerMainLayout.setLayoutParams(margin);

            // Position 0 gets the stroke on top. A position equal to the last index of either the
            // full or the filtered list gets it at the bottom.
            int spinnerBorderStroke = (int) (Context.getResources().getDimension(R.dimen.spinner_border_stroke));
            if (position == 0) {
                margin.setMargins(0, spinnerBorderStroke, 0, 0);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            } else if (position == allItems.size() - 1 || position == filteredItems.size() - 1) {
                margin.setMargins(0, 0, 0, spinnerBorderStroke);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            }
            // Applied last, so a single result or an empty list overrides the earlier margins with
            // top and bottom strokes.
            if (allItems.size() == 0 || filteredItems.size() <= 1) {
                margin.setMargins(0, spinnerBorderStroke, 0, spinnerBorderStroke);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            }
            return acRowBinding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned only after a logged failure, and it can be null.
        return convertView;
    }

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
