/*
 * Backs a single-choice spinner of PM tasks. The closed spinner shows just the task's PMID. The
 * open dropdown shows PMID, interval and template in rows with a header on the first row.
 * SelectedItem links the two views: getView records the position it draws, and getDropDownView
 * highlights the row at that position. getPosition maps a PMPerformedID back to a list index so
 * callers can set the spinner's selection.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.WorkOrderPMTask;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMTaskSingleSelectAdapter extends BaseAdapter implements SpinnerAdapter
{
    /**
     * Kept by reference, and may be null; getCount then reports 0.
     */
    private List<WorkOrderPMTask.PMTaskList> PMTasksList;
    private Context Context;
    /**
     * Starts at 0 and is overwritten with the position most recently drawn by getView.
     */
    public int SelectedItem;

    @Override
    public WorkOrderPMTask.PMTaskList getItem(int i)
    {
        // Throws for an index outside the list; nothing here guards it.
        return PMTasksList.get(i);
    }

    public PMTaskSingleSelectAdapter(Context context, List<WorkOrderPMTask.PMTaskList> pmTaskList)
    {
        try
        {
            PMTasksList = pmTaskList;
            this.Context = context;
            SelectedItem = 0;
        }
        catch (Exception ex)
        {

        }
    }

    public int getCount()
    {
        if (PMTasksList != null)
        {
            return PMTasksList.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * The ID is just the position, so IDs shift whenever the list changes.
     */
    public long getItemId(int i) {
        return (long)i;
    }

    /**
     * Returns -1 when no task matches, and also -1 if the lookup throws, for example on a null list
     * or a task with a null PMPerformedID.
     */
    public int getPosition(Long pmPerformedId)
    {
        try
        {
            // Long.equals compares values, so a null argument matches nothing.
            final WorkOrderPMTask.PMTaskList pmPerformedTaskList = CollectionUtils.find(PMTasksList, item -> item.PMPerformedID.equals(pmPerformedId));
            // With no match, find yields null and indexOf(null) gives -1, unless the list holds a
            // null entry.
            return PMTasksList.indexOf(pmPerformedTaskList);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelectAdapter", "getPosition():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return -1;
        }
    }

    public View getDropDownView(int position, View view, ViewGroup parent) {
        View pmRowView = null;
        try
        {
            WorkOrderPMTask.PMTaskList item = getItem(position);
            // Each call inflates a new row and ignores the recycled view passed in.
            pmRowView = View.inflate(Context, R.layout.pmtaskitem, null);

            TextView pmLabel = pmRowView.findViewById(R.id.pmTaskPMLabel);
            TextView intervalLabel = pmRowView.findViewById(R.id.pmTaskIntervalLabel);
            TextView templateLabel = pmRowView.findViewById(R.id.pmTaskTemplateLabel);

            pmLabel.setText(item.PMID);
            intervalLabel.setText(item.IntervalName == null ? "" : item.IntervalName);
            templateLabel.setText(item.TemplateName == null ? "" : item.TemplateName);

            LinearLayout headerView = pmRowView.findViewById(R.id.pmTaskHeaderView);
            // Only the first dropdown row shows the column header.
            if (position == 0) {
                headerView.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            LinearLayout mainView = pmRowView.findViewById(R.id.pmTaskMainView);
            // The row matching the last position drawn by getView gets the selected colour, and
            // every other row gets dim gray.
            if (position == SelectedItem) {
                mainView.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            } else {
                mainView.setBackgroundColor(ContextCompat.getColor(Context, R.color.colorDimGray));
            }

            // The last-row check runs first. In a one-task list, position 0 gets only the bottom
            // border margin and no top margin.
            if (position == (PMTasksList.size() - 1)) {
                params.setMargins(0, 0, 0, (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke));
                mainView.setLayoutParams(params);
            } else if (position == 0) {
                params.setMargins(0, (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke), 0, 0);
                mainView.setLayoutParams(params);
            }
        }
        catch (Exception ex)
        {
            // Returns null if inflation failed, otherwise the row as filled up to the failure.
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelectAdapter", "getDropDownView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return pmRowView;
    }

    public View getView(int position, View view, ViewGroup parent) {

        TextView pmRowView = null;
        try
        {
            // Builds only a text view for the closed spinner, from a freshly inflated row.
            LayoutInflater inflaterSingle = (LayoutInflater.from(Context));
            View spinnerView = inflaterSingle.inflate(R.layout.singleselect_item_row, null);
            pmRowView = spinnerView.findViewById(R.id.spinner_txt);
        }
        catch (Exception ex)
        {
            // If inflation fails, the recycled view passed in is returned unchanged.
            return view;
        }
        try
        {
            WorkOrderPMTask.PMTaskList item = getItem(position);
            // Recording the position here is what lets getDropDownView highlight this task.
            // Because the assignment comes before setText, SelectedItem changes even if setting
            // the text fails.
            SelectedItem = position;
            pmRowView.setText(item.PMID);
        }
        catch (Exception ex)
        {

        }
        return pmRowView;
    }


}
