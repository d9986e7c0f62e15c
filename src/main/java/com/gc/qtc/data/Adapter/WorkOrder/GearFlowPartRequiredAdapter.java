/*
 * Lists the required parts of a work order in a RecyclerView, each row with a checkbox, name,
 * quantity and status. Ticking or unticking a row adds or removes its WorkOrderPartRequiredID in
 * the public SelectedWorkOrderPartID list. Callers read that list to know which parts are chosen.
 * The constructor also loads ActiveWorkOrder from the WorkOrderID argument of
 * Global.CurrentFragment, so that fragment must be set before the adapter is built.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.databinding.GearflowpartsrequiredlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class GearFlowPartRequiredAdapter extends RecyclerView.Adapter<GearFlowPartRequiredAdapter.PartsRequiredHolder>
{
    /**
     * Starts empty in the constructor and holds no duplicates. The check handlers add to it and
     * callers read it.
     */
    public List<Long> SelectedWorkOrderPartID = null;
    /**
     * Kept by reference, so changes the caller makes to the list show after a notify call.
     */
    private final List<WorkOrderPartsRequired> WorkOrderPartsRequiredList;
    private final WorkOrder ActiveWorkOrder;

    @Override
    public void onBindViewHolder(@NonNull PartsRequiredHolder partRequiredHolder, int position)
    {
        final WorkOrderPartsRequired item = WorkOrderPartsRequiredList.get(position);
        try
        {
            // The Handler given to the custom checkbox's Create reads isChecked() each time it
            // runs and updates the selection list. item.IsSelected is passed in with the other
            // arguments.
            partRequiredHolder.binding.selectPartsRequired.Create("",
                    R.style.DefaultCheckBoxStyle,
                    "colorGreen", new Handler(message -> {
                        try
                        {
                            if (partRequiredHolder.binding.selectPartsRequired.isChecked())
                            {
                                // The ID is appended once, though a row drawn again checks it
                                // again (from IsSelected, or ticked anew).
                                if (!SelectedWorkOrderPartID.contains(item.WorkOrderPartRequiredID))
                                    SelectedWorkOrderPartID.add(item.WorkOrderPartRequiredID);
                            }
                            else
                            {
                                SelectedWorkOrderPartID.remove(item.WorkOrderPartRequiredID);
                            }
                        }
                        catch (Exception ex)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowPartRequiredAdapter", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        // Returning false from a Handler.Callback leaves the message unhandled, so
                        // Handler.handleMessage still runs.
                        return false;
                    }), item.IsSelected, Boolean.FALSE);

            partRequiredHolder.binding.partsRequiredPartName.setText(Helper.IsNullOrEmptyString(item.PartName));
            partRequiredHolder.binding.partsRequiredQuantity.setText(Helper.IsNullOrEmptyString(String.valueOf(item.Quantity)));
            partRequiredHolder.binding.partsRequiredStatus.setText(Helper.IsNullOrEmptyString(item.GearFlowStatus));
            // Holders are not reused, so each row keeps its own checkbox and handler instead of
            // being rebound for another part.
            partRequiredHolder.setIsRecyclable(false);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowPartRequiredAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public PartsRequiredHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        try
        {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied.
            GearflowpartsrequiredlistItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.gearflowpartsrequiredlist_item, null, false);
            return new PartsRequiredHolder(itemBinding);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GearFlowPartRequiredAdapter", "PartsRequiredHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    public GearFlowPartRequiredAdapter(List<WorkOrderPartsRequired> workOrderPartsRequiredItems)
    {
        this.WorkOrderPartsRequiredList = workOrderPartsRequiredItems;
        this.SelectedWorkOrderPartID = new ArrayList<>();
        // Requires Global.CurrentFragment to carry a "WorkOrderID" string argument that parses as
        // a long. A missing or non-numeric value makes Long.valueOf throw, and the constructor
        // fails.
        this.ActiveWorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
    }

    public void CheckAllParts()
    {

    }

    @Override
    public int getItemCount()
    {
        // One row per required part.
        return WorkOrderPartsRequiredList.size();
    }

    /**
     * Holds the row's data binding so onBindViewHolder can reach its views directly.
     */
    static class PartsRequiredHolder extends RecyclerView.ViewHolder
    {
        GearflowpartsrequiredlistItemBinding binding;

        public PartsRequiredHolder(GearflowpartsrequiredlistItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
