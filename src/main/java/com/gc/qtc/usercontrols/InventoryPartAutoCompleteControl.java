/*
 * Builds a captioned inventory-part picker inside this LinearLayout that keeps the picked object
 * rather than re-matching the text. Create inflates the shared autocomplete layout, sizes caption
 * and field by caption position, and wires the touch and click handlers. It then requests the list
 * through Inventory.List; the callback sorts it, binds an adapter, and applies the preselected id
 * or clears the field. SelectedInventory is the shared state: a dropdown click or SetValue(long)
 * sets it, null or empty SetValue(String) clears it, and GetValue returns it, so typing alone
 * never changes what GetValue gives.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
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
import com.gc.qtc.data.Adapter.UserControls.InventoryPartAdapter;
import com.gc.qtc.databinding.AutocompletecontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryPartAutoCompleteControl extends LinearLayout {
    /**
     * Assigned only in Create, from the inflated binding.
     */
    private AutoCompleteTextView AutoCompleteControl;
    private InventoryPartAdapter DataAdapter;
    /**
     * Starts as an empty list and is replaced by whatever the load returns, which may be empty or
     * null.
     */
    private List<Inventory> DataList = new ArrayList<>();
    private Inventory SelectedInventory;

    /**
     * Only null or "" clears SelectedInventory; any other text is shown without changing it, so
     * GetValue keeps returning the earlier pick.
     */
    public void SetValue(String value) {
        AutoCompleteControl.setText(value, false);
        if (value == null || value.isEmpty()) {
            SelectedInventory = null;
        }
    }

    /**
     * Sets SelectedInventory to the item whose InventoryMasterID equals id, or to null when none
     * does; the text changes only on a match. With an empty list or id of 0 or less, the text is
     * cleared but SelectedInventory stays as it was. DataList is enough here; no adapter is
     * needed.
     */
    public void SetValue(long id) {
        String name = "";
        try {
            if (Helper.IsNotNullList(DataList) && id > 0) {
                SelectedInventory = DataList.stream().filter(inventory -> inventory.InventoryMasterID == id).findFirst().orElse(null);
                if (SelectedInventory != null) {
                    name = SelectedInventory.SKU + " - " + SelectedInventory.Name;
                    AutoCompleteControl.setText(name, false);
                }
            } else {
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAutoCompleteControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public InventoryPartAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Views are configured first and the list is requested last. An exception, such as a null
     * captionPosition or singlePosition, is logged and skips the remaining setup, including the
     * load.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption, Integer captionTextStyle, String captionPosition, Float captionWeight, Float controlWeight, Long selectedValue, Boolean singlePosition, Boolean isRequired, boolean isMandatory, Handler assetAutoCompleteSelected) {
        try {
            AutocompletecontrolBinding binding;
            LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.autocompletecontrol, this, true);

            AutoCompleteControl = binding.AutoCompleteTextViewControl;
            LinearLayout autoCompleteLayout = binding.AutoCompleteLayout;
            View autoCompleteControlLayout = binding.AutoCompleteControlLayout;
            TextView captionControl = binding.AutoCompleteCaptionText;
            ImageView dropdown = binding.AutoCompletedropdownImage;

            // The mandatory label is used only when a caption is present.
            if (Helper.IsNotNullOrEmpty(caption)) {
                if (isMandatory) {
                    captionControl.setText(Helper.GetMandatoryLabel(caption));
                } else {
                    captionControl.setText(caption);
                }
            }
            // The style is applied whether or not a caption was given.
            captionTextStyle = NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase);
            captionControl.setTextAppearance(App.GetAppContext(), captionTextStyle);


            ViewGroup.MarginLayoutParams autoCompleteLayoutParams = (LinearLayout.LayoutParams) autoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteControlLayoutParams = (LinearLayout.LayoutParams) autoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionControlLayoutParams = (LinearLayout.LayoutParams) captionControl.getLayoutParams();

            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionControlLayoutParams.width = LayoutParams.MATCH_PARENT;

                autoCompleteLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(caption)) {
                    captionControl.setVisibility(View.GONE);
                }
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero widths hand the row to the weights, so weights 1 and 3 give the caption a
                // quarter of the row.
                captionControlLayoutParams.width = 0;
                captionControlLayoutParams.weight = captionWeight;
                autoCompleteControlLayoutParams.width = 0;
                autoCompleteControlLayoutParams.weight = controlWeight;
                autoCompleteLayoutParams.setLayoutDirection(HORIZONTAL);
                autoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Setting the params back requests a new layout, so the changes take effect.
            autoCompleteControlLayout.setLayoutParams(autoCompleteControlLayoutParams);
            captionControl.setLayoutParams(captionControlLayoutParams);


            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start after one typed character.
            AutoCompleteControl.setThreshold(1);
            // Returning false still lets the text field handle the touch for focus and cursor.
            AutoCompleteControl.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // Stores the clicked item, which is what GetValue returns, and shows it as "SKU -
            // Name" without filtering again; the handler then gets message 0.
            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    SelectedInventory = (Inventory) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedInventory.SKU + " - " + SelectedInventory.Name, false);
                    if (assetAutoCompleteSelected != null) {
                        assetAutoCompleteSelected.sendEmptyMessage(0);
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentScan", "AutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Opens the list on any touch of the icon, without the ResetFilter step.
            dropdown.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // The icon shows only when singlePosition is false; it is unboxed, so null ends Create
            // here.
            if (!singlePosition) {
                dropdown.setVisibility(View.VISIBLE);
            }

            Inventory inventory = new Inventory();
            inventory.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object callBackContent) {
                    // Replaces DataList with the callback content even when that is empty or null,
                    // dropping any earlier list.
                    DataList = (List<Inventory>) callBackContent;

                    if (Helper.IsNotNullList(DataList)) {
                        // Sorted in place by lowercase SKU, then Name; "A-10" comes before "a-9"
                        // because characters compare one by one and '1' precedes '9'.
                        Collections.sort(DataList, (o1, o2) -> new CompareToBuilder().append(Helper.IsNullOrEmptyString(o1.SKU).toLowerCase(), Helper.IsNullOrEmptyString(o2.SKU).toLowerCase()).append(Helper.IsNullOrEmptyString(o1.Name).toLowerCase(), Helper.IsNullOrEmptyString(o2.Name).toLowerCase()).toComparison());
                        DataAdapter = new InventoryPartAdapter(App.GetAppContext(), DataList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                    }

                    // Runs whether or not items arrived; with an empty or null list,
                    // SetValue(long) clears the text and leaves SelectedInventory as it was.
                    if (Helper.IsNotNullOrZero(selectedValue)) {
                        SetValue(selectedValue);
                    } else AutoCompleteControl.setText("", false);
                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAutoCompleteControl", "Create()OnFailure:" + message);
                }
            };
            inventory.List("");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the raw field text, or "" if reading it fails, as before Create.
     */
    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAutoCompleteControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
    }

    /**
     * Gives the last pick, not a match on the current text: null until an item is clicked or
     * SetValue(long) finds one.
     */
    public Inventory GetValue() {
        try {
            return SelectedInventory;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryPartAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }
}
