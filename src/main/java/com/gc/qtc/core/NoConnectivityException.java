/*
 * An IOException whose getMessage always returns one fixed offline notice.
 */
package com.gc.qtc.core;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "Your device is offline. Please check your internet connection";
    }
}
