/*
 * Supplies suggestions for an autocomplete field of EquipmentMove entries, matched and displayed
 * by DisplayName. performFiltering builds a new list of matches from sourceItems. publishResults
 * makes that list the adapter's rows and, for a non-null query, the new filteredItems. getView
 * draws each row with a highlight for SelectedItem and border margins sized from allItems and
 * filteredItems. Here filteredItems is replaced by reference rather than refilled, and
 * performFiltering catches no errors.
 */
package com.gc.qtc.data.Adapter.UserControls;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

import android.content.Context;
import android.content.res.Resources;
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

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentMoveAutoCompleteAdapter extends ArrayAdapter<EquipmentMove> implements Filterable {

    /**
     * These are separate copies of the constructor's list, kept apart from the shown rows.
     * sourceItems is searched by each query, and allItems is read only in getView.
     */
    List<EquipmentMove> allItems;
    List<EquipmentMove> sourceItems;
    List<EquipmentMove> filteredItems;

    /**
     * Used for colors and resources in getView.
     */
    private final Context Context;
    /**
     * This is the highlighted position. -1 matches no row, and publishResults sets it back to -1
     * when a query finds nothing.
     */
    private int SelectedItem;


    /**
     * A null items list makes the first copy throw.
     */
    public EquipmentMoveAutoCompleteAdapter(@NonNull Context context, List<EquipmentMove> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        this.allItems = new ArrayList<>(items);
        this.sourceItems = new ArrayList<>(items); // keep the source items
        this.filteredItems = new ArrayList<>(items); // keep the filtered items
        this.Context = context;
        this.SelectedItem = -1;
    }
    /**
     * Returns the current filtered list, which later queries replace.
     */
    public List<EquipmentMove> GetFilteredList()
    {
        return this.filteredItems;
    }

    @NonNull
    public Filter getFilter() {
        return suggestionFilter;
    }

    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue)
        {
            // A chosen suggestion puts its DisplayName in the field.
            return ((EquipmentMove) resultValue).DisplayName;
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null constraint returns sourceItems with their own count.
            if (charSequence != null) {

                ArrayList<EquipmentMove> matches = new ArrayList<>();
                // we have to reset the list, as we have to filter on the source
                if (IsNotNullList(sourceItems)) {
                    matches.addAll(sourceItems.stream().filter(item ->
                            {
                                // This is a case-insensitive substring test against the trimmed
                                // constraint using Locale.ROOT. For example, "mov " becomes "MOV"
                                // and matches "Move 3". Items with a null or empty DisplayName
                                // never match.
                                if (IsNotNullOrEmpty(item.DisplayName) &&
                                        item.DisplayName.toUpperCase(Locale.ROOT).contains(charSequence.toString().trim().toUpperCase(Locale.ROOT))) {
                                    return true;
                                }
                                return false;
                            }
                    ).collect(Collectors.toList()));

                }

                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            else
            {
                filterResults.values = sourceItems;
                filterResults.count = sourceItems.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Both branches of performFiltering put an ArrayList in values, so the unchecked cast
            // holds.
            ArrayList<EquipmentMove> newItems = ( ArrayList<EquipmentMove>) results.values;
            if (constraint != null) {
                // filteredItems becomes the matches list itself, so a list obtained earlier from
                // GetFilteredList keeps the old results.
                filteredItems = newItems;
            }
            clear();
            if (results.count > 0) {
                for (EquipmentMove item : newItems)
                {
                    add(item);
                }
            }
            else
            {
                setSelectedItem(-1);
            }
            // One notifyDataSetChanged after both branches redraws for the whole change.
            notifyDataSetChanged();
        }
    };


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            // position indexes the rows currently shown.
            EquipmentMove item = getItem(position);

            AutocompleteSuggestionItemRowBinding autoCompleteBinding = null;
            autoCompleteBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(App.GetAppContext()),
                            R.layout.autocomplete_suggestion_item_row, null, false);
            TextView autoCompleteText = autoCompleteBinding.autoCompleteText;

            if (autoCompleteText != null) {
                autoCompleteText.setText(item.DisplayName);
            }
            LinearLayout.LayoutParams spinnerMainLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            View spinnerMainLayout = autoCompleteBinding.spinnerMainLayout;
            if (spinnerMainLayout != null) {

                if (position == this.SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }

            // The margins start at zero and are overwritten by the rules below, so the last rule
            // that applies wins.
            spinnerMainLayoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);

            Resources resources = Context.getResources();
            int borderStroke = (int) resources.getDimension(R.dimen.spinner_border_stroke);

            // Row 0 gets a top margin. Otherwise a row at the last index of either allItems or
            // filteredItems gets a bottom margin. For example, with 10 items and 3 matches, rows 2
            // and 9 both qualify, and while those matches are shown only row 2 exists.
            if (position == 0) {

                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            } else if (position == allItems.size() - 1 || position == filteredItems.size() - 1) {

                spinnerMainLayoutParams.setMargins(0, 0, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }
            // This uses filteredItems from the last non-null query, so a one-match list gives its
            // row both margins.
            if (allItems.size() == 0 || filteredItems.size() <= 1) {
                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            View rootView = autoCompleteBinding.getRoot();

            // only the "No data found" row is made clickable, so it consumes its own touch
            rootView.setClickable( item.DisplayName.equalsIgnoreCase("No data found"));
            return rootView;
        } catch (Exception ex) {
            // Errors are logged, and the recycled view is returned instead, which may be null.
            WriteToLog(Constants.AlertType.Error, "EquipmentMoveAutoCompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return convertView;
    }

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
