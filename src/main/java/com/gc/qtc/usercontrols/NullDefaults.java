/*
 * Returns obj when it is non-null; otherwise returns defaultObj, and throws NullPointerException
 * with message "defaultObj" if that is also null.
 */
package com.gc.qtc.usercontrols;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class NullDefaults
{
        @NonNull
        public static <T> T orDefault(@Nullable T obj, @NonNull T defaultObj) {
            if (obj != null) {
                return obj;
            } else {
                return Objects.requireNonNull(defaultObj, "defaultObj");
            }
        }
}
