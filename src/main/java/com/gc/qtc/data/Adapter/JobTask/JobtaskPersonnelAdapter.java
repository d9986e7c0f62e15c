/*
 * Binds a list of JobTaskDetail.UserList entries to rows of the jobtaskpersonnel_item layout, one
 * row per entry, with the header strip shown only on the first row. Users with the
 * JobTaskManageTasks permission also get a DELETE label on each row. Tapping it builds a
 * JobTaskEntity flagged for deletion from that row's entity and the JobTaskScheduleID in the
 * shared bundle, then calls Store. A CustomCallBack handles the response, and on success the
 * JobTaskDetail sub-menu reopens with the same bundle. Exceptions thrown while creating or binding
 * rows are logged, not rethrown.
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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTaskDetail;
import com.gc.qtc.dal.JobTaskEntity;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskpersonnelItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobtaskPersonnelAdapter extends RecyclerView.Adapter<JobtaskPersonnelAdapter.JobtaskUserHolder>
{

    /**
     * Raw list held exactly as passed in, not copied, so the caller's list and this adapter share
     * it; each element is cast to JobTaskDetail.UserList when bound.
     */
    final List userList;
    /**
     * Navigation arguments of the current screen: read for JobTaskScheduleID on delete and handed
     * on unchanged when navigating after a successful delete.
     */
    private final Bundle BundleArgs;
    @Override
    public void onBindViewHolder(@NonNull JobtaskPersonnelAdapter.JobtaskUserHolder holder, int position) {
        try {

            JobTaskDetail.UserList user = (JobTaskDetail.UserList) userList.get(position);
            // Only row 0 turns its header on; with the holder kept out of recycling below, no
            // other row can inherit that visible header.
            if (position == 0) {
                holder.binding.JobtaskUserHeaderView.setVisibility(View.VISIBLE);
            }
            // Html.fromHtml is used only to underline the label so it reads like a link.
            holder.binding.JobtaskUserDeleteLabel.setText(Html.fromHtml("<u>DELETE</u>"));
            holder.binding.JobtaskUserNameLabel.setText(Helper.IsNullOrEmptyString(user.EntityName));
            holder.binding.JobtaskUserExpUtilizationLabel.setText(Helper.IsNullOrEmptyString(user.ExpectedUtilization));
            // Without the permission the delete label and its column header keep their layout
            // visibility and no click listener is attached.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName)) {
                holder.binding.JobtaskUserDeleteLabel.setVisibility(View.VISIBLE);
                holder.binding.DeleteUserHeader.setVisibility(View.VISIBLE);
                holder.binding.JobtaskUserDeleteLabel.setOnClickListener(v -> {
                    LoadingDialog.ShowProgress("");
                    JobTaskEntity entity = new JobTaskEntity();
                    // The schedule ID is stored in the bundle as a string and parsed with
                    // Long.valueOf; if the key is absent the entity keeps its own default value.
                    entity.JobTaskScheduleID = BundleArgs.containsKey("JobTaskScheduleID") ? Long.valueOf(BundleArgs.getString("JobTaskScheduleID")) : entity.JobTaskScheduleID;
                    // The ID is narrowed through intValue before widening back to long, so only
                    // values within int range come through unchanged.
                    entity.EntityID = (long) user.EntityID.intValue();
                    entity.EntityType = user.EntityType;
                    entity.IsToBeDeleted = true;
                    entity.Store();
                    // The callback reports a failure in two places: it writes the error to the log
                    // and it shows the same error message to the user.
                    entity.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            LoadingDialog.HideProgress();
                            Constants.AlertType alertType = Constants.AlertType.Error;
                            Helper.WriteToLog(alertType, "FieldTaskPartAdapter", "DeleteFieldTaskPart():" + error);
                            Helper.ShowResponseMessage(alertType, error);
                        }

                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void OnSuccess(JSONObject mainObj) {
                            LoadingDialog.HideProgress();
                            // A response can arrive through OnSuccess and still carry an error, so
                            // it is checked before the success message is shown and the screen is
                            // reopened.
                            if (Helper.IsResponseHasNoError(mainObj)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, mainObj);
                                SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", BundleArgs);
                            }
                            else
                                Helper.ShowResponseMessage(Constants.AlertType.Error, mainObj);
                        }
                    };
                });
            }
            // Holders are never recycled, so each bound row keeps its own header visibility and
            // click listener.
            holder.setIsRecyclable(false);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskPersonnelAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobtaskPersonnelAdapter.JobtaskUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with the application context and no parent; if inflation throws, the error
            // is logged and null is returned.
            JobtaskpersonnelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskpersonnel_item, null, false);
            return new JobtaskUserHolder(binding);
        }
        catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobtaskPersonnelAdapter", "JobtaskUserHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    public JobtaskPersonnelAdapter(List<JobTaskDetail.UserList> items, Bundle bundleArgs)
    {
        userList = items;
        BundleArgs = bundleArgs;
    }


    @Override
    public int getItemCount() {
        return userList.size();
    }

    static class JobtaskUserHolder extends RecyclerView.ViewHolder {

        JobtaskpersonnelItemBinding binding;

        public JobtaskUserHolder(JobtaskpersonnelItemBinding itemBinding)
        {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
