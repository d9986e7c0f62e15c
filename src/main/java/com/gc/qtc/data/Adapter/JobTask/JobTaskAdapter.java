/*
 * Turns a list of job tasks into RecyclerView cards for one schedule date. onCreateViewHolder
 * inflates the item layout into a JobTaskHolder, and onBindViewHolder fills that holder from the
 * task at the given position. Each optional row (date range, time range, jobsite, phase code,
 * personnel, equipment, description) is hidden when its source value is empty. Tapping a card
 * while Global.NetWorkStatus is true serializes the task with Gson and opens the "JobTaskDetail"
 * sub-menu with a Bundle; when it is false, an offline error dialog is shown instead. The
 * constructor's list and date string are kept as given and read on every bind and click.
 */
package com.gc.qtc.data.Adapter.JobTask;

import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.IsNullOrEmptyString;

import android.graphics.Color;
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
import com.gc.qtc.dal.JobTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.JobtaskListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskAdapter extends RecyclerView.Adapter<JobTaskAdapter.JobTaskHolder> {

    /**
     * Keeps the generated binding so that onBindViewHolder reaches each view of the card directly.
     */
    static class JobTaskHolder extends RecyclerView.ViewHolder{
        JobtaskListItemBinding binding;
        public JobTaskHolder(JobtaskListItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<JobTask> JobTaskList;
    /**
     * Schedule date text from the caller. On click it is converted into the task's JobTaskDate
     * before serialization and also stored in the bundle.
     */
    private final String JobTaskDate;
    public JobTaskAdapter(List<JobTask> JobTaskList, String JobTaskDate)
    {
        this.JobTaskList = JobTaskList;
     this.JobTaskDate = JobTaskDate;

    }
    @Override
    public int getItemCount() {
        return JobTaskList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JobTaskHolder holder, int position) {
        try {
            JobTask temp = JobTaskList.get(position);
            holder.binding.jobTaskListTaskName.setText(IsNullOrEmptyString(temp.Name));

            // For timed tasks, split("\\s+")[0] keeps only the text before the first whitespace,
            // so a value like "D T" becomes "D". All-day tasks keep the full text, and an empty
            // start becomes "-".
            String StartDate =  IsNotNullOrEmpty(temp.StartDateF) ? (temp.getAllDay() ? temp.StartDateF : temp.StartDateF.split("\\s+")[0]) : "-";

            // A missing end becomes " - " (with spaces) rather than "-". So a task with neither
            // value still shows the range row, because "-" and " - " are not equal.
            String EndDate =  temp.getAllDay() ?
                    (IsNotNullOrEmpty(temp.EndDateF)? temp.EndDateF : " - ")
                    : (IsNotNullOrEmpty(temp.EndDateF)? temp.EndDateF.split("\\s+")[0] : " - ");

            // When the start and end strings match, the date row is hidden and only the time row,
            // if any, describes the task.
            if (!StartDate.equals(EndDate)) {
                holder.binding.jobTaskListDateRange.setText(StartDate + " - " +EndDate);
            }
            else {
                holder.binding.jobTaskListDateRange.setVisibility(View.GONE);
            }
            if(!temp.getAllDay()){
                // Hours are formatted from the raw StartDate/EndDate values, not from the
                // StartDateF/EndDateF display strings used above.
                String StartHours = Helper.ConvertDateFormat(temp.StartDate, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                String EndHours = Helper.ConvertDateFormat(temp.EndDate, Constants.DateFormats.HourWithMinutes.GetDateFormat());
                holder.binding.jobTaskListTimeRange.setText(StartHours + " - " +EndHours);
            }else{
                holder.binding.jobTaskListTimeRange.setVisibility(View.GONE);
            }
            if(IsNotNullOrEmpty(temp.JobName)){
                holder.binding.jobTaskListJobsite.setText(temp.JobName);
            }else{
                holder.binding.jobTaskListJobsite.setVisibility(View.GONE);
            }

            if(IsNotNullOrEmpty(temp.PhaseCode)){
                holder.binding.jobTaskListPhaseCode.setText(temp.PhaseCode);
            }else{
                holder.binding.jobTaskListPhaseCode.setVisibility(View.GONE);
            }

            if(IsNotNullOrEmpty(temp.PersonnelUserNames)){
                holder.binding.jobTaskListJPersonnelUserNames.setText(temp.PersonnelUserNames);
            }else{
                holder.binding.jobTaskListJPersonnelUserNames.setVisibility(View.GONE);
            }

            if(IsNotNullOrEmpty(temp.CustomerEquipmentIDs)){
                holder.binding.jobTaskListEquipmentList.setText(temp.CustomerEquipmentIDs);
            }else{
                holder.binding.jobTaskListEquipmentList.setVisibility(View.GONE);
            }

            if(IsNotNullOrEmpty(temp.Description)){
                holder.binding.jobTaskListDescription.setText(temp.Description);
            }else{
                holder.binding.jobTaskListDescription.setVisibility(View.GONE);
            }

            // Color.parseColor throws on text it cannot parse. That jumps to the catch below, so
            // for that card the click listener is never attached.
            if(IsNotNullOrEmpty(temp.BackgroundColor)){
                holder.binding.jobTaskMainView.setBackgroundColor(Color.parseColor(temp.BackgroundColor));
            }

            holder.binding.jobTaskListCardView.setOnClickListener(v->{
                if(Global.NetWorkStatus){
                    LoadingDialog.ShowProgress("");
                    // The converted date is set on the task object itself before toJson, so the
                    // JSON in "ActiveJobTask" carries it.
                    temp.JobTaskDate = Helper.ConvertToDate(JobTaskDate, "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ActiveJobTask",new Gson().toJson(temp));
                    bundle.putString("JobTaskDate",temp.StartDateF);
                    bundle.putString("JobTaskScheduleID", String.valueOf(temp.JobTaskScheduleID));
                    // A Bundle keeps the last value put for a key, so this replaces the StartDateF
                    // value stored under "JobTaskDate" two lines above.
                    bundle.putString("JobTaskDate",JobTaskDate);
                    SubMenuAdapter.NavigateToSubMenu("JobTaskDetail", bundle);
                }else{
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                }
            });
            // A non-recyclable holder is not rebound to another position. This keeps the one-way
            // GONE calls and the background colour above from carrying over to a different task.
            holder.setIsRecyclable(false);
        }catch (Exception ex){
            // The exception is only logged, so a failed bind leaves the card partly filled and
            // without a click handler.
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskAdapter","onBindViewHolder():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public JobTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            // Inflating with a null root and attachToParent false means RecyclerView attaches the
            // view itself; layout params from the parent are not applied here.
            JobtaskListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.jobtask_list_item, null, false);
            return new JobTaskHolder(binding);
        }catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"JobTaskAdapter","JobTaskHolder():"+ ex.getMessage()+ ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
            return null;
        }

    }

}
