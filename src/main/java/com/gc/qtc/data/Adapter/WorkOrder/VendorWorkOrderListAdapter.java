/*
 * Binds a list of work orders into RecyclerView rows through data binding. Each row shows the
 * order number, a background color chosen from the order's Type, a priority whose text is tinted
 * by its value, three label rows built through Create, and two buttons. Both buttons record this
 * list as the back target in Global.BackButtonLink and put the order's WorkOrderID into a Bundle
 * as a string. They then pass it to SubMenuAdapter.NavigateToSubMenu and differ only in the screen
 * name they open.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.VendorworkorderlistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;

/**
 * Restricts use to API 24 and up; the priority colors also call Context.getColor, which needs API
 * 23.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorWorkOrderListAdapter extends RecyclerView.Adapter<VendorWorkOrderListAdapter.VendorWorkOrderListHolder> {

    /**
     * The constructor stores the caller's list itself, so a caller that later changes it must
     * notify the adapter; getItemCount reads its size on each call.
     */
    private final List<WorkOrder> VendorWorkOrderList;

    static class VendorWorkOrderListHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for vendorworkorderlist_item; onBindViewHolder reaches every row view
         * through it instead of findViewById.
         */
        private final VendorworkorderlistItemBinding ViewBinding;

        VendorWorkOrderListHolder(VendorworkorderlistItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }
    }

    public VendorWorkOrderListAdapter(List<WorkOrder> VendorWorkOrderList) {
        this.VendorWorkOrderList = VendorWorkOrderList;
    }


    @NonNull
    @Override
    public VendorWorkOrderListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent applies the root's layout_width and layout_height, and the parent's
        // context keeps the list's theme.
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here as
        // well would give the view two parents.
        VendorworkorderlistItemBinding lbinding = DataBindingUtil.inflate(li,R.layout.vendorworkorderlist_item, parent, false);
        return new VendorWorkOrderListHolder(lbinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorWorkOrderListHolder holder, int position) {
        // Read before the try, so an out-of-range position throws to RecyclerView instead of being
        // logged.
        WorkOrder model = VendorWorkOrderList.get(position);
        try {
            holder.ViewBinding.vendorWorkOrderListWorkOrderNumber.setText(model.WorkOrderNumber);

            // Java's string switch is case-sensitive, so only these exact names get their color;
            // for example "red" or "Red " falls through to the maroon default, as does any unknown
            // type.
            switch (Helper.IsNullOrEmptyString(model.Type)) {
                case "Black":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.BLACK);
                    break;

                case "Red":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.RED);
                    break;

                case "Light Gray":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.LTGRAY);
                    break;

                case "Yellow":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.YELLOW);
                    break;

                case "Blue":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.BLUE);
                    break;

                case "Gray":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.GRAY);
                    break;

                case "Dark Gray":
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor(Color.DKGRAY);
                    break;

                case "Green":
                    // Green and the default maroon come from the app's color resources rather than
                    // android.graphics.Color constants.
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor
                            (App.GetAppContext().getResources().getColor(R.color.colorGreen));
                    break;

                default:
                    holder.ViewBinding.vendorWorkOrderListView.setBackgroundColor
                            (App.GetAppContext().getResources().getColor(R.color.colorMaroon));
            }

            holder.ViewBinding.vendorWorkOrderListPriority.setText(model.Priority);

            // Colors are set only for the three priorities below, compared ignoring case, so
            // "NORMAL" turns green; any other nonempty priority leaves the text color unchanged.
            if (Helper.IsNotNullOrEmpty(model.Priority)) {
                
                if(model.Priority.equalsIgnoreCase("Normal")){
                        holder.ViewBinding
                            .vendorWorkOrderListPriority.setTextColor
                            (App.GetAppContext().getColor(R.color.colorGreen));
                    }
                else if(model.Priority.equalsIgnoreCase("Breakdown")){
                        holder.ViewBinding
                            .vendorWorkOrderListPriority.setTextColor
                            (App.GetAppContext().getColor(R.color.colorWhite));
                    }
                else if(model.Priority.equalsIgnoreCase("Emergency")){
                    holder.ViewBinding
                            .vendorWorkOrderListPriority.setTextColor
                            (App.GetAppContext().getColor(R.color.colorOrange));
                }
            }

            holder.ViewBinding.vendorWorkOrderListEntityLabel.
                    Create("Entity",
                            R.style.ListItemLabelTextStyle,
                            "Left",
                            0.35f,
                            "Left",
                            Helper.IsNullOrEmptyString(model.EntityName, "-"),
                            R.style.ListItemValueTextStyle,
                            0.65f,
                            "left",
                            "colorBackgroundGray",
                            true,
                            null,
                            null);

            holder.ViewBinding.vendorWorkOrderListStatusLabel.
                    Create("Status",
                            R.style.ListItemLabelTextStyle,
                            "Left",
                            0.35f,
                            "Left",
                            Helper.IsNullOrEmptyString(model.StatusDescription, "-"),
                            R.style.ListItemValueTextStyle,
                            0.65f,
                            "left",
                            "colorBackgroundGray",
                            true,
                            null,
                            null);

            // The task count is joined into the sentence directly, so a count of 3 reads "This
            // work order has 3 tasks."; this row passes an empty label and 0.30 where the rows
            // above pass 0.35.
            holder.ViewBinding.vendorWorkOrderTaskCountLabel.
                    Create("",
                            R.style.ListItemLabelTextStyle,
                            "Left",
                            0.30f,
                            "Left",
                            "This work order has " + model.TasksCount + " tasks.",
                            R.style.ListItemValueTextStyle,
                            0.65f,
                            "left",
                            "colorBackgroundGray",
                            true,
                            null,
                            null);


            // Each button gets a Handler built from a Handler.Callback lambda on the binding
            // thread's Looper; the lambda captures this row's model, so the button opens the order
            // it was bound with.
            holder.ViewBinding.vendorWorkOrderMarkCompleteButton.
                    Create("MARK COMPLETE",
                            "",
                            "",
                            300f,
                            0,
                            null,
                            0,
                            null,
                            false,
                            new Handler(msg -> {
                                // Set before navigating, so the shared back target already names
                                // this list when the next screen opens.
                                Global.BackButtonLink = "VendorWorkOrderList";
                                Bundle bundle = new Bundle();
                                bundle.putString("WorkOrderID", String.valueOf(model.WorkOrderID));
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailClose", bundle);
                                // Returning false lets the Handler also run its own handleMessage,
                                // which does nothing for a plain Handler.
                                return false;
                            }));

            holder.ViewBinding.vendorWorkOrderViewDetailButton.
                    Create("VIEW",
                            "",
                            "",
                            300f,
                            0,
                            null,
                            0,
                            null,
                            false,
                            new Handler(msg -> {
                                Global.BackButtonLink = "VendorWorkOrderList";
                                Bundle bundle = new Bundle();
                                bundle.putString("WorkOrderID", String.valueOf(model.WorkOrderID));
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailVendorWOTask", bundle);
                                return false;
                            }));

            // Keeps this holder out of RecyclerView's recycled pool, so rows scrolled away are not
            // reused and onCreateViewHolder inflates a fresh row for them.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // Any failure while binding is only logged; the row keeps whatever was set before the
            // exception.
            Helper.WriteToLog(Constants.AlertType.Error, "VendorWorkOrderListAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return VendorWorkOrderList.size();
    }
}
