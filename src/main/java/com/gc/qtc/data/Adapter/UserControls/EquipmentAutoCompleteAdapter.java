/*
 * Supplies suggestions for an equipment-ID autocomplete field. The filter matches typed text
 * against each DropDownEquipment's CustomerEquipmentID, and getView draws each visible suggestion
 * as a bordered row. Filtering runs in two steps. performFiltering builds a list of matches from
 * sourceItems, then publishResults swaps that list into the adapter's rows and into filteredItems.
 * getView reads filteredItems and allItems only to size row borders, so a row's margins depend on
 * the last query published. ResetFilter reruns the same filter with an empty query.
 */
package com.gc.qtc.data.Adapter.UserControls;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public class EquipmentAutoCompleteAdapter extends ArrayAdapter<DropDownEquipment> implements Filterable {

        /**
         * These three lists are separate copies of the list given to the constructor, kept apart
         * from the rows the adapter shows, so the clear() and addAll() calls in publishResults
         * never empty them. sourceItems is what each query searches, filteredItems holds the last
         * non-null query's result, and allItems is read only in getView.
         */
        List<DropDownEquipment> allItems;
        List<DropDownEquipment> sourceItems;
        List<DropDownEquipment> filteredItems;
        /**
         * This is the position drawn with the highlighted background in getView. -1 matches no
         * row, and it is set back to -1 whenever a query leaves no rows.
         */
        private int SelectedItem;

        /**
         * Returns the live filteredItems list, not a copy, so a caller sees its contents change
         * after each later non-null query.
         */
        public List<DropDownEquipment> GetFilteredList()
        {
            return this.filteredItems;
        }

        public void ResetFilter()
        {
            // Filter.filter runs performFiltering off the UI thread and publishResults back on it,
            // so the rows change only after this returns. The empty constraint is non-null, so it
            // goes through the matching branch and filteredItems is refilled.
            suggestionFilter.filter("");

        }

        /**
         * ArrayAdapter gets items as the rows shown at first, then the list is copied three times.
         * A null list makes the first copy throw. SelectedItem starts at -1 so no row is
         * highlighted.
         */
        public EquipmentAutoCompleteAdapter(@NonNull Context context, List<DropDownEquipment> items) {
            super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
            this.allItems = new ArrayList<>(items);
            this.sourceItems = new ArrayList<>(items); // keep the source items
            this.filteredItems = new ArrayList<>(items); // keep the filtered items
            this.SelectedItem = -1;
        }

        /**
         * Hands back the one shared filter, so the widget and ResetFilter drive the same
         * filtering.
         */
        @NonNull
        public Filter getFilter() {
            return suggestionFilter;
        }

        /**
         * The two callbacks share data only through FilterResults: values holds the list of rows
         * and count holds its size.
         */
        Filter suggestionFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue)
            {
                // A chosen suggestion puts its CustomerEquipmentID in the field, the same value
                // the filter matches on.
                return ((DropDownEquipment) resultValue).CustomerEquipmentID;
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence)
            {
                FilterResults filterResults = new FilterResults();
                try {


                    // A null constraint hands back sourceItems and leaves filteredItems as the
                    // last query left it. count is read from the list that is handed back.
                    if (charSequence != null) {
                        List<DropDownEquipment> matches = new ArrayList<>();
                        // we have to reset the list, as we have to filter on the source
                        if (IsNotNullList(sourceItems)) {
                            matches.addAll(sourceItems.stream().filter(item ->
                                    {

                                        // Matching is a case-insensitive substring test on the
                                        // trimmed constraint, using Locale.ROOT so the device
                                        // language does not change the uppercasing. For example, "
                                        // ab " becomes "AB", which matches "XAB12" but not "XA-B".
                                        // Items with a null or empty ID never match.
                                        if (IsNotNullOrEmpty(item.CustomerEquipmentID) &&
                                                item.CustomerEquipmentID.toUpperCase(Locale.ROOT).contains(charSequence.toString().trim().toUpperCase(Locale.ROOT))) {

                                            return true;
                                        }
                                        return false;
                                    }
                            ).collect(Collectors.toList()));
                        }
                        // A new list is published; filteredItems is refilled in publishResults.
                        filterResults.values = matches;
                        filterResults.count = matches.size();
                    } else {
                        filterResults.values = sourceItems;
                        filterResults.count = sourceItems.size();
                    }


                } catch (Exception ex) {
                    // A failure leaves filterResults at its defaults, values null and count 0,
                    // which publishResults treats as no matches.
                    WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteAdapter", "performFiltering():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                try {
                    // values is either a new ArrayList of matches or sourceItems, an ArrayList made
                    // in the constructor, so the cast holds.
                    ArrayList<?> newItems = (ArrayList<?>) results.values;
                    // A null constraint leaves filteredItems alone; otherwise it is emptied and
                    // refilled in place, so the list GetFilteredList returned stays the same
                    // object.
                    if (constraint != null) {
                        filteredItems.clear();
                        if (newItems != null) {
                            filteredItems.addAll((ArrayList<DropDownEquipment>) newItems);
                        }
                    }

                    // Rows are replaced only when there are matches. With none, or with null
                    // values after a failure, the rows are emptied and the highlight cleared.
                    if (results.count > 0 && IsNotNullList(newItems)) {
                        clear();
                        addAll((ArrayList<DropDownEquipment>) newItems);
                        notifyDataSetChanged();
                    } else {

                        // no filter matches
                        clear();
                        setSelectedItem(-1); //reset the selected item here.
                        notifyDataSetChanged();

                    }

                } catch (Exception ex) {
                    // Errors are logged, and the adapter keeps whatever state it reached before
                    // the failure.
                    WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteAdapter", "publishResults():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        };

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // position indexes the rows currently shown, which after a query are the matches.
            DropDownEquipment item = getItem(position);
            AutocompleteSuggestionItemRowBinding autoCompleteBinding = null;
            // A new row is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint warning is suppressed.
            autoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.autocomplete_suggestion_item_row, null, false);

            // Lookup view for data population
            TextView autoCompleteText = autoCompleteBinding.autoCompleteText;
            if (autoCompleteText != null) {
                autoCompleteText.setText(item.CustomerEquipmentID);
            }

            // The params start with zero margins and later steps overwrite them, so the last
            // matching rule wins. For example, with one match, position 0 first gets a bottom
            // margin as the last row, then a top-only margin as the first row, and finally both
            // from the single-row rule.
            LinearLayout.LayoutParams spinnerMainLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            View spinnerMainLayout = autoCompleteBinding.spinnerMainLayout;
            if (spinnerMainLayout != null) {

                if (position == this.SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
                }
            }

            spinnerMainLayoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);

            Resources resources = App.GetAppContext().getResources();
            // getDimension gives pixels as a float, and the cast truncates, so 2.75 becomes 2.
            int borderStroke = (int) resources.getDimension(R.dimen.spinner_border_stroke);

            // The last row is judged against the visible count. For example, with 5 visible rows,
            // position 4 gets a bottom margin of borderStroke.
            if (position == getCount() - 1) {

                spinnerMainLayoutParams.setMargins(0, 0, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            if (position == 0) {

                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }
            
            // This covers an empty starting list or a query with at most one match. filteredItems
            // here is the last non-null query's result, not necessarily the rows now shown.
            if (allItems.size() == 0 || filteredItems.size() <= 1) {
                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            View rootView = autoCompleteBinding.getRoot();

            // only the "No data found" row is made clickable, so it consumes its own touch
            rootView.setClickable( item.CustomerEquipmentID.equalsIgnoreCase("No data found"));
            return rootView;
        }

        /**
         * This class calls it only with -1.
         */
        private void setSelectedItem(int position) {
            SelectedItem = position;
        }
    }
