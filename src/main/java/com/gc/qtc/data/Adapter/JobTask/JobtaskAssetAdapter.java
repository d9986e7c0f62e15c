/*
 * Lists the assets attached to a job task. The column header is shown only above the first row,
 * and a DELETE link appears when the user holds the JobTaskManageTasks permission. Tapping DELETE
 * builds a JobTaskEntity flagged IsToBeDeleted for that asset's entity and the schedule ID from
 * the bundle, calls Store(), and assigns a CustomCallBack. That callback hides the progress dialog
 * and shows the response; on success it navigates to "JobTaskDetail" with the same bundle. The
 * constructor's bundle is therefore used both to build the delete request and to navigate
 * afterwards.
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
import com.gc.qtc.databinding.JobtaskassetItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobtaskAssetAdapter extends RecyclerView.Adapter<JobtaskAssetAdapter.JobtaskAssetHolder> {
    static class JobtaskAssetHolder extends RecyclerView.ViewHolder{
        JobtaskassetItemBinding binding;
        public JobtaskAssetHolder(JobtaskassetItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Raw list holding JobTaskDetail.AssetList items, which onBindViewHolder casts back per
     * position.
     */
    final List items;
    /**
     * Bundle that supplies "JobTaskScheduleID" for delete requests and is passed unchanged when
     * navigating after a successful delete.
     */
    private final Bundle BundleArgs;
    public JobtaskAssetAdapter(List<JobTaskDetail.AssetList> JobTasks, Bundle bundle)
    {
        this.items = JobTasks;
        this.BundleArgs = bundle;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JobtaskAssetHolder holder, int position) {
        try {
            JobTaskDetail.AssetList item = (JobTaskDetail.AssetList)items.get(position);
            // Only position 0 turns on the header view, so the header shows once, above the first
            // asset.
            if(position == 0){

                holder.binding.JobtaskAssetHeaderView.setVisibility(View.VISIBLE);
            }
            // Html.fromHtml with <u> tags renders DELETE underlined, so it reads as a link.
            holder.binding.JobtaskAssetDeleteLabel.setText((Html.fromHtml("<u>DELETE</u>")));

            holder.binding.JobtaskAssetNameLabel.setText(item.EntityName);
            // A null ExpectedUtilization shows as empty text instead of "null".
            holder.binding.JobtaskAssetExpUtilizationLabel.setText(item.ExpectedUtilization != null ? item.ExpectedUtilization.toString() : "");

            // The permission is checked on every bind. Without it, the delete label and its header
            // column keep the visibility set in the layout, and no click handler is attached.
            if(new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.JobTaskManageTasks.PermissionName))
            {
                holder.binding.JobtaskAssetDeleteLabel.setVisibility(View.VISIBLE);
                holder.binding.DeleteAssetHeader.setVisibility(View.VISIBLE);
                holder.binding.JobtaskAssetDeleteLabel.setOnClickListener(v->{
                    LoadingDialog.ShowProgress("");
                    JobTaskEntity item1 = new JobTaskEntity();
                    // If the bundle has no "JobTaskScheduleID" entry, the entity keeps whatever
                    // default JobTaskEntity gives that field.
                    if (BundleArgs.containsKey("JobTaskScheduleID")) {
                        item1.JobTaskScheduleID =  Long.valueOf(BundleArgs.getString("JobTaskScheduleID"));
                    }
                    item1.EntityID = item.EntityID.longValue();
                    item1.EntityType = item.EntityType;
                    // The delete is expressed as a store of an entity marked IsToBeDeleted, keyed
                    // by EntityID and EntityType from the asset row.
                    item1.IsToBeDeleted = true;
                    item1.Store();
                    item1.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String error) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error,"FieldTaskPartAdapter","DeleteFieldTaskPart():"+error);
                            Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            LoadingDialog.HideProgress();
                            // A response can arrive through OnSuccess and still carry an error.
                            // IsResponseHasNoError decides between showing an info message and
                            // navigating, or showing an error.
                            if (Helper.IsResponseHasNoError(response)){
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                SubMenuAdapter.NavigateToSubMenu("JobTaskDetail",BundleArgs);
                            }
                            else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };
                });
            }

            // Non-recyclable holders keep this row's header visibility and delete listener from
            // being reused for another asset.
            holder.setIsRecyclable(false);
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"JobtaskAssetAdapter","onBindViewHolder():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobtaskAssetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            // The root is null and attachToParent is false, so RecyclerView attaches the inflated
            // view itself.
            JobtaskassetItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtaskasset_item, null, false);
            return new JobtaskAssetHolder(binding);
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"JobtaskAssetAdapter","JobtaskAssetHolder():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            return null;
        }

    }
}
