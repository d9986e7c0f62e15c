/*
 * A time-entry control that pairs an hours text box and its step buttons with a minutes dropdown
 * of quarter-hour choices. Create must run first: it inflates the layout, fills the fields, clamps
 * the starting value into [MinValue, MaxValue], lays out the caption and the control, wires the
 * step buttons and installs default listeners. Increment and Decrement go through ChangeValueBy to
 * SetValue, which either stores and redraws an in-range value or reports the nearest bound to the
 * limit listener. GetSelectedValue reads the shown hours text and the chosen minute back as a
 * total count of minutes.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.UserControls.NumberSpinnerAdapter;
import com.gc.qtc.databinding.NumberspinnerBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.UCNumberSpinner.ActionEnum;
import com.gc.qtc.usercontrols.UCNumberSpinner.LimitExceededListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.Listener.ActionListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.Listener.DefaultLimitExceededListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.Listener.DefaultOnEditorActionListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.Listener.DefaultOnFocusChangeListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.Listener.DefaultValueChangedListener;
import com.gc.qtc.usercontrols.UCNumberSpinner.ValueChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NumberSpinner extends LinearLayout {
    private EditText HoursEditText;
    private Spinner MinutesSpinner;
    /**
     * Kept inside the inclusive range [MinValue, MaxValue] by the clamping in Create and by the
     * check in SetValue.
     */
    private int CurrentValue;
    private int MinValue;
    private int MaxValue;
    /**
     * Step size that Increment adds and Decrement subtracts.
     */
    private int Unit;
    private ValueChangedListener ValueChangedListener;
    private LimitExceededListener LimitExceededListener;
    private NumberSpinnerAdapter dropDownItemAdapter;

    /**
     * Does no setup, so every field stays null until Create runs, and other methods called before
     * then fail on null.
     */
    public NumberSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * The new value is computed from CurrentValue. If SetValue rejects it, the value stays the
     * same and no value-changed event fires. Example: value 8, Unit 2, MaxValue 9 gives 10, which
     * is rejected, so limitExceeded(9, 10) fires and valueChanged does not.
     */
    private void ChangeValueBy(int byValue) {
        int oldValue = GetValue();
        SetValue(CurrentValue + byValue);
        if (oldValue != GetValue()) {
            ValueChangedListener.valueChanged(GetValue(), byValue > 0 ? ActionEnum.INCREMENT : ActionEnum.DECREMENT);
        }
    }


    public void Create(String label,
                       Integer labelstyle,
                       String captionPosition,
                       Float captionWidth,
                       Float controlWidth,
                       Integer value,
                       Integer minimumValue,
                       Integer maximumValue,
                       Integer unit) {
        try {
            NumberspinnerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.GetAppContext()),
                    R.layout.numberspinner, this, true);
            TextView numberStepperCaptionText = binding.numberStepperCaptionText;
            LinearLayout numberStepperLayout = binding.numberStepperLayout;
            LinearLayout numberStepperControlLayout = binding.numberStepperControlLayout;
            HoursEditText = binding.numberStepperHoursText;
            MinutesSpinner = binding.numberPickerMinutesSelect;
            Unit = unit;
            MaxValue = maximumValue;
            MinValue = minimumValue;
            // Clamps into range, so with min 0 and max 24 a value of 30 becomes 24 and -3 becomes
            // 0. A null Integer throws on unboxing, and the outer catch logs it, leaving the
            // control half built.
            CurrentValue = Math.min(value, maximumValue);
            CurrentValue = Math.max(CurrentValue, minimumValue);
            binding.numberStepperCaptionText.setText(Helper.GetLabelFromEnglishText(label));
            binding.numberStepperCaptionText.setTextAppearance(App.GetAppContext(),
                    NullDefaults.orDefault(labelstyle, R.style.TextSmallNormalBase));
            LinearLayout.LayoutParams captionlayoutParams = (LayoutParams) numberStepperLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LayoutParams) numberStepperControlLayout.getLayoutParams();
            LinearLayout.LayoutParams labelParms = (LayoutParams) numberStepperCaptionText.getLayoutParams();
            // A null captionPosition throws here and is logged by the outer catch. Values other
            // than TopLeft and Left keep the layout params as inflated.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                labelParms.width = LayoutParams.MATCH_PARENT;
                numberStepperLayout.setOrientation(LinearLayout.VERTICAL);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // A zero width plus a weight lets the horizontal layout split the space in the
                // ratio captionWidth : controlWidth.
                labelParms.width = 0;
                labelParms.weight = captionWidth;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWidth;
                captionlayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                numberStepperLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            numberStepperControlLayout.setLayoutParams(controlLayoutParams);
            numberStepperCaptionText.setLayoutParams(labelParms);
            binding.stepperIncreament.setOnClickListener(new ActionListener(this, binding.numberStepperHoursText, ActionEnum.INCREMENT));
            binding.stepperDecreament.setOnClickListener(new ActionListener(this, binding.numberStepperHoursText, ActionEnum.DECREMENT));
            //adapter for minutes dropdown
            try {
                // Fixed quarter-hour choices whose ItemValue strings GetSelectedValue later parses
                // as minutes.
                List<DropdownItem> dropDownItems = new ArrayList();
                dropDownItems.add(new DropdownItem("00", "00"));
                dropDownItems.add(new DropdownItem("15", "15"));
                dropDownItems.add(new DropdownItem("30", "30"));
                dropDownItems.add(new DropdownItem("45", "45"));
                dropDownItemAdapter = new NumberSpinnerAdapter(App.GetAppContext(), dropDownItems, "NumberSpinner");
                MinutesSpinner.setAdapter(dropDownItemAdapter);
                MinutesSpinner.setSelection(0);
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "NumberSpinner", "Initialize():" + ex.getMessage() +
                        ex.getLocalizedMessage() +
                        Arrays.toString(ex.getStackTrace()));
            }
            // Forwards a tap on the dropdown image to the spinner so that it opens.
            binding.minutesDropDownImage.setOnClickListener(v -> {
                binding.numberPickerMinutesSelect.performClick();
            });
            //default listeners
            SetLimitExceededListener(new DefaultLimitExceededListener());
            SetValueChangedListener(new DefaultValueChangedListener());
            SetOnFocusChangeListener(new DefaultOnFocusChangeListener(this));
            SetOnEditorActionListener(new DefaultOnEditorActionListener(this));
            // Writes the clamped starting value into the hours text.
            Refresh();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberSpinner", "Create():" + ex.getMessage() +
                    ex.getLocalizedMessage() +
                    Arrays.toString(ex.getStackTrace()));
        }
    }

    public void Decrement() {
        ChangeValueBy(-Unit);
    }

    public Integer GetSelectedValue() {
        DropdownItem selectedMinuteItem = dropDownItemAdapter.getItem(MinutesSpinner.getSelectedItemPosition());
        // Reads the displayed text, not CurrentValue, so text typed but not yet committed counts.
        // Example: hours "2" and minute "30" give 2*60+30 = 150. Empty or non-numeric text makes
        // parseInt throw NumberFormatException, which is not caught here.
        return (Integer.parseInt(HoursEditText.getText().toString())) * 60 + Integer.parseInt(selectedMinuteItem.ItemValue);
    }

    public int GetValue() {
        return this.CurrentValue;
    }

    public ValueChangedListener GetValueChangedListener() {
        return this.ValueChangedListener;
    }

    public void Increment() {
        ChangeValueBy(Unit);
    }

    @SuppressLint("SetTextI18n")
    public void Refresh() {
        HoursEditText.setText(Integer.toString(CurrentValue));
    }

    public void SetLimitExceededListener(LimitExceededListener limitExceededListener) {
        this.LimitExceededListener = limitExceededListener;
    }

    public void SetMinutes(String value) {
        // Sets both the adapter's SelectedItem and the spinner's selection to the position the
        // adapter reports for this minute string.
        dropDownItemAdapter.SelectedItem = dropDownItemAdapter.GetPosition(value);
        MinutesSpinner.setSelection(dropDownItemAdapter.GetPosition(value));
    }

    public void SetOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.HoursEditText.setOnEditorActionListener(onEditorActionListener);
    }

    public void SetOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.HoursEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Changes only the shown text and leaves CurrentValue as it was.
     */
    public void SetText(String text) {
        this.HoursEditText.setText(text);
    }

    public void SetValue(int value) {
        if (ValueIsAllowed(value)) {
            this.CurrentValue = value;
            Refresh();
        } else {
            // Reached only for out-of-range values, so value >= MinValue means it is above
            // MaxValue. Example with range 0..24: 25 reports (24, 25) and -1 reports (0, -1).
            // CurrentValue is left unchanged.
            LimitExceededListener.limitExceeded(value >= MinValue ? MaxValue : MinValue, value);
        }
    }

    public void SetValueChangedListener(ValueChangedListener valueChangedListener) {
        this.ValueChangedListener = valueChangedListener;
    }

    /**
     * Both bounds are inclusive.
     */
    public boolean ValueIsAllowed(int valueToCheck) {
        return valueToCheck >= MinValue && valueToCheck <= MaxValue;
    }

}
