/*
 * Shows the inventory items of one inventory master record, loaded from the service while the
 * device is online. onCreateView sets the page header, checks the network and reads
 * InventoryMasterID from the arguments. It then assigns the callback before calling List() on an
 * InventoryItem request object. The callback either binds the returned items to the list or shows
 * a status message.
 */
package com.gc.qtc.view.PM;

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
import com.gc.qtc.data.Adapter.PM.PartsInventoryItemAdapter;
import com.gc.qtc.databinding.PmpartsinventoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPartsInventoryList extends Fragment {
    private PmpartsinventoryBinding ViewBinding;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmpartsinventory, container, false);
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Inventory List"),
                    "PM", true,
                    Constants.NavigationIconType.BackArrow.name(),
                    "OpenPMPartsList",
                    null, null,
                    false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            // Progress is shown before the network check, so the offline branch, the failure
            // callback and the success callback each hide it.
            LoadingDialog.ShowProgress("");

            // Offline, no request is made; the status text shows the offline message and the list
            // is hidden.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                ViewBinding.PartInventoryListStatus.setVisibility(View.VISIBLE);
                ViewBinding.PartInventoryListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.PartsInventoryListView.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }

            Bundle bundle = getArguments();

            // getLong gives 0 when the key is absent.
            long InventoryMasterID = bundle.getLong("InventoryMasterID");

            InventoryItem inventoryItem = new InventoryItem();
            // The ID is stored on the request object before List() is called on it below.
            inventoryItem.InventoryMasterID = InventoryMasterID;
            // The callback must be assigned before List() starts, so that results have somewhere
            // to go.
            inventoryItem.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    // A failure reuses the offline text in the status view and also shows a
                    // service error dialog.
                    LoadingDialog.HideProgress();
                    ViewBinding.PartInventoryListStatus.setVisibility(View.VISIBLE);
                    ViewBinding.PartInventoryListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.PartsInventoryListView.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        LoadingDialog.HideProgress();
                        List<InventoryItem> inventoryItems = (List<InventoryItem>) response;
                        // For a null or empty response nothing is bound or toggled, so the views
                        // keep the state the layout gave them.
                        if (Helper.IsNotNullList(inventoryItems)) {
                            PartsInventoryItemAdapter partsInventoryItemAdapter = new PartsInventoryItemAdapter(inventoryItems);
                            ViewBinding.PartsInventoryListView.setAdapter(partsInventoryItemAdapter);
                            ViewBinding.PartsInventoryListView.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        // Any exception while binding hides the list, shows "No data found.",
                        // raises a dialog and logs the stack trace.
                        ViewBinding.PartsInventoryListView.setVisibility(View.GONE);
                        ViewBinding.PartInventoryListStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                        ViewBinding.PartInventoryListStatus.setVisibility(View.VISIBLE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPartsInventoryList", "GetInventoryItem():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };
            inventoryItem.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPartsInventoryList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views after the base class has torn down; any exception is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPartsInventoryList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
