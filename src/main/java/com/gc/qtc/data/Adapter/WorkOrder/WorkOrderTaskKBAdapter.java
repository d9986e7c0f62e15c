/*
 * Lists knowledge-base search hits for work order tasks in a RecyclerView, each showing the work
 * order number over its task details, followed by cause and resolution. Tapping the number records
 * this search as the back target in Global.BackButtonLink, shows a progress dialog and opens the
 * task detail screen with the task and work order IDs. Holders are kept out of reuse, so each row
 * is bound into its own freshly inflated view.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrderTaskSearchKB;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WorkordertasksearchkblistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTaskKBAdapter extends RecyclerView.Adapter<WorkOrderTaskKBAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for one result row, which onBindViewHolder reads directly.
         */
        WorkordertasksearchkblistItemBinding binding;

        public ViewHolder(@NonNull WorkordertasksearchkblistItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Raw list shared with the caller by reference; each element is cast to WorkOrderTaskSearchKB
     * on bind.
     */
    List items;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull WorkOrderTaskKBAdapter.ViewHolder holder, int position) {
        try {
            WorkOrderTaskSearchKB workOrder = (WorkOrderTaskSearchKB) items.get(position);

            // Create sets the number as the label and the task details as the value. The label
            // text is then replaced below with a styled copy.
            holder.binding.WorkOrderNumberText.Create(workOrder.WorkOrderNO,
                    R.style.TextLargeBoldBase, "TopLeft", 1.0f, "Left", workOrder.TaskDetails,
                    R.style.ListItemValueTextStyle, 1.0f, "left", "colorBackgroundGray", false, null, null);

            // The spans cover the whole number, underlined and in white. A null number throws at
            // this point, and the row ends in the outer catch.
            SpannableString spanString = new SpannableString(workOrder.WorkOrderNO);
            spanString.setSpan(new UnderlineSpan(), 0, workOrder.WorkOrderNO.length(), 0);
            spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, workOrder.WorkOrderNO.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.binding.WorkOrderNumberText.LabelTextControl.setText(spanString);

            String cause = "CAUSE";
            // A missing cause or resolution shows " - ".
            holder.binding.WorkOrderCauseText.Create(cause,
                    R.style.TextMediumBoldBase, "TopLeft", 0.4f, "Left", workOrder.Cause != null ? workOrder.Cause : " - ",
                    R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            String resolution = "RESOLUTION";
            holder.binding.WorkOrderResolutionText.Create(resolution,
                    R.style.TextMediumBoldBase, "TopLeft", 0.4f, "Left", workOrder.Resolution != null ? workOrder.Resolution : " - ",
                    R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", false, null, null);

            holder.binding.WorkOrderNumberText.setOnClickListener((view) -> {
                try {
                    // Set before navigating so that the back button on the task detail screen
                    // returns to this search.
                    Global.BackButtonLink = "WorkOrderTaskSearchKB";
                    LoadingDialog.ShowProgress("");
                    Bundle bundle = new Bundle();
                    // Both IDs go through String.valueOf, so the receiving screen gets them as
                    // strings and must parse them.
                    bundle.putString("WorkOrderTaskID", String.valueOf(workOrder.WorkOrderTaskID));
                    bundle.putString("WorkOrderID", String.valueOf(workOrder.WorkOrderID));
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskKBAdapter", "View WO Number Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Keeps the bound view out of reuse, so the listener and spans set here stay with this
            // row.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskKBAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public WorkOrderTaskKBAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            WorkordertasksearchkblistItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.workordertasksearchkblist_item, null, false);
            return new WorkOrderTaskKBAdapter.ViewHolder(viewBinding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskKBAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only when inflation threw and the error was logged above.
        return null;
    }

    public WorkOrderTaskKBAdapter(List<WorkOrderTaskSearchKB> WorkOrderTaskSearchKBList) {
        items = WorkOrderTaskSearchKBList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
