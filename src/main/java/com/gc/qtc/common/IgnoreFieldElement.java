/*
 * Field annotation kept at runtime so reflection can read it, carrying an optional key string.
 */
package com.gc.qtc.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreFieldElement {
    String key() default "";
}
