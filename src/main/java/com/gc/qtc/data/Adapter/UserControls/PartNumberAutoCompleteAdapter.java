/*
 * Supplies part suggestions to an auto-complete field, matching the typed text as a
 * case-insensitive substring of each part's SKU. The constructor makes three copies of the given
 * list. FilteredEquipmentPartList is the fixed source each filter pass searches. SuggestionList
 * holds the latest matches, and EquipmentPartList is read only for its size. publishResults
 * refills the adapter's displayed rows from the matches, and getView uses the sizes of the two
 * copies to decide which rows get border margins. A chosen suggestion is written back into the
 * field as its SKU.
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentPart;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PartNumberAutoCompleteAdapter extends ArrayAdapter<EquipmentPart> implements Filterable {
    /**
     * Search source for every filter pass and for the SKU lookups. It is only read after
     * construction, so each search covers the whole initial set rather than the previous results.
     */
    private final List<EquipmentPart> FilteredEquipmentPartList;
    /**
     * Latest non-null-constraint matches. Its size marks the last suggestion row in getView.
     */
    private final List<EquipmentPart> SuggestionList;
    /**
     * Read only for its size in getView's margin checks.
     */
    private final List<EquipmentPart> EquipmentPartList;
    /**
     * Position drawn with the highlight colour; -1 means none. It is reset to -1 when a filter
     * finds nothing.
     */
    private int SelectedItem;

    public PartNumberAutoCompleteAdapter(Context context, List<EquipmentPart> equipmentPartList) {
        // The list passed to super becomes the displayed rows that publishResults clears and
        // refills. The three copies stay unaffected by that.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, equipmentPartList);
        this.FilteredEquipmentPartList = new ArrayList<>(equipmentPartList);
        this.SuggestionList = new ArrayList<>(equipmentPartList);
        this.EquipmentPartList = new ArrayList<>(equipmentPartList);
        SelectedItem = -1;
    }

    /**
     * The returned index is into the full source list, not into the currently displayed
     * suggestions. It is 0 when no SKU matches (ignoring case), when the list is empty, or when
     * the lookup throws.
     */
    public int GetPosition(String data) {
        try {
            if (IsNotNullList(FilteredEquipmentPartList)) {
                EquipmentPart equipmentpart = CollectionUtils.find(FilteredEquipmentPartList, item -> item.SKU.equalsIgnoreCase(data));
                return equipmentpart != null ? FilteredEquipmentPartList.indexOf(equipmentpart) : 0;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoCompleteAdapter", "GetPosition()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
        return 0;
    }

    /**
     * Returns the first part whose SKU matches ignoring case, or null on no match or on an
     * exception.
     */
    public EquipmentPart GetSelectedPartNumber(String partNumber) {
        try {
            return CollectionUtils.find(FilteredEquipmentPartList, item -> item.SKU.equalsIgnoreCase(partNumber));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartNumberAutoCompleteAdapter", "GetSelectedPartNumber()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }

        return null;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return partFilter;
    }

    /**
     * A single filter instance is shared by every getFilter call.
     */
    Filter partFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A picked suggestion is turned into text by its SKU.
            return ((EquipmentPart) (resultValue)).SKU;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            try {
                if (constraint != null) {
                    // Matches go into a new list; the buffer is refilled from it in publishResults.
                    List<EquipmentPart> matches = new ArrayList<>();
                    if (IsNotNullList(FilteredEquipmentPartList)) {
                        // Example: typing " ab " trims and upper-cases to "AB", so a SKU "xab-12"
                        // becomes "XAB-12" and matches. Parts with a null or empty SKU are
                        // skipped. An all-blank entry matches every part with a SKU.
                        matches.addAll(FilteredEquipmentPartList.stream().filter(activity -> IsNotNullOrEmpty(activity.SKU) && activity.SKU.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))).collect(Collectors.toList()));
                    }

                    filterResults.values = matches;
                } else {
                    // With no constraint the source list itself is returned, not a copy.
                    filterResults.values = FilteredEquipmentPartList;
                }

                // If the stream throws, values stays null and count stays 0, which publishResults
                // treats as no match.
                filterResults.count = ((List<?>) filterResults.values).size();
            } catch (Exception ex) {
                WriteToLog(Constants.AlertType.Error, "PartNumberAutoCompleteAdapter", "performFiltering():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            try {
                ArrayList<EquipmentPart> filteredList = (ArrayList<EquipmentPart>) filterResults.values;
                // A null constraint leaves SuggestionList holding the previous matches, which
                // still drive getView's last-row margin.
                if (constraint != null) {
                    SuggestionList.clear();
                    if (filteredList != null)
                        SuggestionList.addAll(filteredList);
                }
                if (filteredList != null && filterResults.count > 0) {
                    // The displayed rows are replaced wholesale with the matches before one final
                    // change notification.
                    clear();
                    for (EquipmentPart equipmentPart : filteredList) {
                        add(equipmentPart);
                    }
                    notifyDataSetChanged();
                } else {
                    // No match empties the displayed rows and drops any highlight.
                    clear();
                    SelectedItem = -1;
                    notifyDataSetChanged();
                }
            } catch (Exception ex) {
                WriteToLog(Constants.AlertType.Error, "PartNumberAutoCompleteAdapter", "PublishResults:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final EquipmentPart equipmentPart = getItem(position);
        try {
            if (convertView == null) {
                // Inflated against the parent without attaching, so the row gets the parent's
                // layout params type.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_suggestion_item_row, parent, false);
            }
            TextView equipmentPartTextView = convertView.findViewById(R.id.autoCompleteText);
            if (equipmentPartTextView != null) {
                equipmentPartTextView.setText(equipmentPart.SKU);
            }
            // One params object is reused, so each later setMargins overrides the earlier ones.
            // With a single suggestion at position 0, the top margin is replaced by a bottom one,
            // then by both margins.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout spinnerMainLayout = convertView.findViewById(R.id.spinnerMainLayout);
            if (spinnerMainLayout != null) {
                if (position == SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
                }
            }

            // Margins are reset first because a recycled convertView still carries the margins of
            // the row it last showed.
            layoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(layoutParams);
            int border_stroke = (int) App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);
            if (position == 0) {
                layoutParams.setMargins(0, border_stroke, 0, 0);
                spinnerMainLayout.setLayoutParams(layoutParams);

            }
            // For example, with 10 parts and 3 suggestions, position 2 gets the bottom border.
            // Position 9 would also get it whenever all parts are shown.
            if (position == EquipmentPartList.size() - 1
                    || position == SuggestionList.size() - 1) {
                layoutParams.setMargins(0, 0, 0, border_stroke);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            if (EquipmentPartList.size() == 0 || SuggestionList.size() == 1) {
                layoutParams.setMargins(0, border_stroke, 0, border_stroke);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }

            // Only a row whose SKU reads "No data found", ignoring case, is made clickable; every
            // other row is set not clickable.
            convertView.setClickable(equipmentPart.SKU.equalsIgnoreCase("No data found"));
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "PartNumberAutoCompleteAdapter", "getView()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
        return convertView;
    }
}
