/*
 * Offers attachment suggestions matched by CustomerAttachmentID, with rows that show the
 * attachment, its equipment and its manufacturer. suggestionFilter searches sourceItems off the UI
 * thread. publishResults stores the matches in filteredItems and rebuilds the adapter's contents,
 * and getView draws each row with its highlight, border margins and a header on the first row.
 * Input is lower-cased in the default locale and not trimmed. GetFilteredList returns
 * originalItems, the unfiltered copy. ResetFilter reruns the filter with an empty string.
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
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.databinding.AttachmentmoveautocompleteRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Autocomplete adapter for attachments whose rows show the attachment, equipment and manufacturer.
 * This class never changes originalItems or sourceItems. Every filter pass replaces filteredItems
 * with a new list.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentMoveAutoCompleteAdapter extends ArrayAdapter<EquipmentAttachmentsComponent>
        implements Filterable {
    /**
     * Context used for row colors and the border dimension; the field name hides the Context type
     * in this class.
     */
    private final Context Context;
    /**
     * Constructor copy; GetFilteredList returns it, and getView uses its size for the bottom
     * margin.
     */
    List originalItems;
    List sourceItems;
    /**
     * Holds the matches of the latest non-null pass and is replaced by a new list each time.
     */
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

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // Worked example: with IDs "AB-12" and "CD-3", the input "ab" matches "AB-12".
                    // The input "ab " with a trailing space matches nothing, because the input is
                    // not trimmed.
                    if (constraint != null) {
                        List matches = new ArrayList<EquipmentAttachmentsComponent>();
                        if (Helper.IsNotNullList(sourceItems)) {
                            matches.addAll((Collection) sourceItems.stream().filter(x -> Helper.IsNotNullOrEmpty(((EquipmentAttachmentsComponent) x).CustomerAttachmentID) && ((EquipmentAttachmentsComponent) x).CustomerAttachmentID.toLowerCase().contains(constraint.toString().toLowerCase())).collect(Collectors.toList()));
                        }
                        // values is a new list; publishResults stores it in filteredItems.
                        filterResults.values = matches;
                        filterResults.count = matches.size();
                    } else {
                        // A null constraint passes sourceItems itself, and publishResults then
                        // leaves filteredItems unchanged.
                        filterResults.values = sourceItems;
                        filterResults.count = sourceItems.size();
                    }
                    // count always matches the list given as values.
                    return filterResults;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The cast needs an ArrayList; both branches supply one.
                    ArrayList<EquipmentAttachmentsComponent> filterList = (ArrayList<EquipmentAttachmentsComponent>) results.values;
                    if (constraint != null) {
                        filteredItems = filterList;
                    }
                    // Clearing first leaves the dropdown empty on a pass with no matches, and the
                    // highlight is reset.
                    AttachmentMoveAutoCompleteAdapter.this.clear();
                    if (results.count > 0) {
                        for (EquipmentAttachmentsComponent custObj : filterList) {
                            AttachmentMoveAutoCompleteAdapter.this.add(custObj);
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
    public AttachmentMoveAutoCompleteAdapter(
            Context context, List<EquipmentAttachmentsComponent> resource) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, resource);
        originalItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        sourceItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        filteredItems = new ArrayList<EquipmentAttachmentsComponent>(resource);
        this.Context = context;
        SelectedItem = -1;
    }

    /**
     * Returns originalItems, the list as given to the constructor, whatever the latest filter pass
     * found.
     */
    public List<EquipmentAttachmentsComponent> GetFilteredList() {
        return originalItems;
    }

    public void ResetFilter() {
        // Runs asynchronously and matches every item with a non-empty CustomerAttachmentID.
        suggestionFilter.filter("");
    }

    @Override
    public Filter getFilter() {
        return suggestionFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            EquipmentAttachmentsComponent item =
                    getItem(position);
            AttachmentmoveautocompleteRowitemBinding autocompleteSuggestionItemRowBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.attachmentmoveautocomplete_rowitem,
                    null,
                    false
    );

            // Each row shows three fields: the attachment ID, its equipment's customer ID and the
            // manufacturer.
            autocompleteSuggestionItemRowBinding.attachmentItemLabel.setText(item.CustomerAttachmentID);
            autocompleteSuggestionItemRowBinding.equipmentLabel.setText(item.EquipmentCustomerEquipmentID);
            autocompleteSuggestionItemRowBinding.manufacturerLabel.setText(item.Manufacturer);

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View mainLayout = autocompleteSuggestionItemRowBinding.mainLayout;
            if (mainLayout != null) {
                if (position == SelectedItem) {
                    mainLayout.setBackgroundColor(
                            ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    mainLayout.setBackgroundColor(
                            ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }
            layoutParams.setMargins(0, 0, 0, 0);
            mainLayout.setLayoutParams(layoutParams);

            // The pixel size is truncated to an int, so 2.75 becomes 2.
            int strokeBorderValue =
                    (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Only position 0 sets the header visible. Every row is freshly inflated, so other
            // rows keep the layout's own header visibility. With 5 filtered items, position 4 gets
            // the bottom margin.
            if (position == 0) {
                autocompleteSuggestionItemRowBinding.attachmentItemHeader.setVisibility(
                        View.VISIBLE);
                layoutParams.setMargins(0, strokeBorderValue, 0, 0);
                mainLayout.setLayoutParams(layoutParams);
            } else if (position == this.originalItems.size() - 1
                    || position == this.filteredItems.size() - 1) {
                layoutParams.setMargins(0, 0, 0, strokeBorderValue);
                mainLayout.setLayoutParams(layoutParams);
            }
            return autocompleteSuggestionItemRowBinding.getRoot();
        } catch (Exception ex) {
            String exMsg =
                    "getView():"
                            + ex.getMessage()
                            + ex.getLocalizedMessage()
                            + Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"AttachmentMoveAutoCompleteAdapter",exMsg);
        }
        // On failure, the error is logged and convertView is returned as given, which may be null.
        return convertView;
    }

    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
