package com.gc.qtc.usercontrols.UCNumberSpinner;

/**
 * Action Enum.
 */

public enum ActionEnum {
    /**
     * 增加.
     */
    INCREMENT,

    /**
     * 减少.
     */
    DECREMENT,

    /**
     * 手动输入.
     */
    MANUAL
}
