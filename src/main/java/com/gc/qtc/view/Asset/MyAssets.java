/*
 * Shows the signed-in user the assets assigned to them. onCreateView inflates the layout, sets the
 * page header and shows a loading dialog, then fetches every asset through Asset.List() with
 * caching turned off. The callback keeps only assets whose AssignedTo matches the user's name and
 * either binds them to a MyAssetAdapter or switches the page to a message. The ViewBinding field
 * is set before the request starts, so both callbacks and ShowNoDataFound can use it.
 * ShowNoDataFound is shared by the empty, failure and exception paths.
 */
package com.gc.qtc.view.Asset;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.data.Adapter.Asset.MyAssetAdapter;
import com.gc.qtc.databinding.MyassetBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The filter in onCreateView uses java.util.stream, which on Android needs API level 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyAssets extends Fragment {

    private MyassetBinding ViewBinding;

    /**++*******************************************************++
     * Function:   onCreateView
     * Parameters: LayoutInflater inflater,
     *             @Nullable ViewGroup container,
     *             @Nullable Bundle savedInstanceState
     * Returns:    View
     * Description: This method is used to create a view
     --++********************************************************++*/
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Inflate layout and get the controls
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.myasset, container, false);
            //Inflate the header view from parent class
            View headerView = ViewBinding.getRoot();
            Helper.SetPageHeader(headerView, Helper.GetLabelFromEnglishText("My Assets"), "Asset", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //ShowLoadingDialog
            LoadingDialog.ShowProgress("");
            //Retrieve all Asset Data
            Asset asset = new Asset();
            asset.IsCache = false;
            // The callback is attached before asset.List() at the end of the try block. The return
            // value of List() is ignored, so results reach this page only through OnSuccess or
            // OnFailure.
            asset.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object objects) {
                    try {
                        // This is an unchecked cast. If the service hands back something other
                        // than a List, the ClassCastException falls into the catch below, which
                        // shows the no-data screen and a service error dialog.
                        List<Asset> AssetList = (List<Asset>) objects;
                        if (Helper.IsNotNullList(AssetList)) {
                            // Assets with a null or empty AssignedTo are dropped. The rest are
                            // compared without regard to case, so an asset assigned to "JSmith" is
                            // kept for user "jsmith".
                            List<Asset> myAssets = AssetList.stream().filter(c -> (Helper.IsNotNullOrEmpty(c.AssignedTo) && c.AssignedTo.equalsIgnoreCase(Global.UserDetails.UserName))).collect(Collectors.toList());
                            // if myAssets is not null
                            if (Helper.IsNotNullList(myAssets)) {
                                //set adapter
                                MyAssetAdapter myAssetAdapter = new MyAssetAdapter(myAssets);
                                //set text
                                ViewBinding.myAssetsData.setVisibility(View.VISIBLE);
                                // The adapter is built from the filtered list on each load, so
                                // only this user's assets are shown.
                                ViewBinding.myAssetsData.setAdapter(myAssetAdapter);
                                ViewBinding.myAssetsPageDescription.setText(Helper.GetLabelFromEnglishText("Below is the list of assets assigned for you."));
                                ViewBinding.myAssetsPageDescription.setVisibility(View.VISIBLE);
                                // hide loading dialog
                                Helper.HideLoadingDialog(ViewBinding.myAssetsData);
                            } else {
                                // These steps set the same views as ShowNoDataFound. Assets that
                                // exist but belong to other users therefore give the same message
                                // as an empty list.
                                LoadingDialog.HideProgress();
                                ViewBinding.myAssetsData.setVisibility(View.GONE);
                                ViewBinding.myAssetsPageDescription.setVisibility(View.GONE);
                                ViewBinding.myAssetOfflineMessageText.setVisibility(View.VISIBLE);
                                ViewBinding.myAssetOfflineMessageText.setText(Helper.GetLabelFromEnglishText("No asset have been assigned to you."));
                            }
                        } else {
                            // A null or empty list counts as no data. It gets the message screen
                            // only, with no error dialog, unlike the catch path.
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        // if not show error message
                        ShowNoDataFound();
                        // Any exception while binding results also shows a generic service error,
                        // on top of the no-data screen set just above.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetList", "GetMyAssets() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String error) {
                    // log the error
                    Helper.WriteToLog(Constants.AlertType.Error, "MyAssets", "GetMyAssets() - OnFailure():" + error);
                    // show no data screen
                    ShowNoDataFound();
                    // Global.NetWorkStatus is read when the failure arrives. If the device is
                    // offline by then, the offline message is shown instead of the service error.
                    String errorMessage = !Global.NetWorkStatus ? Constants.ErrorMessages.OfflineError.GetErrorMessage() : Constants.ErrorMessages.ServiceError.GetErrorMessage();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                }
            };
            // get all asset data
            asset.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyAssets", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned at once while the asset request is still running. The callbacks
        // fill or hide the views later.
        return ViewBinding.getRoot();
    }

    /**++*******************************************************++
     * Function:   ShowNoDataFound
     * Parameters:
     * Returns:    void
     * Description: This method is used to show the no data found screen
     --++********************************************************++*/
    private void ShowNoDataFound() {
        try {
            // The progress dialog is hidden first, so it never stays on screen above the message.
            // Every path that reaches this method needs that.
            LoadingDialog.HideProgress();
            // hide the data
            ViewBinding.myAssetsData.setVisibility(View.GONE);
            // The description is hidden along with the list. It only makes sense when assets are
            // shown.
            ViewBinding.myAssetsPageDescription.setVisibility(View.GONE);
            // show the no data found message
            ViewBinding.myAssetOfflineMessageText.setVisibility(View.VISIBLE);
            // set text
            ViewBinding.myAssetOfflineMessageText.setText(Helper.GetLabelFromEnglishText("No asset have been assigned to you."));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyAssets", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**++*******************************************************++
     * Function:   onDestroyView
     * Parameters:
     * Returns:    void
     * Description: This method is used to destroy the view
     --++********************************************************++*/
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MyAssets", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
