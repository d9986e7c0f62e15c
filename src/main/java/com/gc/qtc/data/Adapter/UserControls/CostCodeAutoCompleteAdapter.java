/*
 * Feeds an autocomplete field with AccountingCostCode items whose CostCodeItem contains the typed
 * text. The constructor makes three separate copies of the input, while the ArrayAdapter base
 * keeps the caller's list itself as the shown rows. suggestionFilter reads the
 * FilteredCostCodeList copy on a worker thread. publishResults then runs on the UI thread, refills
 * SuggestionList and replaces the shown rows. The lookup helpers search only the unfiltered
 * FilteredCostCodeList copy, so their answers do not depend on what the dropdown shows. getView
 * uses the sizes of CostCodeList and SuggestionList to decide which rows get top and bottom border
 * margins.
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
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.AccountingCostCode;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CostCodeAutoCompleteAdapter extends ArrayAdapter<AccountingCostCode> implements Filterable {
    /**
     * Full copy of the constructor input. The code here never changes it, and it is the source for
     * each filter pass and lookup.
     */
    private final List<AccountingCostCode> FilteredCostCodeList;
    /**
     * Latest suggestions, refilled on each publish with a non-null constraint; it starts as a full
     * copy. Its size drives the border margins in getView.
     */
    private final List<AccountingCostCode> SuggestionList;
    /**
     * Unfiltered copy, read only for its size in getView.
     */
    private final List<AccountingCostCode> CostCodeList;

    private final Context Context;
    /**
     * Row to highlight in getView; -1 highlights none. It is set back to -1 when a filter pass
     * finds nothing.
     */
    private int SelectedItem;

    /**
     * Returns the first item whose CostCodeID equals costCodeID, or null. Items that fail
     * Helper.IsNotNullOrZero are never compared.
     */
    public AccountingCostCode GetCostCodeItem(Integer costCodeID){
        AccountingCostCode result = CollectionUtils.find(FilteredCostCodeList,(item) ->
                Helper.IsNotNullOrZero(item.CostCodeID) && item.CostCodeID.equals(costCodeID) );
        return result;
    }

    public AccountingCostCode GetCostCodeItem(String itemCode){
        // Returns the first case-insensitive match or null. An item whose CostCodeItem is null
        // is skipped.
        AccountingCostCode result = FilteredCostCodeList.stream().filter(i-> i.CostCodeItem != null && i.CostCodeItem.equalsIgnoreCase(itemCode)).findFirst().orElse(null);
        return result;
    }



    Filter suggestionFilter = new Filter() {


        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text written into the field when a suggestion is picked.
            return ((AccountingCostCode) resultValue).CostCodeItem;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults;
            if (constraint != null) {
                // Each pass builds its own list; SuggestionList is refilled from it on the UI
                // thread in publishResults.
                List<AccountingCostCode> suggestions = new ArrayList<>();

                if (Helper.IsNotNullList(FilteredCostCodeList)) {
                    // Case-insensitive substring match: both sides are upper-cased with
                    // Locale.ROOT and the constraint is trimmed. So " ab " matches an item "XABY".
                    // Items whose CostCodeItem fails Helper.IsNotNullOrEmpty are dropped.
                    List<AccountingCostCode> tmpList = FilteredCostCodeList.stream().filter(i ->
                            Helper.IsNotNullOrEmpty(i.CostCodeItem) && i.CostCodeItem.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))).collect(Collectors.toList());

                    suggestions.addAll(tmpList);
                }

                filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            } else {
                filterResults = new FilterResults();
                // A null constraint returns the full copy without any matching.
                filterResults.values = FilteredCostCodeList;
                filterResults.count = FilteredCostCodeList.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches pass a java.util.ArrayList, never the
            // stream result itself.
            ArrayList<AccountingCostCode> filterResultsData = (ArrayList<AccountingCostCode>) results.values;
            if (constraint != null) {
                SuggestionList.clear();
                SuggestionList.addAll(filterResultsData);
            }
            // clear() and add() act on the ArrayAdapter's backing list, which is the list passed
            // to the constructor. The caller's list is therefore rewritten to hold the current
            // suggestions.
            CostCodeAutoCompleteAdapter.this.clear();

            if (results.count > 0) {
                for (AccountingCostCode suggestion : filterResultsData) {
                    CostCodeAutoCompleteAdapter.this.add(suggestion);
                }
            } else {
                SelectedItem = -1;
            }
            CostCodeAutoCompleteAdapter.this.notifyDataSetChanged();
        }
    };

    public CostCodeAutoCompleteAdapter(Context context, List<AccountingCostCode> costCodeList) {
        // The caller's list becomes the base adapter's live row list. The three copies below are
        // taken before any filter pass rewrites it.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, costCodeList);
        FilteredCostCodeList = new ArrayList<>(costCodeList);
        SuggestionList = new ArrayList<>(costCodeList);
        CostCodeList = new ArrayList<>(costCodeList);
        Context = context;
        SelectedItem = -1;
    }

    /**
     * Returns the live SuggestionList, not a copy, so its contents change after later filter
     * passes.
     */
    public List<AccountingCostCode> GetFilteredList() {
        return SuggestionList;
    }

    public void ResetFilter() {
        // Starts an asynchronous pass with a non-null constraint, so publishResults refills both
        // SuggestionList and the rows.
        suggestionFilter.filter("");
    }


    @Override
    @NonNull
    public Filter getFilter() {
        return suggestionFilter;
    }

    /**
     * Returns an index into the unfiltered copy, not into the rows currently shown. It returns 0
     * when the ID is absent or an exception is logged.
     */
    public int getPosition(final int CostCodeID) {
        int position = 0;
        try {
            AccountingCostCode foundedCostCodeItem = CollectionUtils.find(FilteredCostCodeList, costCodeItem -> (
                            Helper.IsNotNullOrZero(costCodeItem.CostCodeID) && costCodeItem.CostCodeID.equals(CostCodeID))
            );
            if (foundedCostCodeItem != null) {
                position = FilteredCostCodeList.indexOf(foundedCostCodeItem);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoComplete Adapter", "getPosition()" + Arrays.toString(e.getStackTrace()) + e.getMessage()+ e.getLocalizedMessage());
        }
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AccountingCostCode costCodeItem = this.getItem(position);
        try {
            // Recycled rows are reused, so every bit of styling below must be set on each call.
            if (convertView == null) {
                LayoutInflater inflator = LayoutInflater.from(getContext());
                convertView = inflator.inflate(com.gc.qtc.R.layout.autocomplete_suggestion_item_row, parent, false);
            }
            TextView costCodeTextView = convertView.findViewById(com.gc.qtc.R.id.autoCompleteText);
            if (costCodeTextView!= null) {
                costCodeTextView.setText(costCodeItem.CostCodeItem);
            }

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout spinnerLayout = (LinearLayout) convertView.findViewById(com.gc.qtc.R.id.spinnerMainLayout);
            if (spinnerLayout!= null) {

                if (position == SelectedItem ) {
                    // Set the background of the dropdown item

                    spinnerLayout.setBackgroundColor(ContextCompat.getColor(Context,com.gc.qtc.R.color.spinner_selected_background_color));
                } else {
                    spinnerLayout.setBackgroundColor(ContextCompat.getColor(Context,com.gc.qtc.R.color.grayColorBackground));
                }
            }

            // Margins are reset first because a recycled row may still carry the border of the
            // position it showed before.
            param.setMargins(0, 0, 0, 0);
            spinnerLayout.setLayoutParams(param);
            final int borderSize = (int) Context.getResources().getDimension(com.gc.qtc.R.dimen.spinner_border_stroke);
            // The first row gets a top border, and a row that is last in either list gets a bottom
            // border. For example, with 5 cost codes and 3 suggestions, position 2 gets a bottom
            // border.
            if (position == 0) {
                param.setMargins(0, borderSize, 0, 0);
                spinnerLayout.setLayoutParams(param);
            } else if (position == CostCodeList.size() - 1 || position == SuggestionList.size() - 1)
            {
                param.setMargins(0, 0, 0, borderSize);
                spinnerLayout.setLayoutParams(param);
            }

            // This check runs last, so it overrides the cases above. When CostCodeList is empty or
            // there is at most one suggestion, the row gets both borders.
            if (CostCodeList.size() == 0 || SuggestionList.size() <= 1) {
                param.setMargins(0, borderSize, 0, borderSize);
                spinnerLayout.setLayoutParams(param);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostCodeAutoComplete Adapter", "getView()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
        }
        return convertView;
    }


}
