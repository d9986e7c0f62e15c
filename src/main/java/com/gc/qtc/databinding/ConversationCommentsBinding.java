/*
 * Gives typed access to the ten views of the conversation_comments layout, including two
 * ButtonControls, a TextAreaControl, a RecyclerView and a ConversationDetail. The overloads that
 * take no component fetch DataBindingUtil's default component and pass it on to the overloads that
 * take one. Those overloads bind an existing view or inflate R.layout.conversation_comments and
 * cast the ViewDataBinding the library returns to this type. A subclass resolves every view and
 * passes it to the protected constructor, which keeps each in a final field. Callers reach the
 * views only through these fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ConversationDetail;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class ConversationCommentsBinding extends ViewDataBinding {

    /**
     * The view must be the root of a conversation_comments layout; a binding for another layout
     * fails the cast in the overload this calls.
     */
    public static ConversationCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConversationCommentsBinding)bind(bindingComponent, view, R.layout.conversation_comments);
    }

    @Deprecated
    @NonNull
    public static ConversationCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated root is added to root; with false, root only
        // supplies layout params.
        return (ConversationCommentsBinding)inflateInternal(inflater, R.layout.conversation_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without layout params
        // taken from a parent.
        return (ConversationCommentsBinding)inflateInternal(inflater, R.layout.conversation_comments, null, false, bindingComponent);
    }

    @NonNull
    public final ButtonControl addCommentCancelButton;
    @NonNull
    public final ButtonControl addCommentSaveButton;
    @NonNull
    public final TextAreaControl commentTextArea;
    @NonNull
    public final LinearLayout commentsAddEditLayout;
    @NonNull
    public final TextView commentsLabel;
    @NonNull
    public final RelativeLayout commentsLayout;
    @NonNull
    public final LinearLayout conversationAddCommentsContainer;
    @NonNull
    public final RecyclerView conversationCommentsList;
    @NonNull
    public final TextView conversationCommentsStatus;
    @NonNull
    public final ConversationDetail conversationDetailsControl;

    /**
     * The ten views are stored in parameter order, which follows the field names rather than the
     * slot numbers the subclass reads them from; each field is set once here.
     */
    protected ConversationCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonControl addCommentCancelButton, ButtonControl addCommentSaveButton, TextAreaControl commentTextArea, LinearLayout commentsAddEditLayout, TextView commentsLabel, RelativeLayout commentsLayout, LinearLayout conversationAddCommentsContainer, RecyclerView conversationCommentsList, TextView conversationCommentsStatus, ConversationDetail conversationDetailsControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentCancelButton = addCommentCancelButton;
        this.addCommentSaveButton = addCommentSaveButton;
        this.commentTextArea = commentTextArea;
        this.commentsAddEditLayout = commentsAddEditLayout;
        this.commentsLabel = commentsLabel;
        this.commentsLayout = commentsLayout;
        this.conversationAddCommentsContainer = conversationAddCommentsContainer;
        this.conversationCommentsList = conversationCommentsList;
        this.conversationCommentsStatus = conversationCommentsStatus;
        this.conversationDetailsControl = conversationDetailsControl;
    }
}
