/*
 * Binds a list of JobTaskDetail.WorkRelatedMaterial entries to read-only rows of the
 * jobtaskworkrelatedmaterial_item layout. Each row shows the material's name, quantity, unit and
 * required-by date, and only the first row shows the header strip. No click handling or navigation
 * happens here, and exceptions during creation or binding are written to the log instead of being
 * rethrown.
 */
package com.gc.qtc.data.Adapter.JobTask;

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
import com.gc.qtc.databinding.JobtaskworkrelatedmaterialItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobtaskWorkRelatedMaterialAdapter extends RecyclerView.Adapter<JobtaskWorkRelatedMaterialAdapter.JobtaskWorkrelatedMaterialHolder> {

    /**
     * Raw list assigned directly from the constructor argument, so it is the caller's list; each
     * element is cast to JobTaskDetail.WorkRelatedMaterial when bound.
     */
    final List materials;
    @Override
    public void onBindViewHolder(@NonNull JobtaskWorkRelatedMaterialAdapter.JobtaskWorkrelatedMaterialHolder holder, int position) {
        try {

            JobTaskDetail.WorkRelatedMaterial data = (JobTaskDetail.WorkRelatedMaterial) materials.get(position);
            // The header is shown only at position 0; since holders are not recycled, that visible
            // header never moves onto a later row.
            if (position == 0) {
                holder.binding.JobtaskWorkrelatedMaterialHeaderView.setVisibility(View.VISIBLE);
            }
            holder.binding.JobtaskWorkrelatedMaterialNameLabel.setText(data.Name);
            // Quantity may be null, so it is checked before toString is called, and a null
            // quantity leaves the label empty.
            holder.binding.JobtaskWorkrelatedMaterialQuantityLabel.setText(data.Quantity == null? "" : data.Quantity.toString());
            holder.binding.JobtaskWorkrelatedMaterialUnitLabel.setText(data.Unit);
            // The required-by date goes through Helper.IsNullOrEmptyString with "-" as the second
            // argument, while the name and unit are set as they are.
            holder.binding.JobtaskWorkrelatedMaterialRequiredByLabel.setText(Helper.IsNullOrEmptyString(data.RequiredDateFormatted, "-"));

            // Turning recycling off gives each row its own holder, so visibility set on the first
            // row stays with it.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskWorkrelatedMaterialAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobtaskWorkRelatedMaterialAdapter.JobtaskWorkrelatedMaterialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with the application context and no parent view; a failure is logged and
            // null is returned in place of a holder.
            JobtaskworkrelatedmaterialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskworkrelatedmaterial_item, null, false);
            return new JobtaskWorkrelatedMaterialHolder(binding);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskWorkrelatedMaterialAdapter", "JobtaskWorkrelatedMaterialHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    /**
     * The bundleArgs parameter is accepted but not stored; only the list is kept.
     */
    public JobtaskWorkRelatedMaterialAdapter(List<JobTaskDetail.WorkRelatedMaterial> items, Bundle bundleArgs)
    {
        materials = items;
    }


    @Override
    public int getItemCount() {
        return materials.size();
    }

    static class JobtaskWorkrelatedMaterialHolder extends RecyclerView.ViewHolder {

        JobtaskworkrelatedmaterialItemBinding binding;

        public JobtaskWorkrelatedMaterialHolder(JobtaskworkrelatedmaterialItemBinding itemBinding)
        {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
