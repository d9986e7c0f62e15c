/*
 * Shows a read-only summary of one conversation in a collapsible section, with an edit button for
 * users allowed to manage conversations. Create loads the conversation by ID and fills a fixed set
 * of caption/value rows, showing "-" for missing values. It then refills the date, associations
 * and users rows from the conversation's entity and user lists. The header's right icon toggles
 * the main view. The edit button's handler records where Back should return, chosen by FromPage,
 * and then opens the edit screen with the conversation ID. When the lookup returns null, no rows
 * are filled and the main view keeps the visibility set in its layout.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Conversation;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ConversationdetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stream calls in Create need API 24, which is the N version code.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationDetail  extends LinearLayout {

    /**
     * Only the inflation constructor exists, and it adds no children; all content comes from
     * Create.
     */
    public ConversationDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * conversationID goes to the lookup and later to the edit screen as a string; FromPage is read
     * only when the edit button is pressed. An exception partway through is logged, and rows built
     * up to that point stay.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(Long conversationID, String FromPage) {
        try {

            LayoutInflater layoutInflater               = LayoutInflater.from(App.GetAppContext());
            // Inflates with attach set to true, so the rows become children of this view.
            ConversationdetailBinding conversationdetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.conversationdetail, this, true);

            //Get Conversation by ConversationID
            Conversation conversation = new Conversation().Item(conversationID);


            if(conversation != null) {
                // Shown before the header is built, so it matches the collapse icon set further
                // down.
                conversationdetailBinding.conversationDetailsMainView.setVisibility(VISIBLE);

                //collapaseable header
                conversationdetailBinding.conversationDetailsExpandableControl.Create("Conversation Detail",
                        "ExpandableControlStyle",
                        "colorHeaderBackgroundGray",
                        "ic_expand",
                        true,
                        false,
                        null,
                        false,
                        null);

                ImageView rightiIocn                        = conversationdetailBinding.conversationDetailsExpandableControl.ExpandableControlRightSideIcon;
                // Reads the icon's content description to know the current state. "collapse", in
                // any case, means open, so a click hides the main view and sets the expand icon;
                // any other description shows the view and sets the collapse icon. A null
                // description throws and is logged.
                rightiIocn.setOnClickListener(view -> {
                    try {
                        if(rightiIocn.getContentDescription().toString().equalsIgnoreCase("collapse")) {
                            conversationdetailBinding.conversationDetailsExpandableControl.SetIcon("expand");
                            conversationdetailBinding.conversationDetailsMainView.setVisibility(GONE);
                        } else {
                            conversationdetailBinding.conversationDetailsExpandableControl.SetIcon("collapse");
                            conversationdetailBinding.conversationDetailsMainView.setVisibility(VISIBLE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ConversationDetail", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });

                // Starts open, matching the visible main view. The rows after this all pass the
                // same layout arguments, with caption weight 0.40 and value weight 0.60, and
                // differ only in caption and value. A null field shows "-", and % Completed shows
                // "-" unless Helper.IsNotNullOrZero accepts the value. The Description row passes
                // the ConversationManage permission result where every other row passes true.
                conversationdetailBinding.conversationDetailsExpandableControl.SetIcon("collapse");

                //Title
                conversationdetailBinding.conversationTitleLabel.Create("Title",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.Title != null ? conversation.Title : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Assigned To
                conversationdetailBinding.conversationAssignedToLabel.Create("Assigned To",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.AssignedToName != null ? conversation.AssignedToName : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Priority
                conversationdetailBinding.conversationPriorityLabel.Create("Priority",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.Priority != null ? conversation.Priority : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Status
                conversationdetailBinding.conversationStatusLabel.Create("Status",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.Status != null ? conversation.Status : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Estimated Completion Date
                conversationdetailBinding.conversationEstCompDateLabel.Create("Est. Completed Date",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.EstimatedCompletionDateF != null ? conversation.EstimatedCompletionDateF : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //DueDate
                conversationdetailBinding.conversationDueDateLabel.Create("Due Date",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.DueDateF != null ? conversation.DueDateF : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Completed
                conversationdetailBinding.conversationCompletedLabel.Create("% Completed",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        Helper.IsNotNullOrZero(conversation.PercentageCompleted) ? String.valueOf(conversation.PercentageCompleted) : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Associations
                conversationdetailBinding.conversationAssociationsLabel.Create("Associations",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Users Included
                conversationdetailBinding.conversationUsersIncludedLabel.Create("Users Included",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        true,
                        null, null);

                //Description
                conversationdetailBinding.conversationDescriptionLabel.Create("Description",
                        R.style.TextSmallNormalBase,
                        "Left",
                        0.40f,
                        "Left",
                        conversation.Description != null ? conversation.Description : "-",
                        R.style.ListItemValueTextStyle,
                        0.60f,
                        "left",
                        "colorBackgroundGray",
                        new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.ConversationManage.PermissionName),
                        null, null);

                List<Conversation.ConversationEntityDetail> conversationEntityDetails = conversation.ConversationEntityDetails;
                // Only when there is at least one entity detail are the two date rows set again,
                // now through Helper.IsNullOrEmptyString with "-", and the associations row
                // filled. Otherwise those rows keep the values set above, so associations stays
                // "-".
                if(Helper.IsNotNullList(conversationEntityDetails)) {

                    //EstimatedCompletionDate
                    conversationdetailBinding.conversationEstCompDateLabel.SetValue(Helper.IsNullOrEmptyString(conversation.EstimatedCompletionDateF, "-"));

                    //DueDate
                    conversationdetailBinding.conversationDueDateLabel.SetValue(Helper.IsNullOrEmptyString(conversation.DueDateF, "-"));


                   // Joins each entity as "type - name" with a bare comma between them. For
                   // example, Asset/Truck 7 and Equipment/E12 give "Asset - Truck 7,Equipment -
                   // E12".
                   String associations = conversationEntityDetails.stream()
                                                .map(m -> m.EntityTypeDescription + " - " + m.EntityName)
                                                .collect(Collectors.joining(","));
                   conversationdetailBinding.conversationAssociationsLabel.SetValue(Helper.IsNullOrEmptyString(associations, "-"));
                }

                List<Conversation.ConversationUserDetail> conversationUserDetails = conversation.ConversationUserDetails;
                if(Helper.IsNotNullList(conversationUserDetails)) {
                    // Each user's GetFullName result joined by commas with no spaces; with no user
                    // details the row keeps "-".
                    String usersIncluded = conversationUserDetails.stream()
                            .map(Conversation.ConversationUserDetail::GetFullName)
                            .collect(Collectors.joining(","));
                    conversationdetailBinding.conversationUsersIncludedLabel.SetValue(Helper.IsNullOrEmptyString(usersIncluded, "-"));
                }

                MobileUserPermission mobileUserPermission = new MobileUserPermission();
                // The same permission check as the Description row, made again on a new instance;
                // the Boolean is unboxed in the if below.
                Boolean hasPermission = mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.ConversationManage.PermissionName);

                //Edit Conversation Button
                if(hasPermission) {
                    // The button container is made visible and the button built only with
                    // permission; without it neither happens and no edit handler exists.
                    conversationdetailBinding.conversationDetailsBtnContainer.setVisibility(VISIBLE);
                    Handler navigateToAddConversationCommentHandler = new Handler(callback -> {
                        // Back returns to the comments list when opened from
                        // "ConversationComment", in any case, and to the status update history
                        // otherwise. FromPage must not be null here.
                        if(FromPage.equalsIgnoreCase("ConversationComment")) {
                            Global.BackButtonLink = "ConversationDetailComments";
                        } else{
                            Global.BackButtonLink = "ConversationDetailStatusUpdateHistory";
                        }
                        Bundle bundle = new Bundle();
                        // The edit screen receives the ID as a string under "ConversationID".
                        bundle.putString("ConversationID", String.valueOf(conversationID));
                        SubMenuAdapter.NavigateToSubMenu("ConversationDetailEditConversation", bundle);
                        // Returning false from a Handler callback lets the Handler's own
                        // handleMessage run too, which does nothing on a plain Handler.
                        return false;
                    });
                    // The handler is passed to the button, which holds the navigation until it is
                    // pressed.
                    conversationdetailBinding.conversationEditButton.Create("EDIT CONVERSATION",
                            "",
                            "",
                            300f,
                            0,
                            null,
                            0,
                            null,
                            false,
                            navigateToAddConversationCommentHandler);
                }

            }
        } catch (Exception ex) {
            // Any failure during setup lands here, including a null conversationID or a failing
            // row Create; rows built before the failure stay on screen.
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationDetail", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
