/*
 * Shows a list of WorkOrderEquipmentWarranties as read-only RecyclerView rows. Each row has a name
 * header, then labelled lines for manufacturer, part, warranty hours, warranty miles, date range
 * and description. A null value shows "-". No click handling is attached, and the adapter keeps
 * the caller's list reference for both the item count and the binding.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrderEquipmentWarranties;
import com.gc.qtc.databinding.WorkorderwarrantylistItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderWarrantyAdapter extends RecyclerView.Adapter<WorkOrderWarrantyAdapter.WorkOrderWarrantyHolder>
{
    /**
     * The caller's list reference, read as-is on every bind and count.
     */
    final List warranties;

    public WorkOrderWarrantyAdapter(List<WorkOrderEquipmentWarranties> warranties)
    {
        this.warranties = warranties;
    }

    @NonNull
    @Override
    public WorkOrderWarrantyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        try
        {
            // Inflates against the parent with attachToRoot false, so the parent's layout params
            // apply and the RecyclerView attaches the view itself.
            WorkorderwarrantylistItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workorderwarrantylist_item, parent, false);
            return new WorkOrderWarrantyHolder(binding);
        }
        catch (Exception e)
        {
            // An inflation failure is logged with its message and stack trace.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyAdapter", "WorkOrderWarrantyHolder():"  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderWarrantyHolder holder, int position)
    {
        // The raw List needs this cast to reach the warranty fields.
        WorkOrderEquipmentWarranties warranty = (WorkOrderEquipmentWarranties) warranties.get(position);

        try
        {
            holder.binding.WorkOrderWarrantyNameText.setText(warranty.WarrantyName);
            // Only null becomes "-". An empty string is shown as-is, unlike the
            // Helper.IsNullOrEmptyString fallback used for time entries.
            holder.binding.WarrantyManufacturerLabel.Create("Manufacturer", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.Manufacturer == null ? "-" : warranty.Manufacturer, R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
            holder.binding.WarrantyPartLabel.Create("Part", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.PartNumber == null ? "-" : warranty.PartNumber, R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
            // The null test means WarrantyHours is a reference type. A set value is shown through
            // String.valueOf; for example, 500 shows as "500".
            holder.binding.WarrantyHoursLabel.Create("Warranty Hours", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.WarrantyHours == null ? "-" : String.valueOf(warranty.WarrantyHours), R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
            holder.binding.WarrantyMilesLabel.Create("Warranty Miles", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.WarrantyMiles == null ? "-" : String.valueOf(warranty.WarrantyMiles), R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
            // Only StartDateF is tested. When it is set, the text is StartDateF, " - " and
            // EndDateF joined into one range.
            holder.binding.WarrantyDateLabel.Create("Date", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.StartDateF == null ? "-" : warranty.StartDateF + " - " + warranty.EndDateF, R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
            // The description gets an empty label but keeps the same 0.4/0.6 weights as the other
            // lines.
            holder.binding.WarrantyDescriptionLabel.Create("", R.style.TextSmallNormalBase,  "Left", .4f, "Left", warranty.WarrantyDescription == null ? "-" : warranty.WarrantyDescription, R.style.ListItemValueTextStyle, .6f, "left", "colorBackgroundGray", false, null, null);
        }
        catch (Exception e)
        {
            // A bind failure is only logged, so the row keeps whatever fields were set before the
            // exception.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderWarrantyAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount()
    {
        return warranties.size();
    }

    static class WorkOrderWarrantyHolder extends RecyclerView.ViewHolder
    {
        /**
         * Package-private so onBindViewHolder can read the row's views directly.
         */
        WorkorderwarrantylistItemBinding binding;
        public WorkOrderWarrantyHolder(WorkorderwarrantylistItemBinding workorderwarrantylistItemBinding)
        {
            super(workorderwarrantylistItemBinding.getRoot());
            binding = workorderwarrantylistItemBinding;
        }
    }
}
