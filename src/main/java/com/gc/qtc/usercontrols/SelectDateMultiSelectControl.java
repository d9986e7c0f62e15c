/*
 * Multi-date picker: a caption, an AutoCompleteTextView listing one item per day between two
 * dates, and a ChipGroup that shows the selected dates as closable chips. Create must run first,
 * because it inflates the layout and assigns the chip group. It then builds the day list, puts it
 * in the dropdown and selects every day. From then on, dropdown picks, AddTag and chip close icons
 * all edit the same SelectedDates list and the chip group together. GetValue hands out that list.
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
import com.gc.qtc.databinding.DatemultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SelectDateMultiSelectControl extends LinearLayout {

    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Current selection, shared by the chip close handlers, the item click handler, AddTag and
     * GetValue. Create fills it with every generated day, and Empty replaces it with a new list.
     */
    private List<DropdownItem> SelectedDates;

    /**
     * Clears both the selection and the chips, leaving an empty list.
     */
    public void Empty() {
        // A new list is assigned instead of clearing the old one, so a list obtained earlier from
        // GetValue keeps its old contents.
        this.SelectedDates = new ArrayList<>();
        // The chip group is only assigned in Create, so Create must have run before this is
        // called.
        this.MultiselectChipGroup.removeAllViews();
    }

    /**
     * Returns a calendar at midnight of the given date's day, so that two dates from the same day
     * compare as equal in Create's range logic.
     */
    private static Calendar GetDateWithoutTime(Date date) {
        Calendar newCalendar = new GregorianCalendar();
        newCalendar.setTime(date);

        // Both the 12-hour and the 24-hour fields are zeroed, so the hour ends at midnight
        // whichever field the calendar resolves from.
        newCalendar.set(Calendar.HOUR, 0);

        newCalendar.set(Calendar.HOUR_OF_DAY, 0);

        newCalendar.set(Calendar.MINUTE, 0);

        newCalendar.set(Calendar.SECOND, 0);

        newCalendar.set(Calendar.MILLISECOND, 0);

        return newCalendar;
    }


    /**
     * Builds a closable chip for one date label. Its close handler removes every selected item
     * whose ItemText matches the label ignoring case, then removes the chip itself. Returns null,
     * after logging, if building fails.
     */
    private final Chip GetTag(String tagText) {
        try {
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(tagText);
            chip.setCloseIconVisible(true);
            // 10dp converted to pixels for the current screen density, for example 20 px at a
            // density of 2.0.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(tagText);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(v -> {
                SelectedDates.removeIf(item -> item.ItemText.equalsIgnoreCase(tagText));
                MultiselectChipGroup.removeView(chip);
            });
            return chip;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * Adds a copy of the given item to the selection and shows a chip for it, with no check for an
     * item already selected under the same text. Exceptions are logged rather than thrown.
     */
    public void AddTag(DropdownItem keyValueItem) {
        try {
            DropdownItem keyValueObject = new DropdownItem();
            keyValueObject.ItemText = keyValueItem.ItemText;
            keyValueObject.ItemValue = String.valueOf(keyValueItem.ItemValue);
            SelectedDates.add(keyValueObject);
            Chip tagChip = GetTag(keyValueObject.ItemText);
            MultiselectChipGroup.addView(tagChip);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Only the selection list is set up here; the child views are inflated later by Create.
     */
    public SelectDateMultiSelectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.SelectedDates = new ArrayList<>();
    }

    /**
     * Inflates the layout, arranges caption and input by CaptionPosition, wires the dropdown, and
     * builds one item per day from DateFrom to DateTo inclusive, all selected at the start. Both
     * dates are parsed with Constants.PreferredDateFormat. A parse failure or a null
     * CaptionPosition is logged and stops the rest of the setup.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption, Integer CaptionTextStyle, String CaptionPosition, Float CaptionWeight, Float AutoCompleteControlWeight, String DateFrom, String DateTo) {
        try {
            ArrayList<DropdownItem> dateItems;
            DatemultiselectcontrolBinding multiselectControlBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.datemultiselectcontrol, this, true);

            this.AutocompleteTextviewControl = multiselectControlBinding.multiSelectAutocompleteControl;
            this.AutocompleteTextviewControl.setDropDownVerticalOffset(50);
            // Opens the list on any touch; returning false lets the field still handle the touch
            // normally (focus, cursor).
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView CaptionControl = multiselectControlBinding.captionTextView;
            CaptionControl.setText(Caption);
            int textAppearance = NullDefaults.orDefault(CaptionTextStyle, R.style.TextSmallNormalBase);
            CaptionControl.setTextAppearance(App.GetAppContext(), textAppearance);

            LinearLayout LayoutControl = multiselectControlBinding.multiselectControlLayout;
            View AutoCompleteLayoutControl = multiselectControlBinding.multiselectAutoCompleteLayout;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) LayoutControl.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteLayoutParams = (LinearLayout.LayoutParams) AutoCompleteLayoutControl.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) CaptionControl.getLayoutParams();

            // TopLeft stacks the caption above the input at full width. Left puts them side by
            // side with zero widths, so the weights split the row; weights of 1 and 2 give the
            // caption a third. Any other value keeps the inflated layout.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                LayoutControl.setOrientation(LinearLayout.VERTICAL);
                this.AutocompleteTextviewControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = CaptionWeight;
                autoCompleteLayoutParams.width = 0;
                autoCompleteLayoutParams.weight = AutoCompleteControlWeight;
                layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                LayoutControl.setOrientation(LinearLayout.HORIZONTAL);
            }

            AutoCompleteLayoutControl.setLayoutParams(autoCompleteLayoutParams);
            CaptionControl.setLayoutParams(captionLayoutParams);
            this.MultiselectChipGroup = multiselectControlBinding.multiselectChipGroup;
            // Adds a picked day unless the selection already contains an equal item (as judged by
            // DropdownItem's equals), then clears the typed text so the next pick starts from an
            // empty field.
            this.AutocompleteTextviewControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    DropdownItem selectedItem = (DropdownItem) parent.getItemAtPosition(position);
                    if (!this.SelectedDates.contains(selectedItem)) {
                        this.SelectedDates.add(selectedItem);
                        Chip tagChip = GetTag(selectedItem.ItemText);
                        MultiselectChipGroup.addView(tagChip);
                    }
                    this.AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DateMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            dateItems = new ArrayList<>();
            // The time of day is dropped so the comparison and the day loop below work on whole
            // days.
            Calendar fromCalendar = GetDateWithoutTime(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(DateFrom));
            Calendar toCalendar = GetDateWithoutTime(new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).parse(DateTo));
            // When both dates fall on the same day, a single item is produced.
            if (fromCalendar.compareTo(toCalendar) == 0) {
                Date startCalendarDate = fromCalendar.getTime();
                DropdownItem keyValue = new DropdownItem(
                        new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(startCalendarDate) + " " +
                                new SimpleDateFormat("EEEE").format(startCalendarDate).substring(0, 3),
                        new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(startCalendarDate));
                dateItems.add(keyValue);
            } else {
                // Inclusive walk, one day at a time. A Monday to a Wednesday yields three items.
                // If DateFrom is after DateTo the loop never runs and the list stays empty.
                while (!fromCalendar.after(toCalendar)) {
                    Date startCalendarDate = fromCalendar.getTime();
                    // The label is the formatted date plus the first three letters of the full
                    // weekday name. That name is formatted in the device's default locale, not
                    // English. The value is the formatted date alone.
                    DropdownItem keyValue = new DropdownItem(
                            new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(startCalendarDate) + " " +
                                    new SimpleDateFormat("EEEE").format(startCalendarDate).substring(0, 3),
                            new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(startCalendarDate));
                    dateItems.add(keyValue);
                    fromCalendar.add(Calendar.DATE, 1);
                }
            }

            MultiSelectAutoCompleteAdapter dataAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), dateItems);
            this.AutocompleteTextviewControl.setAdapter(dataAdapter);
            // Every generated day starts selected, with its own chip, so the user deselects days
            // rather than picking them.
            for (DropdownItem src : dateItems) {
                this.SelectedDates.add(src);
                Chip tagChip = GetTag(src.ItemText);
                MultiselectChipGroup.addView(tagChip);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the live selection list rather than a copy, so chip removals made later show up in
     * it until Empty replaces the list.
     */
    public List<DropdownItem> GetValue() {
        List<DropdownItem> keyVals = new ArrayList<>();
        try {
            keyVals = this.SelectedDates;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DateMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return keyVals;
    }
}
