/*
 * Offers asset suggestions for an autocomplete box. suggestionFilter matches the typed text
 * against DisplayName on the filter worker thread. publishResults then rebuilds the adapter's
 * contents on the UI thread, and getView draws each row with its highlight and border margins. The
 * constructor copies the list three times: sourceItems is what every pass searches, filteredItems
 * holds the latest non-null pass and drives GetFilteredList and the margin tests, and
 * originalItems only feeds the margin tests. ResetFilter reruns the filter with an empty string.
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
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Autocomplete adapter that matches and shows DropDownAsset.DisplayName. This class never changes
 * originalItems or sourceItems. filteredItems is replaced on the UI thread after each filter pass.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetAutoCompleteAdapter extends ArrayAdapter<DropDownAsset> implements Filterable {

    /**
     * Context used for the row colors and the border dimension; inside this class the field name
     * hides the Context type.
     */
    private final Context Context;
    /**
     * Position drawn in the selected color; -1 means no row is highlighted.
     */
    private int SelectedItem;
    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    Filter suggestionFilter =
            new Filter() {
                // Sets the text written into the box when a suggestion is picked, so it is the
                // same DisplayName the rows show.
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((DropDownAsset) resultValue).DisplayName;
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // Worked example: with "Truck 12" and "Dozer 3", the input " tr " is trimmed
                    // and upper-cased to "TR", which only "TRUCK 12" contains. An empty input
                    // matches every non-empty name.
                    if (constraint != null) {
                        List matches = new ArrayList<DropDownAsset>();
                        if (Helper.IsNotNullList(sourceItems))
                            matches.addAll((Collection) sourceItems.stream()
                                    .filter(x -> Helper.IsNotNullOrEmpty(((DropDownAsset) x).DisplayName) && ((DropDownAsset) x).DisplayName
                                            .toUpperCase(Locale.ROOT)
                                            .contains(constraint.toString().trim().toUpperCase(Locale.ROOT)))
                                    .collect(Collectors.toList()));
                        // values is a new list; publishResults stores it in filteredItems, which
                        // GetFilteredList returns.
                        filterResults.values = matches;
                        filterResults.count = matches.size();
                    } else {
                        // A null constraint passes sourceItems itself, and publishResults then
                        // leaves filteredItems as it was.
                        filterResults.values = sourceItems;
                        filterResults.count = sourceItems.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The cast needs an ArrayList; both branches supply one, because sourceItems
                    // is built as an ArrayList.
                    ArrayList<DropDownAsset> filterList = (ArrayList<DropDownAsset>) results.values;
                    if (constraint != null) {
                        filteredItems = filterList;
                    }
                    // Clearing first means a pass with no matches leaves the dropdown empty and
                    // drops the highlight.
                    AssetAutoCompleteAdapter.this.clear();
                    if (results.count > 0) {
                        if(Helper.IsNotNullList(filterList)) {
                            AssetAutoCompleteAdapter.this.addAll(filterList);
                        }
                    } else {
                        setSelectedItem(-1);
                    }
                    notifyDataSetChanged();
                }
            };
    List originalItems;
    List sourceItems;
    List filteredItems;

    /**
     * Each copy is its own ArrayList, so clearing the adapter's contents in publishResults does
     * not empty the list the next pass searches.
     */
    public AssetAutoCompleteAdapter(Context context, List<DropDownAsset> resource) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, resource);
        originalItems = new ArrayList<DropDownAsset>(resource);
        sourceItems = new ArrayList<DropDownAsset>(resource);
        filteredItems = new ArrayList<DropDownAsset>(resource);
        this.Context = context;
        SelectedItem = -1;
    }
    /**
     * Returns the current list object. A later non-null pass assigns a new one, so a reference
     * kept from earlier still holds the older matches.
     */
    public List<DropDownAsset> GetFilteredList(){
        return filteredItems;
    }
    /**
     * Runs asynchronously. The empty string matches every item with a non-empty DisplayName, so
     * items without a name drop out.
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
            DropDownAsset item = getItem(position);
            AutocompleteSuggestionItemRowBinding autocompleteSuggestionItemRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.autocomplete_suggestion_item_row,
                    null,
                    false);
            TextView autoCompleteText = autocompleteSuggestionItemRowBinding.autoCompleteText;
            if (autoCompleteText != null) {
                autoCompleteText.setText(item.DisplayName);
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
            layoutParams.setMargins(0, 0, 0 , 0);
            spinnerMainLayout.setLayoutParams(layoutParams);
            // getDimension returns pixels as a float, and the cast truncates, so 2.75 becomes 2.
            int strokeBorderValue = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Position 0 gets a top border margin, and the last index of either originalItems or
            // filteredItems gets a bottom one. With 3 filtered items, position 2 gets the bottom
            // margin.
            if(position == 0) {
                layoutParams.setMargins(0 , strokeBorderValue, 0, 0);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            else if( position == this.originalItems.size() -1 || position == this.filteredItems.size() -1) {
                layoutParams.setMargins(0 , 0, 0, strokeBorderValue);
                spinnerMainLayout.setLayoutParams(layoutParams);

            }
            // Overrides the rules above when originalItems is empty or at most one item is
            // filtered, so a lone row gets both top and bottom margins.
            if(this.originalItems.size() == 0 || this.filteredItems.size() <= 1) {
                layoutParams.setMargins(0 , strokeBorderValue, 0, strokeBorderValue);
                spinnerMainLayout.setLayoutParams(layoutParams);            }
            // Only a row whose name is "No data found", in any letter case, has a clickable root.
            autocompleteSuggestionItemRowBinding.getRoot().setClickable(item.DisplayName.equalsIgnoreCase("No data found"));
            return autocompleteSuggestionItemRowBinding.getRoot();
        } catch (Exception ex) {
            String exMsg = "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"AssetAutoCompleteAdapter",exMsg);
        }
        // On failure, the error is logged and convertView is returned as given, which may be null.
        return convertView;
    }

    /**
     * Called from publishResults with -1 when a pass finds nothing.
     */
    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
