/*
 * Shows the stock items of one stock count row together with the count quantities recorded per
 * location. The fragment reads two JSON arguments: "InventoryStockCount" supplies the header
 * fields and "InventoryStockCountRow" supplies the item and count item IDs. It then chains two
 * requests. InventoryItem.List returns the item's locations, which are sorted by location name and
 * shown at once. Then InventoryStockCountItemLocation.List returns the counted quantities, which
 * are copied onto the matching items before the list is rebound. The back arrow leads to
 * "CompleteInventoryStockCount" with the same arguments.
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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.dal.InventoryStockCountItemLocation;
import com.gc.qtc.data.Adapter.Inventory.InventoryStockItemsAdapter;
import com.gc.qtc.databinding.InventorystocklistviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryStockListView extends Fragment {

    /**
     * Shared by the nested callbacks, which run after onCreateView has returned, and by
     * onDestroyView.
     */
    private InventorystocklistviewBinding ViewControlBinding;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.inventorystocklistview, container, false);
            View view = ViewControlBinding.getRoot();
            // getArguments() is passed to the header so the back navigation hands the same bundle
            // to the previous screen.
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Stock Items"), "Inventory Detail", true, Constants.NavigationIconType.BackArrow.name(), "CompleteInventoryStockCount", getArguments(), null, false, false, null, "", null, null);
            try {
                // If the fragment has no arguments, the bundle is null and containsKey throws; the
                // inner catch then hides progress and logs, and the layout is returned without
                // data.
                Bundle bundle = getArguments();
                // Only the row key is checked before both JSON strings are parsed.
                if (bundle.containsKey("InventoryStockCountRow")) {
                    // currentRowCount feeds the status, requester, assignee and StockCountID.
                    // RowCount feeds the item name plus the InventoryMasterID and
                    // InventoryStockCountItemID used by the two requests.
                    InventoryStockCount currentRowCount = new Gson().fromJson(bundle.getString("InventoryStockCount"), InventoryStockCount.class);
                    InventoryStockCount RowCount = new Gson().fromJson(bundle.getString("InventoryStockCountRow"), InventoryStockCount.class);
                    // Each label gives 30% of its width to the caption and 70% to the value.
                    ViewControlBinding.StatusLabel.Create("Status", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(), currentRowCount.Status, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewControlBinding.RequestedByNameLabel.Create("Requested By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(), currentRowCount.RequestedByName, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewControlBinding.AssignedToNameLabel.Create("Assigned To", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(), currentRowCount.AssignedToName, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewControlBinding.InventoryItemLabel.Create("Inventory Item", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(), RowCount.InventoryMasterName, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewControlBinding.StockCountIDLabel.setText(currentRowCount.StockCountID);

                    // Fetch and load the list of Completed Stock records
                    LoadingDialog.ShowProgress("");

                    // The first request is keyed only by the inventory master ID of the selected
                    // row.
                    InventoryItem inventoryItem = new InventoryItem();
                    inventoryItem.InventoryMasterID = RowCount.InventoryMasterID;
                    inventoryItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            try {
                                // Progress is hidden on the first response even though a second
                                // request follows; it is not shown again while that request runs.
                                LoadingDialog.HideProgress();
                                List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;

                                // Sorting is case-insensitive and treats a null name as "", so
                                // "bay", null and "Aisle" come out as null, "Aisle", "bay". The
                                // list is sorted in place, and this same list object later
                                // receives the counted quantities, so both adapters show the same
                                // order.
                                if (Helper.IsNotNullList(inventoryItemList)) {
                                    // Sort the inventoryItem list by LocationEntityName in ascending order
                                    Collections.sort(inventoryItemList, Comparator.comparing(
                                            item -> item.LocationEntityName != null
                                                    ? item.LocationEntityName.toLowerCase()
                                                    : "", Comparator.naturalOrder()));

                                    // The local variable has the same name as its class, so
                                    // InventoryStockCountItemLocation.X below (including List() at
                                    // the end) refers to this instance, not to the type.
                                    InventoryStockCountItemLocation InventoryStockCountItemLocation = new InventoryStockCountItemLocation();
                                    InventoryStockCountItemLocation.InventoryStockCountItemID = RowCount.InventoryStockCountItemID;
                                    // The callback is assigned before List() is called further
                                    // down.
                                    InventoryStockCountItemLocation.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnSuccess(Object response) {
                                            LoadingDialog.HideProgress();
                                            List<InventoryStockCountItemLocation> inventoryStockCountItemLocationList = (List<InventoryStockCountItemLocation>) response;

                                            // An empty or null location list keeps the item list
                                            // that was shown earlier, with quantities as they came.
                                            if (Helper.IsNotNullList(inventoryStockCountItemLocationList)) {
                                                for (InventoryItem inventoryItem : inventoryItemList) {
                                                    // Each item takes the first location whose
                                                    // InventoryItemLocationID equals its own ignoring
                                                    // case. This is a linear search, so n items and m
                                                    // locations cost up to n·m comparisons.
                                                    InventoryStockCountItemLocation matchingLocation = inventoryStockCountItemLocationList.stream()
                                                            .filter(location -> location.InventoryItemLocationID.equalsIgnoreCase(inventoryItem.InventoryItemLocationID))
                                                            .findFirst()
                                                            .orElse(null);

                                                    // Items with no match keep the ActualQuantity they
                                                    // came with. For items at L1 and L2 and locations
                                                    // [L2 with 5], only the L2 item becomes 5.
                                                    if (matchingLocation != null) {
                                                        inventoryItem.ActualQuantity= matchingLocation.Quantity;
                                                    }
                                                }
                                                // A new adapter over the updated list replaces the
                                                // one bound right after List() was called.
                                                InventoryStockItemsAdapter adapter = new InventoryStockItemsAdapter (inventoryItemList);
                                                ViewControlBinding.CompletedStockList.setAdapter(adapter);
                                                adapter.notifyDataSetChanged();
                                            }
                                            // The container is shown whether or not any locations
                                            // came back.
                                            ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.GONE);
                                            ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.VISIBLE);

                                        }


                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            // A failure of the second request hides the whole
                                            // list, including the items already shown from the
                                            // first response.
                                            LoadingDialog.HideProgress();
                                            ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                                            ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                        }
                                    };
                                    // The second request is started before the sorted list is
                                    // bound. The screen first shows the items with their incoming
                                    // quantities and is rebound when the location quantities
                                    // arrive.
                                    InventoryStockCountItemLocation.List();

                                    // Now assign the sorted list to the adapter
                                    InventoryStockItemsAdapter adapter = new InventoryStockItemsAdapter(inventoryItemList);
                                    ViewControlBinding.CompletedStockList.setAdapter(adapter);

                                    adapter.notifyDataSetChanged();
                                    ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.GONE);
                                    ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.VISIBLE);

                                } else {
                                    // With no items, the location request is never made.
                                    ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                                    ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                // Any exception while handling the item response shows "No data
                                // found." and a service error dialog, then logs the details.
                                ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                                ViewControlBinding.CompletedStockNoResultFound.setText(Helper.GetLabelFromEnglishText("No data found."));
                                ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockListView", "GetInventoryItem():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }

                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                            ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }
                    };
                    // Runs after CallBack is set, so every response reaches the handlers above.
                    inventoryItem.List();



                } else {
                    // Without the row key, no request is made and no dialog is shown; only the
                    // empty-result view appears.
                    ViewControlBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                    ViewControlBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Progress may already be showing when the exception occurs, so it is hidden here
                // before logging.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockListView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e) {
            // Catches failures in inflating the layout or building the header.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockListView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewControlBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The base class runs first, then the binding root is cleared; exceptions are only
            // logged.
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryStockListView", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }



}
