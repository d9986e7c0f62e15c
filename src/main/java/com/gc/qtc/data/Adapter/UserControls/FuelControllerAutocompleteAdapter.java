/*
 * Supplies suggestions for an autocomplete field of FuelSystemController entries, matched and
 * displayed by ControllerNameDescription. performFiltering builds matches from sourceItems, or
 * hands back allItems for a null query. publishResults stores the returned list as filteredItems
 * and makes it the adapter's rows. When a query finds nothing, the full allItems list is shown
 * instead of an empty one. getView draws rows from the single-select layout, with a highlight for
 * SelectedItem and border margins sized from filteredItems and allItems.
 */
package com.gc.qtc.data.Adapter.UserControls;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.IsNullOrEmptyList;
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
import com.gc.qtc.dal.FuelSystemController;
import com.gc.qtc.databinding.SingleselectItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelControllerAutocompleteAdapter extends ArrayAdapter<FuelSystemController> implements Filterable {

    /**
     * These are separate copies of the constructor's list, kept apart from the shown rows.
     * sourceItems is searched by each query, and allItems is the fallback for null and no-match
     * queries.
     */
    List<FuelSystemController> sourceItems;
    List<FuelSystemController> filteredItems;
    List<FuelSystemController> allItems;
    /**
     * -1 matches no row, so nothing is highlighted until the value changes.
     */
    private int SelectedItem;

    public FuelControllerAutocompleteAdapter(@NonNull Context context, List<FuelSystemController> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, items);
        // If copying fails, the error is logged and the lists stay null.
        try {
            this.sourceItems = new ArrayList<>(items);
            this.filteredItems = new ArrayList<>(items); // keep the filtered items
            this.allItems = new ArrayList<>(items); // keep all items
            this.SelectedItem = -1;
        }
        catch (Exception ex)
        {
            WriteToLog(Constants.AlertType.Error, "FuelControllerAutocompleteAdapter", "FuelControllerAutocompleteAdapter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    public Filter getFilter() {
        return myFilter;
    }

    private final Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue)
        {
            // A chosen suggestion puts its ControllerNameDescription in the field.
            return ((FuelSystemController) resultValue).ControllerNameDescription;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();
            try {

                if (charSequence != null) {

                    List<FuelSystemController> matches = new ArrayList<>();
                    // we have to reset the list, as we have to filter on the source
                    if (IsNotNullList(sourceItems)) {
                        matches.addAll(sourceItems.stream().filter(item ->
                                {
                                    // This is the same case-insensitive substring test on the
                                    // trimmed constraint with Locale.ROOT. For example, "pump "
                                    // becomes "PUMP" and matches "Main Pump A".
                                    if (IsNotNullOrEmpty(item.ControllerNameDescription) &&
                                            item.ControllerNameDescription.toUpperCase(Locale.ROOT).contains(charSequence.toString().trim().toUpperCase(Locale.ROOT))) {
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
                    // no constraint: reset the selection when there is no source, and fall back to all items
                    if (IsNullOrEmptyList(sourceItems)) {
                        setSelectedItem(-1);
                    }
                    filterResults.values = allItems;
                    filterResults.count = allItems.size();
                }
            }
            catch (Exception ex)
            {
                // On failure values stays null and count 0, so publishResults keeps filteredItems
                // and shows allItems.
                WriteToLog(Constants.AlertType.Error, "FuelControllerAutocompleteAdapter","performFiltering():"+ex.getMessage()+ex.getLocalizedMessage() +Arrays.toString(ex.getStackTrace()));
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            ArrayList<FuelSystemController> newItems = (ArrayList<FuelSystemController>) results.values;
            // values is a new list of matches or allItems, and both are ArrayLists that are never
            // changed in place.
            if (newItems != null) {
                // Any non-null list replaces filteredItems, including allItems for a null query
                // and an empty matches list.
                filteredItems = newItems;
            }
            if (results.count > 0) {

                clear();
                // notifyDataSetChanged runs once for each added row here.
                for (FuelSystemController item : newItems) {
                    add(item);
                    notifyDataSetChanged();
                }
            }
            else
            {
                // With no matches every controller is shown. For example, a query that matches
                // nothing gives count 0, filteredItems becomes the empty matches list, and the
                // rows are refilled from allItems.
                clear();
                setSelectedItem(-1);
                for (FuelSystemController item : allItems) {
                    add(item);
                }
                notifyDataSetChanged();
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // getItem sits outside the try, so a bad position throws to the caller rather than being
        // logged.
        FuelSystemController item = getItem(position);

        try {

            SingleselectItemRowBinding autoCompleteBinding = null;
            autoCompleteBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.singleselect_item_row, null, false);

            TextView spinner_txt = autoCompleteBinding.spinnerTxt;

            if (spinner_txt != null) {
                spinner_txt.setText(item.ControllerNameDescription);
            }

            LinearLayout.LayoutParams spinnerMainLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            View spinnerMainLayout = autoCompleteBinding.spinnerMainLayout;
            if (spinnerMainLayout != null) {

                if (position == this.SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(
                            ContextCompat.getColor(App.GetAppContext(),
                                    R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(
                            ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
                }
            }

            spinnerMainLayoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);

            Resources resources = App.GetAppContext().getResources();
            int borderStroke = (int) resources.getDimension(R.dimen.spinner_border_stroke);

            // The row at filteredItems' last index gets a bottom margin. For a one-row list, row
            // 0's top-only margin below then overwrites it.
            if (position == filteredItems.size() - 1) {

                spinnerMainLayoutParams.setMargins(0, 0, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            if (position == 0) {
                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }
            // After a no-match query filteredItems is empty, so every row of the refilled full
            // list takes both margins.
            if (allItems.size() == 0 || filteredItems.size() <= 1) {
                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            View rootView = autoCompleteBinding.getRoot();
            return rootView;

        } catch (Exception ex) {

            WriteToLog(Constants.AlertType.Error,"FuelControllerAutocompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Errors are logged, and the recycled view is returned instead, which may be null.
        return convertView;
    }

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
