/*
 * Default limit handler that formats a message naming the rejected value first and the limit
 * second.
 */
package com.gc.qtc.usercontrols.UCNumberSpinner.Listener;

import com.gc.qtc.usercontrols.UCNumberSpinner.LimitExceededListener;

/**
 * Default Limit Exceeded Listener.
 */
public class DefaultLimitExceededListener implements LimitExceededListener
{

    @Override
    public void limitExceeded(int max, int val)
    {
        String.format("NumberPicker cannot set to %d because the limit is %d.", val, max);
    }
}
