/*
 * Shows a form that either adds a part drawn from inventory stock to a work order, or edits the
 * details of a part already on the work order. onCreateView reads the part (as JSON) and the work
 * order ID from fragment arguments and builds every input control. For a new part, it wires the
 * part-number picker and the barcode scan callback to load the chosen item's stock locations into
 * an autocomplete. Picking a location fills the unit cost and a starting quantity of 1, and edits
 * to quantity or cost keep the total cost in step. The chosen inventory item, stock location and
 * task live in fields that saveWorkOrderPart reads to validate the part, fill it and store it.
 */
package com.gc.qtc.view.WorkOrder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.ManagepartfrominventoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * Fragment behind the part form. The three Selected fields carry the user's choices from the
 * pickers, the scan callback and the task spinner to saveWorkOrderPart, which checks them before
 * storing a new part.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManagePartFromInventory extends Fragment {

    /**
     * Inflated in onCreateView; every method below reads its controls through it, so none of them
     * can do useful work before onCreateView has run.
     */
    private ManagepartfrominventoryBinding ViewControlBinding;
    /**
     * Set by the part-number picker handler or by a successful barcode lookup. Its Unit decides
     * whole versus decimal quantity input, and a null item or zero InventoryMasterID blocks saving
     * a new part.
     */
    private Inventory SelectedInventoryMasterItem;
    /**
     * Null when the spinner's placeholder row at index 0 is chosen; saving then writes no task ID
     * and an empty task line.
     */
    private WorkOrderTask SelectedWorkOrderTask;
    /**
     * The autocomplete inside the stock location include, assigned in CreateStockLocationControl;
     * every location reload swaps its adapter.
     */
    private AutoCompleteTextView WOPartStockLocationControl;
    /**
     * Set when the user picks an entry from the location list. Save reads its
     * InventoryItemLocationID and checks the entered quantity against its stock Quantity.
     */
    private InventoryItem SelectedStockLocation;

    /**
     * Sets up the stock location autocomplete: caption, layout for the given caption position,
     * dropdown behaviour, and the item-click handler that fills cost, quantity and total. When a
     * master item is already chosen, it also loads that item's locations. Any exception is logged,
     * not thrown.
     */
    private void CreateStockLocationControl(String LabelPosition) {

        try {
            WOPartStockLocationControl = ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationControl;
            View StockLocationMainLayout = ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationControlLayout;
            ImageView dropdownImage = ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationdropdownImage;
            TextView stockLocationCaption = ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationCaptionText;
            stockLocationCaption.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            SpannableStringBuilder StockLocationCaptionspannable = new SpannableStringBuilder("Stock Location *");
            // "Stock Location" is 14 characters, so both spans cover only the trailing " *"
            // required marker, enlarging it 1.5 times and recolouring it.
            StockLocationCaptionspannable.setSpan(new RelativeSizeSpan(1.5f), 14, StockLocationCaptionspannable.length(), 0);
            StockLocationCaptionspannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 14, StockLocationCaptionspannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stockLocationCaption.setText(StockLocationCaptionspannable);

            dropdownImage.setVisibility(View.VISIBLE);
            // Tapping the arrow opens the whole list without the user typing anything.
            dropdownImage.setOnClickListener(view -> WOPartStockLocationControl.showDropDown());

            // The outer row, the control area and the caption each have their own LinearLayout
            // params, which the two caption modes below rewrite.
            LinearLayout.LayoutParams BottomLineSingleSelectSpinnerParams = (LinearLayout.LayoutParams) ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) StockLocationMainLayout.getLayoutParams();
            LinearLayout.LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) stockLocationCaption.getLayoutParams();

            // TopLeft stacks the caption above a full-width control; any value other than TopLeft
            // or Left leaves the inflated layout as it is.
            if (LabelPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                labelLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.VERTICAL);
            }
            else if (LabelPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Widths of 0 let the weights share the row: 35 percent caption and 65 percent
                // control, matching CaptionWeight and ValueWeight in onCreateView.
                labelLayoutParams.width = 0;
                labelLayoutParams.weight = 0.35f;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = 0.65f;
                BottomLineSingleSelectSpinnerParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                ViewControlBinding.WOPartStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The params were changed in place, so they are set again for the new width and weight
            // to apply.
            StockLocationMainLayout.setLayoutParams(controlLayoutParams);
            stockLocationCaption.setLayoutParams(labelLayoutParams);

            WOPartStockLocationControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            // The list drops 3 pixels below the field, and filtering starts after one typed
            // character.
            WOPartStockLocationControl.setDropDownVerticalOffset(3);
            WOPartStockLocationControl.setThreshold(1);

            // Returning false lets the normal touch handling (focus, cursor) run after the list is
            // opened.
            WOPartStockLocationControl.setOnTouchListener((view, motionEvent) -> {
                WOPartStockLocationControl.showDropDown();
                return false;
            });

            // The clicked adapter entry becomes the selected stock location, and cost and quantity
            // are reset before new values are filled in.
            WOPartStockLocationControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedStockLocation = (InventoryItem) parent.getItemAtPosition(position);
                    ViewControlBinding.WorkOrderPartCostControl.SetValue("");
                    // A new pick always starts from quantity 1, so the total below equals the unit
                    // cost.
                    ViewControlBinding.WorkOrderPartQuantityControl.SetValue("1");

                    // Weighted average cost is used when the company enables it; otherwise the unit cost
                    if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.InventoryModuleUseWeightedAverageCost.GetCompanyAttributeName())
                            && SelectedStockLocation.WeightedAverageCost != null) {
                        // Two decimals are forced: a weighted average of 4.5 shows as "4.50".
                        ViewControlBinding.WorkOrderPartCostControl.SetValue(String.format("%.2f", SelectedStockLocation.WeightedAverageCost));
                    } else {
                        // When no cost is known, the cost field stays empty from the reset above,
                        // and so no total is computed.
                        if (SelectedStockLocation != null) {
                            Double _cost = SelectedStockLocation.UnitCost;
                            if (_cost != null) {

                                ViewControlBinding.WorkOrderPartCostControl.SetValue(String.format("%.2f", _cost));
                            }
                        }
                    }

                    // Both fields must be non-empty. For example, quantity 1 and cost "4.50" give
                    // 4.5, which the "#.##" pattern prints as "4.5", dropping trailing zeros.
                    if (!ViewControlBinding.WorkOrderPartQuantityControl.GetValue().isEmpty() && !ViewControlBinding.WorkOrderPartCostControl.GetValue().isEmpty()) {
                        double totalCost = (ViewControlBinding.WorkOrderPartQuantityControl.GetDoubleValue()) * (ViewControlBinding.WorkOrderPartCostControl.GetDoubleValue());
                        ViewControlBinding.WorkOrderPartTotalCostControl.SetValue(new DecimalFormat("#.##").format(totalCost));
                    }
                } catch (Exception ex) {
                    // Failures in the click handler are logged so a bad entry does not crash the
                    // form.
                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "CreateStockLocationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            WOPartStockLocationControl.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }
            });

            // Locations are preloaded only when a master item with a non-zero ID is already known;
            // otherwise the list stays empty until a part is picked or scanned.
            if (SelectedInventoryMasterItem != null && Helper.IsNotNullOrZero(SelectedInventoryMasterItem.InventoryMasterID)) {
                InventoryItem inventoryItem = new InventoryItem();
                inventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                inventoryItem.CallBack = new CustomCallBack() {

                    @Override
                    public void OnFailure(String ErrorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "CreateStockLocationControl:" + ErrorMessage);
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                        if (Helper.IsNotNullList(inventoryItemList)) {
                            // The flag is true when the unit is missing or is neither pieces nor
                            // box, the same split that decides whether quantity accepts decimals.
                            InventoryCurrentLocationAutoCompeleteAdapter inventoryCurrentLocationAutoCompeleteAdapter =
                                    new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, (SelectedInventoryMasterItem.Unit == null || (!(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey())) && !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())))));
                            WOPartStockLocationControl.setAdapter(inventoryCurrentLocationAutoCompeleteAdapter);
                        }
                    }
                };
                // Results arrive later through CallBack; on failure only a log entry is written
                // and the list keeps its previous adapter.
                inventoryItem.List();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "InventoryCurrentLocationControlCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Looks up the inventory item for a scanned barcode. It makes the first match the selected
     * master item, shows its ID in the part number control, and reloads the stock location list
     * for it. Failure or an empty result resets the part number to 0 and shows an error dialog.
     */
    public void InventoryScanCallbBack(String Barcode) {
        try {
            // A barcode of "0" does no lookup and only hides the progress.
            if (!Barcode.equalsIgnoreCase("0")) {
                // This progress is hidden in each branch: failure, success, the "0" case and any
                // exception.
                LoadingDialog.ShowProgress("");
                Inventory inventory = new Inventory();
                inventory.BarCode = Barcode;
                inventory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMessage) {
                        // Zero clears the part number control so no stale part stays shown after a
                        // failed lookup.
                        ViewControlBinding.WorkOrderPartInventoryNumberControl.SetValue(0L);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object response) {
                        List<Inventory> inventoryList = (List<Inventory>) response;
                        if (Helper.IsNotNullList(inventoryList)) {
                            // When several items share the barcode, the first one returned is
                            // used.
                            SelectedInventoryMasterItem = inventoryList.get(0);
                            ViewControlBinding.WorkOrderPartInventoryNumberControl.SetValue(inventoryList.get(0).InventoryMasterID);
                            InventoryItem inventoryItem = new InventoryItem();
                            inventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                            inventoryItem.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String ErrorMessage) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "CreateStockLocationControl:" + ErrorMessage);
                                }

                                @Override
                                public void OnSuccess(Object response) {
                                    List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                                    // The old location text is cleared because it belonged to the
                                    // previous item.
                                    WOPartStockLocationControl.setText("");
                                    if (Helper.IsNotNullList(inventoryItemList)) {
                                        InventoryCurrentLocationAutoCompeleteAdapter inventoryCurrentLocationAutoCompeleteAdapter =
                                                new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, (SelectedInventoryMasterItem.Unit == null || (!(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey())) && !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())))));
                                        WOPartStockLocationControl.setAdapter(inventoryCurrentLocationAutoCompeleteAdapter);
                                    }
                                }
                            };
                            inventoryItem.List();
                        } else {
                            ViewControlBinding.WorkOrderPartInventoryNumberControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                        }
                        // Progress is hidden as soon as the master item lookup returns; the
                        // location list may still be loading.
                        LoadingDialog.HideProgress();
                    }
                };
                // The barcode set on the object above drives the lookup, and the results come back
                // through CallBack.
                inventory.List("");
            } else {
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            // Hides progress on an exception so the dialog is not left on screen.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "InventoryScanCallbBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the whole form. It reads the part and the work order, sets the header, and chooses
     * between a new part (pickers and quantity input) and an existing part (read-only name and
     * quantity). Then it creates the shared cost, vendor, flag and comment controls, loads the
     * task spinner, and adds save and cancel buttons.
     */
    @SuppressLint("DefaultLocale")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This progress is hidden by the task list callback on both success and failure.
        LoadingDialog.ShowProgress("");
        Integer CaptionStyle = R.style.TextSmallNormalBase;
        String HintValue = "";
        ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.managepartfrominventory, container, false);
        // These values are shared by most controls: caption left at 35/65 weights, and value
        // length capped at 10 characters.
        Float CaptionWeight = 0.35f, ValueWeight = 0.65f;
        String CaptionDisplayModes = Constants.CaptionPosition.Left.name();
        Boolean CurrentlyRequired = true, ChildRequired = false, ValueRequired = true;
        Integer ValueMaxLength = 10;

        String CurrentWorkOrderPartJsonString = getArguments().getString("CurrentWorkOrderPart");
        // requireNonNull makes a missing "CurrentWorkOrderPart" argument fail here with an
        // exception, not later with a null part.
        WorkOrderPart CurrentWorkOrderPart = new Gson().fromJson(Objects.requireNonNull(CurrentWorkOrderPartJsonString), WorkOrderPart.class);
        // The work order ID comes from Global.CurrentFragment's arguments, not from this
        // fragment's, and must parse as a long.
        WorkOrder workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));

        String HeaderText1 = "Work Order Details";
        Constants.NavigationIconType HeaderLeftIconType = Constants.NavigationIconType.Burger;

        // A blank or whitespace-only customer number falls back to the translated "Work Order
        // Detail" label.
        String WorkOrderHeaderName = workOrder.CustomerWorkOrderNumber != null && !workOrder.CustomerWorkOrderNumber.trim().isEmpty() ? workOrder.CustomerWorkOrderNumber : Helper.GetLabelFromEnglishText("Work Order Detail");

        Helper.SetPageHeader(ViewControlBinding.getRoot(), WorkOrderHeaderName, HeaderText1, true, HeaderLeftIconType.name(), "", null, null,
                false, true, HeaderLeftIconType.name(), "", null, null);

        // A null WorkOrderPartID marks a part not yet saved; only then can the user pick a part,
        // location and quantity.
        if (CurrentWorkOrderPart.WorkOrderPartID == null) {

            // This must follow the inflate above, since it reads controls from the binding.
            CreateStockLocationControl(CaptionDisplayModes);

            ViewControlBinding.WorkOrderPartQuantityControl.Create("Quantity", CaptionStyle, CaptionDisplayModes, CaptionWeight, ValueWeight, HintValue, CurrentlyRequired, ChildRequired,
                    ValueMaxLength, ValueRequired, null);

            // The handler runs when a part number is chosen; its message is ignored and the choice
            // is read back from the control.
            ViewControlBinding.WorkOrderPartInventoryNumberControl.Create(Helper.GetLabelFromEnglishText("Part Number"), CaptionStyle, CaptionDisplayModes, CaptionWeight, ValueWeight, CurrentWorkOrderPart.InventoryMasterID, CurrentlyRequired, CurrentlyRequired, true, new Handler(message -> {

                SelectedInventoryMasterItem = ViewControlBinding.WorkOrderPartInventoryNumberControl.GetValue();

                // A zero or null master ID skips the location reload but still updates the
                // quantity input type and vendor below.
                if (Helper.IsNotNullOrZero(SelectedInventoryMasterItem.InventoryMasterID)) {
                    InventoryItem inventoryItem = new InventoryItem();
                    inventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                    inventoryItem.CallBack = new CustomCallBack() {

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "CreateStockLocationControl:" + ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            List<InventoryItem> inventoryItemList = (List<InventoryItem>) response;
                            // The old location text is cleared because it belonged to the
                            // previously chosen part.
                            WOPartStockLocationControl.setText("");
                            if (Helper.IsNotNullList(inventoryItemList)) {
                                InventoryCurrentLocationAutoCompeleteAdapter inventoryCurrentLocationAutoCompeleteAdapter =
                                        new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, (SelectedInventoryMasterItem.Unit == null || (!(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey())) && !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())))));
                                WOPartStockLocationControl.setAdapter(inventoryCurrentLocationAutoCompeleteAdapter);
                            }
                        }
                    };
                    inventoryItem.List();
                }

                // Pieces and boxes take whole numbers only; other units allow decimals
                if (SelectedInventoryMasterItem.Unit != null) {
                    if (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey())) {
                        // The signed flag allows a minus sign to be typed; save rejects a quantity
                        // of zero or less for new parts.
                        ViewControlBinding.WorkOrderPartQuantityControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    } else {
                        ViewControlBinding.WorkOrderPartQuantityControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                } else {
                    ViewControlBinding.WorkOrderPartQuantityControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }

                // The vendor field follows the chosen part's vendor name.
                ViewControlBinding.WorkOrderPartVendorControl.SetValue(SelectedInventoryMasterItem.VendorName);
                return false;
            }));

        } else {
            // For an existing part, the pickers are hidden and the name and quantity are shown
            // read-only, so part, location and quantity cannot change.
            ViewControlBinding.WorkOrderPartInventoryNumberLayout.setVisibility(View.GONE);
            ViewControlBinding.WOPartStockLocationControl.getRoot().setVisibility(View.GONE);
            ViewControlBinding.WOParttinventoryMasterContainer.setVisibility(View.VISIBLE);
            ViewControlBinding.WOPartInventoryLocationContainer.setVisibility(View.VISIBLE);
            ViewControlBinding.WOPartinventoryMasterTextview.setText(CurrentWorkOrderPart.PartName);
            // The location container shows the work order's customer number, not a stock location.
            ViewControlBinding.WOPartInventoryLocation.setText(workOrder.CustomerWorkOrderNumber);
            // Quantity uses one decimal in US format with ".0" stripped, so 2.0 shows "2", 2.5
            // shows "2.5", and null shows "-".
            ViewControlBinding.WorkOrderAddPartQuantityLabel.Create("Quantity", CaptionStyle, CaptionDisplayModes, CaptionWeight,
                    "Left", CurrentWorkOrderPart.Quantity != null ? String.format(Locale.US, "%.1f", CurrentWorkOrderPart.Quantity).replace(".0", "") : "-", R.style.ListItemValueTextStyle, ValueWeight, "left",
                    HintValue, ChildRequired, null, null);
            ViewControlBinding.WorkOrderAddPartQuantityLabel.setVisibility(View.VISIBLE);
        }

        // A stored cost is rounded to two places, so "12.345" becomes about 12.35; an empty cost
        // leaves the field empty.
        ViewControlBinding.WorkOrderPartCostControl.Create("Unit Cost", CaptionStyle, CaptionDisplayModes, CaptionWeight, ValueWeight,
                Helper.IsNotNullOrEmpty(CurrentWorkOrderPart.Cost) ? String.valueOf(Helper.RoundOff(Double.valueOf(CurrentWorkOrderPart.Cost), 2)) : "",
                ChildRequired, ChildRequired, ValueMaxLength, ChildRequired, null);

        // The initial total is quantity times cost, left unformatted: quantity 3 and cost "12.5"
        // give "37.5". It stays empty when either value is missing or quantity is zero.
        ViewControlBinding.WorkOrderPartTotalCostControl.Create("Total Cost", CaptionStyle, CaptionDisplayModes, CaptionWeight, ValueWeight,
                !Helper.IsNullOrZero(CurrentWorkOrderPart.Quantity) && !Helper.IsNullOrEmpty(CurrentWorkOrderPart.Cost) ? String.valueOf(CurrentWorkOrderPart.Quantity * Double.parseDouble(CurrentWorkOrderPart.Cost)) : "",
                ChildRequired, ChildRequired, ValueMaxLength, ChildRequired, null);

        // The listener is attached only when the quantity control exposes an input view.
        if (ViewControlBinding.WorkOrderPartQuantityControl.GetControl() != null) {
            ViewControlBinding.WorkOrderPartQuantityControl.GetControl().addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // The focus check limits recalculation to edits the user types here; the
                    // location pick sets the total itself.
                    if (s.length() > 0 && ViewControlBinding.WorkOrderPartCostControl.GetValue().length() > 0 && ViewControlBinding.WorkOrderPartQuantityControl.GetControl().isFocused()) {
                        try {
                            // Partial input such as "-" or "." fails to parse and leaves the old
                            // total. For example, "3" times cost 2.5 gives "7.5".
                            double totalCost = Double.parseDouble(s.toString()) * (ViewControlBinding.WorkOrderPartCostControl.GetDoubleValue());
                            ViewControlBinding.WorkOrderPartTotalCostControl.SetValue(new DecimalFormat("#.##").format(totalCost));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });
        }

        // Mirrors the quantity watcher: typing a cost while a quantity is present recomputes the
        // total, for example cost "2.25" times 4 gives "9".
        ViewControlBinding.WorkOrderPartCostControl.GetControl().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && ViewControlBinding.WorkOrderPartQuantityControl.GetValue().length() > 0 && ViewControlBinding.WorkOrderPartCostControl.GetControl().isFocused()) {
                    try {
                        double totalCost = Double.parseDouble(s.toString()) * (ViewControlBinding.WorkOrderPartQuantityControl.GetDoubleValue());
                        ViewControlBinding.WorkOrderPartTotalCostControl.SetValue(new DecimalFormat("#.##").format(totalCost));
                    } catch (NumberFormatException ignored) {
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // Permitted cost codes come from the work order cost code company attribute, and the
        // part's current CostCodeID is preselected.
        ViewControlBinding.WorkOrderPartCostCodeControl.Create("Cost Code", CaptionStyle, CaptionDisplayModes, CaptionWeight,
                ValueWeight, true, ChildRequired, CurrentlyRequired, Constants.CompanyAttributeName.WorkOrderPermittedCostCode.GetCompanyAttributeName(), 0, CurrentWorkOrderPart.CostCodeID, null);

        // The vendor starts from the stored part; choosing a part number may overwrite it.
        ViewControlBinding.WorkOrderPartVendorControl.Create("Vendor", "", CaptionStyle, CaptionDisplayModes, CaptionWeight,
                ValueWeight, CurrentWorkOrderPart.Vendor, ChildRequired, ChildRequired, null);
        ViewControlBinding.WorkOrderPartWarrantyCheckBox.Create("Warranty", R.style.DefaultCheckBoxStyle, "colorGreen", null,
                CurrentWorkOrderPart.Warranty, ChildRequired);
        ViewControlBinding.WorkOrderPartCoreCheckBox.Create("Core", R.style.DefaultCheckBoxStyle, "colorGreen", null,
                CurrentWorkOrderPart.Core, ChildRequired);
        // Reassigned after the other controls are built, so only the comments control uses it:
        // caption left on tablets, above the field on phones.
        CaptionDisplayModes = Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name();
        ViewControlBinding.WorkOrderPartCommentsControl.Create("Comments", CaptionStyle, CaptionDisplayModes,
                CaptionWeight, ValueWeight, 300, "", CurrentWorkOrderPart.Notes, ChildRequired, ChildRequired, false, 1000, null);

        // The task spinner is filled once the work order's tasks load, and its selection sets
        // SelectedWorkOrderTask.
        AppCompatSpinner spinner = ViewControlBinding.WorkOrderPartTaskControl.SingleSelectSpinner;
        WorkOrderTask workOrderTask = new WorkOrderTask();
        // Both the app-side and server-side work order IDs are passed so tasks can be found either
        // way.
        workOrderTask.AppWorkOrderID = workOrder.AppWorkorderID;
        workOrderTask.WorkOrderID = workOrder.WorkOrderID;
        workOrderTask.CallBack = new CustomCallBack() {

            @Override
            public void OnFailure(String ErrorMessage) {
                LoadingDialog.HideProgress();
            }

            @Override
            public void OnSuccess(Object response) {
                LoadingDialog.HideProgress();
                List<WorkOrderTask> workOrderTaskList = (List<WorkOrderTask>) response;
                // A blank placeholder entry means "no task" and is inserted at index 0, which
                // shifts every real task down by one.
                WorkOrderTask allworkOrderTask = new WorkOrderTask();
                allworkOrderTask.WorkOrderTaskID = null;
                allworkOrderTask.AppWorkOrderTaskID = 0L;
                allworkOrderTask.TaskDetails = "";
                workOrderTaskList.add(0, allworkOrderTask);

                ArrayAdapter<WorkOrderTask> adapter = new ArrayAdapter<WorkOrderTask>(App.GetAppContext(), android.R.layout.simple_spinner_item, workOrderTaskList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);

                // With exactly one real task and a part not yet saved in either ID, that task
                // (index 1) is chosen for the user.
                if (workOrderTaskList.size() == 2 && CurrentWorkOrderPart.WorkOrderPartID == null && Helper.IsNullOrZero(CurrentWorkOrderPart.AppWorkOrderPartID)) {
                    spinner.setSelection(1);
                } else
                    spinner.setSelection(0);


                // A part already linked to a task reselects the task whose WorkOrderTaskID equals
                // its WorkOrderDetailID, falling back to the placeholder when none matches.
                if (Helper.IsNotNullOrZero(CurrentWorkOrderPart.WorkOrderDetailID))
                {
                    WorkOrderTask localWorkOrderTask = CollectionUtils.find(workOrderTaskList, wt -> (Helper.IsNotNullOrZero(wt.WorkOrderTaskID) && wt.WorkOrderTaskID.equals(CurrentWorkOrderPart.WorkOrderDetailID)));
                    spinner.setSelection(localWorkOrderTask != null ? workOrderTaskList.indexOf(localWorkOrderTask) : 0);

                }

            }
        };
        workOrderTask.List();
        // Index 0 is the placeholder, so it maps to null instead of the blank task object.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position == 0)
                    SelectedWorkOrderTask = null;
                else
                    SelectedWorkOrderTask = (WorkOrderTask) parentView.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The arrow image opens the spinner the same way as tapping the spinner itself.
        ViewControlBinding.WorkOrderPartTaskControl.DropDownImage.setOnClickListener(view -> {
            spinner.performClick();
        });
        // Work orders whose status is Completed get no save button, so their parts cannot be
        // changed from this form.
        if (!Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())) {
            ViewControlBinding.WorkOrderPartSaveButton.Create("SAVE", "", "", 300F, 0, null,
                    0, null,
                    false, new Handler(new PartManageHandler(ManagePartFromInventory.this, CurrentWorkOrderPart, ViewControlBinding.WorkOrderPartQuantityControl, ViewControlBinding.WorkOrderPartCommentsControl, ViewControlBinding.WorkOrderPartVendorControl, ViewControlBinding.WorkOrderPartCostCodeControl, ViewControlBinding.WorkOrderPartCostControl)));
            ViewControlBinding.WorkOrderPartSaveButton.setVisibility(View.VISIBLE);
        }

        // Cancel returns to the work order parts screen without storing anything.
        ViewControlBinding.WorkOrderPartCancelButton.Create("CANCEL", "", "", 300F, 0, null,
                0, null,
                false, new Handler(message -> {
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", null);
                    return false;
                }));

        return ViewControlBinding.getRoot();
    }

    /**
     * Static entry point that forwards the part, its controls and the message to the given
     * fragment's saveWorkOrderPart.
     */
    public static boolean onSaveClick(ManagePartFromInventory managePartFromInventory, WorkOrderPart CurrentWorkOrderPart, NumberInputControl WorkOrderPartQuantityControl, TextAreaControl WorkOrderPartCommentsControl,
                                      TextInputControl WorkOrderPartVendorControl, CostCodeAutoCompleteControl WorkOrderPartCostCodeControl,
                                      NumberInputControl WorkOrderPartCostControl, Message msg) {
        return managePartFromInventory.saveWorkOrderPart(CurrentWorkOrderPart, WorkOrderPartQuantityControl, WorkOrderPartCommentsControl, WorkOrderPartVendorControl, WorkOrderPartCostCodeControl, WorkOrderPartCostControl, msg);
    }

    /**
     * Validates the form, then copies control values onto the part and stores it; the store result
     * is handled in its callback. Every path returns false.
     */
    private boolean saveWorkOrderPart(WorkOrderPart CurrentWorkOrderPart, NumberInputControl WorkOrderPartQuantityControl, TextAreaControl WorkOrderPartCommentsControl,
                                      TextInputControl WorkOrderPartVendorControl, CostCodeAutoCompleteControl WorkOrderPartCostCodeControl,
                                      NumberInputControl WorkOrderPartCostControl, Message msg) {
        try {
            // The checks below apply only to new parts and run in order: part chosen, location
            // chosen, quantity above zero, quantity not above stock. The first failure shows a
            // dialog and stops the save.
            if (CurrentWorkOrderPart.WorkOrderPartID == null && (SelectedInventoryMasterItem == null || SelectedInventoryMasterItem.InventoryMasterID == 0)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Part number.");
                return false;
            } else if (CurrentWorkOrderPart.WorkOrderPartID == null && SelectedStockLocation == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the inventory stock location.");
                return false;
            } else if (CurrentWorkOrderPart.WorkOrderPartID == null && WorkOrderPartQuantityControl.GetDoubleValue() <= 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the proper value of quantity.");
                return false;
            } else if (CurrentWorkOrderPart.WorkOrderPartID == null && WorkOrderPartQuantityControl.GetDoubleValue() > SelectedStockLocation.Quantity) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Quantity entered is greater than stock quantity");
                return false;
            } else {
                try {
                    LoadingDialog.ShowProgress("");
                    // Location, part name and quantity are fixed once saved, so only new parts
                    // take them from the form.
                    if (CurrentWorkOrderPart.WorkOrderPartID == null) {
                        CurrentWorkOrderPart.InventoryItemLocationID = SelectedStockLocation.InventoryItemLocationID;
                        CurrentWorkOrderPart.PartName = ViewControlBinding.WorkOrderPartInventoryNumberControl.GetText();
                        CurrentWorkOrderPart.Quantity = WorkOrderPartQuantityControl.GetDoubleValue();
                    }
                    CurrentWorkOrderPart.Notes = WorkOrderPartCommentsControl.GetValue();
                    // An empty vendor field keeps the part's previous vendor and does not clear
                    // it.
                    if (!WorkOrderPartVendorControl.GetValue().isEmpty()) {
                        CurrentWorkOrderPart.Vendor = WorkOrderPartVendorControl.GetValue();
                    }
                    // Parts saved from inventory are always marked used and not merely required,
                    // and their part number text is cleared.
                    CurrentWorkOrderPart.PartNumber = "";
                    CurrentWorkOrderPart.Required = false;
                    CurrentWorkOrderPart.Used = true;
                    // A placeholder selection or a task without a server ID leaves
                    // WorkOrderDetailID null.
                    CurrentWorkOrderPart.WorkOrderDetailID = SelectedWorkOrderTask != null && Helper.IsNotNullOrZero(SelectedWorkOrderTask.WorkOrderTaskID) ? SelectedWorkOrderTask.WorkOrderTaskID : null;
                    CurrentWorkOrderPart.TaskLine = SelectedWorkOrderTask == null ? "" : SelectedWorkOrderTask.TaskDetails;
                    // A task with no positive app task ID is stored as 0.
                    CurrentWorkOrderPart.AppWorkOrderTaskID = SelectedWorkOrderTask == null || SelectedWorkOrderTask.AppWorkOrderTaskID <= 0 ? 0 : SelectedWorkOrderTask.AppWorkOrderTaskID;
                    CurrentWorkOrderPart.CostCodeID = WorkOrderPartCostCodeControl.GetValue();
                    CurrentWorkOrderPart.Cost = WorkOrderPartCostControl.GetValue();
                    // Cost and UnitCost both take the unit cost text as typed.
                    CurrentWorkOrderPart.UnitCost = WorkOrderPartCostControl.GetValue();

                    CurrentWorkOrderPart.Core = ViewControlBinding.WorkOrderPartCoreCheckBox.GetValue();
                    CurrentWorkOrderPart.Warranty = ViewControlBinding.WorkOrderPartWarrantyCheckBox.GetValue();
                    // Warranty claim details are cleared on every save from this form.
                    CurrentWorkOrderPart.WarrantyClaimReceived = "";
                    CurrentWorkOrderPart.WarrantyClaimReceivedOn = "";
                    CurrentWorkOrderPart.WarrantyClaimReceivedAmount = "";
                    CurrentWorkOrderPart.WarrantyClaimSubmittedBy = "";
                    CurrentWorkOrderPart.WarrantyClaimSubmittedDetails = "";
                    // Code and description both take the text shown in the cost code control.
                    CurrentWorkOrderPart.CostCode = WorkOrderPartCostCodeControl.GetText();
                    CurrentWorkOrderPart.CostCodeDescription = WorkOrderPartCostCodeControl.GetText();
                    // Marks the part as changed on the device.
                    CurrentWorkOrderPart.ModifiedOnLocal = true;
                    // Progress is hidden in both outcomes. Only a response without errors shows
                    // the message and navigates back to the parts list; otherwise the error is
                    // shown and the form stays open.
                    CurrentWorkOrderPart.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "Save button click():" + ErrorMessage);
                            Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject response) {
                            LoadingDialog.HideProgress();

                            if (Helper.IsResponseHasNoError(response)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", null);
                            } else if (!Helper.IsResponseHasNoError(response)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                    };
                    // Store sends the filled part and reports through the CallBack set above.
                    CurrentWorkOrderPart.Store();
                } catch (Exception ex) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "Save button click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartFromInventory", "Save button click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // False is returned after validation failures, after starting the store, and after
        // exceptions alike.
        return false;
    }
}
