/*
 * Builds and runs the form for adding one inventory item. onCreateView inflates the layout and
 * wires each input control, and the classification tree and manufacturer suggestions fill in later
 * through CustomCallBack results. What the user picks is held in fields such as
 * SelectedClassification, InventoryUnitType, InventoryBarcodeType and PhotoAttachmentsList, and
 * the Save handler validates these and copies them into an Inventory object before calling Store.
 * When Store returns a new ID, the handler waits one second and lists items by the entered name.
 * It then records the chosen unit and barcode type as user defaults and opens the new item's
 * detail screen, or returns to the list. Photo capture and scanned codes come in through the two
 * public methods, and onDestroyView passes the photo list to the unused-file cleanup.
 */
package com.gc.qtc.view.Inventory;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryClassification;
import com.gc.qtc.dal.InventoryClassification.InventoryClassificationNode;
import com.gc.qtc.dal.InventoryManufacturer;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Inventory.InventoryManufacturerAutoCompleteAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryClassificationDropDownAdapter;
import com.gc.qtc.databinding.ManageinventoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.InventoryClassificationSpinner;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated for API level N, the level at which java.util.stream became available on Android; the
 * IntStream lookups and the result search below use it, and onCreateView narrows the requirement
 * to R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageInventory extends Fragment {
    /**
     * Binding for the manageinventory layout, set in onCreateView and read by the handlers and
     * helper methods, so none of them can run before inflation.
     */
    private ManageinventoryBinding ViewControlBinding;
    private TextInputControl InventoryItemNameTextboxControl;
    private InventoryClassificationSpinner InventoryClassificationSelectControl;
    private TextInputControl InventoryItemSKUTextboxControl;
    private AppCompatSpinner InventoryItemUnitTypeControl;
    private AppCompatSpinner InventoryItemBarcodeTypeControl;
    private TextInputControl InventoryItemCodeTextboxControl;
    private TextInputControl InventoryItemDimensionTextboxControl;
    /**
     * Found inside the manufacturer layout that ManufacturerControlCreate inflates, not in the
     * binding directly; Save reads its free text as the manufacturer.
     */
    private AutoCompleteTextView InventoryItemManufacturerControl;

    /**
     * Reorder point and preferred vendor are optional; Save copies their values without validating
     * them.
     */
    private NumberInputControl InventoryReorderPointNumberControl;
    private VendorSingleSelect InventoryItemVendorSelectControl;

    /**
     * Photo adapter; CaptureCameraPickerCallBack replaces it with a new instance on each capture,
     * and the Save handler reads its list back.
     */
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * Assigned from the SelectedInventoryClassification user setting when the classification
     * spinner reports a selection, and set to null on onNothingSelected; while null, both the SKU
     * refresh and Save stop with a prompt.
     */
    private InventoryClassification SelectedClassification;
    private RecyclerView AttachmentsRecyclerView;
    /**
     * Photos to attach to the item; CaptureCameraPickerCallBack keeps it at one entry, and
     * onDestroyView hands it to the unused-attachment cleanup.
     */
    private List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();

    /**
     * Unit spinner entries, one per InventoryStockUnitType constant, added in onCreateView.
     */
    private List<DropdownItem> UnitTypeList = new ArrayList<>();
    /**
     * Set by the unit spinner listener and null until that spinner reports a selection; Save then
     * falls back to an empty unit.
     */
    private DropdownItem InventoryUnitType;
    /**
     * Set by the barcode spinner listener; when still null, Save and the defaults update both use
     * QR Code.
     */
    private DropdownItem InventoryBarcodeType;

    /**
     * Inflates the form and wires the controls in screen order under a loading dialog; the
     * classification and manufacturer lists arrive later through their callbacks. Any exception is
     * logged and the binding root is still returned, so a partly wired form can be shown.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater CurrentInflater, @Nullable ViewGroup CurrentViewGroup, @Nullable Bundle CurrentBundle) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(CurrentInflater, R.layout.manageinventory, CurrentViewGroup, false);
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Add Inventory"), "Add Inventory", true, Constants.NavigationIconType.Burger.name(), "", null, null, true, false, "", "", null, null);

            // The setup progress shown here is hidden at the end of the try block.
            LoadingDialog.ShowProgress("");
            // Each field on this form uses caption-left layout; ClassificationControlCreate and
            // ManufacturerControlCreate also support TopLeft.
            String captionPosition = Constants.CaptionPosition.Left.name();

            // On tablets the unit and barcode rows are split 30/70 between caption and control by
            // weight, the same ratio passed to the other controls.
            if (Helper.IsTabletDevice()) {
                LinearLayout.LayoutParams UnitTypeCaptionTextInputLayoutLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.UnitTypeLabel.getLayoutParams();
                LinearLayout.LayoutParams controlLayoutLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.UnitControlLayout.getLayoutParams();
                UnitTypeCaptionTextInputLayoutLayoutParams.weight = .30f;
                controlLayoutLayoutParams.weight = .70f;
                ViewControlBinding.UnitTypeLabel.setLayoutParams(UnitTypeCaptionTextInputLayoutLayoutParams);
                ViewControlBinding.UnitControlLayout.setLayoutParams(controlLayoutLayoutParams);

                LinearLayout.LayoutParams BarCodeTypeCaptionTextInputLayoutLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.BarcodeLabel.getLayoutParams();
                LinearLayout.LayoutParams BarCodeControlLayoutParams = (LinearLayout.LayoutParams) ViewControlBinding.BarcodeControl.getLayoutParams();
                BarCodeTypeCaptionTextInputLayoutLayoutParams.weight = .30f;
                BarCodeControlLayoutParams.weight = .70f;
                ViewControlBinding.BarcodeLabel.setLayoutParams(BarCodeTypeCaptionTextInputLayoutLayoutParams);
                ViewControlBinding.BarcodeControl.setLayoutParams(BarCodeControlLayoutParams);
            }

            //Item Name
            InventoryItemNameTextboxControl = ViewControlBinding.InventoryItemNameTextboxControl;
            InventoryItemNameTextboxControl.Create("Name", "Name", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, "", true, false, null);

            //Item Classification
            ClassificationControlCreate(captionPosition);

            // Item SKU
            InventoryItemSKUTextboxControl = ViewControlBinding.InventoryItemSKU;
            // The SKU caption and control split differs slightly between tablet and phone, but
            // each pair still sums to 1 (0.337 + 0.663 and 0.338 + 0.662).
            InventoryItemSKUTextboxControl.Create("SKU", "", R.style.TextSmallNormalBase, captionPosition, Helper.IsTabletDevice() ? 0.337f : 0.338f, Helper.IsTabletDevice() ? 0.663f : 0.662f, "", true, false, null);
            // Requests an SKU for the selected classification's Code and writes it into the SKU
            // field; without a classification it only shows a prompt.
            ViewControlBinding.InventoryItemSKURefreshButton.setOnClickListener(v -> {
                if(SelectedClassification == null){
                    MessageBox.ShowCustomDialog(Constants.AlertType.Info,"Please select the classification.");
                }else{
                    try {
                        LoadingDialog.ShowProgress("");
                        Inventory objInventory = new Inventory();
                        objInventory.Classification = SelectedClassification.Code;
                        objInventory.GetSKU();
                        // The SKU result arrives as a Gson JsonObject, unlike Store's reply, which
                        // is an org.json JSONObject.
                        objInventory.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMessage) {
                                // On failure only the progress dialog is hidden, and the SKU field
                                // keeps its current text.
                                LoadingDialog.HideProgress();
                            }

                            @Override
                            public void OnSuccess(Object response) {
                                JsonObject SKUResponse = (JsonObject) response;
                                // A null response or an empty SKU clears the field instead of
                                // leaving the previous value.
                                if(SKUResponse == null || SKUResponse.get("SKU").getAsString().isEmpty()){
                                    ViewControlBinding.InventoryItemSKU.SetValue("");
                                }else{
                                    ViewControlBinding.InventoryItemSKU.SetValue(SKUResponse.get("SKU").getAsString());
                                }
                                LoadingDialog.HideProgress();
                            }
                        };

                    } catch (Exception Ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "PopulateSKU(): " + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
                    }
                }
            });

            // Item Unit
            String defaultUnitType = new UserAttributes().ItemString("InventoryStockDefaultUnitType", "");
            InventoryItemUnitTypeControl = ViewControlBinding.UnitTypeControl.SingleSelectSpinner;
            ViewControlBinding.UnitTypeControl.CaptionText.setVisibility(View.GONE);
            // EnumSet.allOf iterates in declaration order, so the spinner lists units in the order
            // the enum declares them.
            EnumSet.allOf(Constants.InventoryStockUnitType.class).forEach((unit) -> {
                UnitTypeList.add(new DropdownItem(unit.GetValue(), unit.GetKey()));
            });

            // The platform simple spinner layouts show each DropdownItem through its toString.
            ArrayAdapter<DropdownItem> UnitTypeAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, UnitTypeList);
            UnitTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            InventoryItemUnitTypeControl.setAdapter(UnitTypeAdapter);

            // The stored default is compared with ItemText, the same text that Save sends and that
            // the defaults update stores.
            if (!defaultUnitType.isEmpty()) {
                // Selects the first item whose ItemText equals the stored default. If nothing
                // matches, index 0 is used.
                int ItemIndex = IntStream.range(0, UnitTypeList.size()).filter(i -> UnitTypeList.get(i).ItemText.equals(defaultUnitType)).findFirst().orElse(0);
                InventoryItemUnitTypeControl.setSelection(ItemIndex);
            } else {
                InventoryItemUnitTypeControl.setSelection(0);
            }

            // A Spinner reports its initial selection to this listener once it is laid out, which
            // is how InventoryUnitType gets a value before the user touches it.
            InventoryItemUnitTypeControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    InventoryUnitType = (DropdownItem) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Tapping the arrow image opens the spinner as if the spinner itself had been tapped.
            ViewControlBinding.UnitTypeControl.DropDownImage.setOnClickListener((v) -> {
                InventoryItemUnitTypeControl.performClick();

            });

            // If no barcode default is stored, QR Code is used; unlike the unit default, this one
            // is matched against ItemValue.
            String defaultBarCodeType = new UserAttributes().ItemString("InventoryStockDefaultBarCodeType", "QR Code");
            InventoryItemBarcodeTypeControl = ViewControlBinding.BarcodeTypeControl.SingleSelectSpinner;
            ViewControlBinding.BarcodeTypeControl.CaptionText.setVisibility(View.GONE);
            // Jackson reads the fixed JSON array into DropdownItem objects in the listed order; if
            // parsing fails, the exception goes to the outer catch and the remaining controls are
            // not wired.
            List<DropdownItem> BarcodeTypeList = new ObjectMapper().readValue("[{\"Text\":\"Codabar\",\"Value\":\"Codabar\"},{\"Text\":\"Code 11 (USD-8)\",\"Value\":\"Code 11 (USD-8)\"},{\"Text\":\"Code 128\",\"Value\":\"Code 128\"},{\"Text\":\"Code 39 (USD-3)\",\"Value\":\"Code 39 (USD-3)\"}, {\"Text\":\"Code 39 Extended\",\"Value\":\"Code 39 Extended\"}, {\"Text\":\"Code 93\",\"Value\":\"Code 93\"}, {\"Text\":\"Code 93 Extended\",\"Value\":\"Code 93 Extended\"}, {\"Text\":\"EAN 13\",\"Value\":\"EAN 13\"}, {\"Text\":\"EAN 8\",\"Value\":\"EAN 8\"}, {\"Text\":\"QR Code\",\"Value\":\"QR Code\"}, {\"Text\":\"UPC-A\",\"Value\":\"UPC-A\"}, {\"Text\":\"UPC-E0\",\"Value\":\"UPC-E0\"},{\"Text\":\"UPC-E1\",\"Value\":\"UPC-E1\"} ]", new TypeReference<List<DropdownItem>>() {
            });

            ArrayAdapter<DropdownItem> BarcodeTypeAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, BarcodeTypeList);
            BarcodeTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            InventoryItemBarcodeTypeControl.setAdapter(BarcodeTypeAdapter);

            if (!defaultBarCodeType.isEmpty()) {
                // As with units, the first match wins and index 0 is the fallback when nothing
                // matches.
                int ItemIndex = IntStream.range(0, BarcodeTypeList.size()).filter(i -> BarcodeTypeList.get(i).ItemValue.equals(defaultBarCodeType)).findFirst().orElse(0);
                InventoryItemBarcodeTypeControl.setSelection(ItemIndex);
            } else {
                InventoryItemBarcodeTypeControl.setSelection(0);
            }

            // Keeps InventoryBarcodeType in step with the spinner, as the unit listener does for
            // InventoryUnitType.
            InventoryItemBarcodeTypeControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    InventoryBarcodeType = (DropdownItem) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            ViewControlBinding.BarcodeTypeControl.DropDownImage.setOnClickListener((v) -> {
                InventoryItemBarcodeTypeControl.performClick();

            });

            //Item Code
            InventoryItemCodeTextboxControl = ViewControlBinding.InventoryItemCodeTextboxControl;
            InventoryItemCodeTextboxControl.Create("Code", "", R.style.TextSmallNormalBase, captionPosition, 0.336f, 0.664f, "", false, false, null);

            //Item Dimension
            InventoryItemDimensionTextboxControl = ViewControlBinding.InventoryItemDimensionTextboxControl;
            InventoryItemDimensionTextboxControl.Create("Dimensions", "", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, "", false, false, null);

            //Item Manufacturer
            ManufacturerControlCreate(captionPosition);

            //Re-order Point
            InventoryReorderPointNumberControl = ViewControlBinding.InventoryReorderPointNumberControl;
            InventoryReorderPointNumberControl.Create("Re-order Point", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, "", false, false, 10, true, null);

            //Item Vendor
            InventoryItemVendorSelectControl = ViewControlBinding.InventoryItemVendorSelectControl;
            InventoryItemVendorSelectControl.Create("Preferred Vendor", R.style.TextSmallNormalBase, captionPosition, 0.3f, 0.7f, null, null);

            // Item Photos
            ViewControlBinding.InventoryItemAttachmentPhotoSelect.Create("", "Select File", "Inventory");
            // The layout manager uses the application context; the adapter created next is not
            // attached to the RecyclerView here, only in CaptureCameraPickerCallBack.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);

            AttachmentsRecyclerView = ViewControlBinding.InventoryItemAttachmentPhotoSelect.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(layoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

            //User Attribute Reset
            UserAttributes userAttributes = new UserAttributes();
            // Deleting the setting removes any classification left from an earlier screen, so the
            // classification listener, which reads this setting, cannot pick up an old value
            // before the user chooses one.
            userAttributes.SettingName = "SelectedInventoryClassification";
            userAttributes.Delete();

            //Save
            ViewControlBinding.InventorySaveButton.Create("SAVE", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler((MessageItem) -> {
                //Refresh Photo Attachment
                if(Helper.IsNotNullList(AdapterPhotoAttachments.GetPhotoAttachmentsList())){
                    // The adapter's list replaces the field only when it is non-empty; otherwise
                    // the field keeps the list it already holds.
                    PhotoAttachmentsList = AdapterPhotoAttachments.GetPhotoAttachmentsList();
                }

                // Checks run in the order network, name, classification, SKU and unit, and the
                // first failure shows a message and stops; progress is shown and the item is sent
                // only after all pass.
                try {
                    // The offline check also hides any progress dialog that is still showing
                    // before the error appears.
                    if (!Global.NetWorkStatus) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }

                    if(InventoryItemNameTextboxControl.GetValue().isEmpty()){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please enter the name of the item.");
                        return false;
                    }

                    if(SelectedClassification == null){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please select the classification.");
                        return false;
                    }

                    if(InventoryItemSKUTextboxControl.GetValue().isEmpty()){
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error,"Please enter the SKU of the item.");
                        return false;
                    }

                    // The unit must have a non-empty ItemValue; the value comes from the unit
                    // spinner listener.
                    if (InventoryUnitType.ItemValue.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select Unit.");
                        return false;
                    }

                    LoadingDialog.ShowProgress("");
                    Inventory InventoryItem = new Inventory();

                    InventoryItem.InventoryMasterID = 0L;
                    InventoryItem.Name = InventoryItemNameTextboxControl.GetValue();
                    InventoryItem.InventoryClassificationID = SelectedClassification == null || SelectedClassification.InventoryClassificationID == null ? 0L : SelectedClassification.InventoryClassificationID;
                    InventoryItem.SKU = InventoryItemSKUTextboxControl.GetValue();

                    // Unit and barcode type are saved by display text, the same text later
                    // compared with the stored defaults.
                    InventoryItem.Unit = InventoryUnitType != null ? InventoryUnitType.ItemText : "";
                    InventoryItem.BarCodeType = InventoryBarcodeType != null ? InventoryBarcodeType.ItemText : "QR Code";

                    // Blank optional text fields are sent as null rather than as empty strings.
                    InventoryItem.BarCode = Helper.IsNullOrEmpty(InventoryItemCodeTextboxControl.GetValue()) ? null : InventoryItemCodeTextboxControl.GetValue();
                    InventoryItem.Dimensions = Helper.IsNullOrEmpty(InventoryItemDimensionTextboxControl.GetValue()) ? null : InventoryItemDimensionTextboxControl.GetValue();
                    InventoryItem.Manufacturer = !Helper.IsNullOrEmpty(InventoryItemManufacturerControl.getText().toString()) ? InventoryItemManufacturerControl.getText().toString() : null;

                    InventoryItem.ReorderPoint = InventoryReorderPointNumberControl.GetDoubleOrNullValue();

                    InventoryItem.PreferredVendorID = InventoryItemVendorSelectControl.GetValue();

                    InventoryItem.Attachments = PhotoAttachmentsList;
                    // Store's outcome arrives here: OnFailure receives an error message string,
                    // and OnSuccess receives the server's JSON reply.
                    InventoryItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "SaveInventoryItem()OnFailure:" + ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject APIResponse) {
                            // An error flagged in the reply body is shown and ends the flow before
                            // the ID check.
                            if (!Helper.IsResponseHasNoError(APIResponse)) {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, APIResponse);
                                return;
                            }

                            // A reply whose message contains "unique" is shown as information
                            // rather than an error, and nothing navigates away, so the form stays
                            // open for correction.
                            if(Helper.IsResponseHasMessageString(APIResponse) && Helper.GetResponseMessageString(APIResponse).contains("unique")){
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Info, APIResponse);
                                return;
                            }

                            // A response with InventoryMasterID means the item was created. The
                            // progress dialog stays up through the one-second delay and the
                            // follow-up list call, and it is hidden when that call returns.
                            if (APIResponse.has("InventoryMasterID")) {
                                // The message is captured now so it can be shown whichever way the
                                // list call ends.
                                String responseMessage = Helper.GetResponseMessageString(APIResponse);
                                // Reload the item list after a short delay
                                new Handler().postDelayed(() -> {
                                    // The list is requested with the item name as read from the
                                    // control when the delay fires.
                                    Inventory objInventoryNew = new Inventory();
                                    objInventoryNew.List(ManageInventory.this.InventoryItemNameTextboxControl.GetValue());
                                    objInventoryNew.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String ErrorMessage) {
                                            // If the list call fails, the save is still reported
                                            // with the server's message and the user is sent back
                                            // to the list.
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "SaveInventoryItem()ListOnFailure:" + ErrorMessage);
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, responseMessage);
                                            SubMenuAdapter.NavigateToSubMenu("InventoryDetailBackToList", null);
                                        }

                                        @Override
                                        public void OnSuccess(Object response) {
                                            List<Inventory> InventoryItems = (List<Inventory>) response;
                                            if (Helper.IsNotNullList(InventoryItems)) {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, responseMessage);

                                                // The classification setting is cleared again now
                                                // that the item is saved.
                                                UserAttributes userAttributes = new UserAttributes();
                                                userAttributes.SettingName = "SelectedInventoryClassification";
                                                userAttributes.Delete();

                                                String SelectedUnit = InventoryUnitType != null ? InventoryUnitType.ItemText : "";
                                                String defaultUnitType = userAttributes.ItemString("InventoryStockDefaultUnitType");
                                                // The unit and barcode defaults are rewritten only
                                                // when they differ ignoring case, so the next form
                                                // opened reads the last used values at setup.
                                                if (!Helper.EqualsIgnoreCase(defaultUnitType, SelectedUnit)) {
                                                    userAttributes.SettingName = "InventoryStockDefaultUnitType";
                                                    userAttributes.Value = SelectedUnit;
                                                    userAttributes.Store();
                                                }

                                                String SelectedBarCodeType = InventoryBarcodeType != null ? InventoryBarcodeType.ItemText : "QR Code";
                                                String defaultBarcodeType = userAttributes.ItemString("InventoryStockDefaultBarCodeType");
                                                if (!Helper.EqualsIgnoreCase(defaultBarcodeType, SelectedBarCodeType)) {
                                                    userAttributes.SettingName = "InventoryStockDefaultBarCodeType";
                                                    userAttributes.Value = SelectedBarCodeType;
                                                    userAttributes.Store();
                                                }

                                                // Finds the new item by the ID that Store returned;
                                                // a getLong failure is logged and rethrown as an
                                                // unchecked exception, which ends this callback.
                                                Inventory SelectedInventory = InventoryItems.stream()
                                                        .filter(x -> {
                                                            try {
                                                                return x.InventoryMasterID == APIResponse.getLong("InventoryMasterID");
                                                            } catch (JSONException e) {
                                                                Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "SaveInventoryItem(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                                                throw new RuntimeException(e);
                                                            }
                                                        })
                                                        .findFirst()
                                                        .orElse(null);


                                                // The detail screen receives the item as Gson JSON
                                                // under ActiveInventory; if the new ID is not among
                                                // the listed items, the user returns to the list
                                                // instead.
                                                if (SelectedInventory != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ActiveInventory", new Gson().toJson(SelectedInventory));
                                                    SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", bundle);
                                                } else {
                                                    SubMenuAdapter.NavigateToSubMenu("InventoryDetailBackToList", null);
                                                }
                                            } else {
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, responseMessage);
                                                SubMenuAdapter.NavigateToSubMenu("InventoryDetailBackToList", null);
                                            }
                                        }
                                    };
                                }, 1000);
                            } else {
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, APIResponse);
                            }
                        }
                    };
                    InventoryItem.Store();
                } catch (Exception e) {
                    // Any exception while reading the fields or building the item hides the
                    // progress dialog and is only logged; the user sees no message.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "SaveInventoryItem(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

                return false;
            }));

            //Close
            ViewControlBinding.InventoryCloseButton.Create("CLOSE", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler((MessageItem) -> {
                // Close goes to the Inventory menu without saving and without asking for
                // confirmation.
                MenuAdapter.NavigateToMenu("Inventory");
                return false;
            }));

            // Scan control bound to the Inventory entity type; a tap starts scanning, and
            // ScanQRCode is the method that writes a code into the Code field.
            ViewControlBinding.CodeQRCodeControl.Create(Constants.EntityType.Inventory, "");
            ViewControlBinding.CodeQRCodeControl.setOnClickListener(v -> {
                ViewControlBinding.CodeQRCodeControl.StartQRCodeScan();
            });

            // Hides the setup progress even though the classification and manufacturer lists may
            // still be loading.
            LoadingDialog.HideProgress();
        } catch (Exception CurrentException) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "onCreateView():" + CurrentException.getMessage() + CurrentException.getLocalizedMessage() + Arrays.toString(CurrentException.getStackTrace()));
        }

        return ViewControlBinding.getRoot();
    }

    /**
     * Calls super first, then passes the photo list to the unused-attachment cleanup and clears
     * the view tree; any error is logged, so teardown does not throw.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "");
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception CurrentException) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "onDestroyView():" + CurrentException.getMessage() + CurrentException.getLocalizedMessage() + Arrays.toString(CurrentException.getStackTrace()));
        }
    }

    /**
     * Inflates the classification single-select layout into its container, arranges the caption
     * for the given position, and starts loading classifications whose tree fills the spinner on
     * success. The chosen classification is not taken from the adapter position; the listener
     * reads it back from the SelectedInventoryClassification setting.
     */
    private void ClassificationControlCreate(String pCaptionPosition) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View InventoryItemClassificationView = inflater.inflate(R.layout.inventoryclassification_singleselect, null);
            // Removing existing views first means the container holds only one inflated copy if
            // this runs again.
            ViewControlBinding.InventoryItemClassificationSingleSelect.removeAllViews();
            ViewControlBinding.InventoryItemClassificationSingleSelect.addView(InventoryItemClassificationView);

            InventoryClassificationSelectControl = ViewControlBinding.InventoryItemClassificationSingleSelect.findViewById(R.id.inventoryClassificationSingleSelect);
            InventoryClassificationSelectControl.setDropDownVerticalOffset(50);
            InventoryClassificationSelectControl.setSelection(0);
            InventoryClassificationSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                    try {
                        // If the setting is empty, SelectedClassification keeps its previous
                        // value.
                        if(!new UserAttributes().ItemString("SelectedInventoryClassification").isEmpty()){
                            // The setting holds the classification as Gson JSON.
                            SelectedClassification = new Gson().fromJson(new UserAttributes().ItemString("SelectedInventoryClassification"), InventoryClassification.class);
                        }
                    } catch (Exception CurrentException) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "InventoryItemAdd ClassificationSingleSelect OnItemSelectedListener" + CurrentException.getMessage() + CurrentException.getLocalizedMessage() + Arrays.toString(CurrentException.getStackTrace()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    SelectedClassification = null;
                }
            });

            ImageView DropDownImage = ViewControlBinding.InventoryItemClassificationSingleSelect.findViewById(R.id.inventoryClassificationDropDownImage);
            DropDownImage.setOnClickListener((v) -> {
                InventoryClassificationSelectControl.performClick();
            });

            TextView CaptionTextView = ViewControlBinding.InventoryItemClassificationSingleSelect.findViewById(R.id.inventoryClassificationCaptionText);
            CaptionTextView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);

            // "Classification" is 14 characters, so the spans from index 14 to the length of 16
            // cover the trailing space and asterisk, drawing them 1.5 times larger in
            // BaseTextColor.
            Spannable spannable = new SpannableStringBuilder("Classification *");
            spannable.setSpan(new RelativeSizeSpan(1.5f), 14, spannable.length(), 0);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 14, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CaptionTextView.setText(spannable);

            LinearLayout captionTextInputLayout = ViewControlBinding.InventoryItemClassificationSingleSelect.findViewById(R.id.inventoryClassificationCaptionTextInputLayout);
            LinearLayout controlLayout = ViewControlBinding.InventoryItemClassificationSingleSelect.findViewById(R.id.inventoryClassificationControlLayout);

            LinearLayout.LayoutParams captionTextInputLayout_LayoutParams = (LinearLayout.LayoutParams) captionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayout_LayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams textView_LayoutParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // TopLeft stacks the caption above a full-width control. Left sets zero widths with
            // 0.30/0.70 weights so the weights alone decide the side-by-side split. Any other
            // position leaves the inflated layout params as they are.
            if (pCaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayout_LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textView_LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionTextInputLayout_LayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                captionTextInputLayout.setOrientation(LinearLayout.VERTICAL);
                InventoryClassificationSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (pCaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textView_LayoutParams.width = 0;
                textView_LayoutParams.weight = 0.30f;

                controlLayout_LayoutParams.width = 0;
                controlLayout_LayoutParams.weight = 0.70f;

                captionTextInputLayout_LayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                captionTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Only the control and caption params are reapplied; the caption container's direction
            // was set on its params object in place.
            controlLayout.setLayoutParams(controlLayout_LayoutParams);
            CaptionTextView.setLayoutParams(textView_LayoutParams);

            // Classifications load asynchronously; on failure the error is only logged and the
            // spinner gets no adapter.
            InventoryClassification objInventoryClassification = new InventoryClassification();
            objInventoryClassification.List();
            objInventoryClassification.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ClassificationControlCreate()OnFailure:" + ErrorMessage);
                }

                @Override
                public void OnSuccess(Object response) {
                    List<InventoryClassification> InventoryClassificationList = (List<InventoryClassification>) response;

                    if (Helper.IsNotNullList(InventoryClassificationList)) {
                        List<InventoryClassificationNode> InventoryClassificationSelectNodeList = new ArrayList<>();
                        // A blank node is placed at index 0, ahead of the root nodes.
                        InventoryClassificationSelectNodeList.add(0, new InventoryClassificationNode());
                        InventoryClassificationSelectNodeList.addAll(BuildTreeAndGetRoots(InventoryClassificationList));
                        InventoryClassificationSelectControl.setAdapter(new InventoryClassificationDropDownAdapter(App.GetAppContext(), InventoryClassificationSelectNodeList));
                    }
                }
            };

        } catch (Exception CurrentException) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ClassificationControlCreate():" + CurrentException.getMessage() + CurrentException.getLocalizedMessage() + Arrays.toString(CurrentException.getStackTrace()));
        }
    }

    /**
     * Links flat classifications into a tree in one pass and returns the roots in input order. A
     * node whose parent ID is null or equals its own ID is a root. A child seen before its parent
     * creates a placeholder parent node, which gets its Source when the parent arrives. For input
     * [5 with parent 2, 2 with no parent], 5 creates empty node 2 holding child 5, then 2 fills
     * that node's Source and becomes a root. A parent ID that never appears leaves its placeholder
     * out of the returned roots.
     */
    private List<InventoryClassificationNode> BuildTreeAndGetRoots(List<InventoryClassification> INVENTORYITEMCLASSIFICATIONS) {
        Map<Long, InventoryClassificationNode> MAP = new HashMap<>();
        List<InventoryClassificationNode> ROOTS = new ArrayList<>();

        for (InventoryClassification INVENTORYITEMCLASSIFICATION : INVENTORYITEMCLASSIFICATIONS) {
            InventoryClassificationNode InventoryItemNODE;

            // Reuses a placeholder made earlier by a child, so links set up before this item
            // arrived are kept.
            if (MAP.containsKey(INVENTORYITEMCLASSIFICATION.InventoryClassificationID)) {
                InventoryItemNODE = MAP.get(INVENTORYITEMCLASSIFICATION.InventoryClassificationID);
                InventoryItemNODE.Source = INVENTORYITEMCLASSIFICATION;
            } else {
                InventoryItemNODE = new InventoryClassificationNode();
                InventoryItemNODE.Source = INVENTORYITEMCLASSIFICATION;
                MAP.put(INVENTORYITEMCLASSIFICATION.InventoryClassificationID, InventoryItemNODE);
            }

            if (INVENTORYITEMCLASSIFICATION.ParentInventoryClassificationID == null || INVENTORYITEMCLASSIFICATION.ParentInventoryClassificationID.equals(INVENTORYITEMCLASSIFICATION.InventoryClassificationID)) {
                ROOTS.add(InventoryItemNODE);
            } else {
                InventoryClassificationNode PARENT;
                if (!MAP.containsKey(INVENTORYITEMCLASSIFICATION.ParentInventoryClassificationID)) {
                    PARENT = new InventoryClassificationNode();
                    MAP.put(INVENTORYITEMCLASSIFICATION.ParentInventoryClassificationID, PARENT);
                } else {
                    PARENT = MAP.get(INVENTORYITEMCLASSIFICATION.ParentInventoryClassificationID);
                }

                PARENT.Children.add(InventoryItemNODE);
                InventoryItemNODE.Parent = PARENT;
            }
        }

        return ROOTS;
    }

    /**
     * Builds the manufacturer autocomplete the same way as the classification control: inflate
     * into the container, arrange the caption, then set the adapter once the manufacturer list
     * loads. The lint suppression covers a touch listener that does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void ManufacturerControlCreate(String pCaptionPosition) {
        try {
            LayoutInflater inflater = this.getLayoutInflater();
            View InventoryItemManufacturerView = inflater.inflate(R.layout.inventorymanufacturer_autocomplete, null);
            ViewControlBinding.InventoryItemManufacturerControl.removeAllViews();
            ViewControlBinding.InventoryItemManufacturerControl.addView(InventoryItemManufacturerView);
            InventoryItemManufacturerControl = InventoryItemManufacturerView.findViewById(R.id.ManufacturerAutocompleteview);

            // Returning false leaves the touch unconsumed, so normal text-field handling such as
            // focus and cursor placement still happens after the dropdown opens.
            InventoryItemManufacturerControl.setOnTouchListener((v, event) -> {
                // Show dropdown on any touch event
                InventoryItemManufacturerControl.showDropDown();
                return false;
            });

            TextView CaptionTextView = InventoryItemManufacturerView.findViewById(R.id.inventoryManufacturerCaptionText);
            // The caption is plain text, without the enlarged asterisk that the classification
            // caption gets.
            CaptionTextView.setText("Manufacturer");
            CaptionTextView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);

            LinearLayout captionTextInputLayout = ViewControlBinding.InventoryItemManufacturerControl.findViewById(R.id.inventoryManufacturerCaptionTextInputLayout);
            LinearLayout controlLayout = ViewControlBinding.InventoryItemManufacturerControl.findViewById(R.id.inventoryManufacturerControlLayout);

            LinearLayout.LayoutParams captionTextInputLayout_LayoutParams = (LinearLayout.LayoutParams) captionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayout_LayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams textView_LayoutParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // Uses the same TopLeft and Left layout rules as the classification control.
            if (pCaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayout_LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textView_LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionTextInputLayout_LayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                captionTextInputLayout.setOrientation(LinearLayout.VERTICAL);
                InventoryItemManufacturerControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (pCaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textView_LayoutParams.width = 0;
                textView_LayoutParams.weight = 0.30f;

                controlLayout_LayoutParams.width = 0;
                controlLayout_LayoutParams.weight = 0.70f;

                captionTextInputLayout_LayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                captionTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(controlLayout_LayoutParams);
            CaptionTextView.setLayoutParams(textView_LayoutParams);

            // Until this list loads, or if it fails or is empty, the field offers no suggestions
            // but still accepts typed text, which Save reads directly.
            InventoryManufacturer objInventoryManufacturer = new InventoryManufacturer();
            objInventoryManufacturer.List();
            objInventoryManufacturer.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ManufacturerControlCreate()OnFailure:" + ErrorMessage);
                }

                @Override
                public void OnSuccess(Object response) {
                    List<InventoryManufacturer> InventoryManufacturerList = (List<InventoryManufacturer>) response;

                    if (Helper.IsNotNullList(InventoryManufacturerList)) {
                        InventoryManufacturerAutoCompleteAdapter autoCompleteAdapter = new InventoryManufacturerAutoCompleteAdapter(InventoryManufacturerList);
                        InventoryItemManufacturerControl.setAdapter(autoCompleteAdapter);
                    }
                }
            };

        } catch (Exception CurrentException) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageInventory", "ManufacturerControlCreate:" + CurrentException.getMessage() + CurrentException.getLocalizedMessage() + Arrays.toString(CurrentException.getStackTrace()));
        }
    }

    /**
     * Adds a captured or picked file as the single photo attachment and rebuilds the list adapter.
     * A file already in the list is removed first, so capturing the same path again replaces it.
     * With [A], capturing A removes A, the size becomes 0, and A is added again; capturing B
     * instead finds a size of 1, shows the limit message and leaves [A].
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File LocalFile, String pFileType) {
        try {
            // The index is -1 when no entry matches the file.
            Integer ReturnItemIndex = Helper.GetIndexByFilePathName(PhotoAttachmentsList, LocalFile);

            if (ReturnItemIndex != -1) {
                PhotoAttachments selectedItem = PhotoAttachmentsList.get(ReturnItemIndex);
                PhotoAttachmentsList.remove(selectedItem);
            }

            // Validate file count
            if (PhotoAttachmentsList.size() == 1) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, you can't able to capture/upload more than 1 image."));
                return;
            }else {
                PhotoAttachments newPhotoattachment = new PhotoAttachments();
                newPhotoattachment.File = LocalFile;
                newPhotoattachment.ImageName = LocalFile.getName();
                // Each entry is tagged with the Inventory attachment type and the file type the
                // caller supplies.
                newPhotoattachment.Type = Constants.AttachmentType.Inventory.GetAttachmentType();
                newPhotoattachment.FileType = pFileType;

                PhotoAttachmentsList.add(newPhotoattachment);
            }

            // Refresh adapter
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryDetail", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Writes a scanned code into the Code field, which Save sends as BarCode, or as null when
     * blank.
     */
    public void ScanQRCode(String Code) {
        ViewControlBinding.InventoryItemCodeTextboxControl.SetValue(Code);
    }
}
