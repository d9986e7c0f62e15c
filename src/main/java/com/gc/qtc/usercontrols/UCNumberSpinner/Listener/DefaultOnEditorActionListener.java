/*
 * Commits the number typed into a NumberSpinner's field when the keyboard's Done action fires. It
 * tells the spinner's value-changed listener of a MANUAL change only when the spinner kept that
 * exact value.
 */
package com.gc.qtc.usercontrols.UCNumberSpinner.Listener;

import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gc.qtc.usercontrols.NumberSpinner;
import com.gc.qtc.usercontrols.UCNumberSpinner.ActionEnum;

/**
 * Editor Action真事件绑定.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DefaultOnEditorActionListener implements TextView.OnEditorActionListener
{
    NumberSpinner numberSpinner;

    public DefaultOnEditorActionListener(NumberSpinner numberSpinner)
    {
        this.numberSpinner = numberSpinner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            try
            {
                int value = Integer.parseInt(textView.getText().toString());
                numberSpinner.SetValue(value);

                // A different value here means SetValue did not keep the typed number, so no
                // notification is sent.
                if (numberSpinner.GetValue() == value)
                {
                    numberSpinner.GetValueChangedListener().valueChanged(value, ActionEnum.MANUAL);

                    return false;
                }
            }
            catch (NumberFormatException ex)
            {
                numberSpinner.Refresh();
            }
        }
        // Returning true marks the action as consumed; this covers non-Done actions,
        // kept-different values and unparsable text.
        return true;
    }
}
