/*
 * Builds a labelled spinner of shops. Create inflates the layout, places the caption beside or
 * above the spinner, and asks a Shop object to list shops; the spinner is filled from the list
 * that the Shop callback receives. A blank row is placed first in that list. The same list object
 * is both the adapter's data and the table SetValue searches, so positions found there match
 * spinner positions. GetValue and GetText read the current selection. After the spinner's first
 * layout, each selection recolours the chosen text and sends an empty message to the optional
 * handler.
 */
package com.gc.qtc.usercontrols;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.IsNotNullOrZero;
import static com.gc.qtc.common.Helper.WriteToLog;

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

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Shop;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ShopSingleSelect extends LinearLayout {

    private Spinner SingleSelectControl;
    /**
     * Raw ArrayAdapter that stays null until the shop list arrives; SetValue uses this to tell
     * whether the data is ready.
     */
    private ArrayAdapter DataAdapter;
    /**
     * Starts empty and is replaced by the callback's list, which then also holds the blank row at
     * index 0.
     */
    private List<Shop> DataList = new ArrayList<>();

    public ShopSingleSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any exception is caught and logged, leaving the control built only up to that step. Examples
     * are a null CaptionPosition, or a null weight unboxed in the Left branch.
     */
    public void Create(String CaptionText, Integer CaptionStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight, Integer InitialValue, Handler MessageHandler) {
        try {
            SingleselectDropdownBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, this, true);

            SingleSelectControl = binding.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the same dropdown as tapping the spinner itself.
            binding.DropDownImage.setOnClickListener(view -> SingleSelectControl.performClick());
            TextView Caption = binding.CaptionText;
            Caption.setText(CaptionText);
            // CaptionStyle may be null; R.style.TextSmallNormalBase is passed to
            // NullDefaults.orDefault as its fallback.
            Caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));
            LinearLayout SingleSelectControlMainLayout = binding.SelectSelectMainLayout;
            View ControlLayout = binding.ControlLayout;

            LinearLayout.LayoutParams SelectControlParams = (LayoutParams) SingleSelectControlMainLayout.getLayoutParams();
            LinearLayout.LayoutParams ParamsCUL = (LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams ParamsCT = (LayoutParams) Caption.getLayoutParams();


            // TopLeft stacks the caption over the spinner at full width. Left sets both widths to
            // 0 so the weights split the row; for example, CaptionWeight 1 and ControlWeight 3
            // give the caption a quarter of it. Any other value keeps the layout file's
            // parameters.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                ParamsCUL.width = LayoutParams.MATCH_PARENT;
                ParamsCT.width = LayoutParams.MATCH_PARENT;
                SelectControlParams.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                SingleSelectControlMainLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                ParamsCT.width = 0;
                ParamsCT.weight = CaptionWeight;
                ParamsCUL.width = 0;
                ParamsCUL.weight = ControlWeight;
                SelectControlParams.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                SingleSelectControlMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The edited params are set back on the views so the new widths and weights are
            // applied.
            ControlLayout.setLayoutParams(ParamsCUL);
            Caption.setLayoutParams(ParamsCT);

            // The selection listener is attached only after the spinner's first layout pass. The
            // layout listener removes itself first, so this happens once per Create call.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The selected view may be null, so the recolour is guarded. The
                            // handler gets message code 0 on every selection, the blank row
                            // included.
                            if(view != null) ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            if(MessageHandler != null) MessageHandler.sendEmptyMessage(0);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
            });

            Shop _shop = new Shop();
            // The callback is assigned before List(true) is called, so whatever List reports
            // through it reaches this control.
            _shop.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String response) {
                    WriteToLog(AlertType.Error, "ShopSingleSelect", "Create()" + "OnFailure:" + response);
                }

                @Override
                public void OnSuccess(Object response) {
                    List<Shop> _dtSource = (List<Shop>) response;
                    // When IsNotNullList rejects the result, no adapter is set, so GetValue stays
                    // null and SetValue does nothing.
                    if (IsNotNullList(_dtSource)) {
                        DataList = _dtSource;
                        // Empty first entry so no shop is chosen by default
                        Shop blnkRow = new Shop();
                        blnkRow.ShopID = null;
                        blnkRow.Name = "";
                        // Inserting into _dtSource also changes DataList, since both refer to the
                        // same list, so each now starts with the blank row.
                        _dtSource.add(0, blnkRow);

                        DataAdapter = new ArrayAdapter<Shop>(App.GetAppContext(), android.R.layout.simple_spinner_item, _dtSource);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        // InitialValue is applied here rather than at the end of Create, because
                        // the adapter SetValue needs exists only from this point.
                        if (IsNotNullOrZero(InitialValue)) {
                            SetValue(InitialValue);
                        }
                    }
                }
            };
            _shop.List(true);

        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "ShopSingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the selected shop's Name. It returns "" when nothing is selected, when the Name
     * equals the localized "Please Select" label ignoring case, or when reading fails (a null Name
     * included).
     */
    public String GetText() {
        String _value = "";
        try {
            // AdapterView.getItemAtPosition returns null for a negative position or a missing
            // adapter, so before the list loads the result is "".
            Shop selectedItem = (Shop) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectedItem != null && !selectedItem.Name.equalsIgnoreCase(GetLabelFromEnglishText("Please Select"))) {
                _value = selectedItem.Name;
            }
        } catch (Exception ex) {
            _value = "";
            WriteToLog(AlertType.Error, "ShopSingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return _value;
    }

    /**
     * Returns the selected ShopID. The blank row, no selection or any error gives null.
     */
    public Integer GetValue() {
        Integer _value = null;
        try {
            Shop selectedItem = (Shop) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (selectedItem != null) {
                _value = selectedItem.ShopID;
            }
        } catch (Exception ex) {
            _value = null;
            WriteToLog(AlertType.Error, "ShopSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return _value;
    }

    /**
     * Selects, without animation, the first shop whose ShopID equals Value; nothing happens until
     * the shop list has arrived.
     */
    public void SetValue(Integer Value) {
        try {
            if (DataAdapter != null && IsNotNullList(DataList)) {
                // A null Value matches the blank row, because Objects.equals(null, null) is true.
                // An unknown ID leaves dataValue null, and getPosition then returns -1, so the
                // blank row is selected.
                Shop dataValue = DataList.stream()
                        .filter(x -> Objects.equals(x.ShopID, Value))
                        .findFirst()
                        .orElse(null);
                int pos = DataAdapter.getPosition(dataValue);
                SingleSelectControl.setSelection(pos < 0 ? 0 : pos, false);
            }
        } catch (Exception ex) {
            WriteToLog(AlertType.Error, "ShopSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
