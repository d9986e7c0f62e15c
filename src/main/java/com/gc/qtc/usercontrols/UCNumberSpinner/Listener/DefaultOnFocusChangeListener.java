/*
 * Commits the typed number to a NumberSpinner when its EditText loses focus. It notifies the
 * value-changed listener with MANUAL if the spinner kept that exact value, and otherwise redraws
 * the spinner's own value.
 */
package com.gc.qtc.usercontrols.UCNumberSpinner.Listener;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.gc.qtc.usercontrols.NumberSpinner;
import com.gc.qtc.usercontrols.UCNumberSpinner.ActionEnum;

/**
 * 默认FocusChange事件绑定.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DefaultOnFocusChangeListener implements View.OnFocusChangeListener
{

    NumberSpinner numberSpinner;

    public DefaultOnFocusChangeListener(NumberSpinner numberSpinner)
    {
        this.numberSpinner = numberSpinner;
    }

    @Override
    public void onFocusChange(View view, boolean b)
    {
        // The cast runs before the focus check, so this listener must be attached only to an
        // EditText.
        EditText editText = (EditText) view;
        if (!b)
        {
            try
            {
                int value = Integer.parseInt(editText.getText().toString());
                numberSpinner.SetValue(value);

                if (numberSpinner.GetValue() == value)
                {
                    numberSpinner.GetValueChangedListener().valueChanged(value, ActionEnum.MANUAL);
                }
                else
                {
                    // The spinner holds a different value than was typed, so the field is reset to
                    // it.
                    numberSpinner.Refresh();
                }
            }
            catch (NumberFormatException ex)
            {
                numberSpinner.Refresh();
            }
        }
    }
}
