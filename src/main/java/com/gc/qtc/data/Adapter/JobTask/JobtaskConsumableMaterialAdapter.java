/*
 * Shows the consumable materials of a job task as read-only rows: name, quantity, unit and
 * required-by date, with a header above the first row. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder fills it from the material at that position. No click handling is attached,
 * so the list only displays data.
 */
package com.gc.qtc.data.Adapter.JobTask;

import static com.gc.qtc.common.Helper.ConvertDateFormat;
import static com.gc.qtc.common.Helper.IsNullOrEmptyString;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.databinding.JobtaskconsumablematerialItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobtaskConsumableMaterialAdapter extends RecyclerView.Adapter<JobtaskConsumableMaterialAdapter.JobtaskConsumableMaterialHolder> {

    static class JobtaskConsumableMaterialHolder extends RecyclerView.ViewHolder{
        JobtaskconsumablematerialItemBinding binding;
        public JobtaskConsumableMaterialHolder(JobtaskconsumablematerialItemBinding binding) {
            super(binding.getRoot());;
            this.binding = binding;
        }
    }

    /**
     * Raw list of JobTaskDetail.ConsumableMaterial items, cast back on each bind.
     */
    final List items;

    public JobtaskConsumableMaterialAdapter(List<JobTaskDetail.ConsumableMaterial> JobTasks, Bundle bundle) {
        this.items = JobTasks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JobtaskConsumableMaterialAdapter.JobtaskConsumableMaterialHolder holder, int position) {
        try {
            JobTaskDetail.ConsumableMaterial item = (JobTaskDetail.ConsumableMaterial) items.get(position);
            // Only the first row turns on the header view, so the column titles appear once, at
            // the top.
            if (position == 0) {

                holder.binding.JobtaskConsumableMaterialHeaderView.setVisibility(View.VISIBLE);
            }

            holder.binding.JobtaskConsumableMaterialNameLabel.setText(item.Name);
            // A null Quantity shows as empty text, while a present value is shown with its
            // toString form.
            holder.binding.JobtaskConsumableMaterialQuantityLabel.setText((item.Quantity == null) ? "" : item.Quantity.toString());
            holder.binding.JobtaskConsumableMaterialUnitLabel.setText(IsNullOrEmptyString(item.Unit));
            // A missing RequiredDate shows " - ". Otherwise the date is reformatted with
            // Constants.PreferredDateFormat, so every row uses the same date style.
            holder.binding.JobtaskConsumableMaterialRequiredByLabel.setText((item.RequiredDate!= null) ? ConvertDateFormat(item.RequiredDate, Constants.PreferredDateFormat): " - ");

            // The holder is marked non-recyclable, so the header visibility set for position 0
            // does not move to another row through reuse.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            // Bind errors are only logged, leaving the row partly filled rather than stopping the
            // list.
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskConsumableMaterialAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobtaskConsumableMaterialAdapter.JobtaskConsumableMaterialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with a null root and attachToParent false; RecyclerView attaches the view
            // when it places the row.
            JobtaskconsumablematerialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskconsumablematerial_item, null, false);
            return new JobtaskConsumableMaterialAdapter.JobtaskConsumableMaterialHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskConsumableMaterialAdapter", "JobtaskConsumableMaterialHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }

    }
}
