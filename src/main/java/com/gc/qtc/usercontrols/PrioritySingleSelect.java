/*
 * Builds a labelled priority dropdown using the same caption arrangement as PhaseCodeSingleSelect,
 * but its items come from local data instead of a data-access call. Create fills the spinner
 * either from the WorkOrder JSON in Constants or from a fixed list of five priorities, and inserts
 * a blank DropdownItem at position 0 in both cases. It then applies an initial choice by value for
 * WorkOrder lists and by text otherwise. SetValue and SetText look the item up in DataList and
 * select the matching adapter position, while GetText and GetValue read the current item back.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.PrioritySingleselectBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PrioritySingleSelect extends LinearLayout {
    private ArrayAdapter DataAdapter;
    /**
     * Holds the same list object the adapter was built from, blank entry included, so a match
     * found here has the same position in DataAdapter.
     */
    private List<DropdownItem> DataList = new ArrayList<>();
    private Spinner SingleSelectControl;

    public PrioritySingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * listType and selectedValue are dereferenced directly, so both must be non-null. Any
     * exception from that or from JSON parsing is logged by the catch at the end, and the spinner
     * is left without items.
     */
    public void Create(String captionText, Integer captionTextAppearanceId, String captionPosition, Float captionWeight, Float controlWeight, String selectedValue, Handler onItemSelectCallback, String listType) {
        try {
            LayoutInflater inflator = LayoutInflater.from(App.GetAppContext());
            // The binding is kept only in this local variable; later methods reach the spinner
            // through SingleSelectControl.
            PrioritySingleselectBinding PrioritySingleSelectBinding = DataBindingUtil.inflate(inflator, R.layout.priority_singleselect, PrioritySingleSelect.this, true);
            SingleSelectControl = PrioritySingleSelectBinding.PrioritySpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);
            PrioritySingleSelectBinding.PriorityDropDownImage.setOnClickListener(v -> {
                SingleSelectControl.performClick();
            });

            final TextView CaptionText = PrioritySingleSelectBinding.PriorityCaptionText;
            CaptionText.setText(captionText);
            Integer intCaptionTextAppearanceId = NullDefaults.orDefault(captionTextAppearanceId, R.style.TextSmallNormalBase);
            CaptionText.setTextAppearance(App.GetAppContext(), intCaptionTextAppearanceId);

            LinearLayout linearLayout = PrioritySingleSelectBinding.PriorityCaptionTextInputLayout;
            View ControlLayout = PrioritySingleSelectBinding.PriorityControlLayout;
            LinearLayout.LayoutParams linearLayoutLayoutParams = (LayoutParams) linearLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextLayoutParams = (LayoutParams) CaptionText.getLayoutParams();

            // TopLeft stacks the caption above a full-width control, and Left splits the row by
            // captionWeight and controlWeight. Any other captionPosition keeps the layout file's
            // sizes.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionTextLayoutParams.width = LayoutParams.MATCH_PARENT;
                linearLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextLayoutParams.width = 0;
                captionTextLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                linearLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            ControlLayout.setLayoutParams(controlLayoutParams);
            CaptionText.setLayoutParams(captionTextLayoutParams);

            // Attaches the item-selected listener once, on the first layout pass, then removes
            // itself.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // The selected row is not recoloured here; only the empty message with
                            // what 0 is sent.
                            if(onItemSelectCallback!=null)
                            {
                                onItemSelectCallback.sendEmptyMessage(0);
                            }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            });

            List<DropdownItem> list;
            // The comparison ignores case, so "workorder" also reads the JSON, and Jackson maps
            // each array element to a DropdownItem.
            if (listType.equalsIgnoreCase("WorkOrder")) {
                ObjectMapper mapper = new ObjectMapper();
                list = mapper.readValue(Constants.WorkOrderPriorityJSON, new TypeReference<List<DropdownItem>>() {
                });
            }
            else
            {
                // Any other listType, including an empty one, gets these five fixed entries in
                // this order.
                list=new ArrayList<>();
                list.add(new DropdownItem("High","H"));
                list.add(new DropdownItem("Highest","HS"));
                list.add(new DropdownItem("Low","L"));
                list.add(new DropdownItem("Lowest","LS"));
                list.add(new DropdownItem("Normal","N"));
            }
            if(Helper.IsNotNullList(list)){
                // The blank entry has empty text and an empty value, so SetValue("") or
                // SetText("") selects position 0, the first match.
                DropdownItem nullDataDd=new DropdownItem("","");
                list.add(0,nullDataDd);
                DataList=list;
                DataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SingleSelectControl.setAdapter(DataAdapter);
                // An empty selectedValue leaves the blank entry selected. WorkOrder lists match
                // the value against ItemValue, and the others match it against ItemText.
                if(!selectedValue.isEmpty())
                {
                    if (listType.equalsIgnoreCase("WorkOrder")) {
                        SetValue(selectedValue);
                    }
                    else
                    {
                        SetText(selectedValue);
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PrioritySingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public String GetText() {
        String selectedText = "";
        try {
            // Returns the shown item's ItemText, which is an empty string for the blank entry.
            DropdownItem item = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (item != null) {
                selectedText = item.ItemText;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PrioritySingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            selectedText = "";
        }
        return selectedText;
    }

    public String GetValue() {
        String selectedValue = "";
        try {
            // The blank entry returns its empty value. "N" comes back only when there is no item
            // at the selected position, for example while no adapter is set.
            DropdownItem item = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (item != null) {
                selectedValue = item.ItemValue;
            }
            else {
                selectedValue="N";
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PrioritySingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            selectedValue = "";
        }
        return selectedValue;
    }

    public void SetValue(String selectedValue) {
        try {
            // Both are set only by a successful Create, so calls before then do nothing.
            if(DataAdapter!=null&&Helper.IsNotNullList(DataList))
            {
                // The first match wins, so duplicate values select the earliest entry. No match
                // leaves item null, and getPosition returns -1 for it.
                DropdownItem item = DataList.stream().filter(x -> x.ItemValue.equals(selectedValue)).findFirst().orElse(null);
                int spinnerPosition = DataAdapter.getPosition(item);
                SingleSelectControl.setSelection(spinnerPosition,false);
                DataAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PrioritySingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Works like SetValue but matches on ItemText; Create uses it for lists other than WorkOrder.
     */
    public void SetText(String selectedText) {
        try {
            if(DataAdapter!=null&&Helper.IsNotNullList(DataList))
            {
                DropdownItem item = DataList.stream().filter(x -> x.ItemText.equals(selectedText)).findFirst().orElse(null);
                int spinnerPosition = DataAdapter.getPosition(item);
                SingleSelectControl.setSelection(spinnerPosition,false);
                DataAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PrioritySingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
