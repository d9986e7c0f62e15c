/*
 * Shows the assets linked to one piece of equipment as a scrolling list. onCreateView inflates the
 * layout and sets the page header. It then reads the equipment id from the arguments of
 * Global.CurrentFragment and fills a detail header with the equipment's customer id and
 * make/model. When Global.NetWorkStatus is false it shows the offline message and stops. Otherwise
 * it asks Asset for the linked assets, and a CustomCallBack either binds them to an
 * EquipmentAssetAdapter or falls back to ShowNoDataFound. onDestroyView clears the views inflated
 * here.
 */
package com.gc.qtc.view.Equipment;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.Equipment.EquipmentAssetAdapter;
import com.gc.qtc.databinding.AssetslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

/**
 * Limited to API 24 and above, where the List.forEach lambda used in the success callback is
 * available.
 */
@RequiresApi(api=Build.VERSION_CODES.N)
public class EquipmentAssetList extends Fragment {
    /**
     * Holds the inflated assetslist layout. It is assigned in onCreateView and used afterwards by
     * the callback, ShowNoDataFound and onDestroyView, so none of them can work before inflation
     * has succeeded.
     */
    private AssetslistBinding ViewBinding;

    /*
    Desc: Perform Asset Summary Listing  and rendering on UI
    Parameters:
    @LayoutInflater inflater: inflater to render layout
    @ViewGroup container: container to assign inflated layout
    @Bundle savedInstanceState: saved instance state
    */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A missing or non-numeric EquipmentID argument makes Long.parseLong throw, and that
        // exception lands in the catch below like any other setup failure; that catch hides the
        // progress indicator and logs the error without showing a message.
        try
        {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetslist, container, false);

            Helper.SetPageHeader(
                    ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset List"),
                    "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null
                    , null);

            // The progress indicator stays up until the offline branch, ShowNoDataFound, the
            // success path or the outer catch hides it.
            LoadingDialog.ShowProgress("");

            // Display header information
            Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            // The header title joins make and model with a slash that is added whenever a model
            // exists: make "M1" with model "Z9" gives "M1/Z9", make alone gives "M1", and a model
            // with no make gives "/Z9".
            if(equipment != null)
            {
                String title = "";
                if(Helper.IsNotNullOrEmpty(equipment.Make))
                {
                    title = equipment.Make;
                }
                if(Helper.IsNotNullOrEmpty(equipment.Model))
                {
                    title = title.concat("/").concat(equipment.Model);
                }
                ViewBinding.equipmentDetailAssetPageDetailHeader.Create(equipment.CustomerEquipmentID, title, false, null);
            }

            // When offline, the description view shows the offline error and the list is hidden.
            // The method returns before any asset request is made, and the equipment header above
            // has already been filled by then.
            if(!Global.NetWorkStatus)
            {
                LoadingDialog.HideProgress();
                ViewBinding.equipmentDetailAssetDescription.setVisibility(View.VISIBLE);
                ViewBinding.equipmentDetailAssetDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentAssetList.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }

            // The linked-asset request uses the same equipment id argument, and its outcome is
            // handled by the OnFailure and OnSuccess methods of CallBack.
            Asset asset = new Asset();
            asset.ListEquipmentLinkedAsset(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            asset.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Result) {
                    LoadingDialog.HideProgress();
                    // The failure path shows the empty state and an error dialog with the service
                    // error text, and logs the raw failure string; ShowNoDataFound also hides the
                    // progress indicator itself.
                    ShowNoDataFound();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());

                    Helper.WriteToLog(AlertType.Error,"EquipmentAssetList",
                            "LoadEquipmentLinkedAssetList():" + Result);
                }

                @Override
                public void OnSuccess(Object Result) {
                    try
                    {
                        // The result is expected to be a List of Asset. Any other type makes the
                        // cast throw, and the catch below turns that into the empty state plus an
                        // error dialog.
                        List<Asset> assets = (List<Asset>) Result;
                        if(Helper.IsNotNullList(assets))
                        {
                            // Every returned asset is stamped with the equipment id from the
                            // fragment arguments before it reaches the adapter, so each row
                            // carries the equipment it was listed for.
                            assets.forEach(asset1 -> {
                                asset1.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                            });

                            // Each successful, non-empty result sets up the layout manager,
                            // animator and adapter afresh, shows the list and hides the status
                            // view.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            ViewBinding.equipmentAssetList.setLayoutManager(layoutManager);
                            ViewBinding.equipmentAssetList.setItemAnimator(new DefaultItemAnimator());
                            ViewBinding.equipmentAssetList.setAdapter(new EquipmentAssetAdapter(assets));
                            ViewBinding.equipmentAssetList.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentAssetListStatus.setVisibility(View.GONE);

                            Helper.HideLoadingDialog(ViewBinding.equipmentAssetList);
                        }
                        else
                        {
                            // A null or empty result is treated the same as an equipment with no
                            // linked assets.
                            ShowNoDataFound();
                        }
                    }
                    catch(Exception e)
                    {
                        LoadingDialog.HideProgress();
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,Constants.ErrorMessages.ServiceError.GetErrorMessage());

                        Helper.WriteToLog(AlertType.Error,"EquipmentAssetList",
                                "onCreateView() - OnSuccess():" + e.getMessage() +
                                        e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
        }
        catch (Exception e)
        {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error,"EquipmentAssetList",
                    "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /*
    Desc: Display No Data Found message on UI
    */
    private void ShowNoDataFound()
    {
        try
        {
            // This method is reached from the failure, empty-result and exception paths, and it
            // hides the progress indicator itself so those callers end in the same state.
            LoadingDialog.HideProgress();
            ViewBinding.equipmentAssetList.setVisibility(View.GONE);
            ViewBinding.equipmentDetailAssetDescription.setVisibility(View.GONE);

            ViewBinding.equipmentAssetListStatus.setText(Helper.GetLabelFromEnglishText("No asset linked to this equipment."));
            ViewBinding.equipmentDetailAssetDescription.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            Helper.WriteToLog(AlertType.Error,"EquipmentAssetList",
                    "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /*
    Desc: Clear the views on destroy view
    */
    @Override
    public void onDestroyView() {
        try
        {
            // The base class is called before the views are cleared, and a failure in either step
            // is only logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch(Exception e)
        {
            Helper.WriteToLog(AlertType.Error,"EquipmentAssetList",
                    "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
