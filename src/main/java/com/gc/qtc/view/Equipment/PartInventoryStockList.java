/*
 * Shows the stock entries of one inventory master as a list, loading them through InventoryItem
 * when the device is online. The InventoryMasterID comes from the fragment arguments, which are
 * also passed to the header so the back arrow returns to EquipmentDetailParts with the same data.
 * Results arrive through a CustomCallBack: a list that Helper.IsNotNullList accepts is bound to
 * PartInventoryStockAdapter, while a rejected result, a load failure or an error while handling it
 * all fall back to ShowNoDataFound. Offline, no load is attempted and an offline message takes the
 * list's place.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.data.Adapter.Equipment.PartInventoryStockAdapter;
import com.gc.qtc.databinding.EquipmentpartsinventorystocklistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PartInventoryStockList extends Fragment {
    /**
     * Set in onCreateView and read later by ShowNoDataFound and the callbacks once the load
     * completes.
     */
    private EquipmentpartsinventorystocklistBinding ViewControlBinding;
    /**
     * Shared empty state for the no-results and failure paths: hides the progress dialog and swaps
     * the list layout for the description text.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewControlBinding.PartInventoryStockPageDescription.setText("No records available.");
            ViewControlBinding.PartInventoryStockPageDescription.setVisibility(View.VISIBLE);
            ViewControlBinding.PartInventoryStockListLayout.setVisibility(View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartInventoryStockList", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentpartsinventorystocklist, container, false);
            View view = ViewControlBinding.getRoot();
            Helper.SetPageHeader(view, "Inventory Stock", "Equipment Details",true,Constants.NavigationIconType.BackArrow.name(),"EquipmentDetailParts",getArguments(), null,false,true,Constants.NavigationIconType.Burger.name(),"",null,null);
            if (Global.NetWorkStatus) {
                // The ID arrives as a string and is parsed with Long.valueOf; a missing or
                // non-numeric value throws NumberFormatException, which the outer catch logs.
                String inventoryMasterID=getArguments().getString("InventoryMasterID");
                InventoryItem inventoryItem=new InventoryItem();
                inventoryItem.InventoryMasterID=Long.valueOf(inventoryMasterID);
                inventoryItem.List();
                inventoryItem.CallBack=new CustomCallBack(){

                    @Override
                    public void OnSuccess(Object success) {
                        LoadingDialog.HideProgress();
                        try{
                            // The unchecked cast assumes the success object is a list of
                            // InventoryItem; a non-list result throws here and is shown as a
                            // service error.
                            List<InventoryItem> InventoryItems=(List<InventoryItem>) success;
                            // Only a list accepted by Helper.IsNotNullList is bound and shown;
                            // anything else gets the no-data text.
                            if(Helper.IsNotNullList(InventoryItems)){
                                ViewControlBinding.PartInventoryStockList.setAdapter(new PartInventoryStockAdapter(InventoryItems));
                                ViewControlBinding.PartInventoryStockList.setVisibility(View.VISIBLE);
                            }else{
                                ShowNoDataFound();
                            }
                        }catch (Exception ex) {
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "PartInventoryStockList", "OnCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String exMessage) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "PartInventoryStockList", "OnCreateView() - OnFailure():" + exMessage);
                    }
                };
            } else {
                // Offline path: no load is attempted, so the dialog is hidden and the offline
                // message replaces the list layout.
                LoadingDialog.HideProgress();
                ViewControlBinding.PartInventoryStockPageDescription.setVisibility(View.VISIBLE);
                ViewControlBinding.PartInventoryStockPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewControlBinding.PartInventoryStockListLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartInventoryStockList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Passes the inflated root to Helper.ClearViews after the base teardown; a null
            // binding from a failed inflate throws here and is logged.
            View view= ViewControlBinding.getRoot();
            Helper.ClearViews(view);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PartInventoryStockList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
