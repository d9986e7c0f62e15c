/*
 * Lets the user pick several equipment groups through a caption, an autocomplete field whose
 * dropdown lists the groups, and a chip group with one removable chip per pick. Create inflates
 * the layout, arranges the caption and field, wires the pick handler, and asks EquipmentGroup for
 * its list; the adapter and any default value are applied only once that callback succeeds. The
 * pick handler, each chip's close handler and SetValue change SelectedEquipmentGroups and the
 * chips together, and GetValue hands out that list itself. Create must run before SetValue, which
 * matches only against the loaded groups.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.LayoutDirection;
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
import com.gc.qtc.dal.EquipmentGroup;
import com.gc.qtc.data.Adapter.UserControls.MultiSelectAutoCompleteAdapter;
import com.gc.qtc.databinding.MultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentGroupMultiselectControl extends LinearLayout {
    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Every group loaded by Create's callback; stays null until that callback succeeds, and
     * SetValue can only select groups found here.
     */
    private List<DropdownItem> GroupList;
    /**
     * Current picks in the order they were made; final, so the list GetValue returns stays the one
     * this control goes on changing.
     */
    private final List<DropdownItem> SelectedEquipmentGroups = new ArrayList<>();

    public EquipmentGroupMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the removable chip for one picked group. The close handler captures the name and uses
     * it to find the entry to drop. On any exception it logs and returns null.
     */
    private Chip GetTag(String name) {
        try {
            Chip tag = new Chip(App.GetAppContext());
            tag.setText(name);
            tag.setCloseIconVisible(true);
            // 10 dp converted to pixels for the current screen, e.g. 20 px at density 2.0, applied
            // to all four sides.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tag.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            tag.setText(name);
            tag.setBackgroundColor(Color.RED);
            tag.setCloseIconResource(R.drawable.ic_close_black);
            tag.setCloseIconEnabled(true);

            tag.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal matches on the exact text and drops only the first such group, so a
                    // group whose name differs only in case stays selected.
                    SelectedEquipmentGroups.stream().filter(element -> element.ItemText.equals(name)).findFirst().ifPresent(SelectedEquipmentGroups::remove);
                    // The chip is removed even when no entry matched above.
                    MultiselectChipGroup.removeView(tag);
                }
            });

            return tag;

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentGroupMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void Create(String captionText, Integer captionTextStyle, String captionLocation, Float captionWeight, Float controlWeight, String defaultValue, Boolean isValueByText) {
        try {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

            // Attaches the inflated layout to this control (attachToRoot true), so the caption,
            // field and chip group become its children.
            MultiselectcontrolBinding binding = DataBindingUtil.inflate(inflater, R.layout.multiselectcontrol, this, true);
            AutocompleteTextviewControl = binding.multiSelectAutocompleteControl;
            // The offset is in pixels, so the dropdown opens 50 px below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);

            // Any touch opens the full dropdown without typing first; returning false leaves the
            // touch to the field's own handling, so it still gets focus and a cursor.
            AutocompleteTextviewControl.setOnTouchListener((v, e) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView captionTextview = binding.captionTextView;
            captionTextview.setText(captionText);
            captionTextview.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));

            LinearLayout mainLayoutControl = binding.multiselectControlLayout;
            View controlLayout = binding.multiselectAutoCompleteLayout;

            LayoutParams mainLayoutControlParams = (LayoutParams) mainLayoutControl.getLayoutParams();
            LayoutParams controlParams = (LayoutParams) controlLayout.getLayoutParams();
            LayoutParams captionParams = (LayoutParams) captionTextview.getLayoutParams();

            // captionLocation must equal an enum name exactly. Any other value keeps the widths
            // and orientation from the layout file, and null throws, which is caught below and
            // skips the rest of Create.
            if (captionLocation.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParams.width = LayoutParams.MATCH_PARENT;
                captionParams.width = LayoutParams.MATCH_PARENT;
                mainLayoutControlParams.setLayoutDirection(LayoutDirection.RTL);
                mainLayoutControl.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionLocation.equals(Constants.CaptionPosition.Left.name())) {
                // Zero widths let the weights split the row, e.g. captionWeight 1 and
                // controlWeight 2 give the caption a third and the field two thirds. Both weights
                // are unboxed here, so a null one throws.
                captionParams.width = 0;
                captionParams.weight = captionWeight;

                controlParams.width = 0;
                controlParams.weight = controlWeight;
                mainLayoutControlParams.setLayoutDirection(LayoutDirection.LTR);
                mainLayoutControl.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Setting the params back makes the width and weight changes take effect at the next
            // layout pass.
            controlLayout.setLayoutParams(controlParams);
            captionTextview.setLayoutParams(captionParams);

            // Must be set before any pick, since the pick handler and GetTag's close handler add
            // and remove chips through this field.
            MultiselectChipGroup = binding.multiselectChipGroup;

            // Handles a pick from the dropdown, adding the group and its chip only when contains
            // (DropdownItem.equals) finds no equal entry in the selection.
            AutocompleteTextviewControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    DropdownItem dropdownItem = (DropdownItem) parent.getItemAtPosition(position);

                    if (!SelectedEquipmentGroups.contains(dropdownItem)) {
                        SelectedEquipmentGroups.add(dropdownItem);
                        MultiselectChipGroup.addView(GetTag(dropdownItem.ItemText));
                    }

                    // Clears what the completion put into the field, so the field is empty for the
                    // next search and picks show only as chips.
                    AutocompleteTextviewControl.setText("");

                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "EquipmentGroupMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The callback must be in place before List is called, since the groups arrive only
            // through it.
            EquipmentGroup equipmentGroup = new EquipmentGroup();
            equipmentGroup.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(AlertType.Error, "EquipmentGroupMultiselectControl", "Create()" + "OnFailure:" + errorMessage);
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void OnSuccess(Object result) {
                    // Unchecked cast: the callback's result is taken to be a list of
                    // EquipmentGroup.
                    final List<EquipmentGroup> _assetGroupList = (List<EquipmentGroup>) result;

                    if (Helper.IsNotNullList(_assetGroupList)) {
                        // Each group becomes a dropdown item built from its name and its ID as a
                        // string.
                        List<DropdownItem> assetGroupList = _assetGroupList
                                .stream()
                                .map(m -> new DropdownItem(m.Name, m.ID.toString()))
                                .collect(Collectors.toList());

                        GroupList = assetGroupList;

                        MultiSelectAutoCompleteAdapter dropDwonAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), assetGroupList);
                        AutocompleteTextviewControl.setAdapter(dropDwonAdapter);

                        // The default is applied here rather than in Create's body because
                        // SetValue needs GroupList, first set just above. A failed or empty result
                        // leaves the field with no adapter and no default.
                        if (Helper.IsNotNullOrEmpty(defaultValue)) {
                            SetValue(defaultValue, isValueByText);
                        }
                    }
                }
            };

            equipmentGroup.List();
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentGroupMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the selection list itself, not a copy, so a caller that changes it also changes what
     * this control holds, without touching the chips.
     */
    public List<DropdownItem> GetValue() {
        try {
            return SelectedEquipmentGroups;
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentGroupMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return new ArrayList<>();
        }
    }

    public void SetValue(String value, Boolean isValueByText) {
        try {
            // When Helper.IsNullOrEmpty accepts the value, every chip and every pick is removed.
            if (Helper.IsNullOrEmpty(value)) {
                MultiselectChipGroup.removeAllViews();
                SelectedEquipmentGroups.clear();
            } else {
                // Walks the loaded groups, so picks are added in GroupList order whatever order
                // the value lists them in. If the groups have not loaded yet, GroupList is null
                // and the exception is only logged.
                for (DropdownItem item : GroupList) {
                    if (SelectedEquipmentGroups.contains(item)) {
                        continue;
                    }
                    // Text mode splits on comma plus space and value mode on a bare comma, with no
                    // trimming, e.g. "Pumps, Valves" by text or "3,7" by ID. "3, 7" would not
                    // match 7. Matches are added on top of the current selection, skipping
                    // groups that are already selected.
                    if (isValueByText && Arrays.stream(value.split(", ")).anyMatch(item.ItemText::equals)) {
                        SelectedEquipmentGroups.add(item);
                        MultiselectChipGroup.addView(GetTag(item.ItemText));
                    } else if (!isValueByText && Arrays.stream(value.split(",")).anyMatch(item.ItemValue::equals)) {
                        SelectedEquipmentGroups.add(item);
                        MultiselectChipGroup.addView(GetTag(item.ItemText));
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "AssetGroupMultiselectControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
