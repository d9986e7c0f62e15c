/*
 * Default change handler that formats a message whose verb follows the action; any action other
 * than MANUAL or INCREMENT reads as decremented, so (5, INCREMENT) gives "NumberPicker is
 * incremented to 5".
 */
package com.gc.qtc.usercontrols.UCNumberSpinner.Listener;

import com.gc.qtc.usercontrols.UCNumberSpinner.ActionEnum;
import com.gc.qtc.usercontrols.UCNumberSpinner.ValueChangedListener;

/**
 * Default Value Changed Listener.
 */
public class DefaultValueChangedListener implements ValueChangedListener
{

    @Override
    public void valueChanged(int val, ActionEnum action)
    {
        String.format("NumberPicker is %s to %d",
                action == ActionEnum.MANUAL ? "manually set" :
                action == ActionEnum.INCREMENT ? "incremented" : "decremented", val);
    }
}
