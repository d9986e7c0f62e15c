/*
 * Offers fuel pumps as dropdown suggestions, filtered by a case-insensitive substring match on
 * Name. It follows the same pattern as the meter adapter, but a null constraint hands back
 * sourceItems itself. When typed text matches nothing, the list is left empty and the soft
 * keyboard is hidden. When the constraint is empty and nothing matches, allItems is re-added.
 * getView inflates a new data-bound row on each call and reads its colours and dimensions through
 * the stored Context field.
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.databinding.SingleselectItemRowBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelPumpAdapter extends ArrayAdapter<FuelSystemPump> implements Filterable {
    List<FuelSystemPump> sourceItems;
    List<FuelSystemPump> filteredItems;
    List<FuelSystemPump> allItems;
    /**
     * Constructor context, used for colours and the border dimension in getView.
     */
    private Context Context;
    private int SelectedItem;


    public FuelPumpAdapter(@NonNull Context context, @NonNull List<FuelSystemPump> objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, objects);
        try{
            sourceItems = new ArrayList<>(objects);
            filteredItems = new ArrayList<>(objects);
            allItems = new ArrayList<>(objects);
            Context = context;
            SelectedItem=-1;
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAdapter","FuelPumpAdapter():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
        }
    }

    Filter pumpFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Casts without a null check, unlike the meter adapter.
            return ((FuelSystemPump) resultValue).Name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            try{
                // Any non-null text, including "", takes this branch; "" trims to an empty string
                // that every non-empty name contains, so all named pumps match.
                if (constraint != null) {
                    List<FuelSystemPump> matches = new ArrayList<>();
                    if(Helper.IsNotNullList(sourceItems))
                        matches.addAll(sourceItems.stream().filter(i->
                                (Helper.IsNotNullOrEmpty(i.Name)) ?
                                        (i.Name.toUpperCase(Locale.ROOT).contains(constraint.toString().trim().toUpperCase(Locale.ROOT))? true : false)
                                        :false
                        ).collect(Collectors.toList()));

                    filterResults.values = matches;
                    filterResults.count = matches.size();
                }
                else{
                    // A null constraint returns the sourceItems list itself, not a copy.
                    filterResults.values = sourceItems;
                    filterResults.count = sourceItems.size();
                }
            }
            catch (Exception e)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAdapter","performFiltering():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<FuelSystemPump> list=(ArrayList<FuelSystemPump>) results.values;
            // filteredItems changes only for a non-null constraint, so a null pass keeps the
            // previous filteredItems for the margin checks in getView.
            if (constraint != null)
                filteredItems = list;
            if (results.count > 0) {
                clear();
                for(FuelSystemPump station:list){
                    add(station);
                    notifyDataSetChanged();
                }
            }
            else {
                clear();
                SelectedItem = -1;
                // Reached with an empty constraint only when no pump has a name, and then every
                // pump from allItems is re-added.
                if(constraint == null || constraint.toString().isEmpty()) {
                    for (FuelSystemPump station : allItems) {
                        add(station);
                    }
                }
                else {
                    // The context returned by App.GetAppContext() is cast to Activity, so it must
                    // be an Activity whenever typed text matches nothing.
                    Activity activity = (Activity) App.GetAppContext();
                    InputMethodManager imm1 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm1 != null){
                        View view = activity.getWindow().getDecorView().getRootView();
                        // HIDE_IMPLICIT_ONLY leaves the keyboard up if it was opened explicitly.
                        imm1.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return pumpFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FuelSystemPump item = getItem(position);
        try {
            // A new row is inflated with no parent on every call, and convertView is not reused.
            SingleselectItemRowBinding singleselectItemRowBinding=DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.singleselect_item_row,null,false);
            TextView spinnerText = singleselectItemRowBinding.spinnerTxt;

            if(spinnerText!=null) {
                spinnerText.setText(item.Name);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View spinnerMainLayout = singleselectItemRowBinding.spinnerMainLayout;

            if (spinnerMainLayout != null) {
                if (position == SelectedItem) {
                    spinnerMainLayout .setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout .setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
            }

            params.setMargins(0, 0, 0, 0);
            // Zeroes the margins before the border checks below, which may overwrite them.
            spinnerMainLayout .setLayoutParams(params);

            int spinnerBorderStroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
            // Last row gets a bottom border and the first a top border; at most one filtered row,
            // or an empty allItems, gives both.
            if (position == (filteredItems.size() - 1)) {
                params.setMargins(0, 0, 0, spinnerBorderStroke);
                spinnerMainLayout .setLayoutParams(params);
            }
            if (position == 0) {
                params.setMargins(0, spinnerBorderStroke, 0, 0);
                spinnerMainLayout .setLayoutParams(params);
            }
            if (allItems.size() == 0 || (filteredItems != null && filteredItems.size() <= 1)) {
                params.setMargins(0, spinnerBorderStroke, 0,spinnerBorderStroke);
                spinnerMainLayout .setLayoutParams(params);
            }

            // Clickable only for a row named "No data found", ignoring case.
            singleselectItemRowBinding.getRoot().setClickable("No data found".equalsIgnoreCase(item.Name));
            return singleselectItemRowBinding.getRoot();
        }catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelPumpAdapter","getView():"+e.getMessage()+""+e.getLocalizedMessage()+""+ Arrays.toString(e.getStackTrace()));
        }

        // Reached only after an exception, when the passed-in convertView is returned as is.
        return convertView;
    }
}
