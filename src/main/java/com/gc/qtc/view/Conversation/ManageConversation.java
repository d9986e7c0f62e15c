/*
 * Builds the screen that adds or edits a conversation, choosing the mode from the ConversationID
 * argument, where a missing, empty or zero value means a new conversation. In edit mode
 * onCreateView loads the record and fills two lists, ConversationEntityDetails and
 * ConversationUserDetails, which back the association and included-user RecyclerViews. Inline add,
 * cancel and save rows store new associations and users at once, and DeleteEntityItem removes
 * them; each of these paths changes the same two lists and then rebuilds the list adapters. The
 * submit handler reads the topic and priority spinners that ConversationTopicSingleSelectCreate
 * and ConversationPrioritySingleSelectCreate set up, checks the topic, title and assignee, and
 * stores a Conversation. When a new conversation is saved, the associations and users picked in
 * its multi-selects are stored against the ID that the server returns.
 */
package com.gc.qtc.view.Conversation;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Conversation;
import com.gc.qtc.dal.ConversationAssociation;
import com.gc.qtc.dal.ConversationTopic;
import com.gc.qtc.dal.ConversationUser;
import com.gc.qtc.data.Adapter.Conversation.EntityItemsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageConversationBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.ConversationAssociationMultiselectControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NullDefaults;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.UserMultiselectControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The stream and Collectors calls in this class need API level 24 (Android N), so the whole
 * fragment carries that requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageConversation extends Fragment {

    /**
     * Root data binding for the manage_conversation layout. It is inflated first in onCreateView,
     * and every other method reaches its views through it. It is still returned when setup fails
     * part way.
     */
    private ManageConversationBinding ViewBinding;
    /**
     * The priority and topic spinners are assigned when the two single-select create methods
     * inflate their rows. The submit handler reads their selected items later, so both create
     * calls must run before the user can submit.
     */
    private Spinner PrioritySingleSelectDropDown, TopicSingleSelectDropDown;
    /**
     * The included users as DropdownItems: the text is the user's full name and the value is the
     * UserID as a string. The list starts empty, is replaced with loaded data in edit mode, grows
     * after a successful user save and shrinks in DeleteEntityItem.
     */
    private List<DropdownItem> ConversationUserDetails = new ArrayList<>();
    /**
     * The associations as DropdownItems: the text is "type description - entity name" and the
     * value is the EntityID string. DeleteEntityItem searches this text to work out the entity
     * type to send.
     */
    private List<DropdownItem> ConversationEntityDetails = new ArrayList<>();
    /**
     * The RecyclerViews for existing associations and included users. The save and delete paths
     * give each one a new EntityItemsAdapter over the matching list instead of changing the list
     * in place.
     */
    private RecyclerView AssociationList, IncludedUsersList;
    /**
     * Holds the loaded conversation in edit mode. The submit handler uses it only to copy
     * ConversationStatusID, so an edited conversation keeps its current status. In add mode it
     * stays a blank instance.
     */
    private Conversation ConversationItem = new Conversation();

    /**
     * All setup sits inside one try, so an exception at any step skips every later control and
     * button, logs the error, and still returns the partly built root view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manage_conversation, container, false);

            // The ID comes from Global.CurrentFragment's arguments, not from this fragment's own
            // getArguments. A null or empty string gives 0 (add mode), and "42" gives 42 (edit
            // mode). A non-numeric string makes parseLong throw, which ends in the outer catch.
            final long conversationID = Global.CurrentFragment.getArguments().getString("ConversationID") != null && !Global.CurrentFragment.getArguments().getString("ConversationID").isEmpty() ?
                    Long.parseLong(Global.CurrentFragment.getArguments().getString("ConversationID")) : 0;
            // Global.BackButtonLink picks where back goes: the status-history page and the
            // comments page get a bundle carrying the same ConversationID string, and any other
            // value returns to the conversation list. The link is then cleared so a later page
            // does not reuse it.
            final Handler BackButtonHandler = new Handler(msg -> {
                if (Global.BackButtonLink.equalsIgnoreCase("ConversationDetailStatusUpdateHistory")) {
                    Bundle status = new Bundle();
                    status.putString("ConversationID", Global.CurrentFragment.getArguments().getString("ConversationID"));
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, status);
                } else if (Global.BackButtonLink.equalsIgnoreCase("ConversationDetailComments")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ConversationID", Global.CurrentFragment.getArguments().getString("ConversationID"));
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                } else {
                    SubMenuAdapter.NavigateToSubMenu("ConversationDetailBackToList", null);
                }
                Global.BackButtonLink = "";
                return false;
            });

            // A positive ID means edit mode, so the header says "Edit Conversation"; otherwise it
            // says "Add Conversation", passed through the label lookup.
            final String pageTitle = Helper.GetLabelFromEnglishText(conversationID > 0 ? "Edit Conversation" : "Add Conversation");

            // Shows a back arrow in the header and wires it to BackButtonHandler, so header
            // navigation follows the BackButtonLink rules above.
            Helper.SetPageHeader(ViewBinding.getRoot(), pageTitle, "Material Item", true, Constants.NavigationIconType.BackArrow.name(),
                    "", null, BackButtonHandler, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            AssociationList = ViewBinding.editAssociationList;
            IncludedUsersList = ViewBinding.includedUsersList;

            // Add-mode defaults: topic 0 selects nothing, the current user is the assignee,
            // priority is "Normal", and the remaining fields are blank. Edit mode overwrites them
            // only when the load returns a record.
            Integer topicId = 0;
            int assignedTo = Global.UserDetails.UserID;
            String title = "";
            String description = "";
            String priority = "Normal";
            String percentageCompleted = "";
            String estimatedCompletedDate = "";
            String dueDate = "";

            if (conversationID > 0) {
                // Loads the stored conversation by ID. If it returns null, the screen stays in
                // edit layout but keeps the add-mode defaults.
                Conversation conversation = new Conversation().Item(conversationID);

                if (conversation != null) {
                    ConversationItem = conversation;
                    topicId = conversation.ConversationTopicID;
                    title = conversation.Title;
                    description = conversation.Description;
                    estimatedCompletedDate = conversation.EstimatedCompletionDateF;
                    dueDate = conversation.DueDateF;
                    priority = conversation.Priority;
                    assignedTo = conversation.AssignedTo;
                    // A null or zero PercentageCompleted is shown as an empty box rather than "0".
                    // For example, 0 becomes "" and 45 becomes "45".
                    percentageCompleted = Helper.IsNotNullOrZero(conversation.PercentageCompleted) ? String.valueOf(conversation.PercentageCompleted) : "";

                    // Set the entity details that the conversation is associated
                    if (Helper.IsNotNullList(conversation.ConversationEntityDetails)) {
                        // Each association becomes display text plus ID. For example, type "Asset"
                        // and name "Pump 3" with ID 17 give "Asset - Pump 3" / "17";
                        // DeleteEntityItem later finds the word "Asset" in this text.
                        ConversationEntityDetails = conversation.ConversationEntityDetails.stream().map(x -> new DropdownItem(x.EntityTypeDescription + " - " + x.EntityName,
                                String.valueOf(x.EntityID))).collect(Collectors.toList());

                        //RecycleView for Existing List of Associations
                        LinearLayoutManager AssociationListLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                        AssociationList.setLayoutManager(AssociationListLinearLayoutManager);
                        AssociationList.setItemAnimator(new DefaultItemAnimator());
                        // The tag "associationEntityItems" is the same string DeleteEntityItem
                        // compares against to choose the association branch instead of the user
                        // branch.
                        RecyclerView.Adapter listItemsAdapter = new EntityItemsAdapter(ConversationEntityDetails, "associationEntityItems");
                        AssociationList.setAdapter(listItemsAdapter);
                        listItemsAdapter.notifyDataSetChanged();
                        AssociationList.setVisibility(View.VISIBLE);
                    } else {
                        // A conversation with no associations hides the list instead of showing an
                        // empty RecyclerView.
                        AssociationList.setVisibility(View.GONE);
                    }

                    // Set the users that includes for this conversation
                    if (Helper.IsNotNullList(conversation.ConversationUserDetails)) {
                        // Users map to full name as text and UserID as value. DeleteEntityItem
                        // parses that value back with Integer.parseInt, so it must stay numeric.
                        ConversationUserDetails = conversation.ConversationUserDetails.stream().map(x -> new DropdownItem(x.FullName,
                                String.valueOf(x.UserID))).collect(Collectors.toList());

                        //RecycleView for Existing Included Users List
                        LinearLayoutManager includedUsersListLinearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                        IncludedUsersList.setLayoutManager(includedUsersListLinearLayoutManager);
                        IncludedUsersList.setItemAnimator(new DefaultItemAnimator());
                        // The tag "includedUsersEntityItems" does not match
                        // "associationEntityItems", so DeleteEntityItem sends these items to its
                        // user branch.
                        RecyclerView.Adapter listItemsAdapter = new EntityItemsAdapter(ConversationUserDetails, "includedUsersEntityItems");
                        IncludedUsersList.setAdapter(listItemsAdapter);
                        listItemsAdapter.notifyDataSetChanged();
                        IncludedUsersList.setVisibility(View.VISIBLE);
                        // When users already exist, the screen opens with the add-item row showing
                        // and the save row collapsed.
                        ViewBinding.includedUsersSaveItemLayout.setVisibility(View.GONE);
                        ViewBinding.includedUsersAddItemLayout.setVisibility(View.VISIBLE);
                    } else {
                        IncludedUsersList.setVisibility(View.GONE);
                    }
                }
            }

            // Create the topic control
            ConversationTopicSingleSelectCreate("Topic", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, topicId);

            // Create the title control
            ViewBinding.manageConversationTitleTextBox.Create("Conversation Title", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, title, true, false, null);

            // Create the description control
            ViewBinding.manageConversationDescriptionTextArea.Create("Description", R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, Helper.IsTabletDevice() ? 200 : 300, "", description, false, false, false, 4000, null);

            // Percentage completed control
            NumberInputControl percentageCompletedInput = ViewBinding.manageConversationCompletedInput;
            // Association multi select control for new conversation
            ConversationAssociationMultiselectControl multiSelect = ViewBinding.manageConversationAssociationMultiSelectControl;
            // User multi select control for new conversation
            UserMultiselectControl userMultiSelect = ViewBinding.manageConversationUserMultiSelectControl;
            // Edit mode uses this multi-select and AddUser below; add mode uses multiSelect and
            // userMultiSelect. The visibility branch below shows only one of these pairs.
            ConversationAssociationMultiselectControl addNewConversationAssociations = ViewBinding.editAssociationMultiSelect;
            // New user multi select
            UserMultiselectControl AddUser = ViewBinding.includedUserMultiSelect;
            DateInputControl estimatedCompletedDateInput = ViewBinding.manageConversationEstCompletedDateInput;
            DateInputControl dueDateInput = ViewBinding.manageConversationDueDateInput;

            // A new conversation has no ID yet, so associations and users are only picked here and
            // stored after the submit response returns an ID. The date and percentage inputs stay
            // hidden, and the submit handler fills in today's date for both dates.
            if (conversationID == 0) {
                // Create association control for new conversation
                multiSelect.setVisibility(View.VISIBLE);
                multiSelect.Create(Helper.GetLabelFromEnglishText("Associations"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, null);
                // Create user control for new conversation
                userMultiSelect.setVisibility(View.VISIBLE);
                userMultiSelect.Create(Helper.GetLabelFromEnglishText("Include"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, null);
                estimatedCompletedDateInput.setVisibility(View.GONE);
                dueDateInput.setVisibility(View.GONE);
                percentageCompletedInput.setVisibility(View.GONE);
                ViewBinding.manageConversationAssociationControlLayout.setVisibility(View.GONE);
                ViewBinding.manageConversationUserControlLayout.setVisibility(View.GONE);
            } else {
                multiSelect.setVisibility(View.GONE);
                userMultiSelect.setVisibility(View.GONE);
                percentageCompletedInput.setVisibility(View.VISIBLE);
                // Shows the stored percentage, or an empty box for null or zero, as derived above.
                percentageCompletedInput.Create(Helper.GetLabelFromEnglishText("% Completed"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, percentageCompleted, false, false, 3, false, null);
                // Create the estimated completed date control
                estimatedCompletedDateInput.setVisibility(View.VISIBLE);
                estimatedCompletedDateInput.Create("Est. Completed Date", R.style.TextSmallNormalBase,
                        Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, estimatedCompletedDate, false, false, "", "", null, null);
                // SetValue repeats the value passed to Create so the stored date is shown once the
                // control exists.
                estimatedCompletedDateInput.SetValue(estimatedCompletedDate);

                // Create the due date control
                dueDateInput.setVisibility(View.VISIBLE);
                dueDateInput.Create("Due Date", R.style.TextSmallNormalBase,
                        Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, dueDate, false, false, "", "", null, null);
                dueDateInput.SetValue(dueDate);

                // Create association control for existing conversation
                ViewBinding.manageConversationAssociationControlLayout.setVisibility(View.VISIBLE);
                addNewConversationAssociations.Create(Helper.GetLabelFromEnglishText("Associations"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, null);

                // Open add new association row
                Handler addNewAssociationHandler = new Handler(msg -> {
                    addNewConversationAssociations.SetValue(null);
                    ViewBinding.saveAssociationLayout.setVisibility(View.VISIBLE);
                    ViewBinding.addAssociationContainer.setVisibility(View.GONE);
                    return false;
                });
                ViewBinding.addAssociationButton.Create("ADD ITEM", "", "",
                        180f, 0, null, 0, null, false, addNewAssociationHandler);

                // Cancel add new association row
                Handler cancelNewAssociationHandler = new Handler(msg -> {
                    addNewConversationAssociations.SetValue(null);
                    ViewBinding.addAssociationContainer.setVisibility(View.VISIBLE);
                    ViewBinding.saveAssociationLayout.setVisibility(View.GONE);
                    return false;
                });
                ViewBinding.editAssociationCancelButton.Create("CANCEL ITEM", "", "",
                        180f, 0, null, 0, null, false, cancelNewAssociationHandler);

                // Save new association row
                Handler saveAssociationHandler = new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        List<DropdownItem> conversationAssociations = addNewConversationAssociations.GetValue();

                        if (Helper.IsNotNullList(conversationAssociations)) {
                            // Show Loading dialog
                            LoadingDialog.ShowProgress("");

                            ConversationAssociation conversationAssociation = new ConversationAssociation();
                            // Uses the ID parsed when the view was created. In this branch it is
                            // always positive, because edit mode requires conversationID > 0.
                            conversationAssociation.ConversationID = conversationID;
                            conversationAssociation.ConversationAssociationList = conversationAssociations;
                            conversationAssociation.CallBack = new CustomCallBack() {
                                public void OnSuccess(JSONObject response) {
                                    // Hide Loading dialog
                                    LoadingDialog.HideProgress();

                                    if (Helper.IsResponseHasNoError(response)) {
                                        addNewConversationAssociations.SetValue(null);
                                        ViewBinding.addAssociationContainer.setVisibility(View.VISIBLE);
                                        ViewBinding.saveAssociationLayout.setVisibility(View.GONE);
                                        // After a successful store, the picked items are added to
                                        // the shared association list and a new adapter is set.
                                        // DeleteEntityItem can then find and remove these same
                                        // objects.
                                        ConversationEntityDetails.addAll(conversationAssociations);
                                        RecyclerView.Adapter listItemsAdapterView = new EntityItemsAdapter(ConversationEntityDetails, "associationEntityItems");
                                        AssociationList.setAdapter(listItemsAdapterView);
                                        listItemsAdapterView.notifyDataSetChanged();
                                        AssociationList.setVisibility(View.VISIBLE);
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }

                                    //Navigate the same page
                                    SubMenuAdapter.NavigateToSubMenu("ConversationDetailEditConversation", null);
                                }

                                public void OnFailure(String errorMessage) {
                                    // Hide Loading dialog
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);

                                    // Create the log file for error
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "editAssociationButtonOnClickHandler(): " + errorMessage);
                                }
                            };

                            // Store the associations
                            conversationAssociation.Store();
                        } else {
                            // Shown when the association multi-select returns null or an empty
                            // list.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the association entity."));
                        }
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                    return false;
                });
                ViewBinding.editAssociationSaveButton.Create("SAVE ITEM", "", "",
                        180f, 0, null, 0, null, false, saveAssociationHandler);

                // Create user control for existing conversation
                ViewBinding.manageConversationUserControlLayout.setVisibility(View.VISIBLE);
                // Create the new user multi select control for existing conversation
                AddUser.Create(Helper.GetLabelFromEnglishText("Include"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, null);

                // Open add new user row
                Handler addNewUserHandler = new Handler(msg -> {
                    AddUser.SetValue(null);
                    ViewBinding.includedUsersSaveItemLayout.setVisibility(View.VISIBLE);
                    ViewBinding.includedUsersAddItemLayout.setVisibility(View.GONE);
                    return false;
                });
                ViewBinding.includedUsersAddButton.Create("ADD ITEM", "", "",
                        180f, 0, null, 0, null, false, addNewUserHandler);

                // Cancel add new user row
                Handler cancelNewUserHandler = new Handler(msg -> {
                    AddUser.SetValue(null);
                    ViewBinding.includedUsersSaveItemLayout.setVisibility(View.GONE);
                    ViewBinding.includedUsersAddItemLayout.setVisibility(View.VISIBLE);
                    return false;
                });
                ViewBinding.includedUsersCancelButton.Create("CANCEL ITEM", "", "",
                        180f, 0, null, 0, null, false, cancelNewUserHandler);

                // Save new user row
                Handler saveUserHandler = new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        List<DropdownItem> conversationUsers = AddUser.GetValue();

                        if (Helper.IsNotNullList(conversationUsers)) {
                            // Show Loading dialog
                            LoadingDialog.ShowProgress("");

                            ConversationUser conversationUser = new ConversationUser();
                            conversationUser.ConversationID = conversationID;
                            conversationUser.ConversationUserList = conversationUsers;
                            conversationUser.CallBack = new CustomCallBack() {
                                public void OnSuccess(JSONObject response) {
                                    // Hide Loading dialog
                                    LoadingDialog.HideProgress();

                                    if (Helper.IsResponseHasNoError(response)) {
                                        AddUser.SetValue(null);
                                        ViewBinding.includedUsersSaveItemLayout.setVisibility(View.GONE);
                                        ViewBinding.includedUsersAddItemLayout.setVisibility(View.VISIBLE);
                                        // Adds the stored users to ConversationUserDetails before
                                        // rebuilding the adapter, so a later delete can remove
                                        // them from the list.
                                        ConversationUserDetails.addAll(conversationUsers);
                                        RecyclerView.Adapter listItemsAdapterView = new EntityItemsAdapter(ConversationUserDetails, "includedUsersEntityItems");
                                        IncludedUsersList.setAdapter(listItemsAdapterView);
                                        listItemsAdapterView.notifyDataSetChanged();
                                        IncludedUsersList.setVisibility(View.VISIBLE);
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                        // Reload the same page to show the newly added users
                                        final String pageRef = "ConversationDetailEditConversation";

                                        //Navigate the same page
                                        SubMenuAdapter.NavigateToSubMenu(pageRef, getArguments());
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                }

                                public void OnFailure(String errorMessage) {
                                    // Hide Loading dialog
                                    LoadingDialog.HideProgress();
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);

                                    // Create the log file for error
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "includedUsersSaveButton()OnFailure:" + errorMessage);
                                }
                            };

                            // Store the included users
                            conversationUser.Store();
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the association entity."));
                        }
                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                    return false;
                });
                ViewBinding.includedUsersSaveButton.Create("SAVE ITEM", "", "",
                        180f, 0, null, 0, null, false, saveUserHandler);
            }

            // Priority is built after the mode branch but before the submit handler, which reads
            // PrioritySingleSelectDropDown.
            ConversationPrioritySingleSelectCreate("Priority", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, priority);

            // Create the assigned to control
            UserSingleSelect assignedToSingleSelect = ViewBinding.manageConversationUserSingleSelect;
            // Preselects the loaded assignee in edit mode, or the current user for a new
            // conversation.
            assignedToSingleSelect.Create("Assigned To", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.3f, 0.7f, assignedTo, false, null, "");

            // Submit Handler
            Handler SubmitButtonHandler = new Handler(msg -> {
                if (Global.NetWorkStatus) {
                    // getItemAtPosition returns null when the spinner has no adapter yet or no
                    // selection, so submitting before the topics load gives ID 0 and the "select
                    // the topic" message.
                    ConversationTopic selectedTopic = (ConversationTopic) TopicSingleSelectDropDown.getItemAtPosition(TopicSingleSelectDropDown.getSelectedItemPosition());
                    int conversationTopicID = selectedTopic != null ? selectedTopic.ConversationTopicID : 0;

                    if (conversationTopicID == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the topic."));
                        return false;
                    } else {
                        conversationTopicID = conversationTopicID > 0 ? conversationTopicID : 0;
                    }

                    if (conversationTopicID == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the topic."));
                        return false;
                    } else if (Helper.IsNullOrEmpty(ViewBinding.manageConversationTitleTextBox.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the title"));
                        return false;
                    } else if (Helper.IsNullOrZero(assignedToSingleSelect.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the user"));
                        return false;
                    } else {
                        // A null item gives "", and the leading blank priority entry also has
                        // value "". Both become "Normal" when the priority is assigned below; for
                        // example, picking the blank row stores "Normal".
                        final String selectedPriority = PrioritySingleSelectDropDown.getItemAtPosition(PrioritySingleSelectDropDown.getSelectedItemPosition()) != null ? ((DropdownItem) PrioritySingleSelectDropDown.getItemAtPosition(PrioritySingleSelectDropDown.getSelectedItemPosition())).ItemValue : "";

                        // Show Loading dialog
                        LoadingDialog.ShowProgress("");

                        Conversation conversationReference = new Conversation();
                        // A new conversation sends a null ConversationID rather than 0, while an
                        // edit sends the loaded ID.
                        conversationReference.ConversationID = Helper.IsNullOrZero(conversationID) ? null : conversationID;
                        conversationReference.ConversationTopicID = conversationTopicID;
                        conversationReference.Title = ViewBinding.manageConversationTitleTextBox.GetValue();
                        conversationReference.Description = ViewBinding.manageConversationDescriptionTextArea.GetValue();
                        conversationReference.Priority = selectedPriority.isEmpty() ? "Normal" : selectedPriority;
                        conversationReference.AssignedTo = assignedToSingleSelect.GetValue();
                        // PercentageCompleted is only set when the box has text, and in add mode
                        // it is still set to null because that input is hidden.
                        if (!percentageCompletedInput.GetValue().isEmpty()) {
                            conversationReference.PercentageCompleted = conversationID != 0 ? Integer.parseInt(percentageCompletedInput.GetValue()) : null;
                        }
                        // A new conversation gets status 0 and today's date for both dates,
                        // because those inputs are hidden in add mode. An edit keeps the loaded
                        // status and reads both dates from the inputs.
                        conversationReference.ConversationStatusID = conversationID == 0 ? 0 : ConversationItem.ConversationStatusID;
                        conversationReference.EstimatedCompletionDate = conversationID == 0 ? new Date() : estimatedCompletedDateInput.GetDateValue();
                        conversationReference.DueDate = conversationID == 0 ? new Date() : dueDateInput.GetDateValue();
                        conversationReference.CallBack = new CustomCallBack() {
                            public void OnSuccess(JSONObject response) {
                                try {
                                    if (Helper.IsResponseHasNoError(response)) {
                                        // The follow-up stores only happen in add mode and only
                                        // when the response has a ConversationID. An add-mode
                                        // response without that key falls through to the edit-mode
                                        // branch below.
                                        if (conversationID == 0 && response.has("ConversationID")) {
                                            // This local hides the outer ID and stays 0 unless the
                                            // response holds a positive value. With 0, the stores
                                            // below would be sent with ConversationID 0.
                                            long conversationID = 0;
                                            if (response.has("ConversationID") && response.getLong("ConversationID") > 0) {
                                                conversationID = response.getLong("ConversationID");
                                            }

                                            // The associations and users picked in add mode are
                                            // stored now that an ID exists. Neither Store gets a
                                            // CallBack here, and the success dialog does not read
                                            // any result from them.
                                            List<DropdownItem> conversationAssociations = multiSelect.GetValue();
                                            List<DropdownItem> conversationUsers = userMultiSelect.GetValue();

                                            if (conversationAssociations.size() > 0) {
                                                ConversationAssociation conversationAssociation = new ConversationAssociation();
                                                conversationAssociation.ConversationID = conversationID;
                                                conversationAssociation.ConversationAssociationList = conversationAssociations;
                                                conversationAssociation.Store();
                                            }

                                            if (Helper.IsNotNullList(conversationUsers)) {
                                                ConversationUser conversationUser = new ConversationUser();
                                                conversationUser.ConversationID = conversationID;
                                                conversationUser.ConversationUserList = conversationUsers;
                                                conversationUser.Store();
                                            }

                                            // Hide Loading dialog
                                            LoadingDialog.HideProgress();

                                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Conversation"),
                                                    Helper.GetLabelFromEnglishText("Conversation has been saved successfully."),
                                                    Helper.GetLabelFromEnglishText("Ok"), "", 2,
                                                    (dialog, which) -> dialog.dismiss());

                                            // The success alert is shown first, and the return to
                                            // the list is posted 500 ms later on the current
                                            // thread's looper.
                                            new Handler().postDelayed(() -> {
                                                SubMenuAdapter.NavigateToSubMenu("ConversationDetailBackToList", null);
                                            }, 500);
                                        } else {
                                            // Hide Loading dialog
                                            LoadingDialog.HideProgress();
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);

                                            // After an edit, a pending BackButtonLink wins and is
                                            // then cleared; without one, the user goes to the
                                            // comments page.
                                            if (Helper.IsNotNullOrEmpty(Global.BackButtonLink)) {
                                                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                                                Global.BackButtonLink = "";
                                            } else {
                                                SubMenuAdapter.NavigateToSubMenu("ConversationDetailComments", null);
                                            }
                                        }
                                    } else {
                                        // Hide Loading dialog
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                    }
                                } catch (Throwable e) {
                                    // Any exception from the response parsing, including the
                                    // checked JSONException that getLong can throw, is passed on
                                    // unchanged by the rethrow helper.
                                    throw rethrow(e);
                                }
                            }

                            // Rethrows any throwable, checked or not, unchanged
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                // The cast to the type variable T is unchecked, so the compiler
                                // lets a checked exception be thrown here without declaring it.
                                throw (T) thrown;
                            }

                            public void OnFailure(String result) {
                                // Hide Loading dialog
                                LoadingDialog.HideProgress();

                                // The failure dialog shows the returned message, with a generic
                                // retry sentence as the fallback.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                                        Helper.IsNullOrEmptyString(result, "Sorry, there was an error, please try again.")
                                );
                            }
                        };
                        conversationReference.Store();
                    }
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }
                return false;
            });
            ViewBinding.manageConversationSubmitButton.Create("SUBMIT", "", "", 300f, 0, null, 0, null, false, SubmitButtonHandler);
        } catch (Exception e) {
            // Create the log file for error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Inflates a spinner row into the priority container, lays out the caption and control by
     * captionPosition, fills in the fixed priority list and preselects defaultValue. Any failure
     * is logged and leaves PrioritySingleSelectDropDown as far as it got.
     */
    public void ConversationPrioritySingleSelectCreate(String caption, Integer captionAppearance, String captionPosition, Float captionWeight, Float controlWeight, String defaultValue) {
        try {
            View singleSelect = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.manageConversationPrioritySingleSelect.addView(singleSelect);

            //## find views
            PrioritySingleSelectDropDown = singleSelect.findViewById(R.id.SingleSelectSpinner);
            PrioritySingleSelectDropDown.setDropDownVerticalOffset(50);
            // The drop-down arrow image opens the spinner as if the spinner itself had been
            // tapped.
            singleSelect.findViewById(R.id.DropDownImage).setOnClickListener(v -> PrioritySingleSelectDropDown.performClick());
            TextView captionTextView = singleSelect.findViewById(R.id.CaptionText);
            captionTextView.setText(caption);
            // A null captionAppearance falls back to TextSmallNormalBase.
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionAppearance, R.style.TextSmallNormalBase));

            //## taking views for layout manipulation
            LinearLayout mainLayout = ViewBinding.manageConversationPrioritySingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout controlLayout = ViewBinding.manageConversationPrioritySingleSelect.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();

            //## layout manipulations
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                mainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                mainLayout.setOrientation(LinearLayout.VERTICAL);

                PrioritySingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;

                mainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The changed params are set back on the views so the new widths and weights take
            // effect.
            controlLayout.setLayoutParams(controlLayoutParams);
            captionTextView.setLayoutParams(captionLayoutParams);

            //## data manipulation
            ObjectMapper objectMapper = new ObjectMapper();
            // The priority options come from this fixed list. Its first entry has empty text and
            // value, so the spinner can show no priority, and the submit handler then turns that
            // into "Normal".
            String jSonData = "[{\"Text\":\"\",\"Value\":\"\"},{\"Text\":\"High\",\"Value\":\"High\"},{\"Text\":\"Highest\",\"Value\":\"Highest\"},{\"Text\":\"Low\",\"Value\":\"Low\"},{\"Text\":\"Lowest\",\"Value\":\"Lowest\"},{\"Text\":\"Normal\",\"Value\":\"Normal\"}]";
            // Jackson reads the array into DropdownItem objects. If parsing fails, control goes to
            // the catch below and the spinner is left without an adapter.
            List<DropdownItem> dropdownListData = objectMapper.readValue(jSonData, new TypeReference<List<DropdownItem>>() {
            });
            ArrayAdapter<DropdownItem> dropdownArrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownListData);
            dropdownArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            //## adaptor binding
            PrioritySingleSelectDropDown.setAdapter(dropdownArrayAdapter);

            //## default value selection
            if (Helper.IsNotNullOrEmpty(defaultValue)) {
                // Matches case-insensitively and skips the blank entry, so "normal" picks "Normal"
                // at index 5. With no match, getPosition(null) returns -1. If defaultValue is
                // empty, the spinner stays on the blank entry at index 0.
                int defaultSelectionIndex = dropdownArrayAdapter.getPosition(dropdownListData.stream().filter(r -> Helper.IsNotNullOrEmpty(r.ItemValue) && r.ItemValue.equalsIgnoreCase(defaultValue)).findFirst().orElse(null));
                PrioritySingleSelectDropDown.setSelection(defaultSelectionIndex, false);
            }
        } catch (Exception e) {
            // Create the log file for error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "ConversationPrioritySingleSelectCreate:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Same row layout as the priority control, but the caption gets a required-field star and the
     * options come from an asynchronous topic list instead of fixed data.
     */
    public void ConversationTopicSingleSelectCreate(String caption, Integer captionAppearance, String captionPosition, Float captionWeight, Float controlWeight, int defaultValue) {
        try {
            View singleSelect = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.manageConversationTopicSingleSelect.addView(singleSelect);

            //## find views
            TopicSingleSelectDropDown = singleSelect.findViewById(R.id.SingleSelectSpinner);
            TopicSingleSelectDropDown.setDropDownVerticalOffset(50);

            singleSelect.findViewById(R.id.DropDownImage).setOnClickListener(v -> TopicSingleSelectDropDown.performClick());

            TextView captionTextView = singleSelect.findViewById(R.id.CaptionText);

            // The star is appended after the caption. With "Topic" (length 5), the spans below
            // cover indexes 5 to 7, which is the space and star, drawing them 1.5 times larger in
            // BaseTextColor.
            final String captionText = caption + " *";
            SpannableStringBuilder commentText = new SpannableStringBuilder(captionText);
            commentText.setSpan(new RelativeSizeSpan(1.5f), caption.length(), commentText.length(), 0);
            commentText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), caption.length(), commentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            captionTextView.setText(commentText);
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionAppearance, R.style.TextSmallNormalBase));

            //## taking views for layout maniplation
            LinearLayout mainLayout = (LinearLayout) ViewBinding.manageConversationTopicSingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout controlLayout = (LinearLayout) ViewBinding.manageConversationTopicSingleSelect.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();

            //## layout manipulations
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                mainLayout.setOrientation(LinearLayout.VERTICAL);
                TopicSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                mainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            controlLayout.setLayoutParams(controlLayoutParams);
            captionTextView.setLayoutParams(captionLayoutParams);

            //## data manipulation
            ConversationTopic conversationTopicData = new ConversationTopic();
            conversationTopicData.List();
            conversationTopicData.CallBack = new CustomCallBack() {
                public void OnFailure(String result) {

                }

                public void OnSuccess(Object result) {
                    // The result is cast without a check to a list of ConversationTopic. Any other
                    // type would throw once an element is read.
                    List<ConversationTopic> dropdownListData = (List<ConversationTopic>) result;

                    // An empty topic goes in at index 0, so the list always starts with the
                    // entry that submit rejects as no selection.
                    if (dropdownListData == null || dropdownListData.isEmpty()) {
                        // A null or empty result is replaced with a new list, so the placeholder
                        // insert below always works and the spinner holds at least the blank
                        // topic.
                        dropdownListData = new ArrayList<>();
                    }
                    dropdownListData.add(0, new ConversationTopic());

                    ArrayAdapter<ConversationTopic> dropdownArrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownListData);
                    dropdownArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    //## adaptor binding
                    TopicSingleSelectDropDown.setAdapter(dropdownArrayAdapter);

                    //## default value selection
                    if (defaultValue > 0) {
                        // Requiring ConversationTopicID > 0 keeps the placeholder from matching.
                        // An ID missing from the list gives getPosition(null), which returns -1.
                        int defaultSelectionIndex = dropdownArrayAdapter.getPosition(dropdownListData.stream().filter(r -> r.ConversationTopicID > 0 && r.ConversationTopicID == defaultValue).findFirst().orElse(null));
                        TopicSingleSelectDropDown.setSelection(defaultSelectionIndex, false);
                    }
                }
            };
        } catch (Exception e) {
            // Create the log file for error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "ConversationTopicSingleSelectCreate:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Deletes one association or included user on the server and, on success, removes it from the
     * matching list and refreshes that RecyclerView. type chooses the branch:
     * "associationEntityItems", in any case, goes to associations, and every other value is
     * handled as a user.
     */
    public void DeleteEntityItem(DropdownItem selectedItem, String type) {
        try {
            String entityType = "";

            if (Global.NetWorkStatus) {
                // Show Loading dialog
                LoadingDialog.ShowProgress("");

                if (type.equalsIgnoreCase("associationEntityItems")) {
                    // Check the selected entity type
                    String driverType = selectedItem.ItemText;

                    if (driverType.contains("Equipment")) {
                        entityType = Constants.EntityType.Equipment.GetEntityType();
                    } else if (driverType.contains("Asset")) {
                        entityType = Constants.EntityType.Asset.GetEntityType();
                    } else if (driverType.contains("Attachment")) {
                        entityType = Constants.EntityType.Attachment.GetEntityType();
                    }

                    ConversationAssociation conversationAssociation = new ConversationAssociation();
                    conversationAssociation.IsToBeDeleted = true;
                    // The ID is parsed again from Global.CurrentFragment's arguments. A missing or
                    // non-numeric value throws, and the catch below hides the progress dialog.
                    conversationAssociation.ConversationID = Long.parseLong(Global.CurrentFragment.getArguments().getString("ConversationID"));
                    conversationAssociation.EntityID = selectedItem.ItemValue;
                    conversationAssociation.EntityType_2 = entityType;
                    conversationAssociation.CallBack = new CustomCallBack() {
                        public void OnSuccess(JSONObject response) {
                            // Hide Loading dialog
                            LoadingDialog.HideProgress();

                            if (Helper.IsResponseHasNoError(response)) {
                                // List.remove uses equals, so it removes the first element equal
                                // to selectedItem; with no equal element, the list stays the same
                                // and is still redrawn.
                                ConversationEntityDetails.remove(selectedItem);

                                // A list that becomes empty hides its RecyclerView; otherwise a
                                // new adapter is set over the remaining items.
                                if (Helper.IsNotNullList(ConversationEntityDetails)) {
                                    RecyclerView.Adapter listItemsAdapter = new EntityItemsAdapter(ConversationEntityDetails, "associationEntityItems");
                                    AssociationList.setAdapter(listItemsAdapter);
                                    AssociationList.setVisibility(View.VISIBLE);
                                } else {
                                    AssociationList.setVisibility(View.GONE);
                                }
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            } else {
                                // An error response is shown with the Info alert type, and the
                                // list is left as it was.
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            }
                        }

                        public void OnFailure(String result) {
                            // Hide Loading dialog
                            LoadingDialog.HideProgress();

                            MessageBox.ShowCustomDialog(Constants.AlertType.Info,
                                    Helper.IsNullOrEmptyString(result, "Sorry, there was an error, please try again.")
                            );
                        }
                    };
                    conversationAssociation.Store();
                } else {
                    ConversationUser conversationUser = new ConversationUser();
                    conversationUser.IsToBeDeleted = true;
                    // The user's DropdownItem value is the UserID string built in onCreateView, so
                    // parseInt turns it back into the numeric ID.
                    conversationUser.UserID = Integer.parseInt(selectedItem.ItemValue);
                    conversationUser.ConversationID = Long.parseLong(Global.CurrentFragment.getArguments().getString("ConversationID"));
                    conversationUser.CallBack = new CustomCallBack() {
                        public void OnSuccess(JSONObject response) {
                            // Hide Loading dialog
                            LoadingDialog.HideProgress();

                            if (Helper.IsResponseHasNoError(response)) {
                                // Same update as the association branch, but on the user list and
                                // its RecyclerView.
                                ConversationUserDetails.remove(selectedItem);
                                if (Helper.IsNotNullList(ConversationUserDetails)) {
                                    RecyclerView.Adapter listItemsAdapter = new EntityItemsAdapter(ConversationUserDetails, "includedUsersEntityItems");
                                    IncludedUsersList.setAdapter(listItemsAdapter);
                                    IncludedUsersList.setVisibility(View.VISIBLE);
                                } else {
                                    IncludedUsersList.setVisibility(View.GONE);
                                }
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            }
                        }

                        public void OnFailure(String result) {
                            // Hide Loading dialog
                            LoadingDialog.HideProgress();

                            MessageBox.ShowCustomDialog(Constants.AlertType.Info,
                                    Helper.IsNullOrEmptyString(result, "Sorry, there was an error, please try again.")
                            );
                        }
                    };
                    conversationUser.Store();
                }
            } else {
                // Hide Loading dialog
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            // Hide Loading dialog
            LoadingDialog.HideProgress();

            // Create the log file for error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "DeleteEntityItem():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    /**
     * Calls the framework teardown first, then clears the views under the binding root. A failure
     * in either is only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            // Create the log file for error
            Helper.WriteToLog(Constants.AlertType.Error, "ManageConversation", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
