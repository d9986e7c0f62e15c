/*
 * Shows past My Day jobs as expandable cards. Each header shows the start and end time. The body
 * holds the start and end date-times, the equipment, jobsite and job task rows when they have
 * values, the details, and Edit and Delete buttons. Edit opens the "MyDay" sub-menu with the job
 * id. Delete asks for confirmation, flags and stores the job, and returns to the "MyDay" menu.
 * Each row's expand state is kept only in its header icon's content description.
 */
package com.gc.qtc.data.Adapter.MyDay;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.MyDayJobs;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PreviousmydaytaskItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MyDayTaskAdapter extends RecyclerView.Adapter<MyDayTaskAdapter.MyDayTaskHolder> {

    /**
     * Set once by the constructor to the caller's list; every bind indexes into it.
     */
    private final List<MyDayJobs> MyDayJobTaskList;

    static class MyDayTaskHolder extends RecyclerView.ViewHolder {
        PreviousmydaytaskItemBinding binding;

        public MyDayTaskHolder(PreviousmydaytaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyDayTaskHolder holder, int position) {
        // Declared before the try because it is used both in the header and in the end date-time
        // row.
        String EndDateTime = "";
        try {
            MyDayJobs mydayJob = MyDayJobTaskList.get(position);

            // A job with no end time shows its start time in both places; for example, a start of
            // "08:00" gives the header "08:00 - 08:00".
            if (Helper.IsNotNullOrEmpty(mydayJob.EndWorkDateTime)) {
                EndDateTime = mydayJob.EndWorkDateTime;
            } else {
                EndDateTime = mydayJob.StartWorkDateTime;
            }
            // Tablets get the "TextLargeBoldBase" header style and other devices get
            // "ExpandableControlStyle".
            holder.binding.mydayTaskExpandControl.Create((mydayJob.StartWorkDateTime + " - " + EndDateTime), Helper.IsTabletDevice() ? "TextLargeBoldBase" : "ExpandableControlStyle", "colorPrimary", "downarrow", true, false, null, false, null);
            // Made visible on every bind because a recycled holder may have been collapsed for an
            // earlier row.
            holder.binding.myDayTaskItemContainer.setVisibility(View.VISIBLE);

            ImageView expandControls = holder.binding.mydayTaskExpandControl.ExpandableControlRightSideIcon;
            expandControls.setOnClickListener(v -> {
                try {
                    // The state is read from the icon's content description, compared with
                    // "uparrow" ignoring case. "uparrow" collapses the body, and any other value
                    // expands it and switches the icon to "uparrow".
                    if (expandControls.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                        holder.binding.mydayTaskExpandControl.SetIcon("downarrow");
                        holder.binding.myDayTaskItemContainer.setVisibility(View.GONE);
                    } else {
                        holder.binding.mydayTaskExpandControl.SetIcon("uparrow");
                        holder.binding.myDayTaskItemContainer.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MyDayTaskAdapter", "onBindViewHolder(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The shift date is reformatted with Constants.PreferredDateFormat, and the time is
            // then appended after a space.
            String startDateTime = Helper.ConvertDateFormat(mydayJob.ShiftStartDate, Constants.PreferredDateFormat) + " " + mydayJob.StartWorkDateTime;
            // Uses the end-time fallback chosen above, so a job with no end time shows its shift
            // end date with its start time.
            String endDateTime = Helper.ConvertDateFormat(mydayJob.ShiftEndDate, Constants.PreferredDateFormat) + " " + EndDateTime;

            holder.binding.myDayTaskStartDateTimeText.Create("Start Date/Time", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", startDateTime, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
            holder.binding.myDayTaskEndDateTimeText.Create("End Date/Time", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", endDateTime, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);

            // Each optional row is set to GONE when it is blank, not just left alone. Holders are
            // recycled, so a row made visible for an earlier job would otherwise stay on screen.
            if (Helper.IsNotNullOrEmpty(mydayJob.EquipmentName)) {
                holder.binding.myDayTaskEquipmentText.Create("Equipment", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", mydayJob.EquipmentName, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
                holder.binding.myDayTaskEquipmentText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.myDayTaskEquipmentText.setVisibility(View.GONE);
            }
            if (Helper.IsNotNullOrEmpty(mydayJob.JobsiteName)) {
                holder.binding.myDayTaskJobsiteText.Create("Job site", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", mydayJob.JobsiteName, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
                holder.binding.myDayTaskJobsiteText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.myDayTaskJobsiteText.setVisibility(View.GONE);
            }

            if (Helper.IsNotNullOrEmpty(mydayJob.JobTaskName)) {
                holder.binding.myDayTaskJobtaskText.Create("Job Task", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", mydayJob.JobTaskName, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);
                holder.binding.myDayTaskJobtaskText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.myDayTaskJobtaskText.setVisibility(View.GONE);
            }
            // Details are always shown, even when DetailsOfWork is blank.
            holder.binding.myDayTaskDetailsText.Create("Details", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", mydayJob.DetailsOfWork, R.style.ListItemValueTextStyle, 0.60f, "left", "colorPrimary", false, null, null);

            // The callback captures this row's job, so a tap always edits the job that was bound
            // here.
            Handler editBtnClick = new Handler((Message msg) -> {
                Bundle bundle = new Bundle();
                bundle.putString("MyDayJobId", String.valueOf(mydayJob.AppMyDayJobID));
                SubMenuAdapter.NavigateToSubMenu("MyDay", bundle);
                return false;
            });
            holder.binding.myDayEditButton.Create("EDIT", "","", 200f, 0, null, 0, null, false, editBtnClick);

            Handler deleteBtnClick = new Handler((Message msg) -> {
                // Every dialog text goes through Helper.GetLabelFromEnglishText, and only the YES
                // choice gets a listener here.
                MessageBox.ShowAlertDialog(
                        Helper.GetLabelFromEnglishText("My Day Task"),
                        Helper.GetLabelFromEnglishText("Are you sure want to delete this?"),
                        Helper.GetLabelFromEnglishText("YES"),
                        Helper.GetLabelFromEnglishText("No"),
                        0,
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            // The job is not removed from the list: it is flagged IsToBeDeleted
                            // and stored. The app then navigates to the "MyDay" menu instead of
                            // updating this adapter's list.
                            mydayJob.IsToBeDeleted = true;
                            mydayJob.Store();
                            dialog.dismiss();
                            MenuAdapter.NavigateToMenu("MyDay");
                        });
                return false;
            });
            holder.binding.myDayDeleteButton.Create("DELETE", "","", 200f, 0, null, 0, null, false, deleteBtnClick);


        } catch (Exception ex) {
            // Errors are logged and the row may be left partly bound.
            Helper.WriteToLog(Constants.AlertType.Error, "MyDayTaskAdapter", "onBindViewHolder():" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public MyDayTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent, and unlike the bind step this has
        // no try/catch.
        PreviousmydaytaskItemBinding m_binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.previousmydaytask_item, null, false);

        return new MyDayTaskHolder(m_binding);
    }

    /**
     * Keeps the caller's list reference, so its size drives getItemCount.
     */
    public MyDayTaskAdapter(List<MyDayJobs> myDayTsklst) {
        MyDayJobTaskList = myDayTsklst;
    }

    @Override
    public int getItemCount() {
        return MyDayJobTaskList.size();
    }
}
