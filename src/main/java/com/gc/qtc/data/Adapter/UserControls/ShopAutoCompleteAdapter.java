/*
 * Supplies shop suggestions to an auto-complete field, matching the typed text as a
 * case-insensitive substring of each shop's Name. The constructor makes three copies of the given
 * list. originalShopList is the fixed source each filter pass searches, and filteredShopList holds
 * the latest matches and is exposed by GetFilteredList. allShopList is read only for its size.
 * publishResults refills the displayed rows, and getView builds a fresh data-bound row each time,
 * with border margins chosen from the list sizes. A chosen suggestion is written back into the
 * field as the shop's Name.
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ShopAutoCompleteAdapter extends ArrayAdapter<Shop> implements Filterable {
    private final Context Context;
    /**
     * Raw lists of Shop. originalShopList is only read after construction; filteredShopList is
     * cleared and refilled on each non-null-constraint publish.
     */
    List allShopList, originalShopList, filteredShopList;
    /**
     * Highlighted position; -1 means none. It is reset when a filter finds nothing.
     */
    private int SelectedItem;

    public ShopAutoCompleteAdapter(Context context, List<Shop> shopDTOList) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, shopDTOList);
        this.allShopList = new ArrayList<>(shopDTOList);
        this.originalShopList = new ArrayList<>(shopDTOList);
        this.filteredShopList = new ArrayList<>(shopDTOList);
        this.Context = context;
        SelectedItem = -1;
    }

    /**
     * Returns the live list, so its contents change with the next filter result.
     */
    public List<Shop> GetFilteredList() {
        return filteredShopList;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return shopFilter;
    }

    Filter shopFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((Shop) (resultValue)).Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null) {
                ArrayList<Shop> matches = new ArrayList<>();
                if (IsNotNullList(originalShopList)) {
                    // Shops with a null or empty Name are skipped; example: " mai " becomes "MAI"
                    // and matches "Main St".
                    matches.addAll((Collection) originalShopList.stream().filter(item -> IsNotNullOrEmpty(((Shop) item).Name) && ((Shop) item).Name.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))).collect(Collectors.toList()));
                }
                filterResults.values = matches;
                filterResults.count = matches.size();
            } else {
                // With no constraint the source list itself is returned, not a copy.
                filterResults.values = originalShopList;
                filterResults.count = originalShopList.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            ArrayList<Shop> filteredList = (ArrayList<Shop>) filterResults.values;
            // A null constraint keeps the previous filteredShopList, which still drives getView's
            // margins.
            if (constraint != null) {
                filteredShopList.clear();
                filteredShopList.addAll(filteredList);
            }
            // The displayed rows are cleared on every publish, then refilled only when there are
            // matches.
            clear();
            if (filterResults.count > 0) {
                for (Shop shop : filteredList) {
                    add(shop);
                }
            } else {
                SelectedItem = -1;
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Shop shop = getItem(position);
            // A new binding is inflated on every call with no parent, so convertView is never
            // reused.
            final AutocompleteSuggestionItemRowBinding autocompleteSuggestionItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.autocomplete_suggestion_item_row, null, false);
            autocompleteSuggestionItemRowBinding.autoCompleteText.setText(shop.Name);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View spinnerMainLayout = autocompleteSuggestionItemRowBinding.spinnerMainLayout;
            if (position == SelectedItem) {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            } else {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
            }
            layoutParams.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(layoutParams);
            int border_stroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Being an else-if, position 0 never takes the bottom margin from this pair of checks.
            if (position == 0) {
                layoutParams.setMargins(0, border_stroke, 0, 0);
                spinnerMainLayout.setLayoutParams(layoutParams);
            } else if (position == allShopList.size() - 1
                    || position == filteredShopList.size() - 1) {
                layoutParams.setMargins(0, 0, 0, border_stroke);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }
            // Size 0 or 1 both count: a lone match at position 0 first gets a top margin here and
            // then both margins.
            if (allShopList.size() == 0 || filteredShopList.size() <= 1) {
                layoutParams.setMargins(0, border_stroke, 0, border_stroke);
                spinnerMainLayout.setLayoutParams(layoutParams);
            }

            // Only a row whose Name reads "No data found", ignoring case, is made clickable.
            autocompleteSuggestionItemRowBinding.getRoot().setClickable(shop.Name.equalsIgnoreCase("No data found"));
            return autocompleteSuggestionItemRowBinding.getRoot();
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Reached only after an exception, returning the convertView passed in, which may be null.
        return convertView;
    }
}
