/*
 * Shows a list of plain strings, one per RecyclerView row, using the inspection_review_item
 * layout. Rows are inflated from the application context, and each holder is marked not recyclable
 * when it is bound.
 */
package com.gc.qtc.data.Adapter.Inspection;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.InspectionReviewItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompletedInspectionReviewListAdapter extends RecyclerView.Adapter<CompletedInspectionReviewListAdapter.CompletedInspectionReviewHolder> {
    /**
     * Untyped list stored without copying; each element is cast to String on bind, and a wrong
     * type throws before the try block is reached.
     */
    final List items;

    @NonNull
    @Override
    public CompletedInspectionReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent and without attaching; RecyclerView adds the root view to the
        // list itself.
        InspectionReviewItemBinding itemListBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                R.layout.inspection_review_item, null, false);
        return new CompletedInspectionReviewHolder(itemListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedInspectionReviewHolder holder, int position) {
        String ListItem = (String) this.items.get(position);
        try {
            holder.getViewBinding().inspectionReviewTextId.setText(ListItem);
            // A holder marked not recyclable is kept out of the reuse pool, so each row that
            // scrolls into view needs a newly created holder.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionReviewListAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {return this.items.size();}

    public CompletedInspectionReviewListAdapter(List<String> InspectionReviewlist) {
        this.items = InspectionReviewlist;
    }

    /**
     * Wraps the binding; the private getViewBinding is still reachable from the enclosing adapter
     * because nested classes share private access.
     */
    static class CompletedInspectionReviewHolder extends RecyclerView.ViewHolder {
        private final InspectionReviewItemBinding ViewBinding;
        private InspectionReviewItemBinding getViewBinding() {
            return ViewBinding;
        }
        CompletedInspectionReviewHolder(InspectionReviewItemBinding binding) {
            super(binding.getRoot());
            ViewBinding = binding;
        }
    }
}
