package com.gc.qtc.data.Adapter.Dashboard;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WidgetMasterList;
import com.gc.qtc.databinding.ConfigwidgetsListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checkbox list of dashboard widgets. IsCheckBoxValue on each item holds the choice, and
 * GetDBConfigWidgetIdsList collects the checked IDs.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConfigWidgetsAdapter extends RecyclerView.Adapter<ConfigWidgetsAdapter.ConfigWidgetsHolder> {

    //Variables
    private final List<WidgetMasterList> ConfigWidgetMasterList;

    /**
     * The list is kept by reference; checkbox clicks write straight into its items.
     */
    public ConfigWidgetsAdapter(List<WidgetMasterList> ConfigWidgetMasterList) {
        this.ConfigWidgetMasterList = ConfigWidgetMasterList;
    }

    /***
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return ConfigWidgetMasterList.size();
    }

    /***
     * Inflate the view from xml and return the holder
     * @param parent parent group
     * @param viewType type of view
     * @return holder object
     */
    @NonNull
    @Override
    public ConfigWidgetsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfigwidgetsListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.configwidgets_list_item, null, false);
        return new ConfigWidgetsHolder(viewBinding);
    }

    /***
     * Set values to the all items
     * @param holder ConfigWidgetsHolder
     * @param position position of the ConfigWidgetsList
     */
    @Override
    public void onBindViewHolder(@NonNull ConfigWidgetsHolder holder, int position) {
        final WidgetMasterList configWidgets = ConfigWidgetMasterList.get(position);
        try {

            //setting alternating row colors (colorPrimary, captionLabelValueMainViewBgColor)
            if (position % 2 == 0) {
                holder.binding.configWidgetsMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorPrimary));
            } else {
                holder.binding.configWidgetsMainView.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.captionLabelValueMainViewBgColor));
            }

            //Getting Config Widget Name
            holder.binding.configWidgetsName.setText(Helper.IsNullOrEmptyString(configWidgets.Name));

            //Check box
            holder.binding.configWidgetsCheckBox.setOnClickListener(view -> {
                // Runs after the click has toggled the box, so the item stores the new state.
                try {
                    //Check Box value
                    configWidgets.IsCheckBoxValue = holder.binding.configWidgetsCheckBox.isChecked();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgetsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //Check the checkbox if the value is already true
            // setChecked sets the box from the item without running the click listener set above,
            // so the item keeps its value. A null value shows the box unchecked.
            holder.binding.configWidgetsCheckBox.setChecked(Boolean.TRUE.equals(configWidgets.IsCheckBoxValue));

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgetsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    static class ConfigWidgetsHolder extends RecyclerView.ViewHolder {

        //Holder
        ConfigwidgetsListItemBinding binding;

        ConfigWidgetsHolder(ConfigwidgetsListItemBinding ConfigwidgetsListItemBinding) {
            super(ConfigwidgetsListItemBinding.getRoot());
            binding = ConfigwidgetsListItemBinding;
        }
    }

    /***
     * getting the widget Ids which are selected or configured for the dashboard
     * @return List<String>
     */
    public List<String> GetDBConfigWidgetIdsList() {
        // Returns an empty list when nothing is checked. If the loop throws, the IDs gathered so
        // far are returned.
        List<String> dbConfigWidgetIdList = new ArrayList<>();
        try {
            for (WidgetMasterList param : ConfigWidgetMasterList) {
                // Boolean.TRUE.equals treats a null IsCheckBoxValue as unchecked instead of
                // failing on unboxing.
                if (Boolean.TRUE.equals(param.IsCheckBoxValue)) {
                    // IDs are returned as text in list order; for example, WidgeMasterID 7 gives
                    // "7".
                    String widgetMasterID = String.valueOf(param.WidgeMasterID);
                    dbConfigWidgetIdList.add(widgetMasterID);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConfigWidgetsAdapter", "GetDBConfigWidgetIdsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return dbConfigWidgetIdList;
    }
}
