/*
 * Lets the user pick several status items from an autocomplete list, showing each pick as a
 * removable chip. Picks from the dropdown and values passed to SetValue both add to SelectedStatus
 * and add a chip, skipping items the list already contains. A chip's close icon removes the chip
 * and the first item with matching text. DataList keeps the items given to Create so SetValue can
 * look values up. Create must run first, since SetValue and the chips rely on the views and list
 * it sets up.
 */
package com.gc.qtc.usercontrols;

import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.IsNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class StatusMultiselectControl extends LinearLayout {

    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Final list of chosen items in the order they were added; it is the same object GetValue
     * returns.
     */
    private final List<DropdownItem> SelectedStatus = new ArrayList<>();
    /**
     * Null until Create runs; SetValue matches ItemValue against these items.
     */
    private List<DropdownItem> DataList;

    public StatusMultiselectControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one closable chip for the given text; on failure it logs the error and returns null.
     */
    private Chip GetTag(String text) {
        try {
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(text);
            chip.setCloseIconVisible(true);
            // Converts 10 dp to pixels for the current screen, for example 20 px at a density of
            // 2.0; the cast drops any fraction.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(text);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes only the first selected item whose text equals this chip's text.
                    SelectedStatus.stream().filter(x -> x.ItemText.equals(text)).findFirst().ifPresent(SelectedStatus::remove);
                    // The chip is removed from whichever ChipGroup the field holds when the icon
                    // is clicked.
                    MultiselectChipGroup.removeView(chip);
                }
            });
            return chip;
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "StatusMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Any exception is caught and logged, leaving the control built only up to that step. Examples
     * are a null CaptionPosition, or a null weight unboxed in the Left branch.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(final List<DropdownItem> DropdownList, String CaptionText, Integer CaptionStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight, String InitialValue) {
        try {
            MultiselectcontrolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.multiselectcontrol, this, true);

            AutocompleteTextviewControl = binding.multiSelectAutocompleteControl;
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);

            // Any touch on the field opens the full dropdown. Returning false lets the field still
            // handle the touch, such as taking focus.
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView CaptionTextView = binding.captionTextView;
            CaptionTextView.setText(CaptionText);
            CaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));
            LinearLayout MultiselectControlLayout = binding.multiselectControlLayout;
            View MultiselectAutoCompleteLayout = binding.multiselectAutoCompleteLayout;

            LinearLayout.LayoutParams MultiSelectMainParams = (LayoutParams) MultiselectControlLayout.getLayoutParams();
            LinearLayout.LayoutParams MultiSelectAutocompleteParams = (LayoutParams) MultiselectAutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextParams = (LayoutParams) CaptionTextView.getLayoutParams();


            // TopLeft stacks the caption over the field at full width. Left sets both widths to 0
            // and splits the row by the two weights. Any other value keeps the layout file's
            // parameters.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                MultiSelectAutocompleteParams.width = LayoutParams.MATCH_PARENT;
                CaptionTextParams.width = LayoutParams.MATCH_PARENT;
                MultiSelectMainParams.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                MultiselectControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                CaptionTextParams.width = 0;
                CaptionTextParams.weight = CaptionWeight;
                MultiSelectAutocompleteParams.width = 0;
                MultiSelectAutocompleteParams.weight = ControlWeight;
                MultiSelectMainParams.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                MultiselectControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            MultiselectAutoCompleteLayout.setLayoutParams(MultiSelectAutocompleteParams);
            CaptionTextView.setLayoutParams(CaptionTextParams);

            MultiselectChipGroup = binding.multiselectChipGroup;


            // A picked item is added only once, as judged by List.contains. The typed filter text
            // is then cleared so the field is ready for the next pick.
            AutocompleteTextviewControl.setOnItemClickListener((adapterView, view, pos, id) -> {
                try {
                    DropdownItem selectedItem = (DropdownItem) adapterView.getItemAtPosition(pos);

                    if (!SelectedStatus.contains(selectedItem)) {
                        SelectedStatus.add(selectedItem);
                        MultiselectChipGroup.addView(GetTag(selectedItem.ItemText));
                    }
                    AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    WriteToLog(AlertType.Error, "StatusMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Stored so SetValue can look items up; the adapter is built on the same list.
            DataList = DropdownList;
            MultiSelectAutoCompleteAdapter MulptiSelectAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), DropdownList);
            AutocompleteTextviewControl.setAdapter(MulptiSelectAdapter);

            // Runs last because SetValue needs both MultiselectChipGroup and DataList, which are
            // set above.
            if (IsNotNullOrEmpty(InitialValue)) SetValue(InitialValue);

        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "StatusMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the selection without
     * changing the chips.
     */
    public List<DropdownItem> GetValue() {
        try {
            return SelectedStatus;
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "StatusMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return new ArrayList<>();
        }
    }


    /**
     * Null or empty clears all chips and the selection. Otherwise the matches are appended to the
     * current selection without clearing it first, skipping items already selected. For example,
     * "1,3" selects the items with ItemValue "1" and "3". Parts are not trimmed, so in "1, 3" only
     * "1" matches.
     */
    public void SetValue(String InitialValue) {
        try {
            if (IsNullOrEmpty(InitialValue)) {
                MultiselectChipGroup.removeAllViews();
                SelectedStatus.clear();
            } else {
                // The string is split on commas only, with no trimming. The loop walks DataList,
                // so chips follow DataList order rather than the order in the string: "3,1" still
                // adds item 1 first when it comes first in DataList.
                List<String> selectedSite = Arrays.asList(InitialValue.split(","));
                // A null DataList, as before Create sets it, throws here; the exception is caught
                // and logged.
                for (DropdownItem i : DataList) {
                    if (selectedSite.contains(i.ItemValue) && !SelectedStatus.contains(i)) {
                        SelectedStatus.add(i);
                        MultiselectChipGroup.addView(GetTag(i.ItemText));
                    }
                }
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "StatusMultiselectControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
