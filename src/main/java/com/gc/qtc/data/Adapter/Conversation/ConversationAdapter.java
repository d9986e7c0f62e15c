package com.gc.qtc.data.Adapter.Conversation;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.Conversation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ConversationListItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * conversation adapter class
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationHolder> {
    final List conversationList;

    public ConversationAdapter(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @Override
    public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            ConversationListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.conversation_list_item, null, false);
            return new ConversationHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAdapter", "ConversationHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
        try {
            Conversation Holder = (Conversation) conversationList.get(position);
            // A value containing '#' goes to Color.parseColor, which accepts forms like #RRGGBB or
            // #AARRGGBB. Anything else is logged, the header keeps the layout's background, and
            // the rest of this row is still bound.
            if (Helper.IsNotNullOrEmpty(Holder.PriorityColor) && Holder.PriorityColor.trim().contains("#")) {
                try {
                    holder.binding.conversationListHeaderLayout.setBackgroundColor(Color.parseColor(Holder.PriorityColor.trim()));
                } catch (IllegalArgumentException colorEx) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationAdapter", "onBindViewHolder():" + colorEx.getMessage());
                }
            } else if (Helper.IsNotNullOrEmpty(Holder.PriorityColor) && Holder.PriorityColor.trim().contains("AliceBlue")) {
                holder.binding.conversationListHeaderLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorAliceBlue));
            } else {
                // Only this fallback branch changes the title and priority text colors. The other
                // branches keep the layout's colors.
                holder.binding.conversationListHeaderLayout.setBackgroundColor(App.GetAppContext().getResources().getColor(R.color.colorMaroon));
                holder.binding.conversationListTitleText.setTextColor(App.GetAppContext().getResources().getColor(R.color.BaseTextColor));
                holder.binding.conversationListPriorityText.setTextColor(App.GetAppContext().getResources().getColor(R.color.BaseTextColor));
            }
            holder.binding.conversationListTitleText.setText(Helper.IsNullOrEmptyString(Holder.Title, "-"));
            holder.binding.conversationListPriorityText.setText(Helper.IsNullOrEmptyString(Holder.Priority, "-"));

            // Caption and value weights add up to 1: 0.32 + 0.68 here, and 0.35 + 0.65 for the
            // last two fields.
            holder.binding.conversationListAssociationsText.Create("Associations", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.32f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Holder.Associations, "-"), R.style.TextMediumBoldBase, 0.68f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.conversationListStatusText.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.32f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Holder.Status, "-"), R.style.TextMediumBoldBase, 0.68f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.conversationListAssignedToText.Create("Assigned To", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.32f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(Holder.AssignedUser, "-"), R.style.TextMediumBoldBase, 0.68f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            holder.binding.conversationListLastCommentText.Create("Last Comment :", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.35f,
                    Constants.CaptionPosition.TopLeft.name(), Helper.IsNullOrEmptyString(Holder.LastComment, "-"), R.style.TextMediumBoldBase, 0.65f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            // Created with an empty value. The text is filled in below only when there is a
            // commenter.
            holder.binding.conversationListCommentedByText.Create("Commented By :", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.35f,
                    Constants.CaptionPosition.Left.name(), "", R.style.TextMediumBoldBase, 0.65f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
            String CommentedBy = Helper.IsNullOrEmptyString(Holder.LastCommentUser);
            // The date is appended only when a user name exists, giving "name on date". A date
            // with no user leaves the field hidden.
            if (Helper.IsNotNullOrEmpty(Holder.LastCommentOnF) && Helper.IsNotNullOrEmpty(CommentedBy)) {
                CommentedBy += " on " + Holder.LastCommentOnF;
            }
            if (Helper.IsNotNullOrEmpty(CommentedBy)) {
                holder.binding.conversationListCommentedByText.SetValue(CommentedBy);
                holder.binding.conversationListCommentedByText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.conversationListCommentedByText.setVisibility(View.GONE);
            }
            // Returning false tells the Handler the message was not consumed by this callback.
            // Navigation still happens before the return.
            Handler handler = new Handler(msg -> {
                Bundle bundle = new Bundle();
                // The ID is passed as a string, so the comments screen must read it with
                // getString.
                bundle.putString("ConversationID", String.valueOf(Holder.ConversationID));
                SubMenuAdapter.NavigateToSubMenu("ConversationDetailComments", bundle);
                return Boolean.FALSE;
            });
            holder.binding.conversationListViewDetailsBtn.Create("VIEW DETAIL", "", "", 250f, 0, null, 0,
                    null, Boolean.FALSE, handler);
            // Rows are never reused. Text colors set only in the fallback branch above would
            // otherwise carry over to other rows.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    /**
     * Conversation holder class
     */
    static class ConversationHolder extends RecyclerView.ViewHolder {
        ConversationListItemBinding binding;

        public ConversationHolder(ConversationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
