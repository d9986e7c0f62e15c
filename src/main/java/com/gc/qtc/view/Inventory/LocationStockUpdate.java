/*
 * Form for recording the counted quantity at one inventory item location. The fragment reads the
 * "InventoryItem" JSON argument to show the location name and its quantity, and builds a quantity
 * input, a comments area and a submit button. On submit, the handler validates the quantity and
 * fills an InventoryStockCountItemLocation from the "InventoryStockCountRow" argument, the item's
 * location ID, the entered quantity and the comments. It then calls Store(). A response without
 * errors shows its message and navigates to "InventoryStockListView" with this fragment's
 * arguments. The bundle and InventoryItemStock are captured at creation and read again at each
 * tap.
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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.dal.InventoryStockCountItemLocation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.LocationquantityupdateBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LocationStockUpdate extends Fragment {

    private LocationquantityupdateBinding ViewControlBinding;
    /**
     * Set only when the "InventoryItem" argument is present; the submit handler reads its
     * InventoryItemLocationID.
     */
    private InventoryItem InventoryItemStock;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Progress covers the form setup and is hidden either after the button is built or in
            // the catch.
            LoadingDialog.ShowProgress("");
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.locationquantityupdate, container, false);
            ViewControlBinding.InventoryStockActualQuantityInput.Create("Actual Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, 0.7F, "", true, false, 10, false, null);
            Bundle bundle = getArguments();

            if (bundle.containsKey("InventoryItem")) {
                InventoryItemStock = new Gson().fromJson(bundle.getString("InventoryItem"), InventoryItem.class);

                ViewControlBinding.InventoryStockLocationLabel.Create("Location Name", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(),InventoryItemStock.LocationEntityName , R.style.ListItemValueTextStyle, 0.7F, "left", "", false, null, null);
                // A null quantity shows "0". Otherwise "#.#" keeps at most one decimal with
                // DecimalFormat's default half-even rounding, so 3.0 shows "3" and 12.25 shows
                // "12.2".
                ViewControlBinding.InventoryStockQuantityLabel.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3F, Constants.CaptionPosition.Left.name(), InventoryItemStock.Quantity==null?"0": new DecimalFormat("#.#").format(InventoryItemStock.Quantity), R.style.ListItemValueTextStyle, 0.7F, "left", "", false, null, null);
            }

            // The comments caption sits to the left on tablets and above the field on other
            // devices.
            ViewControlBinding.InventoryStockCommentsTextArea.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(), 0.3F, 0.7F, 300, "", "", false, false, false, 4000, null);
            // The handler runs on each tap and returns false on every path.
            ViewControlBinding.InventoryStockSaveButton.Create("SUBMIT", "", "", 100.0F, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {

                // When Helper.IsNullOrZero accepts the entered value, an error dialog is shown and
                // nothing is sent.
                if (Helper.IsNullOrZero(ViewControlBinding.InventoryStockActualQuantityInput.GetDoubleValue())) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please enter the Quantity.");
                    return false;
                }

                InventoryStockCountItemLocation inventorystockItem = new InventoryStockCountItemLocation();
                // The row JSON is parsed again from the captured bundle on each tap to get the
                // count item ID the quantity belongs to.
                inventorystockItem.InventoryStockCountItemID = new Gson().fromJson(bundle.getString("InventoryStockCountRow"), InventoryStockCount.class).InventoryStockCountItemID;
                inventorystockItem.InventoryItemLocationID = InventoryItemStock.InventoryItemLocationID;
                inventorystockItem.Quantity = ViewControlBinding.InventoryStockActualQuantityInput.GetDoubleValue();
                inventorystockItem.Comments = ViewControlBinding.InventoryStockCommentsTextArea.GetValue();
                inventorystockItem.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject response) {
                        LoadingDialog.HideProgress ();
                        // On an error response, the message is shown and the form stays open with
                        // its values, so the user can submit again.
                        if (Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                            // The same arguments are passed on so the list view can rebuild its
                            // header and row from the keys it reads.
                            SubMenuAdapter.NavigateToSubMenu("InventoryStockListView", LocationStockUpdate.this.getArguments());
                        } else if (!Helper.IsResponseHasNoError(response)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress ();
                        Helper.WriteToLog(Constants.AlertType.Error, "LocationStockUpdate", "onCreateView():" + errorMessage);
                        // The failure message is logged and then shown to the user through the
                        // label translation helper.
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(errorMessage));
                    }
                };
                // Called only after CallBack is assigned, so the result reaches the handlers
                // above.
                inventorystockItem.Store();

                return false;
            }));
            LoadingDialog.HideProgress ();
        } catch (Exception e) {
            // The progress shown at the start is hidden here too, so a failure during setup does
            // not leave it open.
            LoadingDialog.HideProgress ();
            Helper.WriteToLog(Constants.AlertType.Error, "LocationStockUpdate", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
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
            Helper.WriteToLog(Constants.AlertType.Error, "LocationStockUpdate", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
