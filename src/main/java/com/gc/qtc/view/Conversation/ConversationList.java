/*
 * Fragment that shows a filterable list of conversations fetched through Conversation.List.
 * onCreateView inflates the binding and builds the page header, and only when online creates the
 * topic and status multi-selects, the search box, two checkboxes, a collapsible options panel and
 * the search button. onActivityCreated then polls once per second until both multi-selects report
 * their full value lists, and then calls LoadConversationList; the search button's handler calls
 * it again later. LoadConversationList turns the controls into filter values and fills the
 * RecyclerView from its callback, and ShowHideFields swaps between the list and a status message.
 */
package com.gc.qtc.view.Conversation;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Conversation;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Conversation.ConversationAdapter;
import com.gc.qtc.databinding.ConversationlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ConversationStatusMultiSelectControl;
import com.gc.qtc.usercontrols.ConversationTopicMultiselectControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextInputControl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The java.util.stream calls in LoadConversationList need API 24, which matches this annotation.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationList extends Fragment {
    /**
     * Set in onCreateView and read by every other method, including network callbacks that run
     * after the call that started them has returned.
     */
    private ConversationlistBinding ConversationlistBinding;
    /**
     * These filter controls are assigned only on the online path of onCreateView and stay null
     * otherwise, so onActivityCreated checks the two multi-selects for null before loading.
     */
    private TextInputControl SearchTextBox;
    private ConversationStatusMultiSelectControl ConversationStatusControl;
    private ConversationTopicMultiselectControl ConversationTopicControl;
    private CheckboxControl LinkedToMeCheckbox, AssignedToMeCheckbox;

    /**
     * Builds comma-separated topic and status ID strings from the multi-selects and passes them,
     * with both checkbox values and the search text, to Conversation.List; the callback fills the
     * list or falls back to the status message. The caller shows the progress dialog, and every
     * branch here hides it.
     */
    private void LoadConversationList()
    {
        try{
            if(Global.NetWorkStatus)
            {
                // Selected statuses are sent as they are, e.g. values 2 and 5 give "2,5"; with
                // nothing selected, every status except the one whose text is "Completed" (any
                // case) is sent, so completed conversations are left out by default.
                String Status = !ConversationStatusControl.GetValue().isEmpty()? ConversationStatusControl.GetValue().stream().map(c-> String.valueOf(c.ItemValue)).collect(Collectors.joining(",")) :
                        ConversationStatusControl.GetAllValue().stream().filter(s->!s.ItemText.equalsIgnoreCase("Completed")).map(s-> String.valueOf(s.ItemValue)).collect(Collectors.joining(","));
                // Unlike status, an empty topic selection means all topics with none excluded.
                String Topic = !ConversationTopicControl.GetValue().isEmpty()?ConversationTopicControl.GetValue().stream().map(c-> String.valueOf(c.ItemValue)).collect(Collectors.joining(",")) :
                        ConversationTopicControl.GetAllValue().stream().map(s-> String.valueOf(s.ItemValue)).collect(Collectors.joining(","));

                Conversation conversation = new Conversation();
                // The callback is assigned before List is called below, which receives only the
                // filter values.
                conversation.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object DataObject) {
                        // Hidden before the result is processed, so the dialog closes even if
                        // building the list throws.
                        LoadingDialog.HideProgress();
                        try{
                            // The result is cast to a raw List; any other type throws
                            // ClassCastException, which the catch below turns into the error
                            // dialog.
                            List ConversationList = (List) DataObject;
                            if(Helper.IsNotNullList(ConversationList)){
                                // The title carries the row count, e.g. 7 results give
                                // "Conversation(7)".
                                Helper.UpdatePageTitle(ConversationlistBinding.getRoot(),Helper.GetLabelFromEnglishText("Conversation")+"("+ConversationList.size()+")");
                                // A successful search collapses the options panel and resets its
                                // icon so the results get the screen.
                                ConversationlistBinding.conversationSearchControl.SetIcon("ic_expand");
                                ConversationlistBinding.conversationOptionsLayout.setVisibility(View.GONE);
                                ConversationAdapter conversationAdapter = new ConversationAdapter(ConversationList);
                                ConversationlistBinding.conversationList.setAdapter(conversationAdapter);
                                ShowHideFields(true);
                            }
                            else
                                ShowHideFields(false);
                        }
                        catch (Exception e)
                        {
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                            Constants.AlertType failure = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(failure, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(failure, "ConversationList","LoadConversationList() - OnSuccess():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        Constants.AlertType failure = Constants.AlertType.Error;
                        Helper.WriteToLog(failure, "ConversationList","LoadConversationList() - OnFailure():" +  errorMessage);
                        // The failure is always logged, but the error dialog appears only if the
                        // device still counts as online.
                        if(Global.NetWorkStatus)
                            MessageBox.ShowCustomDialog(failure, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                // Argument order is topic, status, assigned-to-me, linked-to-me, search text.
                conversation.List(Topic,Status, AssignedToMeCheckbox.GetValue(),LinkedToMeCheckbox.GetValue(),SearchTextBox.GetValue());
            }
            else
            {
                // Offline, the search panel is hidden and ShowHideFields shows the offline
                // message.
                LoadingDialog.HideProgress();
                ConversationlistBinding.conversationSearchControl.setVisibility(View.GONE);
                ShowHideFields(false);
            }
        }
        catch (Exception e)
        {
            // Only the dialog is closed and the error logged; the list and status views keep their
            // previous state.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationList","LoadConversationList():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Sets the status text for the current connectivity whatever isShow is, so the message is
     * correct whenever it becomes visible, then shows either the list or the status layout, never
     * both.
     */
    public void ShowHideFields(boolean isShow)
    {
        try {
            // Online, this also resets the page title to the plain label without a count.
            if(Global.NetWorkStatus){
                ConversationlistBinding.conversationListStatusText.setText(Helper.GetLabelFromEnglishText("No Conversations found."));
                Helper.UpdatePageTitle(ConversationlistBinding.getRoot(),Helper.GetLabelFromEnglishText("Conversation"));
            }
            else
                ConversationlistBinding.conversationListStatusText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            if(isShow)
            {
                ConversationlistBinding.conversationListStatusLayout.setVisibility(View.GONE);
                ConversationlistBinding.conversationList.setVisibility(View.VISIBLE);
            }
            else
            {
                ConversationlistBinding.conversationList.setVisibility(View.GONE);
                ConversationlistBinding.conversationListStatusLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationList","ShowHideFields():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Online, shows the progress dialog and starts a polling loop that waits for both
     * multi-selects before the first load; offline, it hides the search panel and shows the
     * offline message at once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while loading conversation list"));
                // A one-element array because a local captured by the anonymous Runnable must be
                // effectively final, but the retry count has to change between runs.
                final int[] counter = {0};
                Handler handler = new Handler();
                // Wait until both dropdown controls have their values loaded, retrying once per second
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A null from GetAllValue is treated as values not yet loaded.
                        if (ConversationStatusControl != null && ConversationStatusControl.GetAllValue() != null &&
                                ConversationTopicControl != null && ConversationTopicControl.GetAllValue() != null) {
                            LoadConversationList();
                            // Clears any pending posts of this Runnable, since it is not re-posted
                            // on this branch.
                            handler.removeCallbacks(this);
                        } else {
                            // The counter is incremented before each retry: runs 1 to 11 see 0 to
                            // 10 and retry, and run 12 sees 11 and gives up, about 12 seconds
                            // after the start.
                            if (counter[0] > 10) {
                                LoadingDialog.HideProgress();
                                ConversationlistBinding.conversationSearchControl.setVisibility(View.GONE);
                                ShowHideFields(false);
                                // On timeout the search panel is hidden and a service error is
                                // shown, because the filters never loaded.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                handler.removeCallbacks(this);
                            } else {
                                counter[0]++;
                                handler.postDelayed(this, 1000);
                            }
                        }
                    }
                }, 1000);

            }
            else
            {
                LoadingDialog.HideProgress();
                ConversationlistBinding.conversationSearchControl.setVisibility(View.GONE);
                ShowHideFields(false);
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentLocationScan","onActivityCreated()"+"Error:" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Inflates the layout, builds the header, then, if online, sets up the filter controls,
     * options toggle, RecyclerView and search button; any exception is logged and the root view is
     * still returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            ConversationlistBinding = DataBindingUtil.inflate(inflater, R.layout.conversationlist, container, false);
            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            //Users with the "ConversationManage" permission also get the button to add a new conversation.
            if(mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.ConversationManage.PermissionName))
                Helper.SetPageHeader(ConversationlistBinding.getRoot(), Helper.GetLabelFromEnglishText("Conversation"), "ConversationList", true, Constants.NavigationIconType.Burger.name(), "",null,null,false,Global.NetWorkStatus, Constants.NavigationIconType.Add.name(),"ConversationDetailAddConversation",null,null);
            else
                Helper.SetPageHeader(ConversationlistBinding.getRoot(), Helper.GetLabelFromEnglishText("Conversation"), "ConversationList", true, Constants.NavigationIconType.Burger.name(), "",null,null,false,false, null,"",null,null);

            // Offline, returns before any filter control is created, which is why those fields can
            // be null later.
            if(!Global.NetWorkStatus){
                ShowHideFields(false);
                return ConversationlistBinding.getRoot();
            }
            ConversationTopicControl = ConversationlistBinding.conversationTopicControl;
            // Tablets place captions to the left of the input; other devices place them above.
            ConversationTopicControl.Create("Select Topics",R.style.TextSmallNormalBase,Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.3f,0.7f,"");

            ConversationStatusControl = ConversationlistBinding.conversationStatusControl;
            ConversationStatusControl.Create("Select Status",R.style.TextSmallNormalBase,Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.3f,0.7f,"");


            SearchTextBox = ConversationlistBinding.searchTextBox;
            SearchTextBox.Create("Search","",R.style.TextSmallNormalBase,Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.3f,0.7f,"",false,false,null);

            LinkedToMeCheckbox = ConversationlistBinding.linkedToMeCheckbox;
            LinkedToMeCheckbox.Create("Linked To Me",R.style.DefaultCheckBoxStyle,"colorGreen",null,false,false);

            AssignedToMeCheckbox = ConversationlistBinding.assignedToMeCheckbox;
            AssignedToMeCheckbox.Create("Assigned To Me",R.style.DefaultCheckBoxStyle,"colorGreen",null,true,false);

            ConversationlistBinding.conversationSearchControl.Create("Search Options", "ExpandableControlStyle", "colorBlack","ic_expand",true,false,null,false,null);
            ImageView iconView = ConversationlistBinding.conversationSearchControl.ExpandableControlRightSideIcon;
            // The icon's content description is read as the current state: "ic_collapse" means the
            // options are open, so a click closes them; any other value opens them.
            iconView.setOnClickListener(view -> {
                try{
                    if(iconView.getContentDescription().toString().equalsIgnoreCase("ic_collapse")){
                        ConversationlistBinding.conversationSearchControl.SetIcon("ic_expand");
                        ConversationlistBinding.conversationOptionsLayout.setVisibility(View.GONE);
                    }
                    else{
                        ConversationlistBinding.conversationSearchControl.SetIcon("ic_collapse");
                        ConversationlistBinding.conversationOptionsLayout.setVisibility(View.VISIBLE);
                    }
                }
                catch(Exception e){
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationList","conversationSearchOptions(): Error:"+  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
            // The application context is passed rather than the activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ConversationlistBinding.conversationList.setLayoutManager(layoutManager);
            ConversationlistBinding.conversationList.setItemAnimator(new DefaultItemAnimator());

            // The search button receives this Handler and the callback reloads the list; returning
            // false lets the Handler's own handleMessage run as well.
            Handler handler = new Handler(msg -> {
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while loading conversation list"));
                LoadConversationList();
                return false;
            });
            ConversationlistBinding.searchButton.Create("SEARCH","","", 300f,0,null,0,null,false, handler);
        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationList","onCreateView():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ConversationlistBinding.getRoot();
    }


    /**
     * Lets Helper.ClearViews work on the inflated root once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        try{
            super.onDestroyView();
            Helper.ClearViews(ConversationlistBinding.getRoot());
        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationList","onDestroyView():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
