/*
 * Lets the user pick several associations from one autocomplete list and shows each pick as a
 * removable chip. Create inflates the layout and arranges caption and field by caption position.
 * It then fetches equipment, assets and equipment attachments through nested callbacks into one
 * shared list, which becomes the field's adapter. The item-click listener, the chip close icons,
 * GetValue and SetValue all read or change SelectedConversationAssociation, and the chip group is
 * kept in step with it. Create must run first: before it, the chip group and text field are null,
 * and any exception that causes is caught and logged.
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
import com.gc.qtc.dal.DropDownAsset;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.EquipmentAttachmentsComponent;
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
public class ConversationAssociationMultiselectControl extends LinearLayout  {
    public ConversationAssociationMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set in Create from the inflated binding and null until then; chips are added here by the
     * item-click listener and removed by their close icons or SetValue.
     */
    private ChipGroup MultiselectChipGroup;
    private AutoCompleteTextView AutocompleteTextviewControl;
    /**
     * Current picks in the order chosen; each chip in MultiselectChipGroup shows the ItemText of
     * one entry here.
     */
    private List<DropdownItem> SelectedConversationAssociation = new ArrayList<>();

    /**
     * Builds a chip for label whose close icon removes both the chip and a matching pick; returns
     * null after logging if building fails.
     */
    private Chip GetTag(String label) {
        try {
            // Setup chip.
            Chip chip               = new Chip(App.GetAppContext());
            chip.setText(label);
            chip.setCloseIconVisible(true);

            // Converts 10 dp to pixels for the current screen, e.g. 20 px at a density of 2.0,
            // with the int cast dropping any fraction.
            int paddingDp       = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(label);
            chip.setBackgroundColor(Color.RED);
            chip.setCloseIconResource(R.drawable.ic_close_black);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matches by text, not by object, so if two picks share an ItemText the first
                    // of them leaves the list, whichever chip was closed.
                    SelectedConversationAssociation.stream().filter(m -> m.ItemText.equals(label)).findFirst().ifPresent(SelectedConversationAssociation::remove);
                    MultiselectChipGroup.removeView(chip);
                }
            });
            return chip;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociationMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return null;
    }

    /**
     * captionStyle may be null; the two weights are used only for the Left position; a null
     * captionPosition throws inside the try, so the click listener and data loading are never set
     * up.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String caption
            ,Integer captionStyle
            ,String captionPosition
            ,Float captionLayoutWeight
            ,Float autoCompleteLayoutWeight
            ,String associations) {
        try {

            LayoutInflater layoutInflater               = LayoutInflater.from(App.GetAppContext());
            MultiselectcontrolBinding binding           = DataBindingUtil.inflate(layoutInflater, R.layout.multiselectcontrol, this, true);

            /*Setup autocomplete dropdown list*/
            AutocompleteTextviewControl                 = binding.multiSelectAutocompleteControl;
            // Offset is in pixels, so the dropdown opens 50 px lower whatever the screen density.
            AutocompleteTextviewControl.setDropDownVerticalOffset(50);

            // Opens the whole list on any touch, so the user can browse without typing; returning
            // false lets the field still handle the touch for focus and cursor.
            AutocompleteTextviewControl.setOnTouchListener((v, event) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });
            /*Setup autocomplete dropdown list*/
            TextView captionTextView                                    = binding.captionTextView;
            captionTextView.setText(caption);
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

            LinearLayout autoCompleteControlLayout                      = binding.multiselectControlLayout;
            View autoCompleteLayout                                     = binding.multiselectAutoCompleteLayout;
            LinearLayout.LayoutParams autoCompleteControlLayoutParams   = (LinearLayout.LayoutParams) autoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams autoCompleteLayoutParams          = (LinearLayout.LayoutParams) autoCompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextViewParams             = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();

            // TopLeft stacks the caption above a full-width field. Left puts them side by side,
            // sized by weight: 0.4 and 0.6 give the caption 40% of the row. Any other value keeps
            // the params from the layout file.
            if(captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                autoCompleteLayoutParams.width                          = LinearLayout.LayoutParams.MATCH_PARENT;
                captionTextViewParams.width                             = LinearLayout.LayoutParams.MATCH_PARENT;
                autoCompleteControlLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                autoCompleteControlLayout.setOrientation(LinearLayout.VERTICAL);
                AutocompleteTextviewControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if(captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextViewParams.width                             = 0;
                captionTextViewParams.weight                            = captionLayoutWeight;
                autoCompleteLayoutParams.width                          = 0;
                autoCompleteLayoutParams.weight                         = autoCompleteLayoutWeight;
                autoCompleteControlLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                autoCompleteControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Writes the changed params back so the new widths and weights take effect.
            autoCompleteLayout.setLayoutParams(autoCompleteLayoutParams);
            captionTextView.setLayoutParams(captionTextViewParams);

            MultiselectChipGroup                                        = binding.multiselectChipGroup;


            // Adds the chosen entry once, using DropdownItem's equality for the duplicate check,
            // and makes its chip; the typed text is then cleared so the next search starts empty.
            AutocompleteTextviewControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    DropdownItem dropdownItem = (DropdownItem) parent.getItemAtPosition(position);
                    // Add chip to chip group if it doesn't exist.
                    if(!SelectedConversationAssociation.contains(dropdownItem)) {
                        SelectedConversationAssociation.add(dropdownItem);
                        MultiselectChipGroup.addView(GetTag(dropdownItem.ItemText));
                    }

                    AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociationMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            });

            // Filled by the three nested callbacks: equipment first, then assets, then
            // attachments, each label prefixed with its kind. For example, equipment 12 with
            // customer ID PX-3 gives first argument "Equipment - PX-3" and second "12".
            List<DropdownItem> dropdownItems = new ArrayList<>();
            DropDownEquipment dropDownEquipment = new DropDownEquipment();
            dropDownEquipment.IsCache = false;
            dropDownEquipment.List();
            dropDownEquipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String response) {

                }

                @Override
                public void OnSuccess(Object object) {
                    List<DropDownEquipment> equipmentList = (List<DropDownEquipment>) object;
                    if(Helper.IsNotNullList(equipmentList)) {
                        List<DropdownItem> equipment = equipmentList.stream()
                                    .map(dropdown -> new DropdownItem("Equipment - " + dropdown.CustomerEquipmentID, String.valueOf(dropdown.EquipmentID)))
                                    .collect(Collectors.toList());
                        dropdownItems.addAll(equipment);
                    }

                    // The asset query is started only from the equipment success path; OnFailure
                    // is empty, so an equipment failure means no asset or attachment loading and
                    // no adapter.
                    DropDownAsset dropDownAsset = new DropDownAsset();
                    dropDownAsset.List();
                    dropDownAsset.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {

                        }

                        @Override
                        public void OnSuccess(Object object) {
                            List<DropDownAsset> assetList = (List<DropDownAsset>) object;
                            if(Helper.IsNotNullList(assetList)) {
                                List<DropdownItem> asset = assetList.stream()
                                        .map(dropdown -> new DropdownItem("Asset - " + dropdown.DisplayName, String.valueOf(dropdown.AssetID)))
                                        .collect(Collectors.toList());
                                dropdownItems.addAll(asset);
                            }

                            // Started only after assets succeed, in the same way as the asset
                            // query.
                            EquipmentAttachmentsComponent equipmentAttachmentsComponent = new EquipmentAttachmentsComponent();
                            equipmentAttachmentsComponent.List();
                            equipmentAttachmentsComponent.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String response) {

                                }

                                @Override
                                public void OnSuccess(Object object) {
                                    List<EquipmentAttachmentsComponent> attachmentsList = (List<EquipmentAttachmentsComponent>) object;
                                    if(Helper.IsNotNullList(attachmentsList)) {
                                        List<DropdownItem> attachment = attachmentsList.stream()
                                                .map(dropdown -> new DropdownItem("Attachment - " + dropdown.CustomerAttachmentID, dropdown.EquipmentAttachmentsComponentID.toString()))
                                                .collect(Collectors.toList());
                                        dropdownItems.addAll(attachment);
                                    }
                                    // The adapter is set only here, after all three sources have
                                    // succeeded, with items in the order they were appended.
                                    MultiSelectAutoCompleteAdapter multiSelectAutoCompleteAdapter = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), dropdownItems);
                                    AutocompleteTextviewControl.setAdapter(multiSelectAutoCompleteAdapter);

                                    if (Helper.IsNotNullOrEmpty(associations) ) {
                                        SetValue(associations);
                                    }
                                }
                            };
                        }
                    };
                }
            };
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociationMultiselectControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    // Get values
    public List<DropdownItem> GetValue() {
        try {
            return SelectedConversationAssociation;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociationMultiselectControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return new ArrayList<>();
    }

    // Set values
    public void SetValue(String value) {
        try {
            if (Helper.IsNullOrEmpty(value)) {
                MultiselectChipGroup.removeAllViews();
                SelectedConversationAssociation.clear();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationAssociationMultiselectControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
