/*
 * Shows work order templates as cards with a name, a description and a SELECT button. Selecting
 * serializes the whole template with Gson into the bundle and opens the create-from-template
 * screen. On phones, each card's layout is switched to a vertical stack during bind.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkorderTemplateListItemBinding;
import com.gc.qtc.framework.Constants;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTemplateAdapter extends RecyclerView.Adapter<WorkOrderTemplateAdapter.WorkOrderTemplatesHolder> {
    class WorkOrderTemplatesHolder extends RecyclerView.ViewHolder {
        WorkorderTemplateListItemBinding binding;

        WorkOrderTemplatesHolder(@NonNull WorkorderTemplateListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Kept by reference; getItemCount follows its size.
     */
    private final List<WorkOrderTemplate> WorkOrderTemplatesList;

    public WorkOrderTemplateAdapter(List<WorkOrderTemplate> WorkOrderTemplatesList) {
        this.WorkOrderTemplatesList = WorkOrderTemplatesList;
    }

    @NonNull
    @Override
    public WorkOrderTemplateAdapter.WorkOrderTemplatesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the application context with no parent and not attached; the RecyclerView
        // attaches the root.
        WorkorderTemplateListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.workorder_template_list_item, null, false);
        return new WorkOrderTemplateAdapter.WorkOrderTemplatesHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderTemplatesHolder holder, int position) {
        try {
            WorkOrderTemplate template = WorkOrderTemplatesList.get(position);

            holder.binding.workOrderTemplateListTitleLabel.setText(Helper.IsNullOrEmptyString(template.Name));
            holder.binding.workOrderTemplateListDescriptionLabel.setText(Helper.IsNullOrEmptyString(template.Description));

            // The template captured for this position is serialized in full under
            // SelectedWorkOrderTemplate when the button fires.
            holder.binding.workOrderTemplateListSelectBtn.Create("SELECT", "", "", 150f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(message -> {
                Bundle bundle = new Bundle();
                bundle.putString("SelectedWorkOrderTemplate", new Gson().toJson(template));
                SubMenuAdapter.NavigateToSubMenu("CreateWOFromTemplate", bundle);
                return false;
            }));

            // If Device is phone, than changing parent view orientation to Vertical and Template details views width to match-parent
            if (!Helper.IsTabletDevice()) {
                // On phones the card stacks vertically and the detail section fills the width.
                // There is no branch that sets these back, so tablets keep the values from the
                // layout.
                holder.binding.workOrderTemplateListMainView.setOrientation(LinearLayout.VERTICAL);
                holder.binding.templateDetail.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

        } catch (Exception ex) {
            // A failure anywhere in the bind is only logged, and the row keeps whatever views were
            // already set.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplatesAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return WorkOrderTemplatesList.size();
    }
}
