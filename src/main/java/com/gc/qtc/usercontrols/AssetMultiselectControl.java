/*
 * Provides a captioned field for choosing several assets: an auto-complete list filled through
 * DropDownAsset, one chip per chosen item and a QR scan button. Create inflates the layout,
 * arranges the caption, wires the listeners and loads the asset list, and it must run before
 * AddTag or Empty because it is what sets the chip group. SelectedAssets and the chip group are
 * kept in step: picking from the list, AddTag and the preset names given to Create each add an
 * item with its chip, and a chip's close icon removes both. GetValue hands out the live selection
 * list.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.data.Adapter.UserControls.MultiSelectAutoCompleteAdapter;
import com.gc.qtc.databinding.AssetmultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Requires API 24 (Nougat) because the class uses java.util.stream throughout.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetMultiselectControl extends LinearLayout {
    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Chosen items in the order they were added, each normally matched by a chip in
     * MultiselectChipGroup; Empty replaces this list with a new one rather than clearing it.
     */
    private List<DropdownItem> SelectedAssets = new ArrayList<>();

    public AssetMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Chip GetTag(String Name) {
        try {
            Chip tagchip = new Chip(App.GetAppContext());
            tagchip.setText(Name);
            tagchip.setCloseIconVisible(true);

            // Converts 10 dp to pixels for the current screen density, e.g. 10 dp at density 2.0
            // gives 20 px, used on all four sides.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
            tagchip.setPadding(padding, padding, padding, padding);
            tagchip.setText(Name);
            tagchip.setBackgroundColor(Color.RED);
            tagchip.setCloseIconResource(R.drawable.ic_close_black);
            tagchip.setCloseIconEnabled(true);

            // The listener captures both Name and this chip instance, so each chip removes its own
            // view and the matching selected item.
            tagchip.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing one chip drops only the first selected item whose text matches this
                    // chip's name.
                    SelectedAssets.stream().filter(p -> p.ItemText.equals(Name)).findFirst().ifPresent(SelectedAssets::remove);
                    MultiselectChipGroup.removeView(tagchip);
                }
            });
            return tagchip;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // On any failure the error is logged and null is returned instead of a chip.
            return null;
        }
    }

    /**
     * Adds a selection straight from an Asset, using DisplayName as text and AssetID as value,
     * without the duplicate check made on the list-click path. The chip group is only set in
     * Create, so Create must have run first.
     */
    public void AddTag(Asset asset) {
        try {
            DropdownItem Item = new DropdownItem();
            Item.ItemText = asset.DisplayName;
            Item.ItemValue = String.valueOf(asset.AssetID);

            SelectedAssets.add(Item);

            Chip tagchip = GetTag(Item.ItemText);

            this.MultiselectChipGroup.addView(tagchip);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption, Integer CaptionStyles, String CaptionPosition, Float CaptionWeight, Float AutoCompleteControlWeight, String SelectedAsset) {
        try {
            AssetmultiselectcontrolBinding MultiselectBinding;
            // Inflates the layout with attachToParent true, so the binding's views become children
            // of this LinearLayout.
            MultiselectBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.assetmultiselectcontrol, this, true);

            AutocompleteTextviewControl = MultiselectBinding.multiSelectAutocompleteControl;
            // The drop-down list is shifted down by 50 pixels below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);

            // Open the suggestion list whenever the field is touched
            this.AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                // Returning false lets the touch continue to the field's own handling, so focus
                // and typing still work after the list opens.
                return false;
            });
            /* Set Caption Properties **/
            TextView Captiontv = MultiselectBinding.captionTextView;
            Captiontv.setText(Caption);

            int textStyle = NullDefaults.orDefault(CaptionStyles, Integer.valueOf(R.style.TextSmallNormalBase));
            Captiontv.setTextAppearance(App.GetAppContext(), textStyle);

            LinearLayout multiselectControlLayout = MultiselectBinding.multiselectControlLayout;
            View multiselectAutoCompleteLayout = MultiselectBinding.multiselectAutoCompleteLayout;

            LinearLayout.LayoutParams controlLayout = (LinearLayout.LayoutParams) multiselectControlLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteControlParams = (LinearLayout.LayoutParams) multiselectAutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams captiontvLayoutParams = (LinearLayout.LayoutParams) Captiontv.getLayoutParams();

            // Replaces the plain caption set above with the label returned by
            // Helper.GetMandatoryLabel.
            Captiontv.setText(Helper.GetMandatoryLabel(Caption));

            // A null CaptionPosition throws here; the outer catch logs it and the rest of Create,
            // including listeners and asset loading, is skipped. Values other than TopLeft and
            // Left keep the inflated layout params.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteControlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captiontvLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                controlLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                multiselectControlLayout.setOrientation(LinearLayout.VERTICAL);

                AutocompleteTextviewControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Zero widths let the weights split the row: CaptionWeight 1 and
                // AutoCompleteControlWeight 3 give the caption a quarter and the field three
                // quarters. Both weights must be non-null here, since they unbox to float.
                captiontvLayoutParams.width = 0;
                captiontvLayoutParams.weight = CaptionWeight;
                autoCompleteControlParams.width = 0;
                autoCompleteControlParams.weight = AutoCompleteControlWeight;
                controlLayout.setLayoutDirection(LinearLayout.HORIZONTAL);
                multiselectControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Reapplies the edited params so the new sizes and weights take effect.
            multiselectAutoCompleteLayout.setLayoutParams(autoCompleteControlParams);
            Captiontv.setLayoutParams(captiontvLayoutParams);

            MultiselectChipGroup = MultiselectBinding.multiselectChipGroup;
            AutocompleteTextviewControl.setOnItemClickListener((adapterView, view, i, l) -> {
                try {
                    var asset = (DropdownItem) adapterView.getItemAtPosition(i);
                    // contains relies on DropdownItem's equals, so a repeated pick is skipped only
                    // as far as that equality recognises the same entry.
                    if (!SelectedAssets.contains(asset)) {
                        SelectedAssets.add(asset);
                        Chip TagList = GetTag(asset.ItemText);
                        MultiselectChipGroup.addView(TagList);
                    }
                    // Clears the typed text after each pick so the field is ready for the next
                    // search.
                    AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            QRCodeControl qrCodeControl = MultiselectBinding.assetScanAutoCompleteQRCodeControl;
            // Configures the scan control for asset entities; the listener below starts a scan
            // when it is clicked.
            qrCodeControl.Create(Constants.EntityType.Asset, "0");
            qrCodeControl.setOnClickListener(p -> {
                try {
                    qrCodeControl.StartQRCodeScan();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetScanControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            DropDownAsset dropDownAsset = new DropDownAsset();
            dropDownAsset.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "Create()OnFailure:" + message);
                }

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void OnSuccess(Object object) {
                    // The result is cast unchecked to a list of DropDownAsset; each entry becomes
                    // a DropdownItem of display name and AssetID string, and these feed the
                    // adapter.
                    List<DropDownAsset> assetList = (List<DropDownAsset>) object;
                    if (Helper.IsNotNullList(assetList)) {
                        List<DropdownItem> AssetItems = assetList.stream().map(A -> new DropdownItem(A.DisplayName, String.valueOf(A.AssetID))).collect(Collectors.toList());
                        MultiSelectAutoCompleteAdapter AssetListAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), AssetItems);
                        AutocompleteTextviewControl.setAdapter(AssetListAdapter);

                        // Preset selections can only be applied here, once the asset list exists,
                        // because names are matched against the loaded items.
                        if (Helper.IsNotNullOrEmpty(SelectedAsset)) {
                            for (DropdownItem asset : AssetItems) {
                                // SelectedAsset is split on comma plus space and matched by exact
                                // text: "Pump A, Valve B" preselects items named "Pump A" and
                                // "Valve B", while "Pump A,Valve B" matches neither.
                                boolean isAssetAvailable = Arrays.stream(SelectedAsset.split(", ")).anyMatch(asset.ItemText::equals);
                                if (isAssetAvailable) {
                                    SelectedAssets.add(asset);
                                    MultiselectChipGroup.addView(GetTag(asset.ItemText));
                                }
                            }
                        }
                    }
                }
            };
            // Starts loading the list; the outcome arrives through the callback set above, which
            // is why it is assigned before this call.
            dropDownAsset.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Empty() {
        // A new list is assigned rather than clearing the old one, so a list earlier returned by
        // GetValue keeps its items. Create must have run, or the chip group is still null here.
        SelectedAssets = new ArrayList<>();
        MultiselectChipGroup.removeAllViews();
    }

    public List<DropdownItem> GetValue() {
        var result = new ArrayList<DropdownItem>();
        try {
            // The cast holds because SelectedAssets is only ever assigned an ArrayList; the caller
            // gets the same list instance, not a copy, so changes made through it alter the
            // control's selection until Empty replaces it.
            result = (ArrayList<DropdownItem>) SelectedAssets;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return result;
    }
}
