/*
 * Supplies single-select suggestions of LocationSingleSelectControl.LocationItem, shown and
 * matched by LocationName. suggestionFilter searches sourceList in performFiltering, and
 * publishResults replaces the adapter's rows, updating filteredList only for a non-null
 * constraint. getView inflates a fresh row for each position and sets its border margins. It also
 * shows a group header when ShowType is not empty and marks a row clickable only when its
 * LocationName is "No data found". getView logs failures and returns convertView; the filter
 * methods have no catch.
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
import com.gc.qtc.usercontrols.LocationSingleSelectControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LocationSingleSelectAdapter extends ArrayAdapter<LocationSingleSelectControl.LocationItem> implements Filterable {
    /**
     * The list each filter pass searches; no shown code changes it after construction.
     */
    List<LocationSingleSelectControl.LocationItem> sourceList ;
    /**
     * Last published match list, read by GetFilteredList and by getView to spot the single-row
     * case.
     */
    List<LocationSingleSelectControl.LocationItem> filteredList;
    /**
     * Read only for its size in getView.
     */
    List<LocationSingleSelectControl.LocationItem> originalList;
    /**
     * This field has the same name as the type android.content.Context, and in expressions such as
     * Context.getResources() Java resolves the name to this field.
     */
    private final Context Context;
    /**
     * Index of the highlighted row; -1 means none.
     */
    private int SelectedItem;

    public LocationSingleSelectAdapter(Context context, List<LocationSingleSelectControl.LocationItem> items) {
        // The caller's list becomes ArrayAdapter's backing list, which clear() and add() change,
        // so each field gets its own copy.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.originalList = new ArrayList<>(items);
        this.sourceList = new ArrayList<>(items);
        this.filteredList = new ArrayList<>(items);
        this.Context = context;
        this.SelectedItem = -1;
    }

    /**
     * Returns the current list, which the next filter pass replaces.
     */
    public List<LocationSingleSelectControl.LocationItem> GetFilteredList() {
        return this.filteredList;
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            LocationSingleSelectControl.LocationItem item = (LocationSingleSelectControl.LocationItem) resultValue;
            // Picking a suggestion puts LocationName into the input box.
            return item.LocationName;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null) {
                List<LocationSingleSelectControl.LocationItem> newFilteredList = new ArrayList<>();

                if (Helper.IsNotNullList(sourceList))
                    newFilteredList.addAll(sourceList.stream().filter(item -> {
                                // LocationName is upper-cased with Locale.ROOT and tested for
                                // containing the trimmed, upper-cased input. Example: "North Yard"
                                // matches input " yard" because "NORTH YARD" contains "YARD".
                                // Items whose name fails Helper.IsNotNullOrEmpty are skipped.
                                if (Helper.IsNotNullOrEmpty(item.LocationName) &&
                                        (item.LocationName).toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) ) {
                                    return true;
                                }

                            return false;
                            }
                    ).collect(Collectors.toList()));

                results.values = newFilteredList;
            } else {
                results.values = sourceList;
            }

            // count is the size of values, so a null constraint counts the full sourceList.
            results.count = ((List<?>) results.values).size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            // The cast holds for both sources: newFilteredList and sourceList are ArrayLists.
            ArrayList<LocationSingleSelectControl.LocationItem> filteredList = (ArrayList) results.values;
            // A null constraint changes the rows to all of sourceList but leaves filteredList as
            // it was.
            if (constraint != null)
                LocationSingleSelectAdapter.this.filteredList = filteredList;
            clear();
            if (results.count > 0) {
                // count above 0 means values held a non-empty list, so the loop never runs on
                // null.
                for (LocationSingleSelectControl.LocationItem item : filteredList) {
                    add(item);
                }
            } else {
                // With no rows left, the highlight index is reset so it cannot refer to a missing
                // row.
                setSelectedItem(-1);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            // A null ShowType or LocationName makes a call below throw, which ends in the catch
            // block.
            final LocationSingleSelectControl.LocationItem item = getItem(position);

            final AutocompleteSuggestionItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row, null, false);

            if (binding.autoCompleteText != null)
                binding.autoCompleteText.setText(item.LocationName);

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (binding.spinnerMainLayout != null) {
                if ((position == SelectedItem)) {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    binding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }

            layoutParam.setMargins(0, 0, 0, 0);
            binding.spinnerMainLayout.setLayoutParams(layoutParam);

            // layoutParam is one object, so each later setMargins plus setLayoutParams pair
            // overrides the earlier margins.
            int borderStroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Example: with 3 rows, row 0 gets a top border margin and row 2 a bottom one; because
            // of the else-if, a row that is both first and last gets only the top margin here.
            if (position == 0) {
                layoutParam.setMargins(0, borderStroke, 0, 0);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);
            } else if (position == originalList.size() - 1 || position == filteredList.size() - 1) {
                layoutParam.setMargins(0, 0, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);
            }

            // A fresh row keeps the layout's own header visibility, so rows with an empty ShowType
            // show whatever the layout defines.
            if (!item.ShowType.isEmpty()) {
                binding.itemHeader.setVisibility(View.VISIBLE);
                binding.groupLabel.setText(item.ShowType);
            }

            // With no starting items or at most one match, both margins are set, overriding the
            // first/last choice above.
            if (originalList.size() == 0 || filteredList.size() <= 1) {
                layoutParam.setMargins(0, borderStroke, 0, borderStroke);
                binding.spinnerMainLayout.setLayoutParams(layoutParam);

            }
            // The name is compared ignoring case, so "NO DATA FOUND" also counts; every other row
            // root is set not clickable.
            binding.getRoot().setClickable(item.LocationName.equalsIgnoreCase("No data found")? true : false);

            return binding.getRoot();

        } catch (Exception ex) {
            // The log line carries the exception message twice, once as getMessage and once as
            // getLocalizedMessage, followed by the stack trace.
            Helper.WriteToLog(Constants.AlertType.Error, "LocationSingleSelectAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after an exception; convertView may be null here.
        return convertView;
    }

    private void setSelectedItem(int position) {
        this.SelectedItem = position;
    }
}
