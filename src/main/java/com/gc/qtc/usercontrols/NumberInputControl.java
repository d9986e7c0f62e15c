/*
 * Wraps a captioned EditText for numeric entry and turns its text into strings, integers or
 * doubles. Create must run first: it inflates the layout, places the caption above or beside the
 * field, and sets the first text, a length limit and a digits-only or signed-decimal input type.
 * When a handler is given, Create also makes every text change send it message 0. IsAllowDecimals,
 * stored in Create, is shared by the input type, the text watcher and the cleaning in GetValue.
 * GetIntegerValue and GetDoubleOrNullValue parse the cleaned text from GetValue, while
 * GetDoubleValue parses the raw text with a DecimalFormat.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.NumberinputcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.text.DecimalFormat;
import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NumberInputControl extends LinearLayout
{
    /**
     * Null until Create; SetEnabled and the value getters check it, while GetControl hands it out
     * as is.
     */
    private EditText NumberInputcontrol;
    private TextView CaptionTextView;
    /**
     * Non-null only after Create inflates the layout; GetValue, GetDoubleValue and SetValue return
     * their defaults or do nothing until then.
     */
    private NumberinputcontrolBinding NumberinputcontrolBinding;
    /**
     * Defaults to false, so GetValue strips a minus sign until Create stores AllowDecimals.
     */
    private Boolean IsAllowDecimals = false;

    /**
     * Only the XML-inflation constructor exists; no child views exist until Create inflates them.
     */
    public NumberInputControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * All steps share one try, so an exception stops the remaining setup and is only logged.
     */
    public void Create(String captionLabel, Integer CaptionStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight, String Value, Boolean IsMandatory, Boolean ShowSeparator, Integer MaxLength, Boolean AllowDecimals, Handler handler)
    {
        try
        {
            NumberinputcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.numberinputcontrol, this, true);

            NumberInputcontrol = NumberinputcontrolBinding.NumberInputControlEditText;

            CaptionTextView = NumberinputcontrolBinding.NumberInputControlCaptionText;

            // An empty caption hides the caption view; the style and layout steps below still run
            // on it.
            if(Helper.IsNotNullOrEmpty(captionLabel))
            {
                CaptionTextView.setText(captionLabel);
            }
            else
            {
                CaptionTextView.setVisibility(GONE);
            }

            CaptionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));

            LinearLayout NumberInputControlCaptionLayout = NumberinputcontrolBinding.NumberInputControlCaptionLayout;
            View NumberInputControlMandatoryIconLayout = NumberinputcontrolBinding.NumberInputControlMandatoryIconLayout;

            LayoutParams NumberInputControlCaptionLayoutParams = (LayoutParams) NumberInputControlCaptionLayout.getLayoutParams();
            LayoutParams NumberInputControlMandatoryIconLayoutParams = (LayoutParams) NumberInputControlMandatoryIconLayout.getLayoutParams();
            LayoutParams TextInputLabelLayoutParams = (LayoutParams) CaptionTextView.getLayoutParams();


            // The mandatory label replaces the caption text but does not make a hidden caption
            // visible again.
            if (IsMandatory) CaptionTextView.setText(Helper.GetMandatoryLabel(captionLabel));

            // Caption above the field: vertical stacking, with the caption, the mandatory-icon
            // layout and the EditText all as wide as the parent.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name()))
            {
                NumberInputControlMandatoryIconLayoutParams.width = LayoutParams.MATCH_PARENT;
                TextInputLabelLayoutParams.width = LayoutParams.MATCH_PARENT;
                NumberInputControlCaptionLayoutParams.setLayoutDirection(LayoutDirection.RTL);
                NumberInputControlCaptionLayout.setOrientation(LinearLayout.VERTICAL);
                NumberInputcontrol.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            }
            else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name()))
            {
                // Caption beside the field: zero widths let the weights split the row, e.g.
                // CaptionWeight 1 and ControlWeight 3 give the caption a quarter of the width.
                TextInputLabelLayoutParams.width = 0;
                TextInputLabelLayoutParams.weight = CaptionWeight;
                NumberInputControlMandatoryIconLayoutParams.width = 0;
                NumberInputControlMandatoryIconLayoutParams.weight = ControlWeight;
                NumberInputControlCaptionLayoutParams.setLayoutDirection(LayoutDirection.LTR);
                NumberInputControlCaptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            NumberInputControlMandatoryIconLayout.setLayoutParams(NumberInputControlMandatoryIconLayoutParams);
            CaptionTextView.setLayoutParams(TextInputLabelLayoutParams);

            if (ShowSeparator)
            {
                NumberinputcontrolBinding.NumberInputControlSeparator.setVisibility(VISIBLE);
            }
            else
            {
                NumberinputcontrolBinding.NumberInputControlSeparator.setVisibility(GONE);
            }

            // Text that reads "null" in any case is shown as an empty field. This runs before the
            // text watcher is added, so the first value does not notify the handler.
            NumberInputcontrol.setText(Value == null || Value.equalsIgnoreCase("null") ? "" : Value);

            // A missing or non-positive MaxLength falls back to 20 characters; the filter limits
            // typing and also text set through SetValue.
            if(MaxLength != null && MaxLength > 0)
            {
                NumberInputcontrol.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MaxLength)});
            }
            else
            {
                NumberInputcontrol.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
            }

            IsAllowDecimals = AllowDecimals;

            // Decimal mode asks for input that takes a point and a sign; otherwise the input type
            // is digits only.
            if (IsAllowDecimals)
            {
                NumberInputcontrol.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
            else
            {
                NumberInputcontrol.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            if (handler != null)
            {
                // Added only when a handler is given; it also fires on programmatic setText, so
                // SetValue notifies the handler as well.
                NumberInputcontrol.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2)
                    {

                    }

                    @Override
                    public void onTextChanged(CharSequence sequence, int i, int i1, int i2)
                    {
                        // Reapplies on every change the same input type Create chose, based on the
                        // shared IsAllowDecimals.
                        NumberInputcontrol.setInputType(IsAllowDecimals ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER);
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void afterTextChanged(Editable sequence)
                    {
                        // Message 0 carries no value; the receiver reads the text through the
                        // getters.
                        handler.sendEmptyMessage(0);

                    }
                });
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Exposes the EditText itself, which is null before Create.
     */
    public EditText GetControl()
    {
        return NumberInputcontrol;
    }

    /**
     * Parses GetValue's cleaned text: empty gives null and "-12.5" gives -12.5, while "1.2.3" or a
     * lone "-" fails to parse and also gives null.
     */
    public Double GetDoubleOrNullValue()
    {
        Double Value = null;
        try
        {
            String ControlValue = GetValue();

            if (Helper.IsNotNullOrEmpty(ControlValue))
            {
                Value = Double.valueOf(ControlValue);
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl","Double GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            Value = null;
        }
        return Value;
    }
    /**
     * Unlike the other getters, this parses the raw text and returns 0.0 rather than null when the
     * field is empty, holds only ".", is not yet created, or does not start with a number, e.g.
     * "abc". A successful parse returns from inside the try, so Value only holds the fallback.
     */
    public Double GetDoubleValue()
    {
        Double Value = 0.0;
        try
        {
            if(NumberinputcontrolBinding != null && NumberInputcontrol != null && !NumberInputcontrol.getText().toString().equals(".") && Helper.IsNotNullOrEmpty(NumberInputcontrol.getText().toString()))
            {
                String ControlValue = NumberInputcontrol.getText().toString();

                if (Helper.IsNotNullOrEmpty(ControlValue))
                {
                    // Parsing uses the default locale's symbols and reads only the leading number;
                    // a typed point is read as the locale's decimal separator. For example, "12.5kg"
                    // gives 12.5; the "#.##" pattern does not round the parsed value.
                    DecimalFormat myFormatter = new DecimalFormat("#.##");
                    return myFormatter.parse(ControlValue.replace('.', myFormatter.getDecimalFormatSymbols().getDecimalSeparator())).doubleValue();
                }
            }
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl","Double GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            Value = 0.0;
        }
        return Value;
    }

    /**
     * Parses GetValue's cleaned text as a whole number: empty gives null, and a decimal such as
     * "12.5" or a value past Integer.MAX_VALUE such as "99999999999" throws and gives null.
     */
    public Integer GetIntegerValue()
    {
        Integer Value = null;
        try
        {
            String ControlValue = GetValue();

            if (Helper.IsNotNullOrEmpty(ControlValue))
            {
                Value = Integer.valueOf(ControlValue);
            }
        }
        catch (Exception ex)
        {
            Value = null;
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl","Integer GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return Value;
    }

    /**
     * Returns the text without whitespace or stray characters, or an empty string before Create,
     * for a lone "." and on error; the result can still be malformed, e.g. "1.2.3" comes back
     * unchanged.
     */
    public String GetValue()
    {
        String Value = "";
        try
        {
            if(NumberinputcontrolBinding != null && NumberInputcontrol != null && !NumberInputcontrol.getText().toString().equals("."))
            {
                Value = NumberInputcontrol.getText().toString().replaceAll("\\s+","");

                // Everything except digits and points is dropped, but a leading minus is kept when
                // decimals are allowed (the keyboard then takes a sign). For example, "-1 234,5"
                // becomes "-12345" there and "12345" otherwise, losing the comma.
                Value = Value.replaceAll(IsAllowDecimals ? "(?!^-)[^\\d.]" : "[^\\d.]", "");

                if (IsAllowDecimals)
                {
                    if (!Helper.IsNotNullOrEmpty(Value))
                    {
                        Value = "";
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Value = "";
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return Value;
    }

    /**
     * Sets the caption text only; a caption hidden in Create because it was empty stays hidden,
     * and no mandatory label is added.
     */
    public void SetCaption(String CaptionText)
    {
        try
        {
            CaptionTextView.setText(CaptionText);
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl", "SetCaption():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Does nothing before Create, since the EditText is still null.
     */
    public void SetEnabled(boolean Enabled)
    {
        try
        {
            if(NumberInputcontrol != null)
            {
                NumberInputcontrol.setEnabled(Enabled);
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl", "SetEnabled():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Clears the field for text Helper.IsNullOrEmpty accepts or that Helper.EqualsIgnoreCase
     * matches to "0", so a zero is shown as blank. The text still passes the length filter and,
     * when a handler was given, triggers it.
     */
    public void SetValue(String Value)
    {
        try
        {
            if(NumberinputcontrolBinding != null && NumberInputcontrol != null)
            {
                if (Helper.IsNullOrEmpty(Value) || Helper.EqualsIgnoreCase(Value, "0"))
                {
                    NumberInputcontrol.setText("");
                }
                else
                {
                    NumberInputcontrol.setText(Value);
                }
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NumberInputControl", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }



}
