/*
 * Builds a captioned multi-select input for dispatch trip queues: an autocomplete text field whose
 * choices come from a DispatchQueue list request, plus a chip group that shows each chosen queue.
 * Create must run first. It inflates the layout, arranges the caption and field, wires the
 * item-click handler and starts the load. The load's success callback fills TripQueueList and
 * applies any preset selection. SelectedTripQueue and the chip group change together: picking an
 * item, SetValue and a chip's close icon each update both. GetValue and GetAllValue return the
 * field lists themselves.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DispatchQueue;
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

/**
 * Needs API 24 because the load callback, SetValue and the chip close handler use
 * java.util.stream.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DispatchTripQueueMultiselectControl extends LinearLayout {
    /**
     * Chosen items in the order they were added, with one chip per entry. GetValue hands out this
     * same object, so callers see later picks and removals.
     */
    private final List<DropdownItem> SelectedTripQueue = new ArrayList<>();
    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * All queues from the last successful load, as text/ID items. It stays null until OnSuccess
     * assigns it, and SetValue's non-empty branch iterates it.
     */
    private List<DropdownItem> TripQueueList;

    public DispatchTripQueueMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once after construction. captionPosition is compared with equals, so it must not be
     * null. captionTextSize is a style resource, with R.style.TextSmallNormalBase as the
     * NullDefaults fallback. selectedValue is only applied once the queue list has loaded. Any
     * exception is logged, not rethrown.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String captionText, Integer captionTextSize, String captionPosition
            , Float captionWeight, Float controlWeight, String selectedValue) {
        try {

            MultiselectcontrolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.multiselectcontrol, this, true);

            AutocompleteTextviewControl = binding.multiSelectAutocompleteControl;
            // The suggestion list is shifted 50 pixels below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);
            // Touching the field opens the full suggestion list without any typing. Returning
            // false lets the touch continue to the text view's own handling, so focus and the
            // cursor still work.
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });
            TextView caption = binding.captionTextView;
            caption.setText(captionText);
            caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextSize, R.style.TextSmallNormalBase));

            LinearLayout MultiselectControlLayout = binding.multiselectControlLayout;
            View controlView = binding.multiselectAutoCompleteLayout;

            LinearLayout.LayoutParams multiselectControlLayoutParams = (LinearLayout.LayoutParams) MultiselectControlLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlView.getLayoutParams();
            LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) caption.getLayoutParams();

            // TopLeft stacks the caption over the field, both full width, and widens the drop-down
            // to the parent. Left places them side by side at width 0, so the weights split the
            // row. For example, captionWeight 1 and controlWeight 3 give the caption a quarter of
            // the row. Any other value leaves the inflated params unchanged.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

                multiselectControlLayoutParams.setLayoutDirection(LinearLayout.VERTICAL);
                MultiselectControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textViewLayoutParams.width = 0;
                textViewLayoutParams.weight = captionWeight;

                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;

                multiselectControlLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                MultiselectControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The edited params are written back so the new widths and weights take effect.
            controlView.setLayoutParams(controlLayoutParams);
            caption.setLayoutParams(textViewLayoutParams);

            MultiselectChipGroup = binding.multiselectChipGroup;

            // A pick adds the item and its chip only if DropdownItem equality finds no existing
            // entry. The typed text is then cleared so the field is ready for the next search.
            AutocompleteTextviewControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    DropdownItem Obj = (DropdownItem) parent.getItemAtPosition(position);

                    if (!SelectedTripQueue.contains(Obj)) {
                        SelectedTripQueue.add(Obj);
                        MultiselectChipGroup.addView(this.GetTag(Obj.ItemText));
                    }

                    AutocompleteTextviewControl.setText("");
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                            , "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }

            });

            // Starts the queue load; results are handled by the CallBack assigned just below.
            DispatchQueue tripQueue = new DispatchQueue();
            tripQueue.List();
            tripQueue.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                            , "Create()OnFailure:" + error);
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void OnSuccess(Object entity) {
                    List<DispatchQueue> resultDTO = (List<DispatchQueue>) entity;
                    if (Helper.IsNotNullList(resultDTO)) {
                        // Each queue becomes a DropdownItem with Name as its text and
                        // DispatchQueueID as its string value, so ID 7 becomes "7".
                        TripQueueList = resultDTO.stream().map(obj -> new DropdownItem(obj.Name, String.valueOf(obj.DispatchQueueID))).collect(Collectors.toList());
                        MultiSelectAutoCompleteAdapter autoCompleteAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), TripQueueList);
                        AutocompleteTextviewControl.setAdapter(autoCompleteAdapter);

                        // The preset is applied here, after TripQueueList exists, because SetValue
                        // matches against that list.
                        if (Helper.IsNotNullOrEmpty(selectedValue)) {
                            SetValue(selectedValue);
                        }
                    }
                }
            };
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                    , "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the loaded list itself, or null before a successful load. The empty list created
     * first is always replaced by the assignment.
     */
    public List<DropdownItem> GetAllValue() {
        List<DropdownItem> resultDTO = new ArrayList<>();
        try {

            resultDTO = TripQueueList;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                    , "GetAllValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return resultDTO;
    }

    /**
     * Returns the live selection list, not a copy. Changes the caller makes to it alter the
     * control's state without touching the chips.
     */
    public List<DropdownItem> GetValue() {
        List<DropdownItem> resultDTO = new ArrayList<>();
        try {

            resultDTO = SelectedTripQueue;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                    , "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return resultDTO;
    }

    /**
     * When Helper.IsNullOrEmpty accepts the value, every chip and selection is cleared. Otherwise
     * the text is split on a comma plus a space, and each loaded item whose ItemText exactly
     * equals a part is added if not already chosen. For example, "North, South" selects the items
     * titled North and South. Matching is by display text, not ID, and this branch never removes
     * existing selections.
     */
    public void SetValue(String selectedValue) {
        try {
            if (Helper.IsNullOrEmpty(selectedValue)) {
                MultiselectChipGroup.removeAllViews();
                SelectedTripQueue.clear();
            } else {
                for (DropdownItem Obj : this.TripQueueList) {
                    boolean isMatch = Arrays.stream(selectedValue.split(", ")).anyMatch(Obj.ItemText::equals);
                    if (isMatch && !SelectedTripQueue.contains(Obj)) {
                        SelectedTripQueue.add(Obj);
                        MultiselectChipGroup.addView(this.GetTag(Obj.ItemText));
                    }
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                    , "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds a closable chip labelled with the item text. Its close icon drops the matching
     * selection and then the chip itself. Returns null if building throws.
     */
    private Chip GetTag(String tag) {
        try {
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(tag);
            chip.setCloseIconVisible(true);
            // Converts 10 dp to pixels for the current screen; at density 2.0 this gives 20 px.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(tag);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes only the first selected item whose text equals the chip label.
                    SelectedTripQueue.stream().filter(p -> p.ItemText.equals(tag)).findFirst().ifPresent(SelectedTripQueue::remove);
                    MultiselectChipGroup.removeView(chip);
                }
            });
            return chip;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "DispatchTripQueueMultiselectControl"
                    , "GetTag():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }
}
