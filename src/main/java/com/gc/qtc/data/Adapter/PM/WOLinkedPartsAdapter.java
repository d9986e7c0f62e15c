/*
 * Lists the parts linked to a work order as RecyclerView rows showing the part name, task,
 * quantity and comments. Each row has a header icon that opens the part's detail screen. The click
 * handler writes the row's part as JSON into the current fragment's own argument Bundle before
 * navigating. The list is held by reference and only read by position.
 */
package com.gc.qtc.data.Adapter.PM;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WolinkedpartItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WOLinkedPartsAdapter extends RecyclerView.Adapter<WOLinkedPartsAdapter.WOLinkedPartsHolder> {
    /**
     * The list is unparameterized, so every read casts the element to WorkOrderPart.
     */
    List parts;

    public WOLinkedPartsAdapter(List<WorkOrderPart> parts) {
        this.parts = parts;
    }

    @NonNull
    @Override
    public WOLinkedPartsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WolinkedpartItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.wolinkedpart_item, null, false);
        return new WOLinkedPartsHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WOLinkedPartsHolder holder, int position) {
        final WorkOrderPart item = (WorkOrderPart) parts.get(position);
        try {
            holder.getViewBinding().WorkOrderPartNameLabel.setText(item.PartName);
            // The part is serialized when the icon is clicked, not at bind time, so it reflects
            // the item's fields at that moment. If the current fragment has no arguments,
            // putString throws; the catch logs it and navigation is skipped.
            holder.getViewBinding().WorkOrderPartHeaderViewIcon.setOnClickListener(view -> {
                try {
                    // This is the fragment's Bundle itself, so the key is added to it, not to a
                    // copy.
                    Bundle args = Global.CurrentFragment.getArguments();
                    args.putString("CurrentWorkOrderPart", new Gson().toJson(item));
                    SubMenuAdapter.NavigateToSubMenu("WOLinkedPartDetail", args);

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "WOLinkedPartsAdapter", "Edit() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // TaskLine is passed as stored, with no "-" fallback, unlike quantity and comments.
            holder.getViewBinding().WorkOrderPartTaskLabel.Create("Task", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", item.TaskLine, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
            // Null or zero shows "-". Otherwise one decimal is kept and every ".0" is removed: 3.0
            // shows "3", 2.25 shows "2.3" and 2.5 stays "2.5". Locale.US keeps the dot separator
            // whatever the device locale.
            holder.getViewBinding().WorkOrderPartQuantityLabel.Create("Quantity", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", Helper.IsNullOrZero(item.Quantity) ? "-" : String.format(Locale.US, "%.1f", item.Quantity).replace(".0", ""), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
            // Comments are aligned "TopLeft" so a long note reads from the top. Empty notes show
            // "-".
            holder.getViewBinding().WorkOrderPartCommentsLabel.Create("Comments", R.style.TextSmallNormalBase, "TopLeft", 0.40f, "Left", Helper.IsNullOrEmptyString(item.Notes, "-"), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
            // The holder is not reused for another position, so this row keeps its own click
            // handler and captured item.
            holder.setIsRecyclable(false);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "WOLinkedPartsAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list object passed in, including any changes the caller makes to
        // it.
        return parts.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class WOLinkedPartsHolder extends RecyclerView.ViewHolder {
        private final WolinkedpartItemBinding ViewBinding;

        WOLinkedPartsHolder(WolinkedpartItemBinding holder) {
            super(holder.getRoot());
            this.ViewBinding = holder;
        }

        public WolinkedpartItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
