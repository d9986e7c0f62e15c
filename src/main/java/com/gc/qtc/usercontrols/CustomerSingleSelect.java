/*
 * A labelled drop-down for picking one customer, laid out and loaded the same way as the cost-type
 * control. Create inflates the caption, spinner and image, places the caption by position and
 * attaches a selection listener after the first layout. It then requests the Customer list, whose
 * callback prepends a blank placeholder and binds the adapter. GetValue and GetText read the
 * current spinner item, IsDataLoaded reports whether that callback has bound the adapter, and
 * SetValue moves the selection to a customer ID found in DataList.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Customer;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CustomerSingleSelect extends LinearLayout {

    /**
     * Set in Create; until then the getters and SetValue throw inside their try blocks and return
     * their fallback.
     */
    private Spinner SingleSelectControl;
    /**
     * Null until a non-empty customer list has been bound; IsDataLoaded and SetValue test it.
     */
    private ArrayAdapter DataAdapter;
    /**
     * After loading, the very list the adapter shows, with the placeholder at index 0.
     */
    private List<Customer> DataList = new ArrayList<>();

    public CustomerSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Unlike the cost-type control, it has no mandatory flag and takes defaultID as a primitive
     * long, where 0 or less means no default. A null captionPosition, or a null weight with Left,
     * throws; the catch logs it and skips the load.
     */
    public void Create(String captionText, Integer typeStyle, String captionPosition, Float captionWeight, Float controlWeight, long defaultID, final Handler selectHandler) {

        try {

            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            SingleselectDropdownBinding binding = DataBindingUtil.inflate(inflater, R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = binding.SingleSelectSpinner;
            // Drops the opened list 50 pixels below the spinner.
            SingleSelectControl.setDropDownVerticalOffset(50);


            // Tapping the arrow image opens the spinner's list.
            binding.DropDownImage.setOnClickListener((View v) -> {
                SingleSelectControl.performClick();
            });

            TextView label = binding.CaptionText;
            label.setText(captionText);
            label.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(typeStyle, R.style.TextSmallNormalBase));

            LinearLayout mainLayout = binding.SelectSelectMainLayout;
            View view = binding.ControlLayout;
            // The views' live parameter objects, changed in place and set back afterwards.
            MarginLayoutParams textLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) label.getLayoutParams();


            // Caption on top, both full width, and the drop-down list as wide as the parent.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                textLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);

                mainLayout.setOrientation(LinearLayout.VERTICAL);

                SingleSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Shared row split by weight; with weights 2 and 3 the caption takes two fifths.
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                textLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // An unmatched caption position leaves the inflated parameters as they were.
            view.setLayoutParams(controlLayoutParams);
            label.setLayoutParams(captionLayoutParams);


            // Selection events are wired after the first layout, and the listener unregisters
            // itself so this happens once.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (view != null) {
                                ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // Sends what = 0 only; the receiver reads GetValue or GetText to see
                            // which customer was chosen.
                            if (selectHandler != null)
                                selectHandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            });

            Customer dataCall = new Customer();
            dataCall.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create()" + "OnFailure:" + exception);
                }

                @Override
                public void OnSuccess(Object data) {
                    List<Customer> list = (List<Customer>) data;

                    if (Helper.IsNotNullList(list)) {
                        // DataList and the adapter share this list, so the placeholder added next
                        // is in both.
                        DataList = list;
                        Customer costType = new Customer();
                        costType.CustomerID = null;
                        costType.Name = "";
                        // A null CustomerID and empty Name mark the no-selection row at position
                        // 0.
                        list.add(0, costType);

                        DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        // Applies the default only after the data exists, since SetValue needs the
                        // adapter and DataList.
                        if (defaultID > 0) {
                            SetValue(defaultID);
                        }
                    }
                }
            };
            // Starts the load; a failure is only logged and leaves the spinner without an adapter.
            dataCall.List();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the selected customer's Name. The placeholder's Name is "", so it yields "", as does
     * any exception such as a null Name.
     */
    public String GetText() {
        String name = "";
        try {
            Customer costType = (Customer) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            if (costType != null && !costType.Name.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                name = costType.Name;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            name = "";
        }
        return name;
    }

    /**
     * Returns the CustomerID of the selected row. It is null for the placeholder, before loading,
     * or after an exception.
     */
    public Long GetValue() {
        Long selectedValue = null;
        try {
            Customer costType = (Customer) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (costType != null) {
                selectedValue = costType.CustomerID;
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            selectedValue = null;
        }
        return selectedValue;
    }

    /**
     * True once OnSuccess has bound the adapter, since that is the only place DataAdapter is
     * assigned.
     */
    public Boolean IsDataLoaded() {
        Boolean isLoaded = false;
        if(DataAdapter != null && DataList != null){
            isLoaded = true;
        }
        return isLoaded;
    }


    /**
     * Without animating, it selects the row whose CustomerID equals id. If the adapter, the list
     * or a non-zero id is missing, nothing is done and the current selection stays.
     */
    public void SetValue(long id) {
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(id)) {

                // The IsNotNullOrZero test skips the placeholder's null ID before equals compares
                // it with the boxed id.
                Customer Item = DataList.stream().filter(x -> Helper.IsNotNullOrZero(x.CustomerID) && x.CustomerID.equals(id)).findFirst().orElse(null);
                Integer pos = DataAdapter.getPosition(Item);
                // getPosition is the index of Item in the shared list; for example, with
                // [placeholder, 12, 30], id 30 gives 2.
                SingleSelectControl.setSelection(pos, false);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
