/*
 * Builds the Asset menu screen. It inflates the layout and sets a page header. For six menu
 * buttons it either creates the button with a tap handler that opens a named sub-menu, or hides it
 * when the user lacks the matching mobile permission. Four of these actions (add, assign, location
 * transfer, link equipment) also check the global network flag at tap time and show an offline
 * error instead of navigating. My Assets is created without any permission check, and exceptions
 * in either lifecycle method are logged rather than rethrown.
 */
package com.gc.qtc.view.Asset;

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

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetIndexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetIndex extends Fragment
{
    /**
     * Binding for the inflated layout; it is set in onCreateView and read again in onDestroyView
     * to clear the views.
     */
    private AssetIndexBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        try
        {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.asset_index, container, false);
            View view = ViewBinding.getRoot();

            //Toolbar
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Asset"), "Asset", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Asset List
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetList.PermissionName))
            {
                // Each permission check builds a fresh MobileUserPermission and looks up the
                // permission by its PermissionName. An allowed button gets a label, a name string,
                // an icon and a Handler whose callback runs the navigation.
                ViewBinding.assetListButton.Create("ASSET LIST", "assetListButton", R.drawable.menuasset_assetlist, 0, new Handler(msg ->
                {
                    SubMenuAdapter.NavigateToSubMenu("AssetList", null);
                    // When a Handler callback returns false, the Handler's own handleMessage also
                    // runs, and for a plain Handler that does nothing more.
                    return false;
                }));
            }
            else
            {
                // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
                ViewBinding.assetListButton.setVisibility(View.GONE);
            }

            //Add Asset
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAsset.PermissionName))
            {
                ViewBinding.assetAddButton.Create("ADD ASSET", "assetAddButton", R.drawable.menuasset_addasset, 0, new Handler(msg ->
                {
                    // The network flag is read when the button is tapped, not when the menu is
                    // built, so going offline after the screen opens still blocks the action.
                    if (!Global.NetWorkStatus)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                    }
                    else
                    {
                        // Navigation targets such as AssetAdd are passed as plain string keys with
                        // no arguments bundle.
                        SubMenuAdapter.NavigateToSubMenu("AssetAdd", null);
                    }
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetAddButton.setVisibility(View.GONE);
            }

            //Location Scan
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName))
            {
                ViewBinding.assetLocationScanButton.Create("LOCATION SCAN", "assetLocationScanButton", R.drawable.menuasset_locationscan, 0, new Handler(msg ->
                {
                    SubMenuAdapter.NavigateToSubMenu("AssetLocationScan", null);
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetLocationScanButton.setVisibility(View.GONE);
            }

            //Assign Asset
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssignAsset.PermissionName))
            {
                ViewBinding.assetAssignAssetButton.Create("ASSIGN ASSET", "assetAssignAssetButton", R.drawable.menuasset_assignasset, 0, new Handler(msg ->
                {
                    // Same offline gate as Add Asset: the assign screen opens only while
                    // Global.NetWorkStatus is true.
                    if (!Global.NetWorkStatus)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                    }
                    else
                    {
                        SubMenuAdapter.NavigateToSubMenu("AssetAssign", null);
                    }
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetAssignAssetButton.setVisibility(View.GONE);
            }

            //Transfers
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetTransfers.PermissionName))
            {
                // Location transfer is the third action gated on network status at tap time.
                ViewBinding.assetLocationTransferButton.Create("LOCATION TRANSFER", "assetLocationTransferButton", R.drawable.menuasset_locationtransfer, 0, new Handler(msg ->
                {
                    if (!Global.NetWorkStatus)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                    }
                    else
                    {
                        SubMenuAdapter.NavigateToSubMenu("AssetLocationTransfer", null);
                    }
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetLocationTransferButton.setVisibility(View.GONE);
            }

            //Asset Fueling
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetFueling.PermissionName))
            {
                ViewBinding.assetAssetFuelingButton.Create("ASSET FUELING", "assetAssetFuelingButton", R.drawable.menuasset_assetfuleing, 0, new Handler(msg ->
                {
                    // Fueling, like Asset List and Location Scan, navigates without checking the
                    // network flag.
                    SubMenuAdapter.NavigateToSubMenu("AssetFueling", null);
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetAssetFuelingButton.setVisibility(View.GONE);
            }

            //Link Equipment
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLinkEquipment.PermissionName))
            {
                ViewBinding.assetLinkEquipmentButton.Create("LINK EQUIPMENT", "assetLinkEquipmentButton", R.drawable.menuasset_linkequipment, 0, new Handler(msg ->
                {
                    if (!Global.NetWorkStatus)
                    {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                    }
                    else
                    {
                        SubMenuAdapter.NavigateToSubMenu("AssetLinkEquipment", null);
                    }
                    return false;
                }));
            }
            else
            {
                ViewBinding.assetLinkEquipmentButton.setVisibility(View.GONE);
            }

            //My Assets
            ViewBinding.assetMyAssetButton.Create("MY ASSETS", "assetMyAssetButton", R.drawable.menuasset_myasset, 0, new Handler(msg ->
            {
                // This button is never hidden and skips the permission lookup, so every user sees
                // it.
                SubMenuAdapter.NavigateToSubMenu("AssetMyAsset", null);
                return false;
            }));
        }
        catch (Exception ex)
        {
            // The log entry joins the message, the localized message and the full stack trace
            // under the AssetIndex tag; whatever view was built is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetIndex", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Reached on both the normal path and the exception path.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // The superclass runs first, then the root view is passed to Helper.ClearViews.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetIndex", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
