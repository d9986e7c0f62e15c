/*
 * Adds a part taken from inventory to a preventive maintenance record, or edits an existing one,
 * in a Fragment. onCreateView reads a PMPerformed and a PMPart from JSON arguments. A non-null
 * PMPerformedPartID means edit mode: the part picker and stock location are hidden and quantity is
 * locked. Otherwise the user picks a part by autocomplete or by barcode through
 * InventoryScanCallbBack, which loads that part's stock locations, and picking a location fills
 * unit cost and total cost. The fields holding the chosen part, location and task are shared by
 * these listeners and by savePart, which validates, stores the part and returns to the
 * "PMDetailPart" submenu.
 */
package com.gc.qtc.view.PM;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.PmmanagepartfrominventoryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.InventoryPartAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * Callers need API 24 or higher for the class, and onCreateView asks for API 30.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManagePMPartFromInventory extends Fragment {
    /**
     * Set in onCreateView; savePart reads the checkboxes and the part picker text through it from
     * the instance passed in.
     */
    private PmmanagepartfrominventoryBinding ViewControlBinding;
    /**
     * Null until a part is picked in the autocomplete or found by a barcode scan; in add mode
     * savePart needs it non-null with a nonzero InventoryMasterID.
     */
    private Inventory SelectedInventoryMasterItem;
    /**
     * Assigned in CreateStockLocationControl; every stock location lookup callback writes to it,
     * so that method has to run before any lookup can finish.
     */
    private AutoCompleteTextView PMPartStockLocationControl;
    /**
     * Null while the placeholder row at index 0 is selected; savePart then stores a PMTaskID of 0.
     */
    private PMPerformedTask SelectedPMTask;
    /**
     * Set only by a click in the stock location dropdown; in add mode savePart requires it and
     * checks the quantity against its Quantity.
     */
    private InventoryItem SelectedStockLocation;


    /**
     * Needs the "PMPerformed" and "CurrentPMPart" argument strings. Shows progress, fills default
     * or edit values, builds every control and wires the watchers and buttons, then hides
     * progress.
     */
    @SuppressLint("DefaultLocale")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LoadingDialog.ShowProgress("");
        ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.pmmanagepartfrominventory, container, false);
        View ViewControl = ViewControlBinding.getRoot();
        Helper.SetPageHeader(ViewControl, Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "PM Details",
                true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(),"",null,null);
        String captionPositionName =Constants.CaptionPosition.Left.name();

        Bundle bundle = this.getArguments();
        // Only PMPerformedID is used from this object: to reload its tasks and as the parent ID of
        // a new part.
        PMPerformed partObj = new Gson().fromJson(bundle.getString("PMPerformed"), PMPerformed.class);

        // requireNonNull throws a NullPointerException when the "CurrentPMPart" argument is
        // absent, instead of passing null to Gson.
        PMPart PMPartObject = new Gson().fromJson(Objects.requireNonNull(bundle.getString("CurrentPMPart")), PMPart.class);

        // These defaults stay in add mode: empty texts, cost code 0, unchecked boxes and a total
        // of 0.0.
        long CostCodeID = 0;
        String PartName = "", Vendor = "", Comments = "", Quantity = "", UnitCost = "";
        boolean Core = false, Warranty = false;
        double TotalCost = 0.0;

        // Edit mode shows the part name as plain text in place of the part picker and stock
        // location, so the part and location cannot be changed.
        if (PMPartObject.PMPerformedPartID != null) {
            ViewControlBinding.PMAddEditPartTitle.setText("Edit Part");
            ViewControlBinding.PMPartInventoryControl.setVisibility(View.GONE);
            ViewControlBinding.PMPartStockLocationControl.getRoot().setVisibility(View.GONE);
            ViewControlBinding.PMParttinventoryMasterContainer.setVisibility(View.VISIBLE);
            PartName = PMPartObject.PartName != null && !PMPartObject.PartName.isEmpty() ? PMPartObject.PartName : "";
            ViewControlBinding.PMPartinventoryMasterTextview.setText(PartName);
            CostCodeID = PMPartObject.CostCodeID != null ?  PMPartObject.CostCodeID: 0;
            Vendor = PMPartObject.Vendor != null ?  PMPartObject.Vendor: "";
            // "#.##" keeps at most two decimals. For example, 12.34 stays "12.34" and 5.0 becomes
            // "5".
            UnitCost =  PMPartObject.UnitCost != null ? new DecimalFormat("#.##").format(PMPartObject.UnitCost) :"";
            // A quantity of zero or less gives an empty field; 2.0 becomes "2.0".
            Quantity = PMPartObject.Quantity > 0 ? String.valueOf(PMPartObject.Quantity) : "";
            Core =  PMPartObject.Core;
            Warranty =  PMPartObject.Warranty;
            // Notes are passed as they are, null included.
            Comments =  PMPartObject.Notes;
            // Uses the already rounded unit cost text: a unit cost of 3.456 gives "3.46", and with
            // quantity "2.0" the total is 6.92.
            TotalCost = !UnitCost.isEmpty() && !Quantity.isEmpty() ? Double.parseDouble(UnitCost) * Double.parseDouble(Quantity) : 0.0;
        }

        NumberInputControl QuantityControl = ViewControlBinding.PMPartQuantityControl;
        // Runs before the part handler can fire, because its callbacks use
        // PMPartStockLocationControl; nothing is selected yet, so its own lookup is skipped here.
        CreateStockLocationControl(captionPositionName);
        InventoryPartAutoCompleteControl InventoryControl = ViewControlBinding.PMPartInventoryControl;
        // Runs when a part is picked: stores it, loads its stock locations, sets the quantity
        // input type from its unit and copies its vendor.
        InventoryControl.Create(Helper.GetLabelFromEnglishText("Part Number"), R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f, 0L, true, true, true, new Handler(message -> {
            SelectedInventoryMasterItem = ViewControlBinding.PMPartInventoryControl.GetValue();
            // GetValue is dereferenced with no null check; only a positive master ID starts a
            // location lookup.
            if (SelectedInventoryMasterItem.InventoryMasterID > 0) {
                InventoryItem InventoryItem = new InventoryItem();
                InventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                InventoryItem.CallBack = new CustomCallBack<List<InventoryItem>>() {
                    @Override
                    public void OnFailure(String msg) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "CreateStockLocationControl:" + msg);
                    }

                    @Override
                    public void OnSuccess(List<InventoryItem> list) {
                        // Clears the location text on each result, so the text of a location from
                        // the previously picked part does not stay.
                        PMPartStockLocationControl.setText("");
                        if (Helper.IsNotNullList(list)) {
                            // The second argument is true unless the unit matches the Pieces or
                            // Box key, ignoring case; a null unit gives true.
                            PMPartStockLocationControl.setAdapter(new InventoryCurrentLocationAutoCompeleteAdapter(list, SelectedInventoryMasterItem.Unit == null || !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey()))));
                        }
                    }
                };
                // The locations come back through the CallBack set above.
                InventoryItem.List();
            }

            // Pieces and Box units take only signed whole numbers; every other unit, null
            // included, also takes decimals.
            if (SelectedInventoryMasterItem.Unit != null && (SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey()))) {
                QuantityControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                QuantityControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            // Replaces whatever was typed in the vendor field each time a part is picked.
            ViewControlBinding.PMPartVendorControl.SetValue(SelectedInventoryMasterItem.VendorName);
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // on a plain Handler.
            return false;
        }));

        QuantityControl.Create("Quantity", R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f, Quantity, true, false, 10, true, null);

        // With focus and the key listener removed, the edit mode quantity is read-only, so its
        // watcher below never finds it focused.
        if (PMPartObject.PMPerformedPartID != null) {
            QuantityControl.GetControl().setFocusable(false);
            QuantityControl.GetControl().setKeyListener(null);
        }

        NumberInputControl TotalCostControl = ViewControlBinding.PMPartTotalCostControl;
        // The total is always read-only; only the two watchers and the location click write it. It
        // starts as String.valueOf(0.0), that is "0.0".
        TotalCostControl.Create("Total Cost", R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f, String.valueOf(TotalCost), false, false, 10, false, null);
        TotalCostControl.GetControl().setFocusable(false);
        TotalCostControl.GetControl().setKeyListener(null);

        NumberInputControl UnitCostControl = ViewControlBinding.PMPartUnitCostControl;
        UnitCostControl.Create("Unit Cost", R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f,  UnitCost, false, false, 10, false, null);

        if (QuantityControl.GetControl() != null) {
            QuantityControl.GetControl().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recomputes only when both fields have text and quantity has focus, so values
                    // set from code while another field has focus do not trigger it. Quantity "3"
                    // with unit cost 2.5 gives 7.5, shown as "7.5".
                    if (editable.length() > 0) {
                        if (UnitCostControl.GetValue().length() > 0) {
                            if (QuantityControl.GetControl().isFocused()) {
                                double TotalCost;
                                try {
                                    // Partial input such as "-" or "." throws here; the watcher
                                    // then returns and the old total stays.
                                    TotalCost = Double.parseDouble(editable.toString()) * UnitCostControl.GetDoubleValue();
                                } catch (NumberFormatException ex) {
                                    return;
                                }
                                TotalCostControl.SetValue(new DecimalFormat("#.##").format(TotalCost));
                            }
                        }
                    }
                }
            });
        }

        UnitCostControl.GetControl().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the quantity watcher: the total changes only while unit cost has focus
                // and quantity has text.
                if (editable.length() > 0) {
                    if (QuantityControl.GetValue().length() > 0) {
                        if (UnitCostControl.GetControl().isFocused()) {
                            double TotalCost;
                            try {
                                TotalCost = Double.parseDouble(editable.toString()) * QuantityControl.GetDoubleValue();
                            } catch (NumberFormatException ex) {
                                return;
                            }
                            TotalCostControl.SetValue(new DecimalFormat("#.##").format(TotalCost));
                        }
                    }

                }
            }
        });

        CostCodeAutoCompleteControl CostCodeControl = ViewControlBinding.PMPartCostCodeControl;
        // Cost code choices are limited by the PMPermittedCostCode company attribute; the stored
        // ID is narrowed to int for the initial selection.
        CostCodeControl.Create("Cost Code", R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f, true, false, true, Constants.CompanyAttributeName.PMPermittedCostCode.GetCompanyAttributeName(), 0, (int) CostCodeID, null);

        TextInputControl VendorControl = ViewControlBinding.PMPartVendorControl;
        // Starts with the edit mode vendor; the part handler overwrites it when a part is picked.
        VendorControl.Create("Vendor", "", R.style.TextSmallNormalBase, captionPositionName, 0.35f, 0.65f, Vendor, false, false, null);

        ViewControlBinding.PMPartWarrantyCheckBox.Create("Warranty", R.style.DefaultCheckBoxStyle, "colorGreen", null, Warranty, false);

        ViewControlBinding.PMPartCoreCheckBox.Create("Core", R.style.DefaultCheckBoxStyle, "colorGreen", null, Core, false);

        TextAreaControl CommentsControl = ViewControlBinding.PMPartCommentsControl;
        // Tablets keep the caption on the left; other devices put it above the text area.
        CommentsControl.Create("Comments", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? captionPositionName : Constants.CaptionPosition.TopLeft.name(), 0.35f, 0.65f, 300, "", Comments, false, false, false, 1000, null);

        AppCompatSpinner TaskSpinner = ViewControlBinding.PMPartTaskControl.SingleSelectSpinner;
        // Reloads the PMPerformed by ID to get its tasks; a null result or an empty task list
        // leaves the spinner with no adapter.
        PMPerformed pmpartObj = new PMPerformed().Item(partObj.PMPerformedID);
        if(pmpartObj != null) {
            if (pmpartObj.PMTasks.size() > 0) {
                // Each copy keeps the task's PMTaskID, Name and InspectionTemplateID; the other
                // arguments are fixed values.
                List<PMPerformedTask> CopyPMTaskList = pmpartObj.PMTasks.stream().map(PMTask -> new PMPerformedTask(pmpartObj.PMPerformedID, PMTask.PMTaskID, PMTask.Name, false, "", 0, PMTask.InspectionTemplateID)).collect(Collectors.toList());
                // Index 0 is an empty placeholder meaning no task; onItemSelected turns it into a
                // null SelectedPMTask.
                CopyPMTaskList.add(0, new PMPerformedTask(0L, 0L, "", false, "", 0, 0L));

                // ArrayAdapter shows each item through its toString.
                ArrayAdapter<PMPerformedTask> TaskArrayAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, CopyPMTaskList);
                TaskArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                TaskSpinner.setAdapter(TaskArrayAdapter);
                TaskSpinner.setSelection(0);
                // Preselects the part's current task. If PMTaskID 7 sits at index 3 the spinner
                // shows index 3; an ID that is not found falls back to the placeholder.
                if (Helper.IsNotNullOrZero(PMPartObject.PMTaskID)) {
                    PMPerformedTask PMTask = CollectionUtils.find(CopyPMTaskList, x -> Helper.IsNotNullOrZero(x.PMTaskID) && x.PMTaskID.equals(PMPartObject.PMTaskID));
                    TaskSpinner.setSelection(PMTask != null ? CopyPMTaskList.indexOf(PMTask) : 0);
                }
            }
        }
        TaskSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so no task is kept.
                if (i == 0) {
                    SelectedPMTask = null;
                } else {
                    SelectedPMTask = (PMPerformedTask) adapterView.getItemAtPosition(i);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Tapping the arrow image opens the spinner as if it were tapped.
        ViewControlBinding.PMPartTaskControl.DropDownImage.setOnClickListener(view -> TaskSpinner.performClick());

        // The save handler passes the controls and the arguments to the static savePart and
        // ignores its result.
        ViewControlBinding.PMPartSaveButton.Create("SAVE", "", "", 300f, 0, null, 0, null, false, new Handler(message -> {
            savePart(this, PMPartObject, QuantityControl, partObj, CommentsControl, VendorControl, CostCodeControl, UnitCostControl, TotalCostControl, bundle, message);
            return false;
        }));
        ViewControlBinding.PMPartSaveButton.setVisibility(View.VISIBLE);
        // Cancel goes back with the same arguments and stores nothing.
        ViewControlBinding.PMPartCancelButton.Create("CANCEL", "", "", 300f, 0, null, 0, null, false, new Handler(message -> {
            SubMenuAdapter.NavigateToSubMenu("PMDetailPart", bundle);
            return false;
        }));

        LoadingDialog.HideProgress();
        return ViewControlBinding.getRoot();
    }

    /**
     * Sets up the stock location autocomplete in the included layout: caption, dropdown arrow,
     * layout from the caption position, dropdown style, touch and item click handling, and a
     * location lookup when a part is already chosen. Any exception is logged and the rest of the
     * setup is skipped.
     */
    private void CreateStockLocationControl(String captionPositionName) {

        try {
            //region "Controls"

            com.gc.qtc.databinding.InventorylocationautocompleteBinding InventoryCurrentLocationControl = ViewControlBinding.PMPartStockLocationControl;
            PMPartStockLocationControl = InventoryCurrentLocationControl.inventoryCurrentLocationControl;
            View InventoryCurrentLocationControlLayout = InventoryCurrentLocationControl.inventoryCurrentLocationControlLayout;
            ImageView InventoryCurrentLocationDropdownImage = InventoryCurrentLocationControl.inventoryCurrentLocationdropdownImage;
            TextView InventoryCurrentLocationCaptionText = InventoryCurrentLocationControl.inventoryCurrentLocationCaptionText;
            // The caption marks the field as mandatory, matching the location check in savePart
            // for new parts.
            InventoryCurrentLocationCaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            InventoryCurrentLocationCaptionText.setText(Helper.GetMandatoryLabel("Stock Location"));
            InventoryCurrentLocationDropdownImage.setVisibility(View.VISIBLE);
            InventoryCurrentLocationDropdownImage.setOnClickListener(view -> PMPartStockLocationControl.showDropDown());

            //endregion

            //region "Styling"

            LinearLayout.LayoutParams InventoryCurrentLocationAutoCompleteTextLP = (LinearLayout.LayoutParams) ViewControlBinding.PMPartStockLocationControl.inventoryCurrentLocationLayout.getLayoutParams();
            LinearLayout.LayoutParams InventoryCurrentLocationControlLayoutLP = (LinearLayout.LayoutParams) InventoryCurrentLocationControlLayout.getLayoutParams();
            LinearLayout.LayoutParams InventoryCurrentLocationCaptionTextLP = (LinearLayout.LayoutParams) InventoryCurrentLocationCaptionText.getLayoutParams();

            // TopLeft puts the caption above a full-width field; Left puts them side by side with
            // weights 0.35 and 0.65. Any other name leaves the params as they were.
            if (captionPositionName.equals(Constants.CaptionPosition.TopLeft.name())) {
                InventoryCurrentLocationControlLayoutLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
                InventoryCurrentLocationCaptionTextLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ViewControlBinding.PMPartStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (captionPositionName.equals(Constants.CaptionPosition.Left.name())) {
                InventoryCurrentLocationCaptionTextLP.width = 0;
                InventoryCurrentLocationCaptionTextLP.weight = 0.35f;
                InventoryCurrentLocationControlLayoutLP.width = 0;
                InventoryCurrentLocationControlLayoutLP.weight = 0.65f;
                InventoryCurrentLocationAutoCompleteTextLP.setLayoutDirection(LinearLayout.HORIZONTAL);
                ViewControlBinding.PMPartStockLocationControl.inventoryCurrentLocationLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            InventoryCurrentLocationControlLayout.setLayoutParams(InventoryCurrentLocationControlLayoutLP);
            InventoryCurrentLocationCaptionText.setLayoutParams(InventoryCurrentLocationCaptionTextLP);

            PMPartStockLocationControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            PMPartStockLocationControl.setDropDownVerticalOffset(3);
            // A threshold of 1 shows matches after one typed character.
            PMPartStockLocationControl.setThreshold(1);

            //endregion

            PMPartStockLocationControl.setOnTouchListener((view, motionEvent) -> {
                // Touching the field shows the whole list; returning false keeps normal touch
                // handling such as focus and the cursor.
                PMPartStockLocationControl.showDropDown();
                return false;
            });

            PMPartStockLocationControl.setOnItemClickListener((parent, view, position, rowId) -> {
                try {
                   // Keeps the clicked location for savePart, then resets the unit cost and sets
                   // the quantity to "1".
                   SelectedStockLocation = (InventoryItem) parent.getItemAtPosition(position);
                    ViewControlBinding.PMPartUnitCostControl.SetValue("");
                    ViewControlBinding.PMPartQuantityControl.SetValue("1");
                    if(SelectedStockLocation != null) {
                        if (SelectedStockLocation.UnitCost != null) {
                            // With quantity at 1 the total equals the unit cost: a location
                            // costing 4.5 sets both fields to "4.5". A location with no unit cost
                            // leaves unit cost empty and the total unchanged.
                            ViewControlBinding.PMPartUnitCostControl.SetValue(new DecimalFormat("#.##").format(SelectedStockLocation.UnitCost));
                            ViewControlBinding.PMPartTotalCostControl.SetValue(new DecimalFormat("#.##").format(SelectedStockLocation.UnitCost));
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "CreateStockLocationControl():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // All three callbacks are empty, so typing in the field changes nothing here.
            PMPartStockLocationControl.addTextChangedListener(new TextWatcher() {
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
            // Skipped on first creation, since onCreateView calls this before any part is chosen.
            if (SelectedInventoryMasterItem != null && SelectedInventoryMasterItem.InventoryMasterID > 0) {
                InventoryItem InventoryItem = new InventoryItem();
                InventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                InventoryItem.CallBack = new CustomCallBack<List<InventoryItem>>() {
                    @Override
                    public void OnFailure(String msg) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "CreateStockLocationControl:" + msg);
                    }

                    @Override
                    public void OnSuccess(List<InventoryItem> list) {
                        if (Helper.IsNotNullList(list)) {
                            // Unlike the part handler, this result does not clear the location
                            // text.
                            PMPartStockLocationControl.setAdapter(new InventoryCurrentLocationAutoCompeleteAdapter(list, SelectedInventoryMasterItem.Unit == null || !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey()))));
                        }
                    }
                };
                InventoryItem.List();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "InventoryCurrentLocationControlCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Looks up the scanned barcode, makes the first match the chosen part and loads its stock
     * locations; no match or a failure resets the part picker to 0 and shows an error. Exceptions
     * are logged.
     */
    public void InventoryScanCallbBack(String BarCodeScannedResult) {
        try {

            // A result of "0" is treated as no scan: no lookup is made and the progress is hidden.
            if (!BarCodeScannedResult.equalsIgnoreCase("0")) {

                LoadingDialog.ShowProgress("");

                // The lookup goes by barcode, and the matches come back through the CallBack
                // below.
                Inventory InventoryMaster = new Inventory();
                InventoryMaster.BarCode = BarCodeScannedResult;

                InventoryMaster.CallBack = new CustomCallBack<List<Inventory>>() {

                    @Override
                    public void OnFailure(String message) {
                        // A failed lookup clears the part selection, so savePart will ask for a
                        // part number.
                        ViewControlBinding.PMPartInventoryControl.SetValue(0L);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(List<Inventory> list) {
                        if (Helper.IsNotNullList(list)) {
                            // If several items share the barcode, only the first is used.
                            SelectedInventoryMasterItem = list.get(0);
                            ViewControlBinding.PMPartInventoryControl.SetValue(list.get(0).InventoryMasterID);
                            InventoryItem InventoryItem = new InventoryItem();
                            InventoryItem.InventoryMasterID = SelectedInventoryMasterItem.InventoryMasterID;
                            InventoryItem.CallBack = new CustomCallBack<List<InventoryItem>>() {
                                @Override
                                public void OnFailure(String msg) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "CreateStockLocationControl:" + msg);
                                }

                                @Override
                                public void OnSuccess(List<InventoryItem> list) {
                                    PMPartStockLocationControl.setText("");
                                    if (Helper.IsNotNullList(list)) {
                                        PMPartStockLocationControl.setAdapter(new InventoryCurrentLocationAutoCompeleteAdapter(list, SelectedInventoryMasterItem.Unit == null || !(SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Pieces.GetKey()) || SelectedInventoryMasterItem.Unit.equalsIgnoreCase(Constants.InventoryStockUnitType.Box.GetKey()))));
                                    }
                                }
                            };
                            InventoryItem.List();
                        } else {
                            ViewControlBinding.PMPartInventoryControl.SetValue(0L);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper Inventory Item."));
                        }
                        // Progress is hidden once the part lookup ends; the location lookup may
                        // still be pending.
                        LoadingDialog.HideProgress();
                    }
                };
                InventoryMaster.List("");

            } else {
                LoadingDialog.HideProgress();
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "InventoryScanCallbBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Static, so it reads the chosen part, location and task through the fragment instance passed
     * in. Checks the input, builds a new PMPart or updates the edited one, calls Store and returns
     * to "PMDetailPart" when the reply comes. Every path returns false; the outcome is shown only
     * through dialogs and the callback.
     */
    public static boolean savePart(ManagePMPartFromInventory managePMPartFromInventory, PMPart pmPartObject, NumberInputControl QuantityControl, PMPerformed pmPerformedObj, TextAreaControl CommentsControl,
                                   TextInputControl vendorControl, CostCodeAutoCompleteControl CostCodeControl, NumberInputControl unitCostControl,
                                   NumberInputControl totalCostControl, Bundle bundle, Message ignoredMessage)
    {
        try {
            // Part and stock location are checked only for a new part; an edited part keeps its
            // own.
            if (pmPartObject.PMPerformedPartID == null) {
                if (managePMPartFromInventory.SelectedInventoryMasterItem == null || managePMPartFromInventory.SelectedInventoryMasterItem.InventoryMasterID == 0) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the Part number.");
                    return false;
                }
                if (managePMPartFromInventory.SelectedStockLocation == null) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the inventory stock location.");
                    return false;
                }
            }

            // Applies in both modes: quantity has to be above zero.
            if (QuantityControl.GetDoubleValue() <= 0) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the proper value of quantity.");
                return false;
            }

            // Only for new parts; the short circuit keeps SelectedStockLocation from being read in
            // edit mode, where it can be null. Stock of 5 with 6 entered is refused.
            if(pmPartObject.PMPerformedPartID == null && QuantityControl.GetDoubleValue() > managePMPartFromInventory.SelectedStockLocation.Quantity) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Quantity entered is greater than stock quantity");
                return false;
            }

            try {

                // Hidden again by either callback, or by the inner catch if building the part
                // throws.
                LoadingDialog.ShowProgress("");
                if (pmPartObject.PMPerformedPartID == null) {
                    // A new part replaces the parsed object, with PMPerformedPartID set to 0
                    // instead of null.
                    pmPartObject = new PMPart();
                    pmPartObject.PMPerformedID = pmPerformedObj.PMPerformedID;
                    pmPartObject.PMPerformedPartID = 0L;
                    pmPartObject.InventoryItemLocationID = managePMPartFromInventory.SelectedStockLocation.InventoryItemLocationID;
                    // The inventory text holds the part number and the part name, split at the last '-'
                    pmPartObject.PartName = managePMPartFromInventory.ViewControlBinding.PMPartInventoryControl.GetText().substring(managePMPartFromInventory.ViewControlBinding.PMPartInventoryControl.GetText().lastIndexOf('-') + 1).trim();
                    // "ABC-12 - Oil Filter" gives part number "ABC-12" and name "Oil Filter". Text
                    // with no '-' makes this substring throw, and the inner catch logs it.
                    pmPartObject.PartNumber = managePMPartFromInventory.ViewControlBinding.PMPartInventoryControl.GetText().substring(0, managePMPartFromInventory.ViewControlBinding.PMPartInventoryControl.GetText().lastIndexOf('-')).trim();
                    // Quantity is written only for new parts; an edited part keeps its parsed
                    // quantity, matching the locked field.
                    pmPartObject.Quantity = QuantityControl.GetDoubleValue();
                }
                pmPartObject.Notes = CommentsControl.GetValue();
                // An empty vendor field keeps the part's existing vendor.
                if (!vendorControl.GetValue().isEmpty()) {
                    pmPartObject.Vendor = vendorControl.GetValue();
                }
                pmPartObject.Required = false;
                pmPartObject.Core =  managePMPartFromInventory.ViewControlBinding.PMPartCoreCheckBox.GetValue();
                pmPartObject.Warranty = managePMPartFromInventory.ViewControlBinding.PMPartWarrantyCheckBox.GetValue();
                pmPartObject.CostCodeID = CostCodeControl.GetValue();

                // The total is not recomputed here; it is whatever the watchers or the location
                // click last wrote.
                pmPartObject.UnitCost = unitCostControl.GetDoubleValue();
                pmPartObject.Cost = totalCostControl.GetDoubleValue();

                // 0 is stored when the placeholder task is selected.
                pmPartObject.PMTaskID = managePMPartFromInventory.SelectedPMTask != null ? managePMPartFromInventory.SelectedPMTask.PMTaskID : 0L;
                pmPartObject.CallBack = new CustomCallBack<JSONObject>() {
                    @Override
                    public void OnFailure(String msg) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, msg);
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "Save button click():" + msg);
                    }

                    @Override
                    public void OnSuccess(JSONObject object) {
                        try {
                            LoadingDialog.HideProgress();
                            // Success needs a positive PMPerformedPartID in the reply; either way
                            // the user is sent back to the part list.
                            if (object != null && object.has("PMPerformedPartID") && object.getLong("PMPerformedPartID") > 0) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, object);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, object);
                            }
                            SubMenuAdapter.NavigateToSubMenu("PMDetailPart", bundle);

                        } catch (Throwable ex) {
                            // The call throws by itself, so the outer throw is never reached; it
                            // only makes the catch block end in a throw.
                            throw rethrowUnchecked(ex);
                        }
                    }

                    // Rethrows the error unchanged without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                        // Erasure means the cast checks nothing at run time, so even a checked
                        // exception leaves OnSuccess unchanged.
                        throw (T) thrown;
                    }
                };
                // The result arrives through the CallBack set above.
                pmPartObject.Store();

            } catch (Exception ex) {
                // Covers failures while building or sending the part, after progress was shown.
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "Save button click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {

            // Covers failures during the checks, before progress is shown, so nothing is hidden
            // here.
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePMPartFromInventory", "Save button click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return false;
    }
}
