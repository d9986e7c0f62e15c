/*
 * Offers fuel meters as dropdown suggestions and narrows them by a case-insensitive substring
 * match on each meter's Name. The constructor keeps three private copies of the input list. The
 * filter searches sourceItems on the Filter worker thread, and publishResults on the UI thread
 * swaps the matches into the adapter and into filteredItems, or restores allItems when nothing
 * matches. getItem and getView both read filteredItems, so the rows they describe stay in step
 * with what publishResults last added. getView highlights the SelectedItem row and sets border
 * margins from each row's position in filteredItems.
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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelMeterAutoCompleteAdapter extends ArrayAdapter<FuelSystemMeter> implements Filterable {
    /**
     * sourceItems is what filtering searches, filteredItems mirrors the rows currently shown, and
     * allItems is the fallback shown when a filter yields nothing.
     */
    List<FuelSystemMeter> sourceItems;
    List<FuelSystemMeter> filteredItems;
    List<FuelSystemMeter> allItems;
    /**
     * Row position drawn with the selected colour; -1 means no row, and it is reset to -1 whenever
     * a filter pass finds nothing.
     */
    private int SelectedItem;

    /**
     * Reads filteredItems rather than the adapter's own list, and returns null for any index once
     * filteredItems is empty.
     */
    public FuelSystemMeter getItem(int index){
        if(filteredItems.size()>0)
            return filteredItems.get(index);
        else
            return null;
    }

    public FuelMeterAutoCompleteAdapter(@NonNull Context context, @NonNull List<FuelSystemMeter> objects) {
        super(context, R.layout.support_simple_spinner_dropdown_item, R.id.text1, objects);
        try{
            // Separate copies keep the adapter's own clear() and add() calls from changing these
            // lists.
            sourceItems = new ArrayList<>(objects);
            filteredItems = new ArrayList<>(objects);
            allItems = new ArrayList<>(objects);
            SelectedItem=-1;
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteAdapter","FuelMeterAutoCompleteAdapter():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
        }
    }

    public List<FuelSystemMeter> GetFilteredList(){
        return filteredItems;
    }

    private final Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Supplies the text placed in the input when a suggestion is picked; a null result
            // gives an empty string.
            if (resultValue != null)
                return ((FuelSystemMeter) resultValue).Name;
            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // This starts empty, so if filtering throws and is logged, count stays 0
            // and publishResults falls back to allItems.
            List<FuelSystemMeter> result = new ArrayList<>();
            try{
                // Both sides are upper-cased with Locale.ROOT and the typed text is trimmed, so "
                // ab " matches "Meter AB1". Text of only spaces passes this check but trims to "",
                // which every non-empty name contains. Items with a null or empty Name never
                // match.
                if (constraint != null && !constraint.toString().isEmpty()) {
                    if(Helper.IsNotNullList(sourceItems))
                        result.addAll(sourceItems.stream().filter(i->
                                (Helper.IsNotNullOrEmpty(i.Name)) ?
                                        (i.Name.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT)) ? true : false)
                                        : false
                        ).collect(Collectors.toList()));

                    filterResults.values = result;
                }
                else{
                    // Empty or null text shows everything again.
                    if(Helper.IsNotNullList(sourceItems)) {
                        // copy so that a later clear() does not empty the full list
                        result = new ArrayList<>(allItems);
                        filterResults.values = result;
                    }
                    else {
                        // With no source items, values stays null and count stays 0.
                        SelectedItem=-1;
                    }
                }
                filterResults.count = result.size();
            }
            catch (Exception e)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteAdapter","performFiltering():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast expects an ArrayList; values is null only when count is 0, and this list is
            // read only in the count > 0 branch.
            ArrayList<FuelSystemMeter> list=(ArrayList<FuelSystemMeter>) results.values;
            if (results.count > 0) {
                clear();
                // Keeps getItem and the margin logic below in step with the rows just added.
                filteredItems = list;
                for(FuelSystemMeter station:list){
                    add(station);
                    notifyDataSetChanged();
                }
            }
            else {
                // No match, such as typing "zzz", shows the full list again and clears the
                // highlight.
                clear();
                filteredItems = new ArrayList<>(allItems);
                SelectedItem = -1;
                for(FuelSystemMeter item:allItems){
                    add(item);
                    notifyDataSetChanged();
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // May be null when filteredItems is empty.
        FuelSystemMeter item = getItem(position);
        try {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.autocomplete_suggestion_item_row, parent, false);
            }
            TextView autoCompleteText = (TextView) convertView.findViewById(R.id.autoCompleteText);
            if (autoCompleteText != null && item.Name != null) {
                autoCompleteText.setText(item.Name);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            View spinnerMainLayout = convertView.findViewById(R.id.spinnerMainLayout);

            if(spinnerMainLayout !=null) {
                if(position==SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                }
                else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
                }
            }

            // Zero margins are applied first so a recycled row loses any border margin from its
            // previous position.
            params.setMargins(0, 0, 0, 0);
            spinnerMainLayout.setLayoutParams(params);
            int spinnerBorderStroke = (int)App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);
            // Later checks overwrite earlier ones: the last row gets a bottom border, the first
            // row a top border, and when at most one row shows, position 0 gets both.
            if(position==(filteredItems.size()-1))
            {
                params.setMargins(0, 0, 0, spinnerBorderStroke);
                spinnerMainLayout.setLayoutParams(params);
            }
            if (position==0)
            {
                params.setMargins(0, spinnerBorderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(params);
            }
            if(Helper.IsNullOrEmptyList(allItems) || (filteredItems != null && filteredItems.size()<=1))
            {
                params.setMargins(0, spinnerBorderStroke, 0,spinnerBorderStroke);
                spinnerMainLayout.setLayoutParams(params);
            }

            // A row is clickable only when its name is "No data found", ignoring case; a null item
            // is never clickable.
            convertView.setClickable(item!=null ? (item.Name.equalsIgnoreCase("No data found")) : false);
        }catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteAdapter","getView():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
        }

        return convertView;
    }
}
