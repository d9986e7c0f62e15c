/*
 * Builds and runs an Android form that records new stock for an inventory master item, taken from
 * a pick, a barcode scan or an ActiveInventory argument, with quantity, unit cost, vendor details,
 * received date and a location. The location is an InventoryEntityType key plus an entity chosen
 * in the one picker that ResetEntity shows for it. SelectedInventoryMasterItem and
 * CurrentLocationEntityID carry the item and location between handlers, scans and saving. The save
 * button resolves the location id, then SaveStock validates the form and sends an InventoryStock
 * through Store(), navigating to the inventory detail or the Inventory menu on a successful
 * response.
 */
package com.gc.qtc.view.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.gc.qtc.dal.InventoryStock;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagestockBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.DateFormats;
import com.gc.qtc.framework.Constants.InventoryEntityType;
import com.gc.qtc.framework.Constants.InventoryStockUnitType;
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
import com.gc.qtc.usercontrols.TextInputControl;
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
 * SetTextI18n and DefaultLocale are suppressed because the total-cost label is built by joining "$
 * " with String.format("%.1f") in the default locale. API level N is required at class level for
 * calls such as Iterable.forEach on the EnumSet in onCreateView.
 */
@SuppressLint({"SetTextI18n", "DefaultLocale"})
@RequiresApi(api = Build.VERSION_CODES.N)

public class ManageStock extends Fragment {

    // Item picker; its handler copies the chosen Inventory into SelectedInventoryMasterItem, and
    // SaveStock reads that field, not the picker.
    private InventoryAutoCompleteControl InventorySelectControl;
    // Quantity entry; its input type switches between whole and decimal numbers with the selected
    // item's unit, and its text watcher refreshes the total cost.
    private NumberInputControl StockQuantityInputControl;
    private TextInputControl StockVendorItemNumberInputControl;
    private TextInputControl StockVendorItemNameInputControl;
    // Unit cost entry; its watcher trims input to two decimal places and, like the quantity
    // watcher, refreshes the total cost.
    private NumberInputControl StockUnitCostInputControl;
    // Location type selector; its value is an InventoryEntityType key that decides which entity
    // picker ResetEntity shows and which one GetCurrentLocationOnEntity reads.
    private EntityTypeSingleSelect StockLocationEntityControl;
    private AssetAutoCompleteControl StockLocationAssetControl;
    // Plain spinner taken from the included customer layout rather than a custom control, so its
    // choice reaches CurrentLocationEntityID through an item-selected listener instead of through
    // GetCurrentLocationOnEntity.
    private AppCompatSpinner StockLocationCustomerSelectControl;
    private EquipmentAutoCompleteControl StockLocationEquipmentControl;
    private GeofenceSingleSelect StockLocationGeofenceSelectControl;
    private ShopSingleSelect StockLocationShopSelectControl;
    private UserSingleSelect StockLocationUserSelectControl;
    private VendorSingleSelect StockLocationVendorSelectControl;
    private WorkOrderAutoCompleteControl StockLocationWorkOrderSelectControl;
    private DateInputControl StockReceivedOnDateControl;
    private UserSingleSelect StockReceivedByUserSelectControl;
    private TextInputControl StockVendorInputControl;
    private TextAreaControl StockNotesTextAreaControl;
    // Id of the entity the stock is placed at. GetCurrentLocationOnEntity writes it from the
    // visible picker just before saving, except for Customer, where the spinner listener writes it
    // on each selection; SaveStock refuses a null or zero value.
    private Long CurrentLocationEntityID;
    // Dropdown items for the location type selector, one per InventoryEntityType constant, added
    // in onCreateView.
    private final List<DropdownItem> EntityTypeList = new ArrayList<>();
    private ManagestockBinding ViewBinding;
    // Master item the new stock belongs to. It is set from the ActiveInventory argument, the item
    // picker's handler or a barcode scan, and SaveStock needs its InventoryMasterID to be above
    // zero.
    private Inventory SelectedInventoryMasterItem;
    // Copies into CurrentLocationEntityID the id from the picker whose key matches the location
    // type, compared without regard to case. Customer has no branch here, so for that type, or any
    // unmatched key, the field stays 0; the save handler skips this method for Customer to keep
    // the spinner's value.
    private void GetCurrentLocationOnEntity(String locationEntity) {

        //Reset variable
        CurrentLocationEntityID = 0L;

        if (locationEntity.equalsIgnoreCase(InventoryEntityType.Asset.GetKey())) {

            // Asset, Equipment, Vendor and Work Order values are copied as returned with no check
            // here, so a null from one of these pickers reaches SaveStock, where the IsNullOrZero
            // check screens it.
            CurrentLocationEntityID = StockLocationAssetControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.Equipment.GetKey())) {

            CurrentLocationEntityID = StockLocationEquipmentControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.Jobsite.GetKey()) && Helper.IsNotNullOrZero(StockLocationGeofenceSelectControl.GetValue())) {

            // Jobsite, Shop and User selects are read only after their value passes the non-null,
            // non-zero check and are then cast to long; when the check fails no later branch
            // matches the key and the id stays 0.
            CurrentLocationEntityID = (long) StockLocationGeofenceSelectControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.Shop.GetKey()) && Helper.IsNotNullOrZero(StockLocationShopSelectControl.GetValue())) {

            CurrentLocationEntityID = (long) StockLocationShopSelectControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.User.GetKey()) && Helper.IsNotNullOrZero(StockLocationUserSelectControl.GetValue())) {

            CurrentLocationEntityID = (long) StockLocationUserSelectControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.Vendor.GetKey())) {

            CurrentLocationEntityID = StockLocationVendorSelectControl.GetValue();

        } else if (locationEntity.equalsIgnoreCase(InventoryEntityType.WorkOrder.GetKey())) {

            CurrentLocationEntityID = StockLocationWorkOrderSelectControl.GetValue();

        }

    }

    // Hides all eight location pickers, then shows only the one whose InventoryEntityType key
    // matches the given type, without regard to case. Hiding does not clear a picker's selection,
    // so switching back to a type shows its earlier choice again. An empty or unknown type leaves
    // every picker hidden. Called from the location type selector's handler.
    private void ResetEntity(String selectedLocationEntityType) {
        try {
            //Hide Entity
            StockLocationAssetControl.setVisibility(View.GONE);
            // Customer is shown and hidden through its included layout root, since the spinner
            // sits inside that layout together with its caption and dropdown image.
            ViewBinding.StockLocationCustomerControl.getRoot().setVisibility(View.GONE);
            StockLocationEquipmentControl.setVisibility(View.GONE);
            StockLocationGeofenceSelectControl.setVisibility(View.GONE);
            StockLocationShopSelectControl.setVisibility(View.GONE);
            StockLocationUserSelectControl.setVisibility(View.GONE);
            StockLocationVendorSelectControl.setVisibility(View.GONE);
            StockLocationWorkOrderSelectControl.setVisibility(View.GONE);

            if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Asset.GetKey())) {

                //Show Asset
                StockLocationAssetControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Customer.GetKey())) {

                //Show Customer
                ViewBinding.StockLocationCustomerControl.getRoot().setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Equipment.GetKey())) {

                //Show Equipment
                StockLocationEquipmentControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Jobsite.GetKey())) {

                //Show Geofence
                StockLocationGeofenceSelectControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Shop.GetKey())) {

                //Show Shop
                StockLocationShopSelectControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.User.GetKey())) {

                //Show User
                StockLocationUserSelectControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.Vendor.GetKey())) {

                //Show Vendor
                StockLocationVendorSelectControl.setVisibility(View.VISIBLE);

            } else if (selectedLocationEntityType.equalsIgnoreCase(InventoryEntityType.WorkOrder.GetKey())) {

                //Show Work Order
                StockLocationWorkOrderSelectControl.setVisibility(View.VISIBLE);

            }
        } catch (Exception ex) {
            // Failures are logged and swallowed; pickers hidden before the failure stay hidden.
            Helper.WriteToLog(AlertType.Error, "ManageStock", "ResetEntity():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Fills the asset picker from a scanned asset id. The picker is set only when the fetched
    // AssetID is positive and equals the scanned id; a zero scan, or a missing record or one with
    // a null or zero id, resets the picker to 0 with an error. A fetched record with a different
    // or negative id changes nothing and shows no message.
    public void AssetScanCallBack(long assetId) {
        try {
            if (Helper.IsNotNullOrZero(assetId)) {
                LoadingDialog.ShowProgress("");
                // Item returns the record directly, so the progress dialog is hidden right after
                // it, unlike the Equipment and Inventory lookups below, which report through a
                // CustomCallBack.
                Asset assetData = new Asset().Item(assetId);
                LoadingDialog.HideProgress();
                if (assetData != null && Helper.IsNotNullOrZero(assetData.AssetID)) {
                    if (assetData.AssetID > 0 && assetData.AssetID == assetId) {
                        StockLocationAssetControl.SetValue(assetData.AssetID);
                    }
                } else {
                    //Reset
                    StockLocationAssetControl.SetValue(0L);
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                }

            } else {
                //Reset
                StockLocationAssetControl.SetValue(0L);
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ManageStock", "AssetScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Fills the equipment picker from a scanned equipment id. A non-zero id starts an Item()
    // lookup on an Equipment holding only that id, and the picker is set from the record delivered
    // to OnSuccess. A null or zero id, or a result with no id, resets the picker to 0 and shows
    // WrongEquipmentScanned. A failed lookup only hides the progress dialog and logs, leaving the
    // picker as it was.
    public void EquipmentScanCallBack(Long EquipmentID) {

        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment ScannedEquipment = new Equipment();
                ScannedEquipment.EquipmentID = EquipmentID;
                // The callback must be attached before Item() runs, since the lookup's outcome
                // arrives only through it.
                ScannedEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(AlertType.Error, "ManageStock", "EquipmentScanCallBack():" + ex);
                    }

                    @Override
                    public void OnSuccess(Object obj) {
                        Equipment equipment = (Equipment) obj;
                        LoadingDialog.HideProgress();
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            StockLocationEquipmentControl.SetValue(equipment.EquipmentID);
                        } else {
                            //Reset
                            StockLocationEquipmentControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                ScannedEquipment.Item();
            } else {
                //Reset
                StockLocationEquipmentControl.SetValue(0L);
                MessageBox.ShowCustomDialog(AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ManageStock", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Looks up an inventory master item by scanned barcode: BarCode is set on a blank Inventory
    // and List("") is run, with results delivered to the callback. The first record of a non-empty
    // list is taken; when several match, only index 0 is used. Both the picker and
    // SelectedInventoryMasterItem are set, because SaveStock reads the field rather than the
    // picker. A failure or an empty list resets the picker to 0 and shows an error.
    public void InventoryScanCallbBack(String scannedBarcode) {
        try {
            LoadingDialog.ShowProgress("");
            Inventory InventoryMasterHelper = new Inventory();
            InventoryMasterHelper.BarCode = scannedBarcode;
            InventoryMasterHelper.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String ex) {
                    //Reset
                    InventorySelectControl.SetValue(0L);
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object obj) {
                    //Reset Selected Inventory master item on item scan
                    List<Inventory> responseData = (List<Inventory>) obj;
                    if (Helper.IsNotNullList(responseData)) {
                        InventorySelectControl.SetValue(responseData.get(0).InventoryMasterID);
                        SelectedInventoryMasterItem = responseData.get(0);
                    } else {
                        //Reset
                        InventorySelectControl.SetValue(0L);
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                    }
                    LoadingDialog.HideProgress();
                }
            };
            InventoryMasterHelper.List("");
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "InventoryStockAdd", "InventoryMasterScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Validates the form and sends a new stock record. It runs only while Global.NetWorkStatus is
    // true and expects CurrentLocationEntityID to be filled already, which the save button handler
    // does before calling it. Checks run in order (item, quantity, location type, location entity,
    // received date) and stop at the first failure with a dialog. When all pass, an InventoryStock
    // is built and Store() is called, and its result arrives through the callback.
    public void SaveStock() {
        try {
            if (Global.NetWorkStatus) {
                // 0 stands for no item; SelectedInventoryMasterItem may be null when the form
                // opened without an ActiveInventory argument and nothing has been picked or
                // scanned.
                long InventoryMasterID = 0;
                //Check for validations
                if (SelectedInventoryMasterItem != null && SelectedInventoryMasterItem.InventoryMasterID > 0)
                    InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                if (InventoryMasterID == 0) {
                    MessageBox.ShowCustomDialog(AlertType.Error, "Please select the item.");
                    return;
                }
                // Empty text and zero are both refused; a negative quantity passes, and the
                // quantity field's input type allows a sign.
                if (Helper.IsNullOrZero(StockQuantityInputControl.GetDoubleOrNullValue())) {
                    MessageBox.ShowCustomDialog(AlertType.Error, "Please enter the quantity.");
                    return;
                }
                String StockLocationEntity = StockLocationEntityControl.GetValue();
                // The location type is the InventoryEntityType key from the selector; onCreateView
                // preselects Equipment, so this check only fails if the selector has been cleared.
                if (StockLocationEntity == null || StockLocationEntity.isEmpty()) {
                    MessageBox.ShowCustomDialog(AlertType.Error, "Please select the location.");
                    return;
                }
                if (Helper.IsNullOrZero(CurrentLocationEntityID)) {
                    MessageBox.ShowCustomDialog(AlertType.Error, "Please select the location entity.");
                    return;
                }
                // This check reads the control's text, while the date stored below is parsed from
                // its GetValue.
                if (Helper.IsNullOrEmpty(StockReceivedOnDateControl.GetText())) {
                    MessageBox.ShowCustomDialog(AlertType.Error, "Please select received on date.");
                    return;
                }

                //Save data
                LoadingDialog.ShowProgress("");
                InventoryStock NewStock = new InventoryStock();
                // Item id, item location id and the two transfer fields are set to null
                // explicitly; this form fills in only a received stock record.
                NewStock.InventoryItemID = null;
                NewStock.InventoryMasterID = InventoryMasterID;
                // The received-on value is parsed with the SqlDate pattern in the English locale
                // and formatted again with the SqlDateTimeWithSeconds pattern. Text that does not
                // match throws ParseException, which the outer catch logs, so Store() is never
                // reached.
                NewStock.ReceivedOn = Helper.ConvertDateFormat(new SimpleDateFormat(DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(StockReceivedOnDateControl.GetValue()), DateFormats.SqlDateTimeWithSeconds.GetDateFormat());
                NewStock.ReceivedBy = StockReceivedByUserSelectControl.GetValue();
                NewStock.Vendor = StockVendorInputControl.GetValue();
                NewStock.VendorItemName = StockVendorItemNameInputControl.GetValue();
                NewStock.VendorItemNumber = StockVendorItemNumberInputControl.GetValue();
                NewStock.InventoryItemLocationID = null;
                NewStock.LocationType = StockLocationEntity;
                NewStock.LocationID = CurrentLocationEntityID;
                // Quantity is the same Double checked above; unit cost uses GetDoubleValue rather
                // than the null-allowing getter.
                NewStock.Quantity = StockQuantityInputControl.GetDoubleOrNullValue();
                NewStock.UnitCost = StockUnitCostInputControl.GetDoubleValue();
                NewStock.Notes = StockNotesTextAreaControl.GetValue();
                NewStock.TransferredOn = null;
                NewStock.TransferredBy = null;
                // New stock always starts with the Available status.
                NewStock.Status = Constants.InventoryStockStatus.Available.GetValue();
                NewStock.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(AlertType.Error, "ManageStock", "SaveStock():" + ex);
                        Helper.ShowResponseMessage(AlertType.Error, ex);
                    }

                    // This callback overload receives the JSON response.
                    // Helper.IsResponseHasNoError chooses between the success path, which shows
                    // the response message and leaves the form, and the error path, which shows
                    // the message and keeps the form open for another try.
                    @Override
                    public void OnSuccess(JSONObject obj) {
                        LoadingDialog.HideProgress();
                        if (Helper.IsResponseHasNoError(obj)) {
                            //Show Success Message
                            Helper.ShowResponseMessage(AlertType.Info, obj);

                            // BackButtonLink is app-wide state; this fragment sets it to
                            // "Inventory Detail" only when opened with an ActiveInventory
                            // argument, and then returns to InventoryDetailShow with the same
                            // arguments. Any other value leads to the Inventory menu.
                            if (Global.BackButtonLink.equalsIgnoreCase("Inventory Detail")) {
                                SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", getArguments());

                            } else {
                                //Load Back Menu
                                MenuAdapter.NavigateToMenu("Inventory");
                            }
                        } else {
                            //Show Error Response
                            Helper.ShowResponseMessage(AlertType.Error, obj);
                        }

                    }
                };
                // Store() only starts the request; nothing after it depends on the result, which
                // the callback handles.
                NewStock.Store();

            } else {
                // Offline, nothing is validated or sent; only the offline error is shown.
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ManageStock", "SaveStock(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Inflates the managestock layout, reads the optional ActiveInventory argument, then creates
    // each control with its caption and the shared Left caption position, wires handlers and text
    // watchers, and starts the equipment data poll. Exceptions during setup are logged and the
    // root view is still returned.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // The progress dialog covers the whole setup and is hidden at the end or in the catch;
            // the equipment poll may show it again a second later.
            LoadingDialog.ShowProgress("");
            //inflate layout
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.managestock, container, false);


            //Check null for selectedEntityDetail passed and assign params to variable
            Bundle bundle = getArguments();
            // A blank Inventory is used when there is no argument, so SelectedInventoryItem is
            // never null when the item picker below reads its InventoryMasterID.
            Inventory SelectedInventoryItem = new Inventory();
            if (bundle != null && bundle.getString("ActiveInventory") != null && !bundle.getString("ActiveInventory").isEmpty())
            {
                // ActiveInventory holds an Inventory as JSON; it is decoded with Gson and also
                // becomes SelectedInventoryMasterItem, so saving works without picking the item
                // again.
                SelectedInventoryItem = new Gson().fromJson(bundle.getString("ActiveInventory"), Inventory.class);
                SelectedInventoryMasterItem = SelectedInventoryItem;
                //Assign Back button Link
                Global.BackButtonLink = "Inventory Detail";
            }


            //Caption Position for all the Controls
            String CaptionPosition = Constants.CaptionPosition.Left.name();
            //Managestock
            ViewBinding.ManageStockDescription.setText(Helper.GetLabelFromEnglishText("Add item to Stock"));

            //StockQuantityInputControl
            StockQuantityInputControl = ViewBinding.StockQuantityInputControl;
            StockQuantityInputControl.Create("Quantity", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", true, false, 10, false, null);

            //ManageStockInventorySelectControl
            InventorySelectControl = ViewBinding.ManageStockInventorySelectControl;
            // The item picker starts at the argument item's InventoryMasterID. Its handler reads
            // the selected Inventory object from GetValue, while the scan path sets the picker by
            // id through SetValue.
            InventorySelectControl.Create(Helper.GetLabelFromEnglishText("Item"), R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, true, SelectedInventoryItem.InventoryMasterID, true, new android.os.Handler(msg -> {
                SelectedInventoryMasterItem = InventorySelectControl.GetValue();
                //Whole numbers for pieces and boxes, decimals otherwise
                if (SelectedInventoryMasterItem.Unit != null && (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(InventoryStockUnitType.Box.GetKey()))) {
                    // For example, an item whose unit matches the Pieces or Box key, in any case,
                    // limits entry to signed whole numbers such as -3; any other unit, or no unit,
                    // also allows a decimal point. Text already typed is not changed.
                    StockQuantityInputControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                } else {
                    StockQuantityInputControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                // Returning false from a Handler.Callback passes the message on to the Handler's
                // own handleMessage, which does nothing in a plain Handler.
                return false;
            }));

            //StockVendorInputControl
            StockVendorInputControl = ViewBinding.StockVendorInputControl;
            StockVendorInputControl.Create("Vendor", "", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", false, false, null);

            //StockVendorItemNumberInputControl
            StockVendorItemNumberInputControl = ViewBinding.StockVendorItemNumberInputControl;
            StockVendorItemNumberInputControl.Create("Vendor Item Number", "", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", false, false, null);

            //StockVendorItemNameInputControl
            StockVendorItemNameInputControl = ViewBinding.StockVendorItemNameInputControl;
            StockVendorItemNameInputControl.Create("Vendor Item Name", "", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", false, false, null);

            //StockUnitCostInputControl
            StockUnitCostInputControl = ViewBinding.StockUnitCostInputControl;
            StockUnitCostInputControl.Create("Unit Cost", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "0.0", false, false, 10, true, null);

            //Location Entity type
            EnumSet.allOf(InventoryEntityType.class).forEach(x -> EntityTypeList.add(new DropdownItem(x.GetValue(), x.GetKey())));

            //StockLocationEntityControl
            StockLocationEntityControl = ViewBinding.StockLocationEntityControl;
            // Each change reported by the selector calls ResetEntity with the new key, so the
            // matching picker is shown.
            StockLocationEntityControl.Create("Stock Locations", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, true, "", new android.os.Handler((Handler.Callback) msg -> {
                ResetEntity(StockLocationEntityControl.GetValue());
                return false;
            }), EntityTypeList);
            // Equipment is preselected as the location type, so the save handler reads the
            // equipment picker unless the user changes the type.
            StockLocationEntityControl.SetValue(InventoryEntityType.Equipment.GetKey());

            //StockLocationAssetControl
            StockLocationAssetControl = ViewBinding.StockLocationAssetControl;
            StockLocationAssetControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0L, false, true, true, null, "");

            // The spinner gets its adapter only when the customer list arrives in the callback
            // below.
            StockLocationCustomerSelectControl = ViewBinding.StockLocationCustomerControl.SingleSelectSpinner;

            //Customer Control
            if (CaptionPosition.equalsIgnoreCase("Left"))
            {
                LinearLayout.LayoutParams captionloyoutparms = (LinearLayout.LayoutParams) ViewBinding.StockLocationCustomerControl.CaptionText.getLayoutParams();
                // A zero width is what lets the weight decide the size in a horizontal
                // LinearLayout.
                captionloyoutparms.width = 0;
                captionloyoutparms.weight = 0.3f;
                LinearLayout.LayoutParams controlloyoutparms = (LinearLayout.LayoutParams) ViewBinding.StockLocationCustomerControl.ControlLayout.getLayoutParams();
                controlloyoutparms.width = 0;
                controlloyoutparms.weight = 0.7f;
                ViewBinding.StockLocationCustomerControl.SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams mainlayoutparms = (LinearLayout.LayoutParams) ViewBinding.StockLocationCustomerControl.SelectSelectMainLayout.getLayoutParams();
                mainlayoutparms.setLayoutDirection(LinearLayout.HORIZONTAL);
                // Setting the changed params back makes the views lay out again with the new
                // widths and weights.
                ViewBinding.StockLocationCustomerControl.ControlLayout.setLayoutParams(controlloyoutparms);
                ViewBinding.StockLocationCustomerControl.CaptionText.setLayoutParams(captionloyoutparms);
            } else
            {
                ((LinearLayout.LayoutParams) ViewBinding.StockLocationEntityContainer.getLayoutParams()).topMargin = 20;
            }

            // Tapping the dropdown image opens the spinner just as tapping the spinner does.
            ViewBinding.StockLocationCustomerControl.DropDownImage.setOnClickListener(v -> StockLocationCustomerSelectControl.performClick());
            // Loads the customer list through a CustomCallBack. On success a blank Customer with a
            // null CustomerID is put at index 0, so the spinner begins on an empty entry; choosing
            // it sets CurrentLocationEntityID to null, which SaveStock refuses. ArrayAdapter shows
            // each Customer by its toString() text. A failure only logs, and the spinner stays
            // without entries.
            Customer CustomerHepler = new Customer();
            CustomerHepler.List();
            CustomerHepler.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ex) {
                    Helper.WriteToLog(AlertType.Error, "ManageStock", "Customer List:OnCreate()OnFailure:" + ex);
                }

                @Override
                public void OnSuccess(Object obj) {
                    List<Customer> responseData = (List<Customer>) obj;
                    if (Helper.IsNotNullList(responseData)) {
                        Customer objSelectOptionItem = new Customer();
                        objSelectOptionItem.CustomerID = null;
                        objSelectOptionItem.Name = "";
                        responseData.add(0, objSelectOptionItem);
                        ArrayAdapter<Customer> customerArrayAdapter = new ArrayAdapter<Customer>(App.GetAppContext(), android.R.layout.simple_spinner_item, responseData);
                        customerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        StockLocationCustomerSelectControl.setAdapter(customerArrayAdapter);
                    }
                }
            };
            // Only the Customer type uses this value as written, since the save handler skips
            // GetCurrentLocationOnEntity for Customer; for every other type that method overwrites
            // it before saving.
            StockLocationCustomerSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    CurrentLocationEntityID = ((Customer) parent.getItemAtPosition(position)).CustomerID;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            //StockLocationEquipmentControl
            StockLocationEquipmentControl = ViewBinding.StockLocationEquipmentControl;
            // This picker's GetDataReceived is polled below to keep the progress dialog up until
            // it reports true.
            StockLocationEquipmentControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0L, true, true, true, null, "0");
            //Timer delay for Get the response
            Handler progressHandler = new Handler();
            // A one-element array lets the anonymous Runnable change the counter, since captured
            // locals must be effectively final.
            final int[] MaxWaitLoopCounter = {0};
            progressHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops polling once the fragment's view is gone, so no dialog is shown for a
                    // closed screen.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    if (StockLocationEquipmentControl.GetDataReceived()) {
                        progressHandler.removeCallbacks(this);
                        // The delayed hide goes through a separate Handler, and this runnable is
                        // not posted again.
                        new android.os.Handler().postDelayed(LoadingDialog::HideProgress, 2000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        progressHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            //StockLocationGeofenceSelectControl
            StockLocationGeofenceSelectControl = ViewBinding.StockLocationGeofenceSelectControl;
            StockLocationGeofenceSelectControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0, false, null);

            //StockLocationShopSelectControl
            StockLocationShopSelectControl = ViewBinding.StockLocationShopSelectControl;
            StockLocationShopSelectControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, 0, null);

            //StockLocationUserSelectControl
            StockLocationUserSelectControl = ViewBinding.StockLocationUserSelectControl;
            // The location user select and the Received By select below are both given
            // Global.UserDetails.UserID.
            StockLocationUserSelectControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, Global.UserDetails.UserID, false, null, "");

            //StockLocationVendorSelectControl
            StockLocationVendorSelectControl = ViewBinding.StockLocationVendorSelectControl;
            StockLocationVendorSelectControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, null, null);

            //StockLocationWorkOrderSelectControl
            StockLocationWorkOrderSelectControl = ViewBinding.StockLocationWorkOrderSelectControl;
            StockLocationWorkOrderSelectControl.Create("", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", 0L, false, null);

            //StockReceivedOnDateControl
            StockReceivedOnDateControl = ViewBinding.StockReceivedOnDateControl;
            StockReceivedOnDateControl.Create("Received On", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, "", false, false, "", "", null, null);

            //StockReceivedByUserSelectControl
            StockReceivedByUserSelectControl = ViewBinding.StockReceivedByUserSelectControl;
            StockReceivedByUserSelectControl.Create("Received By", R.style.TextSmallNormalBase, CaptionPosition, 0.3f, 0.7f, Global.UserDetails.UserID, false, null, "");

            //StockNotesTextAreaControl
            StockNotesTextAreaControl = ViewBinding.StockNotesTextAreaControl;
            // Notes alone choose their caption position by device, Left on tablets and TopLeft on
            // others, instead of using the shared CaptionPosition.
            StockNotesTextAreaControl.Create("Notes", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "", false, false, false, 1000, null);

            //StockQuantityInputControl
            StockQuantityInputControl.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                @SuppressLint("DefaultLocale")
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        if (StockUnitCostInputControl.GetValue().length() > 0) {
                            // The total is quantity times unit cost, rounded to two places by
                            // "#.##" and then shown with one decimal. For example, 2 × 1.37 = 2.74
                            // is shown as "$ 2.7". It updates only while both fields have text, so
                            // clearing a field leaves the last total on screen, as does a partial entry
                            // such as "-" or ".".
                            try {
                                // Quantity comes from the edited text and cost from
                                // GetDoubleValue. DecimalFormat follows the default locale and may
                                // write a comma, for example "2,74"; the replace turns that into
                                // "2.74" so Double.parseDouble can read it.
                                Double TotalCost = Double.parseDouble(new DecimalFormat("#.##").format(Double.parseDouble(s.toString()) * StockUnitCostInputControl.GetDoubleValue()).replace(',', '.'));
                                ViewBinding.StockTotalCost.setText("$ " + String.format("%.1f", TotalCost));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                }
            });

            //StockUnitCostInputControl
            StockUnitCostInputControl.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps at most two digits after the first '.' or ','. For example, in "1.234"
                    // the point is at index 1 and 1 + 3 = 4 is within the last index 4, so it
                    // becomes "1.23"; "1.23" gives 4 against 3 and is left alone. Text ending in
                    // the separator, such as "1.", is skipped, and the contains check comes first,
                    // so empty text never reaches charAt.
                    String userInput = s.toString();
                    if (userInput.contains(".") && !(s.charAt(s.length() - 1) == '.')) {
                        if (userInput.indexOf(".") + 3 <= userInput.length() - 1) {
                            userInput = userInput.substring(0, userInput.indexOf(".") + 3);
                            // The shortened text is written back; if that re-enters this watcher,
                            // the text is already short enough and is left alone.
                            StockUnitCostInputControl.SetValue(userInput);
                        }
                    } else if (userInput.contains(",") && !(s.charAt(s.length() - 1) == ',')) {
                        // The comma branch runs only when the text has no '.', and trims the same
                        // way around the first comma.
                        if (userInput.indexOf(",") + 3 <= userInput.length() - 1) {
                            userInput = userInput.substring(0, userInput.indexOf(",") + 3);
                            StockUnitCostInputControl.SetValue(userInput);
                        }
                    }
                }

                @SuppressLint("DefaultLocale")
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        if (StockQuantityInputControl.GetValue().length() > 0) {
                            // Same total as the quantity watcher, triggered from the cost side, so
                            // editing either field refreshes it. A comma separator reads as a point.
                            try {
                                // Here the cost is parsed from the edited text and the quantity
                                // from GetDoubleValue; rounding, display and ignored parse
                                // failures match the quantity watcher.
                                Double TotalCost = Double.parseDouble(new DecimalFormat("#.##").format(Double.parseDouble(s.toString().replace(',', '.')) * StockQuantityInputControl.GetDoubleValue()).replace(',', '.'));
                                ViewBinding.StockTotalCost.setText("$ " + String.format("%.1f", TotalCost));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                }
            });

            //StockSaveButton
            ViewBinding.StockSaveButton.Create("SAVE", "", "", 300.0f, 0, null, 0, null, false, new android.os.Handler((Handler.Callback) msg -> {
                //Customer location is set by the spinner selection
                if (!StockLocationEntityControl.GetValue().equalsIgnoreCase(InventoryEntityType.Customer.GetKey())) {
                    // The location id is resolved from the visible picker right before SaveStock
                    // reads it, so a choice changed after an earlier attempt is picked up.
                    GetCurrentLocationOnEntity(StockLocationEntityControl.GetValue());
                }
                SaveStock();
                return false;
            }));

            //StockCloseButton
            ViewBinding.StockCloseButton.Create("CLOSE", "", "", 300.0f, 0, null, 0, null, false, new android.os.Handler((Handler.Callback) msg -> {
                // Leaves without saving, to the same place a successful save goes.
                if (Global.BackButtonLink.equalsIgnoreCase("Inventory Detail")) {
                    SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", getArguments());

                } else {
                    //Load Back Menu
                    MenuAdapter.NavigateToMenu("Inventory");
                }
                return false;
            }));

            //Update page title
            if (Global.BackButtonLink.equalsIgnoreCase("Inventory Detail")) {
                // The page title changes only when BackButtonLink is "Inventory Detail", which
                // this fragment sets when it receives an ActiveInventory argument.
                Helper.UpdatePageTitle(ViewBinding.getRoot(), "Inventory Stock");
            }

            //Hide dialog once view created
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            // Hides the dialog shown at the start so a setup failure does not leave it up; the
            // returned root may then hold controls that were never created.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(AlertType.Error, "ManageStock", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        //Return the view
        return ViewBinding.getRoot();
    }

    // Calls the superclass first, then passes the binding root to Helper.ClearViews. A pending
    // equipment poll notices the missing view through getView() and stops.
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            //Clear All Views and it's values
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "ManageStock", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
