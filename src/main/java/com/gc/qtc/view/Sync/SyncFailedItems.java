/*
 * Lists the items whose sync failed. onCreateView inflates the layout, sets the header, prepares
 * the RecyclerView and starts SyncFailedItem.List. Its callback either binds the returned list to
 * a SyncFailedItemAdapter and shows it, or shows the status view instead. ShowHideFields swaps
 * between the list and the status view. The fragment never shows the progress dialog itself, yet
 * each callback path and the load's catch block hide it. ViewControlBinding is shared by all of
 * these and is set only in onCreateView.
 */
package com.gc.qtc.view.Sync;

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
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.data.Adapter.Sync.SyncFailedItemAdapter;
import com.gc.qtc.databinding.SyncfaileditemsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Purpose: Sync Failed Items page
 */

@RequiresApi(api = Build.VERSION_CODES.N)

public class SyncFailedItems extends Fragment {

    /**
     * Assigned in onCreateView; ShowHideFields and both callbacks depend on it being set.
     */
    private SyncfaileditemsBinding ViewControlBinding;

    //show and hide the screen fields
    public void ShowHideFields(boolean isShow) {
        try
        {
            // Exactly one of the list and the status view is visible after each call.
            if (isShow) {
                ViewControlBinding.syncFailedItemsList.setVisibility(View.VISIBLE);
                ViewControlBinding.syncFailedItemsStatus.setVisibility(View.GONE);
            } else {
                ViewControlBinding.syncFailedItemsList.setVisibility(View.GONE);
                ViewControlBinding.syncFailedItemsStatus.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItems.class.getSimpleName(), "ShowHideFields():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            //Set the sync failed items screen components
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.syncfaileditems, container, false);
            // The header carries the localized "Sync Failed Items" title and the burger navigation
            // icon.
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Sync Failed Items"), "Sync",true, Constants.NavigationIconType.Burger.name(),"",null,null,false,true, Constants.NavigationIconType.Burger.name(),"",null,null);
            // The layout manager takes the application context rather than the activity.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewControlBinding.syncFailedItemsList.setLayoutManager(layoutManager);
            ViewControlBinding.syncFailedItemsList.setItemAnimator(new DefaultItemAnimator());

            //Load the sync failed items to show on the recycler view
            try {
                // This inner try keeps a failure in starting the load separate. It hides the
                // progress dialog and logs under "LoadSyncFailedItems()", and the inflated root is
                // still returned.
                SyncFailedItem syncFailedItem = new SyncFailedItem();
                // The callback must be assigned before List() is called, since results come back
                // only through it.
                syncFailedItem.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String methodName) {
                        // A failure shows the status view and hides the progress dialog, without
                        // showing an error dialog.
                        ShowHideFields(false);
                        LoadingDialog.HideProgress();
                    }
                    @Override
                    public void OnSuccess(Object itemList) {
                        List syncFailedItemList = (List) itemList;
                        if(Helper.IsNotNullList(syncFailedItemList)) {
                            // A fresh adapter is built from each non-empty result list.
                            SyncFailedItemAdapter syncFailedItemAdapter =new SyncFailedItemAdapter(syncFailedItemList);
                            ViewControlBinding.syncFailedItemsList.setAdapter(syncFailedItemAdapter);

                            //Hide the no result message text view
                            ViewControlBinding.syncFailedItemsStatus.setVisibility(View.GONE);

                            // Makes the list visible and hides the status view.
                            ShowHideFields(true);
                            // Hides the progress dialog 2000 ms after the list appears, using a
                            // Handler tied to the current thread's looper; the empty path hides it
                            // immediately.
                            new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                        }
                        else {
                            ShowHideFields(false);
                            LoadingDialog.HideProgress();
                        }
                    }
                };
                syncFailedItem.List();
            }
            catch (Exception exception) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItems.class.getSimpleName(), "LoadSyncFailedItems():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
            }
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItems.class.getSimpleName(), "onCreateView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
        // If inflation threw, ViewControlBinding is null here, and this line throws outside the
        // try.
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views after the superclass tears down the view, and only logs a failure.
            Helper.ClearViews(ViewControlBinding.getRoot());
        }
        catch (Exception exception){Helper.WriteToLog(Constants.AlertType.Error, SyncFailedItems.class.getSimpleName(), "onDestroyView():" + exception.getMessage() + exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));}
    }
}
