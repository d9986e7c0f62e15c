/*
 * Lists offline-sync modules, each row showing the module name and either a count or a completed
 * tick. When a module name contains "Inspection", the row loads offline inspection records through
 * InspectionPerformed.ListFromDB and shows them in a nested RecyclerView through
 * OfflineInspectionPerformedListAdapter. The fragment and the reflective callback are handed on
 * unchanged, so deletes in the nested rows call back into the fragment. Each row's view is tagged
 * with its item, so a result that arrives after the holder shows a different item is ignored.
 */
package com.gc.qtc.data.Adapter.Sync;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.Sync;
import com.gc.qtc.framework.Constants;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncOfflineItemAdapter extends RecyclerView.Adapter<SyncOfflineItemAdapter.SyncOfflineItemHolder> {
    /**
     * Kept by reference; this adapter only reads from it.
     */
    private final List<Sync.SyncOfflineItem> SyncOfflineItemList;
    /**
     * The fragment and method are not used here; they are handed to each nested inspection
     * adapter.
     */
    Fragment fragment;
    Method callbackMethod;
    public SyncOfflineItemAdapter(List<Sync.SyncOfflineItem> SyncOfflineList, Fragment fragmentContext, Method callback) {
        this.SyncOfflineItemList = SyncOfflineList;
        this.fragment = fragmentContext;
        this.callbackMethod = callback;
    }

    @NonNull
    @Override
    public SyncOfflineItemAdapter.SyncOfflineItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stays null if inflation fails, and RecyclerView.ViewHolder rejects a null itemView with
        // an IllegalArgumentException.
        View layout = null;
        try {
            // Inflated against the parent without attaching it, so the row root's layout_
            // attributes get matching LayoutParams.
            layout = LayoutInflater.from(App.GetAppContext()).inflate(R.layout.syncoffline_list_item, viewGroup, false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncOfflineItemAdapter", "onCreateViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return new SyncOfflineItemAdapter.SyncOfflineItemHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull SyncOfflineItemAdapter.SyncOfflineItemHolder holder, int i) {
        final Sync.SyncOfflineItem SyncOfflineItemData = SyncOfflineItemList.get(i);
        try {
            if (holder.getModuleLabel() != null)
                holder.getModuleLabel().setText(Helper.IsNullOrEmptyString(SyncOfflineItemData.ModuleName, "-"));

            // A count of zero or null shows "-". For example, Count 5 shows "5" and Count 0 shows
            // "-".
            if(holder.getModuleCountsLabel() != null && SyncOfflineItemData.IsShowCount) {
                holder.getCompletedTick().setVisibility(View.GONE);
                holder.getModuleCountsLabel().setVisibility(View.VISIBLE);
                holder.getModuleCountsLabel().setText(!Helper.IsNullOrZero(SyncOfflineItemData.Count) ? String.valueOf(SyncOfflineItemData.Count).trim() : "-");
            }
            else if(!SyncOfflineItemData.IsShowCount) {
                holder.getModuleCountsLabel().setVisibility(View.GONE);
                holder.getCompletedTick().setVisibility(View.VISIBLE);
            }

            // The tag records which item this holder shows, so the callback below can detect a
            // rebind.
            holder.itemView.setTag(R.id.syncOfflineItemDetails, SyncOfflineItemData);
            // Clears any nested adapter left from an earlier bind before a new load starts.
            if (holder.getItemDetails() != null)
                holder.getItemDetails().setAdapter(null);

            // Matched case-sensitively. A null ModuleName throws here and is logged, although the
            // label above already showed "-".
            if (SyncOfflineItemData.ModuleName.contains("Inspection")) {
                InspectionPerformed inspectionperformed = new InspectionPerformed();
                inspectionperformed.SavedMode = 2;
                inspectionperformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        // Compares by reference. If the holder now shows another item, this result
                        // is dropped.
                        if (holder.itemView.getTag(R.id.syncOfflineItemDetails) != SyncOfflineItemData)
                            return;
                        List<InspectionPerformed> OfflineInspectionPerformedList = (List<InspectionPerformed>) data;
                        // A null or empty result keeps the nested list without an adapter, as
                        // cleared above.
                        if (Helper.IsNotNullList(OfflineInspectionPerformedList)) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(App.GetAppContext());
                            holder.getItemDetails().setLayoutManager(layoutManager);
                            holder.getItemDetails().setItemAnimator(new DefaultItemAnimator());
                            // Each load builds a new nested adapter over the returned list, which
                            // that adapter then changes on delete.
                            RecyclerView.Adapter offlineInspectionPerformedListAdapter = new OfflineInspectionPerformedListAdapter(OfflineInspectionPerformedList,fragment,callbackMethod);
                            holder.getItemDetails().setAdapter(offlineInspectionPerformedListAdapter);
                            offlineInspectionPerformedListAdapter.notifyDataSetChanged();
                        }

                    }
                };
                inspectionperformed.ListFromDB();
            }
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "SyncOfflineItemAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return SyncOfflineItemList.size();
    }

    /**
     * Caches view lookups made once per holder. Any ID missing from the layout leaves its field
     * null, and the getters then return null.
     */
    static class SyncOfflineItemHolder extends RecyclerView.ViewHolder {
        private TextView SyncOfflineModuleLabel;
        private TextView SyncOfflineModuleCountsLabel;
        private RecyclerView SyncOfflineItemDetails;
        private ImageView SyncOfflineCompletedTick;

        SyncOfflineItemHolder(@NonNull View vb) {
            super(vb);
            try {
                this.SyncOfflineModuleLabel = vb.findViewById(R.id.syncOfflineModuleLabel);
                this.SyncOfflineModuleCountsLabel = vb.findViewById(R.id.syncOfflineModuleCountsLabel);
                this.SyncOfflineItemDetails = vb.findViewById(R.id.syncOfflineItemDetails);
                this.SyncOfflineCompletedTick = vb.findViewById(R.id.syncOfflineModuleCountsTick);
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "SyncOfflineItemAdapter", "SyncOfflineItemHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        }

        private RecyclerView getItemDetails() {
            return this.SyncOfflineItemDetails;
        }

        private TextView getModuleLabel() {
            return this.SyncOfflineModuleLabel;
        }

        private TextView getModuleCountsLabel() {
            return this.SyncOfflineModuleCountsLabel;
        }

        private ImageView getCompletedTick() {
            return this.SyncOfflineCompletedTick;
        }
    }
}
