/*
 * Binds inventory stock rows into a RecyclerView, showing each row's location path and quantity,
 * with quantity precision chosen by the active inventory's unit. The active inventory is read as
 * JSON from the current fragment's arguments, both for the unit check and for the parameters
 * handed to the next screen. With the manage-stock permission, each row gets a transfer button
 * that opens the transfer screen. It also gets an edit button that toggles between showing and
 * editing the quantity, then saves it through the item's own Store call and restores the in-memory
 * value if saving fails.
 */
package com.gc.qtc.data.Adapter.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.StockRowItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StockItemAdapter extends RecyclerView.Adapter<StockItemAdapter.StockItemHolder> {
    /**
     * Held as a raw List, so each element is cast to InventoryItem when bound. Any other element
     * type fails that cast, and the failure is only logged.
     */
    List items;
    /**
     * Keeps the row binding so onBindViewHolder can reach the row's controls directly.
     */
    static class StockItemHolder extends RecyclerView.ViewHolder {
        StockRowItemBinding binding;

        public StockItemHolder(StockRowItemBinding stockRowItemBinding) {

            super(stockRowItemBinding.getRoot());
            binding = stockRowItemBinding;
        }
    }

    @NonNull
    @Override
    public StockItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with the application context and no parent. On any exception the error is
            // logged and null is returned in place of a holder.
            StockRowItemBinding viewTaskItem = DataBindingUtil
                    .inflate(LayoutInflater.from(App.GetAppContext()), R.layout.stock_row_item, null, false);

            return new StockItemHolder(viewTaskItem);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockItemAdapter", "onCreateViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StockItemHolder holder, final int position) {
        try {
            final InventoryItem item = (InventoryItem) items.get(position);
            // The calls are nested so the location path is tried first, then the entity name, then
            // a dash.
            holder.binding.StockListLocation.setText(Helper.IsNullOrEmptyString(
                    item.InventoryLocationPath, Helper.IsNullOrEmptyString(item.LocationEntityName, "-")));

            String  itemQuantity = "";
            // Units that allow partial amounts show up to two decimals, e.g. 2.456 as "2.46" and
            // 2.0 as "2". Other units show the whole part only, so 2.9 becomes "2" by truncation,
            // not rounding. A null quantity shows as empty text in both cases.
            if (GetUnitType()) {
                DecimalFormat df = new DecimalFormat("#.##");
                itemQuantity = (item.Quantity != null) ? df.format(item.Quantity) : "";
            }else{
                itemQuantity = (item.Quantity != null) ? String.valueOf(item.Quantity.intValue()) : "";
            }

            holder.binding.StockListQuantity.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, Constants.CaptionPosition.Left.name(), itemQuantity, R.style.TextMediumBoldBase, 0.7f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true,null, null);

            // The same text seeds both a read-only caption/value display and a text box; the edit
            // button swaps which of their layouts is visible.
            holder.binding.StockListQuantityTextBoxControl.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, itemQuantity, false, false, 0, false, null);

            // Without the manage-stock permission neither button is created here, and their
            // visibility is left as the layout sets it.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManageStock.PermissionName)) {
                holder.binding.TransferStockButton.Create("TRANSFER", "", "", 250f, 0, null, 0, null, false, new Handler(new Handler.Callback() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public boolean handleMessage(@NonNull Message message) {
                        try {
                            Global.BackButtonLink = "Inventory Detail";
                            // A new bundle is built instead of reusing the fragment's arguments.
                            // It carries the active inventory JSON through unchanged, plus this
                            // row's item as JSON.
                            Bundle parameter = new Bundle();
                            parameter.putString("ActiveInventory", Global.CurrentFragment.getArguments().getString("ActiveInventory"));
                            parameter.putString("ActiveInventoryStock", new Gson().toJson(item));
                            SubMenuAdapter.NavigateToSubMenu("InventoryDetailTransferStock", parameter);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "StockItemAdapter", "onBindViewHolder." + "InventoryViewDetailButton.Onclick() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    }
                }));
                holder.binding.TransferStockButton.setVisibility(View.VISIBLE);
                holder.binding.EditStockButton.setVisibility(View.VISIBLE);
                holder.binding.EditStockButton.Create("EDIT QUANTITY", "", "", 250f, 0, null, 0, null, false, new Handler(new Handler.Callback() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public boolean handleMessage(@NonNull Message message) {
                        try {
                            // The button's own text holds the row's mode. "EDIT QUANTITY" means
                            // display mode, so a click reveals the text box and relabels the
                            // button. Any other text means edit mode, so a click submits.
                            if (holder.binding.EditStockButton.GetText().equalsIgnoreCase("EDIT QUANTITY")) {
                                holder.binding.StockListQuantityLayout.setVisibility(View.GONE);
                                holder.binding.StockQuantityTextBoxLayout.setVisibility(View.VISIBLE);
                                holder.binding.EditStockButton.SetText("UPDATE");
                            } else {

                                // Zero or negative amounts, e.g. 0 or -1.5, are rejected with a
                                // dialog and nothing is stored.
                                if (holder.binding.StockListQuantityTextBoxControl.GetDoubleValue() <= 0) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper Quantity.");
                                } else {
                                    // The new quantity is written into the item before saving, so
                                    // the old value is captured first. It is put back on failure
                                    // or on an error response, so the in-memory item keeps the
                                    // last accepted quantity.
                                    final Double previousQuantity = item.Quantity;
                                    item.Quantity = holder.binding.StockListQuantityTextBoxControl.GetDoubleValue();
                                    item.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String message) {
                                            LoadingDialog.HideProgress();
                                            item.Quantity = previousQuantity;
                                            Helper.WriteToLog(Constants.AlertType.Error, "ManageStock", "SaveStock():" + message);
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                                        }

                                        @Override
                                        public void OnSuccess(JSONObject jsonResponse) {
                                            LoadingDialog.HideProgress();

                                            // On a response without errors the inventory detail
                                            // screen is opened again with the same active
                                            // inventory JSON.
                                            if (Helper.IsResponseHasNoError(jsonResponse)) {
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, jsonResponse);
                                                Bundle parameter = new Bundle();
                                                parameter.putString("ActiveInventory", Global.CurrentFragment.getArguments().getString("ActiveInventory"));
                                                SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", parameter);

                                            } else if (!Helper.IsResponseHasNoError(jsonResponse)) {
                                                // Reached for every response that fails the error
                                                // check, since the else-if test is the exact
                                                // negation of the first one.
                                                item.Quantity = previousQuantity;
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonResponse);
                                            }
                                        }
                                    };
                                    // The callback is attached to the item before Store is called,
                                    // so the result comes back through OnSuccess or OnFailure
                                    // above.
                                    item.Store();
                                }
                            }

                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "StockItemAdapter", "onBindViewHolder." + "InventoryViewDetailButton.Onclick() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    }
                }));
            }
            // Holders are marked non-recyclable so a row left in edit mode is not handed to
            // another position. That includes its relabeled button and swapped layouts.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockItemAdapter", "onBindViewHolder() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The list is kept by reference, so later changes to it by the caller are read on the next
     * call to getItemCount or onBindViewHolder.
     */
    public StockItemAdapter(List<InventoryItem> items) {
        this.items = items;
    }

    // True when the active inventory's unit is neither pieces nor boxes, so fractional quantities are shown
    private Boolean GetUnitType() {
        boolean allowPartialQty = false;
        try {
            Gson gson = new Gson();
            Inventory currentInventory = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveInventory"), Inventory.class);

            // A missing or unparsable argument, or an inventory ID of zero or less, leaves the
            // result false, so quantities show as whole numbers. A null Unit throws inside the try
            // and is logged, which also leaves false.
            if (currentInventory != null && currentInventory.InventoryMasterID > 0) {
                if (!currentInventory.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) && !currentInventory.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())) {
                    allowPartialQty = true;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockItemAdapter", "GetUnitType() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return allowPartialQty;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
