/*
 * Offers one equipment status from a spinner, with a caption beside or above it. Create inflates
 * and arranges the layout, recolors each selected entry, and asks EquipmentStatus for its strings;
 * the callback turns them into items, puts a blank item with a null value first, builds the
 * adapter and applies the default. DataList and the adapter hold the same list, so a position
 * found in one holds in the other. SetValue does nothing until the adapter exists, and GetValue
 * returns an empty string while the spinner has no adapter.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentStatus;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.model.DropdownItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentStatusSingleSelect extends LinearLayout {
    private Spinner SingleSelectControl;
    /**
     * Replaced by the loaded list, which then gets the blank item at index 0, so it holds the same
     * entries in the same order as the adapter.
     */
    private List<DropdownItem> DataList = new ArrayList<>();
    /**
     * Built in the load callback; SetValue does nothing while it is null.
     */
    private ArrayAdapter DataAdapter;

    public void Create(String captionText, Integer captionTextStyle, String captionLocation, Float captionWeight, Float controlWeight, String defaultValue) {
        try {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

            SingleselectDropdownBinding binding = DataBindingUtil.inflate(inflater, R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = binding.SingleSelectSpinner;
            // The offset is in pixels, so the list opens 50 px below the spinner.
            SingleSelectControl.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner's list just as tapping the spinner would.
            binding.DropDownImage.setOnClickListener((v) -> {
                SingleSelectControl.performClick();
            });

            TextView captionTextview = binding.CaptionText;
            captionTextview.setText(captionText);
            captionTextview.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));

            LinearLayout mainLayoutControl = binding.SelectSelectMainLayout;
            View controlLayout = binding.ControlLayout;

            LayoutParams mainLayoutControlParams = (LayoutParams) mainLayoutControl.getLayoutParams();
            LayoutParams spinnerControlParams = (LayoutParams) controlLayout.getLayoutParams();
            LayoutParams captionParams = (LayoutParams) captionTextview.getLayoutParams();

            // captionLocation must equal an enum name exactly; any other value keeps the layout
            // file's arrangement, and null throws and skips the rest of Create.
            if (captionLocation.equals(Constants.CaptionPosition.TopLeft.name())) {
                spinnerControlParams.width = LayoutParams.MATCH_PARENT;
                captionParams.width = LayoutParams.MATCH_PARENT;
                mainLayoutControlParams.setLayoutDirection(LayoutDirection.RTL);
                mainLayoutControl.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (captionLocation.equals(Constants.CaptionPosition.Left.name())) {
                // Zero widths let the weights split the row, e.g. weights 1 and 3 give the caption
                // a quarter and the spinner three quarters.
                captionParams.width = 0;
                captionParams.weight = captionWeight;

                spinnerControlParams.width = 0;
                spinnerControlParams.weight = controlWeight;
                mainLayoutControlParams.setLayoutDirection(LayoutDirection.LTR);
                mainLayoutControl.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(spinnerControlParams);
            captionTextview.setLayoutParams(captionParams);

            SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            EquipmentStatus equipmentStatus = new EquipmentStatus();
            equipmentStatus.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    final List<String> _equipmentStatusList = (List<String>) result;
                    try {
                        if (Helper.IsNotNullList(_equipmentStatusList)) {

                            // Each status string is passed as both constructor arguments, so an
                            // item's text and value are the same string.
                            List<DropdownItem> equipmentStatusList = _equipmentStatusList
                                    .stream()
                                    .map(m -> new DropdownItem(m, m))
                                    .collect(Collectors.toList());

                            DataList = equipmentStatusList;

                            // A blank entry with a null value goes first, so the spinner starts on
                            // it and GetValue returns null until a status is chosen.
                            DropdownItem emptyItem = new DropdownItem();
                            emptyItem.ItemValue = null;
                            emptyItem.ItemText = "";

                            // Inserting here also changes DataList, since both names refer to the
                            // same list.
                            equipmentStatusList.add(0, emptyItem);

                            // ArrayAdapter shows each item through its toString.
                            DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, equipmentStatusList);
                            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            SingleSelectControl.setAdapter(DataAdapter);

                            if (Helper.IsNotNullOrEmpty(defaultValue)) {
                                // Applied after setAdapter because SetValue needs DataAdapter.
                                SetValue(defaultValue);
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "Create():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "Create():OnFailure:" + errorMessage);
                }
            };

            equipmentStatus.List();

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the selected item's value: an empty string when there is no spinner or no adapter,
     * since getItemAtPosition then gives null, and null when the blank entry is selected.
     */
    public String GetValue() {
        String valueToReturn = "";
        try {
            if (SingleSelectControl != null) {
                DropdownItem dropdownItem = (DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
                valueToReturn = dropdownItem != null ? dropdownItem.ItemValue : valueToReturn;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return valueToReturn;
    }

    public boolean IsNotNullOrEmpty() {
        try {
            // False for no spinner, no selection, or the blank entry whose value is null; any
            // loaded status gives true.
            if (SingleSelectControl == null || SingleSelectControl.getSelectedItem() == null || SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition()) == null || ((DropdownItem) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition())).ItemValue == null) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "IsNotNullOrEmpty():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }

    /**
     * Selects the first item whose value equals itemValue ignoring case, e.g. "ready" selects an
     * item with value "Ready".
     */
    public void SetValue(String itemValue) {
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                DropdownItem itemToSelect = DataList
                        .stream()
                        .filter(o -> Helper.EqualsIgnoreCase(o.ItemValue, itemValue))
                        .findFirst()
                        .orElse(null);

                // With no match itemToSelect is null and getPosition returns -1, since the list
                // holds no null entry. The false argument turns off animation.
                SingleSelectControl.setSelection(DataAdapter.getPosition(itemToSelect), false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentStatusSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public EquipmentStatusSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
