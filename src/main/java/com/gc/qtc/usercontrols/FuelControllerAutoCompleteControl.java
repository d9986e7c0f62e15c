/*
 * Provides a captioned autocomplete field for choosing a fuel system controller. Create inflates
 * the layout and places the caption either above the field (TopLeft) or beside it with weights
 * (Left). It makes touches on the field or arrow open the suggestion list, and starts an
 * asynchronous List() request whose callback attaches the adapter. Picking a suggestion stores it
 * in SelectedController, writes its ControllerNameDescription into the field and sends an empty
 * message to the optional handler. GetValue reports the picked controller's ID, and SetValue
 * changes only the text, so a typed or set value does not alter that ID.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemController;
import com.gc.qtc.data.Adapter.UserControls.FuelControllerAutocompleteAdapter;
import com.gc.qtc.databinding.FuelcontrollerAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelControllerAutoCompleteControl extends LinearLayout {

    /**
     * The view bound by this instance's Create(). GetText() and SetValue() act on that view.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Stays null until a suggestion is picked, and GetValue maps that to 0. Nothing in this
     * control clears it once set.
     */
    private FuelSystemController SelectedController;
    /**
     * Replaced on each successful List() callback. It remains unset when the list comes back
     * empty.
     */
    private ArrayAdapter DataAdapter;

    public FuelControllerAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void Create(String captionText, Integer captionTextStyle,
                       String captionPosition, Float captionWeight, Float controlWeight, Boolean showDropdownImage, Handler autoCompleteAction) {

        try {

            FuelcontrollerAutocompleteBinding ViewcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fuelcontroller_autocomplete, this, true);

            //Declare variables
            AutoCompleteControl = ViewcontrolBinding.FuelControllerScanned;
            LinearLayout parentLayout = ViewcontrolBinding.FuelControllerScanLayout;
            View controlLayout = ViewcontrolBinding.FuelControllerScanControlLayout;
            TextView captionLabel = ViewcontrolBinding.FuelControllerScanCaptionText;
            ImageView dropDownImage = ViewcontrolBinding.FuelControllerScanDropdownImage;

            //Set label
            if (Helper.IsNotNullOrEmpty(captionText)) {
                captionLabel.setText(captionText);
            }

            //Default caption style...
            captionLabel.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(captionTextStyle, R.style.TextSmallNormalBase));

            //Layout, design changes...
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLabelParams = (LinearLayout.LayoutParams) captionLabel.getLayoutParams();
            // captionPosition must be non-null, because equals is called on it. Values other than
            // TopLeft and Left keep the inflated layout params unchanged.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {

                controlLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                captionLabelParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parentLayout.setOrientation(LinearLayout.VERTICAL);
                // The label is hidden for an empty caption only in TopLeft. In Left it keeps its
                // weighted share of the row.
                if (Helper.IsNullOrEmpty(captionText)) {
                    captionLabel.setVisibility(GONE);
                }

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {

                captionLabelParams.width = 0;
                // The weights apply only in Left, with both widths set to 0 so the weights split
                // the row. For example, 0.4 and 0.6 give the caption 40% and the field 60%.
                captionLabelParams.weight = captionWeight;

                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;

                // The direction is forced to LTR so the caption stays on the left even under a
                // right-to-left locale.
                parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                parentLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            controlLayout.setLayoutParams(controlLayoutParams);
            captionLabel.setLayoutParams(captionLabelParams);

            AutoCompleteControl.setDropDownBackgroundDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 means suggestions filter after a single typed character.
            AutoCompleteControl.setThreshold(1);

            // Returning false lets the touch continue to the field's default handling, so it still
            // gains focus and a cursor while the list opens.
            AutoCompleteControl.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            // The arrow is shown only on request, but its touch listener below is attached in both
            // cases. A null showDropdownImage fails on unboxing and is caught by the outer catch.
            if (showDropdownImage) {
                dropDownImage.setVisibility(VISIBLE);
            }

            dropDownImage.setOnTouchListener((v, event) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });

            AutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {

                    SelectedController = (FuelSystemController) parent.getItemAtPosition(position);
                    // filter is false, so writing the chosen name does not re-run filtering and
                    // reopen the list.
                    AutoCompleteControl.setText(SelectedController.ControllerNameDescription, false);
                    if (autoCompleteAction != null) {
                        // The handler receives what=0 and no payload, so the caller must read
                        // GetValue or GetText to learn the choice.
                        autoCompleteAction.sendEmptyMessage(0);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelControllerAutoCompleteControl",
                            "AutoCompleteControl.setOnItemClickListener():"
                            + ex.getMessage()
                            + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            FuelSystemController controller = new FuelSystemController();
            controller.IsCache = true;
            controller.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String result) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelControllerAutoCompleteControl", "Create()OnFailure:" + result);
                }

                @Override
                public void OnSuccess(Object response) {
                    // The response is cast unchecked to a controller list. A null or empty list
                    // skips the adapter, leaving the field with no suggestions.
                    List<FuelSystemController> controllerList = (List<FuelSystemController>) response;
                    if (Helper.IsNotNullList(controllerList)) {
                        DataAdapter = new FuelControllerAutocompleteAdapter(App.GetAppContext(), controllerList);
                        AutoCompleteControl.setAdapter(DataAdapter);
                        DataAdapter.notifyDataSetChanged();

                        // The list height is fixed only on tablets with fewer than 9 controllers:
                        // 43 px per row for diagonals from 8.0 to 9.0, otherwise 60 px per row.
                        // For example, 5 controllers on a 10-inch tablet give 300 px. Phones and
                        // longer lists keep the default height.
                        if (Helper.IsTabletDevice() && controllerList.size() < 9) {
                            if ((Helper.DiagonalSize() >= 8.0) && (Helper.DiagonalSize() <= 9.0)) {
                                AutoCompleteControl.setDropDownHeight(controllerList.size() * 43);
                            } else {
                                AutoCompleteControl.setDropDownHeight(controllerList.size() * 60);
                            }
                        }
                    }
                }
            };
            controller.List();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelControllerAutoCompleteControl", "Create():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public String GetText() {
        try {
            // Returns the field's current text, typed or picked. It returns "" if the read throws,
            // for example when Create has not bound the view.
            return AutoCompleteControl.getText().toString();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelControllerAutoCompleteControl",
                    "GetValue():"
                            + ex.getMessage()
                            + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
    }

    public Long GetValue() {
        try {
            // Returns 0 when nothing has been picked. An exception is logged and falls through to
            // the 0L below.
            return SelectedController == null ? 0 : SelectedController.FuelSystemControllerID;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelControllerAutoCompleteControl",
                    "GetValue():"
                            + ex.getMessage()
                            + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return 0l;
    }

    public void SetValue(String text) {
        // filter is false, so no list opens. SelectedController is left unchanged, so GetValue
        // still returns the last picked ID.
        AutoCompleteControl.setText(text, false);
    }
}
