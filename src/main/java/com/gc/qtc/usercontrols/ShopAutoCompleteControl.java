/*
 * Shop picker: a caption plus an AutoCompleteTextView whose suggestions come from a shop list
 * requested through Shop.List and delivered to a callback. Create must run first. It inflates and
 * arranges the views, then installs the adapter once the list arrives and preselects
 * SelectedShopId. Picking from the dropdown shows the shop's name and signals the caller's
 * Handler. GetValue does not use the picked shop; it maps the current text back to an ID by name,
 * so typed text that exactly matches a shop name also counts.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.data.Adapter.UserControls.ShopAutoCompleteAdapter;
import com.gc.qtc.databinding.ShopAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ShopAutoCompleteControl extends LinearLayout {

    @SuppressLint("StaticFieldLeak")
    private AutoCompleteTextView AutoCompleteControl;
    private ShopAutoCompleteAdapter DataAdapter;
    /**
     * Holds the last shop picked from the dropdown.
     */
    private Shop SelectedShop;

    /**
     * Sets the text without triggering filtering, so no suggestion list is produced by this call.
     */
    public void SetValue(String val) {
        AutoCompleteControl.setText(val, false);
    }

    /**
     * Shows the name of the shop with ID val, searched in the adapter's current filtered list. If
     * val is not positive or no list is loaded, the text is cleared. If the list has no shop with
     * that ID, the text is left unchanged.
     */
    public void SetValue(int val) {
        try {
            if (DataAdapter != null &&
                    Helper.IsNotNullList(DataAdapter.GetFilteredList()) && val > 0) {
                // This local shadows the field, so the field keeps its previous value.
                Shop SelectedShop = DataAdapter.GetFilteredList().stream().filter(x -> x.ShopID == val).findFirst().orElse(null);
                if (SelectedShop != null) {
                    AutoCompleteControl.setText(SelectedShop.Name, false);
                    DataAdapter.notifyDataSetChanged();
                }
            } else {
                AutoCompleteControl.setText("", false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "SetValue():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public ShopAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Arranges caption and input, wires the dropdown, then requests the shop list. The adapter and
     * any preselection only appear once the callback succeeds with a non-empty list. Exceptions,
     * including one from a null CaptionPosition, are logged and end the setup.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption,
                       Integer CaptionTextStyle,
                       String CaptionPosition,
                       Float CaptionWeight,
                       Float AutoCompleteControlWeight,
                       Integer SelectedShopId,
                       boolean Mandatory,
                       Handler handler) {
        try {
            ShopAutocompleteBinding autoCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.shop_autocomplete, this, true);
            this.AutoCompleteControl = autoCompleteBinding.ShopAutocompleteControl;
            LinearLayout LayoutControl = autoCompleteBinding.ShopAutocompleteLayout;
            View AutoCompleteLayoutControl = autoCompleteBinding.ShopAutocompleteControlLayout;
            TextView CaptionControl = autoCompleteBinding.ShopAutocompleteCaptionText;
            if (Helper.IsNotNullOrEmpty(Caption)) {
                CaptionControl.setText(Caption);
                int textAppearance = NullDefaults.orDefault(CaptionTextStyle, R.style.TextSmallNormalBase);
                CaptionControl.setTextAppearance(App.GetAppContext(), textAppearance);
            }
            // Applied after the styled caption is set, so the mandatory form replaces the plain
            // caption text.
            if (Mandatory) {
                CaptionControl.setText(Helper.GetMandatoryLabel(Caption));
            }

            LinearLayout.LayoutParams lpView = (LinearLayout.LayoutParams) LayoutControl.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteLayoutParams = (LinearLayout.LayoutParams) AutoCompleteLayoutControl.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) CaptionControl.getLayoutParams();

            // TopLeft stacks the caption over the input and hides an empty caption. Left splits
            // the row by the two weights using zero widths. Any other value keeps the inflated
            // layout.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LayoutParams.MATCH_PARENT;
                LayoutControl.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(Caption)) {
                    CaptionControl.setVisibility(GONE);
                }
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = CaptionWeight;
                autoCompleteLayoutParams.width = 0;
                autoCompleteLayoutParams.weight = AutoCompleteControlWeight;
                lpView.setLayoutDirection(LinearLayout.HORIZONTAL);
                LayoutControl.setOrientation(LinearLayout.HORIZONTAL);
            }

            AutoCompleteLayoutControl.setLayoutParams(autoCompleteLayoutParams);
            CaptionControl.setLayoutParams(captionLayoutParams);
            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Filtering starts after one typed character, while touching the field opens the list
            // regardless of typed text.
            AutoCompleteControl.setThreshold(1);
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    // Shows the chosen name without refiltering, then, if a handler was given,
                    // signals the caller with message code 0.
                    SelectedShop = (Shop) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(SelectedShop.Name, false);
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            Shop shop = new Shop();
            // Runs when Shop.List reports. A failure is only logged and leaves the field without
            // an adapter, in which case GetValue returns 0 and SetValue(int) clears the text.
            shop.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "Create()OnFailure:" + Message);
                }

                @Override
                public void OnSuccess(Object Data) {
                    List<Shop> data = (List<Shop>) Data;
                    if (Helper.IsNotNullList(data)) {
                        DataAdapter = new ShopAutoCompleteAdapter(App.GetAppContext(), data);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();
                        // Preselection needs the adapter's list, so it is done here, after the
                        // list has arrived.
                        if (Helper.IsNotNullOrZero(SelectedShopId)) {
                            SetValue(SelectedShopId.intValue());
                        }
                    }
                }
            };
            shop.List(true);

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "Create():Error:"
                    + ex.getMessage()
                    + ex.getLocalizedMessage()
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the raw text, or an empty string if reading fails, for example before Create has
     * run.
     */
    public String GetText() {
        String Val = "";
        try {
            Val = AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return Val;
    }

    /**
     * Returns the ShopID of the first shop in the adapter's filtered list whose non-empty name
     * equals the current text ignoring case; the text "central" matches a shop named "Central".
     * Returns 0 when nothing matches or no list is loaded.
     */
    public Long GetValue() {
        long Val = 0l;
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataAdapter.GetFilteredList())) {
                Shop SelectedShop = DataAdapter.GetFilteredList().stream().filter(x -> Helper.IsNotNullOrEmpty(x.Name)
                        && x.Name.equalsIgnoreCase(AutoCompleteControl.getText().toString()))
                        .findFirst()
                        .orElse(null);
                if (SelectedShop != null) {
                    Val = SelectedShop.ShopID;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ShopAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return Val;
    }
}
