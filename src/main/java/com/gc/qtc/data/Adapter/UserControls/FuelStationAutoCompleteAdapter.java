/*
 * Offers fuel stations as dropdown suggestions, matched case-insensitively on FuelStationName. The
 * filter works like the pump adapter's but has no exception handling. publishResults always clears
 * the adapter and adds only the matches, so text that matches nothing leaves the dropdown empty
 * with no fallback. ResetFilter re-runs the filter with an empty string to bring back every named
 * station. getView inflates a new data-bound row on each call and places borders using both
 * allItems and filteredItems.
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelStation;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelStationAutoCompleteAdapter extends ArrayAdapter<FuelStation> implements Filterable {
    /**
     * allItems keeps the constructor's full list for the border checks; sourceItems is searched by
     * the filter; filteredItems holds the last published matches.
     */
    List<FuelStation> allItems;
    List<FuelStation> sourceItems;
    List<FuelStation> filteredItems;
    private final Context Context;
    private int SelectedItem;

    public FuelStationAutoCompleteAdapter(@NonNull Context context, @NonNull List<FuelStation> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, objects);
        allItems = new ArrayList<>(objects);
        sourceItems = new ArrayList<>(objects);
        filteredItems = new ArrayList<>(objects);
        Context = context;
        SelectedItem=-1;
    }

    public List<FuelStation> GetFilteredList(){
        return filteredItems;
    }

    Filter stationFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((FuelStation) resultValue).FuelStationName;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Empty text reaches this branch and matches every station with a non-empty
            // FuelStationName; stations without a name never match.
            if (constraint != null) {
                List<FuelStation> matches = new ArrayList<>();
                if(Helper.IsNotNullList(sourceItems))
                    matches.addAll(sourceItems.stream().filter(i->
                            (Helper.IsNotNullOrEmpty(i.FuelStationName)) ?
                                    (i.FuelStationName.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) ? true : false)
                                    :false
                    ).collect(Collectors.toList()));

                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            else{
                // A null constraint passes sourceItems itself through.
                filterResults.values = sourceItems;
                filterResults.count = sourceItems.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<FuelStation> list=(ArrayList<FuelStation>) results.values;
            // A null constraint leaves filteredItems as it was.
            if (constraint != null)
                filteredItems = list;
            // Cleared before the branch, so zero matches leave an empty dropdown and clear the
            // highlight.
            clear();
            if (results.count > 0) {
                for(FuelStation station:list){
                    add(station);
                }
            }
            else {
                SelectedItem = -1;
            }
            // A single notification after all adds.
            notifyDataSetChanged();
        }
    };

    /**
     * Filter.filter runs asynchronously, so the restored list and filteredItems appear only once
     * publishResults runs on the UI thread.
     */
    public void ResetFilter(){
        stationFilter.filter("");
    }

    @Override
    public Filter getFilter() {
        return stationFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            FuelStation item = getItem(position);
            // A fresh row is inflated on every call; convertView is ignored except as the fallback
            // return.
            AutocompleteSuggestionItemRowBinding autocompleteSuggestionItemRowBinding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.autocomplete_suggestion_item_row,null,false);
            TextView autoCompleteText = autocompleteSuggestionItemRowBinding.autoCompleteText;

            if(autoCompleteText!=null){
                autoCompleteText.setText(item.FuelStationName);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            View spinnerMainLayout = autocompleteSuggestionItemRowBinding.spinnerMainLayout;

            if(spinnerMainLayout !=null) {
                if(position==SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                }
                else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }

            params.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(params);
            int spinnerBorderStroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // The first row gets only a top border. Any other row gets a bottom border if it is
            // the last index of either list. With 5 stations and 3 shown, position 2 qualifies.
            if (position == 0) {
                params.setMargins(0, spinnerBorderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(params);
            } else if (position == (allItems.size() - 1) || position == (filteredItems.size() - 1)) {
                params.setMargins(0, 0, 0, spinnerBorderStroke);
                spinnerMainLayout.setLayoutParams(params);
            }
            // An empty allItems, or at most one filtered row, gives the row both borders,
            // overriding the choice above.
            if (allItems.size() == 0 || (filteredItems != null && filteredItems.size() <= 1)) {
                params.setMargins(0, spinnerBorderStroke, 0, spinnerBorderStroke);
                spinnerMainLayout.setLayoutParams(params);
            }

            // Clickability is set only when the name is non-null, and only "No data found",
            // ignoring case, makes the row clickable.
            if(item.FuelStationName != null)
                autocompleteSuggestionItemRowBinding.getRoot().setClickable(item.FuelStationName.equalsIgnoreCase("No data found"));

            return autocompleteSuggestionItemRowBinding.getRoot();
        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "FuelStationScanAdapter","getView():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
        }

        // Returned only when building the row threw.
        return convertView;
    }
}
