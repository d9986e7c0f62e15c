/*
 * Shows the inspections performed on one asset. The asset ID is read as a string argument named
 * AssetID from Global.CurrentFragment and is used both to load the asset for the header title and
 * to request its inspection list. While offline, the screen shows the offline message and stops
 * there. Otherwise the request reports back through a CustomCallBack, which either fills the list
 * with an AssetInspectionAdapter or falls back to ShowNoDataFound; that fallback also closes the
 * progress dialog opened at the start.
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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Asset.AssetInspectionAdapter;
import com.gc.qtc.databinding.AssetinspectionsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetInspections extends Fragment
{
    /**
     * Binding for the inflated layout; the callbacks and ShowNoDataFound still use it after
     * onCreateView returns.
     */
    private AssetinspectionsBinding ViewBinding;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetinspections, container, false);
            View view = ViewBinding.getRoot();

            //Toolbar
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Asset Inspections"), "Asset Detail", true, Constants.NavigationIconType.Burger.name(),
                    "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null, null);

            //Show Progress
            LoadingDialog.ShowProgress("");

            //Asset Title
            Asset asset = new Asset().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
            // The ID comes from Global.CurrentFragment's arguments, not this fragment's own. A
            // missing or non-numeric AssetID makes Long.parseLong throw, and the outer catch turns
            // that into the no-result state.
            if (asset != null)
            {
                // The title joins make and model: Make "Alpha" with Model "200" gives "Alpha/200",
                // Model alone gives "/200", and neither gives an empty string.
                String title = "";

                if (Helper.IsNotNullOrEmpty(asset.Make))
                {
                    title = asset.Make;
                }
                if (Helper.IsNotNullOrEmpty(asset.Model))
                {
                    title = title + "/" + asset.Model;
                }

                ViewBinding.assetDetailInspectionPageHeader.Create(asset.DisplayName, title, false, null);
            }

            //Network Status
            if (!Global.NetWorkStatus)
            {
                // Offline path: the list is hidden, the offline message is shown and the progress
                // dialog is closed before the early return, so no request is made.
                ViewBinding.assetDetailInspectionNoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.assetDetailInspectionNoResultMessageTextView.setVisibility(View.VISIBLE);
                ViewBinding.assetDetailInspectionList.setVisibility(View.GONE);
                LoadingDialog.HideProgress();

                return ViewBinding.getRoot();
            }

            InspectionPerformed inspectionPerformed = new InspectionPerformed();
            // The request uses the same AssetID argument, parsed a second time.
            inspectionPerformed.ListAssetInspectionPerformed(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));
            inspectionPerformed.CallBack = new CustomCallBack()
            {
                @Override
                public void OnFailure(String error)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetInspections", "onCreateView():" + error);
                    ShowNoDataFound();

                    // The dialog text follows the network flag at failure time: the service error
                    // while online, the offline error otherwise.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, (Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() :
                            Constants.ErrorMessages.OfflineError.GetErrorMessage()));
                }

                @Override
                public void OnSuccess(Object result)
                {
                    try
                    {
                        // The result is cast to a raw List and passed to the adapter unchanged.
                        List items = (List) result;

                        // When Helper.IsNotNullList accepts the items, the populated list replaces
                        // the no-result message; otherwise the empty state is shown.
                        if (Helper.IsNotNullList(items))
                        {
                            AssetInspectionAdapter assetInspectionAdapter = new AssetInspectionAdapter(items);
                            ViewBinding.assetDetailInspectionList.setAdapter(assetInspectionAdapter);
                            ViewBinding.assetDetailInspectionList.setVisibility(View.VISIBLE);
                            ViewBinding.assetDetailInspectionNoResultMessageTextView.setVisibility(View.GONE);
                            Helper.HideLoadingDialog(ViewBinding.assetDetailInspectionList);
                        }
                        else
                        {
                            ShowNoDataFound();
                        }
                    }
                    catch (Exception ex)
                    {
                        // A failure while binding the results is treated as an empty response plus
                        // a service-error dialog.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetInspections", "onCreateView() - AssetInspection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetInspections", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Setup failures, such as an unparsable AssetID, end in the no-result state, so the
            // progress dialog opened above is closed.
            ShowNoDataFound();
        }

        return ViewBinding.getRoot();
    }

    /**
     * Switches the screen to its empty state by closing the progress dialog, hiding the list and
     * showing the localized no-inspection text; any error here is only logged.
     */
    private void ShowNoDataFound()
    {
        try
        {
            LoadingDialog.HideProgress();
            ViewBinding.assetDetailInspectionList.setVisibility(View.GONE);
            ViewBinding.assetDetailInspectionNoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No inspection was found."));
            ViewBinding.assetDetailInspectionNoResultMessageTextView.setVisibility(View.VISIBLE);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetInspections", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            super.onDestroyView();
            // The superclass runs first, then the root view is passed to Helper.ClearViews.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
