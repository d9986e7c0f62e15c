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
import android.widget.ImageView;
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
import com.gc.qtc.dal.AccountingRepairType;
import com.gc.qtc.databinding.RepairtypeSingleselectBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Custom Control for Single select dropdown

@RequiresApi(api = Build.VERSION_CODES.N)
public class RepairTypeSingleSelect extends LinearLayout {
    //region Private Members
    private Spinner SingleSelectControl;
    /**
     * This is replaced by the loaded list. Until then DataAdapter stays null and SetValue does
     * nothing.
     */
    private List<AccountingRepairType> DataList = new ArrayList<>();
    private ArrayAdapter DataAdapter;
    //endregion

    //region Constructor
    public RepairTypeSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    //endregion

    //region Public Methods
    /*
        Name: Create
        Parameters:  * Caption : String - required. Name of the field to be used as label
                     * CaptionStyleID : Integer(@StyleRes) (optional). Use this to set style of the label, otherwise small normal base style will apply
                     * CaptionPosition : String(e.g. TopLeft/Left). To define label position
                     * CaptionWeight : Float. To define width for label when caption is on the left
                     * ControlWeight : Float. To define width for control when caption is on the left
                     * ControlValue : Integer (optional). To set the selected value in control
                     * Mandatory : boolean. To define field is mandatory or optional
                     * ControlEventHandler : Handler (optional). Receives sendEmptyMessage(0) on dropdown item select event.
        Return: Nothing
        Description: Call this to initialize control with passed parameters for display on screen
      */
    public void Create(String Caption, Integer CaptionStyleID, String CaptionPosition, Float CaptionWeight, Float ControlWeight,
                       Integer ControlValue, boolean Mandatory, Handler ControlEventHandler){
        try{
            //Inflate Layout and Binding
            RepairtypeSingleselectBinding _binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.repairtype_singleselect, RepairTypeSingleSelect.this, true);

            //Assign SingleSelect from the binding variable
            SingleSelectControl = _binding.SingleSelectSpinner;
            // The offset is in pixels, so the visible shift of the dropdown depends on screen
            // density.
            SingleSelectControl.setDropDownVerticalOffset(50);

            //set the onclick event for dropdown image
            ImageView DropDownImage = _binding.DropDownImage;
            DropDownImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This lets the arrow image open the same dropdown as tapping the spinner.
                    SingleSelectControl.performClick();
                }
            });

            //Assign Caption from the binding variable for the label from layout
            final TextView CaptionTextView = _binding.CaptionText;

            //set Caption in view
            CaptionTextView.setText(Caption);

            //set Caption Style using Id
            CaptionTextView.setTextAppearance(App.GetAppContext(),
                    NullDefaults.orDefault(CaptionStyleID, R.style.TextSmallNormalBase));

            // This overwrites the plain caption set above with the mandatory form. The style set
            // before it is kept.
            if (Mandatory){
                //to add mandatory (i.e, red asterisk) with Caption
                CaptionTextView.setText(Helper.GetMandatoryLabel(Caption));
            }

            //get layout from view and align caption & control as per CaptionPosition & CaptionWeight
            final LinearLayout SelectSelectControlLayout = _binding.SelectSelectMainLayout;
            final View SingleSelectMainLayout = _binding.ControlLayout;
            final LayoutParams LayoutParam = (LayoutParams) SelectSelectControlLayout.getLayoutParams();
            final LayoutParams SingleSelectControlParam = (LayoutParams) SingleSelectMainLayout.getLayoutParams();
            final LayoutParams CaptionParam = (LayoutParams) CaptionTextView.getLayoutParams();

            //TopLeft Position: Caption will appear on top of control
            if(CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                SingleSelectControlParam.width = LayoutParams.MATCH_PARENT;
                CaptionParam.width = LayoutParams.MATCH_PARENT;
                LayoutParam.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                SelectSelectControlLayout.setOrientation(VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            //Left Position: Caption will appear on left side of control
            else if(CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                CaptionParam.width = 0;
                CaptionParam.weight = CaptionWeight;
                SingleSelectControlParam.width = 0;
                SingleSelectControlParam.weight = ControlWeight;
                LayoutParam.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                SelectSelectControlLayout.setOrientation(HORIZONTAL);
            }

            //set layout for the control and caption
            SingleSelectMainLayout.setLayoutParams(SingleSelectControlParam);
            CaptionTextView.setLayoutParams(CaptionParam);

            //after the first layout, attach the item selection listener to the control
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener(){
                        @Override
                        public void onGlobalLayout(){
                            // Removing itself means the selection listener is attached only once,
                            // after the first layout pass. Selections made before that pass do not
                            // reach ControlEventHandler.
                            SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // view can be null when no item view exists. Otherwise it is
                                    // the simple_spinner_item TextView, which is tinted
                                    // colorAccent here.
                                    if (view != null) {
                                        ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(),R.color.colorAccent));
                                    }
                                    if (ControlEventHandler != null ){
                                        // This fires for every selection, including the blank
                                        // first item. Receivers read the choice through GetValue
                                        // or GetText.
                                        ControlEventHandler.sendEmptyMessage(0);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) { }
                            });
                        }
                    }
            );

            //call to get list of Repair Types for dropdown list
            AccountingRepairType DataObject = new AccountingRepairType();
            DataObject.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Result) {
                    // Result must be a List of AccountingRepairType for this cast to succeed.
                    List<AccountingRepairType> _dataList = (List<AccountingRepairType>) Result;
                    if(Helper.IsNotNullList(_dataList)) {
                        // DataList and _dataList are the same list, so the placeholder added below
                        // also becomes the first element of DataList.
                        DataList = _dataList;
                        // The placeholder sits at position 0 with a null RepairTypeID and empty
                        // text. An untouched spinner therefore reads null from GetValue and ""
                        // from GetText.
                        AccountingRepairType PleaseSelectListItem = new AccountingRepairType();
                        PleaseSelectListItem.RepairTypeID = null;
                        PleaseSelectListItem.RepairType = "";
                        _dataList.add(0, PleaseSelectListItem);
                        DataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, _dataList);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);
                        // ControlValue can only be applied here, once the adapter exists.
                        if(Helper.IsNotNullOrZero(ControlValue))
                            SetValue(ControlValue);
                    }
                }

                @Override
                public void OnFailure(String ExceptionMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "RepairTypeSingleSelect", "Create()OnFailure:" + ExceptionMessage);
                }
            };
            // Results come back through CallBack. A failure is only logged and leaves the spinner
            // without items.
            DataObject.List();
        }
        catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "RepairTypeSingleSelect",
                    "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /*
        Name: GetText
        Return: String
        Description: Call this to get selected text from SingleSelectControl
     */
    public String GetText() {
        try {
            AccountingRepairType DDRepairType = (AccountingRepairType) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            // The placeholder's empty text already gives "". A null RepairType throws here, and
            // that case also returns "".
            return (DDRepairType != null && !DDRepairType.RepairType.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) ? DDRepairType.RepairType : "";
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "RepairTypeSingleSelect",
                    "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return "";
        }
    }

    /*
        Name: GetValue
        Return: Integer
        Description: Call this to get selected Value from SingleSelectControl
    */
    public Integer GetValue(){
        try {
            AccountingRepairType DDRepairType = (AccountingRepairType) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            // The placeholder gives null. A null return can also mean that nothing is selected or
            // that an error was logged.
            return DDRepairType != null? DDRepairType.RepairTypeID: null;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "RepairTypeSingleSelect",
                    "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    /*
        Name: SetValue
        Parameters: SelectedValue : Integer - Required . Value to set in Control
        Return: Nothing
        Description: Call this to set Value to SingleSelectControl
     */
    public void SetValue(Integer SelectedValue)
    {
       try {
          // Null or zero values, and calls made before the list loads, leave the current selection
          // unchanged.
          if (DataAdapter != null && Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(SelectedValue)) {
             // Matching by ID never picks the placeholder, whose ID is null. With no match,
             // getPosition receives null and returns -1.
             int index = DataAdapter.getPosition(DataList.stream().filter(o1 -> o1.RepairTypeID != null && o1.RepairTypeID.equals(SelectedValue)).findFirst()
                   .orElse(null));
             // false makes the selection change without animation.
             SingleSelectControl.setSelection(index, false);
          }
       }
       catch (Exception e){
          Helper.WriteToLog(Constants.AlertType.Error, "RepairTypeSingleSelect",
                  "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
       }
    }
    //endregion

}
