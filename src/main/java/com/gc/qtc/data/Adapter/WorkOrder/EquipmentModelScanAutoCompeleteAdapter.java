/*
 * Drives an autocomplete dropdown of equipment that matches typed text against each item's
 * CustomerEquipmentID. The constructor copies the incoming list three times. Equipments is the
 * source the filter searches, SuggestionList holds the last published matches, and EquipmentList
 * serves the ID lookups and the end-of-list margin check. The filter computes matches off the
 * adapter's own items, then publishResults copies them into SuggestionList and refills the
 * adapter. getView then draws each row with a header, a highlight and border margins that depend
 * on its position in those lists.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentModelScanAutoCompeleteAdapter extends ArrayAdapter<DropDownEquipment> implements Filterable {

    private final List<DropDownEquipment> Equipments;
    private final List<DropDownEquipment> SuggestionList;
    private int SelectedItem = -1;
    private final List<DropDownEquipment> EquipmentList;

    /**
     * Returns null when no entry matches, as CollectionUtils.find does.
     */
    public DropDownEquipment GetEquipmentItem(Long equipmentID)
    {
        return CollectionUtils.find(EquipmentList, item -> item.EquipmentID == equipmentID);
    }
    /**
     * Matches case-insensitively and skips entries with a null CustomerEquipmentID, so a null
     * argument finds nothing; returns null when there is no match.
     */
    public DropDownEquipment GetEquipmentItem(String customerEquipmentID)
    {
        return CollectionUtils.find(EquipmentList, item -> item.CustomerEquipmentID != null && item.CustomerEquipmentID.equalsIgnoreCase(customerEquipmentID));
    }

    public EquipmentModelScanAutoCompeleteAdapter(@NonNull Context context, List<DropDownEquipment> customerList) {
        // ArrayAdapter works on customerList itself, which publishResults clears and refills; the
        // three copies below keep the search source and lookup lists apart from those edits.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, customerList);
        this.Equipments = new ArrayList<>(customerList);
        this.SuggestionList = new ArrayList<>(customerList);
        this.EquipmentList = new ArrayList<>(customerList);
    }

    /**
     * Hands out the live list rather than a copy, so it reflects the most recent non-null
     * constraint and changes on the next publish.
     */
    public List<DropDownEquipment> GetFilteredList() {
        return SuggestionList;
    }


    @NonNull
    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. Only
     * publishResults touches SuggestionList and the adapter's items.
     */
    Filter suggestionFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a row puts its CustomerEquipmentID into the text field.
            DropDownEquipment dropDownEquipment = (DropDownEquipment) resultValue;
            return dropDownEquipment.CustomerEquipmentID;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            try {
                if (constraint != null) {
                    // Matches are collected into a new list here; SuggestionList, which is also
                    // read by GetFilteredList and getView, is updated in publishResults.
                    ArrayList<DropDownEquipment> suggestions = new ArrayList<>();
                    if (Helper.IsNotNullList(Equipments)) {
                        // Both sides are upper-cased with Locale.ROOT, and the constraint is
                        // trimmed. For example " ab1 " becomes "AB1", which matches "XAB12". A
                        // blank constraint trims to "", which every non-empty ID contains.
                        suggestions.addAll(Equipments.stream()
                                .filter(item -> (Helper.IsNotNullOrEmpty(item.CustomerEquipmentID)
                                        && item.CustomerEquipmentID.toUpperCase(Locale.ROOT)
                                        .contains(constraint.toString()
                                                .trim().toUpperCase(Locale.ROOT))))
                                .collect(Collectors.toList()));
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                } else {
                    // On a null constraint the full list is returned with its own count.
                    filterResults.values = Equipments;
                    filterResults.count = Equipments.size();
                }
            } catch (Exception ex) {
                // On failure the FilterResults stays empty (null values, count 0), so
                // publishResults clears the dropdown.
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentModelScanAutoCompeleteAdapter", "performFiltering():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // Both possible values are built as ArrayList, so the cast holds for them.
                ArrayList<DropDownEquipment> resultsValues = (ArrayList<DropDownEquipment>) results.values;
                // A null constraint leaves SuggestionList as it was, even though the adapter is
                // refilled with the full list below.
                if (constraint != null) {
                    SuggestionList.clear();
                    if (resultsValues != null) {
                        SuggestionList.addAll(resultsValues);
                    }
                }
                // The displayed items are replaced outright. With no results the list stays empty
                // and SelectedItem resets to -1.
                EquipmentModelScanAutoCompeleteAdapter.this.clear();
                if (results.count > 0) {
                    if (Helper.IsNotNullList(resultsValues)) {
                        EquipmentModelScanAutoCompeleteAdapter.this.addAll(resultsValues);
                    }
                } else {
                    SelectedItem = -1;
                }
                EquipmentModelScanAutoCompeleteAdapter.this.notifyDataSetChanged();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentModelScanAutoCompeleteAdapter", "publishResults():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    };

    @SuppressLint({"ViewHolder", "CutPasteId"})
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        DropDownEquipment customerEquipment = getItem(position);
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Each call inflates a new row and ignores convertView, so no row state carries over
            // between positions.
            convertView = inflater.inflate(R.layout.equipmentmodelscan_row_item, parent, false);

            LinearLayout headerView = convertView.findViewById(R.id.equipmentModelScanHeaderView);
            headerView.setOnClickListener(null);
            // Only the first row shows the column header.
            headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            TextView equipmentLabel = convertView.findViewById(R.id.equipmentModelScanEquipmentLabel);
            TextView makeLabel = convertView.findViewById(R.id.equipmentModelScanMakeLabel);
            TextView modelLabel = convertView.findViewById(R.id.equipmentModelScanModelLabel);

            if (Helper.IsNotNullOrEmpty(customerEquipment.CustomerEquipmentID)) {
                equipmentLabel.setText(customerEquipment.CustomerEquipmentID.trim());
                makeLabel.setText(customerEquipment.Make == null ? "" : customerEquipment.Make);
                modelLabel.setText(customerEquipment.Model == null ? "" : customerEquipment.Model);
            }

            // The header is also shown on any row whose item equals the first current suggestion.
            if (Helper.IsNotNullList(SuggestionList) && SuggestionList.get(0).equals(customerEquipment)) {
                headerView = convertView.findViewById(R.id.equipmentModelScanHeaderView);
                headerView.setVisibility(View.VISIBLE);
                headerView.setOnClickListener(null);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            LinearLayout mainView = convertView.findViewById(R.id.equipmentModelScanMainView);
            if (mainView != null) {
                // The row at SelectedItem gets the selected colour and every other row gets the
                // plain background.
                if (position == SelectedItem) {
                    mainView.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                } else {
                    mainView.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
                }

                params.setMargins(0, 0, 0, 0);
                mainView.setLayoutParams(params);
            }
            int borderSize = (int) App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);

            // The first row gets a top border margin. A row gets a bottom one if it is last in
            // either EquipmentList or SuggestionList. With 5 equipments and 3 matches, position 2
            // gets it, and so would position 4.
            if (position == 0) {
                params.setMargins(0, borderSize, 0, 0);
                mainView.setLayoutParams(params);
            } else if (position == (EquipmentList.size() - 1) || position == (SuggestionList.size() - 1)) {
                params.setMargins(0, 0, 0, borderSize);
                mainView.setLayoutParams(params);
            }

            // This overrides the cases above. With at most one suggestion, or no equipment, a row
            // gets both borders; a single match at position 0 gets top and bottom.
            if (EquipmentList.size() == 0 || SuggestionList.size() <= 1) {
                params.setMargins(0, borderSize, 0, borderSize);
                mainView.setLayoutParams(params);
            }

            // Only the "No data found" placeholder row is marked clickable. A null
            // CustomerEquipmentID throws here, and the catch returns the row as built so far.
            boolean isDisabled = customerEquipment.CustomerEquipmentID.equalsIgnoreCase("No data found");
            convertView.setClickable(isDisabled);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentModelScanAutoCompeleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return convertView;
    }

}
