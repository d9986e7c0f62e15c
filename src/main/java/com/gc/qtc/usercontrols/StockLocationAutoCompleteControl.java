/*
 * Wraps an AutoCompleteTextView, with an optional caption and dropdown icon, so the user can pick
 * one of an inventory master's stock locations. Create inflates the layout, arranges caption and
 * field by caption position, wires the touch and pick listeners, then calls List() on a query
 * InventoryItem whose callback installs the adapter. Until that callback receives a non-empty
 * list, DataAdapter stays null and GetValue returns an empty string. After a pick, the field holds
 * the entry's display text, and GetValue maps that text back to a location ID by rebuilding the
 * same "type - name - quantity" string for each filtered entry with GetEntityTypeName.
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
import com.gc.qtc.dal.InventoryItem;
import com.gc.qtc.data.Adapter.UserControls.InventoryCurrentLocationAutoCompeleteAdapter;
import com.gc.qtc.databinding.InventorylocationautocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class StockLocationAutoCompleteControl extends LinearLayout {

    /**
     * Assigned in Create from the inflated binding. Before that, GetControl returns null and
     * GetText returns an empty string through its catch.
     */
    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Built only in the list callback, and only when the list check passes. It supplies the
     * pick-to-text conversion and the filtered list that GetValue searches.
     */
    private InventoryCurrentLocationAutoCompeleteAdapter DataAdapter;
    /**
     * The last row chosen from the dropdown, as returned by the adapter view at the clicked
     * position.
     */
    private InventoryItem SelectedStockLocation;

    /**
     * Only calls the superclass constructor; no child views exist until Create inflates them.
     */
    @SuppressLint("ClickableViewAccessibility")
    public StockLocationAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compares the key, ignoring case, against each InventoryEntityType key in turn and returns
     * the first match's value. An unknown key yields an empty string. A null key makes
     * equalsIgnoreCase throw, which is logged and also yields an empty string. GetValue relies on
     * this to rebuild each entry's display text.
     */
    public static String GetEntityTypeName(String entityType) {
        String entityTypeName = "";

        try {
            if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Equipment.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Equipment.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Asset.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Asset.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Customer.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Customer.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Jobsite.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Jobsite.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Shop.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Shop.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.User.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.User.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.Vendor.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.Vendor.GetValue();
            } else if (entityType.equalsIgnoreCase(Constants.InventoryEntityType.WorkOrder.GetKey())) {
                entityTypeName = Constants.InventoryEntityType.WorkOrder.GetValue();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Utility", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return entityTypeName;
    }

    /**
     * Steps run in a fixed order: inflate and attach the layout, style the caption, size caption
     * and field, set up dropdown behaviour and listeners, then request the location list. Any
     * exception is logged and leaves the control set up only as far as it got.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption, Integer captionStyleID, String captionPosition, Float captionWeight,
                       Float controlWeight, Long departmentID, Long InventoryMasterID, Boolean showDropdownIcon, Handler handler) {
        try {
            InventorylocationautocompleteBinding inventoryCurrentLocationBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.inventorylocationautocomplete, this, true);
            AutoCompleteControl = inventoryCurrentLocationBinding.inventoryCurrentLocationControl;
            LinearLayout inventoryCurrentLocationMainLayout = inventoryCurrentLocationBinding.inventoryCurrentLocationLayout;
            View inventoryCurrentLocationControlLayout = inventoryCurrentLocationBinding.inventoryCurrentLocationControlLayout;
            TextView inventoryCurrentLocationCaptionText = inventoryCurrentLocationBinding.inventoryCurrentLocationCaptionText;
            ImageView inventoryCurrentLocationdropdownImageView = inventoryCurrentLocationBinding.inventoryCurrentLocationdropdownImage;

            if (Helper.IsNotNullOrEmpty(caption)) {
                inventoryCurrentLocationCaptionText.setText(caption);
                inventoryCurrentLocationCaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyleID, R.style.TextSmallNormalBase));
            }

            ViewGroup.MarginLayoutParams mainLayoutParams = (LayoutParams) inventoryCurrentLocationMainLayout.getLayoutParams();
            LayoutParams controlLayoutParams = (LayoutParams) inventoryCurrentLocationControlLayout.getLayoutParams();
            LayoutParams controlLabel = (LayoutParams) inventoryCurrentLocationCaptionText.getLayoutParams();

            // TopLeft stacks the caption above a full-width field. Left sets both widths to 0 so
            // the weights split the row; for example, captionWeight 0.3 and controlWeight 0.7 give
            // the caption 30% of the width. Any other value leaves the inflated params unchanged.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                controlLabel.width = LayoutParams.MATCH_PARENT;
                inventoryCurrentLocationMainLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                controlLabel.width = 0;
                controlLabel.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                mainLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                inventoryCurrentLocationMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The params objects were edited in place; setting them back makes each view apply the
            // new sizes.
            inventoryCurrentLocationControlLayout.setLayoutParams(controlLayoutParams);
            inventoryCurrentLocationCaptionText.setLayoutParams(controlLabel);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts filtering after a single typed character.
            AutoCompleteControl.setThreshold(1);

            // Both touch listeners open the list on every touch event and return false, so the
            // field's normal focus and cursor handling still runs.
            AutoCompleteControl.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            inventoryCurrentLocationdropdownImageView.setOnTouchListener((view, motionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // This only ever shows the icon; when the flag is false, the icon keeps the visibility
            // set in the layout.
            if (showDropdownIcon) {
                inventoryCurrentLocationdropdownImageView.setVisibility(VISIBLE);
            }

            // The pick is written in the adapter's "type - name - quantity" form, which GetValue
            // matches. The false argument keeps the new text from filtering and reopening the
            // list. The handler gets message 0 after each pick.
            AutoCompleteControl.setOnItemClickListener((adapterView, view, position, id) -> {
                try {
                    SelectedStockLocation = (InventoryItem) adapterView.getItemAtPosition(position);
                    AutoCompleteControl.setText(DataAdapter.getFilter().convertResultToString(SelectedStockLocation), false);
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }

                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "stockLocationAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // A fresh InventoryItem serves as the request and carries only the master ID. The
            // CallBack set here expects OnSuccess to receive a List<InventoryItem>.
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.InventoryMasterID = InventoryMasterID;
            inventoryItem.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object object) {
                    List<InventoryItem> inventoryItemList = (List<InventoryItem>) object;
                    // When the check fails, no adapter is installed, so the dropdown has nothing
                    // to show and GetValue keeps returning an empty string.
                    if (Helper.IsNotNullList(inventoryItemList)) {
                        DataAdapter = new InventoryCurrentLocationAutoCompeleteAdapter(inventoryItemList, true);
                        AutoCompleteControl.setAdapter(DataAdapter);
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A failed load is only logged; the field stays usable as plain text.
                    Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "CreateStockLocationControl:" + errorMessage);
                }
            };
            inventoryItem.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public AutoCompleteTextView GetControl() {
        return AutoCompleteControl;
    }

    /**
     * Returns the raw field text, which after a pick is the display string rather than an ID;
     * GetValue converts it to an ID.
     */
    public String GetText() {
        String textValue = "";

        try {
            textValue = AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return textValue;

    }

    /**
     * Returns the InventoryItemLocationID of the first filtered entry whose rebuilt text equals
     * the field text, ignoring case. It returns an empty string when there is no adapter, no
     * match, or an exception. Only the adapter's filtered list is searched, so the entry must be
     * in the latest filter result.
     */
    public String GetValue(String id) {
        String selectedInventoryLocationID = "";

        try {
            if (DataAdapter != null) {
                // Finds the location whose display text ("type - name - quantity") matches the entered text
                InventoryItem selectedItem = DataAdapter.GetFilteredList().stream().filter((InventoryItem inventoryItem) -> (GetEntityTypeName(inventoryItem.LocationType) + " - " + inventoryItem.LocationEntityName + " - " + (inventoryItem.Quantity != null ? String.format("%.1f", inventoryItem.Quantity) : "")).equalsIgnoreCase(AutoCompleteControl.getText().toString()))
                        .findFirst().orElse(null);
                // A null Quantity adds nothing after the last " - ". String.format uses the
                // default locale, so a quantity of 12 renders as "12.0", or as "12,0" where the
                // comma is the decimal separator, and the field text must match that exactly.
                return selectedItem != null ? selectedItem.InventoryItemLocationID : selectedInventoryLocationID;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "StockLocationAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return selectedInventoryLocationID;
    }

    /**
     * Passing false sets the text without running the filter, so the dropdown stays closed.
     * GetValue returns an ID only if this text equals a filtered entry's display string.
     */
    public void SetValue(String value) {
        AutoCompleteControl.setText(value, false);
    }
}
