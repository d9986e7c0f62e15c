/*
 * Combines a caption and a Spinner of DropdownItem rows into one compound view. Create must run
 * first: it inflates the layout, assigns SingleSelectControl, sets the caption's size and
 * position, and arranges for a Handler to receive message 0 on each selection once the first
 * layout pass has finished. SetAdapter then supplies the rows. GetText and GetValue read the
 * selected row, while SetText and SetValue select a row by exact text or value; both setters do
 * nothing until SetAdapter has run. Every public method catches exceptions and logs them instead
 * of throwing.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.TaskSingleselectBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PMTaskListSingleSelect extends LinearLayout {

    /**
     * The same list object that is handed to the adapter, so SetText and SetValue search rows in
     * the order the adapter shows them and ArrayAdapter.getPosition indexes match.
     */
    private List<DropdownItem> DataList = new ArrayList<>();
    /**
     * Stays null until SetAdapter runs; SetText and SetValue check it and do nothing while it is
     * null.
     */
    private ArrayAdapter<DropdownItem> DataAdapter;
    private Spinner SingleSelectControl;

    public PMTaskListSingleSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * captionPosition and mandatoryField must be non-null, because equals and Boolean unboxing are
     * applied to them; otherwise the NullPointerException is caught and logged, and the control is
     * left half configured.
     */
    public void Create(String captionText, Integer captionStyle, String captionPosition, Float captionLayoutWeight, Float controlLayoutWeight, Boolean mandatoryField, Integer controlId, Handler selectChanged) {
        try {
            TaskSingleselectBinding taskSingleselectBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.task_singleselect, this, true);
            SingleSelectControl = taskSingleselectBinding.TaskSingleSelect;
            // The offset is in pixels, so the popup appears 50 px below the spinner's top on every
            // screen density.
            SingleSelectControl.setDropDownVerticalOffset(50);
            ImageView dropDownImage =  taskSingleselectBinding.TaskDropDownImage;

            //On Drop Down click, show Spinner elements-
            dropDownImage.setOnClickListener(v -> SingleSelectControl.performClick());

            TextView captionTextView = taskSingleselectBinding.TaskCaptionText;
            captionTextView.setText(captionText);
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionStyle, R.style.TextSmallNormalBase));

            // For a mandatory field this replaces the plain caption set above with the label from
            // Helper.GetMandatoryLabel.
            if (mandatoryField) {
                captionTextView.setText(Helper.GetMandatoryLabel(captionText));
            }

            LinearLayout captionInputhLayout = taskSingleselectBinding.TaskCaptionTextInputLayout;
            LinearLayout taskcontrolLayout = taskSingleselectBinding.TaskControlLayout;
            LinearLayout.LayoutParams captionInputLayoutParams = (LinearLayout.LayoutParams) captionInputhLayout.getLayoutParams();
            LinearLayout.LayoutParams singleSelectlayoutParams = (LinearLayout.LayoutParams) taskcontrolLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();
            // Any value other than TopLeft or Left keeps the widths from the XML, although both
            // params objects are still reapplied below.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                singleSelectlayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionInputLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                captionInputhLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                if (!mandatoryField) {
                    singleSelectlayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 plus a weight makes the row split its width by weight, so weights 1f and
                // 2f give the caption one part and the spinner two parts.
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionLayoutWeight;

                singleSelectlayoutParams.width = 0;
                singleSelectlayoutParams.weight = controlLayoutWeight;

                captionInputLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                captionInputhLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // Setting the edited params again makes the views lay out with the new widths and
            // weights.
            taskcontrolLayout.setLayoutParams(singleSelectlayoutParams);
            captionTextView.setLayoutParams(captionLayoutParams);

            ViewTreeObserver observer = SingleSelectControl.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    //Layout is done, add Selected item listener-
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The selection listener is attached only after the first layout, so
                    // selections made before then do not reach the handler through it.
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Only message 0 is sent, with no row data; the receiver has to call
                            // GetText or GetValue to learn what was chosen.
                            if (selectChanged != null)
                                selectChanged.sendEmptyMessage(0);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns "" when nothing is selected or the selected row's text matches the "Please Select"
     * label from Helper.GetLabelFromEnglishText, ignoring case.
     */
    public String GetText() {
        String selectItemText = "";
        try {
            // With no adapter or no selection, getSelectedItemPosition gives -1 and
            // AdapterView.getItemAtPosition returns null for it, so the method returns "".
            DropdownItem selectItem = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectItem != null && !selectItem.ItemText.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                selectItemText = selectItem.ItemText;
            }
            return selectItemText;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return "";
    }

    /**
     * Returns 0L when nothing is selected or ItemValue is empty; a non-numeric ItemValue such as
     * "abc" raises NumberFormatException, which is logged, and the method returns 0L; "42" gives
     * 42L.
     */
    public Long GetValue() {
        Long selectItemValue = 0L;
        try {
            DropdownItem selectItem = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectItem != null && !selectItem.ItemValue.isEmpty()) {
                selectItemValue = Long.parseLong(selectItem.ItemValue);
            }
            return selectItemValue;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return 0L;
    }

    /**
     * ArrayAdapter keeps the given list rather than a copy and displays each DropdownItem through
     * its toString.
     */
    public void SetAdapter(List<DropdownItem> singleSelectData) {
        try {
            DataList = singleSelectData;
            DataAdapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, singleSelectData);
            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SingleSelectControl.setAdapter(DataAdapter);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "SetAdapter()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetText(String text) {
        try {
            //Verify DataAdapter not null
            if (DataAdapter != null) {
                //NULL verify List
                if (Helper.IsNotNullList(DataList)) {
                    // The match is exact and case-sensitive, and the first matching row wins.
                    // String.valueOf turns a null text into "null", so null matches only a row
                    // whose text is literally "null".
                    DropdownItem selectedItem = DataList.stream().filter(a -> a.ItemText.equals(String.valueOf(text))).findFirst().orElse(null);
                    // With no match, selectedItem is null and getPosition returns -1. Passing
                    // false selects the row without animation.
                    SingleSelectControl.setSelection(DataAdapter.getPosition(selectedItem), false);
                    DataAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void SetValue(Long value) {
        try {
            //Verify DataAdapter not null
            if (DataAdapter != null) {
                //NULL verify List
                if (Helper.IsNotNullList(DataList)) {
                    // The Long is compared as decimal text, so 42L matches ItemValue "42" but not
                    // "042", and null becomes "null".
                    DropdownItem selectedItem = DataList.stream().filter(a -> a.ItemValue.equals(String.valueOf(value))).findFirst().orElse(null);
                    SingleSelectControl.setSelection(DataAdapter.getPosition(selectedItem), false);
                    DataAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"PMTaskSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
