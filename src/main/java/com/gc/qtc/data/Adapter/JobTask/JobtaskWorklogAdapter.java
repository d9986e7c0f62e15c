/*
 * Binds a list of JobTaskWorkLog entries to rows of the jobtaskworklog_item layout, each showing
 * the log's title and description, with the header strip only on the first row. Every row has an
 * action label: an underlined EDIT for users with the JobTaskManageTasks permission, and a plain
 * "View" for everyone else. Either way, tapping the label serializes that log to JSON and stores
 * it in the shared bundle, then opens the JobTaskDetailWorkLogManage sub-menu with that bundle.
 * Exceptions during creation and binding are logged instead of being rethrown.
 */
package com.gc.qtc.data.Adapter.JobTask;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.gc.qtc.dal.JobTaskWorkLog;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskworklogItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobtaskWorklogAdapter extends RecyclerView.Adapter<JobtaskWorklogAdapter.JobtaskWorklogHolder>
{

    /**
     * Raw list kept as passed in; elements are cast to JobTaskWorkLog when bound.
     */
    final List logs;
    /**
     * Bundle shared with the caller and the next screen; row taps write into it, so it must not be
     * null and it accumulates the last log chosen.
     */
    private final Bundle BundleArgs;
    @Override
    public void onBindViewHolder(@NonNull JobtaskWorklogAdapter.JobtaskWorklogHolder holder, int position) {
        try {

            JobTaskWorkLog log = (JobTaskWorkLog) logs.get(position);
            // Only row 0 shows the header; the holders are not recycled, so it never reappears on
            // another row.
            if (position == 0) {
                holder.binding.JobtaskWorklogHeaderView.setVisibility(View.VISIBLE);
            }
            holder.binding.JobtaskWorklogEditLabel.setText(Html.fromHtml("<u>EDIT</u>"));
            holder.binding.JobtaskWorklogWorkdoneLabel.setText(Helper.IsNullOrEmptyString(log.Title));
            holder.binding.JobtaskWorklogDescriptionLabel.setText(Helper.IsNullOrEmptyString(log.Description));
            // Without the manage permission the underlined EDIT is replaced by plain "View" text,
            // but the click still opens the same manage screen with the same data.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName))
                holder.binding.JobtaskWorklogEditLabel.setText("View");
            holder.binding.JobtaskWorklogEditLabel.setOnClickListener(v-> {
                // The progress dialog is shown here but not hidden in this adapter.
                LoadingDialog.ShowProgress("");
                // Each tap overwrites "JobTaskLogDetails" in the shared bundle with the full log
                // as JSON, so the next screen receives only the most recently tapped row.
                BundleArgs.putString("JobTaskLogDetails", new Gson().toJson(log));
                SubMenuAdapter.NavigateToSubMenu("JobTaskDetailWorkLogManage", BundleArgs);
            });

            // Keeping holders out of recycling ties each header state and click listener to the
            // row it was bound for.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskWorklogAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobtaskWorklogAdapter.JobtaskWorklogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Uses the application context with no parent view; if inflation throws, the error is
            // logged and null is returned.
            JobtaskworklogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskworklog_item, null, false);
            return new JobtaskWorklogHolder(binding);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskWorklogAdapter", "JobtaskWorklogHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    public JobtaskWorklogAdapter(List<JobTaskWorkLog> items, Bundle bundleArgs)
    {
        logs = items;
        BundleArgs = bundleArgs;
    }


    @Override
    public int getItemCount() {
        return logs.size();
    }

    static class JobtaskWorklogHolder extends RecyclerView.ViewHolder {

        JobtaskworklogItemBinding binding;

        public JobtaskWorklogHolder(JobtaskworklogItemBinding itemBinding)
        {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
