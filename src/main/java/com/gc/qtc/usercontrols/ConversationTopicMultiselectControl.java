/*
 * Provides a captioned multi-select field for conversation topics: an autocomplete dropdown whose
 * picks show as removable chips. Create inflates the shared multiselectcontrol layout, sets the
 * caption and field out by caption position, wires the touch and pick listeners, and requests the
 * list from the ConversationTopic data class. OnSuccess then fills AllTopics, installs the adapter
 * and applies any preset value. SelectedTopic and the chip group change together: a pick or
 * SetValue adds to both, and closing a chip removes from both. Create must run before the other
 * public methods, and SetValue matches nothing until the topics have loaded.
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
import com.gc.qtc.dal.ConversationTopic;
import com.gc.qtc.data.Adapter.UserControls.MultiSelectAutoCompleteAdapter;
import com.gc.qtc.databinding.MultiselectcontrolBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Callers must run on API 24 (N) or later, since the pick, close and load handlers below use
 * streams.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ConversationTopicMultiselectControl extends LinearLayout {
    /**
     * The constructor only passes the context and attributes on; the child views come from Create.
     */
    public ConversationTopicMultiselectControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* Multi-select for Conversation Topic */

    /**
     * AutoCompleteTextView object
     */
    private AutoCompleteTextView AutocompleteTextviewControl;

    /**
     * ChipGroup
     */
    private ChipGroup MultiselectChipGroup;

    /**
     * Bind the Items to multiselect dropdown.
     */
    private List<DropdownItem> AllTopics;

    /**
     * Binded Selected Items
     */
    private final List<DropdownItem> SelectedTopic = new ArrayList<>();

    /**
     * Create a removable tag chip
     */
    private Chip GetTag(String TagName) {
        try {
            Chip tag = new Chip(App.GetAppContext());
            tag.setText(TagName);
            tag.setCloseIconVisible(true);
            // 10 dp is converted to pixels for the current density and applied to every side; at
            // density 3.0 this is 30 px.
            int TagLeftRightPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, this.getResources().getDisplayMetrics());

            tag.setPadding(TagLeftRightPadding, TagLeftRightPadding, TagLeftRightPadding, TagLeftRightPadding);
            tag.setText(TagName);
            tag.setBackgroundColor(Color.RED);

            tag.setCloseIconResource(R.drawable.ic_close_black);
            tag.setCloseIconEnabled(true);

            // Closing a chip drops the first selected item whose text equals the chip text, and
            // then removes this chip.
            tag.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Matching is by display text, not by item value; removing from the list here
                    // keeps GetValue consistent with the chips shown.
                    SelectedTopic.stream().filter(chip -> chip.ItemText.equals(TagName)).findFirst().ifPresent(SelectedTopic::remove);
                    MultiselectChipGroup.removeView(tag);
                }
            });
            return tag;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "GetTag():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Any error while building the chip is logged and null is returned in place of a chip.
            return null;
        }
    }

    /**
     * Create multi select dropdown with Topics
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String FieldCaption, Integer FieldTextSize, String OrientationString, Float CaptionWeight, Float ControlWeight, String TempValue){
        // An error anywhere in setup is logged and ends the method, so the remaining steps are
        // skipped; a null OrientationString, for example, fails before the chip group, the pick
        // listener or the topic load are set up.
        try {
            /*Initialize the Component*/
            MultiselectcontrolBinding MultiselecttagBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.multiselectcontrol, this, true);

            AutocompleteTextviewControl = MultiselecttagBinding.multiSelectAutocompleteControl;
            // The popup opens 10 px below the field.
            AutocompleteTextviewControl.setDropDownVerticalOffset(10);
            // Each touch shows the full suggestion list without any typing; returning false still
            // lets the field handle the touch (focus, cursor).
            AutocompleteTextviewControl.setOnTouchListener((view, motionEvent) -> {
                AutocompleteTextviewControl.showDropDown();
                return false;
            });

            TextView CaptionTextview = MultiselecttagBinding.captionTextView;
            CaptionTextview.setText(FieldCaption);
            // FieldTextSize is used as a style resource id for setTextAppearance, not as a size; a
            // null value falls back to the TextSmallNormalBase style.
            CaptionTextview.setTextAppearance(App.GetAppContext(), Objects.requireNonNullElse(FieldTextSize, R.style.TextSmallNormalBase));

            //find the reference of the controls
            LinearLayout LayoutControl = MultiselecttagBinding.multiselectControlLayout;
            View AutocompleteLayout = MultiselecttagBinding.multiselectAutoCompleteLayout;
            // These casts need each view's parent to supply LinearLayout.LayoutParams; otherwise a
            // ClassCastException is logged and setup stops here.
            ViewGroup.MarginLayoutParams layoutParamsContainer = (LinearLayout.LayoutParams) LayoutControl.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsAutocomplete = (LinearLayout.LayoutParams) AutocompleteLayout.getLayoutParams();
            LinearLayout.LayoutParams layoutParamsTextview = (LinearLayout.LayoutParams) CaptionTextview.getLayoutParams();

            // Caption above field: both take the full width in a vertical stack, with the
            // container's layout direction set right-to-left.
            if (OrientationString.equals(Constants.CaptionPosition.TopLeft.name())) {
                layoutParamsAutocomplete.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsTextview.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                LayoutControl.setOrientation(LinearLayout.VERTICAL);
                // The dropdown fills the screen width.
                AutocompleteTextviewControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (OrientationString.equals(Constants.CaptionPosition.Left.name())) {
                // Caption beside field: zero widths make the weights share the row, e.g.
                // CaptionWeight 2 and ControlWeight 3 give the caption two fifths and the field
                // three fifths. A null weight fails on unboxing and is logged.
                layoutParamsTextview.width = 0;
                layoutParamsTextview.weight = CaptionWeight;
                layoutParamsAutocomplete.width = 0;
                layoutParamsAutocomplete.weight = ControlWeight;
                layoutParamsContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                LayoutControl.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Setting the edited params back makes the views lay out with them; for a caption
            // position other than TopLeft or Left they go back as inflated.
            AutocompleteLayout.setLayoutParams(layoutParamsAutocomplete);
            CaptionTextview.setLayoutParams(layoutParamsTextview);

            // The chip group must be assigned before any pick, chip close or SetValue call reaches
            // it.
            this.MultiselectChipGroup = MultiselecttagBinding.multiselectChipGroup;
            // A pick adds the item and its chip only when SelectedTopic does not already contain
            // it by DropdownItem equality, then clears the typed text for the next search.
            AutocompleteTextviewControl.setOnItemClickListener((adapterView, view, i, l) -> {
                try {
                    DropdownItem NewValue = (DropdownItem) adapterView.getItemAtPosition(i);
                    if (!SelectedTopic.contains(NewValue)) {
                        SelectedTopic.add(NewValue);                                                                 //Selected topic
                        MultiselectChipGroup.addView(GetTag(NewValue.ItemText));                                      //Create Tag
                    }
                    AutocompleteTextviewControl.setText("");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "Create():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            ConversationTopic TopicDal = new ConversationTopic();
            TopicDal.List();
            // Results come back through this callback; OnFailure only logs, which leaves the
            // dropdown empty and AllTopics null.
            TopicDal.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String Message) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "Create()OnFailure:" + Message);
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void OnSuccess(Object Item) {
                    List<ConversationTopic> Topics = (List<ConversationTopic>) Item;
                    if (Helper.IsNotNullList(Topics)) {
                        // Each topic becomes an item with Topic as its text and its ID as a string
                        // value, e.g. ID 12 becomes "12". A null or empty result leaves AllTopics
                        // and the adapter unchanged.
                        AllTopics = Topics.stream().map(e -> new DropdownItem(e.Topic, String.valueOf((e.ConversationTopicID)))).collect(Collectors.toList());
                        MultiSelectAutoCompleteAdapter adapterLanguages = new MultiSelectAutoCompleteAdapter(App.GetAppContext(), AllTopics);
                        AutocompleteTextviewControl.setAdapter(adapterLanguages);

                        // The preset is applied only here, once AllTopics exists, because SetValue
                        // matches against that list.
                        if(Helper.IsNotNullOrEmpty(TempValue)) {
                            SetValue(TempValue);
                        }
                    }
                }
            };
        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "Create:" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    /**
     * Get all value in List<DropdownItem>
     */
    public List<DropdownItem> GetAllValue() {
        List<DropdownItem> result = new ArrayList<>();
        try {
            // Returns the field itself: null until the topics have loaded, then the same list the
            // adapter was built from.
            result = AllTopics;
        }
        catch(Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "GetAllValue():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Get Selected value in List<DropdownItem>
     */
    public List<DropdownItem> GetValue() {
        List<DropdownItem> result = new ArrayList<>();
        try {
            // The live SelectedTopic list is returned, not a copy, so a caller's changes to it
            // alter the selection without touching the chips.
            result = SelectedTopic;
        }
        catch(Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "GetValue():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
            result = new ArrayList<>();
        }

        return result;
    }

    /**
     * Set value to dropdown
     */
    public void SetValue(String Values) {
        try {
            // A null or empty value removes the chips and clears SelectedTopic.
            if (Helper.IsNullOrEmpty(Values)) {
                SelectedTopic.clear();
                MultiselectChipGroup.removeAllViews();
            } else {
                // Before the topics load, AllTopics is null and this loop throws, which is logged.
                // Chips follow AllTopics order, already selected items are skipped, and earlier
                // selections stay rather than being replaced.
                for (DropdownItem option : AllTopics) {
                    // Values holds display texts separated by a comma and a space: "Billing,
                    // Support" gives Billing and Support, while "Billing,Support" stays one token
                    // and matches nothing.
                    if (!SelectedTopic.contains(option) && Arrays.stream(Values.split(", ")).anyMatch(option.ItemText::equals)) {
                        SelectedTopic.add(option);
                        MultiselectChipGroup.addView(GetTag(option.ItemText));
                    }
                }
            }
        }
        catch(Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ConversationTopicMultiselectControl", "SetValue():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}
