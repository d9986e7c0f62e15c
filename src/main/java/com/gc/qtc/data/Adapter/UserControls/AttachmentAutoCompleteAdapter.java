/*
 * Offers equipment attachment suggestions for an autocomplete box, matched and shown by
 * CustomerAttachmentID. suggestionFilter searches sourceItems off the UI thread. publishResults
 * copies the matches into filteredItems and rebuilds the adapter's contents, and getView draws
 * each row with its highlight and border margins. All three lists start as separate copies of the
 * constructor's list. filteredItems keeps the same list object and has its contents replaced on
 * each non-null pass. ResetFilter reruns the filter with an empty string.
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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentAutoCompleteAdapter extends ArrayAdapter<EquipmentAttachmentsComponent> implements Filterable {
    /**
     * Context used for the row colors and the border dimension; the field name hides the Context
     * type in this class.
     */
    private final Context Context;
    /**
     * Constructor copy that only feeds the bottom-margin and single-row margin tests in getView.
     */
    List originalItems;
    /**
     * The list every filter pass searches; this class does not change it after construction.
     */
    List sourceItems;
    List filteredItems;
    /**
     * Position drawn in the selected color; -1 means none.
     */
    private int SelectedItem;
    Filter suggestionFilter =
            new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((EquipmentAttachmentsComponent) resultValue).CustomerAttachmentID;
                }

                // Runs on the Filter worker thread. A non-null constraint builds a new list
                // with a case-insensitive substring match on the trimmed input. Items with a null
                // or empty CustomerAttachmentID are dropped.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Worked example: with IDs "ATT-7" and "BKT-2", the input " at " trims and
                    // upper-cases to "AT", and only "ATT-7" contains it. An empty input keeps
                    // every non-empty ID.
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        List matched = new ArrayList<EquipmentAttachmentsComponent>();
                        if (Helper.IsNotNullList(sourceItems)) {
                            matched.addAll((Collection) sourceItems.stream().filter(x -> Helper.IsNotNullOrEmpty(((EquipmentAttachmentsComponent) x).CustomerAttachmentID) && ((EquipmentAttachmentsComponent) x).CustomerAttachmentID.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))).collect(Collectors.toList()));
                        }
                        // values is a new list; publishResults copies it into filteredItems
                        // on the UI thread.
                        filterResults.values = matched;
                        filterResults.count = matched.size();
                    } else {
                        // A null constraint hands back sourceItems itself, and publishResults then
                        // leaves filteredItems untouched.
                        filterResults.values = sourceItems;
                        filterResults.count = sourceItems.size();
                    }
                    return filterResults;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The cast needs an ArrayList; both branches supply one.
                    ArrayList<EquipmentAttachmentsComponent> filterList = (ArrayList<EquipmentAttachmentsComponent>) results.values;
                    if (constraint != null) {
                        // Cleared and refilled in place, so a list taken earlier from
                        // GetFilteredList shows the new matches.
                        filteredItems.clear();
                        filteredItems.addAll(filterList);
                    }
                    // Clearing first leaves the dropdown empty on a pass with no matches, and the
                    // highlight is reset.
                    AttachmentAutoCompleteAdapter.this.clear();
                    if (results.count > 0) {
                        for (EquipmentAttachmentsComponent custObj : filterList) {
                            AttachmentAutoCompleteAdapter.this.add(custObj);
                        }
                    } else {
                        setSelectedItem(-1);
                    }
                    notifyDataSetChanged();
                }
            };

    /**
     * Separate copies keep the search source intact when publishResults clears the adapter's
     * contents.
     */
    public AttachmentAutoCompleteAdapter(Context context, List<EquipmentAttachmentsComponent> resource) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, resource);
        originalItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        sourceItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        filteredItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        this.Context = context;
        SelectedItem = -1;

    }

    /**
     * Returns the same list object for the adapter's lifetime, updated in place by each non-null
     * pass.
     */
    public List<EquipmentAttachmentsComponent> GetFilteredList() {
        return filteredItems;
    }

    /**
     * Runs asynchronously and matches every item with a non-empty CustomerAttachmentID.
     */
    public void ResetFilter() {
        suggestionFilter.filter("");
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            EquipmentAttachmentsComponent item = getItem(position);
            AutocompleteSuggestionItemRowBinding autocompleteSuggestionItemRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row,
                    null,
                    false);
            TextView autoCompleteText = autocompleteSuggestionItemRowBinding.autoCompleteText;
            if (autoCompleteText != null) {
                autoCompleteText.setText(item.CustomerAttachmentID);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View spinnerMainLayout = autocompleteSuggestionItemRowBinding.spinnerMainLayout;
            if (spinnerMainLayout != null) {
                if (position == SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }
            layoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(layoutParams);
            // The pixel size is truncated to an int, so 2.75 becomes 2.
            int strokeBorderValue = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Position 0 gets a top margin, and the last index of either list gets a bottom one.
            // With 4 matches, position 3 gets the bottom margin.
            if (position == 0) {
                layoutParams.setMargins(0, strokeBorderValue, 0, 0);
                spinnerMainLayout.setLayoutParams(layoutParams);
            } else if (position == this.originalItems.size() - 1 || position == this.filteredItems.size() - 1) {
                layoutParams.setMargins(0, 0, 0, strokeBorderValue);
                spinnerMainLayout.setLayoutParams(layoutParams);

            }
            // Overrides the above when originalItems is empty or at most one item is filtered, so
            // a lone row gets both margins.
            if (this.originalItems.size() == 0 || this.filteredItems.size() <= 1) {
                layoutParams.setMargins(0, strokeBorderValue, 0, strokeBorderValue);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            // Only a row whose ID is "No data found", in any letter case, has a clickable root.
            autocompleteSuggestionItemRowBinding.getRoot().setClickable(item.CustomerAttachmentID.equalsIgnoreCase("No data found"));
            return autocompleteSuggestionItemRowBinding.getRoot();
        } catch (Exception ex) {
            String exMsg = "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentAutoCompleteAdapter", exMsg);
        }
        // On failure, the error is logged and convertView is returned as given, which may be null.
        return convertView;
    }

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }

}
