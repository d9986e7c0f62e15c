/*
 * Builds the fuel section's menu screen. It inflates the fuel_index layout, sets the page header
 * and turns on one button per fuel feature that the current user's mobile permissions allow. Each
 * button gets a Handler whose callback routes to a sub-menu through SubMenuAdapter by key. Every
 * button except Equipment Fueling first checks Global.NetWorkStatus, and with no connection it
 * shows the offline-unavailable error instead of navigating. Any exception during setup is logged,
 * and the root of the binding is still returned.
 */
package com.gc.qtc.view.Fuel;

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
import com.gc.qtc.databinding.FuelIndexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelIndex extends Fragment
{
    /**
     * Binding for the fuel_index layout; it is set in onCreateView and read again at the end of
     * that method to return the root view.
     */
    private FuelIndexBinding ViewBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fuel_index, container, false);
            View root =  ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Fuel"),
                    "Fuel Details",  true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, false,
                    false, Constants.NavigationIconType.Burger.name(),"",
                    null, null);

            // Create the View
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFuel.PermissionName)) {
                // Equipment Fueling needs only the EquipmentFuel permission. Unlike the other
                // buttons, its handler navigates without checking the network.
                ViewBinding.fuelEquipmentFuelingBtnContainer.setVisibility(View.VISIBLE);
                ViewBinding.fuelEquipmentFuelingBtn.Create("EQUIPMENT FUELING","FuelEquipmentFueling",R.drawable.menufueling_equipmentfueling, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("FuelEquipmentFueling",null);
                    // Returning false from the Handler.Callback lets the Handler's own
                    // handleMessage run, which does nothing for a plain Handler, so the value has
                    // no further effect here.
                    return false;
                }));
            }
            // Tank Level and Tank Deliveries share one gate: either the bulk tank reading
            // permission or the tank reading permission enables both buttons.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelBulkTankReading.PermissionName)|| new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelTankReading.PermissionName)) {
                ViewBinding.fuelTankLevelBtnContainer.setVisibility(View.VISIBLE);
                ViewBinding.fuelTankLevelBtn.Create("TANK LEVEL", "FuelTankLevel", R.drawable.menufueling_tanklevel, 0, new Handler(msg -> {
                    // The network is checked when the button is tapped, not when it is built, so a
                    // button shown while online still refuses to navigate after the connection
                    // drops.
                    if (Global.NetWorkStatus) {
                        SubMenuAdapter.NavigateToSubMenu("FuelTankLevel", null);
                    }else{
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    }
                    return false;
                }));

                ViewBinding.fuelTankDeliveriesBtnContainer.setVisibility(View.VISIBLE);
                ViewBinding.fuelTankDeliveriesBtn.Create("TANK DELIVERIES","FuelTankDeliveries", R.drawable.menufueling_tankdeliveries, 0, new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        SubMenuAdapter.NavigateToSubMenu("FuelTankDeliveries",null);
                    }else{
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    }
                    return false;
                }));
            }
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelMeterReading.PermissionName)) {

                // The button is configured before its container is made visible; the order has no
                // effect because both steps happen only when the permission check passes.
                ViewBinding.fuelMeterReadingBtn.Create("FUEL METER READING","FuelMeterReading",R.drawable.menufueling_meterreading, 0, new Handler(msg -> {
                    if (Global.NetWorkStatus) {
                        SubMenuAdapter.NavigateToSubMenu("FuelMeterReading",null);
                    }else{
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    }
                    return false;
                }));
                ViewBinding.fuelMeterReadingBtnContainer.setVisibility(View.VISIBLE);
            }
            // Live Fuel Sheet has no permission check and its container's visibility is not
            // changed here. Its button is always configured, with the same click-time network
            // check as the others.
            ViewBinding.fuelLiveFuelSheetBtn.Create("LIVE FUEL SHEET","FuelLiveFuelSheet",R.drawable.menufueling_livefuelsheet, 0, new Handler(msg -> {
                if (Global.NetWorkStatus) {
                    SubMenuAdapter.NavigateToSubMenu("FuelLiveFuelSheet",null);
                }else{
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                }
                return false;
            }));
        } catch(Exception ex){
            // The log tag is FuelMainView rather than the class name, so errors from this screen
            // appear under that tag.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMainView", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached even after a caught exception, so the screen shows whatever was built before the
        // failure.
        return  ViewBinding.getRoot();
    }
}
