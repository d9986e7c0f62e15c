/*
 * Binds a list of ConversationStatusHistory records to RecyclerView rows through data binding,
 * showing who made each change, when, and the new status. Rows are created by inflating the
 * generated binding, whose root becomes the holder's view. Each bind fills three views from the
 * record at that position.
 */
package com.gc.qtc.data.Adapter.Conversation;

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
import com.gc.qtc.dal.ConversationStatusHistory;
import com.gc.qtc.databinding.StatusupdatehistoryListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StatusUpdateHistoryAdapter extends RecyclerView.Adapter<StatusUpdateHistoryAdapter.ConversationStatusHistoryHolder> {

    //Variables
    private final List<ConversationStatusHistory> ConversationStatusHistoryList;

    /**
     * Stores the list reference itself, so the item count and bound rows follow later changes the
     * caller makes to it.
     */
    public StatusUpdateHistoryAdapter(List<ConversationStatusHistory> ConversationStatusHistoryList) {
        this.ConversationStatusHistoryList = ConversationStatusHistoryList;
    }

    /***
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return ConversationStatusHistoryList.size();
    }

    /***
     * Inflate the view from xml and return the holder
     * @param parent parent group
     * @param viewType type of view
     * @return holder object
     */
    @NonNull
    @Override
    public StatusUpdateHistoryAdapter.ConversationStatusHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs an inflation failure and rethrows it, so the RecyclerView still receives the error
        // rather than a null holder, which the @NonNull return forbids.
        try {
            // The row is inflated against the parent without attaching, so the root's layout_width
            // and layout_height from the XML are applied.
            StatusupdatehistoryListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.statusupdatehistory_list_item, parent, false);
            return new ConversationStatusHistoryHolder(viewBinding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StatusUpdateHistoryAdapter", "ConversationStatusHistoryHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            throw ex;
        }
    }

    /***
     * Set values to the all items
     * @param holder ConversationStatusHistoryHolder
     * @param position position of the ConversationStatusHistoryList
     */
    @Override
    public void onBindViewHolder(@NonNull ConversationStatusHistoryHolder holder, int position) {
        // Fetched before the try, so an invalid position throws to the caller rather than being
        // logged.
        final ConversationStatusHistory history = ConversationStatusHistoryList.get(position);
        // The date and status views are custom controls filled through Create. The status value is
        // placed after the localized label Changed status to and one space; in English, a status
        // of Closed reads Changed status to Closed.
        try {

            //Created by
            holder.binding.conversationHistoryListCreatedBy.setText(Helper.IsNullOrEmptyString(history.UpdatedBy, "-"));

            //Created on
            holder.binding.conversationHistoryListDateTime.Create("", R.style.TextSmallNormalBase,
                    "Left", 0.4f, "Left",
                    Helper.IsNullOrEmptyString(history.UpdatedOnCF, "-"), R.style.ListItemValueTextStyle, 0.6f, "left",
                    "colorBackgroundGray", true, null, null);

            //Status
            holder.binding.conversationHistoryListStatus.Create("", R.style.TextSmallNormalBase,
                    "Left", 0.4f, "Left",
                    Helper.GetLabelFromEnglishText("Changed status to") + " " + Helper.IsNullOrEmptyString(history.Status, "-"), R.style.ListItemValueTextStyle, 0.6f, "left",
                    "colorBackgroundGray", true, null, null);


        } catch (Exception ex) {
            // Bind errors are logged with the class, method name, message and stack trace and then
            // swallowed, so one bad record does not stop other rows from binding.
            Helper.WriteToLog(Constants.AlertType.Error, "StatusUpdateHistoryAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    static class ConversationStatusHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding can reach row views through generated fields rather than findViewById.
         */
        StatusupdatehistoryListItemBinding binding;

        public ConversationStatusHistoryHolder(StatusupdatehistoryListItemBinding itemView) {
            // The binding's root is the row view the RecyclerView measures and recycles.
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
