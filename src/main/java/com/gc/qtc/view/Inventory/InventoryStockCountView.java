/*
 * Shows the list of stock count records. The fragment inflates its layout, sets a header whose
 * back arrow leads to "InventoryIndex", and stops early with an error dialog and navigation back
 * when Global.NetWorkStatus is false. Otherwise it shows progress and asks an InventoryStockCount
 * instance to List() its records. The CallBack then either binds them to an
 * InventoryStockCountAdapter with the count in the title, shows the status view for an empty
 * result, or routes failures through ShowLoadError. onDestroyView hands the same binding root to
 * Helper.ClearViews.
 */
package com.gc.qtc.view.Inventory;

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
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.data.Adapter.Inventory.InventoryStockCountAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventorystockcountlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStockCountView extends Fragment {

    /**
     * Kept as a field so that the asynchronous callbacks, ShowLoadError and onDestroyView all work
     * on the views inflated in onCreateView.
     */
    private InventorystockcountlistBinding ViewBinding;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inventorystockcountlist, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Stock Count"),
                    "Inventory Detail", true, Constants.NavigationIconType.BackArrow.name(), "InventoryIndex",
                    null, null, false, false, null, "", null, null);

            // When offline, any open progress is hidden, the offline error is shown and the app
            // moves back to the index, but the inflated root is still returned because
            // onCreateView must hand back a view.
            if (!Global.NetWorkStatus) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                SubMenuAdapter.NavigateToSubMenu("InventoryIndex", null);
                return ViewBinding.getRoot();
            }

            // Fetch and load the list of stock count records
            LoadingDialog.ShowProgress("");
            InventoryStockCount InventoryStockCounts = new InventoryStockCount();
            InventoryStockCounts.List();
            // Results come back only through CallBack: OnSuccess receives the record list typed as
            // Object, and OnFailure receives a message string.
            InventoryStockCounts.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    try {
                        // The cast is unchecked, so a response of another type fails here or when
                        // it is used, lands in the catch below and is shown as a load error.
                        List<InventoryStockCount> InventoryStockCountLists = (List<InventoryStockCount>) response;
                        if (Helper.IsNotNullList(InventoryStockCountLists)) {
                            // The title carries the record count, so 3 records give the translated
                            // "STOCK COUNT" label followed by " ( 3 )".
                            Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("STOCK COUNT") + " ( " + InventoryStockCountLists.size() + " )");
                            ViewBinding.stockCountList.setAdapter(new InventoryStockCountAdapter(InventoryStockCountLists));
                            ViewBinding.stockCountList.setVisibility(View.VISIBLE);
                            ViewBinding.stockCountListStatus.setVisibility(View.GONE);
                            LoadingDialog.HideProgress();
                        } else {
                            LoadingDialog.HideProgress();
                            ViewBinding.stockCountList.setVisibility(View.GONE);
                            ViewBinding.stockCountListStatus.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        // Any exception while binding the success result gets the same screen
                        // state and dialog as a service failure, and is then logged with the stack
                        // trace.
                        ShowLoadError();
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountView", "GetInventoryStockCount():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    ShowLoadError();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountView", "GetInventoryStockCount():" + errorMessage);
                }
            };

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Shows "No data found." instead of the list, hides the progress and raises a service error
     * dialog.
     */
    private void ShowLoadError() {
        LoadingDialog.HideProgress();
        ViewBinding.stockCountList.setVisibility(View.GONE);
        // The text is set here because the empty-list branch above relies on the layout's own
        // status text and does not set it.
        ViewBinding.stockCountListStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
        ViewBinding.stockCountListStatus.setVisibility(View.VISIBLE);
        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first, then the helper clears the old root, and any exception
        // from either call is only logged.
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockCountView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


}
