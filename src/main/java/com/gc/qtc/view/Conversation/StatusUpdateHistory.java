/*
 * Fragment showing the status change history of one conversation, identified by the
 * "ConversationID" string argument. onCreateView inflates the binding, sets a back-arrow header
 * and prepares the RecyclerView, and for a positive ID builds the conversation details control and
 * requests the history through ConversationStatusHistory.List. The callback fills the list through
 * StatusUpdateHistoryAdapter, and ShowHideFields switches between the list and a message that is
 * an empty-history note online or the offline error otherwise.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.ConversationStatusHistory;
import com.gc.qtc.data.Adapter.Conversation.StatusUpdateHistoryAdapter;
import com.gc.qtc.databinding.StatusupdatehistoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StatusUpdateHistory extends Fragment {
    /**
     * Set in onCreateView and used by the callbacks and onDestroyView.
     */
    private StatusupdatehistoryBinding ViewBinding;
    /**
     * Picks the message text from connectivity first, then shows exactly one of the list and the
     * message.
     */
    public void ShowHideFields(boolean isShow)
    {
        try {
            if(Global.NetWorkStatus)
                ViewBinding.conversationHistoryStatusText.setText(Helper.GetLabelFromEnglishText("No status update history found for this conversation"));
            else
                ViewBinding.conversationHistoryStatusText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            if(isShow)
            {
                ViewBinding.conversationHistoryStatusText.setVisibility(View.GONE);
                ViewBinding.conversationHistoryList.setVisibility(View.VISIBLE);
            }
            else
            {
                ViewBinding.conversationHistoryList.setVisibility(View.GONE);
                ViewBinding.conversationHistoryStatusText.setVisibility(View.VISIBLE);
            }
        }catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "StatusUpdateHistory","ShowHideFields():" +  e.getMessage() + e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Marked for API 30 on top of the class's API 24 requirement.
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.statusupdatehistory, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Status Update History"),"Conversation Comments",true, Constants.NavigationIconType.BackArrow.name(),"ConversationDetailBackToList",null,null,false,true, Constants.NavigationIconType.Burger.name(), "",null,null);
            // A missing argument fails in requireNonNull and a non-numeric one in parseLong, e.g.
            // "42" parses to 42 but "abc" throws; both land in the outer catch, which hides the
            // dialog and still returns the view.
            String ConversationID= getArguments().getString("ConversationID");
            long ConversationIDVal = Long.parseLong(Objects.requireNonNull(ConversationID));
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.conversationHistoryList.setLayoutManager(layoutManager);
            ViewBinding.conversationHistoryList.setItemAnimator(new DefaultItemAnimator());
            ViewBinding.conversationHistoryText.setText(Helper.GetLabelFromEnglishText("Status Update History"));
            // Zero or negative IDs skip both the details control and the request, leaving the list
            // without an adapter.
            if(ConversationIDVal>0){
                ViewBinding.conversationDetailsControl.Create(ConversationIDVal,"StatusUpdateHistory");
                ConversationStatusHistory conversationStatusHistory = new ConversationStatusHistory();
                conversationStatusHistory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object DataObject) {
                        try{
                            // The result is cast to a raw List; any other type throws
                            // ClassCastException and falls into the catch below.
                            List statusHistoryList = (List) DataObject;
                            if(Helper.IsNotNullList(statusHistoryList)){
                                StatusUpdateHistoryAdapter statusUpdateHistoryAdapter = new StatusUpdateHistoryAdapter(statusHistoryList);
                                ViewBinding.conversationHistoryList.setAdapter(statusUpdateHistoryAdapter);
                                ShowHideFields(true);
                                // With rows, the loading dialog closes 2000 ms later; with an
                                // empty result it closes at once.
                                new Handler().postDelayed((Runnable) () -> LoadingDialog.HideProgress(), 2000);
                            }else{
                                ShowHideFields(false);
                                LoadingDialog.HideProgress();
                            }
                        }
                        catch (Exception e)
                        {
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                            Constants.AlertType failure = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(failure, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(failure, "ConversationStatusUpdateHistory","onCreateView() - OnSuccess():" +  e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        // Unlike the conversation list screen, the error dialog here is shown
                        // whether or not the device is online.
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                        Constants.AlertType failure = Constants.AlertType.Error;
                        Helper.WriteToLog(failure, "ConversationStatusUpdateHistory","onCreateView() - OnFailure():" +  errorMessage);
                        MessageBox.ShowCustomDialog(failure, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                // The callback was assigned above before this request is made.
                conversationStatusHistory.List(ConversationIDVal);
            }
        }
        catch (Exception e){
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "StatusUpdateHistory","onCreateView():" +  e.getMessage() + e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();

    }

    /**
     * Lets Helper.ClearViews work on the inflated root after the view is destroyed; errors are
     * only logged.
     */
    @Override
    public void onDestroyView() {
        try{
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "StatusUpdateHistory","onDestroyView():" +  e.getMessage() + e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
        }
    }
}
