/*
 * Runs a form that moves a quantity of one inventory item out of one of its current stock rows and
 * into a chosen destination such as an asset, customer, shop or work order. onCreateView builds
 * every control and can preselect an item and a stock row from JSON arguments. Choosing or
 * scanning an item calls RefreshCurrentLocation, which loads that item's stock rows into the
 * current-location autocomplete. Choosing a destination type calls ResetEntity to show the
 * matching picker. Listeners write shared fields such as SelectedCurrentLocation,
 * CurrentLocationEntityID and SelectedInventoryLocation, and the save handler reads them,
 * validates them and stores an InventoryStock record.
 */
package com.gc.qtc.view.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.Customer;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.InventoryLocation;
import com.gc.qtc.dal.InventoryStock;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.databinding.TransferstockBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ShopSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.gc.qtc.usercontrols.VendorSingleSelect;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The fragment is restricted to API level R and above. Every control field below is assigned in
 * onCreateView, so methods that use them assume the view has been created.
 */
@RequiresApi(api = Build.VERSION_CODES.R)
public class TransferStock extends Fragment {
    private TransferstockBinding ViewControlBinding;
    private DateInputControl StockTransferedOnDateControl;
    private TextAreaControl StockNotesTextAreaControl;
    private NumberInputControl TransferStockQuantityTextboxControl;
    private EntityTypeSingleSelect TransferToLocationEntityControl;
    private AppCompatSpinner StockStatusSelectControl;
    private InventoryAutoCompleteControl InventorySelectControl;
    private AssetAutoCompleteControl StockLocationAssetControl;
    private AppCompatSpinner StockLocationCustomerSelectControl;
    private EquipmentAutoCompleteControl StockLocationEquipmentControl;
    private GeofenceSingleSelect StockLocationGeofenceSelectControl;
    private ShopSingleSelect StockLocationShopSelectControl;
    private UserSingleSelect StockLocationUserSelectControl;
    private VendorSingleSelect StockLocationVendorSelectControl;
    private WorkOrderAutoCompleteControl StockLocationWorkOrderSelectControl;
    private UserSingleSelect StockTransferedByUserSelectControl;
    private AutoCompleteTextView InventoryCurrentLocationAutoCompleteControl;
    private InventoryCurrentLocationAutoCompeleteAdapter LocationAdapter;
    /**
     * The stock row passed in through the "ActiveInventoryStock" argument. When there is no such
     * argument it is an empty InventoryItem with a null Quantity rather than null, so reads of its
     * Quantity do not need a null check on the object.
     */
    private InventoryItem ActiveInventoryItem;
    /**
     * The source stock row that the transfer takes from. It is set by the autocomplete click, the
     * arguments and the 1500 ms reset at the end of onCreateView, and it is cleared whenever a
     * refresh finds no matching row. The save handler reads its InventoryItemLocationID and uses
     * its Quantity as the upper limit.
     */
    private InventoryItem SelectedCurrentLocation;
    /**
     * The item from the "ActiveInventory" argument. Its InventoryMasterID is used to decide
     * whether a refreshed stock list should restore the preselected row.
     */
    private Inventory ActiveInventory = new Inventory();
    /**
     * The item currently chosen in the inventory control. RefreshCurrentLocation overwrites it
     * from the control, and its Unit decides between whole-number and decimal quantities.
     */
    private Inventory SelectedInventoryMasterItem = new Inventory();
    /**
     * The ID of the destination entity sent as LocationID. The customer spinner writes it
     * directly, and GetTransferLocationEntity writes it for the other types just before saving.
     */
    private Long CurrentLocationEntityID;
    /**
     * The stock status that is sent with the transfer, taken from the status spinner's selection
     * listener.
     */
    private DropdownItem SelectedStatus;
    /**
     * The optional bin location set through UpdateBinLocation. It is sent only when it is
     * non-null, and selecting a shop clears it.
     */
    private InventoryLocation SelectedInventoryLocation;

    /**
     * The destination type choices, filled from the InventoryEntityType enum in onCreateView.
     */
    private final List<DropdownItem> EntityTypeList = new ArrayList<>();
    /**
     * The stock status choices, filled from the InventoryStockStatus enum and backing the status
     * spinner's adapter.
     */
    private final List<DropdownItem> StockStatusList = new ArrayList<>();

    /**
     * Maps a location type key to its display value by comparing it case-insensitively with each
     * InventoryEntityType key in turn. An unknown key returns an empty string. A null key makes
     * the first comparison throw; the exception is logged and an empty string is returned.
     */
    public static String GetEntityTypeName(String entityName) {
        String entityType = "";
        try {
            if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey())) {
                entityType = Constants.InventoryEntityType.Equipment.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey())) {
                entityType = Constants.InventoryEntityType.Asset.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Customer.GetKey())) {
                entityType = Constants.InventoryEntityType.Customer.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey())) {
                entityType = Constants.InventoryEntityType.Jobsite.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
                entityType = Constants.InventoryEntityType.Shop.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey())) {
                entityType = Constants.InventoryEntityType.User.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey())) {
                entityType = Constants.InventoryEntityType.Vendor.GetValue();
            } else if (entityName.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey())) {
                entityType = Constants.InventoryEntityType.WorkOrder.GetValue();
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "GetEntityTypeName():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return entityType;
    }

    /**
     * Copies the ID from the destination control that matches entityType into
     * CurrentLocationEntityID. Customer has no branch because the customer spinner's selection
     * listener writes CurrentLocationEntityID itself. Jobsite and Shop with no selection (null or
     * zero) clear it, so an ID picked under an earlier type is not sent.
     */
    private void GetTransferLocationEntity(String entityType) {
        if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey())) {
            // Asset, equipment, vendor and work order values are copied as the controls return
            // them. A zero or null value is therefore left in place and rejected by the save
            // handler's IsNullOrZero check.
            CurrentLocationEntityID = StockLocationAssetControl.GetValue();
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey())) {
            CurrentLocationEntityID = StockLocationEquipmentControl.GetValue();
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey())) {
            // The geofence and shop pickers return a value whose intValue is widened to long. For
            // example, a shop value of 42 becomes 42L, while 0 becomes null.
            CurrentLocationEntityID = Helper.IsNotNullOrZero(StockLocationGeofenceSelectControl.GetValue()) ? (long) StockLocationGeofenceSelectControl.GetValue().intValue() : null;
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
            CurrentLocationEntityID = Helper.IsNotNullOrZero(StockLocationShopSelectControl.GetValue()) ? (long) StockLocationShopSelectControl.GetValue().intValue() : null;
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey())) {
            // The user picker's value is converted through intValue with no zero check here, so a
            // zero value is caught only by the caller's IsNullOrZero check.
            CurrentLocationEntityID = (long) StockLocationUserSelectControl.GetValue().intValue();
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey())) {
            CurrentLocationEntityID = StockLocationVendorSelectControl.GetValue();
        } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey())) {
            CurrentLocationEntityID = StockLocationWorkOrderSelectControl.GetValue();
        }
    }

    /**
     * Configures the "Current Location" autocomplete that lists the selected item's stock rows. It
     * wires its drop-down arrow, touch, click and layout, and schedules the first load of the
     * rows.
     */
    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    private void InventoryCurrentLocationControlCreate() {
        try {
            InventoryCurrentLocationAutoCompleteControl = ViewControlBinding.InventoryCurrentLocationControl.inventoryCurrentLocationControl;
            LinearLayout layout = ViewControlBinding.InventoryCurrentLocationControl.inventoryCurrentLocationLayout;
            View labelLayout = ViewControlBinding.InventoryCurrentLocationControl.inventoryCurrentLocationControlLayout;
            ImageView dropdownImageControl = ViewControlBinding.InventoryCurrentLocationControl.inventoryCurrentLocationdropdownImage;
            TextView CaptionText = ViewControlBinding.InventoryCurrentLocationControl.inventoryCurrentLocationCaptionText;
            // The caption uses the same small text style as the other controls created in
            // onCreateView, so the form's captions match.
            CaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            String str = "Current Location *";
            Spannable spannable = new SpannableStringBuilder(str);
            // Index 16 is the length of "Current Location", so both spans cover only the trailing
            // " *". They enlarge it by 1.5 times and colour it, marking the field as required.
            spannable.setSpan(new RelativeSizeSpan(1.5f), 16, spannable.length(), 0);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 16, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CaptionText.setText(spannable);
            dropdownImageControl.setVisibility(View.VISIBLE);
            // The arrow opens the list of stock rows without any typing, because the rows come
            // from the item rather than from a text search.
            dropdownImageControl.setOnClickListener(v -> InventoryCurrentLocationAutoCompleteControl.showDropDown());

            LinearLayout.LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) labelLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) CaptionText.getLayoutParams();

            // A width of 0 with weights 0.3 and 0.7 lets the horizontal layout split the row 30/70
            // between caption and field. This matches the 0.3f and 0.7f passed to the other
            // controls' Create calls.
            captionLayoutParams.width = 0;
            captionLayoutParams.weight = 0.3f;

            labelLayoutParams.width = 0;
            labelLayoutParams.weight = 0.7f;

            layout.setOrientation(LinearLayout.HORIZONTAL);
            labelLayout.setLayoutParams(labelLayoutParams);
            CaptionText.setLayoutParams(captionLayoutParams);

            InventoryCurrentLocationAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));

            // A threshold of 1 means typing a single character is enough to filter and show the
            // drop-down.
            InventoryCurrentLocationAutoCompleteControl.setDropDownVerticalOffset(3);
            InventoryCurrentLocationAutoCompleteControl.setThreshold(1);
            // Any touch opens the drop-down. Returning false lets the view still handle the touch
            // itself, so focus and the cursor keep working.
            InventoryCurrentLocationAutoCompleteControl.setOnTouchListener((view, event) -> {
                InventoryCurrentLocationAutoCompleteControl.showDropDown();
                return false;
            });
            // Picking a row makes it the source and fills the quantity box with that row's full
            // quantity as the default amount to move.
            InventoryCurrentLocationAutoCompleteControl.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                try {
                    SelectedCurrentLocation = (InventoryItem) parent.getItemAtPosition(position);
                    // Pieces and Box units use "%.0f", so 3.0 shows as "3". Other units, and a
                    // null unit, use "#.#", so 2.46 shows as "2.5" and 3.0 shows as "3". A null
                    // row quantity leaves the box empty.
                    if (SelectedInventoryMasterItem.Unit != null && (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey()))) {
                        TransferStockQuantityTextboxControl.SetValue(SelectedCurrentLocation.Quantity != null ? String.format("%.0f", SelectedCurrentLocation.Quantity) : "");
                    } else {
                        TransferStockQuantityTextboxControl.SetValue(SelectedCurrentLocation.Quantity != null ? new DecimalFormat("#.#").format(SelectedCurrentLocation.Quantity) : "");
                    }

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "InventoryCurrentLocationControlCreate.setOnItemClickListener():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
            InventoryCurrentLocationAutoCompleteControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Runs once, 2000 ms after the view is built, so that an item preselected through the
            // arguments gets its stock rows loaded without user action. An exception here is
            // printed rather than written to the app log.
            new Handler().postDelayed(() -> {
                try {
                    RefreshCurrentLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "InventoryCurrentLocationControlCreate:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Reloads the stock rows of the item selected in the inventory control. It sets the quantity
     * box's input type to match the item's unit, then fills the autocomplete from an asynchronous
     * InventoryItem list call. It is called by the inventory control's change handler, by a
     * barcode scan and by the delayed start-up call. A null selection leaves everything as it was.
     */
    private void RefreshCurrentLocation() {
        try {
            // This reads the control again rather than trusting the field. A scan therefore sets
            // the control first and then calls this method.
            SelectedInventoryMasterItem = InventorySelectControl.GetValue();
            if (SelectedInventoryMasterItem != null) {
                if (Helper.IsNotNullOrEmpty(SelectedInventoryMasterItem.Unit)) {
                    // Pieces and Box allow only signed whole numbers. Every other unit, and a
                    // missing unit, also allows a decimal point.
                    if (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())) {
                        TransferStockQuantityTextboxControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    } else {
                        TransferStockQuantityTextboxControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                } else {
                    TransferStockQuantityTextboxControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }

                // Clears the quantity whenever the item changes, so an amount typed for the
                // previous item is not carried over.
                TransferStockQuantityTextboxControl.SetValue("");

                // The InventoryMasterID is the only filter set on this query object. List() is
                // started only after CallBack has been attached, so the result reaches the handler
                // below.
                InventoryItem selectedItem = new InventoryItem();
                selectedItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                selectedItem.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        List<InventoryItem> list = (List<InventoryItem>) result;
                        if (Helper.IsNotNullList(list)) {
                            // The adapter's second argument is false for Pieces or Box and true
                            // for any other unit, including a null unit.
                            LocationAdapter = new InventoryCurrentLocationAutoCompeleteAdapter(list, SelectedInventoryMasterItem.Unit != null && (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())) ? false : true);
                            InventoryCurrentLocationAutoCompleteControl.setAdapter(LocationAdapter);
                            LocationAdapter.notifyDataSetChanged();

                            // The preselected row is restored only when the loaded item is the one
                            // from the arguments. The text shows the type's display name, the
                            // entity name and the raw quantity, so 4.0 appears as "4.0" in the
                            // text but as "4" in the quantity box. For any other item the previous
                            // source row is dropped.
                            if (ActiveInventoryItem != null && SelectedInventoryMasterItem != null && ActiveInventoryItem.Quantity != null && ActiveInventory.InventoryMasterID == SelectedInventoryMasterItem.InventoryMasterID) {
                                InventoryCurrentLocationAutoCompleteControl.setText(GetEntityTypeName(ActiveInventoryItem.LocationType) + " - " + ActiveInventoryItem.LocationEntityName + " - " + ActiveInventoryItem.Quantity.toString());
                                TransferStockQuantityTextboxControl.SetValue(ActiveInventoryItem.Quantity != null ? new DecimalFormat("#.#").format(ActiveInventoryItem.Quantity) : "");
                            } else {
                                SelectedCurrentLocation = null;
                                InventoryCurrentLocationAutoCompleteControl.setText("");
                            }
                            // On tablets with fewer than 9 rows, the drop-down is sized to the row
                            // count plus 2. For example, 5 rows give 7 * 40 = 280 px on 8 to 9
                            // inch screens and 7 * 60 = 420 px on others. Phones, and lists of 9
                            // or more rows, keep the current height.
                            if (Helper.IsTabletDevice()) {
                                if (list.size() < 9) {
                                    if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0) {
                                        InventoryCurrentLocationAutoCompleteControl.setDropDownHeight((list.size() + 2) * 40);
                                    } else {
                                        InventoryCurrentLocationAutoCompleteControl.setDropDownHeight((list.size() + 2) * 60);
                                    }
                                }
                            }
                        } else {
                            // With no stock rows, the list is replaced by an empty adapter with
                            // zero height and the source is cleared. The save handler then stops
                            // at the current-location check.
                            InventoryCurrentLocationAutoCompleteControl.setAdapter(new InventoryCurrentLocationAutoCompeleteAdapter(new ArrayList<>(), false));
                            InventoryCurrentLocationAutoCompleteControl.setDropDownHeight(0);
                            SelectedCurrentLocation = null;
                            InventoryCurrentLocationAutoCompleteControl.setText("");

                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        // A failed load is only logged. The previous rows and selection stay in
                        // the control.
                        Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "Create()OnFailure:" + error);
                    }
                };
                selectedItem.List();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "RefreshCurrentLocation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Shows exactly one destination picker for the chosen type key. It first hides all eight
     * pickers and the bin location row, then makes visible the one that matches
     * case-insensitively. An unmatched key, such as the empty value set at start-up, leaves all of
     * them hidden.
     */
    private void ResetEntity(String entityValue) {
        try {
            StockLocationAssetControl.setVisibility(View.GONE);
            ViewControlBinding.StockLocationCustomerControl.getRoot().setVisibility(View.GONE);
            StockLocationEquipmentControl.setVisibility(View.GONE);
            StockLocationGeofenceSelectControl.setVisibility(View.GONE);
            StockLocationShopSelectControl.setVisibility(View.GONE);
            StockLocationUserSelectControl.setVisibility(View.GONE);
            StockLocationVendorSelectControl.setVisibility(View.GONE);
            StockLocationWorkOrderSelectControl.setVisibility(View.GONE);
            // The bin location row is hidden on every type change. It comes back only through the
            // geofence or shop change handlers, once a non-zero location is chosen.
            ViewControlBinding.StockLocationBinLocationLayout.setVisibility(View.GONE);
            if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey())) {
                StockLocationAssetControl.setVisibility(View.VISIBLE);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Customer.GetKey())) {
                ViewControlBinding.StockLocationCustomerControl.getRoot().setVisibility(View.VISIBLE);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey())) {
                StockLocationEquipmentControl.setVisibility(View.VISIBLE);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey())) {
                StockLocationGeofenceSelectControl.setVisibility(View.VISIBLE);
                // Jobsite and Shop are reset to 0 each time they are shown, so a location chosen
                // earlier must be picked again.
                StockLocationGeofenceSelectControl.SetValue(0);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
                StockLocationShopSelectControl.setVisibility(View.VISIBLE);
                StockLocationShopSelectControl.SetValue(0);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey())) {
                StockLocationUserSelectControl.setVisibility(View.VISIBLE);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey())) {
                StockLocationVendorSelectControl.setVisibility(View.VISIBLE);
            } else if (entityValue.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey())) {
                StockLocationWorkOrderSelectControl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "ResetEntity():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Handles a scanned asset ID. The asset is fetched synchronously by Item, with the progress
     * dialog shown around the call.
     */
    public void AssetScanCallBack(long assetId) {
        try {
            if (Helper.IsNotNullOrZero(assetId)) {
                LoadingDialog.ShowProgress("");

                Asset asset = new Asset().Item(assetId);
                LoadingDialog.HideProgress();
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    // The control is set only when the fetched asset's ID equals the scanned one.
                    // A non-zero mismatch changes nothing and shows no message.
                    if (asset.AssetID > 0 && asset.AssetID == assetId) {
                        StockLocationAssetControl.SetValue(asset.AssetID);
                    }
                } else {
                    // An unknown asset, or a scanned ID of zero, clears the asset control to 0 and
                    // asks the user to scan or select again.
                    StockLocationAssetControl.SetValue(0L);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                }
            } else {
                StockLocationAssetControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "AssetScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Handles a scanned equipment number. Unlike the asset scan, the lookup is asynchronous, and
     * the progress dialog is hidden inside each callback branch.
     */
    public void EquipmentScanCallBack(Long barcodenumber) {
        try {
            if (Helper.IsNotNullOrZero(barcodenumber)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                // The scanned number is used directly as the EquipmentID to look up.
                equipment.EquipmentID = barcodenumber;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        Equipment equipment = (Equipment) result;
                        LoadingDialog.HideProgress();
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            StockLocationEquipmentControl.SetValue(equipment.EquipmentID);
                        } else {
                            StockLocationEquipmentControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        // A failed lookup hides the dialog and logs the error, but leaves the
                        // equipment control unchanged and shows nothing to the user.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "EquipmentScanCallBack():" + error);
                    }
                };
                equipment.Item();
            } else {
                StockLocationEquipmentControl.SetValue(0L);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Looks up inventory items by scanned barcode and selects the first match. It then refreshes
     * the stock rows, or clears the selection with an error message when there is no match or the
     * call fails.
     */
    public void InventoryScanCallbBack(String barcodenumber) {
        try {
            LoadingDialog.ShowProgress("");
            Inventory inventorySearch = new Inventory();
            inventorySearch.BarCode = barcodenumber;
            inventorySearch.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<Inventory> list = (List<Inventory>) result;
                    if (Helper.IsNotNullList(list)) {
                        // Only the first item in the result is used when several items share the
                        // barcode. The control is set before RefreshCurrentLocation, which reads
                        // its value back.
                        InventorySelectControl.SetValue(list.get(0).InventoryMasterID);
                        SelectedInventoryMasterItem = list.get(0);
                        RefreshCurrentLocation();
                    } else {
                        InventorySelectControl.SetValue(0L);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                    }
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnFailure(String error) {
                    InventorySelectControl.SetValue(0L);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                    LoadingDialog.HideProgress();
                }
            };
            inventorySearch.List("");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "InventoryMasterScan():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Receives the bin chosen in the bin location dialog. A non-null item is stored and its path
     * is displayed. A null item clears the stored bin but leaves the displayed path text as it is.
     */
    public void UpdateBinLocation(InventoryLocation item) {
        try {
            if (item != null) {
                SelectedInventoryLocation = item;
                ViewControlBinding.BinLocationSelectedItemText.setText(item.InventoryLocationPath);
            } else {
                SelectedInventoryLocation = null;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "UpdateBinLocation():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.transferstock, container, false);
            // Every control that receives captionPosition gets Left, since this value is fixed
            // here.
            String captionPosition = Constants.CaptionPosition.Left.name();

            Bundle bundle = getArguments();
            // Starts as an empty row, so the quantity box below is created empty when no stock row
            // was passed.
            ActiveInventoryItem = new InventoryItem();
            // Each argument is JSON produced with Gson. An absent or empty string keeps the
            // defaults. ActiveInventoryItem and SelectedCurrentLocation end up as the same object.
            if (bundle != null && bundle.getString("ActiveInventoryStock") != null && !bundle.getString("ActiveInventoryStock").isEmpty()) {
                SelectedCurrentLocation = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveInventoryStock"), InventoryItem.class);
                ActiveInventoryItem = SelectedCurrentLocation;
            }
            if (bundle != null && bundle.getString("ActiveInventory") != null && !bundle.getString("ActiveInventory").isEmpty()) {
                ActiveInventory = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("ActiveInventory"), Inventory.class);
                SelectedInventoryMasterItem = ActiveInventory;
                // This marks that the screen was opened from an item's detail view. Save and close
                // both read it to decide where to navigate.
                Global.BackButtonLink = "Inventory Detail";
            }
            // The autocomplete setup uses the quantity control only inside callbacks that run
            // later, by which time the quantity control has been assigned below.
            InventoryCurrentLocationControlCreate();


            TransferStockQuantityTextboxControl = ViewControlBinding.TransferStockQuantityTextboxControl;
            // The initial quantity is the passed row's quantity in "#.#" form, so 2.0 becomes "2",
            // or an empty string when there is none.
            TransferStockQuantityTextboxControl.Create("Quantity", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, ActiveInventoryItem.Quantity != null ? new DecimalFormat("#.#").format(ActiveInventoryItem.Quantity) : "", true, false, 10, true, null);

            InventorySelectControl = ViewControlBinding.TransferStockInventorySelectControl;
            // The item from the arguments is preselected by its InventoryMasterID. The handler
            // reloads the stock rows each time the selection changes.
            InventorySelectControl.Create(Helper.GetLabelFromEnglishText("Inventory Item"), R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, true, ActiveInventory.InventoryMasterID, true, new Handler(msg -> {
                RefreshCurrentLocation();
                return false;
            }));

            // One choice is added per InventoryEntityType constant, in the enum's declared order.
            EnumSet.allOf(Constants.InventoryEntityType.class).forEach(e -> EntityTypeList.add(new DropdownItem(e.GetValue(), e.GetKey())));

            TransferToLocationEntityControl = ViewControlBinding.TransferToLocationEntityType;
            // The change handler shows the picker that matches the new type. The value is then
            // cleared, so no destination type is chosen at the start.
            TransferToLocationEntityControl.Create("To Location", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, true, "", new Handler(msg -> {
                ResetEntity(TransferToLocationEntityControl.GetValue());
                return false;
            }), EntityTypeList);
            TransferToLocationEntityControl.SetValue("");


            StockLocationAssetControl = ViewControlBinding.StockLocationAssetControl;
            StockLocationAssetControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, false, true, true, null, "");

            // The customer destination is a plain spinner inside a shared dropdown layout. Its
            // caption and field widths are set by hand below, rather than through a Create call.
            StockLocationCustomerSelectControl = ViewControlBinding.StockLocationCustomerControl.SingleSelectSpinner;

            if (captionPosition.equalsIgnoreCase("Left")) {
                LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.StockLocationCustomerControl.CaptionText.getLayoutParams();
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = 0.3f;

                LinearLayout.LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.StockLocationCustomerControl.ControlLayout.getLayoutParams();
                labelLayoutParams.width = 0;
                labelLayoutParams.weight = 0.7f;

                ViewControlBinding.StockLocationCustomerControl.SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ViewControlBinding.StockLocationCustomerControl.SelectSelectMainLayout.getLayoutParams();
                // Together with the horizontal orientation, this places the caption beside the
                // spinner, matching the 30/70 rows of the other controls.
                layoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);

                ViewControlBinding.StockLocationCustomerControl.ControlLayout.setLayoutParams(labelLayoutParams);
                ViewControlBinding.StockLocationCustomerControl.CaptionText.setLayoutParams(captionLayoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) StockLocationCustomerSelectControl.getLayoutParams();
                layoutParams.topMargin = 20;
            }
            // Tapping the arrow image opens the spinner as if the spinner itself had been tapped.
            ViewControlBinding.StockLocationCustomerControl.DropDownImage.setOnClickListener(v -> StockLocationCustomerSelectControl.performClick());
            Customer customerSearch = new Customer();
            customerSearch.List();
            customerSearch.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<Customer> list = (List<Customer>) result;
                    if (Helper.IsNotNullList(list)) {
                        // A blank customer with a null ID is put first, so the spinner's default
                        // row means that no customer is chosen. It yields a null
                        // CurrentLocationEntityID, which the save check rejects.
                        Customer nullCustomer = new Customer();
                        nullCustomer.CustomerID = null;
                        nullCustomer.Name = "";

                        list.add(0, nullCustomer);
                        ArrayAdapter<Customer> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        StockLocationCustomerSelectControl.setAdapter(adapter);
                    }
                }

                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "Customer List:OnCreate()OnFailure:" + error);
                }
            };
            // The spinner reports its current row, including the first row after an adapter is
            // set, and each report overwrites CurrentLocationEntityID. Choosing the blank row sets
            // it to null.
            StockLocationCustomerSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Customer customer = (Customer) parent.getItemAtPosition(position);
                    CurrentLocationEntityID = customer.CustomerID;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            StockLocationEquipmentControl = ViewControlBinding.StockLocationEquipmentControl;
            // The equipment control is polled below through GetDataReceived to decide when the
            // loading dialog may close.
            StockLocationEquipmentControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, true, true, true, null, "0");

            // Keep the loading dialog up until the equipment list has been received
            Handler handler = new Handler();
            // This polls every 1000 ms. If the loading dialog was hidden, for example by the 1500
            // ms hide at the end of onCreateView, it is shown again. Worked timing: first check at
            // 1000 ms, hide at 1500 ms, re-shown at 2000 ms. Once the equipment control reports
            // its data received, the dialog is hidden 1500 ms later. Until then, polling continues
            // and the dialog stays up, for about ten seconds at most and only while this view
            // exists.
            final int[] MaxWaitLoopCounter = {0};
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if (StockLocationEquipmentControl.GetDataReceived()) {
                        handler.removeCallbacks(this);
                        new android.os.Handler().postDelayed(() -> LoadingDialog.HideProgress(), 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            StockLocationGeofenceSelectControl = ViewControlBinding.StockLocationGeofenceSelectControl;
            // A non-zero jobsite reveals the bin location row. A previously chosen bin stays
            // selected.
            StockLocationGeofenceSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, false, new Handler(msg -> {
                if (Helper.IsNotNullOrZero(StockLocationGeofenceSelectControl.GetValue())) {
                    ViewControlBinding.StockLocationBinLocationLayout.setVisibility(View.VISIBLE);
                }
                return false;
            }));

            StockLocationShopSelectControl = ViewControlBinding.StockLocationShopSelectControl;
            // A non-zero shop reveals the bin location row and clears any bin already chosen,
            // since a bin belongs to a specific location.
            StockLocationShopSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0, new Handler(msg -> {
                if (Helper.IsNotNullOrZero(StockLocationShopSelectControl.GetValue())) {
                    ViewControlBinding.StockLocationBinLocationLayout.setVisibility(View.VISIBLE);
                    SelectedInventoryLocation = null;
                    ViewControlBinding.BinLocationSelectedItemText.setText("");
                }
                return false;
            }));
            StockLocationUserSelectControl = ViewControlBinding.StockLocationUserSelectControl;
            // The user destination starts at the signed-in user's ID.
            StockLocationUserSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, Global.UserDetails.UserID, false, null, "");

            StockLocationVendorSelectControl = ViewControlBinding.StockLocationVendorSelectControl;
            StockLocationVendorSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, null, null);
            StockLocationWorkOrderSelectControl = ViewControlBinding.StockLocationWorkOrderSelectControl;
            StockLocationWorkOrderSelectControl.Create("", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", 0L, false, null);

            StockTransferedOnDateControl = ViewControlBinding.StockTransferedOnDateControl;
            StockTransferedOnDateControl.Create("Transferred On", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, "", false, false, "", "", null, null);
            StockTransferedByUserSelectControl = ViewControlBinding.StockTransferedByUserSelectControl;
            // Transferred By also defaults to the signed-in user, and its value is sent as
            // TransferredBy on save.
            StockTransferedByUserSelectControl.Create("Transferred By", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, Global.UserDetails.UserID, false, null, "");

            SingleselectDropdownBinding StockStatusControl = ViewControlBinding.StatusControl;
            StockStatusSelectControl = StockStatusControl.SingleSelectSpinner;
            // The status spinner's caption is hidden, so the layout labels the field instead.
            StockStatusControl.CaptionText.setVisibility(View.GONE);
            EnumSet.allOf(Constants.InventoryStockStatus.class).forEach(e -> StockStatusList.add(new DropdownItem(e.GetValue(), e.GetKey())));

            ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, StockStatusList);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            StockStatusSelectControl.setAdapter(adapter);
            // Every status selection is stored under "LastSelectedStockStatus" and then sent to
            // the server. This includes the selection the spinner reports when it first appears.
            StockStatusSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SelectedStatus = (DropdownItem) parent.getItemAtPosition(position);

                    UserAttributes model = new UserAttributes();
                    model.SettingName = "LastSelectedStockStatus";
                    model.Value = SelectedStatus.ItemValue;
                    model.Store();
                    UserAttributes userAttributes = new UserAttributes();
                    userAttributes.SaveUserAttributeDetailToServer();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            StockStatusControl.DropDownImage.setOnClickListener(v -> StockStatusSelectControl.performClick());

            // Restores the last used status by matching its stored value against the list. Passing
            // false to setSelection sets the row without animating the spinner.
            if (new UserAttributes().ItemString("LastSelectedStockStatus") != null) {
                DropdownItem dropdownItem = StockStatusList.stream().filter(item -> item.ItemValue.equals(new UserAttributes().ItemString("LastSelectedStockStatus"))).findFirst().orElse(null);
                StockStatusSelectControl.setSelection(adapter.getPosition(dropdownItem), false);
                adapter.notifyDataSetChanged();
            }

            StockNotesTextAreaControl = ViewControlBinding.StockNotesTextAreaControl;
            // Notes are captioned on the left on tablets and above the field on phones. The other
            // numeric arguments are passed as this control's Create expects them.
            StockNotesTextAreaControl.Create("Notes", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);

            // Opens the bin location dialog for the chosen jobsite or shop. For example, a Shop
            // type with shop value 7 opens the dialog for location 7, while any other type, or a
            // location of 0, shows an error instead.
            ViewControlBinding.BinLocationSelectButton.setOnClickListener(view -> {
                int locationId = 0;
                if (TransferToLocationEntityControl.GetValue().equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey()) && Helper.IsNotNullOrZero((StockLocationGeofenceSelectControl.GetValue()))) {
                    locationId = StockLocationGeofenceSelectControl.GetValue();
                } else if (TransferToLocationEntityControl.GetValue().equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
                    locationId = StockLocationShopSelectControl.GetValue();
                }

                if (locationId == 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the valid location."));
                } else {
                    SelectBinLocation fragment = new SelectBinLocation(locationId);
                    fragment.show(((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager(), "Bin Location");
                    // The OK button is wired only when the dialog object already exists at this
                    // point, and it just dismisses the dialog. The chosen bin reaches this form
                    // through UpdateBinLocation.
                    if (fragment.getDialog() != null) {
                        fragment.getDialog().findViewById(R.id.SelectBinLocationOkButton).setOnClickListener(v -> {
                            try {
                                fragment.dismiss();
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTaskManage", "DisplayPopupWindow.getPmSpinner() Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        });
                    }
                }
            });
            // Save runs only when online. The checks run in order and stop at the first failure:
            // item, source row, quantity, quantity limit, destination, then date. If all pass, a
            // single InventoryStock is built from the form and stored.
            ViewControlBinding.TransferStockSaveButton.Create("SAVE", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                try {
                    if (Global.NetWorkStatus) {
                        if (SelectedInventoryMasterItem == null || SelectedInventoryMasterItem.InventoryMasterID == 0) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the item.");
                            return false;
                        }
                        // An empty autocomplete text also blocks the save. This matters because
                        // the 1500 ms reset leaves SelectedCurrentLocation non-null even when no
                        // row was ever picked.
                        if (SelectedCurrentLocation == null || InventoryCurrentLocationAutoCompleteControl.getText().toString().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the current location to transfer.");
                            return false;
                        }
                        if (Helper.IsNullOrZero(TransferStockQuantityTextboxControl.GetDoubleValue())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the quantity");
                            return false;
                        }
                        // The limit applies only when the source row has a non-zero quantity. For
                        // example, with 5.0 in stock, entering 7 shows "from 0 to 5.0", while
                        // entering 5 passes.
                        if (Helper.IsNotNullOrZero(TransferStockQuantityTextboxControl.GetDoubleValue()) && Helper.IsNotNullOrZero(SelectedCurrentLocation.Quantity) && TransferStockQuantityTextboxControl.GetDoubleOrNullValue() > SelectedCurrentLocation.Quantity) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the valid quantity from 0 to " + SelectedCurrentLocation.Quantity);
                            return false;
                        }


                        if (TransferToLocationEntityControl.GetValue() == null || TransferToLocationEntityControl.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the location to transfer.");
                            return false;
                        } else {
                            // Copies the destination ID from the visible picker for every type
                            // except Customer, then rejects a null or zero result with the same
                            // message.
                            GetTransferLocationEntity(TransferToLocationEntityControl.GetValue());
                            if (Helper.IsNullOrZero(CurrentLocationEntityID)) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the location to transfer.");
                                return false;
                            }
                        }

                        // Only the presence of date text is checked here. A text that fails to
                        // parse throws below, and the outer catch hides the dialog and logs the
                        // error.
                        if (Helper.IsNullOrEmpty(StockTransferedOnDateControl.GetText())) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select transferred on date.");
                            return false;
                        } else {
                            LoadingDialog.ShowProgress("");
                            InventoryStock inventoryStock = new InventoryStock();
                            // The item ID is sent as a string, and the source is identified by the
                            // row's InventoryItemLocationID.
                            inventoryStock.InventoryItemID = String.valueOf(SelectedInventoryMasterItem.InventoryMasterID);
                            inventoryStock.InventoryItemLocationID = SelectedCurrentLocation.InventoryItemLocationID;
                            inventoryStock.LocationType = TransferToLocationEntityControl.GetValue();
                            inventoryStock.LocationID = CurrentLocationEntityID;
                            inventoryStock.Quantity = TransferStockQuantityTextboxControl.GetDoubleValue();
                            inventoryStock.Notes = StockNotesTextAreaControl.GetValue();

                            inventoryStock.TransferredBy = StockTransferedByUserSelectControl.GetValue();
                            // The date text is parsed with the app's preferred format in an
                            // English locale, then rewritten in the SQL date-time-with-seconds
                            // format that is stored.
                            inventoryStock.TransferredOn = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(StockTransferedOnDateControl.GetText()), Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat());
                            inventoryStock.Status = SelectedStatus.ItemValue;
                            // A bin is optional. InventoryLocationID is set only when one has been
                            // chosen.
                            if (SelectedInventoryLocation != null) {
                                inventoryStock.InventoryLocationID = SelectedInventoryLocation.InventoryLocationID;
                            }
                            inventoryStock.Store();
                            inventoryStock.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(JSONObject result) {
                                    LoadingDialog.HideProgress();
                                    if (Helper.IsResponseHasNoError(result)) {
                                        Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                        if (Global.BackButtonLink.equalsIgnoreCase("Inventory Detail")) {
                                            Bundle detailArguments = new Bundle();
                                            detailArguments.putString("ActiveInventory", new Gson().toJson(SelectedInventoryMasterItem));
                                            SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", detailArguments);
                                        } else {
                                            MenuAdapter.NavigateToMenu("Inventory");
                                        }
                                    } else {
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                    }
                                }

                                @Override
                                public void OnFailure(String error) {
                                    // A failed store hides the dialog, then logs the error and
                                    // shows it to the user. The form keeps its values, so the user
                                    // can save again.
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "SaveStock():" + error);
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                }
                            };
                        }
                    } else {
                        // Offline saves are refused before any check, with the app's offline
                        // message.
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }

                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryTransferStock", "SaveTransferStock(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));
            // Close returns to the detail view with the same arguments this fragment received, or
            // to the Inventory menu when the screen was not opened from detail.
            ViewControlBinding.TransferStockCloseButton.Create("CLOSE", "", "", 300f, 0, null, 0, null, false, new Handler(msg -> {
                if (Global.BackButtonLink.equalsIgnoreCase("Inventory Detail")) {
                    SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", getArguments());
                } else {
                    MenuAdapter.NavigateToMenu("Inventory");
                }
                return false;
            }));

            // After 1500 ms this hides the start-up dialog and resets the source to the passed
            // row. Without arguments that row is an empty InventoryItem, and any row picked before
            // then is replaced.
            new Handler().postDelayed(() -> {
                LoadingDialog.HideProgress();
                SelectedCurrentLocation = ActiveInventoryItem;
            }, 1500);
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // The root is returned even when setup failed part way, so the screen shows whatever
        // controls were built.
        return ViewControlBinding.getRoot();
    }

    /**
     * After the base class tears down the view, Helper.ClearViews is given the binding's root
     * view.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "TransferStock", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
