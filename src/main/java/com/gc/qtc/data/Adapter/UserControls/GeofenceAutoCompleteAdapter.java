/*
 * Supplies geofence suggestions to an Android auto-complete field by matching typed text against
 * geofence names. The constructor copies the source list, the filter searches items off the UI
 * thread, and publishResults refills the adapter's own list with the matches. Callers can reset
 * the filter to show every named geofence, read back the full list, and map a geofence id to its
 * index in that list. getView reuses recycled rows, colours the row at SelectedItem and sets edge
 * margins from the sizes of both lists.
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownGeoFence;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GeofenceAutoCompleteAdapter extends ArrayAdapter<DropDownGeoFence> implements Filterable  {

    List<DropDownGeoFence> items;
    /**
     * Updated by publishResults only for a non-null constraint; getView uses its size to find the
     * last shown row.
     */
    List<DropDownGeoFence> filteredItems;
    /**
     * Kept whole for the adapter's life; GetFilteredList and GetPosition read it rather than the
     * current matches.
     */
    List<DropDownGeoFence> unfilteredItems;
    /**
     * -1 means no highlighted row; it is set before the copies, so it is -1 even if copying the
     * list fails.
     */
    private int SelectedItem;

    public GeofenceAutoCompleteAdapter(Context context, List<DropDownGeoFence> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, objects);

        try {
            this.SelectedItem = -1;
            // Copies keep items intact while clear() in publishResults empties the list
            // ArrayAdapter was given as its storage.
            this.items = new ArrayList(objects);
            this.filteredItems = new ArrayList(objects);
            this.unfilteredItems = new ArrayList(objects);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteAdapter", "GeofenceAutoCompleteAdapter():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private final Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // AutoCompleteTextView writes this string into the input when a suggestion is chosen,
            // so the geofence Name replaces the typed text.
            return ((DropDownGeoFence) (resultValue)).Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            try {
                if (constraint != null) {
                    List<DropDownGeoFence> matches = new ArrayList<>();

                    if(Helper.IsNotNullList(items)) {
                        // Case-insensitive substring match on the trimmed input: " north" matches
                        // "North Gate". Geofences with a null or empty Name never match.
                        matches.addAll(items.stream().filter(x -> {
                            if (Helper.IsNotNullOrEmpty(x.Name))
                                return x.Name.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT));
                            else
                                return false;
                        }).collect(Collectors.toList()));
                    }
                    filterResults.values = matches;
                    filterResults.count = matches.size();
                } else {
                    // A null constraint hands over the items list itself; if items is null, size()
                    // throws and the logged result keeps count 0 with null values.
                    filterResults.values = items;
                    filterResults.count = items.size();
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteAdapter", "performFiltering():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both possible values are created as ArrayList.
            final ArrayList<DropDownGeoFence> itemList = (ArrayList<DropDownGeoFence>) results.values;
            // A null constraint leaves filteredItems at its earlier list even though the rows are
            // refilled from items.
            if (constraint != null) {
                filteredItems = itemList;
            }

            // The count check also covers a failed pass, whose values are null, so the loop never
            // walks a null list.
            if (results.count > 0) {
                clear();

                for (DropDownGeoFence item : itemList) {
                    add(item);
                }
            } else {
                clear();
                // With no matches no row can stay highlighted, so the selection is dropped.
                SelectedItem = -1;
            }

            notifyDataSetChanged();
        }
    };

    /**
     * Returns the full list copied at construction, not the current matches, so indexes from
     * GetPosition refer to it.
     */
    public List<DropDownGeoFence> GetFilteredList() {
        return unfilteredItems;
    }

    public int GetPosition(int geoFenceId){
        int position = 0;

        try
        {
            // Finds the first geofence whose GeoFenceID is non-null and equal to the id; the null
            // check comes before the comparison, which unboxes the field against the int.
            DropDownGeoFence item = CollectionUtils.find(this.unfilteredItems, r -> r.GeoFenceID != null && r.GeoFenceID == geoFenceId);
            if(item != null) {
                position = unfilteredItems.indexOf(item);
            }
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteAdapter", "getPosition():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Returns 0 both when the id is absent and on error, so a miss looks like the first entry:
        // with ids [7, 9], id 9 gives 1 and id 3 gives 0.
        return  position;
    }

    public void ResetFilter() {
        // An empty constraint is non-null, so it takes the matching branch; every name contains
        // the empty string, so all geofences with a non-empty Name come back and filteredItems is
        // updated.
        myFilter.filter("");
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return myFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DropDownGeoFence freeFormAutoSuggestionItem = getItem(position);

        try {
            if (convertView == null) {
                // Rows are recycled, so a view is inflated only when none is passed in.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_suggestion_item_row, parent, false);
            }

            TextView autoCompleteText =  convertView.findViewById(R.id.autoCompleteText);

            if(autoCompleteText != null) {
                autoCompleteText.setText(freeFormAutoSuggestionItem.Name);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout container = convertView.findViewById(R.id.spinnerMainLayout);
            if(container != null) {
                // Only the row at SelectedItem gets the selected colour; every other row is reset
                // to the gray background, which also clears a colour left on a recycled view.
                if (position == SelectedItem)
                    container.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                else
                    container.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
            }

            // Margins are zeroed first because a recycled row may still carry the top or bottom
            // margin of the position it showed before.
            layoutParams.setMargins(0, 0,0,0);
            container.setLayoutParams(layoutParams);

            int margin = (int) App.GetAppContext().getResources().getDimension(R.dimen.spinner_border_stroke);

            // With 5 geofences filtered to 3 matches, row 0 gets the top margin and row 2, the
            // last match, gets the bottom one.
            if (position == 0) {
                layoutParams.setMargins(0, margin, 0, 0);
                container.setLayoutParams(layoutParams);
            } else if (position == unfilteredItems.size()-1 || position == filteredItems.size()-1){
                layoutParams.setMargins(0, 0, 0, margin);
                container.setLayoutParams(layoutParams);
            }

            // A single row is both first and last, so it gets both margins; this block runs last
            // and overrides the ones above.
            if(unfilteredItems.size() == 0 || filteredItems.size() <=1 ) {
                layoutParams.setMargins(0, margin, 0, margin);
                container.setLayoutParams(layoutParams);
            }

            // A clickable row consumes the tap, so the "No data found" entry cannot be picked
            convertView.setClickable(freeFormAutoSuggestionItem.Name.equalsIgnoreCase("No data found"));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceAutoCompleteAdapter", "getView():" + ex.getMessage()+ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // On failure the view is returned as it stood when the exception hit.
        return convertView;
    }
}
