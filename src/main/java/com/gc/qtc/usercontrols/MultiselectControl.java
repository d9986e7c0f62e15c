/*
 * Builds a captioned multi-select field: an AutoCompleteTextView suggests DropdownItems, and each
 * pick becomes a closable chip in a ChipGroup. Create must run first, because it inflates the
 * layout and sets the text view, chip group and data list that the other methods use.
 * SelectedItems holds the selection. Item clicks, AddTag and SetValue append to it and add a chip.
 * A chip's close icon removes the matching entry and the chip. GetValue reads the selection back
 * as a comma-joined string of item values.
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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.UserControls.MultiSelectAutoCompleteAdapter;
import com.gc.qtc.databinding.MultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MultiselectControl extends LinearLayout {
    private AutoCompleteTextView AutocompleteTextviewControl;

    /**
     * Holds the items given to Create; SetValue searches only this list, so it ignores values
     * whose item is not in it.
     */
    private List<DropdownItem> DataList;
    /**
     * Entries are added in the same order as the chips in MultiselectChipGroup; the list is public
     * and final, so callers can read or change it directly, but changes made outside this class
     * add or remove no chips.
     */
    public final List<DropdownItem> SelectedItems = new ArrayList<>();
    public ChipGroup MultiselectChipGroup;

    /**
     * Leaves the view empty; nothing is inflated until Create is called.
     */
    public MultiselectControl(Context Context, AttributeSet Attrs) {
        super(Context, Attrs);
    }

    // ------------------------------------------------------------------------------------------------------------------------------------

    public void AddTag(DropdownItem Item) {
        // Checks nothing against SelectedItems, so adding the same item twice gives two entries
        // and two chips; failures are logged and not rethrown.
        try {

            // Stores a new DropdownItem holding only ItemText and ItemValue, so later edits to the
            // caller's object do not reach the selection.
            DropdownItem tempDropdownItem = new DropdownItem();
            tempDropdownItem.ItemText = Item.ItemText;
            tempDropdownItem.ItemValue = Item.ItemValue;

            SelectedItems.add(tempDropdownItem);
            MultiselectChipGroup.addView(GetTag(tempDropdownItem.ItemText));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "AddTag():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------------------

    @SuppressLint("ClickableViewAccessibility")
    public void Create(Integer CaptionStyle, List<DropdownItem> DropdownItems, String Caption, Integer CaptionFont, String CaptionPosition, Float CaptionWeight, Float ControlWeight, String Value) {
        try {

            // Inflates multiselectcontrol and attaches it to this view, so a second call to Create
            // would add a second copy of the layout.
            MultiselectcontrolBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.multiselectcontrol, this, true);

            AutocompleteTextviewControl = dataBinding.multiSelectAutocompleteControl;
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);//Set Autocomplete Control dropdown vertical offset

            // Opens the suggestion list on any touch so items show before typing; returning false
            // leaves the event unconsumed, so the field still takes focus and places the cursor.
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {

                AutocompleteTextviewControl.showDropDown();

                return false;
            });

            TextView CaptionTextView = dataBinding.captionTextView;


            // Without a caption the caption view is GONE and takes no space in either arrangement.
            if (Helper.IsNotNullOrEmpty(Caption)) {
                CaptionTextView.setText(Caption);
                CaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionFont, R.style.TextSmallNormalBase));
                CaptionTextView.setVisibility(VISIBLE);
            } else {
                CaptionTextView.setVisibility(GONE);
            }

            LinearLayout MultiselectControlLayout = dataBinding.multiselectControlLayout;
            View multiselectAutoCompleteLayout = dataBinding.multiselectAutoCompleteLayout;

            LinearLayout.LayoutParams MultiselectControlLayoutLp = (LinearLayout.LayoutParams) MultiselectControlLayout.getLayoutParams();


            LinearLayout.LayoutParams MultiselectAutoCompleteLayoutLp = (LinearLayout.LayoutParams) multiselectAutoCompleteLayout.getLayoutParams();


            LinearLayout.LayoutParams CaptionLayoutLp = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();


            // CaptionPosition must not be null. TopLeft stacks the caption above the field at full
            // width. Left puts them side by side with width 0 and the given weights: CaptionWeight
            // 1 and ControlWeight 3 give the caption a quarter of the row. Any other value keeps
            // the inflated layout params.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {

                MultiselectAutoCompleteLayoutLp.width = LayoutParams.MATCH_PARENT;
                CaptionLayoutLp.width = LayoutParams.MATCH_PARENT;

                MultiselectControlLayoutLp.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                MultiselectControlLayout.setOrientation(VERTICAL);

                //Set Multiselect dropdown width
                AutocompleteTextviewControl.setDropDownWidth(LayoutParams.MATCH_PARENT);

            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {

                CaptionLayoutLp.width = 0;
                CaptionLayoutLp.weight = CaptionWeight;

                MultiselectAutoCompleteLayoutLp.width = 0;
                MultiselectAutoCompleteLayoutLp.weight = ControlWeight;

                MultiselectControlLayoutLp.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                MultiselectControlLayout.setOrientation(HORIZONTAL);
            }

            // Sets the edited params back on the views so the new widths and weights take effect.
            multiselectAutoCompleteLayout.setLayoutParams(MultiselectAutoCompleteLayoutLp);
            CaptionTextView.setLayoutParams(CaptionLayoutLp);

            MultiselectChipGroup = dataBinding.multiselectChipGroup;

            //on Control Item Click Event
            AutocompleteTextviewControl.setOnItemClickListener((parent, arg1, pos, id) -> {

                try {
                    // The clicked item comes from the adapter rather than DataList, so the cast
                    // relies on MultiSelectAutoCompleteAdapter returning DropdownItem objects.
                    DropdownItem Item = (DropdownItem) parent.getItemAtPosition(pos);

                    // Uses List.contains, so whether a repeated pick is skipped depends on
                    // DropdownItem's equals.
                    boolean isExist = SelectedItems.contains(Item);

                    if (!isExist) {
                        SelectedItems.add(Item);
                        MultiselectChipGroup.addView(GetTag(Item.ItemText));
                    }

                    //Clear the entered text after adding one entry
                    AutocompleteTextviewControl.setText("");

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

            });

            // DataList must be set before the SetValue call below, because SetValue looks items up
            // in it.
            this.DataList = DropdownItems;
            //Add Multiselect AutoComplete Data Items
            MultiSelectAutoCompleteAdapter adapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), DropdownItems);
            AutocompleteTextviewControl.setAdapter(adapter);

            if (Helper.IsNotNullOrEmpty(Value)) {
                SetValue(Value);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------------------

    /**
     * GetControl() function is used to get AutoCompleteTextView control
     *
     * @return AutoCompleteTextView
     */
    public AutoCompleteTextView GetControl() {

        // Null until Create has assigned the field.
        if (AutocompleteTextviewControl != null) {
            return AutocompleteTextviewControl;
        } else {
            return null;
        }

    } // END:OF GetControl()

    // ------------------------------------------------------------------------------------------------------------------------------------

    /**
     * GetItems() function is used to get Selected Item List from Control
     *
     * @return List<DropdownItem>
     */
    public List<DropdownItem> GetItems() {

        try {

            // Returns the live SelectedItems list itself, not a copy.
            return SelectedItems;

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

            return new ArrayList<>();
        }

    }// END:OF GetItems()

    // ------------------------------------------------------------------------------------------------------------------------------------

    /**
     * GetTag() function builds a closable chip for the given text
     *
     * @param Text chip text
     * @return Chip, or null on error
     */
    public Chip GetTag(String Text) {

        try {

            Chip chip = new Chip(App.GetAppContext());

            chip.setText(Text);
            chip.setCloseIconVisible(true);

            // Converts 10 dp to pixels for the current screen density: 10 dp at density 2.0 gives
            // 20 px, and the cast drops any fraction.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

            chip.setText(Text);
            chip.setBackgroundColor(Color.RED);

            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);

            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Removes only the first selected item whose ItemText equals this chip's text.
                    // A null ItemText throws here.
                    SelectedItems.stream().filter(DropdownData -> DropdownData.ItemText.equals(Text)).findFirst().ifPresent(SelectedItems::remove);

                    // Removes this exact chip, so the number of chips keeps matching the number of
                    // entries even when two chips share a text.
                    MultiselectChipGroup.removeView(chip);
                }
            });

            return chip;

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "GetTag():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

            return null;
        }

    }// END:OF GetTag()

    // ------------------------------------------------------------------------------------------------------------------------------------

    /**
     * GetValue() function is used to get Selected Items Value from Control
     *
     * @return String (comma separated values of the selected items)
     */
    public String GetValue() {

        try {
            if (Helper.IsNotNullList(SelectedItems)) {

                List<String> SaveSelectedValue = new ArrayList<>();

                // Collects each ItemValue in selection order: items with values "4" and "9" give
                // "4,9".
                SelectedItems.forEach(AutoCompleteMultiselectItemsData -> SaveSelectedValue.add(AutoCompleteMultiselectItemsData.ItemValue));

                return StringUtils.join(SaveSelectedValue, ',');
            } else {
                return "";
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

            return "";
        }

    }// END:OF GetValue()

    // ------------------------------------------------------------------------------------------------------------------------------------

    /**
     * SetValue() function is used to set Value in the Control
     *
     * @param Value -> Multiselect Control Value, multiple values separated by (,) Ex: 1,2,3
     */
    public void SetValue(String Value) {

        try {

            if (Helper.IsNullOrEmpty(Value)) {
                // An empty value removes all chips and clears the selection.
                this.MultiselectChipGroup.removeAllViews();
                SelectedItems.clear();
            } else {

                //Select the given multiple values to highlight
                for (DropdownItem Item : this.DataList) {

                    final boolean[] isExist = {false};

                    // Splits on commas without trimming, so "1,3" matches items valued "1" and
                    // "3", but "1, 3" matches only "1". Matches are added in DataList order, not
                    // in the order they appear in Value.
                    isExist[0] = Arrays.stream(Value.split(",")).anyMatch(Item.ItemValue::equals);

                    // Skips items already selected and keeps existing chips, so a non-empty value
                    // adds to the selection instead of replacing it.
                    if (isExist[0] && !SelectedItems.contains(Item)) {
                        SelectedItems.add(Item);
                        MultiselectChipGroup.addView(GetTag(Item.ItemText));
                    }
                }
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MultiselectControl", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }// END:OF SetValue()

    // ------------------------------------------------------------------------------------------------------------------------------------

}
