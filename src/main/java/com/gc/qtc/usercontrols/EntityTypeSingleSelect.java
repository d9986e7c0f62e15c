/*
 * Builds a captioned single-choice spinner over a caller-supplied list of DropdownItem entries and
 * reports selections to an optional Handler as empty messages with what 0. Create inflates the
 * layout and sets the caption text and arrangement. It also binds an ArrayAdapter over the list,
 * defers attaching the selection listener until the first layout pass, and applies any preset
 * value. GetText and GetValue read the currently selected item, and SetValue picks an item by its
 * value. Create must run before the other methods, since they rely on the spinner and adapter it
 * assigns.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.EntitytypesingleselectBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Needs API 24 for the stream lookup in SetValue.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EntityTypeSingleSelect extends LinearLayout {
    private Spinner SingleSelectControl;
    /**
     * Raw ArrayAdapter using the platform simple spinner layouts. Each row shows what
     * DropdownItem.toString returns.
     */
    private ArrayAdapter DataAdapter;
    private List<DropdownItem> DataList = new ArrayList<>();

    public EntityTypeSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once after construction. dropDownDataList backs the adapter and is also kept as
     * DataList, so SetValue searches the same items the spinner shows. When messageHandler is
     * null, no notifications are sent. Any exception is logged, not rethrown.
     */
    public void Create(String captionText, Integer captionTextSize, String captionPosition
            , Float captionWeight, Float controlWeight, Boolean isMandatory, String selectedValue, Handler messageHandler, List<DropdownItem> dropDownDataList) {
        try {
            EntitytypesingleselectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),
                    R.layout.entitytypesingleselect, this, true);
            SingleSelectControl = binding.EntityTypeSingleSelect;
            SingleSelectControl.setDropDownVerticalOffset(50);
            // The arrow image opens the spinner by forwarding a click to it.
            binding.EntityTypeDropDownImage.setOnClickListener(p -> SingleSelectControl.performClick());

            TextView caption = binding.EntityTypeCaptionText;
            caption.setText(captionText);
            caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextSize, R.style.TextSmallNormalBase));

            // Mandatory fields show the label from Helper.GetMandatoryLabel instead of the plain
            // caption.
            if (isMandatory) {
                caption.setText(Helper.GetMandatoryLabel(captionText));
            }

            LinearLayout EntityTypeCaptionTextInputLayout = binding.EntityTypeCaptionTextInputLayout;
            View controlView = binding.EntityTypeControlLayout;

            LinearLayout.LayoutParams entityTypeInputTextLayoutParams = (LinearLayout.LayoutParams) EntityTypeCaptionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlView.getLayoutParams();
            LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) caption.getLayoutParams();

            // TopLeft stacks the caption over the spinner at full width and widens the drop-down.
            // Left gives both zero width so captionWeight and controlWeight split the row; for
            // example, 1 and 2 give the caption a third. Other values keep the inflated params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

                entityTypeInputTextLayoutParams.setLayoutDirection(LinearLayout.VERTICAL);
                EntityTypeCaptionTextInputLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textViewLayoutParams.width = 0;
                textViewLayoutParams.weight = captionWeight;

                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;

                entityTypeInputTextLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
                EntityTypeCaptionTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (isMandatory) {
                caption.setText(Helper.GetMandatoryLabel(captionText));
            }

            controlView.setLayoutParams(controlLayoutParams);
            caption.setLayoutParams(textViewLayoutParams);

            // The selection listener is attached only once the first layout pass is reported. The
            // observer removes itself first, so this runs a single time. Selections made before
            // then reach the handler only through the explicit message Create sends for a preset.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Each reported selection sends an empty message with what 0.
                            // Receivers get no payload and must call GetValue or GetText
                            // themselves.
                            if (messageHandler != null) {
                                messageHandler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });
                }
            });

            DataList = dropDownDataList;

            DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, dropDownDataList);
            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SingleSelectControl.setAdapter(DataAdapter);

            // The preset is applied straight away, and the handler is told directly because the
            // selection listener may not be attached yet.
            if (Helper.IsNotNullOrEmpty(selectedValue)) {
                this.SetValue(selectedValue);
                if (messageHandler != null) {
                    messageHandler.sendEmptyMessage(0);
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EntityTypeSingleSelect"
                    , "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the selected item's text. It returns "" when nothing is selected, or when the row
     * matches, ignoring case, the text Helper.GetLabelFromEnglishText gives for "Please Select".
     */
    public String GetText() {
        String OutValue = "";
        try {
            DropdownItem Obj = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (Obj != null && !Obj.ItemText.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                OutValue = Obj.ItemText;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EntityTypeSingleSelect"
                    , "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return OutValue;
    }

    /**
     * Returns the selected item's ItemValue, or "" when nothing is selected. Unlike GetText, it
     * returns a placeholder row's value unchanged.
     */
    public String GetValue() {
        String OutValue = "";
        try {
            DropdownItem Obj = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (Obj != null) {
                OutValue = Obj.ItemValue;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EntityTypeSingleSelect"
                    , "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return OutValue;
    }

    /**
     * An empty string resets the spinner to the first row. Otherwise the first item whose
     * ItemValue matches ignoring case is found, and its adapter position is selected without
     * animation; for example, "abc" selects the item with value "ABC". Nothing changes if
     * DataAdapter is null or Helper.IsNotNullList rejects DataList.
     */
    public void SetValue(String selectedValue) {
        try {
            if (selectedValue.isEmpty()) {
                SingleSelectControl.setSelection(0);
            } else if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                DropdownItem input = DataList.stream().filter(obj -> Helper.EqualsIgnoreCase(obj.ItemValue, selectedValue)).findFirst().orElse(null);
                int spinnerPosition = DataAdapter.getPosition(input);
                SingleSelectControl.setSelection(spinnerPosition, false);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EntityTypeSingleSelect"
                    , "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
