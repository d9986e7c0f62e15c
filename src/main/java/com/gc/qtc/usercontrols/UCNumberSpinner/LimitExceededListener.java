package com.gc.qtc.usercontrols.UCNumberSpinner;

/**
 * Limit Exceeded Listener.
 */

public interface LimitExceededListener
{

    /**
     * 超出限制.
     *
     * @param max 最大限制数量.
     * @param val 当前值.
     */
    void limitExceeded(int max, int val);
}
