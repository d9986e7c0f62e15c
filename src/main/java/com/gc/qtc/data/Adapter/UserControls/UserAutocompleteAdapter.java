/*
 * Supplies User suggestions for an autocomplete dropdown by matching the typed text against each
 * user's full name, ignoring case. Android runs performFiltering on a background thread, which
 * builds a match list from the constructor's full copy of the users. publishResults then replaces
 * the adapter's displayed items with that list on the UI thread. getView inflates a new bound row
 * for each position, colours the selected position, and adds a border-stroke margin above the
 * first row and below the last. The filter and getView share the three list copies and the
 * selected index.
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
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.User;
import com.gc.qtc.databinding.AutocompleteSuggestionItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UserAutocompleteAdapter extends ArrayAdapter<User> implements Filterable {
    /**
     * allUsers is the source for every match. filteredUsers holds the result of the latest
     * non-null query. visibleUsers keeps the constructor snapshot and is read only by getView for
     * its last-row check.
     */
    List<User> visibleUsers, filteredUsers, allUsers;
    /**
     * -1 means no row is highlighted. In this class it is only ever reassigned to -1, when a
     * filter pass finds nothing.
     */
    private int SelectedItem = -1;

    public UserAutocompleteAdapter(Context context, List<User> users) {
        // The base adapter displays the passed users; publishResults later clears and refills that
        // displayed data.
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, users);
        try {
            // These are separate copies, so clearing and refilling the displayed data does not
            // empty the lists used for matching.
            allUsers = new ArrayList<>(users);
            filteredUsers = new ArrayList<>(users);
            visibleUsers = new ArrayList<>(users);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutocompleteAdapter", "JobsiteScanAdapter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return myFilter;
    }

    private final Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((User) resultValue).FullName;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            try {
                // The query is trimmed and upper-cased with Locale.ROOT, then tested as a
                // substring: " ann " becomes "ANN" and matches "Joanna Smith". Users with a null
                // or empty FullName never match. A query that is blank after trimming becomes ""
                // and matches every named user.
                if (charSequence != null) {
                    List<User> matches = new ArrayList<>();
                    if (Helper.IsNotNullList(allUsers)) {
                        matches.addAll(allUsers.stream()
                                .filter(x -> Helper.IsNotNullOrEmpty(x.FullName) && x.FullName.toUpperCase(Locale.ROOT)
                                        .contains(charSequence.toString().trim().toUpperCase(Locale.ROOT)))
                                .collect(Collectors.toList()));
                    }
                    filterResults.values = matches;
                    filterResults.count = matches.size();
                } else {
                    // A null constraint returns allUsers itself, not a copy.
                    filterResults.values = allUsers;
                    filterResults.count = allUsers.size();
                }
            } catch (Exception x) {
                Helper.WriteToLog(Constants.AlertType.Error, "UserAutocompleteAdapter", "performFiltering():" + x.getMessage() + x.getLocalizedMessage() + Arrays.toString(x.getStackTrace()));
            }
            // If matching throws, the results still have null values and a count of 0, so
            // publishResults clears the dropdown.
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast holds because both branches of performFiltering produce an ArrayList.
            ArrayList<User> values = (ArrayList<User>) filterResults.values;
            // Only non-null queries update filteredUsers, so a null-constraint pass leaves the
            // previous result in place for getView.
            if (charSequence != null && values != null) {
                filteredUsers = values;
            }
            // A positive count replaces the displayed rows with the matches. Zero empties the
            // dropdown and drops the highlight.
            if (filterResults.count > 0) {
                clear();
                for (User user : values) {
                    add(user);
                }
            } else {
                clear();
                setSelectedItem(-1);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        User user = getItem(position);
        try {
            // A new binding is inflated on every call and convertView is never reused, which is
            // why the ViewHolder lint warning is suppressed.
            AutocompleteSuggestionItemRowBinding acRowBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.autocomplete_suggestion_item_row, null, false);
            if(acRowBinding.autoCompleteText != null) {
                acRowBinding.autoCompleteText.setText(user.FullName);
            }
            ViewGroup.MarginLayoutParams margin= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(acRowBinding.spinnerMainLayout != null) {
                if (position == SelectedItem)
                    acRowBinding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.spinner_selected_background_color));
                else
                    acRowBinding.spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(App.GetAppContext(), R.color.grayColorBackground));
            }
            margin.setMargins(0, 0, 0, 0);
            acRowBinding.spinnerMainLayout.setLayoutParams(margin);

            // The first row gets the stroke as a top margin and the last row gets it as a bottom
            // margin. For three results that gives top on position 0, nothing on 1, and bottom on
            // 2.
            int spinnerBorderStroke = (int) (App.GetAppContext()).getResources().getDimension(R.dimen.spinner_border_stroke);
            if (position == 0) {
                margin.setMargins(0, spinnerBorderStroke, 0, 0);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            }
            else if (position == visibleUsers.size()-1 || position == filteredUsers.size()-1) {
                margin.setMargins(0, 0, 0, spinnerBorderStroke);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            }
            // This check runs last, so it overrides the margins above. With one result, position 0
            // first gets the top margin and then top and bottom together.
            if (visibleUsers.size() == 0 || filteredUsers.size() <= 1) {
                margin.setMargins(0, spinnerBorderStroke, 0, spinnerBorderStroke);
                acRowBinding.spinnerMainLayout.setLayoutParams(margin);
            }

            // The root is marked clickable only for a row whose name equals "No data found",
            // ignoring case.
            acRowBinding.getRoot().setClickable(user.FullName.equalsIgnoreCase("No data found"));
            return acRowBinding.getRoot();
        }catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAutocompleteAdapter",
                    "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // If building the row throws, the recycled view is returned instead, and it can be null.
        return convertView;
    }
    private void setSelectedItem(int position) {
        SelectedItem = position;
    }
}
