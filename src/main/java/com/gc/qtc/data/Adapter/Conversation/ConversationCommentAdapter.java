/*
 * Shows the comments of a conversation in a list and lets the current user delete their own
 * comments. Each bound row shows the author, date and notes, and shows a delete icon only when the
 * comment's creator ID matches the logged-in user's ID. Tapping delete asks for confirmation and
 * checks the network state. It then sends a request for that comment, with its deletion flag set,
 * through Store. On a response without errors the comment is removed from the shared list and the
 * list is refreshed. The fragment method given at construction is then called through reflection
 * with whether any comments remain.
 */
package com.gc.qtc.data.Adapter.Conversation;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.ConversationComment;
import com.gc.qtc.databinding.ConversationCommentsListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Conversation Comment Adapter
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationCommentAdapter extends RecyclerView.Adapter<ConversationCommentAdapter.ConversationCommentsHolder> {
    /**
     * This is the caller's list, stored as passed. A successful delete removes entries from it
     * directly, so the caller's list changes too.
     */
    private final List<ConversationComment> ConversationCommentsList;
    /**
     * This fragment is the target object for the reflective callback after a delete.
     */
    Fragment fragment;
    /**
     * Optional. When it is null, no one is notified after a delete. When set, it must accept one
     * boolean argument and be invocable on the given fragment.
     */
    Method callBackMethod;

    /**
     * constructor initialize
     */
    public ConversationCommentAdapter(List<ConversationComment> ConversationComments, Fragment fragment, Method callBackMethod) {
        this.ConversationCommentsList = ConversationComments;
        this.fragment = fragment;
        this.callBackMethod = callBackMethod;
    }

    /**
     * Conversation Comments Holder
     */
    static class ConversationCommentsHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible, so onBindViewHolder reads the row's views straight from this field.
         */
        ConversationCommentsListItemBinding binding;

        public ConversationCommentsHolder(ConversationCommentsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ConversationCommentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The row is inflated without a parent, with attachToParent false. RecyclerView
            // attaches the root itself.
            ConversationCommentsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.conversation_comments_list_item, null, false);
            return new ConversationCommentsHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter", "AssetHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // A null holder is returned only when inflation threw, after the error has been logged.
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ConversationCommentsHolder holder, int position) {
        // The comment is captured in the listeners below. A later delete removes this exact
        // object, not whatever sits at the position then.
        ConversationComment ConversationCommentHolder = ConversationCommentsList.get(position);
        try {
            holder.binding.conversationCommentsListCreatedBy.setText(Helper.IsNullOrEmptyString(ConversationCommentHolder.CreatedByName));
            // Only comments created by the logged-in user get a visible delete icon. A hidden
            // (GONE) icon cannot receive the click set below.
            if (ConversationCommentHolder.CreatedBy == Global.UserDetails.UserID) {
                holder.binding.conversationCommentsListDeleteImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.conversationCommentsListDeleteImage.setVisibility(View.GONE);
            }
            holder.binding.conversationCommentsListDeleteImage.setOnClickListener((View.OnClickListener) view -> {
                try {
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Conversation Comment"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"),
                            Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("NO"),
                            1, (dialog1, which) -> {
                                // The dialog is closed before the network check, so the offline
                                // message appears on its own.
                                dialog1.dismiss();

                                // When offline, no request is sent and no progress dialog is
                                // shown.
                                if (!Global.NetWorkStatus) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                    return;
                                }
                                // Every callback path below hides this progress dialog, and so
                                // does the outer catch.
                                LoadingDialog.ShowProgress("");
                                // A fresh object carries only the conversation ID, the note ID and
                                // the deletion flag. The bound comment itself is not changed.
                                ConversationComment comment = new ConversationComment();
                                comment.ConversationID = ConversationCommentHolder.ConversationID;
                                comment.NoteID = ConversationCommentHolder.NoteID;
                                comment.IsToBeDeleted = true;
                                comment.CallBack = new CustomCallBack() {
                                    /**
                                     * call back on failure
                                     */
                                    @Override
                                    public void OnFailure(String msg) {
                                        // The failure message is shown to the user and also
                                        // written to the log.
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, msg);
                                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "Delete()" + "OnFailure:" + msg);
                                    }

                                    /**
                                     * call back on success
                                     */
                                    @Override
                                    public void OnSuccess(JSONObject responseObject) {
                                        try {
                                            LoadingDialog.HideProgress();
                                            // The row is removed only when the response reports no
                                            // error. An error response leaves the list unchanged
                                            // and shows the server's message.
                                            if (Helper.IsResponseHasNoError(responseObject)) {
                                                ConversationCommentsList.remove(ConversationCommentHolder);
                                                // notifyItemRemoved uses the position the row was
                                                // bound at, and notifyDataSetChanged then rebinds
                                                // every row from the updated list.
                                                notifyItemRemoved(position);
                                                notifyDataSetChanged();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, responseObject);
                                                if (callBackMethod != null) {
                                                    try {
                                                        // The boolean passed is whether the list still has
                                                        // comments after the removal. For example, deleting
                                                        // the only comment passes the result of
                                                        // IsNotNullList on the now-empty list.
                                                        callBackMethod.invoke(fragment, Helper.IsNotNullList(ConversationCommentsList));
                                                    } catch (Exception ex) {
                                                        // A reflection failure is only logged. The deletion
                                                        // has already succeeded and been shown to the user.
                                                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentAdapter", "MethodToCallBackAfterDeleteOnFailure(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                }
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, responseObject);
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentAdapter", "Delete(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                // Store sends the request. The list and the user are updated only
                                // in the callbacks above.
                                comment.Store();
                            });
                } catch (Exception ex) {
                    // Hides any progress dialog if showing the confirmation dialog throws.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentsAdapter", "conversationCommentsListHeaderView().CloseIconOnClick Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // A null or empty creation date is shown as "-".
            holder.binding.conversationCommentsListDateTimeLabelTextValue.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(ConversationCommentHolder.CreatedOnCF, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            holder.binding.conversationCommentsListNotesLabelTextValue.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f,
                    Constants.CaptionPosition.Left.name(), Helper.IsNullOrEmptyString(ConversationCommentHolder.Notes, "-"), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
            // The holder is kept out of the recycle pool, so its listeners and captured comment
            // stay with one row.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationCommentsAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // The count reflects deletions immediately, because the delete callback removes items from
        // this same list.
        return ConversationCommentsList.size();
    }
}
