/*
 * Builds a captioned, searchable inventory picker inside this LinearLayout. Create inflates the
 * shared autocomplete layout into the control, arranges caption and field by caption position, and
 * wires the touch, click and optional QR-scan handlers. It then asks Inventory.List for the items;
 * the callback sorts them, stores them in DataList and a new adapter, and applies any preselected
 * id. SetValue(Long) and GetValue work only against that loaded list, so they give results only
 * after a successful load. A selection lives in the field as the text "SKU - Name", and GetValue
 * finds the item again by matching that text.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.data.Adapter.UserControls.InventoryItemListAdapter;
import com.gc.qtc.databinding.AutocompletecontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * The stream calls in SetValue and GetValue use java.util.stream, which Android offers from API
 * level N.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryAutoCompleteControl extends LinearLayout {
    /**
     * Assigned only in Create, from the inflated binding.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Non-null only after a load that returned items; SetValue(Long) and GetValue treat null as
     * not loaded yet.
     */
    private InventoryItemListAdapter DataAdapter;
    /**
     * The same sorted list object the adapter was built on.
     */
    private List<Inventory> DataList;
    private Inventory SelectedInventory;

    /**
     * Writes the text with filtering off, so no suggestion list opens; GetValue returns an item
     * only if this text equals some "SKU - Name".
     */
    public void SetValue(String value) {
        AutoCompleteControl.setText(value, false);
    }

    /**
     * Looks up id in the loaded list and shows it as "SKU - Name": SKU "AB-1" and Name "Bolt" give
     * "AB-1 - Bolt". Before the list has loaded, or when Helper.IsNotNullOrZero rejects id, the
     * field is cleared instead. An id with no match leaves the current text untouched, and errors
     * are logged, not thrown.
     */
    public void SetValue(Long id) {
        String name = "";
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(id)) {
                Inventory item = DataList.stream().filter(inventory -> inventory.InventoryMasterID == id).findFirst().orElse(null);
                if (item != null) {
                    name = item.SKU + " - " + item.Name;
                    AutoCompleteControl.setText(name, false);
                    DataAdapter.notifyDataSetChanged();
                }
            } else {
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "SetValue():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public InventoryAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Views are bound and configured first and the list request goes last, so AutoCompleteControl
     * is already set when the callback runs. Any exception, such as a null captionPosition, is
     * logged and skips the rest of the setup, including the list load.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void Create(String caption, Integer captionTextStyle, String captionPosition, Float captionWeight, Float controlWeight, Boolean isByQRScan, Long selectedValue, boolean isMandatory, Handler assetAutoCompleteSelected) {
        try {
            AutocompletecontrolBinding binding;
            // attachToRoot is true, so the inflated layout becomes a child of this control.
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.autocompletecontrol, this, true);
            AutoCompleteControl = binding.AutoCompleteTextViewControl;
            LinearLayout autoCompleteLayout = binding.AutoCompleteLayout;
            View autoCompleteControlLayout = binding.AutoCompleteControlLayout;
            TextView captionControl = binding.AutoCompleteCaptionText;
            ImageView dropdown = binding.AutoCompletedropdownImage;
            QRCodeControl scanImage = binding.AutoCompleteQRScanImage;
            if (Helper.IsNotNullOrEmpty(caption)) {
                captionControl.setText(caption);

                // The style is applied only when a caption is given; with no caption the text
                // keeps its style from the layout.
                captionTextStyle = NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase);
                captionControl.setTextAppearance(App.GetAppContext(), captionTextStyle);
            }
            // For a required field the plain caption is replaced by
            // Helper.GetMandatoryLabel(caption), and the style set above is kept.
            if (isMandatory) {
                captionControl.setText(Helper.GetMandatoryLabel(caption));
            }

            ViewGroup.MarginLayoutParams autoCompleteLayoutParams = (LinearLayout.LayoutParams) autoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteControlLayoutParams = (LinearLayout.LayoutParams) autoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionControlLayoutParams = (LinearLayout.LayoutParams) captionControl.getLayoutParams();

            // TopLeft stacks the caption above the field at full width and hides an empty caption;
            // Left splits one row by weight; any other value keeps the inflated layout params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                autoCompleteLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(caption)) {
                    captionControl.setVisibility(View.GONE);
                }
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero widths hand the row to the weights: captionWeight 1 and controlWeight 2
                // give the caption a third and the field two thirds. Both Floats are unboxed, so
                // null throws.
                captionControlLayoutParams.width = 0;
                captionControlLayoutParams.weight = captionWeight;
                autoCompleteControlLayoutParams.width = 0;
                autoCompleteControlLayoutParams.weight = controlWeight;
                autoCompleteLayoutParams.setLayoutDirection(HORIZONTAL);
                autoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Setting the params back requests a new layout, so the width and weight changes take
            // effect.
            autoCompleteControlLayout.setLayoutParams(autoCompleteControlLayoutParams);
            captionControl.setLayoutParams(captionControlLayoutParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start after one typed character.
            AutoCompleteControl.setThreshold(1);
            // Any touch opens the list; returning false still lets the text field handle the touch
            // itself, for focus and cursor.
            AutoCompleteControl.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // When the field holds text, the adapter's ResetFilter runs before the list is shown;
            // an empty field skips it.
            dropdown.setOnTouchListener((view, motionEvent) -> {
                if (DataAdapter != null && AutoCompleteControl != null && !AutoCompleteControl.getText().toString().isEmpty()) {
                    DataAdapter.ResetFilter();
                }
                AutoCompleteControl.showDropDown();
                return false;
            });
            dropdown.setVisibility(View.VISIBLE);

            // Rewrites the field as "SKU - Name" without filtering, and that exact text is what
            // GetValue matches later. The handler gets only message 0, so a listener must call
            // GetValue to learn the item.
            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedInventory = (Inventory) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedInventory.SKU + " - " + SelectedInventory.Name, false);
                    if (assetAutoCompleteSelected != null) {
                        assetAutoCompleteSelected.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "assetScanAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // isByQRScan is unboxed, so null throws and ends Create before the list load;
            // otherwise the scan image is set up for inventory and starts a scan on tap.
            if (isByQRScan) {
                scanImage.Create(Constants.EntityType.Inventory, "");
                scanImage.setVisibility(VISIBLE);
                scanImage.setOnClickListener(qrView -> {
                    try {
                        scanImage.StartQRCodeScan();
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAutoCompleteControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                });
            }

            // The list arrives through OnSuccess. OnFailure only logs, so after a failed load
            // the field has no adapter and GetValue returns null.
            Inventory inventory = new Inventory();
            inventory.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object callBackContent) {
                    List<Inventory> inventoryList = (List<Inventory>) callBackContent;
                    if (Helper.IsNotNullList(inventoryList)) {
                        // Sorts by lowercase SKU, with ties broken by lowercase Name. Characters
                        // compare one by one, not as numbers, so "b10" sorts before "B2" because
                        // '1' comes before '2'.
                        Collections.sort(inventoryList, (o1, o2) -> new CompareToBuilder().append(Helper.IsNullOrEmptyString(o1.SKU).toLowerCase(), Helper.IsNullOrEmptyString(o2.SKU).toLowerCase()).append(Helper.IsNullOrEmptyString(o1.Name).toLowerCase(), Helper.IsNullOrEmptyString(o2.Name).toLowerCase()).toComparison());
                        DataList = inventoryList;
                        DataAdapter = new InventoryItemListAdapter(App.GetAppContext(), inventoryList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        // Runs after the adapter exists, since SetValue(Long) clears the field
                        // while DataAdapter is null; selectedValue is unboxed here, so null
                        // throws.
                        if (selectedValue > 0)
                            SetValue(selectedValue);

                    }

                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "Create()OnFailure:" + message);
                }
            };
            inventory.List("");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the raw text, whether or not it names a loaded item; any failure, such as a call
     * before Create, gives "".
     */
    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
    }

    /**
     * Returns the loaded item whose "SKU - Name" equals the field text, ignoring case, so "ab-1 -
     * bolt" matches SKU "AB-1" with Name "Bolt". Partial text, no loaded list or an error gives
     * null, and with duplicate text the first item in sorted order wins.
     */
    public Inventory GetValue() {
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                return DataList.stream().filter(inventory -> Helper.IsNotNullOrEmpty(inventory.SKU + " - " + inventory.Name) && (inventory.SKU + " - " + inventory.Name).equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
            } else
                return null;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

}
