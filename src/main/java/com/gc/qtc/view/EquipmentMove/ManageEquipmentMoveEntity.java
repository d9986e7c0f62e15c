/*
 * Adds a new entity to an equipment move, or edits one already on it, and then stores it.
 * onCreateView reads the active move and an optional entity from fragment arguments as JSON,
 * builds every input control and picks one of two paths: an add path driven by the entity-type
 * selector, or an edit path that shows read-only labels. Scans, lookups and dropdown picks write
 * into shared fields such as SelectedMaterialItem, SelectedStockLocation, the two photo lists and
 * CurrentEquipmentMoveEntities. The Save handler reads those fields, validates them, builds the
 * entity and calls Store. It then navigates back to the move detail screen, and onDestroyView
 * hands the photo lists to a file cleanup helper.
 */
package com.gc.qtc.view.EquipmentMove;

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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
import com.gc.qtc.dal.EquipmentMove;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.MaterialItem;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.EquipmentmovesManageentityBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NullDefaults;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageEquipmentMoveEntity extends Fragment {
    /**
     * Data-binding root for the whole screen. It is set in onCreateView before any other method
     * touches it, so the public callbacks must not run before the view exists.
     */
    private EquipmentmovesManageentityBinding ViewBinding;
    private RecyclerView AttachmentLoadedRecyclerView;
    private RecyclerView AttachmentReceivedRecyclerView;
    private CheckboxControl EntityLoadedCheckBox;
    private CheckboxControl EntityReceivedCheckBox;
    /**
     * The move this entity belongs to, parsed from the "ActiveEquipmentMove" argument. Its
     * EquipmentMoveID is stamped on the saved entity, and its StatusDescription decides which
     * sections, flags and inspection buttons appear.
     */
    private EquipmentMove ActiveEquipmentMoveItem;
    private AssetAutoCompleteControl AssetScanControl;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private NumberInputControl EntityHoursTextBox;
    private TextInputControl OtherEntityTypeEntityTextBox;
    private EntityTypeSingleSelect EntityTypeSelectControl;
    private InventoryAutoCompleteControl InventorySelectControl;
    /**
     * The entity being saved. On the edit path it is the parsed argument, on the add path a fresh
     * object, and the Save handler replaces it again for a new entity before storing.
     */
    private EquipmentMoveEntity CurrentEquipmentMoveEntities = null;
    /**
     * Photos captured for the loading section. They are filled by CaptureCameraPickerCallBack,
     * sent with the save of an existing entity and handed to the cleanup helper in onDestroyView.
     */
    private final List<PhotoAttachments> LoadedAttachmentsList = new ArrayList<>();
    private final List<PhotoAttachments> ReceivedAttachmentsList = new ArrayList<>();
    /**
     * Hold the Loaded and MoveCompleted flags read from an edited entity. They are only assigned
     * and pushed into the checkboxes; the Save handler reads the checkboxes themselves.
     */
    public boolean isCheckBoxLoadedSelected = false, isCheckBoxReceivedSelected = false;
    /**
     * A new adapter replaces each of these on every capture, so they always wrap the current list
     * object.
     */
    private PhotoAttachmentsAdapter LoadedAttachmentsAdapter, ReceivedAttachmentsAdapter;
    private MaterialAutoCompleteControl MaterialAutocompleteControl;
    private Spinner MaterialItemSingleSelectDropDown;
    /**
     * Latest result of a MaterialItem lookup, overwritten by both the add-path dropdown loader and
     * the edit-path label loader.
     */
    private List<MaterialItem> MaterialItemList;
    /**
     * Material location picked in the spinner. It is null after a type change or an empty lookup,
     * which the Save validation rejects for Material.
     */
    private MaterialItem SelectedMaterialItem;
    /**
     * Inventory stock location picked in the autocomplete. Its Quantity is the upper bound for the
     * quantity checked on save.
     */
    private InventoryItem SelectedStockLocation;
    private NumberInputControl QuantityTextbox;
    /**
     * Hours value written to both PreMoveHours and PostMoveHours on save. It starts at 0.0 and is
     * refreshed only when saving an Equipment entity, so other types keep whatever value it last
     * held.
     */
    public Double HourText = 0.0;
    private AutoCompleteTextView InventoryStockLocationControl;
    /**
     * Inventory master chosen in the inventory selector. CreateStockLocationControl preloads
     * locations only when this already has a positive InventoryMasterID.
     */
    private Inventory SelectedInventoryMasterItem;
    private AttachmentAutoCompleteControl AttachmentScanControl;

    /**
     * Sets up the stock-location autocomplete inside its bound layout. A captionPosition of
     * TopLeft stacks caption over control at full width, and Left puts them side by side at a 0.3
     * to 0.7 weight split. Any other string leaves the inflated layout params untouched.
     */
    private void CreateStockLocationControl(String captionPosition) {
        try {
            InventoryStockLocationControl = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationControl;
            View control = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationControlLayout;

            ImageView dropDownImage = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationdropdownImage;
            TextView captionText = ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationCaptionText;
            captionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            captionText.setText(Helper.GetMandatoryLabel("Stock Location"));
            dropDownImage.setVisibility(View.VISIBLE);
            // The dropdown arrow opens the full suggestion list without typing.
            dropDownImage.setOnClickListener(event -> InventoryStockLocationControl.showDropDown());

            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayout = (LinearLayout.LayoutParams) control.getLayoutParams();
            LinearLayout.LayoutParams captionLayout = (LinearLayout.LayoutParams) captionText.getLayoutParams();
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
                ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayout.width = 0;
                captionLayout.weight = 0.3f;
                controlLayout.width = 0;
                controlLayout.weight = 0.7f;
                linearLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                ViewBinding.equipmentMoveStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            control.setLayoutParams(controlLayout);
            captionText.setLayoutParams(captionLayout);

            InventoryStockLocationControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            InventoryStockLocationControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts filtering after one typed character. The touch listener also
            // opens the list on any touch, and returning false lets normal touch handling such as
            // focus and the cursor still run.
            InventoryStockLocationControl.setThreshold(1);
            InventoryStockLocationControl.setOnTouchListener((v, event) -> {
                InventoryStockLocationControl.showDropDown();
                return false;
            });

            // Picking a location stores it and prefills Quantity with that location's stock. "#.#"
            // keeps at most one decimal with half-even rounding, so 12.0 shows as "12" and 3.25 as
            // "3.2"; a null quantity leaves the default "1".
            InventoryStockLocationControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedStockLocation = (InventoryItem) parent.getItemAtPosition(position);

                    QuantityTextbox.SetValue("1");
                    if (SelectedStockLocation != null && SelectedStockLocation.Quantity != null) {
                        DecimalFormat formater = new DecimalFormat("#.#");
                        QuantityTextbox.SetValue(formater.format(SelectedStockLocation.Quantity));
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateStockLocationControl():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            InventoryStockLocationControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // During onCreateView this runs before any inventory has been chosen, so the preload
            // is skipped there; the inventory selector's handler loads the locations later.
            if (SelectedInventoryMasterItem != null && SelectedInventoryMasterItem.InventoryMasterID > 0) {
                InventoryItem item = new InventoryItem();
                item.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                item.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                        if (inventoryItemList != null && inventoryItemList.size() > 0) {
                            // The adapter flag is true when the unit is null or is neither the
                            // Pieces nor the Box key. With && binding tighter than ||, a unit
                            // equal to Box gives false and a unit of null gives true.
                            InventoryCurrentLocationAutoCompeleteAdapter adapter = new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, SelectedInventoryMasterItem.Unit == null || !Helper.EqualsIgnoreCase(SelectedInventoryMasterItem.Unit, Constants.InventoryStockUnitType.Pieces.GetKey()) && !Helper.EqualsIgnoreCase(SelectedInventoryMasterItem.Unit, Constants.InventoryStockUnitType.Box.GetKey()));
                            InventoryStockLocationControl.setAdapter(adapter);
                            // Lists of up to 9 rows get a height of row count times 55, for
                            // example 4 rows give 220 pixels. Longer lists keep the default
                            // dropdown height.
                            if (inventoryItemList.size() <= 9) {
                                InventoryStockLocationControl.setDropDownHeight(inventoryItemList.size() * 55);
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateStockLocationControl:" + error);
                    }
                };
                item.List();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateStockLocationControl:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Public entry point for an asset scan result. The lookup through Asset.Item is synchronous
     * and returns the asset, so the control is filled at once or cleared with an error dialog.
     */
    public void AssetScanCallBack(long scanResult) {
        try {
            if (Helper.IsNotNullOrZero(scanResult)) {
                Asset asset = new Asset();
                // The lookup result replaces the empty instance. A null result or a zero AssetID
                // counts as a wrong scan, just like a zero scanResult.
                asset = asset.Item(scanResult);
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(asset.DisplayName);
                } else {
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "AssetScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Public entry point for an attachment scan. The lookup is asynchronous: the progress dialog
     * shown here is hidden in both OnSuccess and OnFailure, and success fills the control with the
     * component's CustomerAttachmentID.
     */
    public void AttachmentScan(long result) {
        try {
            if (Helper.IsNotNullOrZero(result)) {
                LoadingDialog.ShowProgress("");
                EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                equipmentAttachmentsComponent.EquipmentAttachmentsComponentID = result;
                equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        LoadingDialog.HideProgress();
                        EquipmentAttachmentsComponent attachmentsComponent = (EquipmentAttachmentsComponent) response;
                        if (attachmentsComponent != null && Helper.IsNotNullOrZero(attachmentsComponent.EquipmentAttachmentsComponentID)) {
                            AttachmentScanControl.SetValue(attachmentsComponent.CustomerAttachmentID);
                        } else {
                            AttachmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "AttachmentScan():" + error);
                    }
                };
                equipmentAttachmentsComponent.Item();
            } else {
                AttachmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong attachment, please scan proper attachment or sync and try again."));
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "AttachmentScan():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Files a captured photo under the loading or receiving list, chosen by entityType; any other
     * entityType is ignored. A file whose path is already listed only gets its File and FileType
     * refreshed, and a new file is appended with ImageName taken from the file name and FileType
     * set to imageName.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File imageFile, String imageName, String entityType) {
        try {
            if (Helper.EqualsIgnoreCase(entityType, Constants.NoteEntityType.EQUIPMENTMOVELOADING.GetEntityType())) {
                Integer fileIndex = Helper.GetIndexByFilePathName(LoadedAttachmentsList, imageFile);
                if (fileIndex != -1) {
                    LoadedAttachmentsList.get(fileIndex).File = imageFile;
                    LoadedAttachmentsList.get(fileIndex).FileType = imageName;
                } else {
                    PhotoAttachments newPhotoAttachments = new PhotoAttachments();
                    newPhotoAttachments.File = imageFile;
                    newPhotoAttachments.ImageName = imageFile.getName();
                    newPhotoAttachments.Type = entityType;
                    newPhotoAttachments.FileType = imageName;
                    LoadedAttachmentsList.add(newPhotoAttachments);
                }
                // A fresh adapter is bound after every capture. The RecyclerView first receives an
                // adapter here, because onCreateView only builds one without attaching it.
                LoadedAttachmentsAdapter = new PhotoAttachmentsAdapter(LoadedAttachmentsList);
                AttachmentLoadedRecyclerView.setAdapter(LoadedAttachmentsAdapter);
                LoadedAttachmentsAdapter.notifyDataSetChanged();
            } else if (Helper.EqualsIgnoreCase(entityType, Constants.NoteEntityType.EQUIPMENTMOVERECEIVING.GetEntityType())) {
                Integer fileIndex = Helper.GetIndexByFilePathName(ReceivedAttachmentsList, imageFile);
                if (fileIndex != -1) {
                    ReceivedAttachmentsList.get(fileIndex).File = imageFile;
                    ReceivedAttachmentsList.get(fileIndex).FileType = imageName;
                } else {
                    PhotoAttachments newPhotoAttachments = new PhotoAttachments();
                    newPhotoAttachments.File = imageFile;
                    newPhotoAttachments.ImageName = imageFile.getName();
                    newPhotoAttachments.Type = entityType;
                    newPhotoAttachments.FileType = imageName;
                    ReceivedAttachmentsList.add(newPhotoAttachments);
                }
                ReceivedAttachmentsAdapter = new PhotoAttachmentsAdapter(ReceivedAttachmentsList);
                AttachmentReceivedRecyclerView.setAdapter(ReceivedAttachmentsAdapter);
                ReceivedAttachmentsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Inflates a fresh single-select spinner into the material-item container, removing any
     * earlier one, and fills it with the locations of the material currently chosen in
     * MaterialAutocompleteControl. The captionWeight and controlWeight values are applied only for
     * the Left caption position.
     */
    public void CreateMaterialItem(String captionText, Integer captionTextStyle, String captionPosition, Float captionWeight, Float controlWeight) {
        try {
            View convertView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.equipmentMoveAddEntityMaterialItem.removeAllViews();
            ViewBinding.equipmentMoveAddEntityMaterialItem.addView(convertView);
            MaterialItemSingleSelectDropDown = convertView.findViewById(R.id.SingleSelectSpinner);
            MaterialItemSingleSelectDropDown.setDropDownVerticalOffset(50);

            View dropDownImage = convertView.findViewById(R.id.DropDownImage);
            dropDownImage.setOnClickListener(v -> MaterialItemSingleSelectDropDown.performClick());

            TextView caption = convertView.findViewById(R.id.CaptionText);
            caption.setText(captionText);
            caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));

            // Control Visibility and Property
            LinearLayout selectMainLayout = ViewBinding.equipmentMoveAddEntityMaterialItem.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout control = ViewBinding.equipmentMoveAddEntityMaterialItem.findViewById(R.id.ControlLayout);

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) selectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayout = (LinearLayout.LayoutParams) control.getLayoutParams();
            LinearLayout.LayoutParams captionLayout = (LinearLayout.LayoutParams) caption.getLayoutParams();
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
                linearLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                selectMainLayout.setOrientation(LinearLayout.VERTICAL);
                MaterialItemSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayout.width = 0;
                captionLayout.weight = captionWeight;
                controlLayout.width = 0;
                controlLayout.weight = controlWeight;
                linearLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                selectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            control.setLayoutParams(controlLayout);
            caption.setLayoutParams(captionLayout);

            MaterialItemSingleSelectDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The selected row view can be null, so the accent colour is applied only when
                    // one exists. The picked MaterialItem is stored either way.
                    if (view != null) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                    }
                    SelectedMaterialItem = (MaterialItem) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The lookup is keyed by the selected material id. A non-empty result becomes the
            // spinner adapter; an empty or null result clears SelectedMaterialItem so Save will
            // ask for a location.
            MaterialItem materialItem = new MaterialItem();
            materialItem.MaterialID = MaterialAutocompleteControl.GetValue();
            materialItem.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    MaterialItemList = (List<MaterialItem>) response;

                    if (MaterialItemList != null && MaterialItemList.size() > 0) {
                        ArrayAdapter dataAdapter = new ArrayAdapter(App.GetAppContext(), R.layout.simple_spinner_item, MaterialItemList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        MaterialItemSingleSelectDropDown.setAdapter(dataAdapter);
                    } else {
                        SelectedMaterialItem = null;
                    }
                }

                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateMaterialItem()OnFailure:" + error);
                }
            };
            materialItem.List();

            // The container stays visible even when the lookup returns nothing, showing an empty
            // spinner.
            ViewBinding.equipmentMoveAddEntityMaterialItem.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateMaterialItem:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Public entry point for an equipment scan. A valid lookup fills the control with
     * CustomerEquipmentID and the hours box with the equipment's Hours, or blank when Hours is
     * null; a zero id or an empty result clears the control and shows the wrong-equipment message.
     */
    @SuppressLint("SetTextI18n")
    public void EquipmentScanCallBack(Long equipmentId) {
        try {
            if (Helper.IsNotNullOrZero(equipmentId)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = equipmentId;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object response) {
                        Equipment equipment = (Equipment) response;
                        LoadingDialog.HideProgress();
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            EquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                            EntityHoursTextBox.SetValue(equipment.Hours != null ? String.valueOf(equipment.Hours) : "");
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "EquipmentScanCallBack():" + error);
                    }
                };
                equipment.Item();
            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Resets every type-specific input, then shows the controls for the chosen type key. The reset
     * hides hours, quantity, material items, stock location, the other-entity box, the inventory
     * selector and the edit container, and it clears the selections, but it does not hide the four
     * scan and autocomplete controls. A non-null key that matches no type therefore leaves those
     * four as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void SetSelectedEntityType(String selectedValue) {
        try {
            EntityHoursTextBox.setVisibility(View.GONE);
            EntityHoursTextBox.SetValue("");
            QuantityTextbox.setVisibility(View.GONE);
            QuantityTextbox.SetValue("");
            ViewBinding.equipmentMoveAddEntityMaterialItem.removeAllViews();
            ViewBinding.equipmentMoveAddEntityMaterialItem.setVisibility(View.GONE);
            SelectedMaterialItem = null;
            MaterialAutocompleteControl.SetValue("");
            // The spinner reference is dropped together with its container, and CreateMaterialItem
            // builds a new one on the next material pick.
            MaterialItemSingleSelectDropDown = null;
            ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);
            OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
            OtherEntityTypeEntityTextBox.SetValue("");
            SelectedInventoryMasterItem = null;
            SelectedStockLocation = null;
            InventorySelectControl.setVisibility(View.GONE);
            ViewBinding.equipmentMoveEditEntityTypeContainer.setVisibility(View.GONE);
            ViewBinding.addEntityLayout.refreshDrawableState();
            if (selectedValue != null) {
                if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Equipment.GetKey())) {
                    EquipmentScanControl.setVisibility(View.VISIBLE);
                    EntityHoursTextBox.setVisibility(View.VISIBLE);
                    AssetScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                } else if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Asset.GetKey())) {
                    EquipmentScanControl.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.VISIBLE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                } else if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Attachments.GetKey())) {
                    EquipmentScanControl.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.VISIBLE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                } else if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Material.GetKey())) {
                    EquipmentScanControl.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.VISIBLE);
                } else if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Other.GetKey())) {
                    EquipmentScanControl.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.VISIBLE);
                } else if (Helper.EqualsIgnoreCase(selectedValue, Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                    EquipmentScanControl.setVisibility(View.GONE);
                    AssetScanControl.setVisibility(View.GONE);
                    AttachmentScanControl.setVisibility(View.GONE);
                    MaterialAutocompleteControl.setVisibility(View.GONE);
                    OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                    InventorySelectControl.setVisibility(View.VISIBLE);
                }
            } else {
                EquipmentScanControl.setVisibility(View.GONE);
                AssetScanControl.setVisibility(View.GONE);
                AttachmentScanControl.setVisibility(View.GONE);
                MaterialAutocompleteControl.setVisibility(View.GONE);
                InventorySelectControl.setVisibility(View.GONE);
                OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "setSelectedEntityType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the whole screen in a set order: the shared input controls first, then the edit or
     * add path depending on the entity argument, and the Save and Cancel handlers last. Any
     * exception is logged and the partly built root is still returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The progress dialog is hidden by a 2000 ms delayed post near the end, whether or not
            // the lookups started here have finished.
            LoadingDialog.ShowProgress("");
            Gson gson = new Gson();
            // The active move comes from Global.CurrentFragment's arguments, while the entity JSON
            // further down comes from this fragment's own getArguments().
            ActiveEquipmentMoveItem = gson.fromJson(Global.CurrentFragment.getArguments().getString("ActiveEquipmentMove"), EquipmentMove.class);
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentmoves_manageentity, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Manage Entities Moved"), "Equipment Move Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            Bundle bundle = getArguments();
            ViewBinding.equipmentMoveLoaded.setText(Helper.GetLabelFromEnglishText("Loaded"));

            OtherEntityTypeEntityTextBox = ViewBinding.equipmentMoveAddOtherEntity;
            // Every control below uses the same rule: a Left caption with a 0.3 to 0.7 split on
            // tablets, and a TopLeft caption on other devices.
            OtherEntityTypeEntityTextBox.Create("Entity", "", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, "", false, false, null);

            EntityHoursTextBox = ViewBinding.equipmentMoveAddEntityHours;
            EntityHoursTextBox.Create("Hours", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, "", false, false, 15, true, null);

            QuantityTextbox = ViewBinding.equipmentMoveAddEntityQuantity;
            QuantityTextbox.Create("Quantity", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, "", false, false, 15, true, null);

            // Quantity is created before this call because the stock-location pick listener writes
            // into it. The stock-location control is created before the inventory selector because
            // the selector's handler sets its text and adapter.
            CreateStockLocationControl((Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name());

            InventorySelectControl = ViewBinding.equipmentMoveAddEntityInventory;
            // When an inventory master is picked, its stock locations are fetched and the earlier
            // location text and selection are cleared. A non-empty list shows the location control
            // and Quantity, and an empty one hides both.
            InventorySelectControl.Create(Helper.GetLabelFromEnglishText("Select Inventory"), R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, false, 0L, false, new Handler(msg -> {
                SelectedInventoryMasterItem = InventorySelectControl.GetValue();
                if (SelectedInventoryMasterItem.InventoryMasterID > 0) {
                    InventoryItem item = new InventoryItem();
                    item.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                    item.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                            InventoryStockLocationControl.setText("");
                            SelectedStockLocation = null;
                            if (inventoryItemList != null && inventoryItemList.size() > 0) {
                                ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.VISIBLE);
                                InventoryStockLocationControl.setText("");
                                InventoryCurrentLocationAutoCompeleteAdapter adapter = new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, SelectedInventoryMasterItem.Unit == null || !Helper.EqualsIgnoreCase(SelectedInventoryMasterItem.Unit, Constants.InventoryStockUnitType.Pieces.GetKey()) && !Helper.EqualsIgnoreCase(SelectedInventoryMasterItem.Unit, Constants.InventoryStockUnitType.Box.GetKey()));
                                InventoryStockLocationControl.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                QuantityTextbox.setVisibility(View.VISIBLE);
                            } else {
                                SelectedStockLocation = null;
                                QuantityTextbox.setVisibility(View.GONE);
                                ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateStockLocationControl:" + error);
                        }
                    };
                    item.List();
                }
                // Quantity is switched to a signed whole-number keyboard every time the handler
                // runs, whether or not a lookup started.
                QuantityTextbox.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                return false;
            }));

            EntityLoadedCheckBox = ViewBinding.equipmentMoveAddEntityLoadedCheckBox;
            // Ticking Loaded stamps the current time into Loaded At in PreferredDateFormat.
            // Unticking leaves the last stamp in place, and Save ignores it for an unticked box.
            EntityLoadedCheckBox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                try {
                    if (EntityLoadedCheckBox.isChecked()) {
                        ViewBinding.equipmentMoveAddEntityLoadedAt.SetValue(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()));
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "equipmentMoveAddEntityLoadedCheckBox().onClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }), false, false);
            // Loaded At starts with the current time, while Received At below starts empty.
            ViewBinding.equipmentMoveAddEntityLoadedAt.Create("Loaded At", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()), true, false, "", "", null, null);

            EntityReceivedCheckBox = ViewBinding.equipmentMoveAddEntityReceivedCheckBox;
            EntityReceivedCheckBox.Create("", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                try {
                    if (EntityReceivedCheckBox.isChecked()) {
                        ViewBinding.equipmentMoveAddEntityReceivedAt.SetValue(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date()));
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "EntityReceivedCheckBox().onClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }), false, false);
            ViewBinding.equipmentMoveAddEntityReceivedAt.Create("Received At", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", true, false, "", "", null, null);

            AssetScanControl = ViewBinding.equipmentMoveAddEntityAssetId;
            AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, true, true, true, null, "");

            // Runs when the equipment control reports a value. A positive id triggers a lookup
            // that refills the hours box; failures only hide the progress dialog and log.
            Handler equipmentScanControl = new Handler(msg -> {
                Long id = EquipmentScanControl.GetValue();
                if (id > 0) {
                    Equipment equipment = new Equipment();
                    equipment.EquipmentID = id;
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object response) {
                            Equipment item = (Equipment) response;
                            if (item != null && Helper.IsNotNullOrZero(item.EquipmentID)) {
                                EntityHoursTextBox.SetValue(item.Hours != null ? String.valueOf(item.Hours) : "");
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "PopulateInspectionDetails()OnFailure:" + error);
                        }
                    };
                    equipment.Item();
                }
                return false;
            });

            EquipmentScanControl = ViewBinding.equipmentMoveAddEntityEquipmentId;
            EquipmentScanControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Equipment"), R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, true, true, true, equipmentScanControl, "0");

            AttachmentScanControl = ViewBinding.equipmentMoveAddEntityAttachmentId;
            AttachmentScanControl.Create("Enter or Scan Attachment", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, false, true, false, null, "");

            MaterialAutocompleteControl = ViewBinding.equipmentMoveAddEntityMaterial;        // Material Autocomplete
            MaterialAutocompleteControl.Create(Helper.GetLabelFromEnglishText("Select Material"), R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, 0L, true, new Handler(msg -> {
                if (Helper.IsNotNullOrZero(MaterialAutocompleteControl.GetValue())) {
                    CreateMaterialItem("Location", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f);
                    QuantityTextbox.setVisibility(View.VISIBLE);
                }
                return false;
            }));

            // One dropdown item is built for each EquipmentMoveEntityType constant in declaration
            // order, from its GetValue and GetKey.
            ArrayList<DropdownItem> equipmentMoveEntityTypes = new ArrayList<>();
            EnumSet.allOf(Constants.EquipmentMoveEntityType.class).forEach(x -> equipmentMoveEntityTypes.add(new DropdownItem(x.GetValue(), x.GetKey())));

            // A non-empty selection switches the visible controls. The hours box is cleared on
            // every change so a previous equipment's hours are not saved with another type.
            Handler EntityTypeSelectControlHandler = new Handler(msg -> {
                if (Helper.IsNotNullOrEmpty(EntityTypeSelectControl.GetValue())) {
                    SetSelectedEntityType(EntityTypeSelectControl.GetValue());
                }
                EntityHoursTextBox.SetValue("");
                ViewBinding.notifyChange();
                return false;
            });

            EntityTypeSelectControl = ViewBinding.equipmentMoveEntityType;
            // The initial type is the Equipment key only when the bundle's
            // "currentEquipmentMoveEntities" string is empty, meaning the add path; for an edit,
            // or with no bundle, it starts blank.
            EntityTypeSelectControl.Create("Entity Type", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, false, (bundle != null && bundle.getString("currentEquipmentMoveEntities").isEmpty() ? Constants.EquipmentMoveEntityType.Equipment.GetKey() : ""), EntityTypeSelectControlHandler, equipmentMoveEntityTypes);

            // Without a parsed move the screen shows an error and returns early, so the attachment
            // sections, the edit or add path and the Save and Cancel buttons are never set up.
            if (ActiveEquipmentMoveItem == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Sorry something went wrong.");
                return ViewBinding.getRoot();
            }

            // Attachments
            ViewBinding.equipmentMoveAddEntityLoadedAttachments.Create("", "Select Photo", Constants.NoteEntityType.EQUIPMENTMOVELOADING.GetEntityType());
            AttachmentLoadedRecyclerView = ViewBinding.equipmentMoveAddEntityLoadedAttachments.PhotoAttachmentsRecyclerView;
            // The layout managers and animators are set now, and the adapters are attached on the
            // first photo capture.
            LinearLayoutManager loadedLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            LoadedAttachmentsAdapter = new PhotoAttachmentsAdapter(LoadedAttachmentsList);
            AttachmentLoadedRecyclerView.setLayoutManager(loadedLayoutManager);
            AttachmentLoadedRecyclerView.setItemAnimator(new DefaultItemAnimator());

            ViewBinding.equipmentMoveAddEntityReceivedAttachments.Create("", "Select Photo", Constants.NoteEntityType.EQUIPMENTMOVERECEIVING.GetEntityType());
            AttachmentReceivedRecyclerView = ViewBinding.equipmentMoveAddEntityReceivedAttachments.PhotoAttachmentsRecyclerView;
            LinearLayoutManager receivedLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ReceivedAttachmentsAdapter = new PhotoAttachmentsAdapter(ReceivedAttachmentsList);
            AttachmentReceivedRecyclerView.setLayoutManager(receivedLayoutManager);
            AttachmentReceivedRecyclerView.setItemAnimator(new DefaultItemAnimator());

            ImageView expandableLoadedControlRightImage;
            // Loading and receiving sections act as an accordion: opening one hides the other and
            // resets the other's icon to expand. The handler treats a content description of
            // "ic_collapse" as the open state.
            ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.Create("LOADING DETAILS", "ExpandableControlStyle", "colorBackgroundGray", "ic_expand", true, false, null, false, null);
            expandableLoadedControlRightImage = ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.ExpandableControlRightSideIcon;
            expandableLoadedControlRightImage.setOnClickListener(view -> {
                try {
                    if (expandableLoadedControlRightImage.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.SetIcon("ic_expand");
                        ViewBinding.equipmentMoveAddEntityLoadedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityReceivedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.SetIcon("ic_expand");
                    } else {
                        ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.SetIcon("ic_collapse");
                        ViewBinding.equipmentMoveAddEntityLoadedMainLayout.setVisibility(View.VISIBLE);
                        ViewBinding.equipmentMoveAddEntityReceivedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.SetIcon("ic_expand");
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "Create(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            ImageView expandableReceivedControlRightImage;
            ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.Create("RECEIVING DETAILS", "ExpandableControlStyle", "colorBackgroundGray", "ic_expand", true, false, null, false, null);
            expandableReceivedControlRightImage = ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.ExpandableControlRightSideIcon;
            expandableReceivedControlRightImage.setOnClickListener(view -> {
                try {
                    if (expandableReceivedControlRightImage.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.SetIcon("ic_expand");
                        ViewBinding.equipmentMoveAddEntityReceivedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityLoadedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.SetIcon("ic_expand");
                    } else {
                        ViewBinding.equipmentMoveAddEntityReceivedExpandableControl.SetIcon("ic_collapse");
                        ViewBinding.equipmentMoveAddEntityReceivedMainLayout.setVisibility(View.VISIBLE);
                        ViewBinding.equipmentMoveAddEntityLoadedMainLayout.setVisibility(View.GONE);
                        ViewBinding.equipmentMoveAddEntityLoadedExpandableControl.SetIcon("ic_expand");
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "Create(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // Gson returns null for an empty JSON string, so the add path runs when the argument
            // is empty. A missing key makes requireNonNull throw, and the outer catch then skips
            // the rest of setup.
            EquipmentMoveEntity currentEquipmentMovesEntity = bundle != null ? new Gson().fromJson(Objects.requireNonNull(bundle.getString("currentEquipmentMoveEntities")), EquipmentMoveEntity.class) : null;
            if (currentEquipmentMovesEntity != null) {

                // Edit path. Here types are compared with GetValue, while the add path and the
                // selector work with GetKey.
                OtherEntityTypeEntityTextBox.setVisibility(View.GONE);
                EntityHoursTextBox.setVisibility(View.GONE);

                EntityHoursTextBox.SetValue(currentEquipmentMovesEntity.PreMoveHours == null ? "" : String.valueOf(Helper.RoundOff(currentEquipmentMovesEntity.PreMoveHours, 2)));
                // A stored entity without a type is treated as the Other value.
                String entityType = Helper.IsNullOrEmpty(currentEquipmentMovesEntity.EntityType) ? Constants.EquipmentMoveEntityType.Other.GetValue() : currentEquipmentMovesEntity.EntityType;
                EntityTypeSelectControl.SetValue(entityType);

                if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Asset.GetValue())) {
                    // The asset control is rebuilt with the stored EntityID, falling back to 0
                    // when the id is not positive.
                    AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left : Constants.CaptionPosition.TopLeft).name(), 0.3f, 0.7f, currentEquipmentMovesEntity.EntityID > 0 ? currentEquipmentMovesEntity.EntityID : 0, false, true, true, null, "");
                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Asset", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Equipment.GetValue())) {
                    EquipmentScanControl.SetValue(currentEquipmentMovesEntity.EntityName);
                    EntityHoursTextBox.SetValue(currentEquipmentMovesEntity.PreMoveHours == null ? "" : String.valueOf(Helper.RoundOff(currentEquipmentMovesEntity.PreMoveHours, 2)));

                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Equipment", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);

                    EntityHoursTextBox.setVisibility(View.VISIBLE);
                } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Attachments.GetValue()) || Helper.EqualsIgnoreCase(entityType, "Attachments")) {
                    AttachmentScanControl.Create("Enter or Scan Attachment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, 0L, false, true, false, null, "");
                    AttachmentScanControl.SetValue(currentEquipmentMovesEntity.EntityName);
                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Attachment", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetValue())) {
                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Material", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                    // The location label needs the material's item list, so it is fetched by
                    // EntityID and the item is matched by comparing MaterialItemID as a string
                    // with the stored Entity. Without a match the label shows "-".
                    if (Helper.IsNotNullOrEmpty(currentEquipmentMovesEntity.Entity)) {
                        MaterialItem materialItem = new MaterialItem();
                        materialItem.MaterialID = currentEquipmentMovesEntity.EntityID;
                        materialItem.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                MaterialItemList = (List<MaterialItem>) response;
                                if (Helper.IsNotNullList(MaterialItemList)) {
                                    MaterialItem newMaterialItem = MaterialItemList.stream().filter(x -> x.MaterialItemID.toString().equals(currentEquipmentMovesEntity.Entity)).findFirst().orElse(null);
                                    ViewBinding.equipmentMoveMaterialItemLabel.Create("Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", newMaterialItem != null ? newMaterialItem.CurrentLocation : "-", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                                    ViewBinding.equipmentMoveMaterialItemLabel.setVisibility(View.VISIBLE);
                                    // Quantity is printed with one decimal and then every ".0" is
                                    // removed, so 5.0 shows as "5" and 2.5 as "2.5"; null shows
                                    // "0".
                                    ViewBinding.equipmentMoveMaterialItemQuantityLabel.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", currentEquipmentMovesEntity.Quantity == null ? "0" : String.format(Locale.ENGLISH, "%.1f", currentEquipmentMovesEntity.Quantity).replace(".0", ""), R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                                    ViewBinding.equipmentMoveMaterialItemQuantityLabel.setVisibility(View.VISIBLE);
                                    QuantityTextbox.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateMaterialItem()OnFailure:" + error);
                            }
                        };
                        materialItem.List();
                    }
                    // This runs after List() returns. The callback hides Quantity when items are
                    // found, so the final state depends on when that callback runs.
                    QuantityTextbox.setVisibility(View.VISIBLE);
                } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetValue())) {
                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Inventory", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                    // The stored location is found by comparing each item's
                    // InventoryItemLocationID with the stored Entity using equals. Without a match
                    // the label shows "-", and with no locations Quantity and the stock-location
                    // control are hidden.
                    if (Helper.IsNotNullOrEmpty(currentEquipmentMovesEntity.Entity)) {
                        InventoryItem item = new InventoryItem();
                        item.InventoryMasterID = currentEquipmentMovesEntity.EntityID;
                        item.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                                InventoryStockLocationControl.setText("");
                                if (inventoryItemList != null && inventoryItemList.size() > 0) {
                                    InventoryItem newInventoryItem = inventoryItemList.stream().filter(x -> x.InventoryItemLocationID.equals(currentEquipmentMovesEntity.Entity)).findFirst().orElse(null);
                                    ViewBinding.equipmentMoveMaterialItemLabel.Create("Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", newInventoryItem != null ? newInventoryItem.LocationEntityName : "-", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                                    ViewBinding.equipmentMoveMaterialItemLabel.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentMoveMaterialItemQuantityLabel.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", currentEquipmentMovesEntity.Quantity == null ? "0" : String.valueOf(currentEquipmentMovesEntity.Quantity), R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                                    ViewBinding.equipmentMoveMaterialItemQuantityLabel.setVisibility(View.VISIBLE);
                                    QuantityTextbox.setVisibility(View.GONE);
                                } else {
                                    QuantityTextbox.setVisibility(View.GONE);
                                    ViewBinding.equipmentMoveStockLocationControl.getRoot().setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "CreateStockLocationControl:" + error);
                            }
                        };
                        item.List();
                    }
                } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Other.GetValue())) {
                    ViewBinding.equipmentMoveEntityTypeLabel.Create("Entity Type", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", "Other", R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                }

                isCheckBoxLoadedSelected = currentEquipmentMovesEntity.Loaded;
                isCheckBoxReceivedSelected = currentEquipmentMovesEntity.MoveCompleted;

                EntityLoadedCheckBox.SetValue(isCheckBoxLoadedSelected);
                EntityReceivedCheckBox.SetValue(isCheckBoxReceivedSelected);

                // A non-empty LoadedAtF forces the box on. Posting the text 1000 ms later means it
                // is written after any timestamp the checkbox handler sets in the meantime.
                if (Helper.IsNotNullOrEmpty(currentEquipmentMovesEntity.LoadedAtF)) {
                    EntityLoadedCheckBox.SetValue(true);
                    new Handler().postDelayed(() -> ViewBinding.equipmentMoveAddEntityLoadedAt.SetValue(currentEquipmentMovesEntity.LoadedAtF), 1000);
                }
                // The received box is keyed on MoveCompletedAt being set, but the displayed text
                // comes from MoveCompletedAtCF.
                if (currentEquipmentMovesEntity.MoveCompletedAt != null) {
                    EntityReceivedCheckBox.SetValue(true);
                    new Handler().postDelayed(() -> ViewBinding.equipmentMoveAddEntityReceivedAt.SetValue(currentEquipmentMovesEntity.MoveCompletedAtCF), 1000);
                }

                // Draft and Delivered moves show neither flag section here, Assigned shows only
                // Loaded, and every other status shows both Loaded and Received.
                String statusDescription = Helper.IsNullOrEmptyString(ActiveEquipmentMoveItem.StatusDescription);
                if (Helper.EqualsIgnoreCase(statusDescription, Constants.EquipmentMoveStatus.Draft.GetValue()) || Helper.EqualsIgnoreCase(statusDescription, Constants.EquipmentMoveStatus.Delivered.GetValue())) {

                } else if (Helper.EqualsIgnoreCase(statusDescription, Constants.EquipmentMoveStatus.Assigned.GetValue())) {
                    ViewBinding.equipmentMoveAddEntityLoadedContainer.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding.equipmentMoveAddEntityLoadedContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentMoveAddEntityReceivedContainer.setVisibility(View.VISIBLE);
                }

                ViewBinding.equipmentMoveEntityName.Create("Entity Name", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, "Left", currentEquipmentMovesEntity.EntityName == null ? "-" : currentEquipmentMovesEntity.EntityName, R.style.TextMediumBoldBase, 0.7f, "left", "", false, null, null);
                ViewBinding.equipmentMoveEditEntityTypeContainer.setVisibility(View.VISIBLE);
                // In edit mode the type selector is hidden and the read-only label container
                // replaces it, so the type cannot change.
                ViewBinding.equipmentMoveEntityType.setVisibility(View.GONE);

                // Inspection buttons are offered only for types other than Material and Inventory,
                // and only when the user has the Inspection permission.
                if (!Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetValue()) && !Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetValue())) {
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {

                        // Pre Move Inspection
                        if (((Helper.EqualsIgnoreCase(ActiveEquipmentMoveItem.StatusDescription, Constants.EquipmentMoveStatus.InTransit.GetValue())) || Helper.EqualsIgnoreCase(ActiveEquipmentMoveItem.StatusDescription, Constants.EquipmentMoveStatus.Assigned.GetValue()))
                                && currentEquipmentMovesEntity.PreInspectionPerformedID == 0
                                && Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePreMoveInspectionTemplate.GetCompanyAttributeName()))) {
                            // Tapping builds the pre-move inspection from the company's template
                            // id and converts the entity type: Asset becomes its key and any other
                            // type is reduced to its first character. The inspection details are
                            // written into Global.CurrentFragment's argument bundle, which is
                            // changed in place, before navigating to meter entry with the save
                            // button off.
                            Handler handler1 = new Handler(msg1 -> {
                                Global.BackButtonLink = "EquipmentMoveDetailItemMoved";
                                InspectionPerformed preInspectionDetails = new InspectionPerformed();
                                preInspectionDetails.InspectionTemplateID = Long.parseLong(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePreMoveInspectionTemplate.GetCompanyAttributeName()));
                                preInspectionDetails.EntityType = Helper.EqualsIgnoreCase(currentEquipmentMovesEntity.EntityType, Constants.EquipmentMoveEntityType.Asset.GetValue()) ? Constants.EquipmentMoveEntityType.Asset.GetKey() : String.valueOf(currentEquipmentMovesEntity.EntityType.charAt(0));
                                preInspectionDetails.EntityID = currentEquipmentMovesEntity.EntityID;
                                preInspectionDetails.EntityName = currentEquipmentMovesEntity.EntityName;
                                preInspectionDetails.InspectionTemplateName = new InspectionTemplate().Item(preInspectionDetails.InspectionTemplateID).ListInspectionTemplate.TemplateName;
                                Bundle args = Global.CurrentFragment.getArguments();
                                args.putString("InspectionType", "Pre");
                                args.putString("EquipmentMoveEntity", new Gson().toJson(currentEquipmentMovesEntity));
                                args.putString("CurrentInspectionDetails", new Gson().toJson(preInspectionDetails));
                                args.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                args.putString("ShowSaveButton", "False");
                                SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", args);
                                return false;
                            });
                            ViewBinding.equipmentMoveEntityCompleteInspectionBtn.Create("COMPLETE PRE INSPECTION", "", "", 300f, 0, null, 0, null, false, handler1);
                            ViewBinding.equipmentMoveEntityCompleteInspectionBtn.setVisibility(View.VISIBLE);
                        }
                        // Post Move Inspection
                        if ((Helper.EqualsIgnoreCase(ActiveEquipmentMoveItem.StatusDescription, Constants.EquipmentMoveStatus.Delivered.GetValue())) || Helper.EqualsIgnoreCase(ActiveEquipmentMoveItem.StatusDescription, Constants.EquipmentMoveStatus.Completed.GetValue())) {
                            // Post-move inspections apply to Delivered or Completed moves that
                            // have no post inspection yet and a configured post template. They
                            // reuse the same button view as the pre inspection, and the later
                            // Create call takes over that view.
                            if (currentEquipmentMovesEntity.PostInspectionPerformedID == 0
                                    && Helper.IsNotNullOrEmpty(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePostMoveInspectionTemplate.GetCompanyAttributeName()))) {
                                ViewBinding.equipmentMoveEntityCompleteInspectionBtn.setVisibility(View.VISIBLE);
                                Handler handler2 = new Handler(msg2 -> {
                                    Global.BackButtonLink = "EquipmentMoveDetailItemMoved";
                                    InspectionPerformed postInspectionDetails = new InspectionPerformed();
                                    postInspectionDetails.InspectionTemplateID = Long.parseLong(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EquipmentMovePostMoveInspectionTemplate.GetCompanyAttributeName()));
                                    postInspectionDetails.EntityType = Helper.EqualsIgnoreCase(currentEquipmentMovesEntity.EntityType, Constants.EquipmentMoveEntityType.Asset.GetValue()) ? Constants.EquipmentMoveEntityType.Asset.GetKey() : String.valueOf(currentEquipmentMovesEntity.EntityType.charAt(0));
                                    postInspectionDetails.EntityID = currentEquipmentMovesEntity.EntityID;
                                    postInspectionDetails.EntityName = currentEquipmentMovesEntity.EntityName;
                                    postInspectionDetails.InspectionTemplateName = new InspectionTemplate().Item(postInspectionDetails.InspectionTemplateID).ListInspectionTemplate.TemplateName;
                                    Bundle args = Global.CurrentFragment.getArguments();
                                    args.putString("InspectionType", "Post");
                                    args.putString("EquipmentMoveEntity", new Gson().toJson(currentEquipmentMovesEntity));
                                    args.putString("CurrentInspectionDetails", new Gson().toJson(postInspectionDetails));
                                    args.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                    SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", args);
                                    return false;
                                });
                                ViewBinding.equipmentMoveEntityCompleteInspectionBtn.Create("COMPLETE POST INSPECTION", "", "", 300f, 0, null, 0, null, false, handler2);
                            }
                        }
                    }
                }

                ViewBinding.notifyChange();

                // The edited entity becomes the object the Save handler updates and stores.
                CurrentEquipmentMoveEntities = currentEquipmentMovesEntity;
                ViewBinding.equipmentMoveEditEntityTypeContainer.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentMoveEditEntityTypeContainer.setVisibility(View.GONE);
                ViewBinding.equipmentMoveEntityType.setVisibility(View.VISIBLE);
                // Add path: the Equipment controls are shown to match the default type set on the
                // selector, and an empty entity stands ready for Save.
                SetSelectedEntityType(Constants.EquipmentMoveEntityType.Equipment.GetKey());
                ViewBinding.notifyChange();
                CurrentEquipmentMoveEntities = new EquipmentMoveEntity();
            }

            new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);

            // Reused by each Save tap and cleared first. It holds the photo list objects
            // themselves and adds only non-empty ones, so with no loading photos the receiving
            // list ends up at index 0.
            final List<List<PhotoAttachments>> saveAttachmentList = new ArrayList<>();
            Handler saveButton = new Handler(msg -> {
                saveAttachmentList.clear();
                if (CurrentEquipmentMoveEntities != null) {
                    if (LoadedAttachmentsList.size() > 0) {
                        saveAttachmentList.add(LoadedAttachmentsList);
                    }
                    if (ReceivedAttachmentsList.size() > 0) {
                        saveAttachmentList.add(ReceivedAttachmentsList);
                    }
                }
                try {
                    // An entity that already has a stored id keeps it. Otherwise the id is read
                    // from the control matching the type, for example a newly scanned equipment
                    // with id 42 gives entityId 42, and Other always gives 0.
                    long entityId = CurrentEquipmentMoveEntities == null ? 0 : CurrentEquipmentMoveEntities.EntityID;
                    int userId = Global.UserDetails.UserID;
                    String entityType = null;
                    // A saved entity, one with a non-zero EquipmentMoveEntityID, takes its type
                    // from the stored value using the Asset-or-first-character conversion. A new
                    // one uses the selector's key.
                    if (CurrentEquipmentMoveEntities != null && !Helper.IsNullOrZero(CurrentEquipmentMoveEntities.EquipmentMoveEntityID)) {
                        entityType = Helper.EqualsIgnoreCase(CurrentEquipmentMoveEntities.EntityType, Constants.EquipmentMoveEntityType.Asset.GetValue()) ? Constants.EquipmentMoveEntityType.Asset.GetKey() : String.valueOf(CurrentEquipmentMoveEntities.EntityType.charAt(0));
                    } else {
                        entityType = EntityTypeSelectControl.GetValue();
                    }

                    if (CurrentEquipmentMoveEntities == null || entityId == 0) {
                        if (entityType != null) {
                            if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Equipment.GetKey())) {
                                entityId = EquipmentScanControl.GetValue();
                            } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Asset.GetKey())) {
                                entityId = AssetScanControl.GetValue();
                            } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Attachments.GetKey())) {
                                entityId = AttachmentScanControl.GetValue();
                            } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetKey())) {
                                entityId = MaterialAutocompleteControl.GetValue();
                            } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                                entityId = InventorySelectControl.GetValue() != null ? InventorySelectControl.GetValue().InventoryMasterID : 0;
                            } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Other.GetKey())) {
                                entityId = 0;
                            }
                        }
                    }

                    // Validation applies only to entities not yet linked to an entity id
                    if (CurrentEquipmentMoveEntities == null || CurrentEquipmentMoveEntities.EntityID == 0) {
                        // The checks run as one else-if chain, so only the first failing rule is
                        // reported. For Inventory with 10 in stock at the chosen location, 0 and
                        // 12 are rejected and 4 passes; a location with no quantity gives a
                        // maximum of 0, so any amount fails.
                        if (!Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Other.GetKey()) && entityId == 0) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter/scan the valid " + EntityTypeSelectControl.GetText().toLowerCase());
                            return false;
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetKey()) && SelectedMaterialItem == null) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter material location.");
                            return false;
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetKey()) && QuantityTextbox.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter quantity.");
                            return false;
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetKey())) {
                            // For Material the upper bound applies only when the picked item
                            // reports a Quantity; if it does not, any non-empty amount passes.
                            double maxQuantity = SelectedMaterialItem != null && SelectedMaterialItem.Quantity != null ? SelectedMaterialItem.Quantity : 0;
                            if (SelectedMaterialItem != null && SelectedMaterialItem.Quantity != null && QuantityTextbox.GetDoubleValue() > maxQuantity) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid quantity.");
                                return false;
                            }
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetKey()) && SelectedStockLocation == null) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter stock location.");
                            return false;
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetKey()) && QuantityTextbox.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter quantity.");
                            return false;
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                            double maxQuantity = SelectedStockLocation != null && SelectedStockLocation.Quantity != null ? SelectedStockLocation.Quantity : 0;
                            if (QuantityTextbox.GetDoubleValue() <= 0 || QuantityTextbox.GetDoubleValue() > maxQuantity) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid quantity.");
                                return false;
                            }
                        } else if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Other.GetKey())
                                && Helper.IsNullOrZero(CurrentEquipmentMoveEntities.EquipmentMoveEntityID)
                                && OtherEntityTypeEntityTextBox.GetValue().isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter entity name.");
                            return false;
                        }
                    }

                    // Saving needs the network, and offline taps only show the offline message.
                    if (Global.NetWorkStatus) {
                        LoadingDialog.ShowProgress("");
                        // Existing entity: the flags are cleared first, so a Draft move, or one
                        // without a status, always stores them unset. Photo lists are attached
                        // only on this path.
                        if (CurrentEquipmentMoveEntities != null && CurrentEquipmentMoveEntities.EquipmentMoveEntityID != null) {
                            CurrentEquipmentMoveEntities.Loaded = false;
                            CurrentEquipmentMoveEntities.LoadedAt = null;
                            CurrentEquipmentMoveEntities.MoveCompleted = false;
                            CurrentEquipmentMoveEntities.MoveCompletedAt = null;

                            if (Helper.IsNotNullOrEmpty(ActiveEquipmentMoveItem.StatusDescription) && !Helper.EqualsIgnoreCase(ActiveEquipmentMoveItem.StatusDescription, Constants.EquipmentMoveStatus.Draft.GetValue())) {
                                // Timestamps are stored only for ticked boxes and only when their
                                // text is non-empty. The current user is recorded as LoadedBy and
                                // MoveCompletedBy.
                                CurrentEquipmentMoveEntities.Loaded = EntityLoadedCheckBox.isChecked();
                                if (EntityLoadedCheckBox.isChecked()) {
                                    CurrentEquipmentMoveEntities.LoadedAt = ViewBinding.equipmentMoveAddEntityLoadedAt.GetValue().isEmpty() ? null : ViewBinding.equipmentMoveAddEntityLoadedAt.GetDateValue();
                                    CurrentEquipmentMoveEntities.LoadedBy = userId;
                                } else {
                                    CurrentEquipmentMoveEntities.LoadedAt = null;
                                }

                                CurrentEquipmentMoveEntities.MoveCompleted = EntityReceivedCheckBox.isChecked();
                                if (EntityReceivedCheckBox.isChecked()) {
                                    CurrentEquipmentMoveEntities.MoveCompletedAt = ViewBinding.equipmentMoveAddEntityReceivedAt.GetValue().isEmpty() ? null : ViewBinding.equipmentMoveAddEntityReceivedAt.GetDateValue();
                                    CurrentEquipmentMoveEntities.MoveCompletedBy = userId;
                                } else {
                                    CurrentEquipmentMoveEntities.MoveCompletedAt = null;
                                }
                            }
                            CurrentEquipmentMoveEntities.AttachmentList = saveAttachmentList;

                        } else {
                            // Reset Loaded/ReceivedAt
                            CurrentEquipmentMoveEntities = new EquipmentMoveEntity();
                            CurrentEquipmentMoveEntities.EquipmentMoveEntityID = null;
                            CurrentEquipmentMoveEntities.Loaded = false;
                            CurrentEquipmentMoveEntities.LoadedAt = null;
                            CurrentEquipmentMoveEntities.LoadedBy = 0;
                            CurrentEquipmentMoveEntities.MoveCompleted = false;
                            CurrentEquipmentMoveEntities.MoveCompletedAt = null;
                            CurrentEquipmentMoveEntities.MoveCompletedBy = 0;
                            // A new entity records the picked material item id, the inventory
                            // location id or the typed name in Entity, depending on its type;
                            // Equipment, Asset and Attachments rely on EntityID alone.
                            if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Material.GetKey())) {
                                CurrentEquipmentMoveEntities.Entity = String.valueOf(SelectedMaterialItem.MaterialItemID);
                                CurrentEquipmentMoveEntities.Quantity = QuantityTextbox.GetDoubleValue();
                            }
                            if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Inventory.GetKey())) {
                                CurrentEquipmentMoveEntities.Entity = String.valueOf(SelectedStockLocation.InventoryItemLocationID);
                                CurrentEquipmentMoveEntities.Quantity = QuantityTextbox.GetDoubleValue();
                            }
                            if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Other.GetKey())) {
                                CurrentEquipmentMoveEntities.Entity = OtherEntityTypeEntityTextBox.GetValue();
                            }
                        }

                        // Hours are refreshed for either the key or the value form of Equipment,
                        // because a stored type can arrive in either form.
                        if (Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Equipment.GetKey()) || Helper.EqualsIgnoreCase(entityType, Constants.EquipmentMoveEntityType.Equipment.GetValue())) {
                            HourText = EntityHoursTextBox.GetDoubleValue();
                        }

                        CurrentEquipmentMoveEntities.EquipmentMoveID = ActiveEquipmentMoveItem.EquipmentMoveID;
                        // A stored non-blank type is kept as is; only a blank one takes the type
                        // chosen for this save.
                        CurrentEquipmentMoveEntities.EntityType = (CurrentEquipmentMoveEntities.EntityType == null || CurrentEquipmentMoveEntities.EntityType.trim().isEmpty()) ? entityType : CurrentEquipmentMoveEntities.EntityType;
                        CurrentEquipmentMoveEntities.EntityID = entityId;
                        CurrentEquipmentMoveEntities.PreMoveHours = CurrentEquipmentMoveEntities.PostMoveHours = HourText;

                        EquipmentMoveEntity equipmentMoveEntity = new EquipmentMoveEntity();
                        // Both names refer to the same object, so the type conversion on the next
                        // line also changes CurrentEquipmentMoveEntities.EntityType.
                        equipmentMoveEntity = CurrentEquipmentMoveEntities;
                        // The stored type is converted to the form sent to the server: the Asset
                        // value becomes the Asset key, and anything else becomes its first
                        // character.
                        equipmentMoveEntity.EntityType = Helper.EqualsIgnoreCase(equipmentMoveEntity.EntityType, Constants.EquipmentMoveEntityType.Asset.GetValue()) ? Constants.EquipmentMoveEntityType.Asset.GetKey() : String.valueOf(CurrentEquipmentMoveEntities.EntityType.charAt(0));

                        equipmentMoveEntity.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(JSONObject jsonObject) {
                                LoadingDialog.HideProgress();
                                // A successful response is confirmed, and the detail screen is
                                // reopened 500 ms later with the same ActiveEquipmentMove JSON so
                                // it shows this move. An error response only shows its message and
                                // leaves the form open.
                                if (Helper.IsResponseHasNoError(jsonObject)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                                    LoadingDialog.ShowProgress("");
                                    Bundle backArgument = new Bundle();
                                    backArgument.putString("ActiveEquipmentMove", Global.CurrentFragment.getArguments().getString("ActiveEquipmentMove"));
                                    new Handler().postDelayed(() -> SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", backArgument), 500);
                                } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "SaveEquipmentMoveEntity-OnFailure(): " + error);
                                // An empty failure text is replaced by the general service error
                                // message.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(error, Constants.ErrorMessages.ServiceError.GetErrorMessage()));
                            }
                        };
                        equipmentMoveEntity.Store();
                    } else {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "SaveEquipmentMoveEntity(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });

            // Cancel returns to the move detail screen without storing anything. Captured photo
            // files are dealt with when the view is destroyed.
            Handler cancelButton = new Handler(msg -> {
                Bundle backArgument = new Bundle();
                backArgument.putString("ActiveEquipmentMove", Global.CurrentFragment.getArguments().getString("ActiveEquipmentMove"));
                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", backArgument);
                return false;
            });

            // The buttons are wired only when all setup above finished, so an early return or an
            // exception leaves them unset.
            ViewBinding.equipmentMoveAddEntitySaveBtn.Create("SAVE", "", "", 300f, 0, null, 0, null, false, saveButton);
            ViewBinding.equipmentMoveAddEntityCancelBtn.Create("CANCEL", "", "", 300f, 0, null, 0, null, false, cancelButton);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class runs first, and then the Loading and Receiving photo files are handed
            // to the cleanup helper before the views are cleared.
            super.onDestroyView();
            // Both lists still hold every photo captured on this screen, whether or not a save
            // sent them.
            Helper.DeleteUnUsedAttachmentFiles(LoadedAttachmentsList, "");
            Helper.DeleteUnUsedAttachmentFiles(ReceivedAttachmentsList, "");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipmentMoveEntity", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
