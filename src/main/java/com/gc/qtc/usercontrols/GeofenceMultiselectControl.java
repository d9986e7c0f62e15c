/*
 * Builds a captioned multi-select geofence picker. Create inflates the layout, arranges the
 * caption and the input for the requested caption position, then loads geofences through
 * DropDownGeoFence and fills the autocomplete adapter from its callback. Picking a suggestion adds
 * a DropdownItem to SelectedGeofences and a chip to the chip group. A chip's close icon removes
 * both again, which keeps the list and the chips in step. Names passed in preSelectedGeofenceName
 * become chips once the data arrives. Create must run first, because every listener that fills the
 * selection is attached there.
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
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownGeoFence;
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
 * Needed because Create uses streams and Collectors, which need API 24.
 */
@RequiresApi(api=Build.VERSION_CODES.N)
public class GeofenceMultiselectControl  extends LinearLayout {
    /**
     * Holds one chip per selected geofence; it is assigned in Create, so it is null before Create
     * runs.
     */
    private ChipGroup MultiselectChipGroup;
    /**
     * Selected items in the order they were picked. GetValue hands out this same list object, so
     * callers see later picks and removals.
     */
    private final List<DropdownItem> SelectedGeofences=new ArrayList<DropdownItem>();
    private AutoCompleteTextView AutocompleteTextviewControl;

    /**
     * Only passes context and attributes up; no child views exist until Create inflates them.
     */
    public GeofenceMultiselectControl(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any captionPosition other than TopLeft or Left keeps the layout params from the XML.
     * captionWeight and multiselectWeight are read only for Left. Any exception is logged and
     * stops the rest of the setup.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption,Integer captionSize,String  captionPosition,Float captionWeight,
                       Float multiselectWeight,String preSelectedGeofenceName)
    {
        try {

            // With attachToRoot true, the inflated layout becomes a child of this control.
            MultiselectcontrolBinding multiselectcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.multiselectcontrol, this, true);
            AutocompleteTextviewControl = multiselectcontrolBinding.multiSelectAutocompleteControl;
            // The offset is in pixels and pushes the suggestion list 50 px below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);
            // Opens the suggestions on any touch, even before text is typed. Returning false lets
            // the field's normal touch handling, such as focus and the cursor, still run.
            AutocompleteTextviewControl.setOnTouchListener((view, motionEvent) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView CaptionTextView = multiselectcontrolBinding.captionTextView;
            CaptionTextView.setText(caption);
            // captionSize is handed to NullDefaults.orDefault with TextSmallNormalBase as the
            // fallback, and the result is used as a style resource id, not as a text size.
            CaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionSize, R.style.TextSmallNormalBase));

            LinearLayout MultiselectControlLayout = multiselectcontrolBinding.multiselectControlLayout;
            View MultiselectAutoCompleteLayout = multiselectcontrolBinding.multiselectAutoCompleteLayout;

            MarginLayoutParams MultiSelectDropdownMainLayoutParams = (LinearLayout.LayoutParams) MultiselectControlLayout.getLayoutParams();
            LinearLayout.LayoutParams MultiSelectControlLayoutsParams = (LinearLayout.LayoutParams) MultiselectAutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextviewLayoutParams = (LinearLayout.LayoutParams) CaptionTextView.getLayoutParams();

            // A null captionPosition throws here, and the outer catch logs it. Listener setup and
            // the data load are then skipped.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                MultiSelectControlLayoutsParams.width = LayoutParams.MATCH_PARENT;
                CaptionTextviewLayoutParams.width = LayoutParams.MATCH_PARENT;

                MultiSelectDropdownMainLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                MultiselectControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(LayoutParams.MATCH_PARENT);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 plus weights splits the row by ratio. For example, captionWeight 1 and
                // multiselectWeight 3 give the caption a quarter of the width and the input three
                // quarters.
                CaptionTextviewLayoutParams.width = 0;
                CaptionTextviewLayoutParams.weight = captionWeight;

                MultiSelectControlLayoutsParams.width = 0;
                MultiSelectControlLayoutsParams.weight = multiselectWeight;

                MultiSelectDropdownMainLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                MultiselectControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The edited params are set back so that the new widths and weights take effect.
            MultiselectAutoCompleteLayout.setLayoutParams(MultiSelectControlLayoutsParams);
            CaptionTextView.setLayoutParams(CaptionTextviewLayoutParams);

            MultiselectChipGroup = multiselectcontrolBinding.multiselectChipGroup;

            AutocompleteTextviewControl.setOnItemClickListener((adapterView, view, i, l) -> {
                try {
                    DropdownItem SelectedGeofence = (DropdownItem) adapterView.getItemAtPosition(i);

                    // contains relies on DropdownItem's equals, so choosing an item that is
                    // already selected adds no second chip.
                    if (!SelectedGeofences.contains(SelectedGeofence)) {
                        SelectedGeofences.add(SelectedGeofence);
                        Chip tag = GetTag(SelectedGeofence.ItemText);
                        MultiselectChipGroup.addView(tag);
                    }
                    // Clearing the text resets the filter, so the next search starts from the full
                    // list.
                    AutocompleteTextviewControl.setText("");
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceMultiSelect", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                }
            });

            DropDownGeoFence tblDropdownGeofence=new DropDownGeoFence();
            tblDropdownGeofence.IsCache=false;
            // The loaded list is handled in this callback; OnFailure only logs, which leaves the
            // control with no adapter.
            tblDropdownGeofence.CallBack=new CustomCallBack() {
                @Override
                public void OnSuccess(Object value) {
                    @SuppressWarnings("unchecked") List<DropDownGeoFence> GeofencesBOList =  (List<DropDownGeoFence>) value;
                    if(Helper.IsNotNullList(GeofencesBOList)) {
                        // Each loaded geofence becomes a DropdownItem, with Name as its text and
                        // GeoFenceID turned into a string value.
                        List<DropdownItem> GeofencesList = GeofencesBOList.stream().map(item-> new DropdownItem(item.Name, String.valueOf(item.GeoFenceID))).collect(Collectors.toList());

                        MultiSelectAutoCompleteAdapter GeofenceListAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(),GeofencesList);

                        getAutocompleteTextviewControl().setAdapter(GeofenceListAdapter);

                        // Pre-selected geofences arrive as one ", "-separated string of names
                        if(Helper.IsNotNullOrEmpty(preSelectedGeofenceName))
                        {
                            for (DropdownItem Geofence:GeofencesList) {
                                // For example, "North Gate, Depot" yields "North Gate" and
                                // "Depot". Each loaded item whose text equals one of them exactly,
                                // with case counted, is selected. Items picked here skip the
                                // contains check used on click.
                                if(Arrays.stream(preSelectedGeofenceName.split(", ")).anyMatch(Geofence.ItemText::equals))
                                {
                                    getSelectedGeofences().add(Geofence);
                                    getMultiselectChipGroup().addView(GetTag(Geofence.ItemText));
                                }
                            }
                        }
                    }
                }

                @Override
                public void OnFailure(String message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceMultiselectControl", "Create()OnFailure:"+message);
                }
            };
            // Starts the load. The adapter and the preselection are only set once OnSuccess runs.
            tblDropdownGeofence.List(true);
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceMultiselectControl", "Create:"+e.getMessage()+e.getLocalizedMessage()+Arrays.toString(e.getStackTrace()));
        }
    }
    /**
     * Builds a removable chip for one geofence name. Its close handler captures that name and the
     * chip itself.
     */
    private Chip GetTag(String geofence)
    {
        try
        {
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(geofence);
            chip.setCloseIconVisible(true);
            // Converts 10 dp to pixels for the current screen. At density 2.0 this gives 20 px,
            // and the int cast drops any fraction.
            final int CHIP_PADDING = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(CHIP_PADDING, CHIP_PADDING, CHIP_PADDING, CHIP_PADDING);
            chip.setText(geofence);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal matches on the exact text and drops only the first such item.
                    getSelectedGeofences().stream().filter(geofenceitem -> geofenceitem.ItemText.equals(geofence)).findFirst().ifPresent(getSelectedGeofences()::remove);
                    // The chip is removed even when no selected item matched its text.
                    getMultiselectChipGroup().removeView(chip);
                }
            });
            return chip;
        } catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceMultiselectControl", "GetTag():"+e.getMessage()+ e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));
            // After logging a failure, null is returned to the caller instead of a chip.
            return null;
        }
    }
    private AutoCompleteTextView getAutocompleteTextviewControl()
    {
        return AutocompleteTextviewControl;
    }
    private List<DropdownItem> getSelectedGeofences()
    {
        return SelectedGeofences;
    }
    private ChipGroup getMultiselectChipGroup()
    {
        return MultiselectChipGroup;
    }
    /**
     * Returns the control's own selection list, not a copy, so edits made by the caller change
     * what the control holds.
     */
    public List<DropdownItem> GetValue(){
        List<DropdownItem> selectedValue=new ArrayList<DropdownItem>();
        try {
            selectedValue=SelectedGeofences;
        } catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceMultiselectControl", "GetValue():"+e.getMessage()+ e.getLocalizedMessage() +Arrays.toString(e.getStackTrace()));

        }
        return selectedValue;
    }

}
