/*
 * Handles taps on a spinner's plus or minus button. It first commits the number typed in the
 * linked EditText to the NumberSpinner, then steps the value in the direction fixed at
 * construction. A typed value the spinner does not allow ends the tap without stepping. Unparsable
 * text, such as an empty field, is redrawn from the spinner's own value and the step still
 * happens.
 */
package com.gc.qtc.usercontrols.UCNumberSpinner.Listener;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.gc.qtc.usercontrols.NumberSpinner;
import com.gc.qtc.usercontrols.UCNumberSpinner.ActionEnum;

/**
 * 加加减减点击按钮事件绑定.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ActionListener implements View.OnClickListener
{

    NumberSpinner numberSpinner;

    ActionEnum action;

    EditText editText;

    public ActionListener(NumberSpinner numberSpinner, EditText editText, ActionEnum action)
    {
        this.numberSpinner = numberSpinner;
        this.action = action;
        this.editText = editText;
    }

    @Override
    public void onClick(View view)
    {
        int newVal = 0;
        try
        {
            newVal = Integer.parseInt(editText.getText().toString());

            if(!numberSpinner.ValueIsAllowed(newVal))
            {
                return;
            }

            numberSpinner.SetValue(newVal);
        }
        catch (NumberFormatException ex)
        {
            numberSpinner.Refresh();
        }

        // MANUAL has no case here, so a listener built with it only commits the typed value.
        switch (action)
        {
            case INCREMENT:
                numberSpinner.Increment();
                break;
            case DECREMENT:
                numberSpinner.Decrement();
                break;
        }
    }

}
