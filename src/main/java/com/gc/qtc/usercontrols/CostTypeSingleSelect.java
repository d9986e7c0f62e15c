/*
 * A labelled drop-down for picking one accounting cost type, built from a data-bound layout that
 * holds a caption, a spinner and a drop-down image. Create must run first. It arranges the caption
 * and spinner by caption position, attaches the selection listener after the first layout, and
 * asks AccountingCostType for its list. The load callback fills the spinner behind a leading
 * placeholder entry. GetValue, GetText and SetValue read or move the spinner's selection, and
 * SetValue also searches DataList, so they reach real entries only after that callback has run.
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
import com.gc.qtc.dal.AccountingCostType;
import com.gc.qtc.databinding.CosttypeSingleselectBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CostTypeSingleSelect  extends LinearLayout {
    /**
     * Set in Create; GetText, GetValue and SetValue throw inside their try blocks if it is still
     * null, so they log and return their fallback.
     */
    private Spinner SingleSelectControl;
    /**
     * Stays null until the load succeeds with a non-empty list; SetValue uses null here to fall
     * back to position 0.
     */
    private ArrayAdapter DataAdapter;
    /**
     * Empty until the load succeeds, then the same list object the adapter shows, placeholder at
     * index 0 included, so list indexes and spinner positions match.
     */
    private List<AccountingCostType> DataList = new ArrayList<>();

    public CostTypeSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the whole control and starts the data load; defaultID is applied only after the data
     * arrives, not when this returns. A null isMandatory or, for the Left position, a null weight
     * throws on unboxing; the catch then logs it and skips the data load.
     */
    public void Create(String captionText, Integer typeStyle, String captionPosition, Float captionWeight, Float controlWeight, Integer defaultID, Boolean isMandatory, final Handler selectHandler) {

        try {

            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            CosttypeSingleselectBinding binding = DataBindingUtil.inflate(inflater, R.layout.costtype_singleselect, this, true);
            SingleSelectControl = binding.SingleSelectSpinner;
            // Moves the opened list 50 pixels down, clear of the collapsed spinner.
            SingleSelectControl.setDropDownVerticalOffset(50);

            // Lets the arrow image open the list as if the spinner itself were tapped.
            binding.DropDownImage.setOnClickListener((View v) -> {
                SingleSelectControl.performClick();
            });

            TextView label = binding.CaptionText;
            label.setText(captionText);
            label.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(typeStyle, R.style.TextSmallNormalBase));
            LinearLayout mainLayout = binding.SelectSelectMainLayout;
            View view = binding.ControlLayout;
            // These are the views' own parameter objects, changed in place and reapplied below.
            MarginLayoutParams textLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams) label.getLayoutParams();

            // Caption stacked above the spinner, both full width, with the drop-down as wide as
            // the parent.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;


                textLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);

                mainLayout.setOrientation(LinearLayout.VERTICAL);

                SingleSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);

            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Caption and spinner share one row; width 0 hands sizing to the weights. For
                // example, weights 1 and 2 give the caption one third of the row.
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                textLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // For any other caption position neither branch runs and the inflated parameters are
            // reapplied as they are.
            view.setLayoutParams(controlLayoutParams);
            label.setLayoutParams(captionLayoutParams);


            // Replaces the caption set above with the text Helper builds from it.
            if (isMandatory) {
                label.setText(Helper.GetMandatoryLabel(captionText));
            }

            // Waits for the first layout pass before wiring selection events. The listener removes
            // itself first, so this wiring runs once.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The selected row view can be null, so it is checked before being
                            // recoloured.
                            if (view != null) {
                                ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // Sends only what = 0, with no ID, so the receiver must call GetValue
                            // or GetText to learn the choice.
                            if (selectHandler != null)
                                selectHandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            });

            AccountingCostType dataCall = new AccountingCostType();
            dataCall.CallBack = new CustomCallBack() {

                @Override
                public void OnFailure(String exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "CostTypeSingleSelect", "Create()" + "OnFailure:" + exception);
                }

                @Override
                public void OnSuccess(Object data) {
                    List<AccountingCostType> list = (List<AccountingCostType>) data;

                    if (Helper.IsNotNullList(list)) {
                        // The same list gets the placeholder below, so DataList keeps it too.
                        DataList = list;
                        AccountingCostType costType = new AccountingCostType();
                        costType.CostTypeID = null;
                        costType.CostType = "Please Select";
                        costType.Description = "";
                        // At position 0, with a null CostTypeID, it is the entry shown when
                        // nothing is chosen. GetValue returns null for it.
                        list.add(0, costType);

                        // The item layout is a plain text row, so each entry appears as its
                        // toString() text.
                        DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        // Only a non-null, non-zero default is applied.
                        if (Helper.IsNotNullOrZero(defaultID)) {
                            SetValue(defaultID);
                        }
                    }
                }
            };
            // Starts the load; nothing is done if it fails except logging.
            dataCall.List();

        } catch (Exception e) {
            // Every failure in Create ends here and is only logged; the control stays partly
            // built.
            Helper.WriteToLog(Constants.AlertType.Error, "CostTypeSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the Description of the selected item, or "" for no selection, for the placeholder
     * (whose Description is ""), or for any exception.
     */
    public String GetText() {
        String name = "";
        try {
            AccountingCostType costType = (AccountingCostType) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            if (costType != null && !costType.Description.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                name = costType.Description;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostTypeSingleSelect", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            name = "";
        }
        return name;
    }

    /**
     * AdapterView.getItemAtPosition returns null when there is no adapter or the position is
     * negative. GetValue then returns null, as it does for the placeholder.
     */
    public Integer GetValue() {
        Integer selectedValue = null;
        try {
            AccountingCostType costType = (AccountingCostType) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (costType != null) {
                selectedValue = costType.CostTypeID;
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostTypeSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            selectedValue = null;
        }
        return selectedValue;
    }


    /**
     * Selects the entry whose CostTypeID equals id, without animating, and falls back to the
     * placeholder at position 0.
     */
    public void SetValue(Integer id) {
        try {
            if (DataAdapter != null && Helper.IsNotNullOrZero(id) && Helper.IsNotNullList(DataList)) {

                // Skips null IDs such as the placeholder's.
                AccountingCostType Item = DataList.stream().filter(x -> x.CostTypeID != null && x.CostTypeID.equals(id)).findFirst().orElse(null);
                Integer pos = DataAdapter.getPosition(Item);
                // getPosition gives -1 when nothing matched. For example, with [placeholder, 5,
                // 9], id 9 selects position 2 and id 7 selects 0.
                SingleSelectControl.setSelection(pos < 0 ? 0 : pos, false);
            } else {
                // Covers a null or zero id and a call made before the data has loaded.
                SingleSelectControl.setSelection(0, false);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CostTypeSingleSelect", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
