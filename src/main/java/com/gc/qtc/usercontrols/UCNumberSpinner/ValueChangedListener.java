package com.gc.qtc.usercontrols.UCNumberSpinner;

/**
 * Value Changed Listener.
 */
public interface ValueChangedListener
{

    /**
     * 数值改变.
     *
     * @param val 当前值.
     * @param action 事件Action.
     */
    void valueChanged(int val, ActionEnum action);
}
