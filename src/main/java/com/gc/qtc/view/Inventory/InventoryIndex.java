/*
 * Builds the inventory menu page and turns a scanned inventory barcode into a detail page.
 * onCreateView inflates the layout and sets the header. When the device is offline it shows only
 * an offline message. When online it adds the search box, the action tiles allowed by the user's
 * permissions, a bin-scan tile, a barcode scan image and, once an async list returns, a
 * stock-count tile. Each tile navigates through SubMenuAdapter by page name, and the search button
 * passes its keyword in a Bundle. InventoryScanCallbBack is the entry point for a scanned value:
 * it looks the barcode up and opens the first match.
 */
package com.gc.qtc.view.Inventory;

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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventoryIndexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryIndex extends Fragment {

    /**
     * Set in onCreateView and captured by every click handler and callback, so they all act on the
     * views of the latest inflation.
     */
    private InventoryIndexBinding ViewBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // Inflated with attachToRoot false because the fragment manager adds the returned root
            // view to the container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inventory_index, container, false);
            View view = ViewBinding.getRoot();

            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Inventory"), "Inventory", true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, false,
                    false, "", "",
                    null, null);

            // The offline check happens once, when the view is built; reconnecting later does not
            // rebuild the page.
            if (!Global.NetWorkStatus) {
                ViewBinding.inventoryIndexOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.inventoryIndexOfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.inventoryIndexContainer.setVisibility(View.GONE);
                // Returning here means no tiles, listeners or stock-count request are set up while
                // offline.
                return ViewBinding.getRoot();
            } else {
                ViewBinding.inventoryIndexOfflineMessageText.setVisibility(View.GONE);
                ViewBinding.inventoryIndexContainer.setVisibility(View.VISIBLE);
            }

            MobileUserPermission mobileUserPermission = new MobileUserPermission();
            // Without the view permission the search container's visibility is left as the layout
            // defines it, and the search controls are never created.
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryView.PermissionName)) {
                ViewBinding.inventorySearchContainer.setVisibility(View.VISIBLE);

                ViewBinding.InventorySearchKeywordInputControl.Create("Search Inventory", "",
                        R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(),
                        0.0f, 0.0f, "", false, false, null);

                //Inventory Search Button
                ViewBinding.InventorySearchButton.Create("SEARCH", "", "", 250.0f, 0, null, 0, null, false, new Handler(msg -> {
                    try {
                        Bundle bundle = new Bundle();
                        // The key InventoryListSearchKeyword is the one
                        // InventoryList.onActivityCreated reads to prefill its keyword and run the
                        // first search.
                        bundle.putString("InventoryListSearchKeyword", ViewBinding.InventorySearchKeywordInputControl.GetValue());
                        SubMenuAdapter.NavigateToSubMenu("ViewInventoryList", bundle);
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InventoryIndex", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    // The lambda is a Handler.Callback; returning false lets the Handler's own
                    // handleMessage run as well.
                    return false;
                }));
            }
            // Each tile below is created and made visible only when its permission passes, so a
            // user lacking it never gets a click handler for it.
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName)) {
                ViewBinding.inventoryAddItem.Create("ADD INVENTORY ITEM", "ManageInventory", R.drawable.menuinventory_addinventoryitem, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("ManageInventory", null);
                    return false;
                }));
                ViewBinding.inventoryAddItem.setVisibility(View.VISIBLE);
            }

            // A single permission, InventoryManageStock, gates both the add-to-stock tile and the
            // transfer-stock tile.
            if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.InventoryManageStock.PermissionName)) {
                ViewBinding.inventoryAddStock.Create("ADD TO STOCK", "ManageInventoryStock", R.drawable.menuinventory_addinventorystockitem, 0, new Handler(msg -> {
                    // Only this tile sets Global.BackButtonLink before navigating; the other tiles
                    // leave it unchanged.
                    Global.BackButtonLink = "Inventory Index";
                    SubMenuAdapter.NavigateToSubMenu("ManageInventoryStock", null);
                    return false;
                }));
                ViewBinding.inventoryAddStock.setVisibility(View.VISIBLE);


                ViewBinding.inventoryTransferStock.Create("TRANSFER STOCK", "InventoryTransferStock", R.drawable.menuinventory_transferstockitem, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("InventoryTransferStock", null);
                    return false;
                }));
                ViewBinding.inventoryTransferStock.setVisibility(View.VISIBLE);
            }

            // The bin-scan tile has no permission check and is built for every online user.
            ViewBinding.inventoryBinScan.Create("BIN SCAN", "InventoryBinScan", R.drawable.menuasset_locationscan, 0, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("InventoryBinScan", null);
                return false;
            }));

            // The scan image is set up for the Inventory entity type; a tap starts the QR scan,
            // and any exception from that is logged instead of propagating out of the click.
            ViewBinding.inventoryBarcodeScanImage.Create(Constants.EntityType.Inventory, "");

            ViewBinding.inventoryBarcodeScanImage.setOnClickListener(view1 -> {
                try {
                    ViewBinding.inventoryBarcodeScanImage.StartQRCodeScan();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryIndex", "Search QR Code():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            MobileUserPermission mobileUserPermission1 = new MobileUserPermission();
            // The stock-count tile depends on a network result, so it appears only after the list
            // request reports success.
            if (mobileUserPermission1.IsPermissionAllowed(Constants.MobileAppPermission.InventoryStockCount.PermissionName)) {
                InventoryStockCount inventoryStockCount = new InventoryStockCount();
                inventoryStockCount.List();
                inventoryStockCount.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        //No handler required
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        List<InventoryStockCount> inventoryStockCounts = (List<InventoryStockCount>) result;

                        // Example: three open counts give "STOCK COUNT (3) ", and a null or empty
                        // list gives "STOCK COUNT (0) ".
                        String buttonName = "STOCK COUNT (" + (Helper.IsNullOrEmptyList(inventoryStockCounts) ? 0 : inventoryStockCounts.size()) + ") ";

                        ViewBinding.inventoryStockCountButton.setVisibility(View.VISIBLE);
                        ViewBinding.inventoryStockCountButton.Create(buttonName, "InventoryStockCount", R.drawable.menuinventory_stockcount, 0, new Handler(msg -> {
                            // Network status is checked again at tap time because it may have
                            // changed since the page was built.
                            if (Global.NetWorkStatus) {
                                SubMenuAdapter.NavigateToSubMenu("InventoryStockCount", null);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                            }
                            return false;
                        }));
                    }
                };
            }
        } catch (Exception ex) {
            // Any exception during setup is logged, and the root is still returned, so the page
            // can show with some controls missing.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryIndex", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Receives a scanned barcode and opens the detail page of the first matching inventory item. A
     * value of "0" starts no lookup and only hides the progress.
     */
    public void InventoryScanCallbBack(String value) {
        try {
            // The progress is shown before the "0" check, so each branch below must hide it.
            LoadingDialog.ShowProgress("");
            // The comparison ignores case; any value other than "0" triggers a barcode lookup.
            if (!value.equalsIgnoreCase("0")) {
                Inventory inventory = new Inventory();
                inventory.BarCode = value;
                // The callback is attached before List("") starts the lookup, and it uses only the
                // BarCode set on the line above as the filter.
                inventory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("QR Code scanned is not found."));
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        List<Inventory> inventories = (List<Inventory>) result;
                        if (Helper.IsNotNullList(inventories)) {
                            Bundle bundle = new Bundle();
                            // Only the first match is used; it is serialized with Gson under
                            // ActiveInventory for the detail page.
                            bundle.putString("ActiveInventory", new Gson().toJson(inventories.get(0)));
                            SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", bundle);
                        } else {
                            // An empty or null result shows the same not-found message as a failed
                            // request.
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("QR Code scanned is not found."));
                        }
                        LoadingDialog.HideProgress();
                    }
                };
                inventory.List("");
            } else {
                // A "0" value shows and then immediately hides the progress without any lookup.
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "InventoryScanCallbBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
