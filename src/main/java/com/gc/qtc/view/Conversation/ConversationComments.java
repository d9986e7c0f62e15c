/*
 * Shows the comments for one conversation and lets the user add a new one. onCreateView reads the
 * conversation ID from the arguments, builds the header, the text area and the details control,
 * then asks ConversationComment to list the comments. A callback puts the result into a
 * RecyclerView adapter, or shows a status text instead. Tapping the add container swaps the list
 * for the edit layout. Save stores a ConversationComment and, on success, navigates to the
 * comments command again with the same ID; Cancel does the same navigation without saving.
 * ShowHideFields switches between the list and the status text, and the adapter can also call it
 * through reflection.
 */
package com.gc.qtc.view.Conversation;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.ConversationComment;
import com.gc.qtc.data.Adapter.Conversation.ConversationCommentAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ConversationCommentsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The success callback calls List.forEach, which needs API level 24; this annotation matches that.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationComments extends Fragment {
    /**
     * Set in onCreateView; ShowHideFields and onDestroyView read it, so calling them before
     * inflation makes them fail inside their own try blocks and only log.
     */
    private ConversationCommentsBinding ViewBinding;
    private TextAreaControl CommentTextArea;
    /**
     * Stays null until the first save. That save creates a new object with NoteID null, and later
     * saves in the same view reuse and re-store that same object.
     */
    private ConversationComment CurrentConversationComment = null;

    /**
     * A function to Show hide Fields for comments
     * @param IsVisible boolean
     */
    public void ShowHideFields(boolean IsVisible) {
        try{
            // The status text is picked from the network flag every time, even when it is about to
            // be hidden: the no-comments label when online, the offline error when offline.
            if (Global.NetWorkStatus) {
                ViewBinding.conversationCommentsStatus.setText(Helper.GetLabelFromEnglishText("No Comments found for this conversation"));
            } else {
                ViewBinding.conversationCommentsStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // true shows the list and hides the status text; false does the reverse, so exactly
            // one of the two is visible.
            if(IsVisible){
                ViewBinding.conversationCommentsStatus.setVisibility((View.GONE));
                ViewBinding.conversationCommentsList.setVisibility((View.VISIBLE));
            }else {
                ViewBinding.conversationCommentsList.setVisibility((View.GONE));
                ViewBinding.conversationCommentsStatus.setVisibility((View.VISIBLE));
            }
        }catch (Exception exception){
            // The exception is logged and not rethrown, so a caller such as the adapter's
            // reflective call never sees it fail.
            Helper.WriteToLog(Constants.AlertType.Error,"ConversationComments",
                    "ShowHideFields():" + exception.getMessage() +
                            exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment framework adds the returned view to the
            // container itself.
            this.ViewBinding = DataBindingUtil.inflate(inflater, R.layout.conversation_comments, container, false);
            View View = ViewBinding.getRoot();
            // The header's back arrow is tied to the ConversationDetailBackToList command, and a
            // burger icon is shown as well.
            Helper.SetPageHeader(View, Helper.GetLabelFromEnglishText(Constants.Labels.Comments.name()), "Conversation Comments", true,
                    Constants.NavigationIconType.BackArrow.name(),Constants.Commands.ConversationDetailBackToList.name(), null, null,
                    false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // The ID arrives as a string under the ConversationID key. If it is missing,
            // requireNonNull throws; if it is not numeric, parseLong throws. Either error reaches
            // the outer catch and leaves a partly built view.
            String ConversationID = getArguments().getString(Constants.Labels.ConversationID.name());
            long conversationID_Long = Long.parseLong(Objects.requireNonNull(ConversationID));
            // A LinearLayoutManager with its default settings gives a vertical, scrolling list.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.conversationCommentsList.setLayoutManager(mLayoutManager);
            ViewBinding.conversationCommentsList.setItemAnimator(new DefaultItemAnimator());
            // Passed to the adapter so it can show or hide the views
            final Method c = getClass().getMethod("ShowHideFields", boolean.class);

            // Inside the anonymous callback below, "this" means the callback, so the fragment is
            // kept here and passed to the adapter together with the ShowHideFields Method.
            ConversationComments b = this;
            this.CommentTextArea  = this.ViewBinding.commentTextArea;
            this.CommentTextArea.Create(Constants.Labels.Comments.name().replace("_"," "),R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f,
                    300,"", "", false, false, false, 1000, null);

            // A zero or negative ID shows an error and returns early, so none of the list, add,
            // save or cancel handlers are wired up.
            if (conversationID_Long <= 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry something went wrong.");
                return ViewBinding.getRoot();
            }

            this.ViewBinding.conversationDetailsControl.Create(conversationID_Long, Constants.Entity.ConversationComment.name());
            //List the conversation comments
            ConversationComment conversationComment = new ConversationComment();
            // Starts loading the comments; the result comes back through the CallBack assigned
            // just below.
            conversationComment.List(conversationID_Long);
            //Call Back
            conversationComment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String data) {
                    // On failure the status text replaces the list, the progress dialog closes,
                    // and a service error is shown.
                    ShowHideFields(false);
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(java.lang.Object data) {
                    try {
                        List<ConversationComment> Comments = (List<ConversationComment>) data;
                        if (Helper.IsNotNullList(Comments)) {
                            // Every loaded comment is stamped with this conversation's ID before
                            // it is handed to the adapter.
                            Comments.forEach(X -> X.ConversationID = conversationID_Long);
                            ViewBinding.conversationCommentsList.setAdapter(new ConversationCommentAdapter(Comments, b, c));
                            // The edit layout is hidden whenever a non-empty list arrives, so the
                            // list is what the user sees.
                            ViewBinding.commentsAddEditLayout.setVisibility(View.GONE);
                            ShowHideFields(true);
                            // The progress dialog closes two seconds after the list is shown, not
                            // at once; the Handler posts to the current thread's looper.
                            new Handler().postDelayed(() -> {
                                LoadingDialog.HideProgress();
                            }, 2000L);

                        } else {
                            // A null or empty list falls here: the status text shows the
                            // no-comments label, or the offline message if offline.
                            ShowHideFields(false);
                            LoadingDialog.HideProgress();
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onCreateView() - OnSuccess():" + ex.getMessage() +
                                ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };

            // Opens the editor. The list, the status text and this add container itself are
            // hidden, the edit layout is shown, and the text area is cleared.
            this.ViewBinding.conversationAddCommentsContainer.setOnClickListener(ViewClick ->
            {
                //Show the add comment fields.
                try {
                    ViewBinding.conversationCommentsList.setVisibility(View.GONE);
                    ViewBinding.conversationCommentsStatus.setVisibility(View.GONE);
                    ViewBinding.commentsAddEditLayout.setVisibility(View.VISIBLE);
                    ViewBinding.conversationAddCommentsContainer.setVisibility(View.GONE);
                    this.CommentTextArea.SetValue("");
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "conversationCommentsPlusIconContainer().Add Comment Click()" + exception.getMessage() +
                            exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }

            });


            // Wraps the save logic in a Handler callback, which the save button is given below.
            Handler SaveConversationComment = new Handler(message -> {
                //Save the comment.
                if (Helper.IsNullOrEmpty(this.CommentTextArea.GetValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the comment."));
                    return false;
                }


                try {
                    // When offline, nothing is stored and the offline error is shown.
                    if (Global.NetWorkStatus) {
                        LoadingDialog.ShowProgress("");
                        if (this.CurrentConversationComment == null) {
                            this.CurrentConversationComment = new ConversationComment();
                            this.CurrentConversationComment.NoteID = null;
                        }
                        // The text and the conversation ID are copied onto the comment before
                        // Store sends it.
                        this.CurrentConversationComment.Notes = this.CommentTextArea.GetValue();
                        this.CurrentConversationComment.ConversationID = conversationID_Long;
                        this.CurrentConversationComment.Store();
                        this.CurrentConversationComment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String data) {
                                LoadingDialog.HideProgress();
                                // A failed store only closes the progress dialog and logs the
                                // error; the user gets no dialog here.
                                Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "SaveAsset()OnFailure:" + data);
                            }

                            @Override
                            public void OnSuccess(JSONObject data) {
                                try {

                                    LoadingDialog.HideProgress();
                                    // For example, a response with no error for conversation 42
                                    // shows the info message and then navigates to
                                    // ConversationDetailComments with "42", which reloads the
                                    // list. An error response shows its message and leaves the
                                    // editor open.
                                    if (Helper.IsResponseHasNoError(data)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, data);
                                        Bundle args = new Bundle();
                                        args.putString(Constants.Labels.ConversationID.name(), String.valueOf(conversationID_Long));
                                        SubMenuAdapter.NavigateToSubMenu(Constants.Commands.ConversationDetailComments.name(), args);
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, data);
                                    }
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "SaveAsset(): " + e.getMessage() +
                                            e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            }
                        };

                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "SaveConversationComment():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

                return false;
            });

            // The save button runs SaveConversationComment when it is pressed.
            this.ViewBinding.addCommentSaveButton.Create(Constants.Commands.SAVE.name(),
                    "", "", 300f, 0,
                    null, 0, null, false, SaveConversationComment);

            // Cancel does not just toggle visibility: it navigates to the comments command again
            // with the same ID, so the list is rebuilt and unsaved text is dropped.
            Handler CancelConversationComment = new Handler(message -> {
               //Navigate back to the comments list
                try
                {
                    Bundle Args = new Bundle();
                    Args.putString(Constants.Labels.ConversationID.name(), String.valueOf(conversationID_Long));
                    SubMenuAdapter.NavigateToSubMenu(Constants.Commands.ConversationDetailComments.name(), Args);

                } catch (Exception exception) {

                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "conversationCommentsPlusIconContainer().Add Comment Click()" + exception.getMessage() +
                            exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                }
                return false;
            });
            this.ViewBinding.addCommentCancelButton.Create(Constants.Commands.CANCEL.name(), "", "", 300f,
                    0, null, 0, null, false,
                    CancelConversationComment);
            // The section label uses the same translated Comments label as the header.
            this.ViewBinding.commentsLabel.setText(Helper.GetLabelFromEnglishText(Constants.Labels.Comments.name()));

         }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even after a caught exception, so the screen may be only partly set
        // up.
        return ViewBinding.getRoot();
            }

            @Override
            public void onDestroyView() {
                try
                {
                    // super runs first, then Helper.ClearViews is given the root view from the
                    // binding.
                    super.onDestroyView();
                    Helper.ClearViews(ViewBinding.getRoot());
                }
                catch (Exception ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationComments", "onDestroyView():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        }
