/*
 * A RecyclerView adapter that lists completed PM entries for a piece of equipment. Each row is
 * built from custom row controls, each given a label, a value and a 0.3/0.7 width split. Four rows
 * are always filled. The three interval rows depend on IntervalType1, which picks the unit suffix,
 * and the notes row depends on Notes being present. The list passed to the constructor is read
 * directly by getItemCount and onBindViewHolder.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.annotation.SuppressLint;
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
import com.gc.qtc.dal.EquipmentPMCompleted;
import com.gc.qtc.databinding.EquipmentpmcompletedRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPMCompletedAdapter extends RecyclerView.Adapter<EquipmentPMCompletedAdapter.ViewHolder> {
    /**
     * Kept by reference; position indexes straight into it.
     */
    List<EquipmentPMCompleted> completedItems;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull EquipmentPMCompletedAdapter.ViewHolder holder, int position) {
        try {
            EquipmentPMCompleted objPMCompleted = completedItems.get(position);
            // A null IntervalName is shown as an empty value.
            holder.binding.equipmentPMIntervalTitle.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.IntervalName != null ? objPMCompleted.IntervalName : "", R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
            // ScheduledOnCF, PerformedBy and PerformedOnCF are passed as they are, without the
            // null fallback used for IntervalName.
            holder.binding.equipmentPMScheduledOn.Create("Scheduled On", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ScheduledOnCF, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
            holder.binding.equipmentPMPerformedBy.Create("Performed By", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.PerformedBy, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
            holder.binding.equipmentPMPerformedOn.Create("Performed On", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.PerformedOnCF, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);

            // Only the five known interval types, matched ignoring case, fill the three rows
            // below. Holders are reused, so the rows are first emptied, as in a new row.
            holder.binding.equipmentPMToBeCompleted.removeAllViews();
            holder.binding.equipmentPMCompletedAt.removeAllViews();
            holder.binding.equipmentPMInterval.removeAllViews();
            // A null or empty type, or a type matching none of the five keys, leaves all three
            // rows empty after the clearing above.
            if (Helper.IsNotNullOrEmpty(objPMCompleted.IntervalType1)) {
                if (objPMCompleted.IntervalType1.equalsIgnoreCase(Constants.PMIntervalType.Hours.GetKey())) {
                    // Hours is the only unit appended as fixed English text; the other units go
                    // through Helper.GetLabelFromEnglishText. With ToBePerformed 250 and Interval1
                    // 50, the rows read "250 Hours", "250 Hours" and "50 Hours".
                    holder.binding.equipmentPMToBeCompleted.Create("To Be Completed", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " Hours", R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    // Both "Completed At" and "To Be Completed" show ToBePerformed, in every
                    // branch.
                    holder.binding.equipmentPMCompletedAt.Create("Completed At", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " Hours", R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMInterval.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Interval1 + " Hours", R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                } else if (objPMCompleted.IntervalType1.equalsIgnoreCase(Constants.PMIntervalType.OdoMeter.GetKey())) {
                    // The value, a space and the translated "Odometer" label are joined, e.g.
                    // "12000 Odometer".
                    holder.binding.equipmentPMToBeCompleted.Create("To Be Completed", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Odometer"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMCompletedAt.Create("Completed At", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Odometer"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMInterval.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Interval1 + " " + Helper.GetLabelFromEnglishText("Odometer"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                } else if (objPMCompleted.IntervalType1.equalsIgnoreCase(Constants.PMIntervalType.FuelBurned.GetKey())) {
                    holder.binding.equipmentPMToBeCompleted.Create("To Be Completed", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Fuel Burned"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMCompletedAt.Create("Completed At", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Fuel Burned"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMInterval.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Interval1 + " " + Helper.GetLabelFromEnglishText("Fuel Burned"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                } else if (objPMCompleted.IntervalType1.equalsIgnoreCase(Constants.PMIntervalType.Days.GetKey())) {
                    // For days, the two ToBePerformed rows get no unit; only the interval row adds
                    // the translated "Days".
                    holder.binding.equipmentPMToBeCompleted.Create("To Be Completed", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMCompletedAt.Create("Completed At", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMInterval.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Interval1 + " " + Helper.GetLabelFromEnglishText("Days"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                } else if (objPMCompleted.IntervalType1.equalsIgnoreCase(Constants.PMIntervalType.Fueltakeon.GetKey())) {
                    // The same pattern applies to fuel take on, with its translated label appended
                    // to all three values.
                    holder.binding.equipmentPMToBeCompleted.Create("To Be Completed", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Fuel take on"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMCompletedAt.Create("Completed At", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.ToBePerformed + " " + Helper.GetLabelFromEnglishText("Fuel take on"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                    holder.binding.equipmentPMInterval.Create("Interval", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Interval1 + " " + Helper.GetLabelFromEnglishText("Fuel take on"), R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
                }
            }

            // Missing notes leave the row empty, as in a new row.
            if (objPMCompleted.Notes != null) {
                // Any non-null Notes, including an empty string, fills the row.
                holder.binding.equipmentPMNotes.Create("Notes", R.style.TextMediumNormalBase, "Left", 0.3f, "Left", objPMCompleted.Notes, R.style.TextMediumBoldBase, 0.7f, "left", "", true, null, null);
            } else {
                holder.binding.equipmentPMNotes.removeAllViews();
            }
        } catch (Exception e) {
            // An exception part way through leaves the rows set so far in place and is only
            // logged.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPMCompletedAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    //--row item design
    @NonNull
    @Override
    public EquipmentPMCompletedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
        // Inflated without a parent so that RecyclerView attaches the root view itself.
        EquipmentpmcompletedRowitemBinding bindingUtil = DataBindingUtil.inflate(layoutInflater, R.layout.equipmentpmcompleted_rowitem, null, false);
        return new ViewHolder(bindingUtil);
    }

    //--add completed PM list item in adapter
    public EquipmentPMCompletedAdapter(List<EquipmentPMCompleted> lstpmcompleted) {
        this.completedItems = lstpmcompleted;
    }

    //--count completed PM list items
    @Override
    public int getItemCount() {
        // A null list passed to the constructor would make this throw.
        return completedItems.size();
    }

    //--row item controller
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so that onBindViewHolder reaches each row control directly.
         */
        EquipmentpmcompletedRowitemBinding binding;

        public ViewHolder(EquipmentpmcompletedRowitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
