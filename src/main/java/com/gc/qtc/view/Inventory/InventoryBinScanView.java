/*
 * Looks up a bar code entered or scanned into the scan control and shows the matching inventory
 * item with its current stock, its total stock across locations and a list of those locations. The
 * Submit handler checks that the control is not empty, shows the LoadingDialog and calls
 * InventoryBinScan.List with the code. Its callback either fills the result views or switches to
 * the no-data view. The Close handler navigates through SubMenuAdapter. The stream sum and the
 * other Java 8 APIs used here are available from API 24, the level the class requires.
 */
package com.gc.qtc.view.Inventory;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.InventoryBinScan;
import com.gc.qtc.data.Adapter.Inventory.BinOtherLocationAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventorybinscanBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DecimalFormat;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryBinScanView extends Fragment {

    /**
     * Binding for the inflated layout, read by both button handlers and by the request callbacks
     * long after onCreateView returns.
     */
    private InventorybinscanBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inventorybinscan, container, false);
            View root = ViewBinding.getRoot();

            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Bin Scan"), "v", true, Constants.NavigationIconType.BackArrow.name(), "InventoryIndex", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);

            ViewBinding.inventoryScanControl.Create("Enter or scan bar code", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3F, 0.7F, "", false, 0);
            ViewBinding.binScanSubmitButton.Create("SUBMIT", "", "", 300.0F, 0, null, 0, null, false, new Handler((Handler.Callback) new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Only a truly empty value is rejected here, with an error dialog and no
                    // progress dialog. A value made of spaces is not empty and is sent as is.
                    if (ViewBinding.inventoryScanControl.GetValue().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the bar code");
                    } else {
                        LoadingDialog.ShowProgress("");

                        InventoryBinScan InventoryBinScanObj = new InventoryBinScan();
                        InventoryBinScanObj.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String strResponse) {
                                // On failure the result area is swapped for the no-data view and
                                // the response is logged, with no dialog shown to the user.
                                LoadingDialog.HideProgress();
                                ViewBinding.binScanDataLayout.setVisibility(View.GONE);
                                ViewBinding.binScanNoData.setVisibility(View.VISIBLE);
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScanView", "Create()" + "OnFailure:" + strResponse);
                            }

                            @Override
                            public void OnSuccess(Object objResponse) {
                                // Unchecked cast. A null payload is accepted and falls to the
                                // no-data branch below.
                                InventoryBinScan InventoryBinScanItemObj = (InventoryBinScan) objResponse;
                                // A result counts as found only when it is non-null and has a
                                // non-empty InventoryMasterName.
                                if (InventoryBinScanItemObj != null && Helper.IsNotNullOrEmpty(InventoryBinScanItemObj.InventoryMasterName)) {
                                    LoadingDialog.HideProgress();
                                    ViewBinding.binScanDataLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.inventoryMasterNameSKU.setText(InventoryBinScanItemObj.InventoryMasterName + " " + InventoryBinScanItemObj.InventoryMasterSKU);
                                    // DecimalFormat("#.#") prints at most one decimal and drops a
                                    // trailing zero: 12.0 shows as "12", and 3.75 rounds half-even
                                    // to "3.8".
                                    ViewBinding.inventoryCurrentStock.Create(String.valueOf(new DecimalFormat("#.#").format(InventoryBinScanItemObj.CurrentStock)), R.style.TextLargerBoldBase, Constants.CaptionPosition.TopLeft.name(), 0.0F, "center", "CURRENT STOCK", R.style.TextLargeNormalBase, 0.0F, "center", "", false, null, null);
                                    // Total stock is the sum of Quantity over
                                    // InventoryItemLocations, so quantities 1.5 and 2.5 give 4.0,
                                    // shown as "4". The list must be non-null here, because
                                    // stream() is called on it before the size check below.
                                    ViewBinding.inventoryTotalStock.Create("Total stock - ", R.style.TextMediumNormalBase, "Left", 0.3F, "Left", String.valueOf(new DecimalFormat("#.#").format(InventoryBinScanItemObj.InventoryItemLocations.stream().mapToDouble(item -> item.Quantity).sum())), R.style.ListItemValueTextStyle, 0.7F, "left", "", false, null, null);
                                    // With at least one location the adapter is attached and the
                                    // list shown. The no-data view is hidden too, since an earlier
                                    // scan may have left it visible.
                                    if (InventoryBinScanItemObj.InventoryItemLocations.size() > 0) {
                                        BinOtherLocationAdapter BinOtherLocationAdapterObj = new BinOtherLocationAdapter(InventoryBinScanItemObj.InventoryItemLocations);
                                        ViewBinding.binScanOtherLocationsData.setAdapter(BinOtherLocationAdapterObj);
                                        ViewBinding.otherLocationsListLayout.setVisibility(View.VISIBLE);
                                        ViewBinding.binScanNoData.setVisibility(View.GONE);
                                    } else {
                                        // With no locations the item is treated like a miss: the
                                        // whole data layout, including the stock figures just set,
                                        // is hidden again.
                                        LoadingDialog.HideProgress();
                                        ViewBinding.binScanDataLayout.setVisibility(View.GONE);
                                        ViewBinding.binScanNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    LoadingDialog.HideProgress();
                                    ViewBinding.binScanDataLayout.setVisibility(View.GONE);
                                    ViewBinding.binScanNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        };
                        // Sends the control's value as read at this moment, after the callback has
                        // been assigned.
                        InventoryBinScanObj.List(ViewBinding.inventoryScanControl.GetValue());
                    }
                    return false;
                }
            }));

            ViewBinding.binScanCloseButton.Create("CLOSE", "", "", 300.0F, 0, null, 0, null, false, new Handler((Handler.Callback) new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Navigates to the InventoryBinScanView entry with no arguments. Returning
                    // false has the same effect as in the Submit handler.
                    SubMenuAdapter.NavigateToSubMenu("InventoryBinScanView", null);
                    return false;
                }
            }));
        } catch (Exception ex) {
            // Any exception while building the view or wiring the buttons is logged, not thrown.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScanView", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Passes the root to Helper.ClearViews after the base teardown; an exception here is
            // only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryBinScanView", "onDestroyView()" + ":" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
