package com.gc.qtc.data.Adapter.MotorPool;

/**
 * Builds padding text for fixed-width numbers, e.g. the zeros put before a reservation number.
 */
public class StringPadder {

    /**
     * The text repeated count times; "" when count is 0 or less. pad("0", 3) gives "000".
     */
    public static String pad(String text, int count) {
        StringBuilder padding = new StringBuilder();
        for (int i = 0; i < count; i++) {
            padding.append(text);
        }
        return padding.toString();
    }
}
