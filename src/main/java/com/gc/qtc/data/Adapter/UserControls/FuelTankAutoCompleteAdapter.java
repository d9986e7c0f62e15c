/*
 * Supplies fuel tank suggestions to an Android auto-complete field by matching typed text against
 * tank names. The constructor keeps copies of the tank list. The filter searches the items copy
 * off the UI thread, and publishResults swaps the matches into the adapter's own list and into
 * filteredItems. getView then draws each row, using filteredItems' size to decide which rows get
 * edge margins and SelectedItem to pick the highlight colour.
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.databinding.SingleselectItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTankAutoCompleteAdapter extends ArrayAdapter<FuelSystemTank> implements Filterable {
    List<FuelSystemTank> items;
    /**
     * Replaced by publishResults with the latest matches; getView reads its size to find the last
     * row, so it must track what the adapter shows.
     */
    List<FuelSystemTank> filteredItems;
    /**
     * Only read for its size in getView, where an empty list forces margins on both edges of a
     * row.
     */
    List<FuelSystemTank> unfilteredItems;
    private Context Context;
    /**
     * Position of the highlighted row, where -1 means none; publishResults resets it to -1 when
     * nothing matches.
     */
    private int SelectedItem;
    public FuelTankAutoCompleteAdapter(@NonNull Context context, List<FuelSystemTank> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, objects);

        try {
            // Copies are needed because ArrayAdapter keeps objects as its own backing list, which
            // clear() in publishResults empties; items stays the full source searched by every
            // filter pass.
            this.items = new ArrayList(objects);
            this.filteredItems = new ArrayList(objects);
            this.unfilteredItems = new ArrayList(objects);
            this.SelectedItem = -1;
            this.Context = context;
        } catch (Exception ex) {
            // If objects is null the copy throws and is logged here; the lists stay null and
            // SelectedItem keeps its default 0, because its assignment comes after the copies.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAdapter", "FuelTankAdapter():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * performFiltering runs off the UI thread and publishResults runs on it. Only
     * publishResults replaces filteredItems.
     */
    private final Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // AutoCompleteTextView writes this string into the input when a suggestion is picked,
            // so the tank's Name replaces the typed text.
            return ((FuelSystemTank) (resultValue)).Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            try {
                if (constraint != null) {
                    ArrayList<FuelSystemTank> matches = new ArrayList<>();

                    if(Helper.IsNotNullList(items)) {
                        // Case-insensitive substring match on the trimmed input: " tank " becomes
                        // "TANK" and matches "Main Tank 2". Tanks with a null or empty Name never
                        // match, while an empty constraint keeps every tank that has a name.
                        matches.addAll(items.stream().filter(x -> {
                            if (Helper.IsNotNullOrEmpty(x.Name))
                                return x.Name.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                            else
                                return false;
                        }).collect(Collectors.toList()));
                    }
                    // A new list object is handed over each time. The ArrayList cast in
                    // publishResults holds because both lists are built as one.
                    filterResults.values = matches;
                } else {
                    // A null constraint hands over the items list itself, not a new list.
                    filterResults.values = items;
                }

                // If items is null in the branch above, size() throws; the catch logs it and the
                // result keeps count 0 and null values, which publishResults treats as no match.
                filterResults.count = ((List<FuelSystemTank>) filterResults.values).size();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAdapter", "performFiltering():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<FuelSystemTank> itemList = (ArrayList<FuelSystemTank>) results.values;
            // A null result, as after a failed pass, leaves filteredItems as it was but still
            // clears the shown rows below.
            if (itemList != null) {
                filteredItems = itemList;
            }
            // Clearing first makes each pass replace the rows instead of appending to them.
            clear();

            if (results.count > 0) {
                if(Helper.IsNotNullList(itemList)) {
                    addAll(itemList);
                }
            } else {
                // With no matches no row can be highlighted, so the selection is dropped.
                SelectedItem = -1;
            }

            notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public Filter getFilter() {
        return myFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        FuelSystemTank spinnerItem = getItem(position);

        try {
            // A new row is inflated on every call, and with a null parent the XML layout_
            // attributes of the root are not applied, so margins are set through fresh
            // LinearLayout.LayoutParams below.
            SingleselectItemRowBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_item_row, null, false);

            if(binding.spinnerTxt != null) {
                binding.spinnerTxt.setText(spinnerItem.Name);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            View container = binding.spinnerMainLayout;
            if(container != null) {
                if (position == SelectedItem)
                    container.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                else
                    container.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
            }

            int margin = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);

            // With three matches, row 0 gets a top margin, row 2 a bottom margin and row 1 none,
            // giving the list a border at each end.
            if (position == (filteredItems.size() - 1)){
                layoutParams.setMargins(0, 0, 0, margin);
                container.setLayoutParams(layoutParams);
            } else if (position == 0){
                layoutParams.setMargins(0, margin, 0, 0);
                container.setLayoutParams(layoutParams);
            }

            // A single match is both first and last, so it gets both margins; this block runs last
            // and overrides the ones above.
            if(unfilteredItems.size() == 0 || filteredItems.size() <=1 ) {
                layoutParams.setMargins(0, margin, 0, margin);
                container.setLayoutParams(layoutParams);
            }

            convertView = binding.getRoot();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAdapter", "getView():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // On failure the incoming convertView is returned unchanged.
        return convertView;
    }
}
