/*
 * Builds a labelled multi-pick field for users. The caption and an autocomplete text field are
 * laid out from the caption settings. The user list is fetched through User and turned into
 * DropdownItem entries for the field's adapter, and each picked entry becomes a removable chip.
 * SelectedUser is the shared state: dropdown picks, SetValue and a chip's close icon add to or
 * remove from it alongside the ChipGroup, and GetValue hands it out. Create must run first because
 * it inflates the views every other method uses, and SetValue finds names only once the list has
 * arrived.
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
import com.gc.qtc.dal.User;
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
 * The stream calls below need API 24, so the whole control is gated on it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class UserMultiselectControl  extends LinearLayout {

    private AutoCompleteTextView AutocompleteTextviewControl;
    private ChipGroup MultiselectChipGroup;
    /**
     * Chosen users in the order they were picked, kept in step with MultiselectChipGroup so that
     * each entry has one chip.
     */
    private final java.util.List<DropdownItem> SelectedUser = new ArrayList<>();
    /**
     * Null until the user list arrives in Create's success callback; SetValue searches it for
     * names.
     */
    private java.util.List<DropdownItem> UsersList;

    public UserMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CaptionPosition is compared without a null check, and in the Left case CaptionWeight and
     * ControlWeight are unboxed, so a null there ends in the catch with the control half built.
     * selectedvalue is applied only after the user list has loaded.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Label, Integer TextAppearance,String CaptionPosition,Float CaptionWeight,Float ControlWeight,String selectedvalue){
        try{
            LayoutInflater LayoutInflaterObj = LayoutInflater.from(App.GetAppContext());
            MultiselectcontrolBinding UserControl = DataBindingUtil.inflate(LayoutInflaterObj,R.layout.multiselectcontrol,this,true);
            AutocompleteTextviewControl =UserControl.multiSelectAutocompleteControl;
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);
            // Opens the suggestions on any touch, not only after typing. Returning false lets the
            // touch still reach the field's normal handling, such as focus and cursor placement.
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });
            TextView captionTextView = UserControl.captionTextView;
            captionTextView.setText(Label);
            captionTextView.setTextAppearance(App.GetAppContext(),NullDefaults.orDefault(TextAppearance, R.style.TextSmallNormalBase));
            LinearLayout MainControlLayout = UserControl.multiselectControlLayout;
            View MultiSelectAutoCompleteLayout = UserControl.multiselectAutoCompleteLayout;
            LinearLayout.LayoutParams mainControlLayout = (LinearLayout.LayoutParams) MainControlLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteLayoutParams = (LinearLayout.LayoutParams) MultiSelectAutoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams textViewlayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();
            // TopLeft stacks the caption above a full-width field. Any value other than TopLeft or
            // Left keeps the widths from the layout file.
            if(CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteLayoutParams.width= LayoutParams.MATCH_PARENT;
                textViewlayoutParams.width = LayoutParams.MATCH_PARENT;
                mainControlLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                MainControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            else if(CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 with weights splits the row by ratio; for example, CaptionWeight 1 and
                // ControlWeight 2 give the caption one third and the field two thirds.
                textViewlayoutParams.width = 0;
                textViewlayoutParams.weight  = CaptionWeight;
                autoCompleteLayoutParams.width= 0;
                autoCompleteLayoutParams.weight = ControlWeight;
                mainControlLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                MainControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The params are written back so that the changed width and weight fields take effect.
            MultiSelectAutoCompleteLayout.setLayoutParams(autoCompleteLayoutParams);
            captionTextView.setLayoutParams(textViewlayoutParams);

            MultiselectChipGroup = UserControl.multiselectChipGroup;
            AutocompleteTextviewControl.setOnItemClickListener((parent, view, position, id) -> {
                try{
                    DropdownItem selectedItem = (DropdownItem) parent.getItemAtPosition(position);
                    // The duplicate check relies on DropdownItem equality, so picking the same
                    // user again adds no second chip.
                    if (!SelectedUser.contains(selectedItem)) {
                        SelectedUser.add(selectedItem);
                        MultiselectChipGroup.addView(GetTag(selectedItem.ItemText));
                    }
                    // Clears the typed filter text so the next search starts empty.
                    AutocompleteTextviewControl.setText("");
                }
                catch(Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // The callback must be set before List() is called so that the result has somewhere to
            // go.
            User UserObj = new User();
            UserObj.IsCache = false;
            UserObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","Create()OnFailure:" + errorMessage);
                }
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void OnSuccess(Object result) {
                    java.util.List<User> UserList = (java.util.List<User>) result;
                    if (Helper.IsNotNullList(UserList)) {
                        // Each user becomes an entry with FullName as the display text and the
                        // UserID string as the value.
                        java.util.List<DropdownItem> DropdownList = UserList.stream().map(item -> new DropdownItem(item.FullName, item.UserID.toString()))
                                .collect(Collectors.toList());
                        UsersList=DropdownList;
                        MultiSelectAutoCompleteAdapter adapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), DropdownList);
                        AutocompleteTextviewControl.setAdapter(adapter);

                        // The initial value waits for the list because SetValue matches against
                        // UsersList.
                        if(Helper.IsNotNullOrEmpty(selectedvalue))
                        {
                            SetValue(selectedvalue);
                        }
                    }
                }
            };
            UserObj.List();
        }
        catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private Chip GetTag(String text) {
        try{
            Chip chip = new Chip(App.GetAppContext());
            chip.setText(text);
            chip.setCloseIconVisible(true);
            // Converts 10 dp to pixels for the screen density; at density 2.0 this gives 20 px on
            // every side.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(text);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal matches the exact display text and drops only the first chosen user
                    // with that name.
                    SelectedUser.stream().filter(item -> item.ItemText.equals(text)).findFirst().ifPresent(SelectedUser::remove);
                    MultiselectChipGroup.removeView(chip);
                }
            });
            return chip;
        }
        catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Returns the control's own SelectedUser list, not a copy, so a caller that changes it also
     * changes the selection without touching the chips.
     */
    public List<DropdownItem> GetValue()
    {
        try
        {
            return  SelectedUser;
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return  new ArrayList<>();
    }

    /**
     * An empty or null value clears both the chips and the selection, while a non-empty value only
     * adds names and never removes earlier picks. Before the user list has loaded, UsersList is
     * null, so a non-empty value ends in the catch and nothing is added.
     */
    public void SetValue(String value)
    {
        try
        {
            if(Helper.IsNullOrEmpty(value))
            {
                MultiselectChipGroup.removeAllViews();
                SelectedUser.clear();
            }
            else
            {
                // Names are matched exactly against pieces split on a comma followed by one space.
                // For example, "Ann Lee, Bob Roy" gives two names. Matches are added in UsersList
                // order, and earlier selections are kept without adding them twice.
                for(DropdownItem item : UsersList)
                {
                    if(!SelectedUser.contains(item) && Arrays.stream(value.split(", ")).anyMatch(item.ItemText::equals))
                    {
                        SelectedUser.add(item);
                        MultiselectChipGroup.addView(GetTag(item.ItemText));
                    }
                }
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"AssetGroupMultiselectControl","SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
