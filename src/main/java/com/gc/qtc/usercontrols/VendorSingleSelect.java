/*
 * A caption-plus-spinner view for choosing one vendor, whose list is loaded asynchronously and
 * read or changed through GetText, GetValue and SetValue. Create must run first: it inflates the
 * layout, arranges caption and spinner by the caption position, defers the selection listener to
 * the first layout pass, and starts the vendor fetch. The fetch callback fills DataList and
 * DataAdapter, and the other methods read that shared state. Until the callback has run, the
 * spinner has no adapter.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Vendor;
import com.gc.qtc.databinding.VendorsingleselectBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The stream calls in the fetch callback and in SetValue need API 24, which this annotation
 * declares.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorSingleSelect extends LinearLayout {

    /**
     * Assigned only in Create, so the getters and SetValue throw before Create runs; their catch
     * blocks log the error and fall back to "" or null.
     */
    private Spinner SingleSelectControl;

    /**
     * DataAdapter and DataList wrap the same list instance, so a vendor's index in DataList is its
     * spinner position, including the blank entry inserted at index 0.
     */
    private ArrayAdapter DataAdapter;
    private List<Vendor> DataList;

    /**
     * Builds nothing, so Create must be called before the view shows any content.
     */
    public VendorSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * captionPosition must be non-null and is matched against the enum names TopLeft and Left; any
     * other value keeps the inflated layout. The weights are unboxed only for Left, so a null
     * weight there throws into the outer catch and skips the spinner and data setup.
     */
    public void Create(String captionValue, Integer captionStyle, final String captionPosition, Float captionWeight, Float controlWeight, Long vendorID, final android.os.Handler handler) {
        try {
            VendorsingleselectBinding myBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.vendorsingleselect, this, true);
            SingleSelectControl = myBinding.VendorSingleSelect;
            // The 50-pixel offset opens the drop-down below the spinner's top edge rather than
            // over it.
            SingleSelectControl.setDropDownVerticalOffset(50);

            //region Dropdown
            myBinding.VendorDropDownImage.setOnClickListener(view -> SingleSelectControl.performClick());
            //endregion

            //region Caption
            TextView CaptionTextView = myBinding.VendorCaptionText;
            CaptionTextView.setText(captionValue);
            if (captionStyle == null) {
                captionStyle = R.style.TextSmallNormalBase;
            }
            CaptionTextView.setTextAppearance(App.GetAppContext(), captionStyle);
            //endregion

            //region Adjust Layout/Position
            LinearLayout CaptionLayout = myBinding.VendorCaptionTextInputLayout;
            View ControlLayout = myBinding.VendorControlLayout;

            LinearLayout.LayoutParams captionLayoutParams = (LayoutParams) CaptionLayout.getLayoutParams();
            LayoutParams controlParams = (LayoutParams) ControlLayout.getLayoutParams();
            LayoutParams captionParams = (LayoutParams) CaptionTextView.getLayoutParams();

            //region TopLeft
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlParams.width = LayoutParams.MATCH_PARENT;
                captionParams.width = LayoutParams.MATCH_PARENT;
                captionLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                CaptionLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            //endregion

            //region Left
            else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // A zero width plus weights makes LinearLayout split the row by ratio, e.g.
                // weights 1 and 2 give the caption one third and the control two thirds.
                captionParams.width = 0;
                captionParams.weight = captionWeight;
                controlParams.width = 0;
                controlParams.weight = controlWeight;

                captionLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                CaptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            //endregion

            ControlLayout.setLayoutParams(controlParams);
            CaptionTextView.setLayoutParams(captionParams);
            //endregion

            //region Spinner
            // Attach the selection listener only after the first layout pass
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this registration happen only once.
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (handler != null) {
                                // The handler gets a bare message 0 with no position, so the
                                // receiver must call GetValue or GetText to learn what was picked.
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });
            //endregion

            //region Data
            Vendor vendor = new Vendor();
            vendor.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    List<Vendor> vendors = (List<Vendor>) response;
                    // DataList is stored even when the list is null or empty, but in that case the
                    // adapter is left as it was.
                    DataList = vendors;
                    if (Helper.IsNotNullList(vendors)) {
                        // Add Default Option if does not exist
                        if (vendors.stream().filter(i -> i.Name.equalsIgnoreCase("Please Select")).count() == 0) {
                            Vendor option = new Vendor();
                            option.VendorID = null;
                            option.Name = "";
                            vendors.add(0, option);
                        }

                        // With the stock item layouts, each Vendor is shown through its toString.
                        DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, vendors);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        if (Helper.IsNotNullOrZero(vendorID)) {
                            // Preselection happens here because SetValue only changes the
                            // selection once DataAdapter and DataList exist.
                            SetValue(vendorID);
                        }
                    }
                }

                @Override
                public void OnFailure(String error) {
                    // On failure the spinner keeps no adapter, so the getters return "" and null.
                    Helper.WriteToLog(Constants.AlertType.Error, "VendorSingleSelect", "Create()" + "OnFailure:" + error);
                }
            };

            // Create returns before the data arrives, so reading the value right after Create
            // finds no items.
            vendor.List();
            //endregion

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public String GetText() {
        String result = "";
        try {
            // With no adapter, the selected position is -1 and getItemAtPosition returns null,
            // giving "".
            Vendor item = (Vendor) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            // The blank default entry has Name "", so it yields "" either way; a null Name throws
            // and is caught, also yielding "".
            if (item != null && !item.Name.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                result = item.Name;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorSingleSelect", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            result = "";
        }

        return result;
    }

    public Long GetValue() {
        Long result = null;
        try {
            Vendor item = (Vendor) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (item != null) {
                // This is null for the blank default entry as well as when nothing is loaded.
                result = item.VendorID;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            result = null;
        }

        return result;
    }

    public void SetValue(Long value) {
        try {
            // The selection is reset to position 0 first, so the control starts from the first
            // entry before a match is sought; false sets it without animation.
            SingleSelectControl.setSelection(0, false);
            int index = 0;
            if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                // Objects.equals lets a null value match the blank entry, e.g. with [blank(null),
                // A(5), B(9)], SetValue(9) selects position 2 and SetValue(null) selects position
                // 0.
                Vendor data = DataList.stream().filter(x -> Objects.equals(x.VendorID, value)).findFirst().orElse(null);
                index = DataAdapter.getPosition(data);

                SingleSelectControl.setSelection(index, false);
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "VendorSingleSelect", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
