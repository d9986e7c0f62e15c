/*
 * Builds a captioned multi-select for asset groups: picking a suggestion from an
 * AutoCompleteTextView adds it to SelectedAssetGroups and shows it as a removable Chip in a
 * ChipGroup. Create inflates and lays out the views, wires the pick handler and prepares an
 * AssetGroup list load. The load's callback maps each group to a DropdownItem, keeps them in
 * GroupList, installs a MultiSelectAutoCompleteAdapter and applies any initial values. SetValue
 * selects groups from GroupList by names or ids, and each chip's close icon removes its entry
 * again, so the selection list and the chips change together on every add and remove path.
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
import com.gc.qtc.dal.AssetGroup;
import com.gc.qtc.data.Adapter.UserControls.MultiSelectAutoCompleteAdapter;
import com.gc.qtc.databinding.MultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetGroupMultiselectControl extends LinearLayout {
    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Picked groups in pick order. GetValue hands out this same list instance, so later chip
     * removals show up in what callers hold.
     */
    private final List<DropdownItem> SelectedAssetGroups = new ArrayList<>();
    /**
     * Null until the group list arrives; a SetValue call with non-empty values before then throws
     * inside its loop, and the error is only logged.
     */
    private List<DropdownItem> GroupList;

    public AssetGroupMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the chip for one group. Its close icon removes the first selected item whose ItemText
     * equals the group name, then removes the chip itself. Returns null if building fails.
     */
    private Chip GetTag(String groupName) {
        try {
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(groupName);
            chip.setCloseIconVisible(true);
            // 10 dp converted to pixels for the current screen, e.g. 20 px at a density of 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
            chip.setPadding(padding, padding, padding, padding);
            chip.setText(groupName);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove from selectedtag
                    SelectedAssetGroups.stream().filter(item -> item.ItemText.equals(groupName)).findFirst().ifPresent(SelectedAssetGroups::remove);
                    // remove chip
                    MultiselectChipGroup.removeView(chip);
                }
            });

            return chip;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String captionText,
                       Integer captionTextAppearance,
                       String captionPostion,
                       Float captionWeight,
                       Float controlWeight,
                       String values,
                       Boolean isName) {
        try {
            MultiselectcontrolBinding root = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.multiselectcontrol, this, true);
            AutocompleteTextviewControl = root.multiSelectAutocompleteControl;
            // Places the dropdown 50 px below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                // Opens the suggestions on any touch; returning false leaves the touch to the
                // field's normal handling.
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView captionTextView = root.captionTextView;
            captionTextView.setText(captionText);
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextAppearance, R.style.TextSmallNormalBase));

            LinearLayout multiselectControlLayout = root.multiselectControlLayout;
            View autocompleteLayout = root.multiselectAutoCompleteLayout;

            LayoutParams multiselectControlLayoutParam = (LayoutParams) multiselectControlLayout.getLayoutParams();
            LayoutParams autocompleteLayoutParam = (LayoutParams) autocompleteLayout.getLayoutParams();
            LayoutParams captionParam = (LayoutParams) captionTextView.getLayoutParams();

            // captionPostion must not be null. Values other than TopLeft and Left set the XML
            // parameters back unchanged.
            if (captionPostion.equals(Constants.CaptionPosition.TopLeft.name())) {
                autocompleteLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionParam.width = ViewGroup.LayoutParams.MATCH_PARENT;

                // Stacks the caption above the field with right-to-left direction and a dropdown
                // as wide as MATCH_PARENT allows.
                multiselectControlLayoutParam.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                multiselectControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionPostion.equals(Constants.CaptionPosition.Left.name())) {
                // Caption and field share the row by weight in the ratio
                // captionWeight:controlWeight.
                captionParam.width = 0;
                captionParam.weight = captionWeight;
                autocompleteLayoutParam.width = 0;
                autocompleteLayoutParam.weight = controlWeight;

                multiselectControlLayoutParam.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                multiselectControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            autocompleteLayout.setLayoutParams(autocompleteLayoutParam);
            captionTextView.setLayoutParams(captionParam);

            MultiselectChipGroup = root.multiselectChipGroup;

            AutocompleteTextviewControl.setOnItemClickListener((parent, v, position, id) -> {
                try {
                    DropdownItem currentTag = (DropdownItem) parent.getItemAtPosition(position);

                    // add tag to the selected list
                    if (!SelectedAssetGroups.contains(currentTag)) {
                        // Reached only when contains, which relies on DropdownItem equality, finds
                        // no match, so a group picked twice adds neither a second entry nor a
                        // second chip.
                        SelectedAssetGroups.add(currentTag);

                        // create tag and add to group
                        MultiselectChipGroup.addView(GetTag(currentTag.ItemText));
                    }
                    // The input is cleared after every pick, duplicate or not, ready for the next
                    // search.
                    AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            AssetGroup assetGroup = new AssetGroup();
            assetGroup.List();
            assetGroup.CallBack = new CustomCallBack() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void OnSuccess(Object response) {
                    List<AssetGroup> assetGroupList = (List<AssetGroup>) response;
                    if (Helper.IsNotNullList(assetGroupList)) {
                        // Each AssetGroup becomes a DropdownItem with Name as text and the id as a
                        // string value, the two forms SetValue compares against.
                        List<DropdownItem> itemList = assetGroupList.stream()
                                .map(item -> new DropdownItem(item.Name, String.valueOf(item.AssetGroupID)))
                                .collect(Collectors.toList());
                        // Kept for SetValue, which matches against this full list rather than the
                        // adapter.
                        GroupList = itemList;
                        MultiSelectAutoCompleteAdapter multiSelectAutoCompleteAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), itemList);
                        AutocompleteTextviewControl.setAdapter(multiSelectAutoCompleteAdapter);
                        // Initial values are applied only once the list exists, because SetValue
                        // searches GroupList.
                        if (Helper.IsNotNullOrEmpty(values)) {
                            SetValue(values, isName);
                        }
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    // A failed load only logs; GroupList stays null and no adapter is set.
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "Create()OnFailure:" + errorMessage);
                }
            };
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public List<DropdownItem> GetValue() {
        try {
            return SelectedAssetGroups;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return new ArrayList<>();
    }

    public void SetValue(String values, Boolean isName) {
        try {
            // Empty values clear both the chips and the selection.
            if (Helper.IsNullOrEmpty(values)) {
                MultiselectChipGroup.removeAllViews();
                SelectedAssetGroups.clear();
            } else {
                // Adds matches without removing earlier picks and skips items already selected, so
                // repeated calls only add new groups.
                for (DropdownItem d : GroupList) {
                    if (SelectedAssetGroups.contains(d)) continue;
                    // Names are split on a comma plus space and ids on a bare comma, e.g. "Pumps,
                    // Valves" with isName true or "3,7" with isName false. Matching is exact, so
                    // names given as "Pumps,Valves" match neither group. A null isName throws on
                    // unboxing and is logged.
                    if (isName && Arrays.stream(values.split(", ")).anyMatch(d.ItemText::equals)) {
                        SelectedAssetGroups.add(d);
                        MultiselectChipGroup.addView(GetTag(d.ItemText));
                    } else if (!isName && Arrays.stream(values.split(",")).anyMatch(d.ItemValue::equals)){
                        SelectedAssetGroups.add(d);
                        MultiselectChipGroup.addView(GetTag(d.ItemText));
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetGroupMultiselectControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
